/*
 * Wires ForgetPasswordActivity's layout into its fields. The constructor looks up twelve views by
 * id, casts each to its field's type, and gives three of them a listener that forwards the clicked
 * view to target.onClick. unbind() later clears every field and every listener. It works only
 * once, because the first call nulls target and a second call then throws. Create the binding
 * after the layout is set and call unbind before the activity is dropped.
 */
package com.veltavik.dahancarcity.module.login.forget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.widget.CountDownButton;

/**
 * Binds ForgetPasswordActivity's views and routes the verify code, confirm and service views to
 * onClick(View).
 */
public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind() nulls it, and a null value means the bindings are gone.
   */
  private ForgetPasswordActivity target;

  /**
   * Every view given a click listener, kept so unbind() can detach it.
   */
  private View sbForgetGetVerifyCodeView;
  private View etForgetConfirmView;
  private View stvForgetServiceView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Looks up ids in the whole window, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds from any root that contains these ids. target is final so the anonymous listeners below
   * can capture it.
   */
  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is needed twice: uncast for its listener and for
    // unbind(), and cast for the activity's field.
    View view;
    // The required lookups throw when an id is missing or has another view type; the message
    // names the field.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.etForgetPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_forget_phoneNumber, "field 'etForgetPhoneNumber'", EditText.class);
    target.rlForgetVerifyCoderegisterLayout = Utils.findRequiredViewAsType(source, R.id.rl_forget_verifyCoderegisterLayout, "field 'rlForgetVerifyCoderegisterLayout'", RelativeLayout.class);
    target.etForgetVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_forget_verifyCode, "field 'etForgetVerifyCode'", EditText.class);
    // Two steps instead of findRequiredViewAsType, so the uncast view stays available for the
    // listener; the error text names the onClick method too.
    view = Utils.findRequiredView(source, R.id.sb_forget_getVerifyCode, "field 'sbForgetGetVerifyCode' and method 'onClick'");
    target.sbForgetGetVerifyCode = Utils.castView(view, R.id.sb_forget_getVerifyCode, "field 'sbForgetGetVerifyCode'", CountDownButton.class);
    sbForgetGetVerifyCodeView = view;
    // The debouncing listener drops further clicks until the main thread re-enables them, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the single onClick(View) can tell the three clickable
        // views apart by their ids.
        target.onClick(p0);
      }
    });
    // Plain bindings with no listener; only the three views kept in the fields above receive
    // clicks.
    target.llRegisterPasswordregisterLayout = Utils.findRequiredViewAsType(source, R.id.ll_register_passwordregisterLayout, "field 'llRegisterPasswordregisterLayout'", LinearLayout.class);
    target.etForgetPwd = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd, "field 'etForgetPwd'", EditText.class);
    target.llRegisterConfirmPasswordregisterLayout = Utils.findRequiredViewAsType(source, R.id.ll_register_confirmPasswordregisterLayout, "field 'llRegisterConfirmPasswordregisterLayout'", LinearLayout.class);
    target.etFrogetConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_froget_confirmPwd, "field 'etFrogetConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_forget_confirm, "field 'etForgetConfirm' and method 'onClick'");
    target.etForgetConfirm = Utils.castView(view, R.id.et_forget_confirm, "field 'etForgetConfirm'", SuperButton.class);
    etForgetConfirmView = view;
    // Forwards the confirm view's clicks like the others; its field is cast to SuperButton above.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so taps on it never reach onClick.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.stv_forget_service, "field 'stvForgetService' and method 'onClick'");
    target.stvForgetService = Utils.castView(view, R.id.stv_forget_service, "field 'stvForgetService'", TextView.class);
    stvForgetServiceView = view;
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
    // Read into a local before this.target is cleared, so the fields below can still be nulled.
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the activity holding none of the layout's views.
    target.mView = null;
    target.etForgetPhoneNumber = null;
    target.rlForgetVerifyCoderegisterLayout = null;
    target.etForgetVerifyCode = null;
    target.sbForgetGetVerifyCode = null;
    target.llRegisterPasswordregisterLayout = null;
    target.etForgetPwd = null;
    target.llRegisterConfirmPasswordregisterLayout = null;
    target.etFrogetConfirmPwd = null;
    target.etForgetConfirm = null;
    target.linearLayout = null;
    target.stvForgetService = null;

    // Detaching the listeners drops their references to the target.
    sbForgetGetVerifyCodeView.setOnClickListener(null);
    sbForgetGetVerifyCodeView = null;
    etForgetConfirmView.setOnClickListener(null);
    etForgetConfirmView = null;
    stvForgetServiceView.setOnClickListener(null);
    stvForgetServiceView = null;
  }
}
