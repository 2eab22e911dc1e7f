/*
 * Shows one car listing, picked by the long "resourceId" intent extra. onCreate binds the views
 * and builds the presenter, then sends four queries: details, suggestions, follow state and
 * inspection report. The presenter answers through the CarDetailView callbacks. showDetailInfo,
 * showGuessList and showCarTesingInfo each fill a section, showFollow sets the follow toggle, and
 * getFollowId stores the id that an unfollow request sends. The stored detail bean is shared with
 * the click handlers, which skip any action that needs it until it has arrived. Several sections
 * switch their content on the listing's carType, 1 or 2.
 */
package com.veltavik.dahancarcity.module.details.details;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.CarBaseInfoAdapter;
import com.veltavik.dahancarcity.adapter.CarConfigureAdapter;
import com.veltavik.dahancarcity.adapter.CarTesingAdapter;
import com.veltavik.dahancarcity.adapter.FindCarAdapter;
import com.veltavik.dahancarcity.adapter.GuessCarAdapter;
import com.veltavik.dahancarcity.api.bean.CarBaseInfoBean;
import com.veltavik.dahancarcity.api.bean.CarDetailsBean;
import com.veltavik.dahancarcity.api.bean.CarTestingBean;
import com.veltavik.dahancarcity.api.bean.GuessCarBean;
import com.veltavik.dahancarcity.api.bean.KeyValueBean;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.module.details.details.report.ReportCarActivity;
import com.veltavik.dahancarcity.module.details.details.same.SameCarActivity;
import com.veltavik.dahancarcity.module.details.details.tesingreport.TesingReportActivity;
import com.veltavik.dahancarcity.module.photo.PhotoViewActivity;
import com.veltavik.dahancarcity.module.release.carconfigure.CarConfigureDetailActivity;
import com.veltavik.dahancarcity.utils.BannerImageLoader;
import com.veltavik.dahancarcity.utils.DialogUtil;
import com.veltavik.dahancarcity.utils.RegionUtil;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.veltavik.dahancarcity.utils.ViewUtil;
import com.veltavik.dahancarcity.widget.MyNestedScrollView;
import com.veltavik.dahancarcity.widget.OnBaseQuickItemChildMultiClickListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 汽车详情页
 */
public class CarDetailsActivity extends BaseActivity implements CarDetailView {

    /**
     * Null until showDetailInfo runs, so every click path that reads it first checks for null.
     */
    private CarDetailsBean bean;

    /**
     * Tip text shown under the badge when certificationType is 2.
     */
    @BindString(R.string.veltavik_auth_tip)
    String veltavikAuthTip;
    /**
     * Tip text shown under the badge when certificationType is 3.
     */
    @BindString(R.string.veltavik_check_tip)
    String veltavikCheckTip;

    @BindView(R.id.iv_base_back)
    ImageView ivBack;
    @BindView(R.id.iv_carDetails_share)
    ImageView ivCarDetailsShare;
    /**
     * Picture carousel filled by showBanner from the comma-separated picture list.
     */
    @BindView(R.id.br_carDetails_banner)
    Banner brCarDetailsBanner;
    //轮播图数量
    @BindView(R.id.tv_carDetails_bannerNav)
    TextView tvCarDetailsBannerNav;
    //车子编号
    @BindView(R.id.tv_carDetails_carNum)
    TextView tvCarDetailsCarNum;
    //汽车名称
    @BindView(R.id.tv_carDetails_name)
    TextView tvCarDetailsName;
    /**
     * Inspection report block, hidden by showCarTesingInfo when the report data is missing or has
     * zero ids.
     */
    @BindView(R.id.ll_carTesing_report)
    LinearLayout llCarTesingReport;
    /**
     * Badge whose image and visibility are set by showAuthTab.
     */
    @BindView(R.id.iv_carDetails_veltavikVerify)
    ImageView ivCarDetailsVeltavikVerify;
    @BindView(R.id.tv_carDetails_tip)
    TextView tvCarDetailsTip;
    //基本信息
    @BindView(R.id.rv_carDetails_baseInfo)
    RecyclerView rvCarDetailsBaseInfo;
    //销售价
    @BindView(R.id.tv_carDetails_salePrice)
    TextView tvCarDetailsSalePrice;
    @BindView(R.id.tv_carDetails_downPayments)
    TextView tvCarDetailsDownPayments;
    @BindView(R.id.stv_carDetails_downPayments)
    SuperTextView stvCarDetailsDownPayments;
    //差价
    @BindView(R.id.tv_carDetails_priceDifference)
    TextView tvCarDetailsPriceDifference;
    //指导价
    @BindView(R.id.tv_carDetails_guidePrice)
    TextView tvCarDetailsGuidePrice;
    @BindView(R.id.tv_carDetails_report)
    TextView tvCarDetailsReport;
    @BindView(R.id.tv_carDetails_phone)
    TextView tvCarDetailsPhone;

