/*
 * Callbacks the presenter uses to show and hide loading and to replace or extend the displayed
 * auction items; addDataList's flag is true when a page came back shorter than its page size.
 */
package com.veltavik.dahancarcity.module.auction.waitforstart;

import com.veltavik.dahancarcity.api.bean.AuctioningBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;

import java.util.List;

public interface WaitForStartView extends RefreshTokenView {
    /**
     * 显示加载中
     */
    void showLoading();
    /**
     * 关闭加载中
     */
    void dismissLoading();

    /**
     * 展示数据
     */
    void showList(List<AuctioningBean.DataBean.ItemsBean> itemsBeanList);

    /**
     * 添加数据
     */
    void addDataList(List<AuctioningBean.DataBean.ItemsBean> itemsBeanList, boolean isLastPage);
}
