/*
 * Walks the auction hall and details through the app's screens. goingModule 1 to 4 choose the tab
 * AuctionActivity opens on: live, upcoming, my bids and orders. Each list is read back through its
 * BaseQuickAdapter data with sns, after awaitList has seen a new adapter arrive. Other dealers'
 * bids are placed by bidAs, which swaps the stored token for another login, calls the offer API
 * and restores the token, so the screens see outside price changes. Prices and record counts come
 * from the API (details, currentPrice, recordCount) and are compared with the screens. The test
 * that moves the backend clock runs through onOwnBackend.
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
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaygoo.widget.RangeSeekBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter;
import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.AlreadyBoughtAuctionBean;
import com.veltavik.dahancarcity.api.bean.AuctionDetailsBean;
import com.veltavik.dahancarcity.api.bean.AuctionOfferRecordBean;
import com.veltavik.dahancarcity.api.bean.AuctionOrderBean;
import com.veltavik.dahancarcity.api.bean.AuctioningBean;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.LoginBean;
import com.veltavik.dahancarcity.api.bean.ResultBean;
import com.veltavik.dahancarcity.module.auction.AuctionActivity;
import com.veltavik.dahancarcity.module.auction.details.AuctionDetailsActivity;
import com.veltavik.dahancarcity.module.auction.details.offerrecord.OfferRecordActivity;
import com.veltavik.dahancarcity.module.details.details.procedure.ProcedureActivity;
import com.veltavik.dahancarcity.module.details.details.tesingreport.TesingReportActivity;
import com.veltavik.dahancarcity.module.findcar.brands.SelectionBrandsActivity;
import com.veltavik.dahancarcity.module.home.HomeActivity;
import com.veltavik.dahancarcity.module.photo.PhotoViewActivity;
import com.veltavik.dahancarcity.utils.StringUtil;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.backend.Backend;
import standin.host.Host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J55-J63: the auction hall, live and upcoming lists, details, bidding, bid record, my bids, orders, pickup. */
public class AuctionJobsTest extends JobTest {

    /**
     * The two dealer accounts and the live auction most tests bid on. bidAs logs both dealers in
     * with password 123456.
     */
    static final String MERCHANT = "13800000001";
    static final String RIVAL = "13900000003";
    static final String LIVE = "AU20240001";

    // ---- J55 ----

    @Test
    public void auctionHallOpensOnTheTabItsCallerChose() throws Exception {
        // The hall opened from home starts on the live tab. Each radio button then shows only its
        // own section, judged by which of the four back buttons is on screen.
        logIn(MERCHANT);
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        tap(home.findViewById(R.id.tv_auctionCar_all));
        AuctionActivity hall = (AuctionActivity) Host.follow(home);
        assertTrue(((RadioButton) hall.findViewById(R.id.rb_auction_acutioning)).isChecked());
        assertShownOnly(hall, R.id.iv_auctioning_back);
        tap(hall.findViewById(R.id.rb_auction_waitForStart));
        assertShownOnly(hall, R.id.iv_waitForStart_back);
        tap(hall.findViewById(R.id.rb_auction_alreadyBought));
        assertShownOnly(hall, R.id.iv_alreadyBought_back);
        tap(hall.findViewById(R.id.rb_auction_myOffer));
        assertShownOnly(hall, R.id.iv_myOffer_back);

        // The two merchant-tab entries land the hall on different tabs, each checked the same way.
        click(home, R.id.rb_home_merchant);
        tap(Host.shown(decor(home), R.id.stv_merchant_bidCar));
        AuctionActivity bids = (AuctionActivity) Host.follow(home);
        assertTrue(((RadioButton) bids.findViewById(R.id.rb_auction_alreadyBought)).isChecked());
        assertShownOnly(bids, R.id.iv_alreadyBought_back);
        tap(Host.shown(decor(home), R.id.stv_merchant_boughtCar));
        AuctionActivity orders = (AuctionActivity) Host.follow(home);
        assertTrue(((RadioButton) orders.findViewById(R.id.rb_auction_myOffer)).isChecked());
        assertShownOnly(orders, R.id.iv_myOffer_back);
        // That back button finishes the whole hall.
        tap(Host.shown(decor(orders), R.id.iv_myOffer_back));
        assertTrue(orders.isFinishing());
    }

