/*
 * Registration screen that collects a phone number, a verification code and a password typed
 * twice, checks them locally and passes valid input to RegisterPresenter. The presenter reports
 * back to this activity through RegisterView. The code button starts its countdown only after the
 * server confirms the send, and a successful registration closes the screen. The hotline and
 * agreement links need getUrlConfigBean; when it is null the hotline text is hidden and the
 * agreement link does nothing.
 */
package com.veltavik.dahancarcity.module.login.register;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.module.web.WebViewActivity;
import com.veltavik.dahancarcity.utils.DialogUtil;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.veltavik.dahancarcity.widget.CountDownButton;

public class ResigterActivity extends BaseActivity implements RegisterView{

    @BindView(R.id.et_register_phoneNumber)
    EditText etRegisterPhoneNumber;
    @BindView(R.id.et_register_verifyCode)
    EditText etRegisterVerifyCode;
    @BindView(R.id.sb_register_getVerifyCode)
    CountDownButton sbRegisterGetVerifyCode;
    @BindView(R.id.et_register_pwd)
    EditText etRegisterPwd;
    @BindView(R.id.et_register_comfrimPwd)
    EditText etRegisterComfrimPwd;
    @BindView(R.id.sb_register_register)
    SuperButton sbRegisterRegister;
    @BindView(R.id.tv_register_service)
    TextView tvRegisterService;
    @BindView(R.id.cb_register_userAgreement)
    CheckBox cbRegisterUserAgreement;
    @BindView(R.id.tv_register_agreeAgreement)
    TextView tvRegisterAgreeAgreement;

    private RegisterPresenter registerPresenter;
    /**
     * Created lazily by showLoading and stays null until the first registration request, which is
     * why dismissLoading checks for null.
     */
    private AlertDialog loadingDialog;
    private DialogUtil dialogUtil;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_resigter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, which reads tvRegisterService.
        ButterKnife.bind(this);

        registerPresenter=new RegisterPresenter(this);
        dialogUtil=new DialogUtil();
        initViews();
    }

    @Override
    protected void initViews() {
        tvRegisterService.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The hotline number comes from the shared URL config; without it the text is hidden, and
        // onClick ignores taps on it.
        if (getUrlConfigBean()!=null){
            tvRegisterService.setText("客服电话："+getUrlConfigBean().getData().getAuthHotline());
        }else {
            tvRegisterService.setVisibility(View.GONE);
        }
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }


    @OnClick({R.id.sb_register_getVerifyCode, R.id.sb_register_register,R.id.tv_register_service,R.id.tv_register_agreeAgreement})
    public void onClick(View view) {
        String msg;
        Intent intent;
        // Each request branch validates first, shows the first failing message as a toast and
        // sends nothing; the hotline and agreement taps do nothing when getUrlConfigBean is null.
        switch (view.getId()) {
            case R.id.sb_register_getVerifyCode:
                msg=checkGetVerifyFileds();
                if (msg!=null){
                    Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
                    break;
                }
                // The phone text is sent as typed, with the type argument fixed at 2.
                registerPresenter.getVerifyCode(etRegisterPhoneNumber.getText().toString(),2);
                break;
            case R.id.tv_register_agreeAgreement:
                if (getUrlConfigBean()!=null){
                    intent=new Intent(this,WebViewActivity.class);
                    intent.putExtra("url",getUrlConfigBean().getData().getH5LawExplainUrl());
                    intent.putExtra("titleName","用户协议");
                    startActivity(intent);
                }
                break;
            case R.id.sb_register_register:
                msg=checkRegisterVerifyFileds();
                if (msg!=null){
                    Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
                    break;
                }
                // The confirmation password is not sent; it only served the match check.
                registerPresenter.getRegister(etRegisterPhoneNumber.getText().toString(),
                        etRegisterVerifyCode.getText().toString(),
                        etRegisterPwd.getText().toString());
                break;
            case R.id.tv_register_service:
                if (getUrlConfigBean()!=null){
                    toCallPhone(getUrlConfigBean().getData().getAuthHotline());
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. For example, if both
     * passwords pass passwordCheck but differ, the mismatch message is returned before the
     * agreement checkbox is looked at. Returns null only when every check passes.
     */
    private String checkRegisterVerifyFileds(){
        String msg=null;
        if (!StringUtil.telephoneCheck(etRegisterPhoneNumber.getText().toString())){
            msg="请输入11位的手机号";
        }else if (!StringUtil.verifyCodeCheck(etRegisterVerifyCode.getText().toString())){
            msg="请输入正确的验证码";
        }else if (!StringUtil.passwordCheck(etRegisterPwd.getText().toString())){
            msg="请输入6-12位只包含数字或字母的密码";
        }else if (!StringUtil.passwordCheck(etRegisterComfrimPwd.getText().toString())){
            msg="请输入6-12位只包含数字或字母的确认密码";
        }else if (!etRegisterPwd.getText().toString().equals(etRegisterComfrimPwd.getText().toString())){
            msg="密码和确认密码不一致";
        }else if (!cbRegisterUserAgreement.isChecked()){
            msg="请同意示例应用使用协议";
        }

        return msg;

    }

    /**
     * Requesting a code needs only the phone number; returns null when it passes telephoneCheck.
     */
    private String checkGetVerifyFileds(){
        String msg=null;
        if (!StringUtil.telephoneCheck(etRegisterPhoneNumber.getText().toString())){
            msg="请输入正确的手机号才能获取验证码";
        }

        return msg;
    }

    @Override
    public void registerSuccess() {
        Toast.makeText(this,"注册成功",Toast.LENGTH_SHORT).show();
        // Closes the screen, returning the user to whatever launched registration.
        finish();
    }

    @Override
    public void getVerifyCodeSuccess() {
        Toast.makeText(this,"发送验证码成功",Toast.LENGTH_SHORT).show();
        // The countdown starts only on a confirmed send, so a failed request does not start it.
        sbRegisterGetVerifyCode.startCountDown();
    }

    @Override
    public void errorToast(String errStr) {
        Toast.makeText(this,errStr,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getTokenSuccess(int action, String token) {

    }

    @Override
    public void showLoading() {
        if (loadingDialog==null){
            // The same dialog instance is reused by every later call.
            loadingDialog=dialogUtil.showLoadingDialog(this,false);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is destroyed only if it was started, which happens after at least one
        // confirmed code request.
        if (sbRegisterGetVerifyCode.isStarted()){
            sbRegisterGetVerifyCode.destroy();
        }
    }
}
