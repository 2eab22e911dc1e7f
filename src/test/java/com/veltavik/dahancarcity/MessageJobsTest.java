/*
 * Drives the app's message screens against the backend: the category list on home's message tab,
 * the lists that CommonMessageActivity shows for the "category" extras 1, 3 and 5, and opened push
 * notifications that home routes on to a list. Most tests log in, launch or follow a screen, wait
 * until its RecyclerView gets an adapter, then scroll each row into view before reading or tapping
 * it. Results are checked through the next started activity's intent, the dialogs shown, and
 * unread counts read back from the backend through the app's own client. Home, login, dialog and
 * text lookups come from HomeJobsTest.
 */
package com.veltavik.dahancarcity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.veltavik.dahancarcity.adapter.MessageListParamBean;
import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.MessageCategoryBean;
import com.veltavik.dahancarcity.api.bean.MessageListBean;
import com.veltavik.dahancarcity.module.authentication.AuthActivity;
import com.veltavik.dahancarcity.module.details.details.CarDetailsActivity;
import com.veltavik.dahancarcity.module.home.HomeActivity;
import com.veltavik.dahancarcity.module.message.common.CommonMessageActivity;
import com.veltavik.dahancarcity.module.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.host.Host;

import static com.veltavik.dahancarcity.HomeJobsTest.home;
import static com.veltavik.dahancarcity.HomeJobsTest.loginNewUser;
import static com.veltavik.dahancarcity.HomeJobsTest.next;
import static com.veltavik.dahancarcity.HomeJobsTest.shownDialog;
import static com.veltavik.dahancarcity.HomeJobsTest.submitAuthentication;
import static com.veltavik.dahancarcity.HomeJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J64-J67 message categories and lists, J76 a push notification opened. */
public class MessageJobsTest extends JobTest {

