/*
 * Builds a horizontal row in code: a ViewFlipper that takes the spare width, then a fixed "更多"
 * label. setTextArraysAndClickListener fills the flipper with one single-line TextView per string.
 * With two or more lines it flips every 3000 ms, and each flip slides the old line up and out and
 * the new one up and in over 500 ms. A tap on a line reports its index, and a tap on the label
 * goes to the listener set through setOnMoreClickListener.
 */
package com.veltavik.dahancarcity.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * Notice ticker: the lines scroll up one after another in a loop, with a "更多" button at the end.
 * Its children are built in code.
 */
public class MarqueeTextView extends LinearLayout {

    /**
     * Milliseconds each line stays shown before the next flip.
     */
    private static final int FLIP_INTERVAL = 3000;

    private ViewFlipper flipper;
    private TextView tvMore;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        flipper = new ViewFlipper(context);
        flipper.setFlipInterval(FLIP_INTERVAL);
        // Y values are fractions of the line's own height. The incoming line starts one height
        // below and ends in place, and the outgoing line moves from its place to one height above.
        flipper.setInAnimation(slide(1f, 0f));
        flipper.setOutAnimation(slide(0f, -1f));
        // Width 0 with weight 1 gives the flipper all the width the label leaves over.
        addView(flipper, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        tvMore = new TextView(context);
        tvMore.setText("更多");
        tvMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvMore.setTextColor(Color.parseColor("#999999"));
        // Converts 8 dp to px, rounded to the nearest pixel; at density 3 that is 24 px.
        int padding = (int) (8 * getResources().getDisplayMetrics().density + 0.5f);
        tvMore.setPadding(padding, 0, padding, 0);
        addView(tvMore, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /**
     * Replaces the lines; a tap on a line reports its index.
     */
    public void setTextArraysAndClickListener(String[] texts, final MarqueeTextViewClickListener listener) {
        // Stopping and clearing first makes a second call replace the lines instead of adding to
        // them.
        flipper.stopFlipping();
        flipper.removeAllViews();
        for (int i = 0; i < texts.length; i++) {
            // A final copy of i, so that each line's listener reports its own index.
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(texts[i]);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener is allowed; taps on the lines then do nothing.
                    if (listener != null) {
                        listener.onMarqueeTextViewItemClickListener(position);
                    }
                }
            });
            flipper.addView(textView);
        }
        // A single line stays put.
        if (texts.length > 1) {
            flipper.startFlipping();
        }
    }

    public void setOnMoreClickListener(OnClickListener listener) {
        tvMore.setOnClickListener(listener);
    }

    public interface MarqueeTextViewClickListener {
        void onMarqueeTextViewItemClickListener(int position);
    }
}
