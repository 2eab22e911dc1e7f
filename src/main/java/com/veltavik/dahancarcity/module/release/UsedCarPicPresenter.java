/*
 * Handles the picture step of releasing a used car: it compresses each picked image, uploads it,
 * and submits the whole listing. Every result goes back through UsedCarPicView, and the picker
 * type travels with each image so the view knows which of its three picture lists the image
 * belongs to. compressImage and uploadImage each report on one image at a time, while submit sends
 * the listing with image strings the caller has assembled. A server code "1001" makes the
 * presenter call getToken on its base class in place of a success result.
 */
package com.veltavik.dahancarcity.module.release;

import android.content.Context;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.ReleaseCarBean;
import com.veltavik.dahancarcity.api.bean.UploadImageBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.utils.ImageCompressUtil;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import top.zibin.luban.OnCompressListener;

/**
 * 发布车源 图片
 */

public class UsedCarPicPresenter extends BasePresenter{

    /**
     * Picker type for car photos. The three values tell the lists apart in every callback and
     * choose the success method in uploadImage.
     */
    static final int CAR_IMAGE_PICKER = 100;

    static final int CERTIFICATES_IMAGE_PICKER = 200;

    static final int OTHER_IMAGE_PICKER = 300;

    /**
     * The same object handed to the base class, kept with its narrower type so the picture
     * callbacks can be called.
     */
    private UsedCarPicView view;

    public UsedCarPicPresenter(UsedCarPicView view) {
        super(view);
        this.view = view;
    }

    /**
     * Uploads the file at item.path. Code "0" writes the returned URL into the item and notifies
     * the view for this pickerType. Code "1001" calls getToken(1), so a retry can upload. It, any
     * other code, an HTTP error and a transport failure call uploadimageFialed.
     */
    public void uploadImage(final int pickerType,final ImageItem item) {
        RetrofitService.uploadImage(item.path, new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        List<ImageItem> imgs = new ArrayList<>();
                        item.mimeType=response.body().getData().getUrl();
                        imgs.add(item);
                        // A pickerType other than the three constants matches no case, so a
                        // successful upload then reaches no view callback at all.
                        switch (pickerType){
                            case CAR_IMAGE_PICKER:
                                view.uploadCarImageSuccess(item,response.body().getData().getUrl());
                                break;
                            case CERTIFICATES_IMAGE_PICKER:
                                view.certificatesImageSuccess(item,response.body().getData().getUrl());
                                break;
                            case OTHER_IMAGE_PICKER:
                                view.uploadOtherImageSuccess(item,response.body().getData().getUrl());
                                break;
                        }
                    } else if (response.body().getCode().equals("1001")) {
                        // uploadimageFialed still follows, so the view treats this image as failed
                        // while the token is refreshed.
                        getToken(1);
                        view.uploadimageFialed(item,pickerType);
                    } else {
                        view.uploadimageFialed(item,pickerType);
                    }
                } else {
                    view.uploadimageFialed(item,pickerType);
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                view.uploadimageFialed(item,pickerType);
            }
        });
    }

    /**
     * Compresses the image at item.path asynchronously. onSuccess hands the view the compressed
     * file's path together with the unchanged item and pickerType, and onError reports the same
     * pair as failed.
     */
    public void compressImage(final int pickerType,Context context, final ImageItem item) {
        ImageCompressUtil.imageCompress(context, item.path, new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                view.compressImageSuccess(item, pickerType, file.getPath());
            }

            @Override
            public void onError(Throwable e) {
                view.compressImageFailed(item, pickerType);
            }
        });
    }

    /**
     * Passes every listing field to releaseUsedCar unchanged and in the same order, after a
     * leading constant 2. The image arguments are strings built by the caller.
     */
    public void submit(String carImage, String certificateImage,
                    String inspectionImage, int source, String vinCode,
                    int modelID, double mileage, long lcdTime, int color,
                    int useType, long shelfLicenseDate, int keysCount, int transferTimes,
                    String province, String city, String transferProvince,
                    String transferCity, int isTransferred,
                    String licenseNumber, String engineNumber, String modifyingDetails,
                    double modifyingCost, long inspectionDeadline,
                    long annualExpiryDate, int owner, int interiorColor,
                    int mortgageDuration, int isCertification,
                    int guaranteeDuration, int warrantyKilometre,String guaranteeDescribe,
                    double sellingPrice, double commission, int isTransfer, int introduction,
                    String mRecordItem, int isStaging) {
        RetrofitService.releaseUsedCar(2, carImage, certificateImage,
                inspectionImage, source, vinCode,
                modelID, mileage, lcdTime, color,
                useType, shelfLicenseDate, keysCount, transferTimes,
                province, city, transferProvince,
                transferCity, isTransferred,
                licenseNumber, engineNumber, modifyingDetails,
                modifyingCost, inspectionDeadline,
                annualExpiryDate, owner, interiorColor,
                mortgageDuration, isCertification,
                guaranteeDuration, warrantyKilometre,guaranteeDescribe,
                sellingPrice, commission, isTransfer, introduction,
                mRecordItem, isStaging, new Callback<ReleaseCarBean>() {
                    @Override
                    public void onResponse(Call<ReleaseCarBean> call, Response<ReleaseCarBean> response) {
                        if (response.isSuccessful()){
                            if (response.body().getCode().equals("0")){
                                // On code "0" the body's data goes to submitSuccess, which takes a
                                // long id.
                                view.submitSuccess(response.body().getData());
                            }else if (response.body().getCode().equals("1001")){
                                // Unlike the other branches, code "1001" calls only getToken(2),
                                // and no submit result reaches the view on this path.
                                getToken(2);
                            }else {
                                view.submitFailed(response.body().getMessage());
                            }
                        }else {
                            // An HTTP error gets the fixed message "发布失败", while a server error
                            // code passes on the server's own message.
                            view.submitFailed("发布失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<ReleaseCarBean> call, Throwable t) {
                        // A transport failure goes to networkFailure rather than submitFailed.
                        view.networkFailure();
                    }
                });
    }
}
