/*
 * Gates item-child clicks of a BaseQuickAdapter: a click reaches onMultiClick only when at least
 * 1000 ms have passed since the last click let through by any instance.
 */
package com.veltavik.dahancarcity.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnBaseQuickItemChildMultiClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    // 两次点击按钮之间的点击间隔不能少于1000毫秒
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so the 1000 ms gap is shared by every instance, as in OnMultiClickListener.
     */
    private static long lastClickTime;

    public abstract void onMultiClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            // The time is stored only for clicks that are let through, so taps during the gap
            // don't extend it.
            lastClickTime = curClickTime;
            onMultiClick(adapter, view, position);
        }
    }
}
