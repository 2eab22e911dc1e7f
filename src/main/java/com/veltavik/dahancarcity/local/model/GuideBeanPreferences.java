/*
 * Stores GuideBean's cba flag in the private SharedPreferences file "GuideBean" through one shared
 * instance from get(). A read falls back to the bean's own default of true when nothing has been
 * written. Writes and clear() both commit synchronously.
 */
package com.veltavik.dahancarcity.local.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.thejoyrun.aptpreferences.AptPreferencesManager;

public final class GuideBeanPreferences extends GuideBean {
    /**
     * Built when the class loads, so get() returns this object; its null check only matters if
     * this field is null.
     */
    private static GuideBeanPreferences sInstance = new GuideBeanPreferences();
    private final SharedPreferences mPreferences;
    private final SharedPreferences.Editor mEdit;

    public GuideBeanPreferences() {
        mPreferences = AptPreferencesManager.getContext().getSharedPreferences("GuideBean", Context.MODE_PRIVATE);
        mEdit = mPreferences.edit();
    }

    @Override
    public boolean isCba() {
        // Passing true to getRealKey keeps the key as "cba" for every user.
        return mPreferences.getBoolean(getRealKey("cba", true), super.isCba());
    }

    @Override
    public void setCba(boolean cba) {
        // commit() writes to disk before it returns, so the new value is stored by the time the
        // call ends.
        mEdit.putBoolean(getRealKey("cba", true), cba).commit();
    }

    public static GuideBeanPreferences get() {
        if (sInstance == null) {
            synchronized (GuideBeanPreferences.class) {
                if (sInstance == null) {
                    sInstance = new GuideBeanPreferences();
                }
            }
        }
        return sInstance;
    }

    public void clear() {
        mEdit.clear().commit();
    }

    /**
     * With global false, the key is prefixed by AptPreferencesManager.getUserInfo(), which gives
     * each user a separate entry.
     */
    public String getRealKey(String key, boolean global) {
        return global ? key : AptPreferencesManager.getUserInfo() + key;
    }
}
