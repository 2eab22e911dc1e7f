/*
 * Binds GarageManagerActivity's three view fields and routes clicks on the add-car button to its
 * onClick, then clears both in unbind. The one-argument constructor searches the window's decor
 * view. findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong
 * type. The clicked view is kept in a field so unbind can detach its listener.
 */
package com.veltavik.dahancarcity.module.merchant.garagemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

public class GarageManagerActivity_ViewBinding implements Unbinder {
  private GarageManagerActivity target;

  private View view2131624343;

  @UiThread
  public GarageManagerActivity_ViewBinding(GarageManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GarageManagerActivity_ViewBinding(final GarageManagerActivity target, View source) {
    this.target = target;

    View view;
    target.rvGarageManagerInfo = Utils.findRequiredViewAsType(source, R.id.rv_garageManager_info, "field 'rvGarageManagerInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_garageManager_addCar, "field 'tvGarageManagerAddCar' and method 'onClick'");
    target.tvGarageManagerAddCar = Utils.castView(view, R.id.tv_garageManager_addCar, "field 'tvGarageManagerAddCar'", TextView.class);
    view2131624343 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap builds one popup instead
    // of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rlGarageTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_garage_titleBar, "field 'rlGarageTitleBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GarageManagerActivity target = this.target;
    // target is cleared first, so a second unbind call throws here instead of touching views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGarageManagerInfo = null;
    target.tvGarageManagerAddCar = null;
    target.rlGarageTitleBar = null;

    // Detaching the listener drops the anonymous class's reference to the activity, so the view
    // can no longer call onClick on a torn-down screen.
    view2131624343.setOnClickListener(null);
    view2131624343 = null;
  }
}
