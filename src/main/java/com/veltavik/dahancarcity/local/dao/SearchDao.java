/*
 * A lazily created singleton that keeps a search-keyword history in Realm through one default
 * Realm instance, which is opened on first use and released by close(). Inserting stores each
 * keyword once and refreshes its time on repeats, querying returns the newest entries, and
 * clearing deletes them all.
 */
package com.veltavik.dahancarcity.local.dao;

import com.veltavik.dahancarcity.local.model.SearchHistoryBean;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;
import java.util.List;

public class SearchDao {
    private static SearchDao instance;
    private Realm defaultInstance;

    private SearchDao() {
    }

    public static SearchDao getInstance() {
        if (instance == null) {
            instance = new SearchDao();
        }
        return instance;
    }

    /**
     * 向数据库中添加历史记录
     *
     * @param historyBean
     */
    public void insertSearchHistory(SearchHistoryBean historyBean) {
        if (defaultInstance == null) {
            defaultInstance = Realm.getDefaultInstance();
        }

        // The whole check-and-write runs in one synchronous transaction, so the count and the
        // create or update see the same state.
        defaultInstance.beginTransaction();
        RealmQuery<SearchHistoryBean> query = defaultInstance.where(SearchHistoryBean.class).equalTo("keyword", historyBean.getKeyword());
        // A repeated keyword only gets its time updated, so each keyword has one row and moves to
        // the top of the sorted list.
        if (query.count() > 0) {
            query.findFirst().setSearchTime(new Date());
        } else {
            SearchHistoryBean bean = defaultInstance.createObject(SearchHistoryBean.class);
            bean.setKeyword(historyBean.getKeyword());
            bean.setSearchTime(new Date());
        }
        defaultInstance.commitTransaction();
    }

    /**
     * 查询搜索记录，按时间倒序，最多8条
     *
     * @return
     */
    public List<SearchHistoryBean> querySearchHistory() {
        if (defaultInstance == null) {
            defaultInstance = Realm.getDefaultInstance();
        }
        // The sort key is the string "SearchTime", which has to match a field name in
        // SearchHistoryBean or Realm rejects the query.
        RealmResults<SearchHistoryBean> findAll=defaultInstance.where(SearchHistoryBean.class).findAllSorted("SearchTime", Sort.DESCENDING);

        List<SearchHistoryBean> historyBeens;


        // With 3 rows, subList(0, 3) returns all of them; with 12 rows, subList(0, 8) returns the
        // 8 newest; with no rows, it returns an empty list. The sublist is a view over live
        // results, so the Realm must stay open while it is used.
        if (findAll.size() <= 8) {
            historyBeens=findAll.subList(0, findAll.size());
        } else
            historyBeens=findAll.subList(0,8);

        return historyBeens;
    }

    /**
     * 清空搜索记录
     */
    public void clearSearchHistory() {
        if (defaultInstance == null) {
            defaultInstance = Realm.getDefaultInstance();
        }
        defaultInstance.beginTransaction();
        defaultInstance.delete(SearchHistoryBean.class);
        defaultInstance.commitTransaction();

    }

    public void close() {
        if (defaultInstance != null) {
            defaultInstance.close();
        }
        defaultInstance = null;
    }
}
