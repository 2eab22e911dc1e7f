package com.veltavik.dahancarcity.module.auction.alreadybought.auctionstatus.auctionning;

import com.veltavik.dahancarcity.api.bean.AlreadyBoughtAuctionBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;

import java.util.List;

/**
 * 竞价中
 */

public interface AuctioningView extends RefreshTokenView {
    /**
     * 显示进度条
     */
    void showLoading();
    /**
     * 隐藏进度条
     */
    void dismissLoading();

    /**
     * Replaces the whole list with the first page.
     */
    void showList(List<AlreadyBoughtAuctionBean.DataBean.ItemsBean> beanList);

    /**
     * Adds one more page. inBottom is true when no further pages exist.
     */
    void addDataList(List<AlreadyBoughtAuctionBean.DataBean.ItemsBean> beanList, boolean inBottom);

    /**
     * The next page did not arrive; the user may ask for the same page again.
     */
    void loadMoreFailed();
}
