/*
 * Loads a model's configuration by model id and maps the reply onto the callbacks of
 * CarConfigureDetailView.
 */
package com.veltavik.dahancarcity.module.release.carconfigure;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.CarConfigDetailBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarConfigureDetailPresenter extends BasePresenter {

    private CarConfigureDetailView view;

    public CarConfigureDetailPresenter(CarConfigureDetailView view) {
        super(view);
        this.view = view;
    }

    public void getModelConfig(String modelId){
        RetrofitService.getModelConfig(modelId, new Callback<CarConfigDetailBean>() {
            @Override
            public void onResponse(Call<CarConfigDetailBean> call, Response<CarConfigDetailBean> response) {
                if (response.isSuccessful()){
                    // Code "0" passes on the grouped config list, and "1001" calls getToken(1)
                    // with no view callback. Any other code, or an HTTP error, calls
                    // getModelConfigFailed.
                    if (response.body().getCode().equals("0")){
                        view.getModelConfigSuccess(response.body().getData().getConfigs());
                    }else if (response.body().getCode().equals("1001")){
                        getToken(1);
                    }else {
                        view.getModelConfigFailed();
                    }
                }else {
                    view.getModelConfigFailed();
                }
            }

            @Override
            public void onFailure(Call<CarConfigDetailBean> call, Throwable t) {
                // A transport failure reaches networkFailure instead of getModelConfigFailed, so
                // the activity's toast is not shown in that case.
                view.networkFailure();
            }
        });
    }
}
