/*
 * Loads a merchant's vehicle listings by status and sends single-listing requests to the server,
 * reporting each result to an OnSaleView. These requests change a listing's inventory status, mark
 * it not for sale, make it sellable again, withdraw it, look up why it failed, or delete it. Every
 * method starts one RetrofitService request and handles it in an anonymous callback: code "0" is
 * success, "1001" calls the inherited getToken with an integer tag, and transport failures go to
 * networkFailure. getOnSaleList replaces a status tab's list, while pageTurning appends a later
 * page and reports whether the end was reached. No state is kept between calls beyond the view
 * reference.
 */
package com.veltavik.dahancarcity.module.merchant.garagemanager.onsale;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.FailedReasonBean;
import com.veltavik.dahancarcity.api.bean.OnSaleBean;
import com.veltavik.dahancarcity.api.bean.ResultBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnSalePresenter extends BasePresenter {
    /**
     * Typed as OnSaleView rather than the base view type, so the callbacks can reach the list and
     * result methods declared there.
     */
    private OnSaleView view;

    public OnSalePresenter(OnSaleView view) {
        super(view);
        this.view = view;
    }

    /**
     * Fetches one page for a status and hands it to the view method that replaces that tab's list:
     * 1 goes to showDraftList, 2 showAuditList, 3 showOnSaleList, 4 releaseFailedList, 5
     * showRetiringList, 6 showReservedList, 7 showSoldList; any other status gets no list
     * callback. status is final because the anonymous callback reads it when the response arrives.
     */
    public void getOnSaleList(final int status, int page, String searchContent) {
        RetrofitService.getOnSaleList(status, page, searchContent, new Callback<OnSaleBean>() {
            @Override
            public void onResponse(Call<OnSaleBean> call, Response<OnSaleBean> response) {
                // A non-2xx HTTP reply falls through with no view callback at all; only onFailure
                // reports transport trouble.
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        List<OnSaleBean.DataBean.ItemsBean> itemsBeans = response.body().getData().getItems();//各种状态列表item信息
                        switch (status) {
                            case 4:
                                view.releaseFailedList(itemsBeans);
                                break;
                            case 2:
                                view.showAuditList(itemsBeans);
                                break;
                            case 3:
                                view.showOnSaleList(itemsBeans);
                                break;
                            case 5:
                                view.showRetiringList(itemsBeans);
                                break;
                            case 6:
                                view.showReservedList(itemsBeans);
                                break;
                            case 1:
                                view.showDraftList(itemsBeans);
                                break;
                            case 7:
                                view.showSoldList(itemsBeans);
                                break;
                        }
                    }
                    // The code checks are separate ifs, but the codes are distinct strings, so at
                    // most one branch runs. 1001 asks the base presenter for a new token, passing
                    // the list status (1–7) as the tag.
                    if (response.body().getCode().equals("1001")) {
                        getToken(status);
                    }
                    // 1002 forwards the server's message text to the view; any other code is
                    // ignored.
                    if (response.body().getCode().equals("1002")) {
                        view.errorMsg(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<OnSaleBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }

    /**
     * Same request as getOnSaleList, but for a later page: results go to the add* methods that
     * append to the tab, together with an end-of-list flag. Only codes 0 and 1001 are acted on
     * here.
     */
    public void pageTurning(final int status, int page, String searchContent) {
        RetrofitService.getOnSaleList(status, page, searchContent, new Callback<OnSaleBean>() {
            @Override
            public void onResponse(Call<OnSaleBean> call, Response<OnSaleBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        boolean isBottom = false;
                        List<OnSaleBean.DataBean.ItemsBean> itemsBeans = response.body().getData().getItems();//各种状态列表item信息
                        // A page shorter than pageSize is taken as the last one. With pageSize 10,
                        // 7 items set isBottom; exactly 10 items leave it false, and the next call
                        // then gets 0 items, 0 < 10, and sets it.
                        if (itemsBeans.size() < response.body().getData().getPageSize()) {
                            isBottom = true;
                        }
                        switch (status) {
                            case 4:
                                view.addreleaseFailedData(itemsBeans, isBottom);
                                break;
                            case 2:
                                view.addAuditData(itemsBeans, isBottom);
                                break;
                            case 3:
                                view.addOnsaleData(itemsBeans, isBottom);
                                break;
                            case 5:
                                view.addRetiringData(itemsBeans, isBottom);
                                break;
                            case 6:
                                view.addReservedData(itemsBeans, isBottom);
                                break;
                            case 1:
                                view.addDraftData(itemsBeans, isBottom);
                                break;
                            case 7:
                                view.addSoldData(itemsBeans, isBottom);
                                break;
                        }
                    }
                    if (response.body().getCode().equals("1001")) {
                        // Uses the same status tag as getOnSaleList, so the token request carries
                        // the same number for a first load and a later page.
                        getToken(status);
                    }
                }
            }

            @Override
            public void onFailure(Call<OnSaleBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }


    //上下架修改
    public void updateInventoryStatus(long resourceId, int inventoryStatus) {
        // Unlike the list loads, a non-2xx reply or any code other than 0 and 1001 reports
        // updateInventoryStatusFailed.
        RetrofitService.updateInventoryStatus(resourceId, inventoryStatus, new Callback<ResultBean>() {
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.updateInventoryStatusSuccess();
                    } else if (response.body().getCode().equals("1001")) {
                        // Each single-listing request passes its own getToken tag, 8 through 13,
                        // so the tags do not overlap with the list statuses 1–7.
                        getToken(8);
                    } else {
                        view.updateInventoryStatusFailed();
                    }
                } else {
                    view.updateInventoryStatusFailed();
                }
            }

            @Override
            public void onFailure(Call<ResultBean> call, Throwable t) {
                // Every request's onFailure goes to the one networkFailure callback, so the view
                // cannot tell from this call which request failed.
                view.networkFailure();
            }
        });
    }

    //不卖修改
    public void updateNoSell(long resourceId) {
        // Same result handling as updateInventoryStatus: 0 succeeds, 1001 requests a token with
        // tag 9, anything else or a non-2xx reply fails.
        RetrofitService.updateNoSell(resourceId, new Callback<ResultBean>() {
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.updateNoSellSuccess();
                    } else if (response.body().getCode().equals("1001")) {
                        getToken(9);
                    } else {
                        view.updateNoSellFailed();
                    }
                } else {
                    view.updateNoSellFailed();
                }
            }

            @Override
            public void onFailure(Call<ResultBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }

    //转为可卖
    public void updateSellingResource(long resourceId) {
        // Same result handling, with token tag 10.
        RetrofitService.updateSellingResource(resourceId, new Callback<ResultBean>() {
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.updateSellingResourceSuccess();
                    } else if (response.body().getCode().equals("1001")) {
                        getToken(10);
                    } else {
                        view.updateSellingResourceFailed();
                    }
                } else {
                    view.updateSellingResourceFailed();
                }
            }

            @Override
            public void onFailure(Call<ResultBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }

    //撤回
    public void updateResourceReturn(long resourceId) {
        // Same result handling, with token tag 11.
        RetrofitService.updateResourceReturn(resourceId, new Callback<ResultBean>() {
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.updateResourceReturnSuccess();
                    } else if (response.body().getCode().equals("1001")) {
                        getToken(11);
                    } else {
                        view.updateResourceReturnFailed();
                    }
                } else {
                    view.updateResourceReturnFailed();
                }
            }

            @Override
            public void onFailure(Call<ResultBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }

    //查询失败原因
    public void quertFailedReason(long resourceId) {
        RetrofitService.queryFailedReason(resourceId, new Callback<FailedReasonBean>() {
            @Override
            public void onResponse(Call<FailedReasonBean> call, Response<FailedReasonBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        // On success only the audit remark string is passed on, not the whole
                        // bean.
                        view.queryFailedReasonSuccess(response.body().getData().getAuditRemark());
                    } else if (response.body().getCode().equals("1001")) {
                        getToken(12);
                    } else {
                        view.queryFailedReasonFailed();
                    }
                } else {
                    view.queryFailedReasonFailed();
                }
            }

            @Override
            public void onFailure(Call<FailedReasonBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }

    //删除车源
    public void deleteResource(long resourceId) {
        // Same result handling, with token tag 13.
        RetrofitService.deleteResource(resourceId, new Callback<ResultBean>() {
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.deleteResSuccess();
                    } else if (response.body().getCode().equals("1001")) {
                        getToken(13);
                    } else {
                        view.deleteResFailed();
                    }
                } else {
                    view.deleteResFailed();
                }
            }

            @Override
            public void onFailure(Call<ResultBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }
}
