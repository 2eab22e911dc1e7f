/*
 * Builds a home screen from four presenter requests (banners, notices, index cars and featured
 * dealers) and renders them into a banner carousel, a marquee, several recycler lists and two
 * auction slots. Pull-to-refresh, a "refresh_index" EventBus string and a token callback each send
 * the requests again. Each result raises requestComplete through getRequestResult, and
 * dismissLoading closes the loading dialog only when that count reaches requestTotalNum. The
 * running auction has a one-second CountDownTimer that lowers the bean's leftTime and posts the
 * new value to a Handler, which writes the countdown text. Taps on cars and auctions first check
 * login, then authentication, then auction permission.
 */
package com.veltavik.dahancarcity.module.index;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.ExcellentCarDealerAdapter;
import com.veltavik.dahancarcity.adapter.GoodCarAdapter;
import com.veltavik.dahancarcity.adapter.NewCarHotAdapter;
import com.veltavik.dahancarcity.adapter.UsedCarHotAdapter;
import com.veltavik.dahancarcity.api.bean.BannerBean;
import com.veltavik.dahancarcity.api.bean.IndexBean;
import com.veltavik.dahancarcity.api.bean.NoticeBean;
import com.veltavik.dahancarcity.api.bean.UserInfoBean;
import com.veltavik.dahancarcity.module.auction.AuctionActivity;
import com.veltavik.dahancarcity.module.auction.details.AuctionDetailsActivity;
import com.veltavik.dahancarcity.module.authentication.AuthActivity;
import com.veltavik.dahancarcity.module.authentication.submitsuccess.AuthSubmitActivity;
import com.veltavik.dahancarcity.module.base.BaseFragment;
import com.veltavik.dahancarcity.module.details.details.CarDetailsActivity;
import com.veltavik.dahancarcity.module.index.notice.NoticeListActivity;
import com.veltavik.dahancarcity.module.login.MainActivity;
import com.veltavik.dahancarcity.module.merchant.MerchantPresenter;
import com.veltavik.dahancarcity.module.merchant.MerchantView;
import com.veltavik.dahancarcity.module.newcar.NewCarActivity;
import com.veltavik.dahancarcity.module.usedcar.UsedCarActivity;
import com.veltavik.dahancarcity.module.web.WebViewActivity;
import com.veltavik.dahancarcity.utils.BannerImageLoader;
import com.veltavik.dahancarcity.utils.DialogUtil;
import com.veltavik.dahancarcity.utils.DisplayUtils;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.veltavik.dahancarcity.utils.ViewUtil;
import com.veltavik.dahancarcity.widget.MarqueeTextView;
import com.veltavik.dahancarcity.widget.MyNestedScrollView;
import com.veltavik.dahancarcity.widget.SpacesItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Both presenters are built with this fragment as their view, so the overridden callbacks below
 * are how their results and errors come back.
 */
public class IndexFragment2 extends BaseFragment implements IndexView2, MerchantView {


    @BindView(R.id.br_index_br)
    Banner banner;
    @BindView(R.id.mtv_index_notice)
    MarqueeTextView mtvIndexNotice;
    @BindView(R.id.tv_auctionCar_all)
    TextView tvAuctionCarAll;
    @BindView(R.id.iv_indexAuction_icon)
    ImageView ivIndexAuctionIcon;
    @BindView(R.id.tv_indexAuction_name)
    TextView tvIndexAuctionName;
    @BindView(R.id.tv_indexAuction_price)
    TextView tvIndexAuctionPrice;
    @BindView(R.id.tv_indexAuction_countDown)
    TextView tvIndexAuctionCountDown;
    @BindView(R.id.rv_index_newCarHot)
    RecyclerView rvIndexNewCarHot;
    @BindView(R.id.rv_index_goodCar)
    RecyclerView rvIndexGoodCar;
    @BindView(R.id.ptr_index_refresh)
    PtrClassicFrameLayout ptrIndexRefresh;
    @BindView(R.id.mnsv_index_scrollView)
    MyNestedScrollView mnsvIndexScrollView;
    @BindView(R.id.rl_index_titleBar)
    RelativeLayout rlIndexTitleBar;
    @BindView(R.id.rl_index_autcionCarHead)
    RelativeLayout rlIndexAutcionCarHead;
    @BindView(R.id.ll_index_autcionCar)
    LinearLayout llIndexAutcionCar;
    @BindView(R.id.ll_index_slContent)
    LinearLayout llIndexSlContent;
    @BindView(R.id.iv_index_toTop)
    ImageView ivIndexToTop;
    @BindView(R.id.rv_index_usedCarHot)
    RecyclerView rvIndexUsedCarHot;
    @BindView(R.id.rv_index_excellent_car_dealer)
    RecyclerView rvIndexExcellentCarDealer;
    @BindView(R.id.tv_index_excellentCarDealerHead)
    TextView tvIndexExcellentCarDealerHead;
    @BindView(R.id.tv_indexAuctionBegin_countDown)
    TextView tvIndexAuctionBeginCountDown;
    @BindView(R.id.tv_indexAuctionBegin_go)
    ImageView tvIndexAuctionBeginGo;
    @BindView(R.id.iv_indexAuctionBegin_icon)
    ImageView ivIndexAuctionBeginIcon;
    @BindView(R.id.tv_indexAuctionBegin_name)
    TextView tvIndexAuctionBeginName;
    @BindView(R.id.tv_indexAuctionBegin_price)
    TextView tvIndexAuctionBeginPrice;
    @BindView(R.id.rl_index_auctionBegin)
    RelativeLayout rlIndexAuctionBegin;
    /**
     * Holds the auction with status 2. rlIndexAuctionBegin holds status 1, and
     * ivIndexAuctionBeginEmpty is the placeholder that showIndexCar shows when only one auction
     * car comes back.
     */
    @BindView(R.id.rl_index_aucting)
    RelativeLayout rlIndexAucting;
    @BindView(R.id.iv_indexAuctionBegin_emtpty)
    ImageView ivIndexAuctionBeginEmpty;
    @BindView(R.id.iv_indexAuction_toBid)
    ImageView ivIndexAuctionToBid;
    @BindString(R.string.share_content)
    String shareContent;

