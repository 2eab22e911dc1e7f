/*
 * Binds six views of the IndexFragment layout onto the fragment's fields with ButterKnife: three
 * lists, a banner, a scroll view and a letter side bar. No click listeners are attached. unbind
 * sets the same six fields back to null and can run only once.
 */
package com.veltavik.dahancarcity.module.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.widget.MyNestedScrollView;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.youth.banner.Banner;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  @UiThread
  public IndexFragment_ViewBinding(IndexFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type. The
    // quoted text names the field in the error.
    target.rvIndexClassfy = Utils.findRequiredViewAsType(source, R.id.rv_index_classfy, "field 'rvIndexClassfy'", RecyclerView.class);
    target.rvIndexCarbrand = Utils.findRequiredViewAsType(source, R.id.rv_index_carbrand, "field 'rvIndexCarbrand'", RecyclerView.class);
    target.rvIndexHot = Utils.findRequiredViewAsType(source, R.id.rv_index_hot, "field 'rvIndexHot'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.br_index_br, "field 'banner'", Banner.class);
    target.nslIndexScroll = Utils.findRequiredViewAsType(source, R.id.nsl_index_scroll, "field 'nslIndexScroll'", MyNestedScrollView.class);
    target.wsIndexLetterList = Utils.findRequiredViewAsType(source, R.id.ws_index_letterList, "field 'wsIndexLetterList'", WaveSideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIndexClassfy = null;
    target.rvIndexCarbrand = null;
    target.rvIndexHot = null;
    target.banner = null;
    target.nslIndexScroll = null;
    target.wsIndexLetterList = null;
  }
}
