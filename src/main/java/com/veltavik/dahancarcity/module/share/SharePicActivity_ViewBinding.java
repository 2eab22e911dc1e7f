/*
 * Fills SharePicActivity's picture list, share icon, test icon and title fields from a root view,
 * and sends share icon clicks to the activity's onClick. unbind nulls those fields and detaches
 * the listener, and it may run only once. The one-argument constructor uses the window's decor
 * view, so the content view must be set first.
 */
package com.veltavik.dahancarcity.module.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

public class SharePicActivity_ViewBinding implements Unbinder {
    private SharePicActivity target;

    /**
     * Keeps the share icon so unbind can clear its listener after the activity field has been
     * nulled.
     */
    private View view2131624491;

    @UiThread
    public SharePicActivity_ViewBinding(SharePicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SharePicActivity_ViewBinding(final SharePicActivity target, View source) {
        this.target = target;

        View view;
        target.rvSharePicRv = Utils.findRequiredViewAsType(source, R.id.rv_sharePic_rv, "field 'rvSharePicRv'", RecyclerView.class);
        // Fetched as a plain View first, since it both fills the field and takes the debounced
        // click listener, which lets a fast double tap through only once.
        view = Utils.findRequiredView(source, R.id.iv_sharePic_share, "field 'ivSharePicShare' and method 'onClick'");
        target.ivSharePicShare = Utils.castView(view, R.id.iv_sharePic_share, "field 'ivSharePicShare'", ImageView.class);
        view2131624491 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivTestIcon = Utils.findRequiredViewAsType(source, R.id.iv_sharePic_testIcon, "field 'ivTestIcon'", ImageView.class);
        target.tvSharePicTitle = Utils.findRequiredViewAsType(source, R.id.tv_sharePic_title, "field 'tvSharePicTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SharePicActivity target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSharePicRv = null;
        target.ivSharePicShare = null;
        target.ivTestIcon = null;
        target.tvSharePicTitle = null;

        view2131624491.setOnClickListener(null);
        view2131624491 = null;
    }
}
