/*
 * Shows a paged list of auction items and lets the user narrow it with sort, price, brand, car
 * type and a further filter screen. All query state lives in one Gson JsonObject, asJsonObject:
 * each filter action adds or removes keys, sets page back to 1, serializes the object and passes
 * the string to AuctioningPresenter.getAuctioningList, while load-more raises page and calls
 * pageTurning instead. The presenter answers through the AuctioningView callbacks: showList
 * replaces the adapter and addDataList appends a page. The countdown started on each new adapter
 * posts message 1 to the handler, which redraws the list on every tick. asJsonObject is first
 * created by generateDefaultNewListRequestBeanJsonString in onCreateView, and the other query
 * methods rely on that having run.
 */
package com.veltavik.dahancarcity.module.auction.auctioning;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.veltavik.dahancarcity.adapter.AuctionAdapter;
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
 * 拍卖中界面
 */
public class AuctioningFragment extends BaseFragment implements View.OnClickListener, AuctioningView {

    /**
     * Options of the sort panel; onClick maps each one to a sortType value sent with the query.
     */
    @BindView(R.id.stv_finCar_default)
    SuperTextView stvFinCarDefault;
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
    @BindView(R.id.stv_finCar_new)
    SuperTextView stvFinCarNew;
    @BindView(R.id.include_findCar_sort)
    LinearLayout includeFindCarSort;
    /**
     * Price panel entries: a no-limit option, nine fixed ranges and two inputs for a custom range,
     * all handled in priceOnclick.
     */
    @BindView(R.id.stv_findCar_priceNoRule)
    SuperTextView stvPriceNoRule;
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
    @BindView(R.id.sb_findCar_20_25)
    SuperTextView sbFindCar20to25;
    @BindView(R.id.sb_findCar_25_30)
    SuperTextView sbFindCar25to30;
    @BindView(R.id.sb_findCar_moreThan30)
    SuperTextView sbFindCarMoreThan30;
    @BindView(R.id.tv_findCarPrice_minPrice)
    EditText etMinPrice;
    @BindView(R.id.tv_findCarPrice_maxPrice)
    EditText etMaxPrice;
    @BindView(R.id.include_findCar_price)
    LinearLayout includeFindCarPrice;
    /**
     * List of auction items; showList gives it a new adapter on every call, and a touch on it
     * closes an open filter bar.
     */
    @BindView(R.id.rv_findCar_carInfo)
    RecyclerView rvCarInfo;
    @BindView(R.id.ptr_auctioning_refresh)
    PtrClassicFrameLayout ptrRefresh;
    /**
     * Tab headers of the filter bar: sort, price and type each open one of the three panels inside
     * elFindCarFilterBar, while brand and more open other screens.
     */
    @BindView(R.id.tv_findCar_sort)
    TabItemView tabFindCarSort;
    @BindView(R.id.tv_findCar_price)
    TabItemView tabFindCarPrice;
    @BindView(R.id.tv_findCar_type)
    TabItemView tabFindCarType;
    /**
     * Expanding container for the sort, price and car type panels; the panel tabs keep one panel
     * visible and hide the other two.
     */
    @BindView(R.id.el_findCar_filterBar)
    ExpandableLayout elFindCarFilterBar;
    @BindView(R.id.tv_findCar_brand)
    TabItemView tabFindCarBrand;
    @BindView(R.id.tv_findCar_more)
    TabItemView tabFindCarMore;
    @BindView(R.id.include_findCar_carType)
    LinearLayout includeFindCarCarType;
    /**
     * Tab that last opened the filter bar; a second click on the same tab toggles the bar, and a
     * click on another tab reopens it with the new panel.
     */
    private View lastClickTab;
    /**
     * Price entry selected last, kept so its highlight can be cleared when another entry is
     * chosen.
     */
    private View lastClickPriceRange;
    /**
     * Car type option selected last, kept for the same highlight swap.
     */
    private View lastCarType;
    private AuctionAdapter auctionAdapter;
    Unbinder unbinder;
    /**
     * Current request body; generateDefaultNewListRequestBeanJsonString replaces it with a new
     * object, and the add and remove helpers change it in place.
     */
    JsonObject asJsonObject;
    /**
     * Created on the first showLoading and reused after that.
     */
    private AlertDialog loadingDialog;
    private DialogUtil dialogUtil;
    private AuctioningPresenter auctioningPresenter;
    @BindView(R.id.iv_auctioning_back)
    ImageView ivAuctioningBack;
    @BindView(R.id.stv_fincar_noRule)
    SuperTextView stvFincarNoRule;
    @BindView(R.id.stv_fincar_newCar)
    SuperTextView stvFincarNewCar;
    @BindView(R.id.stv_fincar_usedCar)
    SuperTextView stvFincarUsedCar;
    @BindView(R.id.stv_finCar_highestCommission)
    SuperTextView stvFinCarHighestCommission;


