/*
 * Lets the user narrow a car search with three range sliders (displacement, mileage, vehicle age)
 * and groups of toggle options, then returns the choices to the calling screen. Intent extras pick
 * new-car or used-car mode, which hides sections, and auction mode, which skips counting. Each
 * slider change or option click updates its label or selection and calls setFiltrateNum. That
 * method reads every control through the get* helpers and sends them, with the search fields from
 * the intent, to FiltratePresenter, which answers through setFiltrateCarNum. Confirm packs the
 * same helper results into the result intent and finishes.
 */
package com.veltavik.dahancarcity.module.findcar.filtrate;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.jaygoo.widget.RangeSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选车辆页面
 */
public class FiltrateActivity extends BaseActivity implements FiltrateView {

    /**
     * Displacement slider, set to 0–100 and read at stops of 20 by getDisplacement and by its
     * label listener.
     */
    @BindView(R.id.seekbar1)
    RangeSeekBar seekbar1; //排气量
    /**
     * Mileage slider, set to 0–60 and read at stops of 10 by getMileage.
     */
    @BindView(R.id.seekbar2)
    RangeSeekBar seekbar2; //里程

    /**
     * Vehicle-age slider, with the same 0–60 stops as mileage, read by getAutoAge.
     */
    @BindView(R.id.seekbar3)
    RangeSeekBar seekbar3; //车龄

    /**
     * Hidden in onCreate for new-car filtering, together with the age and origin sections; the
     * version section is hidden in the other mode.
     */
    @BindView(R.id.ll_filtrate_mileage)
    LinearLayout llFiltrateMileage;

    @BindView(R.id.ll_filtrate_autoAge)
    LinearLayout llFiltrateAutoAge;

    @BindView(R.id.ll_filtrate_placeOfOrigin)
    LinearLayout llFiltratePlaceOfOrigin;

    @BindView(R.id.ll_filtrate_version)
    LinearLayout llFiltrateVersion;

    @BindView(R.id.iv_base_back)
    ImageView ivBaseBack;

    /**
     * Label arrays are indexed by slider value divided by the stop width. Mileage and age need at
     * least 7 entries (60 / 10 = 6), and displacement needs at least 6 (100 / 20 = 5), or the
     * listeners throw ArrayIndexOutOfBoundsException.
     */
    @BindArray(R.array.mileage)
    String[] mileageArray;//里程

    @BindArray(R.array.auto_age)
    String[] autoAgeArray;//车龄

    @BindArray(R.array.displacement)
    String[] displacementArray;//排气量

    @BindView(R.id.btn_filtrate_reset)
    Button btnFiltrateReset;//重置

    @BindView(R.id.btn_filtrate_confirm)
    Button btnFiltrateConfirm;//确定

    /**
     * tip1 shows the mileage range, tip2 the age range and tip3 the displacement range; all three
     * are written only by the slider listeners.
     */
    @BindView(R.id.tv_filtrate_tip1)
    TextView tvFiltrateTip1;
    @BindView(R.id.tv_filtrate_tip2)
    TextView tvFiltrateTip2;
    @BindView(R.id.tv_filtrate_tip3)
    TextView tvFiltrateTip3;

