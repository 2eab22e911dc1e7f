/*
 * Callback contract receiving the filtered car count, plus inherited token-refresh callbacks.
 */
package com.veltavik.dahancarcity.module.findcar.filtrate;

import com.veltavik.dahancarcity.application.RefreshTokenView;

public interface FiltrateView extends RefreshTokenView {

    public void setFiltrateCarNum(int count);
}
