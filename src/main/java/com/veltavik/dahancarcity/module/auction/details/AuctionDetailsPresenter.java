/*
 * Fetches auction details, offer records and a car test report through RetrofitService, and places
 * an offer, handing each result to AuctionDetailsView. Each callback checks HTTP success, then the
 * body's code. Code "0" passes the body to the view, and "1001" calls the inherited getToken with
 * a number that differs by request. A transport failure reports networkFailure. Only offer paging
 * and placing an offer report other codes or HTTP errors back to the view.
 */
package com.veltavik.dahancarcity.module.auction.details;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.AuctionDetailsBean;
import com.veltavik.dahancarcity.api.bean.AuctionOfferRecordBean;
import com.veltavik.dahancarcity.api.bean.CarTestingBean;
import com.veltavik.dahancarcity.api.bean.ResultBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车辆详情 Presenter
 */


public class AuctionDetailsPresenter extends BasePresenter {
    /**
     * Kept with its auction-specific type so callbacks can reach methods such as
     * showAuctionDetailsInfo. The same object is also given to the base class.
     */
    private AuctionDetailsView view;

    public AuctionDetailsPresenter(AuctionDetailsView view) {
        super(view);
        this.view = view;
    }

    /**
     * 获取车辆详情
     */
    public void getAuctionDetailsInfo(final String auctionSn) {
        RetrofitService.auctionDetails(auctionSn, new Callback<AuctionDetailsBean>() {
            @Override
            public void onResponse(Call<AuctionDetailsBean> call, Response<AuctionDetailsBean> response) {
                // A non-2xx response, or a code other than "0" or "1001", makes no view call here,
                // so the screen gets no signal in those cases.
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.showAuctionDetailsInfo(response.body());
                    } else if (response.body().getCode().equals("1001")) {
                        // The number passed to getToken differs by request: 1 here, 2 for the
                        // price update and first offer page, 3 for the test report, 4 for paging
                        // and 5 for an offer.
                        getToken(1);
                    }
                }
            }
            @Override
            public void onFailure(Call<AuctionDetailsBean> call, Throwable t) {
               view.networkFailure();
            }
        });
    }

    /**
     * 更新车辆出价信息
     */
    public void updateAuctionPriceInfo(final String auctionSn) {
        // Sends the same details request as getAuctionDetailsInfo, but a success goes to
        // updateAuctionPriceInfo instead of showAuctionDetailsInfo.
        RetrofitService.auctionDetails(auctionSn, new Callback<AuctionDetailsBean>() {
            @Override
            public void onResponse(Call<AuctionDetailsBean> call, Response<AuctionDetailsBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.updateAuctionPriceInfo(response.body());
                    } else if (response.body().getCode().equals("1001")) {
                        getToken(2);
                    }
                }
            }
            @Override
            public void onFailure(Call<AuctionDetailsBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }

    /**
     * 获取出价记录(第一页)
     */
    public void getOfferRecord(String auctionSn, int page, final int limit) {
        // Loads the page given by the caller. A success goes to showAuctionOfferRecord, and there
        // is no last-page check here.
        RetrofitService.auctionOfferRecord(auctionSn, page, limit,new Callback<AuctionOfferRecordBean>() {
            @Override
            public void onResponse(Call<AuctionOfferRecordBean> call, Response<AuctionOfferRecordBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.showAuctionOfferRecord(response.body());
                    } else if (response.body().getCode().equals("1001")) {
                        // Uses the same getToken number 2 as updateAuctionPriceInfo.
                        getToken(2);
                    }
                }
            }
            @Override
            public void onFailure(Call<AuctionOfferRecordBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }

    /**
     * Fetches a further page of offer records and appends it through addAuctionOfferRecord. Unlike
     * the first load, it reports every non-success case with loadMoreFailed.
     */
    public void offerRecordPageTurning(final String auctionSn, int page, final int limit) {
         RetrofitService.auctionOfferRecord(auctionSn, page, limit,new Callback<AuctionOfferRecordBean>() {
             @Override
             public void onResponse(Call<AuctionOfferRecordBean> call, Response<AuctionOfferRecordBean> response) {
                 if (response.isSuccessful()) {
                     if (response.body().getCode().equals("0")) {
                         // A short page marks the end. With limit 10, a page of 7 items gives
                         // isLastPage true, but exactly 10 gives false. A following request may
                         // then return 0 items, which counts as the last page.
                         if(response.body().getData().getItems().size() < limit){
                             view.addAuctionOfferRecord(response.body(),true);
                         }else {
                             view.addAuctionOfferRecord(response.body(),false);
                         }
                     } else if (response.body().getCode().equals("1001")) {
                         getToken(4);
                     } else {
                         // Any code other than "0" or "1001" ends the load-more attempt, so the
                         // list can leave its loading state.
                         view.loadMoreFailed();
                     }
                 } else {
                     view.loadMoreFailed();
                 }
             }
             @Override
             public void onFailure(Call<AuctionOfferRecordBean> call, Throwable t) {
                 // Both calls are made, so the general network notice appears and the pending
                 // load-more state also ends.
                 view.networkFailure();
                 view.loadMoreFailed();
             }
         });
    }

    /**
     * 获取检测报告
     */
    public void getCarTestingList(long resId) {
        // The test report is looked up by a numeric resId, not by the auction number the other
        // requests use.
        RetrofitService.carTesting(resId, new Callback<CarTestingBean>() {
            @Override
            public void onResponse(Call<CarTestingBean> call, Response<CarTestingBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.showCarTesingInfo(response.body());
                    } else if (response.body().getCode().equals("1001")) {
                        getToken(3);
                    }
                }
            }
            @Override
            public void onFailure(Call<CarTestingBean> call, Throwable t) {
               view.networkFailure();
            }
        });
    }

    /**
     * 出价
     * @param auctionSn 车辆拍卖编号
     * @param offerMoney 出价金额
     */
    public void offer(String auctionSn,long offerMoney) {
        // Places a bid of offerMoney on auction auctionSn. Unlike the fetches, every outcome
        // except a transport failure reaches the view.
        RetrofitService.auctionOffer(auctionSn, offerMoney, new Callback<ResultBean>() {
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.offerSuccess();
                    } else if (response.body().getCode().equals("1001")) {
                        getToken(5);
                    } else {
                        // Passes the server's own message to the view when the code is neither "0"
                        // nor "1001".
                        view.offerFailed(response.body().getMessage());
                    }
                }else {
                    // A non-2xx response gets a fixed message, since no parsed body is used in
                    // this branch.
                    view.offerFailed("出价失败");
                }
            }
            @Override
            public void onFailure(Call<ResultBean> call, Throwable t) {
                // A transport failure only calls networkFailure; offerFailed is not called in this
                // case.
                view.networkFailure();
            }
        });
    }
}