    /**
     * Each option flips its own selected flag on click, and the get* helpers read that flag, so
     * the view's selected state is the only record of the user's choice.
     */
    @BindView(R.id.stv_filtrate_chinaVersion)
    SuperTextView stvFiltrateChinaVersion;//中国版
    @BindView(R.id.stv_filtrate_usaVersion)
    SuperTextView stvFiltrateUsaVersion;//美版
    @BindView(R.id.stv_filtrate_usaVersion_middleEastVersion)
    SuperTextView stvFiltrateUsaVersionMiddleEastVersion;//美规中东版
    @BindView(R.id.stv_filtrate_canadaVersion)
    SuperTextView stvFiltrateCanadaVersion;//加拿大版
    @BindView(R.id.stv_filtrate_europeVersion)
    SuperTextView stvFiltrateEuropeVersion;//欧洲版
    @BindView(R.id.stv_filtrate_mexicoVersion)
    SuperTextView stvFiltrateMexicoVersion;//墨西哥版
    @BindView(R.id.stv_filtrate_nationalStandard1)
    SuperTextView stvFiltrateNationalStandard1;//国标一
    @BindView(R.id.stv_filtrate_nationalStandard2)
    SuperTextView stvFiltrateNationalStandard2;//国标二
    @BindView(R.id.stv_filtrate_nationalStandard3)
    SuperTextView stvFiltrateNationalStandard3;//国标三
    @BindView(R.id.stv_filtrate_nationalStandard4)
    SuperTextView stvFiltrateNationalStandard4;//国标四
    @BindView(R.id.stv_filtrate_nationalStandard5)
    SuperTextView stvFiltrateNationalStandard5;//国标五
    /**
     * Selecting this clears standards one to five, but getEmissionStandard adds no code for it, so
     * it sends the same empty list as selecting nothing; the other no-rule options behave the same
     * way.
     */
    @BindView(R.id.stv_filtrate_nationalStandardNoRule)
    SuperTextView stvFiltrateNationalStandardNoRule;//国标不限
    @BindView(R.id.stv_filtrate_manualTransmission)
    SuperTextView stvFiltrateManualTransmission;//手动
    @BindView(R.id.stv_filtrate_automaticCatch)
    SuperTextView stvFiltrateAutomaticCatch;//自动
    @BindView(R.id.stv_filtrate_automaticNoRule)
    SuperTextView stvFiltrateAutomaticNoRule;//无限制
    @BindView(R.id.stv_filtrate_blackColor)
    SuperTextView stvFiltrateBlackColor;//黑色
    @BindView(R.id.stv_filtrate_whiteColor)
    SuperTextView stvFiltrateWhiteColor;//白色
    @BindView(R.id.stv_filtrate_greyColor)
    SuperTextView stvFiltrateGreyColor;//灰色
    @BindView(R.id.stv_filtrate_redColor)
    SuperTextView stvFiltrateRedColor;//红色
    @BindView(R.id.stv_filtrate_blueColor)
    SuperTextView stvFiltrateBlueColor;//蓝色
    @BindView(R.id.stv_filtrate_greenColor)
    SuperTextView stvFiltrateGreenColor;//绿色
    @BindView(R.id.stv_filtrate_yellowColor)
    SuperTextView stvFiltrateYellowColor;//黄色
    @BindView(R.id.stv_filtrate_silveryColor)
    SuperTextView stvFiltrateSilveryColor;//银色
    @BindView(R.id.stv_filtrate_violetColor)
    SuperTextView stvFiltrateVioletColor;//紫色
    @BindView(R.id.stv_filtrate_champagneColor)
    SuperTextView stvFiltrateChampagneColor;//香槟
    @BindView(R.id.stv_filtrate_otherColor)
    SuperTextView stvFiltrateOtherColor;//其他
    @BindView(R.id.stv_filtrate_domestic)
    SuperTextView stvFiltrateDomestic;//国产
    @BindView(R.id.stv_filtrate_import)
    SuperTextView stvFiltrateImport;//进口
    @BindView(R.id.stv_filtrate_usaVersion_madePlaceNoRule)
    SuperTextView stvFiltrateUsaVersionMadePlaceNoRule;//产地不限
    /**
     * Every toggle option that Reset must clear; an option view not added here keeps its selection
     * after Reset.
     */
    private List<SuperTextView> multiSelectionList;//多选集合
    private FiltratePresenter filtratePresenter;
    private boolean isNewCarFiltrate;//是否是新车筛选
    /**
     * When true, setFiltrateNum sends no count request and setFiltrateCarNum leaves the button
     * text unchanged.
     */
    private boolean isAuction;//是否是拍卖筛选

    //车源搜索传过来的筛选信息
    private long brandId;//车源搜索品牌id
    /**
     * Filled from the intent in onCreate, defaulting to -1 when an extra is absent, and forwarded
     * unchanged with every count request.
     */
    private long firmId;//车源搜索厂商id
    private long setId;//车源搜索车系id
    private double priceStart;//价格开始
    private double priceEnd;//价格结束

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any bound view or array below is touched, since those fields stay null
        // until then.
        ButterKnife.bind(this);
        filtratePresenter = new FiltratePresenter(this);
        // Both extras default to false, so a launch without them gives a used-car, non-auction
        // filter.
        isNewCarFiltrate = getIntent().getBooleanExtra("isNewCarFiltrate", false);//是否是新车型筛选
        isAuction = getIntent().getBooleanExtra("isAuction", false);//是否是拍卖筛选

