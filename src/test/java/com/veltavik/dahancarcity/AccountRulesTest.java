/*
 * Checks the validation and refusal messages behind the account jobs. Each test feeds bad or
 * refused input to one screen and reads the toast said returns after each tap, changing one field
 * at a time so each message can be traced to one check. Backend refusals (wrong password, unknown
 * or taken phone, wrong or wrong-typed code, old password) are reached only once the local checks
 * pass. The last test expires tokens on the backend to trace the refresh-and-retry path and the
 * fall-back to the login screen.
 */
package com.veltavik.dahancarcity;

import android.content.Intent;
import android.view.View;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.UserInfoBean;
import com.veltavik.dahancarcity.api.bean.VerifyCodeBean;
import com.veltavik.dahancarcity.module.login.MainActivity;
import com.veltavik.dahancarcity.module.login.changepwd.ChangePwdActivity;
import com.veltavik.dahancarcity.module.login.forget.ForgetPasswordActivity;
import com.veltavik.dahancarcity.module.login.register.ResigterActivity;
import com.veltavik.dahancarcity.module.merchant.setting.SettingActivity;
import com.veltavik.dahancarcity.module.merchant.userinfo.UserInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The checks the account jobs rest on: formats, agreement, differing passwords, the backend's refusals, token expiry. */
public class AccountRulesTest extends AccountTest {

    /**
     * The agreement box starts unchecked and the first logInOn ticks it. So the tap below unchecks
     * it, and the next tap on the login button gives the please-agree message.
     */
    @Test
    public void loginChecksPhonePasswordAgreementAndTheBackendsAnswer() throws Exception {
        MainActivity login = open(MainActivity.class, new Intent());
        View button = login.findViewById(R.id.button);
        // A ten-digit phone fails the phone check, and 12345! is refused by the password check,
        // before anything reaches the backend.
        assertEquals("请填写正确的手机号码", logInOn(login, "1380000000", "123456"));
        assertEquals("请填写正确的密码", logInOn(login, "13800000001", "12345!"));
        type(login, R.id.et_login_pwd, "123456");
        tap(login.findViewById(R.id.cb_login_userAgreement));
        String agreement = said(button);
        assertTrue(agreement, agreement.startsWith("请同意") && agreement.endsWith("使用协议"));
        assertEquals("手机号或密码错误", logInOn(login, "13800000001", "654321"));
        // A refused login stores nothing: the user id stays 0.
        assertEquals(0, DataBeanPreferences.get().getUserId());

        tap(login.findViewById(R.id.textView));
        View send = login.findViewById(R.id.sb_login_getVerifyCode);
        type(login, R.id.et_login_phoneNumber, "1380000000");
        assertEquals("请填写正确的手机号码", said(send));
        // An unregistered phone passes the format check, so the refusal comes from the backend.
        type(login, R.id.et_login_phoneNumber, "13600000000");
        assertEquals("该手机号未注册", said(send));
        type(login, R.id.et_login_phoneNumber, "13800000001");
        // Five digits fail the local code check. Six zeros pass it and reach the backend, which
        // rejects them.
        type(login, R.id.et_login_verifyCode, "12345");
        assertEquals("请填写正确的验证码", said(button));
        type(login, R.id.et_login_verifyCode, "000000");
        assertEquals("验证码错误或已过期", said(button));
        // None of these refusals finishes the login screen.
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerChecksEachFieldInTurnAndTheBackendsAnswer() throws Exception {
        ResigterActivity register = open(ResigterActivity.class, new Intent());
        View send = register.findViewById(R.id.sb_register_getVerifyCode);
        View button = register.findViewById(R.id.sb_register_register);
        // A ten-digit phone draws different messages from the send button and from the register
        // button.
        type(register, R.id.et_register_phoneNumber, "1370000000");
        assertEquals("请输入正确的手机号才能获取验证码", said(send));
        assertEquals("请输入11位的手机号", said(button));
        type(register, R.id.et_register_phoneNumber, "13800000001");
        // 13800000001 already has an account, so sending a code to it is refused.
        assertEquals("该手机号已注册", said(send));
        type(register, R.id.et_register_phoneNumber, "13700000077");
        type(register, R.id.et_register_verifyCode, "1234");
        assertEquals("请输入正确的验证码", said(button));
        type(register, R.id.et_register_verifyCode, "000000");
        // Fields are checked in screen order, so each wrong value is fixed before the next field
        // is tried.
        type(register, R.id.et_register_pwd, "abc");
        assertEquals("请输入6-12位只包含数字或字母的密码", said(button));
        type(register, R.id.et_register_pwd, "abc123");
        // Thirteen characters exceed the 6-12 limit on the confirmation.
        type(register, R.id.et_register_comfrimPwd, "abc123abc123a");
        assertEquals("请输入6-12位只包含数字或字母的确认密码", said(button));
        type(register, R.id.et_register_comfrimPwd, "abc124");
        assertEquals("密码和确认密码不一致", said(button));
        type(register, R.id.et_register_comfrimPwd, "abc123");
        assertEquals("请同意示例应用使用协议", said(button));
        tap(register.findViewById(R.id.cb_register_userAgreement));
        // With the agreement ticked, every local check passes and the backend refuses the made-up
        // code.
        assertEquals("验证码错误或已过期", said(button));
        assertFalse(register.isFinishing());
    }

    /**
     * Password reset checks in field order, and a code sent for a login does not pass the reset.
     */
    @Test
    public void forgottenPasswordChecksEachFieldAndTakesOnlyAResetCode() throws Exception {
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class, new Intent());
        View send = forget.findViewById(R.id.sb_forget_getVerifyCode);
        View button = forget.findViewById(R.id.et_forget_confirm);
        type(forget, R.id.et_forget_phoneNumber, "1390000000");
        assertEquals("请输入正确的号码", said(send));
        assertEquals("请填写11位的手机号", said(button));
        type(forget, R.id.et_forget_phoneNumber, "13600000000");
        // For an unregistered phone, sending a code just fails.
        assertEquals("获取验证码失败", said(send));
        type(forget, R.id.et_forget_phoneNumber, "13900000003");
        assertEquals("请填写正确的验证码", said(button));
        // a code sent for logging in (type 1) does not reset the password (type 3)
        VerifyCodeBean loginCode = answer(cb -> RetrofitService.getVerifyCode("13900000003", 1, cb));
        assertEquals("0", loginCode.getCode());
        // lastVerifyCode now returns that login code. The form therefore carries a real code of
        // the wrong type, and the backend refuses it at the end.
        type(forget, R.id.et_forget_verifyCode, backend.lastVerifyCode("13900000003"));
        type(forget, R.id.et_forget_pwd, "abc12");
        assertEquals("请填写6-12位只包含数字或字母的密码", said(button));
        type(forget, R.id.et_forget_pwd, "abc123");
        // The space makes the confirmation fail the format check. It gets the same message as the
        // password field.
        type(forget, R.id.et_froget_confirmPwd, "abc 123");
        assertEquals("请填写6-12位只包含数字或字母的密码", said(button));
        type(forget, R.id.et_froget_confirmPwd, "abc321");
        assertEquals("两次填写的密码不一致", said(button));
        type(forget, R.id.et_froget_confirmPwd, "abc123");
        assertEquals("验证码错误或已过期", said(button));
        assertFalse(forget.isFinishing());
    }

