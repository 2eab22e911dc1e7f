/*
 * Lets the user pick car, certificate and other pictures for a used-car release, compresses and
 * uploads each one through UsedCarPicPresenter, then submits the uploaded URLs together with the
 * release data brought in from the previous screen. Each category has its own static CarPicAdapter
 * that starts with one placeholder entry, and picked pictures are inserted just before the last
 * entry. Compression success starts the upload, and upload success stores the returned URL in the
 * item's mimeType. Per-category counters track how many more pictures may be picked and decide
 * when the add entry is removed or restored. The request code of each picker launch names the
 * category, which is how onActivityResult routes the results.
 */
package com.veltavik.dahancarcity.module.release;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.CarPicAdapter;
import com.veltavik.dahancarcity.api.bean.ReleaseUsedCarRequestBean;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.utils.AntiShake;
import com.veltavik.dahancarcity.utils.GlideImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * Implements UsedCarPicView, so the presenter reports compression, upload and submit outcomes back
 * through the callbacks below.
 */
public class UsedCarCarPicActivity extends BaseActivity implements UsedCarPicView {


    @BindView(R.id.rv_usedCarPic_carPic)
    RecyclerView rvUsedCarPicCarPic;
    @BindView(R.id.rv_usedCarPic_CertificatesPic)
    RecyclerView rvUsedCarPicCertificatesPic;
    @BindView(R.id.rv_usedCarPic_otherPic)
    RecyclerView rvUsedCarPicOtherPic;
    @BindView(R.id.sb_usedCarPic_submit)
    SuperButton sbUsedCarPicSubmit;

    /**
     * These adapters are static so the chosen pictures outlive this activity instance. A new
     * instance reuses them and only swaps in its context. They are set back to null only when
     * this screen is destroyed after a successful submit.
     */
    public static CarPicAdapter carPicAdapter;
    public static CarPicAdapter certificatesPicAdapter;
    public static CarPicAdapter otherPicAdapter;

    /**
     * Release fields filled on earlier screens arrive as the Serializable extra "requestBean";
     * onClick writes the three picture fields into it just before submitting.
     */
    private ReleaseUsedCarRequestBean requestBean;


    /**
     * These codes serve both as the startActivityForResult request code and as the pickerType
     * given to the presenter. They differ from 400 (success screen) and 1003 (preview), so
     * onActivityResult can tell every result apart.
     */
    static final int CAR_IMAGE_PICKER = 100;
    static final int CERTIFICATES_IMAGE_PICKER = 200;
    static final int OTHER_IMAGE_PICKER = 300;

    /**
     * Upper limits per category; onCreate subtracts the pictures already present from these, and
     * preview passes them to the picker as its select limit.
     */
    final int maxCarPicNum = 20;
    final int maxCetificatesNum = 10;
    final int maxOtherNum = 5;
    /**
     * Remaining slots per category: decremented for each picked image, incremented on each delete,
     * and recomputed from the adapter contents at the end of onCreate, so these initial values
     * only hold until then.
     */
    int needCarPicNum = 20;
    int needCetificatesNum = 10;
    int needOtherNum = 5;
    /**
     * Set once the release is submitted, so the static adapters are cleared when this screen goes.
     */
    private boolean submitted;

    private AntiShake onclickUtil;

    private ImagePicker imagePicker;


    private UsedCarPicPresenter usedCarPicPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks the @BindView fields up in the activity's current view hierarchy,
        // so the layout must already be set when this runs.
        ButterKnife.bind(this);
        onclickUtil = new AntiShake();
        usedCarPicPresenter = new UsedCarPicPresenter(this);


        requestBean = (ReleaseUsedCarRequestBean) getIntent().getSerializableExtra("requestBean");

        // The picker is a shared instance, so these settings carry over to later launches; the
        // limit of 9 is replaced with the category's remaining count before every pick.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setSelectLimit(9);    //选中数量限制
        rvUsedCarPicCarPic.setNestedScrollingEnabled(false);
        rvUsedCarPicCertificatesPic.setNestedScrollingEnabled(false);
        rvUsedCarPicOtherPic.setNestedScrollingEnabled(false);


