// Stand-in for the SuperTextView library's SuperButton: a Button whose background is a shape built from its attributes.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;

public class SuperButton extends Button {

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperButton);
        try {
            boolean shaped = a.hasValue(R.styleable.SuperButton_sCornersRadius)
                    || a.hasValue(R.styleable.SuperButton_sSolidColor)
                    || a.hasValue(R.styleable.SuperButton_sStrokeColor)
                    || a.hasValue(R.styleable.SuperButton_sStrokeWidth);
            if (shaped) {
                GradientDrawable shape = new GradientDrawable();
                // The shape is always a rectangle in this stub; the library's SuperButton also
                // reads a shape-type attribute (oval, line, ring).
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setCornerRadius(a.getDimension(R.styleable.SuperButton_sCornersRadius, 0));
                shape.setColor(a.getColor(R.styleable.SuperButton_sSolidColor, Color.TRANSPARENT));
                int strokeWidth = a.getDimensionPixelSize(R.styleable.SuperButton_sStrokeWidth, 0);
                if (strokeWidth > 0 || a.hasValue(R.styleable.SuperButton_sStrokeColor)) {
                    shape.setStroke(Math.max(strokeWidth, 1), a.getColor(R.styleable.SuperButton_sStrokeColor, Color.TRANSPARENT));
                }
                setBackground(shape);
            }
        } finally {
            a.recycle();
        }
    }
}
