/*
 * Callbacks that ReportCarPresenter uses to report the outcome, plus those inherited from
 * RefreshTokenView.
 */
package com.veltavik.dahancarcity.module.details.details.report;

import com.veltavik.dahancarcity.application.RefreshTokenView;

public interface ReportCarView extends RefreshTokenView {
    void reportCarSuccess();

    void reportCarFailed(String msg);
}
