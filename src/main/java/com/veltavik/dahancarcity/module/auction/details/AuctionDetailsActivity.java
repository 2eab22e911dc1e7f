/*
 * Shows one auction's car details screen and lets the user bid on it. onCreate reads the "sn" and
 * "resId" extras and asks the presenter for the details, the first bid records and the testing
 * report; the presenter answers through the AuctionDetailsView callbacks, which fill the banner,
 * tags, lists and price views. Once details arrive, two CountDownTimers run: one ticks each
 * second, lowers leftTime and posts it to a Handler that redraws the countdown and switches state
 * at zero, and the other refreshes price and bids every ten seconds. A bid passes through two
 * dialogs: an increment dialog checked by checkPrice, then a confirmation that sends the offer.
 * The bean field holds the latest details, and clicks and dialogs read it, so bidding does nothing
 * until details have loaded.
 */
package com.veltavik.dahancarcity.module.auction.details;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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

import com.allen.library.CircleImageView;
import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.AuctionOfferRecordAdapter;
import com.veltavik.dahancarcity.adapter.CarBaseInfoAdapter;
import com.veltavik.dahancarcity.adapter.CarConfigureAdapter;
import com.veltavik.dahancarcity.adapter.CarTesingAdapter;
import com.veltavik.dahancarcity.adapter.FindCarAdapter;
import com.veltavik.dahancarcity.api.bean.AuctionDetailsBean;
import com.veltavik.dahancarcity.api.bean.AuctionOfferRecordBean;
import com.veltavik.dahancarcity.api.bean.CarBaseInfoBean;
import com.veltavik.dahancarcity.api.bean.CarTestingBean;
import com.veltavik.dahancarcity.api.bean.KeyValueBean;
import com.veltavik.dahancarcity.module.auction.details.offerrecord.OfferRecordActivity;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.module.details.details.procedure.ProcedureActivity;
import com.veltavik.dahancarcity.module.details.details.tesingreport.TesingReportActivity;
import com.veltavik.dahancarcity.module.photo.PhotoViewActivity;
import com.veltavik.dahancarcity.module.release.carconfigure.CarConfigureDetailActivity;
import com.veltavik.dahancarcity.utils.BannerImageLoader;
import com.veltavik.dahancarcity.utils.DialogUtil;
import com.veltavik.dahancarcity.utils.DisplayUtils;
import com.veltavik.dahancarcity.utils.RegionUtil;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.veltavik.dahancarcity.utils.ViewUtil;
import com.veltavik.dahancarcity.widget.MyNestedScrollView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AuctionDetailsView so the presenter built in onCreate can call back with results.
 * That presenter is kept in its own field, and attachPresenter returns null.
 */
public class AuctionDetailsActivity extends BaseActivity implements AuctionDetailsView {

