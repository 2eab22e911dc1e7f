/*
 * Asks the server about a newer version, passing a platform string and an app-type string. The
 * result goes to the view only when the response succeeds and its code is "0". Failed calls are
 * ignored.
 */
package com.veltavik.dahancarcity.module.home;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.VersionUpdateBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * desc     : 版本更新请求
 */
public class VersionUpdatePresenter {


    private VersionUpdateView view;

    public VersionUpdatePresenter(VersionUpdateView view) {
        this.view = view;
    }

    public void checkVersion() {
        RetrofitService.versionCheck("android", "business", new Callback<VersionUpdateBean>() {
            @Override
            public void onResponse(Call<VersionUpdateBean> call, Response<VersionUpdateBean> response) {
                // Any other code, or an HTTP error, is dropped without notifying the view.
                if (response.isSuccessful() && response.body().getCode().equals("0")) {
                    view.getUpdateInfo(response.body());
                }
            }

            @Override
            public void onFailure(Call<VersionUpdateBean> call, Throwable t) {

            }
        });
    }

}
