/*
 * Tests the merchant garage lists: opening each status list, searching and paging, the row
 * actions, and the rules that stop those actions. Cars are created through the app's own
 * RetrofitService client: released() leaves a car in review and onSale() also has the backend
 * approve it. Each list is a CommonActivity opened with a status code and title, and every row
 * lookup reads the adapter's live data by resource id. Results are checked through dialogs,
 * popups, toasts and the backend's detail() and garage() reads. Rows 121 to 126 are cars the tests
 * expect the backend to hold already.
 */
package com.veltavik.dahancarcity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.OnSaleBean;
import com.veltavik.dahancarcity.api.bean.ReleaseCarBean;
import com.veltavik.dahancarcity.api.bean.ResultBean;
import com.veltavik.dahancarcity.application.MyApplication;
import com.veltavik.dahancarcity.module.home.HomeActivity;
import com.veltavik.dahancarcity.module.merchant.garagemanager.GarageManagerActivity;
import com.veltavik.dahancarcity.module.merchant.garagemanager.cartrack.CarTrackActivity;
import com.veltavik.dahancarcity.module.merchant.garagemanager.comon.CommonActivity;
import com.veltavik.dahancarcity.module.merchant.garagemanager.markprice.MakePriceActivity;
import com.veltavik.dahancarcity.module.release.ReleaseNewCarActivity;
import com.veltavik.dahancarcity.module.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import retrofit2.Callback;
import standin.host.Host;

import static com.veltavik.dahancarcity.ReleaseJobsTest.MERCHANT;
import static com.veltavik.dahancarcity.ReleaseJobsTest.back;
import static com.veltavik.dahancarcity.ReleaseJobsTest.child;
import static com.veltavik.dahancarcity.ReleaseJobsTest.detail;
import static com.veltavik.dahancarcity.ReleaseJobsTest.garage;
import static com.veltavik.dahancarcity.ReleaseJobsTest.inDialog;
import static com.veltavik.dahancarcity.ReleaseJobsTest.tapInList;
import static com.veltavik.dahancarcity.ReleaseJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J32-J41: the garage lists by status and the actions of their rows. */
public class GarageJobsTest extends JobTest {

    @Test
    public void mineTabOpensEachStatusListWithItsOwnRowActions() throws Exception {
        logIn(MERCHANT);
        // Two fresh cars are needed so both the on-sale and the sold list contain a car made by
        // this test; the second is marked sold on the backend only.
        long selling = onSale();
        long sold = onSale();
        backend.sellResource(sold, true);
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        // The merchant tab must be selected and idled before the garage manager entry is shown and
        // can be clicked.
        home.findViewById(R.id.rb_home_merchant).performClick();
        idle();
        Host.shown(home.getWindow().getDecorView(), R.id.stv_merchant_garageManager).performClick();
        Activity garage = Host.follow(home);
        assertTrue(garage instanceof GarageManagerActivity);
        RecyclerView grid = garage.findViewById(R.id.rv_garageManager_info);
        // Each entry holds a list title, the status code every row of that list must carry, a car
        // id expected in the list, and the row buttons that must be visible. The entries follow
        // the order of the grid, so grid child i opens list i.
        Object[][] lists = {
                {"在售", 3, selling, new int[]{R.id.sb_saleCarItem_price, R.id.sb_saleCarItem_returnCar, R.id.stv_saleCarItem_more}},
                {"已预订", 6, 126L, new int[]{R.id.sb_reservedCarItem_sale, R.id.sb_reservedCarItem_reserved,
                        R.id.sb_reservedCarItem_cancelReserved, R.id.sb_reservedCarItem_carTrack}},
                {"已售", 7, sold, new int[]{R.id.sb_soldCarItem_carOrder, R.id.sb_soldCarItem_carTrack}},
                {"退库", 5, 124L, new int[]{R.id.sb_retiringCarItem_againEnter, R.id.sb_retiringCarItem_carTrack}},
                {"审核中", 2, 122L, new int[]{R.id.sb_auditCarItem_recall}},
                {"发布失败", 4, 123L, new int[]{R.id.stv_releaseFailedItem_seeReason, R.id.sb_releaseFailedItem_delete,
                        R.id.sb_releaseFailedItem_continueRelease}},
                {"草稿箱车辆", 1, 125L, new int[]{R.id.sb_draftItem_delete, R.id.sb_releaseFailedItem_continueRelease}},
        };
        for (int i = 0; i < lists.length; i++) {
            child(grid, i, 0).performClick();
            CommonActivity list = (CommonActivity) Host.follow(garage);
            // Waits until the list has an adapter, because rows() reads nothing before then and
            // the status check below would pass on an empty list.
            Host.idleUntil(() -> rv(list).getAdapter() != null, 10000);
            assertEquals(lists[i][0], ((TextView) list.findViewById(R.id.tv_OnSale_titleName)).getText().toString());
            List<OnSaleBean.DataBean.ItemsBean> rows = rows(list);
            // Each loaded row must carry the list's status, so a list shows only the status it was
            // opened with.
            for (OnSaleBean.DataBean.ItemsBean row : rows) {
                assertEquals(lists[i][1], row.getStatus());
            }
            // Looks up the expected car rather than taking row 0, because each list can hold
            // several cars and the buttons differ by status.
            View row = child(rv(list), position(list, (Long) lists[i][2]), 0);
            for (int button : (int[]) lists[i][3]) {
                assertTrue(lists[i][0] + " row lacks a button", row.findViewById(button).isShown());
            }
        }
    }

