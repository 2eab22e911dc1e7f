/*
 * Fetches the new-car list through RetrofitService and hands the result to a FindCarView.
 * getNewCarListFirst and getNewCarList wrap the request in showLoading/dismissLoading and replace
 * the shown list. pageTurning loads a further page with no loading indicator and appends it. A
 * body code of "0" carries data. In the latter two methods, "1001" calls getToken with an action
 * number that tells which request was pending: 1 for a full reload, 2 for a page turn. Every
 * network failure ends in view.networkFailure.
 */
package com.veltavik.dahancarcity.module.findcar;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.NewCarSource;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindCarPresenter extends BasePresenter {
    public FindCarView view;
    public FindCarPresenter(FindCarView view) {
        super(view);
        this.view = view;
    }

    /**
     * Initial load: unlike getNewCarList, a "1001" code is not acted on here, so the list simply
     * stays as it was.
     */
    public void getNewCarListFirst(final String newCarListJsonString){
        view.showLoading();
        RetrofitService.getNewCarList(newCarListJsonString, new retrofit2.Callback<NewCarSource>() {
            @Override
            public void onResponse(Call<NewCarSource> call, Response<NewCarSource> response) {
                // Dismissed before the result is checked, so the spinner goes away on every reply,
                // including unsuccessful HTTP statuses and non-zero codes.
                view.dismissLoading();
                if (response.isSuccessful()){
                    if(response.body().getCode().equals("0")) {
                        view.showNewCarList(response.body().getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<NewCarSource> call, Throwable t) {
                view.dismissLoading();
                view.networkFailure();
            }
        });
    }

    /**
     * Full reload that also reacts to code "1001" by requesting a token with action 1. Dismissal
     * comes first in both callbacks, so loading is not left on screen.
     */
    public void getNewCarList(final String newCarListJsonString){
        view.showLoading();
        RetrofitService.getNewCarList(newCarListJsonString, new Callback<NewCarSource>() {
            @Override
            public void onResponse(Call<NewCarSource> call, Response<NewCarSource> response) {
                view.dismissLoading();
                if (response.isSuccessful()){
                    if(response.body().getCode().equals("0")) {
                        view.showNewCarList(response.body().getData());
                    }
                    if(response.body().getCode().equals("1001")) {
                        getToken(1);
                    }
                }
            }

            @Override
            public void onFailure(Call<NewCarSource> call, Throwable t) {
                view.dismissLoading();
                view.networkFailure();
            }
        });
    }

    /**
     * Loads a following page without any loading indicator, so a failure shows up only through
     * networkFailure.
     */
    public void pageTurning(final String  newCarListJsonString){
        RetrofitService.getNewCarList(newCarListJsonString, new retrofit2.Callback<NewCarSource>() {
            @Override
            public void onResponse(Call<NewCarSource> call, Response<NewCarSource> response) {
                if (response.isSuccessful()){
                    if(response.body().getCode().equals("0")) {
                        // A page shorter than pageSize counts as the last one. With pageSize 10, a
                        // page of 7 items passes true to addNewCar, and a page of 10 items passes
                        // false.
                        if(response.body().getData().getItems().size() < response.body().getData().getPageSize()){
                            view.addNewCar(response.body().getData(),true);
                        }else {
                            view.addNewCar(response.body().getData(),false);
                        }

                    }

                    if(response.body().getCode().equals("1001")) {
                        // Action 2 marks a page turn, as distinct from the full-list action 1 used
                        // above.
                        getToken(2);
                    }
                }
            }

            @Override
            public void onFailure(Call<NewCarSource> call, Throwable t) {
                view.networkFailure();
            }
        });
    }

}
