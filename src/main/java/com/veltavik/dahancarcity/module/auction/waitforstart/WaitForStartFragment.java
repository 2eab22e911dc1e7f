/*
 * Shows a filterable, paged list of auction items and opens an item's auction details when it is
 * tapped. All list requests go through one shared Gson JsonObject, asJsonObject:
 * generateDefaultNewListRequestBeanJsonString creates it with page 1 and status 1; the click
 * handlers and onActivityResult then add or remove keys and send the serialized JSON to
 * WaitForStartPresenter. The presenter answers through the WaitForStartView callbacks: showList
 * for a first page, addDataList for later pages, the loading callbacks and getTokenSuccess. The
 * price, sort and car-type tabs share one ExpandableLayout, while brand and "more" filters open
 * other activities whose results come back through onActivityResult.
 */
package com.veltavik.dahancarcity.module.auction.waitforstart;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.WaitForStartAdapter;
import com.veltavik.dahancarcity.api.bean.AuctioningBean;
import com.veltavik.dahancarcity.module.auction.details.AuctionDetailsActivity;
import com.veltavik.dahancarcity.module.base.BaseFragment;
import com.veltavik.dahancarcity.module.findcar.brands.SelectionBrandsActivity;
import com.veltavik.dahancarcity.module.findcar.filtrate.FiltrateActivity;
import com.veltavik.dahancarcity.module.search.SearchCarActivity;
import com.veltavik.dahancarcity.utils.DialogUtil;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.veltavik.dahancarcity.widget.TabItemView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * 待开拍的订单
 */
public class WaitForStartFragment extends BaseFragment implements View.OnClickListener, WaitForStartView {


    /**
     * The price, sort and type tabs open panels inside elFindCarFilterBar; the brand and more tabs
     * launch activities instead.
     */
    @BindView(R.id.tv_findCar_brand)
    TabItemView tabFindCarBrand;
    @BindView(R.id.tv_findCar_price)
    TabItemView tabFindCarPrice;
    @BindView(R.id.tv_findCar_sort)
    TabItemView tabFindCarSort;
    @BindView(R.id.tv_findCar_more)
    TabItemView tabFindCarMore;
    @BindView(R.id.tv_findCar_type)
    TabItemView tabFindCarType;
    @BindView(R.id.iv_waitForStart_back) ImageView ivWaitForStartBack;
    @BindView(R.id.rv_findCar_carInfo)
    RecyclerView rvCarInfo;
    @BindView(R.id.ptr_waitForStart_refresh) PtrClassicFrameLayout ptrRefresh;
    @BindView(R.id.stv_finCar_default)
    SuperTextView stvFinCarDefault;
    @BindView(R.id.stv_finCar_new)
    SuperTextView stvFinCarNew;
    @BindView(R.id.stv_finCar_highest)
    SuperTextView stvFinCarHighest;
    @BindView(R.id.stv_finCar_minimum)
    SuperTextView stvFinCarMinimum;
    @BindView(R.id.stv_finCar_minMileage)
    SuperTextView stvFinCarMinMileage;
    @BindView(R.id.stv_finCar_maxMileage)
    SuperTextView stvFinCarMaxMileage;
    @BindView(R.id.stv_finCar_minAutoAge)
    SuperTextView stvFinCarMinAutoAge;
    @BindView(R.id.stv_finCar_maxAutoAge)
    SuperTextView stvFinCarMaxAutoAge;
    @BindView(R.id.stv_finCar_highestCommission)
    SuperTextView stvFinCarHighestCommission;
    @BindView(R.id.stv_findCar_priceNoRule)
    SuperTextView stvPriceNoRule;
    /**
     * Preset price buttons handled by priceOnclick; each one maps to a fixed yuan range.
     */
    @BindView(R.id.sb_findCar_less3)
    SuperTextView sbFindCarLess3;
    @BindView(R.id.sb_findCar_3_5)
    SuperTextView sbFindCar3to5;
    @BindView(R.id.sb_findCar_5_8)
    SuperTextView sbFindCar5to8;
    @BindView(R.id.sb_findCar_8_12)
    SuperTextView sbFindCar8to12;
    @BindView(R.id.sb_findCar_12_15)
    SuperTextView sbFindCar12to15;
    @BindView(R.id.sb_findCar_15_20)
    SuperTextView sbFindCar15to20;

