/*
 * Outcome callbacks for the car-auth request, on top of token-refresh callbacks.
 */
package com.veltavik.dahancarcity.module.release;

import com.veltavik.dahancarcity.application.RefreshTokenView;

public interface ReleaseSuccessView extends RefreshTokenView {
    void applyAuthSuccess();
    void applyAuthFailed();
}
