/*
 * Collects dealer verification data for either a company or an individual, uploads up to three
 * photos and sends the verification request through AuthPresenter. Each photo slot has a request
 * code: 100 for the business license, 200 for the ID front and 300 for the ID back. onClick stores
 * that code in image_picker_type, the picker returns with it, onActivityResult uploads the chosen
 * file, and uploadSuccess stores the returned URL. The confirm button picks the company or
 * personal checks from the radio group, shows the first failing message, and otherwise submits the
 * text fields, the region codes from the city picker and the stored URLs. The presenter reports
 * back through the AuthView callbacks.
 */
package com.veltavik.dahancarcity.module.authentication;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.UrlConfigBean;
import com.veltavik.dahancarcity.module.authentication.submitsuccess.AuthSubmitActivity;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.utils.GlideImageLoader;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;

import me.shaohui.bottomdialog.BottomDialog;

public class AuthActivity extends BaseActivity implements AuthView{
    /**
     * Created in onCreate. Upload and submit calls go through it, and results come back through
     * this activity's AuthView methods.
     */
    private AuthPresenter authPresenter;

    /**
     * Initialized once with this activity in onCreate; showRegionDialog sets its config and
     * listener again on every open.
     */
    CityPickerView mPicker=new CityPickerView();

    /**
     * Built lazily on first use and then reused, so the listeners bound in bindView are attached
     * only once per dialog.
     */
    private BottomDialog mBottomDialog;
    private BottomDialog mainBusinessBottomDialog;
    /**
     * Assigned only inside the main-business dialog's bindView, so they stay null until that
     * dialog has been shown.
     */
    private SuperTextView stvNewCar;
    private SuperTextView stvUsedCar;

    @BindView(R.id.tv_auth_servicePhone)
    TextView tvAuthServicePhone;

    @BindView(R.id.ll_auth_businessLicense)
    LinearLayout llAuthBusinessLicense;
    @BindView(R.id.ll_auth_companyType)
    LinearLayout llAuthCompanyType;
    @BindView(R.id.ll_auth_inventoryScale)
    LinearLayout llAuthInventoryScale;
    @BindView(R.id.ll_auth_numberOfEmployees)
    LinearLayout llAuthNumberOfEmployees;

    @BindView(R.id.iv_auth_businessLicense)
    ImageView ivAuthBusinessLicense;


    @BindView(R.id.tv_auth_facadeOfIDCard)
    TextView tvAuthFacadeOfIDCard;
    @BindView(R.id.tv_auth_backOfIDCard)
    TextView tvAuthBackOfIDCard;
    /**
     * Holds the slot code (100, 200 or 300) set by onClick. It is read as the request code when
     * the user later taps capture or album.
     */
    private int image_picker_type=0;
    @BindView(R.id.iv_auth_businessLicenseExample)
    ImageView ivAuthBusinessLicenseExample;

    @BindView(R.id.rg_auth_registerType)
    RadioGroup rgAuthRegisterType;
    @BindView(R.id.rl_auth_toolBar)
    RelativeLayout rlAuthToolBar;
    @BindView(R.id.et_auth_companyType)
    EditText etAuthCompanyType;
    @BindView(R.id.et_auth_principalName)
    EditText etAuthPrincipalName;
    @BindView(R.id.et_auth_phone)
    EditText etAuthPhone;
    @BindView(R.id.et_auth_region)
    EditText etAuthRegion;
    @BindView(R.id.et_auth_address)
    EditText etAuthAddress;
    @BindView(R.id.et_auth_inventoryScale)
    EditText etAuthInventoryScale;
    @BindView(R.id.et_auth_numberOfEmployees)
    EditText etAuthNumberOfEmployees;
    @BindView(R.id.et_auth_mainBusiness)
    EditText etAuthMainBusiness;
    @BindView(R.id.iv_auth_facadeOfIDCard)
    ImageView ivAuthFacadeOfIDCard;
    @BindView(R.id.iv_auth_backOfIDCard)
    ImageView ivAuthBackOfIDCard;
    @BindView(R.id.sb_auth_confirm)
    SuperButton sbAuthConfirm;


    /**
     * Display names from the last region selection; submission uses the code fields below, not
     * these.
     */
    String province;
    String city;
    String district;

