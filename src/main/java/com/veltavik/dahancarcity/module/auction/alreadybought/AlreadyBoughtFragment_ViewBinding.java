/*
 * Connects AlreadyBoughtFragment's tab strip, pager and back arrow to a root view, and sends
 * back-arrow clicks to its onClick. Each lookup fails with a message naming the field when the id
 * is missing or the view has another type. unbind nulls the fields and detaches the click
 * listener.
 */
package com.veltavik.dahancarcity.module.auction.alreadybought;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class AlreadyBoughtFragment_ViewBinding implements Unbinder {
  private AlreadyBoughtFragment target;

  /**
   * Keeps the back-arrow view so unbind can remove its listener even after the fragment's own
   * field has been nulled.
   */
  private View view2131624765;

  @UiThread
  public AlreadyBoughtFragment_ViewBinding(final AlreadyBoughtFragment target, View source) {
    this.target = target;

    View view;
    target.stbMyOfferTab = Utils.findRequiredViewAsType(source, R.id.stb_myOffer_tab, "field 'stbMyOfferTab'", SmartTabLayout.class);
    target.vpMyOfferContent = Utils.findRequiredViewAsType(source, R.id.vp_myOffer_content, "field 'vpMyOfferContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_alreadyBought_back, "field 'ivAlreadyBoughtBack' and method 'onClick'");
    target.ivAlreadyBoughtBack = Utils.castView(view, R.id.iv_alreadyBought_back, "field 'ivAlreadyBoughtBack'", ImageView.class);
    view2131624765 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyBoughtFragment target = this.target;
    // A null target marks a binding that has already been undone, so a second unbind throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stbMyOfferTab = null;
    target.vpMyOfferContent = null;
    target.ivAlreadyBoughtBack = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous click
    // handler.
    view2131624765.setOnClickListener(null);
    view2131624765 = null;
  }
}
