/*
 * Collects the details of a used car for sale in a form built from CompositeTool items, and keeps
 * every choice in one ReleaseUsedCarRequestBean. When the next button is pressed, the bean is
 * checked and then handed to UsedCarCarPicActivity. onCreate builds the form, sets default regions
 * and routes row clicks to pickers, bottom dialogs and child activities. It then asks two
 * presenters for description templates and contacts, which come back through showTemplate and
 * showContacts. Picker, dialog and child-activity results write into the bean at once, but typed
 * fields are copied in only on the next button. Shared mode fields tell each shared picker or
 * dialog callback which row and bean field a pick belongs to.
 */
package com.veltavik.dahancarcity.module.release;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.ContactsBean;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.ReleaseUsedCarRequestBean;
import com.veltavik.dahancarcity.api.bean.TemplateBean;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.module.findcar.brands.SelectionBrandsActivity;
import com.veltavik.dahancarcity.module.release.carconfigure.CarConfigureDetailActivity;
import com.veltavik.dahancarcity.module.release.contacts.ContacesActivity;
import com.veltavik.dahancarcity.module.release.contacts.ContactsPresenter;
import com.veltavik.dahancarcity.module.release.contacts.ContactsView;
import com.veltavik.dahancarcity.module.release.procedure.ProcedureActivity;
import com.veltavik.dahancarcity.utils.KeyBoardUtil;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.veltavik.dahancarcity.widget.CompositeTool;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * Acts as the view for two presenters: ReleaseUsedCarView receives templates and token results,
 * and ContactsView receives the contact list. Form rows are CompositeToolItem fields, compared by
 * identity in the click listeners to decide what each tap opens.
 */
