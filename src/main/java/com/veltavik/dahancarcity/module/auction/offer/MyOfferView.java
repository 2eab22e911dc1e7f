/*
 * Callbacks that MyOfferPresenter uses to hand auction orders and pick-up results to the screen,
 * added to the token-refresh callbacks inherited from RefreshTokenView. Each order status has a
 * show method for a first page and a page method for later pages.
 */
package com.veltavik.dahancarcity.module.auction.offer;

import com.veltavik.dahancarcity.api.bean.AuctionOrderBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;

import java.util.List;

import retrofit2.Call;

public interface MyOfferView extends RefreshTokenView {
    void showLoading();

    void dismissLoading();

    /**
     * Receives the first-page items together with the Call that produced them and the page size
     * the server reported.
     */
    void showPendingPayment(List<AuctionOrderBean.DataBean.ItemsBean> items, Call<AuctionOrderBean> AuctionOrderBeanCall, int pageSize);

    void showDispute(List<AuctionOrderBean.DataBean.ItemsBean> items, Call<AuctionOrderBean> AuctionOrderBeanCall, int pageSize);

    /**
     * Used for any status string other than "1" to "5".
     */
    void showAll(List<AuctionOrderBean.DataBean.ItemsBean> items, Call<AuctionOrderBean> AuctionOrderBeanCall, int pageSize);

    void showWaitForGetCar(List<AuctionOrderBean.DataBean.ItemsBean> items, Call<AuctionOrderBean> AuctionOrderBeanCall, int pageSize);

    void showSuccessTrade(List<AuctionOrderBean.DataBean.ItemsBean> items, Call<AuctionOrderBean> AuctionOrderBeanCall, int pageSize);

    void showFailedTrade(List<AuctionOrderBean.DataBean.ItemsBean> items, Call<AuctionOrderBean> AuctionOrderBeanCall, int pageSize);

    /**
     * loadAll is true when the page came back with fewer items than the page size.
     */
    void pagePendingPayment(List<AuctionOrderBean.DataBean.ItemsBean> items, boolean loadAll);

    void pageDispute(List<AuctionOrderBean.DataBean.ItemsBean> items, boolean loadAll);

    void pageTurningAll(List<AuctionOrderBean.DataBean.ItemsBean> items, boolean loadAll);

    void pageWaitForGetCar(List<AuctionOrderBean.DataBean.ItemsBean> items, boolean loadAll);

    void pageSuccessTrade(List<AuctionOrderBean.DataBean.ItemsBean> items, boolean loadAll);

    void pageFailedTrade(List<AuctionOrderBean.DataBean.ItemsBean> items, boolean loadAll);

    void confirmGetCarSuccess();

    /**
     * message is either the server's own message or a fixed fallback used when the HTTP status was
     * not successful.
     */
    void confirmGetCarFailed(String message);
}