    /**
     * Bound to the looper of the thread that constructs the fragment; message 1 comes from the
     * countdown tick and redraws the whole list.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message codes other than 1 are ignored.
            switch (msg.what) {
                case 1: auctionAdapter.notifyDataSetChanged();
                           break;
            }
        }
    };

    public AuctioningFragment() {
        // Required empty public constructor
    }


    /**
     * Binds the views, creates the presenter, sends the first default query and wires
     * pull-to-refresh and the touch rule that closes the filter bar.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_auctioning, container, false);
        // Binding must come first, because every step below uses bound fields.
        unbinder = ButterKnife.bind(this, view);

        dialogUtil = new DialogUtil();

        // Vertical list layout; the adapter is attached later in showList.
        rvCarInfo.setLayoutManager(new LinearLayoutManager(getContext()));

        // The presenter gets this fragment as its view, so results come back through showList,
        // addDataList and the loading callbacks.
        auctioningPresenter = new AuctioningPresenter(this);

        // This call also creates asJsonObject, so it must come before any filter or load-more
        // handler can run.
        auctioningPresenter.getAuctioningList(generateDefaultNewListRequestBeanJsonString());


        ptrRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh drops every filter: the brand, price and sort labels return to their
                // defaults, and a new query object replaces the old one.
                setDefaultTabText();
                auctioningPresenter.getAuctioningList(generateDefaultNewListRequestBeanJsonString());
                // refreshComplete is called as soon as the request is handed to the presenter.
                frame.refreshComplete();
            }

        });

        // A touch-down on the list while the bar is open closes the bar and flips the arrow of the
        // tab that opened it. The event is consumed, so the tap does not reach the list.
        rvCarInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean r = false;
                // 3: filter bar fully expanded
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && elFindCarFilterBar.getState() == 3) {
                    collapseExpandableLayout();
                    tabArrowToggle((TabItemView) lastClickTab);
                    r = true;
                }

                return r;

            }
        });


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Unbinds the views and cancels the countdown of the current adapter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // auctionAdapter stays null until the first showList.
        if (auctionAdapter != null) {
            auctionAdapter.cancelCountDown();
        }
    }

    /**
     * Only the brand, price and sort labels are reset; the type label and the highlighted panel
     * entries stay as they are.
     */
    private void setDefaultTabText() {
        tabFindCarBrand.setTabText("品牌");
        tabFindCarPrice.setTabText("价格");
        tabFindCarSort.setTabText("排序");
    }

    /**
     * Handles the sort options, the car type options and the tab headers. Each sort option sets
     * the sort label, closes the bar, resets page to 1 and sets sortType before querying again,
     * and the other keys in the query stay. Example: the highest commission option sends sortType
     * 4 with page 1, and the default and newest options both send sortType 1.
     */
    @OnClick({R.id.stv_finCar_default, R.id.stv_finCar_highest, R.id.stv_finCar_minimum,
            R.id.stv_finCar_minMileage, R.id.stv_finCar_maxMileage, R.id.stv_finCar_minAutoAge,
            R.id.stv_finCar_maxAutoAge, R.id.stv_finCar_new, R.id.tv_findCar_brand, R.id.tv_findCar_type,
            R.id.tv_findCar_sort, R.id.tv_findCar_price, R.id.tv_findCar_more, R.id.stv_findCar_search, R.id.stv_finCar_highestCommission, R.id.stv_fincar_noRule, R.id.stv_fincar_newCar, R.id.stv_fincar_usedCar})
    //顶部TabBar点击事件
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Car type options only change the type label and which option is highlighted; they
            // add no key to the query and send no request.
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
            case R.id.stv_finCar_default:
                tabFindCarSort.setTabText(stvFinCarDefault.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                // page goes back to 1 because a new order starts a new result list; load-more
                // counts up from here.
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 1);
                auctioningPresenter.getAuctioningList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_highest:
                tabFindCarSort.setTabText(stvFinCarHighest.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 2);
                auctioningPresenter.getAuctioningList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_minimum:
                tabFindCarSort.setTabText(stvFinCarMinimum.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 3);
                auctioningPresenter.getAuctioningList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_minMileage:
                tabFindCarSort.setTabText(stvFinCarMinMileage.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 5);
                auctioningPresenter.getAuctioningList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_maxMileage:
                tabFindCarSort.setTabText(stvFinCarMaxMileage.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 6);
                auctioningPresenter.getAuctioningList(generateJsonObjectToString(asJsonObject));