    // ---- J56 ----

    @Test
    public void liveAuctionsCountDownSortFilterPageAndOpen() throws Exception {
        logIn(MERCHANT);
        // goingModule 1 opens the live list.
        AuctionActivity hall = Host.launch(AuctionActivity.class, new Intent().putExtra("goingModule", 1));
        RecyclerView list = (RecyclerView) Host.shown(decor(hall), R.id.rv_findCar_carInfo);
        awaitList(list, null);
        // In the default order AU20240006 comes before LIVE. Sorting by minimum later reverses the
        // two.
        assertEquals(Arrays.asList("AU20240006", LIVE), sns(list));
        // Scrolling to the last row triggers loading more, which ends in the no-more-data footer.
        // The list is then scrolled back to read its first row.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.idleUntil(() -> Host.screen(hall).contains("没有更多数据"), 10000);
        list.scrollToPosition(0);

        // Each item's own leftTime counts down. Three seconds of main-looper time take 3 off, so
        // 3600 would become 3597. The row shows that new value formatted by getTime2.
        AuctioningBean.DataBean.ItemsBean first = (AuctioningBean.DataBean.ItemsBean) adapter(list).getData().get(0);
        int left = first.getLeftTime();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left - 3, first.getLeftTime());
        assertEquals("剩余时间：" + StringUtil.getTime2(left - 3),
                text(list.getChildAt(0), R.id.tv_auctioningItem_timeRemaining));
        assertEquals("25.20万", text(list.getChildAt(0), R.id.tv_auctioningItem_price));

        View panel = decor(hall);
        tap(Host.shown(panel, R.id.tv_findCar_type));
        assertNotNull(Host.shown(panel, R.id.stv_fincar_usedCar));
        tap(Host.shown(panel, R.id.tv_findCar_sort));
        // Each filter change installs a new adapter, so the old one is kept to wait for its
        // replacement.
        RecyclerView.Adapter<?> before = list.getAdapter();
        tap(Host.shown(panel, R.id.stv_finCar_minimum));
        awaitList(list, before);
        assertEquals(Arrays.asList(LIVE, "AU20240006"), sns(list));

        // A minimum above the maximum (30 against 20) is refused with a toast. The 25-30 preset
        // then leaves only AU20240006.
        tap(Host.shown(panel, R.id.tv_findCar_price));
        ((EditText) Host.shown(panel, R.id.tv_findCarPrice_minPrice)).setText("30");
        ((EditText) Host.shown(panel, R.id.tv_findCarPrice_maxPrice)).setText("20");
        tap(Host.shown(panel, R.id.sb_findCar_priceRangeConfirm));
        assertEquals("请设置合适的价格区间", ShadowToast.getTextOfLatestToast());
        before = list.getAdapter();
        tap(Host.shown(panel, R.id.sb_findCar_25_30));
        awaitList(list, before);
        assertEquals(Arrays.asList("AU20240006"), sns(list));

