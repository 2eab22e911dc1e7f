/*
 * Robolectric tests drive the app's in-app browser, its WeChat share sheets, the picture-share
 * screen and the full-screen photo viewer. They launch activities through Host, click views, and
 * then check toasts, dialogs, started intents and the shadow WebView's recorded state. The WeChat
 * SDK object a screen holds is swapped for a reflective proxy that reports WeChat as installed and
 * records each request. The device gallery is replaced by a ContentProvider registered under the
 * MediaStore authority, so the app can save pictures to it. Most tests log in and load the
 * configuration before opening a screen.
 */
package com.veltavik.dahancarcity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.LoginBean;
import com.veltavik.dahancarcity.api.bean.OnSaleBean;
import com.veltavik.dahancarcity.module.details.details.CarDetailsActivity;
import com.veltavik.dahancarcity.module.login.MainActivity;
import com.veltavik.dahancarcity.module.merchant.setting.SettingActivity;
import com.veltavik.dahancarcity.module.photo.PhotoViewActivity;
import com.veltavik.dahancarcity.module.share.SharePicActivity;
import com.veltavik.dahancarcity.module.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import standin.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J71 in-app web view, J72-J74 WeChat shares, J75 full-screen photos. */
public class ShareJobsTest extends JobTest {

    /**
     * The merchant login phone, which the picture-share text is also expected to show as the
     * contact line.
     */
    private static final String MERCHANT = "13800000001";
    /**
     * The expected name of car 111, used both as the share sheet text and as the WeChat message
     * title.
     */
    private static final String USED_CAR_NAME = "大众迈腾2023款 330TSI DSG 领先型";

    @Test
    public void webViewLoadsThePageAndServesItsBridge() throws Exception {
        logIn(MERCHANT);
        String page = h5("order/list");
        // The titleName extra fills the title bar; the url extra is what the WebView loads first.
        WebViewActivity web = Host.launch(WebViewActivity.class,
                new Intent().putExtra("url", page).putExtra("titleName", "订单管理"));
        WebView view = web.findViewById(R.id.wv_web_wv);
        ShadowWebView shadow = Shadows.shadowOf(view);
        assertEquals(page, shadow.getLastLoadedUrl());
        assertEquals("订单管理", text(web.getWindow().getDecorView(), R.id.tv_web_title));

        // The activity registers itself as the JavaScript interface named "android", so the bridge
        // calls below run on the real screen.
        WebViewActivity bridge = (WebViewActivity) shadow.getJavascriptInterface("android");
        bridge.fromUserInfo();
        idle();
        String js = shadow.getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:getUserInfo('") && js.endsWith("')"));
        // The prefix "javascript:getUserInfo('" is 24 characters and the suffix "')" is 2, so the
        // substring keeps exactly the JSON argument handed to the page.
        LoginBean.DataBean user = new Gson().fromJson(js.substring(24, js.length() - 2), LoginBean.DataBean.class);
        assertEquals(MERCHANT, user.getPhone());
        assertEquals(DataBeanPreferences.get().getToken(), user.getToken());
        assertEquals("xc0001", user.getShareNo());
        // Only the part before the dash is kept for the title, as both asserts show; a trailing
        // dash with nothing after it still leaves just the leading text.
        bridge.registerJSRespondChangeTitle("订单详情-AO202400003");
        idle();
        assertEquals("订单详情", text(web.getWindow().getDecorView(), R.id.tv_web_title));
        bridge.registerJSRespondChangeTitle("订单列表-");
        idle();
        assertEquals("订单列表", text(web.getWindow().getDecorView(), R.id.tv_web_title));
        bridge.reGetAppUserInfo();
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(web).getNextStartedActivity().getComponent().getClassName());

