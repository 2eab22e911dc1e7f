/*
 * Serves the search screen from two sources: search history comes synchronously from the SearchDao
 * singleton, and hot keywords and content matches come from RetrofitService callbacks whose
 * results go to the SearchView. A response code "0" delivers the data. A code "1001" calls the
 * inherited getToken with an action number, 1 for hot keywords and 2 for content matches, so the
 * two refreshes can be told apart. A transport failure calls networkFailure.
 */
package com.veltavik.dahancarcity.module.search;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.HotKeywordBean;
import com.veltavik.dahancarcity.api.bean.LikeByContentBean;
import com.veltavik.dahancarcity.local.dao.SearchDao;
import com.veltavik.dahancarcity.local.model.SearchHistoryBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPresenter extends BasePresenter {
    private SearchView view;

    public SearchPresenter(SearchView view) {
        super(view);
        this.view = view;
    }

    /**
     * Pushes the stored history to the view and also returns the DAO instance it used, so the
     * caller can keep working with the same object.
     */
    public SearchDao showSearchHistory() {
        SearchDao searchDao = SearchDao.getInstance();
        List<SearchHistoryBean> carBrandBeans = searchDao.querySearchHistory();
        view.showSearchHistoryList(carBrandBeans);
        return searchDao;
    }


    /**
     * Only the keyword is set on the new record, and the view is not refreshed here, so
     * showSearchHistory must be called again to show it.
     */
    public void insertSearchHistory(String keyword) {
        SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
        searchHistoryBean.setKeyword(keyword);
        SearchDao searchDao = SearchDao.getInstance();
        searchDao.insertSearchHistory(searchHistoryBean);
    }

    public void showHotKeywordList(final int page){
        RetrofitService.hotKeyword(page, new Callback<HotKeywordBean>() {
            @Override
            public void onResponse(Call<HotKeywordBean> call, Response<HotKeywordBean> response) {
                // Unsuccessful HTTP responses, and any code other than "0" or "1001", produce no
                // view callback at all.
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        // The second argument comes from getPageSize, and SearchView receives it
                        // as totalPage.
                        view.showHotKeywordList(response.body().getData().getItems(),response.body().getData().getPageSize());
                    }
                    if (response.body().getCode().equals("1001")) {
                        getToken(1);
                    }
                }
            }

            @Override
            public void onFailure(Call<HotKeywordBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }

    public void getLikeByContent(final String searchContent){
        RetrofitService.queryLikeByContent(searchContent, new Callback<LikeByContentBean>() {
            @Override
            public void onResponse(Call<LikeByContentBean> call, Response<LikeByContentBean> response) {
                if(response.isSuccessful()){
                    if(response.body().getCode().equals("0")){
                        view.showLikeByContent(response.body().getData());
                    }
                    if (response.body().getCode().equals("1001")) {
                        getToken(2);
                    }
                }
            }

            @Override
            public void onFailure(Call<LikeByContentBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }

}
