/*
 * Second step of releasing a car: the user gathers up to 20 pictures in a grid, by camera or
 * album, and submits them with the bean from the previous screen. Each picked picture goes
 * onActivityResult → presenter.compressImage → compressImageSuccess → presenter.uploadImage →
 * uploadImageSuccess or uploadImageFailed, and the uploaded URL is stored in the item's mimeType.
 * The grid ends in an empty ImageItem that acts as the add button. picNeedNum and the static
 * carPicAdapter are the shared state, and submit joins the stored URLs into the bean's carPic
 * before the presenter sends everything.
 */
package com.veltavik.dahancarcity.module.release;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.CarPicAdapter;
import com.veltavik.dahancarcity.api.bean.ReleaseNewCarRequestBean;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.utils.AntiShake;
import com.veltavik.dahancarcity.utils.GlideImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

public class CarPicActivity extends BaseActivity implements CarPicView {

    static final int IMAGE_PICKER = 100;  //选择图片的请求码

    @BindView(R.id.rv_carPic_pic)
    RecyclerView rvCarPicPic;
    @BindView(R.id.ct_carPic_submit)
    SuperButton ctCarPicSubmit;

    /**
     * Static, so the picture list outlives this activity and a later instance reuses it in
     * onCreate. Only submitSuccess resets it to null.
     */
    public static CarPicAdapter carPicAdapter;
    private final int maxPicNum = 20;
    /**
     * Free picture slots out of 20, passed to the picker as its select limit. It drops as pictures
     * are added and rises on delete; with 3 pictures it is 17.
     */
    private int picNeedNum = 20;
    private ImagePicker imagePicker;
    private ReleaseNewCarRequestBean requestBean;
    private CarPicPresenter carPicPresenter;
    private AntiShake onclickUtil;
    /**
     * Built on first use in showSelctPicTypeDialog and reused afterwards.
     */
    private BottomDialog mBottomDialog;
    private ProgressDialog progressDialog;

    /**
     * Both picker entries reset the select limit to picNeedNum and use the IMAGE_PICKER request
     * code, so their results land in the same branch of onActivityResult. The "TAKE" extra is the
     * only difference between them.
     */
    private View.OnClickListener selectPicTypeDialogButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.stv_selectPicType_capture:
                    imagePicker.setSelectLimit(picNeedNum);
                    Intent intentCamera = new Intent(CarPicActivity.this, ImageGridActivity.class);
                    intentCamera.putExtra("TAKE", true);
                    startActivityForResult(intentCamera, IMAGE_PICKER);
                    mBottomDialog.dismiss();
                    break;
                case R.id.stv_selectPicType_album:
                    imagePicker.setSelectLimit(picNeedNum);
                    Intent intentAlbum = new Intent(CarPicActivity.this, ImageGridActivity.class);
                    startActivityForResult(intentAlbum, IMAGE_PICKER);
                    mBottomDialog.dismiss();
                    break;
                case R.id.stv_selectPicType_cancel:
                    mBottomDialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_car_pic;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        onclickUtil = new AntiShake();
        carPicPresenter = new CarPicPresenter(this);
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //是否允许裁剪（单选才有效）
        // Starts at 20 and is recomputed below when an existing adapter is reused.
        imagePicker.setSelectLimit(picNeedNum);
        requestBean = (ReleaseNewCarRequestBean) getIntent().getSerializableExtra("requestBean");

        // A first instance starts with a list holding only the empty add-button item.
        if (carPicAdapter == null) {
            ArrayList<ImageItem> imageItemArraylist = new ArrayList<>();
            imageItemArraylist.add(new ImageItem());
            carPicAdapter = new CarPicAdapter(R.layout.car_pic_item, imageItemArraylist,this);
            rvCarPicPic.setAdapter(carPicAdapter);
        } else {
            // A reused adapter is pointed at this activity, and picNeedNum drops once for each
            // item that has a path; the add-button item has none. For example, 5 held pictures
            // leave picNeedNum at 15.
            carPicAdapter.setContext(this);
            rvCarPicPic.setAdapter(carPicAdapter);
            for (ImageItem item : carPicAdapter.getData()) {
                if (item.path != null) {
                    picNeedNum = picNeedNum - 1;
                }
            }
        }

