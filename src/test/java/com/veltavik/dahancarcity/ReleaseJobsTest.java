/*
 * Robolectric tests for releasing a new car and a used car from the home screen's release sheet,
 * for applying for certification from the success screen, and for the validation rules of both
 * forms and their photo screens. Forms are driven by row labels: labelled finds the SuperTextView
 * whose left text starts with a label, row climbs to the whole form row, and edit, choose, radio
 * and centre act on it. Sub-screens are reached with Host.follow and their results handed back
 * with back. Photos come from real PNG files that pictures writes, and each saved car is read back
 * through the app's client with garage and detail.
 */
package com.veltavik.dahancarcity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.veltavik.dahancarcity.adapter.CarPicAdapter;
import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.CarDetailsBean;
import com.veltavik.dahancarcity.api.bean.CarTrackBean;
import com.veltavik.dahancarcity.api.bean.ContactsBean;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.NewCarSource;
import com.veltavik.dahancarcity.api.bean.OnSaleBean;
import com.veltavik.dahancarcity.api.bean.ReleaseNewCarRequestBean;
import com.veltavik.dahancarcity.api.bean.ReleaseUsedCarRequestBean;
import com.veltavik.dahancarcity.module.home.HomeActivity;
import com.veltavik.dahancarcity.module.newcar.NewCarActivity;
import com.veltavik.dahancarcity.module.release.CarPicActivity;
import com.veltavik.dahancarcity.module.release.ReleaseNewCarActivity;
import com.veltavik.dahancarcity.module.release.ReleaseSuccessActivity;
import com.veltavik.dahancarcity.module.release.ReleaseUsedCarActivity;
import com.veltavik.dahancarcity.module.release.UsedCarCarPicActivity;
import com.veltavik.dahancarcity.module.release.carconfigure.CarConfigureDetailActivity;
import com.veltavik.dahancarcity.widget.CompositeTool;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Callback;
import standin.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J29 release a new car, J30 release a used car, J31 apply for certification; the rules of their forms and photos. */
public class ReleaseJobsTest extends JobTest {

    /**
     * The merchant whose default contact the release forms fill in; several tests wait for that
     * contact before using the form.
     */
    static final String MERCHANT = "13800000001";

    @Before
    public void freshPhotoLists() {
        // the photo screens keep their lists in static fields; a fresh process starts without them
        CarPicActivity.carPicAdapter = null;
        // Later, the tests read these same static fields to count the uploads a photo screen has
        // finished.
        UsedCarCarPicActivity.carPicAdapter = null;
        UsedCarCarPicActivity.certificatesPicAdapter = null;
        UsedCarCarPicActivity.otherPicAdapter = null;
    }

