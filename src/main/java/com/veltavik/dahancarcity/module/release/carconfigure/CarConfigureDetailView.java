/*
 * Callbacks through which CarConfigureDetailPresenter returns a model's grouped configuration, or
 * its failure, to the screen.
 */
package com.veltavik.dahancarcity.module.release.carconfigure;

import com.veltavik.dahancarcity.api.bean.CarConfigDetailBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;

import java.util.List;

public interface CarConfigureDetailView extends RefreshTokenView {
    void getModelConfigSuccess(List<CarConfigDetailBean.DataBean.ConfigsBean> beanList);
    void getModelConfigFailed();
}
