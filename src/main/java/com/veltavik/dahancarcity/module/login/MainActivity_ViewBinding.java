/*
 * Wires MainActivity to its login layout. The constructor looks up eighteen views by id and stores
 * each in a MainActivity field. For eight of them it also installs a listener that forwards the
 * click to target.onClick(View). Lookups run in order and the first missing id throws, so fields
 * bound before it stay set and later ones stay null. unbind() may run once: it drops the target,
 * nulls every bound field on MainActivity, then detaches the eight listeners.
 */
package com.veltavik.dahancarcity.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.widget.CountDownButton;

/**
 * Binds the login screen's views and routes its buttons and links to onClick(View).
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that null is how a second unbind() call is detected.
   */
  private MainActivity target;

  /**
   * Every view given a click listener, kept so unbind() can detach it.
   */
  private View tvLoginForgetPassWordView;
  private View tvLoginAgreeAgreementView;
  private View sbLoginGetVerifyCodeView;
  private View button2View;
  private View textView5View;
  private View buttonView;
  private View textViewView;
  private View textView2View;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Looks up ids in the whole window, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for ids. Passing a view other than the decor view lets this
   * binding work on any inflated hierarchy that contains these ids.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup. Each listener captures the final target parameter,
    // not view, so reassigning view does not change earlier listeners.
    View view;
    // The required lookups throw when an id is missing or has another view type; the message
    // names the field.
    view = Utils.findRequiredView(source, R.id.tv_login_forgetPassWord, "field 'tvLoginForgetPassWord' and method 'onClick'");
    // castView checks the found view against SuperTextView. A layout that declares a plain
    // TextView for this id passes the lookup above but fails here.
    target.tvLoginForgetPassWord = Utils.castView(view, R.id.tv_login_forgetPassWord, "field 'tvLoginForgetPassWord'", SuperTextView.class);
    tvLoginForgetPassWordView = view;
    // The debouncing listener drops further clicks until the main thread re-enables them, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick(View), so MainActivity must tell the sources
        // apart by the view it receives.
        target.onClick(p0);
      }
    });
    // The checkbox, input fields, layouts, radio group and radio buttons are bound as fields only;
    // nothing in this class reacts to their input.
    target.cbLoginUserAgreement = Utils.findRequiredViewAsType(source, R.id.cb_login_userAgreement, "field 'cbLoginUserAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_login_agreeAgreement, "field 'tvLoginAgreeAgreement' and method 'onClick'");
    target.tvLoginAgreeAgreement = Utils.castView(view, R.id.tv_login_agreeAgreement, "field 'tvLoginAgreeAgreement'", TextView.class);
    tvLoginAgreeAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llLoginPasswordLoginLayout = Utils.findRequiredViewAsType(source, R.id.ll_login_passwordLoginLayout, "field 'llLoginPasswordLoginLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sb_login_getVerifyCode, "field 'sbLoginGetVerifyCode' and method 'onClick'");
    // The view must be the app's CountDownButton or a subclass, or the cast fails when binding.
    target.sbLoginGetVerifyCode = Utils.castView(view, R.id.sb_login_getVerifyCode, "field 'sbLoginGetVerifyCode'", CountDownButton.class);
    sbLoginGetVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etLoginPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_login_phoneNumber, "field 'etLoginPhoneNumber'", EditText.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    target.etLoginVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_login_verifyCode, "field 'etLoginVerifyCode'", EditText.class);
    target.rlLoginVerifyCodeLoginLayout = Utils.findRequiredViewAsType(source, R.id.rl_login_verifyCodeLoginLayout, "field 'rlLoginVerifyCodeLoginLayout'", RelativeLayout.class);
    // Each field name and its R.id constant appear in pairs in this lookup, so renaming either one
    // means editing the lookup here too.
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClick'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", SuperButton.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group and its three buttons are bound separately, so MainActivity can read the
    // group's checked id or test each button directly.
    target.rgLoginServiceUrl = Utils.findRequiredViewAsType(source, R.id.rg_login_serviceUrl, "field 'rgLoginServiceUrl'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.textView5, "field 'textView5' and method 'onClick'");
    target.textView5 = Utils.castView(view, R.id.textView5, "field 'textView5'", TextView.class);
    textView5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbLoignTyp1 = Utils.findRequiredViewAsType(source, R.id.rb_loign_typ1, "field 'rbLoignTyp1'", RadioButton.class);
    target.rbLoignTyp2 = Utils.findRequiredViewAsType(source, R.id.rb_loign_typ2, "field 'rbLoignTyp2'", RadioButton.class);
    target.rbLoignTyp3 = Utils.findRequiredViewAsType(source, R.id.rb_loign_typ3, "field 'rbLoignTyp3'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", SuperButton.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView, "field 'textView' and method 'onClick'");
    target.textView = Utils.castView(view, R.id.textView, "field 'textView'", SuperTextView.class);
    textViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView2, "field 'textView2' and method 'onClick'");
    target.textView2 = Utils.castView(view, R.id.textView2, "field 'textView2'", SuperTextView.class);
    textView2View = view;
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
    // Copies target into a local before clearing the field, so the views on MainActivity can still
    // be reset after this object releases it.
    MainActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A view added to the constructor needs a
    // matching line, or MainActivity keeps holding it after unbind.
    target.tvLoginForgetPassWord = null;
    target.cbLoginUserAgreement = null;
    target.tvLoginAgreeAgreement = null;
    target.llLoginPasswordLoginLayout = null;
    target.sbLoginGetVerifyCode = null;
    target.etLoginPhoneNumber = null;
    target.etLoginPwd = null;
    target.etLoginVerifyCode = null;
    target.rlLoginVerifyCodeLoginLayout = null;
    target.button2 = null;
    target.rgLoginServiceUrl = null;
    target.textView5 = null;
    target.rbLoignTyp1 = null;
    target.rbLoignTyp2 = null;
    target.rbLoignTyp3 = null;
    target.button = null;
    target.textView = null;
    target.textView2 = null;

    // Detaching the listeners drops their references to the target.
    tvLoginForgetPassWordView.setOnClickListener(null);
    // Each View field is nulled after its listener is removed, so this binding no longer holds the
    // views either. These fields are never null on first unbind, because a failed lookup aborts
    // the constructor and no binding object exists.
    tvLoginForgetPassWordView = null;
    tvLoginAgreeAgreementView.setOnClickListener(null);
    tvLoginAgreeAgreementView = null;
    sbLoginGetVerifyCodeView.setOnClickListener(null);
    sbLoginGetVerifyCodeView = null;
    button2View.setOnClickListener(null);
    button2View = null;
    textView5View.setOnClickListener(null);
    textView5View = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    textViewView.setOnClickListener(null);
    textViewView = null;
    textView2View.setOnClickListener(null);
    textView2View = null;
  }
}
