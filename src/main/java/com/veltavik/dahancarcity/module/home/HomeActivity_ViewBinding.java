/*
 * Binds a HomeActivity's views by resource id into its fields and sends clicks on the release
 * layout to the activity's onClick. unbind reverses the binding. The one-argument constructor
 * looks views up in the activity window's decor view. unbind may run only once per binding.
 */
package com.veltavik.dahancarcity.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected and rejected.
   */
  private HomeActivity target;

  /**
   * Held apart from the target's field so unbind can still detach the click listener after the
   * target's fields are nulled.
   */
  private View llHomeReleaseView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    target.rgHomeGroup = Utils.findRequiredViewAsType(source, R.id.rg_home_group, "field 'rgHomeGroup'", RadioGroup.class);
    target.flHomeContent = Utils.findRequiredViewAsType(source, R.id.fl_home_content, "field 'flHomeContent'", FrameLayout.class);
    target.rbHomeIndex = Utils.findRequiredViewAsType(source, R.id.rb_home_index, "field 'rbHomeIndex'", RadioButton.class);
    target.rbHomeFindCar = Utils.findRequiredViewAsType(source, R.id.rb_home_findCar, "field 'rbHomeFindCar'", RadioButton.class);
    target.rbHomeMessage = Utils.findRequiredViewAsType(source, R.id.rb_home_message, "field 'rbHomeMessage'", RadioButton.class);
    target.rbHomeMerchant = Utils.findRequiredViewAsType(source, R.id.rb_home_merchant, "field 'rbHomeMerchant'", RadioButton.class);
    // Each required lookup throws if the id is absent from source, and the quoted text names the
    // field and method in the error message.
    View view = Utils.findRequiredView(source, R.id.ll_home_release, "field 'llHomeRelease' and method 'onClick'");
    target.llHomeRelease = Utils.castView(view, R.id.ll_home_release, "field 'llHomeRelease'", LinearLayout.class);
    llHomeReleaseView = view;
    // Butter Knife's debouncing listener suppresses rapid repeated clicks before passing one on to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Rejecting a second call keeps the field clearing and listener removal from running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgHomeGroup = null;
    target.flHomeContent = null;
    target.rbHomeIndex = null;
    target.rbHomeFindCar = null;
    target.rbHomeMessage = null;
    target.rbHomeMerchant = null;
    target.llHomeRelease = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    llHomeReleaseView.setOnClickListener(null);
    llHomeReleaseView = null;
  }
}
