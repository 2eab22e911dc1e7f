/*
 * Binds the search SuperTextView and the RecyclerView into a CustomerManagerActivity and routes
 * clicks on the search bar to its onClick; unbind undoes both. The search view is also kept in a
 * field here, so its listener can still be removed after the activity's field is cleared.
 */
package com.veltavik.dahancarcity.module.merchant.customermanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.veltavik.dahancarcity.R;

public class CustomerManagerActivity_ViewBinding implements Unbinder {
  private CustomerManagerActivity target;

  private View stvCustomerManagerSearchView;

  @UiThread
  public CustomerManagerActivity_ViewBinding(CustomerManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerManagerActivity_ViewBinding(final CustomerManagerActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is kept apart from the cast so the plain View can take the click listener; the
    // text names both the field and the method for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.stv_customerManager_search, "field 'stvCustomerManagerSearch' and method 'onClick'");
    target.stvCustomerManagerSearch = Utils.castView(view, R.id.stv_customerManager_search, "field 'stvCustomerManagerSearch'", SuperTextView.class);
    stvCustomerManagerSearchView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, rather
    // than calling onClick once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rvCustomerManagerRv = Utils.findRequiredViewAsType(source, R.id.rv_customerManager_rv, "field 'rvCustomerManagerRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvCustomerManagerSearch = null;
    target.rvCustomerManagerRv = null;

    // Removing the listener releases the anonymous class, which holds the final target and would
    // keep the activity reachable from the view.
    stvCustomerManagerSearchView.setOnClickListener(null);
    stvCustomerManagerSearchView = null;
  }
}
