/*
 * Shows a popup centred horizontally on an anchor view. The popup sits above the anchor when the
 * anchor's top is below the middle of the screen, and below the anchor otherwise, with an arrow
 * background that points toward the anchor.
 */
package com.veltavik.dahancarcity.utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.veltavik.dahancarcity.R;

public class PopupWindowUtil {

    /**
     * 在 asDownView 上方或下方弹出 res 布局
     *
     * @param context
     * @param asDownView
     * @return
     */
    public static PopupWindow showPopupupWindow(Context context, int res, View asDownView) {
        View view = LayoutInflater.from(context).inflate(res, null);
        // The inflated layout must contain a LinearLayout with id ll_onSaleMoreOptions_root,
        // because its background is set below.
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll_onSaleMoreOptions_root);
        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // measure(0, 0) uses UNSPECIFIED specs to get the popup's natural size before it is shown,
        // which the position maths needs.
        view.measure(0, 0);
        int popupWidth = view.getMeasuredWidth();
        int popupHeight = view.getMeasuredHeight();
        int[] xy = new int[2];
        asDownView.getLocationInWindow(xy);
        Log.d("Check", "xy[1]" + xy[1] + " popupHeight:" + popupHeight);
        if (xy[1] > DisplayUtils.getScreenHeight(context.getResources()) / 2) {
            ll.setBackgroundResource(R.drawable.pop_more_arrow_bottom);
            // x centres the popup on the anchor: with the anchor at x=100 and width 200, and a
            // popup 120 wide, x = 100 + 100 - 60 = 140. y = anchor top minus popup height.
            popupWindow.showAtLocation(asDownView, Gravity.NO_GRAVITY, xy[0] + asDownView.getWidth() / 2 - popupWidth / 2, xy[1] - popupHeight);
        } else {
            ll.setBackgroundResource(R.drawable.pop_more_arrow_top);
            // The popupHeight terms cancel, so y = anchor top + anchor height, which puts the
            // popup just below the anchor.
            popupWindow.showAtLocation(asDownView, Gravity.NO_GRAVITY, xy[0] + asDownView.getWidth() / 2 - popupWidth / 2, xy[1] - popupHeight + asDownView.getHeight() + popupHeight);
        }
        popupWindow.showAsDropDown(asDownView);

        return popupWindow;
    }
}
