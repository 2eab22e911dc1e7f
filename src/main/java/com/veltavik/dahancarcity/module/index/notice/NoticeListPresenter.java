/*
 * Fetches notice pages through RetrofitService and passes the results to a NoticeListView.
 * getNoticeList serves the first page or a refresh and hands the whole list to showNoticeList.
 * pageTunring serves later pages and appends them with addNoticeData. When the server answers with
 * code 1001, each method calls getToken with its own action number, 1 or 2, and the view's
 * getTokenSuccess uses that number to decide which request to send again.
 */
package com.veltavik.dahancarcity.module.index.notice;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.NoticeBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both requests report to the same view; a code other than "0" or "1001" leaves the view
 * unchanged, and so does a failed first-page call. A failed page turn is reported.
 */
public class NoticeListPresenter extends BasePresenter {

    /**
     * Kept as a typed field because the callbacks need the NoticeListView methods.
     */
    private NoticeListView view;

    public NoticeListPresenter(NoticeListView view) {
        super(view);
        this.view = view;
    }

    public void getNoticeList(final int page) {
        RetrofitService.getNoticeList(page, 2, new Callback<NoticeBean>() {
            @Override
            public void onResponse(Call<NoticeBean> call, Response<NoticeBean> response) {
                // Only a successful HTTP status is looked at; the body's code then picks between
                // showing data and renewing the token.
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.showNoticeList(response.body().getData().getItems(), response.body().getData().getPageSize());
                    }
                    //Token过期时获取token再重新请求一次
                    if (response.body().getCode().equals("1001")) {
                        getToken(1);
                    }
                }
            }

            @Override
            public void onFailure(Call<NoticeBean> call, Throwable t) {

            }
        });
    }

    public void pageTunring(int page) {
        RetrofitService.getNoticeList(page, 2, new Callback<NoticeBean>() {
            @Override
            public void onResponse(Call<NoticeBean> call, Response<NoticeBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        // A short page marks the end: with a page size of 10, 4 items gives
                        // inBottom true and 10 items gives false, so one more request is allowed.
                        if (response.body().getData().getItems().size() < response.body().getData().getPageSize()) {
                            view.addNoticeData(response.body().getData().getItems(), true);
                        } else {
                            view.addNoticeData(response.body().getData().getItems(), false);
                        }
                    }

                    //Token过期时获取token再重新请求一次
                    if (response.body().getCode().equals("1001")) {
                        getToken(2);
                    }

                }
            }

            @Override
            public void onFailure(Call<NoticeBean> call, Throwable t) {
                view.loadMoreFailed();
            }
        });
    }
}
