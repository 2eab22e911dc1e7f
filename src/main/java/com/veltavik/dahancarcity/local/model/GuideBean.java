/*
 * Holds one boolean flag, cba, which is true by default; GuideBeanPreferences reads and writes its
 * stored value.
 */
package com.veltavik.dahancarcity.local.model;

import com.thejoyrun.aptpreferences.AptField;
import com.thejoyrun.aptpreferences.AptPreferences;

/**
 * 引导界面不要再显示引导图
 */
@AptPreferences
public class GuideBean {
    /**
     * commit = true goes with the synchronous commit() used in GuideBeanPreferences.setCba.
     */
    @AptField(commit = true)
    private boolean cba = true;

    public boolean isCba() {
        return cba;
    }

    public void setCba(boolean cba) {
        this.cba = cba;
    }
}
