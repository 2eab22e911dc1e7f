/*
 * Callbacks the auction list presenter drives: loading show and dismiss, replacing the list, and
 * appending a page with a last-page flag. networkFailure, which the presenter also calls, is
 * inherited through RefreshTokenView.
 */
package com.veltavik.dahancarcity.module.auction.auctioning;

import com.veltavik.dahancarcity.api.bean.AuctioningBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;

import java.util.List;

public interface AuctioningView extends RefreshTokenView {
    void showLoading();

    void dismissLoading();

    void showList(List<AuctioningBean.DataBean.ItemsBean> AuctioningList);

    void addDataList(List<AuctioningBean.DataBean.ItemsBean> AuctioningList, boolean isLastPage);
}
