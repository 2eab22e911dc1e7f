/*
 * Presenter for the IndexView screen. It loads car brands, banner images and hot brands through
 * Retrofit. Every request calls showLoading first, and both callbacks call getRequestResult and
 * dismissLoading. Data reaches the view only for a successful response with code "0". A successful
 * response with code "1001" sends the view to toLogin instead. Unlike IndexPersenter2, it has no
 * base class and transforms the responses before handing them over.
 */
package com.veltavik.dahancarcity.module.index;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.BannerBean;
import com.veltavik.dahancarcity.api.bean.CarBeanBean2;
import com.veltavik.dahancarcity.api.bean.CarBrandBean;
import com.veltavik.dahancarcity.api.bean.HotBrandsBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IndexPresenter {
    private IndexView view;

    public IndexPresenter(IndexView view) {
        this.view = view;
    }

    /**
     * Flattens brands grouped by first character into one list, with one header entry for each
     * character followed by that character's brands. Example: a group "A" with two brands and a
     * group "B" with one brand give five entries: header A, brand, brand, header B, brand.
     */
    public void getCarBrands() {
        view.showLoading();

        RetrofitService.getCarBrands(new Callback<CarBrandBean>() {
            @Override
            public void onResponse(Call<CarBrandBean> call, Response<CarBrandBean> response) {
                view.getRequestResult();
                view.dismissLoading();
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        List<CarBeanBean2> beanList = new ArrayList<>();
                        CarBrandBean bean = response.body();
                        // If data or fchars is null, showBrand is not called at all. An empty
                        // fchars list instead sends an empty list to showBrand.
                        if (bean.getData() != null) {
                            List<CarBrandBean.DataBean.FcharsBean> fchars = bean.getData().getFchars();
                            if (fchars != null) {
                                for (CarBrandBean.DataBean.FcharsBean fchar : fchars) {
                                    beanList.add(new CarBeanBean2(true, fchar.getFchar()));
                                    for (CarBrandBean.DataBean.FcharsBean.BrandsBean brand : fchar.getBrands()) {
                                        beanList.add(new CarBeanBean2(brand));
                                    }
                                }
                                view.showBrand(beanList);
                            }
                        }
                    }

                    // This is checked separately from "0". A code can equal only one of the two
                    // strings, so at most one branch runs.
                    if (response.body().getCode().equals("1001")) {
                        view.toLogin();
                    }
                }
            }

            @Override
            public void onFailure(Call<CarBrandBean> call, Throwable t) {
                view.getRequestResult();
                view.dismissLoading();
            }
        });
    }

    /**
     * Passes only each banner's image URL to the view, in the order of the response.
     */
    public void getBanner() {
        view.showLoading();
        RetrofitService.getBanner(1, new Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
                view.getRequestResult();
                view.dismissLoading();
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        List<String> imgUrls = new ArrayList<>();
                        for (BannerBean.DataBean.BannersBean b : response.body().getData().getBanners()) {
                            imgUrls.add(b.getImg());
                        }
                        view.showBanner(imgUrls);
                    }
                    if (response.body().getCode().equals("1001")) {
                        view.toLogin();
                    }
                }
            }

            @Override
            public void onFailure(Call<BannerBean> call, Throwable t) {
                view.getRequestResult();
                view.dismissLoading();
            }
        });
    }

    /**
     * Returns the Call that RetrofitService.getHotBrands gives back, so the caller keeps a handle
     * on the request.
     */
    public Call<HotBrandsBean> getHotBrands() {
        view.showLoading();
        Call<HotBrandsBean> call = RetrofitService.getHotBrands(new Callback<HotBrandsBean>() {
            @Override
            public void onResponse(Call<HotBrandsBean> call, Response<HotBrandsBean> response) {
                view.getRequestResult();
                view.dismissLoading();

                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        HotBrandsBean.DataBean data = response.body().getData();
                        // If data is null, showHotBreands is skipped, so the view keeps whatever
                        // it showed before.
                        if (data != null) {
                            view.showHotBreands(data.getBrands());
                        }
                    }
                    if (response.body().getCode().equals("1001")) {
                        view.toLogin();
                    }
                }
            }

            @Override
            public void onFailure(Call<HotBrandsBean> call, Throwable t) {
                view.getRequestResult();
                view.dismissLoading();
            }
        });
        return call;
    }
}
