/*
 * Resets a forgotten password in two steps: first a verification code is requested for the typed
 * phone number, then the phone, code and new password are sent together. Clicks are validated here
 * and forwarded to ForgetPasswordPresenter. Its callbacks start the resend countdown, toggle a
 * reused loading dialog, toast results or close the screen. When the server asks for a token,
 * getTokenSuccess repeats the matching request using whatever the fields hold at that moment.
 */
package com.veltavik.dahancarcity.module.login.forget;

import android.app.AlertDialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.utils.DialogUtil;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.veltavik.dahancarcity.widget.CountDownButton;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener, ForgetPasswordView {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.et_forget_phoneNumber)
    EditText etForgetPhoneNumber;
    @BindView(R.id.rl_forget_verifyCoderegisterLayout)
    RelativeLayout rlForgetVerifyCoderegisterLayout;
    @BindView(R.id.et_forget_verifyCode)
    EditText etForgetVerifyCode;
    @BindView(R.id.sb_forget_getVerifyCode)
    CountDownButton sbForgetGetVerifyCode;
    @BindView(R.id.ll_register_passwordregisterLayout)
    LinearLayout llRegisterPasswordregisterLayout;
    @BindView(R.id.et_forget_pwd)
    EditText etForgetPwd;
    @BindView(R.id.ll_register_confirmPasswordregisterLayout)
    LinearLayout llRegisterConfirmPasswordregisterLayout;
    @BindView(R.id.et_froget_confirmPwd)
    EditText etFrogetConfirmPwd;
    @BindView(R.id.et_forget_confirm)
    SuperButton etForgetConfirm;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.stv_forget_service)
    TextView stvForgetService;
    private DialogUtil dialogUtil;
    private ForgetPasswordPresenter forgetPasswordPresenter;
    /**
     * Created on the first showLoading call and reused, so dismissLoading checks it for null.
     */
    private AlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        dialogUtil = new DialogUtil();
        forgetPasswordPresenter = new ForgetPasswordPresenter(this);
        // initViews is called here, after binding, because it reads the bound service text view.
        initViews();
    }

    @Override
    protected void initViews() {
        // Underlines the hotline text to mark it as tappable. Without a URL config there is no
        // number to show or dial, so the view is hidden.
        stvForgetService.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        if (getUrlConfigBean()!=null){
            String authHotline = getUrlConfigBean().getData().getAuthHotline();
            stvForgetService.setText("客服电话："+authHotline);
        }else {
            stvForgetService.setVisibility(View.GONE);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    /**
     * One handler serves the verify-code button, the confirm button and the hotline text,
     * dispatching on the clicked view's id.
     */
    @OnClick({R.id.sb_forget_getVerifyCode, R.id.et_forget_confirm, R.id.stv_forget_service})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sb_forget_getVerifyCode:
                if (checkGetVerifyCodeFiled()) {
                    forgetPasswordPresenter.getVerifyCode(etForgetPhoneNumber.getText().toString());
                }
                break;
            case R.id.et_forget_confirm:
                if (checkConfirmFiled()) {
                    forgetPasswordPresenter.changePassword(etForgetPhoneNumber.getText().toString(),
                            etForgetVerifyCode.getText().toString(),
                            etForgetPwd.getText().toString());
                }
                break;
            case R.id.stv_forget_service:
                // Dials only when the config is present, matching the check in initViews.
                if (getUrlConfigBean()!=null){
                    toCallPhone(getUrlConfigBean().getData().getAuthHotline());
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a countdown that was started is destroyed when the screen goes away.
        if (sbForgetGetVerifyCode.isStarted()) {
            sbForgetGetVerifyCode.destroy();
        }
    }

    /**
     * Only the length is checked. "1380013800" (10 characters) is rejected, while any text of 11
     * or more characters passes; the confirm step uses StringUtil.telephoneCheck instead.
     */
    private boolean checkGetVerifyCodeFiled() {
        boolean result =false;
        if (etForgetPhoneNumber.getText().toString().length() < 11) {
            Toast.makeText(this, "请输入正确的号码", Toast.LENGTH_SHORT).show();
        }else {
            result =true;
        }
        return result;
    }

    /**
     * The checks form an else-if chain, so only the first failing field is toasted. The order is
     * phone, code, password, confirmation, then equality of the two passwords. Returns true only
     * when every check passes.
     */
    private boolean checkConfirmFiled() {
        boolean result =false;
        if (!StringUtil.telephoneCheck(etForgetPhoneNumber.getText().toString())) {
            Toast.makeText(this, "请填写11位的手机号", Toast.LENGTH_SHORT).show();
        } else if (!StringUtil.verifyCodeCheck(etForgetVerifyCode.getText().toString())) {
            Toast.makeText(this, "请填写正确的验证码", Toast.LENGTH_SHORT).show();
        } else if (!StringUtil.passwordCheck(etForgetPwd.getText().toString())) {
            Toast.makeText(this, "请填写6-12位只包含数字或字母的密码", Toast.LENGTH_SHORT).show();
        } else if (!StringUtil.passwordCheck(etFrogetConfirmPwd.getText().toString())) {
            Toast.makeText(this, "请填写6-12位只包含数字或字母的密码", Toast.LENGTH_SHORT).show();
        } else if (!etForgetPwd.getText().toString().equals(etFrogetConfirmPwd.getText().toString())) {
            Toast.makeText(this, "两次填写的密码不一致", Toast.LENGTH_SHORT).show();
        }else {
            result=true;
        }
        return result;
    }

    @Override
    public void getVerifyCodeFailed() {
        Toast.makeText(this, "获取验证码失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getVerifyCodeSuccess() {
        // The countdown starts only after the server accepts the request, so a failed request
        // leaves the button free for another try.
        sbForgetGetVerifyCode.startCountDown();
        Toast.makeText(this, "获取验证码成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void changePwdSuccess() {
        Toast.makeText(this, "修改密码成功", Toast.LENGTH_SHORT).show();
        // Closing the screen happens only on code "0"; failures keep the entered values so the
        // user can retry.
        finish();
    }

    @Override
    public void changePwdFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = dialogUtil.showLoadingDialog(this, false);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getTokenSuccess(int action, String token) {
            // Actions 1 and 2 match the getToken(1) and getToken(2) calls in
            // ForgetPasswordPresenter, for the verify-code and change-password requests. The
            // fields are read again and not revalidated, so any edits made in the meantime are
            // sent.
            if (action==1){
                forgetPasswordPresenter.getVerifyCode(etForgetPhoneNumber.getText().toString());
            }
            if (action==2){
                forgetPasswordPresenter.changePassword(etForgetPhoneNumber.getText().toString(),
                        etForgetVerifyCode.getText().toString(),
                        etForgetPwd.getText().toString());
            }

    }
}
