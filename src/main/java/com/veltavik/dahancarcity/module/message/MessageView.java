/*
 * Contract the message presenter calls back: showList passes the category list and toLogin opens
 * login, with token callbacks inherited from RefreshTokenView.
 */
package com.veltavik.dahancarcity.module.message;

import com.veltavik.dahancarcity.api.bean.MessageCategoryBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;

import java.util.List;

public interface MessageView extends RefreshTokenView {
    void showList(List<MessageCategoryBean.DataBean> beanList);
    void toLogin();
}
