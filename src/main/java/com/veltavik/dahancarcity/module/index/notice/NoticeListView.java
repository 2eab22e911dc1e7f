/*
 * Callbacks NoticeListPresenter uses to hand notice pages back to the screen; through
 * RefreshTokenView the screen also receives getTokenSuccess after a token renewal.
 */
package com.veltavik.dahancarcity.module.index.notice;

import com.veltavik.dahancarcity.api.bean.NoticeBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;

import java.util.List;

public interface NoticeListView extends RefreshTokenView {

    /**
     * 显示资讯列表
     */
    void showNoticeList(List<NoticeBean.DataBean.ItemsBean> beanList, int pageSize);

    /**
     * 翻页
     */
    void addNoticeData(List<NoticeBean.DataBean.ItemsBean> beanList, boolean inBottom);

    /**
     * 翻页失败
     */
    void loadMoreFailed();
}
