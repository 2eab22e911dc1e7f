package com.veltavik.dahancarcity.module.index.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Fills and clears NoticeListActivity's list and refresh fields.
 */
public class NoticeListActivity_ViewBinding implements Unbinder {
  private NoticeListActivity target;

  @UiThread
  public NoticeListActivity_ViewBinding(NoticeListActivity target) {
    // Looks up ids in the whole window, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeListActivity_ViewBinding(NoticeListActivity target, View source) {
    this.target = target;

    // The required lookups throw when an id is missing or has another view type; the message
    // names the field.
    target.rvNoticeListInfo = Utils.findRequiredViewAsType(source, R.id.rv_noticeList_info, "field 'rvNoticeListInfo'", RecyclerView.class);
    target.ptrNoticeListRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_noticeList_refresh, "field 'ptrNoticeListRefresh'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNoticeListInfo = null;
    target.ptrNoticeListRefresh = null;
  }
}
