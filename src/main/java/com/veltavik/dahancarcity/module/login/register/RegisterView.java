/*
 * Callbacks the register presenter uses to report code and registration outcomes and to toggle a
 * loading indicator.
 */
package com.veltavik.dahancarcity.module.login.register;

import com.veltavik.dahancarcity.application.RefreshTokenView;

public interface RegisterView extends RefreshTokenView {

    void registerSuccess();

    void getVerifyCodeSuccess();

    void errorToast(String errStr);

    void showLoading();

    void dismissLoading();
}
