/*
 * Exercises merchant authentication through the real screens. Forms are filled by typing, and the
 * region and main-business pickers are confirmed through their dialogs. Photos go through the
 * album grid, whose result is handed back by hand before the test waits for the upload toast. One
 * test submits a company form and reads it back after backend approval, another submits a personal
 * authentication through the service and checks the pending screen, one opens a seeded account's
 * record and photo viewer, and two walk the form checks one message at a time.
 */
package com.veltavik.dahancarcity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.AuthBean;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.module.authentication.AuthActivity;
import com.veltavik.dahancarcity.module.authentication.authinfo.AuthInfoActivity;
import com.veltavik.dahancarcity.module.authentication.submitsuccess.AuthSubmitActivity;
import com.veltavik.dahancarcity.module.home.HomeActivity;
import com.veltavik.dahancarcity.module.photo.PhotoViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import standin.host.Host;

import static com.veltavik.dahancarcity.AuctionJobsTest.decor;
import static com.veltavik.dahancarcity.AuctionJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J68 submit the merchant authentication, J69 the pending screen, J70 my authentication record. */
public class AuthJobsTest extends JobTest {

    // ---- J68 ----

    @Test
    public void aCompanyAuthenticationSubmittedFromMineIsKeptAndReadsBack() throws Exception {
        String phone = "13700000068";
        // A newly registered number has no authentication yet, so the Mine entry opens the form
        // rather than the record or pending screen.
        register(phone);
        logIn(phone);
        AuthActivity auth = (AuthActivity) openMineEntry();
        type(auth, R.id.et_auth_companyType, "长沙示例汽车销售有限公司");
        type(auth, R.id.et_auth_principalName, "刘洋");
        type(auth, R.id.et_auth_phone, "0731-88886666");
        // Confirming the picker without scrolling keeps its first entries, which read as the
        // region asserted next.
        pickRegion(auth);
        assertEquals("北京市北京市东城区", text(auth, R.id.et_auth_region));
        type(auth, R.id.et_auth_address, "岳麓区汽车城1号");
        type(auth, R.id.et_auth_inventoryScale, "20");
        type(auth, R.id.et_auth_numberOfEmployees, "8");
        pickMainBusiness(auth, R.id.stv_mainBusiness_usedCar);
        assertEquals("二手车", text(auth, R.id.et_auth_mainBusiness));
        pickAndUpload(auth, R.id.iv_auth_businessLicense);
        pickAndUpload(auth, R.id.iv_auth_facadeOfIDCard);
        pickAndUpload(auth, R.id.iv_auth_backOfIDCard);
        tap(auth.findViewById(R.id.sb_auth_confirm));
        Host.idleUntil(auth::isFinishing, 10000);
        assertEquals(1, DataBeanPreferences.get().getAuthStatus());
        assertTrue(Host.follow(auth) instanceof AuthSubmitActivity);

        // The backend approval is picked up by logging in again, and the record screen is then
        // opened directly.
        backend.approveAuth(phone);
        logIn(phone);
        AuthInfoActivity info = Host.launch(AuthInfoActivity.class, new Intent());
        // The record loads asynchronously, so the test waits for its type label before reading the
        // fields.
        Host.idleUntil(() -> "公司认证".equals(text(info, R.id.tv_authInfo_regType)), 10000);
        assertEquals("长沙示例汽车销售有限公司", text(info, R.id.et_authInfo_companyType));
        assertEquals("刘洋", text(info, R.id.et_authInfo_principalName));
        assertEquals("0731-88886666", text(info, R.id.et_authInfo_phone));
        // The record shows only province and city, dropping the district that the form displayed.
        assertEquals("北京市北京市", text(info, R.id.et_authInfo_region));
        assertEquals("20", text(info, R.id.et_authInfo_inventoryScale));
        assertEquals("8", text(info, R.id.et_authInfo_numberOfEmployees));
        assertEquals("二手车", text(info, R.id.et_authInfo_mainBusiness));
        tap(info.findViewById(R.id.ll_authInfo_businessLicense));
        // The viewer is only recorded as started, not run, so its intent extras are read directly;
        // every uploaded photo must point at the backend's file area.
        Intent viewer = Shadows.shadowOf(info).getNextStartedActivity();
        for (String url : viewer.getStringArrayExtra("photoList")) {
            assertTrue(url, url.startsWith(backend.baseUrl() + "files/"));
        }
    }

    // ---- J69 ----

