/*
 * A lazily created singleton that stores and reads browsed car brands in Realm through one default
 * Realm instance, which is opened on first use and released by close().
 */
package com.veltavik.dahancarcity.local.dao;

import com.veltavik.dahancarcity.local.model.CarBrandBean;

import io.realm.Realm;
import io.realm.RealmResults;

public class BrandDao {
    private static BrandDao instance;
    private Realm defaultInstance;

    private BrandDao() {
    }

    public static BrandDao getInstance() {
        if (instance == null) {
            instance = new BrandDao();
        }
        return instance;
    }

    /**
     * 向数据库中添加历史记录
     *
     */
    public void insertHistoryBrowseBrand(final CarBrandBean bean) {
        if (defaultInstance == null) {
            defaultInstance = Realm.getDefaultInstance();
        }

        // The write runs asynchronously, so the method returns before the brand is saved.
        // copyToRealmOrUpdate overwrites an existing row with the same primary key instead of
        // adding a duplicate.
        defaultInstance.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(bean);
            }
        });
    }

    /**
     * 从数据库中查找历史浏览过的品牌
     * @return
     */
    public RealmResults<CarBrandBean> queryHistoryBrowseBrand(){
        if(defaultInstance==null){
            defaultInstance = Realm.getDefaultInstance();
        }
        // The results are live and tied to defaultInstance, so they become unusable after close().
        RealmResults<CarBrandBean> carBrands=defaultInstance.where(CarBrandBean.class).findAll();
        return carBrands;
    }

    public void close() {
        if (defaultInstance != null) {
            defaultInstance.close();
        }
        defaultInstance = null;
    }
}
