/*
 * Shows a merchant's profile, taken from the UserInfoBean passed in the starting intent, and lets
 * the user change the sex and the head picture. A picture goes from ImageGridActivity to
 * onActivityResult, then to the presenter's compressImages, then to compressImageSuccess and
 * uploadImage; uploadImageSuccess keeps the returned URL in iconUrl. Saving checks that sex is 1
 * or 2, copies iconUrl into the bean, and sends head image and sex through the presenter's edit.
 * When edit hits an expired token, getTokenSuccess with action 1 sends the same bean data again.
 */
package com.veltavik.dahancarcity.module.merchant.userinfo;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.UserInfoBean;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.utils.DialogUtil;
import com.veltavik.dahancarcity.utils.GlideImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

public class UserInfoActivity extends BaseActivity implements UserInfoView{

    @BindView(R.id.iv_userInfo_uploadHeadIcon) ImageView ivUserInfoUploadHeadIcon;
    @BindView(R.id.et_userInfo_userName) EditText etUserInfoUserName;
    @BindView(R.id.et_userInfo_sex) EditText etUserInfoSex;
    @BindView(R.id.et_userInfo_phone) EditText etUserInfoPhone;
    @BindView(R.id.et_userInfo_storeName) EditText etUserInfoStoreName;
    @BindView(R.id.et_userInfo_department) EditText etUserInfoDepartment;
    @BindView(R.id.et_userInfo_duty) EditText etUserInfoDuty;
    @BindView(R.id.et_userInfo_permission) EditText etUserInfoPermission;
    @BindView(R.id.tv_userInfo_uploadImgTip) TextView tvUserInfoUploadImgTip;

    /**
     * Built in onCreate with this activity as its view; attachPresenter does not supply it.
     */
    private UserInfoPresenter userInfoPresenter;
    private DialogUtil dialogUtil;
    private AlertDialog loadingDialog;
    /**
     * Read once from the intent; the sex dialog and save edit its data object in place, so a
     * retried edit sends the latest choices.
     */
    private UserInfoBean bean;
    /**
     * URL returned by the last successful upload. It stays null until an upload succeeds, and only
     * on save does it replace the bean's head image.
     */
    private String iconUrl;
    private ImagePicker imagePicker;
    /**
     * Request code used both to launch ImageGridActivity and to match its result in
     * onActivityResult.
     */
    static final int IMAGE_PICKER = 100;
    /**
     * Built on first use by showSelctPicTypeDialog and reused afterwards, like sexDialog below.
     */
    private BottomDialog mBottomDialog;
    private BottomDialog sexDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        userInfoPresenter = new UserInfoPresenter(this);
        dialogUtil = new DialogUtil();
        // The intent must carry a UserInfoBean under this key, because initView reads
        // bean.getData() straight away.
        bean = (UserInfoBean)getIntent().getSerializableExtra("userInfoBean");

        // The picker is a shared instance, so it is configured here before either dialog button
        // can open it.
        initImagePicker();//初始化相册选择