    /**
     * Custom price bounds are typed in units of ten thousand and multiplied by 10000 when
     * confirmed.
     */
    @BindView(R.id.tv_findCarPrice_minPrice)
    EditText etMinPrice;
    @BindView(R.id.tv_findCarPrice_maxPrice)
    EditText etMaxPrice;

    @BindView(R.id.sb_findCar_20_25)
    SuperTextView sbFindCar20to25;
    @BindView(R.id.sb_findCar_25_30)
    SuperTextView sbFindCar25to30;
    @BindView(R.id.sb_findCar_moreThan30)
    SuperTextView sbFindCarMoreThan30;


    /**
     * One expandable bar is shared by the price, sort and car-type panels; only the panel whose
     * include is VISIBLE shows when it expands.
     */
    @BindView(R.id.el_findCar_filterBar)
    ExpandableLayout elFindCarFilterBar;
    /**
     * Exactly one of these three includes is made VISIBLE by the tab click handlers before the bar
     * expands.
     */
    @BindView(R.id.include_findCar_price)
    LinearLayout includeFindCarPrice;
    @BindView(R.id.include_findCar_sort)
    LinearLayout includeFindCarSort;
    @BindView(R.id.include_findCar_carType)
    LinearLayout includeFindCarCarType;
    /**
     * Filter tab clicked most recently, used to tell a repeat click (toggle) from a switch to
     * another tab (collapse then expand).
     */
    private View lastClickTab;
    /**
     * Currently selected price button, unselected when another price option is picked so that only
     * one stays highlighted.
     */
    private View lastClickPriceRange;
    /**
     * Currently selected car-type button, kept for the same single-selection rule as the price
     * buttons.
     */
    private View lastCarType;

    private DialogUtil dialogUtil;
    /**
     * Built lazily on the first showLoading and reused afterwards.
     */
    private AlertDialog loadingDialog;

    private WaitForStartPresenter waitForStartPresenter;
    private WaitForStartAdapter waitForStartAdapter;
    Unbinder unbinder;

