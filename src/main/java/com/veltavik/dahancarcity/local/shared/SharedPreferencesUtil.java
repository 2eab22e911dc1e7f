/*
 * Saves a login response into the DataBeanPreferences store, with one setter call per field.
 */
package com.veltavik.dahancarcity.local.shared;

import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.LoginBean;

public class SharedPreferencesUtil {

    /**
     * Copies twelve fields of a login DataBean into DataBeanPreferences, among them token, refresh
     * token, user id and business ids. Each line calls get() again for the same shared store. A
     * null bean fails with NullPointerException at the first getter, before anything is written.
     */
    public static void setLoginInfo(LoginBean.DataBean bean){
        DataBeanPreferences.get().setAuthStatus(bean.getAuthStatus());
        DataBeanPreferences.get().setBusinessType(bean.getBusinessType());
        DataBeanPreferences.get().setParentBusinessUserId(bean.getParentBusinessUserId());
        DataBeanPreferences.get().setPhone(bean.getPhone());
        DataBeanPreferences.get().setRefreshToken(bean.getRefreshToken());
        DataBeanPreferences.get().setShareNo(bean.getShareNo());
        DataBeanPreferences.get().setToken(bean.getToken());
        DataBeanPreferences.get().setUserId(bean.getUserId());
        DataBeanPreferences.get().setUserName(bean.getUserName());
        DataBeanPreferences.get().setAuctionAuth(bean.getAuctionAuth());
        DataBeanPreferences.get().setBusinessUserId(bean.getBusinessUserId());
        DataBeanPreferences.get().setBusinessId(bean.getBusinessId());


    }
}