        initView();
    }

    private void initView() {
        UserInfoBean.DataBean dataBean = bean.getData();
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_head_icon);
        options.error(R.drawable.default_head_icon);
        Glide.with(this)
                .load(dataBean.getHeadImg())
                .apply(options)
                .into(ivUserInfoUploadHeadIcon);
        etUserInfoUserName.setText(dataBean.getUserName());
        // Codes 1 and 2 map to the two labels. Any other value leaves the field's text as it was,
        // and checkedFileds will then block saving until a sex is picked.
        switch(dataBean.getSex()){
            case 1: etUserInfoSex.setText("男");break;
            case 2: etUserInfoSex.setText("女");break;
        }
        etUserInfoPhone.setText(dataBean.getPhone());
        etUserInfoStoreName.setText(dataBean.getStoreName());
        etUserInfoDepartment.setText(dataBean.getDepartment());
        etUserInfoDuty.setText(dataBean.getDuties());
        etUserInfoPermission.setText(dataBean.getAuthority());
        // The upload tip shows only when there is no head image URL; uploadImageSuccess hides it
        // again after a new picture.
        if(bean.getData().getHeadImg() == null){
            tvUserInfoUploadImgTip.setVisibility(View.VISIBLE);
        }else{
            tvUserInfoUploadImgTip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_user_info;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    /**
     * Built once and then reused. All three buttons share one listener, which tells them apart by
     * view id.
     */
    private void showSelctPicTypeDialog(){
        if(mBottomDialog == null){
            mBottomDialog = BottomDialog.create(getSupportFragmentManager())
                    .setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View v) {
                            SuperTextView stvCapture = (SuperTextView)v.findViewById(R.id.stv_selectPicType_capture);
                            SuperTextView stvAlbum = (SuperTextView)v.findViewById(R.id.stv_selectPicType_album);
                            SuperTextView stvCancel = (SuperTextView)v.findViewById(R.id.stv_selectPicType_cancel);
                            stvCapture.setOnClickListener(selectPicTypeDialogButtonClickListener);
                            stvAlbum.setOnClickListener(selectPicTypeDialogButtonClickListener);
                            stvCancel.setOnClickListener(selectPicTypeDialogButtonClickListener);
                        }
                    })
                    .setLayoutRes(R.layout.select_pic_type_dialog);
        }
        mBottomDialog.show();
    }

    private void showSelectSexDialog(){
        if(sexDialog == null){
            sexDialog = BottomDialog.create(getSupportFragmentManager())
                    .setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View v) {
                            SuperTextView stvCapture = (SuperTextView)v.findViewById(R.id.stv_selectSex_man);
                            SuperTextView stvAlbum = (SuperTextView)v.findViewById(R.id.stv_selectSex_female);
                            SuperTextView stvCancel = (SuperTextView)v.findViewById(R.id.stv_selectSex_cancel);
                            stvCapture.setOnClickListener(sexOnClickListener);
                            stvAlbum.setOnClickListener(sexOnClickListener);
                            stvCancel.setOnClickListener(sexOnClickListener);
                        }
                    })
                    .setLayoutRes(R.layout.select_sex_dialog);
        }
        sexDialog.show();
    }

    /**
     * Writes the chosen code (1 or 2) both to the bean's data and to the field's label. Cancel
     * changes nothing and only dismisses the dialog.
     */
    private View.OnClickListener sexOnClickListener = new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            UserInfoBean.DataBean dataBean = bean.getData();
            switch(v.getId()){
                case R.id.stv_selectSex_man:
                    dataBean.setSex(1);
                    etUserInfoSex.setText("男");
                    break;
                case R.id.stv_selectSex_female:
                    etUserInfoSex.setText("女");
                    dataBean.setSex(2);
                    break;
            }
            if(sexDialog != null){
                sexDialog.dismiss();
            }
        }
    };

    /**
     * Both the camera and the album branch start the same picker activity with IMAGE_PICKER; the
     * "TAKE" extra is the only difference. Each branch dismisses the dialog.
     */
    private View.OnClickListener selectPicTypeDialogButtonClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch(v.getId()){
                case R.id.stv_selectPicType_capture:
                    Intent intentCapture = new Intent(UserInfoActivity.this, ImageGridActivity.class);
                    intentCapture.putExtra("TAKE", true); // 是否是直接打开相机
                    startActivityForResult(intentCapture, IMAGE_PICKER);
                    mBottomDialog.dismiss();
                    break;
                case R.id.stv_selectPicType_album:
                    Intent intentAlbum = new Intent(UserInfoActivity.this, ImageGridActivity.class);
                    startActivityForResult(intentAlbum, IMAGE_PICKER);
                    mBottomDialog.dismiss();
                    break;
                case R.id.stv_selectPicType_cancel:
                    mBottomDialog.dismiss();
                    break;
            }
        }
    };

    /**
     * Limits picking to one image and crops it with an 800×800 pixel rectangle frame. The result
     * is saved as a 1000×1000 pixel rectangle.
     */
    private void initImagePicker(){
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled only for this result code, together with the IMAGE_PICKER request and non-null
        // data. Any other result is ignored.
        if(resultCode == 1004){
            //添加图片返回
            if(data != null && requestCode == IMAGE_PICKER){
                ArrayList<ImageItem> images = (ArrayList<ImageItem>)data.getSerializableExtra("extra_result_items");
                List<String> imagesPath = new ArrayList<>();
                // Only the first item is used; with the select limit of 1 the list holds a single
                // image.
                imagesPath.add(images.get(0).path);
                userInfoPresenter.compressImages(this, imagesPath);
            }
        }
    }

    /**
     * Reached from the listeners set up in UserInfoActivity_ViewBinding for the save button, the
     * head image and the sex field.
     */
    @OnClick({R.id.tv_userInfo_save, R.id.iv_userInfo_uploadHeadIcon, R.id.et_userInfo_sex})
    public void onClick(View v){
        switch(v.getId()){
            case R.id.tv_userInfo_save:
                String retStr = checkedFileds();
                if(retStr != null){
                    Toast.makeText(this, retStr, Toast.LENGTH_SHORT).show();
                }else{
                    // If nothing was uploaded in this session, the bean's existing head image is
                    // sent unchanged.
                    if(iconUrl != null){
                        bean.getData().setHeadImg(iconUrl);
                    }
                    userInfoPresenter.edit(bean.getData().getHeadImg(), bean.getData().getSex());
                }
                break;
            case R.id.iv_userInfo_uploadHeadIcon:
                showSelctPicTypeDialog();
                break;
            case R.id.et_userInfo_sex:
                showSelectSexDialog();
                break;
        }
    }

    //验证
    private String checkedFileds(){
        // Returns null when sex is 1 or 2, or else the prompt that onClick shows as a toast. For
        // example, sex 0 yields the prompt and no request is sent.
        String retStr = null;
        if(bean.getData().getSex() != 1 && bean.getData().getSex() != 2){
            retStr = "请选择性别";
        }
        return retStr;
    }

    /**
     * Chains the compressed file straight into the upload.
     */
    @Override
    public void compressImageSuccess(String path) {
        userInfoPresenter.uploadImage(path);
    }

    @Override
    public void compressImageFailed() {

    }

    @Override
    public void uploadImageSuccess(String path, String url) {
        // Shows the local compressed file rather than downloading from the returned URL. The URL
        // is only stored, for the next save.
        Glide.with(this)
                .load(path)
                .into(ivUserInfoUploadHeadIcon);
        tvUserInfoUploadImgTip.setVisibility(View.GONE);
        iconUrl = url;
    }

    @Override
    public void uploadImageFailed() {
        Toast.makeText(this, "上传图片失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // The loading dialog is created on the first call and reused; dismissLoading checks for
        // null in case it was never shown.
        if(loadingDialog == null){
            loadingDialog = dialogUtil.showLoadingDialog(this,false);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void eidtUserInfoSuccess() {
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        // Closes the screen once the server has accepted the edit.
        finish();
    }

    @Override
    public void eidtUserInfoFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getTokenSuccess(int action, String token) {
        // Action 1 came from edit and saves again; action 2 came from an upload, which is tried
        // again by picking the picture.
        if (action == 1) {
            userInfoPresenter.edit(bean.getData().getHeadImg(), bean.getData().getSex());
        }
    }

}