    private DialogUtil dialogUtil;
    private AlertDialog loadingDialog;
    private IndexPersenter2 indexPersenter2;
    /**
     * Counts results received since the dialog was last dismissed. Only dismissLoading resets it
     * to zero, and only when it equals requestTotalNum.
     */
    private int requestComplete;
    /**
     * Must match the number of requests in flight. Full reloads set it to 4, while getTokenSuccess
     * sends only two requests and sets it to 2 so the dialog closes after two results.
     */
    private int requestTotalNum = 4;//请求的总数量
    /**
     * Built once on the first "authenticate first" prompt and shared by every such prompt in the
     * list taps and in onClick. Later prompts call show() on the same instance.
     */
    private AlertDialog authDialog;
    /**
     * Ticks for the running auction slot. It is cancelled before a pull refresh, before a
     * replacement timer starts and in onDestroyView.
     */
    private CountDownTimer auctingTimer;
    CountDownTimer auctionBeginTimer;
    /**
     * Kept so the slot click handlers can read the auction sn and resource id. showAuctingCar sets
     * this one and showAuctionBegin sets the other.
     */
    private IndexBean.DataBean.AuctionCarBean auctingCarBean;
    private IndexBean.DataBean.AuctionCarBean auctionBeginCarBean;
    private MerchantPresenter merchantPresenter;

    /**
     * Gets countdown values from the timers. Message what 1 updates the running-auction text and
     * what 2 updates the upcoming-auction text; arg1 carries leftTime, which StringUtil.getTime2
     * formats.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Both codes write "剩余：" plus the formatted time, so the tick code only has to send a
            // number.
            if (msg.what == 1) {
                tvIndexAuctionCountDown.setText("剩余：" + StringUtil.getTime2(msg.arg1));
            }
            if (msg.what == 2) {
                tvIndexAuctionBeginCountDown.setText("剩余：" + StringUtil.getTime2(msg.arg1));
            }
        }
    };
    /**
     * Returned by ButterKnife.bind and used in onDestroyView to release the bound views.
     */
    private Unbinder unbinder;