    // 请求参数
    JsonObject asJsonObject;
    /**
     * Car-type options; selecting one only changes the type tab text and highlight.
     */
    @BindView(R.id.stv_fincar_noRule) SuperTextView stvFincarNoRule;
    @BindView(R.id.stv_fincar_newCar) SuperTextView stvFincarNewCar;
    @BindView(R.id.stv_fincar_usedCar) SuperTextView stvFincarUsedCar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wait_for_start, container, false);
        // Binding must happen before any bound view is touched below; the Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        dialogUtil = new DialogUtil();
        waitForStartPresenter = new WaitForStartPresenter(this);
        // This call also creates asJsonObject, which every later handler reads or mutates, so it
        // has to run before any click or result can arrive.
        waitForStartPresenter.getWaitForStartList(generateDefaultNewListRequestBeanJsonString());

        // 初始化列表
        rvCarInfo.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(getContext()));
        // 设置下拉刷新
        ptrRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Only the brand, price and sort labels are reset, matching the fresh default
                // request built on the next line.
                setDefaultTabText();
                waitForStartPresenter.getWaitForStartList(generateDefaultNewListRequestBeanJsonString());
                // refreshComplete is called right after the request is issued, so the pull
                // indicator does not wait for the response.
                frame.refreshComplete();
            }
        });
        // A touch on the list while the filter bar is open closes the bar instead of reaching the
        // list.
        rvCarInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 3: 筛选栏处于展开状态
                if (event.getAction() == MotionEvent.ACTION_DOWN && elFindCarFilterBar.getState() == 3) {
                    collapseExpandableLayout();
                    tabArrowToggle((TabItemView) lastClickTab);
                    // Returning true consumes the ACTION_DOWN, so this touch does not go on to
                    // scroll or click the list; other touches pass through with false.
                    return true;
                }
                return false;
            }
        });

        return view;
    }

    /**
     * Labels restored to their defaults when a pull-to-refresh discards all filters.
     */
    private void setDefaultTabText() {
        tabFindCarBrand.setTabText("品牌");
        tabFindCarPrice.setTabText("价格");
        tabFindCarSort.setTabText("排序");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields can no longer be used by later callbacks.
        unbinder.unbind();
    }

    /**
     * One handler for the sort options, the car-type options, the five filter tabs and the search
     * button, dispatched by view id.
     */
    @OnClick({R.id.stv_finCar_default, R.id.stv_finCar_new, R.id.stv_finCar_highest,
            R.id.stv_finCar_minimum, R.id.stv_finCar_highestCommission,
            R.id.stv_fincar_noRule, R.id.stv_fincar_newCar, R.id.stv_fincar_usedCar,
            R.id.stv_finCar_minMileage, R.id.stv_finCar_maxMileage, R.id.stv_finCar_minAutoAge, R.id.stv_finCar_maxAutoAge,
            // 筛查功能的tab
            R.id.tv_findCar_brand, R.id.tv_findCar_price, R.id.tv_findCar_sort, R.id.tv_findCar_more, R.id.tv_findCar_type,
            R.id.stv_findCar_search,
            })

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The three car-type cases differ only in which label is copied; each collapses the
            // bar, highlights the tapped option and unhighlights the previous one.
            case R.id.stv_fincar_noRule:
                tabFindCarType.setTabText(stvFincarNoRule.getLeftString());
                elFindCarFilterBar.collapse(true);
                view.setSelected(true);
                if (lastCarType != null) {
                    lastCarType.setSelected(false);
                }
                lastCarType = view;
                tabArrowToggle(tabFindCarType);
                break;
            case R.id.stv_fincar_newCar:
                tabFindCarType.setTabText(stvFincarNewCar.getLeftString());
                elFindCarFilterBar.collapse(true);
                view.setSelected(true);
                if (lastCarType != null) {
                    lastCarType.setSelected(false);
                }
                lastCarType = view;
                tabArrowToggle(tabFindCarType);
                break;
            case R.id.stv_fincar_usedCar:
                tabFindCarType.setTabText(stvFincarUsedCar.getLeftString());
                view.setSelected(true);
                elFindCarFilterBar.collapse(true);
                if (lastCarType != null) {
                    lastCarType.setSelected(false);
                }
                lastCarType = view;
                tabArrowToggle(tabFindCarType);
                break;
            // Each sort option copies its label to the sort tab, collapses the bar, writes a
            // sortType code from 1 to 8 and restarts at page 1 before requesting.
            case R.id.stv_finCar_default:
                tabFindCarSort.setTabText(stvFinCarDefault.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                addOrUpdateParameter("sortType",1);
                // Page is reset because a new sort order invalidates pages already loaded.
                addOrUpdateParameter("page",1);
                waitForStartPresenter.getWaitForStartList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_new:
                tabFindCarSort.setTabText(stvFinCarNew.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                addOrUpdateParameter("sortType",1);
                addOrUpdateParameter("page",1);
                waitForStartPresenter.getWaitForStartList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_highest:
                tabFindCarSort.setTabText(stvFinCarHighest.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                addOrUpdateParameter("sortType",2);
                addOrUpdateParameter("page",1);
                waitForStartPresenter.getWaitForStartList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_minimum:
                tabFindCarSort.setTabText(stvFinCarMinimum.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                addOrUpdateParameter("sortType",3);
                addOrUpdateParameter("page",1);
                waitForStartPresenter.getWaitForStartList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_minMileage:
                tabFindCarSort.setTabText(stvFinCarMinMileage.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                addOrUpdateParameter("sortType",5);
                addOrUpdateParameter("page",1);
                waitForStartPresenter.getWaitForStartList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_maxMileage:
                tabFindCarSort.setTabText(stvFinCarMaxMileage.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                addOrUpdateParameter("sortType",6);
                addOrUpdateParameter("page",1);
                waitForStartPresenter.getWaitForStartList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_minAutoAge:
                tabFindCarSort.setTabText(stvFinCarMinAutoAge.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                addOrUpdateParameter("sortType",7);
                addOrUpdateParameter("page",1);
                waitForStartPresenter.getWaitForStartList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_maxAutoAge:
                tabFindCarSort.setTabText(stvFinCarMaxAutoAge.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                addOrUpdateParameter("sortType",8);
                addOrUpdateParameter("page",1);
                waitForStartPresenter.getWaitForStartList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_highestCommission:
                tabFindCarSort.setTabText(stvFinCarHighestCommission.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                addOrUpdateParameter("sortType",4);
                addOrUpdateParameter("page",1);
                waitForStartPresenter.getWaitForStartList(generateJsonObjectToString(asJsonObject));
                break;
            // Opens brand selection with request code 100; the result is handled in
            // onActivityResult.
            case R.id.tv_findCar_brand: // 点击品牌
                Intent intent1 = new Intent(getContext(), SelectionBrandsActivity.class);
                intent1.putExtra("setLimit", true);
                startActivityForResult(intent1, 100);
                elFindCarFilterBar.collapse();
                break;
            case R.id.tv_findCar_price: // 点击价格
                includeFindCarPrice.setVisibility(View.VISIBLE);
                includeFindCarSort.setVisibility(View.GONE);
                includeFindCarCarType.setVisibility(View.GONE);
                // Clicking the same tab again opens or closes the bar; clicking a different tab
                // closes it without animation and reopens it with the new panel.
                if (view == lastClickTab || view == null) {
                    // 点击相同tab
                    elFindCarFilterBar.toggle();
                } else {
                    // 第一次点击或者点击不同的tab
                    elFindCarFilterBar.collapse(false);
                    elFindCarFilterBar.expand(true);
                }
                // Recorded after the comparison above so that the next click can be compared
                // against this one.
                lastClickTab = view;
                tabArrowToggle(tabFindCarPrice);
                break;
            case R.id.tv_findCar_sort:// 点击排序
                includeFindCarSort.setVisibility(View.VISIBLE);
                includeFindCarPrice.setVisibility(View.GONE);
                includeFindCarCarType.setVisibility(View.GONE);
                if (view == lastClickTab || view == null) {
                    // 点击相同tab
                    elFindCarFilterBar.toggle();
                } else {
                    // 第一次点击或者点击不同的tab
                    elFindCarFilterBar.collapse(false);
                    elFindCarFilterBar.expand(true);
                }
                lastClickTab = view;
                tabArrowToggle(tabFindCarSort);
                break;
            case R.id.tv_findCar_type:// 点击车源类型
                includeFindCarCarType.setVisibility(View.VISIBLE);
                includeFindCarSort.setVisibility(View.GONE);
                includeFindCarPrice.setVisibility(View.GONE);
                if (view == lastClickTab || view == null) {
                    elFindCarFilterBar.toggle();
                } else {
                    elFindCarFilterBar.collapse(false);
                    elFindCarFilterBar.expand(true);
                }
                lastClickTab = view;
                tabArrowToggle(tabFindCarType);
                break;
            // Passes the current price and brand/firm/set values to the filter screen and waits
            // for its result under request code 200.
            case R.id.tv_findCar_more:// 点击过滤
                Intent intent2 = new Intent(getContext(), FiltrateActivity.class);
                intent2.putExtra("isAuction",true);
                intent2.putExtra("isNewCarFiltrate",false);
                // Extras are added only for keys already in the request, so the filter screen
                // receives no value for filters that are not set.
                if (asJsonObject.has("priceStart")){
                    double priceStart = asJsonObject.get("priceStart").getAsDouble();
                    intent2.putExtra("priceStart",priceStart);
                }
                if (asJsonObject.has("priceEnd")){
                    double priceEnd = asJsonObject.get("priceEnd").getAsDouble();
                    intent2.putExtra("priceEnd",priceEnd);
                }
                if (asJsonObject.has("brandId")){
                    long brandId = asJsonObject.get("brandId").getAsLong();
                    intent2.putExtra("brandId",brandId);
                }
                if (asJsonObject.has("firmId")){
                    long firmId = asJsonObject.get("firmId").getAsLong();
                    intent2.putExtra("firmId",firmId);
                }
                if (asJsonObject.has("setId")){
                    long setId = asJsonObject.get("setId").getAsLong();
                    intent2.putExtra("setId",setId);
                }
                startActivityForResult(intent2,200);
                elFindCarFilterBar.collapse();
                break;
            // 点击搜索
            case R.id.stv_findCar_search:
                // Search opens a separate screen and does not read or change the request
                // parameters.
                Intent intent = new Intent(getContext(), SearchCarActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Toggles the arrow of the given tab and shrinks the arrows of the other two, so at most one
     * of price, sort and type shows an open arrow; any other tab, or null, only refreshes the
     * colours.
     */
    private void tabArrowToggle(TabItemView tab) {
        if (tab == tabFindCarSort) {
            tab.arrowToggle();
            tabFindCarPrice.arrowShrink();
            tabFindCarType.arrowShrink();
        }
        if (tab == tabFindCarPrice) {
            tab.arrowToggle();
            tabFindCarSort.arrowShrink();
            tabFindCarType.arrowShrink();
        }
        if (tab == tabFindCarType) {
            tab.arrowToggle();
            tabFindCarSort.arrowShrink();
            tabFindCarPrice.arrowShrink();
        }
        // Colours are refreshed for all three tabs every time, whichever tab was passed.
        tabFindCarPrice.changeTextColor();
        tabFindCarSort.changeTextColor();
        tabFindCarType.changeTextColor();
    }

    /**
     * Collapses with animation only when the bar reports the open state, so calling it on a closed
     * bar does nothing.
     */
    private void collapseExpandableLayout() {
        // 3: 展开状态
        if (elFindCarFilterBar.getState() == 3){
            elFindCarFilterBar.collapse(true);
        }
    }

    /**
     * Applies a price choice: a preset range, a typed custom range, or no price limit.
     */
    @OnClick({R.id.sb_findCar_3_5, R.id.sb_findCar_5_8, R.id.sb_findCar_8_12,
            R.id.sb_findCar_12_15, R.id.sb_findCar_15_20, R.id.sb_findCar_20_25, R.id.sb_findCar_25_30,
            R.id.sb_findCar_moreThan30, R.id.sb_findCar_less3,
            R.id.sb_findCar_priceRangeConfirm, R.id.stv_findCar_priceNoRule,})
    public void priceOnclick(View view) {
        // Both bounds stay 0.00 for the no-limit case; they are not sent then, because isNoRule
        // removes the keys instead.
        double start = 0.00, end = 0.00;
        boolean isNoRule = false;
        switch (view.getId()) {
            case R.id.stv_findCar_priceNoRule:
                isNoRule = true;
                tabFindCarPrice.setTabText(stvPriceNoRule.getLeftString());
                break;
            // Each preset ends one yuan below the next one's start, e.g. 30000 to 49999, so
            // neighbouring ranges do not overlap.
            case R.id.sb_findCar_less3:
                tabFindCarPrice.setTabText(sbFindCarLess3.getCenterTextView().getText().toString());
                start = 0.00;
                end = 29999.00;
                break;
            case R.id.sb_findCar_3_5:
                tabFindCarPrice.setTabText(sbFindCar3to5.getCenterTextView().getText().toString());
                start = 30000.00;
                end = 49999.00;
                break;
            case R.id.sb_findCar_5_8:
                tabFindCarPrice.setTabText(sbFindCar5to8.getCenterTextView().getText().toString());
                start = 50000.00;
                end = 79999.00;
                break;
            case R.id.sb_findCar_8_12:
                tabFindCarPrice.setTabText(sbFindCar8to12.getCenterTextView().getText().toString());
                start = 80000.00;
                end = 119999.00;
                break;
            case R.id.sb_findCar_12_15:
                tabFindCarPrice.setTabText(sbFindCar12to15.getCenterTextView().getText().toString());
                start = 120000.00;
                end = 149999.00;
                break;
            case R.id.sb_findCar_15_20:
                tabFindCarPrice.setTabText(sbFindCar15to20.getCenterTextView().getText().toString());
                start = 150000.00;
                end = 199999.00;
                break;
            case R.id.sb_findCar_20_25:
                tabFindCarPrice.setTabText(sbFindCar20to25.getCenterTextView().getText().toString());
                start = 200000.00;
                end = 249999.00;
                break;
            case R.id.sb_findCar_25_30:
                tabFindCarPrice.setTabText(sbFindCar25to30.getCenterTextView().getText().toString());
                start = 250000.00;
                end = 299999.00;
                break;
            // The open-ended top range uses 99999999 as its upper bound.
            case R.id.sb_findCar_moreThan30:
                tabFindCarPrice.setTabText(sbFindCarMoreThan30.getCenterTextView().getText().toString());
                start = 300000.00;
                end = 99999999.00;
                break;
            // An invalid custom range returns early, leaving the bar open, the selection and the
            // request unchanged; the toast comes from checkPriceRangeFiled.
            case R.id.sb_findCar_priceRangeConfirm:
                if (checkPriceRangeFiled()) {
                    tabFindCarPrice.setTabText(etMinPrice.getText().toString() + "万-" + etMaxPrice.getText().toString() + "万");
                    // Inputs are in ten-thousands: typing 5 and 8 gives start 50000 and end 80000,
                    // with the tab reading "5万-8万".
                    start = Integer.valueOf(etMinPrice.getText().toString()) * 10000;
                    end = Integer.valueOf(etMaxPrice.getText().toString()) * 10000;
                } else {
                    return;
                }
                break;
        }
        // Every accepted choice collapses the bar, moves the highlight to the tapped view and
        // requests page 1.
        elFindCarFilterBar.collapse(true);
        if (lastClickPriceRange != null) {
            lastClickPriceRange.setSelected(false);
        }
        view.setSelected(true);
        lastClickPriceRange = view;
        tabArrowToggle(tabFindCarPrice);
        addOrUpdateParameter("page",1);
        // No limit removes both bounds from the request rather than sending zeros.
        if (!isNoRule){
            addOrUpdateParameter("priceStart",start);
            addOrUpdateParameter("priceEnd",end);
        }else {
            removeParameter("priceStart");
            removeParameter("priceEnd");
        }
        waitForStartPresenter.getWaitForStartList(generateJsonObjectToString(asJsonObject));
    }

    /**
     * Accepts only two non-empty whole numbers with min strictly below max; 5 and 5, or 8 and 5,
     * fail.
     */
    private boolean checkPriceRangeFiled() {
        try {
            // The parse happens inside the try, so text that is not an integer falls through to
            // the toast instead of throwing.
            if (!StringUtil.isEmpty(etMinPrice) && !StringUtil.isEmpty(etMaxPrice)
                    && Integer.valueOf(etMinPrice.getText().toString()) <Integer.valueOf(etMaxPrice.getText().toString())) {
                return true;
            }
        } catch (NumberFormatException e) {
            // A lone "." or a decimal is no whole number either, and gets the toast below.
        }
        // Every rejected range shows this toast and returns false.
        Toast.makeText(getContext(), "请设置合适的价格区间", Toast.LENGTH_SHORT).show();
        return false;
    }

    // 处理品牌跟过滤跳转后的返回参数
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 品牌+车系 子菜单返回的data
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // -101 is the value used when an id extra is absent, and the checks below read it as
            // "not chosen".
            int brandId = -101,firmId = -101,setId = -101;
            if (data.hasExtra("brandId")){
                brandId = data.getIntExtra("brandId", -101);
            }
            if (data.hasExtra("firmId")){
                firmId = data.getIntExtra("firmId", -101);
            }
            if (data.hasExtra("setId")){
                setId = data.getIntExtra("setId", -101);
            }
            String brandName = data.getStringExtra("brandName");
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(brandId).append("|").append(firmId).append("|").append(setId);
            Log.d("Check", "FindCarFragment OnActivityResult得到的品牌车商车系id：" + stringBuffer.toString());
            // Ids are nested: a firm is kept only with a brand and a set only with a firm. E.g.
            // brandId 7 with no firm sets brandId 7 and removes firmId and setId.
            if (brandId != -101){
                addOrUpdateParameter("brandId",brandId);
                if (firmId != -101){
                    addOrUpdateParameter("firmId",firmId);
                    if (setId != -101){
                        addOrUpdateParameter("setId",setId);
                    } else {
                        removeParameter("setId");
                    }
                } else {
                    removeParameter("firmId");
                    removeParameter("setId");
                }
            } else {
                removeParameter("brandId");
                removeParameter("firmId");
                removeParameter("setId");
            }
            // 清除搜索字段的值
            removeParameter("searchContent");
            // A changed brand restarts paging, and any earlier search text is dropped just above.
            addOrUpdateParameter("page",1);
            String s = generateJsonObjectToString(asJsonObject);
            Log.d("Check","FindCarFragment OnActivityResult 查询参数：" + s);
            // A null brand name restores the default "品牌" label.
            tabFindCarBrand.setTabText(brandName == null ? "品牌" : brandName);
            waitForStartPresenter.getWaitForStartList(s);
        }
        // 过滤返回的data
        if (requestCode == 200 && resultCode == Activity.RESULT_OK){
            // 重置请求参数
            JsonObject previousRequest = asJsonObject;
            // This replaces asJsonObject with a new object instead of clearing it, so
            // previousRequest still holds the old keys for the copy below.
            generateDefaultNewListRequestBeanJsonString();
            // Only brand, price and sort settings survive a filter result; search text and earlier
            // filter fields are dropped.
            for (String key : new String[]{"brandId", "firmId", "setId", "priceStart", "priceEnd", "sortType"}) {
                if (previousRequest.has(key)) {
                    asJsonObject.add(key, previousRequest.get(key));
                }
            }
            // Optional filter values start as null and are added to the request only when the
            // result carries them.
            boolean isNewCarFiltrate = data.getBooleanExtra("isNewCarFiltrate", false);
            String version = null;
            if (data.hasExtra("version")){
                version = data.getStringExtra("version");
            }
            double[] displacement = null;
            if (data.hasExtra("displacement")){
                displacement = data.getDoubleArrayExtra("displacement");
            }
            String emissionStandard = null;
            if (data.hasExtra("emissionStandard")){
                emissionStandard = data.getStringExtra("emissionStandard");
            }
            String gearbox = null;
            if (data.hasExtra("gearbox")){
                gearbox = data.getStringExtra("gearbox");
            }
            String color = null;
            if (data.hasExtra("color")){
                color = data.getStringExtra("color");
            }
            if (version != null)
                addOrUpdateParameter("carVersionString",version);
            // The displacement array is read as [start, end], one element per bound.
            if (displacement != null) {
                addOrUpdateParameter("displacementStart",displacement[0]);
                addOrUpdateParameter("displacementEnd",displacement[1]);
            }
            if (emissionStandard != null)
                addOrUpdateParameter("dischargeLevelString",emissionStandard);
            if (gearbox != null)
                addOrUpdateParameter("transmissionCaseTypeString",gearbox);
            if (color != null)
                addOrUpdateParameter("carColorString",color);
            // When the filter was not for new cars, mileage, car age and origin are read from the
            // result as well; the arrays are read as [start, end] pairs.
            if (!isNewCarFiltrate){
                double[] mileage = data.getDoubleArrayExtra("mileage");
                double[] autoAge = data.getDoubleArrayExtra("autoAge");
                String placeOfOrigin = data.getStringExtra("origin");
                addOrUpdateParameter("mileageTableStart",mileage[0]);
                addOrUpdateParameter("mileageTableEnd",mileage[1]);
                addOrUpdateParameter("startCarAge",autoAge[0]);
                addOrUpdateParameter("endCarAge",autoAge[1]);
                addOrUpdateParameter("carOriginPlaceString",placeOfOrigin);
            }
            // A filter change restarts at page 1.
            addOrUpdateParameter("page",1);
            String s = generateJsonObjectToString(asJsonObject);
            Log.d("Check","s:" + s);
            waitForStartPresenter.getWaitForStartList(s);
        }
    }

    /**
     * Replaces the shared request with a new object holding only page 1 and status 1 and returns
     * its JSON; earlier keys go away because the whole object is replaced.
     */
    private String generateDefaultNewListRequestBeanJsonString(){
        JsonObject requestJsonObject = new JsonObject();
        // Assigned before the calls below, which write into the field rather than the local
        // variable.
        asJsonObject = requestJsonObject;
        addOrUpdateParameter("page",1);
        addOrUpdateParameter("status",1);
        Gson gson = new Gson();
        String s = gson.toJson(asJsonObject);
        Log.d("Check","generateDefaultNewListRequestBeanJsonString json信息：" + s);
        return s;
    }

    /**
     * Serializes the object it is given; every caller passes the shared asJsonObject.
     */
    private String generateJsonObjectToString(JsonObject asJsonObject) {
        Gson gson = new Gson();
        String s = gson.toJson(asJsonObject);
        Log.d("Check","s:" + s);
        return s;
    }

    /**
     * A null value is skipped, so passing null leaves any existing entry for the key in place;
     * addProperty replaces an existing key.
     */
    private void addOrUpdateParameter(String key,String value){
        if (key != null && value != null) {
            asJsonObject.addProperty(key,value);
        }
    }

    /**
     * Numbers are always written, and an existing key is overwritten, e.g. page 3 becomes page 1.
     */
    private void addOrUpdateParameter(String key,int value){
        if (key != null) {
            asJsonObject.addProperty(key,value);
        }
    }

    /**
     * Price, displacement, mileage and age bounds are stored as doubles through this overload.
     */
    private void addOrUpdateParameter(String key,double value){
        if (key != null) {
            asJsonObject.addProperty(key,value);
        }
    }

    /**
     * Removing a key that is absent does nothing.
     */
    private void removeParameter(String key){
        if (asJsonObject.has(key)) {
            asJsonObject.remove(key);
        }
    }

    @Override
    public void showList(List<AuctioningBean.DataBean.ItemsBean> beanList) {
        // Each first-page response builds a new adapter and replaces the old one, so earlier pages
        // are dropped.
        waitForStartAdapter = new WaitForStartAdapter(getContext(), R.layout.wait_for_start_item, beanList);
        // 没有数据时显示的布局
        waitForStartAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null));
        // The empty view is set before attaching, so an empty first page shows the empty layout
        // instead of a blank list.
        rvCarInfo.setAdapter(waitForStartAdapter);

        waitForStartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item supplies the auction sn and resource id that the details screen
                // reads.
                AuctioningBean.DataBean.ItemsBean bean = (AuctioningBean.DataBean.ItemsBean) adapter.getItem(position);
                // 拍卖记录 去详情获取参数
                Intent intent = new Intent(getContext(), AuctionDetailsActivity.class);
                intent.putExtra("sn", bean.getAuctionSn());
                intent.putExtra("resId",bean.getResourceId());
                startActivity(intent);
            }
        });
        // Load-more reuses the current filters and only moves the page forward; results arrive
        // through addDataList.
        waitForStartAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented in the shared request before sending, e.g. page 2
                // becomes 3 and later requests continue from 3.
                int page = asJsonObject.get("page").getAsInt();
                addOrUpdateParameter("page",++page);
                Gson gson = new Gson();
                String s = gson.toJson(asJsonObject);
                waitForStartPresenter.pageTurning(s);
            }
        },rvCarInfo);
    }

    @Override
    public void addDataList(List<AuctioningBean.DataBean.ItemsBean> beanList,boolean inBottom) {
        // Appends to the adapter created by showList, so a page can only be added after showList
        // has run at least once.
        waitForStartAdapter.addData(beanList);
        // inBottom ends load-more for good; otherwise the adapter may ask for the next page.
        if (inBottom){
            waitForStartAdapter.loadMoreEnd();
        }else {
            waitForStartAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created on the first call and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = dialogUtil.showLoadingDialog(getContext(), false);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Safe to call before any loading was shown, because nothing is dismissed then.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @OnClick(R.id.iv_waitForStart_back)
    public void onClick() {
        // The back icon behaves like the system back button of the host activity.
        getActivity().onBackPressed();
    }

    @Override
    public void getTokenSuccess(int action,String token) {
        // Action 1 repeats a default first-page request, discarding current filters like a
        // pull-to-refresh.
        if (action == 1) { // 下拉刷新
            waitForStartPresenter.getWaitForStartList(generateDefaultNewListRequestBeanJsonString());
        }
        // Action 2 moves to the next page exactly as onLoadMoreRequested does, mutating the shared
        // page number.
        if (action == 2){ // 上拉加载
            int page = asJsonObject.get("page").getAsInt();
            addOrUpdateParameter("page",++page);
            Gson gson = new Gson();
            String s = gson.toJson(asJsonObject);
            waitForStartPresenter.pageTurning(s);
        }
    }

}
