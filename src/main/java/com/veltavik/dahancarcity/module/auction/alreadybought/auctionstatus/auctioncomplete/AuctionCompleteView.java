/*
 * Callbacks AuctionCompletePresenter uses to show loading state and fill the list. showList
 * receives a first page with its page size, and addDataList appends a later page, with inBottom
 * set when it was the last.
 */
package com.veltavik.dahancarcity.module.auction.alreadybought.auctionstatus.auctioncomplete;

import com.veltavik.dahancarcity.api.bean.AlreadyBoughtAuctionBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;

import java.util.List;

public interface AuctionCompleteView extends RefreshTokenView {
    void showLoading();

    void dismissLoading();

    void showList(List<AlreadyBoughtAuctionBean.DataBean.ItemsBean> beanList, int pageSize);

    void addDataList(List<AlreadyBoughtAuctionBean.DataBean.ItemsBean> beanList, boolean inBottom);
}
