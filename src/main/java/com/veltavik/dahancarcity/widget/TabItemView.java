/*
 * Tab cell that inflates tab_item_view into itself and shows a text with an arrow. isExpand
 * records whether the tab is open: arrowToggle and arrowShrink rotate the arrow 180 degrees over
 * 300 ms and update the flag. changeTextColor only reads that flag, so the arrow is changed first
 * and the color after.
 */
package com.veltavik.dahancarcity.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltavik.dahancarcity.R;

public class TabItemView extends LinearLayout {
    private final TextView tvText;
    private ImageView ivArrow;
    private final View inflate;
    public boolean   isExpand = false;

    public TabItemView( Context context, AttributeSet attrs ) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.tab_item_view, this, true);
        ivArrow = findViewById(R.id.iv_tabItem_arrow);
        tvText = findViewById(R.id.tv_tabItem_text);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabItemView);
        // Index 0 is the first attribute in the TabItemView styleable; if the XML does not set it,
        // the string is null.
        String string = typedArray.getString(0);
        tvText.setText(string);
        // The TypedArray is recycled once read and must not be used afterwards.
        typedArray.recycle();
    }

    public void setTabText(String text){
        tvText.setText(text);
    }

    public void arrowToggle() {
        if (isExpand) {
            // "Rotation" resolves to the view's setRotation, so the arrow turns back from 180 to 0
            // degrees.
            ObjectAnimator.ofFloat(ivArrow, "Rotation", 180, 0).setDuration(300).start();
            isExpand = false;
        } else {
            ObjectAnimator.ofFloat(ivArrow, "Rotation", 0, 180).setDuration(300).start();
            isExpand = true;
        }
    }

    public void arrowShrink() {
        // An arrow that is already collapsed is left alone, so it never spins from 180 while it
        // sits at 0.
        if (isExpand) {
            ObjectAnimator.ofFloat(ivArrow, "Rotation", 180, 0).setDuration(300).start();
            isExpand = false;
        }
    }

    /**
     * 根据展开状态改变item的文字颜色
     */
    public void changeTextColor() {
        if(isExpand){
            tvText.setTextColor(getContext().getResources().getColor(R.color.theme));
        }else {
            tvText.setTextColor(getContext().getResources().getColor(R.color.tabItemUnCheck));
        }
    }
}