        // On first use the list holds one new, empty ImageItem, and pictures are inserted before
        // it. When the static adapter survives from an earlier instance, only its context is
        // pointed at this activity so it no longer refers to the destroyed one.
        if (carPicAdapter == null) {
            ArrayList<ImageItem> carPiclist = new ArrayList<>();
            ImageItem item = new ImageItem();
            carPiclist.add(item);
            carPicAdapter = new CarPicAdapter(R.layout.car_pic_item, carPiclist, this);
            rvUsedCarPicCarPic.setAdapter(carPicAdapter);
        } else {
            carPicAdapter.setContext(this);
            rvUsedCarPicCarPic.setAdapter(carPicAdapter);
        }


        // Listeners are registered again on every onCreate because these anonymous classes change
        // the counters of the activity instance that created them.
        carPicAdapter.setOnPicOprationClickListener(new CarPicAdapter.OnPicOprationClickListener() {
            @Override
            public void delete(BaseQuickAdapter adapter, View view, int position) {
                // Deleting frees a slot, so the counter goes up before the add entry is requested
                // back. For example, with 20 car pictures the counter is 0 and the add entry has
                // already been removed; deleting one makes it 1, so addPicButton is called.
                needCarPicNum++;
                adapter.remove(position);
                if (needCarPicNum >= 1) {
                    carPicAdapter.addPicButton();
                }
            }

            @Override
            public void add(BaseQuickAdapter adapter, View view, int position) {
                showSelctPicTypeDialog(CAR_IMAGE_PICKER);
            }

            @Override
            public void preview(BaseQuickAdapter adapter, View view, int position) {
                // Shows only the tapped picture: a one-item list at position 0, opened with
                // request code 1003. No case in onActivityResult handles 1003, so nothing is added
                // from a preview.
                imagePicker.setSelectLimit(maxCarPicNum);
                ArrayList<ImageItem> list = new ArrayList<>();
                list.add((ImageItem) adapter.getData().get(position));
                Intent intent = new Intent(UsedCarCarPicActivity.this, ImagePreviewActivity.class);
                intent.putExtra("selected_image_position", 0);
                intent.putExtra("extra_image_items", list);
                intent.putExtra("isOrigin", true);
                intent.putExtra("extra_from_items", true);
                startActivityForResult(intent, 1003);
            }

            @Override
            public void uploadRetry(BaseQuickAdapter adapter, View view, int position) {
                // Uploads the item again using its current path, without compressing it again.
                ImageItem item = (ImageItem) adapter.getItem(position);
                usedCarPicPresenter.uploadImage(CAR_IMAGE_PICKER, item);
            }
        });

        // The certificate list follows the same pattern as the car list, with its own counter, a
        // limit of 10 and CERTIFICATES_IMAGE_PICKER as its category code.
        if (certificatesPicAdapter == null) {
            ArrayList<ImageItem> certificatesPicList = new ArrayList<>();
            ImageItem item = new ImageItem();
            certificatesPicList.add(item);
            certificatesPicAdapter = new CarPicAdapter(R.layout.car_pic_item, certificatesPicList, this);
            rvUsedCarPicCertificatesPic.setAdapter(certificatesPicAdapter);
        } else {
            certificatesPicAdapter.setContext(this);
            rvUsedCarPicCertificatesPic.setAdapter(certificatesPicAdapter);
        }

        certificatesPicAdapter.setOnPicOprationClickListener(new CarPicAdapter.OnPicOprationClickListener() {
            @Override
            public void delete(BaseQuickAdapter adapter, View view, int position) {
                needCetificatesNum++;
                adapter.remove(position);
                if (needCetificatesNum >= 1) {
                    certificatesPicAdapter.addPicButton();
                }
            }

            @Override
            public void add(BaseQuickAdapter adapter, View view, int position) {
                showSelctPicTypeDialog(CERTIFICATES_IMAGE_PICKER);
            }

            @Override
            public void preview(BaseQuickAdapter adapter, View view, int position) {
                imagePicker.setSelectLimit(maxCetificatesNum);
                ArrayList<ImageItem> list = new ArrayList<>();
                list.add((ImageItem) adapter.getData().get(position));
                Intent intent = new Intent(UsedCarCarPicActivity.this, ImagePreviewActivity.class);
                intent.putExtra("selected_image_position", 0);
                intent.putExtra("extra_image_items", list);
                intent.putExtra("isOrigin", true);
                intent.putExtra("extra_from_items", true);
                startActivityForResult(intent, 1003);
            }

            @Override
            public void uploadRetry(BaseQuickAdapter adapter, View view, int position) {
                ImageItem item = (ImageItem) adapter.getItem(position);
                usedCarPicPresenter.uploadImage(CERTIFICATES_IMAGE_PICKER, item);
            }
        });


