/*
 * Lets the user pick pictures of one car and share them, with an editable text caption, to the
 * WeChat timeline. onCreate reads a comma-separated picture URL list and a car bean of one of two
 * types from the intent, fills the picture list and preselects its first nine positions. Tapping
 * the share icon opens a bottom dialog whose text box setTempleteTextView fills. Either dialog
 * button downloads the selected pictures through GlideUtil, copies each into the system media
 * store, records a statistic for resId and passes the media files to WxShareUtil. fileArr keeps
 * those files until onDestroy deletes them.
 */
package com.veltavik.dahancarcity.module.share;

import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.FindCarAdapter;
import com.veltavik.dahancarcity.adapter.SharePicAdapter;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.NewCarSource;
import com.veltavik.dahancarcity.api.bean.OnSaleBean;
import com.veltavik.dahancarcity.api.utils.URLUtil;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.module.merchant.MerchantFragment;
import com.veltavik.dahancarcity.utils.FileUtil;
import com.veltavik.dahancarcity.utils.GlideUtil;
import com.veltavik.dahancarcity.widget.MyItemDecoration;
import com.veltavik.dahancarcity.wxapi.WXEntryPersenter;
import com.veltavik.dahancarcity.wxapi.WxShareUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

public class SharePicActivity extends BaseActivity {

    @BindView(R.id.rv_sharePic_rv)
    RecyclerView rvSharePicRv;
    @BindView(R.id.iv_sharePic_share)
    ImageView ivSharePicShare;
    @BindView(R.id.iv_sharePic_testIcon)
    ImageView ivTestIcon;

    @BindView(R.id.tv_sharePic_title)
    TextView tvSharePicTitle;

    private BottomDialog shareDialog;

    /**
     * Backs the adapter. Arrays.asList gives a fixed-size list over the split array.
     */
    private List<String> strList;


    //dialog控件
    private EditText etContent;
    private SharePicAdapter sharePicAdapter;

    /**
     * Resource id of whichever bean arrived, or 0 when the extra is neither type. It is sent with
     * the share statistic.
     */
    private long resId;

    private WXEntryPersenter wxEntryPersenter;
    /**
     * Shared between sharePicsToTimeline and onDestroy. Each share replaces it, so only the last
     * share's files stay referenced for deletion.
     */
    private File[] fileArr;
    /**
     * Set according to the runtime type of the "bean" extra. setTempleteTextView uses bean1 first
     * and falls back to bean2.
     */
    private NewCarSource.DataBean.ItemsBean bean1;
    private OnSaleBean.DataBean.ItemsBean bean2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        wxEntryPersenter = new WXEntryPersenter(this);
        // Required: the split below dereferences it, so starting the activity without "carPic"
        // throws.
        String carPicList = getIntent().getStringExtra("carPic");
        Serializable obj = getIntent().getSerializableExtra("bean");
        if(obj instanceof NewCarSource.DataBean.ItemsBean){
            bean1 = (NewCarSource.DataBean.ItemsBean) getIntent().getSerializableExtra("bean");
            resId = bean1.getResourceId();
        }
        if( obj instanceof OnSaleBean.DataBean.ItemsBean){
            bean2 = (OnSaleBean.DataBean.ItemsBean) getIntent().getSerializableExtra("bean");
            resId = bean2.getResourceId();
        }
        // "a.jpg,b.jpg" gives two entries, and an empty string still gives one empty entry.
        String[] carPicArr = carPicList.split(",");
        strList = Arrays.asList(carPicArr);

        sharePicAdapter = new SharePicAdapter(this, R.layout.share_pic_item, strList);
        rvSharePicRv.setAdapter(sharePicAdapter);
        rvSharePicRv.addItemDecoration(new MyItemDecoration(this));
        // The adapter reports the current selected count, which the title shows; for example, 3
        // gives "已选择3张图片".
        sharePicAdapter.setOnPicSelectionListener(new SharePicAdapter.onPicSelectionListener() {
            @Override
            public void onSelection(int checkedNum) {
                tvSharePicTitle.setText("已选择"+checkedNum+"张图片");
            }
        });

