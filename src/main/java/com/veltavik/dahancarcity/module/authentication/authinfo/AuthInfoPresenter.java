/*
 * Fetches the authentication record through RetrofitService and reports the outcome to an
 * AuthInfoView. authInfo shows the loading dialog before the call. The callback hides it, then
 * sends code "0" to showAuthInfo, any other code to getAuthInfoFailed, and HTTP or transport
 * errors to networkFailure.
 */
package com.veltavik.dahancarcity.module.authentication.authinfo;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.AuthInfoBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthInfoPresenter extends BasePresenter {
    private AuthInfoView view;

    public AuthInfoPresenter(AuthInfoView view) {
        super(view);
        this.view = view;
    }

    public void authInfo() {
        view.showLoading();
        RetrofitService.authInfo(new Callback<AuthInfoBean>() {
            @Override
            public void onResponse(Call<AuthInfoBean> call, Response<AuthInfoBean> response) {
            view.hiddenLoading();
            // A non-successful HTTP status hides the dialog and reports a network failure.
            if (response.isSuccessful()){
                if (response.body().getCode().equals("0")){
                    view.showAuthInfo(response.body().getData());
                }else {
                    view.getAuthInfoFailed(response.body().getMessage());
                }
                // Code 1001 first goes through the failure branch above and then asks for a new
                // token; the activity's getTokenSuccess then runs authInfo again.
                if (response.body().getCode().equals("1001")) {
                    getToken(1);
                }
            } else {
                view.networkFailure();
            }
            }

            @Override
            public void onFailure(Call<AuthInfoBean> call, Throwable t) {
                view.networkFailure();
                view.hiddenLoading();
            }
        });
    }

}
