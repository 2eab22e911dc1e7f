/*
 * Binds ReleaseUsedCarActivity's CompositeTool widget and its next button from a root view, and
 * forwards taps on the button to the activity's argument-less onClick. The unbind method clears
 * both fields and removes the click listener.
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

public class ReleaseUsedCarActivity_ViewBinding implements Unbinder {
  private ReleaseUsedCarActivity target;

  private View ctReleaseUsedCarNextView;

  @UiThread
  public ReleaseUsedCarActivity_ViewBinding(ReleaseUsedCarActivity target) {
    // The decor view is used as the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseUsedCarActivity_ViewBinding(final ReleaseUsedCarActivity target,
      View source) {
    this.target = target;

    View view;
    // The widget is only bound as a field and gets no click handler.
    target.ctReleaseUsedCarWidget = Utils.findRequiredViewAsType(source, R.id.ct_releaseUsedCar_widget, "field 'ctReleaseUsedCarWidget'", CompositeTool.class);
    view = Utils.findRequiredView(source, R.id.ct_releaseUsedCar_next, "field 'ctReleaseUsedCarNext' and method 'onClick'");
    target.ctReleaseUsedCarNext = Utils.castView(view, R.id.ct_releaseUsedCar_next, "field 'ctReleaseUsedCarNext'", SuperButton.class);
    ctReleaseUsedCarNextView = view;
    // The debounced listener calls onClick without passing the view, so rapid repeated taps lead
    // to one call.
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
    ReleaseUsedCarActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ctReleaseUsedCarWidget = null;
    target.ctReleaseUsedCarNext = null;

    // The button view kept at bind time is needed here, because the target field is already nulled
    // above.
    ctReleaseUsedCarNextView.setOnClickListener(null);
    ctReleaseUsedCarNextView = null;
  }
}
