/*
 * Fetches auction records with statuses 3, 4 and 5, page by page, for an AuctionCompleteView. Both
 * methods send the same request. myAuctionCompleteList passes the result to showList to build a
 * fresh list, while pageTurning passes it to addDataList along with whether it was the last page.
 * A code of 1001 calls getToken with 1 or 2, the action codes the view's getTokenSuccess uses to
 * repeat the matching request.
 */
package com.veltavik.dahancarcity.module.auction.alreadybought.auctionstatus.auctioncomplete;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.AlreadyBoughtAuctionBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuctionCompletePresenter extends BasePresenter {

    private AuctionCompleteView view;

    public AuctionCompletePresenter(AuctionCompleteView view) {
        super(view);
        this.view = view;
    }

    public void myAuctionCompleteList(int page) {
        RetrofitService.myAuctionList("3,4,5",page, "", new Callback<AlreadyBoughtAuctionBean>() {
            @Override
            public void onResponse(Call<AlreadyBoughtAuctionBean> call, Response<AlreadyBoughtAuctionBean> response) {
                // Replies are acted on only when the HTTP status is successful. Any other status,
                // or a code other than 0 or 1001, leaves the view unchanged.
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.showList(response.body().getData().getItems(), response.body().getData().getPageSize());
                    }
                    if (response.body().getCode().equals("1001")) {
                        // Action 1 tells getTokenSuccess to reload page 1 once the token is
                        // renewed.
                        getToken(1);
                    }
                }
            }

            @Override
            public void onFailure(Call<AlreadyBoughtAuctionBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }

    public void pageTurning(int page) {
        RetrofitService.myAuctionList("3,4,5", page, "", new Callback<AlreadyBoughtAuctionBean>() {
            @Override
            public void onResponse(Call<AlreadyBoughtAuctionBean> call, Response<AlreadyBoughtAuctionBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        // A page shorter than pageSize is taken as the last one. With pageSize 10,
                        // 7 items gives true and ends loading, while exactly 10 gives false and
                        // allows one more request, which may come back empty.
                        if (response.body().getData().getItems().size() < response.body().getData().getPageSize()) {
                            view.addDataList(response.body().getData().getItems(), true);
                        }else {
                            view.addDataList(response.body().getData().getItems(), false);
                        }
                    }
                    if (response.body().getCode().equals("1001")) {
                        getToken(2);
                    }
                }
            }

            @Override
            public void onFailure(Call<AlreadyBoughtAuctionBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }
}
