/*
 * Drives the car-details screen and the screens it opens, on top of JobTest's login, click and
 * backend helpers and the row helpers shared from FindCarJobsTest. Each test logs in, opens a car
 * by resource id through the details helper, then checks the rendered text, the next started
 * Intent, or what the backend recorded. Screens reached by a tap are taken from Host.follow on the
 * screen that started them, so later asserts run against the new activity. The rule tests reset
 * ShadowToast between taps so that a repeated message is read as a new toast rather than a stale
 * one.
 */
package com.veltavik.dahancarcity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.FollowCarBean;
import com.veltavik.dahancarcity.module.details.details.CarDetailsActivity;
import com.veltavik.dahancarcity.module.details.details.report.ReportCarActivity;
import com.veltavik.dahancarcity.module.details.details.same.SameCarActivity;
import com.veltavik.dahancarcity.module.details.details.tesingreport.TesingReportActivity;
import com.veltavik.dahancarcity.module.release.carconfigure.CarConfigureDetailActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import standin.host.Host;

import static com.veltavik.dahancarcity.FindCarJobsTest.rows;
import static com.veltavik.dahancarcity.FindCarJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J22-J28: a car's details and what opens from them. */
public class CarDetailsJobsTest extends JobTest {

    @Test
    public void detailsShowPhotosPricesBaseInfoConfigsInspectionAndGuessedCars() throws Exception {
        logIn("13800000001");
        CarDetailsActivity details = details(111);
        String screen = Host.screen(details);
        // the number is E, the day the car was listed (six days before the seed loads) and its id
        assertTrue(screen, screen.matches("(?s).*车辆编号：E\\d{6}0111.*"));
        // Every string is checked on its own and is the assertion message, so a miss names exactly
        // which label, price, remark or guessed car is absent.
        for (String shown : new String[]{"1/4", "大众迈腾2023款 330TSI DSG 领先型", "13.80万",
                "指导价：20.69万", "0.20万", "232项检测 车况真实", "3.2万公里", "查看详细配置", "电动天窗", "刘工",
                "车况良好，无重大事故，无泡水火烧。", "一手车，按时保养，无事故无泡水。", "猜你喜欢", "本田思域2022款 240TURBO CVT 劲动版"}) {
            assertTrue(shown, screen.contains(shown));
        }
        // Tapping the first guessed car replaces this screen: details finishes and the next Intent
        // carries the guessed car's id, 113 for car 111, as a long "resourceId" extra.
        tapRow(details.findViewById(R.id.rv_carDetails_guessList), 0);
        assertTrue(details.isFinishing());
        assertEquals(113L, Shadows.shadowOf(details).getNextStartedActivity().getLongExtra("resourceId", -1));
    }

    @Test
    public void followThenUnfollowACar() throws Exception {
        logIn("13800000001");
        CarDetailsActivity details = details(102);
        TextView follow = details.findViewById(R.id.tv_carDetails_follow);
        // Following is asynchronous: the test waits for the button's selected state, then asks the
        // backend directly through followed, so the screen alone does not prove it.
        click(details, R.id.tv_carDetails_follow);
        Host.idleUntil(follow::isSelected, 10000);
        assertTrue(followed(102));

        // A fresh details screen must load the followed state by itself; waiting for it before
        // clicking makes the click an unfollow rather than a second follow.
        CarDetailsActivity again = details(102);
        TextView followAgain = again.findViewById(R.id.tv_carDetails_follow);
        Host.idleUntil(followAgain::isSelected, 10000);
        click(again, R.id.tv_carDetails_follow);
        Host.idleUntil(() -> !followAgain.isSelected(), 10000);
        assertFalse(followed(102));
    }

