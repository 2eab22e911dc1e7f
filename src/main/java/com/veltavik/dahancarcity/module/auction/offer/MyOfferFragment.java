/*
 * Shows the user's auction offers in six ViewPager tabs: all offers, then status codes "1" to "5".
 * Every page is inflated from the same layout, a pull-to-refresh frame around a RecyclerView.
 * MyOfferPresenter.showList fetches page 1 of a status and returns its Call. The presenter then
 * calls one of the showX methods, which builds a fresh MyOfferAdapter for that tab, and load-more
 * listeners raise a per-tab page counter and call pageTurning, whose results the pageX methods
 * append. Tabs load lazily (the first after layout, the others on first selection), and
 * getTokenSuccess re-issues a refresh or next-page request by action code.
 */
package com.veltavik.dahancarcity.module.auction.offer;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.MyOfferAdapter;
import com.veltavik.dahancarcity.api.bean.AuctionOrderBean;
import com.veltavik.dahancarcity.module.base.BaseFragment;
import com.veltavik.dahancarcity.utils.DialogUtil;
import com.veltavik.dahancarcity.utils.ViewUtil;
import com.veltavik.dahancarcity.widget.OnBaseQuickItemChildMultiClickListener;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import retrofit2.Call;

/**
 * @description: 报价管理界面
 */

