/*
 * Looks up four views of the testing-report screen, checks their types and stores them in the
 * activity's fields, and unbind clears those fields again. The one-argument constructor searches
 * the window's decor view, and the two-argument one searches any root view it is given. No click
 * listeners are set, so unbind only has to null the four fields. A second unbind throws.
 */
package com.veltavik.dahancarcity.module.details.details.tesingreport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.widget.TabLayout;

public class TesingReportActivity_ViewBinding implements Unbinder {
  private TesingReportActivity target;

  @UiThread
  public TesingReportActivity_ViewBinding(TesingReportActivity target) {
    // The decor view is the window's top view, so every id in the activity's content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TesingReportActivity_ViewBinding(TesingReportActivity target, View source) {
    this.target = target;

    // If the id is missing or the view has a different class, lookup fails with an error that
    // names the quoted field.
    target.rvTesingReportInfo = Utils.findRequiredViewAsType(source, R.id.rv_tesingReport_info, "field 'rvTesingReportInfo'", RecyclerView.class);
    target.tabTesingReportTab = Utils.findRequiredViewAsType(source, R.id.tab_tesingReport_tab, "field 'tabTesingReportTab'", TabLayout.class);
    target.tvCarDetailsCarName = Utils.findRequiredViewAsType(source, R.id.tv_carDetails_carName, "field 'tvCarDetailsCarName'", TextView.class);
    target.tvCarDetailsQcUserNameAndTime = Utils.findRequiredViewAsType(source, R.id.tv_carDetails_qcUserNameAndTime, "field 'tvCarDetailsQcUserNameAndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TesingReportActivity target = this.target;
    // Throwing here makes a second unbind fail loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTesingReportInfo = null;
    target.tabTesingReportTab = null;
    target.tvCarDetailsCarName = null;
    target.tvCarDetailsQcUserNameAndTime = null;
  }
}
