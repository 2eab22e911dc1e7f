/*
 * Wires ReportCarActivity to its layout by filling the reason list, remark field and confirm
 * button fields. Taps on the confirm button are routed to the activity's onClick. unbind clears
 * those fields and removes the click listener, after which this binding cannot be used again.
 */
package com.veltavik.dahancarcity.module.details.details.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.veltavik.dahancarcity.R;

public class ReportCarActivity_ViewBinding implements Unbinder {
  private ReportCarActivity target;

  /**
   * Kept so that unbind can detach the click listener from the confirm button.
   */
  private View view2131624446;

  @UiThread
  public ReportCarActivity_ViewBinding(ReportCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportCarActivity_ViewBinding(final ReportCarActivity target, View source) {
    this.target = target;

    View view;
    target.rvReportCarReason = Utils.findRequiredViewAsType(source, R.id.rv_reportCar_reason, "field 'rvReportCarReason'", RecyclerView.class);
    target.rvReportCarRemark = Utils.findRequiredViewAsType(source, R.id.rv_reportCar_remark, "field 'rvReportCarRemark'", EditText.class);
    // Looked up once and used both for the button field and for the click listener.
    view = Utils.findRequiredView(source, R.id.sb_reportCar_confirm, "field 'sbReportCarConfirm' and method 'onClick'");
    target.sbReportCarConfirm = Utils.castView(view, R.id.sb_reportCar_confirm, "field 'sbReportCarConfirm'", SuperButton.class);
    view2131624446 = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled.
    // This keeps a quick double tap from running onClick twice in a row.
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
    ReportCarActivity target = this.target;
    // Throws on a second unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReportCarReason = null;
    target.rvReportCarRemark = null;
    target.sbReportCarConfirm = null;

    view2131624446.setOnClickListener(null);
    view2131624446 = null;
  }
}
