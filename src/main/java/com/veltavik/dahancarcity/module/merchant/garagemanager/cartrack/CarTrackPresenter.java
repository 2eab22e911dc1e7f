/*
 * Fetches a vehicle's track through RetrofitService.getCarTrack and routes the reply to a
 * CarTrackView. Body code "0" delivers the data and code "1001" asks for a new token. Any other
 * code or HTTP error reports failure, and a transport error reports a network failure.
 */
package com.veltavik.dahancarcity.module.merchant.garagemanager.cartrack;

import android.util.Log;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.CarTrackBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarTrackPresenter extends BasePresenter{
    private CarTrackView view;
    public CarTrackPresenter(CarTrackView view) {
        super(view);
        this.view = view;
    }

    public void showCarTrackList(long resId){

        Log.d("Check","resId:"+resId);

        RetrofitService.getCarTrack(resId, new Callback<CarTrackBean>() {
            @Override
            public void onResponse(Call<CarTrackBean> call, Response<CarTrackBean> response) {
                // isSuccessful is true only for HTTP status 200–299; other statuses skip the body
                // checks and go straight to getCarTrackFailed.
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.showCarTrackList(response.body().getData());
                    }
                    else if (response.body().getCode().equals("1001")) {
                        // Action 1 is passed on, but CarTrackActivity.getTokenSuccess reloads
                        // whatever the action.
                        getToken(1);
                    }
                    else {
                        view.getCarTrackFailed();
                    }
                } else {
                    view.getCarTrackFailed();
                }
            }

            @Override
            public void onFailure(Call<CarTrackBean> call, Throwable t) {
                view.networkFailure();
            }
        });

    }
}