    @Test
    public void aPendingAuthenticationShowsTheSubmittedScreen() throws Exception {
        String phone = "13700000069";
        register(phone);
        logIn(phone);
        // Submits a personal authentication through the service instead of the form, with region
        // codes and image links given directly, and waits for its answer.
        AuthBean submitted = answer(cb -> RetrofitService.personalAuth(2, "陈晨", phone, "430000", "430100", "430104", "岳麓区1号", 1,
                backend.baseUrl() + "img/a.png", backend.baseUrl() + "img/b.png", cb));
        assertEquals("0", submitted.getCode());
        // Logging in again reloads the account so that the pending status reaches the stored
        // preferences.
        logIn(phone);
        assertEquals(1, DataBeanPreferences.get().getAuthStatus());
        configLoaded();

        Activity pending = openMineEntry();
        assertTrue(pending instanceof AuthSubmitActivity);
        assertEquals("客服电话：400-800-0000", text(pending, R.id.stv_authSuccess_service));
        tap(pending.findViewById(R.id.iv_authSuccess_back));
        assertTrue(pending.isFinishing());
        assertEquals(5, Shadows.shadowOf(pending).getResultCode());
    }

    // ---- J70 ----

    @Test
    public void myAuthenticationRecordShowsRegionNamesAndOpensThePhotos() throws Exception {
        // This account already has an approved company record, so the Mine entry leads to the
        // record screen.
        logIn("13800000001");
        AuthInfoActivity info = (AuthInfoActivity) openMineEntry();
        Host.idleUntil(() -> "公司认证".equals(text(info, R.id.tv_authInfo_regType)), 10000);
        assertEquals("长沙星辰汽车贸易有限公司", text(info, R.id.et_authInfo_companyType));
        assertEquals("湖南省长沙市", text(info, R.id.et_authInfo_region));
        assertEquals("新车", text(info, R.id.et_authInfo_mainBusiness));
        tap(info.findViewById(R.id.ll_authInfo_facadeOfIDCard));
        Activity photos = Host.follow(info);
        assertTrue(photos instanceof PhotoViewActivity);
        // Tapping the ID front opens the viewer on the second of three photos, so it starts at the
        // tapped photo rather than the first.
        assertEquals("2", text(photos, R.id.tv_photoView_currentItem));
        assertEquals("/3", text(photos, R.id.tv_photoView_maxItem));
    }

    // ---- rules: the form checks of each type ----

    @Test
    public void theCompanyFormChecksEachFieldInTurn() throws Exception {
        register("13700000071");
        logIn("13700000071");
        AuthActivity auth = Host.launch(AuthActivity.class, new Intent());
        // With every field empty, the first check to fail is the company name.
        expect(auth, "请输入5-50位的包含数字或字母或汉字的公司名称");
        // Four characters fall below the five-character minimum; the six characters that follow
        // pass.
        type(auth, R.id.et_auth_companyType, "示例车行");
        expect(auth, "请输入5-50位的包含数字或字母或汉字的公司名称");
        type(auth, R.id.et_auth_companyType, "示例汽车贸易");
        type(auth, R.id.et_auth_principalName, "刘");
        expect(auth, "请输入2-4位的负责人名称");
        type(auth, R.id.et_auth_principalName, "刘洋");
        type(auth, R.id.et_auth_phone, "12345");
        expect(auth, "请输入正确的联系电话");
        type(auth, R.id.et_auth_phone, "13700000071");
        expect(auth, "请选择地区");
        pickRegion(auth);
        // The space makes the address fail its character rule even though its length fits.
        type(auth, R.id.et_auth_address, "汽车城 1号");
        expect(auth, "请输入1-30位的详细地址");
        type(auth, R.id.et_auth_address, "汽车城1号");
        // Zero is below the 1–10000 range, while 10000 itself is accepted; 10001 for the staff
        // count is just above it.
        type(auth, R.id.et_auth_inventoryScale, "0");
        expect(auth, "请输入1-10000的库存规模");
        type(auth, R.id.et_auth_inventoryScale, "10000");
        type(auth, R.id.et_auth_numberOfEmployees, "10001");
        expect(auth, "请输入1-10000的员工数量");
        type(auth, R.id.et_auth_numberOfEmployees, "1");
        expect(auth, "请选择主营业务");
        pickMainBusiness(auth, R.id.stv_mainBusiness_newCar);
        // Once the main business is chosen, the next message asks for the ID front, and uploading
        // that moves the check on to the back.
        expect(auth, "请上传法人身份证正面");
        pickAndUpload(auth, R.id.iv_auth_facadeOfIDCard);
        expect(auth, "请上传法人身份证反面");
    }

