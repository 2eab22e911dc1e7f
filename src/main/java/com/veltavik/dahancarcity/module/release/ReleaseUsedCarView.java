/*
 * Callback through which the template presenter hands a loaded template to its screen, alongside
 * token-refresh callbacks.
 */
package com.veltavik.dahancarcity.module.release;

import com.veltavik.dahancarcity.api.bean.TemplateBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;

public interface ReleaseUsedCarView extends RefreshTokenView {
    void showTemplate(TemplateBean bean);
}
