/*
 * Presenter for the IndexView2 screen. It starts four separate Retrofit requests, for banners, car
 * dealer entries, notices and index car data, and reports their results to the view. Each request
 * calls showLoading first. Then both the response and the failure callback call getRequestResult
 * and dismissLoading, so every loading call is matched by one dismissal. Data reaches the view
 * only when the HTTP response succeeds and the body code is "0". Any other code or a failure
 * produces no data callback, except that getNoticeList calls getToken(1) when the code is "1001".
 */
package com.veltavik.dahancarcity.module.index;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.BannerBean;
import com.veltavik.dahancarcity.api.bean.IndexBean;
import com.veltavik.dahancarcity.api.bean.NoticeBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IndexPersenter2 extends BasePresenter {
    /**
     * The view is also handed to BasePresenter. This field keeps it typed as IndexView2 so the
     * show methods can be called on it.
     */
    private IndexView2 view;

    public IndexPersenter2(IndexView2 view) {
        super(view);
        this.view = view;
    }

    public void getBanner() {
        view.showLoading();
        RetrofitService.getBanner(1, new Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
                view.getRequestResult();
                view.dismissLoading();
                // Because of short-circuit evaluation, the body code is read only when the HTTP
                // response succeeded.
                if (response.isSuccessful()
                        && response.body().getCode().equals("0")) {
                    view.showBanner(response.body().getData().getBanners());
                }
            }

            @Override
            public void onFailure(Call<BannerBean> call, Throwable t) {
                view.getRequestResult();
                view.dismissLoading();
            }
        });

    }

    /**
     * Calls the same banner endpoint as getBanner, but with argument 3, and passes the returned
     * banner list to showExcellentCarDealer.
     */
    public void getExcellentCarDealer() {
        view.showLoading();
        RetrofitService.getBanner(3, new Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
                view.getRequestResult();
                view.dismissLoading();
                if (response.isSuccessful()
                        && response.body().getCode().equals("0")) {
                    view.showExcellentCarDealer(response.body().getData().getBanners());
                }
            }

            @Override
            public void onFailure(Call<BannerBean> call, Throwable t) {
                view.getRequestResult();
                view.dismissLoading();
            }
        });
    }

    /**
     * The page number is passed through unchanged, and the second argument is fixed at 1. The view
     * gets the item list as it is.
     */
    public void getNoticeList(final int page) {
        view.showLoading();
        RetrofitService.getNoticeList(page, 1, new Callback<NoticeBean>() {
            @Override
            public void onResponse(Call<NoticeBean> call, Response<NoticeBean> response) {
                view.getRequestResult();
                view.dismissLoading();

                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.showNotice(response.body().getData().getItems());
                    } else if (response.body().getCode().equals("1001")) {
                        // Code "1001" calls getToken(1), which comes from BasePresenter. This
                        // method does not send the notice request again.
                        getToken(1);
                    }
                }
            }

            @Override
            public void onFailure(Call<NoticeBean> call, Throwable t) {
                view.getRequestResult();
                view.dismissLoading();
            }
        });
    }

    /**
     * Passes the whole response body to showIndexCar instead of one extracted list.
     */
    public void getCarInfo() {
        view.showLoading();
        RetrofitService.getIndexCar(new Callback<IndexBean>() {
            @Override
            public void onResponse(Call<IndexBean> call, Response<IndexBean> response) {
                view.getRequestResult();
                view.dismissLoading();
                if (response.isSuccessful()
                        && response.body().getCode().equals("0")) {
                    view.showIndexCar(response.body());
                }
            }

            @Override
            public void onFailure(Call<IndexBean> call, Throwable t) {
                view.getRequestResult();
                view.dismissLoading();
            }
        });
    }
}
