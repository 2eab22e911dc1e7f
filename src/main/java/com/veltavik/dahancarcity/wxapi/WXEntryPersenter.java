package com.veltavik.dahancarcity.wxapi;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.ResultBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Counts a share of a car resource.
 */
public class WXEntryPersenter extends BasePresenter {

    public WXEntryPersenter(RefreshTokenView view) {
        super(view);
    }

    /**
     * 车源统计, type 2 (转发). The outcome does not change the screen, so it is not reported.
     */
    public void statistics(long resourceId) {
        RetrofitService.statistics(resourceId, 2, new Callback<ResultBean>() {
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {

            }

            @Override
            public void onFailure(Call<ResultBean> call, Throwable t) {

            }
        });
    }
}
