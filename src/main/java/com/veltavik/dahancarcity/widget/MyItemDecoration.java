package com.veltavik.dahancarcity.widget;

import android.content.Context;
import android.graphics.Color;

import com.veltavik.dahancarcity.utils.DisplayUtils;

/**
 * Thin grey dividers between grid cells, 1 dp both ways.
 */
public class MyItemDecoration extends SpacesItemDecoration {

    public MyItemDecoration(Context context) {
        super(DisplayUtils.dp2px(context, 1), DisplayUtils.dp2px(context, 1), Color.parseColor("#E5E5E5"));
    }
}