    /**
     * Region ids from the picker, passed as-is to companyAuth and personalAuth. A picker level
     * that comes back null leaves its earlier code in place.
     */
    String provinceCode;
    String cityCode;
    String districtCode;

    /**
     * Each photo has two fields: the *Pic field holds the local file path used for the preview,
     * and the *Url field holds the server URL set only after a successful upload. The checks test
     * the URL fields only.
     */
    String businessLicenseUrl;
    String businessLicensePic;
    String positiveCardPic;
    String positiveCardUrl;
    String oppositeCardUrl;
    String oppositeCardPic;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_auth;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initViews and the listeners below, because they use the bound
        // views.
        ButterKnife.bind(this);

        initViews();

        mPicker.init(this);
        authPresenter=new AuthPresenter(this);
        // ImagePicker is a shared instance, so these settings apply to every picker launch.
        // Selection is capped at one image, cropped in an 800x800 frame and saved at 1000x1000
        // pixels.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());  //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                  //是否按矩形区域保存
        imagePicker.setSelectLimit(1);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                        //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素

        // Company mode shows the license, company-name, inventory and employee rows and labels the
        // ID photos as the legal representative's. Any other checked button hides those rows and
        // uses plain ID labels.
        rgAuthRegisterType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i==R.id.rb_auth_company){
                    ivAuthBusinessLicense.setVisibility(View.VISIBLE);
                    llAuthBusinessLicense.setVisibility(View.VISIBLE);
                    llAuthCompanyType.setVisibility(View.VISIBLE);
                    llAuthInventoryScale.setVisibility(View.VISIBLE);
                    llAuthNumberOfEmployees.setVisibility(View.VISIBLE);
                    llAuthBusinessLicense.setVisibility(View.VISIBLE);
                    ivAuthBusinessLicenseExample.setVisibility(View.VISIBLE);

                    tvAuthFacadeOfIDCard.setText("法人身份证正面");
                    tvAuthBackOfIDCard.setText("法人身份证反面");

                }else{
                    ivAuthBusinessLicense.setVisibility(View.GONE);
                    llAuthBusinessLicense.setVisibility(View.GONE);
                    llAuthCompanyType.setVisibility(View.GONE);
                    llAuthInventoryScale.setVisibility(View.GONE);
                    llAuthNumberOfEmployees.setVisibility(View.GONE);
                    llAuthBusinessLicense.setVisibility(View.GONE);
                    ivAuthBusinessLicenseExample.setVisibility(View.GONE);

                    tvAuthFacadeOfIDCard.setText("身份证正面");
                    tvAuthBackOfIDCard.setText("身份证反面");
                }
            }
        });
    }

    /**
     * 显示选择图片来源（拍照/相册）的对话框
     */
    private void showSelctPicTypeDialog() {
        // Lazy creation keeps one dialog instance. All three buttons share
        // SelectPicTypeDialogButtonClickListener, which tells them apart by view id.
        if (mBottomDialog == null) {
            mBottomDialog=BottomDialog.create(getSupportFragmentManager())
                    .setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View v) {
                            SuperTextView stvCapture=(SuperTextView)v.findViewById(R.id.stv_selectPicType_capture);
                            SuperTextView stvAlbum=(SuperTextView)v.findViewById(R.id.stv_selectPicType_album);
                            SuperTextView stvCancel=(SuperTextView)v.findViewById(R.id.stv_selectPicType_cancel);
                            stvCapture.setOnClickListener(SelectPicTypeDialogButtonClickListener);
                            stvAlbum.setOnClickListener(SelectPicTypeDialogButtonClickListener);
                            stvCancel.setOnClickListener(SelectPicTypeDialogButtonClickListener);
                        }
                    })
                    .setLayoutRes(R.layout.select_pic_type_dialog);
        }
        mBottomDialog.show();
    }

    /**
     * Both launch branches pass image_picker_type as the request code, so onActivityResult can
     * route the result to the right photo slot.
     */
    private View.OnClickListener SelectPicTypeDialogButtonClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.stv_selectPicType_capture:
                    Intent intentCapture = new Intent(AuthActivity.this, ImageGridActivity.class);
                    // The extra flag marks the capture path; the album path launches the same grid
                    // without it.
                    intentCapture.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                    startActivityForResult(intentCapture,image_picker_type);

                    break;
                case R.id.stv_selectPicType_album:
                    Intent intentAlbum = new Intent(AuthActivity.this, ImageGridActivity.class);
                    startActivityForResult(intentAlbum, image_picker_type);
                    break;
                case R.id.stv_selectPicType_cancel:
                    // Only cancel dismisses the dialog here; the capture and album branches leave
                    // it open while the picker runs.
                    mBottomDialog.dismiss();
                    break;
            }
        }
    };

    @Override
    protected void initViews() {
        // The underline marks the hotline as tappable; onClick dials it.
        tvAuthServicePhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Without URL config the hotline row is hidden, and the tap handler also does nothing.
        if(getUrlConfigBean()!=null){
            tvAuthServicePhone.setText("客服电话："+getUrlConfigBean().getData().getAuthHotline());
        }else{
            tvAuthServicePhone.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==400 &&requestCode==5){
            finish();
        }
        // Only picker results are handled; any other result code, such as a cancelled pick, falls
        // through silently.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // The select limit is 1, so the first item is the only chosen image.
                ImageItem imageItem=images.get(0);
                // The request code is the slot code from image_picker_type. The same code is
                // passed to uploadImage so uploadSuccess can match the URL to the slot. Any other
                // code is ignored.
                switch (requestCode) {
                    case 100:
                        //上传营业执照
                        businessLicensePic=imageItem.path;
                        authPresenter.uploadImage(100,businessLicensePic);
                        break;
                    case 200:
                        //上传身份证正面
                        positiveCardPic=imageItem.path;
                        authPresenter.uploadImage(200,positiveCardPic);
                        break;
                    case 300:
                        //上传身份证反面
                        oppositeCardPic=imageItem.path;
                        authPresenter.uploadImage(300,oppositeCardPic);
                        break;
                    default:
                        break;
                }
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 对个人认证信息进行检查
     */
    private String checkPersonalAuthFileds(){
        // The checks run in order and only the first failure's message is returned; null means
        // every check here passed. The caller shows that message as a toast.
        String msg=null;
        if(!StringUtil.nameCheck(etAuthPrincipalName.getText().toString())){
            msg="请输入负责人名称";
        }else if(!StringUtil.phoneCheck(etAuthPhone.getText().toString())){
            msg="请输入联系电话";
        }else if(etAuthRegion.getText().length()<=0){
            msg="请选择地区";
        }else if(!StringUtil.detailAddressCheck(etAuthAddress.getText().toString())){
            msg="请输入详细地址";
        }else if(!(etAuthMainBusiness.getText().toString().equals("新车")||etAuthMainBusiness.getText().toString().equals("二手车"))){
            msg="请选择主营业务";
        }else if(!(positiveCardUrl!=null&&positiveCardUrl.length()>0)){
            msg="请上传法人身份证正面";
        }else if(!(oppositeCardUrl!=null&&oppositeCardUrl.length()>0)){
            msg="请上传法人身份证反面";
        }
        return msg;
    }

    /**
     * 对公司认证信息进行检查
     */
    private String checkCompanyAuthFileds(){
        // Same pattern as the personal check, with company name, inventory and employee count
        // checked as well. The first failure wins, so a user with several errors sees them one at
        // a time.
        String msg = null;
        if(!StringUtil.companyNameCheck(etAuthCompanyType.getText().toString())){
            msg="请输入5-50位的包含数字或字母或汉字的公司名称";
        }else if(!StringUtil.nameCheck(etAuthPrincipalName.getText().toString())){
            msg="请输入2-4位的负责人名称";
        }else if(!StringUtil.phoneCheck(etAuthPhone.getText().toString())){
            msg="请输入正确的联系电话";
        }else if(etAuthRegion.getText().length()<=0){
            msg="请选择地区";
        }else if(!StringUtil.detailAddressCheck(etAuthAddress.getText().toString())){
            msg="请输入1-30位的详细地址";
        }else if(!StringUtil.inventoryNumCheck(etAuthInventoryScale.getText().toString())){
            msg="请输入1-10000的库存规模";
        }else if(!StringUtil.employeeNumCheck(etAuthNumberOfEmployees.getText().toString())){
            msg="请输入1-10000的员工数量";
        }else if(!(etAuthMainBusiness.getText().toString().equals("新车")||etAuthMainBusiness.getText().toString().equals("二手车"))){
            msg="请选择主营业务";
        }else if(!(positiveCardUrl!=null&&positiveCardUrl.length()>0)){
            msg="请上传法人身份证正面";
        }else if(!(oppositeCardUrl!=null&&oppositeCardUrl.length()>0)){
            msg="请上传法人身份证反面";
        }
        return msg;
    }

    /**
     * One handler serves all bound views and dispatches on the view id.
     */
    @OnClick({R.id.et_auth_region,R.id.et_auth_mainBusiness,R.id.iv_auth_businessLicense,R.id.iv_auth_facadeOfIDCard,R.id.iv_auth_backOfIDCard,R.id.sb_auth_confirm,R.id.tv_auth_servicePhone})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.et_auth_region:
                //选择地区
                showRegionDialog();
                break;
            case R.id.et_auth_mainBusiness:
                //选择主营业务
                showMainBusinessDialog();
                break;
            case R.id.iv_auth_businessLicense:
                //上传营业执照
                showSelctPicTypeDialog();
                // Setting the slot right after show is enough, because show only opens the dialog;
                // the code is read later when the user taps capture or album.
                image_picker_type=100;
                break;
            case R.id.iv_auth_facadeOfIDCard:
                //上传身份证正面
                showSelctPicTypeDialog();
                image_picker_type=200;
                break;
            case R.id.iv_auth_backOfIDCard:
                //上传身份证反面
                showSelctPicTypeDialog();
                image_picker_type=300;
                break;
            case R.id.sb_auth_confirm:
                //获取认证信息
                int type ;
                // type 1 means company and type 2 means personal. The same numbers are passed as
                // the action to getTokenSuccess, which branches on them the same way.
                if(rgAuthRegisterType.getCheckedRadioButtonId()==R.id.rb_auth_company){
                    type=1;

                }else{
                    type=2;
                }
                //检查认证信息

                String msg=null;
                if(type==1){
                    msg=checkCompanyAuthFileds();
                }
                if(type==2){
                    msg=checkPersonalAuthFileds();
                }
                // A non-null message stops submission before any presenter call.
                if(msg!=null)
                {
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Converts the label to the numeric code the presenter expects, for example "二手车"
                // becomes "2" and then Integer 2. Validation has already guaranteed one of the two
                // labels, so Integer.valueOf gets a digit.
                String mainBusiness=etAuthMainBusiness.getText().toString();
                if(mainBusiness.equals("新车")){
                    mainBusiness="1";
                }
                if(mainBusiness.equals("二手车")){
                    mainBusiness="2";
                }
                if(type==1){
                    // The region arguments are the picker ids, not the displayed text. The photo
                    // arguments are the uploaded URLs.
                    authPresenter.companyAuth(etAuthCompanyType.getText().toString(),
                            etAuthPrincipalName.getText().toString(),
                            etAuthPhone.getText().toString(),
                            provinceCode,
                            cityCode,
                            districtCode,
                            etAuthAddress.getText().toString(),
                            Integer.valueOf(etAuthInventoryScale.getText().toString()),
                            Integer.valueOf(etAuthNumberOfEmployees.getText().toString()),
                            Integer.valueOf(mainBusiness),
                            businessLicenseUrl,
                            positiveCardUrl,
                            oppositeCardUrl);
                }
                if(type==2){
                    authPresenter.personalAuth(etAuthPrincipalName.getText().toString(),
                            etAuthPhone.getText().toString(),
                            provinceCode,
                            cityCode,
                            districtCode,
                            etAuthAddress.getText().toString(),
                            Integer.valueOf(mainBusiness),
                            positiveCardUrl,
                            oppositeCardUrl);
                }
                break;
            case R.id.tv_auth_servicePhone:
                // Same null guard as initViews: with no URL config there is no number to call.
                if(getUrlConfigBean()!=null){
                    toCallPhone(getUrlConfigBean().getData().getAuthHotline());
                }
                break;
        }
    }

    /**
     * 显示主营业务
     */
    private void showMainBusinessDialog() {
        // Built once like mBottomDialog; each option writes its exact label into the field that
        // the checks compare against, then closes the dialog.
        if (mainBusinessBottomDialog == null) {
            mainBusinessBottomDialog=BottomDialog.create(getSupportFragmentManager())
                    .setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View v) {

                            stvNewCar=(SuperTextView)v.findViewById(R.id.stv_mainBusiness_newCar);
                            stvUsedCar=(SuperTextView)v.findViewById(R.id.stv_mainBusiness_usedCar);
                            stvNewCar.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    etAuthMainBusiness.setText("新车");
                                    mainBusinessBottomDialog.dismiss();
                                }
                            });
                            stvUsedCar.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    etAuthMainBusiness.setText("二手车");
                                    mainBusinessBottomDialog.dismiss();
                                }
                            });
                        }
                    })
                    .setLayoutRes(R.layout.main_business_dialog);
        }
        mainBusinessBottomDialog.show();
    }

    /**
     * 选择地区
     */

    private void showRegionDialog() {
        // The picker is set to the province-city-district wheel on every open, and a new selection
        // listener replaces the previous one.
        CityConfig cityConfig = new CityConfig.Builder()
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .build();
        mPicker.setConfig(cityConfig);

        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The region text is cleared and rebuilt from the selected levels, so a new choice
                // fully replaces the old text.
                Editable text = etAuthRegion.getText();
                text.clear();

                // Each level is applied only when non-null. A missing level is left out of the
                // text and keeps its earlier name and code fields.
                if (province != null) {
                    //省
                    text.append(province.getName());
                    AuthActivity.this.province=province.getName();
                    provinceCode=province.getId();
                }
                if (city != null) {
                    //市
                    text.append(city.getName());
                    AuthActivity.this.city=city.getName();
                    cityCode=city.getId();
                }
                if (district != null) {
                    //区
                    text.append(district.getName());
                    AuthActivity.this.district=district.getName();
                    districtCode=district.getId();
                }
            }

            @Override
            public void onCancel() {
            }
        });

        //显示
        mPicker.showCityPicker();
    }

    @Override
    public void authSuccess() {
        // Status 1 is recorded through the presenter before leaving the screen.
        authPresenter.setAuthStatus(1);
        Intent intent=new Intent(this,AuthSubmitActivity.class);
        // The submit-result screen opens with request code 400, and this activity then finishes
        // itself.
        startActivityForResult(intent,400);
        finish();
    }

    @Override
    public void authFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void uploadSuccess(int imageType,String url) {
        switch (imageType){
            case 100:
                Glide.with(this).load(new File(businessLicensePic)).into(ivAuthBusinessLicense);
                businessLicenseUrl=url;
                break;
            case 200:
                Glide.with(this).load(new File(positiveCardPic)).into(ivAuthFacadeOfIDCard);
                positiveCardUrl=url;
                break;
            case 300:
                Glide.with(this).load(new File(oppositeCardPic)).into(ivAuthBackOfIDCard);
                oppositeCardUrl=url;
                break;
        }
        // The success toast appears for any imageType, including codes that match no case.
        Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void uploadFailed() {
        Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void getTokenSuccess(int action,String token) {
        //上传审核
        String mainBusiness=etAuthMainBusiness.getText().toString();
        if(mainBusiness.equals("新车")){
            mainBusiness="1";
        }
        if(mainBusiness.equals("二手车")){
            mainBusiness="2";
        }
        // Company submission takes the extra company fields and the business license URL that the
        // personal path leaves out.
        if(action==1){
            authPresenter.companyAuth(etAuthCompanyType.getText().toString(),
                    etAuthPrincipalName.getText().toString(),
                    etAuthPhone.getText().toString(),
                    provinceCode,
                    cityCode,
                    districtCode,
                    etAuthAddress.getText().toString(),
                    Integer.valueOf(etAuthInventoryScale.getText().toString()),
                    Integer.valueOf(etAuthNumberOfEmployees.getText().toString()),
                    Integer.valueOf(mainBusiness),
                    businessLicenseUrl,
                    positiveCardUrl,
                    oppositeCardUrl);
        }
        if(action==2){
            authPresenter.personalAuth(etAuthPrincipalName.getText().toString(),
                    etAuthPhone.getText().toString(),
                    provinceCode,
                    cityCode,
                    districtCode,
                    etAuthAddress.getText().toString(),
                    Integer.valueOf(mainBusiness),
                    positiveCardUrl,
                    oppositeCardUrl);
        }
    }

    @Override
    public void getUrlConfig(UrlConfigBean bean) {

    }
}
