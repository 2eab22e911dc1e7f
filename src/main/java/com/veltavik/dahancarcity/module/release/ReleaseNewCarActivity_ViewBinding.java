/*
 * Connects ReleaseNewCarActivity's CompositeTool and next-button fields to the views in its window
 * and sends next-button clicks to the activity's onClick. It uses ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind clears the fields and the
 * listener, and may run once; a second call throws IllegalStateException.
 */
package com.veltavik.dahancarcity.module.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.widget.CompositeTool;

public class ReleaseNewCarActivity_ViewBinding implements Unbinder {
  private ReleaseNewCarActivity target;

  /**
   * The next-button view is kept so unbind can remove its click listener.
   */
  private View view2131624428;

  @UiThread
  public ReleaseNewCarActivity_ViewBinding(ReleaseNewCarActivity target) {
    // Looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseNewCarActivity_ViewBinding(final ReleaseNewCarActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a CompositeTool; the quoted text names the
    // field in the error.
    target.ctReleaseNewCarWidget = Utils.findRequiredViewAsType(source, R.id.ct_releaseNewCar_widget, "field 'ctReleaseNewCarWidget'", CompositeTool.class);
    // One lookup serves both the next-button field and the click method.
    view = Utils.findRequiredView(source, R.id.ct_releaseNewCar_next, "field 'ctReleaseNewCarNext' and method 'onClick'");
    target.ctReleaseNewCarNext = Utils.castView(view, R.id.ct_releaseNewCar_next, "field 'ctReleaseNewCarNext'", SuperButton.class);
    view2131624428 = view;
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
    ReleaseNewCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call throws.
    this.target = null;

    target.ctReleaseNewCarWidget = null;
    target.ctReleaseNewCarNext = null;

    view2131624428.setOnClickListener(null);
    view2131624428 = null;
  }
}
