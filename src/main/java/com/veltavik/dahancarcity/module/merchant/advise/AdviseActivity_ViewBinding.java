/*
 * Fills the three view fields of an AdviseActivity from its view tree and clears them on unbind;
 * ButterKnife.bind(activity) uses the one-argument constructor, which searches the window's decor
 * view.
 */
package com.veltavik.dahancarcity.module.merchant.advise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.veltavik.dahancarcity.R;

public class AdviseActivity_ViewBinding implements Unbinder {
  private AdviseActivity target;

  @UiThread
  public AdviseActivity_ViewBinding(AdviseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviseActivity_ViewBinding(AdviseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.etAdviseContent = Utils.findRequiredViewAsType(source, R.id.et_advise_content, "field 'etAdviseContent'", EditText.class);
    target.etAdvisePhone = Utils.findRequiredViewAsType(source, R.id.et_advise_phone, "field 'etAdvisePhone'", EditText.class);
    target.etAdviseSubmit = Utils.findRequiredViewAsType(source, R.id.et_advise_submit, "field 'etAdviseSubmit'", SuperButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviseActivity target = this.target;
    // target is nulled below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAdviseContent = null;
    target.etAdvisePhone = null;
    target.etAdviseSubmit = null;
  }
}
