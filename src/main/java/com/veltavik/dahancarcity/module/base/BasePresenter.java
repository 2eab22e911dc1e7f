/*
 * Refreshes tokens for a RefreshTokenView. getToken calls RetrofitService.refreshToken and reports
 * back through getTokenSuccess or getTokenFailed, passing the caller's action code through
 * unchanged.
 */
package com.veltavik.dahancarcity.module.base;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.RefreshTokenBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BasePresenter {

    private RefreshTokenView view;

    public BasePresenter(RefreshTokenView view) {
        this.view = view;
    }

    public void getToken(final int action){
        RetrofitService.refreshToken(new Callback<RefreshTokenBean>() {
            @Override
            public void onResponse(Call<RefreshTokenBean> call, Response<RefreshTokenBean> response) {
                if (response.isSuccessful()){
                    // Only an HTTP success with code "0" counts. The new token, refresh token and
                    // auction auth are saved to DataBeanPreferences before the view is told, so
                    // reads inside getTokenSuccess see them. Every other outcome, including a
                    // network failure, ends in getTokenFailed.
                    if (response.body().getCode().equals("0")){
                        DataBeanPreferences.get().setToken(response.body().getData().getToken());
                        DataBeanPreferences.get().setRefreshToken(response.body().getData().getRefreshToken());
                        DataBeanPreferences.get().setAuctionAuth(response.body().getData().getAuctionAuth());
                        view.getTokenSuccess(action,  response.body().getData().getToken());
                    } else {
                        view.getTokenFailed(action);
                    }
                } else {
                    view.getTokenFailed(action);
                }
            }

            @Override
            public void onFailure(Call<RefreshTokenBean> call, Throwable t) {
                view.getTokenFailed(action);
            }
        });

    }

}
