/*
 * Callbacks a settings screen implements to hear whether logging out worked, on top of the
 * inherited token-refresh callbacks.
 */
package com.veltavik.dahancarcity.module.merchant.setting;

import com.veltavik.dahancarcity.application.RefreshTokenView;

public interface SettingView extends RefreshTokenView{
    void exitLoginSuccess();

    void exitLoginFailed();
}
