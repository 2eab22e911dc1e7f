/*
 * Collects the details of a new car listing into one ReleaseNewCarRequestBean and passes it on to
 * CarPicActivity. onCreate builds the CompositeTool form rows and registers a single row-click
 * listener. That listener opens the city picker, one of four lazily built bottom dialogs, or
 * another activity, depending on which row was tapped. The listener fields write numeric codes
 * into requestBean and update the row labels, and brand and contact choices come back through
 * onActivityResult. Tapping next copies the checkbox and text inputs into the bean, runs
 * checkFileds, and starts CarPicActivity only when no message is returned. requestBean,
 * sectionColorType and sectionCarConfigre are state shared across these callbacks.
 */
package com.veltavik.dahancarcity.module.release;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.ContactsBean;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.ReleaseNewCarRequestBean;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.module.findcar.brands.SelectionBrandsActivity;
import com.veltavik.dahancarcity.module.release.contacts.ContacesActivity;
import com.veltavik.dahancarcity.module.release.contacts.ContactsPresenter;
import com.veltavik.dahancarcity.module.release.contacts.ContactsView;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.veltavik.dahancarcity.widget.CompositeTool;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * Implements ContactsView so the ContactsPresenter created in onCreate can hand its contact list
 * back to showContacts(List) below and preset the contact row.
 */
public class ReleaseNewCarActivity extends BaseActivity implements ContactsView{

    @BindView(R.id.ct_releaseNewCar_widget)
    CompositeTool ctReleaseNewCarWidget;
    @BindView(R.id.ct_releaseNewCar_next)
    SuperButton ctReleaseNewCarNext;
    /**
     * One picker instance is kept for the activity's lifetime. onCreate must call init on it
     * before the sale-region row can show it, and each tap reconfigures it.
     */
    CityPickerView mPicker = new CityPickerView();
    /**
     * Each of these four dialogs is null until its row is first tapped, then built once and
     * reused. Every listener checks for null before dismissing.
     */
    BottomDialog sectionCarVersionBottomDialog;
    BottomDialog sectionColorBottomDialog;
    BottomDialog proceduresBottomDialog;
    BottomDialog carConfigreBottomDialog;
    /**
     * Rows are kept as fields rather than locals because the row-click listener compares against
     * them by reference and the next button reads their results later. item1 and item16 are locals
     * because nothing reads them afterwards.
     */
    private CompositeTool.CompositeToolItem item2, item3, item4, item5, item6, item7, item8, item9, item10, item11,
            item12, item13, item14, item15, item17, item18;
    /**
     * Assigned only inside the configuration dialog's bindView. sectionCarConfigreLisener reads
     * them, so they stay null until that dialog has bound its view.
     */
    private SuperTextView stvType1, stvType2, stvType3, stvType4, stvType5, stvType6, stvType7, stvType8, stvType9,
            stvType10, stvType11, stvType12, stvType13, stvType14;
    private ArrayList<SuperTextView> carConfigureList = new ArrayList<>();
    /**
     * Set to 1 for the exterior row and 2 for the interior row just before the shared colour
     * dialog opens. sectionColorLisener reads it at click time to decide which field and row
     * receive the colour.
     */
    private int sectionColorType = 1;
    /**
     * Every field the listing needs accumulates here. A field still at 0 or null is treated as
     * "not chosen" by checkFileds.
     */
    private ReleaseNewCarRequestBean requestBean = new ReleaseNewCarRequestBean();
    /**
     * Holds the positions 1 to 13 of the chosen add-on options; position 0 (the bare-car option)
     * is never stored. An empty set means bare car, and the label, the dialog highlights and the
     * retrofitting string all derive from this set.
     */
    HashSet<Integer> sectionCarConfigre = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; ctReleaseNewCarWidget is null before this call, so it must
        // precede setItem below.
        ButterKnife.bind(this);
        // The picker needs this context before showCityPicker is called from the sale-region row.
        mPicker.init(this);
        CompositeTool.CompositeToolItem item1 = new CompositeTool.CompositeToolItem(this); //车辆编号
        item2 = new CompositeTool.CompositeToolItem(this); //车辆版本
        item18 = new CompositeTool.CompositeToolItem(this);//品牌选择
        item3 = new CompositeTool.CompositeToolItem(this); //外观
        item4 = new CompositeTool.CompositeToolItem(this); //内饰
        item5 = new CompositeTool.CompositeToolItem(this); //手续
        item6 = new CompositeTool.CompositeToolItem(this); //加装配置
        item7 = new CompositeTool.CompositeToolItem(this); //车源性质
        item8 = new CompositeTool.CompositeToolItem(this); //货期
        item9 = new CompositeTool.CompositeToolItem(this); //车架号
        item10 = new CompositeTool.CompositeToolItem(this);//库位
        item11 = new CompositeTool.CompositeToolItem(this);//销售区域
        item12 = new CompositeTool.CompositeToolItem(this);//销售价格
        item13 = new CompositeTool.CompositeToolItem(this);//销售奖励金
        item14 = new CompositeTool.CompositeToolItem(this);//是否支持分期
        item15 = new CompositeTool.CompositeToolItem(this);//联系人
        CompositeTool.CompositeToolItem item16 = new CompositeTool.CompositeToolItem(this);//更多选项
        item17 = new CompositeTool.CompositeToolItem(this);// 车辆描述