    @BindView(R.id.br_auctionDetails_banner)
    Banner brAuctionDetailsBanner;
    @BindView(R.id.tv_auctionDetails_bannerNav)
    TextView tvAuctionDetailsBannerNav;
    @BindView(R.id.tv_auctionDetails_carNum)
    TextView tvAuctionDetailsCarNum;
    @BindView(R.id.stv_auctionDetails_day)
    SuperButton stvAuctionDetailsDay;
    @BindView(R.id.stv_auctionDetails_hour)
    SuperButton stvAuctionDetailsHour;
    @BindView(R.id.stv_auctionDetails_min)
    SuperButton stvAuctionDetailsMin;
    @BindView(R.id.stv_auctionDetails_second)
    SuperButton stvAuctionDetailsSecond;
    @BindView(R.id.tv_auctionDetails_currentPrice)
    TextView tvAuctionDetailsCurrentPrice;
    @BindView(R.id.tv_auctionDetails_joinAuction)
    TextView tvAuctionDetailsJoinAuction;
    @BindView(R.id.tv_auctionDetails_name)
    TextView tvAuctionDetailsName;
    @BindView(R.id.tv_auctionDetails_carInfo)
    TextView tvAuctionDetailsCarInfo;
    @BindView(R.id.tv_auctionDetails_priceKey)
    TextView tvAuctionDetailsPriceKey;
    @BindView(R.id.tv_auctionDetails_startingPrice)
    TextView tvAuctionDetailsStartingPrice;
    @BindView(R.id.tv_auctionDetails_auctionEnd)
    TextView tvAuctionDetailsAuctionEnd;
    @BindView(R.id.ll_auctionDetails_tab)
    LinearLayout llAuctionDetailsTab;
    @BindView(R.id.tv_auctionDetails_carUserType)
    TextView tvAuctionDetailsCarUserType;
    @BindView(R.id.tv_auctionDetails_useType)
    TextView tvAuctionDetailsUseType;
    @BindView(R.id.iv_auctionDetails_veltavikVerify)
    ImageView ivAuctionDetailsVeltavikVerify;
    @BindView(R.id.tv_auctionDetails_tip)
    TextView tvAuctionDetailsTip;
    @BindView(R.id.rv_auctionDetails_baseInfo)
    RecyclerView rvAuctionDetailsBaseInfo;
    @BindView(R.id.rv_auctionDetails_offerRecord)
    RecyclerView rvAuctionDetailsOfferRecord;
    @BindView(R.id.rv_auctionDetails_carTesing)
    RecyclerView rvAuctionDetailsCarTesing;
    @BindView(R.id.ll_carTesing_report)
    LinearLayout llCarTesingReport;
    @BindView(R.id.tv_carTesingReport_qcUserName)
    TextView tvCarTesingReportQcUserName;
    @BindView(R.id.tv_carTesingReport_carName)
    TextView tvCarTesingReportCarName;
    @BindView(R.id.tv_carTesingReport_result)
    TextView tvCarTesingReportResult;
    @BindView(R.id.civ_carTesing_icon)
    CircleImageView civCarTesingIcon;
    @BindView(R.id.tv_carTesingReport_repairRecord)
    TextView tvCarTesingReportRepairRecord;
    @BindView(R.id.stv_auctionDetails_proceduresInfo)
    SuperTextView stvAuctionDetailsProceduresInfo;
    @BindView(R.id.stv_auctionDetails_transferRequirements)
    SuperTextView stvAuctionDetailsTransferRequirements;
    @BindView(R.id.stv_auctionDetails_repairRecord)
    SuperTextView stvAuctionDetailsRepairRecord;
    @BindView(R.id.stv_auctionDetails_afterSale)
    SuperTextView stvAuctionDetailsAfterSale;
    @BindView(R.id.stv_auctionDetails_seeAddress)
    SuperTextView stvAuctionDetailsSeeAddress;
    @BindView(R.id.tv_auctionDetails_carDescribe)
    TextView tvAuctionDetailsCarDescribe;
    @BindView(R.id.ll_auctionDetails_bottomBar)
    LinearLayout llAuctionDetailsBottomBar;
    @BindView(R.id.ll_auctionDetails_slContent)
    LinearLayout llAuctionDetailsSlContent;
    @BindView(R.id.ll_auctionDetails_view2)
    LinearLayout llAuctionDetailsView2;
    @BindView(R.id.iv_auctionDetails_countDownLogo)
    ImageView ivAuctionDetailsCountDownLogo;
    @BindView(R.id.rv_auctionDetails_confige)
    RecyclerView rvAuctionDetailsConfige;
    @BindView(R.id.tv_auctionDetails_goodConfigsHead)
    TextView tvAuctionDetailsGoodConfigsHead;
    @BindView(R.id.iv_base_back)
    ImageView ivBaseBack;
    @BindView(R.id.mnsv_auctionDetails_scrollView)
    MyNestedScrollView mnsvAuctionDetailsScrollView;
    @BindView(R.id.rl_auctionDetails_toolBar)
    RelativeLayout rlauctionDetailsToolBar;
    /**
     * Countdown row, shown by setAuctionStart and hidden by setAuctionEnd when the countdown
     * reaches zero.
     */
    @BindView(R.id.ll_auctionDetails_countDown)
    LinearLayout llAuctionDetailsCountDown;


    /**
     * Format template filled with the car number in showAuctionDetailsInfo.
     */
    @BindString(R.string.after_sale_service)
    String aferSaleServiceString;
    /**
     * Tip text for certification type 2. The next string is used for type 3.
     */
    @BindString(R.string.veltavik_auth_tip)
    String veltavikAuthTip;
    @BindString(R.string.veltavik_check_tip)
    String veltavikCheckTip;

    /**
     * First bidding step, built again on each join click. The close icon and a valid confirm both
     * dismiss it.
     */
    private Dialog addPriceDialog;
    /**
     * Assigned only after checkPrice accepts an increment. offerSuccess and offerFailed dismiss it
     * once the presenter answers.
     */
    private Dialog confrimAddPriceDialog; // 确认出价对话框

    /**
     * Auction key from the intent, passed to every presenter request for details, price, bid
     * records and offers.
     */
    private String sn;

    private AuctionDetailsPresenter auctionDetailsPresenter;

    /**
     * Never finishes on its own because it runs for Long.MAX_VALUE. It stops when leftTime reaches
     * zero, in the handler, or in onDestroy.
     */
    CountDownTimer auctingTimer; // 拍卖中计时器
    CountDownTimer pricePollingTimer;

    private DialogUtil dialogUtil;
    /**
     * Latest details. A full load and each price poll both replace it, and the countdown timer
     * decrements leftTime inside the bean it was started with.
     */
    private AuctionDetailsBean bean;
    /**
     * Points into the most recently opened bid dialog and is null until the first one opens. Each
     * price poll rewrites its text.
     */
    private TextView tvAddPrice; // 拍卖最低价
    /**
     * Input of the current bid dialog, read when its confirm button is pressed.
     */
    private EditText etPrice;
    private RegionUtil regionUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife must bind before the toolbar padding and margin calls, because those calls
        // use the bound views.
        fullScreen(this);
        ButterKnife.bind(this);
        setTitleVarPaddingTop(rlauctionDetailsToolBar);
        setTitleVarMarginTop(ivBaseBack);

        regionUtil = new RegionUtil(this);

        dialogUtil = new DialogUtil();
        auctionDetailsPresenter = new AuctionDetailsPresenter(this);

        Intent intent = getIntent();

        sn = intent.getStringExtra("sn");
        // Both extras are required. If either is missing, nothing is requested, bean stays null
        // and the join and procedures clicks do nothing.
        int resourceId = intent.getIntExtra("resId", -1);
        if (sn != null && resourceId != -1) {
            auctionDetailsPresenter.getAuctionDetailsInfo(sn);
            // Requests records with 1 and 3, the same arguments used by the polling timer and
            // offerSuccess, so the short list keeps showing the same slice.
            auctionDetailsPresenter.getOfferRecord(sn, 1, 3);
            auctionDetailsPresenter.getCarTestingList(resourceId);
        }

