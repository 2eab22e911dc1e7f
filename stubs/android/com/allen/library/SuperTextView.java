// Stand-in for the SuperTextView library's SuperTextView: a row with left (plus left-bottom), center and right text slots and divider lines.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {

    private static final int DEFAULT_TEXT_COLOR = 0xFF373737;
    private static final int DIVIDER_COLOR = 0xFFE8E8E8;

    private static final int DIVIDER_NONE = 0;
    private static final int DIVIDER_TOP = 1;
    private static final int DIVIDER_BOTTOM = 2;
    private static final int DIVIDER_BOTH = 3;

    private TextView leftTextView;
    private TextView leftBottomTextView;
    private TextView centerTextView;
    private TextView rightTextView;
    private View topDividerLine;
    private View bottomDividerLine;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        try {
            setLeftString(a.getString(R.styleable.SuperTextView_sLeftTextString));
            setLeftBottomString(a.getString(R.styleable.SuperTextView_sLeftBottomTextString));
            setCenterString(a.getString(R.styleable.SuperTextView_sCenterTextString));
            setRightString(a.getString(R.styleable.SuperTextView_sRightTextString));
            setLeftTextColor(a.getColor(R.styleable.SuperTextView_sLeftTextColor, DEFAULT_TEXT_COLOR));
            // In this stub the left-bottom text takes its color from sLeftTextColor; the library's
            // SuperTextView reads a separate sLeftBottomTextColor attribute for it.
            leftBottomTextView.setTextColor(a.getColor(R.styleable.SuperTextView_sLeftTextColor, DEFAULT_TEXT_COLOR));
            setCenterTextColor(a.getColor(R.styleable.SuperTextView_sCenterTextColor, DEFAULT_TEXT_COLOR));
            setRightTextColor(a.getColor(R.styleable.SuperTextView_sRightTextColor, DEFAULT_TEXT_COLOR));
            setRightTvDrawableRight(a.getDrawable(R.styleable.SuperTextView_sRightTvDrawableRight));
            int dividerType = a.getInt(R.styleable.SuperTextView_sDividerLineType, DIVIDER_BOTTOM);
            topDividerLine.setVisibility(dividerType == DIVIDER_TOP || dividerType == DIVIDER_BOTH ? VISIBLE : GONE);
            bottomDividerLine.setVisibility(dividerType == DIVIDER_BOTTOM || dividerType == DIVIDER_BOTH ? VISIBLE : GONE);
        } finally {
            a.recycle();
        }
    }

    private void initViews(Context context) {
        int margin = dp(15);

        // Only a left and a left-bottom text exist in this stub; the library's SuperTextView also
        // has top texts for each slot, such as sLeftTopTextString.
        LinearLayout leftContainer = new LinearLayout(context);
        leftContainer.setOrientation(LinearLayout.VERTICAL);
        leftTextView = newTextView(context, 15);
        leftBottomTextView = newTextView(context, 12);
        leftBottomTextView.setVisibility(GONE);
        leftContainer.addView(leftTextView);
        leftContainer.addView(leftBottomTextView);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        leftParams.leftMargin = margin;
        addView(leftContainer, leftParams);

        centerTextView = newTextView(context, 15);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerTextView, centerParams);

        rightTextView = newTextView(context, 15);
        rightTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        rightTextView.setCompoundDrawablePadding(dp(5));
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        rightParams.rightMargin = margin;
        addView(rightTextView, rightParams);

        int lineHeight = Math.max(1, dp(0.5f));
        topDividerLine = new View(context);
        topDividerLine.setBackgroundColor(DIVIDER_COLOR);
        LayoutParams topParams = new LayoutParams(LayoutParams.MATCH_PARENT, lineHeight);
        topParams.addRule(ALIGN_PARENT_TOP);
        addView(topDividerLine, topParams);

        bottomDividerLine = new View(context);
        bottomDividerLine.setBackgroundColor(DIVIDER_COLOR);
        LayoutParams bottomParams = new LayoutParams(LayoutParams.MATCH_PARENT, lineHeight);
        bottomParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomDividerLine, bottomParams);
    }

    private TextView newTextView(Context context, int sizeSp) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(DEFAULT_TEXT_COLOR);
        textView.setSingleLine(true);
        return textView;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public SuperTextView setLeftString(CharSequence string) {
        leftTextView.setText(string);
        return this;
    }

    public String getLeftString() {
        return leftTextView.getText().toString();
    }

    public SuperTextView setLeftBottomString(CharSequence string) {
        leftBottomTextView.setText(string);
        leftBottomTextView.setVisibility(string == null || string.length() == 0 ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setCenterString(CharSequence string) {
        centerTextView.setText(string);
        return this;
    }

    public String getCenterString() {
        return centerTextView.getText().toString();
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public SuperTextView setRightString(CharSequence string) {
        rightTextView.setText(string);
        return this;
    }

    public SuperTextView setLeftTextColor(int color) {
        leftTextView.setTextColor(color);
        return this;
    }

    public SuperTextView setCenterTextColor(int color) {
        centerTextView.setTextColor(color);
        return this;
    }

    public SuperTextView setRightTextColor(int color) {
        rightTextView.setTextColor(color);
        return this;
    }

    /** Drawable shown right of the right text; null removes it. */
    public SuperTextView setRightTvDrawableRight(Drawable drawable) {
        rightTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    public SuperTextView setBottomDividerLineVisibility(int visibility) {
        bottomDividerLine.setVisibility(visibility);
        return this;
    }

    public SuperTextView setOnSuperTextViewClickListener(final OnSuperTextViewClickListener listener) {
        if (listener == null) {
            setOnClickListener(null);
        } else {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickListener(SuperTextView.this);
                }
            });
        }
        return this;
    }

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }
}
