/*
 * Connects ResigterActivity's layout to its fields and click handler. The constructor finds each
 * required view by id, casts it to the field's type and assigns it. The four clickable views get
 * listeners that all forward to target.onClick, and references to them are kept so unbind can
 * detach those listeners. unbind clears every field and listener and may run only once per
 * instance; a second call throws IllegalStateException.
 */
package com.veltavik.dahancarcity.module.login.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.widget.CountDownButton;

public class ResigterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private ResigterActivity target;

  /**
   * These four view references are held only so unbind can remove their listeners.
   */
  private View getVerifyCodeView;
  private View registerView;
  private View serviceView;
  private View agreeAgreementView;

  @UiThread
  public ResigterActivity_ViewBinding(ResigterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be in
    // its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResigterActivity_ViewBinding(final ResigterActivity target, View source) {
    this.target = target;

    View view;
    target.etRegisterPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_register_phoneNumber, "field 'etRegisterPhoneNumber'", EditText.class);
    target.etRegisterVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_register_verifyCode, "field 'etRegisterVerifyCode'", EditText.class);
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.sb_register_getVerifyCode, "field 'sbRegisterGetVerifyCode' and method 'onClick'");
    target.sbRegisterGetVerifyCode = Utils.castView(view, R.id.sb_register_getVerifyCode, "field 'sbRegisterGetVerifyCode'", CountDownButton.class);
    getVerifyCodeView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not send two
    // code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRegisterPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'etRegisterPwd'", EditText.class);
    target.etRegisterComfrimPwd = Utils.findRequiredViewAsType(source, R.id.et_register_comfrimPwd, "field 'etRegisterComfrimPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sb_register_register, "field 'sbRegisterRegister' and method 'onClick'");
    target.sbRegisterRegister = Utils.castView(view, R.id.sb_register_register, "field 'sbRegisterRegister'", SuperButton.class);
    registerView = view;
    // Same forwarding; the activity's switch on the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_service, "field 'tvRegisterService' and method 'onClick'");
    target.tvRegisterService = Utils.castView(view, R.id.tv_register_service, "field 'tvRegisterService'", TextView.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbRegisterUserAgreement = Utils.findRequiredViewAsType(source, R.id.cb_register_userAgreement, "field 'cbRegisterUserAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_register_agreeAgreement, "field 'tvRegisterAgreeAgreement' and method 'onClick'");
    target.tvRegisterAgreeAgreement = Utils.castView(view, R.id.tv_register_agreeAgreement, "field 'tvRegisterAgreeAgreement'", TextView.class);
    agreeAgreementView = view;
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
    ResigterActivity target = this.target;
    // target is nulled right after this check, so a second unbind reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views after unbind.
    target.etRegisterPhoneNumber = null;
    target.etRegisterVerifyCode = null;
    target.sbRegisterGetVerifyCode = null;
    target.etRegisterPwd = null;
    target.etRegisterComfrimPwd = null;
    target.sbRegisterRegister = null;
    target.tvRegisterService = null;
    target.cbRegisterUserAgreement = null;
    target.tvRegisterAgreeAgreement = null;

    // Each listener captured target, so removing it breaks the view's link back to the activity.
    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    agreeAgreementView.setOnClickListener(null);
    agreeAgreementView = null;
  }
}
