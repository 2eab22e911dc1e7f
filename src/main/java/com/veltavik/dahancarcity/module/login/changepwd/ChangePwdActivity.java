/*
 * Lets a signed-in user change their password. The confirm button validates the old, new and
 * confirm fields locally, and only when all of them pass does it hand the old and new passwords to
 * ChangePwdPresenter. The presenter reports back through the ChangePwdView methods. These show or
 * hide one reused loading dialog, toast the server's message on failure, or close the screen on
 * success.
 */
package com.veltavik.dahancarcity.module.login.changepwd;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.utils.DialogUtil;
import com.veltavik.dahancarcity.utils.StringUtil;

public class ChangePwdActivity extends BaseActivity implements ChangePwdView {

    @BindView(R.id.et_changePwd_oldPwd)
    EditText etChangePwdOldPwd;
    @BindView(R.id.et_changePwd_newPwd)
    EditText etChangePwdNewPwd;
    @BindView(R.id.et_changePwd_newPwdConfirm)
    EditText etChangePwdNewPwdConfirm;
    @BindView(R.id.stv_changePwd_confirm)
    SuperTextView stvChangePwdConfirm;
    private DialogUtil dialogUtil;
    /**
     * Built in onCreate and kept here, not supplied through attachPresenter, which returns null.
     */
    private ChangePwdPresenter changePwdPresenter;
    /**
     * Created on the first showLoading call and reused after that, so dismissLoading must allow it
     * to still be null.
     */
    private AlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before checkFiles or onClick read the EditText fields.
        ButterKnife.bind(this);
        dialogUtil = new DialogUtil();
        changePwdPresenter = new ChangePwdPresenter(this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    /**
     * Every check runs, and each failing one overwrites message, so the last failure wins. With an
     * invalid old password and a mismatched confirmation, the toast shows only the mismatch text.
     * Returns null when all three checks pass.
     */
    private String checkFiles() {
        String message = null;
        if (!StringUtil.passwordCheck(etChangePwdOldPwd.getText().toString())) {
            message = "请输入正确的旧密码";
        }
        if (!StringUtil.passwordCheck(etChangePwdNewPwd.getText().toString())) {
            message = "请填写6-12位只包含数字或字母的新密码";
        }
        if (!etChangePwdNewPwd.getText().toString().equals(etChangePwdNewPwdConfirm.getText().toString())) {
            message = "新密码和确认密码不一致";
        }
        return message;
    }

    @OnClick(R.id.stv_changePwd_confirm)
    public void onClick() {
        String message = checkFiles();
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else {
            // The presenter gets only the old and new passwords; the phone number is looked up in
            // the presenter.
            changePwdPresenter.submit(etChangePwdOldPwd.getText().toString(), etChangePwdNewPwd.getText().toString());
        }
    }

    @Override
    public void changePwdSuccess() {
        Toast.makeText(this, "修改密码成功", Toast.LENGTH_SHORT).show();
        // The screen closes only on server code "0"; on a failure it stays open so the user can
        // edit and resubmit.
        finish();
    }

    @Override
    public void changePwdFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // The dialog is built once and shown again on later calls, so repeated submits do not
        // stack dialogs.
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

    /**
     * Left empty because nothing in ChangePwdPresenter asks for a token, so there is no request to
     * repeat here.
     */
    @Override
    public void getTokenSuccess(int action, String token) {

    }
}
