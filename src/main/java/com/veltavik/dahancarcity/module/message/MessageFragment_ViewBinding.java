package com.veltavik.dahancarcity.module.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Fills and clears MessageFragment's view fields from the fragment's root view.
 */
public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // The required lookups throw when an id is missing or has another view type; the message
    // names the field.
    target.rlAuthToolBar = Utils.findRequiredViewAsType(source, R.id.rl_auth_toolBar, "field 'rlAuthToolBar'", RelativeLayout.class);
    target.rvMessageCategoryInfo = Utils.findRequiredViewAsType(source, R.id.rv_messageCategory_info, "field 'rvMessageCategoryInfo'", RecyclerView.class);
    target.ptrFindCarRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_findCar_refresh, "field 'ptrFindCarRefresh'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAuthToolBar = null;
    target.rvMessageCategoryInfo = null;
    target.ptrFindCarRefresh = null;
  }
}
