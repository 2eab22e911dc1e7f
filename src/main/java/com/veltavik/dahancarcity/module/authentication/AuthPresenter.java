/*
 * Sends the authentication form data and picture uploads to the server through RetrofitService and
 * reports each outcome to an AuthView. companyAuth and personalAuth post a company or personal
 * application, passing 1 or 2 as the leading argument; uploadImage sends one picture and hands
 * back its URL tagged with the caller's image type. Every callback sorts the reply into success, a
 * server code of 1001 that triggers the base presenter's getToken, another server error, an HTTP
 * failure, or a network failure. setAuthStatus writes directly to the shared DataBeanPreferences
 * instance.
 */
package com.veltavik.dahancarcity.module.authentication;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.AuthBean;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.UploadImageBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthPresenter extends BasePresenter {
    /**
     * The same object passed to the base constructor; every callback below reports through it.
     */
    private AuthView view;

    public AuthPresenter(AuthView view) {
        super(view);
        this.view = view;
    }

    public void companyAuth(String companyName, String headName, String companyPhone, String areaProvinceCode, String areaCityCode, String areaCountyCode, String address, int inventoryNum, int staffNum, int bizManagement, final String businessLicensePic, String positiveCardPic, String oppositeCardPic) {
        // The leading 1 is sent with the form data, and getToken receives the same number on a
        // 1001 reply.
        RetrofitService.auth(1, companyName, headName, companyPhone, areaProvinceCode, areaCityCode, areaCountyCode, address, inventoryNum, staffNum, bizManagement, businessLicensePic, positiveCardPic, oppositeCardPic, new Callback<AuthBean>() {
            @Override
            public void onResponse(Call<AuthBean> call, Response<AuthBean> response) {
                // Only a successful HTTP status reaches the body check; otherwise the HTTP reason
                // phrase from response.message() becomes the error text.
                if (response.isSuccessful()) {
                        // The server code is compared as a string: "0" means accepted, and any
                        // code other than "0" or "1001" passes the server's message to authFailed.
                        if (response.body().getCode().equals("0")){
                            view.authSuccess();
                        } else if (response.body().getCode().equals("1001")) {
                            // code 1001: the token has to be refreshed
                            getToken(1);
                        }else{
                            view.authFailed(response.body().getMessage());
                        }
                }else {
                    view.authFailed(response.message());
                }
            }

            @Override
            public void onFailure(Call<AuthBean> call, Throwable t) {
                // Called when no HTTP response arrived at all, such as on a connection error; the
                // Throwable is not passed on.
                view.networkFailure();
            }
        });
    }

    public void personalAuth(String headName, String Phone, String areaProvinceCode, String areaCityCode, String areaCountyCode, String address, int bizManagement, String positiveCardPic, String oppositeCardPic) {
        // Same flow as companyAuth but with the leading number 2, fewer form fields and no
        // business licence picture.
        RetrofitService.personalAuth(2, headName, Phone, areaProvinceCode, areaCityCode, areaCountyCode, address, bizManagement, positiveCardPic, oppositeCardPic, new Callback<AuthBean>() {
            @Override
            public void onResponse(Call<AuthBean> call, Response<AuthBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")){
                        view.authSuccess();
                    } else if (response.body().getCode().equals("1001")) {
                        // code 1001: the token has to be refreshed
                        getToken(2);
                    }else{
                        view.authFailed(response.body().getMessage());
                    }
                } else {
                    view.authFailed(response.message());
                }
            }

            @Override
            public void onFailure(Call<AuthBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }

    /**
     * imageType is only echoed back, to uploadSuccess with the URL or to getToken on a 1001 reply,
     * so the view can tell which picture a result belongs to.
     */
    public void uploadImage(final int imageType, String picPath) {
        RetrofitService.uploadImage(picPath, new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.uploadSuccess(imageType, response.body().getData().getUrl());
                    } else {
                        if (response.body().getCode().equals("1001")) {
                            // A new token is fetched, so the next try of the picture can upload.
                            getToken(imageType);
                        }
                        // Reached for every non-zero code, 1001 included, so the view is told of
                        // the failure even while a token is being fetched.
                        view.uploadFailed();
                    }
                }else {
                    view.uploadFailed();
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }

    /**
     * Stores the status in the shared preferences object only; nothing is sent to the server.
     */
    public void setAuthStatus(int status){
        DataBeanPreferences.get().setAuthStatus(status);
    }
}
