/*
 * Looks up CommonActivity's list, title text, search box and pull-to-refresh frame by id in the
 * layout and stores them in its fields. It sets those fields back to null on unbind.
 */
package com.veltavik.dahancarcity.module.merchant.garagemanager.comon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CommonActivity_ViewBinding implements Unbinder {
  private CommonActivity target;

  @UiThread
  public CommonActivity_ViewBinding(CommonActivity target) {
    // The single-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonActivity_ViewBinding(CommonActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, so the
    // layout must hold all four.
    target.rvOnSaleRv = Utils.findRequiredViewAsType(source, R.id.rv_onSale_rv, "field 'rvOnSaleRv'", RecyclerView.class);
    target.tvOnSaleTitleName = Utils.findRequiredViewAsType(source, R.id.tv_OnSale_titleName, "field 'tvOnSaleTitleName'", TextView.class);
    target.etOnSaleSearch = Utils.findRequiredViewAsType(source, R.id.et_onSale_search, "field 'etOnSaleSearch'", EditText.class);
    target.ptrOnSaleRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_onSale_refresh, "field 'ptrOnSaleRefresh'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonActivity target = this.target;
    // Unbinding twice throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOnSaleRv = null;
    target.tvOnSaleTitleName = null;
    target.etOnSaleSearch = null;
    target.ptrOnSaleRefresh = null;
  }
}
