/*
 * Connects UserInfoActivity's ButterKnife-annotated fields and click handler to its layout. The
 * constructor looks up each view under the given root, assigns it to the activity's field and puts
 * a debouncing click listener on the head image, the sex field and the save button, all of which
 * call target.onClick. The three clickable views are also kept here so that unbind can remove
 * their listeners after it nulls the activity's fields.
 */
package com.veltavik.dahancarcity.module.merchant.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View view2131624513;

  private View view2131624516;

  private View view2131624512;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // With no root given, the activity window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string goes into that error,
    // naming the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_userInfo_uploadHeadIcon, "field 'ivUserInfoUploadHeadIcon' and method 'onClick'");
    target.ivUserInfoUploadHeadIcon = Utils.castView(view, R.id.iv_userInfo_uploadHeadIcon, "field 'ivUserInfoUploadHeadIcon'", ImageView.class);
    view2131624513 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etUserInfoUserName = Utils.findRequiredViewAsType(source, R.id.et_userInfo_userName, "field 'etUserInfoUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_userInfo_sex, "field 'etUserInfoSex' and method 'onClick'");
    target.etUserInfoSex = Utils.castView(view, R.id.et_userInfo_sex, "field 'etUserInfoSex'", EditText.class);
    view2131624516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etUserInfoPhone = Utils.findRequiredViewAsType(source, R.id.et_userInfo_phone, "field 'etUserInfoPhone'", EditText.class);
    target.etUserInfoStoreName = Utils.findRequiredViewAsType(source, R.id.et_userInfo_storeName, "field 'etUserInfoStoreName'", EditText.class);
    target.etUserInfoDepartment = Utils.findRequiredViewAsType(source, R.id.et_userInfo_department, "field 'etUserInfoDepartment'", EditText.class);
    target.etUserInfoDuty = Utils.findRequiredViewAsType(source, R.id.et_userInfo_duty, "field 'etUserInfoDuty'", EditText.class);
    target.etUserInfoPermission = Utils.findRequiredViewAsType(source, R.id.et_userInfo_permission, "field 'etUserInfoPermission'", EditText.class);
    target.tvUserInfoUploadImgTip = Utils.findRequiredViewAsType(source, R.id.tv_userInfo_uploadImgTip, "field 'tvUserInfoUploadImgTip'", TextView.class);
    // The save button gets no field on the activity, only the click listener that routes to
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_userInfo_save, "method 'onClick'");
    view2131624512 = view;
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
    UserInfoActivity target = this.target;
    // Unbinding can happen only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserInfoUploadHeadIcon = null;
    target.etUserInfoUserName = null;
    target.etUserInfoSex = null;
    target.etUserInfoPhone = null;
    target.etUserInfoStoreName = null;
    target.etUserInfoDepartment = null;
    target.etUserInfoDuty = null;
    target.etUserInfoPermission = null;
    target.tvUserInfoUploadImgTip = null;

    // Removing the listeners stops the views from holding on to the activity through their
    // anonymous listener objects.
    view2131624513.setOnClickListener(null);
    view2131624513 = null;
    view2131624516.setOnClickListener(null);
    view2131624516 = null;
    view2131624512.setOnClickListener(null);
    view2131624512 = null;
  }
}