    @Test
    public void thePersonalFormHidesTheCompanyFieldsAndChecksItsOwn() throws Exception {
        register("13700000072");
        logIn("13700000072");
        AuthActivity auth = Host.launch(AuthActivity.class, new Intent());
        // Choosing the personal type hides the company name and licence rows and relabels the ID
        // slot.
        tap(auth.findViewById(R.id.rb_auth_personal));
        assertEquals(View.GONE, auth.findViewById(R.id.ll_auth_companyType).getVisibility());
        assertEquals(View.GONE, auth.findViewById(R.id.ll_auth_businessLicense).getVisibility());
        assertEquals("身份证正面", text(auth, R.id.tv_auth_facadeOfIDCard));
        // The personal messages only ask for a value, without the length rules of the company
        // form.
        expect(auth, "请输入负责人名称");
        type(auth, R.id.et_auth_principalName, "陈晨");
        expect(auth, "请输入联系电话");
        type(auth, R.id.et_auth_phone, "13700000072");
        expect(auth, "请选择地区");
        pickRegion(auth);
        expect(auth, "请输入详细地址");
        type(auth, R.id.et_auth_address, "汽车城2号");
        expect(auth, "请选择主营业务");
        pickMainBusiness(auth, R.id.stv_mainBusiness_newCar);
        expect(auth, "请上传法人身份证正面");
        pickAndUpload(auth, R.id.iv_auth_facadeOfIDCard);
        expect(auth, "请上传法人身份证反面");
        pickAndUpload(auth, R.id.iv_auth_backOfIDCard);
        tap(auth.findViewById(R.id.sb_auth_confirm));
        Host.idleUntil(auth::isFinishing, 10000);
    }

    // ---- helpers ----

    /** Home, the Mine tab, then its authentication entry. */
    private static Activity openMineEntry() throws Exception {
        // Each call launches a fresh home screen and follows the next started activity, so the
        // caller gets whichever screen the entry chose.
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        click(home, R.id.rb_home_merchant);
        clickShown(home, R.id.stv_merchant_authInfo);
        Activity next = Host.follow(home);
        assertNotNull(next);
        return next;
    }

    private static void expect(AuthActivity auth, String message) {
        // Clearing toasts first keeps an older message from satisfying the check when the tap
        // shows none.
        ShadowToast.reset();
        tap(auth.findViewById(R.id.sb_auth_confirm));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private static void pickRegion(AuthActivity auth) {
        tap(auth.findViewById(R.id.et_auth_region));
        // The picker's buttons are searched from the window's root, so views added outside the
        // form's content are also found.
        TextView confirm = lastWithText(decor(auth), "确定");
        assertNotNull(confirm);
        tap(confirm);
    }

    /**
     * Walks the tree depth first, children after their parent, so the last clickable TextView with
     * exactly this text wins; returns null when none matches.
     */
    private static TextView lastWithText(View view, String text) {
        TextView found = null;
        // Only views with a click listener count, which skips labels that merely show the same
        // text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) {
            found = (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView inner = lastWithText(((ViewGroup) view).getChildAt(i), text);
                if (inner != null) {
                    found = inner;
                }
            }
        }
        return found;
    }

    private static void pickMainBusiness(AuthActivity auth, int option) {
        tap(auth.findViewById(R.id.et_auth_mainBusiness));
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(option));
    }

    /** Taps a photo slot, the album, the picture in the grid; waits for "上传成功" and backs out of the sheet. */
    private static void pickAndUpload(AuthActivity auth, int slot) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted beforehand so the flow never stops at a permission request.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File picture = new File(dir, "licence.png");
        // The 64 by 48 picture is written once into the public pictures folder and reused by later
        // uploads; this is what the album grid lists.
        if (!picture.isFile()) {
            assertTrue(dir.isDirectory() || dir.mkdirs());
            BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            image.setRGB(10, 10, Color.RED.getRGB());
            assertTrue(ImageIO.write(image, "png", picture));
        }
        tap(auth.findViewById(slot));
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.stv_selectPicType_album));
        ImageGridActivity grid = (ImageGridActivity) Host.follow(auth);
        GridView cells = findGrid(decor(grid));
        // The grid must hold two cells, and the one at position 1 is clicked as the picture rather
        // than position 0.
        assertEquals(2, cells.getAdapter().getCount());
        cells.performItemClick(cells.getAdapter().getView(1, null, cells), 1, 1);
        assertTrue(grid.isFinishing());
        assertEquals(ImagePicker.RESULT_CODE_ITEMS, Shadows.shadowOf(grid).getResultCode());
        ShadowToast.reset();
        // Robolectric does not pass results between activities by itself, so the grid's result is
        // handed to the form by hand, which starts the upload.
        Shadows.shadowOf(auth).receiveResult(grid.getIntent(), Shadows.shadowOf(grid).getResultCode(),
                Shadows.shadowOf(grid).getResultIntent());
        // The upload runs against the backend, so the test waits up to ten seconds for its success
        // toast.
        Host.idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // the sheet stays up behind the picker; the user backs out of it
        sheet.onBackPressed();
        idle();
    }
}
