/*
 * Screen contract for brand selection: showing the indexed brand list and the browsing history and
 * supplying a Context, on top of RefreshTokenView.
 */
package com.veltavik.dahancarcity.module.findcar.brands;

import android.content.Context;

import com.veltavik.dahancarcity.api.bean.CarBeanBean2;
import com.veltavik.dahancarcity.application.RefreshTokenView;
import com.veltavik.dahancarcity.local.model.CarBrandBean;

import java.util.List;

public interface SelectionBrandsView extends RefreshTokenView {
    void showBrand(List<CarBeanBean2> beanList);
    void showBrowseBrands(List<CarBrandBean> beanList);
    Context getContext();
}