    //佣金
    @BindView(R.id.tv_carDetails_commission)
    TextView tvCarDetailsCommission;
    //描述
    @BindView(R.id.tv_carDetails_carDescribe)
    TextView tvCarDetailsCarDescribe;

    //收藏
    @BindView(R.id.tv_carDetails_follow)
    TextView tvCarDetailsFollow;

    /**
     * Scroll view passed to setTitleVarGradient so the toolbar reacts to scrolling.
     */
    @BindView(R.id.mnsv_carDetails_scrollView)
    MyNestedScrollView mnsvCarDetailsScrollView;
    @BindView(R.id.ll_carDetails_slContent)
    LinearLayout llCarDetailsSlContent;
    @BindView(R.id.rv_carDetails_guessList)
    RecyclerView rvCarDetailsGuessList;
    @BindView(R.id.tv_carDetails_goodConfigsHead)
    TextView tvCarDetailsGoodConfigsHead;
    @BindView(R.id.rv_carDetails_confige)
    RecyclerView rvCarDetailsConfige;
    @BindView(R.id.rv_carDetails_carTesing)
    RecyclerView rvCarDetailsCarTesing;
    @BindView(R.id.stv_carDetails_tesingRepostHead)
    SuperTextView stvCarDetailsTesingRepostHead;
    @BindView(R.id.tv_carTesingReport_result)
    TextView tvCarTesingReportResult;
    @BindView(R.id.tv_carTesingReport_carName)
    TextView tvCarTesingReportCarName;
    @BindView(R.id.tv_carTesingReport_qcUserName)
    TextView tvCarTesingReportQcUserName;
    @BindView(R.id.tv_carTesingReport_repairRecord)
    TextView tvCarTesingReportRepairRecord;
    @BindView(R.id.tv_carDetails_marketQuotationsHead)
    TextView tvCarDetailsMarketQuotationsHead;
    /**
     * Hidden together with the badge when certificationType is 1.
     */
    @BindView(R.id.ll_carDetails_view2)
    LinearLayout llCarDetailsView2;
    @BindView(R.id.rl_auth_toolBar)
    RelativeLayout rlAuthToolBar;
    @BindView(R.id.tv_carDetails_offer)
    TextView tvCarDetailsOffer;
    @BindView(R.id.tv_carDetails_evaluation)
    TextView tvCarDetailsEvaluation;
    @BindView(R.id.tv_carDetails_sameParagraph)
    TextView tvCarDetailsSameParagraph;
    /**
     * Market quotation block, hidden for carType 1 and filled for carType 2 in
     * showMarketQuotations.
     */
    @BindView(R.id.ll_carDetails_marketQuotations)
    LinearLayout llCarDetailsMarketQuotations;
    @BindView(R.id.v_carDetails_marketQuotationsDivider)
    View vCarDetailsMarketQuotationsDivider;
    /**
     * Click target that opens SameCarActivity with the brand, set and model ids.
     */
    @BindView(R.id.ll_carDetails_sameParagraph)
    LinearLayout llCarDetailsSameParagraph;

    /**
     * Created directly in onCreate instead of through attachPresenter, which returns null.
     */
    private CarDetailsPresenter carDetailsPresenter;

