/*
 * Loads a user's auction orders page by page for a given status string and confirms that a car has
 * been picked up, passing every outcome to a MyOfferView. showList fetches a first page and
 * pageTurning fetches a later one. Both use the same RetrofitService.auctionOrderList request and
 * pass the items to a view method chosen by the status string. A response code of "1001" instead
 * calls getToken with a number that encodes both the status and which of the two methods asked. A
 * network failure goes to networkFailure. commitGetCar reports success, or a message, through the
 * confirm callbacks.
 */
package com.veltavik.dahancarcity.module.auction.offer;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.AuctionOrderBean;
import com.veltavik.dahancarcity.api.bean.ResultBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyOfferPresenter extends BasePresenter {
    /**
     * The same object is also passed to super; this typed copy lets the callbacks call the
     * MyOfferView-specific methods.
     */
    private MyOfferView view;

    public MyOfferPresenter(MyOfferView view) {
        super(view);
        this.view = view;
    }

    /**
     * Starts the request for statusList and page and returns the Call at once, while results
     * arrive later on the callback. Statuses "1" to "5" each have their own show method, and any
     * other string, including an empty one, falls to showAll.
     */
    public Call<AuctionOrderBean> showList(final String statusList, final int page) {
        Call<AuctionOrderBean> call = RetrofitService.auctionOrderList(statusList, page, new Callback<AuctionOrderBean>() {
            @Override
            public void onResponse(Call<AuctionOrderBean> call, Response<AuctionOrderBean> response) {
                if (response.isSuccessful()) {
                    // On code "0" the view gets the items, the Call that produced them and the
                    // server's page size unchanged. Unlike pageTurning, no short-page comparison
                    // is made here.
                    if (response.body().getCode().equals("0")) {
                        switch (statusList) {
                            case "1":
                                view.showPendingPayment(response.body().getData().getItems(), call, response.body().getData().getPageSize());
                                break;
                            case "2":
                                view.showDispute(response.body().getData().getItems(), call, response.body().getData().getPageSize());
                                break;
                            case "3":
                                view.showWaitForGetCar(response.body().getData().getItems(), call, response.body().getData().getPageSize());
                                break;
                            case "4":
                                view.showSuccessTrade(response.body().getData().getItems(), call, response.body().getData().getPageSize());
                                break;
                            case "5":
                                view.showFailedTrade(response.body().getData().getItems(), call, response.body().getData().getPageSize());
                                break;
                            default:
                                view.showAll(response.body().getData().getItems(), call, response.body().getData().getPageSize());
                                break;
                        }
                    }
                    // On code "1001" status "1" to "5" becomes getToken(1) to getToken(5), and any
                    // other status becomes getToken(0). These numbers never overlap the 6 to 11
                    // used by pageTurning, so every pair of status and fetch mode gets a distinct
                    // code.
                    if (response.body().getCode().equals("1001")) {
                        switch (statusList) {
                            case "1":
                                getToken(1);
                                break;
                            case "2":
                                getToken(2);
                                break;
                            case "3":
                                getToken(3);
                                break;
                            case "4":
                                getToken(4);
                                break;
                            case "5":
                                getToken(5);
                                break;
                            default:
                                getToken(0);
                                break;
                        }
                    }
                }
            }

            // Retrofit calls this when no response arrives, for example on a network error. An
            // HTTP error status goes to onResponse instead.
            @Override
            public void onFailure(Call<AuctionOrderBean> call, Throwable t) {
                view.networkFailure();
            }
        });
        return call;
    }

    /**
     * Sends the same request as showList but feeds the page methods, which get a completion flag
     * in place of the Call and page size.
     */
    public Call<AuctionOrderBean> pageTurning(final String statusList, final int page) {
        Call<AuctionOrderBean> call = RetrofitService.auctionOrderList(statusList, page, new Callback<AuctionOrderBean>() {
            @Override
            public void onResponse(Call<AuctionOrderBean> call, Response<AuctionOrderBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        switch (statusList) {
                            case "1":
                                // The flag is true when fewer items came back than the page size.
                                // With a page size of 10, 7 items give true and 10 items give
                                // false, so an exactly full last page only reads as complete once
                                // a shorter page follows.
                                view.pagePendingPayment(response.body().getData().getItems(), response.body().getData().getItems().size() < response.body().getData().getPageSize());
                                break;
                            case "2":
                                view.pageDispute(response.body().getData().getItems(), response.body().getData().getItems().size() < response.body().getData().getPageSize());
                                break;
                            case "3":
                                view.pageWaitForGetCar(response.body().getData().getItems(), response.body().getData().getItems().size() < response.body().getData().getPageSize());
                                break;
                            case "4":
                                view.pageSuccessTrade(response.body().getData().getItems(), response.body().getData().getItems().size() < response.body().getData().getPageSize());
                                break;
                            case "5":
                                view.pageFailedTrade(response.body().getData().getItems(), response.body().getData().getItems().size() < response.body().getData().getPageSize());
                                break;
                            default:
                                view.pageTurningAll(response.body().getData().getItems(), response.body().getData().getItems().size() < response.body().getData().getPageSize());
                                break;
                        }
                    }
                    // On code "1001" status "1" to "5" becomes getToken(7) to getToken(11), and
                    // anything else becomes getToken(6). For example, status "3" gives 9.
                    if (response.body().getCode().equals("1001")) {
                        switch (statusList) {
                            case "1":
                                getToken(7);
                                break;
                            case "2":
                                getToken(8);
                                break;
                            case "3":
                                getToken(9);
                                break;
                            case "4":
                                getToken(10);
                                break;
                            case "5":
                                getToken(11);
                                break;
                            default:
                                getToken(6);
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AuctionOrderBean> call, Throwable t) {
                view.networkFailure();
            }
        });
        return call;
    }

    /**
     * Sends the pick-up confirmation for one order number. Code "0" reports success, and any other
     * code passes on the server's message. A non-successful HTTP status passes a fixed message
     * instead, so the view gets a failure callback either way.
     */
    public void commitGetCar(String orderSn) {
        RetrofitService.commitGetCar(orderSn, new Callback<ResultBean>() {
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.confirmGetCarSuccess();
                    } else {
                        view.confirmGetCarFailed(response.body().getMessage());
                    }
                } else {
                    view.confirmGetCarFailed("确认收车失败");
                }
            }

            @Override
            public void onFailure(Call<ResultBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }
}
