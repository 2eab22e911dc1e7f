/*
 * Runs the profile screen's background work and reports each outcome to a UserInfoView.
 * compressImages shrinks the picked files through ImageCompressUtil and hands back a file path.
 * uploadImage sends that path with RetrofitService and returns the server URL. edit saves head
 * image and sex. For the expired-token code "1001", upload and edit call getToken with actions 2
 * and 1, which tells the view's getTokenSuccess which operation to repeat.
 */
package com.veltavik.dahancarcity.module.merchant.userinfo;

import android.content.Context;
import android.text.format.Formatter;
import android.util.Log;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.ResultBean;
import com.veltavik.dahancarcity.api.bean.UploadImageBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.utils.ImageCompressUtil;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import top.zibin.luban.OnCompressListener;

public class UserInfoPresenter extends BasePresenter {
    private UserInfoView view;

    public UserInfoPresenter(UserInfoView view) {
        super(view);
        this.view = view;
    }

    public void compressImages(final Context context, List<String> imagesPath){
        ImageCompressUtil.imagesCompress(context, imagesPath, new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // Logs the compressed size in readable form, for example "245 KB".
                Log.d("Check", Formatter.formatFileSize(context, file.length()));
                // Reports the compressed copy's path, not the original path, so the upload sends
                // the smaller file.
                view.compressImageSuccess(file.getPath());
            }

            @Override
            public void onError(Throwable e) {
                view.compressImageFailed();
            }
        });
    }

    /**
     * The path is final so the callback can hand the same local path back with the URL.
     */
    public void uploadImage(final String path){
        RetrofitService.uploadImage(path, new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                if (response.isSuccessful()) {
                    // Code "0" means success; the data's URL is passed on along with the local
                    // path.
                    if (response.body().getCode().equals("0")) {
                        view.uploadImageSuccess(path, response.body().getData().getUrl());
                    } else {
                        // "1001" means the token expired; a new one is fetched, so the next try can
                        // upload
                        if(response.body().getCode().equals("1001")){
                            getToken(2);
                        }
                        // The view is told the upload failed even when a token refresh has been
                        // started, since the user must pick the picture again.
                        view.uploadImageFailed();
                    }
                } else {
                    view.uploadImageFailed();
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }

    public void edit(String headImg, int sex){
        // Every branch of both callbacks calls dismissLoading first, so the dialog shown here is
        // always closed.
        view.showLoading();
        RetrofitService.editUserInfo(headImg, sex, new Callback<ResultBean>() {
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                view.dismissLoading();
                if(response.isSuccessful()){
                    if(response.body().getCode().equals("0")){
                        view.eidtUserInfoSuccess();
                    }else if(response.body().getCode().equals("1001")){
                        // No failure message is shown here; getTokenSuccess with action 1 sends
                        // the edit again.
                        getToken(1);
                    }else{
                        view.eidtUserInfoFailed(response.body().getMessage());
                    }
                }else{
                    // A non-success HTTP status gets a fixed failure message, because the body is
                    // not read.
                    view.eidtUserInfoFailed("保存失败");
                }
            }

            @Override
            public void onFailure(Call<ResultBean> call, Throwable t) {
                view.dismissLoading();
                view.networkFailure();
            }
        });
    }
}
