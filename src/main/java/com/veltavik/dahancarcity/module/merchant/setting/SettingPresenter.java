/*
 * Logs the merchant out: exitLogin sends the logout request through RetrofitService and then wipes
 * the locally stored preference data. printToken writes the stored token values to the debug log
 * under the tag "Check".
 */
package com.veltavik.dahancarcity.module.merchant.setting;

import android.util.Log;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.ResultBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingPresenter extends BasePresenter{
    private SettingView view;

    public SettingPresenter(SettingView view) {
        super(view);
        this.view = view;
    }

    public void exitLogin(){
        RetrofitService.exitLogin(new Callback<ResultBean>(){
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                if(response.isSuccessful() && !response.body().getCode().equals("0")
                        && response.body().getCode().equals("1001")){
                }
            }

            @Override
            public void onFailure(Call<ResultBean> call, Throwable t) {
            }
        });

        // This runs right after the request is handed to RetrofitService, outside the callback.
        // The stored data is therefore cleared whatever the server answers, and even when the call
        // fails.
        DataBeanPreferences.get().clear();
    }

    public void printToken(){
        Log.d("Check",DataBeanPreferences.get().getToken() + "|" + DataBeanPreferences.get().getRefreshToken() + "|" + DataBeanPreferences.get().getAuctionAuth());
    }
}
