/*
 * Callbacks a car-track screen receives from its presenter, on top of the token refresh callbacks
 * of RefreshTokenView.
 */
package com.veltavik.dahancarcity.module.merchant.garagemanager.cartrack;

import com.veltavik.dahancarcity.api.bean.CarTrackBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;

import java.util.List;

public interface CarTrackView extends RefreshTokenView {
    void showCarTrackList(List<CarTrackBean.DataBean> beanList);

    void getCarTrackFailed();

}
