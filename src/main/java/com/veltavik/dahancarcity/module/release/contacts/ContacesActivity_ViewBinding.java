/*
 * Attaches the contacts RecyclerView to ContacesActivity.rvContacesRv and detaches it on unbind.
 * The one-argument constructor searches the window's decor view. The lookup fails if the id is
 * missing or names a view of another type.
 */
package com.veltavik.dahancarcity.module.release.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

public class ContacesActivity_ViewBinding implements Unbinder {
    private ContacesActivity target;

    @UiThread
    public ContacesActivity_ViewBinding(ContacesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContacesActivity_ViewBinding(ContacesActivity target, View source) {
        this.target = target;

        target.rvContacesRv = Utils.findRequiredViewAsType(source, R.id.rv_contaces_rv, "field 'rvContacesRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContacesActivity target = this.target;
        // Calling unbind a second time throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContacesRv = null;
    }
}
