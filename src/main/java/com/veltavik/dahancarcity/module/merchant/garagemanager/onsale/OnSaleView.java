/*
 * Receives results from OnSalePresenter: the show* methods and releaseFailedList replace a status
 * tab's list, the add* methods append a later page, and each Success/Failed pair reports one
 * single-listing request.
 */
package com.veltavik.dahancarcity.module.merchant.garagemanager.onsale;

import com.veltavik.dahancarcity.api.bean.OnSaleBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;

import java.util.List;

public interface OnSaleView extends RefreshTokenView {
    /**
     * Gets the server's message when a first-page list load returns code 1002.
     */
    void errorMsg(String msg);

    void showOnSaleList(List<OnSaleBean.DataBean.ItemsBean> data);

    void showAuditList(List<OnSaleBean.DataBean.ItemsBean> data);

    void showRetiringList(List<OnSaleBean.DataBean.ItemsBean> data);

    void showReservedList(List<OnSaleBean.DataBean.ItemsBean> data);

    void showDraftList(List<OnSaleBean.DataBean.ItemsBean> data);

    void showSoldList(List<OnSaleBean.DataBean.ItemsBean> data);

    void releaseFailedList(List<OnSaleBean.DataBean.ItemsBean> data);

    void updateInventoryStatusSuccess();

    void updateInventoryStatusFailed();

    void updateNoSellSuccess();

    void updateNoSellFailed();

    void updateSellingResourceSuccess();

    void updateSellingResourceFailed();

    void updateResourceReturnSuccess();

    void updateResourceReturnFailed();

    /**
     * Receives the audit remark text from the failure-reason lookup.
     */
    void queryFailedReasonSuccess(String reason);

    void queryFailedReasonFailed();

    void deleteResSuccess();

    void deleteResFailed();

    /**
     * isBottom is true when the page held fewer items than the page size, which the presenter
     * treats as the last page.
     */
    void addAuditData(List<OnSaleBean.DataBean.ItemsBean> itemsBeans, boolean isBottom);

    void addOnsaleData(List<OnSaleBean.DataBean.ItemsBean> itemsBeans, boolean isBottom);

    void addReservedData(List<OnSaleBean.DataBean.ItemsBean> itemsBeans, boolean isBottom);

    void addRetiringData(List<OnSaleBean.DataBean.ItemsBean> itemsBeans, boolean isBottom);

    void addDraftData(List<OnSaleBean.DataBean.ItemsBean> itemsBeans, boolean isBottom);

    void addSoldData(List<OnSaleBean.DataBean.ItemsBean> itemsBeans, boolean isBottom);

    void addreleaseFailedData(List<OnSaleBean.DataBean.ItemsBean> itemsBeans, boolean isBottom);
}
