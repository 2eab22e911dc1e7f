/*
 * Shows the paged list of offer records for one auction, named by the "sn" intent extra. onCreate
 * asks the presenter for page 1, and showAuctionOfferRecord builds the adapter, header and
 * load-more listener from that first page. Each load-more raises page and asks for the next page.
 * The reply lands in addAuctionOfferRecord on success or in loadMoreFailed, which steps page back.
 * getTokenSuccess with action 4 repeats the request for the current page. Later pages depend on
 * the adapter that showAuctionOfferRecord created.
 */
package com.veltavik.dahancarcity.module.auction.details.offerrecord;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.AuctionOfferRecordAdapter;
import com.veltavik.dahancarcity.api.bean.AuctionDetailsBean;
import com.veltavik.dahancarcity.api.bean.AuctionOfferRecordBean;
import com.veltavik.dahancarcity.api.bean.CarTestingBean;
import com.veltavik.dahancarcity.module.auction.details.AuctionDetailsPresenter;
import com.veltavik.dahancarcity.module.auction.details.AuctionDetailsView;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;

/**
 * 竟价记录页面
 */
public class OfferRecordActivity extends BaseActivity implements AuctionDetailsView {

    /**
     * Created in onCreate and kept here, since attachPresenter hands the base class no presenter.
     */
    private AuctionDetailsPresenter auctionDetailsPresenter;
    @BindView(R.id.rv_offerRecord_info)
    RecyclerView rvOfferRecordInfo;
    /**
     * One-based page number, shared by the load-more listener, the token retry and the failure
     * path.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private final int limitCount = 20;
    private String sn;
    private AuctionOfferRecordAdapter auctionOfferRecordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        auctionDetailsPresenter = new AuctionDetailsPresenter(this);
        sn = getIntent().getStringExtra("sn");
        // Without an sn no request is made and the list stays empty.
        if (sn != null) {
            auctionDetailsPresenter.getOfferRecord(sn, page, limitCount);
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_offer_record;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    public void getTokenSuccess(int action, String token) {
        // Action 4 repeats the page turn that got code 1001.
        if (action == 4) {
            auctionDetailsPresenter.offerRecordPageTurning(sn, page, limitCount);
        }
    }

    @Override
    public void showAuctionDetailsInfo(AuctionDetailsBean bean) {

    }

    @Override
    public void showAuctionOfferRecord(AuctionOfferRecordBean bean) {
        // An empty or missing first page returns before any adapter is built, so no list or
        // load-more is set up.
        if (bean == null || bean.getData() == null || bean.getData().getItems() == null || bean.getData().getItems().size() <= 0) {
            return;
        }
        auctionOfferRecordAdapter = new AuctionOfferRecordAdapter(this, R.layout.offer_record_item, bean.getData().getItems());
        //列表头部view
        View headView = LayoutInflater.from(this).inflate(R.layout.auction_offer_record_list_head, null);
        auctionOfferRecordAdapter.addHeaderView(headView);
        //是否开启上拉加载更多
        setLoadMoreListener(auctionOfferRecordAdapter, bean.getData().getItems().size(), limitCount, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: after page 1 has loaded, the first load-more asks for page 2.
                page++;
                if (sn != null) {
                    auctionDetailsPresenter.offerRecordPageTurning(sn, page, limitCount);
                }
            }
        }, rvOfferRecordInfo);
        /*设置为false，RecyclerVIew能够正常滑动 */
        rvOfferRecordInfo.setNestedScrollingEnabled(false);
        rvOfferRecordInfo.setAdapter(auctionOfferRecordAdapter);
    }

    @Override
    public void addAuctionOfferRecord(AuctionOfferRecordBean bean, boolean isLastPage) {
        // New items are appended after the existing rows. loadMoreEnd stops further paging, while
        // loadMoreComplete lets the next scroll request again.
        auctionOfferRecordAdapter.addData(bean.getData().getItems());
        if (isLastPage) {
            auctionOfferRecordAdapter.loadMoreEnd();
        } else {
            auctionOfferRecordAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadMoreFailed() {
        // The failed page is asked for again when the user taps the failure row.
        page--;
        // Example: if page 3 fails, page goes back to 2, and the retry raises it to 3 again.
        auctionOfferRecordAdapter.loadMoreFail();
    }

    @Override
    public void showCarTesingInfo(CarTestingBean data) {

    }

    @Override
    public void updateAuctionPriceInfo(AuctionDetailsBean bean) {
    }

    @Override
    public void offerSuccess() {

    }

    @Override
    public void offerFailed(String message) {

    }
}