        item1.setSuperTextView("车辆编号", true, "", null, 0);
        // The rows built with an arrow and addOnClick are the ones the listener further down
        // matches by identity to open a picker, dialog or activity.
        item2.setSuperTextView("车辆版本", true, "版本选择", null, R.drawable.arrow_right)
                .addOnClick();
        item18.setSuperTextView("选择品牌", true, "品牌选择", null, R.drawable.arrow_right).addOnClick();
        item3.setSuperTextView("外观", true, "外观选择", null, R.drawable.arrow_right).addOnClick();
        item4.setSuperTextView("内饰", true, "内饰选择", null, R.drawable.arrow_right)
                .addOnClick();
        item5.setSuperTextView("手续", true, "手续选择", null, R.drawable.arrow_right).addOnClick();
        item6.setSuperTextView("加装配置", true, "裸车", null, R.drawable.arrow_right)
                .addOnClick();
        // The last argument presets option 1. The next button later maps getCheckBoxResult()
        // values 1 and 2 to request codes.
        item7.setCheckBoxWidget2("车源性质", "自店", "资源", true, 1);
        item8.setCheckBoxWidget2("货期", "现货", "期货", true, 1);
        item9.setEditWidght("车架号", false,
                "输入车架后四位", false, 4, "[0-9A-Za-z\\u4e00-\\u9fa5]");
        item10.setEditWidght("库位", false,
                "填写库位", false, 20);
        // item9 and item10 are not added to the main list. They appear only inside the expandable
        // "more options" row item16, so both stay optional.
        List<CompositeTool.CompositeToolItem> expandableLayoutItems = new ArrayList<>();
        expandableLayoutItems.add(item9);
        expandableLayoutItems.add(item10);
        // The sale-region codes are preset before any picker interaction, so the region check in
        // checkFileds passes even if the user never opens the picker. The row label set a few
        // lines down is preset to match.
        requestBean.setSellProvinceCode("430000");
        requestBean.setSellCityCode("430100");
        item16.setExpandablelayoutWidget("更多选项(非必填)", R.drawable.arrow_down, expandableLayoutItems);
        item11.setSuperTextView("销售区域", true, "选择区域", null, R.drawable.arrow_right)
                .addOnClick();
        item11.changeType4Text("湖南省长沙市");
        item12.setEditWidget3("销售价格", true,
                "请输入销售价格", "万元");
        item13.setEditWidget3("销售奖励金", true,
                "请输入奖励金价格", "万元");
        item14.setCheckBoxWidget("是否支持分期", true, 1);
        item15.setSuperTextView("联系人", true, "选择联系人手机号", null, R.drawable.arrow_right)
                .addOnClick();
        item17.setEditWidget2("车辆描述", "请输入车辆描述");
        // The rows reach the form only through this list. item9 and item10 are reached through
        // item16, which is listed here.
        List<CompositeTool.CompositeToolItem> items = new ArrayList<>();
        items.add(item2);
        items.add(item18);
        items.add(item3);
        items.add(item4);
        items.add(item5);
        items.add(item6);
        items.add(item7);
        items.add(item8);
        items.add(item16);
        items.add(item11);
        items.add(item12);
        items.add(item13);
        items.add(item14);
        items.add(item15);
        items.add(item17);
        ctReleaseNewCarWidget.setItem(items);
        // A single listener serves all rows, dispatching by reference equality. The branches are
        // separate ifs, but the rows are distinct objects, so at most one branch runs per tap.
        ctReleaseNewCarWidget.setOnItemClickListener(new CompositeTool.OnItemClickListener() {
            @Override
            public void OnClick(CompositeTool.CompositeToolItem item) {
                if (item == item11) {
                    // The configuration is rebuilt on every tap, so the wheel opens preset to the
                    // same province and city each time, not at the user's previous choice.
                    CityConfig cityConfig = new CityConfig.Builder()
                            .setCityWheelType(CityConfig.WheelType.PRO_CITY)
                            .province("湖南省")
                            .city("长沙市")
                            .build();
                    mPicker.setConfig(cityConfig);
                    mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                        @Override
                        public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                            Log.d("Check", "onSelected:province id:" + province.getId() + " city:" + city.getId());
                            // The label joins the province and city names with no separator. The
                            // picker's ids replace the preset codes written in onCreate.
                            item11.changeType4Text(province.getName() + city.getName());
                            requestBean.setSellProvinceCode(province.getId());
                            requestBean.setSellCityCode(city.getId());
                        }

                        @Override
                        public void onCancel() {
                            ToastUtils.showLongToast(ReleaseNewCarActivity.this, "已取消");
                        }
                    });
                    //显示
                    mPicker.showCityPicker();
                }
                if (item == item2) {
                    // Built only on the first tap. bindView wires all six version options to
                    // sectionCarVersionLisener, which stores the code and closes this dialog.
                    if (sectionCarVersionBottomDialog == null) {
                        sectionCarVersionBottomDialog = BottomDialog.create(getSupportFragmentManager())
                                .setViewListener(new BottomDialog.ViewListener() {
                                    @Override
                                    public void bindView(View v) {
                                        SuperTextView stvCanadaVersion, stvChinaVersion, stvEuropeVersion, stvMexicoVersion,
                                                stvUsaVersion, stvUsaVersionMiddleEastVersion;
                                        stvCanadaVersion = (SuperTextView) v.findViewById(R.id.stv_sectionCarVersion_canadaVersion);
                                        stvChinaVersion = (SuperTextView) v.findViewById(R.id.stv_sectionCarVersion_chinaVersion);
                                        stvEuropeVersion = (SuperTextView) v.findViewById(R.id.stv_sectionCarVersion_europeVersion);
                                        stvMexicoVersion = (SuperTextView) v.findViewById(R.id.stv_sectionCarVersion_mexicoVersion);
                                        stvUsaVersion = (SuperTextView) v.findViewById(R.id.stv_sectionCarVersion_usaVersion);
                                        stvUsaVersionMiddleEastVersion = (SuperTextView) v.findViewById(R.id.stv_sectionCarVersion_usaVersion_middleEastVersion);
                                        stvCanadaVersion.setOnClickListener(sectionCarVersionLisener);
                                        stvChinaVersion.setOnClickListener(sectionCarVersionLisener);
                                        stvEuropeVersion.setOnClickListener(sectionCarVersionLisener);
                                        stvMexicoVersion.setOnClickListener(sectionCarVersionLisener);
                                        stvUsaVersion.setOnClickListener(sectionCarVersionLisener);
                                        stvUsaVersionMiddleEastVersion.setOnClickListener(sectionCarVersionLisener);
                                    }
                                })
                                .setLayoutRes(R.layout.section_car_version_dialog);
                    }
                    sectionCarVersionBottomDialog.show();
                }
                if (item == item18) {
                    Intent itent = new Intent(ReleaseNewCarActivity.this, SelectionBrandsActivity.class);
                    // Request code 100 is matched in onActivityResult, where the brand and model
                    // names label item18 and the model id goes into requestBean.
                    itent.putExtra("dismissHistroyAndNoRule",true);
                    startActivityForResult(itent, 100);
                }
                if (item == item3) {
                    // The exterior and interior rows share one colour dialog. This flag must be
                    // set before show so the click lands on the right field.
                    sectionColorType = 1;
                    showSectionColorDialog();
                }
                if (item == item4) {
                    sectionColorType = 2;
                    showSectionColorDialog();
                }
                if (item == item5) {
                    // Built once; the five option views all share sectionProcedureLisener, which
                    // writes codes 1 to 5.
                    if (proceduresBottomDialog == null) {
                        proceduresBottomDialog = BottomDialog.create(getSupportFragmentManager())
                                .setViewListener(new BottomDialog.ViewListener() {
                                    @Override
                                    public void bindView(View v) {
                                        TextView tvFull, tvwithin7Days, tvwithin15Days, tvwithin30Daysl, tvUncertain;
                                        tvFull = (TextView) v.findViewById(R.id.tv_newCarProdure_full);
                                        tvwithin7Days = (TextView) v.findViewById(R.id.tv_newCarProdure_within7Days);
                                        tvwithin15Days = (TextView) v.findViewById(R.id.tv_newCarProdure_within15Days);
                                        tvwithin30Daysl = (TextView) v.findViewById(R.id.tv_newCarProdure_within30Days);
                                        tvUncertain = (TextView) v.findViewById(R.id.tv_newCarProdure_Uncertain);
                                        tvFull.setOnClickListener(sectionProcedureLisener);
                                        tvwithin7Days.setOnClickListener(sectionProcedureLisener);
                                        tvwithin15Days.setOnClickListener(sectionProcedureLisener);
                                        tvwithin30Daysl.setOnClickListener(sectionProcedureLisener);
                                        tvUncertain.setOnClickListener(sectionProcedureLisener);
                                    }
                                })
                                .setLayoutRes(R.layout.new_car_procedure_dialog);
                    }
                    proceduresBottomDialog.show();
                }
                if (item == item6) {
                    showCarConfigeDialog();
                }
                if (item == item15) {
                    // Request code 300 returns a serialized contact in onActivityResult. That
                    // contact replaces any default chosen in showContacts(List).
                    Intent intent = new Intent(ReleaseNewCarActivity.this, ContacesActivity.class);
                    startActivityForResult(intent, 300);
                }
            }
        });
        // The presenter receives this activity as its ContactsView. The list it delivers to
        // showContacts(List) is used to preset the contact row.
        ContactsPresenter contactsPresenter = new ContactsPresenter(this);
        contactsPresenter.showContacts();

    }

    /**
     * Builds the add-on configuration dialog on first use and shows it. bindView restores each
     * view's highlight from sectionCarConfigre: stvType1 is selected when the set is empty, and
     * stvType(N+1) when the set contains N. For example, the set {3, 7} highlights stvType4 and
     * stvType8.
     */
    private void showCarConfigeDialog() {
        if (carConfigreBottomDialog == null) {
            carConfigreBottomDialog = BottomDialog.create(getSupportFragmentManager())
                    .setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View v) {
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
                            // The view offset is one: stored position N maps to stvType(N+1),
                            // matching the positions assigned in sectionCarConfigreLisener.
                            stvType1.setSelected(sectionCarConfigre.isEmpty());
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
     * Builds the eleven-colour dialog once. Because sectionColorType is read when an option is
     * clicked rather than when the dialog is built, the same views serve both the exterior and
     * interior rows.
     */
    private void showSectionColorDialog() {
        if (sectionColorBottomDialog == null) {
            sectionColorBottomDialog = BottomDialog.create(getSupportFragmentManager())
                    .setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View v) {
                            SuperTextView stvBlackColor, stvWhiteColor, stvGreyColor, stvRedColor, stvBlueColor,
                                    stvGreenColor, stvYellowColor, stvSilveryColor, stvVioletColor, stvChampagneColor,
                                    stvOtherColor;
                            stvBlackColor = (SuperTextView) v.findViewById(R.id.stv_sectionColor_blackColor);
                            stvWhiteColor = (SuperTextView) v.findViewById(R.id.stv_sectionColor_whiteColor);
                            stvGreyColor = (SuperTextView) v.findViewById(R.id.stv_sectionColor_greyColor);
                            stvRedColor = (SuperTextView) v.findViewById(R.id.stv_sectionColor_redColor);
                            stvBlueColor = (SuperTextView) v.findViewById(R.id.stv_sectionColor_blueColor);
                            stvGreenColor = (SuperTextView) v.findViewById(R.id.stv_sectionColor_greenColor);
                            stvYellowColor = (SuperTextView) v.findViewById(R.id.stv_sectionColor_yellowColor);
                            stvSilveryColor = (SuperTextView) v.findViewById(R.id.stv_sectionColor_silveryColor);
                            stvVioletColor = (SuperTextView) v.findViewById(R.id.stv_sectionColor_violetColor);
                            stvChampagneColor = (SuperTextView) v.findViewById(R.id.stv_sectionColor_champagneColor);
                            stvOtherColor = (SuperTextView) v.findViewById(R.id.stv_sectionColor_otherColor);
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
     * Maps the five procedure options to codes 1 to 5. An unmatched id leaves the previous code in
     * place but still relabels the row and closes the dialog.
     */
    private View.OnClickListener sectionProcedureLisener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_newCarProdure_full:
                    requestBean.setProcedures(1);
                    break;
                case R.id.tv_newCarProdure_within7Days:
                    requestBean.setProcedures(2);
                    break;
                case R.id.tv_newCarProdure_within15Days:
                    requestBean.setProcedures(3);
                    break;
                case R.id.tv_newCarProdure_within30Days:
                    requestBean.setProcedures(4);
                    break;
                case R.id.tv_newCarProdure_Uncertain:
                    requestBean.setProcedures(5);
                    break;
            }
            // The row label is taken from the clicked view's own text, so what is shown always
            // matches the layout, whatever code was stored.
            String str = ((TextView) v).getText().toString();
            item5.changeType4Text(str);
            if (proceduresBottomDialog != null)
                proceduresBottomDialog.dismiss();
        }
    };
    /**
     * Stores a version code whose order differs from the binding order above. China is 1, USA 2,
     * USA middle-east 3, Canada 4, Europe 5 and Mexico 6. The row label is the option's centre
     * text.
     */
    private View.OnClickListener sectionCarVersionLisener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String carVersion = ((SuperTextView) v).getCenterString();
            switch (v.getId()) {
                case R.id.stv_sectionCarVersion_chinaVersion:
                    requestBean.setCarVersion(1);
                    break;
                case R.id.stv_sectionCarVersion_usaVersion:
                    requestBean.setCarVersion(2);
                    break;
                case R.id.stv_sectionCarVersion_usaVersion_middleEastVersion:
                    requestBean.setCarVersion(3);
                    break;
                case R.id.stv_sectionCarVersion_canadaVersion:
                    requestBean.setCarVersion(4);
                    break;
                case R.id.stv_sectionCarVersion_europeVersion:
                    requestBean.setCarVersion(5);
                    break;
                case R.id.stv_sectionCarVersion_mexicoVersion:
                    requestBean.setCarVersion(6);
                    break;
            }
            item2.changeType4Text(carVersion);
            if (sectionCarVersionBottomDialog != null)
                sectionCarVersionBottomDialog.dismiss();
        }
    };
    /**
     * Toggles one add-on option in sectionCarConfigre, except the bare-car view, which clears the
     * set.
     */
    private View.OnClickListener sectionCarConfigreLisener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Stays 0 only for an id outside the switch; type1 never reaches the toggle because
            // its case returns.
            int position = 0;
            switch (v.getId()) {
                case R.id.stv_carConfigure_type1:
                    // Bare car resets everything: the label, all fourteen highlights and the set.
                    // Returning here skips the toggle and label logic below.
                    item6.changeType4Text("裸车");
                    stvType1.setSelected(true);
                    stvType2.setSelected(false);
                    stvType3.setSelected(false);
                    stvType4.setSelected(false);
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
                    sectionCarConfigre.clear();
                    return;
                case R.id.stv_carConfigure_type2:
                    position = 1;
                    break;
                case R.id.stv_carConfigure_type3:
                    position = 2;
                    break;
                case R.id.stv_carConfigure_type4:
                    position = 3;
                    break;
                case R.id.stv_carConfigure_type5:
                    position = 4;
                    break;
                case R.id.stv_carConfigure_type6:
                    position = 5;
                    break;
                case R.id.stv_carConfigure_type7:
                    position = 6;
                    break;
                case R.id.stv_carConfigure_type8:
                    position = 7;
                    break;
                case R.id.stv_carConfigure_type9:
                    position = 8;
                    break;
                case R.id.stv_carConfigure_type10:
                    position = 9;
                    break;
                case R.id.stv_carConfigure_type11:
                    position = 10;
                    break;
                case R.id.stv_carConfigure_type12:
                    position = 11;
                    break;
                case R.id.stv_carConfigure_type13:
                    position = 12;
                    break;
                case R.id.stv_carConfigure_type14:
                    position = 13;
                    break;
            }
            // Any option other than 裸车 toggles only the clicked view. The 裸车 highlight and the
            // label then follow whether the set is empty.
            // The view's own selected state decides whether its position is added to or removed
            // from the set. Position 0 is never stored, because type1 returns above.
            SuperTextView stv = (SuperTextView) v;
            if (stv.isSelected()) {
                sectionCarConfigre.remove(position);
                stv.setSelected(false);
            } else {
                sectionCarConfigre.add(position);
                stv.setSelected(true);
            }
            item6.changeType4Text(sectionCarConfigre.isEmpty() ? "裸车" : "已选择");
            stvType1.setSelected(sectionCarConfigre.isEmpty());
        }
    };
    /**
     * Maps each colour view to a display name and a code from 1 to 11. An id outside the switch
     * leaves the name null and the code 0, which checkFileds would then reject.
     */
    private View.OnClickListener sectionColorLisener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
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
            // Only one of these two branches applies, chosen by the flag set when the row was
            // tapped. The other colour field keeps its earlier value.
            if (sectionColorType == 1) {
                requestBean.setCarColor(colorType);
                item3.changeType4Text(color);
            }
            if (sectionColorType == 2) {
                requestBean.setInteriorColor(colorType);
                item4.changeType4Text(color);
            }
            if (sectionColorBottomDialog != null)
                sectionColorBottomDialog.dismiss();
        }
    };

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_release_new_car;
    }

    @Override
    protected BasePresenter attachPresenter() {
        // No BasePresenter is attached; contacts are loaded through the ContactsPresenter created
        // locally in onCreate.
        return null;
    }

    /**
     * Runs in a fixed order: copy every input into requestBean, validate with checkFileds, then
     * either start CarPicActivity with request 400 or show the first failure as a toast.
     */
    @OnClick(R.id.ct_releaseNewCar_next)

    public void onClick() {
        // Results other than 1 or 2 leave inventoryStatus unchanged. It starts at 0, which
        // checkFileds reports as "please choose delivery".
        if (item8.getCheckBoxResult() == 1) {
            requestBean.setInventoryStatus(1);
        } else if (item8.getCheckBoxResult() == 2) {
            requestBean.setInventoryStatus(2);
        }
        // Joins the chosen positions with commas and removes the trailing comma. For example, the
        // set {2, 5} gives "2,5", though a HashSet does not guarantee order, so "5,2" is equally
        // possible. An empty set skips the deleteCharAt call and yields "".
        StringBuffer stringBuffer = new StringBuffer();
        if (sectionCarConfigre.size() > 0) {
            Iterator<Integer> iterator = sectionCarConfigre.iterator();
            while (iterator.hasNext()) {
                stringBuffer.append(iterator.next()).append(",");
            }
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        requestBean.setRetrofittingConfig(stringBuffer.toString());
        String salePrice = item12.getEditText3Result();
        // A blank field is stored as 0 so checkFileds can reject it with the range message.
        // Text that is not a number is stored as 0 as well.
        if (salePrice.length() > 0) {
            try {
                requestBean.setSalePrice(Double.valueOf(salePrice));
            } catch (NumberFormatException e) {
                requestBean.setSalePrice((double) 0);
            }
        } else {
            requestBean.setSalePrice((double) 0);
        }
        // Parsed the same way as the sale price: blank or non-numeric text becomes 0, which the
        // commission range check rejects.
        String saleCommission = item13.getEditText3Result();
        if (saleCommission.length() > 0) {
            try {
                requestBean.setCommissionPrice(Double.valueOf(saleCommission));
            } catch (NumberFormatException e) {
                requestBean.setCommissionPrice((double) 0);
            }
        } else {
            requestBean.setCommissionPrice((double) 0);
        }
        // Option 1 is stored as 1 and option 2 as 0. Any other result leaves the field alone, and
        // checkFileds rejects result 3 separately.
        if (item14.getCheckBoxResult() == 1) {
            requestBean.setIsSupportPeriodization(1);
        } else if (item14.getCheckBoxResult() == 2) {
            requestBean.setIsSupportPeriodization(0);
        }
        requestBean.setDescription(item17.getEditText2Result());
        // The mapping is inverted: checkbox option 1 is stored as nature 2, and option 2 as nature
        // 1. For example, leaving the preset option 1 sends carResourceNature 2.
        if (item7.getCheckBoxResult() == 1) {
            requestBean.setCarResourceNature(2);
        } else if (item7.getCheckBoxResult() == 2) {
            requestBean.setCarResourceNature(1);
        }
        // Empty optional inputs are not written, so the bean's frame number and storage are only
        // set from non-empty text.
        if (item9.getEditTextResult().length() > 0)
            requestBean.setFrameNum(item9.getEditTextResult());
        if (item10.getEditTextResult().length() > 0)
            requestBean.setStorage(item10.getEditTextResult());
        Log.d("Check", requestBean.toString());
        // A null message means every check passed; any non-null string is the first failure found.
        String msg = checkFileds();
        if (msg == null) {
            Intent intent = new Intent(this, CarPicActivity.class);
            // The bean travels as an extra, so CarPicActivity works on its own copy of the values.
            // A result code of 5 for request 400 closes this screen in onActivityResult.
            intent.putExtra("requestBean", requestBean);
            startActivityForResult(intent, 400);
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -101 is only the fallback when an id extra is absent. The model id is stored, and the
        // label joins the brand and model names with no separator.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            int brandId = data.getIntExtra("brandId", -101);
            String brandName = data.getStringExtra("brandName");
            int modelId = data.getIntExtra("modelId", -101);
            String modelName = data.getStringExtra("modelName");
            item18.changeType4Text(brandName + modelName);
            requestBean.setModelId(modelId);
        }
        if (requestCode == 300 && resultCode == RESULT_OK) {
            // The contact arrives as a Serializable extra. Its business user id replaces any
            // default picked in showContacts(List).
            ContactsBean.DataBean bean = (ContactsBean.DataBean) data.getSerializableExtra("contact");
            item15.changeType4Text(bean.getName() + bean.getPhone());
            requestBean.setRelateBusinessUserId(bean.getBusinessUserId());
        }
        //退出ReleaseNewCarActivity
        if (requestCode == 400 && resultCode == 5) {
            // Only result code 5 from request 400 is acted on; RESULT_OK for that request does
            // nothing here.
            finish();
        }
    }

    /**
     * Checks the required fields in a fixed order and returns the first message, so the user sees
     * one problem at a time. A field still at 0 counts as unset. Once all required checks pass,
     * the optional frame number and storage are checked. Both of those can assign msg, and the
     * storage message is assigned last, so it is the one returned when both fail. Returns null
     * when nothing fails.
     */
    private String checkFileds() {
        String msg = null;
        if (requestBean.getCarVersion() == 0) {
            msg = "请选择车辆版本";
        } else if (requestBean.getModelId() == 0) {
            msg = "请选择车辆型号";
        } else if (requestBean.getCarColor() == 0) {
            msg = "请选择车辆颜色";
        } else if (requestBean.getInteriorColor() == 0) {
            msg = "请选择内饰颜色";
        } else if (requestBean.getProcedures() == 0) {
            msg = "请选择手续信息";
        } else if (requestBean.getCarResourceNature() == 0) {
            msg = "请选择车源性质";
        } else if (requestBean.getInventoryStatus() == 0) {
            msg = "请选择货期";
        } else if (requestBean.getSellProvinceCode() == null || requestBean.getSellCityCode() == null) {
            msg = "请选择销售区域";
        } else if (!StringUtil.releaseNewCarSalePriceCheck(requestBean.getSalePrice())) {
            msg = "请填写0.01-1000之间的销售价格(万元)";
        } else if (!StringUtil.releaseNewCarCommissionPriceCheck(requestBean.getCommissionPrice())) {
            msg = "请填写0.01-1000之间的销售奖励金(万元)";
        } else if (item14.getCheckBoxResult() == 3) {
            msg = "请选择是否支持分期";
        } else if (requestBean.getRelateBusinessUserId() == 0) {
            msg = "请选择联系人";
        } else {
            // The optional fields are validated only when non-empty, so leaving them blank never
            // produces a message.
            if (!item9.getEditTextResult().isEmpty() && !StringUtil.frameNumberNumCheck(item9.getEditTextResult())) {
                msg = "车架号为4位的包含数字或字母或汉字";
            }
            if (!item10.getEditTextResult().isEmpty() && !StringUtil.libraryPositionNumCheck(item10.getEditTextResult())) {
                msg = "库位为3-20位的汉字";
            }
        }
        return msg;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears a static adapter held on CarPicActivity when this screen is destroyed, so it does
        // not outlive the listing flow.
        CarPicActivity.carPicAdapter = null;
    }

    @Override
    public void getTokenSuccess(int action, String token) {

    }

    @Override
    public void showContacts(List<ContactsBean.DataBean> beanList) {
        // 联系人列表中手机号与当前用户相同的作为默认联系人
        for (ContactsBean.DataBean b : beanList) {
            if (DataBeanPreferences.get().getPhone().equals(b.getPhone())) {
                item15.changeType4Text(b.getName() + b.getPhone());
                requestBean.setRelateBusinessUserId(b.getBusinessUserId());
            }
        }
    }
}
