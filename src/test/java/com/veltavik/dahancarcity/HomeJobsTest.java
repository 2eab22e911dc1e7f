/*
 * Tests the home screen and the gates in front of cars and auctions. home() and loadedHome()
 * launch HomeActivity, and loadedHome waits until the banner, the notice marquee and the section
 * lists have data. Tests then tap views and read the intent the activity asked for with next() or
 * getNextStartedActivity, and move time with idleFor or poll with Host.idleUntil. Backend version,
 * clock and login are set beforehand, and the version tests put back 1.0.0 in finally so later
 * tests get no update dialog. Several helpers are package-visible statics.
 */
package com.veltavik.dahancarcity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.AuthBean;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.NoticeBean;
import com.veltavik.dahancarcity.module.auction.AuctionActivity;
import com.veltavik.dahancarcity.module.auction.details.AuctionDetailsActivity;
import com.veltavik.dahancarcity.module.authentication.AuthActivity;
import com.veltavik.dahancarcity.module.authentication.submitsuccess.AuthSubmitActivity;
import com.veltavik.dahancarcity.module.details.details.CarDetailsActivity;
import com.veltavik.dahancarcity.module.download.DownloadService;
import com.veltavik.dahancarcity.module.home.HomeActivity;
import com.veltavik.dahancarcity.module.index.notice.NoticeListActivity;
import com.veltavik.dahancarcity.module.login.MainActivity;
import com.veltavik.dahancarcity.module.newcar.NewCarActivity;
import com.veltavik.dahancarcity.module.usedcar.UsedCarActivity;
import com.veltavik.dahancarcity.module.web.WebViewActivity;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.veltavik.dahancarcity.widget.MarqueeTextView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J11-J15 home feed, banner, notices, cars and auctions from home; J77 version update. */
public class HomeJobsTest extends JobTest {

    /**
     * Counts the phones made by loginNewUser, so each call in one test run registers a new user:
     * the first is 13700000001, the second 13700000002.
     */
    private static int newPhones;

    @Test
    public void j11HomeFeedFillsEverySectionRefreshesAndScrollsToTop() {
        HomeActivity home = loadedHome();
        Banner banner = home.findViewById(R.id.br_index_br);
        // The title bar's bottom edge must sit above the banner's bottom.
        assertTrue(home.findViewById(R.id.rl_index_titleBar).getBottom() < banner.getBottom()); // the bar covers no more than the banner's top
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // The pager holds the three banner images plus two extra pages at its ends; tapPage counts
        // 1 as the first image.
        assertEquals(3 + 2, pages.getAdapter().getCount());
        int slide = pages.getCurrentItem();
        TextView countDown = home.findViewById(R.id.tv_indexAuction_countDown);
        String left = countDown.getText().toString();
        // Three seconds of looper time must move the banner exactly one page and the auction
        // countdown down exactly 3 seconds.
        idleFor(3);
        assertEquals(slide + 1, pages.getCurrentItem());
        assertEquals(seconds(left) - 3, seconds(countDown.getText().toString()));

        assertEquals("[【平台公告】本周六竞拍专场开放报名, 【新功能】车源跟踪记录上线，改价历史一目了然]",
                texts((ViewGroup) ((MarqueeTextView) home.findViewById(R.id.mtv_index_notice)).getChildAt(0)).toString());
        String screen = Host.screen(home);
        assertTrue(screen, screen.contains("宝马宝马5系2019款 530Li 领先型 M运动套装"));
        assertTrue(((TextView) home.findViewById(R.id.tv_indexAuctionBegin_countDown)).getText().toString()
                .endsWith("网上竞拍 现场购"));
        assertTrue(screen.contains("热门新车") && screen.contains("热门二手车") && screen.contains("精品好车"));
        // Expected section sizes: six hot new cars, six hot used cars, two good cars and three
        // dealers.
        assertEquals(6, data(home, R.id.rv_index_newCarHot).size());
        assertEquals(6, data(home, R.id.rv_index_usedCarHot).size());
        assertEquals(2, data(home, R.id.rv_index_goodCar).size());
        assertEquals(3, data(home, R.id.rv_index_excellent_car_dealer).size());
        assertTrue(screen.contains("远航名车") && screen.contains("恒通二手车") && screen.contains("星辰车行"));

        // Half an hour later on the server, tapping the index tab again reloads the slot with the
        // server's remaining time (the pull runs the same loads; its header scroller cannot run on a
        // frozen clock).
        backend.advanceClock(1800);
        int before = seconds(countDown.getText().toString());
        home.findViewById(R.id.rb_home_index).performClick();
        // 1800 seconds passed on the server, so the reloaded count must be at least 1700 lower
        // than before; the margin leaves room for the seconds that run while polling.
        Host.idleUntil(() -> seconds(countDown.getText().toString()) < before - 1700, 10000);

        View toTop = home.findViewById(R.id.iv_index_toTop);
        View scroll = home.findViewById(R.id.mnsv_index_scrollView);
        // Scrolling far down must reveal the to-top button.
        scroll.scrollTo(0, 5000);
        assertEquals(View.VISIBLE, toTop.getVisibility());
        toTop.performClick();
        idleFor(1);
        // After one second of idling the smooth scroll's time is up, and this call applies its
        // final position of 0.
        scroll.computeScroll(); // the next frame after the smooth scroll's time
        assertEquals(0, scroll.getScrollY());
    }

