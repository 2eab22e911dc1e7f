/*
 * Fetches the pending auction list for WaitForStartView through RetrofitService.auctioningList and
 * reports results back to the view. getWaitForStartList handles a first load with a loading
 * indicator, and pageTurning fetches later pages without one. Both treat code "0" as success and
 * respond to code "1001" by calling getToken.
 */
package com.veltavik.dahancarcity.module.auction.waitforstart;

import android.util.Log;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.AuctioningBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaitForStartPresenter extends BasePresenter {
    private WaitForStartView view;

    public WaitForStartPresenter(WaitForStartView view) {
        super(view);
        this.view = view;
    }

    /**
     * Loading is dismissed for any response, including non-2xx ones, which otherwise produce no
     * view call; codes other than "0" and "1001" are ignored.
     */
    public void getWaitForStartList(String requestStr) {
        view.showLoading();
        Log.d("Check", "竞拍列表请求体：" + requestStr);
        RetrofitService.auctioningList(requestStr, new Callback<AuctioningBean>() {
            @Override
            public void onResponse(Call<AuctioningBean> call, Response<AuctioningBean> response) {
                view.dismissLoading();
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.showList(response.body().getData().getItems());
                    }
                    if (response.body().getCode().equals("1001")) {
                        // Passes 1 here, where pageTurning passes 2.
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

    public void pageTurning(String requestStr) {
        Log.d("Check", "竞拍列表请求体：" + requestStr);
        RetrofitService.auctioningList(requestStr, new Callback<AuctioningBean>() {
            @Override
            public void onResponse(Call<AuctioningBean> call, Response<AuctioningBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        // A page shorter than pageSize is flagged as the last: with pageSize 10, 7
                        // items give true and exactly 10 give false, so a further request is still
                        // allowed.
                        if (response.body().getData().getItems().size() < response.body().getData().getPageSize()) {
                            view.addDataList(response.body().getData().getItems(), true);
                        } else {
                            view.addDataList(response.body().getData().getItems(), false);
                        }
                    } else if (response.body().getCode().equals("1001")) {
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
