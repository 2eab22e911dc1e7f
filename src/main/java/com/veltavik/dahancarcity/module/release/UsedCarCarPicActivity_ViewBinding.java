/*
 * Binds UsedCarCarPicActivity's three picture RecyclerViews and its submit SuperButton from the
 * activity's window, and routes taps on submit to the activity's onClick. The constructor fills
 * the activity's fields and registers the listener, and unbind undoes both; unbind works once per
 * binding.
 */
package com.veltavik.dahancarcity.module.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.veltavik.dahancarcity.R;

public class UsedCarCarPicActivity_ViewBinding implements Unbinder {
  private UsedCarCarPicActivity target;

  /**
   * Kept so unbind can detach the click listener from the submit button after the activity's
   * fields have been cleared.
   */
  private View view2131624507;

  @UiThread
  public UsedCarCarPicActivity_ViewBinding(UsedCarCarPicActivity target) {
    // Uses the decor view as the lookup root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsedCarCarPicActivity_ViewBinding(final UsedCarCarPicActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // change fails here instead of later with a null field.
    target.rvUsedCarPicCarPic = Utils.findRequiredViewAsType(source, R.id.rv_usedCarPic_carPic, "field 'rvUsedCarPicCarPic'", RecyclerView.class);
    target.rvUsedCarPicCertificatesPic = Utils.findRequiredViewAsType(source, R.id.rv_usedCarPic_CertificatesPic, "field 'rvUsedCarPicCertificatesPic'", RecyclerView.class);
    target.rvUsedCarPicOtherPic = Utils.findRequiredViewAsType(source, R.id.rv_usedCarPic_otherPic, "field 'rvUsedCarPicOtherPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sb_usedCarPic_submit, "field 'sbUsedCarPicSubmit' and method 'onClick'");
    target.sbUsedCarPicSubmit = Utils.castView(view, R.id.sb_usedCarPic_submit, "field 'sbUsedCarPicSubmit'", SuperButton.class);
    view2131624507 = view;
    // The debouncing listener drops a tap that arrives while one is still being handled, so a
    // double tap does not call onClick twice.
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
    UsedCarCarPicActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUsedCarPicCarPic = null;
    target.rvUsedCarPicCertificatesPic = null;
    target.rvUsedCarPicOtherPic = null;
    target.sbUsedCarPicSubmit = null;

    view2131624507.setOnClickListener(null);
    view2131624507 = null;
  }
}
