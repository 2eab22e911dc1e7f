/*
 * SuperTextView with a checked look: setCheck(true) puts the check drawable to the right of the
 * right text and the theme color on the left text, while setCheck(false) removes the drawable and
 * sets the left text back to black.
 */
package com.veltavik.dahancarcity.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.allen.library.SuperTextView;
import com.veltavik.dahancarcity.R;

public class CheckSuperTextView extends SuperTextView {

    public CheckSuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheck(boolean check) {

        if (check) {
            setRightTvDrawableRight(getContext().getResources().getDrawable(R.drawable.checked));
            setLeftTextColor(getContext().getResources().getColor(R.color.theme));
        } else {
            setRightTvDrawableRight(null);
            setLeftTextColor(getContext().getResources().getColor(R.color.black));
        }
    }

}
