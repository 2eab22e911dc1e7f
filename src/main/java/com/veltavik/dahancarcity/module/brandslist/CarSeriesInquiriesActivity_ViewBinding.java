/*
 * Connects CarSeriesInquiriesActivity's three view fields to views looked up by id and clears them
 * again on unbind. The one-argument constructor searches from the activity window's decor view, so
 * the content view must be set first. unbind may run only once.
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
 * 车系页面
 */
public class CarSeriesInquiriesActivity_ViewBinding implements Unbinder {
  private CarSeriesInquiriesActivity target;

  @UiThread
  public CarSeriesInquiriesActivity_ViewBinding(CarSeriesInquiriesActivity target) {
    // Starts the search at the whole window, so every bound view must be in the activity's current
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSeriesInquiriesActivity_ViewBinding(CarSeriesInquiriesActivity target, View source) {
    this.target = target;

    // These are required lookups: an absent id, or a view of another type, throws an exception
    // that names the field.
    target.rvCarSeriesInquiriesInfo = Utils.findRequiredViewAsType(source, R.id.rv_carSeriesInquiries_info, "field 'rvCarSeriesInquiriesInfo'", RecyclerView.class);
    target.ivCarSeriesInquiriesBrandIcon = Utils.findRequiredViewAsType(source, R.id.iv_carSeriesInquiries_brandIcon, "field 'ivCarSeriesInquiriesBrandIcon'", ImageView.class);
    target.tvCarSeriesInquiriesBrandName = Utils.findRequiredViewAsType(source, R.id.tv_carSeriesInquiries_brandName, "field 'tvCarSeriesInquiriesBrandName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSeriesInquiriesActivity target = this.target;
    // Clearing target on the first call makes a repeated unbind throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the bindings are
    // released.
    target.rvCarSeriesInquiriesInfo = null;
    target.ivCarSeriesInquiriesBrandIcon = null;
    target.tvCarSeriesInquiriesBrandName = null;
  }
}
