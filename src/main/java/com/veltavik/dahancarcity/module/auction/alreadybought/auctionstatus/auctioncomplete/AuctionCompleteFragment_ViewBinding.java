/*
 * Assigns AuctionCompleteFragment's list and refresh layout from a root view and nulls them again
 * in unbind. Each lookup fails with a message naming the field when the id is missing or the view
 * has another type.
 */
package com.veltavik.dahancarcity.module.auction.alreadybought.auctionstatus.auctioncomplete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class AuctionCompleteFragment_ViewBinding implements Unbinder {
  private AuctionCompleteFragment target;

  @UiThread
  public AuctionCompleteFragment_ViewBinding(AuctionCompleteFragment target, View source) {
    this.target = target;

    target.rvAuctionCompleteInfo = Utils.findRequiredViewAsType(source, R.id.rv_auctionComplete_info, "field 'rvAuctionCompleteInfo'", RecyclerView.class);
    target.ptrRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_auctionComplete_refresh, "field 'ptrRefresh'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionCompleteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the list field here is what lets the fragment's showList detect a destroyed view and
    // return early.
    target.rvAuctionCompleteInfo = null;
    target.ptrRefresh = null;
  }
}
