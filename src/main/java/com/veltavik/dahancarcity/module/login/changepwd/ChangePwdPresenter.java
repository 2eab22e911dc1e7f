/*
 * Sends the change-password request for the phone stored in DataBeanPreferences and maps the reply
 * onto ChangePwdView. A successful HTTP response with code "0" counts as success, and any other
 * code shows the server's message. A non-2xx status shows a fixed failure text, and a transport
 * error goes to networkFailure. The loading dialog is shown before the call and dismissed first in
 * every callback.
 */
package com.veltavik.dahancarcity.module.login.changepwd;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.ForgetPasswordBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePwdPresenter {

    private ChangePwdView view;

    public ChangePwdPresenter(ChangePwdView view) {
        this.view = view;
    }

    public void submit(String oldPwd, String pwd) {
        view.showLoading();
        // The verification-code argument is null here; the forget-password flow fills that slot
        // and passes null for the old password instead.
        RetrofitService.changePassword(DataBeanPreferences.get().getPhone(), oldPwd, null, pwd, new Callback<ForgetPasswordBean>() {
            @Override
            public void onResponse(Call<ForgetPasswordBean> call, Response<ForgetPasswordBean> response) {
                view.dismissLoading();
                if (response.isSuccessful()) {
                    // Only the exact string "0" counts as success; every other code, with no
                    // exceptions, is shown as the server's message.
                    if (response.body().getCode().equals("0")) {
                        view.changePwdSuccess();
                    } else {
                        view.changePwdFailed(response.body().getMessage());
                    }
                } else {
                    // an unsuccessful response carries no body
                    view.changePwdFailed("修改密码失败");
                }
            }

            @Override
            public void onFailure(Call<ForgetPasswordBean> call, Throwable t) {
                view.dismissLoading();
                view.networkFailure();
            }
        });
    }
}
