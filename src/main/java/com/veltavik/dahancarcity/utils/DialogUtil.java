/*
 * Builds the app's dialogs: a two-button confirm dialog, a rejection-reason dialog, a progress
 * dialog, version-update dialogs and a bottom sheet for sharing a car to WeChat. The share path
 * runs from showShareCarDialog, which fills the sheet and composes the description with
 * wxShareDesc, to ShareDialogOnClickListener, which loads and compresses the cover image before
 * handing it to WxShareUtil, or opens SharePicActivity. getCarVersion and getInventoryStatus are
 * static lookups from numeric codes to display labels. The instance keeps only the most recent
 * share sheet in mBottomDialog.
 */
package com.veltavik.dahancarcity.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.NewCarSource;
import com.veltavik.dahancarcity.api.utils.URLUtil;
import com.veltavik.dahancarcity.module.share.SharePicActivity;
import com.veltavik.dahancarcity.wxapi.WxShareUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import me.shaohui.bottomdialog.BottomDialog;

public class DialogUtil {

    /**
     * Most recent share sheet; each showShareCarDialog call overwrites it, and the share listener
     * reads it to close the sheet.
     */
    private BottomDialog mBottomDialog;

    /**
     * 显示再次发车提示
     *
     * @param context
     * @param title
     * @param content
     */
    public AlertDialog showYesOrNoDialog(Context context, String title, String content, YesOrNoOnClickListener listener) {
        // Confirm reports action 1 and cancel reports action 2 to the listener; neither click
        // closes the dialog, so the caller dismisses the returned AlertDialog itself.
        View view = LayoutInflater.from(context).inflate(R.layout.again_release_dialog, null);
        TextView tvTitle = view.findViewById(R.id.tv_againReleaseDialog_title);
        TextView tvContent = view.findViewById(R.id.tv_againReleaseDialog_content);
        TextView tvCancel = view.findViewById(R.id.tv_againReleaseDialog_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_againReleaseDialog_confirm);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvConfirm.setOnClickListener(new YesOrNoDialogClickListener(listener, 1));
        tvCancel.setOnClickListener(new YesOrNoDialogClickListener(listener, 2));
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        AlertDialog alertDialog = builder.setView(view).create();
        alertDialog.show();
        // The width is set after show(): the screen width minus 126dp converted to pixels, leaving
        // 126dp of horizontal margin in total.
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = DisplayUtils.getScreenWidth(context.getResources()) - DisplayUtils.dp2px(context, 126);
        window.setAttributes(attributes);
        return alertDialog;
    }


    /**
     * Binds a fixed action code to one button so that a single YesOrNoOnClickListener can tell
     * confirm (1) from cancel (2).
     */
    class YesOrNoDialogClickListener implements View.OnClickListener {

        int action = 0;
        YesOrNoOnClickListener listenerl;

        public YesOrNoDialogClickListener(YesOrNoOnClickListener listenerl, int action) {
            this.listenerl = listenerl;
            this.action = action;
        }

        @Override
        public void onClick(View view) {
            // Only forwards the view and the stored code; the dialog stays open.
            listenerl.onClick(view, action);
        }
    }

    /**
     * Callback for showYesOrNoDialog; action is 1 for confirm and 2 for cancel.
     */
    public interface YesOrNoOnClickListener {
        void onClick(View view, int action);
    }


    /**
     * 显示车辆未通过审核原因
     *
     * @param context
     * @param reason
     */
    public AlertDialog showFailedReasonDialog(Context context, String reason) {
        // The reason goes into the text view as given; a tap on the close icon dismisses the
        // dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.failed_reason_dialog, null);
        ImageView ivClose = view.findViewById(R.id.iv_failedReason_close);
        TextView tvReason = view.findViewById(R.id.tv_failedReason_reason);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog alertDialog = builder.setView(view).create();
        alertDialog.show();
        tvReason.setText(reason);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        return alertDialog;
    }