    @Test
    public void saleListSearchesTurnsPagesAndRefreshes() throws Exception {
        logIn(MERCHANT);
        // Ten new cars fill the first page, so seeded car 121 is pushed onto page two.
        for (int i = 0; i < 10; i++) {
            onSale();
        }
        CommonActivity list = list(3, "在售");
        assertEquals(10, rows(list).size());
        assertEquals(-1, indexOf(list, 121));
        RecyclerView rv = rv(list);
        // Asks for the view of the last row. Reaching the end of the list is expected to load the
        // next page, as the wait below checks; the returned view is not used.
        child(rv, rv.getAdapter().getItemCount() - 1, 0);
        Host.idleUntil(() -> rows(list).size() > 10, 10000);
        assertTrue(indexOf(list, 121) >= 10);

        EditText search = list.findViewById(R.id.et_onSale_search);
        // Searching for "Q5L" should narrow the list to the single seeded car 121; the second
        // search matches nothing and must show the list's empty text.
        search.setText("Q5L");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.idleUntil(() -> rows(list).size() == 1, 10000);
        assertEquals(121, rows(list).get(0).getResourceId());
        search.setText("没有这辆车");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.idleUntil(() -> rows(list).isEmpty(), 10000);
        assertTrue(text(rv).contains("没有在售数据"));

        ((PtrClassicFrameLayout) list.findViewById(R.id.ptr_onSale_refresh)).autoRefresh();
        frames(3000);
        Host.idleUntil(() -> rows(list).size() == 10, 10000);
    }

    @Test
    public void newPriceAndBothChoicesReachTheCar() throws Exception {
        logIn(MERCHANT);
        long id = onSale();
        CommonActivity list = list(3, "在售");
        tap(list, id, R.id.sb_saleCarItem_price);
        MakePriceActivity price = (MakePriceActivity) Host.follow(list);
        ((EditText) price.findViewById(R.id.et_makePrice_salePrice)).setText("36.8");
        ((EditText) price.findViewById(R.id.et_makePrice_commissionPrice)).setText("0.4");
        // Transfer fee "yes" should store isContainsTransferfeel 1, and staging "no" should store
        // isSupportPeriodization 0.
        price.findViewById(R.id.rb_markPrice_transferFeeYes).performClick();
        price.findViewById(R.id.rb_markPrice_stagingNo).performClick();
        price.findViewById(R.id.tv_markPrice_save).performClick();
        // The form finishes itself only after the save request succeeds, so waiting on isFinishing
        // also waits for the backend answer.
        Host.idleUntil(price::isFinishing, 10000);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        back(list, price);
        // Returns to the list, then polls until the car's row shows the new price; the list
        // reloads asynchronously.
        Host.idleUntil(() -> rows(list).get(position(list, id)).getSalePrice() == 368000, 10000);
        assertEquals(0, detail(id).getIsSupportPeriodization());
        assertEquals(1, detail(id).getIsContainsTransferfeel());
        assertEquals(4000, detail(id).getCommissionPrice(), 0.001);

        // opened again as the row's price button opens it: the saved change is in its history
        MakePriceActivity again = Host.launch(MakePriceActivity.class, new Intent(list, MakePriceActivity.class).putExtra("resId", id));
        RecyclerView history = again.findViewById(R.id.rv_makePrice_rv);
        Host.idleUntil(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1, 10000);
        assertTrue(text(child(history, 0, 0)).contains("36.8"));
    }

