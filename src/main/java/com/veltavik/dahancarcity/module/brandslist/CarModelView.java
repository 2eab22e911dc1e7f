/*
 * Callbacks CarModelPresenter uses to report the model-list outcome, plus what RefreshTokenView
 * adds.
 */
package com.veltavik.dahancarcity.module.brandslist;

import com.veltavik.dahancarcity.api.bean.CarModelBean2;
import com.veltavik.dahancarcity.application.RefreshTokenView;

import java.util.List;

/**
 * 年款网络接口
 */

public interface CarModelView extends RefreshTokenView {
    void getCarModelSuccess();

    void getCarModelFailed();

    void showCarModel(List<CarModelBean2> beanList);
}
