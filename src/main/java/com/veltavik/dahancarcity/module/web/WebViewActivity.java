/*
 * Shows a web page from the "url" extra inside a WebView and links it to native features. onCreate
 * binds the views, registers with EventBus and the WX API, sets up the WebView and shows a loading
 * dialog until page progress reaches 100. Page scripts call the methods exposed as "android":
 * fromUserInfo sends the stored login data back as JSON, registerJSRespondChangeTitle changes the
 * toolbar title through the main-thread handler, and reGetAppUserInfo opens MainActivity. A file
 * input on the page stores its callback, opens a camera-or-album dialog and runs
 * ImageGridActivity, then CarPicPresenter compression; the compressed path is handed back to the
 * page, or null if the dialog closes first. For action 1 the share icon opens a bottom dialog that
 * shares the car source through WxShareUtil or SharePicActivity.
 */
package com.veltavik.dahancarcity.module.web;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.LoginBean;
import com.veltavik.dahancarcity.api.bean.NewCarSource;
import com.veltavik.dahancarcity.api.bean.UrlConfigBean;
import com.veltavik.dahancarcity.application.RefreshTokenPresenter;
import com.veltavik.dahancarcity.application.RefreshTokenView;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.module.login.MainActivity;
import com.veltavik.dahancarcity.module.release.CarPicPresenter;
import com.veltavik.dahancarcity.module.release.CarPicView;
import com.veltavik.dahancarcity.module.share.SharePicActivity;
import com.veltavik.dahancarcity.utils.BitmapUtil;
import com.veltavik.dahancarcity.utils.DialogUtil;
import com.veltavik.dahancarcity.utils.GlideImageLoader;
import com.veltavik.dahancarcity.utils.MyBottomDialog;
import com.veltavik.dahancarcity.wxapi.WxShareUtil;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WebViewActivity extends BaseActivity implements CarPicView, RefreshTokenView {


    /**
     * Request code used to start ImageGridActivity; onActivityResult only handles results that
     * carry this code.
     */
    static final int IMAGE_PICKER = 100;
    @BindView(R.id.iv_webView_back)
    ImageView ivWebViewBack;
    @BindView(R.id.iv_webView_share)
    ImageView ivWebViewShare;
    @BindView(R.id.tv_web_title)
    TextView tvWebTitle;
    @BindView(R.id.fl_web_noData)
    FrameLayout flWebNoData;
    /**
     * 选择图片
     */
    public static ValueCallback mFilePathCallback;
    @BindView(R.id.wv_web_wv)
    WebView wvWebWv;
    /**
     * Kept after onCreate so that a "load_url" EventBus message can reload the same page.
     */
    private String url;
    private boolean testFlag = false;
    /**
     * True once a picked image has been passed to mFilePathCallback. The picker dialog's dismiss
     * listener reads it to decide whether to cancel the callback.
     */
    private boolean isReceiveValue = false;
    private IWXAPI api;

    /**
     * Set each time the share icon builds a dialog. ShareDialogOnClickListener dismisses it after
     * any button in the dialog is tapped.
     */
    BottomDialog shareDialog;

    /**
     * Bound inside the share dialog's bindView. The share buttons read it when tapped, so the text
     * the user typed last is what gets shared.
     */
    private EditText etContent;
    private DialogUtil dialogUtil;
    private MyBottomDialog picSelectDialog;
    private ProgressDialog loadingDialog;
    private ImagePicker imagePicker;
    private CarPicPresenter carPicPresenter;
    private RefreshTokenPresenter refreshTokenPresenter;
    private AlertDialog authDialog;

    /**
     * Created during field setup on the UI thread, so its messages run on the main looper.
     * JavascriptInterface calls arrive on another thread, so title changes are routed through this
     * handler. onDestroy sets the field to null.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Message code 1 carries a title string in msg.obj. It is the only code sent, by
            // registerJSRespondChangeTitle.
            if (msg.what == 1) {

                String titleName = (String) msg.obj;
                // Two fixed titles hide the share icon and every other title shows it. A title
                // from the page can therefore show the icon again after initShareView has hidden
                // it.
                if (titleName.equals("举报车源") || titleName.equals("详细配置")) {
                    ivWebViewShare.setVisibility(View.GONE);
                } else {
                    ivWebViewShare.setVisibility(View.VISIBLE);
                }
                tvWebTitle.setText(titleName);
            }
        }
    };

    private void regToWx() {
        // The same app id string is passed to createWXAPI and registerApp. The resulting api
        // object is passed to WxShareUtil.wxShare by the share buttons.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any view field is used; webViewSetting and the title update below depend
        // on the bound views.
        ButterKnife.bind(this);
        refreshTokenPresenter = new RefreshTokenPresenter(this);
        // Paired with unregister in onDestroy. Without it, onMessageEvent would never receive
        // "load_url".
        EventBus.getDefault().register(this);
        regToWx();
        webViewSetting();
        getLoginJsonString();
        url = getIntent().getStringExtra("url");
        Log.d("Check", "WebViewActivity load url:" + url);
        dialogUtil = new DialogUtil();
        String titleName = null;
        if (getIntent().hasExtra("titleName")) {
            titleName = getIntent().getStringExtra("titleName");
        }
        // Shown before loadUrl. The only place that closes it is onProgressChanged, when progress
        // reaches 100.
        showLoading();
        if (titleName != null) {
            tvWebTitle.setText(titleName);
        }
        wvWebWv.loadUrl(url);
        // Runs after loadUrl; it only reads intent extras and sets the share icon's visibility.
        initShareView();

    }

    /**
     * Reads the "action" extra, which defaults to -1 when absent. Any value other than 1 hides the
     * share icon; with 1 the icon stays as laid out.
     */
    private void initShareView() {
        //获取分享数据
        int type = getIntent().getIntExtra("action", -1);


        if (type != 1) {
            ivWebViewShare.setVisibility(View.GONE);//新车之家在线车源显示分享按钮，其他不显示
        }


    }

    /**
     * Configures the settings, the JavaScript bridge, the chrome client (file chooser and
     * progress) and the view client (errors and tel: links). It must run before the first loadUrl.
     */
    @SuppressLint("JavascriptInterface")
    private void webViewSetting() {
        WebSettings settings = wvWebWv.getSettings();
        settings.setJavaScriptEnabled(true);
        // Exposes this activity to page scripts as window.android. Only the @JavascriptInterface
        // methods below are meant to be called from the page.
        wvWebWv.addJavascriptInterface(this, "android");
        // The client set further down replaces this one, so only that later client receives
        // events.
        wvWebWv.setWebChromeClient(new WebChromeClient());


        wvWebWv.getSettings().setJavaScriptEnabled(true);
        wvWebWv.getSettings().setDomStorageEnabled(true);//设置可以使用localStorage
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MB application cache.
        wvWebWv.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);//设置缓存大小
        wvWebWv.getSettings().setAllowFileAccess(true);//可以读取文件缓存
        wvWebWv.getSettings().setAppCacheEnabled(true);//开启H5（APPCache）缓存功能
        // The H5 cache is stored in the app's private cache directory.
        String appCachePath = getApplication().getCacheDir().getAbsolutePath();
        wvWebWv.getSettings().setAppCachePath(appCachePath);//设置h5缓存目录
        wvWebWv.getSettings().setDatabaseEnabled(true);//允许数据库存储

        //选择本地图片
        wvWebWv.setWebChromeClient(new WebChromeClient() {

            // Returning true tells the WebView that the app owns filePathCallback and will answer
            // it later, through receiveValue with an image or cancelFilePathCallback with null.
            // The picker singleton is configured again and a fresh presenter is created on every
            // request.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                initImagePicker();
                carPicPresenter = new CarPicPresenter(WebViewActivity.this);
                mFilePathCallback = filePathCallback;

                showSelctPicTypeDialog();
                return true;
            }

            // These three overloads are not overrides. Older WebView releases find them by name
            // and pass a single-Uri callback, which is why receiveValue checks the SDK version.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                initImagePicker();
                carPicPresenter = new CarPicPresenter(WebViewActivity.this);
                mFilePathCallback = uploadMsg;
                showSelctPicTypeDialog();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                initImagePicker();
                carPicPresenter = new CarPicPresenter(WebViewActivity.this);
                mFilePathCallback = uploadMsg;
                showSelctPicTypeDialog();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                initImagePicker();
                carPicPresenter = new CarPicPresenter(WebViewActivity.this);
                mFilePathCallback = uploadMsg;
                showSelctPicTypeDialog();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.d("Check", "onProgressChanged" + newProgress);
                // Progress runs from 0 to 100; only the final value closes the loading dialog that
                // onCreate opened.
                if (newProgress == 100) {
                    dismissLoading();

                }
                super.onProgressChanged(view, newProgress);
            }
        });


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load some HTTP subresources instead of blocking all of them. The
            // mode exists only from Lollipop onward.
            wvWebWv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        wvWebWv.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On Lollipop and later, the request-based overload below handles errors, so this
                // check keeps one error from being handled twice.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    flWebNoData.setVisibility(View.VISIBLE);
                    wvWebWv.setVisibility(View.GONE);
                    Toast.makeText(WebViewActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the page itself swaps the WebView for the no-data panel.
                // Failed images or scripts inside the page are ignored.
                if (request.isForMainFrame()) {
                    flWebNoData.setVisibility(View.VISIBLE);
                    wvWebWv.setVisibility(View.GONE);
                    Toast.makeText(WebViewActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links open the phone dialer with the number filled in, since the WebView
                // cannot load them. Returning false for every other URL lets the WebView load it
                // in place.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                }
                return false;
            }

        });

    }

    /**
     * 取消图片选择
     */
    private void cancelFilePathCallback() {
        // A null value tells the page the chooser was cancelled. Clearing the field keeps the same
        // callback from being answered twice.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
        isReceiveValue = false;
    }

    /**
     * 返回图片
     *
     * @param path 图片地址
     */
    private void receiveValue(String path) {
        Uri uri = Uri.fromFile(new File(path));
        // From Lollipop on, the callback came from onShowFileChooser and expects a Uri array.
        // Earlier, it came from openFileChooser and expects a single Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mFilePathCallback.onReceiveValue(new Uri[]{uri});
        } else {
            mFilePathCallback.onReceiveValue(uri);
        }
        // Tells the picker dialog's dismiss listener that an image was delivered, so it does not
        // cancel the callback.
        isReceiveValue = true;

    }

    /**
     * 初始化图片选择控件
     */
    private void initImagePicker() {
        // ImagePicker is a shared instance, so every setting is applied again before each
        // selection.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //禁止裁剪
        imagePicker.setSaveRectangle(true);                   //在裁剪框中保存图片的显示方式
        // Only one image can be picked, so the page receives one compressed path per chooser
        // request.
        imagePicker.setSelectLimit(1);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_web_view;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }


    /**
     * 从Android向H5发送信息：获取用户信息
     */
    @JavascriptInterface
    public void fromUserInfo() {

        // Built on the bridge thread. Only the WebView call below has to move to the UI thread.
        final String json = getLoginJsonString();

        // WebView methods must be called on the UI thread, and bridge methods run elsewhere, so
        // the script call is posted to the view.
        wvWebWv.post(new Runnable() {
            @Override
            public void run() {

                // Calls the page's getUserInfo function and passes the JSON inside single quotes
                // as a string literal.
                wvWebWv.loadUrl("javascript:getUserInfo('" + json + "')");
            }
        });

    }


    /**
     * 再次获取app用户信息
     */
    @JavascriptInterface
    public void reGetAppUserInfo() {
        Log.d("Check", "reGetAppUserInfo");
        // Starts MainActivity on top of this activity without finishing it, so the back stack
        // still holds this page.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }


    @JavascriptInterface
    public void registerJSRespondChangeTitle(String titleInfo) {
        Log.d("Check", "registerJSRespondChangeTitle:" + titleInfo);
        String title = null;
        String subTitle = null;
        Message msg = Message.obtain();
        // The handler is read once into a local. After onDestroy has cleared the field, a late
        // call from the page returns here without sending anything.
        Handler h = handler;
        if (h == null) {
            return;
        }

        // Only the part before the first dash is shown. For example, "Car-Detail" splits into
        // ["Car", "Detail"] and shows "Car". The -1 limit keeps empty trailing parts, so "Car-"
        // splits into ["Car", ""] and index 1 exists. A title with no dash is shown as it is.
        if (titleInfo.contains("-")) {

            String[] split = titleInfo.split("-", -1);
            title = split[0];
            subTitle = split[1];

            msg.obj = title;
            msg.what = 1;
            h.sendMessage(msg);

        } else {
            msg.obj = titleInfo;
            msg.what = 1;
            h.sendMessage(msg);
        }

    }

    @Override
    public void onBackPressed() {
        // Back steps through the page's history first and closes the activity only when there is
        // no earlier page.
        if (wvWebWv.canGoBack()) {
            wvWebWv.goBack();

        } else {
            finish();
        }
    }

    /**
     * 显示选择拍照或相册的对话框，未选择图片就关闭时取消回调
     */
    private void showSelctPicTypeDialog() {
        // The dialog and its listeners are created once and reused for later chooser requests.
        if (picSelectDialog == null) {
            picSelectDialog = new MyBottomDialog();
            picSelectDialog.setOnSelectPicTypeClickListener(SelectPicTypeDialogButtonClickListener);
            picSelectDialog.setOnDismissListener(new MyBottomDialog.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Closing the dialog without delivering an image answers the page with null.
                    // Without this, the page's file input would be left waiting.
                    if (!isReceiveValue) {
                        cancelFilePathCallback();
                    }
                }
            });
        }
        // Reset before each showing so that a value from an earlier selection does not stop this
        // one from being cancelled.
        isReceiveValue = false;
        picSelectDialog.show(getSupportFragmentManager());
    }

    /**
     * 选择拍摄或则从相册中选择Button的监听
     */
    private View.OnClickListener SelectPicTypeDialogButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Both options open ImageGridActivity with the same request code; the capture option
            // also passes TAKE set to true.
            switch (view.getId()) {
                case R.id.stv_selectPicType_capture:
                    Intent intentCap = new Intent(WebViewActivity.this, ImageGridActivity.class);

                    intentCap.putExtra("TAKE", true);
                    startActivityForResult(intentCap, IMAGE_PICKER);

                    break;
                case R.id.stv_selectPicType_album:
                    Intent intentAlbum = new Intent(WebViewActivity.this, ImageGridActivity.class);
                    startActivityForResult(intentAlbum, IMAGE_PICKER);
                    break;
            }
        }
    };


    @Override
    public void uploadImageSuccess(ImageItem item, String picUrl) {

    }

    @Override
    public void uploadImagesSuccess(List<ImageItem> images) {

    }

    @Override
    public void uploadImageFailed(ImageItem item) {

    }

    @Override
    public void submitSuccess(long companyId) {

    }

    @Override
    public void submitFailed(String message) {
        // Of the CarPicView callbacks, only this one and compressImageSuccess do anything; the
        // rest are empty.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void compressImageSuccess(ImageItem item, String zipPath) {

        // Final step of the chooser flow: the compressed file, not the original image, is handed
        // to the page's file input.
        receiveValue(zipPath);
    }

    @Override
    public void compressImageFailed(ImageItem item) {

    }

    @Override
    public void getTokenSuccess(int authStatus, String msg) {

    }

    @Override
    public void getTokenFailed(int code) {

    }

    @Override
    public void getUrlConfig(UrlConfigBean urlConfigBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending title messages are removed and the field is cleared. A title call from the page
        // that arrives after this then hits the null check in registerJSRespondChangeTitle.
        handler.removeMessages(1);  // 取消消息队列
        handler = null;
        EventBus.getDefault().unregister(this);
    }


    //descri:得到登录成功后用户的相关数据转换为json
    private String getLoginJsonString() {
        // Copies the stored session values, including the token and refresh token, into a
        // LoginBean.DataBean so Gson can turn them into one JSON object.
        LoginBean.DataBean loginBean = new LoginBean.DataBean();
        loginBean.setAuthStatus(DataBeanPreferences.get().getAuthStatus());
        loginBean.setBusinessType(DataBeanPreferences.get().getBusinessType());
        loginBean.setParentBusinessUserId(DataBeanPreferences.get().getParentBusinessUserId());
        loginBean.setPhone(DataBeanPreferences.get().getPhone());
        loginBean.setRefreshToken(DataBeanPreferences.get().getRefreshToken());
        loginBean.setShareNo(DataBeanPreferences.get().getShareNo());
        loginBean.setToken(DataBeanPreferences.get().getToken());
        loginBean.setUserId(DataBeanPreferences.get().getUserId());
        loginBean.setUserName(DataBeanPreferences.get().getUserName());
        loginBean.setAuctionAuth(DataBeanPreferences.get().getAuctionAuth());

        Gson gson = new Gson();
        String json = gson.toJson(loginBean);

        return json;
    }


    @OnClick({R.id.iv_webView_back, R.id.iv_webView_share, R.id.iv_webView_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_webView_back:
                // The toolbar back icon behaves like the system back key, while the close icon
                // below finishes the activity whatever the history holds.
                if (wvWebWv.canGoBack()) {
                    wvWebWv.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_webView_close:
                finish();
                break;
            case R.id.iv_webView_share:

                // Nothing happens unless authCheck() returns true and the intent's action is 1.
                if (authCheck()) {
                    //得到在线车源的信息
                    final Intent intent = this.getIntent();


                    int type = intent.getIntExtra("action", -1);


                    if (type == 1) {//其他页面跳转新车之家新车源
                        final String description = intent.getStringExtra("description");
                        final String shareUrl = intent.getStringExtra("shareUrl");
                        final String carPic = intent.getStringExtra("carPic");
                        final String content = intent.getStringExtra("content");
                        final NewCarSource.DataBean.ItemsBean bean =
                                (NewCarSource.DataBean.ItemsBean)
                                intent.getSerializableExtra("bean");
                        // The layout is inflated when the dialog is shown; bindView then fills in
                        // the cover image and the prefilled text and connects all five controls to
                        // one listener.
                        shareDialog = BottomDialog.create(getSupportFragmentManager())
                                .setViewListener(new BottomDialog.ViewListener() {
                                    @Override
                                    public void bindView(View v) {
                                        etContent = (EditText) v.findViewById(R.id.et_shareDialog_content);
                                        final EditText etTitle = (EditText) v.findViewById(R.id.et_shareDialog_title);
                                        ImageView ivEdit = (ImageView) v.findViewById(R.id.iv_shareDialog_edit);
                                        final ImageView ivIcon = (ImageView) v.findViewById(R.id.iv_shareDialog_icon);

                                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_shareDialog_cancel);
                                        TextView tvFriend = (TextView) v.findViewById(R.id.tv_shareDialog_wxFriend);
                                        TextView tvHub = (TextView) v.findViewById(R.id.tv_shareDialog_wxHub);
                                        TextView tvPic = (TextView) v.findViewById(R.id.tv_shareDialog_wxPic);
                                        Glide.with(WebViewActivity.this)
                                                .load(carPic)
                                                .into(ivIcon);
                                        etContent.setText(content);

                                        //点击监听
                                        ShareDialogOnClickListener shareDialogOnClickListener =
                                                new ShareDialogOnClickListener(carPic, etContent.getText().toString(), description, shareUrl,bean.getCarPicList(),bean);
                                        tvCancel.setOnClickListener(shareDialogOnClickListener);
                                        tvFriend.setOnClickListener(shareDialogOnClickListener);
                                        tvHub.setOnClickListener(shareDialogOnClickListener);
                                        tvPic.setOnClickListener(shareDialogOnClickListener);
                                        ivEdit.setOnClickListener(shareDialogOnClickListener);
                                    }
                                })
                                .setLayoutRes(R.layout.share_dialog);
                        shareDialog.show();
                    }

                }
                break;
            default:
                break;
        }
    }

    //点击监听
    class ShareDialogOnClickListener implements View.OnClickListener {
        /**
         * Holds the return value of WxShareUtil.wxShare. When it is false, a toast asks the user
         * to install the app.
         */
        boolean isInstallWx;
        private String imgUrl = null;
        private String title;//分享界面中可编辑title
        private String description;//描述
        private String shareUrl;//分享内容的链接
        private String carPicList;//车实拍图片的list
        private NewCarSource.DataBean.ItemsBean bean;//一个车源bean
        public ShareDialogOnClickListener(String imgUrl, String title, String description, String shareUrl
                ,String carPicList,NewCarSource.DataBean.ItemsBean bean) {
            this.imgUrl = imgUrl;
            this.title = title;
            this.description = description;
            this.shareUrl = shareUrl;
            this.carPicList = carPicList;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // Each tap ends by dismissing the dialog, including cancel and the edit icon. The two
            // share buttons finish later, when Glide delivers the image.
            switch (v.getId()) {
                case R.id.tv_shareDialog_cancel:

                    break;
                case R.id.tv_shareDialog_wxFriend:

                    // The cover image is loaded as a bitmap, passed through
                    // BitmapUtil.compressBitmap, then shared with scene argument 0 and a bundle
                    // holding the car's resourceId. The Hub button below does the same with scene
                    // argument 1.
                    Glide.with(WebViewActivity.this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("resourceId", bean.getResourceId());
                            Bitmap bitmap = BitmapUtil.compressBitmap(resource, 480, 2048, 70);
                            isInstallWx = WxShareUtil.wxShare(WebViewActivity.this, api, etContent.getText().toString(), description, shareUrl, bitmap, 0, bundle);
                            if (!isInstallWx) {
                                Toast.makeText(WebViewActivity.this, "请安装微信", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            Toast.makeText(WebViewActivity.this, "图片加载失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;

                case R.id.tv_shareDialog_wxHub:

                    Glide.with(WebViewActivity.this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("resourceId", bean.getResourceId());
                            Bitmap bitmap = BitmapUtil.compressBitmap(resource, 480, 2048, 70);
                            isInstallWx = WxShareUtil.wxShare(WebViewActivity.this, api, etContent.getText().toString(), description, shareUrl, bitmap, 1, bundle);
                            if (!isInstallWx) {
                                Toast.makeText(WebViewActivity.this, "请安装微信", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            Toast.makeText(WebViewActivity.this, "图片加载失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
                case R.id.tv_shareDialog_wxPic:
                    // Hands the car's picture list and the whole bean to SharePicActivity instead
                    // of sharing from here.
                    Intent intent = new Intent(WebViewActivity.this,SharePicActivity.class);
                    intent.putExtra("carPic",carPicList);
                    intent.putExtra("bean",bean);
                    startActivity(intent);
                    break;

            }
            shareDialog.dismiss();
        }
    }

    /*******************显示加载数据框****************************/
    private void showLoading() {
        loadingDialog = new ProgressDialog(this);
        // The dialog is not cancelable, so the user cannot close it with back; only
        // onProgressChanged reaching 100 closes it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    //隐藏加载的对话框
    private void dismissLoading() {
        loadingDialog.dismiss();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without the picker's item result code are ignored. The page callback then stays
        // open until the picker dialog's dismiss handling answers it.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                List<String> imagesPath = new ArrayList<>();
                // Turns the picked items into plain file paths, since the presenter compresses by
                // path.
                for (ImageItem imageItem : images) {
                    imagesPath.add(imageItem.path);
                }

                // carPicPresenter was created when the chooser opened, which is the only way
                // ImageGridActivity gets started here. Success comes back through
                // compressImageSuccess.
                carPicPresenter.compressImages(this, imagesPath);


            }
        }
    }

    @Subscribe
    public void onMessageEvent(String event) {
        Log.d("Check", "webview eventbus event load url");
        // Any String posted to the default EventBus arrives here. Only "load_url" reloads the
        // page, and only if a URL was given.
        if (event.equals("load_url") && url != null) {
            wvWebWv.loadUrl(url);
        }
    }
}