    /**
     * Listing id from the intent. It stays -1 when the extra is absent, and then no query is sent.
     */
    private long resId;

    /**
     * Set by getFollowId and sent with resId when the user unfollows. It keeps the long default 0
     * until that callback arrives.
     */
    private long followId;

    /**
     * Handle from the WeChat SDK, built in regToWx and passed to every share dialog.
     */
    private IWXAPI api;

    private AlertDialog authDialog;

    private DialogUtil dialogUtil;

    /**
     * Steps run in a fixed order. ButterKnife.bind must come before the toolbar padding and margin
     * calls, because those calls use bound views. The presenter must exist before the queries are
     * sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this);

        ButterKnife.bind(this);
        // Offsets the toolbar and its two icons by the status bar height, because fullScreen lets
        // content draw under the status bar.
        setTitleVarPaddingTop(rlAuthToolBar);
        setTitleVarMarginTop(ivBack);
        setTitleVarMarginTop(ivCarDetailsShare);
        Intent intent = getIntent();

        dialogUtil = new DialogUtil();
        regToWx();
        carDetailsPresenter = new CarDetailsPresenter(this);

        //获取车子资源id
        resId = intent.getLongExtra("resourceId", -1);
        Log.d("Check", "resId:" + resId);
        if (resId != -1) {
            // The four queries run independently, and each result arrives through its own view
            // callback in whatever order the presenter delivers.
            carDetailsPresenter.getCarInfo(resId);
            carDetailsPresenter.getGuessList(resId);
            carDetailsPresenter.queryFollowCar(resId);

            //查询车辆检测信息
            carDetailsPresenter.getCarTestingList(resId);
        }

        // Runs after the queries are sent. The toolbar gradient depends only on the bound views,
        // not on loaded data.
        setTitleVarGradient(mnsvCarDetailsScrollView, llCarDetailsSlContent, rlAuthToolBar);

    }


    /**
     * Creates the WeChat API instance with this activity as context and registers the app id. This
     * must happen before a share dialog uses api.
     */
    private void regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Left empty; all setup is done in onCreate.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_car_details;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }


    /**
     * Called after a token is obtained, whatever the action code. It sends the same four queries
     * as onCreate, guarded the same way by resId.
     */
    @Override
    public void getTokenSuccess(int action, String token) {
        if (resId != -1) {
            carDetailsPresenter.getCarInfo(resId);
            carDetailsPresenter.getGuessList(resId);
            carDetailsPresenter.queryFollowCar(resId);

            //查询车辆检测信息
            carDetailsPresenter.getCarTestingList(resId);
        }
    }

    /**
     * Keeps the bean for the click handlers, then fills the banner, title, badge, prices, base
     * info, configuration icons and description. Only the carType 1 and 2 branches write the
     * price-difference and guide-price views.
     */
    @Override
    public void showDetailInfo(CarDetailsBean bean) {
        this.bean = bean;
        showBanner(bean.getData().getCarPic());
        //设置车子编号
        tvCarDetailsCarNum.setText("车辆编号：" + bean.getData().getCarNo());
        // The title joins brand, series and model names with no separator.
        tvCarDetailsName.setText(bean.getData().getBrandName()
                + bean.getData().getSetName()
                + bean.getData().getModelName());

        showAuthTab(bean.getData().getCertificationType());
        showMarketQuotations();


        // The TextView's current layout text is the format pattern, and the converted sale price
        // fills its placeholder.
        tvCarDetailsSalePrice.setText(String.format(tvCarDetailsSalePrice.getText().toString(), StringUtil.convertPrice(bean.getData().getSalePrice())));

        // Guide price minus sale price. For example, a guide price of 20 and a sale price of 18
        // give +2.
        double priceDiff = bean.getData().getGuidancePrice() - bean.getData().getSalePrice();
        // For carType 1, the sign picks the prefix. With +2, priceDiff > 0 chooses "下" followed by
        // convertPrice(2). A sale price above the guide price gives "上" with the absolute gap.
        if (bean.getData().getCarType() == 1) {

            StringBuffer sb = new StringBuffer();
            sb.append(priceDiff > 0 ? "下" : "上").append(StringUtil.convertPrice(Math.abs(priceDiff)));

            tvCarDetailsPriceDifference.setText(String.format(tvCarDetailsPriceDifference.getText().toString(),
                    sb.toString()));
            tvCarDetailsGuidePrice.setText(String.format(tvCarDetailsGuidePrice.getText().toString(), StringUtil.convertPrice(bean.getData().getGuidancePrice())));

        }
        // For carType 2 the difference view is hidden. The guide price comes from newGuidePrice
        // with a "万" suffix instead of the layout pattern.
        if (bean.getData().getCarType() == 2) {
            tvCarDetailsPriceDifference.setVisibility(View.GONE);
            tvCarDetailsGuidePrice.setText("指导价：" + StringUtil.convertPrice(bean.getData().getNewGuidePrice()) + "万");
        }

        // Commission is shown for every carType, with a "万" suffix.
        tvCarDetailsCommission.setText(StringUtil.convertPrice(bean.getData().getCommissionPrice()) + "万");

        showBaseInfo(bean);
        showConfigs();

        tvCarDetailsCarDescribe.setText(bean.getData().getDescription());


    }


    /**
     * Case 1 hides the badge and llCarDetailsView2. Cases 2 and 3 show a badge image with its own
     * tip string. Any other value leaves the views as the layout set them.
     */
    private void showAuthTab(int certificationType) {
        switch (certificationType) {
            case 1:
                ivCarDetailsVeltavikVerify.setVisibility(View.GONE);
                llCarDetailsView2.setVisibility(View.GONE);
                break;
            case 2:
                ivCarDetailsVeltavikVerify.setVisibility(View.VISIBLE);
                ivCarDetailsVeltavikVerify.setImageResource(R.drawable.veltavik_auth);
                tvCarDetailsTip.setText(veltavikAuthTip);
                break;
            case 3:
                ivCarDetailsVeltavikVerify.setVisibility(View.VISIBLE);
                ivCarDetailsVeltavikVerify.setImageResource(R.drawable.veltavik_check);
                tvCarDetailsTip.setText(veltavikCheckTip);

                break;
            default:
                break;
        }
    }


    /**
     * Reads the stored bean field, so it must run after showDetailInfo has set it. carType 1 hides
     * the header, the block and the divider. carType 2 shows the offer, a start-to-end price range
     * and the recommend count. Any other carType leaves them unchanged.
     */
    private void showMarketQuotations() {
        if (bean.getData().getCarType() == 1) {
            llCarDetailsMarketQuotations.setVisibility(View.GONE);
            tvCarDetailsMarketQuotationsHead.setVisibility(View.GONE);
            vCarDetailsMarketQuotationsDivider.setVisibility(View.GONE);
        }

        if (bean.getData().getCarType() == 2) {
            CarDetailsBean.DataBean data = bean.getData();

            tvCarDetailsOffer.setText(StringUtil.convertPrice(data.getNewGuidePrice()) + "万");

            // Builds the range text from two prices. For example, start 10 and end 12 give
            // "10万-12万", if convertPrice returns those numbers as is.
            tvCarDetailsEvaluation.setText(StringUtil.convertPrice(data.getGuidePriceStart()) + "万-"
                    + StringUtil.convertPrice(data.getGuidePriceEnd()) + "万");
            tvCarDetailsSameParagraph.setText(data.getRecommendNum() + "辆");
        }

    }

    /**
     * goodConfigs is a comma-separated list of integer codes. A null or empty value hides the
     * header, and no adapter is set.
     */
    private void showConfigs() {
        if (bean.getData().getGoodConfigs() == null || bean.getData().getGoodConfigs().isEmpty()) {
            tvCarDetailsGoodConfigsHead.setVisibility(View.GONE);
        } else {
            // Each token goes through Integer.valueOf, so "3,7" yields two entries, while a token
            // that is not a number throws NumberFormatException.
            String[] split = bean.getData().getGoodConfigs().split(",");
            List<KeyValueBean> beanList = new ArrayList<>();
            for (String config : split) {
                // The key is the display name, and the value is the icon code turned into a String
                // for KeyValueBean.
                beanList.add(new KeyValueBean(StringUtil.goodConfigsName(Integer.valueOf(config))
                        , String.valueOf(StringUtil.goodConfigsIcon(Integer.valueOf(config)))));
            }

            // Turns off nested scrolling so the list scrolls with the outer scroll view instead of
            // by itself.
            rvCarDetailsConfige.setNestedScrollingEnabled(false);


            if (split == null || split.length <= 0) {
                tvCarDetailsGoodConfigsHead.setVisibility(View.GONE);
            }
            CarConfigureAdapter carConfigureAdapter = new CarConfigureAdapter(R.layout.car_confige_item, beanList);
            rvCarDetailsConfige.setAdapter(carConfigureAdapter);


        }


    }

    @Override
    public void showGuessList(List<GuessCarBean.DataBean.ItemsBean> items) {
        // A null or empty list leaves the suggestion RecyclerView without an adapter.
        if (items != null && items.size() > 0) {
            rvCarDetailsGuessList.setNestedScrollingEnabled(false);
            GuessCarAdapter guessCarAdapter = new GuessCarAdapter(this, R.layout.findcar_item, items);
            // The header view sits at adapter position 0, ahead of the items.
            guessCarAdapter.addHeaderView(ViewUtil.initCarDetailesHead(this, "猜你喜欢"));
            rvCarDetailsGuessList.setAdapter(guessCarAdapter);
            guessCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens only when authCheck() returns true.
                    if (authCheck()) {
                        GuessCarBean.DataBean.ItemsBean bean = (GuessCarBean.DataBean.ItemsBean) adapter.getItem(position);
                        Intent intent = new Intent(CarDetailsActivity.this, CarDetailsActivity.class);
                        intent.putExtra("resourceId", (long) bean.getResourceId());
                        startActivity(intent);
                        // Opens a new instance of this activity for the chosen car and finishes
                        // this one, so the back stack does not pile up detail pages.
                        finish();
                    }
                }
            });

            // The multi-click listener handles only the share icon in each item. Other child ids
            // fall through to default.
            guessCarAdapter.setOnItemChildClickListener(new OnBaseQuickItemChildMultiClickListener() {
                @Override
                public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_findCarItem_share:
                            if (authCheck()) {
                                GuessCarBean.DataBean.ItemsBean bean = (GuessCarBean.DataBean.ItemsBean) adapter.getItem(position);
                                // Suggested items pass the same carPic value as both the thumbnail
                                // and the picture-list arguments.
                                dialogUtil.showShareCarDialog(api, CarDetailsActivity.this, getSupportFragmentManager(),
                                        bean.getCarPic(), bean.getCarPic(), bean.getSalePrice(), bean.getCarVersion(), bean.getMileageTable()
                                        , bean.getFirstSignPlateDate(), bean.getCarType(), bean.getResourceId(), bean.getBrandName(),
                                        bean.getSetName(), bean.getModelName(),bean.getCarColor(),bean.getInventoryStatus());
                            }

                            break;
                        default:
                            break;
                    }

                }
            });
        }


    }


    /**
     * Makes the follow view clickable once the follow state is known. The selected state then
     * drives the follow or unfollow choice in onClick.
     */
    @Override
    public void showFollow(boolean isFollow) {
        tvCarDetailsFollow.setClickable(true);
        tvCarDetailsFollow.setSelected(isFollow);
    }


    /**
     * The report is hidden if the bean, its data or its basic info is null, or if either id is 0.
     * Otherwise it shows the inspector, the car name and an optional remark, and lists the
     * inspection items under a header.
     */
    @Override
    public void showCarTesingInfo(CarTestingBean bean) {
        if (bean == null
                || bean.getData() == null
                || bean.getData().getBasicInfo() == null
                || bean.getData().getCertifyId() == 0
                || bean.getData().getResourceId() == 0) {
            llCarTesingReport.setVisibility(View.GONE);
            stvCarDetailsTesingRepostHead.setVisibility(View.GONE);

        } else {
            tvCarTesingReportQcUserName.setText(bean.getData().getQcUserName());
            tvCarTesingReportCarName.setText(bean.getData().getBasicInfo().getBrandName()
                    + bean.getData().getBasicInfo().getSetName()
                    + bean.getData().getBasicInfo().getModelName());
            // A null or empty remark hides the repair-record view rather than showing blank text.
            if (bean.getData().getResultRemark() == null
                    || bean.getData().getResultRemark().isEmpty()) {
                tvCarTesingReportRepairRecord.setVisibility(View.GONE);
            } else {
                tvCarTesingReportRepairRecord.setText(bean.getData().getResultRemark());
            }


            CarTesingAdapter carTesingAdapter = new CarTesingAdapter(R.layout.car_tesing_item, bean.getData().getCertifyInfo());
            // The header opens the report page at position 0.
            carTesingAdapter.addHeaderView(ViewUtil.initCarTesingHead(this, "车辆基本信息", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到检测详情页
                    Intent intent = new Intent(CarDetailsActivity.this, TesingReportActivity.class);
                    intent.putExtra("position", 0);
                    // The whole CarTestingBean is put in the intent, so it must be transferable as
                    // an intent extra.
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                }
            }));

            rvCarDetailsCarTesing.setNestedScrollingEnabled(false);
            rvCarDetailsCarTesing.setAdapter(carTesingAdapter);
            // Items pass position + 1, so the item at position 2 opens page 3, and page 0 stays
            // reserved for the header's basic-info page.
            carTesingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(CarDetailsActivity.this, TesingReportActivity.class);
                    intent.putExtra("position", position + 1);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * Stores the id needed later by cancelFollowCar.
     */
    @Override
    public void getFollowId(long followId) {
        this.followId = followId;
    }


    /**
     * carArr must be non-null, or split throws. An empty string still yields one entry, "", so the
     * carousel always has at least one URL.
     */
    private void showBanner(String carArr) {
        final String[] carPicArr = carArr.split(",");
        final List<String> imgUrls = new ArrayList<>();
        for (String picUrl : carPicArr) {
            imgUrls.add(picUrl);
        }
        //设置轮播图的样式
        brCarDetailsBanner.setBannerStyle(0);
        //设置图片加载器
        brCarDetailsBanner.setImageLoader(new BannerImageLoader());
        // The URL list is also read by the page listener to build the counter text.
        brCarDetailsBanner.setImages(imgUrls);
        //设置轮播间隔时间
        brCarDetailsBanner.setDelayTime(3000);
        //设置页面变化监听器
        brCarDetailsBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Turns the zero-based page index into a 1-based counter. With 5 images, page 0
                // shows "1/5" and page 4 shows "5/5".
                tvCarDetailsBannerNav.setText((position + 1) + "/" + imgUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        brCarDetailsBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                Intent intent = new Intent(CarDetailsActivity.this, PhotoViewActivity.class);
                //将图片对象传过去
                intent.putExtra("photoList", carPicArr);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        //开始轮播
        brCarDetailsBanner.start();
    }


    /**
     * 展示车辆基本信息
     *
     * @param bean
     */
    private void showBaseInfo(CarDetailsBean bean) {
        // The rows are chosen by carType. carType 1 gets a ten-row list. carType 2 gets a
        // fourteen-row list, with mileage, transfers, keys and dates. Any other carType leaves
        // only the header and footer.
        rvCarDetailsBaseInfo.setNestedScrollingEnabled(false);
        List<CarBaseInfoBean> baseInfoBeanList = new ArrayList<>();
        CarDetailsBean.DataBean data = bean.getData();
        // Turns city codes into region names.
        RegionUtil regionUtil = new RegionUtil(this);
        if (bean.getData().getCarType() == 1) {
            baseInfoBeanList.add(new CarBaseInfoBean("销售地区", regionUtil.getRegion(data.getSellCityCode())));
            baseInfoBeanList.add(new CarBaseInfoBean("车辆类型", FindCarAdapter.getCarVersion(data.getCarVersion())));
            baseInfoBeanList.add(new CarBaseInfoBean("货期", FindCarAdapter.getInventoryStatus(data.getInventoryStatus(), data.getCarType())));
            toRetrofittingConfigString(data.getRetrofittingConfig());

            // Shows at most the first three retrofitting configs, or a fallback label when there
            // are none.
            baseInfoBeanList.add(new CarBaseInfoBean("配置", toRetrofittingConfigString(data.getRetrofittingConfig())));
            baseInfoBeanList.add(new CarBaseInfoBean("排放", StringUtil.dischargeLevel(data.getDischargeLevel())));
            baseInfoBeanList.add(new CarBaseInfoBean("变速箱", StringUtil.transmissionCaseType(data.getTransmissionCaseType())));
            // Joins exterior and interior color with "/".
            baseInfoBeanList.add(new CarBaseInfoBean("外观/内饰", data.getCarColor() + "/" + data.getInteriorColor()));
            baseInfoBeanList.add(new CarBaseInfoBean("车源类型", StringUtil.carResourceNature(data.getCarResourceNature())));
            baseInfoBeanList.add(new CarBaseInfoBean("手续", StringUtil.procedures(data.getProcedures())));
        }

        if (bean.getData().getCarType() == 2) {
            baseInfoBeanList.add(new CarBaseInfoBean("看车城市", regionUtil.getRegion(data.getSellCityCode())));
            baseInfoBeanList.add(new CarBaseInfoBean("上牌城市", regionUtil.getRegion(data.getPlateCityCode())));
            baseInfoBeanList.add(new CarBaseInfoBean("表里程", data.getMileageTable() + "万公里"));
            baseInfoBeanList.add(new CarBaseInfoBean("排量", data.getDisplacement() + "L"));
            baseInfoBeanList.add(new CarBaseInfoBean("排放", StringUtil.dischargeLevel(data.getDischargeLevel())));
            baseInfoBeanList.add(new CarBaseInfoBean("变速箱", StringUtil.transmissionCaseType(data.getTransmissionCaseType())));
            // The stored date is in seconds. Multiplying by 1000L in long arithmetic gives
            // milliseconds without int overflow, so 1500000000 becomes 1500000000000.
            baseInfoBeanList.add(new CarBaseInfoBean("初次上牌", StringUtil.convertYear1(data.getFirstSignPlateDate() * 1000L)));
            baseInfoBeanList.add(new CarBaseInfoBean("车辆用途", StringUtil.useType(data.getUseType())));
            baseInfoBeanList.add(new CarBaseInfoBean("颜色", data.getCarColor()));
            // -1 is shown as "-" instead of a count. The same rule applies to the key count below.
            baseInfoBeanList.add(new CarBaseInfoBean("过户次数", data.getTransferNum() == -1 ? "-" : String.valueOf(data.getTransferNum())));
            baseInfoBeanList.add(new CarBaseInfoBean("钥匙数量", data.getKeysNumber() == -1 ? "-" : String.valueOf(data.getKeysNumber())));
            // Uses the same seconds-to-milliseconds conversion, formatted as year and month.
            baseInfoBeanList.add(new CarBaseInfoBean("出厂日期", StringUtil.convertDate1(data.getProduceDate() * 1000L, "yyyy年MM月")));
            baseInfoBeanList.add(new CarBaseInfoBean("是否含过户费", StringUtil.isContainsTransferfee(data.getIsContainsTransferfeel())));
            baseInfoBeanList.add(new CarBaseInfoBean("是否支持分期", StringUtil.isSupportPeriodization(data.getIsSupportPeriodization())));
        }


        CarBaseInfoAdapter carBaseInfoAdapter = new CarBaseInfoAdapter(R.layout.car_details_base_info_item, baseInfoBeanList);
        carBaseInfoAdapter.addHeaderView(ViewUtil.initCarDetailesHead(this, "基本信息"));
        // The footer opens the configuration page for this model. The model id is sent as a
        // String, and nothing opens if the bean is null.
        carBaseInfoAdapter.addFooterView(ViewUtil.initCarDetailesBaseConfigFotter(this, new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                Intent intent = new Intent(CarDetailsActivity.this, CarConfigureDetailActivity.class);
                if (bean != null) {
                    intent.putExtra("modelId", String.valueOf(bean.getData().getModelId()));
                    startActivity(intent);
                }
            }
        }));
        rvCarDetailsBaseInfo.setAdapter(carBaseInfoAdapter);
    }

    /**
     * Cuts a comma-separated list to its first three entries. "a,b,c,d" returns "a,b,c", "a,b"
     * returns "a,b", and null or empty returns a fixed label.
     */
    private String toRetrofittingConfigString(String retrofittingConfig) {
        String result = "";
        if (retrofittingConfig != null && !retrofittingConfig.isEmpty()) {
            String[] split = retrofittingConfig.split(",");

            // With more than three tokens, only the first three are kept.
            if (split.length > 3) {
                result = split[0] + "," + split[1] + "," + split[2];
            } else {
                // With three or fewer tokens, they are rejoined with commas between them and no
                // trailing comma.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < split.length; i++) {
                    sb.append(split[i]);
                    if (i != (split.length - 1)) {
                        sb.append(",");
                    }
                }
                result = sb.toString();
            }

        } else {
            result = "裸装";
        }
        return result;
    }


    /**
     * One handler for the share, follow, report, phone and same-model views. Every branch except
     * follow does nothing until the detail bean has loaded.
     */
    @OnClick({R.id.iv_carDetails_share, R.id.tv_carDetails_follow, R.id.tv_carDetails_report
            , R.id.tv_carDetails_phone, R.id.ll_carDetails_sameParagraph})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_carDetails_share:
                if (bean != null) {
                    CarDetailsBean.DataBean bean1 = bean.getData();
                    if (authCheck()) {
                        // split always returns at least one element, so split[0] is the first
                        // picture and serves as the share thumbnail.
                        String[] split = bean1.getCarPic().split(",");
                        if (split != null && split.length > 0) {
                            dialogUtil.showShareCarDialog(api, this, getSupportFragmentManager(),
                                    split[0], bean1.getCarPic(), bean1.getSalePrice(), bean1.getCarVersion(), bean1.getMileageTable()
                                    , bean1.getFirstSignPlateDate(), bean1.getCarType(), bean1.getResourceId(), bean1.getBrandName(),
                                    bean1.getSetName(), bean1.getModelName(),bean1.getCarColor(),bean1.getInventoryStatus());
                        }

                    }
                }

                break;
            case R.id.tv_carDetails_follow:
                // The selected state set by showFollow decides the request. If selected, it
                // unfollows with resId and the stored followId; otherwise it follows with resId.
                if (tvCarDetailsFollow.isSelected()) {
                    carDetailsPresenter.cancelFollowCar(resId, followId);
                } else {
                    carDetailsPresenter.followCar(resId);
                }

                break;
            case R.id.tv_carDetails_report:
                if (bean != null) {
                    Intent intent = new Intent(this, ReportCarActivity.class);
                    // Sends the resource id from the loaded details rather than the resId field.
                    intent.putExtra("resId", bean.getData().getResourceId());
                    startActivity(intent);
                }

                break;
            case R.id.tv_carDetails_phone:
                if (bean != null) {
                    // Dials the phone number of the related business user from the loaded details.
                    toCallPhone(bean.getData().getRelateBusinessUserPhone());
                }
                break;
            case R.id.ll_carDetails_sameParagraph:
                // The intent is built first but started only when the bean is loaded, and it
                // carries the brand, set and model ids.
                Intent intent = new Intent(CarDetailsActivity.this, SameCarActivity.class);
                if (bean != null) {
                    intent.putExtra("brandId", bean.getData().getBrandId());
                    intent.putExtra("setId", bean.getData().getSetId());
                    intent.putExtra("modelId", bean.getData().getModelId());
                    startActivity(intent);
                }
                break;

            default:
                break;
        }
    }


}
