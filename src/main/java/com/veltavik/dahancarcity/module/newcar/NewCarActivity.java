/*
 * Shows a list of new car listings fetched through FindCarPresenter and lets the user narrow it
 * with tab panels, preset price buttons, sort and type options, and the brand, more-filter and
 * search screens. All request state lives in one JsonObject, asJsonObject, which
 * generateDefaultNewListRequestBeanJsonString creates. Every filter action edits keys in it,
 * usually resets page to 1, and sends its JSON text to getNewCarList; the reply arrives in
 * showNewCarList, which builds a fresh adapter. Load-more raises page and calls pageTurning, whose
 * reply is appended in addNewCar. Item taps are gated on login and authentication status, and the
 * share icon opens a bottom dialog whose buttons ShareDialogOnClickListener handles through the
 * WeChat handle registered in onCreate.
 */
package com.veltavik.dahancarcity.module.newcar;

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
 * 发现车源页面（新车）
 */

public class NewCarActivity extends BaseActivity implements View.OnClickListener, FindCarView {

    /**
     * Panel that slides down under the tab bar; what it shows depends on which of the three
     * include layouts onClick has made visible.
     */
    @BindView(R.id.el_newCar_filterBar)
    ExpandableLayout elFindCarFilterBar;
    @BindView(R.id.rv_newCar_carInfo)
    RecyclerView rvCarInfo;
    @BindView(R.id.tv_newCar_brand)
    TabItemView tvFindCarBrand;
    @BindView(R.id.tv_newCar_price)
    TabItemView tvFindCarPrice;
    @BindView(R.id.tv_newCar_sort)
    TabItemView tvFindCarSort;
    @BindView(R.id.tv_newCar_type)
    TabItemView tvFindCarType;
    @BindView(R.id.tv_newCar_more)
    TabItemView tvFindCarMore;
    @BindView(R.id.ptr_newCar_refresh)
    PtrClassicFrameLayout ptrNewCarRefresh;
    @BindView(R.id.stv_newCar_search)
    SuperTextView stvFindCarSearch;

    /**
     * Only one of these three panels is meant to be VISIBLE at a time: each tab case in onClick
     * shows its own panel and hides the other two before expanding.
     */
    @BindView(R.id.include_findCar_price)
    LinearLayout includeFindCarPrice;
    @BindView(R.id.include_findCar_sort)
    LinearLayout includeFindCarSort;
    @BindView(R.id.include_findCar_carType)
    LinearLayout includeFindCarCarType;
    /**
     * Sort options; setSortChecked keeps exactly one of these five checked.
     */
    @BindView(R.id.stv_finCar_default)
    CheckSuperTextView stvFinCarDefault;
    @BindView(R.id.stv_finCar_highest)
    CheckSuperTextView stvFinCarHighest;
    @BindView(R.id.stv_finCar_minimum)
    CheckSuperTextView stvFinCarMinimum;
    @BindView(R.id.stv_finCar_highestCommission)
    CheckSuperTextView stvFinCarHighestCommission;
    @BindView(R.id.stv_finCar_new)
    CheckSuperTextView stvFinCarNew;
    @BindView(R.id.tv_findCarPrice_maxPrice)
    EditText etMaxPrice;
    @BindView(R.id.tv_findCarPrice_minPrice)
    EditText etMinPrice;
    @BindView(R.id.sb_findCar_priceRangeConfirm)
    SuperButton sbPriceRangeConfirm;
    /**
     * Car type options; the selected state moves between them through lastCarType.
     */
    @BindView(R.id.stv_fincar_usedCar)
    SuperTextView stvFincarUsedCar;
    @BindView(R.id.stv_fincar_newCar)
    SuperTextView stvFincarNewCar;
    @BindView(R.id.stv_fincar_noRule)
    SuperTextView stvFincarNoRule;

    /**
     * Preset price buttons; priceOnclick maps each to a fixed start and end value and reads its
     * centre text for the price tab label.
     */
    @BindView(R.id.sb_findCar_12_15)
    SuperTextView sbFindCar12to15;
    @BindView(R.id.sb_findCar_15_20)
    SuperTextView sbFindCar15to20;
    @BindView(R.id.sb_findCar_20_25)
    SuperTextView sbFindCar20to25;
    @BindView(R.id.sb_findCar_25_30)
    SuperTextView sbFindCar25to30;
    @BindView(R.id.sb_findCar_3_5)
    SuperTextView sbFindCar3to5;
    @BindView(R.id.sb_findCar_5_8)
    SuperTextView sbFindCar5to8;
    @BindView(R.id.sb_findCar_8_12)
    SuperTextView sbFindCar8to12;
    @BindView(R.id.sb_findCar_less3)
    SuperTextView sbFindCarLess3;
    @BindView(R.id.sb_findCar_moreThan30)
    SuperTextView sbFindCarMoreThan30;
    /**
     * These four options are hidden in onCreate, so this screen never shows mileage or age choices
     * in its panels.
     */
    @BindView(R.id.stv_finCar_minMileage)
    CheckSuperTextView stvFinCarMinMileage;
    @BindView(R.id.stv_finCar_maxMileage)
    CheckSuperTextView stvFinCarMaxMileage;
    @BindView(R.id.stv_finCar_minAutoAge)
    CheckSuperTextView stvFinCarMinAutoAge;
    @BindView(R.id.stv_finCar_maxAutoAge)
    CheckSuperTextView stvFinCarMaxAutoAge;
    @BindView(R.id.stv_findCar_priceNoRule)
    SuperTextView stvPriceNoRule;

