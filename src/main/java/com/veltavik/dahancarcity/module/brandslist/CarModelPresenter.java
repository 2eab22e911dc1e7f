/*
 * Loads the models of one car series and reshapes them into a flat list for CarModelView. Each
 * response group becomes a header entry for its type, followed by one entry per item, and the list
 * goes to showCarModel. Response code "1001" starts a token request, HTTP errors call
 * getCarModelFailed, and transport failures call networkFailure.
 */
package com.veltavik.dahancarcity.module.brandslist;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.CarModelBean;
import com.veltavik.dahancarcity.api.bean.CarModelBean2;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarModelPresenter extends BasePresenter {
    /**
     * Kept apart from the base class reference so the CarModelView methods can be called without a
     * cast.
     */
    private CarModelView view;

    public CarModelPresenter(CarModelView view) {
        super(view);
        this.view = view;
    }

    public void getCarModel(int setId) {
        RetrofitService.getCarModel(setId, new Callback<CarModelBean>() {
            @Override
            public void onResponse(Call<CarModelBean> call, Response<CarModelBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        List<CarModelBean.DataBean> type = response.body().getData();
                        List<CarModelBean2> carModelBean2s = new ArrayList<>();
                        // Example: group A with two items and group B with one item give five
                        // entries: header A, its two items, header B, then its item.
                        for (int i = 0; i < type.size(); i++) {
                            carModelBean2s.add(new CarModelBean2(true, type.get(i).getType()));
                            for (int j = 0; j < type.get(i).getItems().size(); j++) {
                                carModelBean2s.add(new CarModelBean2(type.get(i).getItems().get(j)));
                            }
                        }
                        CarModelPresenter.this.view.showCarModel(carModelBean2s);
                    }
                    // "1001" asks the base class for a token with argument 1, and
                    // CarModelActivity.getTokenSuccess then repeats the request; any code other
                    // than "0" or "1001" leaves the view unchanged.
                    if (response.body().getCode().equals("1001")) {
                        getToken(1);
                    }
                } else {
                    // Only unsuccessful HTTP responses reach here, so a successful response
                    // carrying an error code does not show the failure toast.
                    CarModelPresenter.this.view.getCarModelFailed();
                }
            }

            @Override
            public void onFailure(Call<CarModelBean> call, Throwable t) {
                CarModelPresenter.this.view.networkFailure();
            }
        });
    }
}
