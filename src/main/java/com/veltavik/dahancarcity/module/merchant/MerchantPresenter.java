/*
 * Fetches the logged-in user's profile through RetrofitService and reports the outcome to a
 * MerchantView. On code "0" it caches profile fields in DataBeanPreferences and pushes the data to
 * the view. Code "1001" triggers a token refresh. Any other code, an HTTP error or a network
 * failure calls getUserInfoFailed.
 */
package com.veltavik.dahancarcity.module.merchant;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.UserInfoBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MerchantPresenter extends BasePresenter {

    private MerchantView view;

    public MerchantPresenter(MerchantView view){
        super(view);
        this.view = view;
    }

    /**
     * Asynchronous: the method returns at once, and the result arrives later through the Retrofit
     * callback.
     */
    public void getUserInfo(){
        RetrofitService.getUserInfo(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                if (response.isSuccessful()){
                    if (response.body().getCode().equals("0")){
                        view.getUserInfoSuccess(response.body());
                        UserInfoBean.DataBean data = response.body().getData();
                        // Only a change in auth status notifies the view: a cached 1 with a server
                        // value of 2 stores 2 and calls refreshFindCarRes, while equal values
                        // trigger nothing.
                        if (data.getAuthStatus() != DataBeanPreferences.get().getAuthStatus()){
                            DataBeanPreferences.get().setAuthStatus(data.getAuthStatus());
                            view.refreshFindCarRes();
                        }
                        // The cache is written before updateUserIconAndName, so code that reads
                        // preferences after that callback sees the new values.
                        DataBeanPreferences.get().setUserName(data.getUserName());
                        DataBeanPreferences.get().setUserId(data.getUserId());
                        DataBeanPreferences.get().setShareNo(data.getShareNo());
                        DataBeanPreferences.get().setPhone(data.getPhone());
                        DataBeanPreferences.get().setParentBusinessUserId(data.getParentBusinessUserId());
                        DataBeanPreferences.get().setBusinessType(data.getBusinessType());
                        DataBeanPreferences.get().setAuctionAuth(data.getAuctionAuth());
                        view.updateUserIconAndName(response.body());
                    }else if (response.body().getCode().equals("1001")){
                        // token expired: refresh it, then retry via getTokenSuccess(1, ...)
                        getToken(1);
                    }else{
                        view.getUserInfoFailed();
                    }
                }else{
                    view.getUserInfoFailed();
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                view.getUserInfoFailed();
            }
        });
    }
}
