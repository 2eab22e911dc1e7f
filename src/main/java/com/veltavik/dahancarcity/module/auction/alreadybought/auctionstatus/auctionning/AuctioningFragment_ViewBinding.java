/*
 * Fills the fragment's two bound view fields from the inflated layout by id and type, and clears
 * them again on unbind.
 */
package com.veltavik.dahancarcity.module.auction.alreadybought.auctionstatus.auctionning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class AuctioningFragment_ViewBinding implements Unbinder {
  private AuctioningFragment target;

  @UiThread
  public AuctioningFragment_ViewBinding(AuctioningFragment target, View source) {
    this.target = target;

    target.rvAuctioningInfo = Utils.findRequiredViewAsType(source, R.id.rv_auctioning_info, "field 'rvAuctioningInfo'", RecyclerView.class);
    target.ptrRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_auctioning_refresh, "field 'ptrRefresh'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctioningFragment target = this.target;
    // A second unbind throws, so the fragment must call it only once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which showList checks for.
    target.rvAuctioningInfo = null;
    target.ptrRefresh = null;
  }
}
