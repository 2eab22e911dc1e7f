package com.veltavik.dahancarcity.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap right of and below every item and paints it in one colour, so the items look
 * separated by lines.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpace;
    private int verticalSpace;
    private Paint paint;

    public SpacesItemDecoration(int horizontalSpace, int verticalSpace, int color) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, horizontalSpace, verticalSpace);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The gap on the right, then the one below, which also covers the corner.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + horizontalSpace,
                    child.getBottom(), paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + horizontalSpace,
                    child.getBottom() + verticalSpace, paint);
        }
    }
}
