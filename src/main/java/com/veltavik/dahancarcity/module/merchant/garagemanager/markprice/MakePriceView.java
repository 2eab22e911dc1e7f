/*
 * Callbacks the price screen receives from MakePricePresenter: save success or failure and the
 * history rows, plus RefreshTokenView's token callbacks.
 */
package com.veltavik.dahancarcity.module.merchant.garagemanager.markprice;

import com.veltavik.dahancarcity.api.bean.CarTrackBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;

import java.util.List;

public interface MakePriceView extends RefreshTokenView {
    void editPriceSuccess();

    void editPriceFailed();

    void showPriceHistoryList(List<CarTrackBean.DataBean> beanList);
}
