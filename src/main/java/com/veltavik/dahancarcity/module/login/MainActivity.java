/*
 * Login screen offering password login and verification-code login, switched by two tab views. The
 * current mode lives in login_type; the login button validates the fields for that mode and hands
 * them to LoginPresenter, whose results return through the LoginView methods implemented here. The
 * returned login Call is kept so onDestroy can cancel it. A radio group picks one of three base
 * URLs, saves the choice, reinitialises RetrofitService and asks RefreshTokenPresenter for the URL
 * config, which arrives in getUrlConfig and drives the hotline text. After a successful login the
 * screen posts refresh events on EventBus and either finishes or opens HomeActivity, depending on
 * an intent extra.
 */
package com.veltavik.dahancarcity.module.login;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.LoginBean;
import com.veltavik.dahancarcity.api.bean.UrlConfigBean;
import com.veltavik.dahancarcity.api.utils.URLUtil;
import com.veltavik.dahancarcity.application.MyApplication;
import com.veltavik.dahancarcity.application.RefreshTokenPresenter;
import com.veltavik.dahancarcity.local.model.test.ServiceUrlBeanPreferences;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.module.home.HomeActivity;
import com.veltavik.dahancarcity.module.login.forget.ForgetPasswordActivity;
import com.veltavik.dahancarcity.module.login.register.ResigterActivity;
import com.veltavik.dahancarcity.module.web.WebViewActivity;
import com.veltavik.dahancarcity.utils.DialogUtil;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.veltavik.dahancarcity.widget.CountDownButton;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

