/*
 * Reads and writes the launch flag kept by GuideBeanPreferences through its isCba and setCba
 * accessors, holding no state itself.
 */
package com.veltavik.dahancarcity.module.guide.guide;

import com.veltavik.dahancarcity.local.model.GuideBeanPreferences;

public class GuidePresenter {

    /**
     * 判断是否是第一次开启应用
     */
    public boolean getIsFirst(){
        return GuideBeanPreferences.get().isCba();
    }

    /**
     * 保存第一次开启应用的状态
     */
    public void setIsFirst(boolean isFirst){
        GuideBeanPreferences.get().setCba(isFirst);
    }
}
