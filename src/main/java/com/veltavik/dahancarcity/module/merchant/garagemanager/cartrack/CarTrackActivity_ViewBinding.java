/*
 * Fills CarTrackActivity's list field from the layout and clears it again on unbind.
 */
package com.veltavik.dahancarcity.module.merchant.garagemanager.cartrack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

public class CarTrackActivity_ViewBinding implements Unbinder {
  private CarTrackActivity target;

  @UiThread
  public CarTrackActivity_ViewBinding(CarTrackActivity target) {
    // With no root given, the window's decor view is searched for the id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarTrackActivity_ViewBinding(CarTrackActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView.
    target.rvCarTrackRv = Utils.findRequiredViewAsType(source, R.id.rv_carTrack_rv, "field 'rvCarTrackRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTrackActivity target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCarTrackRv = null;
  }
}
