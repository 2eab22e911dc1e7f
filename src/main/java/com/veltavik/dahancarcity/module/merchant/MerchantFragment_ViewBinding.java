/*
 * Looks up MerchantFragment's views by id under a root view, stores them in the fragment's fields
 * and wires each clickable one to a debounced listener that forwards to the fragment. The
 * constructor does all the binding in one pass. unbind() later reverses it by nulling the
 * fragment's fields and detaching every listener it set, using the View references kept in this
 * class's own fields. Binding must happen first, and unbind() may run only once, because target
 * doubles as the flag that says the binding is still live.
 */
package com.veltavik.dahancarcity.module.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.veltavik.dahancarcity.R;

/**
 * Binds MerchantFragment's views from the fragment's root view. The head icon goes to onClick(),
 * every other clickable row to onClick(View).
 */
public class MerchantFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can clear the fragment's fields. It is set to null on unbind, which marks the
   * binding as cleared; the listeners capture the constructor parameter instead.
   */
  private MerchantFragment target;

  /**
   * Every view given a click listener, kept so unbind() can detach it.
   */
  private View tvMerchantSettingView;
  private View stvMerchantAuthInfoView;
  private View stvMerchantCustomerManagerView;
  private View stvMerchantGarageManagerView;
  private View stvMerchantStoreSettingView;
  private View stvMerchantAddAccountView;
  private View ivMerchantIconView;
  /**
   * This and the four views below are bound for clicks only: the fragment has no field for them,
   * so this class holds the only reference unbind() uses to detach their listeners.
   */
  private View stvMerchantOrderManagerView;
  private View stvMerchantBidCarView;
  private View stvMerchantBoughtCarView;
  private View stvMerchantAttentionView;
  private View stvMerchantReportView;

  /**
   * Call after the layout is inflated: every id below must be found under source, or the
   * constructor throws and the views after the failing one stay unbound.
   */
  @UiThread
  public MerchantFragment_ViewBinding(final MerchantFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn. Each listener closes over the final target, not this
    // variable, so overwriting it does not change an earlier listener.
    View view;
    // The required lookups throw when an id is missing or has another view type; the message
    // names the field.
    view = Utils.findRequiredView(source, R.id.tv_merchant_setting, "field 'tvSetting' and method 'onClick'");
    // castView only checks and casts the view already found, so its message names just the field;
    // the lookup above named both field and method.
    target.tvSetting = Utils.castView(view, R.id.tv_merchant_setting, "field 'tvSetting'", TextView.class);
    tvMerchantSettingView = view;
    // The debouncing listener drops further clicks until the main thread re-enables them, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, so a single onClick(View) on the fragment receives every row's
        // clicks together with the row that fired.
        target.onClick(p0);
      }
    });
    // The name label takes no clicks, so it gets no listener and no entry among the kept views.
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_merchant_authInfo, "field 'stvMerchantAuthInfo' and method 'onClick'");
    target.stvMerchantAuthInfo = Utils.castView(view, R.id.stv_merchant_authInfo, "field 'stvMerchantAuthInfo'", SuperTextView.class);
    stvMerchantAuthInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_merchant_customerManager, "field 'stvMerchantCustomerManager' and method 'onClick'");
    target.stvMerchantCustomerManager = Utils.castView(view, R.id.stv_merchant_customerManager, "field 'stvMerchantCustomerManager'", SuperTextView.class);
    stvMerchantCustomerManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_merchant_garageManager, "field 'stvMerchantGarageManager' and method 'onClick'");
    target.stvMerchantGarageManager = Utils.castView(view, R.id.stv_merchant_garageManager, "field 'stvMerchantGarageManager'", SuperTextView.class);
    stvMerchantGarageManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_merchant_storeSetting, "field 'stvMerchantStoreSetting' and method 'onClick'");
    target.stvMerchantStoreSetting = Utils.castView(view, R.id.stv_merchant_storeSetting, "field 'stvMerchantStoreSetting'", SuperTextView.class);
    stvMerchantStoreSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_merchant_addAccount, "field 'stvMerchantAddAccount' and method 'onClick'");
    target.stvMerchantAddAccount = Utils.castView(view, R.id.stv_merchant_addAccount, "field 'stvMerchantAddAccount'", SuperTextView.class);
    stvMerchantAddAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_merchant_icon, "field 'ivMerchantIcon' and method 'onClick'");
    target.ivMerchantIcon = Utils.castView(view, R.id.iv_merchant_icon, "field 'ivMerchantIcon'", ImageView.class);
    ivMerchantIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike every other view here, the icon calls the no-argument onClick(), so the fragment
        // is not told which view was tapped.
        target.onClick();
      }
    });
    // The message names only the method because no fragment field receives this view; a missing id
    // still throws.
    view = Utils.findRequiredView(source, R.id.stv_merchant_orderManager, "method 'onClick'");
    stvMerchantOrderManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_merchant_bidCar, "method 'onClick'");
    stvMerchantBidCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_merchant_boughtCar, "method 'onClick'");
    stvMerchantBoughtCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_merchant_attention, "method 'onClick'");
    stvMerchantAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_merchant_report, "method 'onClick'");
    stvMerchantReportView = view;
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
    // Copied to a local so the fragment's fields can still be reached after this.target is nulled.
    MerchantFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the cleanup so the check above fails on any later call.
    this.target = null;

    // Only the eight views that have fragment fields are cleared here; the five click-only rows
    // have none.
    target.tvSetting = null;
    target.tvMerchantName = null;
    target.stvMerchantAuthInfo = null;
    target.stvMerchantCustomerManager = null;
    target.stvMerchantGarageManager = null;
    target.stvMerchantStoreSetting = null;
    target.stvMerchantAddAccount = null;
    target.ivMerchantIcon = null;

    // Detaching the listeners drops their references to the target.
    tvMerchantSettingView.setOnClickListener(null);
    // Each kept view is nulled after its listener is removed, so this binding stops holding the
    // views as well.
    tvMerchantSettingView = null;
    stvMerchantAuthInfoView.setOnClickListener(null);
    stvMerchantAuthInfoView = null;
    stvMerchantCustomerManagerView.setOnClickListener(null);
    stvMerchantCustomerManagerView = null;
    stvMerchantGarageManagerView.setOnClickListener(null);
    stvMerchantGarageManagerView = null;
    stvMerchantStoreSettingView.setOnClickListener(null);
    stvMerchantStoreSettingView = null;
    stvMerchantAddAccountView.setOnClickListener(null);
    stvMerchantAddAccountView = null;
    ivMerchantIconView.setOnClickListener(null);
    ivMerchantIconView = null;
    // The click-only rows start here; their listeners are removed even though the fragment never
    // held them.
    stvMerchantOrderManagerView.setOnClickListener(null);
    stvMerchantOrderManagerView = null;
    stvMerchantBidCarView.setOnClickListener(null);
    stvMerchantBidCarView = null;
    stvMerchantBoughtCarView.setOnClickListener(null);
    stvMerchantBoughtCarView = null;
    stvMerchantAttentionView.setOnClickListener(null);
    stvMerchantAttentionView = null;
    stvMerchantReportView.setOnClickListener(null);
    stvMerchantReportView = null;
  }
}