    @Test
    public void returnedCarLeavesTheSaleList() throws Exception {
        logIn(MERCHANT);
        long id = onSale();
        CommonActivity list = list(3, "在售");
        // After the car is returned it must leave the on-sale list, and the returned list (status
        // 5) must show it first.
        confirm(list, id, R.id.sb_saleCarItem_returnCar, "确定将此车退库，退库后车辆将从在售下架！", "退库成功");
        assertEquals(id, garage(5).get(0).getResourceId());
    }

    @Test
    public void restockedCarIsOnSaleAgain() throws Exception {
        logIn(MERCHANT);
        long id = onSale();
        // Moves the car to returned through the client first, so the returned list has a car to
        // act on; code "0" is the success answer.
        assertEquals("0", answer((Callback<ResultBean> c) -> RetrofitService.updateNoSell(id, c)).getCode());
        CommonActivity list = list(5, "退库");
        confirm(list, id, R.id.sb_retiringCarItem_againEnter, "确定重新入库吗？", "重新入库成功");
        assertEquals(id, garage(3).get(0).getResourceId());
    }

    @Test
    public void stockStatusIsChangedFromTheMorePopup() throws Exception {
        logIn(MERCHANT);
        long id = onSale();
        long second = onSale();
        CommonActivity list = list(3, "在售");
        tap(list, id, R.id.stv_saleCarItem_more);
        // The "more" popup opens the inventory dialog. The option tapped here should set inventory
        // status 3 on the first car.
        popup(R.id.tv_onSaleMoreOptions_changeStatus).performClick();
        inDialog(R.id.tv_inventoryDialog_prepare).performClick();
        toast("修改库存状态成功");
        assertEquals(3, detail(id).getInventoryStatus());
        // a second car's sheet, on the same list, acts on that car
        awaitAnswers();
        tap(list, second, R.id.stv_saleCarItem_more);
        popup(R.id.tv_onSaleMoreOptions_changeStatus).performClick();
        // Counts toasts instead of matching text, because the second success toast may repeat the
        // first one's text, so a text check would pass at once.
        int toasts = ShadowToast.shownToastCount();
        inDialog(R.id.tv_inventoryDialog_inTheRoad).performClick();
        Host.idleUntil(() -> ShadowToast.shownToastCount() > toasts, 10000);
        // The second car gets status 2 while the first keeps 3, which shows the sheet acts on the
        // row it was opened from.
        assertEquals(2, detail(second).getInventoryStatus());
        assertEquals(3, detail(id).getInventoryStatus());
    }

    @Test
    public void withdrawnCarGoesToTheDrafts() throws Exception {
        logIn(MERCHANT);
        long id = released();
        CommonActivity list = list(2, "审核中");
        // A car in review (status 2) that is withdrawn must reach the drafts list (status 1).
        confirm(list, id, R.id.sb_auditCarItem_recall, "确定撤回吗？", "撤回成功");
        assertEquals(id, garage(1).get(0).getResourceId());
    }

