/*
 * Loads the merchant's followed cars page by page and cancels a follow, passing each server
 * outcome to a FocusView. Both list loaders call RetrofitService.focusCar with the page and a type
 * string ("1" or "2"), while cancelFocuesCar calls cancelFocusCar. Each callback runs
 * asynchronously and reports through the view held since construction. A body code "0" goes to the
 * matching show or cancel method, "1001" calls getToken with an action number (1 to 4) that tells
 * the requests apart, and a transport failure goes to networkFailure.
 */
package com.veltavik.dahancarcity.module.merchant.focus;

import android.util.Log;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.FocusCarBean;
import com.veltavik.dahancarcity.api.bean.ResultBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FocusPresenter extends BasePresenter {

    /**
     * Kept as the FocusView type so the callbacks can reach the list-specific methods that the
     * base presenter's view reference does not expose.
     */
    private FocusView view;

    public FocusPresenter(FocusView view) {
        super(view);
        this.view = view;
    }

    /**
     * @param page 页数
     */
    public void getFocusNewCar(int page) {
        // The new-car loader sends type "1" and getFocusUsedCar sends "2"; the page is passed
        // through unchanged.
        RetrofitService.focusCar(page, "1", new Callback<FocusCarBean>() {
            @Override
            public void onResponse(Call<FocusCarBean> call, Response<FocusCarBean> response) {
                if (response.isSuccessful()) {
                    // Only codes "0" and "1001" are handled, so any other code, or an unsuccessful
                    // HTTP status, never reaches the view.
                    if (response.body().getCode().equals("0")) {
                        view.showFocusNewCarList(response.body().getData().getItems());
                    }
                    if (response.body().getCode().equals("1001")) {
                        // Action 1 tags a refresh triggered by the new-car list; the used-car
                        // loader uses 2.
                        getToken(1);
                    }
                }
            }

            @Override
            public void onFailure(Call<FocusCarBean> call, Throwable t) {
                // Reached for exceptions rather than HTTP error statuses, such as no connection, a
                // timeout or a body that cannot be converted.
                view.networkFailure();
            }
        });
    }

    /**
     * @param page 页数
     */
    public void getFocusUsedCar(int page) {
        RetrofitService.focusCar(page, "2", new Callback<FocusCarBean>() {
            @Override
            public void onResponse(Call<FocusCarBean> call, Response<FocusCarBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.showFocusUsedCarList(response.body().getData().getItems());
                    }
                    if (response.body().getCode().equals("1001")) {
                        getToken(2);
                    }
                }
            }

            @Override
            public void onFailure(Call<FocusCarBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }

    /**
     * whatList must be 1 (new-car list) or 2 (used-car list), because it picks both the success
     * callback and the getToken action (3 or 4). With any other value, codes "0" and "1001" do
     * nothing and only other codes report a failure.
     */
    public void cancelFocuesCar(final int whatList, long followId) {
        Log.d("Check", "followId:" + followId);
        RetrofitService.cancelFocusCar(followId, new Callback<ResultBean>() {
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        if (1 == whatList) {
                            view.cancelFocusSuccessInNewCarList();
                        }
                        if (2 == whatList) {
                            view.cancelFocusSuccessInUsedCarList();
                        }
                    } else if (response.body().getCode().equals("1001")) {
                        if (whatList == 1) {
                            getToken(3);
                        }
                        if (whatList == 2) {
                            getToken(4);
                        }
                    } else {
                        view.cancelFocusFailed(response.body().getMessage());
                    }
                } else {
                    // A non-2xx status has no parsed body to read a message from, so a fixed text
                    // is shown instead.
                    view.cancelFocusFailed("取消关注失败");
                }
            }

            @Override
            public void onFailure(Call<ResultBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }
}
