/*
 * Bridges the registration screen and the network layer: each public method starts an asynchronous
 * RetrofitService request and maps its outcome onto RegisterView callbacks. A missing response
 * body and a transport failure both go to networkFailure. A body whose code is "0" goes to the
 * matching success callback, and any other code shows the body's message through errorToast. Only
 * the registration request wraps itself in showLoading and dismissLoading.
 */
package com.veltavik.dahancarcity.module.login.register;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.RegisterBean;
import com.veltavik.dahancarcity.api.bean.VerifyCodeBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterPresenter extends BasePresenter{

    /**
     * Typed as RegisterView so the callbacks can reach registerSuccess and getVerifyCodeSuccess
     * directly.
     */
    private RegisterView view;

    public RegisterPresenter(RegisterView view) {
        super(view);
        this.view=view;
    }


    /**
     * Shows no loading dialog, so the view hears back only through one of the outcome callbacks
     * below.
     */
    public void getVerifyCode(String phone, int type){

        RetrofitService.getVerifyCode(phone, type, new Callback<VerifyCodeBean>() {
            @Override
            public void onResponse(Call<VerifyCodeBean> call, Response<VerifyCodeBean> response) {
                if (response.body() == null){
                    view.networkFailure();
                    return;
                }
                if (response.body().getCode().equals("0")){
                    view.getVerifyCodeSuccess();
                }else {
                    view.errorToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<VerifyCodeBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }

    public void getRegister(String phone,String verifyCode,String pwd){

        view.showLoading();
        RetrofitService.getRegister(phone, verifyCode, pwd, new Callback<RegisterBean>() {
            @Override
            public void onResponse(Call<RegisterBean> call, Response<RegisterBean> response) {
                // Dismissed before any branching so the dialog closes on every server reply,
                // including the null-body and error-code cases.
                view.dismissLoading();
                if (response.body() == null){
                    view.networkFailure();
                    return;
                }
                if (response.body().getCode().equals("0")){
                    view.registerSuccess();
                }else {
                    view.errorToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<RegisterBean> call, Throwable t) {
                view.dismissLoading();
                view.networkFailure();
            }
        });
    }
}
