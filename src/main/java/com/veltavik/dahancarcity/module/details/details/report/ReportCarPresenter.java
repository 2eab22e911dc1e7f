/*
 * Sends a car report through RetrofitService and turns the asynchronous reply into calls on
 * ReportCarView. The view given to the constructor is kept both here and in BasePresenter, and the
 * callback reports results back to it.
 */
package com.veltavik.dahancarcity.module.details.details.report;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.ReportCarBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportCarPresenter extends BasePresenter {
    private ReportCarView view;

    public ReportCarPresenter(ReportCarView view) {
        super(view);
        this.view = view;
    }

    public void reportCar(int resId, int reason, String remark) {
        RetrofitService.reportCar(resId, reason, remark, new Callback<ReportCarBean>() {
            @Override
            public void onResponse(Call<ReportCarBean> call, Response<ReportCarBean> response) {
                if (response.isSuccessful()) {
                    // Body code "0" means success. Code "1001" calls getToken with action 1 and
                    // tells the view neither success nor failure. Any other code passes the
                    // server's message to reportCarFailed.
                    if (response.body().getCode().equals("0"))
                        view.reportCarSuccess();
                    else if (response.body().getCode().equals("1001"))
                        getToken(1);
                    else
                        view.reportCarFailed(response.body().getMessage());
                } else {
                    // A non-2xx HTTP status gets a fixed failure text.
                    view.reportCarFailed("举报车源失败");
                }
            }

            @Override
            public void onFailure(Call<ReportCarBean> call, Throwable t) {
                // Transport errors, such as having no connection, go to networkFailure instead of
                // reportCarFailed.
                view.networkFailure();
            }
        });
    }
}