        // A tel: link returns true, meaning the app handles it itself by starting a dial intent
        // rather than loading it.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(view, "tel:400-800-0000"));
        Intent dial = Shadows.shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-0000", dial.getDataString());
        // a link in the page opens in the page
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(view, h5("order/detail?orderSn=AO202400003")));

        File photo = pictureOnDevice();
        final AtomicReference<Uri[]> chosen = new AtomicReference<>();
        // Both WebChromeClient arguments after the callback are null; the chooser must still show
        // its source dialog.
        shadow.getWebChromeClient().onShowFileChooser(view, new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                chosen.set(value);
            }
        }, null);
        idle();
        latestDialog().findViewById(R.id.stv_selectPicType_album).performClick();
        Activity picker = Host.follow(web);
        assertTrue(picker instanceof ImageGridActivity);
        GridView grid = findGrid(picker.getWindow().getDecorView());
        // The picker grid is clicked at position 1 with a null view and id 1; a single click is
        // expected to finish the picker with a result.
        grid.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());
        // Robolectric does not route a finished activity's result back by itself, so the picker's
        // result is handed to the web screen manually.
        Shadows.shadowOf(web).receiveResult(picker.getIntent(), Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
        Host.idleUntil(() -> chosen.get() != null, 10000);
        File sent = new File(chosen.get()[0].getPath());
        assertTrue(sent.isFile());
        // The page must receive a separate file that exists, not the photo the picker chose.
        assertFalse(sent.equals(photo));

        // With two history entries, back must step the page back to the list instead of finishing;
        // only the close button finishes the screen.
        shadow.pushEntryToHistory(page);
        shadow.pushEntryToHistory(h5("order/detail?orderSn=AO202400003"));
        web.onBackPressed();
        assertFalse(web.isFinishing());
        assertEquals(page, view.getUrl());
        clickShown(web, R.id.iv_webView_close);
        assertTrue(web.isFinishing());
    }

    @Test
    public void shareCarToWeChatFriendOrTimeline() throws Exception {
        logIn(MERCHANT);
        configLoaded();
        CarDetailsActivity details = carDetails(111);
        clickShown(details, R.id.iv_carDetails_share);
        View sheet = latestDialog();
        assertEquals(USED_CAR_NAME, text(sheet, R.id.et_shareDialog_content));
        sheet.findViewById(R.id.tv_shareDialog_wxFriend).performClick();
        // No WeChat proxy is installed yet, so sharing must stop at the install-WeChat toast.
        Host.idleUntil(() -> "请安装微信".equals(ShadowToast.getTextOfLatestToast()), 10000);

        // The proxy goes into the field of the already open screen; the share sheet reads it again
        // on the next click.
        WeChat weChat = new WeChat();
        weChat.replace(details);
        clickShown(details, R.id.iv_carDetails_share);
        latestDialog().findViewById(R.id.tv_shareDialog_wxHub).performClick();
        Host.idleUntil(() -> weChat.sent.size() == 1, 10000);
        SendMessageToWX.Req req = (SendMessageToWX.Req) weChat.sent.get(0);
        // The hub button sends to the timeline scene, while the friend button, in the rules test,
        // sends to a chat session.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals(USED_CAR_NAME, req.message.title);
        assertEquals("售价：13.80万\n里程：3.2万公里\n上牌：2020年", req.message.description);
        assertEquals(h5("share?resourceId=111&shareNo=xc0001"), ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // 32 * 1024 = 32768 bytes is the largest thumbnail the check accepts; an empty thumbnail
        // also fails.
        assertTrue(req.message.thumbData.length > 0 && req.message.thumbData.length <= 32 * 1024);
    }

    @Test
    public void shareCarPicturesToMoments() throws Exception {
        logIn(MERCHANT);
        configLoaded();
        CarDetailsActivity details = carDetails(121);
        clickShown(details, R.id.iv_carDetails_share);
        // The picture option starts SharePicActivity, which Host.follow picks up from the details
        // screen.
        tap(latestDialog().findViewById(R.id.tv_shareDialog_wxPic));
        SharePicActivity share = (SharePicActivity) Host.follow(details);
        idle();
        // Car 121 arrives with three pictures, all ticked at first; unticking the third leaves
        // two.
        assertEquals("已选择3张图片", text(share.getWindow().getDecorView(), R.id.tv_sharePic_title));
        RecyclerView grid = share.findViewById(R.id.rv_sharePic_rv);
        tap(grid.getChildAt(2).findViewById(R.id.cb_sharePic_cb));
        assertEquals("已选择2张图片", text(share.getWindow().getDecorView(), R.id.tv_sharePic_title));

        clickShown(share, R.id.iv_sharePic_share);
        View sheet = latestDialog();
        String content = text(sheet, R.id.et_sharePicDialog_content);
        assertTrue(content, content.startsWith("【车辆信息】"));
        assertTrue(content, content.contains("\n【联系方式】" + MERCHANT + "\n【车辆类型】中规\n【车辆状态】"));
        assertTrue(content, content.endsWith("【车辆详情】微店链接地址" + h5("share?resourceId=121&shareNo=xc0001")));
        // The package manager has no WeChat yet, so copy-and-send only shows the toast.
        sheet.findViewById(R.id.sb_sharePicDialog_copyTransmit).performClick();
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());

        // The gallery provider has to be in place before sending, because the two chosen pictures
        // are written through MediaStore.
        Gallery.install();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        Shadows.shadowOf(share.getPackageManager()).installPackage(weChat);
        // The backend's share counter is read before sending; it must rise by exactly one after
        // the send intent starts.
        int sharesBefore = shareNum(121);
        sheet.findViewById(R.id.sb_sharePicDialog_copyTransmit).performClick();
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(content, clipboard.getText().toString());
        Host.idleUntil(() -> Shadows.shadowOf(share).peekNextStartedActivity() != null, 10000);
        Intent timeline = Shadows.shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, timeline.getAction());
        assertEquals("com.tencent.mm", timeline.getComponent().getPackageName());
        assertEquals(content, timeline.getStringExtra("Kdescription"));
        ArrayList<Uri> files = timeline.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Only the two still ticked pictures are attached, each as a non-empty file.
        assertEquals(2, files.size());
        assertTrue(new File(files.get(0).getPath()).length() > 0);
        Host.idleUntil(() -> shareNum(121) == sharesBefore + 1, 10000);
    }

    @Test
    public void inviteFriendsSharesTheConfiguredInvitation() throws Exception {
        configLoaded();
        SettingActivity settings = Host.launch(SettingActivity.class, new Intent());
        clickShown(settings, R.id.stv_setting_invitation);
        View sheet = latestDialog();
        assertEquals("邀请同行加入，一起高效卖车", text(sheet, R.id.et_shareDialog_content));
        // The invitation sheet has no picture option, so only link shares remain.
        assertEquals(View.GONE, sheet.findViewById(R.id.tv_shareDialog_wxPic).getVisibility());
        sheet.findViewById(R.id.tv_shareDialog_wxFriend).performClick();
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());

        WeChat weChat = new WeChat();
        weChat.replace(settings);
        // The same sheet is reused after the swap; the request is sent synchronously here, so no
        // waiting is needed before reading it.
        sheet.findViewById(R.id.tv_shareDialog_wxHub).performClick();
        SendMessageToWX.Req req = (SendMessageToWX.Req) weChat.sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("邀请同行加入，一起高效卖车", req.message.title);
        assertEquals("邀请同行加入，一起高效卖车", req.message.description);
        assertEquals(h5("invite"), ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.thumbData.length > 0);
    }

    @Test
    public void photoViewerPagesThroughTheCarPictures() throws Exception {
        logIn(MERCHANT);
        CarDetailsActivity details = carDetails(111);
        // The banner's first child is its ViewPager; paging goes through it directly.
        ViewPager banner = (ViewPager) ((ViewGroup) details.findViewById(R.id.br_carDetails_banner)).getChildAt(0);
        banner.setCurrentItem(2, false);
        idle();
        for (int i = 0; i < banner.getChildCount(); i++) {
            // Only the child whose left edge matches the scroll position is on screen, so only the
            // visible page is clicked.
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                banner.getChildAt(i).performClick();
            }
        }
        PhotoViewActivity photos = (PhotoViewActivity) Host.follow(details);
        String[] list = photos.getIntent().getStringArrayExtra("photoList");
        assertEquals(4, list.length);
        // Banner position 2 opens the viewer at the second picture: pager index 1, shown as "2" of
        // "/4".
        assertEquals(backend.baseUrl() + "img/r111-2.png", list[1]);
        View screen = photos.getWindow().getDecorView();
        assertEquals("2", text(screen, R.id.tv_photoView_currentItem));
        assertEquals("/4", text(screen, R.id.tv_photoView_maxItem));
        ViewPager pager = photos.findViewById(R.id.vp_photoView_photo);
        assertEquals(1, pager.getCurrentItem());
        // Moving to index 3 must update the counter to 4, one more than the index.
        pager.setCurrentItem(3);
        idle();
        assertEquals("4", text(screen, R.id.tv_photoView_currentItem));
    }

    // ---- rules ----

    @Test
    public void shareTextsFollowTheCarTypeAndTheConfiguredLink() throws Exception {
        logIn(MERCHANT);
        configLoaded();
        CarDetailsActivity details = carDetails(101);
        WeChat weChat = new WeChat();
        weChat.replace(details);
        clickShown(details, R.id.iv_carDetails_share);
        latestDialog().findViewById(R.id.tv_shareDialog_wxFriend).performClick();
        Host.idleUntil(() -> weChat.sent.size() == 1, 10000);
        SendMessageToWX.Req req = (SendMessageToWX.Req) weChat.sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        // Car 101 takes the other description form, with version and delivery lines in place of
        // mileage and registration.
        assertEquals("售价：26.80万\n版本：中规\n货期：现货", req.message.description);
        assertEquals(h5("share?resourceId=101&shareNo=xc0001"), ((WXWebpageObject) req.message.mediaObject).webpageUrl);

        details = carDetails(111);
        clickShown(details, R.id.iv_carDetails_share);
        tap(latestDialog().findViewById(R.id.tv_shareDialog_wxPic));
        SharePicActivity share = (SharePicActivity) Host.follow(details);
        idle();
        clickShown(share, R.id.iv_sharePic_share);
        String content = text(latestDialog(), R.id.et_sharePicDialog_content);
        // For car 111 the text goes straight from contact to status and never has a car-type line.
        assertTrue(content, content.startsWith("【车辆信息】" + USED_CAR_NAME + "\n【联系方式】" + MERCHANT + "\n【车辆状态】现货\n【车辆颜色】"));
        assertFalse(content, content.contains("【车辆类型】"));
        assertTrue(content, content.endsWith("微店链接地址" + h5("share?resourceId=111&shareNo=xc0001")));
    }

    @Test
    public void sharingPicturesNeedsOneSelected() throws Exception {
        logIn(MERCHANT);
        configLoaded();
        CarDetailsActivity details = carDetails(121);
        clickShown(details, R.id.iv_carDetails_share);
        tap(latestDialog().findViewById(R.id.tv_shareDialog_wxPic));
        SharePicActivity share = (SharePicActivity) Host.follow(details);
        idle();
        RecyclerView grid = share.findViewById(R.id.rv_sharePic_rv);
        // Unticking all three pictures must leave zero selected, and sending must then be refused
        // with a toast.
        for (int i = 0; i < 3; i++) {
            tap(grid.getChildAt(i).findViewById(R.id.cb_sharePic_cb));
        }
        assertEquals("已选择0张图片", text(share.getWindow().getDecorView(), R.id.tv_sharePic_title));
        clickShown(share, R.id.iv_sharePic_share);
        latestDialog().findViewById(R.id.sb_sharePicDialog_transmit).performClick();
        assertEquals("请至少选择一张图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webViewReportsLoadErrorsAndCancelledPicks() throws Exception {
        WebViewActivity web = Host.launch(WebViewActivity.class,
                new Intent().putExtra("url", h5("missing")).putExtra("titleName", "报表"));
        WebView view = web.findViewById(R.id.wv_web_wv);
        final AtomicReference<Object> chosen = new AtomicReference<>();
        Shadows.shadowOf(view).getWebChromeClient().onShowFileChooser(view, new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                // The WebView contract needs the callback answered even on cancel; a null answer
                // is recorded as "none" so it is distinguishable from no answer at all.
                chosen.set(value == null ? "none" : value);
            }
        }, null);
        idle();
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertEquals("none", chosen.get());

        // Error code -2 is WebViewClient.ERROR_HOST_LOOKUP; on a main-frame failure the screen
        // must toast, show the no-data view and hide the WebView.
        Shadows.shadowOf(view).getWebViewClient().onReceivedError(view, mainFrameRequest(h5("missing")), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return -2;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, web.findViewById(R.id.fl_web_noData).getVisibility());
        assertEquals(View.GONE, view.getVisibility());
    }

    // ---- helpers ----

    /** WeChat's side of the SDK: reports itself installed and keeps the requests the app hands over. */
    private static final class WeChat implements InvocationHandler {
        /**
         * Every request passed to sendReq, in call order; each test reads the first one.
         */
        final List<BaseReq> sent = new ArrayList<>();

        void replace(Activity screen) throws Exception {
            // getDeclaredField sees only fields declared on the activity's own class, so the
            // screen itself must declare a field named api, or this throws NoSuchFieldException.
            Field api = screen.getClass().getDeclaredField("api");
            api.setAccessible(true);
            api.set(screen, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, this));
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getName().equals("sendReq")) {
                sent.add((BaseReq) args[0]);
            }
            Class<?> type = method.getReturnType();
            // Boolean methods answer true, so installed and support checks pass; int methods
            // answer 0; anything else gets null, which would fail on any other primitive return
            // type.
            return type == boolean.class ? Boolean.TRUE : type == int.class ? 0 : null;
        }
    }

    /** The device's picture gallery (its MediaStore provider): keeps each inserted picture as a file. */
    public static final class Gallery extends ContentProvider {
        /**
         * Position i in this list holds the file for row id i + 1.
         */
        private final List<File> pictures = new ArrayList<>();

        /**
         * Registering under MediaStore.AUTHORITY routes every MediaStore call from the content
         * resolver to this provider.
         */
        static void install() {
            ProviderInfo info = new ProviderInfo();
            info.authority = MediaStore.AUTHORITY;
            ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY,
                    Robolectric.buildContentProvider(Gallery.class).create(info).get());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            // The file is named after DISPLAY_NAME plus ".jpg"; two inserts with the same name
            // share a file but still get different row ids.
            File file = new File(dir, values.getAsString(MediaStore.Images.Media.DISPLAY_NAME) + ".jpg");
            pictures.add(file);
            // The id is the new list size, so the first insert gets row 1, the second row 2.
            Uri row = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pictures.size());
            try {
                // The registered stream means the app's openOutputStream on the returned row
                // writes straight into the file; if the file cannot be opened, the insert returns
                // null.
                Shadows.shadowOf(getContext().getContentResolver()).registerOutputStream(row, new FileOutputStream(file));
            } catch (FileNotFoundException e) {
                return null;
            }
            return row;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            // Any query answers a single DATA row with the file path of the row id in the Uri; an
            // unknown id throws.
            cursor.addRow(new Object[]{picture(uri).getPath()});
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates change nothing but report one row updated; deletes report none.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        private File picture(Uri uri) {
            return pictures.get((int) ContentUris.parseId(uri) - 1);
        }
    }

    /** The details screen as a list row opens it, once the car has arrived. */
    private static CarDetailsActivity carDetails(long resourceId) {
        final CarDetailsActivity details = Host.launch(CarDetailsActivity.class,
                new Intent().putExtra("resourceId", resourceId));
        // Opening the screen is not enough; the name view fills only once the car has loaded.
        Host.idleUntil(() -> text(details.getWindow().getDecorView(), R.id.tv_carDetails_name).length() > 0, 10000);
        return details;
    }

    /** How often the merchant's on-sale car was shared, as the garage list reads it. */
    private static int shareNum(long resourceId) {
        // answer calls the service with a callback and returns its result; the first three
        // arguments are passed exactly as the garage list passes them.
        OnSaleBean onSale = answer(cb -> RetrofitService.getOnSaleList(3, 1, "", cb));
        for (OnSaleBean.DataBean.ItemsBean item : onSale.getData().getItems()) {
            if (item.getResourceId() == resourceId) {
                return item.getShareNum();
            }
        }
        // A car missing from the list fails the test rather than counting as zero shares.
        throw new AssertionError("car " + resourceId + " not on sale");
    }

    /** A photo in the device's picture folder, where the picker looks. */
    private static File pictureOnDevice() throws Exception {
        // The picker lists the Pictures folder only once reading external storage is granted.
        Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "car.jpg");
        // A 640x480 bitmap of one solid colour, saved as JPEG at quality 90, gives a real,
        // decodable photo.
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        return file;
    }

    private static WebResourceRequest mainFrameRequest(final String url) {
        // A main-frame GET with no headers, redirect or gesture, so the error stands for the page
        // itself.
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    private static String text(View root, int id) {
        // Throws if the id is missing or the view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
