/*
 * Shows a paged list of cars that the user narrows by brand, price, sort order, car type, keyword
 * search and extra filters, and lets each listing be shared to WeChat. All filter state lives in
 * one JsonObject, asJsonObject. It is seeded from defaults in onCreate and on pull-to-refresh.
 * Each handler edits keys in it, then serializes it and hands it to FindCarPresenter, which
 * answers through the FindCarView callbacks showNewCarList and addNewCar. Price, sort and type
 * options sit in an inline expandable panel. Brand, search and extra filters come back from other
 * activities through onActivityResult, using request codes 100, 300 and 200.
 */
package com.veltavik.dahancarcity.module.usedcar;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.veltavik.dahancarcity.api.bean.UrlConfigBean;
import com.veltavik.dahancarcity.api.requestbean.NewCarResBean;
import com.veltavik.dahancarcity.api.utils.URLUtil;
import com.veltavik.dahancarcity.module.authentication.AuthActivity;
import com.veltavik.dahancarcity.module.authentication.submitsuccess.AuthSubmitActivity;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.module.details.details.CarDetailsActivity;
import com.veltavik.dahancarcity.module.findcar.FindCarPresenter;
import com.veltavik.dahancarcity.module.findcar.FindCarView;
import com.veltavik.dahancarcity.module.findcar.brands.SelectionBrandsActivity;
import com.veltavik.dahancarcity.module.findcar.filtrate.FiltrateActivity;
import com.veltavik.dahancarcity.module.login.MainActivity;
import com.veltavik.dahancarcity.module.search.SearchCarActivity;
import com.veltavik.dahancarcity.module.share.SharePicActivity;
import com.veltavik.dahancarcity.utils.DialogUtil;
import com.veltavik.dahancarcity.utils.KeyBoardUtil;
import com.veltavik.dahancarcity.widget.CheckSuperTextView;
import com.veltavik.dahancarcity.widget.OnBaseQuickItemChildMultiClickListener;
import com.veltavik.dahancarcity.widget.TabItemView;
import com.veltavik.dahancarcity.wxapi.WxShareUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

/**
 * Acts as the FindCarView for the presenter it creates itself. It also serves as the click target
 * for the tab bar and the sort and car-type options wired by ButterKnife.
 */
public class UsedCarActivity extends BaseActivity implements View.OnClickListener, FindCarView {

    @BindView(R.id.tv_usedCar_brand)
    TabItemView tvFindCarBrand;
    @BindView(R.id.tv_usedCar_price)
    TabItemView tvFindCarPrice;
    @BindView(R.id.tv_usedCar_sort)
    TabItemView tvFindCarSort;
    @BindView(R.id.tv_usedCar_more)
    TabItemView tvFindCarMore;
    @BindView(R.id.el_usedCar_filterBar)
    ExpandableLayout elFindCarFilterBar;
    @BindView(R.id.rv_usedCar_carInfo)
    RecyclerView rvCarInfo;
    @BindView(R.id.ptr_usedCar_refresh)
    PtrClassicFrameLayout ptrUsedCarRefresh;
    @BindView(R.id.stv_usedCar_search)
    SuperTextView stvFindCarSearch;
    @BindView(R.id.include_findCar_sort)
    LinearLayout includeFindCarSort;
    @BindView(R.id.include_findCar_price)
    LinearLayout includeFindCarPrice;
    @BindView(R.id.include_findCar_carType)
    LinearLayout includeFindCarCarType;
    @BindView(R.id.tv_usedCar_type)
    TabItemView tvFindCarType;
    @BindView(R.id.stv_fincar_noRule)
    SuperTextView stvFincarNoRule;
    @BindView(R.id.stv_fincar_newCar)
    SuperTextView stvFincarNewCar;
    @BindView(R.id.stv_fincar_usedCar)
    SuperTextView stvFincarUsedCar;
    @BindView(R.id.stv_finCar_default)
    CheckSuperTextView stvFinCarDefault;
    @BindView(R.id.stv_finCar_new)
    CheckSuperTextView stvFinCarNew;
    @BindView(R.id.stv_finCar_highestCommission)
    CheckSuperTextView stvFinCarHighestCommission;
    @BindView(R.id.stv_finCar_highest)
    CheckSuperTextView stvFinCarHighest;
    @BindView(R.id.stv_finCar_minimum)
    CheckSuperTextView stvFinCarMinimum;
    @BindView(R.id.stv_finCar_minAutoAge)
    CheckSuperTextView stvFinCarMinAutoAge;
    @BindView(R.id.stv_finCar_minMileage)
    CheckSuperTextView stvFinCarMinMileage;
    @BindView(R.id.stv_finCar_maxAutoAge)
    CheckSuperTextView stvFinCarMaxAutoAge;
    @BindView(R.id.stv_finCar_maxMileage)
    CheckSuperTextView stvFinCarMaxMileage;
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
    @BindView(R.id.tv_findCarPrice_maxPrice)
    EditText etMaxPrice;
    @BindView(R.id.tv_findCarPrice_minPrice)
    EditText etMinPrice;
    @BindView(R.id.sb_findCar_priceRangeConfirm)
    SuperButton sbPriceRangeConfirm;

    @BindString(R.string.share_content)
    String shareContent;