                break;
            case R.id.stv_finCar_minAutoAge:
                tabFindCarSort.setTabText(stvFinCarMinAutoAge.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 7);
                auctioningPresenter.getAuctioningList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_maxAutoAge:
                tabFindCarSort.setTabText(stvFinCarMaxAutoAge.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 8);
                auctioningPresenter.getAuctioningList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_new:
                tabFindCarSort.setTabText(stvFinCarNew.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 1);
                auctioningPresenter.getAuctioningList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_highestCommission:
                tabFindCarSort.setTabText(stvFinCarHighestCommission.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 4);
                auctioningPresenter.getAuctioningList(generateJsonObjectToString(asJsonObject));
                break;
            // Brand selection opens a picker with request code 100; onActivityResult applies its
            // result.
            case R.id.tv_findCar_brand:
                //跳转到品牌选择车型界面
                intent = new Intent(getContext(), SelectionBrandsActivity.class);
                //显示品牌车型车系选择时，作为标记
                intent.putExtra("setLimit", true);
                startActivityForResult(intent, 100);
                elFindCarFilterBar.collapse();
                break;
            // Each of the three panel tabs shows its own panel and hides the other two before
            // opening the bar.
            case R.id.tv_findCar_sort:
                includeFindCarSort.setVisibility(View.VISIBLE);
                includeFindCarPrice.setVisibility(View.GONE);
                includeFindCarCarType.setVisibility(View.GONE);
                // Coming from another tab, the bar snaps shut without animation and reopens with
                // animation, so the new panel slides in. A second click on the same tab only
                // toggles the bar.
                if (view != lastClickTab && view != null) {
                    elFindCarFilterBar.collapse(false);
                    elFindCarFilterBar.expand(true);
                } else {
                    elFindCarFilterBar.toggle();
                }
                lastClickTab = view;
                tabArrowToggle(tabFindCarSort);
                break;
            case R.id.tv_findCar_price:
                includeFindCarPrice.setVisibility(View.VISIBLE);
                includeFindCarSort.setVisibility(View.GONE);
                includeFindCarCarType.setVisibility(View.GONE);
                if (view != lastClickTab && view != null) {
                    elFindCarFilterBar.collapse(false);
                    elFindCarFilterBar.expand(true);
                } else {
                    elFindCarFilterBar.toggle();
                }
                lastClickTab = view;
                tabArrowToggle(tabFindCarPrice);
                break;
            case R.id.tv_findCar_type:
                includeFindCarCarType.setVisibility(View.VISIBLE);
                includeFindCarSort.setVisibility(View.GONE);
                includeFindCarPrice.setVisibility(View.GONE);
                if (view != lastClickTab && view != null) {
                    elFindCarFilterBar.collapse(false);
                    elFindCarFilterBar.expand(true);
                } else {
                    elFindCarFilterBar.toggle();
                }
                lastClickTab = view;
                tabArrowToggle(tabFindCarType);
                break;
            // The further filter screen gets request code 200, and the current price and brand
            // keys are passed as extras when the query holds them.
            case R.id.tv_findCar_more:
                //跳转到二手车筛选界面
                intent = new Intent(getContext(), FiltrateActivity.class);
                intent.putExtra("isAuction", true);
                intent.putExtra("isNewCarFiltrate", false);
                //通过JsonObject内有无Key值传递不同条件给二手车筛选界面
                if (asJsonObject.has("priceStart")) {
                    double minPrice = asJsonObject.get("priceStart").getAsDouble();
                    intent.putExtra("priceStart", minPrice);
                }
                if (asJsonObject.has("priceEnd")) {
                    double maxPrice = asJsonObject.get("priceEnd").getAsDouble();
                    intent.putExtra("priceEnd", maxPrice);
                }
                if (asJsonObject.has("brandId")) {
                    long brandId = asJsonObject.get("brandId").getAsLong();
                    intent.putExtra("brandId", brandId);
                }
                if (asJsonObject.has("firmId")) {
                    long firmId = asJsonObject.get("firmId").getAsLong();
                    intent.putExtra("firmId", firmId);
                }
                if (asJsonObject.has("setId")) {
                    long setId = asJsonObject.get("setId").getAsLong();
                    intent.putExtra("setId", setId);
                }
                startActivityForResult(intent, 200);
                elFindCarFilterBar.collapse();
                break;
            // Search opens without waiting for a result.
            case R.id.stv_findCar_search:
                intent = new Intent(getContext(), SearchCarActivity.class);
                startActivity(intent);
                break;
        }

    }

    /**
     * Flips the arrow of the given panel tab, shrinks the arrows of the other two, then has all
     * three update their text color. A tab that is none of the three, such as null, flips no arrow
     * but still causes the color update.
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
        tabFindCarPrice.changeTextColor();
        tabFindCarSort.changeTextColor();
        tabFindCarType.changeTextColor();
    }


    /**
     * Collapses with animation only when the bar is fully expanded; in any other state it does
     * nothing.
     */
    private void collapseExpandableLayout() {
        // 3: filter bar fully expanded
        if (elFindCarFilterBar.getState() == 3) {
            elFindCarFilterBar.collapse(true);
        }
    }


    /**
     * Turns a price entry into priceStart and priceEnd bounds, highlights the entry, resets page
     * and sends the query; the no-limit entry removes both bounds instead. Each fixed range ends
     * one below the start of the next, so the 3-5 entry gives 30000 to 49999 and does not overlap
     * the 5-8 entry, which starts at 50000.
     */
    @OnClick({R.id.stv_findCar_priceNoRule, R.id.sb_findCar_less3, R.id.sb_findCar_3_5, R.id.sb_findCar_5_8,
            R.id.sb_findCar_8_12, R.id.sb_findCar_12_15, R.id.sb_findCar_15_20,
            R.id.sb_findCar_20_25, R.id.sb_findCar_25_30, R.id.sb_findCar_moreThan30,
            R.id.sb_findCar_priceRangeConfirm})
    //价格条件筛选
    public void priceOnclick(View view) {
        // For the no-limit entry start and end stay 0 and are not used.
        boolean isNoRule = false;
        double start = 0;
        double end = 0;
        switch (view.getId()) {
            case R.id.stv_findCar_priceNoRule:
                isNoRule = true;
                tabFindCarPrice.setTabText(stvPriceNoRule.getLeftString());
                break;
            case R.id.sb_findCar_less3:
                tabFindCarPrice.setTabText(sbFindCarLess3.getCenterTextView().getText().toString());
                start = 0;
                end = 30000 - 1;
                break;
            case R.id.sb_findCar_3_5:
                tabFindCarPrice.setTabText(sbFindCar3to5.getCenterTextView().getText().toString());
                start = 30000;
                end = 50000 - 1;
                break;
            case R.id.sb_findCar_5_8:
                tabFindCarPrice.setTabText(sbFindCar5to8.getCenterTextView().getText().toString());
                start = 50000;
                end = 80000 - 1;
                break;
            case R.id.sb_findCar_8_12:
                tabFindCarPrice.setTabText(sbFindCar8to12.getCenterTextView().getText().toString());
                start = 80000;
                end = 120000 - 1;
                break;
            case R.id.sb_findCar_12_15:
                tabFindCarPrice.setTabText(sbFindCar12to15.getCenterTextView().getText().toString());
                start = 120000;
                end = 150000 - 1;
                break;
            case R.id.sb_findCar_15_20:
                tabFindCarPrice.setTabText(sbFindCar15to20.getCenterTextView().getText().toString());
                start = 150000;
                end = 200000 - 1;
                break;
            case R.id.sb_findCar_20_25:
                tabFindCarPrice.setTabText(sbFindCar20to25.getCenterTextView().getText().toString());
                start = 200000;
                end = 250000 - 1;
                break;
            case R.id.sb_findCar_25_30:
                tabFindCarPrice.setTabText(sbFindCar25to30.getCenterTextView().getText().toString());
                start = 250000;
                end = 300000 - 1;
                break;
            case R.id.sb_findCar_moreThan30:
                tabFindCarPrice.setTabText(sbFindCarMoreThan30.getCenterTextView().getText().toString());
                start = 300000;
                // The top range ends at the fixed value 99999999.
                end = 99999999;
                break;
            // The custom inputs are whole numbers multiplied by 10000, and unlike the fixed ranges
            // the end is not reduced by 1. Example: 5 and 8 give the label 5万-8万 and bounds 50000
            // to 80000.
            case R.id.sb_findCar_priceRangeConfirm:
                // Invalid input returns before the bar closes or any state changes, so the earlier
                // selection and query remain.
                if (checkPriceRangeFiled()) {
                    tabFindCarPrice.setTabText(etMinPrice.getText().toString() + "万-" + etMaxPrice.getText().toString() + "万");
                    start = (Integer.valueOf(etMinPrice.getText().toString()))*10000;
                    end = (Integer.valueOf(etMaxPrice.getText().toString()))*10000;
                } else {
                    return;
                }
            // The confirm case has no break and falls into default, which only leaves the switch.
            default:
                break;
        }
        elFindCarFilterBar.collapse(true);
        // Moves the highlight from the previous price entry to this one.
        if (lastClickPriceRange != null) {
            lastClickPriceRange.setSelected(false);
        }
        view.setSelected(true);
        lastClickPriceRange = view;
        tabArrowToggle(tabFindCarPrice);
        //请求条件添加
        addOrUpdateParameter("page", 1);
        // Bounds are stored as doubles, so Gson writes 30000 as 30000.0.
        if (!isNoRule) {
            addOrUpdateParameter("priceStart", start);
            addOrUpdateParameter("priceEnd", end);

        } else {
            removeParameter("priceStart");
            removeParameter("priceEnd");
        }
        auctioningPresenter.getAuctioningList(generateJsonObjectToString(asJsonObject));
        return;
    }

    /**
     * Accepts the custom range only when StringUtil.isEmpty reports neither field empty, both
     * parse as whole numbers and the minimum is strictly below the maximum; otherwise it shows a
     * toast and returns false. Example: 8 and 5 or 5 and 5 are rejected, and 5 and 8 pass.
     */
    private boolean checkPriceRangeFiled() {
        try {
            if (StringUtil.isEmpty(etMinPrice) || StringUtil.isEmpty(etMaxPrice) || Integer.valueOf(etMinPrice.getText().toString()) >= Integer.valueOf(etMaxPrice.getText().toString())) {
                Toast.makeText(getContext(), "请设置合适的价格区间", Toast.LENGTH_SHORT).show();
                return false;
            }
        } catch (NumberFormatException e) {
            // A lone "." or a decimal is no whole number either.
            Toast.makeText(getContext(), "请设置合适的价格区间", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    /**
     * Applies results from the brand picker (code 100) and the further filter screen (code 200) to
     * the query and sends it with page 1. A result other than RESULT_OK leaves the query
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理从选择品牌车型车系界面返回的结果
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                // -101 marks an id that was not returned.
                int brandId = -101, firmId = -101, setId = -101;
                if (data.hasExtra("brandId")) {
                    brandId = data.getIntExtra("brandId", -101);
                }
                if (data.hasExtra("firmId")) {
                    firmId = data.getIntExtra("firmId", -101);
                }
                if (data.hasExtra("setId")) {
                    setId = data.getIntExtra("setId", -101);
                }
                String brandName = data.getStringExtra("brandName");

                StringBuffer s = new StringBuffer();
                s.append(brandId).append("|").append(firmId).append("|").append(setId);
                Log.d("Check", "FindCarFragment OnActivityResult得到的品牌车商车系id：" + s.toString());
                // The ids form a chain: firmId is applied only together with a brandId and setId
                // only together with a firmId, and a missing level clears every level below it.
                // Example: brandId 7 without firmId keeps brandId 7 and removes firmId and setId,
                // even if a setId was returned.
                if (brandId != -101) {
                    addOrUpdateParameter("brandId", brandId);
                    if (firmId != -101) {
                        addOrUpdateParameter("firmId", firmId);
                        if (setId != -101) {
                            addOrUpdateParameter("setId", setId);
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
                // A brand choice removes any searchContent key from the query.
                removeParameter("searchContent");
                addOrUpdateParameter("page", 1);
                String query = generateJsonObjectToString(asJsonObject);
                Log.d("Check", "FindCarFragment OnActivityResult 查询参数：" + query);
                // Without a brandName extra the default label is shown again.
                tabFindCarBrand.setTabText(brandName == null ? "品牌" : brandName);

                auctioningPresenter.getAuctioningList(query);
            }

        }
        //处理从二手车筛选界面返回的结果
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                // Keys from an earlier result of this screen are removed first. Brand, price and
                // sort keys set earlier stay, and the filters below are added to the same query.
                for (String key : new String[]{"carVersionString", "displacementStart", "displacementEnd",
                        "dischargeLevelString", "transmissionCaseTypeString", "carColorString",
                        "mileageTableStart", "mileageTableEnd", "startCarAge", "endCarAge", "carOriginPlaceString"}) {
                    removeParameter(key);
                }
                // Each filter stays null unless its extra is present, and a null filter adds no
                // key, so after the removal above a filter left unset on that screen leaves no key
                // in the query.
                String version = null;
                double[] displacement = null;
                String emissionStandard = null;
                String gearbox = null;
                String carColor = null;
                double[] mileage = null;
                double[] autoAge = null;
                String placeOfOrigin = null;

                // False when the extra is missing, which leads into the used-car branch below.
                boolean isNewCarFiltrate = data.getBooleanExtra("isNewCarFiltrate", false);
                if (data.hasExtra("version")) {
                    version = data.getStringExtra("version");
                }
                if (data.hasExtra("displacement")) {
                    displacement = data.getDoubleArrayExtra("displacement");
                }
                if (data.hasExtra("emissionStandard")) {
                    emissionStandard = data.getStringExtra("emissionStandard");
                }
                if (data.hasExtra("gearbox")) {
                    gearbox = data.getStringExtra("gearbox");
                }
                if (data.hasExtra("color")) {
                    carColor = data.getStringExtra("color");
                }
                if (version != null) {
                    addOrUpdateParameter("carVersionString", version);
                }
                // Index 0 is sent as the start and index 1 as the end; the same holds for mileage
                // and car age below.
                if (displacement != null) {
                    addOrUpdateParameter("displacementStart", displacement[0]);
                    addOrUpdateParameter("displacementEnd", displacement[1]);
                }
                if (emissionStandard != null) {
                    addOrUpdateParameter("dischargeLevelString", emissionStandard);
                }
                if (gearbox != null) {
                    addOrUpdateParameter("transmissionCaseTypeString", gearbox);
                }
                if (carColor != null) {
                    addOrUpdateParameter("carColorString", carColor);
                }

                // Mileage, car age and origin are read without hasExtra checks, so this branch
                // expects the screen to return all three. A null origin adds no key, since the
                // String overload skips null values.
                if (!isNewCarFiltrate) {
                    //是二手车筛选，另外处理
                    mileage = data.getDoubleArrayExtra("mileage");
                    autoAge = data.getDoubleArrayExtra("autoAge");
                    placeOfOrigin = data.getStringExtra("origin");
                    addOrUpdateParameter("mileageTableStart", mileage[0]);
                    addOrUpdateParameter("mileageTableEnd", mileage[1]);
                    addOrUpdateParameter("startCarAge", autoAge[0]);
                    addOrUpdateParameter("endCarAge", autoAge[1]);
                    addOrUpdateParameter("carOriginPlaceString", placeOfOrigin);
                }

                // page is reset so the filtered list starts from its first page.
                addOrUpdateParameter("page", 1);
                String s = generateJsonObjectToString(asJsonObject);
                Log.d("Check", "s:" + s);

                auctioningPresenter.getAuctioningList(s);
            }
        }
    }

    /**
     * Replaces the query object with one holding only page 1 and status 2, dropping every earlier
     * filter, and returns it as JSON, e.g. {"page":1,"status":2}.
     */
    private String generateDefaultNewListRequestBeanJsonString() {
        asJsonObject = new JsonObject();
        addOrUpdateParameter("page", 1);
        addOrUpdateParameter("status", 2);
        Gson gson = new Gson();
        String json = gson.toJson(asJsonObject);
        Log.d("Check", "generateDefaultNewListRequestBeanJsonString json信息：" + json);
        return json;
    }

    /**
     * Serializes the given object with a new Gson instance; the parameter shadows the field, and
     * every caller passes the field.
     */
    private String generateJsonObjectToString(JsonObject asJsonObject) {
        String s = null;
        Gson gson = new Gson();
        s = gson.toJson(asJsonObject);
        Log.d("Check", "s:" + s);
        return s;
    }


    /**
     * Skips a null key or value, so a missing string never becomes a JSON null in the query.
     */
    private void addOrUpdateParameter(String key, String value) {
        if (key != null && value != null) {
            asJsonObject.addProperty(key, value);
        }
    }

    /**
     * addProperty replaces any existing value for the same key, so these helpers both add and
     * update.
     */
    private void addOrUpdateParameter(String key, int value) {
        if (key != null) {
            asJsonObject.addProperty(key, value);
        }
    }

    /**
     * Doubles serialize with a decimal part, unlike the int overload used for page and sortType.
     */
    private void addOrUpdateParameter(String key, double value) {
        if (key != null) {
            asJsonObject.addProperty(key, value);
        }
    }

    /**
     * Removing a key that is absent does nothing.
     */
    private void removeParameter(String key) {
        if (asJsonObject.has(key)) {
            asJsonObject.remove(key);
        }
    }


    /**
     * Builds a new adapter for a first page of results, after cancelling the countdown of the
     * adapter it replaces. Then it sets the empty view, item clicks and load-more, and starts a
     * new countdown.
     */
    @Override
    public void showList(List<AuctioningBean.DataBean.ItemsBean> beanList) {
        if (auctionAdapter != null) {
            auctionAdapter.cancelCountDown();
        }
        auctionAdapter = new AuctionAdapter(getContext(), R.layout.auctioning_item, beanList);
        // The empty layout shows when beanList holds no items.
        auctionAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null));
        rvCarInfo.setAdapter(auctionAdapter);

        auctionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's auction number and resource id are passed to the details screen.
                AuctioningBean.DataBean.ItemsBean bean = (AuctioningBean.DataBean.ItemsBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), AuctionDetailsActivity.class);
                intent.putExtra("sn", bean.getAuctionSn());
                intent.putExtra("resId", bean.getResourceId());
                startActivity(intent);
            }
        });


        auctionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is present here, since every query path sets it. The next number is written
                // back into the shared query, so a later filter change resets it to 1.
                int nowPage = asJsonObject.get("page").getAsInt();
                nowPage++;
                addOrUpdateParameter("page", nowPage);
                Gson gson = new Gson();
                String s = gson.toJson(asJsonObject);
                // Next pages go through pageTurning rather than getAuctioningList.
                auctioningPresenter.pageTurning(s);

            }
        }, rvCarInfo);
        // The countdown starts from a posted runnable, after setAdapter has returned; each tick
        // posts message 1 so the redraw runs through the handler.
        handler.post(new Runnable() {
            @Override
            public void run() {
                auctionAdapter.startCountDown( new AuctionAdapter.CountDownListener() {
                    @Override
                    public void onTick() {
                        //刷新UI
                        handler.sendEmptyMessage(1);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }
        });


    }

    /**
     * Appends a page to the current adapter, so showList must have run first. inBottom true ends
     * load-more for this list, and false readies it for the next page.
     */
    @Override
    public void addDataList(List<AuctioningBean.DataBean.ItemsBean> beanList, boolean inBottom) {
        auctionAdapter.addData(beanList);

        if (inBottom) {
            auctionAdapter.loadMoreEnd();
        } else {
            auctionAdapter.loadMoreComplete();
        }
    }

    /**
     * Creates the dialog once with the DialogUtil from onCreateView, then shows it on each call.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = dialogUtil.showLoadingDialog(getContext(), false);
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if no dialog was ever created.
     */
    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The back icon hands the press to the hosting activity.
     */
    @OnClick(R.id.iv_auctioning_back)
    //返回上一级列表
    public void onClick() {
        getActivity().onBackPressed();
    }

    /**
     * A new token reloads the list with a new default query, dropping the current filters but not
     * resetting the tab labels; action is not used.
     */
    @Override
    public void getTokenSuccess(int action, String token) {
        auctioningPresenter.getAuctioningList(generateDefaultNewListRequestBeanJsonString());
    }
}