        // The other-pictures list repeats the pattern with a limit of 5 and OTHER_IMAGE_PICKER as
        // its category code.
        if (otherPicAdapter == null) {
            ArrayList<ImageItem> otherPicList = new ArrayList<>();
            ImageItem item = new ImageItem();
            otherPicList.add(item);
            otherPicAdapter = new CarPicAdapter(R.layout.car_pic_item, otherPicList, this);
            rvUsedCarPicOtherPic.setAdapter(otherPicAdapter);
        } else {
            otherPicAdapter.setContext(this);
            rvUsedCarPicOtherPic.setAdapter(otherPicAdapter);
        }

        otherPicAdapter.setOnPicOprationClickListener(new CarPicAdapter.OnPicOprationClickListener() {
            @Override
            public void delete(BaseQuickAdapter adapter, View view, int position) {
                needOtherNum++;
                adapter.remove(position);
                if (needOtherNum >= 1) {
                    otherPicAdapter.addPicButton();
                }
            }

            @Override
            public void add(BaseQuickAdapter adapter, View view, int position) {
                showSelctPicTypeDialog(OTHER_IMAGE_PICKER);
            }

            @Override
            public void preview(BaseQuickAdapter adapter, View view, int position) {
                imagePicker.setSelectLimit(maxOtherNum);
                ArrayList<ImageItem> list = new ArrayList<>();
                list.add((ImageItem) adapter.getData().get(position));
                Intent intent = new Intent(UsedCarCarPicActivity.this, ImagePreviewActivity.class);
                intent.putExtra("selected_image_position", 0);
                intent.putExtra("extra_image_items", list);
                intent.putExtra("isOrigin", true);
                intent.putExtra("extra_from_items", true);
                startActivityForResult(intent, 1003);
            }

            @Override
            public void uploadRetry(BaseQuickAdapter adapter, View view, int position) {
                ImageItem item = (ImageItem) adapter.getItem(position);
                usedCarPicPresenter.uploadImage(OTHER_IMAGE_PICKER, item);
            }
        });