    @Test
    public void newCarReleasedFromHomeGoesToReviewThenOnSale() throws Exception {
        logIn(MERCHANT);
        ReleaseNewCarActivity form = (ReleaseNewCarActivity) fromReleaseSheet(R.id.tv_releaseCar_newCar);
        // The form is used only after its contact row shows the merchant's default contact, which
        // arrives asynchronously.
        Host.idleUntil(() -> centre(form, "联系人").equals("张伟13800000001"), 10000);
        choose(form, "车辆版本", R.id.stv_sectionCarVersion_chinaVersion);
        pickModel(form, "选择品牌", "奥迪", "奥迪A4L", "40 TFSI 时尚动感型");
        // After a model is picked, the brand row shows the brand followed by the model name,
        // without the series.
        assertEquals("奥迪40 TFSI 时尚动感型", centre(form, "选择品牌"));
        choose(form, "外观", R.id.stv_sectionColor_whiteColor);
        choose(form, "内饰", R.id.stv_sectionColor_blackColor);
        choose(form, "手续", R.id.tv_newCarProdure_within7Days);
        choose(form, "加装配置", R.id.stv_carConfigure_type2);
        // The add-on configuration dialog takes several choices: a second option is ticked in the
        // same dialog, which is then dismissed by hand.
        inDialog(R.id.stv_carConfigure_type5).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        radio(form, "车源性质", R.id.rb_compositeCheckbox_no);
        // The frame number and storage rows are only reachable after the optional section is
        // expanded.
        tap(form, "更多选项");
        edit(form, "车架号").setText("1234");
        edit(form, "库位").setText("东区一号库");
        tap(form, "销售区域");
        chooseCity(form, "株洲市");
        // The sales area row shows the province and the city picked on the wheel.
        assertEquals("湖南省株洲市", centre(form, "销售区域"));
        edit(form, "销售价格").setText("25.8");
        edit(form, "销售奖励金").setText("0.5");
        radio(form, "是否支持分期", R.id.rb_compositeCheckbox_no);
        pickContact(form, "13800000002");
        assertEquals("李娜13800000002", centre(form, "联系人"));
        ((EditText) form.findViewById(R.id.et_compositeEdit2_content)).setText("一手新车，原厂质保");

        form.findViewById(R.id.ct_releaseNewCar_next).performClick();
        CarPicActivity photos = (CarPicActivity) Host.follow(form);
        // The photo screen keeps its adapter in a static field, which is read here to watch
        // uploads.
        CarPicAdapter grid = CarPicActivity.carPicAdapter;
        // Three pictures are written, and the first three grid positions of the picker are ticked.
        File[] files = pictures("a.png", "b.png", "c.png");
        tapChild(photos, R.id.rv_carPic_pic, 0, R.id.iv_carPicItem_icon);
        inDialog(R.id.stv_selectPicType_album).performClick();
        Activity picker = pick(photos, 3);
        // The third file is renamed after it was picked but before the picker's result is handed
        // back, so only that picture fails.
        File away = new File(files[2].getPath() + ".away");
        assertTrue(files[2].renameTo(away));
        back(photos, picker);
        // the third picture went missing before it was compressed: its cell offers a retry
        Host.idleUntil(() -> uploaded(grid) == 2 && grid.getData().get(2).width == -1, 10000);
        View retry = child((RecyclerView) photos.findViewById(R.id.rv_carPic_pic), 2, R.id.tv_carPicItem_uploading);
        assertEquals("上传失败，点击重试", ((TextView) retry).getText().toString());
        assertTrue(away.renameTo(files[2]));
        // The file is moved back before retry, so the retried upload succeeds and all three count.
        retry.performClick();
        Host.idleUntil(() -> uploaded(grid) == 3, 10000);
        // Once pictures are present, tapping the first cell opens the preview with the grid's
        // items instead of the add menu; the first item passed must equal the grid's first.
        tapChild(photos, R.id.rv_carPic_pic, 0, R.id.iv_carPicItem_icon);
        Intent preview = Shadows.shadowOf(photos).getNextStartedActivity();
        assertEquals(ImagePreviewDelActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(grid.getData().get(0), ((List<?>) preview.getSerializableExtra("extra_image_items")).get(0));
        tapChild(photos, R.id.rv_carPic_pic, 1, R.id.iv_carPicItem_delete);
        // Deleting one of the three pictures leaves three cells: the two pictures and the add
        // cell, which is always the last one.
        assertEquals(3, grid.getItemCount());
        photos.findViewById(R.id.ct_carPic_submit).performClick();
        Host.idleUntil(photos::isFinishing, 10000);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Handing the photo screen's finished result back makes the form finish as well.
        back(form, photos);
        assertTrue(form.isFinishing());

        // The new car appears first under status 2 right after release; after the backend approves
        // it, it appears first under status 3 and first in the public new-car list.
        long id = garage(2).get(0).getResourceId();
        CarDetailsBean.DataBean car = detail(id);
        // Prices are compared as ints: 25.8 typed in units of ten thousand is stored as 258000,
        // and 0.5 as 5000. The last field counts the two pictures left after the deletion.
        assertEquals("奥迪A4L 1 2 1 2 1,4 1 1 430200 258000 5000 0 13800000002 1234 东区一号库 一手新车，原厂质保 2",
                car.getSetName() + " " + car.getCarVersion() + " " + car.getCarColorInt() + " " + car.getInteriorColorInt()
                        + " " + car.getProcedures() + " " + car.getRetrofittingConfigIntString() + " " + car.getCarResourceNature()
                        + " " + car.getInventoryStatus() + " " + car.getSellCityCode() + " " + (int) car.getSalePrice()
                        + " " + (int) car.getCommissionPrice() + " " + car.getIsSupportPeriodization()
                        + " " + car.getRelateBusinessUserPhone() + " " + car.getFrameNum() + " " + car.getStorage()
                        + " " + car.getDescription() + " " + car.getCarPic().split(",").length);
        backend.approveResource(id);
        assertEquals(id, garage(3).get(0).getResourceId());
        NewCarActivity list = Host.launch(NewCarActivity.class, new Intent());
        RecyclerView cars = list.findViewById(R.id.rv_newCar_carInfo);
        Host.idleUntil(() -> cars.getAdapter() != null && cars.getAdapter().getItemCount() > 1, 10000);
        assertEquals(id, ((NewCarSource.DataBean.ItemsBean) ((BaseQuickAdapter<?, ?>) cars.getAdapter()).getItem(0)).getResourceId());
    }

    @Test
    public void usedCarReleasedWithItsPhotosEndsOnTheSuccessScreen() throws Exception {
        logIn(MERCHANT);
        ReleaseUsedCarActivity form = (ReleaseUsedCarActivity) fromReleaseSheet(R.id.tv_releaseCar_usedCar);
        EditText description = form.findViewById(R.id.et_compositeEdit2_content);
        // The description is filled with a template once the form has loaded; refresh must replace
        // it with different text.
        Host.idleUntil(() -> centre(form, "联系人").equals("张伟13800000001") && description.length() > 0, 10000);
        String template = description.getText().toString();
        form.findViewById(R.id.tv_compositeEdit2_refresh).performClick();
        assertFalse(template.equals(description.getText().toString()));
        edit(form, "VIN码").setText("LHGCV1658L8099999");
        // While typing, the VIN label shows how many of the 17 characters are entered.
        assertEquals("VIN码(17/17位)", labelled(form, "VIN码").getLeftString());
        pickModel(form, "品牌车型", "本田", "雅阁", "260TURBO 精英版");
        // Picking the model fills the guide price from the model's data.
        assertEquals("19.98", edit(form, "新车指导价").getText().toString());
        tap(form, "参数配置");
        Intent config = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(CarConfigureDetailActivity.class.getName(), config.getComponent().getClassName());
        // The parameters screen receives the chosen model's id as a string extra.
        assertEquals("30004", config.getStringExtra("modelId"));
        edit(form, "表显示里程").setText("3.5");
        tap(form, "初次上牌时间");
        // The year wheel is set three years back from the current year, and the date row must then
        // start with that year.
        int year = Calendar.getInstance().get(Calendar.YEAR) - 3;
        all(form.findViewById(R.id.timepicker), NumberPicker.class).get(0).setValue(year);
        form.findViewById(R.id.tv_finish).performClick();
        assertTrue(centre(form, "初次上牌时间").startsWith(year + "年"));
        choose(form, "车身颜色", R.id.stv_sectionColor_silveryColor);
        tap(form, "车辆归属地");
        chooseCity(form, "株洲市");
        tap(form, "更多选项");
        choose(form, "使用性质", R.id.tv_useNatualDialog_noService);
        edit(form, "发动机号").setText("ABC12345");
        edit(form, "车牌号").setText("湘B12345");
        tap(form, "手续信息");
        // The documents screen is its own activity; once its save result is handed back, the row
        // reads as chosen.
        Activity documents = Host.follow(form);
        radio(documents, "购置税证", R.id.rb_compositeCheckbox_yes);
        radio(documents, "行驶证", R.id.rb_compositeCheckbox_yes);
        radio(documents, "登记证", R.id.rb_compositeCheckbox_no);
        documents.findViewById(R.id.tv_procedure_save).performClick();
        back(form, documents);
        assertEquals("已选择", centre(form, "手续信息"));
        choose(form, "库存状态", R.id.tv_inventoryDialog_inTheRoad);
        radio(form, "包含过户费", R.id.rb_compositeCheckbox_yes);
        edit(form, "销售价格").setText("16.5");
        edit(form, "销售奖励金").setText("0.3");

        form.findViewById(R.id.ct_releaseUsedCar_next).performClick();
        UsedCarCarPicActivity photos = (UsedCarCarPicActivity) Host.follow(form);
        pictures("u1.png", "u2.png");
        addPhotos(photos, R.id.rv_usedCarPic_carPic, UsedCarCarPicActivity.carPicAdapter, 2);
        addPhotos(photos, R.id.rv_usedCarPic_CertificatesPic, UsedCarCarPicActivity.certificatesPicAdapter, 1);
        addPhotos(photos, R.id.rv_usedCarPic_otherPic, UsedCarCarPicActivity.otherPicAdapter, 1);
        photos.findViewById(R.id.sb_usedCarPic_submit).performClick();
        // The success screen starts only after the release call answers, so its intent is awaited
        // before following.
        Host.idleUntil(() -> Shadows.shadowOf(photos).peekNextStartedActivity().getComponent() != null, 10000);
        Activity success = Host.follow(photos);
        assertTrue(success instanceof ReleaseSuccessActivity);
        success.findViewById(R.id.sb_releaseCar_close).performClick();
        back(photos, success);
        back(form, photos);
        assertTrue(form.isFinishing());

        // The success screen carries the new car's resource id, which must also be the newest car
        // under status 2.
        long id = success.getIntent().getLongExtra("resId", 0);
        assertEquals(id, garage(2).get(0).getResourceId());
        CarDetailsBean.DataBean car = detail(id);
        // Mileage 3.5 is kept as typed and 16.5 becomes 165000. The procedures string has one flag
        // per document, with only the first two set as ticked. The last three fields count car,
        // certificate and other pictures: 2, 1 and 1.
        assertEquals("LHGCV1658L8099999 30004 3.5 8 430200 430100 2 ABC12345 湘B12345 1,1,0,0,0,0,0,0,0,0,0,0 2 1 165000 2 1 1",
                car.getVinCode() + " " + car.getModelId() + " " + car.getMileageTable() + " " + car.getCarColorInt()
                        + " " + car.getPlateCityCode() + " " + car.getSellCityCode() + " " + car.getUseType()
                        + " " + car.getEngineNumber() + " " + car.getCarCardNum() + " " + car.getHasProceduresInfo()
                        + " " + car.getInventoryStatus() + " " + car.getIsContainsTransferfeel() + " " + (int) car.getSalePrice()
                        + " " + car.getCarPic().split(",").length + " " + car.getCardPic().split(",").length
                        + " " + car.getOtherPic().split(",").length);
        assertEquals(description.getText().toString(), car.getDescription());
    }

    @Test
    public void certificationIsAppliedForOnceFromTheSuccessScreen() throws Exception {
        logIn(MERCHANT);
        // The resource id is passed straight to the success screen, so this test does not need a
        // release first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseSuccessActivity.class).putExtra("resId", 122L);
        ReleaseSuccessActivity success = Host.launch(ReleaseSuccessActivity.class, intent);
        success.findViewById(R.id.sb_releaseCar_auth).performClick();
        Host.idleUntil(success::isFinishing, 10000);
        assertEquals("申请认证成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // A successful application finishes the screen with result code 5 and adds a track entry
        // for the car.
        assertEquals(5, Shadows.shadowOf(success).getResultCode());
        assertEquals("申请车辆认证", track(122).get(0).getOperateDesc());

        // A second application for the same car is refused with a toast, and the screen stays
        // open.
        ReleaseSuccessActivity again = Host.launch(ReleaseSuccessActivity.class, intent);
        again.findViewById(R.id.sb_releaseCar_auth).performClick();
        Host.idleUntil(() -> "申请认证失败".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(again.isFinishing());
        // Without a resource id in its intent, the screen does not finish when close is tapped.
        ReleaseSuccessActivity withoutCar = Host.launch(ReleaseSuccessActivity.class, new Intent());
        withoutCar.findViewById(R.id.sb_releaseCar_close).performClick();
        assertFalse(withoutCar.isFinishing());
    }

    // ---- rules of the release forms and photo screens ----

    @Test
    public void newCarFormNamesTheFirstMissingFieldAndChecksTheOptionalOnes() throws Exception {
        logIn(MERCHANT);
        // The backend expires access tokens before the form opens; the test waits until the stored
        // token changes, so the form's requests have gone through.
        String expired = DataBeanPreferences.get().getToken();
        backend.expireAccessTokens();
        ReleaseNewCarActivity form = Host.launch(ReleaseNewCarActivity.class, new Intent());
        Host.idleUntil(() -> !expired.equals(DataBeanPreferences.get().getToken()), 10000);
        // Each press of next reports only the first missing required field, here in the order
        // version, model, exterior, interior, procedures.
        assertEquals("请选择车辆版本", next(form));
        choose(form, "车辆版本", R.id.stv_sectionCarVersion_usaVersion);
        assertEquals("请选择车辆型号", next(form));
        pickModel(form, "选择品牌", "本田", "思域", "240TURBO CVT 劲动版");
        assertEquals("请选择车辆颜色", next(form));
        choose(form, "外观", R.id.stv_sectionColor_redColor);
        assertEquals("请选择内饰颜色", next(form));
        choose(form, "内饰", R.id.stv_sectionColor_greyColor);
        assertEquals("请选择手续信息", next(form));
        choose(form, "手续", R.id.tv_newCarProdure_full);
        // the contacts answer came while the access token had expired: no default contact
        String[][] fields = {
                {"销售价格", "", "请填写0.01-1000之间的销售价格(万元)"},
                {"销售价格", ".", "请填写0.01-1000之间的销售价格(万元)"},
                {"销售价格", "1000.01", "请填写0.01-1000之间的销售价格(万元)"},
                {"销售价格", "1000", "请填写0.01-1000之间的销售奖励金(万元)"},
                {"销售奖励金", "0.009", "请填写0.01-1000之间的销售奖励金(万元)"},
                {"销售奖励金", "0.01", "请选择联系人"}};
        // Rows are filled one after another, so a value that passes moves the message on to the
        // next check. For example, a price of 1000 is accepted and the reward message appears,
        // then a reward of 0.01 passes and the missing contact is named.
        failsWith(form, fields);
        pickContact(form, MERCHANT);
        tap(form, "更多选项");
        // Optional rows are checked once filled: a 2-character frame number fails, and once the
        // frame number is valid, the storage value still set to A1 is reported.
        failsWith(form, new String[][]{
                {"车架号", "12", "车架号为4位的包含数字或字母或汉字"},
                {"库位", "A1", "库位为3-20位的汉字"},
                {"车架号", "0123", "库位为3-20位的汉字"}});
        edit(form, "库位").setText("北区库");
        tap(form, "销售区域");
        // Cancelling the city picker shows a toast and keeps the default sales area.
        tapText(form, "取消");
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("湖南省长沙市", centre(form, "销售区域"));
        // With every row valid, next shows no toast and starts the photo screen, whose intent
        // carries the request bean.
        assertEquals(null, next(form));
        Intent photos = Shadows.shadowOf(form).getNextStartedActivity();
        ReleaseNewCarRequestBean bean = (ReleaseNewCarRequestBean) photos.getSerializableExtra("requestBean");
        // The bean holds the checked values, with the price 1000 as 1000.0 and the sales area's
        // default city code.
        assertEquals("2 1000.0 2 1 1 430100", bean.getCarVersion() + " " + bean.getSalePrice() + " "
                + bean.getCarResourceNature() + " " + bean.getInventoryStatus() + " " + bean.getIsSupportPeriodization()
                + " " + bean.getSellCityCode());
    }

    @Test
    public void usedCarFormNamesTheFirstMissingFieldAndChecksTheOptionalOnes() throws Exception {
        logIn(MERCHANT);
        ReleaseUsedCarActivity form = Host.launch(ReleaseUsedCarActivity.class, new Intent());
        Host.idleUntil(() -> centre(form, "联系人").equals("张伟13800000001"), 10000);
        // A VIN of 15 characters fails with the VIN message.
        failsWith(form, new String[][]{{"VIN码", "LHGCV1658L80999", "请填写17位包含字母或数字的VIN码"}});
        // The hyphen is not kept by the VIN field, so appending two digits gives the full 17
        // characters.
        edit(form, "VIN码").append("-");
        edit(form, "VIN码").append("99");
        assertEquals("LHGCV1658L8099999", edit(form, "VIN码").getText().toString());
        tap(form, "参数配置");
        // The parameters row refuses until a model is chosen, and next also names the missing
        // model.
        assertEquals("请进行品牌选择再查看", ShadowToast.getTextOfLatestToast());
        assertEquals("请选择品牌车型", next(form));
        pickModel(form, "品牌车型", "本田", "思域", "240TURBO CVT 劲动版");
        // Mileage above 30 fails, and exactly 30 passes, so the next missing field is named.
        failsWith(form, new String[][]{
                {"表显示里程", "30.1", "请填写0-30之间的表显示里程(万公里)"},
                {"表显示里程", "30", "请选择初次上牌时间"}});
        tap(form, "初次上牌时间");
        // Cancelling the date picker leaves the date unset; finishing with its default selection
        // sets it.
        form.findViewById(R.id.iv_cancel).performClick();
        assertEquals("请选择初次上牌时间", next(form));
        tap(form, "初次上牌时间");
        form.findViewById(R.id.tv_finish).performClick();
        assertEquals("请选择车身颜色", next(form));
        choose(form, "车身颜色", R.id.stv_sectionColor_otherColor);
        tap(form, "更多选项");
        // A null expectation means next showed no toast for that value. Among these, a reward at
        // the top of the range, an 8-character engine number, and one containing # all pass.
        failsWith(form, new String[][]{
                {"销售价格", "", "请填写0.01-1000之间的销售价格(万元)"},
                {"销售价格", "0.01", "请填写0.01-1000之间的销售奖励金(万元)"},
                {"销售奖励金", "1000", null},
                {"发动机号", "AB12C", "发动机号为7-9位包含数字或字母"},
                {"发动机号", "AB12C345", null},
                {"发动机号", "AB12C#345", null},
                {"车牌号", "湘b12345", "车牌号格式有误"},
                {"车牌号", "湘B1234挂", null},
                {"加装价", "1000.5", "加装价为0-1000之间(万元)"},
                {"加装价", "0", null},
                {"抵押周期", "51", "抵押周期为1-50之间(月)"},
                {"抵押周期", "50", null},
                {"质保时间", "51", "质保周期为0-50之间(月)"},
                {"质保时间", "0", null},
                {"质保里程", "11", "质保里程为0-10之间(万公里)"},
                {"质保里程", "10", null}});
        Intent photos = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(UsedCarCarPicActivity.class.getName(), photos.getComponent().getClassName());
        ReleaseUsedCarRequestBean bean = (ReleaseUsedCarRequestBean) photos.getSerializableExtra("requestBean");
        // The color chosen as other is stored as 11, the mortgage keeps its last accepted value of
        // 50, and the plate city keeps the default code.
        assertEquals("11 50 430100", bean.getCarColor() + " " + bean.getMortgageMonth() + " " + bean.getPlateCityCode());
    }

    @Test
    public void photoScreensWantACarPictureAndShowFailedUploads() throws Exception {
        logIn(MERCHANT);
        ReleaseNewCarRequestBean bean = new ReleaseNewCarRequestBean();
        bean.setRetrofittingConfig("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarPicActivity.class).putExtra("requestBean", bean);
        // The bean carries only an empty add-on configuration; submitting with no pictures is
        // refused with a toast.
        Host.launch(CarPicActivity.class, intent).findViewById(R.id.ct_carPic_submit).performClick();
        assertEquals("请上传至少一张图片", ShadowToast.getTextOfLatestToast());
        // opened again (its submit button lets one tap through a second)
        CarPicActivity photos = Host.launch(CarPicActivity.class, intent);
        CarPicAdapter grid = CarPicActivity.carPicAdapter;
        File[] files = pictures("p1.png");
        tapChild(photos, R.id.rv_carPic_pic, 0, R.id.iv_carPicItem_icon);
        // The first add allows 20 pictures; once one picture is in the grid the limit is 19, so
        // the limit is 20 minus the cells already taken.
        assertEquals(20, ImagePicker.getInstance().getSelectLimit());
        inDialog(R.id.stv_selectPicType_album).performClick();
        Activity picker = pick(photos, 1);
        File away = new File(files[0].getPath() + ".away");
        assertTrue(files[0].renameTo(away));
        back(photos, picker);
        Host.idleUntil(() -> grid.getData().get(0).width == -1, 10000);
        // Tapping the failed cell while the file is still missing retries and fails again, with a
        // toast and nothing uploaded.
        tapChild(photos, R.id.rv_carPic_pic, 0, R.id.tv_carPicItem_uploading);
        Host.idleUntil(() -> "上传图片失败".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(0, uploaded(grid));
        // a picture that has not uploaded holds the submit back
        photos.findViewById(R.id.ct_carPic_submit).performClick();
        assertEquals("请等待图片上传完成", ShadowToast.getTextOfLatestToast());
        assertTrue(away.renameTo(files[0]));
        // The add cell is now at position 1; only its limit is checked, and the menu it opened is
        // dismissed.
        tapChild(photos, R.id.rv_carPic_pic, 1, R.id.iv_carPicItem_icon);
        assertEquals(19, ImagePicker.getInstance().getSelectLimit());
        ShadowDialog.getLatestDialog().dismiss();
        // With the file restored, tapping the failed cell retries and the upload succeeds.
        tapChild(photos, R.id.rv_carPic_pic, 0, R.id.tv_carPicItem_uploading);
        Host.idleUntil(() -> uploaded(grid) == 1, 10000);
        // the request names no model: the server's message is shown (a second after the last tap)
        Thread.sleep(1000);
        photos.findViewById(R.id.ct_carPic_submit).performClick();
        Host.idleUntil(() -> "车型不存在".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(photos.isFinishing());

        UsedCarCarPicActivity used = Host.launch(UsedCarCarPicActivity.class,
                new Intent().putExtra("requestBean", new ReleaseUsedCarRequestBean()));
        // Only a certificate picture is added, and submit still asks for at least one car picture.
        addPhotos(used, R.id.rv_usedCarPic_CertificatesPic, UsedCarCarPicActivity.certificatesPicAdapter, 1);
        used.findViewById(R.id.sb_usedCarPic_submit).performClick();
        assertEquals("请上传至少一张车辆图片", ShadowToast.getTextOfLatestToast());
    }

    /** Types each value into its row, then taps next and expects the message (null: none, the next screen opens). */
    private static void failsWith(Activity form, String[][] fields) {
        for (String[] f : fields) {
            // The row label and value are the assertion's message, so a failing step is named in
            // the report.
            edit(form, f[0]).setText(f[1]);
            assertEquals(f[0] + " " + f[1], f[2], next(form));
        }
    }

    private static String next(Activity form) {
        // Toasts are reset first, so a click that shows nothing returns null rather than an
        // earlier message. The button id is chosen from the form's class, so one helper serves
        // both forms.
        ShadowToast.reset();
        form.findViewById(form instanceof ReleaseNewCarActivity ? R.id.ct_releaseNewCar_next : R.id.ct_releaseUsedCar_next)
                .performClick();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static Activity fromReleaseSheet(int button) throws Exception {
        // Opens the release sheet from the home screen, taps the chosen form in it, and returns
        // the started form.
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        home.findViewById(R.id.ll_home_release).performClick();
        inDialog(button).performClick();
        return Host.follow(home);
    }

    // ---- helpers shared with GarageJobsTest ----

    /** A view of the dialog or bottom sheet shown last. */
    static View inDialog(int id) {
        // Idling first lets a dialog opened by the last tap come up before it is searched; a
        // missing view fails here rather than as a null pointer later.
        idle();
        View view = ShadowDialog.getLatestDialog().findViewById(id);
        assertNotNull(view);
        return view;
    }

    /** Hands the finished child's result to the parent as the system does. */
    static void back(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        // Robolectric's receiveResult finds the pending request by the intent the child was
        // started with, then delivers the child's result code and data to the parent.
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(),
                Shadows.shadowOf(child).getResultIntent());
        idle();
    }

    /** The label of a form row: CompositeTool rows carry it as the left text of a SuperTextView. */
    private static SuperTextView labelled(Activity form, String label) {
        // The first SuperTextView, in the depth-first order of all, whose label starts with the
        // text is used, so a label followed by extra text such as a count still matches.
        for (SuperTextView stv : all(form.getWindow().getDecorView(), SuperTextView.class)) {
            if (stv.getLeftString().startsWith(label)) {
                return stv;
            }
        }
        throw new AssertionError("no row " + label);
    }

    private static View row(Activity form, String label) {
        View row = labelled(form, label);
        // Climbs until the parent is a CompositeTool or the expandable section's content layout,
        // so the returned view is the whole row, with its label and inputs.
        while (!(row.getParent() instanceof CompositeTool)
                && ((View) row.getParent()).getId() != R.id.ll_compositeToolExpandableLayout_content) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static void tap(Activity form, String label) {
        labelled(form, label).performClick();
        idle();
    }

    private static void choose(Activity form, String label, int option) {
        tap(form, label);
        inDialog(option).performClick();
        idle();
    }

    private static void radio(Activity form, String label, int button) {
        ((RadioButton) row(form, label).findViewById(button)).setChecked(true);
    }

    private static String centre(Activity form, String label) {
        return labelled(form, label).getCenterString();
    }

    private static EditText edit(Activity form, String label) {
        // The first EditText under the row, in depth-first order, is the one returned.
        return all(row(form, label), EditText.class).get(0);
    }

    private static void tapText(Activity activity, String text) {
        // Searches only the activity's content view, not dialogs, and taps the first TextView
        // whose text equals the given one.
        for (TextView t : all(activity.findViewById(android.R.id.content), TextView.class)) {
            if (text.contentEquals(t.getText())) {
                t.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    /**
     * Depth-first in child order, with each view listed before its descendants; a view that is not
     * a ViewGroup ends the recursion.
     */
    static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(all(((ViewGroup) view).getChildAt(i), type));
        }
        return out;
    }

    static String text(View view) {
        StringBuilder out = new StringBuilder();
        // Joins the text of every TextView under the view with a bar, so named can search a row by
        // substring.
        for (TextView t : all(view, TextView.class)) {
            out.append(t.getText()).append('|');
        }
        return out.toString();
    }

    /** The view with this id (0: the row itself) in the list row at the adapter position, scrolled into view. */
    static View child(RecyclerView list, int position, int id) {
        // Scrolling alone does not lay out rows in the test, so the list is measured and laid out
        // at its current size to create the holder for this position.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        return id == 0 ? holder.itemView : holder.itemView.findViewById(id);
    }

    private static void tapChild(Activity activity, int listId, int position, int id) {
        child((RecyclerView) activity.findViewById(listId), position, id).performClick();
        idle();
    }

    /**
     * Static, so the one-second spacing also holds across lists, screens and tests in the same
     * process.
     */
    private static long lastListTap;

    /**
     * Taps a button of a list row. The lists' click listener lets one tap through a second (on the
     * wall clock, across all lists), so a tap within a second of the last one waits out the rest.
     */
    static void tapInList(View view) throws InterruptedException {
        // For example, a last tap at 10000 ms and a current time of 10300 ms give a 700 ms sleep;
        // a tap a second or more later goes straight through.
        long wait = lastListTap + 1000 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
        view.performClick();
        lastListTap = System.currentTimeMillis();
        idle();
    }

    /** The adapter position of the list row showing this text. */
    static int named(RecyclerView list, String text) {
        // Rows are checked in adapter order, each scrolled into view by child, so the first row
        // containing the text wins.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text(child(list, i, 0)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void pickContact(Activity form, String phone) throws Exception {
        tap(form, "联系人");
        Activity contacts = Host.follow(form);
        RecyclerView list = contacts.findViewById(R.id.rv_contaces_rv);
        // Waits until exactly two contacts have loaded, then taps the row with this phone through
        // tapInList.
        Host.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000);
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (((ContactsBean.DataBean) data.get(i)).getPhone().equals(phone)) {
                tapInList(child(list, i, R.id.ll_contactsItem_root));
            }
        }
        back(form, contacts);
    }

    /** Brand, series and model through SelectionBrandsActivity, CarSeriesInquiriesActivity and CarModelActivity. */
    private static void pickModel(Activity form, String label, String brand, String series, String model) throws Exception {
        // Each list's tap starts the next screen; the results are then handed back from the
        // innermost screen outwards (model, series, brand), so each parent receives its child's
        // choice.
        tap(form, label);
        Activity brands = Host.follow(form);
        RecyclerView brandList = brands.findViewById(R.id.rv_selectionBrands_brands);
        Host.idleUntil(() -> brandList.getAdapter() != null && brandList.getAdapter().getItemCount() > 0, 10000);
        child(brandList, named(brandList, brand), 0).performClick();
        idle();
        Activity sets = Host.follow(brands);
        RecyclerView setList = sets.findViewById(R.id.rv_carSeriesInquiries_info);
        idle();
        child(setList, named(setList, series), 0).performClick();
        idle();
        Activity models = Host.follow(sets);
        RecyclerView modelList = models.findViewById(R.id.rv_carModel_rv);
        Host.idleUntil(() -> modelList.getAdapter() != null && modelList.getAdapter().getItemCount() > 0, 10000);
        child(modelList, named(modelList, model), 0).performClick();
        idle();
        back(sets, models);
        back(brands, sets);
        back(form, brands);
    }

    /** Turns the city wheel of the city picker to this city and confirms. */
    private static void chooseCity(Activity form, String city) {
        // The second NumberPicker under the content view is used as the city wheel; its displayed
        // values give the index to set.
        NumberPicker cities = all(form.findViewById(android.R.id.content), NumberPicker.class).get(1);
        String[] names = cities.getDisplayedValues();
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(city)) {
                cities.setValue(i);
            }
        }
        tapText(form, "确定");
    }

    /** Small real pictures in the device's Pictures folder, newest first, readable by the picker. */
    private static File[] pictures(String... names) throws IOException {
        // Each picture is a 40 by 30 PNG with a slightly different color. Modification times step
        // back one second per file, so the first name is the newest.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File[] files = new File[names.length];
        for (int i = 0; i < names.length; i++) {
            files[i] = new File(dir, names[i]);
            try (FileOutputStream out = new FileOutputStream(files[i])) {
                Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(0xff3080c0 + i);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            files[i].setLastModified(1700000000000L - i * 1000L);
        }
        // Storage and camera permissions are granted so the picker can read the Pictures folder.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        return files;
    }

    /** In the picker opened from {@code from}, ticks the first {@code count} pictures and confirms. */
    private static Activity pick(Activity from, int count) throws Exception {
        Activity picker = Host.follow(from);
        assertTrue(picker instanceof ImageGridActivity);
        GridView grid = all(picker.getWindow().getDecorView(), GridView.class).get(0);
        // Positions start at 1 because position 0 of the grid is not one of the pictures; the ids
        // passed match the positions.
        for (int i = 1; i <= count; i++) {
            grid.performItemClick(null, i, i);
        }
        // The first Button in the picker's window confirms the selection.
        all(picker.getWindow().getDecorView(), Button.class).get(0).performClick();
        return picker;
    }

    /** From the add cell of one photo list: picks {@code count} pictures and waits for their uploads. */
    private static void addPhotos(Activity screen, int listId, CarPicAdapter adapter, int count) throws Exception {
        // The add cell is the list's last cell. The wait counts new uploads on top of those
        // already done, so 2 before and 1 picked waits for 3.
        int before = uploaded(adapter);
        tapChild(screen, listId, adapter.getItemCount() - 1, R.id.iv_carPicItem_icon);
        inDialog(R.id.stv_selectPicType_album).performClick();
        back(screen, pick(screen, count));
        Host.idleUntil(() -> uploaded(adapter) == before + count, 10000);
    }

    private static int uploaded(CarPicAdapter adapter) {
        int n = 0;
        for (ImageItem item : adapter.getData()) {
            // A cell counts as uploaded once its MIME type is set; in the tests, failed cells and
            // the add cell have none.
            n += item.mimeType != null ? 1 : 0;
        }
        return n;
    }

    /** The merchant's garage list of this status, newest first, read through the app's client. */
    static List<OnSaleBean.DataBean.ItemsBean> garage(int status) {
        // Reads the first page of the garage for this status with an empty string argument, and
        // returns its items.
        return answer((Callback<OnSaleBean> c) -> RetrofitService.getOnSaleList(status, 1, "", c)).getData().getItems();
    }

    static CarDetailsBean.DataBean detail(long id) {
        // Reads one car's stored details through the app's client, so the tests check what the
        // server saved.
        return answer((Callback<CarDetailsBean> c) -> RetrofitService.getCarDetailsBean(id, c)).getData();
    }

    private static List<CarTrackBean.DataBean> track(long id) {
        // The car's track entries as the server returns them; the certification test reads the
        // first one.
        return answer((Callback<CarTrackBean> c) -> RetrofitService.getCarTrack(id, c)).getData();
    }
}
