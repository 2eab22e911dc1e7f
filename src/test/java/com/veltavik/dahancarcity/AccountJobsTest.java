/*
 * Drives the account jobs through the app's own screens: each test opens an activity, types and
 * taps as a user would, and reads the toast that each action produces through said. Screens chain
 * through follow, which takes the next activity the previous screen started. After each job the
 * test checks what the app stored (DataBeanPreferences, the push alias and tags) or what the
 * backend now answers. The backend supplies verification codes and its base URL, so the tests
 * never rely on fixed codes.
 */
package com.veltavik.dahancarcity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.UrlConfigBean;
import com.veltavik.dahancarcity.api.bean.UserInfoBean;
import com.veltavik.dahancarcity.api.utils.URLUtil;
import com.veltavik.dahancarcity.application.MyApplication;
import com.veltavik.dahancarcity.local.model.test.ServiceUrlBeanPreferences;
import com.veltavik.dahancarcity.module.home.HomeActivity;
import com.veltavik.dahancarcity.module.login.MainActivity;
import com.veltavik.dahancarcity.module.login.changepwd.ChangePwdActivity;
import com.veltavik.dahancarcity.module.login.forget.ForgetPasswordActivity;
import com.veltavik.dahancarcity.module.login.register.ResigterActivity;
import com.veltavik.dahancarcity.module.merchant.setting.SettingActivity;
import com.veltavik.dahancarcity.module.merchant.userinfo.UserInfoActivity;
import com.veltavik.dahancarcity.widget.CountDownButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import cn.jpush.android.api.JPushInterface;
import standin.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J03-J10: the account jobs, from the screens a user reaches them on. */
public class AccountJobsTest extends AccountTest {

    /**
     * Password login reached from the message tab while logged out, then the stored login and the
     * reload of the home tabs.
     */
    @Test
    public void passwordLoginStoresTheLoginAndReloadsTheOtherTabs() throws Exception {
        HomeActivity home = open(HomeActivity.class, new Intent());
        tap(home.findViewById(R.id.rb_home_message));
        // logged out, the message tab's token refresh fails and it sends the user to log in
        MainActivity login = follow(home, MainActivity.class);

        // logInOn fills phone and password, ticks the agreement box only when it is unchecked, and
        // returns the toast from the login button. On success the login screen finishes, which is
        // checked next.
        assertEquals("登录成功", logInOn(login, "13800000001", "123456"));
        assertTrue(login.isFinishing());
        // The stored login must match what the backend answers for this phone: user 1, business 1,
        // auth status 2, auction auth 1. The two tokens only need to be present, since their
        // values come from the backend.
        DataBeanPreferences stored = DataBeanPreferences.get();
        assertEquals(1, stored.getUserId());
        assertEquals("张伟", stored.getUserName());
        assertEquals("13800000001", stored.getPhone());
        assertEquals(1, stored.getBusinessId());
        assertEquals(2, stored.getAuthStatus());
        assertEquals(1, stored.getAuctionAuth());
        assertTrue(stored.getToken() != null && stored.getRefreshToken() != null);
        // The push alias is the phone, and the tag set holds only the user id as a string: "1" for
        // user 1.
        assertEquals("13800000001", JPushInterface.getAlias());
        assertEquals(Collections.singleton("1"), JPushInterface.getTags());
        // The message categories show only after the home tabs reload following login. The wait
        // ends once the adapter is a BaseQuickAdapter holding at least one item.
        RecyclerView categories = (RecyclerView) Host.shown(home.getWindow().getDecorView(), R.id.rv_messageCategory_info);
        Host.idleUntil(() -> categories.getAdapter() instanceof BaseQuickAdapter
                && !((BaseQuickAdapter<?, ?>) categories.getAdapter()).getData().isEmpty(), WAIT);
    }

