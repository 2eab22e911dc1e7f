/*
 * Two-tab screen listing followed cars, new cars on page 0 and used cars on page 1, each page a
 * pull-to-refresh frame around a RecyclerView. onCreate builds the pager and a FocusPresenter.
 * Each page's RecyclerView and refresh handler are looked up the first time the page is reached
 * and cached in rvFocuesNewCar or rvFocuesUsedCar. The presenter answers through the FocusView
 * callbacks: the show list methods put a fresh adapter on the cached RecyclerView, and the
 * cancel-success callbacks reload that list from page 1. The loading dialog and the cancel dialog
 * live in fields shared by these callbacks.
 */
package com.veltavik.dahancarcity.module.merchant.focus;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.FocusCarAdapter;
import com.veltavik.dahancarcity.api.bean.FocusCarBean;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.module.details.details.CarDetailsActivity;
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

public class FocusCarActivity extends BaseActivity implements FocusView {


    @BindView(R.id.stb_focusCar_tab)
    SmartTabLayout stbFocusCarTab;
    @BindView(R.id.vp_focusCar_info)
    ViewPager vpInfo;
    /**
     * Each list result replaces this with a new adapter, which is also set on the matching
     * RecyclerView, so the cancel dialog reads items from the list currently on screen.
     */
    private FocusCarAdapter newCarFocusCarAdapter;
    private FocusCarAdapter usedCarFocusCarAdapter;

    /**
     * These stay null until their page is first reached; the show list methods dereference them,
     * so a result for a page must not arrive before that page has been wired.
     */
    private RecyclerView rvFocuesNewCar;
    private RecyclerView rvFocuesUsedCar;
    /**
     * Sent as the page number on every request; this class only ever assigns 1, so each request
     * asks for the first page.
     */
    private int newCarPage = 1;
    private int usedCarPage = 1;

    /**
     * Package-visible, like cancelFocusDialog, so FocusCarActivity$4$1 can reach fields of these
     * names through outer.this$0.
     */
    FocusPresenter focusPresenter;
    /**
     * Holds the most recently opened cancel dialog; each dialog's listener dismisses it through
     * this field, which is assigned as soon as showYesOrNoDialog returns, before the user can
     * answer.
     */
    AlertDialog cancelFocusDialog;
    private DialogUtil dialogUtil;
    private AlertDialog loadingDialog;

