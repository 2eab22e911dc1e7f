/*
 * Callbacks that ChangePwdPresenter uses to report loading state and the result of a password
 * change back to its screen.
 */
package com.veltavik.dahancarcity.module.login.changepwd;

import com.veltavik.dahancarcity.application.RefreshTokenView;

public interface ChangePwdView extends RefreshTokenView{

    void changePwdSuccess();

    void changePwdFailed(String msg);

    void showLoading();

    void dismissLoading();
}
