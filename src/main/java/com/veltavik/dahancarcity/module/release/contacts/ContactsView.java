/*
 * View contract the contacts presenter drives: it hands the loaded contact rows to showContacts,
 * and the interface also inherits RefreshTokenView.
 */
package com.veltavik.dahancarcity.module.release.contacts;

import com.veltavik.dahancarcity.api.bean.ContactsBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;

import java.util.List;

public interface ContactsView extends RefreshTokenView{
    void showContacts(List<ContactsBean.DataBean> beanList);
}
