/*
 * Fetches the auction list through RetrofitService.auctioningList in two ways: a fresh, possibly
 * filtered load that replaces the view's list, and a page turn that appends to it. Both send a
 * JSON string built by the caller and act only on successful HTTP responses. They branch on the
 * body's code: "0" passes the items to AuctioningView, and "1001" calls the inherited getToken. A
 * network failure on either path reaches view.networkFailure.
 */
package com.veltavik.dahancarcity.module.auction.auctioning;

import android.util.Log;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.AuctioningBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuctioningPresenter extends BasePresenter {
    private AuctioningView view;

    public AuctioningPresenter(AuctioningView view) {
        super(view);
        this.view = view;
    }

    /**
     * 筛选车辆信息,该接口和翻页是一个链接,只是筛选增加了筛选条件
     *
     * @param requestStr jsonString字符串
     */
    public void getAuctioningList(String requestStr) {
        // Shown before the request and dismissed first in both callbacks, so every outcome hides
        // it, including an unsuccessful HTTP status.
        view.showLoading();
        Log.d("Check", "竞拍列表请求体getAuctioningList：" + requestStr);
        RetrofitService.auctioningList(requestStr, new Callback<AuctioningBean>() {
            @Override
            public void onResponse(Call<AuctioningBean> call, Response<AuctioningBean> response) {
                view.dismissLoading();
                if (response.isSuccessful()) {
                    // Only code "0" reaches showList. A successful response with any other code
                    // except "1001" leaves the screen unchanged.
                    if (response.body().getCode().equals("0")) {
                        view.showList(response.body().getData().getItems());
                    }
                    if (response.body().getCode().equals("1001")) {
                        // getToken receives 1 here and 2 in pageTurning, which tells it which
                        // request met code 1001.
                        getToken(1);
                    }
                }
            }

            @Override
            public void onFailure(Call<AuctioningBean> call, Throwable t) {
                view.dismissLoading();
                view.networkFailure();
            }
        });
    }

    /**
     * 列表翻页
     *
     * @param newCarListJsonString jsonString字符串
     */
    public void pageTurning(String newCarListJsonString) {
        // Unlike getAuctioningList, this path never shows or dismisses the loading indicator.
        Log.d("Check", "竞拍列表请求体pageTurning：" + newCarListJsonString);
        RetrofitService.auctioningList(newCarListJsonString, new Callback<AuctioningBean>() {
            @Override
            public void onResponse(Call<AuctioningBean> call, Response<AuctioningBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        // A page shorter than pageSize marks the end. With pageSize 10, a page of
                        // 7 items gives isLastPage true. A full page of 10 gives false, and only
                        // the next turn, returning 0 items, reports true.
                        if (response.body().getData().getItems().size() < response.body().getData().getPageSize()) {
                            view.addDataList(response.body().getData().getItems(), true);
                        } else {
                            view.addDataList(response.body().getData().getItems(), false);
                        }
                    }
                    if (response.body().getCode().equals("1001")) {
                        getToken(2);
                    }
                }
            }

            @Override
            public void onFailure(Call<AuctioningBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }
}
