/*
 * Connects MakePriceActivity to its layout. Each annotated field is looked up by id and cast to
 * its type, and the save text gets a click listener that calls onClick. unbind nulls all those
 * fields and removes the listener, and it may run only once per binding.
 */
package com.veltavik.dahancarcity.module.merchant.garagemanager.markprice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

public class MakePriceActivity_ViewBinding implements Unbinder {
  private MakePriceActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the listener after
   * tvMarkPriceSave has been nulled.
   */
  private View tvMarkPriceSaveView;

  @UiThread
  public MakePriceActivity_ViewBinding(MakePriceActivity target) {
    // Without an explicit root, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakePriceActivity_ViewBinding(final MakePriceActivity target, View source) {
    this.target = target;

    View view;
    target.ivBaseBack = Utils.findRequiredViewAsType(source, R.id.iv_base_back, "field 'ivBaseBack'", ImageView.class);
    // findRequiredView throws if the id is missing; its description names both the field and the
    // method so the error points at either use.
    view = Utils.findRequiredView(source, R.id.tv_markPrice_save, "field 'tvMarkPriceSave' and method 'onClick'");
    // castView then checks that the found view is a TextView before it is stored.
    target.tvMarkPriceSave = Utils.castView(view, R.id.tv_markPrice_save, "field 'tvMarkPriceSave'", TextView.class);
    tvMarkPriceSaveView = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it just handled,
    // which keeps a fast double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each remaining lookup throws if its id is absent or the view has another type.
    target.rlCarPicToolBar = Utils.findRequiredViewAsType(source, R.id.rl_carPic_toolBar, "field 'rlCarPicToolBar'", RelativeLayout.class);
    target.etMakePriceSalePrice = Utils.findRequiredViewAsType(source, R.id.et_makePrice_salePrice, "field 'etMakePriceSalePrice'", EditText.class);
    target.etMakePriceCommissionPrice = Utils.findRequiredViewAsType(source, R.id.et_makePrice_commissionPrice, "field 'etMakePriceCommissionPrice'", EditText.class);
    target.rbMarkPriceTransferFeeYes = Utils.findRequiredViewAsType(source, R.id.rb_markPrice_transferFeeYes, "field 'rbMarkPriceTransferFeeYes'", RadioButton.class);
    target.rbMarkPriceTransferFeeNo = Utils.findRequiredViewAsType(source, R.id.rb_markPrice_transferFeeNo, "field 'rbMarkPriceTransferFeeNo'", RadioButton.class);
    target.rgMarkPriceTransferFee = Utils.findRequiredViewAsType(source, R.id.rg_markPrice_transferFee, "field 'rgMarkPriceTransferFee'", RadioGroup.class);
    target.rbMarkPriceStagingYes = Utils.findRequiredViewAsType(source, R.id.rb_markPrice_stagingYes, "field 'rbMarkPriceStagingYes'", RadioButton.class);
    target.rbMarkPriceStagingNo = Utils.findRequiredViewAsType(source, R.id.rb_markPrice_stagingNo, "field 'rbMarkPriceStagingNo'", RadioButton.class);
    target.rgMarkPriceStaging = Utils.findRequiredViewAsType(source, R.id.rg_markPrice_staging, "field 'rgMarkPriceStaging'", RadioGroup.class);
    target.rvMakePriceRv = Utils.findRequiredViewAsType(source, R.id.rv_makePrice_rv, "field 'rvMakePriceRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakePriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBaseBack = null;
    target.tvMarkPriceSave = null;
    target.rlCarPicToolBar = null;
    target.etMakePriceSalePrice = null;
    target.etMakePriceCommissionPrice = null;
    target.rbMarkPriceTransferFeeYes = null;
    target.rbMarkPriceTransferFeeNo = null;
    target.rgMarkPriceTransferFee = null;
    target.rbMarkPriceStagingYes = null;
    target.rbMarkPriceStagingNo = null;
    target.rgMarkPriceStaging = null;
    target.rvMakePriceRv = null;

    // Detaching the listener stops a late click from calling onClick on an activity whose fields
    // are now null.
    tvMarkPriceSaveView.setOnClickListener(null);
    tvMarkPriceSaveView = null;
  }
}
