/*
 * The callbacks AuctionDetailsPresenter uses to hand each request's outcome to the screen. Each
 * method receives a parsed result or a failure signal, and token handling comes from
 * RefreshTokenView.
 */
package com.veltavik.dahancarcity.module.auction.details;

import com.veltavik.dahancarcity.api.bean.AuctionDetailsBean;
import com.veltavik.dahancarcity.api.bean.AuctionOfferRecordBean;
import com.veltavik.dahancarcity.api.bean.CarTestingBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;

/***
 * 车辆详情 View
 */


public interface AuctionDetailsView extends RefreshTokenView{
    void showAuctionDetailsInfo(AuctionDetailsBean auctionDetailsBean);

    /**
     * Receives the same bean type as showAuctionDetailsInfo, but it is called from the
     * price-update request.
     */
    void updateAuctionPriceInfo(AuctionDetailsBean auctionDetailsBean);

    void showCarTesingInfo(CarTestingBean carTestingBean);

    void offerFailed(String errorMsg);

    void offerSuccess();

    void showAuctionOfferRecord(AuctionOfferRecordBean auctionOfferRecordBean);

    /**
     * isLastPage is true when the page held fewer items than the requested limit.
     */
    void addAuctionOfferRecord(AuctionOfferRecordBean auctionOfferRecordBean,boolean isLastPage);

    /**
     * A further page of offer records did not arrive.
     */
    void loadMoreFailed();
}
