/*
 * Shows one authentication record, either a company or a personal one, and opens its photos full
 * screen. onCreate binds the views and asks AuthInfoPresenter for the record. The presenter calls
 * back showAuthInfo, which keeps the record in bean, loads the region table from area.json, and
 * fills or hides rows by the record's type. The photo rows react only once bean is set.
 * toPhotoViewAct builds a photo list whose order must match the indices onClick passes. After a
 * token refresh, getTokenSuccess repeats the request.
 */
package com.veltavik.dahancarcity.module.authentication.authinfo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.AuthInfoBean;
import com.veltavik.dahancarcity.local.model.RegionBean;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.module.photo.PhotoViewActivity;
import com.veltavik.dahancarcity.utils.DisplayUtils;
import com.veltavik.dahancarcity.utils.LocalJsonResolutionUtils;
import com.veltavik.dahancarcity.utils.ViewUtil;

public class AuthInfoActivity extends BaseActivity implements AuthInfoView {

    /**
     * No presenter is handed to the base class; the activity builds its own AuthInfoPresenter in
     * onCreate.
     */
    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_auth_info;
    }

    /**
     * Nothing is set up here; every row is filled or hidden in showAuthInfo once the record
     * arrives.
     */
    @Override
    protected void initViews() {

    }

    /**
     * Maps the tapped row to an index into the list toPhotoViewAct builds. For a company record
     * (type 1) the list is license, front, back, so the rows give 0, 1 and 2. For a personal
     * record (type 2) the list is only front, back, so the ID rows give 0 and 1. Other types do
     * nothing for the ID rows.
     */
    @OnClick({R.id.ll_authInfo_businessLicense, R.id.ll_authInfo_facadeOfIDCard, R.id.ll_authInfo_backOfIDCard})
    public void onClick(View view) {
        // Taps that come before showAuthInfo has stored a record are ignored, since toPhotoViewAct
        // reads bean.
        if (bean == null) return;
        switch (view.getId()) {
            case R.id.ll_authInfo_businessLicense:
                // Only type 1 can reach this case, because showAuthInfo hides the license row for
                // type 2.
                toPhotoViewAct(0);
                break;
            case R.id.ll_authInfo_facadeOfIDCard:
                switch (bean.getType()) {
                    case 1:
                        toPhotoViewAct(1);
                        break;
                    case 2:
                        toPhotoViewAct(0);
                        break;
                }
                break;
            case R.id.ll_authInfo_backOfIDCard:
                switch (bean.getType()) {
                    case 1:
                        toPhotoViewAct(2);
                        break;
                    case 2:
                        toPhotoViewAct(1);
                        break;
                }
                break;
        }
    }

    @BindView(R.id.iv_base_back)
    ImageView ivBaseBack;
    @BindView(R.id.rl_authInfo_toolBar)
    RelativeLayout rlAuthInfoToolBar;
    @BindView(R.id.iv_authInfo_businessLicense)
    ImageView ivAuthInfoBusinessLicense;
    @BindView(R.id.iv_authInfo_facadeOfIDCard)
    ImageView ivAuthInfoFacadeOfIDCard;
    @BindView(R.id.iv_authInfo_backOfIDCard)
    ImageView ivAuthInfoBackOfIDCard;
    @BindView(R.id.v_authInfo_view1)
    View vAuthInfoView1;
    @BindView(R.id.v_authInfo_view2)
    View vAuthInfoView2;
    @BindView(R.id.tv_authInfo_regType)
    TextView tvRegType;
    @BindView(R.id.et_authInfo_companyType)
    EditText etAuthInfoCompanyType;
    @BindView(R.id.ll_authInfo_companyType)
    LinearLayout llAuthInfoCompanyType;
    @BindView(R.id.et_authInfo_principalName)
    EditText etAuthInfoPrincipalName;
    @BindView(R.id.et_authInfo_phone)
    EditText etAuthInfoPhone;
    @BindView(R.id.v_authInfo_view3)
    View vAuthInfoView3;
    @BindView(R.id.v_authInfo_view4)
    View vAuthInfoView4;
    @BindView(R.id.v_authInfo_view5)
    View vAuthInfoView5;
    @BindView(R.id.v_authInfo_view6)
    View vAuthInfoView6;
    @BindView(R.id.et_authInfo_region)
    EditText etAuthInfoRegion;
    @BindView(R.id.et_authInfo_address)
    EditText etAuthInfoAddress;
    @BindView(R.id.et_authInfo_inventoryScale)
    EditText etAuthInfoInventoryScale;
    @BindView(R.id.ll_authInfo_inventoryScale)
    LinearLayout llAuthInfoInventoryScale;
    @BindView(R.id.et_authInfo_numberOfEmployees)
    EditText etAuthInfoNumberOfEmployees;
    @BindView(R.id.ll_authInfo_numberOfEmployees)
    LinearLayout llAuthInfoNumberOfEmployees;
    @BindView(R.id.et_authInfo_mainBusiness)
    EditText etAuthInfoMainBusiness;
    @BindView(R.id.v_authInfo_view7)
    View vAuthInfoView7;
    @BindView(R.id.v_authInfo_view8)
    View vAuthInfoView8;
    @BindView(R.id.v_authInfo_view9)
    View vAuthInfoView9;
    @BindView(R.id.tv_authInfo_facadeOfIDCard)
    TextView tvAuthInfoFacadeOfIDCard;
    @BindView(R.id.tv_authInfo_backOfIDCard)
    TextView tvAuthInfoBackOfIDCard;
    @BindView(R.id.ll_authInfo_businessLicense)
    LinearLayout llAuthInfoBusinessLicense;
    @BindView(R.id.ll_authInfo_facadeOfIDCard)
    LinearLayout llAuthInfoFacadeOfIDCard;
    @BindView(R.id.ll_authInfo_backOfIDCard)
    LinearLayout llAuthInfoBackOfIDCard;

    /**
     * Created lazily by showLoading and reused for every later request.
     */
    private ProgressDialog progressDialog;
    /**
     * Filled in showAuthInfo before any getRegion call; getRegion reads it directly.
     */
    private RegionBean regionBean;
    private AuthInfoPresenter authInfoPresenter;
    /**
     * Null until the first showAuthInfo; onClick checks it before any photo can be opened.
     */
    private AuthInfoBean.DataBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before the request starts, so the fields exist when the presenter's
        // callback fills them.
        ButterKnife.bind(this);

        authInfoPresenter = new AuthInfoPresenter(this);
        // The presenter calls showLoading at once, so the dialog appears as the screen opens.
        authInfoPresenter.authInfo();
    }

    @Override
    public void showAuthInfo(AuthInfoBean.DataBean bean) {
        this.bean = bean;
        // The region table is re-read on each call, and it has to be loaded before the getRegion
        // calls below.
        String fileName = "area.json";
        String foodJson = LocalJsonResolutionUtils.getJson(this, fileName);
        regionBean = LocalJsonResolutionUtils.JsonToObject(foodJson, RegionBean.class);
        // Type 1 fills every row, type 2 hides the company-only rows and their dividers, and any
        // other type leaves the layout as inflated.
        switch (bean.getType()) {
            case 1:
                //公司认证
                tvRegType.setText("公司认证");
                etAuthInfoCompanyType.setText(bean.getCompanyName());
                etAuthInfoPrincipalName.setText(bean.getHeadName());
                etAuthInfoPhone.setText(bean.getCompanyPhone());
                // Joins three labels with no separator. If the province and city codes are found
                // but the county code is not, the result is just provinceLabel + cityLabel,
                // because getRegion returns "" for the miss.
                etAuthInfoRegion.setText(getRegion(bean.getAreaProvinceCode()) + getRegion(bean.getAreaCityCode()) + getRegion(bean.getAreaCountyCode()));
                etAuthInfoAddress.setText(bean.getAddress());
                etAuthInfoInventoryScale.setText(bean.getInventoryNum() + "");
                etAuthInfoNumberOfEmployees.setText(bean.getStaffNum() + "");
                // Only 1 and 2 set a label; any other value leaves this field as it was.
                switch (bean.getBizManagement()) {
                    case 1:
                        etAuthInfoMainBusiness.setText("新车");
                        break;
                    case 2:
                        etAuthInfoMainBusiness.setText("二手车");
                        break;
                }
                Glide.with(this).load(bean.getBusinessLicensePic()).into(ivAuthInfoBusinessLicense);
                Glide.with(this).load(bean.getPositiveCardPic()).into(ivAuthInfoFacadeOfIDCard);
                Glide.with(this).load(bean.getOppositeCardPic()).into(ivAuthInfoBackOfIDCard);
                break;
            case 2:
                //个人认证
                tvRegType.setText("个人认证");
                // Hides the inventory, staff count, company and license rows, plus three of the
                // divider views, so only personal fields remain.
                llAuthInfoInventoryScale.setVisibility(View.GONE);
                llAuthInfoNumberOfEmployees.setVisibility(View.GONE);
                llAuthInfoCompanyType.setVisibility(View.GONE);
                llAuthInfoBusinessLicense.setVisibility(View.GONE);
                vAuthInfoView2.setVisibility(View.GONE);
                vAuthInfoView7.setVisibility(View.GONE);
                vAuthInfoView8.setVisibility(View.GONE);
                etAuthInfoPrincipalName.setText(bean.getHeadName());
                etAuthInfoPhone.setText(bean.getCompanyPhone());
                etAuthInfoRegion.setText(getRegion(bean.getAreaProvinceCode()) + getRegion(bean.getAreaCityCode()) + getRegion(bean.getAreaCountyCode()));
                etAuthInfoAddress.setText(bean.getAddress());
                // Relabels the two ID rows for the personal layout.
                tvAuthInfoFacadeOfIDCard.setText("身份证正面");
                tvAuthInfoBackOfIDCard.setText("身份证反面");
                switch (bean.getBizManagement()) {
                    case 1:
                        etAuthInfoMainBusiness.setText("新车");
                        break;
                    case 2:
                        etAuthInfoMainBusiness.setText("二手车");
                        break;
                }
                // Both ID images are sized to 120 by 75 dp, converted to pixels, before Glide
                // loads into them.
                ViewUtil.setViewWidthAndHeight(ivAuthInfoFacadeOfIDCard, DisplayUtils.dp2px(this, 120), DisplayUtils.dp2px(this, 75));
                ViewUtil.setViewWidthAndHeight(ivAuthInfoBackOfIDCard, DisplayUtils.dp2px(this, 120), DisplayUtils.dp2px(this, 75));
                Glide.with(this).load(bean.getOppositeCardPic()).into(ivAuthInfoBackOfIDCard);
                Glide.with(this).load(bean.getPositiveCardPic()).into(ivAuthInfoFacadeOfIDCard);
                break;
        }
    }

    @Override
    public void getAuthInfoFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // Made non-cancelable so the user can't dismiss it while the request is in flight.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    @Override
    public void hiddenLoading() {
        // Relies on showLoading having created the dialog; AuthInfoPresenter.authInfo calls
        // showLoading before any path that reaches here.
        progressDialog.dismiss();
    }

    // Looks the code up among provinces and their direct children; "" if not found
    private String getRegion(String regionCode) {
        String regionLab = "";
        // The label lets a child match leave both loops at once, so the first match found, at
        // either level, wins.
        OUT:
        for (RegionBean.ContentBean contentBean : regionBean.getContent()) {
            // Top-level entries are checked before their children. A province code therefore
            // matches here, and a city code matches in the inner loop.
            if (contentBean.getValue().equals(regionCode)){
                regionLab = contentBean.getLabel();
                break;
            }
            for (RegionBean.ContentBean.ChildrenBeanX childrenBeanX : contentBean.getChildren()) {
                if (childrenBeanX.getValue().equals(regionCode)){
                    regionLab = childrenBeanX.getLabel();
                    break OUT;
                }
            }
        }
        return regionLab;
    }

    @Override
    public void getTokenSuccess(int action, String token) {
        authInfoPresenter.authInfo();
    }

    /**
     * click is passed on unchanged as the start position, so it must index into the array built
     * below.
     */
    private void toPhotoViewAct(int click) {
        switch (bean.getType()) {
            case 1:
                //公司认证
                String[] photoList1 = new String[]{bean.getBusinessLicensePic(), bean.getPositiveCardPic(), bean.getOppositeCardPic()};
                Intent intent1 = new Intent(this, PhotoViewActivity.class);
                // The index and the URL array go under the keys "position" and "photoList".
                intent1.putExtra("position", click);
                intent1.putExtra("photoList", photoList1);
                startActivity(intent1);
                break;
            case 2:
                //个人认证
                String[] photoList2 = new String[]{bean.getPositiveCardPic(), bean.getOppositeCardPic()};
                Intent intent2 = new Intent(this, PhotoViewActivity.class);
                intent2.putExtra("position", click);
                intent2.putExtra("photoList", photoList2);
                startActivity(intent2);
                break;
        }
    }
}