    /**
     * Order matters here. initView and the presenters are set up before the first four requests,
     * so results that come back can already find configured lists and views.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_fragment2, container, false);
        unbinder = ButterKnife.bind(this, view);
        setTitleVarPaddingTop(rlIndexTitleBar);
        dialogUtil = new DialogUtil();
        initView();
        indexPersenter2 = new IndexPersenter2(this);
        merchantPresenter = new MerchantPresenter(this);
        // These four requests match the default requestTotalNum of 4 that the loading dialog
        // counts against.
        indexPersenter2.getBanner();
        indexPersenter2.getNoticeList(1);
        indexPersenter2.getCarInfo();
        indexPersenter2.getExcellentCarDealer();
        ptrIndexRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks the nested scroll view, not the frame's content argument, so a pull
                // starts a refresh only when that scroll view cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mnsvIndexScrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Stops both timers and drops pending countdown messages, so ticks from the old
                // auction beans cannot overwrite the text after the reload.
                if (auctingTimer != null) {
                    auctingTimer.cancel();
                }
                if (auctionBeginTimer != null) {
                    auctionBeginTimer.cancel();
                }
                handler.removeMessages(1);
                handler.removeMessages(2);
                // Sets the count back to the full four requests, in case a token refresh left it
                // at 2.
                requestTotalNum = 4;
                indexPersenter2.getBanner();
                indexPersenter2.getNoticeList(1);
                indexPersenter2.getCarInfo();
                indexPersenter2.getExcellentCarDealer();
                // Called right after the requests are sent, not when they finish, so the refresh
                // header closes at once and results arrive later through the view callbacks.
                ptrIndexRefresh.refreshComplete();
            }
        });

        mnsvIndexScrollView.setOnScrollYChangeListener(new MyNestedScrollView.scrollYChangeListener() {
            @Override
            public void scrollY(int y) {
                // The title bar fades in over the first half of the scrollable distance. For
                // example, content 3000 and screen 2000 give height 1000 and heightHalf 500, so
                // y=250 gives alpha 0.5. From y=500 on, alpha stays 1 and the to-top button shows.
                int sl = llIndexSlContent.getHeight();
                int screenHeight = DisplayUtils.getScreenHeight(getResources());
                int height = sl - screenHeight;
                int heightHalf = height / 2;
                float alpha;
                float f = (float) y;
                // When the content is no taller than the screen, heightHalf is zero or negative.
                // Any y of 0 or more then takes this branch, so the division below never sees a
                // zero divisor for such scroll positions.
                if (y >= heightHalf) {
                    alpha = 1.0f;
                    ivIndexToTop.setVisibility(View.VISIBLE);
                } else {
                    alpha = f / (float) heightHalf;
                    // Changes visibility only if the button is not already GONE, so repeated
                    // scroll events below the threshold set nothing new.
                    if (ivIndexToTop.getVisibility() != View.GONE) {
                        ivIndexToTop.setVisibility(View.GONE);
                    }
                }
                rlIndexTitleBar.setAlpha(alpha);
            }
        });

        // Needed for onMessageEvent to get "refresh_index". onDestroyView unregisters to match.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * The auction header and block start hidden, and showIndexCar shows them only when the server
     * sends auction cars. Nested scrolling is turned off on the lists so the outer
     * MyNestedScrollView handles all scrolling.
     */
    private void initView() {
        rlIndexAutcionCarHead.setVisibility(View.GONE);
        llIndexAutcionCar.setVisibility(View.GONE);
        // New cars are laid out three per row, and each list gets 1dp gaps drawn in the background
        // colour.
        rvIndexNewCarHot.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        rvIndexNewCarHot.addItemDecoration(new SpacesItemDecoration(DisplayUtils.dp2px(getContext(), 1),
                DisplayUtils.dp2px(getContext(), 1), getResources().getColor(R.color.backGround)));
        rvIndexNewCarHot.setNestedScrollingEnabled(false);
        rvIndexUsedCarHot.addItemDecoration(new SpacesItemDecoration(DisplayUtils.dp2px(getContext(), 1),
                DisplayUtils.dp2px(getContext(), 1), getResources().getColor(R.color.backGround)));
        rvIndexUsedCarHot.setNestedScrollingEnabled(false);
        rvIndexExcellentCarDealer.addItemDecoration(new SpacesItemDecoration(DisplayUtils.dp2px(getContext(), 1),
                DisplayUtils.dp2px(getContext(), 1), getResources().getColor(R.color.backGround)));
        rvIndexExcellentCarDealer.setNestedScrollingEnabled(false);
    }

