/*
 * Callbacks that IndexPersenter2 drives. getRequestResult and dismissLoading follow each reply or
 * failure. The show methods are called only for a successful response with code "0".
 */
package com.veltavik.dahancarcity.module.index;

import com.veltavik.dahancarcity.api.bean.BannerBean;
import com.veltavik.dahancarcity.api.bean.IndexBean;
import com.veltavik.dahancarcity.api.bean.NoticeBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;

import java.util.List;

public interface IndexView2 extends RefreshTokenView {
    /**
     * Receives the complete banner entries, not only their image URLs.
     */
    void showBanner(List<BannerBean.DataBean.BannersBean> banners);
    void showExcellentCarDealer(List<BannerBean.DataBean.BannersBean> banners);
    void showNotice(List<NoticeBean.DataBean.ItemsBean> items);
    void showIndexCar(IndexBean b);

    void showLoading();
    void dismissLoading();
    void getRequestResult();
}
