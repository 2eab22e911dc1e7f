package com.veltavik.dahancarcity.module.login.changepwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.veltavik.dahancarcity.R;

/**
 * Binds ChangePwdActivity's fields and routes the confirm button to onClick().
 */
public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  /**
   * Every view given a click listener, kept so unbind() can detach it.
   */
  private View stvChangePwdConfirmView;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // Looks up ids in the whole window, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing or has another view type; the message
    // names the field.
    target.etChangePwdOldPwd = Utils.findRequiredViewAsType(source, R.id.et_changePwd_oldPwd, "field 'etChangePwdOldPwd'", EditText.class);
    target.etChangePwdNewPwd = Utils.findRequiredViewAsType(source, R.id.et_changePwd_newPwd, "field 'etChangePwdNewPwd'", EditText.class);
    target.etChangePwdNewPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_changePwd_newPwdConfirm, "field 'etChangePwdNewPwdConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_changePwd_confirm, "field 'stvChangePwdConfirm' and method 'onClick'");
    target.stvChangePwdConfirm = Utils.castView(view, R.id.stv_changePwd_confirm, "field 'stvChangePwdConfirm'", SuperTextView.class);
    stvChangePwdConfirmView = view;
    // The debouncing listener drops further clicks until the main thread re-enables them, so a
    // double tap calls onClick once.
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
    ChangePwdActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etChangePwdOldPwd = null;
    target.etChangePwdNewPwd = null;
    target.etChangePwdNewPwdConfirm = null;
    target.stvChangePwdConfirm = null;

    // Detaching the listeners drops their references to the target.
    stvChangePwdConfirmView.setOnClickListener(null);
    stvChangePwdConfirmView = null;
  }
}