    /**
     * The seed's merchant account; logIn(MERCHANT) signs in with the base class's default password
     * 123456.
     */
    private static final String MERCHANT = "13800000001";
    /**
     * The opened-notification action; push() with any other action, as in the
     * received-notification case below, is expected to start nothing.
     */
    private static final String OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    @Test
    public void j64CategoriesShowUnreadCountsAndReloadWhenAMessageIsRead() throws Exception {
        // Resource 122 is approved first, so that the car category's newest message is the
        // approval whose text is asserted below.
        backend.approveResource(122);
        logIn(MERCHANT);
        HomeActivity home = home();
        click(home, R.id.rb_home_message);
        RecyclerView categories = home.findViewById(R.id.rv_messageCategory_info);
        // The adapter is only set once the categories have arrived, so its presence marks the
        // load; idle() then lets the rows bind.
        Host.idleUntil(() -> categories.getAdapter() != null, 10000);
        idle();
        assertEquals("[车辆管理, 工作通知, 好车小秘书]", rowTexts(categories, R.id.tv_messageCateItem_title).toString());
        View cars = shownRow(categories, 0);
        assertEquals("车源审核通过", text(cars, R.id.tv_messageCateItem_content));
        // Two digits each for month-day, then hour:minute, separated by a space.
        assertTrue(text(cars, R.id.tv_messageCateItem_time).matches("\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        // The badge before reading, kept so the reload after the read can be compared against it.
        int unread = Integer.parseInt(text(cars, R.id.sb_messageCateItem_unreadNum));

        cars.performClick();
        Activity list = Host.follow(home);
        // The first category row opens the list with category 1; the default 0 would mean the
        // extra was missing.
        assertEquals(1, list.getIntent().getIntExtra("category", 0));
        RecyclerView messages = list.findViewById(R.id.rv_carMessage_info);
        Host.idleUntil(() -> messages.getAdapter() != null, 10000);
        idle();
        shownRow(messages, 0).performClick();
        // Read on the server, the list screen tells the categories, which reload their counts.
        Host.idleUntil(() -> {
            View row = shownRow(categories, 0);
            String badge = text(row, R.id.sb_messageCateItem_unreadNum);
            // When exactly one message was unread, reading it hides the badge instead of showing
            // 0, so that case checks visibility; otherwise the badge must drop by one, e.g. 3
            // becomes 2.
            return unread == 1 ? row.findViewById(R.id.sb_messageCateItem_unreadNum).getVisibility() == View.GONE
                    : badge.equals(String.valueOf(unread - 1));
        }, 10000);
    }

    @Test
    public void j65CarMessagesOpenTheOrderPageOrTheCarAndAreMarkedRead() throws Exception {
        // The order number of the sale is kept because the order page's address must carry it.
        String orderSn = backend.sellResource(121, false);
        logIn(MERCHANT);
        // Read from the backend before any tap, so that reading a message can be checked as a drop
        // of exactly one.
        int unread = unread(1);
        CommonMessageActivity list = Host.launch(CommonMessageActivity.class,
                new Intent().putExtra("category", 1));
        assertEquals("车辆消息", text(list.getWindow().getDecorView(), R.id.tv_carMessage_titleName));
        RecyclerView rows = loaded(list);
        assertTrue(Host.screen(list).contains("销售员：张伟"));

        // A type 101 message opens the order detail as a web page, not a native screen.
        row(rows, 101).performClick();
        Intent order = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("订单详情", order.getStringExtra("titleName"));
        assertEquals(backend.baseUrl() + "h5/order/detail?orderSn=" + orderSn, order.getStringExtra("url"));
        // Opening the message marks it read on the server; the count is polled until it has fallen
        // by one.
        Host.idleUntil(() -> unread(1) == unread - 1, 10000);

        row(rows, 103).performClick();
        Intent car = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(CarDetailsActivity.class.getName(), car.getComponent().getClassName());
        // The message's param is JSON; its resourceId must equal the long extra the car screen
        // receives, where the default -1 would mean the extra is absent.
        String param = ((MessageListBean.DataBean.ItemsBean) data(rows).get(position(rows, 103))).getParam();
        assertEquals(new Gson().fromJson(param, MessageListParamBean.class).getResourceId(), car.getLongExtra("resourceId", -1));
        row(rows, 104).performClick();
        // A type 104 message starts no screen at all.
        assertNull(Shadows.shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void j66WorkNoticesShowDetailsCallTheCustomerAndFollowUp() throws Exception {
        logIn(MERCHANT);
        CommonMessageActivity list = Host.launch(CommonMessageActivity.class,
                new Intent().putExtra("category", 3));
        assertEquals("工作通知", text(list.getWindow().getDecorView(), R.id.tv_carMessage_titleName));
        RecyclerView rows = loaded(list);
        String screen = Host.screen(list);
        // The whole screen text is the failure message, so a missing line can be seen.
        assertTrue(screen, screen.contains("询价通知") && screen.contains("客户：陈先生") && screen.contains("电话：13700001111")
                && screen.contains("卖车需求") && screen.contains("需求：行驶6万公里，无事故"));

        // The details button of message 302 opens its own customer's page, keyed by that
        // customer's phone.
        childClick(list, row(rows, 302), R.id.tv_workMessageItem_details);
        Intent details = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals("客户详情", details.getStringExtra("titleName"));
        assertEquals(backend.baseUrl() + "h5/customer/detail?phone=13700002222", details.getStringExtra("url"));

        childClick(list, row(rows, 301), R.id.tv_workMessageItem_contactUser);
        Dialog call = shownDialog(R.id.tv_againReleaseDialog_confirm);
        assertEquals("呼叫", text(call.getWindow().getDecorView(), R.id.tv_againReleaseDialog_title));
        assertEquals("确定拨打客户电话13700001111吗？", text(call.getWindow().getDecorView(), R.id.tv_againReleaseDialog_content));
        call.findViewById(R.id.tv_againReleaseDialog_confirm).performClick();
        Intent dial = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700001111", dial.getDataString());
        call.findViewById(R.id.tv_againReleaseDialog_cancel).performClick();
        // a second customer's call shows and dials that customer's own number
        childClick(list, row(rows, 302), R.id.tv_workMessageItem_contactUser);
        Dialog second = shownDialog(R.id.tv_againReleaseDialog_confirm);
        assertEquals("确定拨打客户电话13700002222吗？", text(second.getWindow().getDecorView(), R.id.tv_againReleaseDialog_content));
        second.findViewById(R.id.tv_againReleaseDialog_confirm).performClick();
        assertEquals("tel:13700002222", Shadows.shadowOf(list).getNextStartedActivity().getDataString());

        childClick(list, row(rows, 301), R.id.tv_workMessageItem_follow);
        Intent follow = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals("跟进客户", follow.getStringExtra("titleName"));
        assertEquals(backend.baseUrl() + "h5/contact?phone=13700001111", follow.getStringExtra("url"));
        // After the follow-up, every work notice must count as read, so the category's unread
        // count is polled down to zero.
        Host.idleUntil(() -> unread(3) == 0, 10000);
    }

    @Test
    public void j67SecretaryMessagesPromptAnUnauthenticatedUserToAuthenticate() throws Exception {
        // A fresh user submits authentication and the backend rejects it with a reason, which the
        // secretary message must then quote.
        String phone = loginNewUser();
        submitAuthentication(phone);
        backend.rejectAuth(phone, "证件照片不清晰");
        logIn(phone);
        CommonMessageActivity list = Host.launch(CommonMessageActivity.class,
                new Intent().putExtra("category", 5));
        assertEquals("好车小秘书", text(list.getWindow().getDecorView(), R.id.tv_carMessage_titleName));
        RecyclerView rows = loaded(list);
        View rejected = shownRow(rows, 0);
        assertEquals("认证审核未通过", text(rejected, R.id.tv_secretaryMessageItem_title));
        assertTrue(text(rejected, R.id.tv_secretaryMessageItem_content).contains("证件照片不清晰"));
        // The reset button on the rejection message leads to the authentication screen.
        childClick(list, rejected, R.id.tv_secretaryMessageItem_resetConfirm);
        assertEquals(AuthActivity.class.getName(), next(list));

        // An authenticated user gets no prompt.
        logIn(MERCHANT);
        CommonMessageActivity merchant = Host.launch(CommonMessageActivity.class,
                new Intent().putExtra("category", 5));
        View welcome = shownRow(loaded(merchant), 0);
        // The merchant's first secretary row keeps the reset button hidden.
        assertEquals(View.GONE, welcome.findViewById(R.id.tv_secretaryMessageItem_resetConfirm).getVisibility());
    }

    @Test
    public void j76OpenedPushOpensHomeWhichRoutesToTheCategoryList() throws Exception {
        logIn(MERCHANT);
        // The push extra is JSON whose category and type are strings.
        Intent opened = push(OPENED, "{\"messageCategory\":\"3\",\"messageType\":\"301\"}");
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
        // Home is started from the application, outside any activity, where Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        HomeActivity home = Host.launch(HomeActivity.class, opened);
        // Home forwards the push to category 3's list on its own, without a tap.
        Activity list = Host.follow(home);
        assertTrue(list instanceof CommonMessageActivity);
        assertEquals("工作通知", text(list.getWindow().getDecorView(), R.id.tv_carMessage_titleName));
        loaded(list);
        assertTrue(Host.screen(list).contains("客户：陈先生"));
    }

    @Test
    public void pushOpensHomeOnlyForAnExtraWithACategoryOrType() throws Exception {
        // A type without a category opens home with no category; home routes it to an empty list.
        Intent typeOnly = push(OPENED, "{\"messageType\":\"103\"}");
        // With no category, route_type is still 1 but no category extra is set; home then opens
        // the list with category 0.
        assertEquals(1, typeOnly.getIntExtra("route_type", 0));
        assertFalse(typeOnly.hasExtra("route_message_category_id"));
        HomeActivity home = Host.launch(HomeActivity.class, typeOnly);
        assertEquals(0, Shadows.shadowOf(home).getNextStartedActivity().getIntExtra("category", -1));
        // A category that is not a number sets no category extra.
        assertFalse(push(OPENED, "{\"messageCategory\":\"工作\"}").hasExtra("route_message_category_id"));

        // A truncated JSON extra, an empty object and a missing extra each start nothing.
        assertNull(push(OPENED, "{\"messageCategory\":"));
        assertNull(push(OPENED, "{}"));
        assertNull(push(OPENED, null));
        // A received notification that is not opened starts nothing, even with a valid category.
        assertNull(push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"messageCategory\":\"1\"}"));

        // A home already open takes the push as a new intent and routes it the same way.
        ActivityController<HomeActivity> running = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        running.newIntent(push(OPENED, "{\"messageCategory\":\"5\"}"));
        Intent routed = Shadows.shadowOf(running.get()).getNextStartedActivity();
        assertEquals(CommonMessageActivity.class.getName(), routed.getComponent().getClassName());
        assertEquals(5, routed.getIntExtra("category", 0));
    }

    // ---- helpers ----

    /** Delivers a push through the push stand-in; returns the activity the app's receiver started, or null. */
    private static Intent push(String action, String extra) {
        // Cleared first, so that a start left over from an earlier step is not taken for this
        // push's.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Intent intent = new Intent();
        if (extra != null) {
            intent.putExtra("cn.jpush.android.EXTRA", extra);
        }
        // The intent, the app and the action are handed on here; idle() then runs whatever this
        // posts to the main looper.
        cn.jiguang.service.a.receive(RuntimeEnvironment.getApplication(), intent, action);
        idle();
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static RecyclerView loaded(Activity list) {
        RecyclerView rows = list.findViewById(R.id.rv_carMessage_info);
        Host.idleUntil(() -> rows.getAdapter() != null, 10000);
        idle();
        return rows;
    }

    private static List<?> data(RecyclerView rows) {
        // The lists use a BaseQuickAdapter, whose getData gives the items in adapter order.
        return ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
    }

    /** The position of the newest message of this type. */
    private static int position(RecyclerView rows, int messageType) {
        List<?> data = data(rows);
        for (int i = 0; i < data.size(); i++) {
            // The first match in adapter order wins; if no item has the type, the test fails.
            if (((MessageListBean.DataBean.ItemsBean) data.get(i)).getMessageType() == messageType) {
                return i;
            }
        }
        throw new AssertionError("no message of type " + messageType);
    }

    private static View row(RecyclerView rows, int messageType) {
        return shownRow(rows, position(rows, messageType));
    }

    /** The row at this position, scrolled on screen. */
    private static View shownRow(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        // Advancing the looper clock lets the next frame lay the row out; without it
        // findViewHolderForAdapterPosition can return null.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the next frame lays it out
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps a button in a row as a user does: the rows take one tap a second of wall-clock time (for
     * every list at once), so a swallowed tap is repeated until the screen answers.
     */
    private static void childClick(Activity list, View row, int id) throws InterruptedException {
        // The dialog count before tapping, so that one more dialog shows the tap was taken.
        int dialogs = ShadowDialog.getShownDialogs().size();
        long deadline = System.currentTimeMillis() + 3000;
        while (true) {
            tap(row.findViewById(id));
            // Either a started activity or a newly shown dialog counts as the screen's answer.
            if (Shadows.shadowOf(list).peekNextStartedActivity() != null || ShadowDialog.getShownDialogs().size() > dialogs) {
                return;
            }
            // Taps are retried every 50 ms for up to three seconds of wall-clock time, which
            // leaves room for the one-second gap between accepted taps.
            assertTrue("tap not taken", System.currentTimeMillis() < deadline);
            Thread.sleep(50);
        }
    }

    private static List<String> rowTexts(RecyclerView rows, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Each row is scrolled into view in turn, because rows off screen have no view holder
            // to read.
            out.add(text(shownRow(rows, i), id));
        }
        return out;
    }

    /** The unread count of a category, read back through the app's client. */
    private static int unread(int category) {
        // One category request through answer(); the count of the matching categoryId is returned,
        // and an unknown category fails the test.
        MessageCategoryBean categories = answer(cb -> RetrofitService.messageCategory(cb));
        for (MessageCategoryBean.DataBean bean : categories.getData()) {
            if (bean.getCategoryId() == category) {
                return bean.getMessageCount();
            }
        }
        throw new AssertionError("no category " + category);
    }
}
