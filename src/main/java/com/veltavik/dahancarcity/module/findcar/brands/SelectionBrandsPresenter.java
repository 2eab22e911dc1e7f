/*
 * Loads the brand catalogue through RetrofitService and the local browsing history through
 * BrandDao for a SelectionBrandsView. getCarBrands flattens the server's letter groups into one
 * list in which each letter header row is followed by its brands, and passes that list to
 * showBrand. Code "1001" calls getToken(1) instead, and network failures go to networkFailure. The
 * Call is returned so the caller can cancel it. showHistorybrowseBrands queries history, shows it
 * at once and returns the DAO for the caller to close; insertHistoryBrowseBrand stores a chosen
 * brand after converting it to the local model.
 */
package com.veltavik.dahancarcity.module.findcar.brands;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.CarBeanBean2;
import com.veltavik.dahancarcity.api.bean.CarBrandBean;
import com.veltavik.dahancarcity.local.dao.BrandDao;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectionBrandsPresenter extends BasePresenter {
    private SelectionBrandsView view;

    public SelectionBrandsPresenter(SelectionBrandsView view) {
        super(view);
        this.view = view;
    }

    public Call<CarBrandBean> getCarBrands() {
        Call<CarBrandBean> call =RetrofitService.getCarBrands(new Callback<CarBrandBean>() {

            @Override
            public void onResponse(retrofit2.Call<CarBrandBean> call, Response<CarBrandBean> response) {
                if (response.isSuccessful()){
                    if(response.body().getCode().equals("0")) {
                        List<CarBeanBean2> beanList = new ArrayList<>();
                        CarBrandBean bean = response.body();
                        List<CarBrandBean.DataBean.FcharsBean> fchars = bean.getData().getFchars();
                        // For example, groups A{a1} and B{b1, b2} become five rows: [A, a1, B, b1,
                        // b2].
                        for (CarBrandBean.DataBean.FcharsBean bean1 : fchars) {
                            beanList.add(new CarBeanBean2(true,bean1.getFchar()));
                            for (CarBrandBean.DataBean.FcharsBean.BrandsBean bean3 : bean1.getBrands()) {
                                beanList.add(new CarBeanBean2(bean3));
                            }
                        }
                        view.showBrand(beanList);
                    }
                    if(response.body().getCode().equals("1001")) {
                        getToken(1);
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<CarBrandBean> call, Throwable t) {
                view.networkFailure();
            }
        });
        return call;
    }

    public BrandDao showHistorybrowseBrands() {
        BrandDao brandDao = BrandDao.getInstance();
        RealmResults<com.veltavik.dahancarcity.local.model.CarBrandBean> carBrandBeans = brandDao.queryHistoryBrowseBrand();
        // The Realm query result is handed over directly as the List the history grid shows.
        view.showBrowseBrands(carBrandBeans);
        return brandDao;
    }

    public void insertHistoryBrowseBrand(CarBrandBean.DataBean.FcharsBean.BrandsBean bean){
        BrandDao brandDao = BrandDao.getInstance();
        brandDao.insertHistoryBrowseBrand(com.veltavik.dahancarcity.local.model.CarBrandBean.convert1(bean));
    }
}
