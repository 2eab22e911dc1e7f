/*
 * Callbacks through which CarDetailsPresenter hands results to the screen: the car's details, its
 * inspection report, the list of similar cars, whether the car is followed, and the follow id that
 * cancelling a follow later needs.
 */
package com.veltavik.dahancarcity.module.details.details;

import com.veltavik.dahancarcity.api.bean.CarDetailsBean;
import com.veltavik.dahancarcity.api.bean.CarTestingBean;
import com.veltavik.dahancarcity.api.bean.GuessCarBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;

import java.util.List;

public interface CarDetailView extends RefreshTokenView {

    void showGuessList(List<GuessCarBean.DataBean.ItemsBean> list);

    void showDetailInfo(CarDetailsBean detailsBean);

    void showFollow(boolean isFollow);

    void getFollowId(long id);

    void showCarTesingInfo(CarTestingBean testingBean);
}