    Unbinder unbinder;
    /**
     * Created in onCreate with this activity as its view; every list request in this class goes
     * through it.
     */
    private FindCarPresenter findCarPresenter;
    /**
     * Rebuilt on every showNewCarList call, so addNewCar always appends to the adapter of the
     * latest first page.
     */
    private FindCarAdapter findCarAdapter;
    private DialogUtil dialogUtil;
    /**
     * Built the first time an unverified user taps a car, then reshown on later taps instead of
     * being rebuilt.
     */
    private AlertDialog authDialog;
    /**
     * The currently selected car-type option; it is deselected when another option is picked,
     * keeping one highlighted at a time.
     */
    private View lastCarType;
    /**
     * The last price, sort or type tab tapped, used to tell a repeat tap from a switch between tabs.
     */
    private View lastClickTab;
    //保存筛选条件参数
    JsonObject asJsonObject;
    /**
     * The currently selected price option or confirm button, deselected when a new price choice
     * succeeds.
     */
    private View lastClickPriceRange;
    /**
     * Created lazily by showLoading and reused for every later request.
     */
    private AlertDialog loadingDialog;
    /**
     * Shared with ShareDialogOnClickListener; each share tap builds a new dialog and overwrites
     * this field.
     */
    private BottomDialog mBottomDialog;
    /**
     * Set from the share dialog layout in bindView and read again when a share button is tapped,
     * so text edits made in between are what gets shared.
     */
    private EditText etContent;
    /**
     * Filled by regToWx during onCreate and passed to WxShareUtil on every WeChat share.
     */
    private IWXAPI api;

    /**
     * Empty; all view setup is done in onCreate after ButterKnife.bind.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_used_car;
    }

    /**
     * No presenter is handed to the base class; the FindCarPresenter is made directly in onCreate
     * instead.
     */
    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any @BindView field is used below, such as tvFindCarType and
        // rvCarInfo.
        ButterKnife.bind(this);
        //注册到微信
        regToWx();
        dialogUtil = new DialogUtil();
        // The type tab label starts on the used-car option to match the carType of 2 in the
        // default request.
        tvFindCarType.setTabText("二手车");
        findCarPresenter = new FindCarPresenter(this);
        // Besides loading the first page, this call seeds asJsonObject; every later handler edits
        // that object, so it must exist before any click arrives.
        findCarPresenter.getNewCarList(generateDefaultNewListRequestBeanJsonString());

        rvCarInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //设置点击CarList收展筛选器
                boolean result = false;
                // Reacts only to ACTION_DOWN while the panel is open; returning true consumes the
                // touch, so the tap closes the panel rather than reaching the list.
                if (event.getAction() == MotionEvent.ACTION_DOWN &&
                        elFindCarFilterBar.getState() == ExpandableLayout.State.EXPANDED){
                    collapseExpandableLayout();
                    // lastClickTab is only assigned from the price, sort and type tabs, which are
                    // TabItemViews, so this cast holds. Those are also the only tabs that expand
                    // the panel.
                    tabArrowToggle((TabItemView) lastClickTab);
                    result = true;
                }
                return result;
            }
        });

        ptrUsedCarRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {

                // Rebuilding the defaults replaces asJsonObject and drops every filter, brand,
                // search keyword and page number chosen so far.
                String jsonNewCar = generateDefaultNewListRequestBeanJsonString();
                // Only the brand, price and sort labels are reset here; the type tab keeps
                // whatever label it last showed.
                setDefaultTabText();
                findCarPresenter.getNewCarList(jsonNewCar);
                // The refresh indicator is stopped as soon as the request is handed to the
                // presenter, without waiting for showNewCarList.
                ptrFrameLayout.refreshComplete();
            }
        });
    }

    /**
     * Restores the placeholder labels of three tabs; the type and more tabs are left unchanged.
     */
    private void setDefaultTabText() {
        tvFindCarBrand.setTabText("品牌");
        tvFindCarPrice.setTabText("价格");
        tvFindCarSort.setTabText("排序");
    }

    /**
     * Keeps the sort options single-select: all nine are unchecked first, then only the given one
     * is checked.
     */
    private void setSortChecked(CheckSuperTextView ctv){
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
    /**
     * 注册微信
     */
    private void regToWx() {
        //通过AppID获得IWXAPI实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        //将应用注册到微信
        api.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * Serializes the current filters for a request and logs the JSON under the tag "Check".
     */
    private String generateJsonObjectToString(JsonObject asJsonObject) {
        Gson gson = new Gson();
        String s = gson.toJson(asJsonObject);
        Log.d("Check", "s:" + s);
        return s;
    }

    /**
     * Builds the starting request: first page, sortType 1 and carType 2, with every other field of
     * NewCarResBean pruned when it holds -101.
     */
    private String generateDefaultNewListRequestBeanJsonString() {
        NewCarResBean newCarResBean = new NewCarResBean();
        newCarResBean.setPage(1);
        newCarResBean.setSortType(1);
        newCarResBean.setCarType(2);
        Gson gson = new Gson();
        String s = gson.toJson(newCarResBean);
        // Replaces asJsonObject outright, which is why calling this method also clears all
        // filters.
        asJsonObject = new JsonParser().parse(s).getAsJsonObject();
        Set<Map.Entry<String, JsonElement>> entries = asJsonObject.entrySet();
        Iterator<Map.Entry<String, JsonElement>> iterator = entries.iterator();
        List<String> removeKeys = new ArrayList<>();
        // Keys are collected during the loop and removed afterwards, so the entry set is not
        // changed while it is being iterated.
        while (iterator.hasNext()) {
            Map.Entry<String, JsonElement> next = iterator.next();
            // A value of -101 marks a field as unset; such keys are dropped so the request carries
            // only fields that were given. Page 1, sortType 1 and carType 2 always stay.
            if(next.getValue().getAsInt() == -101 || next.getValue().getAsString() == null){
                removeKeys.add(next.getKey());
            }
        }
        for (String key : removeKeys) {
            asJsonObject.remove(key);
        }
        // Re-serializes after pruning so the returned string matches the pruned asJsonObject.
        s = gson.toJson(asJsonObject);
        Log.d("Check", s);
        return s;
    }

    /**
     * 通过品牌车系车型id查询所属车辆列表
     *
     * @param brandId
     * @param setId
     * @param modelId
     */
    public void findCarForBrand(int brandId, int setId, int modelId) {
        // -101 means an id was not given; such an id leaves any earlier value of that key in place
        // instead of removing it. The page and the other keys are not touched.
        if(brandId != -101){
            addOrUpdateParameter("brandId", brandId);
        }
        if(setId != -101){
            addOrUpdateParameter("setId", setId);
        }
        if(modelId != -101){
            addOrUpdateParameter("modelId", modelId);
        }
        // Sends the updated filters straight to the presenter without the logging that
        // generateJsonObjectToString adds.
        Gson gson = new Gson();
        String s = gson.toJson(asJsonObject);
        findCarPresenter.getNewCarList(s);
    }

    /**
     * 更新json参数
     * @param key
     * @param value
     */
    private void addOrUpdateParameter(String key, String value){
        // Stores the value as a JSON string, e.g. carType "2" is sent as "carType":"2" rather than
        // a number. A null key or value is skipped, so passing null never clears a key.
        if(key != null && value != null){
            asJsonObject.addProperty(key, value);
        }
    }
    /**
     * 更新json参数
     * @param key
     * @param value
     */
    private void addOrUpdateParameter(String key, int value){
        // Stores a JSON number and overwrites any earlier value of the same key.
        if(key != null){
            asJsonObject.addProperty(key, value);
        }
    }
    /**
     * 更新json参数
     * @param key
     * @param value
     */
    private void addOrUpdateParameter(String key, double value){
        // Also receives long arguments through primitive widening, since no long overload exists.
        // A baseId of 12 is therefore stored as 12.0, and a price of 29999 as 29999.0.
        if(key != null){
            asJsonObject.addProperty(key, value);
        }
    }
    /**
     * 移除json参数
     * @param key
     */
    private void removeParameter(String key){
        // Removing an absent key does nothing, so callers can clear keys without first checking
        // whether they were set.
        if(asJsonObject.has(key)){
            asJsonObject.remove(key);
        }
    }
    @OnClick({R.id.tv_usedCar_brand, R.id.tv_usedCar_type, R.id.tv_usedCar_price, R.id.tv_usedCar_sort, R.id.tv_usedCar_more,
            R.id.stv_fincar_noRule, R.id.stv_fincar_newCar, R.id.stv_fincar_usedCar,
            R.id.stv_finCar_default,R.id.stv_finCar_new, R.id.stv_finCar_highestCommission, R.id.stv_finCar_highest,R.id.stv_finCar_minimum,
            R.id.stv_finCar_minAutoAge, R.id.stv_finCar_minMileage, R.id.stv_finCar_maxAutoAge,R.id.stv_finCar_maxMileage
    , R.id.stv_usedCar_search})
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            // Search results return through onActivityResult with request code 300.
            case R.id.stv_usedCar_search:
                intent = new Intent(this, SearchCarActivity.class);
                startActivityForResult(intent, 300);
                break;
            case R.id.tv_usedCar_brand:
                // Brand choices return with request code 100; the open panel is closed since the
                // brand page covers the screen.
                intent = new Intent(this, SelectionBrandsActivity.class);
                intent.putExtra("setLimit", true);
                startActivityForResult(intent, 100);
                elFindCarFilterBar.collapse();
                break;
            case R.id.tv_usedCar_price:
                // Only the price section of the shared panel is shown; the sort and type sections
                // are hidden.
                includeFindCarPrice.setVisibility(View.VISIBLE);
                includeFindCarSort.setVisibility(View.GONE);
                includeFindCarCarType.setVisibility(View.GONE);
                // A repeat tap on the same tab toggles the panel. A tap on another tab snaps it
                // shut without animation and then animates it open, so the panel reopens showing
                // the new section.
                if (v == lastClickTab || v == null) {
                    elFindCarFilterBar.toggle();
                }else{
                    elFindCarFilterBar.collapse(false);
                    elFindCarFilterBar.expand(true);
                }

                // Remembered for the next tab tap and for the list touch handler, which resets
                // this tab's arrow.
                lastClickTab = v;
                tabArrowToggle(tvFindCarPrice);
                break;
            case R.id.tv_usedCar_sort:
                includeFindCarSort.setVisibility(View.VISIBLE);
                includeFindCarPrice.setVisibility(View.GONE);
                includeFindCarCarType.setVisibility(View.GONE);
                if (v == lastClickTab || v == null) {
                    elFindCarFilterBar.toggle();
                }else{
                    elFindCarFilterBar.collapse(false);
                    elFindCarFilterBar.expand(true);
                }

                lastClickTab = v;
                tabArrowToggle(tvFindCarSort);
                break;
            case R.id.tv_usedCar_type:
                includeFindCarCarType.setVisibility(View.VISIBLE);
                includeFindCarPrice.setVisibility(View.GONE);
                includeFindCarSort.setVisibility(View.GONE);
                if (v == lastClickTab || v == null) {
                    elFindCarFilterBar.toggle();
                }else{
                    elFindCarFilterBar.collapse(false);
                    elFindCarFilterBar.expand(true);
                }

                lastClickTab = v;
                tabArrowToggle(tvFindCarType);
                break;
            case R.id.tv_usedCar_more:
                // The false flag is expected back in the result, where it makes onActivityResult
                // also apply mileage, age and origin.
                intent = new Intent(this, FiltrateActivity.class);
                intent.putExtra("isNewCarFiltrate", false);
                startActivityForResult(intent, 200);
                elFindCarFilterBar.collapse();
                break;
            case R.id.stv_fincar_noRule:
                // The no-limit option removes carType entirely, so the request filters on neither
                // new nor used cars.
                tvFindCarType.setTabText(stvFincarNoRule.getLeftString());
                elFindCarFilterBar.collapse(true);
                v.setSelected(true);
                // lastCarType is null until the first car-type choice, so there is nothing to
                // deselect then.
                if (lastCarType != null) {
                    lastCarType.setSelected(false);
                }
                lastCarType = v;
                tabArrowToggle(tvFindCarType);
                removeParameter("carType");
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_fincar_newCar:
                tvFindCarType.setTabText(stvFincarNewCar.getLeftString());
                elFindCarFilterBar.collapse(true);
                v.setSelected(true);
                if (lastCarType != null) {
                    lastCarType.setSelected(false);
                }
                lastCarType = v;
                tabArrowToggle(tvFindCarType);
                // Stored through the String overload, so carType becomes "1" here, whereas the
                // default request holds the number 2.
                addOrUpdateParameter("carType", "1");
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_fincar_usedCar:
                tvFindCarType.setTabText(stvFincarUsedCar.getLeftString());
                v.setSelected(true);
                elFindCarFilterBar.collapse(true);
                if (lastCarType != null) {
                    lastCarType.setSelected(false);
                }
                lastCarType = v;
                tabArrowToggle(tvFindCarType);
                addOrUpdateParameter("carType", "2");
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_default:
                // Each sort option checks itself, restarts at page 1 and sets sortType: default 1,
                // highest 2, minimum 3, highest commission 4, min mileage 5, max mileage 6, min
                // age 7, max age 8.
                tvFindCarSort.setTabText(stvFinCarDefault.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tvFindCarSort);
                setSortChecked(stvFinCarDefault);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 1);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_highest:
                tvFindCarSort.setTabText(stvFinCarHighest.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tvFindCarSort);
                setSortChecked(stvFinCarHighest);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 2);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_minimum:
                tvFindCarSort.setTabText(stvFinCarMinimum.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tvFindCarSort);
                setSortChecked(stvFinCarMinimum);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 3);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_minMileage:
                tvFindCarSort.setTabText(stvFinCarMinMileage.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tvFindCarSort);
                setSortChecked(stvFinCarMinMileage);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 5);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_maxMileage:
                tvFindCarSort.setTabText(stvFinCarMaxMileage.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tvFindCarSort);
                setSortChecked(stvFinCarMaxMileage);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 6);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_minAutoAge:
                tvFindCarSort.setTabText(stvFinCarMinAutoAge.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tvFindCarSort);
                setSortChecked(stvFinCarMinAutoAge);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 7);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_maxAutoAge:
                tvFindCarSort.setTabText(stvFinCarMaxAutoAge.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tvFindCarSort);
                setSortChecked(stvFinCarMaxAutoAge);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 8);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            // Sends sortType 1, the same code as the default option; only the label and checked
            // state differ.
            case R.id.stv_finCar_new:
                tvFindCarSort.setTabText(stvFinCarNew.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tvFindCarSort);
                setSortChecked(stvFinCarNew);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 1);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_highestCommission:
                tvFindCarSort.setTabText(stvFinCarHighestCommission.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tvFindCarSort);
                setSortChecked(stvFinCarHighestCommission);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 4);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
        }
    }

    /**
     * 标题两侧箭头切换动画
     *
     * @param tab
     */
    private void tabArrowToggle(TabItemView tab) {

        // Toggles the tapped tab's arrow and shrinks the other two, so at most one of the price,
        // sort and type tabs points open.
        if (tab == tvFindCarSort) {
            tab.arrowToggle();
            tvFindCarPrice.arrowShrink();
            tvFindCarType.arrowShrink();
        }
        if (tab == tvFindCarPrice) {
            tab.arrowToggle();
            tvFindCarSort.arrowShrink();
            tvFindCarType.arrowShrink();
        }
        if (tab == tvFindCarType) {
            tab.arrowToggle();
            tvFindCarSort.arrowShrink();
            tvFindCarPrice.arrowShrink();
        }
        // All three labels are recolored after their arrows change; the brand and more tabs are
        // never touched here.
        tvFindCarPrice.changeTextColor();
        tvFindCarSort.changeTextColor();
        tvFindCarType.changeTextColor();
    }

    /**
     * Collapses with animation only when the panel is open; at any other time the call does
     * nothing.
     */
    private void collapseExpandableLayout(){
        if(elFindCarFilterBar.getState() == ExpandableLayout.State.EXPANDED){
            elFindCarFilterBar.collapse(true);
        }
    }

    /**
     * Handles the preset price ranges, the no-limit option and the custom range confirm button;
     * all three paths end in one shared request tail.
     */
    @OnClick({R.id.sb_findCar_less3, R.id.sb_findCar_3_5, R.id.sb_findCar_5_8, R.id.sb_findCar_8_12, R.id.sb_findCar_12_15,
    R.id.sb_findCar_15_20, R.id.sb_findCar_20_25, R.id.sb_findCar_25_30, R.id.sb_findCar_moreThan30,
    R.id.stv_findCar_priceNoRule, R.id.sb_findCar_priceRangeConfirm})
    public void priceOnclick(View v){
        // These zeros are never sent: the no-limit path removes both price keys instead of using
        // them.
        double minPrice = 0;
        double maxPrice = 0;
        boolean isNo = false;
        switch (v.getId()){
            case R.id.stv_findCar_priceNoRule:
                isNo = true;
                tvFindCarPrice.setTabText(stvPriceNoRule.getLeftString());
                break;
            case R.id.sb_findCar_less3:
                // Each preset takes its tab label from the button's center text and sets its
                // bounds in yuan. Each upper bound sits one below the next lower bound so ranges
                // never overlap, e.g. the 3_5 button sends 30000 to 49999.
                tvFindCarPrice.setTabText(sbFindCarLess3.getCenterTextView().getText().toString());
                minPrice = 0;
                maxPrice = 29999;
                break;
            case R.id.sb_findCar_3_5:
                tvFindCarPrice.setTabText(sbFindCar3to5.getCenterTextView().getText().toString());
                minPrice = 30000;
                maxPrice = 49999;
                break;
            case R.id.sb_findCar_5_8:
                tvFindCarPrice.setTabText(sbFindCar5to8.getCenterTextView().getText().toString());
                minPrice = 50000;
                maxPrice = 79999;
                break;
            case R.id.sb_findCar_8_12:
                tvFindCarPrice.setTabText(sbFindCar8to12.getCenterTextView().getText().toString());
                minPrice = 80000;
                maxPrice = 119999;
                break;
            case R.id.sb_findCar_12_15:
                tvFindCarPrice.setTabText(sbFindCar12to15.getCenterTextView().getText().toString());
                minPrice = 120000;
                maxPrice = 149999;
                break;
            case R.id.sb_findCar_15_20:
                tvFindCarPrice.setTabText(sbFindCar15to20.getCenterTextView().getText().toString());
                minPrice = 150000;
                maxPrice = 199999;
                break;
            case R.id.sb_findCar_20_25:
                tvFindCarPrice.setTabText(sbFindCar20to25.getCenterTextView().getText().toString());
                minPrice = 200000;
                maxPrice = 249999;
                break;
            case R.id.sb_findCar_25_30:
                tvFindCarPrice.setTabText(sbFindCar25to30.getCenterTextView().getText().toString());
                minPrice = 250000;
                maxPrice = 299999;
                break;
            case R.id.sb_findCar_moreThan30:
                tvFindCarPrice.setTabText(sbFindCarMoreThan30.getCenterTextView().getText().toString());
                // The top range has no real ceiling, so 99999999 serves as its upper bound.
                minPrice = 300000;
                maxPrice = 99999999;
                break;
            case R.id.sb_findCar_priceRangeConfirm:
                // Custom bounds are typed in units of 10000, so entries 5 and 8 send 50000 and
                // 80000. Invalid input returns early, leaving the panel, the selection and the
                // request unchanged.
                if(checkPriceRangeFiled()){
                    minPrice = Integer.valueOf(etMinPrice.getText().toString()) * 10000;
                    maxPrice = Integer.valueOf(etMaxPrice.getText().toString()) * 10000;
                }else{
                    return;
                }

                break;
        }

        // Shared tail: close the panel, move the highlight to the tapped view, reset the arrow and
        // restart at page 1.
        elFindCarFilterBar.collapse(true);
        if (lastClickPriceRange != null) {
            lastClickPriceRange.setSelected(false);
        }
        // For a custom range it is the confirm button itself that becomes the highlighted price
        // choice.
        v.setSelected(true);
        lastClickPriceRange = v;
        tabArrowToggle(tvFindCarPrice);
        addOrUpdateParameter("page", 1);
        // No-limit removes both bounds; any other choice overwrites both, stored as doubles.
        if(!isNo) {
            addOrUpdateParameter("priceStart", minPrice);
            addOrUpdateParameter("priceEnd", maxPrice);
        }
        else{
            removeParameter("priceStart");
            removeParameter("priceEnd");
        }

        findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
    }
    /**
     * Called for each fresh first page. A new adapter and fresh listeners are installed each time,
     * so earlier pages are discarded.
     */
    @Override
    public void showNewCarList(final NewCarSource.DataBean bean) {
        rvCarInfo.setLayoutManager(new LinearLayoutManager(this));
        findCarAdapter = new FindCarAdapter(this, R.layout.findcar_item, bean.getItems());
        // Shown by the adapter when the returned item list is empty.
        findCarAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_layout, null));

        rvCarInfo.setAdapter(findCarAdapter);

        findCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Logged-out users go to login. Auth status 0 asks the user to verify, 1 opens the
                // submitted-state page and 2 opens the car details; any other status does nothing.
                if (!isLogin()) {
                    startActivity(MainActivity.class);
                } else {
                    switch (getAuthStatus()) {
                        case 0:
                            // The dialog is built once and reshown on later taps; its listener
                            // only decides where to go next.
                            if (authDialog == null) {
                                authDialog = dialogUtil.showYesOrNoDialog(UsedCarActivity.this, "认证", "请先认证才能进行下一步操作 ", new DialogUtil.YesOrNoOnClickListener() {
                                    @Override
                                    public void onClick(View view, int action) {
                                        // Action 1 opens verification; the dialog is dismissed
                                        // whichever button was pressed.
                                        if (action == 1) {
                                            startActivity(AuthActivity.class);
                                        }
                                        authDialog.dismiss();
                                    }
                                });
                            } else {
                                authDialog.show();
                            }
                            break;
                        case 1:
                            startActivity(AuthSubmitActivity.class);
                            break;
                        case 2:
                            NewCarSource.DataBean.ItemsBean bean = (NewCarSource.DataBean.ItemsBean) adapter.getItem(position);
                            Intent intent = new Intent(UsedCarActivity.this, CarDetailsActivity.class);
                            // The id is passed as a long extra, so the details page must read it
                            // with a long getter.
                            intent.putExtra("resourceId", (long)bean.getResourceId());
                            startActivity(intent);
                            break;
                    }
                }
            }
        });

        findCarAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // "page" is set by the defaults and never removed, so it is always present. The
                // counter is advanced before the request, e.g. page 3 becomes 4 and stays stored
                // until a filter handler resets it to 1.
                int page = asJsonObject.get("page").getAsInt();
                addOrUpdateParameter("page", ++page);
                Gson gson = new Gson();
                String s = gson.toJson(asJsonObject);
                // Sent through pageTurning instead of getNewCarList; the request is serialized
                // directly, without logging.
                findCarPresenter.pageTurning(s);
            }
        }, rvCarInfo);

        findCarAdapter.setOnItemChildClickListener(new OnBaseQuickItemChildMultiClickListener() {
            @Override
            public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the share icon is handled; taps on other child views of an item do nothing.
                final NewCarSource.DataBean.ItemsBean itemBean = (NewCarSource.DataBean.ItemsBean) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.iv_findCarItem_share:
                        // Sharing is offered only when authCheck passes; otherwise the tap has no
                        // effect here.
                        if(authCheck()){
                            mBottomDialog = BottomDialog.create(getSupportFragmentManager())
                                    .setViewListener(new BottomDialog.ViewListener() {
                                        @Override
                                        public void bindView(View v) {
                                            // Kept in a field so ShareDialogOnClickListener can
                                            // enable the field and read its text later.
                                            etContent = v.findViewById(R.id.et_shareDialog_content);
                                            EditText etTitle = v.findViewById(R.id.et_shareDialog_title);
                                            ImageView ivEdit = v.findViewById(R.id.iv_shareDialog_edit);
                                            ImageView ivIcon = v.findViewById(R.id.iv_shareDialog_icon);
                                            TextView tvCancel = v.findViewById(R.id.tv_shareDialog_cancel);
                                            TextView tvFriend = v.findViewById(R.id.tv_shareDialog_wxFriend);
                                            TextView tvHub = v.findViewById(R.id.tv_shareDialog_wxHub);
                                            TextView tvPic = v.findViewById(R.id.tv_shareDialog_wxPic);

                                            Glide.with(UsedCarActivity.this).load(itemBean.getCarPic()).into(ivIcon);
                                            // The layout's starting text acts as a format
                                            // template, and the car's brand, set and model names
                                            // joined together fill its placeholder.
                                            etContent.setText(String.format(etContent.getText().toString(),
                                                    itemBean.getBrandName() + itemBean.getSetName() + itemBean.getModelName()));
                                            //分享信息
                                            String description = FindCarAdapter.wxShareDesc(itemBean);
                                            // The share link combines the car's resource id with
                                            // the share number stored in DataBeanPreferences.
                                            String shareUrl = URLUtil.getWeChatShareUrl(String.valueOf(itemBean.getResourceId()), DataBeanPreferences.get().getShareNo());
                                            // One listener serves all five controls and tells them
                                            // apart by view id.
                                            ShareDialogOnClickListener shareDialogOnClickListener =
                                                    new ShareDialogOnClickListener(itemBean.getCarPic(),
                                                            etContent.getText().toString(), description, shareUrl, itemBean.getCarPicList(),
                                                            itemBean);
                                            tvCancel.setOnClickListener(shareDialogOnClickListener);
                                            tvFriend.setOnClickListener(shareDialogOnClickListener);
                                            tvHub.setOnClickListener(shareDialogOnClickListener);
                                            tvPic.setOnClickListener(shareDialogOnClickListener);
                                            ivEdit.setOnClickListener(shareDialogOnClickListener);
                                        }
                                    })
                                    .setLayoutRes(R.layout.share_dialog);
                            mBottomDialog.show();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Holds the image, description, link, picture list and item for one car's share dialog. Each
     * WeChat branch loads the image as a bitmap before handing off to WxShareUtil.
     */
    class ShareDialogOnClickListener implements View.OnClickListener{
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
            switch (v.getId()){
                case R.id.iv_shareDialog_edit:
                    // Enabling the field and raising the keyboard lets the user rewrite the share
                    // text before picking a target.
                    etContent.setEnabled(true);
                    KeyBoardUtil.showSoftInputFromWindow(UsedCarActivity.this, etContent);
                    break;
                case R.id.tv_shareDialog_cancel:
                    mBottomDialog.dismiss();
                    break;
                case R.id.tv_shareDialog_wxFriend:
                    // The share starts only after Glide has delivered the bitmap. The text is read
                    // from etContent at that moment, so edits made after the dialog opened are
                    // included; this button passes 0 to WxShareUtil.
                    Glide.with(UsedCarActivity.this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("resourceId", bean.getResourceId());
                            boolean isInstall = WxShareUtil.wxShare(UsedCarActivity.this,api,
                                    etContent.getText().toString(), description, shareUrl, resource,
                                    0, bundle);
                            // A false result from WxShareUtil triggers a toast asking the user to
                            // install WeChat; the dialog is dismissed either way.
                            if(!isInstall){
                                Toast.makeText(UsedCarActivity.this, "请安装微信", Toast.LENGTH_SHORT).show();
                            }
                            mBottomDialog.dismiss();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            Toast.makeText(UsedCarActivity.this, "图片加载失败", Toast.LENGTH_SHORT).show();
                            mBottomDialog.dismiss();
                        }
                    });
                    break;
                case R.id.tv_shareDialog_wxHub:
                    // Identical to the previous branch except that 1 is passed to WxShareUtil.
                    Glide.with(UsedCarActivity.this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("resourceId", bean.getResourceId());
                            boolean isInstall = WxShareUtil.wxShare(UsedCarActivity.this,api,
                                    etContent.getText().toString(), description, shareUrl, resource,
                                    1, bundle);
                            if(!isInstall){
                                Toast.makeText(UsedCarActivity.this, "请安装微信", Toast.LENGTH_SHORT).show();
                            }
                            mBottomDialog.dismiss();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            Toast.makeText(UsedCarActivity.this, "图片加载失败", Toast.LENGTH_SHORT).show();
                            mBottomDialog.dismiss();
                        }
                    });
                    break;
                case R.id.tv_shareDialog_wxPic:
                    // Opens the picture-sharing page with the car's picture list and item, without
                    // loading any image here.
                    Intent intent = new Intent(UsedCarActivity.this, SharePicActivity.class);
                    intent.putExtra("carPic", carPicList);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                    mBottomDialog.dismiss();
                    break;
            }
        }
    }

    /**
     * Appends the next page. loadMoreEnd stops further load requests once the last page has
     * arrived, while loadMoreComplete lets the adapter ask again.
     */
    @Override
    public void addNewCar(NewCarSource.DataBean bean, boolean isLast) {
        findCarAdapter.addData(bean.getItems());
        if (isLast) {
            findCarAdapter.loadMoreEnd();
        } else {
            findCarAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reshown for every later request.
        if (loadingDialog == null) {
            loadingDialog = dialogUtil.showLoadingDialog(this, false);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Guarded because dismissLoading may be called before showLoading ever created the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getUrlConfig(UrlConfigBean bean) {

    }

    @Override
    public void getTokenSuccess(int action, String token) {

    }

    @Override
    public void getTokenFailed(int action) {

    }

    /**
     * Accepts only whole numbers with min strictly below max; 5 and 5 fail, as do empty or
     * non-numeric fields through NumberFormatException. Every failure shows the same toast and
     * returns false.
     */
    private boolean checkPriceRangeFiled(){
        boolean isSuccess = false;
        try {
            if(Integer.valueOf(etMinPrice.getText().toString()) >= Integer.valueOf(etMaxPrice.getText().toString())){
                Toast.makeText(this, "请设置合适的价格区间", Toast.LENGTH_SHORT).show();
            }else{
                isSuccess = true;
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, "请设置合适的价格区间", Toast.LENGTH_SHORT).show();
        }
        return isSuccess;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Brand result. Ids form a hierarchy: a missing brand clears brand, set and model, and a
        // missing set clears set and model. For example brandId 5 with no setId keeps brandId 5
        // and removes the other two.
        if(requestCode == 100 && resultCode == RESULT_OK) {
            int brandId = -101;
            int setId = -101;
            int modelId = -101;
            // Each id falls back to -101 when absent, the same unset marker used by the defaults.
            if (data.hasExtra("brandId")) {
                brandId = data.getIntExtra("brandId", -101);
            }
            if (data.hasExtra("setId")) {
                setId = data.getIntExtra("setId", -101);
            }
            if (data.hasExtra("modelId")) {
                modelId = data.getIntExtra("modelId", -101);
            }
            // Logs the three ids as brand|set|model for debugging.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(brandId).append("|").append(setId).append("|").append(modelId);
            Log.d("Check", "find car fragment onActivityResult" + stringBuffer.toString());
            if(brandId != -101){
                addOrUpdateParameter("brandId", brandId);
                if(setId != -101){
                    addOrUpdateParameter("setId", setId);
                    if(modelId != -101){
                        addOrUpdateParameter("modelId", modelId);
                    }else{
                        removeParameter("modelId");
                    }
                }else{
                    removeParameter("setId");
                    removeParameter("modelId");
                }
            }else{
                removeParameter("brandId");
                removeParameter("setId");
                removeParameter("modelId");
            }
            // A brand choice replaces any earlier keyword search, and results restart at page 1.
            removeParameter("searchContent");
            addOrUpdateParameter("page", 1);
            String s = generateJsonObjectToString(asJsonObject);
            Log.d("Check", "s:" + s);
            findCarPresenter.getNewCarList(s);
        }
        // Extra-filter result. Each optional filter overwrites its key only when present, so a
        // filter missing from the result keeps its earlier value instead of being removed.
        if(requestCode == 200 && resultCode == RESULT_OK){
            boolean isNewCarFiltrate = data.getBooleanExtra("isNewCarFiltrate", false);
            String version = null;
            double[] displacement = null;
            String emissionStandard = null;
            String gearbox = null;
            String color = null;
            if(data.hasExtra("version")) {
                version = data.getStringExtra("version");
            }
            if(data.hasExtra("displacement")){
                displacement = data.getDoubleArrayExtra("displacement");
            }
            if(data.hasExtra("emissionStandard")){
                emissionStandard = data.getStringExtra("emissionStandard");
            }
            if(data.hasExtra("gearbox")){
                gearbox = data.getStringExtra("gearbox");
            }
            if(data.hasExtra("color")){
                color = data.getStringExtra("color");
            }

            if(version != null){
                addOrUpdateParameter("carVersionString", version);
            }
            if(displacement != null){
                // The displacement array holds the start bound at index 0 and the end bound at
                // index 1.
                addOrUpdateParameter("displacementStart", displacement[0]);
                addOrUpdateParameter("displacementEnd", displacement[1]);
            }
            if(emissionStandard != null){
                addOrUpdateParameter("dischargeLevelString", emissionStandard);
            }
            if(gearbox != null){
                addOrUpdateParameter("transmissionCaseTypeString", gearbox);
            }
            if(color != null){
                addOrUpdateParameter("carColorString", color);
            }

            // A false or missing flag means the used-car filter page returned. Its mileage and age
            // arrays, also read as start at 0 and end at 1, and its origin are read without
            // presence checks.
            if(!isNewCarFiltrate){
                double[] mileage = data.getDoubleArrayExtra("mileage");
                double[] autoAge = data.getDoubleArrayExtra("autoAge");
                String placeOfOrigin = data.getStringExtra("origin");
                addOrUpdateParameter("mileageTableStart", mileage[0]);
                addOrUpdateParameter("mileageTableEnd", mileage[1]);
                addOrUpdateParameter("startCarAge", autoAge[0]);
                addOrUpdateParameter("endCarAge", autoAge[1]);
                addOrUpdateParameter("carOriginPlaceString", placeOfOrigin);
            }
            // Restarts at page 1 so the filtered list is fetched from its start.
            addOrUpdateParameter("page", 1);
            String s = generateJsonObjectToString(asJsonObject);
            Log.d("Check", "s:" + s);
            findCarPresenter.getNewCarList(s);
        }

        // Search result. A keyword sets searchContent; otherwise type and baseId set one id field.
        // Earlier ids and keywords are cleared first.
        if(requestCode == 300 && resultCode == RESULT_OK){
            //1:品 2厂 3系 4车型 通过 baseId查询车辆列表
            removeParameter("searchContent");
            removeParameter("brandId");
            removeParameter("firmId");
            removeParameter("setId");
            removeParameter("modelId");

            if(data.hasExtra("keyword")){
                String searchContent = data.getStringExtra("keyword");
                addOrUpdateParameter("searchContent", searchContent);
            }else{
                // With no keyword, an unmatched or missing type sets no id at all, leaving the id
                // filters cleared.
                int type = data.getIntExtra("type", -101);
                long baseId = data.getLongExtra("baseId", -101);
                switch (type){
                    case 1:
                        // baseId is a long, so it goes through the double overload and is stored
                        // as a JSON decimal.
                        addOrUpdateParameter("brandId", baseId);
                        break;
                    case 2:
                        addOrUpdateParameter("firmId", baseId);
                        break;
                    case 3:
                        addOrUpdateParameter("setId", baseId);
                        break;
                    case 4:
                        addOrUpdateParameter("modelId", baseId);
                        break;
                }
            }

            // Restarts at page 1 before sending the search-based request.
            addOrUpdateParameter("page", 1);
            findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));

        }
    }

}