    /**
     * 显示加载对话框
     *
     * @param context
     * @param canceable
     */
    public AlertDialog showLoadingDialog(Context context, boolean canceable) {
        // The ProgressDialog is built with no message and is not shown here, so the caller calls
        // show() on the result; canceable decides whether the user can cancel it.
        ProgressDialog pd = new ProgressDialog(context);
        pd.setCancelable(canceable);
        return pd;
    }


    /**
     * 获取版本更新Dialog
     *
     * @param context
     * @param contentView
     * @param width
     * @return
     */
    public Dialog getVersionUpdateDialog(Context context, View contentView, int width) {
        // Wraps contentView in a plain Dialog with a transparent window background, so only the
        // view's own drawing shows, at a width the caller gives in pixels.
        Dialog d = new Dialog(context);
        d.setContentView(contentView);
        Window window = d.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The platform title divider is looked up by name; getIdentifier returns 0 when no such id
        // exists, findViewById then gives null, and the check skips recolouring.
        int divierId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = d.findViewById(divierId);
        if (divider != null)
            divider.setBackgroundColor(Color.TRANSPARENT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = width;
        window.setAttributes(attributes);
        return d;
    }


    /**
     * Same as the three-argument overload, except that the width is fixed at 246dp converted to
     * pixels.
     */
    public Dialog getVersionUpdateDialog(Context context, View contentView) {
        Dialog d = new Dialog(context);
        d.setContentView(contentView);
        Window window = d.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        int divierId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = d.findViewById(divierId);
        if (divider != null)
            divider.setBackgroundColor(Color.TRANSPARENT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = DisplayUtils.dp2px(context, 246);
        window.setAttributes(attributes);
        return d;
    }


    /**
     * 微信分享弹框
     *
     * @param api
     * @param context
     * @param fg
     */
    public BottomDialog showShareCarDialog(IWXAPI api, Context context, FragmentManager fg, String picUrl, String carPicList, double salePrice, int carVersion, double mileageTable, long firstSignPlateDate, int carType,long resId, String brandName, String setName, String modelName,String carColor,int inventoryStatus) {
        // Each call builds a new sheet from the share_dialog layout and replaces mBottomDialog;
        // the views are filled and wired in bindView.
        mBottomDialog = BottomDialog.create(fg)
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        // Inside this callback, mBottomDialog is the outer DialogUtil field, read
                        // when bindView runs rather than when the listener is registered.
                        EditText etContent = v.findViewById(R.id.et_shareDialog_content);
                        EditText text = (EditText) v.findViewById(R.id.et_shareDialog_title);
                        ImageView ivEdit = (ImageView) v.findViewById(R.id.iv_shareDialog_edit);
                        ImageView ivIcon = (ImageView) v.findViewById(R.id.iv_shareDialog_icon);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_shareDialog_cancel);
                        TextView tvFriend = (TextView) v.findViewById(R.id.tv_shareDialog_wxFriend);
                        TextView tvHub = (TextView) v.findViewById(R.id.tv_shareDialog_wxHub);
                        TextView tvPic = (TextView) v.findViewById(R.id.tv_shareDialog_wxPic);
                        Glide.with(context).load(picUrl).into(ivIcon);
                        // The field's initial text serves as a format template, and brandName,
                        // setName and modelName are joined without separators into it, so names A,
                        // B and C give "ABC".
                        etContent.setText(String.format(etContent.getText().toString(), brandName + setName + modelName));
                        // The description and share URL are computed once per sheet; the URL
                        // combines resId with the share number stored in DataBeanPreferences.
                        String description = wxShareDesc(salePrice, carType, carVersion, inventoryStatus, mileageTable, firstSignPlateDate);
                        String shareUrl = URLUtil.getWeChatShareUrl(String.valueOf(resId), DataBeanPreferences.get().getShareNo());
                        // The title is read again from the field when a button is tapped.
                        ShareDialogOnClickListener shareDialogOnClickListener = new ShareDialogOnClickListener(api,context, mBottomDialog, resId, etContent.getText().toString(), description,picUrl,shareUrl,carPicList,carType,brandName,setName, modelName,carColor,inventoryStatus,carVersion);
                        // One listener instance serves all five clickable views and branches on
                        // the view id.
                        tvCancel.setOnClickListener(shareDialogOnClickListener);
                        tvFriend.setOnClickListener(shareDialogOnClickListener);
                        tvHub.setOnClickListener(shareDialogOnClickListener);
                        tvPic.setOnClickListener(shareDialogOnClickListener);
                        ivEdit.setOnClickListener(shareDialogOnClickListener);

                    }
                })
                .setLayoutRes(R.layout.share_dialog);
        mBottomDialog.show();
        return mBottomDialog;
    }


    /**
     * Holds the car fields captured when the sheet was bound; only title changes afterwards,
     * refreshed on every click from the editable field.
     */
    class ShareDialogOnClickListener implements View.OnClickListener {


        private IWXAPI api;
        private BottomDialog mBottomDialog;
        private Context context;

        private long resId;
        private String title;
        private String description;
        private String imgUrl;

        private String shareUrl;
        private String carPicList;
        private int carType;
        private String brandName;
        private String setName;
        private String modelName;
        private String carColor;
        private int inventoryStatus;
        private int carVersion;

        public ShareDialogOnClickListener(IWXAPI api, Context context, BottomDialog mBottomDialog, long resId, String title, String description, String imgUrl, String shareUrl,String carPicList,int carType, String brandName, String setName, String modelName,String carColor,int inventoryStatus,int carVersion) {
            this.api = api;
            this.context = context;
            this.mBottomDialog = mBottomDialog;
            this.resId = resId;
            this.title = title;
            this.description = description;
            this.imgUrl = imgUrl;
            this.shareUrl = shareUrl;
            this.carPicList = carPicList;
            this.carType = carType;
            this.brandName = brandName;
            this.setName = setName;
            this.modelName = modelName;
            this.carColor = carColor;
            this.inventoryStatus = inventoryStatus;
            this.carVersion = carVersion;

        }

        @Override
        public void onClick(View view) {
            // The content field is found through the root view because the clicked view may be any
            // control in the sheet, so text the user edited is what gets shared.
            EditText etContent = view.getRootView().findViewById(R.id.et_shareDialog_content);
            title = etContent.getText().toString();
            switch (view.getId()) {
                case R.id.tv_shareDialog_wxFriend://微信好友
                    // The cover image is fetched as a Bitmap asynchronously; the sheet closes only
                    // when loading ends, whether it succeeds or fails, so it stays open meanwhile.
                    Glide.with(context)
                            .asBitmap()
                            .load(imgUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The bitmap goes through compressBitmap with arguments 480,
                                    // 512 and 70 before sending, and its byte count is logged.
                                    Bitmap bitmap = BitmapUtil.compressBitmap(resource, 480, 512, 70);
                                    Log.d("Check", "getByteCount:" + bitmap.getByteCount());
                                    Bundle bundle = new Bundle();
                                    // resId is narrowed to int for the extra, so it must fit in 32
                                    // bits to arrive unchanged.
                                    bundle.putInt("resourceId", (int) resId);
                                    // The friend branch passes 0 as the sixth argument of wxShare
                                    // and the moments branch below passes 1; otherwise the two
                                    // branches match. A false return shows a toast asking the user
                                    // to install WeChat.
                                    boolean isInstall = WxShareUtil.wxShare(context, api, title, description, shareUrl, bitmap, 0, bundle);
                                    if (!isInstall) {
                                        Toast.makeText(context, "请安装微信", Toast.LENGTH_SHORT).show();
                                    }
                                    mBottomDialog.dismiss();
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // When the image fails to load, nothing is shared; a toast
                                    // reports it and the sheet closes.
                                    Toast.makeText(context, "图片加载失败", Toast.LENGTH_SHORT).show();
                                    mBottomDialog.dismiss();
                                }
                            });
                    break;
                case R.id.tv_shareDialog_wxHub://微信朋友圈
                    Glide.with(context)
                            .asBitmap()
                            .load(imgUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    Bitmap bitmap = BitmapUtil.compressBitmap(resource, 480, 512, 70);
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putInt("resourceId", (int) resId);
                                    boolean isInstall = WxShareUtil.wxShare(context, api, title, description, shareUrl, bitmap, 1, bundle1);
                                    if (!isInstall) {
                                        Toast.makeText(context, "请安装微信", Toast.LENGTH_SHORT).show();
                                    }
                                    mBottomDialog.dismiss();
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    Toast.makeText(context, "图片加载失败", Toast.LENGTH_SHORT).show();
                                    mBottomDialog.dismiss();
                                }
                            });
                    break;
                case R.id.tv_shareDialog_wxPic:
                    // The picture branch passes carPicList twice: as the carPic extra, and inside
                    // a rebuilt ItemsBean that carries the car fields SharePicActivity receives.
                    Intent intent = new Intent(context, SharePicActivity.class);
                    intent.putExtra("carPic",carPicList);
                    NewCarSource.DataBean.ItemsBean bean = new NewCarSource.DataBean.ItemsBean();
                    bean.setCarType(carType);
                    bean.setResourceId((int) resId);
                    bean.setCarPicList(carPicList);
                    bean.setBrandName(brandName);
                    bean.setSetName(setName);
                    bean.setModelName(modelName);
                    bean.setCarColor(carColor);
                    bean.setInventoryStatus(inventoryStatus);
                    bean.setCarVersion(carVersion);
                    intent.putExtra("bean",bean);
                    context.startActivity(intent);
                    mBottomDialog.dismiss();
                    break;
                // Cancel only closes the sheet.
                case R.id.tv_shareDialog_cancel:
                    mBottomDialog.dismiss();
                    break;
            }
        }
    }

    /**
     * 微信分享描述
     *
     * @param carType
     * @param carVersion
     * @param mileageTable
     * @param firstSignPlateDate
     * @return
     */
    private String wxShareDesc(double salePrice, int carType, int carVersion, int inventoryStatus, double mileageTable, long firstSignPlateDate) {
        // Builds one description per carType: type 1 gives price, version and delivery status;
        // type 2 gives price, mileage and first registration; any other type gives an empty
        // string. Lines are joined with "\n".
        StringBuffer desc = new StringBuffer();
        String price;
        // A price of 0 shows as "**万"; any other price is formatted by convertPrice with 万
        // appended.
        if (salePrice == 0){
            price = "**万";
        }else price = StringUtil.convertPrice(salePrice) + "万";
        if (carType == 1)
            desc
                    .append("售价：").append(price).append("\n")
                    .append("版本：").append(getCarVersion(carVersion)).append("\n")
                    .append("货期：").append(getInventoryStatus(inventoryStatus, 1));

        // firstSignPlateDate is multiplied by 1000 before formatting, so it is expected in
        // seconds; mileage is appended as a double, so 3.5 becomes "3.5万公里".
        if (carType == 2)
            desc
                    .append("售价：").append(price).append("\n")
                    .append("里程：").append(mileageTable).append("万公里").append("\n")
                    .append("上牌：").append(StringUtil.convertYear((firstSignPlateDate * 1000)));
        return desc.toString();
    }

    /**
     * Maps codes 1 to 6 to version labels; any other code, including 0, gives an empty string.
     */
    public static String getCarVersion(int i) {
        String s = "";
        switch (i) {
            case 1:
                s = "中规";
                break;
            case 2:
                s = "美规";
                break;
            case 3:
                s = "中东";
                break;
            case 4:
                s = "加版";
                break;
            case 5:
                s = "欧版";
                break;
            case 6:
                s = "墨西哥版";
                break;
        }
        return s;
    }

    /**
     * Labels depend on carType: for type 1, codes 1 to 3 give 现货, 期货 and 整备; for type 2 they give
     * 在厅, 在途 and 整备. An unknown code or type returns an empty string.
     */
    public static String getInventoryStatus(int i, int carType) {
        if (carType == 1) {
            switch (i) {
                case 1:
                    return "现货";
                case 2:
                    return "期货";
                case 3:
                    return "整备";
            }
        }
        if (carType == 2) {
            switch (i) {
                case 1:
                    return "在厅";
                case 2:
                    return "在途";
                case 3:
                    return "整备";
            }
        }
        return "";
    }
}
