/*
 * Callbacks a focus screen implements so FocusPresenter can deliver one page of followed new or
 * used cars and report cancel results, with loading and token-refresh hooks inherited from
 * RefreshTokenView and declared here.
 */
package com.veltavik.dahancarcity.module.merchant.focus;

import com.veltavik.dahancarcity.api.bean.FocusCarBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;

import java.util.List;

public interface FocusView extends RefreshTokenView{
    // 显示加载
    void showLoading();
    // 隐藏加载
    void dismissLoading();
    // 展示新车的关注列表
    void showFocusNewCarList(List<FocusCarBean.DataBean.ItemsBean> newCarList);
    // 展示二手车的关注列表
    void showFocusUsedCarList(List<FocusCarBean.DataBean.ItemsBean> usedCarList);
    // 取消新车关注成功
    void cancelFocusSuccessInNewCarList();
    // 取消二手车关注成功
    void cancelFocusSuccessInUsedCarList();
    // 取消关注失败
    void cancelFocusFailed(String message);
}
