/*
 * Fills CommonMessageActivity's three view fields by id from a root view and its shareContent
 * string from resources, and clears the views in unbind. The one-argument constructor uses the
 * window's decor view as the root, so the layout must already be in place when it runs.
 */
package com.veltavik.dahancarcity.module.message.common;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CommonMessageActivity_ViewBinding implements Unbinder {
  private CommonMessageActivity target;

  @UiThread
  public CommonMessageActivity_ViewBinding(CommonMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonMessageActivity_ViewBinding(CommonMessageActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or holds a view of
    // another type.
    target.rvCarMessageInfo = Utils.findRequiredViewAsType(source, R.id.rv_carMessage_info, "field 'rvCarMessageInfo'", RecyclerView.class);
    target.ptrFindCarRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_findCar_refresh, "field 'ptrFindCarRefresh'", PtrClassicFrameLayout.class);
    target.tvCarMessageTitleName = Utils.findRequiredViewAsType(source, R.id.tv_carMessage_titleName, "field 'tvCarMessageTitleName'", TextView.class);

    Context context = source.getContext();
    target.shareContent = context.getResources().getString(R.string.share_content);
  }

  @CallSuper
  @Override
  public void unbind() {
    CommonMessageActivity target = this.target;
    // A second unbind throws; shareContent is left as it is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCarMessageInfo = null;
    target.ptrFindCarRefresh = null;
    target.tvCarMessageTitleName = null;
  }
}