        // Positions 0 through 8 are passed whatever the picture count, asking for the first nine
        // pictures to start out selected.
        List<Integer> selectionList = new ArrayList<>();
        selectionList.add(0);
        selectionList.add(1);
        selectionList.add(2);
        selectionList.add(3);
        selectionList.add(4);
        selectionList.add(5);
        selectionList.add(6);
        selectionList.add(7);
        selectionList.add(8);
        sharePicAdapter.addSelection(selectionList);

    }

    @Override
    protected void initViews() {

    }

    @Override
    public void getTokenSuccess(int action, String token) {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_share_pic;
    }

    /**
     * This screen has no presenter. The share statistic goes through the separately created
     * wxEntryPersenter.
     */
    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }


    @OnClick(R.id.iv_sharePic_share)
    public void onClick(View view) {
        switch (view.getId()) {
            // A new BottomDialog is built on every tap, and its bindView reassigns etContent to
            // the new dialog's text box.
            case R.id.iv_sharePic_share:

                // set layout xml and click event
                shareDialog = BottomDialog.create(getSupportFragmentManager())
                        .setViewListener(new BottomDialog.ViewListener() {
                            @Override
                            public void bindView(View v) {
                                //绑定控件
                                SuperButton sbCopyTransmit = (SuperButton) v.findViewById(R.id.sb_sharePicDialog_copyTransmit);
                                SuperButton sbTransmit = (SuperButton) v.findViewById(R.id.sb_sharePicDialog_transmit) ;
                                // etContent must be assigned before setTempleteTextView runs,
                                // because that method writes into it.
                                etContent = (EditText) v.findViewById(R.id.et_sharePicDialog_content);
                                setTempleteTextView();
                                //绑定监听事件
                                sbCopyTransmit.setOnClickListener(new ShareDialogOnclickListener());
                                // Each button gets its own listener instance, and the listener
                                // branches on the clicked id.
                                sbTransmit.setOnClickListener(new ShareDialogOnclickListener());

                            }
                        })
                        .setLayoutRes(R.layout.share_pic_dialog);
                shareDialog.show();
                break;
        }
    }


    /**
     * Reads the DATA column, which holds the file system path, from the first row returned for a
     * media content URI. It turns the URL from insertImageToSystem into a File path.
     */
    private String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /*****************************************************************
     * 对话框监听事件
     ******************************************************************/
    class ShareDialogOnclickListener implements View.OnClickListener {

        /**
         * Holds the text typed before the last copy-and-share tap through this instance. The plain
         * share button leaves it unset.
         */
        String content = null;

        @Override
        public void onClick(View view) {
            // With nothing selected, only a toast is shown and the dialog stays open.
            if (sharePicAdapter.getSelectedPicList().size() <= 0) {
                Toast.makeText(SharePicActivity.this, "请至少选择一张图片" , Toast.LENGTH_SHORT).show();
                return;
            }
            // Without WeChat installed the dialog also stays open, since dismiss runs only in the
            // else branch.
            if (!WxShareUtil.isWeixinAvilible(SharePicActivity.this)) {
                Toast.makeText(SharePicActivity.this, "请安装微信" , Toast.LENGTH_SHORT).show();
            } else {
                switch (view.getId()) {
                    // Plain share sends no caption. Copy-and-share sends the typed text and also
                    // puts it on the clipboard.
                    case R.id.sb_sharePicDialog_transmit:
                        sharePicsToTimeline(null);
                        break;
                    case R.id.sb_sharePicDialog_copyTransmit:
                        content = etContent.getText().toString();
                        sharePicsToTimeline(content);
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setText(content);
                        break;
                }
                shareDialog.dismiss();
            }
        }
    }

    /**
     * 微信分享多图
     */
    private void sharePicsToTimeline(final String content) {
        // Everything after the download, including filling fileArr and sharing, happens inside
        // downloadSuccess.
        GlideUtil.DownloadPic downLoadPic = new GlideUtil.DownloadPic(this);
        final List<String> selectedPicList = sharePicAdapter.getSelectedPicList();
        downLoadPic.downloadPic(selectedPicList, new GlideUtil.DownloadPicListener() {
            @Override
            public void downloadSuccess(List<File> fileList) {
                // Sized by the selected URL count, so one downloaded file is expected per selected
                // picture.
                fileArr = new File[selectedPicList.size()];
                fileList.toArray(fileArr);
                for (int i = 0; i < fileArr.length; i++) {
                    // Each downloaded file is inserted into the system gallery with its file name
                    // passed twice. The returned URL is resolved to a path, and that file replaces
                    // the download in fileArr.
                    String url = FileUtil.insertImageToSystem(SharePicActivity.this,
                            fileArr[i].getAbsolutePath(), fileArr[i].getName(), fileArr[i].getName());
                    String path = getPath(Uri.parse(url));
                    fileArr[i] = new File(path);
                }
                // The statistic for resId is sent before the share call, so it is recorded
                // whatever the share's outcome.
                wxEntryPersenter.statistics(resId);
                WxShareUtil.shareMultiplePictureToTimeLine(SharePicActivity.this, content, fileArr);
            }

            @Override
            public void downloadSFailed() {

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the files that fileArr points to after the last share, which are the media store
        // copies rather than the downloads. The delete results are ignored.
        if (fileArr!=null && fileArr.length > 0) {
            for(int i=0; i<fileArr.length; i++) {
                fileArr[i].delete();
            }
        }
    }

    /**
     * Builds the share caption from the car bean, the stored phone and share numbers, and the
     * store name from the static MerchantFragment.bean when it is set.
     */
    private void setTempleteTextView() {
        String carInfo = "";
        String relationPhone = "";
        String carStoreName = "";
        String carColor = "";
        String shareUrl = "";

        if(bean1 != null)
        {
            carInfo = bean1.getBrandName() + bean1.getSetName() + bean1.getModelName();
            relationPhone = DataBeanPreferences.get().getPhone();
            carStoreName = "";
            // Without merchant data the store name stays empty.
            if (MerchantFragment.bean != null) {
                carStoreName = MerchantFragment.bean.getData().getStoreName();
            }
            carColor = bean1.getCarColor();
            shareUrl = URLUtil.getWeChatShareUrl(String.valueOf(bean1.getResourceId()), DataBeanPreferences.get().getShareNo());
        }
        else if(bean2 != null)
        {
            carInfo = bean2.getBrandName() + bean2.getSetName() + bean2.getModelName();
            relationPhone = DataBeanPreferences.get().getPhone();
            carStoreName = "";
            if (MerchantFragment.bean != null) {
                carStoreName = MerchantFragment.bean.getData().getStoreName();
            }
            carColor = bean2.getCarColor();
            shareUrl = URLUtil.getWeChatShareUrl(String.valueOf(bean2.getResourceId()), DataBeanPreferences.get().getShareNo());
        }

        // A caption is produced only for bean1 with car type 2 or 1, and type 1 adds a car type
        // line. For bean2 or any other type the buffer stays empty, so the text box is cleared.
        StringBuffer sb = new StringBuffer();
        if (bean1 != null && bean1.getCarType() == 2) {
            sb.append("【车辆信息】").append(carInfo).append("\n")
                    .append("【联系方式】").append(relationPhone).append("\n")
                    .append("【车辆状态】").append(FindCarAdapter.getInventoryStatus(bean1.getInventoryStatus())).append("\n")
                    .append("【车辆颜色】").append(carColor).append("\n")
                    .append("【诚信车商】").append(carStoreName).append("\n")
                    .append("【车辆详情】").append("微店链接地址").append(shareUrl);
        }
        if (bean1 != null && bean1.getCarType() == 1) {
            sb.append("【车辆信息】").append(carInfo).append("\n")
                    .append("【联系方式】").append(relationPhone).append("\n")
                    .append("【车辆类型】").append(FindCarAdapter.getCarVersion(bean1.getCarVersion())).append("\n")
                    .append("【车辆状态】").append(FindCarAdapter.getInventoryStatus(bean1.getInventoryStatus())).append("\n")
                    .append("【车辆颜色】").append(carColor).append("\n")
                    .append("【诚信车商】").append(carStoreName).append("\n")
                    .append("【车辆详情】").append("微店链接地址").append(shareUrl);
        }
        // Writes into whichever dialog text box etContent currently refers to.
        etContent.setText(sb.toString());
    }

}