        // Links the toolbar's look to the scroll position of the content.
        setTitleVarGradient(mnsvAuctionDetailsScrollView, llAuctionDetailsSlContent, rlauctionDetailsToolBar);
    }

    @Override
    protected void initViews() {
    }

    // 展示 banner 图
    private void showBanner(final String carArr) {
        // Splits the comma list of picture URLs. For example, "a.jpg,b.jpg" gives two pages and
        // "1/2" on the first. An empty string still gives one empty entry.
        final String[] carPicArr = carArr.split(",");
        final List<String> imgUrls = new ArrayList<>();
        for (String imgUrl : carPicArr) {
            imgUrls.add(imgUrl);
        }
        brAuctionDetailsBanner.setBannerStyle(0);
        brAuctionDetailsBanner.setImageLoader(new BannerImageLoader());
        brAuctionDetailsBanner.setImages(imgUrls);
        // Auto-advances every 3000 ms once start is called.
        brAuctionDetailsBanner.setDelayTime(3000);
        // 页面切换时更新页码
        brAuctionDetailsBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position is zero-based, so one is added. On page 0 of 3 this shows "1/3".
                tvAuctionDetailsBannerNav.setText((position + 1) + "/" + imgUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        brAuctionDetailsBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(AuctionDetailsActivity.this, PhotoViewActivity.class);
                // Passes the whole raw array and the tapped index, so the photo viewer can open at
                // the same picture.
                intent.putExtra("photoList", carPicArr);
                intent.putExtra("position", position);

                startActivity(intent);
            }
        });
        brAuctionDetailsBanner.start();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_auction_details;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    public void getTokenSuccess(int type, String token) {

    }


    // 展示拍卖详情
    @Override
    public void showAuctionDetailsInfo(AuctionDetailsBean bean) {
        // Stored first because showConfigs reads the field, not a parameter.
        this.bean = bean;
        AuctionDetailsBean.DataBean.ResourceDetailBean data = bean.getData().getResourceDetail();
        showBanner(data.getCarPic());

        tvAuctionDetailsCarNum.setText("车辆编号：" + data.getCarNo());
        /**
         * 显示倒计时
         */
        startAuctingCountDown(bean);

        // Brand, series and model are joined with no separator.
        tvAuctionDetailsName.setText(data.getBrandName() + data.getSetName() + data.getModelName());

        /**
         * 车纵类型 1: 行情车 2：车源
         */
        if (bean.getData().getResourceDetail().getCarType() == 1) {
            tvAuctionDetailsCarInfo.setText(
                    FindCarAdapter.getCarVersion(data.getCarVersion()) + "丨"
                            + FindCarAdapter.getInventoryStatus(data.getInventoryStatus()) + "丨"
                            + data.getCarColor() + "|" + regionUtil.getRegion(data.getSellCityCode())
                            + StringUtil.dischargeLevel(data.getDischargeLevel()));
        }
        if (bean.getData().getResourceDetail().getCarType() == 2) {
            String FirstSignPlateDate = "";
            // A zero registration date shows "-". Any other value is scaled by 1000 from seconds
            // to milliseconds before being formatted as a year.
            if (data.getFirstSignPlateDate() == 0) {
                FirstSignPlateDate = "-";
            } else {
                FirstSignPlateDate = StringUtil.convertYear(data.getFirstSignPlateDate() * 1000);
            }
            tvAuctionDetailsCarInfo.setText(FirstSignPlateDate + "|"
                    + data.getMileageTable() + "万公里|" + regionUtil.getRegion(data.getSellCityCode())
                    + "|" + StringUtil.dischargeLevel(data.getDischargeLevel())
            );
        }

        // Status 2 shows the end-countdown logo with a current-price label, and status 1 shows the
        // start logo with a starting-price label. Other statuses keep the layout's defaults.
        if (bean.getData().getStatus() == 2) {
            ivAuctionDetailsCountDownLogo.setImageDrawable(getResources().getDrawable(R.drawable.auction_end_count_down));
            tvAuctionDetailsPriceKey.setText("当前价格：");
        }

        if (bean.getData().getStatus() == 1) {
            ivAuctionDetailsCountDownLogo.setImageDrawable(getResources().getDrawable(R.drawable.auction_start_count_down));
            tvAuctionDetailsPriceKey.setText("起拍价：");
        }


        String stringPrice = "";
        // A current price of zero or less means nobody has bid yet, so the minimum price is shown
        // instead. The same fallback is repeated in setBottomBar, updateAuctionPriceInfo and the
        // confirm dialog.
        if (bean.getData().getCurrentPrice() <= 0) { // 判断是否有人出价
            stringPrice = StringUtil.convertPrice(bean.getData().getMinPrice()) + "万";
        } else {
            stringPrice = StringUtil.convertPrice(bean.getData().getCurrentPrice()) + "万";
        }
        tvAuctionDetailsStartingPrice.setText(stringPrice);

        // showTab hides tags and can remove a margin, and showAuthTab sets the certification badge
        // and tip.
        showTab(bean);
        showAuthTab(bean);

        /**
         * 展示基本配置信息
         */
        showBaseInfo(bean);

        showConfigs();

        /**
         * 展示车況描述信息
         */
        tvAuctionDetailsCarDescribe.setText(data.getDescription());

        /**
         * 展示售后信息
         */
        stvAuctionDetailsSeeAddress.setLeftBottomString(String.format(aferSaleServiceString, bean.getData().getResourceDetail().getCarNo()));

        /**
         * 展示底部信息栏
         */
        setBottomBar(bean);

        /**
         * 启动拍卖信息定时更新
         */
        startPricePolling();

    }

    // 展示配置信息
    private void showConfigs() {
        // Reads the field bean, so it must run after showAuctionDetailsInfo has assigned it.
        AuctionDetailsBean.DataBean.ResourceDetailBean data = bean.getData().getResourceDetail();
        // With no configs the header is hidden and no adapter is set.
        if (data.getGoodConfigs() == null || data.getGoodConfigs().isEmpty()) {
            tvAuctionDetailsGoodConfigsHead.setVisibility(View.GONE);
        } else {
            // Each entry is parsed with Integer.valueOf. An entry that is not a number throws
            // NumberFormatException and stops the rest of the screen setup.
            String[] goodConfigs = data.getGoodConfigs().split(",");
            List<KeyValueBean> beanList = new ArrayList<>();
            for (String goodConfig : goodConfigs) {
                // The key is the config's display name. The value is its icon id turned into a
                // string for KeyValueBean.
                beanList.add(new KeyValueBean(StringUtil.goodConfigsName(Integer.valueOf(goodConfig)),
                        String.valueOf(StringUtil.goodConfigsIcon(Integer.valueOf(goodConfig)))));
            }
            // Turning off nested scrolling lets the list scroll with the outer scroll view instead
            // of on its own.
            rvAuctionDetailsConfige.setNestedScrollingEnabled(false);
            if (goodConfigs == null || goodConfigs.length <= 0) {
                tvAuctionDetailsGoodConfigsHead.setVisibility(View.GONE);
            }
            CarConfigureAdapter configureAdapter = new CarConfigureAdapter(R.layout.car_confige_item, beanList);
            rvAuctionDetailsConfige.setAdapter(configureAdapter);
        }
    }

    // 底部信息栏
    private void setBottomBar(AuctionDetailsBean bean) {
        String stringPrice = "";
        if (bean.getData().getCurrentPrice() <= 0) { // 判断是否有人出价
            stringPrice = StringUtil.convertPrice(bean.getData().getMinPrice()) + "万";
        } else {
            stringPrice = StringUtil.convertPrice(bean.getData().getCurrentPrice()) + "万";
        }
        String salePrice = "当前价格：" + stringPrice;
        // The label "当前价格：" is five characters long, so the span covers indexes 0 to 5. Only the
        // label turns black, and the price keeps the TextView's own color.
        SpannableString spannableString = new SpannableString(salePrice);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
        spannableString.setSpan(colorSpan, 0, "当前价格：".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAuctionDetailsCurrentPrice.setText(spannableString);

        // Statuses 1 and 3 disable the join button. Any other status leaves the button unchanged,
        // so it is enabled again only by setAuctionStart.
        if (bean.getData().getStatus() == 1 || bean.getData().getStatus() == 3) {
            tvAuctionDetailsJoinAuction.setEnabled(false);
            tvAuctionDetailsJoinAuction.setText("竞拍未开始");

        }

    }

    // 展示基本信息
    private void showBaseInfo(AuctionDetailsBean bean) {

        rvAuctionDetailsBaseInfo.setNestedScrollingEnabled(false);
        List<CarBaseInfoBean> beanList = new ArrayList<>();

        AuctionDetailsBean.DataBean.ResourceDetailBean data = bean.getData().getResourceDetail();

        // A fresh RegionUtil that shadows the field of the same name.
        RegionUtil regionUtil = new RegionUtil(this);

        // 1: 行情车 2 ： 车源
        if (data.getCarType() == 1) {
            beanList.add(new CarBaseInfoBean("销售地区", regionUtil.getRegion(data.getSellCityCode())));
            beanList.add(new CarBaseInfoBean("车辆类型",
                    FindCarAdapter.getCarVersion(data.getCarVersion())));
            beanList.add(new CarBaseInfoBean("货期",
                    FindCarAdapter.getInventoryStatus(data.getInventoryStatus(), data.getCarType())));
            toRetrofittingConfigString(data.getRetrofittingConfig());
            // Shows at most three retrofit options, or "裸装" when there are none.
            beanList.add(new CarBaseInfoBean("配置",
                    toRetrofittingConfigString(data.getRetrofittingConfig())));
            beanList.add(new CarBaseInfoBean("排放",
                    StringUtil.dischargeLevel(data.getDischargeLevel())));
            beanList.add(new CarBaseInfoBean("变速箱",
                    StringUtil.transmissionCaseType(data.getTransmissionCaseType())));
            beanList.add(new CarBaseInfoBean("外观/内饰",
                    data.getCarColor() + "/" + data.getInteriorColor()));
            beanList.add(new CarBaseInfoBean("车源类型",
                    StringUtil.carResourceNature(data.getCarResourceNature())));
            beanList.add(new CarBaseInfoBean("手续", StringUtil.procedures(data.getProcedures())));
        }

        // 1: 行情车 2 ： 车源
        if (data.getCarType() == 2) {
            beanList.add(new CarBaseInfoBean("看车城市", regionUtil.getRegion(data.getSellCityCode())));
            beanList.add(new CarBaseInfoBean("上牌城市", regionUtil.getRegion(data.getPlateCityCode())));
            beanList.add(new CarBaseInfoBean("表里程", data.getMileageTable() + "万公里"));
            beanList.add(new CarBaseInfoBean("排量", data.getDisplacement() + "L"));
            beanList.add(new CarBaseInfoBean("排放",
                    StringUtil.dischargeLevel(data.getDischargeLevel())));
            beanList.add(new CarBaseInfoBean("变速箱",
                    StringUtil.transmissionCaseType(data.getTransmissionCaseType())));
            if (data.getFirstSignPlateDate() == 0) {
                beanList.add(new CarBaseInfoBean("初次上牌", "-"));
            } else {
                beanList.add(new CarBaseInfoBean("初次上牌", StringUtil.convertYear(data.getFirstSignPlateDate() * 1000)));
            }
            beanList.add(new CarBaseInfoBean("车辆用途", StringUtil.useType(data.getUseType())));
            beanList.add(new CarBaseInfoBean("颜色", data.getCarColor()));
            // The value -1 marks an unknown count for transfers and keys, and is shown as "-".
            beanList.add(new CarBaseInfoBean("过户次数", data.getTransferNum() == -1 ? "-" : String.valueOf(data.getTransferNum())));
            beanList.add(new CarBaseInfoBean("钥匙数量", data.getKeysNumber() == -1 ? "-" : String.valueOf(data.getKeysNumber())));
            // The production date is also in seconds, scaled to milliseconds and shown as year and
            // month.
            beanList.add(new CarBaseInfoBean("出厂日期",
                    StringUtil.convertDate1(data.getProduceDate() * 1000, "yyyy年MM月")));
            beanList.add(new CarBaseInfoBean("是否含过户费", StringUtil.isContainsTransferfee(data.getIsContainsTransferfeel())));
            beanList.add(new CarBaseInfoBean("是否支持分期", StringUtil.isSupportPeriodization(data.getIsSupportPeriodization())));
        }

        CarBaseInfoAdapter baseInfoAdapter = new CarBaseInfoAdapter(R.layout.car_details_base_info_item, beanList);

        baseInfoAdapter.addHeaderView(ViewUtil.initCarDetailesHead(this, "基本信息"));

        // The footer opens the model's full configuration, passing modelId as a String.
        baseInfoAdapter.addFooterView(ViewUtil.initCarDetailesBaseConfigFotter(AuctionDetailsActivity.this, new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                Intent intent = new Intent(AuctionDetailsActivity.this, CarConfigureDetailActivity.class);
                intent.putExtra("modelId", String.valueOf(data.getModelId()));
                startActivity(intent);
            }
        }));

        rvAuctionDetailsBaseInfo.setAdapter(baseInfoAdapter);
    }

    /**
     * 最多取前三项改装配置，为空时显示"裸装"
     *
     * @param configOrigin 原始配置
     */
    private String toRetrofittingConfigString(String configOrigin) {
        String config = "";
        // Examples: null or "" gives "裸装", "a,b,c,d" gives "a,b,c", and "a,b" gives "a,b".
        // Trailing empty parts are dropped by split, so "a,," gives "a".
        if (configOrigin == null || configOrigin.isEmpty()) {
            config = "裸装";
        } else {
            String[] configArr = configOrigin.split(",");
            if (configArr.length > 3) {
                config = configArr[0] + "," + configArr[1] + "," + configArr[2];
            } else {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < configArr.length; i++) {
                    buffer.append(configArr[i]);
                    if (i != configArr.length - 1) {
                        buffer.append(",");
                    }
                }
                config = buffer.toString();
            }
        }

        return config;
    }

    // 展示拍卖记录
    @Override
    public void showAuctionOfferRecord(final AuctionOfferRecordBean bean) {
        // With no records the list is left as it was. Polling calls this every ten seconds, and
        // each non-empty reply builds a new adapter.
        if (bean != null && bean.getData() != null && bean.getData().getItems() != null
                && bean.getData().getItems().size() > 0) {
            AuctionOfferRecordAdapter adapter = new AuctionOfferRecordAdapter(this, R.layout.offer_record_item, bean.getData().getItems());

            // The header shows the total record count. Tapping it opens the full record list for
            // this auction.
            adapter.addHeaderView(ViewUtil.initAuctionOfferRecordHead(this, bean.getData().getCount(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sn != null) {
                        Intent intent = new Intent(AuctionDetailsActivity.this, OfferRecordActivity.class);
                        intent.putExtra("sn", sn);
                        startActivity(intent);
                    }
                }
            }));
            rvAuctionDetailsOfferRecord.setNestedScrollingEnabled(false);
            rvAuctionDetailsOfferRecord.setAdapter(adapter);
        }
    }

    @Override
    public void addAuctionOfferRecord(AuctionOfferRecordBean recordBean, boolean b) {

    }

    @Override
    public void loadMoreFailed() {

    }

    @Override
    public void showCarTesingInfo(final CarTestingBean bean) {
        // The report block is hidden when data, basic info, certifyId or resourceId is missing or
        // zero.
        if (bean == null || bean.getData() == null || bean.getData().getBasicInfo() == null || bean.getData().getCertifyId() == 0
                || bean.getData().getResourceId() == 0) {
            llCarTesingReport.setVisibility(View.GONE);
        } else {
            tvCarTesingReportQcUserName.setText(bean.getData().getQcUserName());
            tvCarTesingReportCarName.setText(bean.getData().getBasicInfo().getBrandName()
                    + bean.getData().getBasicInfo().getSetName() + bean.getData().getBasicInfo().getModelName());
            tvCarTesingReportRepairRecord.setText(bean.getData().getRepairRecord());

            CarTesingAdapter adapter = new CarTesingAdapter(R.layout.car_tesing_item, bean.getData().getCertifyInfo());
            // The header opens report page 0, the basic-info page.
            adapter.addHeaderView(ViewUtil.initCarTesingHead(this, "车辆基本信息", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AuctionDetailsActivity.this, TesingReportActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                }
            }));
            rvAuctionDetailsCarTesing.setNestedScrollingEnabled(false);
            rvAuctionDetailsCarTesing.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(AuctionDetailsActivity.this, TesingReportActivity.class);
                    // BaseQuickAdapter gives item positions without the header, so item 0 opens
                    // report page 1, after the header's page 0.
                    intent.putExtra("position", position + 1);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                }
            });
        }

    }

    @Override
    public void updateAuctionPriceInfo(AuctionDetailsBean bean) {
        // The running countdown keeps using the bean it was started with. The handler reads status
        // from this field, which each poll replaces.
        this.bean = bean;

        String stringPrice = "";

        if (bean.getData().getCurrentPrice() <= 0) { // 判断是否有人出价
            stringPrice = StringUtil.convertPrice(bean.getData().getMinPrice()) + "万";
        } else {
            stringPrice = StringUtil.convertPrice(bean.getData().getCurrentPrice()) + "万";
        }
        tvAuctionDetailsStartingPrice.setText(stringPrice);

        setBottomBar(bean);

        Log.d("Check", "¥" + bean.getData().getCurrentPriceWan() + "万");
        // Null until a bid dialog has been opened. After that it updates the last dialog's
        // minimum-price text even when that dialog is closed.
        if (tvAddPrice != null) {
            tvAddPrice.setText("¥" + bean.getData().getCurrentPriceWan() + "万");
        }
    }

    @Override
    public void offerSuccess() {
        if (sn != null) {
            // Refreshes price and records at once, without waiting up to ten seconds for the next
            // poll.
            auctionDetailsPresenter.updateAuctionPriceInfo(sn);
            auctionDetailsPresenter.getOfferRecord(sn, 1, 3);
        }

        // The confirm dialog stays open while the offer is in flight and closes here or in
        // offerFailed.
        confrimAddPriceDialog.dismiss();
        Toast.makeText(this, "出价成功", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void offerFailed(String message) {
        confrimAddPriceDialog.dismiss();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    // 展示鉴定
    private void showAuthTab(AuctionDetailsBean bean) {
        AuctionDetailsBean.DataBean.ResourceDetailBean data = bean.getData().getResourceDetail();

        // Type 1 hides both the badge and the tip row. Types 2 and 3 show different badges and
        // tips, and any other value keeps the layout's defaults.
        switch (data.getCertificationType()) {
            case 1:
                ivAuctionDetailsVeltavikVerify.setVisibility(View.GONE);
                llAuctionDetailsView2.setVisibility(View.GONE);
                break;
            case 2:
                ivAuctionDetailsVeltavikVerify.setVisibility(View.VISIBLE);
                ivAuctionDetailsVeltavikVerify.setImageResource(R.drawable.veltavik_auth);
                tvAuctionDetailsTip.setText(veltavikAuthTip);
                break;
            case 3:
                ivAuctionDetailsVeltavikVerify.setVisibility(View.VISIBLE);
                ivAuctionDetailsVeltavikVerify.setImageResource(R.drawable.veltavik_check);
                tvAuctionDetailsTip.setText(veltavikCheckTip);
                break;
        }
    }

    // 展示 tab
    private void showTab(AuctionDetailsBean bean) {
        AuctionDetailsBean.DataBean.ResourceDetailBean data = bean.getData().getResourceDetail();

        // 车辆用途
        if (data.getCarType() == 2) {
            String useType = StringUtil.useType(data.getUseType());
            if (!useType.equals("-")) {
                tvAuctionDetailsUseType.setText(useType);
            } else {
                tvAuctionDetailsUseType.setVisibility(View.GONE);
            }
        } else {
            tvAuctionDetailsUseType.setVisibility(View.GONE);
        }

        // 使用类型
        String carUserType = StringUtil.carUserType(data.getCarUserType());
        if (!carUserType.equals("-")) {
            tvAuctionDetailsCarUserType.setText(carUserType);
        } else {
            tvAuctionDetailsCarUserType.setVisibility(View.GONE);
        }

        // When the user-type tag is hidden, the usage tag's left margin is cleared so it starts at
        // the row's edge. The cast relies on the parent being a LinearLayout.
        if (tvAuctionDetailsCarUserType.getVisibility() == View.GONE) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvAuctionDetailsUseType.getLayoutParams();
            layoutParams.leftMargin = 0;
            tvAuctionDetailsUseType.setLayoutParams(layoutParams);
        }
    }

    // 价格轮询定时器
    private void startPricePolling() {
        // Polls every 10 seconds for the whole life of the screen, with Long.MAX_VALUE so onFinish
        // is never reached. CountDownTimer fires the first onTick as soon as it starts, so prices
        // refresh right away as well.
        // A reload of the details replaces the polling timer that is running.
        if (pricePollingTimer != null) {
            pricePollingTimer.cancel();
        }
        pricePollingTimer = new CountDownTimer(Long.MAX_VALUE, 10000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (sn != null) {
                    auctionDetailsPresenter.updateAuctionPriceInfo(sn);
                }

                auctionDetailsPresenter.getOfferRecord(sn, 1, 3);
            }

            @Override
            public void onFinish() {

            }
        };
        pricePollingTimer.start();
    }

    /**
     * 开始拍卖定时器
     */
    private void startAuctingCountDown(AuctionDetailsBean bean) {

        // Runs for Long.MAX_VALUE, so it ends only through cancel. Each tick lowers leftTime by
        // one second and stores it back in the bean, for example 90061 becomes 90060.
        auctingTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long leftTime = bean.getData().getLeftTime();
                // A bean that already holds zero only cancels the timer and posts nothing. The
                // zero branch of the handler then never runs, and the countdown boxes keep the
                // layout's values.
                if (leftTime <= 0) {
                    // 倒计时结束
                    auctingTimer.cancel();

                } else {
                    // When leftTime is 1 it becomes 0 here. That zero is posted and makes the
                    // handler switch the auction state.
                    leftTime--;
                    bean.getData().setLeftTime(leftTime);
                    Message message = Message.obtain();
                    // The long is boxed into a Long. The handler unboxes it with a (long) cast, so
                    // only what 1 messages may carry this type.
                    message.obj = leftTime;
                    message.what = 1;
                    // handler is set to null in onDestroy, so a late tick does not post to it.
                    if (handler != null) {
                        handler.sendMessage(message);
                    }

                }
            }

            @Override
            public void onFinish() {

            }
        };
        auctingTimer.start();
    }

    /**
     * Created during construction on the main thread, so it handles messages on the main looper
     * and can update views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                long countDown = (long) msg.obj;
                // getTime4 gives day, hour, minute and second in that order, matching
                // refreshCountDown's parameters.
                long[] countDownArr = StringUtil.getTime4(countDown);
                // Both branches redraw, so the final zero is shown before the state changes.
                if (countDown > 0) {
                    refreshCountDown(countDownArr[0], countDownArr[1], countDownArr[2], countDownArr[3]);
                } else {
                    refreshCountDown(countDownArr[0], countDownArr[1], countDownArr[2], countDownArr[3]);

                    // Status 2 is a running auction. At zero it is marked ended, the timer stops
                    // and queued ticks are dropped.
                    if (bean.getData().getStatus() == 2){
                        setAuctionEnd();
                        if (auctingTimer != null) {
                            auctingTimer.cancel();
                        }
                        handler.removeMessages(1);
                    }

                    // Status 1 is the not-yet-started auction, labelled "starting price". When its
                    // countdown reaches zero, bidding is enabled, and the details are loaded again
                    // so the countdown goes on to the auction's end.
                    if (bean.getData().getStatus() == 1){
                        setAuctionStart();

                        if (auctingTimer != null){
                            auctingTimer.cancel();
                        }

                        handler.removeMessages(1);
                        // The reload goes through showAuctionDetailsInfo again, which replaces
                        // bean and starts a new countdown from the new leftTime.
                        auctionDetailsPresenter.getAuctionDetailsInfo(sn);
                    }
                }
            }
        }
    };

    // 刷新倒计时
    private void refreshCountDown(long day, long hour, long min, long second) {
        stvAuctionDetailsDay.setText(String.valueOf(day));
        stvAuctionDetailsHour.setText(String.valueOf(hour));
        stvAuctionDetailsMin.setText(String.valueOf(min));
        stvAuctionDetailsSecond.setText(String.valueOf(second));
    }

    /**
     * 拍卖开始
     */
    private void setAuctionStart() {
        tvAuctionDetailsJoinAuction.setEnabled(true);
        llAuctionDetailsCountDown.setVisibility(View.VISIBLE);
        tvAuctionDetailsAuctionEnd.setVisibility(View.GONE);
        tvAuctionDetailsJoinAuction.setText("参与竞拍");
    }

    /**
     * 拍卖结束
     */
    private void setAuctionEnd() {
        tvAuctionDetailsJoinAuction.setEnabled(false);
        llAuctionDetailsCountDown.setVisibility(View.GONE);
        tvAuctionDetailsAuctionEnd.setVisibility(View.VISIBLE);
        tvAuctionDetailsJoinAuction.setText("拍卖结束");
    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled so no tick calls the presenter or the views after the screen
        // is gone.
        super.onDestroy();
        if (auctingTimer != null) {
            auctingTimer.cancel();
        }
        if (pricePollingTimer != null) {
            pricePollingTimer.cancel();
        }
        handler.removeMessages(1);
        // Queued messages are removed first. After that, the null check in the countdown tick
        // skips posting.
        handler = null;
    }

    @OnClick({R.id.stv_auctionDetails_proceduresInfo, R.id.tv_auctionDetails_joinAuction})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stv_auctionDetails_proceduresInfo:
                if (bean != null) {
                    Intent intent = new Intent(this, ProcedureActivity.class);
                    // The procedures screen only receives this flag from the details.
                    intent.putExtra("hasProceduresInfo", bean.getData().getResourceDetail().getHasProceduresInfo());
                    startActivity(intent);
                }
                break;

            case R.id.tv_auctionDetails_joinAuction:
                if (bean != null) {
                    // A new view is inflated on each click, so etPrice and tvAddPrice always point
                    // into the newest dialog.
                    View view1 = initAddPriceView();
                    // The dialog is as wide as the screen less 30 dp.
                    addPriceDialog = dialogUtil.getVersionUpdateDialog(this, view1, DisplayUtils.getScreenWidth(getResources())
                            - DisplayUtils.dp2px(this, 30));
                    addPriceDialog.show();
                }
                break;
        }
    }


    // 加价 Dialog
    private View initAddPriceView() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.auction_price_increase_dialog, null);
        etPrice = dialogView.findViewById(R.id.et_auctionPriceincrease_price);
        TextView tvMinAddPrice = dialogView.findViewById(R.id.tv_auctionPriceincrease_minAddPrice);
        tvAddPrice = dialogView.findViewById(R.id.tv_auctionPriceincrease_minPrice);
        SuperButton sbConfirm = dialogView.findViewById(R.id.sb_auctionPriceincrease_confirm);
        ImageView ivClose = dialogView.findViewById(R.id.iv_auctionPriceincrease_close);

        // The layout text is used as the format template. Inflating again for each dialog keeps
        // the template, because filling it in replaces the text.
        tvMinAddPrice.setText(String.format(tvMinAddPrice.getText().toString(), bean.getData().getMinAddPrice()));
        tvAddPrice.setText(String.format(tvAddPrice.getText().toString(), String.valueOf(bean.getData().getCurrentPriceWan())));

        ivClose.setOnClickListener(addPriceDialogClickListener);
        sbConfirm.setOnClickListener(addPriceDialogClickListener);
        return dialogView;
    }

    private View.OnClickListener addPriceDialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_auctionPriceincrease_close:
                    if (addPriceDialog != null) {
                        addPriceDialog.dismiss();
                    }
                    break;

                case R.id.sb_auctionPriceincrease_confirm:
                    // 确认出价
                    // 判断合法性
                    long price = StringUtil.convertLong(etPrice.getText().toString());
                    // A valid increment swaps the first dialog for the confirm dialog. An invalid
                    // one keeps the dialog open, and checkPrice shows a toast.
                    if (checkPrice(price)) {
                        addPriceDialog.dismiss();
                        View confirmView = initAddPriceConfirmDView(price);
                        confrimAddPriceDialog = dialogUtil.getVersionUpdateDialog(AuctionDetailsActivity.this, confirmView);
                        confrimAddPriceDialog.show();
                    }
            }
        }
    };

    // 验证价格是否合法
    private boolean checkPrice(long price) {
        // The increment must be at least the minimum and a multiple of 100. With a minimum of 500,
        // the value 600 passes, while 550 and 400 fail.
        if (price >= bean.getData().getMinAddPrice() && price % 100 == 0) {
            return true;
        }
        Toast.makeText(AuctionDetailsActivity.this, "加价必须是100的倍数且高于最小加价", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * 加价确认 Dialog
     *
     * @param price 加价金额
     */
    private View initAddPriceConfirmDView(long price) {
        View view = LayoutInflater.from(this).inflate(R.layout.auction_add_price_dialog, null);
        TextView tvCancle = view.findViewById(R.id.tv_auctionAddPrice_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_auctionAddPrice_confirm);
        TextView tvAddPrice = view.findViewById(R.id.tv_auctionAddPrice_addPrice);
        TextView tvCurrentPrice = view.findViewById(R.id.tv_auctionAddPrice_currentPrice);

        long currentPrice;

        // The new price is based on the current price, or on the minimum price when nobody has
        // bid. For example, minPrice 100000 plus an increment of 500 shows convertPrice(100500).
        if (bean.getData().getCurrentPrice() <= 0) {
            currentPrice = bean.getData().getMinPrice();
        } else {
            currentPrice = bean.getData().getCurrentPrice();
        }

        String newPriceString = StringUtil.convertPrice(currentPrice + price);

        tvAddPrice.setText(String.format(tvAddPrice.getText().toString(), price));
        tvCurrentPrice.setText(String.format(tvCurrentPrice.getText().toString(), newPriceString));

        // The listener keeps the increment that was checked, so confirm sends that amount even if
        // the input is edited later.
        AddPriceConfirmDialogClickListener clickListener = new AddPriceConfirmDialogClickListener(price);
        tvCancle.setOnClickListener(clickListener);
        tvConfirm.setOnClickListener(clickListener);

        return view;
    }

    /**
     * An inner class, so it reaches the activity's presenter, sn and the confirm dialog.
     */
    class AddPriceConfirmDialogClickListener implements View.OnClickListener {

        private long price = 0;

        public AddPriceConfirmDialogClickListener(long price) {
            this.price = price;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_auctionAddPrice_cancel:
                    confrimAddPriceDialog.dismiss();
                    break;

                case R.id.tv_auctionAddPrice_confirm:
                    // Only sends the offer. The dialog is closed later by offerSuccess or
                    // offerFailed.
                    auctionDetailsPresenter.offer(sn, price);
                    break;
            }
        }
    }
}
