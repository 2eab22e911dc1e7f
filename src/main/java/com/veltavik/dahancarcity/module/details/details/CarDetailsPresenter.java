/*
 * Requests car data through RetrofitService for the detail screen and passes the results to
 * CarDetailView. Each request's callback acts only on a successful HTTP response whose body code
 * is "0". Some requests also call getToken when the code is "1001", and transport failures go to
 * view.networkFailure. Following and unfollowing both end by calling queryFollowCar, which is the
 * only path that gives the view the follow id that cancelFollowCar needs.
 */
package com.veltavik.dahancarcity.module.details.details;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.CarDetailsBean;
import com.veltavik.dahancarcity.api.bean.CarTestingBean;
import com.veltavik.dahancarcity.api.bean.FollowCarBean;
import com.veltavik.dahancarcity.api.bean.GuessCarBean;
import com.veltavik.dahancarcity.api.bean.ResultBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarDetailsPresenter extends BasePresenter {

    /**
     * Kept with its concrete type so the callbacks can reach the detail-specific methods.
     */
    private CarDetailView view;

    public CarDetailsPresenter(CarDetailView view) {
        super(view);
        this.view = view;
    }

    /**
     * 获取车辆详细信息
     *
     * @param id
     */
    public void getCarInfo(long id) {
        RetrofitService.getCarDetailsBean(id, new Callback<CarDetailsBean>() {
            @Override
            public void onResponse(Call<CarDetailsBean> call, final Response<CarDetailsBean> response) {
                if (response.isSuccessful()) {
                    // The body is checked twice without else. For example, code "1001" skips
                    // showDetailInfo and calls getToken(1), while any other code besides "0" does
                    // nothing.
                    if (response.body().getCode().equals("0")) {
                        view.showDetailInfo(response.body());
                    }
                    if (response.body().getCode().equals("1001")) {
                        getToken(1);
                    }
                }
            }

            @Override
            public void onFailure(Call<CarDetailsBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }

    /**
     * 获取相似车辆
     *
     * @param carInfoId
     */
    public void getGuessList(long carInfoId) {
        // The fixed argument 1 is passed through to guessCar as is. Only the items list of the
        // data is handed to the view.
        RetrofitService.guessCar(carInfoId, 1, new Callback<GuessCarBean>() {
            @Override
            public void onResponse(Call<GuessCarBean> call, final Response<GuessCarBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.showGuessList(response.body().getData().getItems());
                    } else if (response.body().getCode().equals("1001")) {
                        getToken(2);
                    }
                }
            }

            @Override
            public void onFailure(Call<GuessCarBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }

    /**
     * 查询关注
     *
     * @param carInfoId
     */
    public void queryFollowCar(long carInfoId) {
        RetrofitService.queryFollow(carInfoId, new Callback<FollowCarBean>() {
            @Override
            public void onResponse(Call<FollowCarBean> call, Response<FollowCarBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        // Null data means no follow record exists. For example, data null leads to
                        // showFollow(false) and no getFollowId, while data present gives
                        // showFollow(true) followed by its follow id.
                        if (response.body().getData() == null) {
                            view.showFollow(false);
                        } else {
                            view.showFollow(true);
                            view.getFollowId(response.body().getData().getFollowId());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FollowCarBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }

    /**
     * 关注车辆
     *
     * @param carInfoId
     */
    public void followCar(final long carInfoId) {
        RetrofitService.followCar(carInfoId, new Callback<ResultBean>() {
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                // The view switches to followed at once, then the re-query fetches the new follow
                // id so a later cancel has one to send.
                if (response.isSuccessful() && response.body().getCode().equals("0")) {
                    view.showFollow(true);
                    queryFollowCar(carInfoId);
                }
            }

            @Override
            public void onFailure(Call<ResultBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }


    /**
     * 取消关注车辆
     *
     * @param carInfoId
     */
    public void cancelFollowCar(final long carInfoId, long followId) {
        // The server is addressed by followId, not by car id. carInfoId is used only for the
        // re-query afterwards.
        RetrofitService.cancelFocusCar(followId, new Callback<ResultBean>() {
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.showFollow(false);
                        queryFollowCar(carInfoId);
                    } else if (response.body().getCode().equals("1001")) {
                        getToken(1);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultBean> call, Throwable t) {

                view.networkFailure();
            }
        });
    }

    /**
     * 获取质检记录
     *
     * @param testingId
     */
    public void getCarTestingList(long testingId) {
        RetrofitService.carTesting(testingId, new Callback<CarTestingBean>() {
            @Override
            public void onResponse(Call<CarTestingBean> call, Response<CarTestingBean> response) {
                if (response.isSuccessful()) {
                    // Only code "0" reaches the view. Any other code, including "1001", is dropped
                    // without a token refresh.
                    if (response.body().getCode().equals("0")) {
                        view.showCarTesingInfo(response.body());
                    }
                }

            }

            @Override
            public void onFailure(Call<CarTestingBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }
}
