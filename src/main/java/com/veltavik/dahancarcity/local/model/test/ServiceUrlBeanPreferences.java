/*
 * Stores ServiceUrlBean's serviceUrltype in the private SharedPreferences file "ServiceUrlBean"
 * through one shared instance from get(). An unset value reads as the bean field's default of 0.
 * The setter uses apply(), while clear() commits.
 */
package com.veltavik.dahancarcity.local.model.test;

import android.content.Context;
import android.content.SharedPreferences;

import com.thejoyrun.aptpreferences.AptPreferencesManager;

public final class ServiceUrlBeanPreferences extends ServiceUrlBean {
    private static ServiceUrlBeanPreferences sInstance = new ServiceUrlBeanPreferences();
    private final SharedPreferences mPreferences;
    private final SharedPreferences.Editor mEdit;

    public ServiceUrlBeanPreferences() {
        // AptPreferencesManager must already hold a Context when this class is first touched,
        // because sInstance is built on class load and calls this constructor.
        mPreferences = AptPreferencesManager.getContext().getSharedPreferences("ServiceUrlBean", Context.MODE_PRIVATE);
        mEdit = mPreferences.edit();
    }

    @Override
    public int getServiceUrltype() {
        // The key is "serviceUrltype" for every user because global is true, and
        // super.getServiceUrltype() supplies the default.
        return mPreferences.getInt(getRealKey("serviceUrltype", true), super.getServiceUrltype());
    }

    @Override
    public void setServiceUrltype(int serviceUrltype) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after this call already sees the new value.
        mEdit.putInt(getRealKey("serviceUrltype", true), serviceUrltype).apply();
    }

    public static ServiceUrlBeanPreferences get() {
        if (sInstance == null) {
            synchronized (ServiceUrlBeanPreferences.class) {
                if (sInstance == null) {
                    sInstance = new ServiceUrlBeanPreferences();
                }
            }
        }
        return sInstance;
    }

    public void clear() {
        mEdit.clear().commit();
    }

    public String getRealKey(String key, boolean global) {
        return global ? key : AptPreferencesManager.getUserInfo() + key;
    }
}
