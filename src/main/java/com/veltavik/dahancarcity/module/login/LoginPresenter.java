/*
 * Sends password logins, verification-code logins and verification-code requests through
 * RetrofitService, and turns each reply into a call on the LoginView. A reply counts as success
 * only when the HTTP call succeeds and the body code is "0". A non-"0" code passes the server
 * message to the view, and an HTTP failure passes a fixed message. On login success the returned
 * data goes to SharedPreferencesUtil, the phone and tag go to MyApplication.setTagAndAlisa, and
 * loginSuccess follows. Both login methods open the loading indicator before the request, and both
 * of their callbacks close it; verification-code requests never touch it.
 */
package com.veltavik.dahancarcity.module.login;

import android.content.Context;
import android.util.Log;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.LoginBean;
import com.veltavik.dahancarcity.api.bean.VerifyCodeBean;
import com.veltavik.dahancarcity.application.MyApplication;
import com.veltavik.dahancarcity.local.shared.SharedPreferencesUtil;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter extends BasePresenter {

    /**
     * Kept with its LoginView type, alongside the reference handed to the superclass, so the
     * callbacks can reach the LoginView methods.
     */
    private LoginView view;

    public LoginPresenter(LoginView view) {
        super(view);
        this.view = view;
    }

    /**
     * Returns the Call built by RetrofitService so the caller can keep it and cancel it later. The
     * first getLogin argument is 1 here, with the password filled and no verification code.
     */
    public Call<LoginBean> getPasswordLogin(final Context context, String phone, String password) {
        view.showLoading();
        Call<LoginBean> login = RetrofitService.getLogin(1, phone, password, null, new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                view.dismissLoading();
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        Log.d("Check", "authStatus:" + response.body().getData().getAuthStatus());
                        SharedPreferencesUtil.setLoginInfo(response.body().getData());
                        String tag = null;
                        // A business id of -1 leaves the tag null; an id of 42, for example,
                        // becomes the tag "42". The id and the phone are read after setLoginInfo
                        // has stored the new login data.
                        if (DataBeanPreferences.get().getBusinessId() != -1) {
                            tag = String.valueOf(DataBeanPreferences.get().getBusinessId());
                        }
                        ((MyApplication) context.getApplicationContext()).setTagAndAlisa(DataBeanPreferences.get().getPhone(), tag);
                        view.loginSuccess();
                    } else {
                        view.loginFailed(response.body().getMessage());
                    }
                    if (response.body().getCode().equals("1001")){
                    }
                } else {
                    view.loginFailed("登录失败");
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                view.networkFailure();
                view.dismissLoading();
            }
        });
        return login;
    }

    public Call<LoginBean> getVerifyCodeLogin(final Context context, String phone, String verifyCode) {
        view.showLoading();
        // Same flow as the password login, but the first getLogin argument is 2 and only the
        // verification code is sent, with the password null.
        Call<LoginBean> login = RetrofitService.getLogin(2, phone, null, verifyCode, new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                view.dismissLoading();
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        SharedPreferencesUtil.setLoginInfo(response.body().getData());
                        String tag = null;
                        if (DataBeanPreferences.get().getBusinessId() != -1) {
                            tag = String.valueOf(DataBeanPreferences.get().getBusinessId());
                        }
                        ((MyApplication) context.getApplicationContext()).setTagAndAlisa(DataBeanPreferences.get().getPhone(), tag);
                        view.loginSuccess();
                    } else {
                        view.loginFailed(response.body().getMessage());
                    }
                } else {
                    view.loginFailed("登录失败");
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                view.networkFailure();
                view.dismissLoading();
            }
        });
        return login;
    }

    /**
     * Unlike the login methods, this shows no loading indicator and returns no Call, so the caller
     * has no handle with which to cancel the request.
     */
    public void getVerifyCode(String phone) {
        RetrofitService.getVerifyCode(phone, 1, new Callback<VerifyCodeBean>() {
            @Override
            public void onResponse(Call<VerifyCodeBean> call, Response<VerifyCodeBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.getVerifyCodeSuccess();
                    } else {
                        view.getVerifyCodeFailed(response.body().getMessage());
                    }
                } else {
                    view.getVerifyCodeFailed("获取验证码失败");
                }
            }

            @Override
            public void onFailure(Call<VerifyCodeBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }
}
