/*
 * Callbacks that IndexPresenter drives. showLoading comes before each request, and
 * getRequestResult and dismissLoading come on every reply or failure. toLogin is inherited from
 * LoginView.
 */
package com.veltavik.dahancarcity.module.index;

import com.veltavik.dahancarcity.api.bean.CarBeanBean2;
import com.veltavik.dahancarcity.api.bean.CarBrandBean;
import com.veltavik.dahancarcity.module.base.LoginView;

import java.util.List;

public interface IndexView extends LoginView{
    void showBrand(List<CarBeanBean2> beans);
    void showBanner(List<String> imgUrls);
    void showHotBreands(List<CarBrandBean.DataBean.FcharsBean.BrandsBean> beans);
    void showLoading();
    void dismissLoading();
    void getRequestResult();
}
