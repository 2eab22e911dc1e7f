/*
 * Click listener that passes a click on to onMultiClick only when at least MIN_CLICK_DELAY_TIME ms
 * have passed since the last click it passed on.
 */
package com.veltavik.dahancarcity.widget;

import android.view.View;

public abstract  class OnMultiClickListener implements View.OnClickListener {
    // 两次点击按钮之间的点击间隔不能少于1000毫秒
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so the delay is shared by every instance: a click on one button also blocks clicks
     * on other buttons for one second.
     */
    private static long lastClickTime;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long curClickTime = System.currentTimeMillis();
        /**
         *  每次进来都会赋值一次，判断第一次点击的时间和下一次点击的时间取差值
         */
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            // Only accepted clicks move the mark; with clicks at 0, 600 and 1000 ms, the first and
            // third fire.
            lastClickTime = curClickTime;
            onMultiClick(v);
        }
    }
}
