/*
 * Callbacks the profile screen implements so UserInfoPresenter can report compression, upload and
 * save results and toggle loading.
 */
package com.veltavik.dahancarcity.module.merchant.userinfo;

import com.veltavik.dahancarcity.application.RefreshTokenView;

public interface UserInfoView extends RefreshTokenView{

    void compressImageSuccess(String path);

    void compressImageFailed();

    /**
     * path is the local compressed file; url is the address the server returned for it.
     */
    void uploadImageSuccess(String path, String url);

    void uploadImageFailed();

    void showLoading();

    void dismissLoading();

    void eidtUserInfoSuccess();

    void eidtUserInfoFailed(String msg);
}