    @Test
    public void reportACarWithAReasonAndRemark() throws Exception {
        logIn("13800000001");
        CarDetailsActivity details = details(111);
        click(details, R.id.tv_carDetails_report);
        Activity report = Host.follow(details);
        assertTrue(report instanceof ReportCarActivity);
        // Row 4 is recorded as code 5: the stored entry is the row index plus one, a bar, then the
        // remark text.
        tapRow(report.findViewById(R.id.rv_reportCar_reason), 4);
        ((EditText) report.findViewById(R.id.rv_reportCar_remark)).setText("低于市场价一半");
        click(report, R.id.sb_reportCar_confirm);
        Host.idleUntil(() -> "举报车源成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // A confirmed report closes its screen, and exactly one entry lands on car 111.
        assertTrue(report.isFinishing());
        assertEquals(Collections.singletonList("5|低于市场价一半"), backend.reportsOn(111));
    }

    @Test
    public void callTheSellerOpensTheDialer() throws Exception {
        logIn("13800000001");
        CarDetailsActivity details = details(111);
        // The seller's number goes to the dialer rather than placing a call, so only the Intent's
        // action and tel: data are checked.
        click(details, R.id.tv_carDetails_phone);
        Intent dial = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000003", dial.getDataString());
    }

    @Test
    public void sameModelCarsListTheModelOnSaleAndOpenTheirDetails() throws Exception {
        logIn("13800000001");
        CarDetailsActivity details = details(202);
        // Car 202's details show a same-model count of 1, while the list it opens holds two rows,
        // 102 then 202.
        assertTrue(Host.screen(details).contains("1辆"));
        click(details, R.id.ll_carDetails_sameParagraph);
        Activity same = Host.follow(details);
        assertTrue(same instanceof SameCarActivity);
        RecyclerView list = same.findViewById(R.id.rv_sameCar_info);
        // The list's adapter is set only once its answer arrives, so rows are read after it is
        // non-null.
        Host.idleUntil(() -> list.getAdapter() != null, 10000);
        assertEquals(Arrays.asList(102L, 202L), rows(list));
        tapRow(list, 0);
        assertEquals(102L, Shadows.shadowOf(same).getNextStartedActivity().getLongExtra("resourceId", -1));
    }

    @Test
    public void inspectionReportOpensOnTheTappedCategory() throws Exception {
        logIn("13800000001");
        CarDetailsActivity details = details(111);
        RecyclerView testing = details.findViewById(R.id.rv_carDetails_carTesing);
        Host.idleUntil(() -> testing.getAdapter() != null, 10000);
        // The shown title has no listener of its own; walking up its parents finds the nearest
        // ancestor that has one, and that is what gets clicked.
        View title = Host.shown(testing, R.id.tv_carTesing_title);
        while (!title.hasOnClickListeners()) {
            title = (View) title.getParent();
        }
        title.performClick();
        Activity basic = Host.follow(details);
        assertTrue(basic instanceof TesingReportActivity);
        idle();
        String screen = Host.screen(basic);
        assertTrue(screen, screen.contains("LFV3A23C8L3012345") && screen.contains("外观检测"));
        // an item opens on its picture and its remark
        RecyclerView report = basic.findViewById(R.id.rv_tesingReport_info);
        // Tapping the category row's first child opens it; the door item is then tapped, and the
        // row right after it, door + 1, must hold its remark.
        tap(ReleaseJobsTest.child(report, ReleaseJobsTest.named(report, "外观检测"), 0));
        int door = ReleaseJobsTest.named(report, "左前门");
        tap(ReleaseJobsTest.child(report, door, 0));
        assertTrue(ReleaseJobsTest.text(ReleaseJobsTest.child(report, door + 1, 0)).contains("漆面轻微划痕"));

        // Row 1 of the inspection list opens the report on another category, whose screen must
        // list a seat item.
        tapRow(testing, 1);
        Activity inside = Host.follow(details);
        idle();
        assertTrue(Host.screen(inside), Host.screen(inside).contains("主驾座椅"));
    }

    @Test
    public void modelConfigurationOpensFromTheBaseInfo() throws Exception {
        logIn("13800000001");
        CarDetailsActivity details = details(111);
        RecyclerView baseInfo = details.findViewById(R.id.rv_carDetails_baseInfo);
        Host.shown(baseInfo, R.id.stv_baseConfigure_detailes).performClick();
        Activity config = Host.follow(details);
        assertTrue(config instanceof CarConfigureDetailActivity);
        // The model id travels as a String extra, not a number.
        assertEquals("40002", config.getIntent().getStringExtra("modelId"));
        Host.idleUntil(() -> Host.screen(config).contains("基本参数"), 10000);
        String screen = Host.screen(config);
        assertTrue(screen, screen.contains("上汽大众") || screen.contains("一汽-大众"));
    }

    // ---- rules ----

    @Test
    public void reportNeedsAReasonAndATappedReasonToggles() throws Exception {
        logIn("13800000001");
        // Launched straight from a "resId" extra, without the details screen; no reason is picked
        // yet, so confirm only toasts.
        Activity report = Host.launch(ReportCarActivity.class, new Intent().putExtra("resId", 112));
        click(report, R.id.sb_reportCar_confirm);
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        RecyclerView reasons = report.findViewById(R.id.rv_reportCar_reason);
        // Two taps on the same row select and then deselect it, leaving no reason, so the toast
        // repeats and car 112 gets no report.
        tapRow(reasons, 1);
        tapRow(reasons, 1);
        ShadowToast.reset();
        click(report, R.id.sb_reportCar_confirm);
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.reportsOn(112).isEmpty());
        // Row 1 and then row 6 are tapped, yet the stored entry names only row 6 as code 7, with
        // an empty remark after the bar.
        tapRow(reasons, 1);
        tapRow(reasons, 6);
        click(report, R.id.sb_reportCar_confirm);
        Host.idleUntil(() -> "举报车源成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(Collections.singletonList("7|"), backend.reportsOn(112));
    }

    @Test
    public void newCarDetailsShowTheGapToTheGuidePriceAndAnUnknownModelHasNoConfiguration() throws Exception {
        logIn("13800000001");
        CarDetailsActivity details = details(102);
        String screen = Host.screen(details);
        // For a new car the price line shows the gap to the guide price, a sales-region field
        // appears, and the same-model section is absent.
        assertTrue(screen, screen.contains("比指导价下6.09万") && screen.contains("销售地区") && !screen.contains("同款在售"));
        // Model 99999 has no configuration, so the configuration screen reports failure by toast.
        Host.launch(CarConfigureDetailActivity.class, new Intent().putExtra("modelId", "99999"));
        Host.idleUntil(() -> "获取参数配置失败".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    // ---- helpers ----

    /** Opens a car's details as a list row does, once its details have arrived. */
    private static CarDetailsActivity details(long resourceId) {
        CarDetailsActivity details = Host.launch(CarDetailsActivity.class, new Intent().putExtra("resourceId", resourceId));
        // Returning only after the details answers have been awaited lets callers read the
        // screen's text at once.
        awaitAnswers();
        return details;
    }

    /** Whether the logged-in merchant follows the car, as the details screen asks the backend. */
    private static boolean followed(long resourceId) {
        // Goes around the screen to the backend: queryFollow's answer carries data only while the
        // car is followed, so null data reads as not followed.
        return JobTest.<FollowCarBean>answer(cb -> RetrofitService.queryFollow(resourceId, cb)).getData() != null;
    }
}
