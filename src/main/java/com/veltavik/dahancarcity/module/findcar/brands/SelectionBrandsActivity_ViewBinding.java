/*
 * Connects SelectionBrandsActivity's annotated fields and click handler to the views of its
 * layout, and undoes that in unbind. The one-argument constructor searches the window's decor
 * view. The two-argument constructor looks up each id in source, fails if a required view is
 * missing, and casts each view to its field's type. The noRule view gets a listener that forwards
 * to target.onClick, and that view is kept in view2131624474 so unbind can remove the listener.
 * unbind works once: it nulls the target, every bound field and the listener, and a second call
 * throws IllegalStateException.
 */
package com.veltavik.dahancarcity.module.findcar.brands;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.widget.MyNestedScrollView;
import com.gjiazhe.wavesidebar.WaveSideBar;

public class SelectionBrandsActivity_ViewBinding implements Unbinder {
  private SelectionBrandsActivity target;

  private View view2131624474;

  @UiThread
  public SelectionBrandsActivity_ViewBinding(SelectionBrandsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectionBrandsActivity_ViewBinding(final SelectionBrandsActivity target, View source) {
    this.target = target;

    View view;
    target.rvSelectionBrandsVisitBrands = Utils.findRequiredViewAsType(source, R.id.rv_selectionBrands_visitBrands, "field 'rvSelectionBrandsVisitBrands'", RecyclerView.class);
    // One lookup serves both the field and the click method, so the error description names both
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_selectionBrands_noRule, "field 'tvSelectionBrandsNoRule' and method 'onClick'");
    target.tvSelectionBrandsNoRule = Utils.castView(view, R.id.tv_selectionBrands_noRule, "field 'tvSelectionBrandsNoRule'", TextView.class);
    view2131624474 = view;
    // Debouncing drops rapid repeat clicks, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvSelectionBrandsBrands = Utils.findRequiredViewAsType(source, R.id.rv_selectionBrands_brands, "field 'rvSelectionBrandsBrands'", RecyclerView.class);
    target.tvSelectionBrandsHistory = Utils.findRequiredViewAsType(source, R.id.tv_selectionBrands_history, "field 'tvSelectionBrandsHistory'", TextView.class);
    target.wsSelectionBrandsLetterList = Utils.findRequiredViewAsType(source, R.id.ws_selectionBrands_letterList, "field 'wsSelectionBrandsLetterList'", WaveSideBar.class);
    target.nslSelectionBrandsSl = Utils.findRequiredViewAsType(source, R.id.nsl_selectionBrands_sl, "field 'nslSelectionBrandsSl'", MyNestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionBrandsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectionBrandsVisitBrands = null;
    target.tvSelectionBrandsNoRule = null;
    target.rvSelectionBrandsBrands = null;
    target.tvSelectionBrandsHistory = null;
    target.wsSelectionBrandsLetterList = null;
    target.nslSelectionBrandsSl = null;

    view2131624474.setOnClickListener(null);
    view2131624474 = null;
  }
}
