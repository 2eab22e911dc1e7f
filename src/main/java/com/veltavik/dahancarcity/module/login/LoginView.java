/*
 * Callbacks a login screen implements so LoginPresenter can report login and verification-code
 * outcomes and toggle loading.
 */
package com.veltavik.dahancarcity.module.login;

import com.veltavik.dahancarcity.application.RefreshTokenView;

public interface LoginView extends RefreshTokenView {
    void loginSuccess();

    void loginFailed(String msg);

    void getVerifyCodeFailed(String msg);

    void getVerifyCodeSuccess();

    void showLoading();

    void dismissLoading();
}