    @BindString(R.string.share_content)
    String shareContent;

    Unbinder unbinder;

    /**
     * Last tab that opened the panel (price, sort or type). onClick compares against it to tell a
     * switch between tabs from a repeat tap, and the list touch listener passes it to
     * tabArrowToggle.
     */
    private View lastClickTab;
    /**
     * Price option last marked selected, so the next choice can clear it.
     */
    private View lastClickPriceRange;
    /**
     * Car type option last marked selected, so the next choice can clear it.
     */
    private View lastCarType;
    private FindCarPresenter findCarPresenter;
    /**
     * Share dialog currently built; every share button path ends by dismissing it.
     */
    private BottomDialog mBottomDialog;
    /**
     * Content field of the share dialog, assigned in bindView; the edit icon enables it and both
     * WeChat buttons read its text at the moment of sending.
     */
    private EditText etContent;
    /**
     * Both dialogs are created on first need and then reused with show().
     */
    private AlertDialog loadingDialog, authDialog;
    private DialogUtil dialogUtil;
    /**
     * Replaced on each showNewCarList call; addNewCar appends to whichever adapter is current at
     * that time.
     */
    private FindCarAdapter findCarAdapter;
    /**
     * WeChat API handle created in regToWx and passed to WxShareUtil by the share callbacks.
     */
    private IWXAPI api;
    /**
     * json对象 用于存储发车参数
     */
    JsonObject asJsonObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the lines below touch any of the view fields.
        ButterKnife.bind(this);
        regToWx();
        //初始化
        dialogUtil = new DialogUtil();
        tvFindCarType.setTabText("新车");
        findCarPresenter = new FindCarPresenter(this);
        // Building the default request also creates asJsonObject; every later handler edits that
        // object, so this call must run before any filter action is handled.
        findCarPresenter.getNewCarList(generateDefaultNewListRequestBeanJsonString());// 请求新车列表
        stvFinCarMinMileage.setVisibility(View.GONE);
        stvFinCarMaxMileage.setVisibility(View.GONE);
        stvFinCarMinAutoAge.setVisibility(View.GONE);
        stvFinCarMaxAutoAge.setVisibility(View.GONE);
        rvCarInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Consuming the DOWN event while the panel is open stops the same tap from also
                // scrolling or clicking a list item; the tap only closes the panel. lastClickTab
                // must be a TabItemView here, which holds because only the price, sort and type
                // tabs store it.
                boolean consumed = false;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                        && elFindCarFilterBar.getState() == 3) {// 3: 已展开
                    collapseExpandableLayout();
                    tabArrowToggle((TabItemView) lastClickTab);// tab动画恢复
                    consumed = true;
                }
                return consumed;
            }
        });
        /**
         * 刷新时回复tab名称至初始状态，重新请求列表
         */
        ptrNewCarRefresh.setPtrHandler(new PtrDefaultHandler() {//设置刷新监听
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {// 下拉刷新
                // Rebuilding the default request replaces asJsonObject, so every filter, sort,
                // type, price and search key set so far is dropped and page goes back to 1.
                String jsonNewCar = generateDefaultNewListRequestBeanJsonString();
                // Only the brand, price and sort labels are restored; the type tab label and the
                // selected or checked states of panel options stay as they were.
                setDefaultTabText();// 批量恢复Tab文字
                findCarPresenter.getNewCarList(jsonNewCar);
                // Called right after the request is sent, so the pull indicator closes without
                // waiting for the reply.
                frame.refreshComplete();
            }
        });


    }

    //向微信注册
    private void regToWx() {
        // The same id string is given to createWXAPI and registerApp; the handle is kept in api
        // for the share callbacks.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    protected void initViews() {


    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_new_car;
    }

    @Override
    protected BasePresenter attachPresenter() {
        // No presenter goes to the base class; this screen creates and holds its own
        // FindCarPresenter in onCreate.
        return null;
    }

    /**
     * JsonObject转String
     */

    private String generateJsonObjectToString(JsonObject asJsonObject) {
        // Serialises the shared object without changing it and logs the text under tag Check;
        // callers send the returned text as the request body.
        Gson gson = new Gson();
        String s = gson.toJson(asJsonObject);
        Log.d("Check", "s:" + s);
        return s;
    }

    /**
     * 生成默认新车列表请求参数
     */

    private String generateDefaultNewListRequestBeanJsonString() {
        // Default request: page 1, sortType 1, carType 1; any other bean field is expected to hold
        // -101 when unset so the loop below drops it.
        NewCarResBean newCarResBean = new NewCarResBean();
        newCarResBean.setPage(1);
        newCarResBean.setSortType(1);
        newCarResBean.setCarType(1);
        Gson gson = new Gson();
        String s = gson.toJson(newCarResBean);
        // Parsing the bean's JSON back into a JsonObject lets later handlers add and remove single
        // keys; this assignment replaces the previous asJsonObject, wiping all filters.
        asJsonObject = new JsonParser().parse(s).getAsJsonObject();//转换成JsonObject
        Set<Map.Entry<String, JsonElement>> entries = asJsonObject.entrySet();//移出缺省值
        Iterator<Map.Entry<String, JsonElement>> iterator = entries.iterator();//利用Iterator进行删除
        List<String> removeKeys = new ArrayList<>();
        Map.Entry<String, JsonElement> next;
        // Keys are gathered first and removed after the loop, because removing through
        // asJsonObject while this iterator walks its entry set would change the set under the
        // iterator.
        while (iterator.hasNext()) {
            next = iterator.next();
            // -101 marks an unset field, the same marker findCarForBrand and onActivityResult use
            // for a missing id, so only set values reach the request.
            if (next.getValue().getAsInt() == -101 || next.getValue().getAsString() == null) {
                removeKeys.add(next.getKey());
            }
        }
        for (String key : removeKeys) {
            asJsonObject.remove(key);
        }
        s = gson.toJson(asJsonObject);
        Log.d("Check", s);
        return s;
    }

    /**
     * 批量设置三个tab文字为默认文字(品牌，价格，排序)
     */
    private void setDefaultTabText() {
        // The type tab is left out here; it keeps whatever label it had.
        tvFindCarBrand.setTabText("品牌");
        tvFindCarPrice.setTabText("价格");
        tvFindCarSort.setTabText("排序");
    }

    /**
     * stv对号的互斥处理
     */

    private void setSortChecked(CheckSuperTextView ctv) {
        // Clearing all five before checking ctv leaves exactly one sort option checked, whichever
        // was checked before.
        stvFinCarDefault.setCheck(false);
        stvFinCarHighest.setCheck(false);
        stvFinCarMinimum.setCheck(false);
        stvFinCarHighestCommission.setCheck(false);
        stvFinCarNew.setCheck(false);
        ctv.setCheck(true);
    }

    /**
     * 根据品牌筛选车源（默认新车）
     */
    public void findCarForBrand(int brandId, int setId, int modelId) {
        // A level passed as -101 is left as it already is in asJsonObject rather than removed,
        // unlike the brand result in onActivityResult, which removes lower levels; page is not
        // touched here.
        if (brandId != -101) {
            addOrUpdateParameter("brandId", brandId);
        }
        if (setId != -101) {
            addOrUpdateParameter("setId", setId);
        }
        if (modelId != -101) {
            addOrUpdateParameter("modelId", modelId);
        }
        Gson gson = new Gson();
        String s = gson.toJson(asJsonObject);
        findCarPresenter.getNewCarList(s);
    }

    /**
     * 用json对象进行字段添加及类型适配
     */
    private void addOrUpdateParameter(String key, String value) {
        // Skips the call when key or value is null; values added here go into the JSON as strings,
        // so carType is sent as "1" or "2" while sortType is a number.
        if (key != null && value != null) {
            asJsonObject.addProperty(key, value);
        }
    }

    private void addOrUpdateParameter(String key, int value) {
        if (key != null) {
            asJsonObject.addProperty(key, value);
        }
    }

    /**
     * Also receives the long ids from the search result, since a long argument widens to double
     * and no long overload exists; Gson then writes an id 12 as 12.0.
     */
    private void addOrUpdateParameter(String key, double value) {
        if (key != null) {
            asJsonObject.addProperty(key, value);
        }
    }


    private void removeParameter(String key) {
        // Removing an absent key is a no-op, so callers can clear keys without knowing whether
        // they were set.
        if (asJsonObject.has(key)) {
            asJsonObject.remove(key);
        }
    }

    @OnClick({R.id.stv_newCar_search, R.id.tv_newCar_brand, R.id.tv_newCar_price, R.id.tv_newCar_sort,
            R.id.tv_newCar_type, R.id.tv_newCar_more, R.id.stv_fincar_noRule, R.id.stv_fincar_newCar,
            R.id.stv_fincar_usedCar, R.id.stv_finCar_default, R.id.stv_finCar_highest,
            R.id.stv_finCar_minimum, R.id.stv_finCar_new, R.id.stv_finCar_highestCommission
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_newCar_brand:// 品牌
                // setLimit is sent as true; the chosen ids come back under request code 100 in
                // onActivityResult. The panel is closed so it is not left open behind the new
                // screen.
                Intent intent = new Intent(this, SelectionBrandsActivity.class);
                intent.putExtra("setLimit", true);
                startActivityForResult(intent, 100);
                elFindCarFilterBar.collapse();
                break;
            case R.id.tv_newCar_price:// 价格
                includeFindCarPrice.setVisibility(View.VISIBLE);
                includeFindCarSort.setVisibility(View.GONE);
                includeFindCarCarType.setVisibility(View.GONE);
                // Switching from another tab collapses the panel at once without animation and
                // then expands it with animation, so it appears to swap content; a repeat tap on
                // the same tab toggles it closed or open.
                if (view != lastClickTab && view != null) {//当选择不同的tab时先收起，再展开实现切换
                    elFindCarFilterBar.collapse(false);
                    elFindCarFilterBar.expand(true);
                } else {
                    elFindCarFilterBar.toggle();
                }
                // Stored before the arrow update so the next tap and the list touch listener can
                // compare against this tab.
                lastClickTab = view;
                tabArrowToggle(tvFindCarPrice);
                break;
            case R.id.tv_newCar_sort:// 排序
                includeFindCarSort.setVisibility(View.VISIBLE);
                includeFindCarPrice.setVisibility(View.GONE);
                includeFindCarCarType.setVisibility(View.GONE);
                if (view != lastClickTab && view != null) {
                    elFindCarFilterBar.collapse(false);
                    elFindCarFilterBar.expand(true);
                } else {
                    elFindCarFilterBar.toggle();
                }
                lastClickTab = view;
                tabArrowToggle(tvFindCarSort);
                break;
            case R.id.tv_newCar_type:// 车源类型
                includeFindCarCarType.setVisibility(View.VISIBLE);
                includeFindCarPrice.setVisibility(View.GONE);
                includeFindCarSort.setVisibility(View.GONE);
                if (view != lastClickTab && view != null) {
                    elFindCarFilterBar.collapse(false);
                    elFindCarFilterBar.expand(true);
                } else {
                    elFindCarFilterBar.toggle();
                }
                lastClickTab = view;
                tabArrowToggle(tvFindCarType);
                break;
            case R.id.tv_newCar_more:// 更多
                Intent intent1 = new Intent(this, FiltrateActivity.class);
                intent1.putExtra("isNewCarFiltrate", true);
                // Result comes back under request code 200; isNewCarFiltrate true is sent with it.
                startActivityForResult(intent1, 200);
                elFindCarFilterBar.collapse();
                break;
            case R.id.stv_newCar_search:// 搜索
                Intent intent2 = new Intent(this, SearchCarActivity.class);
                // Result comes back under request code 300 in onActivityResult.
                startActivityForResult(intent2, 300);
                break;
            case R.id.stv_fincar_noRule:// 车源类型
                // Each car type option labels the tab with its own text, closes the panel, moves
                // the selected state from lastCarType to itself, resets the arrows and then edits
                // carType; this option removes carType, and page is not reset.
                tvFindCarType.setTabText(stvFincarNoRule.getLeftString());
                elFindCarFilterBar.collapse(true);
                view.setSelected(true);
                if (lastCarType != null) {
                    lastCarType.setSelected(false);
                }
                lastCarType = view;
                tabArrowToggle(tvFindCarType);
                removeParameter("carType");//不传carType返回所有车源
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_fincar_newCar:// 新车
                tvFindCarType.setTabText(stvFincarNewCar.getLeftString());
                elFindCarFilterBar.collapse(true);
                view.setSelected(true);
                if (lastCarType != null) {
                    lastCarType.setSelected(false);
                }
                lastCarType = view;
                tabArrowToggle(tvFindCarType);
                // 重置listData，再次请求列表
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("carType", "1");
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_fincar_usedCar:// 认证车
                tvFindCarType.setTabText(stvFincarUsedCar.getLeftString());
                view.setSelected(true);
                elFindCarFilterBar.collapse(true);
                if (lastCarType != null) {
                    lastCarType.setSelected(false);
                }
                lastCarType = view;
                tabArrowToggle(tvFindCarType);
                // 重置listData，再次请求列表
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("carType", "2");
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_default:// 默认
                // Sort options share one pattern and differ only in sortType: default 1, highest
                // 2, minimum 3, newest 1, highest commission 4.
                tvFindCarSort.setTabText(stvFinCarDefault.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tvFindCarSort);
                setSortChecked(stvFinCarDefault);// 处理互斥对号
                // 设置请求条件并刷新列表信息
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 1);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_highest:// 价格最高
                tvFindCarSort.setTabText(stvFinCarHighest.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tvFindCarSort);
                setSortChecked(stvFinCarHighest);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 2);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_minimum:// 价格最低
                tvFindCarSort.setTabText(stvFinCarMinimum.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tvFindCarSort);
                setSortChecked(stvFinCarMinimum);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 3);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_new:// 最新上架
                tvFindCarSort.setTabText(stvFinCarNew.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tvFindCarSort);
                setSortChecked(stvFinCarNew);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 1);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
                break;
            case R.id.stv_finCar_highestCommission:// 最高佣金
                tvFindCarSort.setTabText(stvFinCarHighestCommission.getLeftString());
                elFindCarFilterBar.collapse(true);
                tabArrowToggle(tvFindCarSort);
                setSortChecked(stvFinCarHighestCommission);
                addOrUpdateParameter("page", 1);
                addOrUpdateParameter("sortType", 4);
                findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
            default:
                break;
        }
    }

    /**
     * tab动画切换
     */
    private void tabArrowToggle(TabItemView tab) {
        // Only the tapped tab toggles its arrow while the other two shrink; text colours on all
        // three are then refreshed. Brand and more tabs never pass through here.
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
        tvFindCarPrice.changeTextColor();
        tvFindCarSort.changeTextColor();
        tvFindCarType.changeTextColor();

    }

    private void collapseExpandableLayout() {
        // Collapses only when the state is 3, so calling it while the panel is closed or moving
        // does nothing.
        if (elFindCarFilterBar.getState() == 3) {// 3: 已展开
            elFindCarFilterBar.collapse(true);
        }
    }

    /**
     * 处理价格筛选选择切换集合设置、列表请求并刷新
     */
    @OnClick({R.id.sb_findCar_less3, R.id.sb_findCar_3_5, R.id.sb_findCar_5_8, R.id.sb_findCar_8_12,
            R.id.sb_findCar_12_15, R.id.sb_findCar_15_20, R.id.sb_findCar_20_25, R.id.sb_findCar_25_30,
            R.id.sb_findCar_moreThan30, R.id.stv_findCar_priceNoRule, R.id.sb_findCar_priceRangeConfirm
    })
    public void priceOnclick(View view) {
        // start and end stay 0 for the no-rule option, which sends neither key.
        double start = 0;
        double end = 0;
        boolean isNoRule = false;
        switch (view.getId()) {
            case R.id.stv_findCar_priceNoRule:
                isNoRule = true;
                tvFindCarPrice.setTabText(stvPriceNoRule.getLeftString());
                break;
            case R.id.sb_findCar_less3:
                tvFindCarPrice.setTabText(sbFindCarLess3.getCenterTextView().getText().toString());
                // Each preset ends one below the next preset's start, for example 3_5 is 30000 to
                // 49999 and 5_8 begins at 50000, so adjacent ranges do not overlap.
                start = 0;
                end = 29999;
                break;
            case R.id.sb_findCar_3_5:
                tvFindCarPrice.setTabText(sbFindCar3to5.getCenterTextView().getText().toString());
                start = 30000;
                end = 49999;
                break;
            case R.id.sb_findCar_5_8:
                tvFindCarPrice.setTabText(sbFindCar5to8.getCenterTextView().getText().toString());
                start = 50000;
                end = 79999;
                break;
            case R.id.sb_findCar_8_12:
                tvFindCarPrice.setTabText(sbFindCar8to12.getCenterTextView().getText().toString());
                start = 80000;
                end = 119999;
                break;
            case R.id.sb_findCar_12_15:
                tvFindCarPrice.setTabText(sbFindCar12to15.getCenterTextView().getText().toString());
                start = 120000;
                end = 149999;
                break;
            case R.id.sb_findCar_15_20:
                tvFindCarPrice.setTabText(sbFindCar15to20.getCenterTextView().getText().toString());
                start = 150000;
                end = 199999;
                break;
            case R.id.sb_findCar_20_25:
                tvFindCarPrice.setTabText(sbFindCar20to25.getCenterTextView().getText().toString());
                start = 200000;
                end = 249999;
                break;
            case R.id.sb_findCar_25_30:
                tvFindCarPrice.setTabText(sbFindCar25to30.getCenterTextView().getText().toString());
                start = 250000;
                end = 299999;
                break;
            case R.id.sb_findCar_moreThan30:
                tvFindCarPrice.setTabText(sbFindCarMoreThan30.getCenterTextView().getText().toString());
                start = 300000;
                // The top preset has no real upper limit; 99999999 serves as its end.
                end = 99999999;
                break;
            case R.id.sb_findCar_priceRangeConfirm:
                if (checkPriceRangeFiled()) {
                    // Typed values count in units of 10000: min 12 and max 20 give 120000 to
                    // 200000. When the check fails the method returns before the panel closes or
                    // the selection changes.
                    start = Integer.valueOf(etMinPrice.getText().toString()) * 10000;
                    end = Integer.valueOf(etMaxPrice.getText().toString()) * 10000;

                } else {
                    return;
                }
                break;
        }
        // Shared steps for every valid choice: close the panel, move the selected state from
        // lastClickPriceRange to this view, update the tab arrows, then edit the price keys.
        elFindCarFilterBar.collapse(true);
        if (lastClickPriceRange != null) {
            lastClickPriceRange.setSelected(false);
        }
        view.setSelected(true);
        lastClickPriceRange = view;
        tabArrowToggle(tvFindCarPrice);
        // 刷新列表
        addOrUpdateParameter("page", 1);
        // The no-rule option removes both price keys so the server applies no price limit.
        if (!isNoRule) {
            addOrUpdateParameter("priceStart", start);
            addOrUpdateParameter("priceEnd", end);
        } else {
            removeParameter("priceStart");
            removeParameter("priceEnd");
        }
        findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
    }


    @Override
    public void showNewCarList(NewCarSource.DataBean dataBean) {
        // A new layout manager and adapter are made on every call, so each full reload replaces
        // the list instead of adding to it.
        rvCarInfo.setLayoutManager(new LinearLayoutManager(this));
        findCarAdapter = new FindCarAdapter(this, R.layout.findcar_item, dataBean.getItems());
        // Shown by the adapter when the returned item list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
        findCarAdapter.setEmptyView(emptyView);
        rvCarInfo.setAdapter(findCarAdapter);
        // 列表项监听（点击、多点击）
        findCarAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 未登录
                if (!isLogin()) {
                    startActivity(MainActivity.class);
                } else {// 已登陆判断认证情况
                    // Status 0 asks for authentication, 1 opens the submitted-review screen, 2
                    // opens the car details; any other value does nothing.
                    int authStatus = getAuthStatus();
                    switch (authStatus) {
                        case 0:// 未认证
                            // Built once and shown again on later taps; action 1 opens
                            // AuthActivity, and the dialog is dismissed whatever the action.
                            if (authDialog == null) {
                                authDialog = dialogUtil.showYesOrNoDialog(NewCarActivity.this, "认证",
                                        "请先认证才能进行下一步操作 ", new DialogUtil.YesOrNoOnClickListener() {
                                            @Override
                                            public void onClick(View view, int action) {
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
                        case 1:// 审核中
                            startActivity(AuthSubmitActivity.class);
                            break;
                        case 2:// 已认证
                            NewCarSource.DataBean.ItemsBean bean = (NewCarSource.DataBean.ItemsBean) adapter.getItem(position);
                            Intent intent = new Intent(NewCarActivity.this, CarDetailsActivity.class);
                            // resourceId is cast to long for the extra.
                            intent.putExtra("resourceId", (long) bean.getResourceId());
                            startActivity(intent);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        findCarAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page is derived from the page currently in asJsonObject, for example 1
                // becomes 2, and is written back so the following load-more counts on from it.
                int currentPage = asJsonObject.get("page").getAsInt() + 1;
                addOrUpdateParameter("page", currentPage);
                Gson gson = new Gson();
                String s = gson.toJson(asJsonObject);
                // pageTurning is used instead of getNewCarList so the reply is appended by
                // addNewCar rather than rebuilding the adapter.
                findCarPresenter.pageTurning(s);
            }
        }, rvCarInfo);
        findCarAdapter.setOnItemChildClickListener(new OnBaseQuickItemChildMultiClickListener() {
            @Override
            public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                final NewCarSource.DataBean.ItemsBean dataBean = (NewCarSource.DataBean.ItemsBean) adapter.getItem(position);
                // Only the share icon is handled among the item's child views.
                switch (view.getId()) {
                    case R.id.iv_findCarItem_share:// 分享
                        // The dialog is only built when authCheck returns true.
                        if (authCheck()) {
                            mBottomDialog = BottomDialog.create(getSupportFragmentManager())
                                    .setViewListener(new BottomDialog.ViewListener() {
                                        @Override
                                        public void bindView(View v) {
                                            etContent = v.findViewById(R.id.et_shareDialog_content);
                                            EditText etTitle = v.findViewById(R.id.et_shareDialog_title);
                                            ImageView ivEdit = v.findViewById(R.id.iv_shareDialog_edit);
                                            ImageView iVIcon = v.findViewById(R.id.iv_shareDialog_icon);
                                            TextView tvCancel = v.findViewById(R.id.tv_shareDialog_cancel);
                                            TextView tvFriend = v.findViewById(R.id.tv_shareDialog_wxFriend);
                                            TextView tvHub = v.findViewById(R.id.tv_shareDialog_wxHub);
                                            TextView tvPic = v.findViewById(R.id.tv_shareDialog_wxPic);
                                            Glide.with(NewCarActivity.this).load(dataBean.getCarPic()).into(iVIcon);
                                            // The content field's existing text, taken from the
                                            // share_dialog layout, is used as a format pattern,
                                            // and brand, set and model names joined together fill
                                            // its placeholder.
                                            etContent.setText(
                                                    String.format(etContent.getText().toString(),
                                                            dataBean.getBrandName() + dataBean.getSetName() + dataBean.getModelName()));
                                            String content = FindCarAdapter.wxShareDesc(dataBean);
                                            // Share link built from the listing's resource id and
                                            // the share number stored in DataBeanPreferences.
                                            String shareUrl =
                                                    URLUtil.getWeChatShareUrl(
                                                            String.valueOf(dataBean.getResourceId())
                                                            , DataBeanPreferences.get().getShareNo()
                                                    );
                                            // One listener serves all five dialog buttons and
                                            // tells them apart by view id; the WeChat buttons read
                                            // etContent again when tapped, so text edited after
                                            // opening is what gets sent.
                                            ShareDialogOnClickListener shareDialogOnClickListener =
                                                    new ShareDialogOnClickListener(
                                                            dataBean.getCarPic(),
                                                            etContent.getText().toString(),
                                                            content,
                                                            shareUrl,
                                                            dataBean.getCarPicList(),
                                                            dataBean//ShareDialog中的数据
                                                    );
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
                    default:
                        break;
                }

            }
        });
    }

    @Override
    public void addNewCar(NewCarSource.DataBean dataBean, boolean inBottom) {
        findCarAdapter.addData(dataBean.getItems());
        // inBottom true ends load-more for this list; otherwise the adapter is told this page
        // finished and may ask for the next.
        if (inBottom) {
            findCarAdapter.loadMoreEnd();

        } else {
            findCarAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showLoading() {
        // Created on first use and reused for every later load.
        if (loadingDialog == null) {
            loadingDialog = dialogUtil.showLoadingDialog(this, false);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    /**
     * These three FindCarView callbacks are left empty on this screen.
     */
    @Override
    public void getTokenSuccess(int action, String token) {
    }

    @Override
    public void getTokenFailed(int action) {

    }

    @Override
    public void getUrlConfig(UrlConfigBean data) {
    }

    /**
     * 检查价格筛选输入的数值是否合适
     */
    private boolean checkPriceRangeFiled() {
        // Stays false unless both fields parse as integers and min is strictly below max.
        boolean result = false;
        // Empty or non-numeric text also shows the toast.
        // Equal values are rejected as well, so a range always has min < max.
        try {
            if (Integer.valueOf(etMinPrice.getText().toString()) >= Integer.valueOf(etMaxPrice.getText().toString())) {
                Toast.makeText(this, "请设置合适的价格区间", Toast.LENGTH_SHORT).show();
            } else {
                result = true;
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, "请设置合适的价格区间", Toast.LENGTH_SHORT).show();
        }
        return result;
    }

    /**
     * 处理回调结果并处理传递参数
     * 回调码分类：100为品牌，200为更多，300为搜索
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Missing extras keep the -101 marker. A lower level is only kept when every higher level
        // is present: brandId 5 with no setId stores brandId 5 and removes setId and modelId.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            int brandId, setId, modelId;
            brandId = -101;
            setId = -101;
            modelId = -101;

            if (data.hasExtra("brandId")) {
                brandId = data.getIntExtra("brandId", -101);
            }
            if (data.hasExtra("setId")) {
                setId = data.getIntExtra("setId", -101);
            }
            if (data.hasExtra("modelId")) {
                modelId = data.getIntExtra("modelId", -101);
            }
            StringBuffer sb = new StringBuffer();

            sb.append(brandId).append("|").append(setId).append("|").append(modelId);
            Log.d("Check", "find car fragment onActivityResult" + sb.toString());
            if (brandId != -101) {
                addOrUpdateParameter("brandId", brandId);
                if (setId != -101) {
                    addOrUpdateParameter("setId", setId);
                    if (modelId != -101) {
                        addOrUpdateParameter("modelId", modelId);
                    } else {
                        removeParameter("modelId");
                    }
                } else {
                    removeParameter("setId");
                    removeParameter("modelId");
                }
            } else {
                removeParameter("brandId");
                removeParameter("setId");
                removeParameter("modelId");
            }
            // Any earlier search keyword is dropped so it does not narrow the brand choice.
            removeParameter("searchContent");
            addOrUpdateParameter("page", 1);
            String s = generateJsonObjectToString(asJsonObject);
            Log.d("Check", "s:" + s);
            findCarPresenter.getNewCarList(s);
        }

        if (requestCode == 200 && resultCode == RESULT_OK) {
            // Earlier "more" filters and search parameters are removed, so the filters returned
            // here replace them instead of adding to them. Brand, price, sort and type stay.
            for (String key : new String[]{"carVersionString", "displacementStart", "displacementEnd",
                    "dischargeLevelString", "transmissionCaseTypeString", "carColorString",
                    "mileageTableStart", "mileageTableEnd", "startCarAge", "endCarAge",
                    "carOriginPlaceString", "searchContent", "modelId"}) {
                removeParameter(key);
            }
            // Defaults to true when the extra is missing, so the used-car branch below runs only
            // when the extra is explicitly false.
            boolean isNewCarFiltrate = data.getBooleanExtra("isNewCarFiltrate", true);
            String version, emissionStandard, gearbox, color;
            version = emissionStandard = gearbox = color = null;
            double[] displacement;
            displacement = null;
            // Each new-car filter is optional; only extras that are present are copied into the
            // request.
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
            if (version != null) {
                addOrUpdateParameter("carVersionString", version);
            }
            if (displacement != null) {
                // The displacement array carries the start at index 0 and the end at index 1.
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
            //  当切换到二手车，增加三个筛选
            if (!isNewCarFiltrate) {
                // These extras are read without hasExtra checks, so the more-filter screen must
                // supply mileage, autoAge and origin whenever it returns isNewCarFiltrate false.
                double[] mileage = data.getDoubleArrayExtra("mileage");
                double[] autoAge = data.getDoubleArrayExtra("autoAge");
                String placeOfOrigin = data.getStringExtra("origin");
                addOrUpdateParameter("mileageTableStart", mileage[0]);
                addOrUpdateParameter("mileageTableEnd", mileage[1]);
                addOrUpdateParameter("startCarAge", autoAge[0]);
                addOrUpdateParameter("endCarAge", autoAge[1]);
                addOrUpdateParameter("carOriginPlaceString", placeOfOrigin);
            }
            addOrUpdateParameter("page", 1);
            String s = generateJsonObjectToString(asJsonObject);
            Log.d("Check", "s:" + s);
            findCarPresenter.getNewCarList(s);
        }

        if (requestCode == 300 && resultCode == RESULT_OK) {
            // A keyword result only adds searchContent; an id result only adds one id key. Earlier
            // keywords and ids are cleared first; all other filters in asJsonObject stay as they were.
            removeParameter("searchContent");
            removeParameter("brandId");
            removeParameter("firmId");
            removeParameter("setId");
            removeParameter("modelId");
            if (data.hasExtra("keyword")) {
                String keyword = data.getStringExtra("keyword");
                addOrUpdateParameter("searchContent", keyword);
            } else {
                // type selects which id key receives baseId: 1 brandId, 2 firmId, 3 setId, 4
                // modelId; any other type adds no id and only the keyword and id removals above
                // take effect.
                int type = data.getIntExtra("type", -101);
                long brandId = data.getLongExtra("baseId", -101);
                switch (type) {
                    case 1:
                        addOrUpdateParameter("brandId", brandId);
                        break;
                    case 2:
                        addOrUpdateParameter("firmId", brandId);
                        break;
                    case 3:
                        addOrUpdateParameter("setId", brandId);
                        break;
                    case 4:
                        addOrUpdateParameter("modelId", brandId);
                        break;
                    default:
                        break;
                }
            }
            addOrUpdateParameter("page", 1);
            findCarPresenter.getNewCarList(generateJsonObjectToString(asJsonObject));
        }
    }

    /**
     * 分享弹窗按钮点击处理
     */

    class ShareDialogOnClickListener implements View.OnClickListener {
        /**
         * Values captured when the share dialog's views are bound; bean supplies the resource id
         * for the WeChat bundle and the extra for the picture share.
         */
        private String imgUrl = null;
        private String title = null;
        private String description = null;
        private String shareUrl = null;
        private String carPicList = null;
        private NewCarSource.DataBean.ItemsBean bean;

        public ShareDialogOnClickListener(String imgUrl, String title, String description, String shareUrl, String carPicUrlList, NewCarSource.DataBean.ItemsBean bean) {
            this.imgUrl = imgUrl;
            this.title = title;
            this.description = description;
            this.shareUrl = shareUrl;
            this.carPicList = carPicUrlList;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_shareDialog_edit:
                    etContent.setEnabled(true);
                    KeyBoardUtil.showSoftInputFromWindow(NewCarActivity.this, etContent);
                    break;
                case R.id.tv_shareDialog_wxFriend:
                    // The bitmap is loaded first because wxShare needs it; the friend and hub
                    // buttons differ only in the int passed to wxShare, 0 here and 1 below.
                    Glide.with(NewCarActivity.this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("resourceId", bean.getResourceId());
                            boolean install =
                                    WxShareUtil.wxShare(
                                            NewCarActivity.this, api,
                                            etContent.getText().toString(),
                                            description, shareUrl, resource, 0, bundle);
                            // A false result from wxShare shows a toast asking the user to install
                            // WeChat.
                            if (!install) {
                                Toast.makeText(NewCarActivity.this, "请安装微信", Toast.LENGTH_SHORT).show();
                            }

                            // The dialog is dismissed after the share attempt whether or not it
                            // succeeded, and also when the image fails to load.
                            mBottomDialog.dismiss();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            Toast.makeText(NewCarActivity.this, "图片加载失败", Toast.LENGTH_SHORT).show();
                            mBottomDialog.dismiss();
                        }
                    });

                    break;
                case R.id.tv_shareDialog_wxHub:
                    Glide.with(NewCarActivity.this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("resourceId", bean.getResourceId());
                            boolean install =
                                    WxShareUtil.wxShare(
                                            NewCarActivity.this, api,
                                            etContent.getText().toString(), description,
                                            shareUrl, resource, 1, bundle);
                            if (!install) {
                                Toast.makeText(NewCarActivity.this, "请安装微信", Toast.LENGTH_SHORT).show();
                            }

                            mBottomDialog.dismiss();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            Toast.makeText(NewCarActivity.this, "图片加载失败", Toast.LENGTH_SHORT).show();
                            mBottomDialog.dismiss();
                        }
                    });
                    break;
                case R.id.tv_shareDialog_wxPic:
                    // The picture share screen gets the car picture list string and the whole
                    // listing bean.
                    Intent intent = new Intent(NewCarActivity.this, SharePicActivity.class);
                    intent.putExtra("carPic", carPicList);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                    mBottomDialog.dismiss();
                    break;
                case R.id.tv_shareDialog_cancel:
                    mBottomDialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    }
}
