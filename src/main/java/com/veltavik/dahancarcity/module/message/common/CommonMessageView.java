/*
 * Callbacks a screen implements to receive message data for three lists, work, car and secretary:
 * each has a show method taking the items and current page, and an add method taking the items and
 * whether more can load, plus redMsgSuccess and the RefreshTokenView callbacks.
 */
package com.veltavik.dahancarcity.module.message.common;

import com.veltavik.dahancarcity.api.bean.MessageListBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;

import java.util.List;

public interface CommonMessageView extends RefreshTokenView{

    void showWorkMsgList(List<MessageListBean.DataBean.ItemsBean> itemsBeans,int currentPage);

    void addWorkMsgData(List<MessageListBean.DataBean.ItemsBean> itemsBeans,boolean canLoadMore);

    void showCarMsgList(List<MessageListBean.DataBean.ItemsBean> itemsBeans,int currentPage);

    void addCarMsgData(List<MessageListBean.DataBean.ItemsBean> itemsBeans,boolean canLoadMore);

    void showSecretaryMsgList(List<MessageListBean.DataBean.ItemsBean> itemsBeans,int currentPage);

    void addSecretaryMsgData(List<MessageListBean.DataBean.ItemsBean> itemsBeans,boolean canLoadMore);

    void redMsgSuccess();

}
