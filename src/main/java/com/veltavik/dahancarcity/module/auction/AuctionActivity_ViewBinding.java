/*
 * Binds AuctionActivity's four radio buttons, its radio group and its content frame by view id,
 * and clears those fields again in unbind.
 */
package com.veltavik.dahancarcity.module.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

public class AuctionActivity_ViewBinding implements Unbinder {
  private AuctionActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  @UiThread
  public AuctionActivity_ViewBinding(AuctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionActivity_ViewBinding(AuctionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the string names the
    // field in that error message.
    target.rbAuctionAcutioning = Utils.findRequiredViewAsType(source, R.id.rb_auction_acutioning, "field 'rbAuctionAcutioning'", RadioButton.class);
    target.rbAuctionWaitForStart = Utils.findRequiredViewAsType(source, R.id.rb_auction_waitForStart, "field 'rbAuctionWaitForStart'", RadioButton.class);
    target.rbAuctionAlreadyBought = Utils.findRequiredViewAsType(source, R.id.rb_auction_alreadyBought, "field 'rbAuctionAlreadyBought'", RadioButton.class);
    target.rbAuctionMyOffer = Utils.findRequiredViewAsType(source, R.id.rb_auction_myOffer, "field 'rbAuctionMyOffer'", RadioButton.class);
    target.rgAuctionGroup = Utils.findRequiredViewAsType(source, R.id.rg_auction_group, "field 'rgAuctionGroup'", RadioGroup.class);
    target.flAuctionContent = Utils.findRequiredViewAsType(source, R.id.fl_auction_content, "field 'flAuctionContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionActivity target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target and each field drops this binding's references to the activity and its
    // views.
    this.target = null;

    target.rbAuctionAcutioning = null;
    target.rbAuctionWaitForStart = null;
    target.rbAuctionAlreadyBought = null;
    target.rbAuctionMyOffer = null;
    target.rgAuctionGroup = null;
    target.flAuctionContent = null;
  }
}