public class MainActivity extends BaseActivity implements LoginView, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_login_forgetPassWord)
    SuperTextView tvLoginForgetPassWord;
    @BindView(R.id.cb_login_userAgreement)
    CheckBox cbLoginUserAgreement;
    @BindView(R.id.tv_login_agreeAgreement)
    TextView tvLoginAgreeAgreement;
    @BindView(R.id.ll_login_passwordLoginLayout)
    LinearLayout llLoginPasswordLoginLayout;
    @BindView(R.id.sb_login_getVerifyCode)
    CountDownButton sbLoginGetVerifyCode;
    @BindView(R.id.et_login_phoneNumber)
    EditText etLoginPhoneNumber;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.et_login_verifyCode)
    EditText etLoginVerifyCode;
    @BindView(R.id.rl_login_verifyCodeLoginLayout)
    RelativeLayout rlLoginVerifyCodeLoginLayout;
    @BindView(R.id.button2)
    SuperButton button2;
    @BindView(R.id.rg_login_serviceUrl)
    RadioGroup rgLoginServiceUrl;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.rb_loign_typ1)
    RadioButton rbLoignTyp1;
    @BindView(R.id.rb_loign_typ2)
    RadioButton rbLoignTyp2;
    @BindView(R.id.rb_loign_typ3)
    RadioButton rbLoignTyp3;
    @BindView(R.id.button)
    SuperButton button;
    @BindView(R.id.textView)
    SuperTextView textView;
    @BindView(R.id.textView2)
    SuperTextView textView2;

    /**
     * Values of login_type; onClick compares login_type against the literals 0 and 1, so these
     * constants have to keep those values.
     */
    private static final int LOGIN_TYPE_PHONE_NUMBER = 0;
    private static final int LOGIN_TYPE_VERIFY_CODE = 1;

    /**
     * Read from the "finishYourSelf" extra, defaulting to true; decides whether a successful login
     * just closes this screen or opens HomeActivity first.
     */
    private boolean finishYourSelf;
    private LoginPresenter loginPresenter;
    private AlertDialog loadingDialog;
    private DialogUtil dialogUtil;
    /**
     * Latest login request, replaced on each successful login tap and cancelled in onDestroy if
     * present.
     */
    private Call<LoginBean> loginCall;
    /**
     * 0 while the password form is shown, 1 while the verification-code form is shown; only
     * loginTypeSwitch changes it.
     */
    private int login_type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        dialogUtil = new DialogUtil();
        finishYourSelf = getIntent().getBooleanExtra("finishYourSelf", true);
        loginPresenter = new LoginPresenter(this);
        initViews();
        event();
        serviceSelection();
    }

    private void serviceSelection() {
        // Created once per screen and captured by the listener below, which reuses it on every
        // selection change.
        RefreshTokenPresenter refreshTokenPresenter = new RefreshTokenPresenter(this);
        // Restores the saved choice before the listener is attached, so checking a button here
        // does not trigger a reinitialisation. A saved type other than 1, 2 or 3 leaves no button
        // checked.
        switch (ServiceUrlBeanPreferences.get().getServiceUrltype()) {
            case 1:
                rbLoignTyp1.setChecked(true);
                break;
            case 2:
                rbLoignTyp2.setChecked(true);
                break;
            case 3:
                rbLoignTyp3.setChecked(true);
                break;
        }
        rgLoginServiceUrl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // An id outside the three cases leaves BASE_URL and the saved type unchanged, but
                // the client is still reinitialised and the config still requested.
                switch (i) {
                    case R.id.rb_loign_typ1:
                        URLUtil.BASE_URL = URLUtil.BASE_TYPE1_URL;
                        ServiceUrlBeanPreferences.get().setServiceUrltype(1);
                        break;
                    case R.id.rb_loign_typ2:
                        URLUtil.BASE_URL = URLUtil.BASE_TYPE2_URL;
                        ServiceUrlBeanPreferences.get().setServiceUrltype(2);
                        break;
                    case R.id.rb_loign_typ3:
                        URLUtil.BASE_URL = URLUtil.BASE_TYPE3_URL;
                        ServiceUrlBeanPreferences.get().setServiceUrltype(3);
                        break;
                }
                // Runs after BASE_URL is assigned, so any read of BASE_URL during reinitialisation
                // gets the newly selected value; the config request follows it.
                RetrofitService.init();
                refreshTokenPresenter.getUrlConfig();
            }
        });
    }

    /**
     * Receives the result of the config request started from the URL selector. The bean is stored
     * on the application and initViews runs again, so the hotline row is rebuilt for the new
     * server.
     */
    @Override
    public void getUrlConfig(UrlConfigBean bean) {
        ((MyApplication)getApplication()).configBean = bean;
        initViews();
    }

    private void event() {
    }

    private void getPermissions() {
        EasyPermissions.requestPermissions(this, "接下来需要获取WRITE_EXTERNAL_STORAGE权限",
                R.string.app_name, R.string.app_name, 0, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * The hotline row is shown only when a URL config is available and hidden otherwise;
     * re-running this after getUrlConfig updates it.
     */
    @Override
    protected void initViews() {
        textView5.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        if (getUrlConfigBean() != null) {
            textView5.setText("客服电话：" + getUrlConfigBean().getData().getAuthHotline());
            textView5.setVisibility(View.VISIBLE);
        } else {
            textView5.setVisibility(View.GONE);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_main;
    }

    /**
     * No base presenter is attached; the LoginPresenter is created directly in onCreate instead.
     */
    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    /**
     * Both tab views call loginTypeSwitch, so tapping either one flips the mode, even the tab
     * already active.
     */
    @Override
    @OnClick({R.id.textView, R.id.textView2, R.id.button, R.id.button2, R.id.tv_login_forgetPassWord, R.id.tv_login_agreeAgreement, R.id.textView5, R.id.sb_login_getVerifyCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView:
                loginTypeSwitch();
                break;
            case R.id.textView2:
                loginTypeSwitch();
                break;
            case R.id.button:
                // Nothing is sent unless checkLoginFileds passes. Because login_type is only ever
                // 0 or 1, exactly one of the two branches below runs.
                if (checkLoginFileds(login_type)) {
                    if (login_type == 0) {
                        loginCall = loginPresenter.getPasswordLogin(this, etLoginPhoneNumber.getText().toString(), etLoginPwd.getText().toString());
                    }
                    if (login_type == 1) {
                        loginCall = loginPresenter.getVerifyCodeLogin(this, etLoginPhoneNumber.getText().toString(), etLoginVerifyCode.getText().toString());
                    }
                }
                break;
            case R.id.button2:
                Intent intent2 = new Intent(this, ResigterActivity.class);
                startActivity(intent2);
                break;
            case R.id.tv_login_agreeAgreement:
                // Without a URL config there is no agreement URL, so the tap does nothing; the
                // hotline tap below follows the same rule.
                if (getUrlConfigBean() != null) {
                    Intent intent4 = new Intent(this, WebViewActivity.class);
                    intent4.putExtra("url", getUrlConfigBean().getData().getH5LawExplainUrl());
                    intent4.putExtra("titleName", "用户协议");
                    startActivity(intent4);
                }
                break;
            case R.id.tv_login_forgetPassWord:
                Intent intent3 = new Intent(this, ForgetPasswordActivity.class);
                startActivity(intent3);
                break;
            case R.id.textView5:
                if (getUrlConfigBean() != null) {
                    toCallPhone(getUrlConfigBean().getData().getAuthHotline());
                }
                break;
            case R.id.sb_login_getVerifyCode:
                // The countdown is not started here; it starts only in getVerifyCodeSuccess, after
                // the server accepts the request.
                if (checkSendVerifyCodeFileds()) {
                    loginPresenter.getVerifyCode(etLoginPhoneNumber.getText().toString());
                }
                break;
        }
    }

    /**
     * Checks only that the phone text has at least 11 characters. A 10-character entry is rejected
     * with a toast, and any 11-character text passes. The agreement box is not consulted for this
     * request.
     */
    private boolean checkSendVerifyCodeFileds() {
        boolean ok = false;
        if (etLoginPhoneNumber.getText().toString().length() < 11) {
            Toast.makeText(this, "请填写正确的手机号码", Toast.LENGTH_SHORT).show();
        } else {
            ok = true;
        }
        return ok;
    }

    /**
     * The parameter shadows the login_type field. Each field check returns false with a toast at
     * the first failure, phone first. Only when the mode's fields pass is the agreement box
     * checked, and ok becomes true only if it is ticked. An unknown mode skips the field checks
     * and goes straight to the agreement check.
     */
    private boolean checkLoginFileds(int login_type) {
        boolean ok = false;
        switch (login_type) {
            case LOGIN_TYPE_PHONE_NUMBER:
                if (!StringUtil.telephoneCheck(etLoginPhoneNumber.getText().toString())) {
                    Toast.makeText(this, "请填写正确的手机号码", Toast.LENGTH_SHORT).show();
                    return ok;
                }
                if (!StringUtil.passwordCheck(etLoginPwd.getText().toString())) {
                    Toast.makeText(this, "请填写正确的密码", Toast.LENGTH_SHORT).show();
                    return ok;
                }
                break;
            case LOGIN_TYPE_VERIFY_CODE:
                if (!StringUtil.telephoneCheck(etLoginPhoneNumber.getText().toString())) {
                    Toast.makeText(this, "请填写正确的手机号码", Toast.LENGTH_SHORT).show();
                    return ok;
                }
                if (!StringUtil.verifyCodeCheck(etLoginVerifyCode.getText().toString())) {
                    Toast.makeText(this, "请填写正确的验证码", Toast.LENGTH_SHORT).show();
                    return ok;
                }
                break;
        }
        if (!cbLoginUserAgreement.isChecked()) {
            Toast.makeText(this, "请同意大汉车城使用协议", Toast.LENGTH_SHORT).show();
        } else {
            ok = true;
        }
        return ok;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending login request if one was ever made; the countdown is torn down only
        // if it was started.
        if (loginCall != null) {
            loginCall.cancel();
        }
        if (sbLoginGetVerifyCode.isStarted()) {
            sbLoginGetVerifyCode.destroy();
        }
    }

    /**
     * Flips login_type between 0 and 1 and swaps which form is visible. The bottom divider moves
     * from one tab view to the other to follow the mode.
     */
    private void loginTypeSwitch() {
        switch (login_type) {
            case LOGIN_TYPE_PHONE_NUMBER:
                textView.setBottomDividerLineVisibility(View.GONE);
                textView2.setBottomDividerLineVisibility(View.VISIBLE);
                llLoginPasswordLoginLayout.setVisibility(View.GONE);
                rlLoginVerifyCodeLoginLayout.setVisibility(View.VISIBLE);
                login_type = 1;
                break;
            case LOGIN_TYPE_VERIFY_CODE:
                textView.setBottomDividerLineVisibility(View.VISIBLE);
                textView2.setBottomDividerLineVisibility(View.GONE);
                llLoginPasswordLoginLayout.setVisibility(View.VISIBLE);
                rlLoginVerifyCodeLoginLayout.setVisibility(View.GONE);
                login_type = 0;
                break;
        }
    }

    @Override
    public void loginSuccess() {
        // Three refresh events are posted as plain strings before the screen closes or switches.
        EventBus.getDefault().post("refresh_find_car");
        EventBus.getDefault().post("refresh_message");
        EventBus.getDefault().post("refresh_index");
        ((MyApplication) getApplication()).setTagAndAlisa();
        Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
        // With the default true the screen just finishes, returning to whatever launched it. With
        // false, HomeActivity is started first and this screen still finishes.
        if (finishYourSelf) {
            finish();
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void loginFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getVerifyCodeFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getVerifyCodeSuccess() {
        // The countdown starts only after a confirmed send, so a failed request starts no
        // countdown.
        sbLoginGetVerifyCode.startCountDown();
        Toast.makeText(this, "获取验证码成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = dialogUtil.showLoadingDialog(this, false);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Guards the case where no dialog has been created yet.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which reports back through onPermissionsGranted
        // or onPermissionsDenied on this activity; both are empty here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void getTokenSuccess(int action, String token) {
    }

    @Override
    public void onBackPressed() {
        // Posts "finish_home" before the superclass handles the back press.
        EventBus.getDefault().post("finish_home");
        super.onBackPressed();
    }
}
