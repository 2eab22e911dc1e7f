/*
 * Callbacks through which SearchPresenter hands history, hot keywords and content matches to the
 * search screen. networkFailure, which the presenter also calls, comes through RefreshTokenView.
 */
package com.veltavik.dahancarcity.module.search;

import com.veltavik.dahancarcity.api.bean.HotKeywordBean;
import com.veltavik.dahancarcity.api.bean.LikeByContentBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;
import com.veltavik.dahancarcity.local.model.SearchHistoryBean;

import java.util.List;

public interface SearchView extends RefreshTokenView {

    void showSearchHistoryList(List<SearchHistoryBean> searchHistoryBeans);

    /**
     * totalPage receives the page size field of the response.
     */
    void showHotKeywordList(List<HotKeywordBean.DataBean.ItemsBean> list, int totalPage);

    void getHotKeywordFailed();

    void showLikeByContent(List<LikeByContentBean.DataBean> list);
}