    @Test
    public void j12BannerOpensItsPageTitledByJumpType() {
        HomeActivity home = loadedHome();
        ViewPager pages = (ViewPager) ((Banner) home.findViewById(R.id.br_index_br)).getChildAt(0);
        Intent notice = tapPage(home, pages, 1);
        assertEquals(WebViewActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("公告", notice.getStringExtra("titleName"));
        // A notice banner opens the web page titled "公告"; the car banner opens the detail page for
        // resource 111.
        assertEquals(backend.baseUrl() + "h5/notice/1", notice.getStringExtra("url"));
        Intent car = tapPage(home, pages, 2);
        assertEquals("车辆详情", car.getStringExtra("titleName"));
        assertEquals(backend.baseUrl() + "h5/car/detail?resourceId=111", car.getStringExtra("url"));
    }

    @Test
    public void j13NoticeListShowsTheNoticesAndLoadsTheNextPage() throws Exception {
        HomeActivity home = loadedHome();
        ((ViewGroup) home.findViewById(R.id.mtv_index_notice)).getChildAt(1).performClick();
        Activity list = Host.follow(home);
        assertTrue(list instanceof NoticeListActivity);
        RecyclerView rows = list.findViewById(R.id.rv_noticeList_info);
        Host.idleUntil(() -> rows.getAdapter() != null, 10000);
        idleFor(1);
        List<?> notices = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        // The first page of the notice list holds 10 notices.
        assertEquals(10, notices.size());
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("关于规范车源图片的通知", text(first, R.id.tv_noticeList_title));
        assertEquals("请上传清晰的实车照片，模糊图片将无法通过审核。", text(first, R.id.tv_noticeList_content));
        assertEquals("540", text(first, R.id.tv_noticeList_readNum));
        assertTrue(text(first, R.id.tv_noticeList_updateTime).matches("更新时间：\\d{4}年\\d{2}月\\d{2}日"));

        // Going offline before scrolling to the end makes the next-page load fail and show the
        // retry text.
        offline(true);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        Host.idleUntil(() -> Host.screen(list).contains("加载失败，请点我重试"), 10000);
        offline(false);
        // The last child is the retry footer. Tapping it back online loads the next page; notices
        // is the adapter's live list, so its size reaches 11.
        tap(rows.getChildAt(rows.getChildCount() - 1));
        Host.idleUntil(() -> {
            idleFor(1);
            return notices.size() == 11;
        }, 10000);
        assertEquals("账号安全提醒", ((NoticeBean.DataBean.ItemsBean) notices.get(10)).getTitle());
    }

    @Test
    public void j14HomeCarsOpenTheirDetailsAndTheAllLinksTheLists() {
        logIn("13800000001");
        HomeActivity home = loadedHome();
        int[] lists = {R.id.rv_index_newCarHot, R.id.rv_index_usedCarHot, R.id.rv_index_goodCar};
        for (int id : lists) {
            RecyclerView rows = home.findViewById(id);
            // Adapter position 1 is the first car, because position 0 holds the section head; so
            // the started details must carry data item 0's id.
            rows.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent details = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(CarDetailsActivity.class.getName(), details.getComponent().getClassName());
            // Each section's item bean is a different type, so its id is read through resourceId()
            // by reflection.
            assertEquals(resourceId(data(home, id).get(0)), details.getLongExtra("resourceId", -1));
        }
        // Host.shown finds the head's "all" link inside the list, and each link must open its full
        // list.
        Host.shown(home.findViewById(R.id.rv_index_newCarHot), R.id.tv_carHotHead_all).performClick();
        assertEquals(NewCarActivity.class.getName(), next(home));
        Host.shown(home.findViewById(R.id.rv_index_usedCarHot), R.id.tv_carHotHead_all).performClick();
        assertEquals(UsedCarActivity.class.getName(), next(home));
    }

    @Test
    public void j15AuctionRightOpensTheAuctionsFromHome() {
        logIn("13800000001");
        HomeActivity home = loadedHome();
        click(home, R.id.tv_auctionCar_all);
        assertEquals(AuctionActivity.class.getName(), next(home));
        click(home, R.id.rl_index_aucting);
        Intent live = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(AuctionDetailsActivity.class.getName(), live.getComponent().getClassName());
        // The live slot and the upcoming slot open auction details with their own sn and resource
        // id.
        assertEquals("AU20240006", live.getStringExtra("sn"));
        assertEquals(206, live.getIntExtra("resId", -1));
        click(home, R.id.rl_index_auctionBegin);
        Intent upcoming = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("AU20240002", upcoming.getStringExtra("sn"));
        assertEquals(202, upcoming.getIntExtra("resId", -1));
    }

    @Test
    public void carGatesAskForLoginThenAuthenticationThenWaitForReview() throws Exception {
        HomeActivity home = loadedHome();
        tapRow(home, R.id.rv_index_newCarHot);
        // A logged-out tap on a car opens the login screen, while the "all" link still opens the
        // used-car list.
        assertEquals(MainActivity.class.getName(), next(home));
        Host.shown(home.findViewById(R.id.rv_index_usedCarHot), R.id.tv_carHotHead_all).performClick();
        assertEquals(UsedCarActivity.class.getName(), next(home));

        String phone = loginNewUser();
        tapRow(home, R.id.rv_index_usedCarHot);
        // A logged-in user with status 0 gets the authentication dialog. Confirm opens the
        // authentication screen, and cancel only closes the dialog.
        Dialog auth = authDialog();
        auth.findViewById(R.id.tv_againReleaseDialog_confirm).performClick();
        assertFalse(auth.isShowing());
        assertEquals(AuthActivity.class.getName(), next(home));
        tapRow(home, R.id.rv_index_goodCar);
        assertTrue(auth.isShowing());
        auth.findViewById(R.id.tv_againReleaseDialog_cancel).performClick();
        assertFalse(auth.isShowing());
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());

        submitAuthentication(phone);
        // With status 1 stored, the tap opens the submitted screen instead of the dialog.
        tapRow(home, R.id.rv_index_newCarHot);
        assertEquals(AuthSubmitActivity.class.getName(), next(home));
    }