    /**
     * Reuses one dialog for the fragment's lifetime. It is created on the first call and shown
     * again only if it is not already visible.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = dialogUtil.showLoadingDialog(getContext(), true);
            loadingDialog.show();
        } else {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * Counts against the requests in flight. With four requests, the first three calls leave the
     * dialog open; after the fourth getRequestResult, requestComplete equals 4, so it closes and
     * the count goes back to 0.
     */
    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            if (requestComplete == requestTotalNum) {
                loadingDialog.dismiss();
                requestComplete = 0;
            }
        }
    }

    @Override
    public void showBanner(final List<BannerBean.DataBean.BannersBean> beanList) {
        // URLs are added in list order, so the position the banner reports in clicks indexes
        // straight back into beanList.
        List<String> imgUrls = new ArrayList<>();
        for (BannerBean.DataBean.BannersBean bean : beanList) {
            imgUrls.add(bean.getImg());
        }
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(imgUrls);
        // Slides change every 3000 ms.
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                BannerBean.DataBean.BannersBean bannersBean = beanList.get(position);
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                // Jump type 1 opens the URL in a web view titled "公告" and type 2 opens it titled
                // "车辆详情". Any other type does nothing on click.
                if (bannersBean.getJump_type() == 1) {
                    intent.putExtra("titleName", "公告");
                    intent.putExtra("url", bannersBean.getJump_url());
                    startActivity(intent);
                }
                if (beanList.get(position).getJump_type() == 2) {
                    Intent intent1 = new Intent(getContext(), WebViewActivity.class);
                    BannerBean.DataBean.BannersBean bean = beanList.get(position);
                    String str = bean.getJump_url();
                    intent1.putExtra("url", str);
                    intent1.putExtra("titleName", "车辆详情");
                    startActivity(intent1);
                }
            }
        });
        // start() applies the loader, images, delay and listener set above and begins autoplay, so
        // it has to come after them.
        banner.start();
    }

    @Override
    public void showExcellentCarDealer(List<BannerBean.DataBean.BannersBean> beanList) {
        // A null or empty list hides the section header. The adapter is still built and set with
        // the same list either way.
        if (beanList == null || beanList.size() <= 0) {
            tvIndexExcellentCarDealerHead.setVisibility(View.GONE);
        } else {
            tvIndexExcellentCarDealerHead.setVisibility(View.VISIBLE);
        }
        ExcellentCarDealerAdapter excellentCarDealerAdapter = new
                ExcellentCarDealerAdapter(getContext(), R.layout.excellent_car_dealer_item, beanList);
        rvIndexExcellentCarDealer.setAdapter(excellentCarDealerAdapter);
    }

    @Override
    public void showNotice(List<NoticeBean.DataBean.ItemsBean> list) {
        // Each notice becomes one marquee line in the form 【title】summary; title "A" and summary
        // "B" give "【A】B". An empty list gives an empty array.
        String noticeStr[] = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            StringBuffer sb = new StringBuffer();
            sb.append("【").append(list.get(i).getTitle()).append("】").append(list.get(i).getSummary());
            noticeStr[i] = sb.toString();
        }
        mtvIndexNotice.setTextArraysAndClickListener(noticeStr, new MarqueeTextView
                .MarqueeTextViewClickListener() {
            // Tapping a marquee line does nothing. Only the "more" control opens the full notice
            // list.
            @Override
            public void onMarqueeTextViewItemClickListener(int position) {

            }
        });
        mtvIndexNotice.setOnMoreClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), NoticeListActivity.class));
            }
        });
    }

    @Override
    public void showIndexCar(IndexBean bean) {
        // Each of the four sections is shown only when its list is non-null and non-empty, and
        // hidden otherwise.
        List<IndexBean.DataBean.HotNewCarBean> hotNewCar = bean.getData().getHotNewCar();
        List<IndexBean.DataBean.HotOldCarBean> hotOldCar = bean.getData().getHotOldCar();
        List<IndexBean.DataBean.AuctionCarBean> auctionCar = bean.getData().getAuctionCar();
        List<IndexBean.DataBean.GoodCarBean> goodCar = bean.getData().getGoodCar();

        if (hotNewCar != null && hotNewCar.size() > 0) {
            rvIndexNewCarHot.setVisibility(View.VISIBLE);
            showNewCar(hotNewCar);
        } else {
            rvIndexNewCarHot.setVisibility(View.GONE);
        }
        if (hotOldCar != null && hotOldCar.size() > 0) {
            rvIndexUsedCarHot.setVisibility(View.VISIBLE);
            showUsedCar(hotOldCar);
        } else {
            rvIndexUsedCarHot.setVisibility(View.GONE);
        }
        if (auctionCar != null && auctionCar.size() > 0) {
            //status 1即将开始 2 拍卖中
            rlIndexAutcionCarHead.setVisibility(View.VISIBLE);
            llIndexAutcionCar.setVisibility(View.VISIBLE);
            // With one car, its slot is filled and the other slot hidden, and the placeholder
            // fills the empty space. A single car whose status is neither 1 nor 2 changes no slot
            // visibility.
            if (auctionCar.size() == 1) {
                if (auctionCar.get(0).getStatus() == 2) {
                    showAuctingCar(auctionCar.get(0));
                    rlIndexAucting.setVisibility(View.VISIBLE);
                    rlIndexAuctionBegin.setVisibility(View.GONE);
                    ivIndexAuctionBeginEmpty.setVisibility(View.VISIBLE);
                }
                if (auctionCar.get(0).getStatus() == 1) {
                    showAuctionBegin(auctionCar.get(0));
                    rlIndexAucting.setVisibility(View.GONE);
                    rlIndexAuctionBegin.setVisibility(View.VISIBLE);
                    ivIndexAuctionBeginEmpty.setVisibility(View.VISIBLE);
                }
            }
            // With two cars, each one is routed by its own status; a filled slot is shown, an
            // unfilled one and the empty placeholder hidden. Only sizes one and two fill the slots.
            if (auctionCar.size() == 2) {
                rlIndexAucting.setVisibility(View.GONE);
                rlIndexAuctionBegin.setVisibility(View.GONE);
                ivIndexAuctionBeginEmpty.setVisibility(View.GONE);
                // Both cars are checked on their own. If both have status 2, the second call to
                // showAuctingCar replaces the first, so auctingCarBean and the running slot end up
                // showing the second car.
                if (auctionCar.get(0).getStatus() == 2) {
                    showAuctingCar(auctionCar.get(0));
                    rlIndexAucting.setVisibility(View.VISIBLE);
                }
                if (auctionCar.get(0).getStatus() == 1) {
                    showAuctionBegin(auctionCar.get(0));
                    rlIndexAuctionBegin.setVisibility(View.VISIBLE);
                }
                if (auctionCar.get(1).getStatus() == 2) {
                    showAuctingCar(auctionCar.get(1));
                    rlIndexAucting.setVisibility(View.VISIBLE);
                }
                if (auctionCar.get(1).getStatus() == 1) {
                    showAuctionBegin(auctionCar.get(1));
                    rlIndexAuctionBegin.setVisibility(View.VISIBLE);
                }
            }
        } else {
            rlIndexAutcionCarHead.setVisibility(View.GONE);
            llIndexAutcionCar.setVisibility(View.GONE);
        }
        if (goodCar != null && goodCar.size() > 0) {
            rvIndexGoodCar.setVisibility(View.VISIBLE);
            showGoodCar(goodCar);
        } else {
            rvIndexGoodCar.setVisibility(View.GONE);
        }
    }

    /**
     * Shows at most six cars; a longer list is cut with subList(0, 6), for example 10 items give
     * the first 6. The header row's own click opens the full used-car list.
     */
    private void showUsedCar(final List<IndexBean.DataBean.HotOldCarBean> hotUsedCar) {
        UsedCarHotAdapter carHotAdapter;
        if (hotUsedCar.size() > 6) {
            List<IndexBean.DataBean.HotOldCarBean> itemsBeans = hotUsedCar.subList(0, 6);
            carHotAdapter = new UsedCarHotAdapter(getContext(), R.layout.new_car_hot_item, itemsBeans);
        } else {
            carHotAdapter = new UsedCarHotAdapter(getContext(), R.layout.new_car_hot_item, hotUsedCar);
        }
        carHotAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null));
        carHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Gates the tap. A user who is not logged in goes to MainActivity. After that,
                // auth status 0 prompts for authentication, 1 opens AuthSubmitActivity and 2 opens
                // the car details. Any other status does nothing.
                if (!isLogin()) {
                    startActivity(MainActivity.class);
                } else {
                    switch (getAuthStatus()) {
                        case 0:
                            if (authDialog == null) {
                                authDialog = dialogUtil.showYesOrNoDialog(getContext(),
                                        "认证", "请先认证才能进行下一步操作 ", new DialogUtil.YesOrNoOnClickListener() {
                                            @Override
                                            public void onClick(View view, int action) {
                                                // Action 1 opens AuthActivity. The dialog is
                                                // dismissed whatever the action.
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
                            //如果认证通过 则可以进行后续操作
                            IndexBean.DataBean.HotOldCarBean bean = (IndexBean.DataBean.HotOldCarBean) adapter.getItem(position);
                            Intent intent = new Intent(getContext(), CarDetailsActivity.class);
                            // CarDetailsActivity gets the id as a long extra under "resourceId".
                            intent.putExtra("resourceId", (long) bean.getResourceId());
                            startActivity(intent);
                            break;
                    }
                }

            }
        });
        View headHotUsedCar = ViewUtil.initCarHotView(getContext(), "热门二手车", new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), UsedCarActivity.class);
                        startActivity(intent);
                    }
                });
        carHotAdapter.addHeaderView(headHotUsedCar);
        rvIndexUsedCarHot.setAdapter(carHotAdapter);
    }

    /**
     * Works the same way as showUsedCar: at most six items, the same login and auth gate on taps,
     * and a header titled "热门新车" that opens NewCarActivity.
     */
    private void showNewCar(final List<IndexBean.DataBean.HotNewCarBean> hotNewCar) {
        NewCarHotAdapter carHotAdapter;
        if (hotNewCar.size() > 6) {
            List<IndexBean.DataBean.HotNewCarBean> itemsBeans = hotNewCar.subList(0, 6);
            carHotAdapter = new NewCarHotAdapter(getContext(), R.layout.new_car_hot_item, itemsBeans);
        } else {
            carHotAdapter = new NewCarHotAdapter(getContext(), R.layout.new_car_hot_item, hotNewCar);
        }
        carHotAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null));
        carHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isLogin()) {
                    startActivity(MainActivity.class);
                } else {
                    switch (getAuthStatus()) {
                        case 0:
                            if (authDialog == null) {
                                authDialog = dialogUtil.showYesOrNoDialog(getContext(),
                                        "认证", "请先认证才能进行下一步操作 ", new DialogUtil.YesOrNoOnClickListener() {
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
                        case 1:
                            startActivity(AuthSubmitActivity.class);
                            break;
                        case 2:
                            //如果认证通过 则可以进行后续操作
                            IndexBean.DataBean.HotNewCarBean bean = (IndexBean.DataBean.HotNewCarBean) adapter.getItem(position);
                            Intent intent = new Intent(getContext(), CarDetailsActivity.class);
                            intent.putExtra("resourceId", (long) bean.getResourceId());
                            startActivity(intent);
                            break;
                    }
                }
            }
        });
        View headHotUsedCar = ViewUtil.initCarHotView(getContext(), "热门新车", new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), NewCarActivity.class);
                        startActivity(intent);
                    }
                });
        carHotAdapter.addHeaderView(headHotUsedCar);
        rvIndexNewCarHot.setAdapter(carHotAdapter);
    }

    /**
     * Fills the running-auction slot and remembers the bean for clicks. The name is brand, set and
     * model joined with no separators.
     */
    private void showAuctingCar(IndexBean.DataBean.AuctionCarBean item) {
        auctingCarBean = item;
        Glide.with(getContext()).load(item.getResource().getCarPic()).into(ivIndexAuctionIcon);
        tvIndexAuctionName.setText(item.getResource().getBrandName() +
                item.getResource().getSetName() + item.getResource().getModelName());
        // A current price of zero or less falls back to the minimum price. Either value goes
        // through StringUtil.convertPrice and gets the "万" suffix.
        if (item.getCurrentPrice() <= 0) {
            tvIndexAuctionPrice.setText
                    (StringUtil.convertPrice(item.getMinPrice()) + "万");
        } else {
            tvIndexAuctionPrice.setText(StringUtil.convertPrice(item.getCurrentPrice()) + "万");
        }
        // The text is written right away. The one-second timer starts only while leftTime is
        // positive, so an auction with 0 left shows a static time.
        tvIndexAuctionCountDown.setText("剩余：" + StringUtil.getTime2(item.getLeftTime()));
        if (item.getLeftTime() > 0) {
            startAuctingCountDown(item);
        }
    }

    /**
     * Fills the upcoming-auction slot like showAuctingCar, but shows the start description with
     * "网上竞拍 现场购" instead of a remaining time, and starts no timer.
     */
    private void showAuctionBegin(IndexBean.DataBean.AuctionCarBean item) {
        auctionBeginCarBean = item;
        Glide.with(getContext()).load(item.getResource().getCarPic()).into(ivIndexAuctionBeginIcon);
        tvIndexAuctionBeginName.setText(item.getResource().getBrandName() +
                item.getResource().getSetName() + item.getResource().getModelName());
        if (item.getCurrentPrice() <= 0) {
            tvIndexAuctionBeginPrice.setText
                    (StringUtil.convertPrice(item.getMinPrice()) + "万");
        } else {
            tvIndexAuctionBeginPrice.setText
                    (StringUtil.convertPrice(item.getCurrentPrice()) + "万");
        }
        tvIndexAuctionBeginCountDown.setText(item.getStartDesc() + "网上竞拍 现场购");
    }

    /**
     * Any previous timer is cancelled first, so only one timer ever lowers a bean and writes the
     * running countdown.
     */
    private void startAuctingCountDown(final IndexBean.DataBean.AuctionCarBean item) {
        if (auctingTimer != null) {
            auctingTimer.cancel();
            auctingTimer = null;
        }
        // Long.MAX_VALUE makes the timer run until it is cancelled, not until a fixed time. The
        // bean's leftTime is the real counter: each tick lowers it by one and sends the new value,
        // so 3 becomes 2, 1, then 0, and the next tick sees 0 and cancels.
        auctingTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (item.getLeftTime() <= 0) {
                    auctingTimer.cancel();
                } else {
                    int leftTime = item.getLeftTime();
                    leftTime--;
                    item.setLeftTime(leftTime);
                    Message message = Message.obtain();
                    message.arg1 = item.getLeftTime();
                    message.what = 1;
                    // onDestroyView sets handler to null, so a tick that runs after the view is
                    // gone skips sending a message.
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
     * Matches startAuctingCountDown but uses auctionBeginTimer and message code 2, which the
     * handler writes to the upcoming-auction countdown.
     */
    private void startAuctionBeginCountDown(final IndexBean.DataBean.AuctionCarBean item) {
        if (auctionBeginTimer != null) {
            auctionBeginTimer.cancel();
            auctionBeginTimer = null;
        }
        auctionBeginTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (item.getLeftTime() <= 0) {
                    auctionBeginTimer.cancel();
                } else {
                    int leftTime = item.getLeftTime();
                    leftTime--;
                    item.setLeftTime(leftTime);
                    Message message = Message.obtain();
                    message.arg1 = item.getLeftTime();
                    message.what = 2;
                    if (handler != null) {
                        handler.sendMessage(message);
                    }
                }

            }

            @Override
            public void onFinish() {

            }
        };
        auctionBeginTimer.start();
    }

    /**
     * Shows at most two featured cars, cut with subList(0, 2). The header has no "view all"
     * action, and taps go through the same login and auth gate as the other car lists.
     */
    private void showGoodCar(final List<IndexBean.DataBean.GoodCarBean> goodCar) {
        rvIndexGoodCar.setNestedScrollingEnabled(false);
        GoodCarAdapter goodCarAdapter;
        if (goodCar.size() > 2) {
            List<IndexBean.DataBean.GoodCarBean> itemsBeans = goodCar.subList(0, 2);
            goodCarAdapter = new GoodCarAdapter(getContext(), R.layout.index_fine_quality_car, itemsBeans);
        } else {
            goodCarAdapter = new GoodCarAdapter(getContext(), R.layout.index_fine_quality_car, goodCar);
        }
        goodCarAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null));
        View headGoodCar = ViewUtil.initCarHotViewHideenCheckAll(getContext(), "精品好车");
        goodCarAdapter.addHeaderView(headGoodCar);
        goodCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isLogin()) {
                    startActivity(MainActivity.class);
                } else {
                    switch (getAuthStatus()) {
                        case 0:
                            if (authDialog == null) {
                                authDialog = dialogUtil.showYesOrNoDialog(getContext(),
                                        "认证", "请先认证才能进行下一步操作 ", new DialogUtil.YesOrNoOnClickListener() {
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
                        case 1:
                            startActivity(AuthSubmitActivity.class);
                            break;
                        case 2:
                            //如果认证通过 则可以进行后续操作
                            IndexBean.DataBean.GoodCarBean bean = (IndexBean.DataBean.GoodCarBean) adapter.getItem(position);
                            Intent intent = new Intent(getContext(), CarDetailsActivity.class);
                            intent.putExtra("resourceId", (long) bean.getResourceId());
                            startActivity(intent);
                            break;
                    }
                }
            }
        });
        rvIndexGoodCar.setAdapter(goodCarAdapter);
    }

    /**
     * Called once per finished request. dismissLoading compares this count with requestTotalNum.
     */
    @Override
    public void getRequestResult() {
        requestComplete++;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound views are released first. After that, the timers are cancelled and their
        // queued messages removed so no countdown writes to views that are gone.
        unbinder.unbind();
        if (auctingTimer != null) {
            auctingTimer.cancel();
        }
        if (auctionBeginTimer != null) {
            auctionBeginTimer.cancel();
        }
        handler.removeMessages(1);
        handler.removeMessages(2);
        // Setting this to null makes any timer tick still queued skip sending, because onTick
        // checks for null.
        handler = null;
        // Matches the register call in onCreateView, so events posted after this point no longer
        // reach the fragment.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_auctionCar_all, R.id.iv_index_toTop,
            R.id.rl_index_auctionBegin, R.id.rl_index_aucting})
    public void onClick(View view) {
        // For the three auction targets, a missing auction permission does not open anything yet.
        // It asks MerchantPresenter for fresh user info, and getUserInfoSuccess then decides
        // between AuctionActivity and a toast.
        switch (view.getId()) {
            // Every branch of this case ends in a break, so control never falls through into the
            // scroll-to-top case.
            case R.id.tv_auctionCar_all:
                //更多拍车
                if (isLogin()) {
                    if (isAuth()) {
                        if (isAuctionAuth()) {
                            //获取到拍卖权限进入拍卖页面
                            Intent intent = new Intent(getContext(), AuctionActivity.class);
                            startActivity(intent);
                        } else {
                            //没有权限 需要重新获取一次用户信息
                            merchantPresenter.getUserInfo();
                        }
                        break;
                    } else {
                        if (authDialog == null) {
                            authDialog = dialogUtil.showYesOrNoDialog(getContext(),
                                    "认证", "请先认证才能进行下一步操作 ", new DialogUtil.YesOrNoOnClickListener() {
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
                    }
                } else {
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    startActivity(intent);
                    break;
                }

            case R.id.iv_index_toTop:
                // Scrolls the outer view back to the top. The scroll listener then fades the title
                // bar out and hides this button again.
                mnsvIndexScrollView.smoothScrollTo(0, 0);
                break;
            case R.id.rl_index_auctionBegin:
                //即将开始的
                if (isLogin()) {//判断是否登入
                    if (isAuth()) {//判断认证状态
                        //已登入并且已经认证了 然后进行竞拍权限的判断
                        if (isAuctionAuth()) {
                            //获取到拍卖权限进入拍卖详情
                            Intent intent = new Intent(getContext(), AuctionDetailsActivity.class);
                            // Reads the bean that showAuctionBegin stored when it filled this
                            // slot.
                            intent.putExtra("sn", auctionBeginCarBean.getAuctionSn());
                            intent.putExtra("resId", auctionBeginCarBean.getResourceId());
                            startActivity(intent);
                        } else {
                            //没有权限 需要重新获取一次用户信息
                            merchantPresenter.getUserInfo();
                        }
                    } else {
                        if (authDialog == null) {
                            authDialog = dialogUtil.showYesOrNoDialog(getContext(),
                                    "认证", "请先认证才能进行下一步操作 ", new DialogUtil.YesOrNoOnClickListener() {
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
                    }
                } else {
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_index_aucting:
                //拍卖中的车
                if (isLogin()) {
                    //已经登入
                    if (isAuth()) {
                        //已近认证
                        if (isAuctionAuth()) {
                            //获取到拍卖权限进入拍卖详情
                            Intent intent = new Intent(getContext(), AuctionDetailsActivity.class);
                            // Reads the bean that showAuctingCar stored. After a two-car response
                            // with both running, this is the second car.
                            intent.putExtra("sn", auctingCarBean.getAuctionSn());
                            intent.putExtra("resId", auctingCarBean.getResourceId());
                            startActivity(intent);
                        } else {
                            //没有权限 需要重新获取一次用户信息
                            merchantPresenter.getUserInfo();
                        }
                    } else {
                        //没有认证
                        if (authDialog == null) {
                            authDialog = dialogUtil.showYesOrNoDialog(getContext(),
                                    "认证", "请先认证才能进行下一步操作 ",
                                    new DialogUtil.YesOrNoOnClickListener() {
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
                    }
                } else {
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void refreshFindCarRes() {

    }

    @Override
    public void updateUserIconAndName(UserInfoBean bean) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        // Only an auction permission value of 1 opens the auction list. Any other value gets the
        // same no-permission toast as a failed request.
        if (bean.getData().getAuctionAuth() == 1) {
            Intent intent = new Intent(getContext(), AuctionActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(getContext(), "您暂无竞拍权限，请联系运营人员咨询", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getUserInfoFailed() {
        Toast.makeText(getContext(), "您暂无竞拍权限，请联系运营人员咨询", Toast.LENGTH_SHORT).show();
    }

    /**
     * With EventBus's default thread mode, this runs on the posting thread. Every String event
     * arrives here, and only "refresh_index" sends all four requests again with the count reset to
     * 4.
     */
    @Subscribe
    public void onMessageEvent(String msg) {
        if (msg.equals("refresh_index")) {
            requestTotalNum = 4;
            indexPersenter2.getBanner();
            indexPersenter2.getNoticeList(1);
            indexPersenter2.getCarInfo();
            indexPersenter2.getExcellentCarDealer();
        }
    }

    /**
     * Action 1 sends only the notice and car requests, so the expected count is set to 2 before
     * they go out. It also posts "refresh_find_car" for other subscribers. Other actions are
     * ignored.
     */
    @Override
    public void getTokenSuccess(int action, String msg) {
        switch (action) {
            case 1:
                requestTotalNum = 2;
                indexPersenter2.getNoticeList(1);
                indexPersenter2.getCarInfo();
                EventBus.getDefault().post("refresh_find_car");
                break;
        }
    }
}