public class ReleaseUsedCarActivity extends BaseActivity implements ReleaseUsedCarView, ContactsView {
    @BindView(R.id.ct_releaseUsedCar_widget)
    CompositeTool ctReleaseUsedCarWidget;
    @BindView(R.id.ct_releaseUsedCar_next)
    SuperButton ctReleaseUsedCarNext;
    /**
     * Rows kept as fields, because click listeners, picker callbacks and the submit handler read
     * or update them after onCreate returns. item1 is configured but never placed into either list
     * that reaches the widget.
     */
    @SuppressLint("StaticFieldLeak")
    private CompositeTool.CompositeToolItem item10, item11, item9, item14, item15,
            item13, item12, item17, item16, item1, item3, item2, item21, item4,
            item5, item6, item7, item8, item20, item18, item19, item22;
    /**
     * Single date picker shared by four date rows; which row and bean field receive the picked
     * date is decided by sectionDateType at selection time.
     */
    private TimePickerView pvCustomLunar;
    /**
     * Mode for the shared colour dialog: 1 sends the pick to item8 and setCarColor, 2 sends it to
     * item31 and setInteriorColor. It must be set before showSectionColorDialog is called, since
     * the dialog itself has no idea which row opened it.
     */
    private int sectionColorType = 1;
    /**
     * Rows that live inside the expandable section built around item24; their clicks arrive
     * through the expand-layout listener, not the top-level one.
     */
    @SuppressLint("StaticFieldLeak")
    private CompositeTool.CompositeToolItem item25, item26, item27, item28, item29, item30, item31   //更多选项详细内容
            , item33, item34, item35, item36, item37, item38;
    /**
     * Province and city picker shared by the two region rows; it is initialised with this activity
     * in onCreate before any row can open it.
     */
    private CityPickerView mPicker = new CityPickerView();          //地区选择
    private int sectionDateType = 0;    //0=年检到期日，1=最近过户，2=初次上牌，3=出厂日期
    /**
     * The single request object filled by every picker, dialog and result callback and by onClick;
     * checkFiled validates it and onClick passes it on to the next screen.
     */
    private ReleaseUsedCarRequestBean requestBean;
    /**
     * Bottom dialog for the add-on configuration choices; it is created on first use in
     * showCarConfigeDialog and reused afterwards.
     */
    BottomDialog carConfigreBottomDialog;
    /**
     * Bottom dialog for the use-type options, built lazily once; the option listener dismisses it
     * after a pick.
     */
    private BottomDialog useNatualBottomDialog;
    /**
     * Shared bottom dialog for both body and interior colour, built lazily once and reused.
     */
    BottomDialog sectionColorBottomDialog;
    /**
     * Mode for the region picker callback: 0 writes the plate (ownership) province and city, and
     * any other value writes the sell (location) province and city.
     */
    private int sectionRegionType = 0;
    /**
     * Views of the add-on configuration dialog, filled in bindView; stvType1 to stvType14 map to
     * indices 0 to 13 in sectionCarConfigre.
     */
    private SuperTextView stvType1, stvType2, stvType3, stvType4, stvType5, stvType6, stvType7, stvType8, stvType9, stvType10, stvType11, stvType12, stvType13, stvType14;
    /**
     * Indices of the add-on configurations chosen so far. Index 0 (stvType1) is kept apart from 1
     * to 13: choosing it clears the others, and choosing any other removes it.
     */
    HashSet<Integer> sectionCarConfigre = new HashSet<>();
    /**
     * Description template now shown in item22. Starts empty, so the first random pick may return
     * any template in the list.
     */
    private String templateStr = "";  //当前车辆描述模板
    /**
     * Dialog for the inventory status choices, built lazily the first time item2 is tapped inside
     * the expanded section.
     */
    private BottomDialog inventoryBottomDialog;
    private ReleaseUsedCarPresenter releaseUsedCarPresenter;
    /**
     * Templates last received in showTemplate; null until then, which the refresh listener and
     * getRandomTemplate both test for.
     */
    private List<String> templateStringList;

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_release_used_car;
    }


    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before any use of ctReleaseUsedCarWidget, which every later step in
        // this method touches.
        ButterKnife.bind(this);
        // Created before the rows are set up, because the default region codes below are written
        // into it at once.
        requestBean = new ReleaseUsedCarRequestBean();

        // Both pickers are prepared here, before any click listener can call showRegionPicker or
        // pvCustomLunar.show().
        mPicker.init(this);
        initLunarPicker();

        // Top-level rows, in the order the widget will show them; optional rows are gathered
        // separately into items and nested under item24.
        ArrayList<CompositeTool.CompositeToolItem> compositeToolItems = new ArrayList<>();

        item1 = new CompositeTool.CompositeToolItem(this);
        item2 = new CompositeTool.CompositeToolItem(this);
        item3 = new CompositeTool.CompositeToolItem(this);
        item4 = new CompositeTool.CompositeToolItem(this);
        item5 = new CompositeTool.CompositeToolItem(this);
        item6 = new CompositeTool.CompositeToolItem(this);
        item7 = new CompositeTool.CompositeToolItem(this);
        item8 = new CompositeTool.CompositeToolItem(this);
        item9 = new CompositeTool.CompositeToolItem(this);
        item10 = new CompositeTool.CompositeToolItem(this);
        item11 = new CompositeTool.CompositeToolItem(this);
        item12 = new CompositeTool.CompositeToolItem(this);
        item13 = new CompositeTool.CompositeToolItem(this);
        item14 = new CompositeTool.CompositeToolItem(this);
        item15 = new CompositeTool.CompositeToolItem(this);
        item16 = new CompositeTool.CompositeToolItem(this);
        item17 = new CompositeTool.CompositeToolItem(this);
        item18 = new CompositeTool.CompositeToolItem(this);
        item19 = new CompositeTool.CompositeToolItem(this);
        item20 = new CompositeTool.CompositeToolItem(this);
        item21 = new CompositeTool.CompositeToolItem(this);
        item22 = new CompositeTool.CompositeToolItem(this);
        // Local only: this expandable "more options" row is reached through its own listener, so
        // no field is needed.
        CompositeTool.CompositeToolItem item24 = new CompositeTool.CompositeToolItem(this);

        item1.setSuperTextView("车辆编号", true, null, null, 0);
        item2.setSuperTextView("库存状态", false, "请选择库存状态", null, R.drawable.arrow_right).addOnClick();
        // VIN row limited to 17 characters with capital-letter input; the watcher keeps the count
        // in the label current.
        item3.setEditWidghtLimitMaxLength("VIN码(0/17位)", true, "请输入17位VIN码", InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, 17, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rewrites the left label after every edit, so typing 5 characters shows
                // "VIN码(5/17位)" and a full code shows 17/17.
                item3.changeType4LeftText("VIN码(" + s.length() + "/17位)");
            }
        });
        item4.setSuperTextView("品牌车型", true, "请选择品牌选择", null, R.drawable.arrow_right).addOnClick();
        item5.setSuperTextView("参数配置", true, "查看参数", null, 0).addOnClick();
        item6.setEditWidget3("表显示里程", true, "请输入表显示里程", "万公里");
        item7.setSuperTextView("初次上牌时间", true, "请选择上牌时间", null, R.drawable.arrow_right).addOnClick();
        item8.setSuperTextView("车身颜色", true, "请选择车身颜色", null, R.drawable.arrow_right).addOnClick();
        item9.setSuperTextView("使用性质", false, "请选择车辆使用性质", null, R.drawable.arrow_right).addOnClick();
        item15.setSuperTextView("出厂日期", false, "请选择出厂日期", null, R.drawable.arrow_right).addOnClick();
        item16.setEditWidght("钥匙数量", false, "请输入钥匙数量", true, -1);
        item17.setEditWidght("过户次数", false, "请输入过户次数", true, -1);
        item18.setSuperTextView("车辆归属地", true, "请选择车辆归属地", null, R.drawable.arrow_right).addOnClick();
        item19.setSuperTextView("车辆所在地", true, "请选择车辆所在地", null, R.drawable.arrow_right).addOnClick();
        // Region rows and the bean's plate and sell codes start with matching defaults, so the
        // region checks in checkFiled pass even if the picker is never opened.
        item18.changeType4Text("湖南省长沙市");// 设置默认地址
        item19.changeType4Text("湖南省长沙市");// 设置默认地址
        requestBean.setPlateProvinceCode("430000");
        requestBean.setPlateCityCode("430100");
        requestBean.setSellProvinceCode("430000");
        requestBean.setSellCityCode("430100");
        item20.setCheckBoxWidget("车辆有无抵押", false, -1);
        item21.setEditNoEditableWidght("新车指导价", false, "选择品牌车型后生成", true, -1);
        item22.setEditWidget2("车辆描述", "请输入车辆描述");

        // Optional rows that item24 shows when expanded; their order here is their order on
        // screen.
        List<CompositeTool.CompositeToolItem> items = new ArrayList<>();
        //更多选项的集合
        item25 = new CompositeTool.CompositeToolItem(this);
        item26 = new CompositeTool.CompositeToolItem(this);
        item27 = new CompositeTool.CompositeToolItem(this);
        item28 = new CompositeTool.CompositeToolItem(this);
        item29 = new CompositeTool.CompositeToolItem(this);
        item30 = new CompositeTool.CompositeToolItem(this);
        item31 = new CompositeTool.CompositeToolItem(this);
        item33 = new CompositeTool.CompositeToolItem(this);
        item34 = new CompositeTool.CompositeToolItem(this);
        item35 = new CompositeTool.CompositeToolItem(this);
        item36 = new CompositeTool.CompositeToolItem(this);
        item37 = new CompositeTool.CompositeToolItem(this);
        item38 = new CompositeTool.CompositeToolItem(this);

        item25.setEditWidght("发动机号", false, "请输入发动机号", false, 9, "[0-9A-Za-z]");
        item26.setEditWidght("车牌号", false, "请输入车牌号", false, -1, "[0-9A-Za-z\\u4e00-\\u9fa5]");
        item27.setSuperTextView("加装配置", false, "请选择加装项目", null, R.drawable.arrow_right).addOnClick();
        item28.setEditWidget3("加装价", false, "请输入加装费用", "万元");
        item29.setSuperTextView("年检到期", false, "请选择日期", null, R.drawable.arrow_right).addOnClick();
        item30.setSuperTextView("最近过户", false, "请选择最近过户时间", null, R.drawable.arrow_right).addOnClick();
        item37.setCheckBoxWidget3("车辆性质", "公户", "私户", "外事车", false, -1);
        item31.setSuperTextView("内饰颜色", false, "请选择颜色", null, R.drawable.arrow_right).addOnClick();
        item36.setSuperTextView("手续信息", false, "请选择手续信息", null, R.drawable.arrow_right).addOnClick();
        item33.setCheckBoxWidget("厂商认证", false, -1);
        item34.setEditWidget3("抵押周期", false, "请输入抵押时间", "月");
        item38.setEditWidget3("质保时间", false, "请输入质保时间", "月");
        item35.setEditWidget3("质保里程", false, "请输入质保里程", "万公里");

        item10.setEditWidget3("销售价格", true, "请输入销售价格", "万元");
        item11.setEditWidget3("销售奖励金", true, "请输入奖励金价格", "万元");
        item12.setCheckBoxWidget("包含过户费", false, -1);
        item13.setCheckBoxWidget("是否支持分期", true, 1);
        item14.setSuperTextView("联系人", true, "请选择联系人", null, R.drawable.arrow_right).addOnClick();
        items.add(item9);
        items.add(item15);
        items.add(item25);
        items.add(item26);
        items.add(item27);
        items.add(item28);
        items.add(item29);
        items.add(item30);
        items.add(item37);
        items.add(item31);
        items.add(item33);
        items.add(item34);
        items.add(item38);
        items.add(item35);
        items.add(item36);
        items.add(item2);
        items.add(item16);
        items.add(item17);
        items.add(item12);
        items.add(item20);
        // Wraps all optional rows in one expandable row; addOnClick lets taps on it reach the
        // widget.
        item24.setExpandablelayoutWidget("更多选项(非必填)", R.drawable.arrow_down, items).addOnClick();


        // Order in this list is the on-screen order of the top-level rows, with item24 (the
        // expandable options) placed after the new-car price.
        compositeToolItems.add(item3);
        compositeToolItems.add(item4);
        compositeToolItems.add(item5);
        compositeToolItems.add(item6);
        compositeToolItems.add(item7);
        compositeToolItems.add(item8);
        compositeToolItems.add(item18);
        compositeToolItems.add(item19);
        compositeToolItems.add(item21);
        compositeToolItems.add(item24);
        compositeToolItems.add(item13);
        compositeToolItems.add(item10);
        compositeToolItems.add(item11);
        compositeToolItems.add(item14);
        compositeToolItems.add(item22);

        // Hands the whole top-level list to the widget at once, so every row must be configured
        // before this call.
        ctReleaseUsedCarWidget.setItem(compositeToolItems);

        // Refresh button on the description row: swaps in a different random template from the
        // loaded list.
        item22.setEditWidget2RefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until showTemplate has delivered a non-empty list.
                if (templateStringList != null && templateStringList.size() > 0) {
                    // With no other template to pick, the shown one stays.
                    String picked = getRandomTemplate(templateStr);
                    if (picked != null) {
                        templateStr = picked;
                        item22.changeEditText2(templateStr);
                    }
                }
            }
        });
        // Routes taps on rows inside the expanded section. Each branch compares identity with one
        // row, so one tap runs at most one branch.
        item24.setExpandLayoutOnItemClickListner(new CompositeTool.CompositeToolItem.ExpandLayoutItemClickListener() {
            @Override
            public void onClick(CompositeTool.CompositeToolItem item) {

                // Use-type row: opens the lazily built use-type dialog, whose listener writes
                // setUseType and the row text.
                if (item == item9) {// 使用性质
                    showSectionUseNatualDialog();
                }

                // Date rows hide the keyboard first so it does not cover the picker, then set
                // sectionDateType so the shared callback writes to the matching row. Here 3 means
                // production date.
                if (item == item15) {// 出厂日期
                    KeyBoardUtil.hideKeyBoard(ctReleaseUsedCarWidget, ReleaseUsedCarActivity.this); //隐藏键盘
                    sectionDateType = 3;
                    pvCustomLunar.show();
                }

                // Add-on configuration row: the dialog's shared listener keeps sectionCarConfigre
                // and item27's text in step.
                if (item == item27) {// 加装配置
                    showCarConfigeDialog();
                }
                // Mode 0 in the date callback fills item29 and setInspectionDate.
                if (item == item29) { //年检到期
                    KeyBoardUtil.hideKeyBoard(ctReleaseUsedCarWidget, ReleaseUsedCarActivity.this); //隐藏键盘
                    sectionDateType = 0;
                    pvCustomLunar.show();
                }
                // Mode 1 in the date callback fills item30 and setLateliestTransferDate.
                if (item == item30) { //最近过户
                    KeyBoardUtil.hideKeyBoard(ctReleaseUsedCarWidget, ReleaseUsedCarActivity.this); //隐藏键盘
                    sectionDateType = 1;
                    pvCustomLunar.show();
                }
                // Colour mode 2 routes the shared colour dialog's pick to the interior colour.
                if (item == item31) { //内饰颜色
                    sectionColorType = 2;
                    showSectionColorDialog();
                }

                // The procedure screen returns its data with request code 200, handled in
                // onActivityResult.
                if (item == item36) { //手续信息

                    Intent intent = new Intent(ReleaseUsedCarActivity.this, ProcedureActivity.class);
                    startActivityForResult(intent, 200);
                }
                // Inventory dialog, built on first tap; its three options share
                // inventoryClickListener, which writes status 1, 2 or 3 and closes the dialog.
                if (item == item2) { //库存状态
                    if (inventoryBottomDialog == null) {
                        inventoryBottomDialog = BottomDialog.create(getSupportFragmentManager())
                                .setViewListener(new BottomDialog.ViewListener() {
                                    @Override
                                    public void bindView(View v) {
                                        TextView tvRoom = v.findViewById(R.id.tv_inventoryDialog_inTheRoom);
                                        TextView tvRoad = v.findViewById(R.id.tv_inventoryDialog_inTheRoad);
                                        TextView tvPrepare = v.findViewById(R.id.tv_inventoryDialog_prepare);

                                        tvRoom.setOnClickListener(inventoryClickListener);
                                        tvRoad.setOnClickListener(inventoryClickListener);
                                        tvPrepare.setOnClickListener(inventoryClickListener);
                                    }
                                })
                                .setLayoutRes(R.layout.inventory_status_dialog);
                    }
                    inventoryBottomDialog.show();
                }
            }
        });

        // Routes taps on top-level rows; rows that need a chosen value open a child screen, a
        // picker or a dialog.
        ctReleaseUsedCarWidget.setOnItemClickListener(new CompositeTool.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void OnClick(CompositeTool.CompositeToolItem item) {

                // Brand selection returns with request code 100; the extra flag is read by
                // SelectionBrandsActivity.
                if (item == item4) { //品牌车型

                    Intent intent = new Intent(ReleaseUsedCarActivity.this, SelectionBrandsActivity.class);
                    intent.putExtra("dismissHistroyAndNoRule", true);// 关闭搜索历史和弹出排行榜
                    startActivityForResult(intent, 100);
                }

                // The configuration detail screen needs a model id, which only the brand result
                // (code 100) sets; until then modelId is 0 or less and a toast is shown.
                if (item == item5) { //车型详情

                    if (requestBean.getModelId() <= 0) {
                        Toast.makeText(ReleaseUsedCarActivity.this, "请进行品牌选择再查看", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(ReleaseUsedCarActivity.this, CarConfigureDetailActivity.class);// 查看车型配置
                        intent.putExtra("modelId", String.valueOf(requestBean.getModelId()));
                        startActivity(intent);
                    }
                }

                // Colour mode 1 routes the shared dialog's pick to the body colour row and
                // setCarColor.
                if (item == item8) { //车身颜色

                    sectionColorType = 1;// 设置颜色类型为车身
                    showSectionColorDialog();
                }
                // Mode 2 in the date callback fills item7 and setFirstSignPlateDate, which
                // checkFiled requires to be non-zero.
                if (item == item7) { //初次上牌时间
                    KeyBoardUtil.hideKeyBoard(ctReleaseUsedCarWidget, ReleaseUsedCarActivity.this); //隐藏键盘
                    sectionDateType = 2;
                    pvCustomLunar.show();
                }
                // The region mode is read inside the picker callback, so it must be set before
                // showRegionPicker opens the picker.
                if (item == item18) { //车辆归属地

                    sectionRegionType = 0;// 车辆归属地
                    showRegionPicker();
                }
                if (item == item19) { //车辆所在地

                    sectionRegionType = 1;// 车辆所在地
                    showRegionPicker();
                }
                // Contact selection returns with request code 300; the chosen contact replaces any
                // default set by showContacts.
                if (item == item14) { //选择联系人

                    Intent intent = new Intent(ReleaseUsedCarActivity.this, ContacesActivity.class);
                    startActivityForResult(intent, 300);
                }
            }
        });

        // Presenters are created last, after every listener exists, so their callbacks find a
        // fully built form.
        releaseUsedCarPresenter = new ReleaseUsedCarPresenter(this);
        releaseUsedCarPresenter.getTemplate(10);

        // The contacts answer arrives in showContacts, which picks the contact whose phone matches
        // the logged-in user.
        ContactsPresenter contactsPresenter = new ContactsPresenter(this);
        contactsPresenter.showContacts(); //请求联系人


    }

    /**
     * Shows the province and city picker; the result goes to the plate or sell fields according to
     * sectionRegionType.
     */
    private void showRegionPicker() {
        // PRO_CITY shows only the province and city wheels, so the district passed to onSelected
        // is not used.
        CityConfig cityConfig = new CityConfig.Builder()
                .setCityWheelType(CityConfig.WheelType.PRO_CITY)//显示省市两级
                .province("湖南省")//设置默认省份
                .city("长沙市")//设置默认城市
                .build();

        // Config and listener are set again on every call; the listener reads sectionRegionType at
        // selection time, not when it was attached.
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {

                // Row text joins province and city names, and the bean takes their ids as province
                // and city codes.
                if (sectionRegionType == 0) {
                    item18.changeType4Text(province.getName() + city.getName());
                    requestBean.setPlateProvinceCode(province.getId());
                    requestBean.setPlateCityCode(city.getId());
                } else {
                    item19.changeType4Text(province.getName() + city.getName());
                    requestBean.setSellProvinceCode(province.getId());
                    requestBean.setSellCityCode(city.getId());
                }
            }

            @Override
            public void onCancel() {
                // Cancel leaves the row and bean unchanged; only a toast is shown.
                ToastUtils.showLongToast(ReleaseUsedCarActivity.this, "已取消");
            }
        });
        mPicker.showCityPicker();
    }

    /**
     * 初始化日历选择
     */
    private void initLunarPicker() {
        // Builds the shared date picker once. Selectable range is from the first day of this month
        // twenty years ago up to today, and the picker opens on today.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Start is day 1 of the current month, twenty years back: in month M of year Y it is the
        // 1st of M in year Y-20.
        startDate.set(selectedDate.get(Calendar.YEAR) - 20, selectedDate.get(Calendar.MONTH), 1);
        Calendar endDate = Calendar.getInstance();
        // End date is today, so dates in the future cannot be picked.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        //时间选择器 ，自定义布局
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Bean dates are stored as whole seconds since the epoch: 1,600,000,000,123 ms
                // becomes 1,600,000,000 s, with the remaining milliseconds dropped by integer
                // division.
                long time = date.getTime() / 1000;

                // sectionDateType was set by the row that opened the picker; a value outside 0 to
                // 3 matches no case, and the pick is dropped.
                switch (sectionDateType) {
                    case 0:// 年检到期

                        item29.changeType4Text(getTime(date));
                        requestBean.setInspectionDate(time);
                        break;
                    case 1:// 最近过户

                        item30.changeType4Text(getTime(date));
                        requestBean.setLateliestTransferDate(time);
                        break;
                    case 2:// 初次上牌时间

                        item7.changeType4Text(getTime(date));
                        requestBean.setFirstSignPlateDate(time);
                        break;
                    case 3:// 出厂日期

                        item15.changeType4Text(getTime(date));
                        requestBean.setProduceDate(time);
                        break;
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // Custom layout supplies its own confirm and cancel controls, so they are
                        // wired here.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheels' current date to the
                                // OnTimeSelectListener above; dismiss then closes the picker.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes without calling returnData, so no row or bean
                                // field changes.
                                pvCustomLunar.dismiss();
                            }
                        });
                        CheckBox cb_lunar = (CheckBox) v.findViewById(R.id.cb_lunar);
                        // Toggles lunar mode and resizes the wheel columns to suit it.
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Flips the picker's own current lunar flag instead of using
                                // isChecked, so the mode is always the opposite of its previous
                                // state.
                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                // In lunar mode the year column gets weight 0.8 and the rest 1; in
                                // normal mode year gets 1 and the rest 1.1.
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1f, isChecked ? 1f : 1.1f);

                            }

                            // Child 0 of the timepicker container is treated as the year wheel,
                            // and every later child gets the shared weight; each child must have
                            // LinearLayout params for the casts to hold.
                            private void setTimePickerChildWeight(View v, float yearWeight, float weight) {
                                ViewGroup timepicker = (ViewGroup) v.findViewById(R.id.timepicker);
                                View year = timepicker.getChildAt(0);
                                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) year.getLayoutParams();
                                lp.weight = yearWeight;
                                year.setLayoutParams(lp);
                                for (int i = 1; i < timepicker.getChildCount(); i++) {
                                    View childAt = timepicker.getChildAt(i);
                                    LinearLayout.LayoutParams childLp = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                                    childLp.weight = weight;
                                    childAt.setLayoutParams(childLp);
                                }
                            }
                        });

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
    }

    /**
     * Shows the add-on configuration dialog, building it on the first call and reusing it after
     * that.
     */
    private void showCarConfigeDialog() {
        if (carConfigreBottomDialog == null) {
            carConfigreBottomDialog = BottomDialog.create(getSupportFragmentManager())
                    .setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View v) {

                            // Views are looked up again each time bindView runs, and the stvType
                            // fields are replaced, so the listener and setConfigreAllUnSelect act
                            // on the views now shown.
                            stvType1 = (SuperTextView) v.findViewById(R.id.stv_carConfigure_type1);
                            stvType2 = (SuperTextView) v.findViewById(R.id.stv_carConfigure_type2);
                            stvType3 = (SuperTextView) v.findViewById(R.id.stv_carConfigure_type3);
                            stvType4 = (SuperTextView) v.findViewById(R.id.stv_carConfigure_type4);
                            stvType5 = (SuperTextView) v.findViewById(R.id.stv_carConfigure_type5);
                            stvType6 = (SuperTextView) v.findViewById(R.id.stv_carConfigure_type6);
                            stvType7 = (SuperTextView) v.findViewById(R.id.stv_carConfigure_type7);
                            stvType8 = (SuperTextView) v.findViewById(R.id.stv_carConfigure_type8);
                            stvType9 = (SuperTextView) v.findViewById(R.id.stv_carConfigure_type9);
                            stvType10 = (SuperTextView) v.findViewById(R.id.stv_carConfigure_type10);
                            stvType11 = (SuperTextView) v.findViewById(R.id.stv_carConfigure_type11);
                            stvType12 = (SuperTextView) v.findViewById(R.id.stv_carConfigure_type12);
                            stvType13 = (SuperTextView) v.findViewById(R.id.stv_carConfigure_type13);
                            stvType14 = (SuperTextView) v.findViewById(R.id.stv_carConfigure_type14);
                            //状态更新
                            stvType1.setSelected(sectionCarConfigre.contains(0));
                            // Selection state is restored from sectionCarConfigre: view stvTypeN
                            // is selected when index N-1 is in the set.
                            stvType2.setSelected(sectionCarConfigre.contains(1));
                            stvType3.setSelected(sectionCarConfigre.contains(2));
                            stvType4.setSelected(sectionCarConfigre.contains(3));
                            stvType5.setSelected(sectionCarConfigre.contains(4));
                            stvType6.setSelected(sectionCarConfigre.contains(5));
                            stvType7.setSelected(sectionCarConfigre.contains(6));
                            stvType8.setSelected(sectionCarConfigre.contains(7));
                            stvType9.setSelected(sectionCarConfigre.contains(8));
                            stvType10.setSelected(sectionCarConfigre.contains(9));
                            stvType11.setSelected(sectionCarConfigre.contains(10));
                            stvType12.setSelected(sectionCarConfigre.contains(11));
                            stvType13.setSelected(sectionCarConfigre.contains(12));
                            stvType14.setSelected(sectionCarConfigre.contains(13));

                            // All fourteen options share one listener, which tells them apart by
                            // view id.
                            stvType1.setOnClickListener(sectionCarConfigreLisener);
                            stvType2.setOnClickListener(sectionCarConfigreLisener);
                            stvType3.setOnClickListener(sectionCarConfigreLisener);
                            stvType4.setOnClickListener(sectionCarConfigreLisener);
                            stvType5.setOnClickListener(sectionCarConfigreLisener);
                            stvType6.setOnClickListener(sectionCarConfigreLisener);
                            stvType7.setOnClickListener(sectionCarConfigreLisener);
                            stvType8.setOnClickListener(sectionCarConfigreLisener);
                            stvType9.setOnClickListener(sectionCarConfigreLisener);
                            stvType10.setOnClickListener(sectionCarConfigreLisener);
                            stvType11.setOnClickListener(sectionCarConfigreLisener);
                            stvType12.setOnClickListener(sectionCarConfigreLisener);
                            stvType13.setOnClickListener(sectionCarConfigreLisener);
                            stvType14.setOnClickListener(sectionCarConfigreLisener);
                        }
                    })
                    .setLayoutRes(R.layout.section_car_configure_dialog);
        }
        carConfigreBottomDialog.show();
    }

    /**
     * Formats a picked date for display as four-digit year, two-digit month and two-digit day with
     * the unit characters of the pattern.
     */
    private String getTime(Date date) {
        // A new formatter is made on every call, so nothing is shared between calls.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

    /**
     * Toggles one add-on configuration option and keeps sectionCarConfigre, the option views and
     * item27's text in step.
     */
    private View.OnClickListener sectionCarConfigreLisener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Maps the view id to an index 0 to 13. An unknown id stays 0, the same as stvType1,
            // though setConfigreAllUnSelect only runs for the real stvType1.
            int type = 0;
            switch (v.getId()) {
                // First option excludes all others: choosing it clears indices 1 to 13 before it
                // is toggled itself.
                case R.id.stv_carConfigure_type1:
                    setConfigreAllUnSelect();
                    type = 0;
                    break;
                case R.id.stv_carConfigure_type2:
                    type = 1;
                    break;
                case R.id.stv_carConfigure_type3:
                    type = 2;
                    break;
                case R.id.stv_carConfigure_type4:
                    type = 3;
                    break;
                case R.id.stv_carConfigure_type5:
                    type = 4;
                    break;
                case R.id.stv_carConfigure_type6:
                    type = 5;
                    break;
                case R.id.stv_carConfigure_type7:
                    type = 6;
                    break;
                case R.id.stv_carConfigure_type8:
                    type = 7;
                    break;
                case R.id.stv_carConfigure_type9:
                    type = 8;
                    break;
                case R.id.stv_carConfigure_type10:
                    type = 9;
                    break;
                case R.id.stv_carConfigure_type11:
                    type = 10;
                    break;
                case R.id.stv_carConfigure_type12:
                    type = 11;
                    break;
                case R.id.stv_carConfigure_type13:
                    type = 12;
                    break;
                case R.id.stv_carConfigure_type14:
                    type = 13;
                    break;
            }

            SuperTextView stv = (SuperTextView) v;
            // Any other option first drops index 0, so the first option and the rest are never
            // selected together.
            if (type != 0) { //点击其他类型时， 去掉第一个
                stvType1.setSelected(false);
                sectionCarConfigre.remove(0);
            }

            // Plain toggle on the tapped view: selected views leave the set, others join it.
            // Tapping option 3 twice first adds 2 and then removes 2 again.
            if (stv.isSelected()) {
                sectionCarConfigre.remove(type);
                stv.setSelected(false);
            } else {
                sectionCarConfigre.add(type);
                stv.setSelected(true);
            }
            // Row shows the "chosen" text when the set has any index, even when that index is only
            // 0, and the prompt when it is empty.
            item27.changeType4Text(sectionCarConfigre.isEmpty() ? "请选择加装项目" : "已选择");// 设置提示内容


        }
    };

    /**
     * 加装配置全部类型选择状态 置为false
     */
    private void setConfigreAllUnSelect() {
        // Clears options 2 to 14 in both the views and the set, leaving option 1 (index 0) for the
        // caller to toggle.
        stvType2.setSelected(false);
        stvType3.setSelected(false);
        stvType4.setSelected(false);
        stvType5.setSelected(false);
        stvType5.setSelected(false);
        stvType6.setSelected(false);
        stvType7.setSelected(false);
        stvType8.setSelected(false);
        stvType9.setSelected(false);
        stvType10.setSelected(false);
        stvType11.setSelected(false);
        stvType12.setSelected(false);
        stvType13.setSelected(false);
        stvType14.setSelected(false);
        // The set holds plain int indices, so removing an index that is not present does nothing.
        sectionCarConfigre.remove(1);
        sectionCarConfigre.remove(2);
        sectionCarConfigre.remove(3);
        sectionCarConfigre.remove(4);
        sectionCarConfigre.remove(5);
        sectionCarConfigre.remove(6);
        sectionCarConfigre.remove(7);
        sectionCarConfigre.remove(8);
        sectionCarConfigre.remove(9);
        sectionCarConfigre.remove(10);
        sectionCarConfigre.remove(11);
        sectionCarConfigre.remove(12);
        sectionCarConfigre.remove(13);
    }

    /**
     * Shows the use-type dialog, built on first call; its five options share
     * sectionUseNatualLisener.
     */
    private void showSectionUseNatualDialog() {
        if (useNatualBottomDialog == null) {
            useNatualBottomDialog = BottomDialog.create(getSupportFragmentManager())
                    .setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(final View v) {

                            TextView service = v.findViewById(R.id.tv_useNatualDialog_service);
                            TextView noService = v.findViewById(R.id.tv_useNatualDialog_noService);
                            TextView transfer = v.findViewById(R.id.tv_useNatualDialog_transfer);
                            TextView leaseService = v.findViewById(R.id.tv_useNatualDialog_leaseService);
                            TextView leaseSNoervice = v.findViewById(R.id.tv_useNatualDialog_leaseSNoervice);

                            service.setOnClickListener(sectionUseNatualLisener);
                            noService.setOnClickListener(sectionUseNatualLisener);
                            transfer.setOnClickListener(sectionUseNatualLisener);
                            leaseService.setOnClickListener(sectionUseNatualLisener);
                            leaseSNoervice.setOnClickListener(sectionUseNatualLisener);
                        }
                    })
                    .setLayoutRes(R.layout.section_use_nature_dialog);
        }
        useNatualBottomDialog.show();
    }

    /**
     * Stores the tapped use type as 1 to 5 in the bean, shows the option's own label in item9 and
     * closes the dialog.
     */
    private View.OnClickListener sectionUseNatualLisener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 0 is kept only if the id matches no case, and is still written to the bean.
            int useType = 0;
            switch (v.getId()) {
                case R.id.tv_useNatualDialog_service: // 营运
                    useType = 1;
                    break;
                case R.id.tv_useNatualDialog_noService: // 非营运
                    useType = 2;
                    break;
                case R.id.tv_useNatualDialog_transfer:
                    useType = 3;
                    break;
                case R.id.tv_useNatualDialog_leaseService:
                    useType = 4;
                    break;
                case R.id.tv_useNatualDialog_leaseSNoervice:
                    useType = 5;
                    break;
            }
            requestBean.setUseType(useType);

            // Row shows the label text of the tapped option itself, so the text follows the
            // layout.
            item9.changeType4Text(((TextView) v).getText().toString()); //更换提示文字

            // Null check only guards the field; the dialog is built before any of its options can
            // be tapped.
            if (useNatualBottomDialog != null) {
                useNatualBottomDialog.dismiss();
            }
        }
    };

    /**
     * Shows the shared colour dialog, built once; sectionColorType decides which row the pick goes
     * to.
     */
    private void showSectionColorDialog() {
        if (sectionColorBottomDialog == null) {
            sectionColorBottomDialog = BottomDialog.create(getSupportFragmentManager())
                    .setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View v) {
                            SuperTextView stvBlackColor = v.findViewById(R.id.stv_sectionColor_blackColor);
                            SuperTextView stvWhiteColor = v.findViewById(R.id.stv_sectionColor_whiteColor);
                            SuperTextView stvGreyColor = v.findViewById(R.id.stv_sectionColor_greyColor);
                            SuperTextView stvRedColor = v.findViewById(R.id.stv_sectionColor_redColor);
                            SuperTextView stvBlueColor = v.findViewById(R.id.stv_sectionColor_blueColor);
                            SuperTextView stvGreenColor = v.findViewById(R.id.stv_sectionColor_greenColor);
                            SuperTextView stvYellowColor = v.findViewById(R.id.stv_sectionColor_yellowColor);
                            SuperTextView stvSilveryColor = v.findViewById(R.id.stv_sectionColor_silveryColor);
                            SuperTextView stvVioletColor = v.findViewById(R.id.stv_sectionColor_violetColor);
                            SuperTextView stvChampagneColor = v.findViewById(R.id.stv_sectionColor_champagneColor);
                            SuperTextView stvOtherColor = v.findViewById(R.id.stv_sectionColor_otherColor);

                            stvBlackColor.setOnClickListener(sectionColorLisener);
                            stvWhiteColor.setOnClickListener(sectionColorLisener);
                            stvGreyColor.setOnClickListener(sectionColorLisener);
                            stvRedColor.setOnClickListener(sectionColorLisener);
                            stvBlueColor.setOnClickListener(sectionColorLisener);
                            stvGreenColor.setOnClickListener(sectionColorLisener);
                            stvYellowColor.setOnClickListener(sectionColorLisener);
                            stvSilveryColor.setOnClickListener(sectionColorLisener);
                            stvVioletColor.setOnClickListener(sectionColorLisener);
                            stvChampagneColor.setOnClickListener(sectionColorLisener);
                            stvOtherColor.setOnClickListener(sectionColorLisener);
                        }
                    })
                    .setLayoutRes(R.layout.section_color_dialog);
        }
        sectionColorBottomDialog.show();
    }

    /**
     * Turns the tapped colour into a label and a code from 1 to 11, and writes them to the body or
     * interior colour, as sectionColorType says.
     */
    private View.OnClickListener sectionColorLisener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // If the id matches no case, the label stays null and the code 0; a body colour code
            // of 0 fails the checkFiled test.
            String color = null;
            int colorType = 0;
            switch (v.getId()) {
                case R.id.stv_sectionColor_blackColor:
                    color = "黑色";
                    colorType = 1;
                    break;
                case R.id.stv_sectionColor_whiteColor:
                    color = "白色";
                    colorType = 2;
                    break;
                case R.id.stv_sectionColor_greyColor:
                    color = "灰色";
                    colorType = 3;
                    break;
                case R.id.stv_sectionColor_redColor:
                    color = "红色";
                    colorType = 4;
                    break;
                case R.id.stv_sectionColor_blueColor:
                    color = "蓝色";
                    colorType = 5;
                    break;
                case R.id.stv_sectionColor_greenColor:
                    color = "绿色";
                    colorType = 6;
                    break;
                case R.id.stv_sectionColor_yellowColor:
                    color = "黄色";
                    colorType = 7;
                    break;
                case R.id.stv_sectionColor_silveryColor:
                    color = "银色";
                    colorType = 8;
                    break;
                case R.id.stv_sectionColor_violetColor:
                    color = "紫罗兰色";
                    colorType = 9;
                    break;
                case R.id.stv_sectionColor_champagneColor:
                    color = "香槟金色";
                    colorType = 10;
                    break;
                case R.id.stv_sectionColor_otherColor:
                    color = "其它颜色";
                    colorType = 11;
                    break;
            }
            // Types 1 and 2 are tested apart, so any other value writes nothing, though the dialog
            // still closes.
            if (sectionColorType == 1) {
                item8.changeType4Text(color);
                requestBean.setCarColor(colorType);
            }
            if (sectionColorType == 2) {
                item31.changeType4Text(color);
                requestBean.setInteriorColor(colorType);
            }

            if (sectionColorBottomDialog != null) {
                sectionColorBottomDialog.dismiss();
            }
        }
    };
    /**
     * Stores the inventory status as 1, 2 or 3 by tapped option, shows its label on item2 and
     * closes the dialog.
     */
    private View.OnClickListener inventoryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.tv_inventoryDialog_inTheRoom: //在库
                    requestBean.setInventoryStatus(1);
                    break;
                case R.id.tv_inventoryDialog_inTheRoad:
                    //在途
                    requestBean.setInventoryStatus(2);
                    break;
                case R.id.tv_inventoryDialog_prepare:// 预计
                    requestBean.setInventoryStatus(3);
                    break;
            }

            // Row text comes from the tapped option's own label, as in the use-type dialog.
            item2.changeType4Text(((TextView) v).getText().toString());//更换提示文字

            if (inventoryBottomDialog != null) {
                inventoryBottomDialog.dismiss();
            }
        }
    };

    /**
     * Handles results from the four child screens by request code; results other than RESULT_OK
     * are ignored for codes 100 to 300.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Brand result: model id, display name and guide price come back as extras; the -101 and 0
        // fallbacks apply when an extra is absent.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            data.getIntExtra("brandId", -101);
            double modelPrice = data.getDoubleExtra("modelPrice", 0d);
            String brandName = data.getStringExtra("brandName");
            int modelId = data.getIntExtra("modelId", -101);
            String modelName = data.getStringExtra("modelName");
            // Only the model id goes into the bean; checkFiled and the configuration row both read
            // it later.
            requestBean.setModelId(modelId);
            item4.changeType4Text(brandName + modelName);
            // The price is shown as the double's string form: 12.5 becomes "12.5" and 10 becomes
            // "10.0".
            item21.changeType4Text(String.valueOf(modelPrice));
        }
        // Procedure result: the returned string is stored as it is in the bean and the row shows
        // the "chosen" text.
        if (requestCode == 200 && resultCode == RESULT_OK) {// 手续信息回调
            item36.changeType4Text("已选择");
            String procedureInfo = data.getStringExtra("procedureInfo");
            requestBean.setHasProceduresInfo(procedureInfo);
        }
        // Contact result: the row shows name followed by phone, and the bean gets the contact's
        // business user id, which checkFiled requires to be non-zero.
        if (requestCode == 300 && resultCode == RESULT_OK) {// 联系人选择回调
            ContactsBean.DataBean bean = (ContactsBean.DataBean) data.getSerializableExtra("contact");
            item14.changeType4Text(bean.getName() + bean.getPhone());// 设置联系人与电话
            requestBean.setRelateBusinessUserId(bean.getBusinessUserId());//  设置公海联系人id
        }
        // The next screen was started with code 400; a result code of 5 from it closes this screen
        // too.
        if (requestCode == 400 && resultCode == 5) { //页面需要finsh
            finish();
        }
    }

    /**
     * 对编辑的字段进行检查
     *
     * @return 第一个不合格字段的提示，全部通过时为 null
     */
    private String checkFiled() {
        // Checks run in a fixed order, and the first failure wins, so a missing VIN hides every
        // later problem.
        String checkResult = null;
        // VIN is read from the row, while most later checks read values that onClick has already
        // copied into the bean.
        if (!StringUtil.vinCodeCheck(item3.getEditTextResult())) {
            checkResult = "请填写17位包含字母或数字的VIN码";
        } else if (requestBean.getModelId() == 0) {
            checkResult = "请选择品牌车型";
        } else if (!StringUtil.releaseNewCarMileageCheck(item6.getEditText3Result())) {
            checkResult = "请填写0-30之间的表显示里程(万公里)";
        } else if (requestBean.getFirstSignPlateDate() == 0) {
            checkResult = "请选择初次上牌时间";
        } else if (requestBean.getCarColor() == 0) {
            checkResult = "请选择车身颜色";
        } else if (requestBean.getPlateProvinceCode() == null || requestBean.getPlateProvinceCode().length() <= 0 || requestBean.getPlateCityCode() == null || requestBean.getPlateCityCode().length() <= 0) {
            checkResult = "请选择车辆归属地";
        } else if (requestBean.getSellProvinceCode() == null || requestBean.getSellProvinceCode().length() <= 0 || requestBean.getSellCityCode() == null || requestBean.getSellCityCode().length() <= 0) {
            checkResult = "请选择车辆所在地";
        } else if (!StringUtil.releaseNewCarSalePriceCheck(requestBean.getSalePrice())) {// 销售价格
            checkResult = "请填写0.01-1000之间的销售价格(万元)";
        } else if (!StringUtil.releaseNewCarCommissionPriceCheck(requestBean.getCommissionPrice())) {// 销售奖励金
            checkResult = "请填写0.01-1000之间的销售奖励金(万元)";
        } else if (requestBean.getRelateBusinessUserId() == 0) {
            checkResult = "请选择联系人";
        } else if (!item25.getEditTextResult().isEmpty() && !StringUtil.engineNumCheck(requestBean.getEngineNumber())) {// 发动机号，需要验证的非空时
            checkResult = "发动机号为7-9位包含数字或字母";
        } else if (!item26.getEditTextResult().isEmpty() && !StringUtil.carNumCheck(requestBean.getCarCardNum())) {// 车牌号，需要验证的非空时
            checkResult = "车牌号格式有误";
        } else if (!item28.getEditText3Result().isEmpty() && !StringUtil.releaseUsedCarRetrofittingPriceCheck(requestBean.getRetrofittingPrice())) {// 加装价，需要验证的非空时
            checkResult = "加装价为0-1000之间(万元)";
        } else if (!item34.getEditText3Result().isEmpty() && !StringUtil.releaseUsedCarMortgageMonthCheck(requestBean.getMortgageMonth())) {// 抵押周期
            checkResult = "抵押周期为1-50之间(月)";
        } else if (!item38.getEditText3Result().isEmpty() && !StringUtil.releaseUsedCarWarrantyMonthCheck(requestBean.getWarrantyMonth())) {// 质保周期
            checkResult = "质保周期为0-50之间(月)";
        } else if (!item35.getEditText3Result().isEmpty() && !StringUtil.releaseUsedCarWarrantyMileageCheck(requestBean.getWarrantyMileage())) { // 质保里程
            checkResult = "质保里程为0-10之间(万公里)";
        }

        // Null means every check passed; onClick treats any other value as a message to show.
        return checkResult;
    }

    @OnClick(R.id.ct_releaseUsedCar_next)
    public void onClick() {
        // Typed values are copied into the bean before checkFiled runs, because most of its checks
        // read the bean.
        requestBean.setVinCode(item3.getEditTextResult());
        // Empty mileage leaves the bean's mileage unchanged; non-empty text is parsed as a double.
        if (item6.getEditText3Result().length() > 0) {
            requestBean.setMileageTable(Double.valueOf(item6.getEditText3Result()));
        }
        //更多选项

        if (StringUtil.isNumeric(item16.getEditTextResult())) {
            // Key count and transfer count are set only when the text passes isNumeric; otherwise
            // the bean keeps its earlier value.
            requestBean.setKeysNumber((Integer.valueOf(item16.getEditTextResult())));
        }
        if (StringUtil.isNumeric(item17.getEditTextResult())) {
            requestBean.setTransferNum((Integer.valueOf(item17.getEditTextResult())));
        }

        // Checkbox result 1 stores mortgaged as 1 and 2 stores 0; any other result leaves
        // isMortgage unchanged.
        switch (item20.getCheckBoxResult()) {
            case 1: //抵押
                requestBean.setIsMortgage(1);
                break;
            case 2: //无抵押
                requestBean.setIsMortgage(0);
                break;
        }

        // Engine number and plate are stored as typed, even when empty; checkFiled tests their
        // format only when the rows hold text.
        requestBean.setEngineNumber(item25.getEditTextResult());
        requestBean.setCarCardNum(item26.getEditTextResult());

        if (item28.getEditText3Result().length() > 0) {
            requestBean.setRetrofittingPrice(Double.valueOf(item28.getEditText3Result()));
        }
        // Vehicle nature takes the three-way checkbox result as it is, with no mapping.
        requestBean.setCarUserType(item37.getCheckBox3Result());

        // Vendor certification maps 1 to 1, 2 to 0 and 3 to 3; other results leave the bean
        // unchanged.
        switch (item33.getCheckBoxResult()) {
            case 1: // 已认证
                requestBean.setIsVendorCertification(1);
                break;
            case 2: // 未认证
                requestBean.setIsVendorCertification(0);
                break;
            case 3:// 不适用
                requestBean.setIsVendorCertification(3);
                break;
        }

        // Mortgage period, warranty months and warranty mileage are parsed as integers only after
        // isNumeric passes, so checkFiled sees them only when valid.
        if (StringUtil.isNumeric(item34.getEditText3Result())) {
            requestBean.setMortgageMonth(Integer.valueOf(item34.getEditText3Result()));// 抵押周期
        }
        if (StringUtil.isNumeric(item38.getEditText3Result())) {
            requestBean.setWarrantyMonth(Integer.valueOf(item38.getEditText3Result()));// 质保周期
        }
        if (StringUtil.isNumeric(item35.getEditText3Result())) {
            requestBean.setWarrantyMileage(Integer.valueOf(item35.getEditText3Result()));// 质保里程
        }
        // Empty sale price, or text that is not a number, is stored as 0, which checkFiled then
        // rejects against its 0.01-1000 range.
        if (item10.getEditText3Result().length() > 0) {
            try {
                requestBean.setSalePrice(Double.valueOf(item10.getEditText3Result()));// 销售价格
            } catch (NumberFormatException e) {
                requestBean.setSalePrice(0d);
            }
        } else {
            requestBean.setSalePrice(0d);
        }
        // Empty commission, or text that is not a number, is stored as 0, which checkFiled then
        // rejects in the same way.
        if (item11.getEditText3Result().length() > 0) {
            try {
                requestBean.setCommissionPrice(Double.valueOf(item11.getEditText3Result()));// 销售奖励
            } catch (NumberFormatException e) {
                requestBean.setCommissionPrice(0d);
            }
        } else {
            requestBean.setCommissionPrice(0d);
        }

        // Transfer-fee flag: result 1 stores 1, result 2 stores 0, anything else leaves the field
        // as it was.
        switch (item12.getCheckBoxResult()) {
            case 1:
                requestBean.setIsContainsTransferfee(1);
                break;
            case 2:
                requestBean.setIsContainsTransferfee(0);
                break;
        }
        // Instalment flag uses the same 1 to 1 and 2 to 0 mapping.
        switch (item13.getCheckBoxResult()) {
            case 1:
                requestBean.setIsSupportPeriodization(1);
                break;
            case 2:
                requestBean.setIsSupportPeriodization(0);
                break;
        }
        // Description is copied from the editor, including any template text the user left
        // unchanged.
        requestBean.setDescription(item22.getEditText2Result()); //车辆描述

        // Builds the add-on configuration string from the chosen indices; an empty set, or one
        // holding index 0, gives an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        // Indices are joined in the set's iteration order, each followed by a comma; for the
        // indices 2 and 5 the loop builds a string such as "2,5,".
        if (sectionCarConfigre.size() > 0 && !sectionCarConfigre.contains(0)) {
            for (Integer integer : sectionCarConfigre) { //整合 sectionCarConfigre 中的内容
                stringBuffer.append(integer).append(",");
            }
            // Removes the trailing comma, so "2,5," becomes "2,5"; this runs only when the loop
            // appended at least one entry.
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        requestBean.setRetrofittingConfig(stringBuffer.toString());
        Log.d("Check", requestBean.toString());
        String checkResult = null;
        // On failure only a toast is shown and the bean keeps the values just copied, so a later
        // press starts from them.
        if ((checkResult = checkFiled()) != null) {
            Toast.makeText(this, checkResult, Toast.LENGTH_SHORT).show();
        } else {
            // The bean goes to the picture screen with code 400, so that screen can close this one
            // by returning result code 5.
            Intent intent2Next = new Intent(this, UsedCarCarPicActivity.class);
            intent2Next.putExtra("requestBean", requestBean);
            startActivityForResult(intent2Next, 400);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the three static adapter fields held by UsedCarCarPicActivity, so they do not keep
        // their contents after this screen is gone.
        UsedCarCarPicActivity.carPicAdapter = null;
        UsedCarCarPicActivity.certificatesPicAdapter = null;
        UsedCarCarPicActivity.otherPicAdapter = null;
    }

    //随机获取列表中不同于str的模板
    private String getRandomTemplate(String str) {
        // Picks a random template that differs from str, or returns null when none differs. For
        // ["A","B"] and str "A" the candidates are ["B"], so "B" comes back.
        String templateStr;
        Random random = new Random();
        if (templateStringList != null && templateStringList.size() > 0) {
            // Every entry equal to str is excluded, duplicates included, so a list holding only
            // copies of the current template gives no candidates.
            List<String> candidates = new ArrayList<>();
            for (String candidate : templateStringList) {
                if (!candidate.equals(str)) {
                    candidates.add(candidate);
                }
            }
            // nextInt needs a positive bound, which this size check ensures.
            if (candidates.size() > 0) {
                int randomNum = random.nextInt(candidates.size());
                templateStr = candidates.get(randomNum);
                return templateStr;
            }
        }
        // Null covers both no list at all and a list whose entries all equal str; each caller then
        // keeps the current template.
        return null;
    }

    /**
     * Receives templates from the presenter, shows the refresh button and puts a random template
     * into the description.
     */
    @Override
    public void showTemplate(TemplateBean bean) {
        item22.setEditWidget2RefreshVisible(true);
        templateStringList = bean.getData();
        // An empty or missing list leaves templateStr as it was, which is empty on the first call,
        // so the description is set to that.
        if (templateStringList != null && templateStringList.size() > 0) {
            String picked = getRandomTemplate(templateStr);
            if (picked != null)
                templateStr = picked;
        }
        // Runs even when no template was picked, so the editor always ends up showing templateStr.
        item22.changeEditText2(templateStr);  // 车辆描述   随机选择模板
    }

    /**
     * Called after a token is obtained; repeats the template request with the same argument used
     * in onCreate.
     */
    @Override
    public void getTokenSuccess(int tag, String result) {
        //重新加载模板
        releaseUsedCarPresenter.getTemplate(10);
    }

    /**
     * Sets the default contact to the one whose phone equals the logged-in user's phone, taken
     * from DataBeanPreferences.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showContacts(List<ContactsBean.DataBean> contacts) {

        //默认显示判断是否与登录相同,默认显示自己
        for (ContactsBean.DataBean bean : contacts) {
            // The loop does not stop at the first match, so when several contacts share that phone
            // the last one sets the row and the bean.
            if (DataBeanPreferences.get().getPhone().equals(bean.getPhone())) {
                item14.changeType4Text(bean.getName() + bean.getPhone());// 设置默认
                requestBean.setRelateBusinessUserId(bean.getBusinessUserId());// 设置默认联系人id
            }
        }
    }
}