    /**
     * Code login: switching forms, sending a code, the countdown on the send button, then logging
     * in with the code the backend issued.
     */
    @Test
    public void smsLoginSendsACodeCountsDownAndLogsIn() throws Exception {
        MainActivity login = open(MainActivity.class, new Intent());
        // textView2 switches the form: the code-login layout becomes visible and the password
        // layout is gone.
        tap(login.findViewById(R.id.textView2));
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_login_verifyCodeLoginLayout).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_login_passwordLoginLayout).getVisibility());
        type(login, R.id.et_login_phoneNumber, "13800000002");
        CountDownButton send = login.findViewById(R.id.sb_login_getVerifyCode);
        assertEquals("获取验证码成功", said(send));
        // After the success toast the button text becomes digits followed by s. The wait ends once
        // it has that form.
        Host.idleUntil(() -> send.getText().toString().matches("\\d+s"), WAIT);
        // Stripping the s leaves the seconds left, which must lie in 51..60. For example, "58s"
        // parses to 58, so the countdown started from at most 60 and has barely run.
        int left = Integer.parseInt(send.getText().toString().replace("s", ""));
        assertTrue(left <= 60 && left > 50);
        // While it counts down, the send button takes no taps.
        assertFalse(send.isClickable());

        // lastVerifyCode reads back the code the backend sent to this phone, so the test never
        // depends on a fixed code.
        type(login, R.id.et_login_verifyCode, backend.lastVerifyCode("13800000002"));
        tap(login.findViewById(R.id.cb_login_userAgreement));
        assertEquals("登录成功", said(login.findViewById(R.id.button)));
        assertTrue(login.isFinishing());
        // User 2 is the account behind 13800000002.
        assertEquals(2, DataBeanPreferences.get().getUserId());
        assertEquals("13800000002", JPushInterface.getAlias());
    }

    /**
     * Registration from the login screen, then a password login with the new account on the login
     * screen left underneath.
     */
    @Test
    public void registerMakesAnAccountThatLogsIn() throws Exception {
        MainActivity login = open(MainActivity.class, new Intent());
        tap(login.findViewById(R.id.button2));
        ResigterActivity register = follow(login, ResigterActivity.class);
        type(register, R.id.et_register_phoneNumber, "13700000005");
        assertEquals("发送验证码成功", said(register.findViewById(R.id.sb_register_getVerifyCode)));
        type(register, R.id.et_register_verifyCode, backend.lastVerifyCode("13700000005"));
        type(register, R.id.et_register_pwd, "abc123");
        type(register, R.id.et_register_comfrimPwd, "abc123");
        tap(register.findViewById(R.id.cb_register_userAgreement));
        assertEquals("注册成功", said(register.findViewById(R.id.sb_register_register)));
        assertTrue(register.isFinishing());
        // Registering does not log in: no token is stored. The following login on the first login
        // screen is what proves the account exists.
        assertNull(DataBeanPreferences.get().getToken());

        assertEquals("登录成功", logInOn(login, "13700000005", "abc123"));
    }

    /**
     * Password reset with a sent code, then proof on the login screen that only the new password
     * works.
     */
    @Test
    public void forgottenPasswordIsResetWithACode() throws Exception {
        MainActivity login = open(MainActivity.class, new Intent());
        tap(login.findViewById(R.id.tv_login_forgetPassWord));
        ForgetPasswordActivity forget = follow(login, ForgetPasswordActivity.class);
        type(forget, R.id.et_forget_phoneNumber, "13900000003");
        assertEquals("获取验证码成功", said(forget.findViewById(R.id.sb_forget_getVerifyCode)));
        type(forget, R.id.et_forget_verifyCode, backend.lastVerifyCode("13900000003"));
        type(forget, R.id.et_forget_pwd, "xyz789");
        type(forget, R.id.et_froget_confirmPwd, "xyz789");
        assertEquals("修改密码成功", said(forget.findViewById(R.id.et_forget_confirm)));
        assertTrue(forget.isFinishing());

        // The old password is refused and the new one accepted, so the reset reached the backend.
        assertEquals("手机号或密码错误", logInOn(login, "13900000003", "123456"));
        assertEquals("登录成功", logInOn(login, "13900000003", "xyz789"));
    }

    /**
     * Password change from settings, checked by logging in again with the old and then the new
     * password.
     */
    @Test
    public void changePasswordFromSettingsTakesTheOldAndTheNew() throws Exception {
        logIn("13900000004", "123456");
        SettingActivity settings = open(SettingActivity.class, new Intent());
        tap(settings.findViewById(R.id.stv_setting_changePwd));
        ChangePwdActivity change = follow(settings, ChangePwdActivity.class);
        type(change, R.id.et_changePwd_oldPwd, "123456");
        type(change, R.id.et_changePwd_newPwd, "abc1234");
        type(change, R.id.et_changePwd_newPwdConfirm, "abc1234");
        assertEquals("修改密码成功", said(change.findViewById(R.id.stv_changePwd_confirm)));
        assertTrue(change.isFinishing());

        // A new login screen is opened directly, since the change screen only finishes.
        MainActivity login = open(MainActivity.class, new Intent());
        assertEquals("手机号或密码错误", logInOn(login, "13900000004", "123456"));
        assertEquals("登录成功", logInOn(login, "13900000004", "abc1234"));
    }

    /**
     * Logout from settings: the stored login, push alias and merchant header are all reset, and
     * the login screen it opens still works.
     */
    @Test
    public void logoutClearsTheLoginAndTheMineHeader() throws Exception {
        logIn("13800000001", "123456");
        HomeActivity home = open(HomeActivity.class, new Intent());
        tap(home.findViewById(R.id.rb_home_merchant));
        TextView name = (TextView) Host.shown(home.getWindow().getDecorView(), R.id.tv_merchant_name);
        // The header must show the user's name before logging out. That way the later check, which
        // finds the login prompt there, proves the header was reset.
        Host.idleUntil(() -> "张伟".equals(name.getText().toString()), WAIT);
        tap(Host.shown(home.getWindow().getDecorView(), R.id.tv_merchant_setting));
        SettingActivity settings = follow(home, SettingActivity.class);

        // Logging out finishes settings, clears the token, returns the user id to 0 and removes
        // the push alias.
        tap(settings.findViewById(R.id.stv_setting_exitLogin));
        assertTrue(settings.isFinishing());
        assertNull(DataBeanPreferences.get().getToken());
        assertEquals(0, DataBeanPreferences.get().getUserId());
        assertNull(JPushInterface.getAlias());
        assertEquals("点击登录", name.getText().toString());

        // the login screen it opens goes on to the home screen
        MainActivity login = follow(settings, MainActivity.class);
        assertEquals("登录成功", logInOn(login, "13800000001", "123456"));
        // After that login, the next activity the login screen starts is HomeActivity.
        assertEquals(HomeActivity.class.getName(),
                Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Profile editing for a freshly registered account: logged-out avatar to login, sex choice, an
     * album picture as head image, and save.
     */
    @Test
    public void profileTakesASexAndAPickedHeadImage() throws Exception {
        // A fresh account has no sex set, so the first save is refused.
        register("13700000009", "abc123");
        HomeActivity loggedOut = open(HomeActivity.class, new Intent());
        tap(loggedOut.findViewById(R.id.rb_home_merchant));
        // logged out, the header's avatar leads to the login screen, which comes back to the home screen
        tap(Host.shown(loggedOut.getWindow().getDecorView(), R.id.iv_merchant_icon));
        // Tapping the avatar while logged out finishes the home screen itself. Logging in then
        // opens a new home screen.
        assertTrue(loggedOut.isFinishing());
        MainActivity login = follow(loggedOut, MainActivity.class);
        assertEquals("登录成功", logInOn(login, "13700000009", "abc123"));
        HomeActivity home = follow(login, HomeActivity.class);
        tap(home.findViewById(R.id.rb_home_merchant));
        View header = home.getWindow().getDecorView();
        TextView name = (TextView) Host.shown(header, R.id.tv_merchant_name);
        // A new account's name shows as 用户 plus the last four digits of its phone: 0009 for
        // 13700000009.
        Host.idleUntil(() -> "用户0009".equals(name.getText().toString()), WAIT);
        tap(Host.shown(header, R.id.iv_merchant_icon));
        UserInfoActivity info = follow(home, UserInfoActivity.class);
        assertEquals("13700000009", ((TextView) info.findViewById(R.id.et_userInfo_phone)).getText().toString());
        // Saving before a sex is chosen only toasts the please-choose-sex message.
        assertEquals("请选择性别", said(info.findViewById(R.id.tv_userInfo_save)));

        tap(info.findViewById(R.id.et_userInfo_sex));
        // The female option fills the field with 女. After saving, the backend reports it as sex 2.
        tap(inDialog(info, R.id.stv_selectSex_female));
        assertEquals("女", ((TextView) info.findViewById(R.id.et_userInfo_sex)).getText().toString());

        // Permissions are granted before the picker opens, so it can read the pictures folder.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // A 120x90 PNG is written to the public pictures folder, so the picker lists exactly one
        // photo.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(pictures.isDirectory() || pictures.mkdirs());
        Bitmap picture = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "head.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(info.findViewById(R.id.iv_userInfo_uploadHeadIcon));
        tap(inDialog(info, R.id.stv_selectPicType_album));
        ImageGridActivity picker = follow(info, ImageGridActivity.class);
        GridView grid = findGrid(picker.getWindow().getDecorView());
        // Two cells: the camera at 0 and the single picture at 1.
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(grid.getChildAt(1), 1, 1); // cell 0 is the camera
        assertTrue(picker.isFinishing());
        ShadowActivity pickerShadow = Shadows.shadowOf(picker);
        // The picker's result code and intent are handed to the profile screen as its activity
        // result. The upload tip hides once the image has been taken.
        Shadows.shadowOf(info).receiveResult(picker.getIntent(), pickerShadow.getResultCode(), pickerShadow.getResultIntent());
        View tip = info.findViewById(R.id.tv_userInfo_uploadImgTip);
        Host.idleUntil(() -> tip.getVisibility() == View.GONE, WAIT);

        assertEquals("保存成功", said(info.findViewById(R.id.tv_userInfo_save)));
        assertTrue(info.isFinishing());
        // The save is checked by fetching the user info again. The head image URL must lie under
        // the backend's files/ path and end in .jpg, even though a PNG was picked.
        UserInfoBean saved = answer(cb -> RetrofitService.getUserInfo(cb));
        assertEquals(2, saved.getData().getSex());
        String head = saved.getData().getHeadImg();
        assertTrue(head, head.startsWith(backend.baseUrl() + "files/") && head.endsWith(".jpg"));
    }

    /**
     * Each of the three backend radio buttons must change the base URL, store its type, rebuild
     * the API object and fetch the configuration again.
     */
    @Test
    public void eachBackendChoiceReinitialisesRetrofitAndRefetchesTheConfiguration() throws Exception {
        configLoaded();
        MyApplication app = app();
        MainActivity login = open(MainActivity.class, new Intent());
        TextView hotline = login.findViewById(R.id.textView5);
        // choices[i], urls[i] and the stored type i + 1 belong together. For example, the second
        // button gives BASE_TYPE2_URL and type 2.
        int[] choices = {R.id.rb_loign_typ1, R.id.rb_loign_typ2, R.id.rb_loign_typ3};
        String[] urls = {URLUtil.BASE_TYPE1_URL, URLUtil.BASE_TYPE2_URL, URLUtil.BASE_TYPE3_URL};
        String defaultUrl = URLUtil.BASE_URL;
        // BASE_URL is a static field that outlives this test, so the finally restores it even when
        // an assertion fails.
        try {
            for (int i = 0; i < choices.length; i++) {
                // The API object and the configuration from before the tap are kept, so the test
                // can see both replaced.
                Object api = RetrofitService.getApiService();
                UrlConfigBean config = app.configBean;
                tap(login.findViewById(choices[i]));
                assertEquals(urls[i], URLUtil.BASE_URL);
                assertEquals(i + 1, ServiceUrlBeanPreferences.get().getServiceUrltype());
                assertNotSame(api, RetrofitService.getApiService());
                // The new configuration arrives later, so the wait ends once it is a different
                // object. Its H5 URL must start with the backend's base URL whichever button was
                // chosen, and the hotline text is refreshed.
                Host.idleUntil(() -> app.configBean != config, WAIT);
                assertTrue(app.configBean.getData().getH5LawExplainUrl().startsWith(backend.baseUrl()));
                assertEquals("客服电话：400-800-0000", hotline.getText().toString());
            }
        } finally {
            URLUtil.BASE_URL = defaultUrl; // as a fresh start with no stored choice (freshInstall)
        }
    }
}
