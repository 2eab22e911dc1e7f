/*
 * Binds the tab strip and the pager into a FocusCarActivity and loads refreshedTip from the
 * resources of the source view's context; unbind clears the two view fields but leaves the string
 * in place.
 */
package com.veltavik.dahancarcity.module.merchant.focus;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FocusCarActivity_ViewBinding implements Unbinder {
  private FocusCarActivity target;

  @UiThread
  public FocusCarActivity_ViewBinding(FocusCarActivity target) {
    // Without an explicit root, the whole window is searched through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FocusCarActivity_ViewBinding(FocusCarActivity target, View source) {
    this.target = target;

    target.stbFocusCarTab = Utils.findRequiredViewAsType(source, R.id.stb_focusCar_tab, "field 'stbFocusCarTab'", SmartTabLayout.class);
    // Throws if the id is absent or the view is not a ViewPager; the quoted text names the field
    // in that error.
    target.vpInfo = Utils.findRequiredViewAsType(source, R.id.vp_focusCar_info, "field 'vpInfo'", ViewPager.class);
    Context context = source.getContext();
    target.refreshedTip = context.getResources().getString(R.string.token_refreshed_tip);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusCarActivity target = this.target;
    // target is nulled first, so a repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stbFocusCarTab = null;
    target.vpInfo = null;
  }
}