    @Test
    public void rejectionReasonIsShown() throws Exception {
        logIn(MERCHANT);
        CommonActivity list = list(4, "发布失败");
        tap(list, 123, R.id.stv_releaseFailedItem_seeReason);
        // Waits for a dialog that holds the reason view, because the reason is fetched before the
        // dialog is filled.
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_failedReason_reason) != null, 10000);
        assertEquals("车辆图片不清晰，请重新上传", ((TextView) inDialog(R.id.tv_failedReason_reason)).getText().toString());
    }

    @Test
    public void deletedCarIsGone() throws Exception {
        logIn(MERCHANT);
        long id = released();
        // The backend rejects the released car so it appears in the failed list, which is the only
        // list with a delete button for it.
        backend.rejectResource(id, "信息不全");
        CommonActivity list = list(4, "发布失败");
        confirm(list, id, R.id.sb_releaseFailedItem_delete, "确定要删除车源吗？", "删除车源成功");
        // Checks every row of the failed list so that no copy of the deleted car remains, not just
        // the first row.
        for (OnSaleBean.DataBean.ItemsBean row : garage(4)) {
            assertTrue(row.getResourceId() != id);
        }
    }

    @Test
    public void carTrackListsWhatHappenedToTheCar() throws Exception {
        logIn(MERCHANT);
        long id = onSale();
        CommonActivity list = list(3, "在售");
        tap(list, id, R.id.stv_saleCarItem_more);
        popup(R.id.tv_onSaleMoreOptions_carTrack).performClick();
        CarTrackActivity track = (CarTrackActivity) Host.follow(list);
        RecyclerView entries = track.findViewById(R.id.rv_carTrack_rv);
        // Two track entries are expected, newest first: the approval on top and the original
        // release below it.
        Host.idleUntil(() -> entries.getAdapter() != null && entries.getAdapter().getItemCount() == 2, 10000);
        assertTrue(text(child(entries, 0, 0)).contains("审核通过，车辆在售"));
        assertTrue(text(child(entries, 1, 0)).contains("发布车源，提交审核"));
    }

    @Test
    public void orderPagesOpenInTheWebViewWithTheConfiguredUrls() throws Exception {
        logIn(MERCHANT);
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The order-page addresses are built from the app's loaded config, so the test waits for
        // configBean before any tap.
        Host.idleUntil(() -> app.configBean != null, 10000);
        String h5 = backend.baseUrl() + "h5/order/";
        long id = onSale();
        CommonActivity onSale = list(3, "在售");
        tap(onSale, id, R.id.stv_saleCarItem_more);
        popup(R.id.tv_onSaleMoreOptions_sale).performClick();
        WebViewActivity web = (WebViewActivity) Host.follow(onSale);
        assertEquals("车辆出售", ((TextView) web.findViewById(R.id.tv_web_title)).getText().toString());
        // The sale action loads the page into the web view; the other actions are checked only
        // through the intent extras in assertWeb.
        assertEquals(h5 + "add?resourceId=" + id,
                Shadows.shadowOf((WebView) web.findViewById(R.id.wv_web_wv)).getLastLoadedUrl());
        tap(onSale, id, R.id.stv_saleCarItem_more);
        popup(R.id.tv_onSaleMoreOptions_reserve).performClick();
        assertWeb(onSale, "车辆预订", h5 + "addPre?resourceId=" + id);

        CommonActivity reserved = list(6, "已预订");
        tap(reserved, 126, R.id.sb_reservedCarItem_sale);
        assertWeb(reserved, "车辆出售", h5 + "add?resourceId=126");
        tap(reserved, 126, R.id.sb_reservedCarItem_reserved);
        // On seeded reserved car 126, the reserved button and the cancel button both open the same
        // order detail page for its order number.
        assertWeb(reserved, "订单详情", h5 + "detail?orderSn=SO202400126");
        tap(reserved, 126, R.id.sb_reservedCarItem_cancelReserved);
        assertWeb(reserved, "订单详情", h5 + "detail?orderSn=SO202400126");

        // sellResource returns the new order number, which the sold row's order button must put
        // into the detail address.
        String orderSn = backend.sellResource(id, true);
        CommonActivity sold = list(7, "已售");
        tap(sold, id, R.id.sb_soldCarItem_carOrder);
        assertWeb(sold, "订单详情", h5 + "detail?orderSn=" + orderSn);
    }

    // ---- rules ----

    @Test
    public void priceFormChecksBothPricesThenBothChoices() throws Exception {
        logIn(MERCHANT);
        MakePriceActivity price = Host.launch(MakePriceActivity.class, new Intent().putExtra("resId", 121L));
        EditText sale = price.findViewById(R.id.et_makePrice_salePrice);
        EditText reward = price.findViewById(R.id.et_makePrice_commissionPrice);
        // Each case gives the sale price, the reward and the expected toast. Checks run in order:
        // the sale price must be 0.01 to 1000, then the reward must be 0.01 to 1000, then a
        // staging choice is required. 0.009, 1000.01 and 1000.5 fail, while 0.01 and 1000 pass.
        String[][] cases = {
                {"", "1", "请填写0.01-1000之间的销售价格(万元)"},
                {"0.009", "1", "请填写0.01-1000之间的销售价格(万元)"},
                {"1000.01", "1", "请填写0.01-1000之间的销售价格(万元)"},
                {"1000", "", "请填写0.01-1000之间的销售奖励金(万元)"},
                {"0.01", "1000.5", "请填写0.01-1000之间的销售奖励金(万元)"},
                {"0.01", "1000", "请选择是否支持分期"},
        };
        for (String[] c : cases) {
            sale.setText(c[0]);
            reward.setText(c[1]);
            price.findViewById(R.id.tv_markPrice_save).performClick();
            idle();
            assertEquals(c[0] + "/" + c[1], c[2], ShadowToast.getTextOfLatestToast());
        }
        // With staging chosen, the next missing choice is the transfer fee.
        price.findViewById(R.id.rb_markPrice_stagingYes).performClick();
        price.findViewById(R.id.tv_markPrice_save).performClick();
        idle();
        assertEquals("请选择是否含过户费", ShadowToast.getTextOfLatestToast());
        // Every case fails, so the form stays open and car 121 keeps its original 365000 price.
        assertFalse(price.isFinishing());
        assertEquals(365000, detail(121).getSalePrice(), 0.001);
    }

    @Test
    public void actionsOnACarThatChangedMeanwhileFail() throws Exception {
        logIn(MERCHANT);
        long bought = onSale();
        CommonActivity onSale = list(3, "在售");
        // The car is sold on the backend after the list has loaded, so its row still offers the
        // on-sale actions, and each of them must fail.
        backend.sellResource(bought, true);
        tap(onSale, bought, R.id.sb_saleCarItem_returnCar);
        inDialog(R.id.tv_againReleaseDialog_confirm).performClick();
        toast("退库失败");
        tap(onSale, bought, R.id.stv_saleCarItem_more);
        popup(R.id.tv_onSaleMoreOptions_changeStatus).performClick();
        inDialog(R.id.tv_inventoryDialog_inTheRoom).performClick();
        toast("修改库存状态失败");

        long approved = released();
        CommonActivity review = list(2, "审核中");
        // The car is approved after the review list loaded, so the recall on its stale row must
        // fail.
        backend.approveResource(approved);
        tap(review, approved, R.id.sb_auditCarItem_recall);
        inDialog(R.id.tv_againReleaseDialog_confirm).performClick();
        toast("撤回失败");

        long gone = released();
        backend.rejectResource(gone, "重复发布");
        CommonActivity failed = list(4, "发布失败");
        // The car is deleted through the client after the failed list loaded; both fetching its
        // reason and deleting it again must fail.
        assertEquals("0", answer((Callback<ResultBean> c) -> RetrofitService.deleteResource(gone, c)).getCode());
        tap(failed, gone, R.id.stv_releaseFailedItem_seeReason);
        toast("获取失败原因失败");
        tap(failed, gone, R.id.sb_releaseFailedItem_delete);
        inDialog(R.id.tv_againReleaseDialog_confirm).performClick();
        toast("删除车源失败");

        long resold = onSale();
        assertEquals("0", answer((Callback<ResultBean> c) -> RetrofitService.updateNoSell(resold, c)).getCode());
        CommonActivity retiring = list(5, "退库");
        // The car is put back on sale after the returned list loaded, so restocking its stale row
        // must fail.
        assertEquals("0", answer((Callback<ResultBean> c) -> RetrofitService.updateSellingResource(resold, c)).getCode());
        tap(retiring, resold, R.id.sb_retiringCarItem_againEnter);
        inDialog(R.id.tv_againReleaseDialog_confirm).performClick();
        toast("重新入库失败");
    }

    @Test
    public void unverifiedMerchantIsToldToVerifyFirst() throws Exception {
        String phone = "13700009999";
        register(phone, "abc123");
        logIn(phone, "abc123");
        // Does not wait for an adapter, since an unverified user's list gets only the refusal
        // toast.
        list(3, "在售", false);
        toast("用户未认证，请先认证");
        GarageManagerActivity garage = Host.launch(GarageManagerActivity.class, new Intent());
        garage.findViewById(R.id.tv_garageManager_addCar).performClick();
        popup(R.id.stv_garageManager_releaseNewCar).performClick();
        assertEquals("您还未认证，请提交认证", ShadowToast.getTextOfLatestToast());

        // The same garage activity now starts the release screen, so verification is checked when
        // the button is clicked, not when the activity is created.
        logIn(MERCHANT);
        garage.findViewById(R.id.tv_garageManager_addCar).performClick();
        popup(R.id.stv_garageManager_releaseNewCar).performClick();
        assertEquals(ReleaseNewCarActivity.class.getName(),
                Shadows.shadowOf(garage).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    /**
     * Runs the main looper as the frames of an animation pass: one task at a time, the clock moving on
     * 16 ms after each (the refresh header re-posts its scroll step until the animation's time is up,
     * so idling without moving the clock never ends).
     */
    private static void frames(long millis) {
        // With millis 3000 the loop runs 188 times (t from 0 to 2992), one task and 16 ms per
        // pass.
        for (long t = 0; t < millis; t += 16) {
            Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
        }
    }

    /** A new car released through the app's client; it waits in review. */
    private static long released() {
        ReleaseCarBean answer = answer((Callback<ReleaseCarBean> c) -> RetrofitService.releaseNewCar(1,
                backend.baseUrl() + "img/garage.png", 1, 20001, 1, "430000", "430100", "", 1, 250000, 2000, 1, 0,
                "车况良好", 1, 2, 1, null, null, c));
        // The server's message becomes the failure text if the release is refused; getData is the
        // new car's resource id.
        assertEquals(answer.getMessage(), "0", answer.getCode());
        return answer.getData();
    }

    /** A released car the platform has approved. */
    private static long onSale() {
        long id = released();
        backend.approveResource(id);
        return id;
    }

    /** The garage list of one status, opened as GarageManagerActivity opens it, once loaded. */
    private static CommonActivity list(int status, String title) {
        return list(status, title, true);
    }

    /**
     * Pass loaded as false when the list is never expected to get an adapter, such as for an
     * unverified user.
     */
    private static CommonActivity list(int status, String title, boolean loaded) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("status", status).putExtra("titleName", title);
        CommonActivity list = Host.launch(CommonActivity.class, intent);
        if (loaded) {
            Host.idleUntil(() -> rv(list).getAdapter() != null, 10000);
        }
        return list;
    }

    private static RecyclerView rv(CommonActivity list) {
        return list.findViewById(R.id.rv_onSale_rv);
    }

    @SuppressWarnings("unchecked")
    private static List<OnSaleBean.DataBean.ItemsBean> rows(CommonActivity list) {
        RecyclerView rv = rv(list);
        if (rv.getAdapter() == null) {
            return new ArrayList<>();
        }
        return ((BaseQuickAdapter<OnSaleBean.DataBean.ItemsBean, ?>) rv.getAdapter()).getData();
    }

    private static int indexOf(CommonActivity list, long id) {
        List<OnSaleBean.DataBean.ItemsBean> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getResourceId() == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Fails the test when the car is absent, rather than tapping a row at position -1.
     */
    private static int position(CommonActivity list, long id) {
        int i = indexOf(list, id);
        assertTrue("car " + id + " not listed", i >= 0);
        return i;
    }

    /** Taps a button of the car's row. */
    private static void tap(CommonActivity list, long id, int buttonId) throws InterruptedException {
        // Idles first so the row positions reflect the latest loaded data before looking the car
        // up.
        idle();
        tapInList(child(rv(list), position(list, id), buttonId));
    }

    /** Taps a row button, checks the confirmation's question, confirms, and waits for the message and the row to go. */
    private static void confirm(CommonActivity list, long id, int button, String question, String done) throws Exception {
        tap(list, id, button);
        assertEquals(question, ((TextView) inDialog(R.id.tv_againReleaseDialog_content)).getText().toString());
        inDialog(R.id.tv_againReleaseDialog_confirm).performClick();
        // Waits for both the success toast and the car's removal from the loaded rows, since the
        // list reloads after the toast.
        Host.idleUntil(() -> done.equals(ShadowToast.getTextOfLatestToast()) && indexOf(list, id) == -1, 10000);
    }

    private static void toast(String text) {
        Host.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    private static View popup(int id) {
        // Idles first so the popup opened by the previous click is the latest one the application
        // knows of.
        idle();
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView().findViewById(id);
    }

    private static void assertWeb(Activity from, String title, String url) {
        // Consumes the next started-activity intent, so each call checks only the page opened by
        // the tap just before it.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("titleName"));
        assertEquals(url, intent.getStringExtra("url"));
    }
}
