/*
 * Turns list requests into AuctioningView callbacks. myAuctionList loads page one behind a loading
 * dialog, and pageTurning loads later pages without one. Both read the response code: "0" hands
 * over the items, and "1001" calls getToken with the number of the request to repeat.
 */
package com.veltavik.dahancarcity.module.auction.alreadybought.auctionstatus.auctionning;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.AlreadyBoughtAuctionBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 竞价中
 */

public class AuctioningPresenter extends BasePresenter {

    private AuctioningView view;

    public AuctioningPresenter(AuctioningView view) {
        super(view);
        this.view = view;
    }

    /**
     * The dialog is closed in both callbacks. With any code other than "0" or "1001", closing the
     * dialog is the only effect.
     */
    public void myAuctionList(int page) { //获取竞价中数据
        view.showLoading();
        RetrofitService.myAuctionList("2", page, "", new Callback<AlreadyBoughtAuctionBean>() {
            @Override
            public void onResponse(Call<AlreadyBoughtAuctionBean> call, Response<AlreadyBoughtAuctionBean>
                    response) {
                view.dismissLoading();
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.showList(response.body().getData().getItems());
                    }
                    if(response.body().getCode().equals("1001")){
                        // The action number 1 matches the branch in the view's getTokenSuccess
                        // that reloads page one.
                        getToken(1);
                    }
                }
            }

            @Override
            public void onFailure(Call<AlreadyBoughtAuctionBean> call, Throwable t) {
                view.dismissLoading();
                view.networkFailure();
            }
        });
    }

    //翻页
    public void pageTurning(int page) {
        RetrofitService.myAuctionList("2", page, "", new Callback<AlreadyBoughtAuctionBean>() {
            @Override
            public void onResponse(Call<AlreadyBoughtAuctionBean> call, Response<AlreadyBoughtAuctionBean> response) {
                if(response.isSuccessful()){
                    if(response.body().getCode().equals("0")){
                        // A short page marks the end of the list. With pageSize 10, 7 items call
                        // loadMoreEnd. With exactly 10 items, loadMoreComplete lets one more page
                        // be asked for; if that page has fewer items, the list ends there.
                        if(response.body().getData().getItems().size() < response.body().getData().getPageSize()){
                            view.addDataList(response.body().getData().getItems(),true);
                        }else {
                            view.addDataList(response.body().getData().getItems(),false);
                        }
                    } else if(response.body().getCode().equals("1001")){
                        // Action 2 makes getTokenSuccess repeat the same page number through
                        // pageTurning.
                        getToken(2);
                    } else {
                        view.loadMoreFailed();
                    }
                } else {
                    view.loadMoreFailed();
                }
            }

            @Override
            public void onFailure(Call<AlreadyBoughtAuctionBean> call, Throwable t) {
                view.networkFailure();
                // Reports the network error first, then lets the view roll the page counter back
                // and show the retry row.
                view.loadMoreFailed();
            }
        });
    }
}
