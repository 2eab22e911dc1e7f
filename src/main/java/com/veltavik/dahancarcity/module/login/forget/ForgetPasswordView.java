/*
 * Callbacks that ForgetPasswordPresenter uses to report verify-code and password-change results
 * and loading state to its screen; token results arrive through the inherited RefreshTokenView.
 */
package com.veltavik.dahancarcity.module.login.forget;

import com.veltavik.dahancarcity.application.RefreshTokenView;

public interface ForgetPasswordView extends RefreshTokenView {

    void getVerifyCodeFailed();

    void getVerifyCodeSuccess();

    void changePwdSuccess();

    void changePwdFailed(String msg);

    void showLoading();

    void dismissLoading();
}
