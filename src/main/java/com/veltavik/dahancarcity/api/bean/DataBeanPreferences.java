/*
 * Stores LoginBean.DataBean's fields in the SharedPreferences file "DataBean" instead of in
 * memory. Each getter reads its key and falls back to the superclass getter's value when the key
 * is absent, and each setter writes through one shared Editor. One instance is built when the
 * class loads, and get() returns it. setBusinessId and clear use commit, a synchronous write; the
 * other setters use apply, which updates memory at once and writes to disk later.
 */
package com.veltavik.dahancarcity.api.bean;

import android.content.SharedPreferences;

import com.thejoyrun.aptpreferences.AptPreferencesManager;

public final class DataBeanPreferences extends LoginBean.DataBean{

    private static DataBeanPreferences sInstance = new DataBeanPreferences();
    /**
     * Runs when the class loads through sInstance, and the returned context is used at once, so
     * AptPreferencesManager must hold a context before this class is first touched. Mode 0 is
     * Context.MODE_PRIVATE.
     */
    private final SharedPreferences mPreferences = AptPreferencesManager.getContext()
            .getSharedPreferences("DataBean", 0);
    /**
     * Every setter reuses this Editor and finishes each put with apply or commit right away, so no
     * edit waits in it between calls.
     */
    private final SharedPreferences.Editor mEdit = mPreferences.edit();

    public int getBusinessId() {
        // If "businessId" was never written, or was cleared, this returns super.getBusinessId()
        // instead.
        return mPreferences.getInt(getRealKey("businessId", true), super.getBusinessId());
    }

    public void setBusinessId(int businessId) {
        // commit blocks until the write finishes and returns whether it succeeded; that result is
        // not used here.
        mEdit.putInt(getRealKey("businessId", true), businessId).commit();
    }
    public int getBusinessUserId() {
        return mPreferences.getInt(getRealKey("businessUserId", true), super.getBusinessUserId());
    }

    public void setBusinessUserId(int businessUserId) {
        mEdit.putInt(getRealKey("businessUserId", true), businessUserId).apply();
    }

    public int getAuctionAuth() {
        return mPreferences.getInt(getRealKey("auctionAuth", true), super.getAuctionAuth());
    }

    public void setAuctionAuth(int auctionAuth) {
        mEdit.putInt(getRealKey("auctionAuth", true), auctionAuth).apply();
    }

    public int getUserId() {
        return mPreferences.getInt(getRealKey("userId", true), super.getUserId());
    }

    public void setUserId(int userId) {
        mEdit.putInt(getRealKey("userId", true), userId).apply();
    }

    public String getUserName() {
        return mPreferences.getString(getRealKey("userName", true), super.getUserName());
    }

    public void setUserName(String userName) {
        // Passing null to putString removes the key, so a later getUserName falls back to
        // super.getUserName().
        mEdit.putString(getRealKey("userName", true), userName).apply();
    }

    public String getPhone() {
        return mPreferences.getString(getRealKey("phone", true), super.getPhone());
    }

    public void setPhone(String phone) {
        mEdit.putString(getRealKey("phone", true), phone).apply();
    }

    public String getToken() {
        return mPreferences.getString(getRealKey("token", true), super.getToken());
    }

    public void setToken(String token) {
        mEdit.putString(getRealKey("token", true), token).apply();
    }

    public String getRefreshToken() {
        return mPreferences.getString(getRealKey("refreshToken", true), super.getRefreshToken());
    }

    public void setRefreshToken(String refreshToken) {
        mEdit.putString(getRealKey("refreshToken", true), refreshToken).apply();
    }

    public int getAuthStatus() {
        return mPreferences.getInt(getRealKey("authStatus", true), super.getAuthStatus());
    }

    public void setAuthStatus(int authStatus) {
        mEdit.putInt(getRealKey("authStatus", true), authStatus).apply();
    }

    public String getShareNo() {
        return mPreferences.getString(getRealKey("shareNo", true), super.getShareNo());
    }

    public void setShareNo(String shareNo) {
        mEdit.putString(getRealKey("shareNo", true), shareNo).apply();
    }

    public int getParentBusinessUserId() {
        return mPreferences.getInt(getRealKey("parentBusinessUserId", true), super.getParentBusinessUserId());
    }

    public void setParentBusinessUserId(int parentBusinessUserId) {
        mEdit.putInt(getRealKey("parentBusinessUserId", true), parentBusinessUserId).apply();
    }

    public int getBusinessType() {
        return mPreferences.getInt(getRealKey("businessType", true), super.getBusinessType());
    }

    public void setBusinessType(int businessType) {
        mEdit.putInt(getRealKey("businessType", true), businessType).apply();
    }

    public static DataBeanPreferences get(){
        if (sInstance == null) {
            synchronized (DataBeanPreferences.class) {
                if (sInstance == null) {
                    sInstance = new DataBeanPreferences();
                }
            }
        }
        return sInstance;
    }

    public void clear() {
        // Removes every key in this file, so each getter afterwards returns its superclass value.
        mEdit.clear().commit();
    }

    /**
     * With global true the key is used unchanged; with false it is prefixed by
     * AptPreferencesManager.getUserInfo(). Every call in this class passes true, so "token" is
     * stored as "token".
     */
    public String getRealKey(String key, boolean global) {
        return global ? key : AptPreferencesManager.getUserInfo() + key;
    }
}
