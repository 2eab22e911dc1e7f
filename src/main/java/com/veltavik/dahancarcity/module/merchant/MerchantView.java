/*
 * Callbacks that MerchantPresenter uses to report profile loading and auth-status changes, plus
 * token refresh results inherited from RefreshTokenView.
 */
package com.veltavik.dahancarcity.module.merchant;

import com.veltavik.dahancarcity.api.bean.UserInfoBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;

public interface MerchantView extends RefreshTokenView {
    void getUserInfoSuccess(UserInfoBean userInfoBean);

    void getUserInfoFailed();

    void updateUserIconAndName(UserInfoBean userInfoBean);

    void refreshFindCarRes();
}