        // New-car mode hides mileage, age and origin; used-car mode hides version; emission
        // standard, gearbox and colour appear in both modes.
        if (isNewCarFiltrate) { //如果是新车筛选
            llFiltrateAutoAge.setVisibility(View.GONE);
            llFiltrateMileage.setVisibility(View.GONE);
            llFiltratePlaceOfOrigin.setVisibility(View.GONE);
        } else {
            llFiltrateVersion.setVisibility(View.GONE);
        }

        //接收车源搜索的几个筛选字段
        Intent intent = getIntent();
        // -1 is the value sent when the search screen passed nothing.
        priceStart = intent.getDoubleExtra("priceStart", -1);//价格开始
        priceEnd = intent.getDoubleExtra("priceEnd", -1);//价格结束
        brandId = intent.getLongExtra("brandId", -1);
        firmId = intent.getLongExtra("firmId", -1);
        setId = intent.getLongExtra("setId", -1);

        // Puts each slider at its full range; Reset reapplies the same values, so change both
        // places together.
        seekbar1.setValue(0, 100); //初始化排气量
        seekbar2.setValue(0, 60); //初始化里程
        seekbar3.setValue(0, 60); //初始化车龄

        seekbar1.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The float value is truncated to a stop index: for example, 45 / 20 = 2.25 gives
                // 2, so the label is displacementArray[2], and a right value of 100 gives index 5.
                int leftTag = (int) (leftValue / 20f);
                int rightTag = (int) (rightValue / 20f);
                String leftStr = displacementArray[leftTag];
                String rightStr = displacementArray[rightTag];
                if (rightValue == 1) rightStr = "不限";
                tvFiltrateTip3.setText(leftStr + "-" + rightStr);
                // Recounts on every range change; isFromUser is ignored, so programmatic changes
                // trigger a recount too.
                setFiltrateNum();
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        seekbar2.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Stops are 10 apart: for example, 35 / 10 gives index 3, and the top value 60
                // gives index 6.
                int leftTag = (int) (leftValue / 10f);
                int rightTag = (int) (rightValue / 10f);
                String leftStr = mileageArray[leftTag];
                String rightStr = mileageArray[rightTag];
                if (rightValue == 1) rightStr = "不限";
                tvFiltrateTip1.setText(leftStr + "-" + rightStr);
                setFiltrateNum();
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        seekbar3.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Same stop arithmetic as mileage, against autoAgeArray.
                int leftTag = (int) (leftValue / 10f);
                int rightTag = (int) (rightValue / 10f);
                String leftStr = autoAgeArray[leftTag];
                String rightStr = autoAgeArray[rightTag];
                if (rightValue == 1) rightStr = "不限";
                tvFiltrateTip2.setText(leftStr + "-" + rightStr);
                setFiltrateNum();
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        // Only Reset iterates this list, so its order does not matter; the get* helpers read each
        // view field directly.
        multiSelectionList = new ArrayList<>();
        multiSelectionList.add(stvFiltrateChinaVersion);//中国版
        multiSelectionList.add(stvFiltrateUsaVersion);//美版
        multiSelectionList.add(stvFiltrateUsaVersionMiddleEastVersion);//美规中东版
        multiSelectionList.add(stvFiltrateCanadaVersion);//加拿大版
        multiSelectionList.add(stvFiltrateEuropeVersion);//欧版
        multiSelectionList.add(stvFiltrateMexicoVersion);//墨西哥版
        multiSelectionList.add(stvFiltrateNationalStandard1);//国标一
        multiSelectionList.add(stvFiltrateNationalStandard2);//国标二
        multiSelectionList.add(stvFiltrateNationalStandard3);//国标三
        multiSelectionList.add(stvFiltrateNationalStandard4);//国标四
        multiSelectionList.add(stvFiltrateNationalStandard5);//国标五
        multiSelectionList.add(stvFiltrateNationalStandardNoRule);//国标不限
        multiSelectionList.add(stvFiltrateAutomaticNoRule);//自动不限
        multiSelectionList.add(stvFiltrateAutomaticCatch);//自动挡
        multiSelectionList.add(stvFiltrateManualTransmission);//手动挡
        multiSelectionList.add(stvFiltrateBlackColor);//黑色
        multiSelectionList.add(stvFiltrateWhiteColor);//白色
        multiSelectionList.add(stvFiltrateGreyColor);//灰色
        multiSelectionList.add(stvFiltrateRedColor);//红色
        multiSelectionList.add(stvFiltrateGreenColor);//绿色
        multiSelectionList.add(stvFiltrateYellowColor);//黄色
        multiSelectionList.add(stvFiltrateSilveryColor);//银色
        multiSelectionList.add(stvFiltrateVioletColor);//紫色
        multiSelectionList.add(stvFiltrateChampagneColor);//香槟色
        multiSelectionList.add(stvFiltrateBlueColor);//蓝色
        multiSelectionList.add(stvFiltrateOtherColor);//其他颜色
        multiSelectionList.add(stvFiltrateDomestic);//国产
        multiSelectionList.add(stvFiltrateImport);//进口
        multiSelectionList.add(stvFiltrateUsaVersionMadePlaceNoRule);//产地不限
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_filtrate;
    }

    /**
     * Returns null; the presenter is built in onCreate and kept in filtratePresenter instead.
     */
    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @OnClick({R.id.stv_filtrate_chinaVersion, R.id.stv_filtrate_usaVersion, R.id.stv_filtrate_usaVersion_middleEastVersion,//版本
            R.id.stv_filtrate_canadaVersion, R.id.stv_filtrate_europeVersion, R.id.stv_filtrate_mexicoVersion,
            R.id.stv_filtrate_nationalStandard1, R.id.stv_filtrate_nationalStandard2, R.id.stv_filtrate_nationalStandard3, //排放标准
            R.id.stv_filtrate_nationalStandard4, R.id.stv_filtrate_nationalStandard5, R.id.stv_filtrate_nationalStandardNoRule, R.id.stv_filtrate_manualTransmission,//排放标准、变速箱
            R.id.stv_filtrate_automaticCatch, R.id.stv_filtrate_automaticNoRule, R.id.stv_filtrate_blackColor, R.id.stv_filtrate_whiteColor,//变速箱、颜色
            R.id.stv_filtrate_greyColor, R.id.stv_filtrate_redColor, R.id.stv_filtrate_greenColor, R.id.stv_filtrate_yellowColor,//颜色
            R.id.stv_filtrate_silveryColor, R.id.stv_filtrate_violetColor, R.id.stv_filtrate_champagneColor,//颜色
            R.id.stv_filtrate_otherColor, R.id.stv_filtrate_blueColor, R.id.stv_filtrate_domestic, R.id.stv_filtrate_import,
            R.id.stv_filtrate_usaVersion_madePlaceNoRule})//产地
    public void onMultiSelectionClick(View view) {
        // Clears options that conflict with the clicked one before the toggle below. For example,
        // clicking a specific standard clears the standard no-rule option. Version and colour
        // options have no case and combine freely.
        switch (view.getId()) {
            case R.id.stv_filtrate_domestic:
                stvFiltrateUsaVersionMadePlaceNoRule.setSelected(false);
                break;
            case R.id.stv_filtrate_import:
                stvFiltrateUsaVersionMadePlaceNoRule.setSelected(false);
                break;
            // Clears both specific origins. Because the toggle follows, clicking this while it is
            // already selected deselects it and leaves no origin selected.
            case R.id.stv_filtrate_usaVersion_madePlaceNoRule:
                stvFiltrateDomestic.setSelected(false);
                stvFiltrateImport.setSelected(false);
                break;
            case R.id.stv_filtrate_nationalStandard1:
                stvFiltrateNationalStandardNoRule.setSelected(false);
                break;
            case R.id.stv_filtrate_nationalStandard2:
                stvFiltrateNationalStandardNoRule.setSelected(false);
                break;
            case R.id.stv_filtrate_nationalStandard3:
                stvFiltrateNationalStandardNoRule.setSelected(false);
                break;
            case R.id.stv_filtrate_nationalStandard4:
                stvFiltrateNationalStandardNoRule.setSelected(false);
                break;
            case R.id.stv_filtrate_nationalStandard5:
                stvFiltrateNationalStandardNoRule.setSelected(false);
                break;
            // Clears all five specific standards, so no-rule and a specific standard are never
            // selected together through clicks.
            case R.id.stv_filtrate_nationalStandardNoRule:
                stvFiltrateNationalStandard1.setSelected(false);
                stvFiltrateNationalStandard2.setSelected(false);
                stvFiltrateNationalStandard3.setSelected(false);
                stvFiltrateNationalStandard4.setSelected(false);
                stvFiltrateNationalStandard5.setSelected(false);
                break;
            case R.id.stv_filtrate_manualTransmission:
                stvFiltrateAutomaticNoRule.setSelected(false);
                break;
            case R.id.stv_filtrate_automaticCatch:
                stvFiltrateAutomaticNoRule.setSelected(false);
                break;
            case R.id.stv_filtrate_automaticNoRule:
                stvFiltrateManualTransmission.setSelected(false);
                stvFiltrateAutomaticCatch.setSelected(false);
                break;
        }
        // The clicked view is never among the ones cleared above, so its previous state is simply
        // inverted.
        view.setSelected(!view.isSelected());
        // Requests a fresh count so the confirm button reflects the new selection.
        setFiltrateNum();
    }

    /**
     * Builds the count request from the current controls. New-car mode sends -1 for the age and
     * mileage bounds and a null origin; used-car mode sends the converted slider values and the
     * origin codes. getCarType only returns 1 or 2, so one case always runs.
     */
    private void setFiltrateNum() {
        if (!isAuction) {
            int carType = getCarType();
            double[] displacement = getDisplacement();
            switch (carType) {
                case 1: //新车
                    // Argument order matters to the presenter: type, null, colour, version,
                    // emission, displacement bounds, gearbox, age bounds, origin, mileage bounds,
                    // price bounds, then brand, firm and set ids.
                    filtratePresenter.getFiltrateCount(getCarType(), null, getColor(), getVsersion(), getEmissionStandard(), displacement[0], displacement[1], getGearbox(), -1, -1, null, -1, -1, priceStart, priceEnd, brandId, firmId, setId);
                    break;
                case 2: //二手车
                    double[] autoAge = getAutoAge();
                    // The cast keeps whole numbers unchanged: stop values such as 4 or 999 pass
                    // through as ints.
                    int ageStart = (int) autoAge[0];
                    int ageEnd = (int) autoAge[1];
                    double[] mileage = getMileage();
                    int mileageStart = (int) mileage[0];
                    int mileageEnd = (int) mileage[1];
                    Log.d("Check", "里程开始：" + mileageStart + "|里程结束：" + mileageEnd);
                    filtratePresenter.getFiltrateCount(getCarType(), null, getColor(), getVsersion(), getEmissionStandard(), displacement[0], displacement[1], getGearbox(), ageStart, ageEnd, getPlaceOfOrigin(), mileageStart, mileageEnd, priceStart, priceEnd, brandId, firmId, setId);
                    break;
            }

        }
    }

    @OnClick({R.id.btn_filtrate_reset, R.id.btn_filtrate_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_filtrate_reset: //重置
                // Clears every option held in multiSelectionList, including the no-rule ones.
                for (SuperTextView stv : multiSelectionList) {
                    stv.setSelected(false);
                }
                seekbar1.setValue(0, 100);
                seekbar2.setValue(0, 60);
                seekbar3.setValue(0, 60);
                // Recounts so the button text matches the cleared filters.
                setFiltrateNum();
                break;
            case R.id.btn_filtrate_confirm: //确定
                // The result carries only the chosen filters; the caller receives it with
                // RESULT_OK.
                Intent intent = new Intent();
                String version = getVsersion();
                double[] displacement = getDisplacement();
                String emissionStandard = getEmissionStandard();
                String gearbox = getGearbox();
                String color = getColor();
                // Null or empty strings are left out, so the caller sees no extra for a group with
                // nothing selected, or with only its no-rule option selected.
                if (version != null && version.length() > 0) intent.putExtra("version", version);
                // getDisplacement always returns a two-element array, so this extra is always
                // present.
                if (displacement != null && displacement.length > 0)
                    intent.putExtra("displacement", displacement);
                if (emissionStandard != null && emissionStandard.length() > 0)
                    intent.putExtra("emissionStandard", emissionStandard);
                if (gearbox != null && gearbox.length() > 0) intent.putExtra("gearbox", gearbox);
                if (color != null && color.length() > 0) intent.putExtra("color", color);
                // In used-car mode mileage, age and origin are always sent, even when untouched;
                // at full range mileage and age arrive as {0, 999}.
                if (!isNewCarFiltrate) { //如果不是新车筛选
                    intent.putExtra("mileage", getMileage());//里程
                    intent.putExtra("autoAge", getAutoAge());//车龄
                    intent.putExtra("origin", getPlaceOfOrigin());//产地
                }
                // Echoed back so the caller can tell which extras to expect.
                intent.putExtra("isNewCarFiltrate", isNewCarFiltrate);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Maps slider stops to the values sent on: 0→0, 10→2, 20→4, 30→6, 40→8, 50→10, 60→999. For
     * example, a range of 20–50 returns {4, 10}. A value that matches no stop keeps its raw
     * integer value, so 35 returns 35.
     */
    private double[] getMileage() {
        //里程：0,10,20,30,40,50,60
        int starValue = (int) seekbar2.getCurrentRange()[0];
        int endValue = (int) seekbar2.getCurrentRange()[1];

        double start = starValue, end = endValue;
        switch (starValue) {
            case 0:
                start = 0;
                break;
            case 10:
                start = 2;
                break;
            case 20:
                start = 4;
                break;
            case 30:
                start = 6;
                break;
            case 40:
                start = 8;
                break;
            case 50:
                start = 10;
                break;
            case 60:
                start = 999;
                break;
        }
        switch (endValue) {
            case 0:
                end = 0;
                break;
            case 10:
                end = 2;
                break;
            case 20:
                end = 4;
                break;
            case 30:
                end = 6;
                break;
            case 40:
                end = 8;
                break;
            case 50:
                end = 10;
                break;
            case 60:
                end = 999;
                break;
        }
        return new double[]{start, end};
    }

    /**
     * Domestic adds "1" and import adds "2"; the origin no-rule option adds nothing.
     */
    private String getPlaceOfOrigin() {
        List<String> placeOfOrigin = new ArrayList<>();
        if (stvFiltrateDomestic.isSelected()) placeOfOrigin.add("1");//国产
        if (stvFiltrateImport.isSelected()) placeOfOrigin.add("2");//进口
        return StringUtil.commaStringArray(placeOfOrigin);
    }

    /**
     * Uses the same stop table as getMileage: for example, a range of 0–30 returns {0, 6}, and the
     * top stop 60 gives 999.
     */
    private double[] getAutoAge() {
        //车龄：0,10,20,30,40,50,60
        int starValue = (int) seekbar3.getCurrentRange()[0];
        int endValue = (int) seekbar3.getCurrentRange()[1];

        double start = starValue, end = endValue;
        switch (starValue) {
            case 0:
                start = 0;
                break;
            case 10:
                start = 2;
                break;
            case 20:
                start = 4;
                break;
            case 30:
                start = 6;
                break;
            case 40:
                start = 8;
                break;
            case 50:
                start = 10;
                break;
            case 60:
                start = 999;
                break;
        }
        switch (endValue) {
            case 0:
                end = 0;
                break;
            case 10:
                end = 2;
                break;
            case 20:
                end = 4;
                break;
            case 30:
                end = 6;
                break;
            case 40:
                end = 8;
                break;
            case 50:
                end = 10;
                break;
            case 60:
                end = 999;
                break;
        }
        return new double[]{start, end};
    }


    /**
     * Each selected version adds its code from "1" to "6", in the order checked below.
     */
    private String getVsersion() {
        List<String> version = new ArrayList<>();
        if (stvFiltrateChinaVersion.isSelected()) version.add("1");
        if (stvFiltrateUsaVersion.isSelected()) version.add("2");
        if (stvFiltrateUsaVersionMiddleEastVersion.isSelected()) version.add("3");
        if (stvFiltrateCanadaVersion.isSelected()) version.add("4");
        if (stvFiltrateEuropeVersion.isSelected()) version.add("5");
        if (stvFiltrateMexicoVersion.isSelected()) version.add("6");
        return StringUtil.commaStringArray(version);
    }

    /**
     * Maps slider stops to the values sent on: 0→0, 20→1, 40→2, 60→3, 80→4, 100→99. For example, a
     * range of 40–100 returns {2, 99}. Values off the stops pass through unchanged.
     */
    private double[] getDisplacement() {
        //排气量：0,20,40,60,80,100
        int starValue = (int) seekbar1.getCurrentRange()[0];
        int endValue = (int) seekbar1.getCurrentRange()[1];

        double start = starValue, end = endValue;
        switch (starValue) {
            case 0:
                start = 0;
                break;
            case 20:
                start = 1;
                break;
            case 40:
                start = 2;
                break;
            case 60:
                start = 3;
                break;
            case 80:
                start = 4;
                break;
            case 100:
                start = 99;
                break;
        }
        switch (endValue) {
            case 0:
                end = 0;
                break;
            case 20:
                end = 1;
                break;
            case 40:
                end = 2;
                break;
            case 60:
                end = 3;
                break;
            case 80:
                end = 4;
                break;
            case 100:
                end = 99;
                break;
        }
        return new double[]{start, end};
    }

    /**
     * Codes "1" to "5" follow the five standard options; the no-rule option contributes nothing.
     */
    private String getEmissionStandard() {
        List<String> emissionStandard = new ArrayList<>();
        if (stvFiltrateNationalStandard1.isSelected()) emissionStandard.add("1");
        if (stvFiltrateNationalStandard2.isSelected()) emissionStandard.add("2");
        if (stvFiltrateNationalStandard3.isSelected()) emissionStandard.add("3");
        if (stvFiltrateNationalStandard4.isSelected()) emissionStandard.add("4");
        if (stvFiltrateNationalStandard5.isSelected()) emissionStandard.add("5");
        return StringUtil.commaStringArray(emissionStandard);
    }

    /**
     * Automatic adds "1" and manual adds "2"; the gearbox no-rule option adds nothing.
     */
    private String getGearbox() {
        List<String> gearbox = new ArrayList<>();
        if (stvFiltrateAutomaticCatch.isSelected()) gearbox.add("1");
        if (stvFiltrateManualTransmission.isSelected()) gearbox.add("2");
        return StringUtil.commaStringArray(gearbox);
    }

    /**
     * Colour codes run from "1" to "11", but they are collected in the order of the checks, not in
     * numeric order.
     */
    private String getColor() {
        List<String> color = new ArrayList<>();
        if (stvFiltrateBlackColor.isSelected()) color.add("1");
        if (stvFiltrateWhiteColor.isSelected()) color.add("2");
        if (stvFiltrateGreyColor.isSelected()) color.add("3");
        if (stvFiltrateRedColor.isSelected()) color.add("4");
        if (stvFiltrateBlueColor.isSelected()) color.add("5");
        if (stvFiltrateGreenColor.isSelected()) color.add("6");
        if (stvFiltrateYellowColor.isSelected()) color.add("7");
        // Champagne is checked before violet and silver, so selecting all three yields the codes
        // in the order 10, 9, 8.
        if (stvFiltrateChampagneColor.isSelected()) color.add("10");
        if (stvFiltrateVioletColor.isSelected()) color.add("9");
        if (stvFiltrateSilveryColor.isSelected()) color.add("8");
        if (stvFiltrateOtherColor.isSelected()) color.add("11");
        return StringUtil.commaStringArray(color);
    }

    /**
     * 1 means new-car mode and 2 means used-car mode; setFiltrateNum switches on this value.
     */
    private int getCarType() {
        return isNewCarFiltrate ? 1 : 2;
    }

    /**
     * Called back with the match count for the last request and shown on the confirm button; in
     * auction mode the text stays as laid out.
     */
    @Override
    public void setFiltrateCarNum(int num) {
        if (!isAuction) {
            btnFiltrateConfirm.setText("查看" + num + "条车源");
        }
    }

    /**
     * Recounts once a token is available; the action argument is not used.
     */
    @Override
    public void getTokenSuccess(int action, String token) {
        setFiltrateNum();
    }
}
