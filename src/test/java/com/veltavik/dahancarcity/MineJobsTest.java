/*
 * Robolectric tests that drive the home screen's Mine tab and the settings screen through their
 * visible controls. Each test checks which activity a tap starts, which page a web screen loads,
 * what dialogs and toasts say, and what the server reports afterwards. Most tests log in through
 * the inherited helpers, reach the tab with mineTab, tap an entry with clickShown and take the
 * started screen with Host.follow. Web entries end in assertWebPage, which compares the title view
 * with the WebView's last loaded URL. Before a test asserts that a tap starts nothing,
 * drainStarted discards intents that earlier screens left queued.
 */
package com.veltavik.dahancarcity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.AuthBean;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.FocusCarBean;
import com.veltavik.dahancarcity.api.bean.ResultBean;
import com.veltavik.dahancarcity.module.authentication.AuthActivity;
import com.veltavik.dahancarcity.module.authentication.submitsuccess.AuthSubmitActivity;
import com.veltavik.dahancarcity.module.details.details.CarDetailsActivity;
import com.veltavik.dahancarcity.module.home.HomeActivity;
import com.veltavik.dahancarcity.module.login.MainActivity;
import com.veltavik.dahancarcity.module.merchant.advise.AdviseActivity;
import com.veltavik.dahancarcity.module.merchant.focus.FocusCarActivity;
import com.veltavik.dahancarcity.module.merchant.setting.SettingActivity;
import com.veltavik.dahancarcity.module.web.WebViewActivity;
import com.veltavik.dahancarcity.utils.GlideUtil;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import standin.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J43-J54: the Mine tab's entries and the settings screen. */
public class MineJobsTest extends JobTest {

    /**
     * The account most tests log in as; the sub-account below has a parent account, which
     * aSubAccountMayNotAddAccounts waits for before tapping.
     */
    private static final String MERCHANT = "13800000001";
    private static final String SUB_ACCOUNT = "13800000002";

