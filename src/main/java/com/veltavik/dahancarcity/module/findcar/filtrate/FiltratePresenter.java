package com.veltavik.dahancarcity.module.findcar.filtrate;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.FiltrateCountBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FiltratePresenter extends BasePresenter{
    private FiltrateView view;

    public FiltratePresenter(FiltrateView v) {
        super(v);
        view = v;
    }


    /**
     * 根据高级筛选的条件查找车辆的数量
     * @param carType 车辆类型
     * @param sellCityCode 车辆所在城市
     * @param carColorString 车辆颜色
     * @param carVersionString 车辆版本
     * @param dischargeLevelString 排放标准
     * @param displacementStart 车辆排量start
     * @param displacementEnd 车辆排量end
     * @param transmissionCaseTypeString 变速箱
     * @param startCarAge 车龄
     * @param endCarAge 车龄
     * @param carOriginPlaceString 车源地
     * @param mileageTableStart 行驶里程
     * @param mileageTableEnd 行驶里程
     * @param priceStart 价格
     * @param priceEnd 价格
     * @param brandId 品牌id
     * @param firmId 厂商id
     * @param setId 车型id
     */
    public void getFiltrateCount(int carType, String sellCityCode, String carColorString, String carVersionString, String dischargeLevelString, double displacementStart, double displacementEnd, String transmissionCaseTypeString, int startCarAge, int endCarAge, String carOriginPlaceString, double mileageTableStart, double mileageTableEnd, double priceStart, double priceEnd, long brandId, long firmId, long setId) {

        // Every filter value goes to the request unchanged. The result arrives in the callback
        // below, not through a return value.
        RetrofitService.filtrateCarNum(carType,sellCityCode,carColorString,carVersionString,dischargeLevelString,displacementStart,displacementEnd,transmissionCaseTypeString,startCarAge,endCarAge,carOriginPlaceString,mileageTableStart,mileageTableEnd,priceStart,priceEnd,brandId,firmId,setId,new Callback<FiltrateCountBean>() {
            @Override
            public void onResponse(Call<FiltrateCountBean> call, Response<FiltrateCountBean> response) {
                // Only responses marked successful are looked at. Any other response shows the
                // view's network-failure state.
                if (response.isSuccessful()){
                    // Code "0" carries the matching car count. Code "1001" only leads to
                    // getToken(1), and no count is passed on.
                    if (response.body().getCode().equals("0")){
                        view.setFiltrateCarNum(response.body().getData());
                    }
                    else if (response.body().getCode().equals("1001")){
                        getToken(1);

                    }
                    else {
                        view.networkFailure();
                    }

                } else {
                    view.networkFailure();
                }
            }

            @Override
            public void onFailure(Call<FiltrateCountBean> call, Throwable t) {
                // Transport failures, where no response arrived, go here and show the view's
                // network-failure state.
                view.networkFailure();
            }
        });

    }
}
