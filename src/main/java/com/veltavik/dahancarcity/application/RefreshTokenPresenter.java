/*
 * Wraps two RetrofitService requests and reports their outcomes to a RefreshTokenView. getToken
 * stores a new token, refresh token and auction flag in DataBeanPreferences when the server
 * answers with code "0". getUrlConfig passes a code-"0" configuration to the view and requests it
 * again after network failures.
 */
package com.veltavik.dahancarcity.application;

import android.os.Handler;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.RefreshTokenBean;
import com.veltavik.dahancarcity.api.bean.UrlConfigBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RefreshTokenPresenter  {
    private RefreshTokenView view;

    public RefreshTokenPresenter(RefreshTokenView view) {
        this.view = view;
    }

    public void getToken(){
        Callback<RefreshTokenBean> callback=new Callback<RefreshTokenBean>() {
            @Override
            public void onResponse(Call<RefreshTokenBean> call, Response<RefreshTokenBean> response) {
                // Non-2xx responses and bodies whose code is not "0" are dropped without telling
                // the view; only a transport failure calls networkFailure.
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")){
                        DataBeanPreferences.get().setToken(response.body().getData().getToken());
                        DataBeanPreferences.get().setRefreshToken(response.body().getData().getRefreshToken());
                        DataBeanPreferences.get().setAuctionAuth(response.body().getData().getAuctionAuth());
                    }
                }
            }
            @Override
            public void onFailure(Call<RefreshTokenBean> call, Throwable t) {
                view.networkFailure();
            }
        };
        RetrofitService.refreshToken(callback);
    }

    public void getUrlConfig() {
        Callback<UrlConfigBean> callback=new Callback<UrlConfigBean>() {
            @Override
            public void onResponse(Call<UrlConfigBean> call, Response<UrlConfigBean> response) {
                // As in getToken, a code other than "0" ends the flow without a retry, so the view
                // never receives a configuration in that case.
                if (response.isSuccessful()){
                    if (response.body().getCode().equals("0")){
                        view.getUrlConfig(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<UrlConfigBean> call, Throwable t) {
                // 页面地址都取自配置，请求失败时5秒后再取一次
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getUrlConfig();
                    }
                }, 5000);
            }
        };

        RetrofitService.getUrlConfig(callback);
    }


}
