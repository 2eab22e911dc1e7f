// Stand-in for RangeSeekBar: two thumbs on a track over [rsb_min, rsb_max] (snapping to rsb_steps steps when set); reports the chosen range.
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    private static final int TRACK_COLOR = 0xFFD7D7D7;
    private static final int SELECTED_COLOR = 0xFF4BD962;

    private float minValue = 0;
    private float maxValue = 100;
    private int steps;
    private float leftValue;
    private float rightValue;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float trackHeight;
    private boolean trackingLeft;
    private boolean tracking;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = dp(10);
        trackHeight = dp(2);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
            try {
                minValue = a.getFloat(R.styleable.RangeSeekBar_rsb_min, minValue);
                maxValue = a.getFloat(R.styleable.RangeSeekBar_rsb_max, maxValue);
                steps = a.getInt(R.styleable.RangeSeekBar_rsb_steps, 0);
            } finally {
                a.recycle();
            }
        }
        if (maxValue <= minValue) {
            maxValue = minValue + 1;
        }
        leftValue = minValue;
        rightValue = maxValue;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Moves the thumbs to these values (clamped to the bar's range) and tells the listener. */
    public void setValue(float min, float max) {
        float left = clamp(Math.min(min, max));
        float right = clamp(Math.max(min, max));
        leftValue = left;
        rightValue = right;
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, false);
        }
    }

    /** {left value, right value}. */
    public float[] getCurrentRange() {
        return new float[]{leftValue, rightValue};
    }

    private float clamp(float value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private float snap(float value) {
        value = clamp(value);
        if (steps > 0) {
            float step = (maxValue - minValue) / steps;
            value = minValue + Math.round((value - minValue) / step) * step;
        }
        return clamp(value);
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float xOf(float value) {
        return trackLeft() + (value - minValue) / (maxValue - minValue) * (trackRight() - trackLeft());
    }

    private float valueAt(float x) {
        float width = trackRight() - trackLeft();
        if (width <= 0) {
            return minValue;
        }
        return minValue + (x - trackLeft()) / width * (maxValue - minValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(TRACK_COLOR);
        canvas.drawRect(trackLeft(), cy - trackHeight / 2, trackRight(), cy + trackHeight / 2, paint);
        float lx = xOf(leftValue);
        float rx = xOf(rightValue);
        paint.setColor(SELECTED_COLOR);
        canvas.drawRect(lx, cy - trackHeight / 2, rx, cy + trackHeight / 2, paint);
        for (float x : new float[]{lx, rx}) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, cy, thumbRadius - 1, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(TRACK_COLOR);
            canvas.drawCircle(x, cy, thumbRadius - 1, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float x = event.getX();
                float dl = Math.abs(x - xOf(leftValue));
                float dr = Math.abs(x - xOf(rightValue));
                // When both thumbs sit together, pick the one that can move toward the touch.
                trackingLeft = dl < dr || (dl == dr && x < xOf(leftValue));
                tracking = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, trackingLeft);
                }
                moveThumb(x);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    moveThumb(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tracking) {
                    tracking = false;
                    moveThumb(event.getX());
                    if (listener != null) {
                        listener.onStopTrackingTouch(this, trackingLeft);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        float value = snap(valueAt(x));
        if (trackingLeft) {
            value = Math.min(value, rightValue);
            if (value == leftValue) {
                return;
            }
            leftValue = value;
        } else {
            value = Math.max(value, leftValue);
            if (value == rightValue) {
                return;
            }
            rightValue = value;
        }
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser);

        void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

        void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
    }
}
