/*
 * Connects the authentication screen's layout views to fields of an AuthActivity and later unbinds
 * them. The constructor looks up each view by resource id under a root view and stores it on the
 * activity. For seven clickable views it also installs a debouncing listener that forwards the
 * click to the activity's single onClick method. Those seven views are also kept in this object's
 * own fields, because unbind needs them to detach the listeners after it has cleared the
 * activity's fields. The constructor must run before the activity reads any bound field, and
 * unbind may run only once.
 */
package com.veltavik.dahancarcity.module.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.veltavik.dahancarcity.R;

public class AuthActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared, which is how a second unbind
   * call is detected.
   */
  private AuthActivity target;

  /**
   * This and the six fields below keep the views that got click listeners, so unbind can remove
   * those listeners without going through the activity's fields, which it clears first.
   */
  private View sbAuthConfirmView;

  private View etAuthRegionView;

  private View etAuthMainBusinessView;

  private View ivAuthBusinessLicenseView;

  private View ivAuthFacadeOfIDCardView;

  private View ivAuthBackOfIDCardView;

  private View tvAuthServicePhoneView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window; the layout must already be set on the window when this runs.
   */
  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is cast to the field's type for the activity and kept
    // uncast in the matching private field for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.sb_auth_confirm, "field 'sbAuthConfirm' and method 'onClick'");
    target.sbAuthConfirm = Utils.castView(view, R.id.sb_auth_confirm, "field 'sbAuthConfirm'", SuperButton.class);
    sbAuthConfirmView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // delivered; the clicked view is passed on, so the one onClick handler must tell the seven
    // sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlAuthToolBar = Utils.findRequiredViewAsType(source, R.id.rl_auth_toolBar, "field 'rlAuthToolBar'", RelativeLayout.class);
    target.rgAuthRegisterType = Utils.findRequiredViewAsType(source, R.id.rg_auth_registerType, "field 'rgAuthRegisterType'", RadioGroup.class);
    target.etAuthCompanyType = Utils.findRequiredViewAsType(source, R.id.et_auth_companyType, "field 'etAuthCompanyType'", EditText.class);
    target.etAuthPrincipalName = Utils.findRequiredViewAsType(source, R.id.et_auth_principalName, "field 'etAuthPrincipalName'", EditText.class);
    target.etAuthPhone = Utils.findRequiredViewAsType(source, R.id.et_auth_phone, "field 'etAuthPhone'", EditText.class);
    // The region field is an EditText but is also made clickable and routed to onClick like the
    // confirm button.
    view = Utils.findRequiredView(source, R.id.et_auth_region, "field 'etAuthRegion' and method 'onClick'");
    target.etAuthRegion = Utils.castView(view, R.id.et_auth_region, "field 'etAuthRegion'", EditText.class);
    etAuthRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAuthAddress = Utils.findRequiredViewAsType(source, R.id.et_auth_address, "field 'etAuthAddress'", EditText.class);
    target.etAuthInventoryScale = Utils.findRequiredViewAsType(source, R.id.et_auth_inventoryScale, "field 'etAuthInventoryScale'", EditText.class);
    target.etAuthNumberOfEmployees = Utils.findRequiredViewAsType(source, R.id.et_auth_numberOfEmployees, "field 'etAuthNumberOfEmployees'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_auth_mainBusiness, "field 'etAuthMainBusiness' and method 'onClick'");
    target.etAuthMainBusiness = Utils.castView(view, R.id.et_auth_mainBusiness, "field 'etAuthMainBusiness'", EditText.class);
    etAuthMainBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three image views bound next are clickable; the example image and the two text labels
    // bound after them are not.
    view = Utils.findRequiredView(source, R.id.iv_auth_businessLicense, "field 'ivAuthBusinessLicense' and method 'onClick'");
    target.ivAuthBusinessLicense = Utils.castView(view, R.id.iv_auth_businessLicense, "field 'ivAuthBusinessLicense'", ImageView.class);
    ivAuthBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auth_facadeOfIDCard, "field 'ivAuthFacadeOfIDCard' and method 'onClick'");
    target.ivAuthFacadeOfIDCard = Utils.castView(view, R.id.iv_auth_facadeOfIDCard, "field 'ivAuthFacadeOfIDCard'", ImageView.class);
    ivAuthFacadeOfIDCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auth_backOfIDCard, "field 'ivAuthBackOfIDCard' and method 'onClick'");
    target.ivAuthBackOfIDCard = Utils.castView(view, R.id.iv_auth_backOfIDCard, "field 'ivAuthBackOfIDCard'", ImageView.class);
    ivAuthBackOfIDCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAuthCompanyType = Utils.findRequiredViewAsType(source, R.id.ll_auth_companyType, "field 'llAuthCompanyType'", LinearLayout.class);
    target.llAuthInventoryScale = Utils.findRequiredViewAsType(source, R.id.ll_auth_inventoryScale, "field 'llAuthInventoryScale'", LinearLayout.class);
    target.llAuthNumberOfEmployees = Utils.findRequiredViewAsType(source, R.id.ll_auth_numberOfEmployees, "field 'llAuthNumberOfEmployees'", LinearLayout.class);
    target.llAuthBusinessLicense = Utils.findRequiredViewAsType(source, R.id.ll_auth_businessLicense, "field 'llAuthBusinessLicense'", LinearLayout.class);
    target.ivAuthBusinessLicenseExample = Utils.findRequiredViewAsType(source, R.id.iv_auth_businessLicenseExample, "field 'ivAuthBusinessLicenseExample'", ImageView.class);
    target.tvAuthFacadeOfIDCard = Utils.findRequiredViewAsType(source, R.id.tv_auth_facadeOfIDCard, "field 'tvAuthFacadeOfIDCard'", TextView.class);
    target.tvAuthBackOfIDCard = Utils.findRequiredViewAsType(source, R.id.tv_auth_backOfIDCard, "field 'tvAuthBackOfIDCard'", TextView.class);
    // Last of the seven clickable views; unbind removes the listeners in the same order they are
    // installed here.
    view = Utils.findRequiredView(source, R.id.tv_auth_servicePhone, "field 'tvAuthServicePhone' and method 'onClick'");
    target.tvAuthServicePhone = Utils.castView(view, R.id.tv_auth_servicePhone, "field 'tvAuthServicePhone'", TextView.class);
    tvAuthServicePhoneView = view;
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
    // Copying to a local and nulling the field before clearing anything makes any later unbind
    // call throw instead of running twice.
    AuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references the views; reading one of these
    // fields after unbinding gives null.
    target.sbAuthConfirm = null;
    target.rlAuthToolBar = null;
    target.rgAuthRegisterType = null;
    target.etAuthCompanyType = null;
    target.etAuthPrincipalName = null;
    target.etAuthPhone = null;
    target.etAuthRegion = null;
    target.etAuthAddress = null;
    target.etAuthInventoryScale = null;
    target.etAuthNumberOfEmployees = null;
    target.etAuthMainBusiness = null;
    target.ivAuthBusinessLicense = null;
    target.ivAuthFacadeOfIDCard = null;
    target.ivAuthBackOfIDCard = null;
    target.llAuthCompanyType = null;
    target.llAuthInventoryScale = null;
    target.llAuthNumberOfEmployees = null;
    target.llAuthBusinessLicense = null;
    target.ivAuthBusinessLicenseExample = null;
    target.tvAuthFacadeOfIDCard = null;
    target.tvAuthBackOfIDCard = null;
    target.tvAuthServicePhone = null;

    // Each listener captured the activity, so removing it stops a view that outlives the binding
    // from keeping the activity reachable.
    sbAuthConfirmView.setOnClickListener(null);
    sbAuthConfirmView = null;
    etAuthRegionView.setOnClickListener(null);
    etAuthRegionView = null;
    etAuthMainBusinessView.setOnClickListener(null);
    etAuthMainBusinessView = null;
    ivAuthBusinessLicenseView.setOnClickListener(null);
    ivAuthBusinessLicenseView = null;
    ivAuthFacadeOfIDCardView.setOnClickListener(null);
    ivAuthFacadeOfIDCardView = null;
    ivAuthBackOfIDCardView.setOnClickListener(null);
    ivAuthBackOfIDCardView = null;
    tvAuthServicePhoneView.setOnClickListener(null);
    tvAuthServicePhoneView = null;
  }
}
