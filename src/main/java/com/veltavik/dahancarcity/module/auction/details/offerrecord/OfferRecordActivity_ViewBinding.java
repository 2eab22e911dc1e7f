/*
 * ButterKnife binding for the activity. The constructor finds the required RecyclerView by its id
 * under the source view, which defaults to the window's decor view, and stores it in the
 * activity's field. unbind clears both that field and the stored target.
 */
package com.veltavik.dahancarcity.module.auction.details.offerrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

public class OfferRecordActivity_ViewBinding implements Unbinder {
    private OfferRecordActivity target;

    @UiThread
    public OfferRecordActivity_ViewBinding(OfferRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OfferRecordActivity_ViewBinding(OfferRecordActivity target, View source) {
        this.target = target;

        target.rvOfferRecordInfo = Utils.findRequiredViewAsType(source, R.id.rv_offerRecord_info, "field 'rvOfferRecordInfo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfferRecordActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvOfferRecordInfo = null;
    }
}