        // The brand tab starts the brand picker. Its result is fed back by hand with brand 1, no
        // live auction matches it, and the brand name shows on the tabs.
        tap(Host.shown(panel, R.id.tv_findCar_brand));
        Intent pick = Shadows.shadowOf(hall).getNextStartedActivity();
        assertEquals(SelectionBrandsActivity.class.getName(), pick.getComponent().getClassName());
        before = list.getAdapter();
        Shadows.shadowOf(hall).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("brandId", 1).putExtra("brandName", "奥迪"));
        awaitList(list, before);
        assertEquals(Arrays.asList(), sns(list));
        assertTrue(Host.screen(hall).contains("奥迪"));

        // The more-filters screen finishes with its own result, which is delivered by hand. The
        // reloaded list still carries the brand and the 25-30 range the tabs show, so it stays
        // empty.
        tap(Host.shown(panel, R.id.tv_findCar_more));
        Activity filter = Host.follow(hall);
        ((RangeSeekBar) filter.findViewById(R.id.seekbar2)).setValue(0, 30);
        tap(filter.findViewById(R.id.btn_filtrate_confirm));
        assertTrue(filter.isFinishing());
        before = list.getAdapter();
        Shadows.shadowOf(hall).receiveResult(filter.getIntent(), Shadows.shadowOf(filter).getResultCode(),
                Shadows.shadowOf(filter).getResultIntent());
        awaitList(list, before);
        // the brand and price the tabs show stay in the query: no car is both
        assertEquals(Arrays.asList(), sns(list));
        assertTrue(Host.screen(hall).contains("奥迪"));

        before = list.getAdapter();
        // After a pull to refresh, the second row is LIVE. Opening it passes its sn and resId 201
        // to the details screen.
        FindCarJobsTest.pull(hall.findViewById(R.id.ptr_auctioning_refresh));
        awaitList(list, before);
        tap(list.getChildAt(1));
        Intent open = Shadows.shadowOf(hall).getNextStartedActivity();
        assertEquals(AuctionDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(LIVE, open.getStringExtra("sn"));
        assertEquals(201, open.getIntExtra("resId", -1));
    }

    // ---- J57 ----

    @Test
    public void upcomingAuctionsListTheOnesNotYetStarted() throws Exception {
        logIn(MERCHANT);
        // goingModule 2 lists the single upcoming auction, AU20240002, which opens with resId 202.
        AuctionActivity hall = Host.launch(AuctionActivity.class, new Intent().putExtra("goingModule", 2));
        RecyclerView list = (RecyclerView) Host.shown(decor(hall), R.id.rv_findCar_carInfo);
        awaitList(list, null);
        assertEquals(1, adapter(list).getData().size());
        View row = list.getChildAt(0);
        assertEquals("起拍价：23.00万", text(row, R.id.tv_waitForStartItem_price));
        assertTrue(text(row, R.id.tv_waitForStartItem_startTime).endsWith("网上竞拍 现场购"));
        tap(row);
        Intent open = Shadows.shadowOf(hall).getNextStartedActivity();
        assertEquals("AU20240002", open.getStringExtra("sn"));
        assertEquals(202, open.getIntExtra("resId", -1));
    }

    // ---- J58 ----

    @Test
    public void auctionDetailsShowTheCarAndFollowTheBidding() throws Exception {
        logIn(MERCHANT);
        AuctionDetailsActivity details = openDetails(LIVE, 201);
        RecyclerView inspection = details.findViewById(R.id.rv_auctionDetails_carTesing);
        RecyclerView records = details.findViewById(R.id.rv_auctionDetails_offerRecord);
        // The details arrive in pieces. Both the inspection and record lists must have adapters
        // before the screen text is read.
        Host.idleUntil(() -> inspection.getAdapter() != null && records.getAdapter() != null, 10000);
        idle();
        String screen = Host.screen(details);
        assertTrue(screen.contains("车辆编号："));
        assertTrue(screen.contains("看车城市") && screen.contains("株洲市"));
        assertTrue(screen.contains("亮点配置") && screen.contains("232项检测 车况真实"));
        assertEquals("当前价格：", text(details, R.id.tv_auctionDetails_priceKey));
        assertEquals("参与竞拍", text(details, R.id.tv_auctionDetails_joinAuction));
        assertEquals("2", ((TextView) details.findViewById(R.id.stv_auctionDetails_hour)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_carTesing_report).getVisibility());
        assertEquals(priceOf(LIVE), text(details, R.id.tv_auctionDetails_startingPrice));

        // The record total is taken from the API before an outside bid. Ten seconds of looper time
        // let the screen refresh itself. The shown price and the 共N条 total must then catch up: 5
        // records become 共6条.
        int bids = recordCount(LIVE);
        raisePrice(LIVE);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        final String raised = priceOf(LIVE);
        Host.idleUntil(() -> raised.equals(text(details, R.id.tv_auctionDetails_startingPrice))
                && Host.screen(details).contains("共" + (bids + 1) + "条"), 10000);
        assertEquals("当前价格：" + raised, text(details, R.id.tv_auctionDetails_currentPrice));

        // The first clickable view in the banner opens the photo viewer, which shows a total of 4
        // photos.
        tapBanner(details.findViewById(R.id.br_auctionDetails_banner));
        Activity photos = Host.follow(details);
        assertTrue(photos instanceof PhotoViewActivity);
        assertEquals("/4", text(photos, R.id.tv_photoView_maxItem));
        tap(details.findViewById(R.id.stv_auctionDetails_proceduresInfo));
        assertTrue(Host.follow(details) instanceof ProcedureActivity);
        // The first clickable view in the first inspection row starts the test-report screen.
        tap(firstClickable(inspection.getChildAt(0)));
        assertEquals(TesingReportActivity.class.getName(),
                Shadows.shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- J59 ----

    @Test
    public void aBidPlacedFromTheDetailsRaisesThePriceAndShowsInRecordsAndMyBids() throws Exception {
        // The rival bids first, so MERCHANT does not already lead; the server refuses a bid from
        // the current top bidder, as the increment test shows.
        bidAs(RIVAL, LIVE, 500);
        logIn(MERCHANT);
        AuctionDetailsActivity details = openDetails(LIVE, 201);
        long before = currentPrice(LIVE);
        tap(details.findViewById(R.id.tv_auctionDetails_joinAuction));
        // Bidding takes two dialogs. The amount dialog comes first. The confirmation then shows
        // the increment and the price after it, convertPrice(before + 500) followed by 万.
        Dialog enter = ShadowDialog.getLatestDialog();
        ((EditText) enter.findViewById(R.id.et_auctionPriceincrease_price)).setText("500");
        tap(enter.findViewById(R.id.sb_auctionPriceincrease_confirm));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("加价：500元", text(confirm.findViewById(R.id.tv_auctionAddPrice_addPrice)));
        assertEquals("出价后价格：" + StringUtil.convertPrice(before + 500) + "万",
                text(confirm.findViewById(R.id.tv_auctionAddPrice_currentPrice)));
        tap(confirm.findViewById(R.id.tv_auctionAddPrice_confirm));
        Host.idleUntil(() -> "出价成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(confirm.isShowing());

        // The API confirms the raise. The details screen's price, then the record list with this
        // dealer ranked 领先 in row 1, must catch up.
        assertEquals(before + 500, currentPrice(LIVE));
        final String raised = StringUtil.convertPrice(before + 500) + "万";
        Host.idleUntil(() -> raised.equals(text(details, R.id.tv_auctionDetails_startingPrice)), 10000);
        RecyclerView records = details.findViewById(R.id.rv_auctionDetails_offerRecord);
        Host.idleUntil(() -> records.getChildCount() > 1
                && "长沙星辰汽车贸易有限公司".equals(text(records.getChildAt(1), R.id.tv_offerRecord_carDealerName)), 10000);
        assertEquals("领先", text(records.getChildAt(1), R.id.tv_offerRecord_rank));

        // goingModule 3 lists my bids. LIVE must appear there with this dealer's price, before +
        // 500.
        AuctionActivity hall = Host.launch(AuctionActivity.class, new Intent().putExtra("goingModule", 3));
        RecyclerView mine = (RecyclerView) Host.shown(decor(hall), R.id.rv_auctioning_info);
        awaitList(mine, null);
        boolean found = false;
        for (Object o : adapter(mine).getData()) {
            AlreadyBoughtAuctionBean.DataBean.ItemsBean item = (AlreadyBoughtAuctionBean.DataBean.ItemsBean) o;
            // found is OR-ed over every row, so row order and other entries do not matter.
            found |= LIVE.equals(item.getSn()) && item.getMyPrice() == before + 500;
        }
        assertTrue(found);
    }

    // ---- J60 ----

    @Test
    public void theBidRecordPagesThroughEveryBid() throws Exception {
        // The dealers alternate, since the leader's own bid is refused. They continue until there
        // are at least 21 records, one more than the 20-row first page, so a second page must
        // load.
        logIn(MERCHANT);
        while (recordCount(LIVE) < 21) {
            bidAs(MERCHANT, LIVE, 500);
            bidAs(RIVAL, LIVE, 500);
        }
        final int total = recordCount(LIVE);
        AuctionDetailsActivity details = openDetails(LIVE, 201);
        Host.idleUntil(() -> Host.screen(details).contains("共" + total + "条"), 10000);
        RecyclerView preview = details.findViewById(R.id.rv_auctionDetails_offerRecord);
        tap(firstClickable(preview.getChildAt(0)));
        OfferRecordActivity record = (OfferRecordActivity) Host.follow(details);
        RecyclerView rows = record.findViewById(R.id.rv_offerRecord_info);
        awaitList(rows, null);
        assertEquals(20, adapter(rows).getData().size());
        // While offline, loading more fails and the last row becomes the retry footer. Back
        // online, tapping it loads the remaining rows until the adapter holds total.
        offline(true);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        Host.idleUntil(() -> Host.screen(record).contains("加载失败，请点我重试"), 10000);
        offline(false);
        tap(rows.getChildAt(rows.getChildCount() - 1));
        Host.idleUntil(() -> adapter(rows).getData().size() == total, 10000);
        rows.scrollToPosition(0);
        idle();
        String screen = Host.screen(record);
        // Both ranks appear: the leading bid and the outbid ones.
        assertTrue(screen.contains("领先") && screen.contains("出局"));
    }

    // ---- J61 ----

    @Test
    public void myBidsListRunningAndEndedAuctions() throws Exception {
        logIn(MERCHANT);
        AuctionActivity hall = Host.launch(AuctionActivity.class, new Intent().putExtra("goingModule", 3));
        RecyclerView running = (RecyclerView) Host.shown(decor(hall), R.id.rv_auctioning_info);
        awaitList(running, null);
        List<String> sns = sns(running);
        // Running bids include AU20240006 but not AU20240003, which shows among the ended ones
        // below.
        assertTrue(sns.contains("AU20240006"));
        assertFalse(sns.contains("AU20240003"));
        int row = sns.indexOf("AU20240006");
        tap(running.getChildAt(row));
        Intent open = Shadows.shadowOf(hall).getNextStartedActivity();
        assertEquals("AU20240006", open.getStringExtra("sn"));
        assertEquals(206, open.getIntExtra("resId", -1));

        // The second tab lists ended auctions in this fixed order. Tapping one starts no screen.
        SmartTabLayout tabs = (SmartTabLayout) Host.shown(decor(hall), R.id.stb_myOffer_tab);
        tap(tabs.getTabAt(1));
        RecyclerView ended = (RecyclerView) Host.shown(decor(hall), R.id.rv_auctionComplete_info);
        awaitList(ended, null);
        assertEquals(Arrays.asList("AU20240003", "AU20240005", "AU20240004"), sns(ended));
        tap(ended.getChildAt(0));
        assertNull(Shadows.shadowOf(hall).getNextStartedActivity());
    }

    // ---- J62 ----

    @Test
    public void myAuctionOrdersAreSortedByStatus() throws Exception {
        logIn(MERCHANT);
        // goingModule 4 opens the orders. Tab 0 lists all orders, tab 1 is empty and tab 4 holds
        // the finished one.
        AuctionActivity hall = Host.launch(AuctionActivity.class, new Intent().putExtra("goingModule", 4));
        ViewPager pages = (ViewPager) Host.shown(decor(hall), R.id.vp_myOffer_content);
        RecyclerView all = pageList(pages, 0);
        awaitList(all, null);
        assertEquals(Arrays.asList("AO202400003", "AO202400005"), sns(all));

        SmartTabLayout tabs = (SmartTabLayout) Host.shown(decor(hall), R.id.vp_myOffer_tab);
        tap(tabs.getTabAt(1));
        RecyclerView unpaid = pageList(pages, 1);
        awaitList(unpaid, null);
        assertEquals(Arrays.asList(), sns(unpaid));
        tap(tabs.getTabAt(4));
        RecyclerView done = pageList(pages, 4);
        awaitList(done, null);
        assertTrue(sns(done).contains("AO202400005"));
        assertTrue(Host.screen(hall).contains("交易成功"));
    }

    // ---- J63 ----

    @Test
    public void confirmingPickupMovesTheOrderToDone() throws Exception {
        logIn(MERCHANT);
        AuctionActivity hall = Host.launch(AuctionActivity.class, new Intent().putExtra("goingModule", 4));
        ViewPager pages = (ViewPager) Host.shown(decor(hall), R.id.vp_myOffer_content);
        awaitList(pageList(pages, 0), null);
        SmartTabLayout tabs = (SmartTabLayout) Host.shown(decor(hall), R.id.vp_myOffer_tab);
        // Tab 3 holds AO202400003 awaiting confirmation. Confirming in the dialog reloads that
        // list with a new adapter that is empty, and the order then shows on tab 4.
        tap(tabs.getTabAt(3));
        RecyclerView waiting = pageList(pages, 3);
        awaitList(waiting, null);
        assertEquals(Arrays.asList("AO202400003"), sns(waiting));
        assertEquals("等待买家确认", text(waiting.getChildAt(0), R.id.tv_myOffer_waitForConfirm));
        tap(waiting.getChildAt(0).findViewById(R.id.stv_myOffer_confirmPickUpCar));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("请问是否确认收车？", text(ask.findViewById(R.id.tv_againReleaseDialog_content)));
        RecyclerView.Adapter<?> before = waiting.getAdapter();
        tap(ask.findViewById(R.id.tv_againReleaseDialog_confirm));
        awaitList(waiting, before);
        assertEquals("确认收车成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(), sns(waiting));

        tap(tabs.getTabAt(4));
        RecyclerView done = pageList(pages, 4);
        awaitList(done, null);
        assertTrue(sns(done).contains("AO202400003"));
    }

    // ---- rules: countdowns ----

    @Test
    public void countdownsStopWhenTheirListIsReplacedOrClosed() throws Exception {
        // This test moves the clock past LIVE's end, which closes that auction. It therefore runs
        // on a backend of its own.
        onOwnBackend(() -> {
            logIn(MERCHANT);
            bidAs(MERCHANT, LIVE, 500);
            AuctionActivity hall = Host.launch(AuctionActivity.class, new Intent().putExtra("goingModule", 1));
            RecyclerView list = (RecyclerView) Host.shown(decor(hall), R.id.rv_findCar_carInfo);
            awaitList(list, null);
            // An item from the first adapter is kept. Once a refresh replaces the adapter, its
            // leftTime must stop changing.
            AuctioningBean.DataBean.ItemsBean replaced = (AuctioningBean.DataBean.ItemsBean) adapter(list).getData().get(0);
            RecyclerView.Adapter<?> before = list.getAdapter();
            FindCarJobsTest.pull(hall.findViewById(R.id.ptr_auctioning_refresh));
            awaitList(list, before);
            int left = replaced.getLeftTime();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(left, replaced.getLeftTime());

            // Three counters are kept: a live item, a running bid, and an unpaid order that exists
            // only after the auction has ended.
            AuctioningBean.DataBean.ItemsBean live = (AuctioningBean.DataBean.ItemsBean) adapter(list).getData().get(0);
            AuctionActivity myBids = Host.launch(AuctionActivity.class, new Intent().putExtra("goingModule", 3));
            RecyclerView running = (RecyclerView) Host.shown(decor(myBids), R.id.rv_auctioning_info);
            awaitList(running, null);
            AlreadyBoughtAuctionBean.DataBean.ItemsBean bid = (AlreadyBoughtAuctionBean.DataBean.ItemsBean) adapter(running).getData().get(0);
            // One second past LIVE's remaining time ends the auction, so MERCHANT's leading bid
            // becomes an order.
            backend.advanceClock(details(LIVE).getData().getLeftTime() + 1);
            logIn(MERCHANT);
            AuctionActivity orders = Host.launch(AuctionActivity.class, new Intent().putExtra("goingModule", 4));
            ViewPager pages = (ViewPager) Host.shown(decor(orders), R.id.vp_myOffer_content);
            awaitList(pageList(pages, 0), null);
            tap(((SmartTabLayout) Host.shown(decor(orders), R.id.vp_myOffer_tab)).getTabAt(1));
            RecyclerView unpaid = pageList(pages, 1);
            awaitList(unpaid, null);
            AuctionOrderBean.DataBean.ItemsBean order = (AuctionOrderBean.DataBean.ItemsBean) adapter(unpaid).getData().get(0);
            // One second lets the order's countdown run before the three values are taken. After
            // closeAll, three more seconds must leave all of them unchanged.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            long[] counts = {live.getLeftTime(), bid.getLeftTime(), order.getEndTimeCountDown()};
            Host.closeAll();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertArrayEquals(counts, new long[]{live.getLeftTime(), bid.getLeftTime(), order.getEndTimeCountDown()});
        });
    }

    // ---- rules: the bid increment ----

    @Test
    public void bidIncrementMustBeAMultipleOf100AtLeastTheMinimumAndTheServerMayRefuse() throws Exception {
        // MERCHANT's own bid makes him the leader. The valid 600 later passes every local rule and
        // is still refused by the server, leaving the price unchanged.
        bidAs(MERCHANT, LIVE, 500);
        logIn(MERCHANT);
        AuctionDetailsActivity details = openDetails(LIVE, 201);
        long price = currentPrice(LIVE);
        tap(details.findViewById(R.id.tv_auctionDetails_joinAuction));
        Dialog enter = ShadowDialog.getLatestDialog();
        assertEquals("最低加价500元，且须为100的倍数", text(enter.findViewById(R.id.tv_auctionPriceincrease_minAddPrice)));
        EditText amount = enter.findViewById(R.id.et_auctionPriceincrease_price);
        // An empty field, 400 (below the 500 minimum) and 550 (not a multiple of 100) each get the
        // same toast and leave the dialog open. Toasts are reset each time so an earlier toast
        // cannot satisfy the check.
        for (String wrong : new String[]{"", "400", "550"}) {
            ShadowToast.reset();
            amount.setText(wrong);
            tap(enter.findViewById(R.id.sb_auctionPriceincrease_confirm));
            assertEquals(wrong, "加价必须是100的倍数且高于最小加价", ShadowToast.getTextOfLatestToast());
            assertTrue(enter.isShowing());
        }
        amount.setText("600");
        tap(enter.findViewById(R.id.sb_auctionPriceincrease_confirm));
        assertFalse(enter.isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.tv_auctionAddPrice_confirm));
        Host.idleUntil(() -> "您当前已是最高出价".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(confirm.isShowing());
        assertEquals(price, currentPrice(LIVE));
    }

    // ---- helpers ----

    /** Another dealer's bid through the app's own request, with his token; true when taken. */
    static boolean bidAs(String phone, String sn, long add) {
        // Logs in through the API with type 1 and password 123456. It puts that token in the store
        // so auctionOffer sends it, then puts the caller's token back whether the offer was taken
        // or refused.
        String own = DataBeanPreferences.get().getToken();
        LoginBean login = answer(cb -> RetrofitService.getLogin(1, phone, "123456", null, cb));
        assertEquals("0", login.getCode());
        DataBeanPreferences.get().setToken(login.getData().getToken());
        boolean taken = "0".equals(JobTest.<ResultBean>answer(cb -> RetrofitService.auctionOffer(sn, add, cb)).getCode());
        DataBeanPreferences.get().setToken(own);
        return taken;
    }

    /** Someone outbids the top bidder. */
    static void raisePrice(String sn) {
        // If RIVAL already leads, his bid is refused and MERCHANT bids instead. One of the two
        // must succeed.
        if (!bidAs(RIVAL, sn, 1000)) {
            assertTrue(bidAs(MERCHANT, sn, 1000));
        }
    }

    /** Runs a test's steps against a backend of their own, whose clock they may move; the class's backend stays as it was. */
    static void onOwnBackend(Steps steps) throws Exception {
        // backend is the shared field the other helpers use. It is swapped for a new one and
        // RetrofitService is initialised again to reach it. The finally closes every screen, stops
        // the new backend and puts the shared one back.
        Backend shared = backend;
        backend = Host.startBackend();
        RetrofitService.init();
        try {
            steps.run();
        } finally {
            Host.closeAll();
            backend.stop();
            backend = shared;
        }
    }

    /**
     * Like Runnable, but the steps may throw checked exceptions.
     */
    interface Steps {
        void run() throws Exception;
    }

    static AuctionDetailsBean details(String sn) {
        return answer(cb -> RetrofitService.auctionDetails(sn, cb));
    }

    /**
     * The price as the API holds it, truncated to a long for arithmetic such as before + 500.
     */
    static long currentPrice(String sn) {
        return (long) details(sn).getData().getCurrentPrice();
    }

    /**
     * The price formatted as the screens show it: convertPrice followed by 万.
     */
    static String priceOf(String sn) {
        return StringUtil.convertPrice(currentPrice(sn)) + "万";
    }

    /**
     * Only the total count is read from the response.
     */
    static int recordCount(String sn) {
        return JobTest.<AuctionOfferRecordBean>answer(cb -> RetrofitService.auctionOfferRecord(sn, 1, 1, cb)).getData().getCount();
    }

    /**
     * The base-info list's adapter is taken as the sign that the details arrived. The looper is
     * then idled so the other views fill in.
     */
    static AuctionDetailsActivity openDetails(String sn, int resId) {
        AuctionDetailsActivity details = Host.launch(AuctionDetailsActivity.class,
                new Intent().putExtra("sn", sn).putExtra("resId", resId));
        RecyclerView base = details.findViewById(R.id.rv_auctionDetails_baseInfo);
        Host.idleUntil(() -> base.getAdapter() != null, 10000);
        idle();
        return details;
    }

    static void tapBanner(View banner) {
        View page = firstClickable(banner);
        assertNotNull(page);
        tap(page);
    }

    /**
     * Depth first: the view itself if it has click listeners, else the first match among its
     * children in order. Returns null when nothing below is clickable.
     */
    private static View firstClickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Each order tab is a page of the ViewPagerItemAdapter holding its own list.
     */
    static RecyclerView pageList(ViewPager pages, int index) {
        return ((ViewPagerItemAdapter) pages.getAdapter()).getPage(index).findViewById(R.id.rv_myOfferViewPagerItem_info);
    }

    /**
     * Waits for an adapter other than old; with old null, any adapter counts. Because the screens
     * install a new adapter on each load, passing the previous one waits for the reload.
     */
    static void awaitList(final RecyclerView list, final RecyclerView.Adapter<?> old) {
        Host.idleUntil(() -> list.getAdapter() != null && list.getAdapter() != old, 10000);
        idle();
    }

    static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** The auction or order numbers of a list's rows, as its adapter holds them. */
    static List<String> sns(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object o : adapter(list).getData()) {
            out.add(o instanceof AuctioningBean.DataBean.ItemsBean ? ((AuctioningBean.DataBean.ItemsBean) o).getAuctionSn()
                    : o instanceof AlreadyBoughtAuctionBean.DataBean.ItemsBean ? ((AlreadyBoughtAuctionBean.DataBean.ItemsBean) o).getSn()
                    : ((AuctionOrderBean.DataBean.ItemsBean) o).getAuctionOrderSn());
        }
        return out;
    }

    /**
     * For each of the four back buttons, being shown must equal being the wanted one. The resource
     * name labels a failure.
     */
    static void assertShownOnly(Activity hall, int backId) {
        int[] all = {R.id.iv_auctioning_back, R.id.iv_waitForStart_back, R.id.iv_alreadyBought_back, R.id.iv_myOffer_back};
        for (int id : all) {
            assertEquals(hall.getResources().getResourceEntryName(id), id == backId, Host.shown(decor(hall), id) != null);
        }
    }

    static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }
}
