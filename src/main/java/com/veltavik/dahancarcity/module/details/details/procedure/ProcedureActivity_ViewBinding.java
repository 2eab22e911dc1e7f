/*
 * Connects ProcedureActivity's rvProcedureInfo field to the rv_procedure_info view and clears it
 * again on unbind.
 */
package com.veltavik.dahancarcity.module.details.details.procedure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

public class ProcedureActivity_ViewBinding implements Unbinder {
  private ProcedureActivity target;

  @UiThread
  public ProcedureActivity_ViewBinding(ProcedureActivity target) {
    // With no explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcedureActivity_ViewBinding(ProcedureActivity target, View source) {
    this.target = target;

    // Throws if the view is missing from the layout or is not a RecyclerView.
    target.rvProcedureInfo = Utils.findRequiredViewAsType(source, R.id.rv_procedure_info, "field 'rvProcedureInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcedureActivity target = this.target;
    // A second unbind throws, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProcedureInfo = null;
  }
}
