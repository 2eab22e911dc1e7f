/*
 * Shows a pull-to-refresh list of car listings and turns every car-type, price, sort, brand,
 * search, filter and paging choice into one JSON request that FindCarPresenter sends. The shared
 * JsonObject asJsonObject holds the current parameters.
 * generateDefaultNewListRequestBeanJsonString rebuilds it from defaults. The click handlers and
 * onActivityResult add or remove keys, usually reset page to 1, and pass the serialized object to
 * getNewCarList. The presenter answers through the FindCarView callbacks: showNewCarList replaces
 * the list and addNewCar appends a further page. Item taps depend on login and auth status, and a
 * share button on each item opens a bottom dialog that shares to WeChat or opens a picture-share
 * screen.
 */
package com.veltavik.dahancarcity.module.findcar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.FindCarAdapter;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.NewCarSource;
import com.veltavik.dahancarcity.api.requestbean.NewCarResBean;
import com.veltavik.dahancarcity.api.utils.URLUtil;
import com.veltavik.dahancarcity.module.authentication.AuthActivity;
import com.veltavik.dahancarcity.module.authentication.submitsuccess.AuthSubmitActivity;
import com.veltavik.dahancarcity.module.base.BaseFragment;
import com.veltavik.dahancarcity.module.details.details.CarDetailsActivity;
import com.veltavik.dahancarcity.module.findcar.brands.SelectionBrandsActivity;
import com.veltavik.dahancarcity.module.findcar.filtrate.FiltrateActivity;
import com.veltavik.dahancarcity.module.login.MainActivity;
import com.veltavik.dahancarcity.module.search.SearchCarActivity;
import com.veltavik.dahancarcity.module.share.SharePicActivity;
import com.veltavik.dahancarcity.utils.DialogUtil;
import com.veltavik.dahancarcity.utils.KeyBoardUtil;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.veltavik.dahancarcity.widget.CheckSuperTextView;
import com.veltavik.dahancarcity.widget.OnBaseQuickItemChildMultiClickListener;
import com.veltavik.dahancarcity.widget.TabItemView;
import com.veltavik.dahancarcity.wxapi.WxShareUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.shaohui.bottomdialog.BottomDialog;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FindCarFragment extends BaseFragment implements View.OnClickListener, FindCarView {
    /**
     * Created in onCreateView with this fragment as its view, so the presenter's results come back
     * through the FindCarView methods below.
     */
    private FindCarPresenter findCarPresenter;

    @BindView(R.id.rv_findCar_carInfo)
    RecyclerView rvCarInfo;
    @BindView(R.id.ptr_findCar_refresh)
    PtrClassicFrameLayout ptrFindCarRefresh;
    /**
     * Created on the first showLoading call and reused after that; dismissLoading does nothing
     * until it exists.
     */
    private AlertDialog loadingDialog;

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it so the bound
     * views are not kept after the view is gone.
     */
    Unbinder unbinder;
    @BindView(R.id.stv_finCar_default)
    CheckSuperTextView stvFinCarDefault;
    @BindView(R.id.stv_finCar_minimum)
    CheckSuperTextView stvFinCarMinimum;
    @BindView(R.id.stv_finCar_highest)
    CheckSuperTextView stvFinCarHighest;
    @BindView(R.id.stv_finCar_highestCommission)
    CheckSuperTextView stvFinCarHighestCommission;
    @BindView(R.id.stv_finCar_minMileage)
    CheckSuperTextView stvFinCarMinMileage;
    @BindView(R.id.stv_finCar_maxMileage)
    CheckSuperTextView stvFinCarMaxMileage;
    @BindView(R.id.stv_finCar_minAutoAge)
    CheckSuperTextView stvFinCarMinAutoAge;
    @BindView(R.id.stv_finCar_maxAutoAge)
    CheckSuperTextView stvFinCarMaxAutoAge;
    @BindView(R.id.stv_finCar_new)
    CheckSuperTextView stvFinCarNew;
    @BindView(R.id.tv_findCarPrice_minPrice)
    EditText etMinPrice;
    @BindView(R.id.tv_findCarPrice_maxPrice)
    EditText etMaxPrice;
    @BindView(R.id.sb_findCar_priceRangeConfirm)
    SuperButton sbPriceRangeConfirm;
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
    @BindView(R.id.tv_findCar_type)
    TabItemView tabFindCarType;
    @BindView(R.id.tv_findCar_price)
    TabItemView tabFindCarPrice;
    @BindView(R.id.tv_findCar_sort)
    TabItemView tabFindCarSort;
    @BindView(R.id.tv_findCar_brand)
    TabItemView tabFindCarBrand;
    @BindView(R.id.tv_findCar_more)
    TabItemView tabFindCarMore;
    @BindView(R.id.el_findCar_filterBar)
    ExpandableLayout elFindCarFilterBar;
    @BindView(R.id.rl_findCar_searchBar)
    RelativeLayout rlFindCarSearchBar;
    @BindView(R.id.stv_findCar_search)
    SuperTextView stvFindCarSearch;
    @BindView(R.id.stv_fincar_usedCar)
    CheckSuperTextView stvFincarUsedCar;
    @BindView(R.id.stv_fincar_newCar)
    CheckSuperTextView stvFincarNewCar;
    @BindView(R.id.include_findCar_sort)
    LinearLayout includeFindCarSort;
    @BindView(R.id.include_findCar_price)
    LinearLayout includeFindCarPrice;
    @BindView(R.id.include_findCar_carType)
    LinearLayout includeFindCarCarType;
    @BindView(R.id.stv_fincar_noRule)
    SuperTextView stvFincarNoRule;
    @BindView(R.id.stv_findCar_priceNoRule)
    SuperTextView stvPriceNoRule;

    /**
     * Request parameters shared by every list request. generateDefaultNewListRequestBeanJsonString
     * replaces the whole object, and the other handlers edit it in place. The field is null until
     * the first call in onCreateView, so every handler that reads it depends on that call coming
     * first.
     */
    JsonObject asJsonObject;

    /**
     * Replaced on each showNewCarList. addNewCar appends to whichever adapter is current, so it
     * relies on a first page having been shown.
     */
    private FindCarAdapter findCarAdapter;

    /**
     * The filter tab tapped last. A tap on a different tab opens its panel fresh, and a second tap
     * on the same tab toggles the panel.
     */
    private View lastClickTab;
    /**
     * The car-type option that is highlighted now, kept so the next choice can clear its selected
     * state; null until the first choice.
     */
    private View lastCarType;
    /**
     * The price option that is highlighted now, handled the same way as lastCarType so that only
     * one price choice shows as selected.
     */
    private View lastClickPriceRange;

    /**
     * WeChat API handle registered in regToWx and passed to WxShareUtil for both WeChat share
     * buttons.
     */
    private IWXAPI api;
    @BindString(R.string.share_content)
    String shareContent;
    /**
     * The share dialog built most recently. ShareDialogOnClickListener dismisses it after an
     * action, including from the Glide callbacks that finish later.
     */
    private BottomDialog mBottomDialog;
    private DialogUtil dialogUtil;
    /**
     * Text field of the latest share dialog, set in bindView. The WeChat buttons read its text
     * when they are pressed, so edits made after tapping the edit icon are what gets shared.
     */
    private EditText etContent;
    /**
     * Built the first time an unauthenticated user taps an item and shown again on later taps
     * instead of being rebuilt.
     */
    private AlertDialog authDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_car, container, false);
        unbinder = ButterKnife.bind(this, view);
        setTitleVarPaddingTop(rlFindCarSearchBar);
        Log.d("Check", "token:" + DataBeanPreferences.get().getToken());
        regToWx();
        dialogUtil = new DialogUtil();
        findCarPresenter = new FindCarPresenter(this);
        // The first load uses car type 2, the same value the used-car option sends, which matches
        // the tab label set two lines below.
        findCarPresenter.getNewCarListFirst(generateDefaultNewListRequestBeanJsonString(2));
        // The "no rule" car-type option is hidden, so only the new-car and used-car choices are
        // offered in the type panel.
        stvFincarNoRule.setVisibility(View.GONE);
        tabFindCarType.setTabText("二手车");

        // While the filter panel is open, a finger going down on the list closes the panel and
        // resets the tab arrows. Returning true consumes the touch, so that first touch does not
        // also scroll the list or tap an item underneath.
        rvCarInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (elFindCarFilterBar.getState() == ExpandableLayout.State.EXPANDED) {
                            collapseExpandableLayout();
                            tabArrowToggle((TabItemView) lastClickTab);
                            return true;
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        ptrFindCarRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-to-refresh keeps the current car type but rebuilds the rest of the
                // request from defaults, so brand, price, sort, search and extra filters are
                // dropped. The tab labels are reset to match.
                String jsonStrFirst = generateDefaultNewListRequestBeanJsonString(getCarType());
                setDefaultTabText();
                findCarPresenter.getNewCarList(jsonStrFirst);
                // Called straight after the request is issued, so the pull indicator closes
                // without waiting for the list to arrive.
                frame.refreshComplete();
            }
        });

        EventBus.getDefault().register(this);
        return view;
    }

    private void regToWx() {
        // The API object is created and the app registered before any share is attempted. The
        // share buttons use this api field.
        api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Serializes the current parameters and logs them. The returned string is what the handlers
     * pass to the presenter.
     */
    private String generateJsonObjectToString(JsonObject asJsonObject) {
        Gson gson = new Gson();
        String s = gson.toJson(asJsonObject);
        Log.d("Check", "s:" + s);
        return s;
    }

    /**
     * Builds a fresh request with page 1, sortType 1 and the given carType and makes it the new
     * asJsonObject, so any keys added earlier are lost. The bean goes through Gson into a
     * JsonObject so that unset fields can be removed by key before sending.
     */
    private String generateDefaultNewListRequestBeanJsonString(int type) {
        NewCarResBean newCarResBean = new NewCarResBean();
        newCarResBean.setPage(1);
        newCarResBean.setSortType(1);
        newCarResBean.setCarType(type);
        Gson gson = new Gson();
        String s = gson.toJson(newCarResBean);
        asJsonObject = new JsonParser().parse(s).getAsJsonObject();
        Set<Map.Entry<String, JsonElement>> entries = asJsonObject.entrySet();
        Iterator<Map.Entry<String, JsonElement>> iterator = entries.iterator();
        List<String> removeKeys = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry<String, JsonElement> next = iterator.next();
            //粗暴的默认值处理...
            if (next.getValue().getAsInt() == -101 || next.getValue().getAsString() == null) {
                removeKeys.add(next.getKey());
            }
        }
        for (String key : removeKeys) {
            asJsonObject.remove(key);
        }
        s = gson.toJson(asJsonObject);
        Log.d("Check", "generateDefaultNewListRequestBeanJsonString json信息：" + s);
        return s;
    }

    /**
     * Entry point for other classes that pick a brand. It resets page to 1 and writes only the ids
     * that are not -101. Ids not passed stay in asJsonObject: with brandId 12 and both other ids
     * -101, only brandId changes and any earlier setId or firmId is still sent.
     */
    public void findCarForBrand(String brandName, int brandId, int setId, int firmId) {
        tabFindCarBrand.setTabText(brandName);
        addOrUpdateParameter("page", 1);
        if (brandId != -101) {
            addOrUpdateParameter("brandId", brandId);
        }
        if (setId != -101) {
            addOrUpdateParameter("setId", setId);
        }
        if (firmId != -101) {
            addOrUpdateParameter("firmId", firmId);
        }
        Gson gson = new Gson();
        String s = gson.toJson(asJsonObject);
        findCarPresenter.getNewCarList(s);
    }

    /**
     * String overload; a null key or a null value leaves the parameters unchanged, so no JSON null
     * is written.
     */
    private void addOrUpdateParameter(String key, String value) {
        if (key != null && value != null) {
            asJsonObject.addProperty(key, value);
        }
    }

    /**
     * Int overload, used for page, sortType and the ids from the brand screen; the number is
     * written as a whole JSON number.
     */
    private void addOrUpdateParameter(String key, int value) {
        if (key != null) {
            asJsonObject.addProperty(key, value);
        }
    }

    /**
     * Double overload, used for prices and filter ranges. A long argument such as baseId in
     * onActivityResult also lands here, because Java widens long to double when no long overload
     * exists.
     */
    private void addOrUpdateParameter(String key, double value) {
        if (key != null) {
            asJsonObject.addProperty(key, value);
        }
    }

    /**
     * Removes a key only when it is present, so callers can clear parameters without checking
     * first.
     */
    private void removeParameter(String key) {
        if (asJsonObject.has(key)) {
            asJsonObject.remove(key);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView and drops the EventBus subscription registered
        // there, so each view has one registration.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.stv_findCar_search,
            R.id.tv_findCar_type,
            R.id.tv_findCar_price,
            R.id.tv_findCar_sort,
            R.id.tv_findCar_brand,
            R.id.tv_findCar_more,
            R.id.stv_finCar_default,
            R.id.stv_finCar_minimum,
            R.id.stv_finCar_highest,
            R.id.stv_finCar_highestCommission,
            R.id.stv_finCar_minMileage,
            R.id.stv_finCar_maxMileage,
            R.id.stv_finCar_new,
            R.id.stv_finCar_minAutoAge,
            R.id.stv_finCar_maxAutoAge,
            R.id.stv_fincar_newCar,
            R.id.stv_fincar_usedCar,
            R.id.stv_fincar_noRule,
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stv_findCar_search: {
                Intent intent = new Intent(getContext(), SearchCarActivity.class);
                // Request code 300 marks the search screen's result, which onActivityResult turns
                // into a keyword or an id parameter.
                startActivityForResult(intent, 300);
                break;
            }
            case R.id.tv_findCar_type: {
                //车辆类型切换
                includeFindCarCarType.setVisibility(View.VISIBLE);
                includeFindCarPrice.setVisibility(View.GONE);
                includeFindCarSort.setVisibility(View.GONE);
                //如果点击的不是上一次点击的标签，则进行展开的处理,否则进行伸缩
                if (v != lastClickTab && v != null) {
                    elFindCarFilterBar.collapse(false);
                    elFindCarFilterBar.expand(true);
                } else {
                    elFindCarFilterBar.toggle();
                }
                lastClickTab = v;
                tabArrowToggle(tabFindCarType);
                break;
            }
            case R.id.tv_findCar_brand: {
                Intent intent = new Intent(getContext(), SelectionBrandsActivity.class);
                // Opens brand selection with request code 100 and closes the filter panel. The
                // choice is applied in onActivityResult, not here.
                intent.putExtra("setLimit", true);
                startActivityForResult(intent, 100);
                elFindCarFilterBar.collapse();
                break;
            }
            case R.id.stv_fincar_noRule: {
                // Clearing carType makes getCarType report 3, the no-type case. Unlike the new-car
                // and used-car options, this choice keeps the other filters already in
                // asJsonObject.
                tabFindCarType.setTabText(stvFincarNoRule.getLeftString());
                elFindCarFilterBar.collapse(true);
                v.setSelected(true);
                if (lastCarType != null) {
                    lastCarType.setSelected(false);
                }
                lastCarType = v;
                tabArrowToggle(tabFindCarType);
                removeParameter("carType");
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            }
            case R.id.stv_fincar_usedCar: {
                tabFindCarType.setTabText(stvFincarUsedCar.getLeftString());
                v.setSelected(true);
                elFindCarFilterBar.collapse(true);
                if (lastCarType != null) {
                    lastCarType.setSelected(false);
                }
                lastCarType = v;
                tabArrowToggle(tabFindCarType);
                // Choosing used cars rebuilds the request with carType 2, which discards brand,
                // price, sort and search. The brand, price and sort tab labels are reset to match.
                String jsonStrFirst = generateDefaultNewListRequestBeanJsonString(2);
                setDefaultTabText();
                // The check marks on the two type options are set by hand because only one of them
                // is selected at a time.
                stvFincarNewCar.setCheck(false);
                stvFincarUsedCar.setCheck(true);
                findCarPresenter.getNewCarList(jsonStrFirst);
                break;
            }
            case R.id.stv_fincar_newCar: {
                tabFindCarType.setTabText(stvFincarNewCar.getLeftString());
                elFindCarFilterBar.collapse(true);
                v.setSelected(true);
                if (lastCarType != null) {
                    lastCarType.setSelected(false);
                }
                lastCarType = v;
                tabArrowToggle(tabFindCarType);
                // Same flow as the used-car option, but with carType 1, the value the "more"
                // screen treats as new-car filtering.
                String newCarJsonStr = generateDefaultNewListRequestBeanJsonString(1);
                setDefaultTabText();
                stvFincarNewCar.setCheck(true);
                stvFincarUsedCar.setCheck(false);
                findCarPresenter.getNewCarList(newCarJsonStr);
                break;
            }
            case R.id.tv_findCar_price: {
                // The three panels share one expandable bar, so showing the price panel hides the
                // sort and type panels first.
                includeFindCarPrice.setVisibility(View.VISIBLE);
                includeFindCarSort.setVisibility(View.GONE);
                includeFindCarCarType.setVisibility(View.GONE);
                if (v != lastClickTab && v != null) {
                    elFindCarFilterBar.collapse(false);
                    elFindCarFilterBar.expand(true);
                } else {
                    elFindCarFilterBar.toggle();
                }
                lastClickTab = v;
                tabArrowToggle(tabFindCarPrice);
                break;
            }
            case R.id.tv_findCar_sort: {
                includeFindCarSort.setVisibility(View.VISIBLE);
                includeFindCarPrice.setVisibility(View.GONE);
                includeFindCarCarType.setVisibility(View.GONE);
                if (v != lastClickTab && v != null) {
                    elFindCarFilterBar.collapse(false);
                    elFindCarFilterBar.expand(true);
                } else {
                    elFindCarFilterBar.toggle();
                }
                lastClickTab = v;
                tabArrowToggle(tabFindCarSort);
                // Sort options that only apply to one car type are shown or hidden each time the
                // sort panel opens, based on the car type in force.
                sortItemSwitch();
                break;
            }
            case R.id.tv_findCar_more: {
                //更多条件
                Intent intent = new Intent(getContext(), FiltrateActivity.class);
                // Car type 1 marks new-car filtering and 2 used-car filtering. With no type chosen
                // (3), no isNewCarFiltrate extra is sent.
                switch (getCarType()) {
                    case 1: {
                        intent.putExtra("isNewCarFiltrate", true);
                        break;
                    }
                    case 2: {
                        intent.putExtra("isNewCarFiltrate", false);
                        break;
                    }
                }
                // Current price bounds and brand-level ids are passed on when present; the ids go
                // as long extras.
                if (asJsonObject.has("priceStart")) {
                    // The current price bounds and brand-level ids are passed so the filter screen
                    // can open with them filled in.
                    double priceStart = asJsonObject.get("priceStart").getAsDouble();
                    intent.putExtra("priceStart", priceStart);
                }
                if (asJsonObject.has("priceEnd")) {
                    double priceEnd = asJsonObject.get("priceEnd").getAsDouble();
                    intent.putExtra("priceEnd", priceEnd);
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

                // Request code 200 marks the filter screen's result in onActivityResult.
                startActivityForResult(intent, 200);
                elFindCarFilterBar.collapse();
                break;
            }
            // Each sort option follows the same steps. It sets the tab label, closes the panel,
            // marks itself as the only checked option, resets page to 1, writes its own sortType
            // and reloads. Other filters are kept.
            case R.id.stv_finCar_default: {
                tabFindCarSort.setTabText(stvFinCarDefault.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                setSortChecked(stvFinCarDefault);
                addOrUpdateParameter("page", 1);
                // Default sort writes sortType 1; the other options write 3, 2, 4, 5, 6, 7 and 8
                // in the order below.
                addOrUpdateParameter("sortType", 1);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            }
            case R.id.stv_finCar_minimum: {
                tabFindCarSort.setTabText(stvFinCarMinimum.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                setSortChecked(stvFinCarMinimum);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 3);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            }
            case R.id.stv_finCar_highest: {
                tabFindCarSort.setTabText(stvFinCarHighest.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                setSortChecked(stvFinCarHighest);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 2);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            }
            case R.id.stv_finCar_highestCommission: {
                tabFindCarSort.setTabText(stvFinCarHighestCommission.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                setSortChecked(stvFinCarHighestCommission);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 4);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            }
            case R.id.stv_finCar_minMileage: {
                tabFindCarSort.setTabText(stvFinCarMinMileage.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                setSortChecked(stvFinCarMinMileage);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 5);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            }
            case R.id.stv_finCar_maxMileage: {
                tabFindCarSort.setTabText(stvFinCarMaxMileage.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                setSortChecked(stvFinCarMaxMileage);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 6);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            }
            case R.id.stv_finCar_minAutoAge: {
                tabFindCarSort.setTabText(stvFinCarMinAutoAge.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                setSortChecked(stvFinCarMinAutoAge);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 7);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            }
            case R.id.stv_finCar_maxAutoAge: {
                tabFindCarSort.setTabText(stvFinCarMaxAutoAge.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                setSortChecked(stvFinCarMaxAutoAge);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 8);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            }
            case R.id.stv_finCar_new: {
                tabFindCarSort.setTabText(stvFinCarNew.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tabFindCarSort);
                setSortChecked(stvFinCarNew);
                addOrUpdateParameter("page", 1);
                // This option writes the same sortType, 1, as the default option above, so both
                // produce the same request and differ only in the label and check mark.
                addOrUpdateParameter("sortType", 1);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            }
        }
    }

    /**
     * Toggles the arrow of the tab passed in and collapses the arrows of the other two of the
     * type, price and sort tabs, so at most one points open. The brand tab is not included. Text
     * colours of all three are then refreshed.
     */
    private void tabArrowToggle(TabItemView view) {
        if (view == tabFindCarSort) {
            view.arrowToggle();
            tabFindCarPrice.arrowShrink();
            tabFindCarType.arrowShrink();
        }
        if (view == tabFindCarPrice) {
            view.arrowToggle();
            tabFindCarSort.arrowShrink();
            tabFindCarType.arrowShrink();
        }
        if (view == tabFindCarType) {
            view.arrowToggle();
            tabFindCarSort.arrowShrink();
            tabFindCarPrice.arrowShrink();
        }
        tabFindCarPrice.changeTextColor();
        tabFindCarSort.changeTextColor();
        tabFindCarType.changeTextColor();
    }

    /**
     * Animates the filter bar closed only when it is fully expanded, so a bar that is collapsed or
     * still moving is left alone.
     */
    private void collapseExpandableLayout() {
        if (elFindCarFilterBar.getState() == ExpandableLayout.State.EXPANDED) {
            elFindCarFilterBar.collapse(true);
        }
    }

    @OnClick({R.id.sb_findCar_less3,
            R.id.sb_findCar_3_5,
            R.id.sb_findCar_5_8,
            R.id.sb_findCar_8_12,
            R.id.sb_findCar_12_15,
            R.id.sb_findCar_15_20,
            R.id.sb_findCar_20_25,
            R.id.sb_findCar_25_30,
            R.id.sb_findCar_moreThan30,
            R.id.stv_findCar_priceNoRule,
            R.id.sb_findCar_priceRangeConfirm})
    public void priceOnclick(View view) {
        // Bounds start at 0. The no-rule option leaves them unused and removes the price keys
        // instead.
        double priceStart = 0;
        double priceEnd = 0;
        boolean isNoRule = false;
        switch (view.getId()) {
            case R.id.stv_findCar_priceNoRule: {
                isNoRule = true;
                tabFindCarPrice.setTabText(stvPriceNoRule.getLeftString());
                break;
            }
            case R.id.sb_findCar_less3: {
                tabFindCarPrice.setTabText(sbFindCarLess3.getCenterTextView().getText().toString());
                priceStart = 0;
                // Each preset ends one below where the next starts, so ranges do not overlap: the
                // 3-5 button covers 30000 to 49999 and the next one starts at 50000. The top
                // preset uses 99999999 as its upper bound.
                priceEnd = 29999;
                break;
            }
            case R.id.sb_findCar_3_5: {
                tabFindCarPrice.setTabText(sbFindCar3to5.getCenterTextView().getText().toString());
                priceStart = 30000;
                priceEnd = 49999;
                break;
            }
            case R.id.sb_findCar_5_8: {
                tabFindCarPrice.setTabText(sbFindCar5to8.getCenterTextView().getText().toString());
                priceStart = 50000;
                priceEnd = 79999;
                break;
            }
            case R.id.sb_findCar_8_12: {
                tabFindCarPrice.setTabText(sbFindCar8to12.getCenterTextView().getText().toString());
                priceStart = 80000;
                priceEnd = 119999;
                break;
            }
            case R.id.sb_findCar_12_15: {
                tabFindCarPrice.setTabText(sbFindCar12to15.getCenterTextView().getText().toString());
                priceStart = 120000;
                priceEnd = 149999;
                break;
            }
            case R.id.sb_findCar_15_20: {
                tabFindCarPrice.setTabText(sbFindCar15to20.getCenterTextView().getText().toString());
                priceStart = 150000;
                priceEnd = 199999;
                break;
            }
            case R.id.sb_findCar_20_25: {
                tabFindCarPrice.setTabText(sbFindCar20to25.getCenterTextView().getText().toString());
                priceStart = 200000;
                priceEnd = 249999;
                break;
            }
            case R.id.sb_findCar_25_30: {
                tabFindCarPrice.setTabText(sbFindCar25to30.getCenterTextView().getText().toString());
                priceStart = 250000;
                priceEnd = 299999;
                break;
            }
            case R.id.sb_findCar_moreThan30: {
                tabFindCarPrice.setTabText(sbFindCarMoreThan30.getCenterTextView().getText().toString());
                priceStart = 300000;
                priceEnd = 99999999;
                break;
            }
            case R.id.sb_findCar_priceRangeConfirm: {
                //价格区间的选择
                if (checkPriceRangeFiled()) {
                    tabFindCarPrice.setTabText(etMinPrice.getText().toString() + "万-" + etMaxPrice.getText().toString() + "万");
                    // The typed values are whole numbers in units of 10,000: entering 5 and 12
                    // gives 50000 to 120000. Unlike the presets, the upper bound is not reduced by
                    // one.
                    priceStart = Integer.valueOf(etMinPrice.getText().toString()) * 10000;
                    priceEnd = Integer.valueOf(etMaxPrice.getText().toString()) * 10000;
                    break;
                } else {
                    // Leaving here keeps the previous selection, tab label and request unchanged;
                    // checkPriceRangeFiled has already shown the message.
                    return;
                }
            }
        }
        // Shared tail for every accepted choice. It closes the panel, moves the highlight to the
        // tapped view, resets page to 1 and writes or clears the price keys before reloading.
        elFindCarFilterBar.collapse(true);
        if (lastClickPriceRange != null) {
            lastClickPriceRange.setSelected(false);
        }
        view.setSelected(true);
        lastClickPriceRange = view;
        tabArrowToggle(tabFindCarPrice);
        addOrUpdateParameter("page", 1);
        if (!isNoRule) {
            addOrUpdateParameter("priceStart", priceStart);
            addOrUpdateParameter("priceEnd", priceEnd);
        } else {
            removeParameter("priceStart");
            removeParameter("priceEnd");
        }
        findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
    }

    @Override
    public void showNewCarList(NewCarSource.DataBean bean) {
        // A new layout manager and adapter are created for each result, so the list is replaced
        // rather than appended and starts again from the top. Later pages go through addNewCar.
        rvCarInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        findCarAdapter = new FindCarAdapter(getContext(), R.layout.findcar_item, bean.getItems());
        // Shown by the adapter when the returned item list is empty.
        findCarAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null));
        rvCarInfo.setAdapter(findCarAdapter);
        findCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap opens the login screen when the user is not logged in. Otherwise the auth
                // status decides: 0 asks the user to authenticate, 1 opens the auth-submitted
                // screen, and 2 opens the car's details.
                if (!isLogin()) {
                    startActivity(MainActivity.class);
                } else {
                    switch (getAuthStatus()) {
                        case 0: {
                            if (authDialog == null) {
                                authDialog = dialogUtil.showYesOrNoDialog(getContext(),
                                        "认证",
                                        "请先认证才能进行下一步操作 ",
                                        new DialogUtil.YesOrNoOnClickListener() {
                                            @Override
                                            public void onClick(View view, int action) {
                                                if (action == 1) {
                                                    startActivity(AuthActivity.class);
                                                }
                                                // Dismisses the dialog after either button; only
                                                // action 1 also opens the auth screen.
                                                authDialog.dismiss();
                                            }
                                        });
                            } else {
                                authDialog.show();
                            }
                            break;
                        }
                        case 1: {
                            startActivity(AuthSubmitActivity.class);
                            break;
                        }
                        case 2: {
                            NewCarSource.DataBean.ItemsBean itemsBean = (NewCarSource.DataBean.ItemsBean) adapter.getItem(position);
                            Intent intent = new Intent(getContext(), CarDetailsActivity.class);
                            // The detail screen receives the resource id as a long extra.
                            intent.putExtra("resourceId", (long) itemsBean.getResourceId());
                            startActivity(intent);
                            break;
                        }
                    }
                }
            }
        });
        // Item count and page size go to the base class's load-more setup. Loading more reads page
        // from asJsonObject, adds one and writes it back before asking the presenter for the next
        // page: page 1 becomes 2, then 3. A filter change resets it to 1.
        setLoadMoreListener(findCarAdapter, rvCarInfo, bean.getItems().size(), bean.getPageSize(), new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                int page = asJsonObject.get("page").getAsInt();
                ++page;
                addOrUpdateParameter("page", page);
                Gson gson = new Gson();
                String s = gson.toJson(asJsonObject);
                findCarPresenter.pageTurning(s);
            }
        });

        findCarAdapter.setOnItemChildClickListener(new OnBaseQuickItemChildMultiClickListener() {
            @Override
            public void onMultiClick(final BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv_findCarItem_share: {
                        if (authCheck()) {
                            final NewCarSource.DataBean.ItemsBean bean1 = (NewCarSource.DataBean.ItemsBean) adapter.getItem(position);
                            // A new bottom dialog is built on each share tap. mBottomDialog then
                            // points to it so the listener can close it after an action.
                            mBottomDialog = BottomDialog.create(getFragmentManager())
                                    .setViewListener(new BottomDialog.ViewListener() {
                                        @Override
                                        public void bindView(View v) {
                                            etContent = v.findViewById(R.id.et_shareDialog_content);
                                            EditText etTitle = v.findViewById(R.id.et_shareDialog_title);
                                            ImageView ivEdit = v.findViewById(R.id.iv_shareDialog_edit);
                                            ImageView ivIcon = v.findViewById(R.id.iv_shareDialog_icon);
                                            TextView tvCancel = v.findViewById(R.id.tv_shareDialog_cancel);
                                            TextView tvWxFriend = v.findViewById(R.id.tv_shareDialog_wxFriend);
                                            TextView tvWxHub = v.findViewById(R.id.tv_shareDialog_wxHub);
                                            TextView tvWxPic = v.findViewById(R.id.tv_shareDialog_wxPic);


                                            Glide.with(getContext())
                                                    .load(bean1.getCarPic())
                                                    .into(ivIcon);

                                            // The field's layout text is used as a format template
                                            // and filled with brand, set and model names joined
                                            // together. The result becomes the editable share
                                            // text.
                                            etContent.setText(String.format(etContent.getText().toString(),
                                                    bean1.getBrandName() + bean1.getSetName() + bean1.getModelName()));
                                            String wxShareDesc = FindCarAdapter.wxShareDesc(bean1);

                                            // The share link is built from the listing's resource
                                            // id and the stored share number.
                                            String shareUrl = URLUtil.getWeChatShareUrl(String.valueOf(bean1.getResourceId()), DataBeanPreferences.get().getShareNo());
                                            Log.d("Check", "shareUrl:" + shareUrl);
                                            // One listener serves all five controls in the dialog
                                            // and tells them apart by view id.
                                            ShareDialogOnClickListener shareDialogOnClickListener = new ShareDialogOnClickListener(bean1.getCarPic(),
                                                    etContent.getText().toString(),
                                                    wxShareDesc,
                                                    shareUrl,
                                                    bean1.getCarPicList(),
                                                    bean1);
                                            tvCancel.setOnClickListener(shareDialogOnClickListener);
                                            tvWxFriend.setOnClickListener(shareDialogOnClickListener);
                                            tvWxHub.setOnClickListener(shareDialogOnClickListener);
                                            tvWxPic.setOnClickListener(shareDialogOnClickListener);
                                            ivEdit.setOnClickListener(shareDialogOnClickListener);
                                        }
                                    })
                                    .setLayoutRes(R.layout.share_dialog);
                            mBottomDialog.show();
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * Handles the share dialog's buttons for one listing. It keeps the picture url, description,
     * link, picture list and item bean taken when the dialog was bound. The WeChat buttons load
     * the picture with Glide and then share; the picture button opens SharePicActivity; cancel
     * closes the dialog; edit unlocks the text.
     */
    class ShareDialogOnClickListener implements View.OnClickListener {
        private String imgUrl = null;
        private String title;
        private String description;
        private String shareUrl = null;
        private String carPicList;
        private NewCarSource.DataBean.ItemsBean bean;

        public ShareDialogOnClickListener(String imgUrl, String title, String description, String shareUrl, String carPicList, NewCarSource.DataBean.ItemsBean bean) {
            this.imgUrl = imgUrl;
            this.title = title;
            this.description = description;
            this.shareUrl = shareUrl;
            this.carPicList = carPicList;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_shareDialog_wxFriend: {
                    // The share waits for Glide to deliver the picture as a bitmap. If the load
                    // fails, nothing is sent, a message says so and the dialog closes.
                    Glide.with(getContext())
                            .asBitmap()
                            .load(imgUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("resourceId", bean.getResourceId());
                                    boolean isInstall = WxShareUtil.wxShare(getContext(), api,
                                            etContent.getText().toString(),
                                            description,
                                            shareUrl,
                                            resource,
                                            SendMessageToWX.Req.WXSceneSession,
                                            bundle
                                    );
                                    // WxShareUtil returns false when WeChat is not installed. The
                                    // dialog is closed in either case.
                                    if (!isInstall) {
                                        Toast.makeText(getContext(), "请安装微信", Toast.LENGTH_SHORT).show();
                                    }
                                    mBottomDialog.dismiss();
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    Toast.makeText(getContext(), "图片加载失败", Toast.LENGTH_SHORT).show();
                                    mBottomDialog.dismiss();
                                }
                            });
                    break;
                }
                case R.id.tv_shareDialog_wxHub: {
                    // Same flow as the chat share, sent to WeChat Moments through WXSceneTimeline.
                    Glide.with(getContext())
                            .asBitmap()
                            .load(imgUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("resourceId", bean.getResourceId());
                                    boolean isInstall = WxShareUtil.wxShare(getContext(), api,
                                            etContent.getText().toString(),
                                            description,
                                            shareUrl,
                                            resource,
                                            SendMessageToWX.Req.WXSceneTimeline,
                                            bundle
                                    );
                                    if (!isInstall) {
                                        Toast.makeText(getContext(), "请安装微信", Toast.LENGTH_SHORT).show();
                                    }
                                    mBottomDialog.dismiss();
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    Toast.makeText(getContext(), "图片加载失败", Toast.LENGTH_SHORT).show();
                                    mBottomDialog.dismiss();
                                }
                            });
                    break;
                }
                case R.id.tv_shareDialog_wxPic: {
                    Intent intent = new Intent(getContext(), SharePicActivity.class);
                    // The picture-share screen receives the picture list string and the whole item
                    // bean.
                    intent.putExtra("carPic", carPicList);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                    mBottomDialog.dismiss();
                    break;
                }
                case R.id.tv_shareDialog_cancel: {
                    mBottomDialog.dismiss();
                    break;
                }
                case R.id.iv_shareDialog_edit: {
                    // The share text is made editable and the keyboard is opened on it.
                    etContent.setEnabled(true);
                    KeyBoardUtil.showSoftInputFromWindow(getActivity(), etContent);
                    break;
                }
            }
        }
    }

    /**
     * Resets the brand, price and sort tab labels. The type tab is left as is because callers keep
     * the current car type.
     */
    private void setDefaultTabText() {
        tabFindCarBrand.setTabText("品牌");
        tabFindCarPrice.setTabText("价格");
        tabFindCarSort.setTabText("排序");
    }

    /**
     * Unchecks all nine sort options and then checks the chosen one, so exactly one shows as
     * checked.
     */
    private void setSortChecked(CheckSuperTextView ctv) {
        stvFinCarDefault.setCheck(false);
        stvFinCarHighest.setCheck(false);
        stvFinCarMinimum.setCheck(false);
        stvFinCarHighestCommission.setCheck(false);
        stvFinCarMinMileage.setCheck(false);
        stvFinCarMaxMileage.setCheck(false);
        stvFinCarMinAutoAge.setCheck(false);
        stvFinCarMaxAutoAge.setCheck(false);
        stvFinCarNew.setCheck(false);
        ctv.setCheck(true);
    }

    @Override
    public void addNewCar(NewCarSource.DataBean bean, boolean inBottom) {
        // Appends the next page to the current adapter. inBottom ends loading more for good;
        // otherwise the adapter is told this page is done and more may be requested.
        findCarAdapter.addData(bean.getItems());
        if (inBottom) {
            findCarAdapter.loadMoreEnd();
        } else {
            findCarAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is built once and then shown again on later calls.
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

    private void sortItemSwitch() {
        // Mileage and age sorts are hidden for new cars (1) and shown for used cars (2). With no
        // type (3), they keep the visibility they had last.
        switch (getCarType()) {
            case 1: {
                stvFinCarMinMileage.setVisibility(View.GONE);
                stvFinCarMaxMileage.setVisibility(View.GONE);
                stvFinCarMinAutoAge.setVisibility(View.GONE);
                stvFinCarMaxAutoAge.setVisibility(View.GONE);
                break;
            }
            case 2: {
                stvFinCarMinMileage.setVisibility(View.VISIBLE);
                stvFinCarMaxMileage.setVisibility(View.VISIBLE);
                stvFinCarMinAutoAge.setVisibility(View.VISIBLE);
                stvFinCarMaxAutoAge.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Returns 3 when carType is absent, which happens after the no-rule option removes it; callers
     * treat 3 as no type chosen.
     */
    private int getCarType() {
        int carType = 3;
        if (asJsonObject.has("carType")) {
            carType = asJsonObject.get("carType").getAsInt();
        }
        return carType;
    }

    private boolean checkPriceRangeFiled() {
        try {
            // Both fields must hold whole numbers, and the minimum must be strictly below the
            // maximum: 10 and 10 is rejected, 10 and 11 is accepted.
            if (StringUtil.isEmpty(etMinPrice) ||
                    StringUtil.isEmpty(etMaxPrice) ||
                    (Integer.valueOf(etMinPrice.getText().toString()) >= Integer.valueOf(etMaxPrice.getText().toString().toString()))) {
                Toast.makeText(getContext(), "请设置合适的价格区间", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                return true;
            }
        } catch (NumberFormatException e) {
            // A lone "." or a decimal is no whole number either.
            Toast.makeText(getContext(), "请设置合适的价格区间", Toast.LENGTH_SHORT).show();
            return false;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Brand selection result, request code 100. Ids that are missing arrive as -101 and mean
        // "not chosen".
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            int brandId = -101;
            int firmId = -101;
            int setId = -101;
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
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(brandId).append("|").append(firmId).append("|").append(setId);
            Log.d("Check", "FindCarFragment OnActivityResult得到的品牌车商车系id：" + stringBuffer.toString());
            // The ids form a chain: a firm counts only under a brand, and a set only under a firm.
            // With brand 5, firm 9 and no set, brandId and firmId are written and setId is
            // removed. With no brand, all three are removed.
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
            // A brand choice replaces any keyword search; other filters stay.
            removeParameter("searchContent");
            addOrUpdateParameter("page", 1);
            String s = generateJsonObjectToString(asJsonObject);
            Log.d("Check", "FindCarFragment OnActivityResult 查询参数：" + s);
            // Falls back to the plain brand label when the screen returns no name.
            tabFindCarBrand.setTabText(brandName == null ? "品牌" : brandName);
            findCarPresenter.getNewCarList(s);
        }
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // Earlier "more" filters and search parameters are removed, so the filter results below
            // replace them instead of adding to them. Price, brand and sort stay in place.
            for (String key : new String[]{"carVersionString", "displacementStart", "displacementEnd",
                    "dischargeLevelString", "transmissionCaseTypeString", "carColorString",
                    "mileageTableStart", "mileageTableEnd", "startCarAge", "endCarAge",
                    "carOriginPlaceString", "searchContent", "modelId"}) {
                removeParameter(key);
            }
            // A missing flag counts as used-car filtering, which also applies the mileage, age and
            // origin values below.
            boolean isNewCarFiltrate = data.getBooleanExtra("isNewCarFiltrate", false);
            String version = null;
            double[] displacement = null;
            String emissionStandard = null;
            String gearbox = null;
            String color = null;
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
                color = data.getStringExtra("color");
            }

            // Only returned extras are applied. Earlier filters were removed above, so filters
            // missing from the result are not sent.
            if (version != null) {
                addOrUpdateParameter("carVersionString", version);
            }
            if (displacement != null) {
                // Index 0 of the displacement array is the lower bound and index 1 the upper
                // bound.
                addOrUpdateParameter("displacementStart", displacement[0]);
                addOrUpdateParameter("displacementEnd", displacement[1]);
            }
            if (emissionStandard != null) {
                addOrUpdateParameter("dischargeLevelString", emissionStandard);
            }
            if (gearbox != null) {
                addOrUpdateParameter("transmissionCaseTypeString", gearbox);
            }
            if (color != null) {
                addOrUpdateParameter("carColorString", color);
            }
            if (!isNewCarFiltrate) {
                // For used cars, the mileage and age arrays and the origin are read and written
                // without a presence check, unlike the optional extras above. Each array holds the
                // start at 0 and the end at 1.
                double[] mileage = data.getDoubleArrayExtra("mileage");
                double[] autoAge = data.getDoubleArrayExtra("autoAge");
                String placeOfOrigin = data.getStringExtra("origin");
                addOrUpdateParameter("mileageTableStart", mileage[0]);
                addOrUpdateParameter("mileageTableEnd", mileage[1]);
                addOrUpdateParameter("startCarAge", autoAge[0]);
                addOrUpdateParameter("endCarAge", autoAge[1]);
                addOrUpdateParameter("carOriginPlaceString", placeOfOrigin);
            }
            // The page is reset to 1 so the filtered list starts again from the top.
            addOrUpdateParameter("page", 1);
            String s = generateJsonObjectToString(asJsonObject);
            Log.d("Check", "s:" + s);
            findCarPresenter.getNewCarList(s);
        }
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            // Earlier keywords and ids are cleared first, so the result replaces them.
            removeParameter("searchContent");
            removeParameter("brandId");
            removeParameter("firmId");
            removeParameter("setId");
            removeParameter("modelId");
            if (data.hasExtra("keyword")) {
                String keyword = data.getStringExtra("keyword");
                addOrUpdateParameter("searchContent", keyword);
            } else {
                // Without a keyword, type chooses which id baseId fills: 1 brand, 2 firm, 3 set, 4
                // model. Any other type adds nothing. Other filters already set stay in place.
                int type = data.getIntExtra("type", -101);
                // The long baseId is written through the double overload, since no long overload
                // exists.
                long baseId = data.getLongExtra("baseId", -101);
                switch (type) {
                    case 1: {
                        addOrUpdateParameter("brandId", baseId);
                        break;
                    }
                    case 2: {
                        addOrUpdateParameter("firmId", baseId);
                        break;
                    }
                    case 3: {
                        addOrUpdateParameter("setId", baseId);
                        break;
                    }
                    case 4: {
                        addOrUpdateParameter("modelId", baseId);
                        break;
                    }
                }
            }
            // The page is reset and the list reloaded whether a keyword or an id came back.
            addOrUpdateParameter("page", 1);
            findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
        }
    }

    /**
     * Callback after the presenter obtains a token. Action 1 repeats the first-page load the way
     * pull-to-refresh does. Action 2 repeats the page request with the current parameters,
     * including the page number the load-more listener already advanced.
     */
    @Override
    public void getTokenSuccess(int action, String token) {
        if (action == 1) {
            String jsonStrFirst = generateDefaultNewListRequestBeanJsonString(getCarType());
            setDefaultTabText();
            findCarPresenter.getNewCarList(jsonStrFirst);
        }
        if (action == 2) {
            Gson gson = new Gson();
            String s = gson.toJson(asJsonObject);
            findCarPresenter.pageTurning(s);
        }
    }

    @Subscribe
    public void onMessageEvent(String event) {
        // Another screen can post "refresh_find_car" on EventBus to reload from defaults with the
        // current car type. Unlike pull-to-refresh, the tab labels are not reset here.
        if (event.equals("refresh_find_car")) {
            String originJsonStr = generateDefaultNewListRequestBeanJsonString(getCarType());
            findCarPresenter.getNewCarList(originJsonStr);
            Log.d("Check", "onMessageEvent refresh_find_car");
        }
    }
}
