/*
 * Connects AuthInfoActivity's annotated fields and its onClick handler to views in the activity's
 * layout. The constructor finds each view by id and casts it to the field's type. It fails at
 * once, naming the field in its message, if a required view is missing or has the wrong class. The
 * three photo rows get a debouncing click listener that forwards to target.onClick, and they are
 * also kept in their own fields so unbind can detach those listeners. unbind clears every bound
 * field in the target and may be called only once.
 */
package com.veltavik.dahancarcity.module.authentication.authinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

public class AuthInfoActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; null after unbind.
   */
  private AuthInfoActivity target;

  /**
   * The three View fields hold the clickable photo rows so their listeners can be removed in
   * unbind.
   */
  private View view2131624208;

  private View view2131624210;

  private View view2131624213;

  @UiThread
  public AuthInfoActivity_ViewBinding(AuthInfoActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthInfoActivity_ViewBinding(final AuthInfoActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable row: found, cast, stored and given a listener.
    View view;
    // findRequiredViewAsType throws if the id isn't in the layout or the view isn't the requested
    // class; the quoted text names the field in that error.
    target.ivBaseBack = Utils.findRequiredViewAsType(source, R.id.iv_base_back, "field 'ivBaseBack'", ImageView.class);
    target.rlAuthInfoToolBar = Utils.findRequiredViewAsType(source, R.id.rl_authInfo_toolBar, "field 'rlAuthInfoToolBar'", RelativeLayout.class);
    target.etAuthInfoCompanyType = Utils.findRequiredViewAsType(source, R.id.et_authInfo_companyType, "field 'etAuthInfoCompanyType'", EditText.class);
    target.llAuthInfoCompanyType = Utils.findRequiredViewAsType(source, R.id.ll_authInfo_companyType, "field 'llAuthInfoCompanyType'", LinearLayout.class);
    target.etAuthInfoPrincipalName = Utils.findRequiredViewAsType(source, R.id.et_authInfo_principalName, "field 'etAuthInfoPrincipalName'", EditText.class);
    target.etAuthInfoPhone = Utils.findRequiredViewAsType(source, R.id.et_authInfo_phone, "field 'etAuthInfoPhone'", EditText.class);
    target.etAuthInfoRegion = Utils.findRequiredViewAsType(source, R.id.et_authInfo_region, "field 'etAuthInfoRegion'", EditText.class);
    target.etAuthInfoAddress = Utils.findRequiredViewAsType(source, R.id.et_authInfo_address, "field 'etAuthInfoAddress'", EditText.class);
    target.etAuthInfoInventoryScale = Utils.findRequiredViewAsType(source, R.id.et_authInfo_inventoryScale, "field 'etAuthInfoInventoryScale'", EditText.class);
    target.llAuthInfoInventoryScale = Utils.findRequiredViewAsType(source, R.id.ll_authInfo_inventoryScale, "field 'llAuthInfoInventoryScale'", LinearLayout.class);
    target.etAuthInfoNumberOfEmployees = Utils.findRequiredViewAsType(source, R.id.et_authInfo_numberOfEmployees, "field 'etAuthInfoNumberOfEmployees'", EditText.class);
    target.llAuthInfoNumberOfEmployees = Utils.findRequiredViewAsType(source, R.id.ll_authInfo_numberOfEmployees, "field 'llAuthInfoNumberOfEmployees'", LinearLayout.class);
    target.etAuthInfoMainBusiness = Utils.findRequiredViewAsType(source, R.id.et_authInfo_mainBusiness, "field 'etAuthInfoMainBusiness'", EditText.class);
    target.ivAuthInfoBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_authInfo_businessLicense, "field 'ivAuthInfoBusinessLicense'", ImageView.class);
    // Clickable rows are found and cast in two steps, because the same View is also kept for the
    // listener cleanup below.
    view = Utils.findRequiredView(source, R.id.ll_authInfo_businessLicense, "field 'llAuthInfoBusinessLicense' and method 'onClick'");
    target.llAuthInfoBusinessLicense = Utils.castView(view, R.id.ll_authInfo_businessLicense, "field 'llAuthInfoBusinessLicense'", LinearLayout.class);
    view2131624208 = view;
    // The debouncing listener filters out rapid repeat clicks before doClick forwards the row to
    // the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivAuthInfoFacadeOfIDCard = Utils.findRequiredViewAsType(source, R.id.iv_authInfo_facadeOfIDCard, "field 'ivAuthInfoFacadeOfIDCard'", ImageView.class);
    target.ivAuthInfoBackOfIDCard = Utils.findRequiredViewAsType(source, R.id.iv_authInfo_backOfIDCard, "field 'ivAuthInfoBackOfIDCard'", ImageView.class);
    target.tvRegType = Utils.findRequiredViewAsType(source, R.id.tv_authInfo_regType, "field 'tvRegType'", TextView.class);
    // The divider views are bound as plain View, so no cast check applies.
    target.vAuthInfoView1 = Utils.findRequiredView(source, R.id.v_authInfo_view1, "field 'vAuthInfoView1'");
    target.vAuthInfoView2 = Utils.findRequiredView(source, R.id.v_authInfo_view2, "field 'vAuthInfoView2'");
    target.vAuthInfoView3 = Utils.findRequiredView(source, R.id.v_authInfo_view3, "field 'vAuthInfoView3'");
    target.vAuthInfoView4 = Utils.findRequiredView(source, R.id.v_authInfo_view4, "field 'vAuthInfoView4'");
    target.vAuthInfoView5 = Utils.findRequiredView(source, R.id.v_authInfo_view5, "field 'vAuthInfoView5'");
    target.vAuthInfoView6 = Utils.findRequiredView(source, R.id.v_authInfo_view6, "field 'vAuthInfoView6'");
    target.vAuthInfoView7 = Utils.findRequiredView(source, R.id.v_authInfo_view7, "field 'vAuthInfoView7'");
    target.vAuthInfoView8 = Utils.findRequiredView(source, R.id.v_authInfo_view8, "field 'vAuthInfoView8'");
    target.vAuthInfoView9 = Utils.findRequiredView(source, R.id.v_authInfo_view9, "field 'vAuthInfoView9'");
    target.tvAuthInfoFacadeOfIDCard = Utils.findRequiredViewAsType(source, R.id.tv_authInfo_facadeOfIDCard, "field 'tvAuthInfoFacadeOfIDCard'", TextView.class);
    target.tvAuthInfoBackOfIDCard = Utils.findRequiredViewAsType(source, R.id.tv_authInfo_backOfIDCard, "field 'tvAuthInfoBackOfIDCard'", TextView.class);
    // The front-of-ID row follows the same find, cast, store and listen steps as the license row.
    view = Utils.findRequiredView(source, R.id.ll_authInfo_facadeOfIDCard, "field 'llAuthInfoFacadeOfIDCard' and method 'onClick'");
    target.llAuthInfoFacadeOfIDCard = Utils.castView(view, R.id.ll_authInfo_facadeOfIDCard, "field 'llAuthInfoFacadeOfIDCard'", LinearLayout.class);
    view2131624210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The back-of-ID row gets the same treatment, and it is the last view bound.
    view = Utils.findRequiredView(source, R.id.ll_authInfo_backOfIDCard, "field 'llAuthInfoBackOfIDCard' and method 'onClick'");
    target.llAuthInfoBackOfIDCard = Utils.castView(view, R.id.ll_authInfo_backOfIDCard, "field 'llAuthInfoBackOfIDCard'", LinearLayout.class);
    view2131624213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and nulls the field first, so a second unbind finds null and
    // throws.
    AuthInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field in the activity is set back to null.
    target.ivBaseBack = null;
    target.rlAuthInfoToolBar = null;
    target.etAuthInfoCompanyType = null;
    target.llAuthInfoCompanyType = null;
    target.etAuthInfoPrincipalName = null;
    target.etAuthInfoPhone = null;
    target.etAuthInfoRegion = null;
    target.etAuthInfoAddress = null;
    target.etAuthInfoInventoryScale = null;
    target.llAuthInfoInventoryScale = null;
    target.etAuthInfoNumberOfEmployees = null;
    target.llAuthInfoNumberOfEmployees = null;
    target.etAuthInfoMainBusiness = null;
    target.ivAuthInfoBusinessLicense = null;
    target.llAuthInfoBusinessLicense = null;
    target.ivAuthInfoFacadeOfIDCard = null;
    target.ivAuthInfoBackOfIDCard = null;
    target.tvRegType = null;
    target.vAuthInfoView1 = null;
    target.vAuthInfoView2 = null;
    target.vAuthInfoView3 = null;
    target.vAuthInfoView4 = null;
    target.vAuthInfoView5 = null;
    target.vAuthInfoView6 = null;
    target.vAuthInfoView7 = null;
    target.vAuthInfoView8 = null;
    target.vAuthInfoView9 = null;
    target.tvAuthInfoFacadeOfIDCard = null;
    target.tvAuthInfoBackOfIDCard = null;
    target.llAuthInfoFacadeOfIDCard = null;
    target.llAuthInfoBackOfIDCard = null;

    // Each listener is removed before the saved view is dropped, so the rows no longer call into
    // the activity after unbind.
    view2131624208.setOnClickListener(null);
    view2131624208 = null;
    view2131624210.setOnClickListener(null);
    view2131624210 = null;
    view2131624213.setOnClickListener(null);
    view2131624213 = null;
  }
}
