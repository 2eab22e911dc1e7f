/*
 * Sends the car-authentication request for one resource id and maps the server's reply onto the
 * view callbacks. A body code of "0" reports success, "1001" starts a token fetch, and any other
 * code or an HTTP error reports failure. A transport error goes to networkFailure instead.
 */
package com.veltavik.dahancarcity.module.release;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.ResultBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReleaseSuccessPresenter extends BasePresenter {
    private ReleaseSuccessView view;

    public ReleaseSuccessPresenter(ReleaseSuccessView view) {
        super(view);
        this.view = view;
    }

    /**
     * 申请车辆认证
     * @param id 车源id
     */
    public void applyCarAuth(long id) {
        // The request runs asynchronously, and only one of the view methods below runs for each
        // reply.
        RetrofitService.applyCarAuth(id, new Callback<ResultBean>() {
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                if (response.isSuccessful())
                {
                    // The body is read without a null check, so a successful HTTP response must
                    // carry a body.
                    if (response.body().getCode().equals("0"))
                    {
                        view.applyAuthSuccess();
                    }
                    else if (response.body().getCode().equals("1001"))
                    {
                        // Code 1001 calls getToken(1) instead of showing the failure toast.
                        getToken(1);
                    }
                    else {
                        view.applyAuthFailed();
                    }
                }
                else {
                    // Non-2xx HTTP statuses count as an auth failure rather than a network
                    // failure.
                    view.applyAuthFailed();
                }
            }

            @Override
            public void onFailure(Call<ResultBean> call, Throwable t) {
                // Only transport-level failures reach this branch, such as no connection or an
                // unparsable body.
                view.networkFailure();
            }
        });
    }
}
