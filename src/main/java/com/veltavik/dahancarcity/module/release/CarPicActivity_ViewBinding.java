/*
 * Connects CarPicActivity's grid and submit-button fields to the views in its window and routes
 * submit clicks to onClick. It does this through ButterKnife's DebouncingOnClickListener, which
 * drops rapid repeat clicks. unbind reverses both, and a second call throws IllegalStateException.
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

public class CarPicActivity_ViewBinding implements Unbinder {
  private CarPicActivity target;

  /**
   * The submit view is kept so unbind can remove its click listener.
   */
  private View view2131624256;

  @UiThread
  public CarPicActivity_ViewBinding(CarPicActivity target) {
    // Looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarPicActivity_ViewBinding(final CarPicActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or of the wrong type; the quoted text names the field in the
    // error.
    target.rvCarPicPic = Utils.findRequiredViewAsType(source, R.id.rv_carPic_pic, "field 'rvCarPicPic'", RecyclerView.class);
    // One lookup serves both the field and the click method, as its description names both.
    view = Utils.findRequiredView(source, R.id.ct_carPic_submit, "field 'ctCarPicSubmit' and method 'onClick'");
    target.ctCarPicSubmit = Utils.castView(view, R.id.ct_carPic_submit, "field 'ctCarPicSubmit'", SuperButton.class);
    view2131624256 = view;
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
    CarPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind reaches the exception above.
    this.target = null;

    target.rvCarPicPic = null;
    target.ctCarPicSubmit = null;

    view2131624256.setOnClickListener(null);
    view2131624256 = null;
  }
}