        carPicAdapter.setOnPicOprationClickListener(new CarPicAdapter.OnPicOprationClickListener() {
            @Override
            public void delete(BaseQuickAdapter adapter, View view, int position) {
                adapter.remove(position);
                // After a delete at full capacity, picNeedNum goes from 0 to 1 and the add button
                // that uploadImageSuccess removed is restored.
                picNeedNum = picNeedNum + 1;
                if (picNeedNum >= 1) {
                    carPicAdapter.addPicButton();
                }
            }

            @Override
            public void add(BaseQuickAdapter adapter, View view, int position) {
                // The limit is refreshed before the dialog opens, so the picker receives the
                // current number of free slots.
                imagePicker.setSelectLimit(picNeedNum);
                showSelctPicTypeDialog();
            }

            @Override
            public void preview(BaseQuickAdapter adapter, View view, int position) {
                // Preview gets a one-element list, so it starts at index 0.
                ArrayList<ImageItem> data = new ArrayList<>();
                data.add((ImageItem) adapter.getData().get(position));
                Intent intentPreview = new Intent(CarPicActivity.this, ImagePreviewDelActivity.class);
                intentPreview.putExtra("extra_image_items", data);
                intentPreview.putExtra("selected_image_position", 0);
                intentPreview.putExtra("extra_from_items", true);
                startActivityForResult(intentPreview, 1003);
            }

            @Override
            public void uploadRetry(BaseQuickAdapter adapter, View view, int position) {
                // A retry re-uploads item.path, which compressImageSuccess has already replaced
                // with the compressed file.
                ImageItem item = (ImageItem) adapter.getItem(position);
                carPicPresenter.uploadImage(item, item.path);
            }
        });
    }

    private void showSelctPicTypeDialog() {
        if (mBottomDialog == null) {
            // bindView wires all three dialog entries to the shared listener above.
            mBottomDialog = BottomDialog.create(getSupportFragmentManager())
                    .setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View v) {
                            SuperTextView stvCapture = (SuperTextView) v.findViewById(R.id.stv_selectPicType_capture);
                            SuperTextView stvAlbum = (SuperTextView) v.findViewById(R.id.stv_selectPicType_album);
                            SuperTextView stvCancel = (SuperTextView) v.findViewById(R.id.stv_selectPicType_cancel);
                            stvCapture.setOnClickListener(selectPicTypeDialogButtonClickListener);
                            stvAlbum.setOnClickListener(selectPicTypeDialogButtonClickListener);
                            stvCancel.setOnClickListener(selectPicTypeDialogButtonClickListener);
                        }
                    })
                    .setLayoutRes(R.layout.select_pic_type_dialog);
        }
        mBottomDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 5 from request 400 is passed up unchanged and closes this screen; submitSuccess
        // uses the same 5.
        if (requestCode == 400 && resultCode == 5) {
            setResult(5);
            finish();
        }
        // Picked images come back under result code 1004 and the IMAGE_PICKER request code.
        if (resultCode == 1004 && data != null && requestCode == IMAGE_PICKER) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            for (int i = 0; i < images.size(); i++) {
                // mimeType is reused here to hold the uploaded URL, so null marks a picture that
                // is not yet uploaded. The submit loop joins only non-null values.
                images.get(i).mimeType = null;
            }
            // New pictures go in before the trailing add-button item: 3 pictures plus that item
            // give itemCount 4, so insertion starts at index 3.
            int position = carPicAdapter.getItemCount() - 1;
            carPicAdapter.addData(position, images);
            picNeedNum = picNeedNum - images.size();
            for (ImageItem item : images) {
                // Each picture is compressed separately; its upload starts from
                // compressImageSuccess.
                carPicPresenter.compressImage(this, item);
            }
        }


    }

    /**
     * Returns null when submission may proceed, or otherwise the message to toast. itemCount <= 1
     * means only the add-button item remains.
     */
    private String checkFiles() {
        if (carPicAdapter.getItemCount() <= 1) {
            return "请上传至少一张图片";
        }
        // Waits until every added picture holds its uploaded URL in mimeType.
        if (carPicAdapter.countUploaded() < carPicAdapter.getPicSize()) {
            return "请等待图片上传完成";
        }
        return null;
    }

    @OnClick(R.id.ct_carPic_submit)
    public void onClick() {
        // The submit path runs only when onclickUtil.check returns false for this button id.
        if (!onclickUtil.check(R.id.ct_carPic_submit)) {
            List<ImageItem> data1 = carPicAdapter.getData();
            for(int i = 0;i<carPicAdapter.getItemCount();i++) {
                Log.d("Check","url:" + data1.get(i).mimeType);
            }
            String msg = checkFiles();
            if (msg != null) {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            } else {

                if (carPicAdapter != null && carPicAdapter.getData().size() > 1) {
                    // Builds a comma list of URLs. With "u1" and "u2", the buffer becomes "u1,u2,"
                    // and deleteCharAt drops the final comma.
                    StringBuffer stringBuffer = new StringBuffer();
                    List<ImageItem> data = carPicAdapter.getData();
                    for (ImageItem item : data) {
                        if (item.mimeType != null) {
                            stringBuffer.append(item.mimeType + ",");
                        }
                    }
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    // Storing the list in the bean lets a token retry in getTokenSuccess send the
                    // same string.
                    requestBean.setCarPic(stringBuffer.toString());
                }
                Log.d("Check", requestBean.toString());

                // Sale and commission prices are multiplied by 10000 before sending, so a bean
                // value of 12 goes out as 120000.
                carPicPresenter.submit(requestBean.getCarPic(), requestBean.getInventoryStatus(),
                        requestBean.getModelId(), requestBean.getCarColor(), requestBean.getSellProvinceCode(), requestBean.getSellCityCode(),
                        requestBean.getRetrofittingConfig(), requestBean.getInteriorColor(), requestBean.getSalePrice() * 10000,
                        requestBean.getCommissionPrice() * 10000, requestBean.getIsSupportPeriodization(),
                        requestBean.getRelateBusinessUserId(),requestBean.getDescription(),
                        requestBean.getCarVersion(),requestBean.getCarResourceNature(),
                        requestBean.getProcedures(),requestBean.getFrameNum(),requestBean.getStorage());
            }
        }
    }

    @Override
    public void uploadImageSuccess(ImageItem item, String url) {
        // The URL is written into the item itself, and the whole grid is then redrawn.
        item.mimeType = url;
        carPicAdapter.notifyDataSetChanged();
        // At zero free slots the add-button item is removed.
        if(picNeedNum <= 0) {
            carPicAdapter.removePicButton();
        }
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void uploadImagesSuccess(List<ImageItem> items) {
        int position = carPicAdapter.getItemCount() - 1;
        carPicAdapter.addData(position, items);
        picNeedNum = picNeedNum - items.size();
        if (picNeedNum <= 0) {
            carPicAdapter.removePicButton();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void uploadImageFailed(ImageItem item) {
        Toast.makeText(this,"上传图片失败",Toast.LENGTH_SHORT).show();
        // width -1 is the mark that both failure paths leave on an item before the grid is
        // redrawn.
        item.width = -1;
        carPicAdapter.notifyDataSetChanged();
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void submitSuccess(long resId) {
        Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
        setResult(5);
        finish();
        // The static adapter is cleared after finish, so the next release starts with a fresh
        // list.
        carPicAdapter = null;
    }

    @Override
    public void submitFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingDialog() {

        if (progressDialog == null) {
            // Created once and not cancelable. The upload callbacks dismiss it.
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    @Override
    public void compressImageSuccess(ImageItem item,String path) {
        // The compressed path replaces the picked path before upload.
        item.path = path;
        carPicPresenter.uploadImage(item, item.path);
    }

    @Override
    public void compressImageFailed(ImageItem item) {
        item.width = -1;
        carPicAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // The adapter outlives this activity, so the RecyclerView, listener and context links to
        // this instance are dropped here.
        rvCarPicPic.setAdapter(null);
        if (carPicAdapter != null) {
            carPicAdapter.setOnPicOprationClickListener(null);
            carPicAdapter.setContext(null);
        }
        super.onDestroy();
    }

    @Override
    public void getTokenSuccess(int action, String token) {
        // Action 1 repeats the submit with the same bean; the presenter asks for a token with it
        // when submit answers code "1001". Action 2 came from an upload, whose picture is retried
        // by a tap.
        if (action == 1) {
            carPicPresenter.submit(requestBean.getCarPic(), requestBean.getInventoryStatus(),
                    requestBean.getModelId(), requestBean.getCarColor(), requestBean.getSellProvinceCode(), requestBean.getSellCityCode(),
                    requestBean.getRetrofittingConfig(), requestBean.getInteriorColor(), requestBean.getSalePrice() * 10000,
                    requestBean.getCommissionPrice() * 10000, requestBean.getIsSupportPeriodization(),
                    requestBean.getRelateBusinessUserId(),requestBean.getDescription(),
                    requestBean.getCarVersion(),requestBean.getCarResourceNature(),
                    requestBean.getProcedures(),requestBean.getFrameNum(),requestBean.getStorage());
        }
    }
}