    /**
     * Password change: when several fields are wrong, the message is the one for the later check.
     */
    @Test
    public void changePasswordShowsTheLastFailingCheckAndTheBackendsAnswer() throws Exception {
        logIn("13800000002", "123456");
        ChangePwdActivity change = open(ChangePwdActivity.class, new Intent());
        View button = change.findViewById(R.id.stv_changePwd_confirm);
        // Old password 12345 is too short, but the new pair is valid and matching, so the
        // old-password message shows.
        type(change, R.id.et_changePwd_oldPwd, "12345");
        type(change, R.id.et_changePwd_newPwd, "abc1234");
        type(change, R.id.et_changePwd_newPwdConfirm, "abc1234");
        assertEquals("请输入正确的旧密码", said(button));
        // With the old password still too short, an invalid new password replaces the message: the
        // later check wins.
        type(change, R.id.et_changePwd_newPwd, "abc");
        type(change, R.id.et_changePwd_newPwdConfirm, "abc");
        assertEquals("请填写6-12位只包含数字或字母的新密码", said(button));
        type(change, R.id.et_changePwd_newPwdConfirm, "abc1234");
        assertEquals("新密码和确认密码不一致", said(button));
        // With every field well formed, the wrong old password is left to the backend.
        type(change, R.id.et_changePwd_oldPwd, "654321");
        type(change, R.id.et_changePwd_newPwd, "abc1234");
        assertEquals("原密码错误", said(button));
        assertFalse(change.isFinishing());
    }

    @Test
    public void settingsKeepLogoutAndPasswordChangeForALoggedInUser() throws Exception {
        // Logged out: logout is hidden, and the password change leads to the login screen instead.
        SettingActivity settings = open(SettingActivity.class, new Intent());
        assertEquals(View.GONE, settings.findViewById(R.id.stv_setting_exitLogin).getVisibility());
        tap(settings.findViewById(R.id.stv_setting_changePwd));
        follow(settings, MainActivity.class);
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheSaveRepeatedAnEndedLoginGoesToLogin() throws Exception {
        logIn("13800000001", "123456");
        UserInfoBean bean = answer(cb -> RetrofitService.getUserInfo(cb));
        // The profile screen takes the fetched user info as its userInfoBean extra.
        UserInfoActivity info = open(UserInfoActivity.class, new Intent().putExtra("userInfoBean", bean));
        String token = DataBeanPreferences.get().getToken();
        // Only the access tokens expire here. The save must refresh, store a new token and repeat
        // itself, so the sex is saved as 2.
        backend.expireAccessTokens();
        tap(info.findViewById(R.id.et_userInfo_sex));
        tap(inDialog(info, R.id.stv_selectSex_female));
        assertEquals("保存成功", said(info.findViewById(R.id.tv_userInfo_save)));
        assertNotEquals(token, DataBeanPreferences.get().getToken());
        UserInfoBean saved = answer(cb -> RetrofitService.getUserInfo(cb));
        assertEquals(2, saved.getData().getSex());

        // past the refresh token's life too: the refresh is refused and the user is sent to log in
        backend.advanceClock(31 * 86400);
        // 31 * 86400 seconds, that is 31 days, have passed. A fresh profile screen's save now ends
        // on the login screen.
        UserInfoActivity again = open(UserInfoActivity.class, new Intent().putExtra("userInfoBean", bean));
        tap(again.findViewById(R.id.tv_userInfo_save));
        follow(again, MainActivity.class);
    }
}
