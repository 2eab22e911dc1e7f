package com.veltavik.dahancarcity.utils;

import android.content.Context;
import android.content.res.Resources;

public class DisplayUtils {

    /**
     * Rounds to the nearest pixel, e.g. 42.5 dp at density 3 gives 128 px.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenWidth(Resources res) {
        return res.getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Resources res) {
        return res.getDisplayMetrics().heightPixels;
    }

    /**
     * 获取状态栏高度; 0 when the platform dimen is not found.
     */
    public static int getStatusBarHeight(Resources res) {
        int result = 0;
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
