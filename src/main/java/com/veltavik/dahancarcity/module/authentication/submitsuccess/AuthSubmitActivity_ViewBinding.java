package com.veltavik.dahancarcity.module.authentication.submitsuccess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

/**
 * Binds AuthSubmitActivity's back icon and service link and routes both to onClick(View).
 */
public class AuthSubmitActivity_ViewBinding implements Unbinder {
  private AuthSubmitActivity target;

  /**
   * Every view given a click listener, kept so unbind() can detach it.
   */
  private View ivAuthSuccessBackView;
  private View stvAuthSuccessServiceView;

  @UiThread
  public AuthSubmitActivity_ViewBinding(AuthSubmitActivity target) {
    // Looks up ids in the whole window, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthSubmitActivity_ViewBinding(final AuthSubmitActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing or has another view type; the message
    // names the field.
    view = Utils.findRequiredView(source, R.id.iv_authSuccess_back, "field 'ivAuthSuccessBack' and method 'onClick'");
    target.ivAuthSuccessBack = Utils.castView(view, R.id.iv_authSuccess_back, "field 'ivAuthSuccessBack'", ImageView.class);
    ivAuthSuccessBackView = view;
    // The debouncing listener drops further clicks until the main thread re-enables them, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_authSuccess_service, "field 'stvAuthSuccessService' and method 'onClick'");
    target.stvAuthSuccessService = Utils.castView(view, R.id.stv_authSuccess_service, "field 'stvAuthSuccessService'", TextView.class);
    stvAuthSuccessServiceView = view;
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
    AuthSubmitActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAuthSuccessBack = null;
    target.stvAuthSuccessService = null;

    // Detaching the listeners drops their references to the target.
    ivAuthSuccessBackView.setOnClickListener(null);
    ivAuthSuccessBackView = null;
    stvAuthSuccessServiceView.setOnClickListener(null);
    stvAuthSuccessServiceView = null;
  }
}