public class MyOfferFragment extends BaseFragment implements MyOfferView {
    /**
     * Set by ButterKnife in onCreateView and used by onDestroyView to release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.vp_myOffer_tab)
    SmartTabLayout vpMyOfferTab;
    @BindView(R.id.vp_myOffer_content)
    ViewPager vpMyOfferContent;
    @BindView(R.id.iv_myOffer_back)
    ImageView ivMyOfferBack;
    /**
     * Each tab's RecyclerView, captured when that tab is first set up (tab 0 in the posted
     * runnable); the matching showX callback sets its adapter here, so capture must come before
     * the response.
     */
    private RecyclerView allRv;
    private RecyclerView pendingPaymentRv;
    private RecyclerView disputeRv;
    private RecyclerView waitForGetCarRv;
    private RecyclerView successTradeRv;
    private RecyclerView failedTradeRv;
    /**
     * One adapter per tab, replaced whole on every first-page load; the pageX callbacks append to
     * whichever instance is current, so they expect that tab's first page to have been shown.
     */
    private MyOfferAdapter allAdapter;
    private MyOfferAdapter pendingPaymentAdapter;
    private MyOfferAdapter disputeAdapter;
    private MyOfferAdapter waitForGetCarAdapter;
    private MyOfferAdapter successTradeAdapter;
    private MyOfferAdapter failedTradeAdapter;
    /**
     * A non-null Call marks a tab as already loaded, so onPageSelected does not bind it or fetch
     * it again. Refreshes replace the Call, and onDestroyView clears it.
     */
    private Call<AuctionOrderBean> allCall;
    private Call<AuctionOrderBean> pendingPaymentCall;
    private Call<AuctionOrderBean> disputeCall;
    private Call<AuctionOrderBean> waitForGetCarCall;
    private Call<AuctionOrderBean> successTradeCall;
    private Call<AuctionOrderBean> failedTradeCall;
    private MyOfferPresenter myOfferPresenter;
    /**
     * 1-based page numbers per tab: load-more raises them before requesting, and every refresh
     * path and onDestroyView sets them back to 1.
     */
    private int allPage = 1;
    private int pendingPaymentPage = 1;
    private int disputePage = 1;
    private int waitForGetCarPage = 1;
    private int successTradePage = 1;
    private int failedTradePage = 1;
    private DialogUtil dialogUtil;
    /**
     * Holds the latest confirm-pickup dialog so that dialog's own listener can dismiss it; each
     * tap on a row builds a new one.
     */
    private AlertDialog confirmGetCarDialog;
    /**
     * Built on the first showLoading and reused after that.
     */
    private AlertDialog loadingDialog;
    /**
     * Bound to the looper of the thread that constructs the fragment; used to defer the countdown
     * starts.
     */
    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_my_offer, container, false);
        unbinder = ButterKnife.bind(this, view);
        //初始化工具类
        dialogUtil = new DialogUtil();
        //初始化ViewPager数据
        final ViewPagerItemAdapter adapter = new ViewPagerItemAdapter(ViewPagerItems.with(getContext())
                .add("全部", R.layout.my_offer_rv)
                .add("待付款", R.layout.my_offer_rv)
                .add("争议中", R.layout.my_offer_rv)
                .add("待收车", R.layout.my_offer_rv)
                .add("交易成功", R.layout.my_offer_rv)
                .add("交易失败", R.layout.my_offer_rv)
                .create());
        vpMyOfferContent.setAdapter(adapter);
        //设置preLoad页数，方便ptr刷新加载
        vpMyOfferContent.setOffscreenPageLimit(10);
        //初始化presenter
        myOfferPresenter = new MyOfferPresenter(this);
        //第一次加载数据
        vpMyOfferContent.post(new Runnable() {
            @Override
            public void run() {
                View view = adapter.getPage(0);
                PtrClassicFrameLayout ptrRefresh = view.findViewById(R.id.ptr_myOfferViewPagerItem_refresh);
                RecyclerView rv = view.findViewById(R.id.rv_myOfferViewPagerItem_info);
                ptrRefresh.setPtrHandler(new PtrRefreshCallBack(""));
                allRv = rv;
                // Page 1 is passed directly; allPage is also 1 at this point, after creation or
                // after onDestroyView.
                allCall = myOfferPresenter.showList("", 1);
            }
        });
        //设置viewPager切换的监听
        vpMyOfferTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Views are looked up on every selection but used only the first time, while that
                // tab's Call is still null.
                View view = adapter.getPage(position);
                PtrClassicFrameLayout ptrRefresh = view.findViewById(R.id.ptr_myOfferViewPagerItem_refresh);
                RecyclerView rv = view.findViewById(R.id.rv_myOfferViewPagerItem_info);
                // Position follows the tab order above, so selecting position 3, for example,
                // binds the waitForGetCar fields and requests status "3" at waitForGetCarPage.
                switch (position) {
                    case 0:
                        //全部数据
                        if (allCall == null) {
                            allRv = rv;
                            // The counter is used rather than 1; after onDestroyView it is 1
                            // again, so a recreated view still starts from the first page.
                            allCall = myOfferPresenter.showList("", allPage);
                            ptrRefresh.setPtrHandler(new PtrRefreshCallBack(""));
                        }
                        break;
                    case 1:
                        //待付款的数据
                        if (pendingPaymentCall == null) {
                            pendingPaymentRv = rv;
                            pendingPaymentCall = myOfferPresenter.showList("1", pendingPaymentPage);
                            ptrRefresh.setPtrHandler(new PtrRefreshCallBack("1"));
                        }
                        break;
                    case 2:
                        //争议中的数据
                        if (disputeCall == null) {
                            disputeRv = rv;
                            disputeCall = myOfferPresenter.showList("2", disputePage);
                            ptrRefresh.setPtrHandler(new PtrRefreshCallBack("2"));
                        }
                        break;
                    case 3:
                        //待收车的数据
                        if (waitForGetCarCall == null) {
                            waitForGetCarRv = rv;
                            waitForGetCarCall = myOfferPresenter.showList("3", waitForGetCarPage);
                            ptrRefresh.setPtrHandler(new PtrRefreshCallBack("3"));
                        }
                        break;
                    case 4:
                        //交易成功的数据
                        if (successTradeCall == null) {
                            successTradeRv = rv;
                            successTradeCall = myOfferPresenter.showList("4", successTradePage);
                            ptrRefresh.setPtrHandler(new PtrRefreshCallBack("4"));
                        }
                        break;
                    case 5:
                        //交易失败的数据
                        if (failedTradeCall == null) {
                            failedTradeRv = rv;
                            failedTradeCall = myOfferPresenter.showList("5", failedTradePage);
                            ptrRefresh.setPtrHandler(new PtrRefreshCallBack("5"));
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpMyOfferTab.setViewPager(vpMyOfferContent);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ButterKnife fields, Calls and page counters are reset so a new view loads every tab
        // again. The lists and adapters keep their references; the countdowns stop.
        unbinder.unbind();
        // Only these two tabs run countdowns, and the null checks skip tabs that were never
        // loaded.
        if (pendingPaymentAdapter != null) {
            pendingPaymentAdapter.cancelCountDown();
        }
        if (waitForGetCarAdapter != null) {
            waitForGetCarAdapter.cancelCountDown();
        }
        allCall = null;
        pendingPaymentCall = null;
        disputeCall = null;
        waitForGetCarCall = null;
        successTradeCall = null;
        failedTradeCall = null;
        allPage = 1;
        pendingPaymentPage = 1;
        disputePage = 1;
        waitForGetCarPage = 1;
        successTradePage = 1;
        failedTradePage = 1;
    }

    @OnClick(R.id.iv_myOffer_back)
    public void onClick() {
        // Hands the back arrow to the activity's own back handling.
        getActivity().onBackPressed();
    }

    @Override
    public void showAll(List<AuctionOrderBean.DataBean.ItemsBean> beanList, Call<AuctionOrderBean> call, int pageSize) {
        // A new adapter replaces the old one on every first-page load, so pages appended earlier
        // are dropped.
        allAdapter = new MyOfferAdapter(getContext(), R.layout.my_offer_item, beanList);
        allRv.setAdapter(allAdapter);
        // The listener raises allPage before requesting it, so the first scroll to the end asks
        // for page 2; getTokenSuccess action 6 later re-requests allPage without raising it again.
        setLoadMoreListener(allAdapter, beanList.size(), pageSize, new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                allPage = allPage + 1;
                myOfferPresenter.pageTurning("", allPage);
            }
        }, allRv);
        // BaseQuickAdapter shows this view in place of the rows when the list is empty.
        allAdapter.setEmptyView(ViewUtil.getEmptyView(getContext(), ""));
    }

    @Override
    public void showPendingPayment(List<AuctionOrderBean.DataBean.ItemsBean> beanList, Call<AuctionOrderBean> call, int pageSize) {
        // Stops the outgoing adapter's countdown before it is dropped, so a refresh does not leave
        // its timer running.
        if (pendingPaymentAdapter != null) {
            pendingPaymentAdapter.cancelCountDown();
        }
        pendingPaymentAdapter = new MyOfferAdapter(getContext(), R.layout.my_offer_item, beanList);
        pendingPaymentRv.setAdapter(pendingPaymentAdapter);
        setLoadMoreListener(pendingPaymentAdapter, beanList.size(), pageSize, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pendingPaymentPage = pendingPaymentPage + 1;
                myOfferPresenter.pageTurning("1", pendingPaymentPage);
            }
        }, pendingPaymentRv);
        //开始倒计时
        handler.post(new Runnable() {
            @Override
            public void run() {
                pendingPaymentAdapter.startCountDown();
            }
        });
        pendingPaymentAdapter.setEmptyView(ViewUtil.getEmptyView(getContext(), ""));
    }

    @Override
    public void showDispute(List<AuctionOrderBean.DataBean.ItemsBean> beanList, Call<AuctionOrderBean> call, int pageSize) {
        disputeAdapter = new MyOfferAdapter(getContext(), R.layout.my_offer_item, beanList);
        disputeRv.setAdapter(disputeAdapter);
        setLoadMoreListener(disputeAdapter, beanList.size(), pageSize, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                disputePage = disputePage + 1;
                myOfferPresenter.pageTurning("2", disputePage);
            }
        }, disputeRv);
        disputeAdapter.setEmptyView(ViewUtil.getEmptyView(getContext(), ""));
    }

    @Override
    public void showWaitForGetCar(List<AuctionOrderBean.DataBean.ItemsBean> beanList, Call<AuctionOrderBean> call, int pageSize) {
        if (waitForGetCarAdapter != null) {
            waitForGetCarAdapter.cancelCountDown();
        }
        waitForGetCarAdapter = new MyOfferAdapter(getContext(), R.layout.my_offer_item, beanList);
        waitForGetCarRv.setAdapter(waitForGetCarAdapter);
        setLoadMoreListener(waitForGetCarAdapter, beanList.size(), pageSize, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                waitForGetCarPage = waitForGetCarPage + 1;
                myOfferPresenter.pageTurning("3", waitForGetCarPage);
            }
        }, waitForGetCarRv);
        //设置确认收车的点击事件
        waitForGetCarAdapter.setOnItemChildClickListener(new OnBaseQuickItemChildMultiClickListener() {
            @Override
            public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is held in a final local, so the dialog's answer acts on that
                // row's order.
                final AuctionOrderBean.DataBean.ItemsBean bean = (AuctionOrderBean.DataBean.ItemsBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.stv_myOffer_confirmPickUpCar:
                        //确认收车，对话框按当前点击的条目创建
                        confirmGetCarDialog = dialogUtil.showYesOrNoDialog(getContext(), "收车", "请问是否确认收车？", new DialogUtil.YesOrNoOnClickListener() {
                            @Override
                            public void onClick(View view, int action) {
                                //1 为确认
                                if (action == 1)
                                    myOfferPresenter.commitGetCar(bean.getAuctionOrderSn());
                                confirmGetCarDialog.dismiss();
                            }
                        });
                        confirmGetCarDialog.show();
                        break;
                }
            }
        });
        //开始倒计时
        handler.post(new Runnable() {
            @Override
            public void run() {
                waitForGetCarAdapter.startCountDown();
            }
        });
        waitForGetCarAdapter.setEmptyView(ViewUtil.getEmptyView(getContext(), ""));
    }

    @Override
    public void showSuccessTrade(List<AuctionOrderBean.DataBean.ItemsBean> beanList, Call<AuctionOrderBean> call, int pageSize) {
        successTradeAdapter = new MyOfferAdapter(getContext(), R.layout.my_offer_item, beanList);
        successTradeRv.setAdapter(successTradeAdapter);
        setLoadMoreListener(successTradeAdapter, beanList.size(), pageSize, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                successTradePage = successTradePage + 1;
                myOfferPresenter.pageTurning("4", successTradePage);
            }
        }, successTradeRv);
        successTradeAdapter.setEmptyView(ViewUtil.getEmptyView(getContext(), ""));


    }

    @Override
    public void showFailedTrade(List<AuctionOrderBean.DataBean.ItemsBean> beanList, Call<AuctionOrderBean> call, int pageSize) {
        failedTradeAdapter = new MyOfferAdapter(getContext(), R.layout.my_offer_item, beanList);
        failedTradeRv.setAdapter(failedTradeAdapter);
        // Here the load-more listener is registered straight on the adapter, with no item count or
        // page size passed.
        failedTradeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                failedTradePage = failedTradePage + 1;
                myOfferPresenter.pageTurning("5", failedTradePage);
            }
        }, failedTradeRv);
        failedTradeAdapter.setEmptyView(ViewUtil.getEmptyView(getContext(), ""));
    }

    @Override
    public void pageTurningAll(List<AuctionOrderBean.DataBean.ItemsBean> beanList, boolean inBottom) {
        // Appends the next page; when inBottom is set, loadMoreEnd stops further load-more
        // requests on this adapter, otherwise loadMoreComplete re-arms it for the next scroll. The
        // five pageX methods below follow the same pattern.
        allAdapter.addData(beanList);
        if (inBottom) {
            allAdapter.loadMoreEnd();
        } else {
            allAdapter.loadMoreComplete();
        }
    }

    @Override
    public void pagePendingPayment(List<AuctionOrderBean.DataBean.ItemsBean> beanList, boolean inBottom) {
        pendingPaymentAdapter.addData(beanList);
        if (inBottom) {
            pendingPaymentAdapter.loadMoreEnd();
        } else {
            pendingPaymentAdapter.loadMoreComplete();
        }
    }

    @Override
    public void pageDispute(List<AuctionOrderBean.DataBean.ItemsBean> beanList, boolean inBottom) {
        disputeAdapter.addData(beanList);
        if (inBottom) {
            disputeAdapter.loadMoreEnd();
        } else {
            disputeAdapter.loadMoreComplete();
        }
    }

    @Override
    public void pageWaitForGetCar(List<AuctionOrderBean.DataBean.ItemsBean> beanList, boolean inBottom) {
        waitForGetCarAdapter.addData(beanList);
        if (inBottom) {
            waitForGetCarAdapter.loadMoreEnd();
        } else {
            waitForGetCarAdapter.loadMoreComplete();
        }
    }

    @Override
    public void pageSuccessTrade(List<AuctionOrderBean.DataBean.ItemsBean> beanList, boolean inBottom) {
        successTradeAdapter.addData(beanList);
        if (inBottom) {
            successTradeAdapter.loadMoreEnd();
        } else {
            successTradeAdapter.loadMoreComplete();
        }
    }

    @Override
    public void pageFailedTrade(List<AuctionOrderBean.DataBean.ItemsBean> beanList, boolean inBottom) {
        failedTradeAdapter.addData(beanList);
        if (inBottom) {
            failedTradeAdapter.loadMoreEnd();
        } else {
            failedTradeAdapter.loadMoreComplete();
        }
    }

    @Override
    public void confirmGetCarSuccess() {
        Toast.makeText(getContext(), "确认收车成功", Toast.LENGTH_SHORT).show();
        // Reloads the pickup tab from page 1 so the confirmed order's new state shows;
        // showWaitForGetCar then cancels the old adapter's countdown and builds a new one.
        waitForGetCarPage = 1;
        waitForGetCarCall = myOfferPresenter.showList("3", waitForGetCarPage);
    }

    @Override
    public void confirmGetCarFailed(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = dialogUtil.showLoadingDialog(getContext(), false);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // The dialog is null while showLoading has never run, and then there is nothing to close.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getTokenSuccess(int action, String token) {
        // Codes 0 to 5 reload tabs 0 to 5 from page 1 and store the new Call; codes 6 to 11
        // re-request the next page of tabs 0 to 5 with the current counter, which the load-more
        // listener has already raised. For example, action 9 calls pageTurning("3",
        // waitForGetCarPage). Other codes do nothing.
        switch (action) {
            case 0:
                //刷新所有
                allPage = 1;
                allCall = myOfferPresenter.showList("", allPage);
                break;
            case 1:
                //刷新待付款
                pendingPaymentPage = 1;
                pendingPaymentCall = myOfferPresenter.showList("1", pendingPaymentPage);
                break;
            case 2:
                //刷新争议中
                disputePage = 1;
                disputeCall = myOfferPresenter.showList("2", disputePage);
                break;
            case 3:
                //刷新待收车
                waitForGetCarPage = 1;
                waitForGetCarCall = myOfferPresenter.showList("3", waitForGetCarPage);
                break;
            case 4:
                //刷新成功
                successTradePage = 1;
                successTradeCall = myOfferPresenter.showList("4", successTradePage);
                break;
            case 5:
                //刷新失败
                failedTradePage = 1;
                failedTradeCall = myOfferPresenter.showList("5", failedTradePage);
                break;
            case 6:
                //全部下一页
                myOfferPresenter.pageTurning("", allPage);
                break;
            case 7:
                //待付款下一页
                myOfferPresenter.pageTurning("1", pendingPaymentPage);
                break;
            case 8:
                //争议中下一页
                myOfferPresenter.pageTurning("2", disputePage);
                break;
            case 9:
                //待收车下一页
                myOfferPresenter.pageTurning("3", waitForGetCarPage);
                break;
            case 10:
                //交易成功下一页
                myOfferPresenter.pageTurning("4", successTradePage);
                break;
            case 11:
                //交易失败下一页
                myOfferPresenter.pageTurning("5", failedTradePage);
                break;
        }
    }

    /**
     * PTR 刷新的回调
     */
    class PtrRefreshCallBack extends PtrDefaultHandler {
        //需要判断是哪个页面，来决定是什么数据
        private String statusList;

        public PtrRefreshCallBack(String statusList) {
            this.statusList = statusList;
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            // The default branch serves "" (the all tab) and also any code not listed below.
            switch (statusList) {
                default:
                    //全部的数据
                    allPage = 1;
                    allCall = myOfferPresenter.showList("", allPage);
                    break;
                case "1":
                    //待付款的数据
                    pendingPaymentPage = 1;
                    pendingPaymentCall = myOfferPresenter.showList("1", pendingPaymentPage);
                    break;
                case "2":
                    //争议中的数据
                    disputePage = 1;
                    disputeCall = myOfferPresenter.showList("2", disputePage);
                    break;
                case "3":
                    //待收车的数据
                    waitForGetCarPage = 1;
                    waitForGetCarCall = myOfferPresenter.showList("3", waitForGetCarPage);
                    break;
                case "4":
                    //交易成功的数据
                    successTradePage = 1;
                    successTradeCall = myOfferPresenter.showList("4", successTradePage);
                    break;
                case "5":
                    //交易失败
                    failedTradePage = 1;
                    failedTradeCall = myOfferPresenter.showList("5", failedTradePage);
                    break;
            }
            // Runs right after the request is issued, so the refresh header closes without waiting
            // for the response.
            frame.refreshComplete();
        }
    }
}
