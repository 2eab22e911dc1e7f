/*
 * Screen contract for the new-car list: loading indicator control, replacing the list, and
 * appending a page with a last-page flag.
 */
package com.veltavik.dahancarcity.module.findcar;

import com.veltavik.dahancarcity.api.bean.NewCarSource;
import com.veltavik.dahancarcity.application.RefreshTokenView;

public interface FindCarView extends RefreshTokenView {
    void showNewCarList(NewCarSource.DataBean dataBean);
    void showLoading();
    void dismissLoading();
    void addNewCar(NewCarSource.DataBean dataBean,boolean isLastPage);
}
