/*
 * Callbacks AuthInfoPresenter invokes on the screen; the token-refresh callback used for retrying
 * comes from RefreshTokenView.
 */
package com.veltavik.dahancarcity.module.authentication.authinfo;

import com.veltavik.dahancarcity.api.bean.AuthInfoBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;

public interface AuthInfoView extends RefreshTokenView {
    void showAuthInfo(AuthInfoBean.DataBean bean);

    void getAuthInfoFailed(String msg);

    void showLoading();

    void hiddenLoading();
}
