/*
 * Connects CarModelActivity's three view fields to views found by id and clears them again. The
 * one-argument constructor searches the activity's whole window, and unbind nulls the fields and
 * may run only once.
 */
package com.veltavik.dahancarcity.module.brandslist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

/**
 * 车型选择页面
 */
public class CarModelActivity_ViewBinding implements Unbinder {
    private CarModelActivity target;

    @UiThread
    public CarModelActivity_ViewBinding(CarModelActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarModelActivity_ViewBinding(CarModelActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view has another type.
        target.rvCarModelRv = Utils.findRequiredViewAsType(source, R.id.rv_carModel_rv, "field 'rvCarModelRv'", RecyclerView.class);
        target.ivCarModelIcon = Utils.findRequiredViewAsType(source, R.id.iv_carModel_icon, "field 'ivCarModelIcon'", ImageView.class);
        target.tvCarModelName = Utils.findRequiredViewAsType(source, R.id.tv_carModel_name, "field 'tvCarModelName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarModelActivity target = this.target;
        // Because the target reference is cleared on the first call, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCarModelRv = null;
        target.ivCarModelIcon = null;
        target.tvCarModelName = null;
    }
}