    @Test
    public void auctionGatesAskForLoginAuthenticationAndTheAuctionRight() throws Exception {
        HomeActivity home = loadedHome();
        click(home, R.id.tv_auctionCar_all);
        // Logged out, both the "all" link and a slot open the login screen.
        assertEquals(MainActivity.class.getName(), next(home));
        click(home, R.id.rl_index_aucting);
        assertEquals(MainActivity.class.getName(), next(home));

        String phone = loginNewUser();
        click(home, R.id.rl_index_auctionBegin);
        authDialog().findViewById(R.id.tv_againReleaseDialog_confirm).performClick();
        assertEquals(AuthActivity.class.getName(), next(home));
        submitAuthentication(phone);
        click(home, R.id.tv_auctionCar_all);
        // Submitting authentication is not enough for auctions here: the dialog shows again and
        // nothing starts.
        assertTrue(authDialog().isShowing());
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());

        // Authenticated without the right: the user info is fetched again and still refuses.
        logIn("13800000002");
        click(home, R.id.tv_auctionCar_all);
        Host.idleUntil(() -> "您暂无竞拍权限，请联系运营人员咨询".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());

        // Right granted since the stored login: the fresh user info opens the auction list, even from a slot.
        logIn("13800000001");
        // Sets the stored auction right to 0, so the auction list opening proves the fresh user
        // info was fetched, which also stores 1.
        DataBeanPreferences.get().setAuctionAuth(0);
        click(home, R.id.rl_index_aucting);
        Host.idleUntil(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null, 10000);
        assertEquals(AuctionActivity.class.getName(), next(home));
        assertEquals(1, DataBeanPreferences.get().getAuctionAuth());
    }

    @Test
    public void j77NewerVersionOffersTheUpdateWhichDownloadsForInstall() throws Exception {
        backend.setVersion("1.0.1", "1.0.0");
        try {
            HomeActivity home = home();
            Dialog update = versionDialog();
            // An update that is not forced gives a dialog that can be cancelled.
            assertTrue(Shadows.shadowOf(update).isCancelable());
            assertEquals("发现新版本\n1. 优化车源发布流程\n2. 修复已知问题",
                    text(update.getWindow().getDecorView(), R.id.tv_versionUpdateDialog_content));
            update.findViewById(R.id.sb_versionUpdateDialog_update).performClick();
            assertEquals("已启动后台下载", ShadowToast.getTextOfLatestToast());
            assertFalse(update.isShowing());
            assertFalse(home.isFinishing());

            Intent start = Shadows.shadowOf(home).getNextStartedService();
            assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
            assertEquals("1.0.1", start.getStringExtra("versionName"));
            assertEquals(backend.baseUrl() + "download/app-release.apk", start.getStringExtra("downloadUrl"));
            // Runs the service that DownloadService's intent asked for with a real start command,
            // and waits until it asks for the installer.
            ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
            Host.idleUntil(() -> Shadows.shadowOf(service.get()).peekNextStartedActivity() != null, 10000);
            Intent install = Shadows.shadowOf(service.get()).getNextStartedActivity();
            service.destroy();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The download must be saved as update_<versionName>.apk and must not be empty.
            File apk = new File(install.getData().getPath());
            assertEquals("update_1.0.1.apk", apk.getName());
            assertTrue(apk.length() > 0);
        } finally {
            backend.setVersion("1.0.0", "1.0.0");
        }
    }

    @Test
    public void recreatedHomeHoldsEachTabOnce() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        try {
            // Recreates the activity and then switches tabs; the content must then hold exactly
            // two tab views, the hidden index and the shown find-car, with no copies left from
            // before recreation.
            HomeActivity home = controller.recreate().get();
            home.findViewById(R.id.rb_home_findCar).performClick();
            idle();
            ViewGroup content = home.findViewById(R.id.fl_home_content);
            assertEquals(2, content.getChildCount());
            assertEquals(View.GONE, content.getChildAt(0).getVisibility());
            assertEquals(View.VISIBLE, content.getChildAt(1).getVisibility());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void versionUpdateIsOfferedForANewerVersionAndForcedBelowTheForcedOne() {
        // As the asserts show, versionJudge returns 2 when the second version is newer, 1 when the
        // first is newer and 3 when they are equal. Segments compare as numbers, so 1.10.0 is
        // newer than 1.9.0.
        assertEquals(2, StringUtil.versionJudge("1.0.0", "1.0.1"));
        assertEquals(1, StringUtil.versionJudge("1.10.0", "1.9.0"));
        assertEquals(3, StringUtil.versionJudge("1.0.0", "1.0.0"));
        // a missing segment counts as 0
        assertEquals(2, StringUtil.versionJudge("1.0", "1.0.1"));
        assertEquals(3, StringUtil.versionJudge("1.0.0", "1.0"));
        try {
            // 1.1.0 is newer but the forced floor of 1.0.0 is met, so skipping only closes the
            // dialog.
            backend.setVersion("1.1.0", "1.0.0");
            HomeActivity home = home();
            Dialog optional = versionDialog();
            optional.findViewById(R.id.sb_versionUpdateDialog_skip).performClick();
            assertFalse(optional.isShowing());
            assertFalse(home.isFinishing());

            // Raising the forced floor to 1.0.1 makes the dialog impossible to cancel, and
            // skipping finishes the home activity.
            backend.setVersion("1.1.0", "1.0.1");
            HomeActivity forcedHome = home();
            Dialog forced = versionDialog();
            assertFalse(Shadows.shadowOf(forced).isCancelable());
            forced.findViewById(R.id.sb_versionUpdateDialog_skip).performClick();
            assertTrue(forcedHome.isFinishing());
        } finally {
            backend.setVersion("1.0.0", "1.0.0");
        }
    }

    // ---- helpers ----

    /** Home launched as the start screen opens it; its permission requests are answered and set aside. */
    static HomeActivity home() {
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        // Clears the activities started during launch, so later next() calls see only activities
        // started by the test's taps.
        Shadows.shadowOf(home).clearNextStartedActivities();
        return home;
    }

    private static HomeActivity loadedHome() {
        HomeActivity home = home();
        // The good-car and dealer lists, the banner pager and the notice marquee all load
        // separately; all four must be ready before tests read or tap them.
        Host.idleUntil(() -> adapter(home, R.id.rv_index_goodCar) != null
                && adapter(home, R.id.rv_index_excellent_car_dealer) != null
                && ((ViewPager) ((Banner) home.findViewById(R.id.br_index_br)).getChildAt(0)).getAdapter() != null
                && ((ViewGroup) ((ViewGroup) home.findViewById(R.id.mtv_index_notice)).getChildAt(0)).getChildCount() > 0,
                10000);
        return home;
    }

    /** Shows banner page {@code page} (1 = first image) and taps it; returns the activity it asked for. */
    private static Intent tapPage(Activity home, ViewPager pages, int page) {
        pages.setCurrentItem(page, false);
        idle();
        // Pager children are not kept in page order, so the page on screen is the child whose left
        // edge equals the pager's scroll position.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View child = pages.getChildAt(i);
            if (child.getLeft() == pages.getScrollX()) {
                child.performClick();
                return Shadows.shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError("no banner page on screen");
    }

    private static void tapRow(Activity home, int listId) {
        // Position 1 is the first car, under the section head at position 0.
        tap(((RecyclerView) home.findViewById(listId)).findViewHolderForAdapterPosition(1).itemView);
    }

    static String next(Activity activity) {
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static long resourceId(Object bean) {
        try {
            // Casts through Number, so a getter that returns an int or a long both work.
            return ((Number) bean.getClass().getMethod("getResourceId").invoke(bean)).longValue();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown dialog holding this view. */
    static Dialog shownDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches newest first, so the latest showing dialog that holds the view is returned;
        // returns null when none does.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static Dialog authDialog() {
        Dialog dialog = shownDialog(R.id.tv_againReleaseDialog_title);
        // Checks the dialog's title and text, so it is the authentication prompt and not another
        // dialog that reuses the same layout.
        assertEquals("认证", text(dialog.getWindow().getDecorView(), R.id.tv_againReleaseDialog_title));
        assertEquals("请先认证才能进行下一步操作 ", text(dialog.getWindow().getDecorView(), R.id.tv_againReleaseDialog_content));
        return dialog;
    }

    private static Dialog versionDialog() {
        Host.idleUntil(() -> shownDialog(R.id.sb_versionUpdateDialog_update) != null, 10000);
        return shownDialog(R.id.sb_versionUpdateDialog_update);
    }

    /** Submits a personal authentication and stores status 1, as the authentication screen does. */
    static void submitAuthentication(String phone) {
        // Only the server learns of the submission, so status 1 is also stored locally as the
        // authentication screen would.
        AuthBean auth = answer(cb -> RetrofitService.personalAuth(2, "测试", phone, "430000", "430100", "430104",
                "岳麓区1号", 1, backend.baseUrl() + "img/a.png", backend.baseUrl() + "img/b.png", cb));
        assertEquals(auth.getMessage(), "0", auth.getCode());
        DataBeanPreferences.get().setAuthStatus(1);
    }

    private static BaseQuickAdapter<?, ?> adapter(Activity activity, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    private static List<?> data(Activity activity, int id) {
        return adapter(activity, id).getData();
    }

    private static List<String> texts(ViewGroup group) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            out.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return out;
    }

    /** "剩余：59分52秒" or "剩余：01小时02分05秒" in seconds. */
    private static int seconds(String countDown) {
        Matcher m = Pattern.compile("(?:(\\d+)小时)?(?:(\\d+)分)?(\\d+)秒").matcher(countDown);
        // Fails unless the text starts with the prefix and matches. Hours and minutes are
        // optional, so "剩余：01小时02分05秒" gives 3600 + 120 + 5 = 3725 and "剩余：59分52秒" gives 3592.
        assertTrue(countDown, countDown.startsWith("剩余：") && m.find());
        int h = m.group(1) == null ? 0 : Integer.parseInt(m.group(1));
        int min = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
        return h * 3600 + min * 60 + Integer.parseInt(m.group(3));
    }

    static void idleFor(long seconds) {
        // Runs the main looper's tasks while moving its clock on by the given seconds, so timers
        // such as the banner and the countdown fire.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** A newly registered, logged-in user who has not authenticated (status 0). */
    static String loginNewUser() {
        String phone = "1370000" + String.format("%04d", ++newPhones);
        register(phone);
        logIn(phone);
        // A new registration must start unauthenticated, which the gate tests depend on.
        assertEquals(0, DataBeanPreferences.get().getAuthStatus());
        return phone;
    }
}
