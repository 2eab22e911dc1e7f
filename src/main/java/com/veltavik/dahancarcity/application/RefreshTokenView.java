/*
 * Callbacks that a RefreshTokenPresenter calls to report token refresh results, configuration
 * results and network failures to its owner.
 */
package com.veltavik.dahancarcity.application;

import com.veltavik.dahancarcity.api.bean.UrlConfigBean;

public interface RefreshTokenView {
    void getTokenSuccess(int code, String msg);
    void getTokenFailed(int code);
    void networkFailure();

    void getUrlConfig(UrlConfigBean urlConfigBean);
    void networkFailure(String msg);
}