    @Test
    public void followedCarsListNewAndUsedAndUnfollow() throws Exception {
        logIn(MERCHANT);
        // Both cars are followed through the app's client before the screen opens; the row counts
        // below show that 101 lands on the first page and 111 on the second.
        follow(101);
        follow(111);
        Activity home = mineTab();
        clickShown(home, R.id.stv_merchant_attention);
        FocusCarActivity focus = (FocusCarActivity) Host.follow(home);

        ViewPager pager = focus.findViewById(R.id.vp_focusCar_info);
        // The lists belong to the pager's pages, so listOn finds them through the pager's adapter
        // rather than the activity. rows returns -1 until an adapter is attached, so this wait
        // also covers the list being built.
        RecyclerView newCars = listOn(pager, 0);
        Host.idleUntil(() -> rows(newCars) == 1, 10000);
        assertTrue(Host.screen(focus).contains("新车"));
        assertEquals("奥迪奥迪A4L2023款 40 TFSI 时尚动感型", text(newCars.getChildAt(0), R.id.tv_focusCar_name));
        assertEquals("26.80万", text(newCars.getChildAt(0), R.id.tv_focusCar_price));
        newCars.getChildAt(0).performClick();
        // A row tap starts the detail screen with the car's id as a long extra; the default of -1
        // makes a missing extra fail the comparison.
        Intent details = Shadows.shadowOf(focus).getNextStartedActivity();
        assertEquals(CarDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(101L, details.getLongExtra("resourceId", -1));

        // The page is switched without smooth scrolling and then idled, so the second page's list
        // exists before listOn looks it up.
        pager.setCurrentItem(1, false);
        idle();
        RecyclerView usedCars = listOn(pager, 1);
        Host.idleUntil(() -> rows(usedCars) == 1, 10000);
        // Cancelling asks for confirmation first; only the dialog's confirm button removes the
        // follow, after which the row leaves the list.
        tap(usedCars.getChildAt(0).findViewById(R.id.sb_focusCar_cancelFocus));
        View dialog = latestDialog();
        assertEquals("关注", text(dialog, R.id.tv_againReleaseDialog_title));
        assertEquals("是否取消关注该车辆？", text(dialog, R.id.tv_againReleaseDialog_content));
        dialog.findViewById(R.id.tv_againReleaseDialog_confirm).performClick();
        Host.idleUntil(() -> rows(usedCars) == 0, 10000);
        // The server is asked again, so the unfollow is checked where it is stored and not only on
        // screen: type 2 now has no cars and type 1 still has one.
        assertEquals(0, followed("2"));
        assertEquals(1, followed("1"));
    }

    @Test
    public void orderManagementOpensTheConfiguredPage() throws Exception {
        // Each of these Mine entries opens the web screen with a fixed title and the page that h5
        // builds from the loaded configuration; openFromMine logs in the merchant and loads the
        // configuration before tapping.
        assertWebPage(openFromMine(R.id.stv_merchant_orderManager), "订单管理", h5("order/list"));
    }

    @Test
    public void customerManagementOpensTheConfiguredPage() throws Exception {
        assertWebPage(openFromMine(R.id.stv_merchant_customerManager), "客户管理", h5("customer"));
    }

    @Test
    public void reportsOpenTheConfiguredPage() throws Exception {
        assertWebPage(openFromMine(R.id.stv_merchant_report), "报表", h5("report"));
    }

    @Test
    public void shopSettingsOpenTheConfiguredPage() throws Exception {
        assertWebPage(openFromMine(R.id.stv_merchant_storeSetting), "店铺设置", h5("weshop"));
    }

    @Test
    public void addAccountOpensTheConfiguredPageForAParentAccount() throws Exception {
        // The merchant account passes the sub-account check that aSubAccountMayNotAddAccounts
        // shows blocking this same entry.
        assertWebPage(openFromMine(R.id.stv_merchant_addAccount), "新增账户", h5("businessUser"));
    }

    @Test
    public void clearImageCacheShowsTheSizeAndClearsIt() throws Exception {
        // A one-element array lets the anonymous listener hand the downloaded file back to the
        // test, which polls it below.
        final File[] cached = new File[1];
        // The picture is fetched through the app's own Glide helper, so Glide's photo cache has
        // something to measure and clear.
        new GlideUtil.DownloadPic(app()).downloadPic(Collections.singletonList(backend.baseUrl() + "img/r101-1.png"),
                new GlideUtil.DownloadPicListener() {
                    @Override
                    public void downloadSuccess(List<File> fileList) {
                        cached[0] = fileList.get(0);
                    }

                    @Override
                    public void downloadSFailed() {
                    }
                });
        Host.idleUntil(() -> cached[0] != null, 10000);
        File cacheDir = Glide.getPhotoCacheDir(app());
        // folderSize sums the cache directory recursively; the settings row is expected to show
        // exactly this total.
        long size = folderSize(cacheDir);
        assertTrue(size > 0);

        SettingActivity settings = settings();
        SuperTextView clear = settings.findViewById(R.id.stv_setting_clearCache);
        // The row shows the size in KB with two decimals, for example 2048 bytes gives 2.00KB;
        // Locale.US keeps the decimal separator a dot, so the text matches what the screen shows.
        String shown = String.format(Locale.US, "%.2fKB", size / 1024.0);
        // Host.screen puts each shown value on its own indented line, so the match is anchored on
        // both sides; the next check expects a version line that starts with V and a digit.
        assertTrue(Host.screen(settings).contains("\n  " + shown + "\n"));
        assertTrue(Host.screen(settings).matches("(?s).*\n  V\\d[^\n]*\n.*"));
        tap(clear);
        View dialog = latestDialog();
        assertEquals("缓存", text(dialog, R.id.tv_againReleaseDialog_title));
        assertEquals("确定清理缓存吗？", text(dialog, R.id.tv_againReleaseDialog_content));
        dialog.findViewById(R.id.tv_againReleaseDialog_confirm).performClick();
        // The toast and the row are checked right after confirm, while the files on disk are
        // polled until the directory sums to 0.
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
        assertFalse(Host.screen(settings).contains(shown));
        Host.idleUntil(() -> folderSize(cacheDir) == 0, 10000);
    }

    @Test
    public void helpCentreOpensTheConfiguredPage() throws Exception {
        assertWebPage(openFromSettings(R.id.stv_setting_help), "帮助中心", h5("help"));
    }

    @Test
    public void aboutOpensTheConfiguredPage() throws Exception {
        WebViewActivity about = openFromSettings(R.id.stv_setting_about);
        String title = text(about.getWindow().getDecorView(), R.id.tv_web_title);
        // Only the title's prefix is fixed by this test, so the title read from the screen is then
        // reused as the expected title.
        assertTrue(title.startsWith("关于"));
        assertWebPage(about, title, h5("about"));
    }

    @Test
    public void legalStatementAndUserAgreementOpenTheConfiguredPage() throws Exception {
        assertWebPage(openFromSettings(R.id.stv_setting_copyright), "法律说明", h5("law"));

        // The login screen's agreement link opens the same configured page under a different
        // title.
        MainActivity loginScreen = Host.launch(MainActivity.class, new Intent());
        clickShown(loginScreen, R.id.tv_login_agreeAgreement);
        assertWebPage(Host.follow(loginScreen), "用户协议", h5("law"));
    }

    @Test
    public void callCustomerServiceDialsTheConfiguredHotline() throws Exception {
        // The hotline comes from the loaded configuration; the settings dialog, the login screen's
        // label and both dial intents all use the same number.
        configLoaded();
        SettingActivity settings = settings();
        clickShown(settings, R.id.stv_setting_service);
        View dialog = latestDialog();
        assertEquals("呼叫", text(dialog, R.id.tv_againReleaseDialog_title));
        assertEquals("确定拨打客户电话400-800-0000吗？", text(dialog, R.id.tv_againReleaseDialog_content));
        dialog.findViewById(R.id.tv_againReleaseDialog_confirm).performClick();
        // Confirm starts an ACTION_DIAL intent, which opens the dialer with the number filled in
        // and does not place a call.
        assertDial(settings, "tel:400-800-0000");

        MainActivity loginScreen = Host.launch(MainActivity.class, new Intent());
        assertEquals("客服电话：400-800-0000", text(loginScreen.getWindow().getDecorView(), R.id.textView5));
        clickShown(loginScreen, R.id.textView5);
        assertDial(loginScreen, "tel:400-800-0000");
    }

    @Test
    public void feedbackScreenTakesTextButSendsNothing() throws Exception {
        Activity home = mineTab();
        clickShown(home, R.id.tv_merchant_setting);
        SettingActivity settings = (SettingActivity) Host.follow(home);
        clickShown(settings, R.id.stv_setting_advise);
        AdviseActivity advise = (AdviseActivity) Host.follow(settings);
        ((EditText) advise.findViewById(R.id.et_advise_content)).setText("希望增加车源对比");
        ((EditText) advise.findViewById(R.id.et_advise_phone)).setText(MERCHANT);
        // Old toasts and queued intents are cleared first, so the three checks after the tap show
        // that submit neither closes the screen, nor starts anything, nor shows a message.
        ShadowToast.reset();
        drainStarted(advise);
        clickShown(advise, R.id.et_advise_submit);
        assertFalse(advise.isFinishing());
        assertNull(Shadows.shadowOf(advise).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    // ---- rules ----

    @Test
    public void merchantPagesAreGatedByLoginAuthenticationAndConfiguration() throws Exception {
        // Without a login, a merchant entry sends the user to the login screen.
        configLoaded();
        Activity home = mineTab();
        clickShown(home, R.id.stv_merchant_orderManager);
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // A newly registered account is logged in but not authenticated: the entry shows the
        // authentication dialog, and its confirm opens the authentication screen.
        String phone = "13700000021";
        register(phone);
        logIn(phone);
        home = mineTab();
        clickShown(home, R.id.stv_merchant_report);
        View dialog = latestDialog();
        assertEquals("认证", text(dialog, R.id.tv_againReleaseDialog_title));
        assertEquals("请先认证才能进行下一步操作 ", text(dialog, R.id.tv_againReleaseDialog_content));
        dialog.findViewById(R.id.tv_againReleaseDialog_confirm).performClick();
        assertEquals(AuthActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // After a personal authentication is submitted, the test waits for auth status 1; the
        // entry then opens the submitted-state screen instead of the page.
        submitPersonalAuth(phone);
        home = mineTab();
        Host.idleUntil(() -> DataBeanPreferences.get().getAuthStatus() == 1, 10000);
        clickShown(home, R.id.stv_merchant_storeSetting);
        assertEquals(AuthSubmitActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        logIn(MERCHANT);
        home = mineTab();
        // With the application's config bean cleared, even an authenticated merchant's entry
        // starts nothing, so these pages also depend on the configuration.
        app().configBean = null;
        drainStarted(home);
        clickShown(home, R.id.stv_merchant_customerManager);
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aSubAccountMayNotAddAccounts() throws Exception {
        logIn(SUB_ACCOUNT);
        configLoaded();
        Activity home = mineTab();
        // The test waits for the stored parent id to become non-zero, so the tap happens after the
        // sub-account's data has been stored.
        Host.idleUntil(() -> DataBeanPreferences.get().getParentBusinessUserId() != 0, 10000);
        drainStarted(home);
        clickShown(home, R.id.stv_merchant_addAccount);
        assertEquals("子账号无权新增账户", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
    }

    // ---- helpers ----

    private static void submitPersonalAuth(String phone) {
        String pic = backend.baseUrl() + "img/idcard.png";
        // Submits a personal authentication through the app's client, using one picture URL for
        // both picture arguments, and fails the test unless the server answers code 0.
        assertEquals("0", MineJobsTest.<AuthBean>answer(cb -> RetrofitService.personalAuth(2, "测试", phone,
                "430000", "430100", "430104", "岳麓区1号", 1, pic, pic, cb)).getCode());
    }

    private static void follow(long resourceId) {
        // Follows a car through the app's client and fails unless the server answers code 0.
        assertEquals("0", MineJobsTest.<ResultBean>answer(cb -> RetrofitService.followCar(resourceId, cb)).getCode());
    }

    /** The number of cars of this type the logged-in user follows, as the followed-cars list reads it. */
    private static int followed(String type) {
        return MineJobsTest.<FocusCarBean>answer(cb -> RetrofitService.focusCar(1, type, cb)).getData().getItems().size();
    }

    /** The home screen on its Mine tab; a logged-in user's header has arrived. */
    private static Activity mineTab() {
        // Pending answers are awaited before launching, so the screen reads the stored login
        // state. The header wait only applies when both a token and a user name are stored,
        // because a logged-out header has no name to wait for.
        awaitAnswers();
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        click(home, R.id.rb_home_merchant);
        String name = DataBeanPreferences.get().getUserName();
        if (DataBeanPreferences.get().getToken() != null && name != null) {
            Host.idleUntil(() -> name.equals(text(home.getWindow().getDecorView(), R.id.tv_merchant_name)), 10000);
        }
        return home;
    }

    private static WebViewActivity openFromMine(int entry) throws Exception {
        // Logs in the merchant and loads the configuration before opening the tab, so the entry
        // reaches its page rather than a login or authentication gate.
        logIn(MERCHANT);
        configLoaded();
        Activity home = mineTab();
        clickShown(home, entry);
        return (WebViewActivity) Host.follow(home);
    }

    /** The settings screen as the Mine tab's tv_merchant_setting starts it. */
    private static SettingActivity settings() {
        // Launched directly rather than through the tab; the feedback test takes the tab's route
        // instead.
        return Host.launch(SettingActivity.class, new Intent());
    }

    private static WebViewActivity openFromSettings(int entry) throws Exception {
        // Loads the configuration first, since the settings pages are built from it.
        configLoaded();
        SettingActivity settings = settings();
        clickShown(settings, entry);
        return (WebViewActivity) Host.follow(settings);
    }

    private static void assertWebPage(Activity web, String title, String url) {
        assertTrue(web instanceof WebViewActivity);
        assertEquals(title, text(web.getWindow().getDecorView(), R.id.tv_web_title));
        WebView view = web.findViewById(R.id.wv_web_wv);
        // The URL is the one the WebView was last asked to load, read from Robolectric's shadow,
        // so no page has to be fetched.
        assertEquals(url, Shadows.shadowOf(view).getLastLoadedUrl());
    }

    private static void assertDial(Activity from, String uri) {
        // Pops the next started intent; it must be a dial intent whose data is the tel: URI.
        Intent dial = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(uri, dial.getDataString());
    }

    private static void drainStarted(Activity activity) {
        // Each call pops one queued intent, so the loop ends once the queue is empty.
        while (Shadows.shadowOf(activity).getNextStartedActivity() != null) {
            // the screens asked before (permissions and the like)
        }
    }

    private static String text(View root, int id) {
        // Throws a ClassCastException if the id is not a TextView, and a NullPointerException if
        // it is missing under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView listOn(ViewPager pager, int page) {
        // The cast assumes the pager's adapter is the smarttablayout ViewPagerItemAdapter; getPage
        // returns the page view that holds the list.
        return ((com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter) pager.getAdapter()).getPage(page)
                .findViewById(R.id.rv_myOfferViewPagerItem_info);
    }

    private static int rows(RecyclerView list) {
        // -1 marks a list with no adapter yet, so a wait for 0 rows cannot pass before the list
        // exists.
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    private static long folderSize(File file) {
        // A plain file counts its length. A directory sums its children recursively, and a null
        // listing counts as 0.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }
}
