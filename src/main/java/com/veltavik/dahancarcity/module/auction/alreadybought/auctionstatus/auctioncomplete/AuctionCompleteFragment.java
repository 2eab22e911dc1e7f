/*
 * Lists auction records in a pull-to-refresh RecyclerView that pages as the user scrolls, driven
 * by AuctionCompletePresenter. onStart and pull-to-refresh request page 1, which arrives in
 * showList and replaces the whole adapter. Reaching the end of the list asks for the next page,
 * which arrives in addDataList and is appended. The shared page field holds the last page
 * requested, and getTokenSuccess repeats either the first-page or the next-page request according
 * to its action code.
 */
package com.veltavik.dahancarcity.module.auction.alreadybought.auctionstatus.auctioncomplete;

import android.app.AlertDialog;
import android.os.Bundle;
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
import com.veltavik.dahancarcity.adapter.AuctionCompleteAdapter;
import com.veltavik.dahancarcity.api.bean.AlreadyBoughtAuctionBean;
import com.veltavik.dahancarcity.module.base.BaseFragment;
import com.veltavik.dahancarcity.utils.DialogUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class AuctionCompleteFragment extends BaseFragment implements AuctionCompleteView {


    @BindView(R.id.rv_auctionComplete_info)
    RecyclerView rvAuctionCompleteInfo;
    Unbinder unbinder;
    @BindView(R.id.ptr_auctionComplete_refresh)
    PtrClassicFrameLayout ptrRefresh;
    AuctionCompletePresenter auctionCompletePresenter;


    private AuctionCompleteAdapter auctionCompleteAdapter;
    private AlertDialog loadingDialog;
    private DialogUtil dialogUtil;
    /**
     * Holds the number of the last page requested, where 1 is the first page. It is reset whenever
     * the list is reloaded from the top.
     */
    int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_auction_complete, container, false);
        unbinder = ButterKnife.bind(this, view);
        dialogUtil = new DialogUtil();
        rvAuctionCompleteInfo.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The presenter must exist before onStart runs, which the lifecycle does after
        // onCreateView, because onStart calls it at once.
        auctionCompletePresenter = new AuctionCompletePresenter(this);

        //下拉刷新
        ptrRefresh.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restarts paging from the first page; the reply reaches showList, which rebuilds
                // the adapter.
                page = 1;
                auctionCompletePresenter.myAuctionCompleteList(page);
                frame.refreshComplete();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment is started again, so returning here reloads page 1 and
        // discards any pages added by scrolling.
        page = 1;
        auctionCompletePresenter.myAuctionCompleteList(page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void showList(List<AlreadyBoughtAuctionBean.DataBean.ItemsBean> beanList, int pageSize) {
        // A reply can arrive after onDestroyView has nulled the bound views; returning here avoids
        // touching a detached list.
        if (rvAuctionCompleteInfo == null) {
            return;
        }
        // Each first-page result gets a new adapter that replaces whatever was shown, so pages
        // appended earlier do not survive a reload.
        auctionCompleteAdapter = new AuctionCompleteAdapter(
                getContext(),
                R.layout.already_bought_auction_fail_item,
                beanList);

        auctionCompleteAdapter.setEmptyView(LayoutInflater.from(getContext())
                .inflate(R.layout.empty_layout, null));
        rvAuctionCompleteInfo.setAdapter(auctionCompleteAdapter);
        //滑到底部时加载下一页
        setLoadMoreListener(auctionCompleteAdapter,beanList.size(),pageSize, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the request: after page 1, the first scroll to
                // the end asks for page 2. The counter stays at 2 if a token refresh replays that
                // request.
                page++;
                auctionCompletePresenter.pageTurning(page);
            }
        },rvAuctionCompleteInfo);
    }

    @Override
    public void addDataList(List<AlreadyBoughtAuctionBean.DataBean.ItemsBean> beanList, boolean inBottom) {
        auctionCompleteAdapter.addData(beanList);
        // inBottom means the last page came back short, so the adapter stops offering more.
        // Otherwise it re-arms loading for the next scroll to the end.
        if (inBottom) {
            auctionCompleteAdapter.loadMoreEnd();
        }else {
            auctionCompleteAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused on later calls.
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

    @Override
    public void getTokenSuccess(int action, String token) {
        // Action 1 matches the presenter's first-page request and action 2 its next-page request.
        // The next-page case resends the current page without incrementing, since page was already
        // advanced.
        if (action == 1) {
            page = 1;
            auctionCompletePresenter.myAuctionCompleteList(page);
        }
        if (action == 2) {
            auctionCompletePresenter.pageTurning(page);
        }
    }

}
