/*
 * Binds CarConfigureDetailActivity's one RecyclerView from its window into rvCarConfigureDetailRv,
 * and clears that field again on unbind.
 */
package com.veltavik.dahancarcity.module.release.carconfigure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

public class CarConfigureDetailActivity_ViewBinding implements Unbinder {
  private CarConfigureDetailActivity target;

  @UiThread
  public CarConfigureDetailActivity_ViewBinding(CarConfigureDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarConfigureDetailActivity_ViewBinding(CarConfigureDetailActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.rvCarConfigureDetailRv = Utils.findRequiredViewAsType(source, R.id.rv_carConfigureDetail_rv, "field 'rvCarConfigureDetailRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarConfigureDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCarConfigureDetailRv = null;
  }
}
