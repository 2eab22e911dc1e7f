/*
 * Passes each scroll change's new vertical offset to one listener, set through
 * setOnScrollYChangeListener. A later call replaces the earlier listener, and null stops the
 * reports.
 */
package com.veltavik.dahancarcity.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * NestedScrollView that reports its vertical scroll offset in pixels.
 */
public class MyNestedScrollView extends NestedScrollView {

    private scrollYChangeListener listener;

    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollYChangeListener(scrollYChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // t is the new top offset in pixels; the old offsets and the horizontal offset are not
            // passed on.
            listener.scrollY(t);
        }
    }

    public interface scrollYChangeListener {
        void scrollY(int y);
    }
}