        // This runs after both branches, so a reused adapter gets correct counters. For example, a
        // surviving car list with 3 pictures plus the placeholder gives 20 - 3 = 17.
        needCarPicNum = maxCarPicNum - countPics(carPicAdapter);
        needCetificatesNum = maxCetificatesNum - countPics(certificatesPicAdapter);
        needOtherNum = maxOtherNum - countPics(otherPicAdapter);
    }

    /**
     * Counts only entries whose path is set; a picture gets its path from the picker and again
     * from compression, and the placeholder entry created in onCreate is given none.
     */
    private int countPics(CarPicAdapter adapter) {
        int count = 0;
        for (ImageItem item : adapter.getData()) {
            if (item.path != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts the pictures whose upload has finished, as their uploaded URL is kept in mimeType.
     */
    //创建headview
    private View initHeadView(String headText) {
        // Inflated without a parent, so the caller must attach the returned view; the given text
        // goes into its tv_brand_fchar label.
        View view = LayoutInflater.from(this).inflate(R.layout.car_brand_fchar_item, null);
        TextView tvHead = (TextView) view.findViewById(R.id.tv_brand_fchar);
        tvHead.setText(headText);
        return view;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_used_car_car_pic;
    }

    @Override
    protected BasePresenter attachPresenter() {
        // The presenter is built directly in onCreate with this view, so none is handed to the
        // base class.
        return null;
    }

    /**
     * Adjusts the counter of the category given at construction and removes the tapped entry;
     * unlike the adapters' delete callbacks, it does not request the add entry back.
     */
    class DeletePicClickListener implements BaseQuickAdapter.OnItemChildClickListener {
        int picType;

        public DeletePicClickListener(int picType) {
            this.picType = picType;
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (picType) {
                case CAR_IMAGE_PICKER:
                    needCarPicNum++;
                    break;
                case CERTIFICATES_IMAGE_PICKER:
                    needCetificatesNum++;
                    break;
                case OTHER_IMAGE_PICKER:
                    needOtherNum++;
                default:
                    break;
            }
            adapter.remove(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The success screen is opened with request code 400; when it returns 5, the same code is
        // passed on to this screen's caller and this screen closes.
        if (requestCode == 400 && resultCode == 5) {
            setResult(5);
            finish();
        }


        // Picker results come back with result code 1004 and the chosen items under
        // "extra_result_items", whatever category launched the picker.
        if (resultCode == 1004 && data != null) {
            //添加图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            // mimeType is cleared because this screen later uses that field for the uploaded URL,
            // and the checks and the join in onClick treat any non-null value as one.
            for (int i = 0; i < images.size(); i++) {
                images.get(i).mimeType = null;
            }
            // Each picked image takes one slot, starts compression, and is shown right away; the
            // request code picks the category.
            for (ImageItem item : images) {
                switch (requestCode) {
                    case CAR_IMAGE_PICKER:
                        /*车辆图片*/
                        needCarPicNum--;      //可选图片数量减一
                        //开始压缩图片
                        usedCarPicPresenter.compressImage(CAR_IMAGE_PICKER, this, item);


                        // Inserting at itemCount - 1 keeps the last entry last. For example,
                        // [picture, add] has a count of 2, so the new item goes to index 1, giving
                        // [picture, new, add].
                        int position = carPicAdapter.getItemCount();
                        carPicAdapter.addData(position - 1, item);

                        break;
                    case CERTIFICATES_IMAGE_PICKER:
                        /*证件图片*/
                        needCetificatesNum--;      //可选图片数量减一
                        usedCarPicPresenter.compressImage(CERTIFICATES_IMAGE_PICKER, this, item);

                        int position2 = certificatesPicAdapter.getItemCount();
                        certificatesPicAdapter.addData(position2 - 1, item);
                        break;
                    case OTHER_IMAGE_PICKER:
                        /*其他图片*/
                        needOtherNum--;      //可选图片数量减一
                        usedCarPicPresenter.compressImage(OTHER_IMAGE_PICKER, this, item);

                        int position3 = otherPicAdapter.getItemCount();
                        otherPicAdapter.addData(position3 - 1, item);
                        break;
                }
            }
        }
    }

    @Override
    public void getTokenSuccess(int action, String token) {

    }

    @Override
    public void uploadCarImageSuccess(ImageItem image, String url) {
        // The returned URL is kept in mimeType; onClick later joins these values into the request.
        image.mimeType = url;
        carPicAdapter.notifyDataSetChanged();
        // The counter already dropped when the image was picked, so the add entry goes once the
        // list is full. For example, with 18 pictures plus 2 newly picked the counter is 0, and
        // the first of those two uploads to finish removes the add entry.
        if (needCarPicNum <= 0) {
            carPicAdapter.removePicButton();
        }
    }

    @Override
    public void certificatesImageSuccess(ImageItem image, String url) {
        image.mimeType = url;
        certificatesPicAdapter.notifyDataSetChanged();
        if (needCetificatesNum <= 0) {
            certificatesPicAdapter.removePicButton();
        }
    }

    @Override
    public void uploadOtherImageSuccess(ImageItem image, String url) {
        image.mimeType = url;
        otherPicAdapter.notifyDataSetChanged();
        if (needOtherNum <= 0) {
            otherPicAdapter.removePicButton();
        }
    }

    @Override
    public void compressImageSuccess(ImageItem item, int pickerType, String path) {
        // The compressed file's path replaces the picked one, so both upload and retry send the
        // compressed file.
        item.path = path;
        switch (pickerType) {
            case CAR_IMAGE_PICKER:
                usedCarPicPresenter.uploadImage(CAR_IMAGE_PICKER, item);
                break;
            case CERTIFICATES_IMAGE_PICKER:
                usedCarPicPresenter.uploadImage(CERTIFICATES_IMAGE_PICKER, item);
                break;
            case OTHER_IMAGE_PICKER:
                usedCarPicPresenter.uploadImage(OTHER_IMAGE_PICKER, item);
                break;
        }
    }

    @Override
    public void uploadimageFialed(ImageItem item, int pickerType) {
        Toast.makeText(this, "上传图片失败", Toast.LENGTH_SHORT).show();
        // A width of -1 is the marker set on the item before its list is redrawn; the same marker
        // is used for compression failures.
        item.width = -1;
        switch (pickerType) {
            case CAR_IMAGE_PICKER:
                carPicAdapter.notifyDataSetChanged();
                break;
            case CERTIFICATES_IMAGE_PICKER:
                certificatesPicAdapter.notifyDataSetChanged();
                break;
            case OTHER_IMAGE_PICKER:
                otherPicAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void compressImageFailed(ImageItem item, int pickerType) {
        // Same marker and redraw as a failed upload, but without a toast.
        item.width = -1;
        switch (pickerType) {
            case CAR_IMAGE_PICKER:
                carPicAdapter.notifyDataSetChanged();
                break;
            case CERTIFICATES_IMAGE_PICKER:
                certificatesPicAdapter.notifyDataSetChanged();
                break;
            case OTHER_IMAGE_PICKER:
                otherPicAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void submitSuccess(long resId) {
        // The success screen is started for result with code 400 so that its result code 5 can
        // close this screen too.
        Intent intent = new Intent(this, ReleaseSuccessActivity.class);
        intent.putExtra("resId", resId);
        startActivityForResult(intent, 400);
        // The flag makes onDestroy drop the static adapters, so the next release starts with empty
        // lists.
        submitted = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //发布完成后置空
        if (submitted) {
            carPicAdapter = null;
            certificatesPicAdapter = null;
            otherPicAdapter = null;
        }
    }

    @Override
    public void submitFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Created on the first add tap and reused for all three categories.
     */
    private BottomDialog mBottomDialog;

    /**
     * Category of the most recent add tap; the dialog's shared click listener reads it to pick the
     * select limit and the request code.
     */
    private int picType = CAR_IMAGE_PICKER;

    private void showSelctPicTypeDialog(int selectPicType) {
        this.picType = selectPicType;
        if (mBottomDialog == null) {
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
        // bindView only runs for the one dialog built above, and the button listener reads picType
        // at click time, so a single dialog serves every category.
        mBottomDialog.show();
    }

    /**
     * Initialised when the activity is constructed, so it already exists when the dialog binds its
     * buttons.
     */
    private View.OnClickListener selectPicTypeDialogButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.stv_selectPicType_capture://拍摄
                    switch (picType) {
                        case CAR_IMAGE_PICKER:
                            // The picker may select no more than the slots left; for example, 17
                            // remaining car slots allow 17 pictures.
                            imagePicker.setSelectLimit(needCarPicNum);
                            break;
                        case CERTIFICATES_IMAGE_PICKER:
                            imagePicker.setSelectLimit(needCetificatesNum);
                            break;
                        case OTHER_IMAGE_PICKER:
                            imagePicker.setSelectLimit(needOtherNum);
                            break;
                    }
                    Intent intent = new Intent(UsedCarCarPicActivity.this, ImageGridActivity.class);
                    intent.putExtra("TAKE", true); // 是否是直接打开相机
                    // picType is the request code, so onActivityResult adds the results to the
                    // list that asked for them.
                    startActivityForResult(intent, picType);
                    mBottomDialog.dismiss();

                    break;
                case R.id.stv_selectPicType_album://相册
                    switch (picType) {
                        case CAR_IMAGE_PICKER:
                            imagePicker.setSelectLimit(needCarPicNum);
                            break;
                        case CERTIFICATES_IMAGE_PICKER:
                            imagePicker.setSelectLimit(needCetificatesNum);
                            break;
                        case OTHER_IMAGE_PICKER:
                            imagePicker.setSelectLimit(needOtherNum);
                            break;
                    }
                    Intent intent2 = new Intent(UsedCarCarPicActivity.this, ImageGridActivity.class);
                    startActivityForResult(intent2, picType);       //选择图片
                    mBottomDialog.dismiss();

                    break;
                case R.id.stv_selectPicType_cancel://取消
                    mBottomDialog.dismiss();
                    break;
            }
        }
    };


    /**
     * Returns a message naming the first unmet condition, or null when submitting may proceed; car
     * pictures are checked first.
     */
    private String checkFileds() {

        // A count of 1 or less means only the placeholder remains, so at least one car picture is
        // required; the other two categories may be empty.
        if (carPicAdapter.getItemCount() <= 1) {
            return "请上传至少一张车辆图片";
        } else if (carPicAdapter.countUploaded() < carPicAdapter.getPicSize()) {
            return "请等待车辆图片上传完成";
        } else if (certificatesPicAdapter.countUploaded() < certificatesPicAdapter.getPicSize()) {
            return "请等待证件图片上传完成";
        } else if (otherPicAdapter.countUploaded() < otherPicAdapter.getPicSize()) {
            return "请等待其它图片上传完成";
        } else {
            return null;
        }

    }

    @OnClick(R.id.sb_usedCarPic_submit)
    public void onClick() {
        // The submit only goes ahead when onclickUtil.check on the submit button id returns false.
        if (!onclickUtil.check(R.id.sb_usedCarPic_submit)) {
            //检查数据
            String msg = checkFileds();
            if (msg != null) {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            } else {
                //填充各个参数
                if (carPicAdapter != null && carPicAdapter.getData().size() > 1) {
                    StringBuffer stringBuffer = new StringBuffer();
                    List<ImageItem> data = carPicAdapter.getData();
                    for (ImageItem item : data) {
                        if (item.mimeType != null) {
                            stringBuffer.append(item.mimeType).append(",");
                        }
                    }
                    // Drops the trailing separator. For example, URLs a and b build "a,b," and
                    // become "a,b".
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    requestBean.setCarPic(stringBuffer.toString());
                }
                if (certificatesPicAdapter != null && certificatesPicAdapter.getData().size() > 1) {
                    StringBuffer stringBuffer = new StringBuffer();
                    List<ImageItem> data = certificatesPicAdapter.getData();
                    for (ImageItem item : data) {
                        if (item.mimeType != null) {
                            stringBuffer.append(item.mimeType).append(",");
                        }
                    }
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    requestBean.setCardPic(stringBuffer.toString());
                }
                if (otherPicAdapter != null && otherPicAdapter.getData().size() > 1) {
                    StringBuffer stringBuffer = new StringBuffer();
                    List<ImageItem> data = otherPicAdapter.getData();
                    for (ImageItem item : data) {
                        if (item.mimeType != null) {
                            stringBuffer.append(item.mimeType).append(",");
                        }
                    }
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    requestBean.setOtherPic(stringBuffer.toString());
                }
                //发送
                Log.d("Check", "里程数：" + requestBean.getMileageTable());
                // The picture strings are read back from the bean, so fields not set above keep
                // whatever the bean already had. Sale and commission prices are multiplied by
                // 10000.0; for example, 12.5 is sent as 125000.0.
                usedCarPicPresenter.submit(
                        requestBean.getCarPic(),
                        requestBean.getCardPic(),
                        requestBean.getOtherPic(),
                        requestBean.getInventoryStatus(),
                        requestBean.getVinCode(),
                        requestBean.getModelId(),
                        requestBean.getMileageTable(), //里程数
                        requestBean.getFirstSignPlateDate(),
                        requestBean.getCarColor(),
                        requestBean.getUseType(),
                        requestBean.getProduceDate(),
                        requestBean.getKeysNumber(),
                        requestBean.getTransferNum(),
                        requestBean.getPlateProvinceCode(),
                        requestBean.getPlateCityCode(),
                        requestBean.getSellProvinceCode(),
                        requestBean.getSellCityCode(),
                        requestBean.getIsMortgage(),
                        requestBean.getCarCardNum(),
                        requestBean.getEngineNumber(),
                        requestBean.getRetrofittingConfig(),
                        requestBean.getRetrofittingPrice(),
                        requestBean.getInspectionDate(),
                        requestBean.getLateliestTransferDate(),
                        requestBean.getCarUserType(),
                        requestBean.getInteriorColor(),
                        requestBean.getMortgageMonth(),
                        requestBean.getIsVendorCertification(),
                        requestBean.getWarrantyMonth(),
                        requestBean.getWarrantyMileage(),
                        requestBean.getHasProceduresInfo(),
                        requestBean.getSalePrice() * 10000.0,
                        requestBean.getCommissionPrice() * 10000.0,
                        requestBean.getIsContainsTransferfee(),
                        requestBean.getRelateBusinessUserId(),
                        requestBean.getDescription(),
                        requestBean.getIsSupportPeriodization()
                );
            }
        }
    }


}
