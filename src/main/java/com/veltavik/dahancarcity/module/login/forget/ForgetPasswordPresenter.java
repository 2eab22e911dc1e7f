/*
 * Issues the two forget-password requests and routes each reply to ForgetPasswordView. Code "0"
 * means success. Code "1001" calls the inherited getToken with action 1 for the verification code
 * or action 2 for the password change, which the activity uses to repeat that request. Other codes
 * and non-2xx responses report failure. Only the password change shows and dismisses the loading
 * dialog.
 */
package com.veltavik.dahancarcity.module.login.forget;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.ForgetPasswordBean;
import com.veltavik.dahancarcity.api.bean.VerifyCodeBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordPresenter extends BasePresenter {

    private ForgetPasswordView view;

    public ForgetPasswordPresenter(ForgetPasswordView view) {
        // The view is passed to BasePresenter and also kept here, typed as ForgetPasswordView, for
        // the screen-specific callbacks.
        super(view);
        this.view = view;
    }

    public void getVerifyCode(String phone) {
        // No loading dialog is shown for this request, so its callbacks have nothing to dismiss.
        RetrofitService.getVerifyCode(phone, 3, new Callback<VerifyCodeBean>() {
            @Override
            public void onResponse(Call<VerifyCodeBean> call, Response<VerifyCodeBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.getVerifyCodeSuccess();
                    } else if (response.body().getCode().equals("1001")) {
                        getToken(1);
                    } else {
                        view.getVerifyCodeFailed();
                    }

                } else {
                    view.getVerifyCodeFailed();
                }
            }

            @Override
            public void onFailure(Call<VerifyCodeBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }


    public void changePassword(String phone, String verifyCode, String password) {
        view.showLoading();
        // Null fills the old-password slot, and the verification code is sent in its own slot
        // instead.
        RetrofitService.changePassword(phone, null, verifyCode, password, new Callback<ForgetPasswordBean>() {
            @Override
            public void onResponse(Call<ForgetPasswordBean> call, Response<ForgetPasswordBean> response) {
                // Dismissing first, in both onResponse and onFailure, closes the dialog whatever
                // the outcome, including the "1001" branch that calls no view method.
                view.dismissLoading();
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.changePwdSuccess();
                    } else if (response.body().getCode().equals("1001")) {
                        getToken(2);
                    } else {
                        view.changePwdFailed(response.body().getMessage());
                    }
                } else {
                    view.changePwdFailed("修改密码失败");
                }
            }

            @Override
            public void onFailure(Call<ForgetPasswordBean> call, Throwable t) {
                view.dismissLoading();
                view.networkFailure();
            }
        });
    }
}
