/*
 * Sends a vehicle's new prices and reads its price history through RetrofitService, passing the
 * results to a MakePriceView. Both calls treat body code "0" as success and code "1001" as an
 * expired token. They call getToken with 1 for a save and 2 for a history load, so the view knows
 * which request to repeat. Transport errors go to networkFailure.
 */
package com.veltavik.dahancarcity.module.merchant.garagemanager.markprice;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.CarTrackBean;
import com.veltavik.dahancarcity.api.bean.ResultBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MakePricePresenter extends BasePresenter {
    private MakePriceView view;
    public MakePricePresenter(MakePriceView view) {
        super(view);
        this.view = view;
    }

    /**
     * Prices arrive already scaled by the activity; the two flags are 1 for yes and 0 for no.
     */
    public void editPrice(long resId,double salePrice,double commissionPrice,int isSupportPeriodization,int isContainsTransferfee){
        RetrofitService.editPrice(resId, salePrice, commissionPrice, isSupportPeriodization, isContainsTransferfee, new Callback<ResultBean>() {
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.editPriceSuccess();
                    } else if(response.body().getCode().equals("1001")) {
                        getToken(1);
                    }
                    else {
                        view.editPriceFailed();
                    }
                } else {
                    // HTTP statuses outside 200–299 report failure without reading the body.
                    view.editPriceFailed();
                }
            }

            @Override
            public void onFailure(Call<ResultBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }

    public void getPriceHistory(long resId){
        // History comes from the same getCarTrack endpoint as the track screen; the activity keeps
        // only rows with a price change.
        RetrofitService.getCarTrack(resId, new Callback<CarTrackBean>() {
            @Override
            public void onResponse(Call<CarTrackBean> call, Response<CarTrackBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.showPriceHistoryList(response.body().getData());
                    } else if(response.body().getCode().equals("1001")) {
                        getToken(2);
                    }
                }
            }

            @Override
            public void onFailure(Call<CarTrackBean> call, Throwable t) {
                view.networkFailure();
            }
        });

    }
}