    /**
     * The binding class fills this from resources at bind time; getTokenSuccess shows it for
     * actions 3 and 4.
     */
    @BindString(R.string.token_refreshed_tip)
    String refreshedTip;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_focus_car;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        dialogUtil = new DialogUtil();
        // Built here with this activity as its view; attachPresenter returns null, so this field
        // is the presenter all requests here go through.
        focusPresenter = new FocusPresenter(this);
        // Both tabs inflate the same my_offer_rv layout, so the pages are told apart only by
        // position: 0 is new cars (新车) and 1 is used cars (二手车).
        final ViewPagerItemAdapter adapter = new ViewPagerItemAdapter(ViewPagerItems.with(this)
                .add("新车", R.layout.my_offer_rv)
                .add("二手车", R.layout.my_offer_rv)
                .create());
        vpInfo.setAdapter(adapter);
        // A limit above the two pages keeps both page views alive, so the RecyclerViews cached in
        // fields stay attached while the other tab is shown.
        vpInfo.setOffscreenPageLimit(10);
        // Posted so it runs after the pager has had a chance to create page 0; onPageSelected
        // fires only on a page change, so the first tab is wired and loaded here.
        vpInfo.post(new Runnable() {
            @Override
            public void run() {
                View view = adapter.getPage(0);
                PtrClassicFrameLayout ptrRefresh = (PtrClassicFrameLayout) view.findViewById(R.id.ptr_myOfferViewPagerItem_refresh);
                RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv_myOfferViewPagerItem_info);
                rvFocuesNewCar = rv;
                ptrRefresh.setPtrHandler(new PtrDefaultHandler() {
                    @Override
                    public void onRefreshBegin(PtrFrameLayout frame) {
                        newCarPage = 1;
                        focusPresenter.getFocusNewCar(newCarPage);
                        // Called right after the request is issued, so the pull header closes
                        // without waiting for showFocusNewCarList.
                        frame.refreshComplete();
                    }
                });
                // Initial load of the new-car tab; the handler above covers later pulls.
                focusPresenter.getFocusNewCar(newCarPage);


            }
        });
        stbFocusCarTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                View view;
                PtrClassicFrameLayout ptrRefresh;
                RecyclerView rv;
                // Each selection reloads the chosen tab, while the lookup inside runs only while
                // the cached field is still null, so each page gets its refresh handler once.
                // Example: the first swipe to used cars wires page 1 and requests usedCarPage 1;
                // swiping back skips wiring when the posted runnable has already set
                // rvFocuesNewCar, and requests page 1 again.
                switch (position) {
                    case 0:
                        if (rvFocuesNewCar == null) {
                            view = adapter.getPage(position);
                            ptrRefresh = (PtrClassicFrameLayout) view.findViewById(R.id.ptr_myOfferViewPagerItem_refresh);
                            rv = (RecyclerView) view.findViewById(R.id.rv_myOfferViewPagerItem_info);
                            rvFocuesNewCar = rv;
                            ptrRefresh.setPtrHandler(new PtrDefaultHandler() {
                                @Override
                                public void onRefreshBegin(PtrFrameLayout frame) {
                                    newCarPage = 1;
                                    focusPresenter.getFocusNewCar(newCarPage);
                                    frame.refreshComplete();
                                }
                            });
                        }
                        focusPresenter.getFocusNewCar(newCarPage);
                        break;
                    case 1:
                        if (rvFocuesUsedCar == null) {
                            view = adapter.getPage(position);
                            ptrRefresh = (PtrClassicFrameLayout) view.findViewById(R.id.ptr_myOfferViewPagerItem_refresh);
                            rv = (RecyclerView) view.findViewById(R.id.rv_myOfferViewPagerItem_info);
                            rvFocuesUsedCar = rv;
                            ptrRefresh.setPtrHandler(new PtrDefaultHandler() {
                                @Override
                                public void onRefreshBegin(PtrFrameLayout frame) {
                                    usedCarPage = 1;
                                    focusPresenter.getFocusUsedCar(usedCarPage);
                                    frame.refreshComplete();
                                }
                            });
                        }
                        focusPresenter.getFocusUsedCar(usedCarPage);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // SmartTabLayout forwards the pager's page events to the listener set on it above.
        stbFocusCarTab.setViewPager(vpInfo);
    }

    /**
     * Actions 1 and 2 reload the new-car and used-car lists from page 1; actions 3 and 4 only show
     * refreshedTip; any other value is ignored.
     */
    @Override
    public void getTokenSuccess(int action, String token) {
        if (action == 1) {
            newCarPage = 1;
            focusPresenter.getFocusNewCar(newCarPage);
        }
        if (action == 2) {
            usedCarPage = 1;
            focusPresenter.getFocusUsedCar(usedCarPage);
        }
        if (action == 3) {
            Toast.makeText(FocusCarActivity.this, refreshedTip, Toast.LENGTH_SHORT).show();
        }
        if (action == 4) {
            Toast.makeText(FocusCarActivity.this, refreshedTip, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showFocusNewCarList(List<FocusCarBean.DataBean.ItemsBean> beanList) {

        // A new adapter per result replaces the old rows as a whole, so rows do not pile up from
        // earlier loads.
        newCarFocusCarAdapter = new FocusCarAdapter(this, R.layout.focus_car_item, beanList);
        // BaseQuickAdapter shows this view while beanList has no items.
        newCarFocusCarAdapter.setEmptyView(ViewUtil.getEmptyView(this, ""));
        newCarFocusCarAdapter.setOnItemChildClickListener(new OnBaseQuickItemChildMultiClickListener() {
            @Override
            public void onMultiClick(final BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.sb_focusCar_cancelFocus:
                        // built per click so the listener refers to the clicked item
                        cancelFocusDialog = dialogUtil.showYesOrNoDialog(FocusCarActivity.this, "关注", "是否取消关注该车辆？", new DialogUtil.YesOrNoOnClickListener() {
                            @Override
                            public void onClick(View view, int action) {
                                if (action == 1) {
                                    // Read from the field rather than the clicked adapter, so a
                                    // reload between opening and confirming reads the newer list
                                    // at the same position; no cancel is sent if getItem returns
                                    // null.
                                    FocusCarBean.DataBean.ItemsBean bean = (FocusCarBean.DataBean.ItemsBean) newCarFocusCarAdapter.getItem(position);
                                    if (bean != null) {
                                        // List code 1 here and 2 in the used-car list use the same
                                        // numbers that getTokenSuccess uses for these two lists.
                                        focusPresenter.cancelFocuesCar(1, bean.getFollowId());
                                    }
                                }
                                // Dismissed after every answer, confirmed or not, through the
                                // shared field.
                                cancelFocusDialog.dismiss();
                            }
                        });
                        cancelFocusDialog.show();
                        break;
                }
            }
        });
        newCarFocusCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FocusCarBean.DataBean.ItemsBean bean = (FocusCarBean.DataBean.ItemsBean) adapter.getItem(position);
                Intent intent = new Intent(FocusCarActivity.this, CarDetailsActivity.class);
                // The id is cast to long, so the extra is stored as a long under the key
                // resourceId.
                intent.putExtra("resourceId", (long) bean.getResourceInfo().getResourceId());
                startActivity(intent);
            }
        });
        // rvFocuesNewCar must already be set, which holds when page 0 was wired before its first
        // request.
        rvFocuesNewCar.setAdapter(newCarFocusCarAdapter);
    }

    @Override
    public void showFocusUsedCarList(List<FocusCarBean.DataBean.ItemsBean> beanList) {

        // Mirrors showFocusNewCarList for the used-car tab, with usedCarFocusCarAdapter,
        // rvFocuesUsedCar and list code 2.
        usedCarFocusCarAdapter = new FocusCarAdapter(this, R.layout.focus_car_item, beanList);
        usedCarFocusCarAdapter.setEmptyView(ViewUtil.getEmptyView(this, ""));
        usedCarFocusCarAdapter.setOnItemChildClickListener(new OnBaseQuickItemChildMultiClickListener() {
            @Override
            public void onMultiClick(final BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.sb_focusCar_cancelFocus:
                        // built per click so the listener refers to the clicked item
                        cancelFocusDialog = dialogUtil.showYesOrNoDialog(FocusCarActivity.this, "关注", "是否取消关注该车辆？", new DialogUtil.YesOrNoOnClickListener() {
                            @Override
                            public void onClick(View view, int action) {
                                if (action == 1) {
                                    FocusCarBean.DataBean.ItemsBean bean = (FocusCarBean.DataBean.ItemsBean) usedCarFocusCarAdapter.getItem(position);
                                    if (bean != null) {
                                        focusPresenter.cancelFocuesCar(2, bean.getFollowId());
                                    }
                                }
                                cancelFocusDialog.dismiss();
                            }
                        });
                        cancelFocusDialog.show();
                        break;
                }
            }
        });
        usedCarFocusCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FocusCarBean.DataBean.ItemsBean bean = (FocusCarBean.DataBean.ItemsBean) adapter.getItem(position);
                Intent intent = new Intent(FocusCarActivity.this, CarDetailsActivity.class);
                intent.putExtra("resourceId", (long) bean.getResourceInfo().getResourceId());
                startActivity(intent);
            }
        });

        rvFocuesUsedCar.setAdapter(usedCarFocusCarAdapter);
    }

    @Override
    public void cancelFocusSuccessInNewCarList() {
        // Reloading from page 1 makes the cancelled car drop out of the new-car list.
        newCarPage = 1;
        focusPresenter.getFocusNewCar(newCarPage);
    }

    @Override
    public void cancelFocusSuccessInUsedCarList() {
        // Same reload for the used-car list after a cancel there.
        usedCarPage = 1;
        focusPresenter.getFocusUsedCar(usedCarPage);
    }

    @Override
    public void cancelFocusFailed(String msg) {
        Toast.makeText(FocusCarActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // Created on the first call and reused for every later one.
        if (loadingDialog == null)
            loadingDialog = dialogUtil.showLoadingDialog(this, false);
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Does nothing when no loading dialog has been created yet.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }
}
