/*
 * Wires SameCarActivity's two bound fields: the constructor looks up each id in the given view (by
 * default the window's decor view) and fails if a view is missing or of the wrong type. unbind
 * clears both fields.
 */
package com.veltavik.dahancarcity.module.details.details.same;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SameCarActivity_ViewBinding implements Unbinder {
  private SameCarActivity target;

  @UiThread
  public SameCarActivity_ViewBinding(SameCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SameCarActivity_ViewBinding(SameCarActivity target, View source) {
    this.target = target;

    target.rvSameCarInfo = Utils.findRequiredViewAsType(source, R.id.rv_sameCar_info, "field 'rvSameCarInfo'", RecyclerView.class);
    target.ptrSameCarRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_sameCar_refresh, "field 'ptrSameCarRefresh'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SameCarActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSameCarInfo = null;
    target.ptrSameCarRefresh = null;
  }
}
