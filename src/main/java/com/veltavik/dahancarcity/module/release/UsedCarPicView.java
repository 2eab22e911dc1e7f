/*
 * Callbacks that UsedCarPicPresenter uses to report compression, upload and submit results. It
 * extends RefreshTokenView to receive token refreshes.
 */
package com.veltavik.dahancarcity.module.release;

import com.veltavik.dahancarcity.application.RefreshTokenView;
import com.lzy.imagepicker.bean.ImageItem;

/**
 * 发布车源 图片View
 */

public interface UsedCarPicView extends RefreshTokenView {

    void uploadCarImageSuccess(ImageItem image,String path);

    void certificatesImageSuccess(ImageItem image,String path);

    void uploadOtherImageSuccess(ImageItem image,String path);

    /**
     * type is the picker constant the failed image was sent with.
     */
    void uploadimageFialed(ImageItem image,int type);

    void submitSuccess(long id);

    void submitFailed(String msg);

    /**
     * CODE is the picker type, and imageSrc is the compressed file's path.
     */
    void compressImageSuccess(ImageItem image,int CODE,String imageSrc);

    void compressImageFailed(ImageItem image,int CODE);
}
