/*
 * Callbacks that CarPicPresenter uses to report compression, upload and release results back to
 * the picture screen.
 */
package com.veltavik.dahancarcity.module.release;

import com.veltavik.dahancarcity.application.RefreshTokenView;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.List;

public interface CarPicView extends RefreshTokenView{
    /**
     * url is the uploaded address for that item; CarPicActivity keeps it in item.mimeType.
     */
    void uploadImageSuccess(ImageItem item, String url);

    void uploadImagesSuccess(List<ImageItem> items);

    void uploadImageFailed(ImageItem item);

    void submitSuccess(long resId);

    void submitFailed(String msg);

    void showLoadingDialog();

    /**
     * s is the compressed file's path, or null item when several paths were compressed together.
     */
    void compressImageSuccess(ImageItem item,String s);

    void compressImageFailed(ImageItem item);
}
