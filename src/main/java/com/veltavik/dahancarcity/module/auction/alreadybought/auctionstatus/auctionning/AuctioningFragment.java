/*
 * Shows the user's auctions that are still being bid on as a paged list with pull-to-refresh and a
 * countdown on the rows. AuctioningPresenter fetches pages and answers through AuctioningView:
 * showList builds a new adapter for page one, addDataList appends later pages, loadMoreFailed
 * steps the page counter back, and getTokenSuccess repeats a request once a token has been
 * obtained. The page field is shared by the refresh handler, the load-more listener and these
 * callbacks. Page one is requested again on every onStart and every pull.
 */
package com.veltavik.dahancarcity.module.auction.alreadybought.auctionstatus.auctionning;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.AuctionAdapter;
import com.veltavik.dahancarcity.adapter.AuctioningAdapter;
import com.veltavik.dahancarcity.api.bean.AlreadyBoughtAuctionBean;
import com.veltavik.dahancarcity.module.auction.details.AuctionDetailsActivity;
import com.veltavik.dahancarcity.module.base.BaseFragment;
import com.veltavik.dahancarcity.utils.DialogUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * 竞价中
 */

public class AuctioningFragment extends BaseFragment implements AuctioningView {

    @BindView(R.id.rv_auctioning_info)
    RecyclerView rvAuctioningInfo;
    @BindView(R.id.ptr_auctioning_refresh)
    PtrClassicFrameLayout ptrRefresh;
    /**
     * Set in onCreateView and released in onDestroyView, which clears the bound view fields.
     */
    Unbinder unbinder;

    private AuctioningPresenter auctioningPresenter;

    private AuctioningAdapter auctioningAdapter;

    /**
     * Number of the next page to ask for, starting at 1; load-more raises it before the request
     * and loadMoreFailed lowers it again.
     */
    private int page = 1;

    private DialogUtil dialogUtil;

    /**
     * Created on the first showLoading and reused for later loads.
     */
    private AlertDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_auctioning2, container, false);
        // Binding must come before the views are configured below, or the fields are still null.
        unbinder = ButterKnife.bind(this, view);
        dialogUtil = new DialogUtil();
        rvAuctioningInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        auctioningPresenter = new AuctioningPresenter(this);
        ptrRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh always starts over from page one, so the list goes through
                // showList again rather than being appended.
                page = 1;
                auctioningPresenter.myAuctionList(page);
                // Ends the pull indicator at once without waiting for the response, so the loading
                // dialog is what covers the wait.
                frame.refreshComplete();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment becomes visible again, for example on returning from the
        // detail screen, so the list is refetched from page one.
        page = 1;
        auctioningPresenter.myAuctionList(page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The adapter is null until the first list arrives; stopping its countdown keeps it from
        // running after the views are gone.
        if (auctioningAdapter != null) {
            auctioningAdapter.cancelCountDown();
        }
    }

    @Override
    public void showList(List<AlreadyBoughtAuctionBean.DataBean.ItemsBean> beanList) {
        // A response can arrive after onDestroyView has unbound the views, leaving this field
        // null; returning early keeps it from being touched.
        if (rvAuctioningInfo == null) {
            return;
        }
        // A new adapter is built for every first-page load, so the listeners and the countdown are
        // attached again each time, and the last adapter's countdown stops.
        if (auctioningAdapter != null) {
            auctioningAdapter.cancelCountDown();
        }
        auctioningAdapter = new AuctioningAdapter(getContext(), R.layout.already_bought_auctioning_item, beanList);
        // Shown in place of rows when beanList is empty.
        auctioningAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null));
        rvAuctioningInfo.setAdapter(auctioningAdapter);
        auctioningAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {     //通过SN号和资源ID去拍卖详情页
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AlreadyBoughtAuctionBean.DataBean.ItemsBean bean = (AlreadyBoughtAuctionBean.DataBean
                        .ItemsBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), AuctionDetailsActivity.class);
                intent.putExtra("sn", bean.getSn());
                // The resource id is narrowed to int, so the detail screen has to read "resId" as
                // an int extra.
                intent.putExtra("resId", (int) bean.getResourceId());
                startActivity(intent);
            }
        });
        auctioningAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {//处理上拉加载更多
                // Example: with page 2 loaded, scrolling to the end asks for page 3. If that
                // fails, loadMoreFailed brings page back to 2, so the next try asks for 3 again.
                page++;
                auctioningPresenter.pageTurning(page);
            }
        }, rvAuctioningInfo);


        // The posted task runs on a later pass of the main loop, after the new adapter is attached
        // to the RecyclerView.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                auctioningAdapter.startCountDown(new AuctionAdapter.CountDownListener() {
                    @Override
                    public void onTick() {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }
        });
    }

    @Override
    public void addDataList(List<AlreadyBoughtAuctionBean.DataBean.ItemsBean> beanList, boolean inBottom) {
        // Relies on showList having created the adapter; later pages are only requested through
        // that adapter's load-more listener.
        auctioningAdapter.addData(beanList);
        if(inBottom) {
            auctioningAdapter.loadMoreEnd();
        }else {
            auctioningAdapter.loadMoreComplete();
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                auctioningAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void showLoading() {
        // Builds the dialog only once, so repeated loads reuse one dialog.
        if (loadingDialog == null) {
            loadingDialog = dialogUtil.showLoadingDialog(getContext(), false);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    //重写刷新token
    @Override
    public void loadMoreFailed() {
        // The failed page is asked for again when the user taps the failure row.
        page--;
        auctioningAdapter.loadMoreFail();
    }

    @Override
    public void getTokenSuccess(int action, String token) {
        // Action 1 comes from a failed first-page load and starts over at page one. Action 2 comes
        // from pageTurning and repeats the current page. For example, if page 3 needed a token,
        // page is still 3 and page 3 is asked for again.
        if (action == 1) {
            page = 1;
            auctioningPresenter.myAuctionList(page);
        }
        if(action == 2){
            auctioningPresenter.pageTurning(page);
        }
    }
}
