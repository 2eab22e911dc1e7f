/*
 * Runs the image and network steps of the picture screen and reports each outcome through
 * CarPicView. Compression goes through ImageCompressUtil with a Luban OnCompressListener, upload
 * through RetrofitService.uploadImage, and the final release through
 * RetrofitService.releaseNewCar. The same ImageItem is handed back in each callback, so the view
 * updates the matching grid entry. A "1001" code from either server call triggers getToken from
 * BasePresenter, with 1 marking submit and 2 marking upload.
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
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import top.zibin.luban.OnCompressListener;

public class CarPicPresenter extends BasePresenter {

    /**
     * Held as CarPicView so the screen-specific callbacks can be called.
     */
    private CarPicView view;

    public CarPicPresenter(CarPicView view) {
        super(view);
        this.view = view;
    }

    /**
     * The item is captured by the listener. On success the compressed file's path goes back with
     * it; onStart does nothing.
     */
    public void compressImage(Context context, ImageItem item) {
        ImageCompressUtil.imageCompress(context, item.path, new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                view.compressImageSuccess(item, file.getPath());
            }

            @Override
            public void onError(Throwable e) {
                view.compressImageFailed(item);
            }
        });
    }

    /**
     * No ImageItem is given here, so both callbacks pass null for the item.
     */
    public void compressImages(Context context,List<String> imagesPath) {
        ImageCompressUtil.imagesCompress(context, imagesPath, new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                view.compressImageSuccess(null, file.getPath());
            }

            @Override
            public void onError(Throwable e) {
                view.compressImageFailed(null);
            }
        });
    }

    /**
     * The path is separate from the item, so the caller picks the file. CarPicActivity passes the
     * compressed item.path.
     */
    public void uploadImage(final ImageItem item, String path) {
        RetrofitService.uploadImage(path, new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                // Code "0" passes the uploaded URL on; every other code, including "1001", as well as
                // HTTP errors and transport failures, reports uploadImageFailed. "1001" also asks
                // for a new token first, so a retry of the picture can upload.
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        // The URL is read from the body's data and handed back with the item.
                        view.uploadImageSuccess(item, response.body().getData().getUrl());
                    } else {
                        if(response.body().getCode().equals("1001")) {
                            //返回码1001时刷新token，也按上传失败处理
                            getToken(2);
                        }
                        view.uploadImageFailed(item);
                    }
                } else {
                    view.uploadImageFailed(item);
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                view.uploadImageFailed(item);
            }
        });
    }

    public void submit(String carPic, int inventoryStatus, int modelId, int carColor, String sellProvinceCode,
                       String sellCityCode, String retrofittingConfig, int interiorColor, double salePrice, double commissionPrice,
                       int isSupportPeriodization, int relateBusinessUserId, String description, int carVersion,
                       int carResourceNature, int procedures, String frameNum, String storage) {
        RetrofitService.releaseNewCar(1,carPic, inventoryStatus, modelId, carColor, sellProvinceCode, sellCityCode,
                retrofittingConfig, interiorColor, salePrice, commissionPrice, isSupportPeriodization, relateBusinessUserId,
                description, carVersion, carResourceNature, procedures, frameNum, storage,
                new Callback<ReleaseCarBean>() {
                    @Override
                    public void onResponse(Call<ReleaseCarBean> call, Response<ReleaseCarBean> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getCode().equals("0")) {
                                view.submitSuccess(response.body().getData());
                            } else {
                                // Unlike upload, a "1001" on submit reports no failure to the
                                // view; the screen only gets the token request marked 1.
                                if(response.body().getCode().equals("1001")) {
                                    getToken(1);
                                } else {
                                    view.submitFailed(response.body().getMessage());
                                }
                            }
                        } else {
                            // An HTTP error gets a fixed message, while a server error code above
                            // passes on the server's own message.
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
