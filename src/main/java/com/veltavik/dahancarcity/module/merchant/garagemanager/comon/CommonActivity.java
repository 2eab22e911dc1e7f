/*
 * Shows one category of a merchant's cars in a single RecyclerView, picked by the "status" and
 * "titleName" intent extras, and lets the user act on each car. onCreate asks OnSalePresenter for
 * page 1, and the presenter answers through the OnSaleView callbacks. Each show method builds a
 * fresh adapter for its category, with its own row buttons and load-more hook, and the matching
 * add method appends later pages to that adapter. The page and keyword fields are shared by
 * search, pull-to-refresh, load-more and every reload. Row actions such as stock return, recall,
 * re-entry and delete go through yes/no dialogs held in fields, which the presenter's result
 * callbacks dismiss; the success callbacks also reload page 1.
 */
package com.veltavik.dahancarcity.module.merchant.garagemanager.comon;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.AuditAdapter;
import com.veltavik.dahancarcity.adapter.CommonAdapter;
import com.veltavik.dahancarcity.adapter.DraftAdapter;
import com.veltavik.dahancarcity.adapter.ReleaseFailedAdapter;
import com.veltavik.dahancarcity.adapter.ReservedAdapter;
import com.veltavik.dahancarcity.adapter.RetiringAdapter;
import com.veltavik.dahancarcity.adapter.SoldAdapter;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.NewCarSource;
import com.veltavik.dahancarcity.api.bean.OnSaleBean;
import com.veltavik.dahancarcity.api.utils.URLUtil;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.module.merchant.garagemanager.cartrack.CarTrackActivity;
import com.veltavik.dahancarcity.module.merchant.garagemanager.markprice.MakePriceActivity;
import com.veltavik.dahancarcity.module.merchant.garagemanager.onsale.OnSalePresenter;
import com.veltavik.dahancarcity.module.merchant.garagemanager.onsale.OnSaleView;
import com.veltavik.dahancarcity.module.share.SharePicActivity;
import com.veltavik.dahancarcity.module.web.WebViewActivity;
import com.veltavik.dahancarcity.utils.DialogUtil;
import com.veltavik.dahancarcity.utils.KeyBoardUtil;
import com.veltavik.dahancarcity.utils.PopupWindowUtil;
import com.veltavik.dahancarcity.utils.ViewUtil;
import com.veltavik.dahancarcity.widget.OnBaseQuickItemChildMultiClickListener;
import com.veltavik.dahancarcity.wxapi.WxShareUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * Acts as the OnSaleView for its own OnSalePresenter, so every network result comes back into the
 * callback methods below and updates the one list shown on screen.
 */
public class CommonActivity extends BaseActivity implements OnSaleView {


    /**
     * One adapter per category. Only the adapter most recently created by a show method is
     * attached to rvOnSaleRv. Each add method appends to its own field, so it expects its show
     * method to have run first.
     */
    private CommonAdapter commonAdapter;
    private ReservedAdapter reservedAdapter;
    private SoldAdapter soldAdapter;
    private RetiringAdapter retiringAdapter;
    private AuditAdapter auditAdapter;
    private ReleaseFailedAdapter releaseFailedAdapter;
    private DraftAdapter draftAdapter;

    /**
     * Built lazily on the first inventory-status change and reused after that; see
     * showChangeInventoryStatusDialog.
     */
    private BottomDialog inventoryBottomDialog;

    @BindView(R.id.et_onSale_search)
    EditText etOnSaleSearch;
    @BindView(R.id.ptr_onSale_refresh)
    PtrClassicFrameLayout ptrOnSaleRefresh;
    @BindView(R.id.rv_onSale_rv)
    RecyclerView rvOnSaleRv;
    @BindView(R.id.tv_OnSale_titleName)
    TextView tvOnSaleTitleName;
    private OnSalePresenter onSalePresenter;
    private DialogUtil dialogUtil;

    /**
     * The category code from the "status" extra, or -1 when the extra is absent. Every full reload
     * passes it back to getOnSaleList, except getTokenSuccess, which passes the action code
     * instead.
     */
    private int status;
    /**
     * The car whose inventory status is being changed. It is written by
     * showChangeInventoryStatusDialog and by InventoryClickListener's constructor, and
     * getTokenSuccess case 8 reads it to resend the last update.
     */
    private long resId;
    /**
     * The page last requested. Full reloads set it to 1, and each load-more raises it before
     * asking. For example, the first scroll to the bottom after a reload requests page 2.
     */
    int page = 1;
    /**
     * The keyword of the last search, sent again by load-more. Any full reload without one clears it.
     */
    private String keyword = "";
    /**
     * Request code for MakePriceActivity and CarTrackActivity launches. onActivityResult reloads
     * the list only when a result comes back with this code and RESULT_OK.
     */
    private int REFRESH_REQUEST_CODE = 100;

    /**
     * The confirmation dialogs are kept in fields so the presenter's result callbacks, which run
     * outside the click handlers, can dismiss them.
     */
    private AlertDialog returnCarDialog = null;
    private AlertDialog againReturnCarDialog = null;
    private AlertDialog reCallCarDialog = null;
    private AlertDialog deleteCarDialog = null;
    private AlertDialog failedReasonDialog = null;
    private AlertDialog draftDialog = null;
    private BottomDialog shareDialog = null;
    /**
     * Set up by regToWx in onCreate and handed to WxShareUtil.wxShare by both WeChat share
     * buttons, so any share assumes onCreate has run.
     */
    private IWXAPI api;
    /**
     * The content box of the share dialog that was bound most recently. The share buttons read its
     * text only when they fire, so edits made after tapping the edit icon are what gets shared.
     */
    private EditText etContent;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_on_sale;
    }

    /**
     * Nothing is given to the base class here; this activity builds its own OnSalePresenter in
     * onCreate instead.
     */
    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void initViews() {

    }

    /**
     * Creates the WeChat API object and registers the app with it, so that api is non-null before
     * any share callback uses it.
     */
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to happen before tvOnSaleTitleName, etOnSaleSearch and ptrOnSaleRefresh
        // are touched below, or those fields would still be null.
        ButterKnife.bind(this);
        regToWx();
        onSalePresenter = new OnSalePresenter(this);


        // The -1 default is passed on unchanged when the launching intent carries no "status",
        // leaving it to the presenter to decide what that means.
        status = getIntent().getIntExtra("status", -1);

        String titleName = getIntent().getStringExtra("titleName");
        dialogUtil = new DialogUtil();

        tvOnSaleTitleName.setText(titleName);
        // The first load uses page 1 with no keyword; page starts at 1 from its field initialiser.
        onSalePresenter.getOnSaleList(status, page, "");
        etOnSaleSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search, and only with non-empty text.
                // An empty box is ignored, so it neither clears the stored keyword nor reloads the
                // list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (etOnSaleSearch.getText().toString().length() > 0) {
                        KeyBoardUtil.toggleKeyBoard(CommonActivity.this);
                        // A new search restarts paging and stores the keyword, so later load-more
                        // requests keep filtering by it.
                        page = 1;
                        keyword = etOnSaleSearch.getText().toString();
                        onSalePresenter.getOnSaleList(status, page, keyword);
                    }
                }
                // Returning false leaves the action unconsumed, so the platform's default handling
                // for it still runs.
                return false;
            }
        });

        // Pull-to-refresh drops any search keyword and reloads page 1 of the current status.
        ptrOnSaleRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                keyword = "";
                onSalePresenter.getOnSaleList(status, page, "");
                // The header is closed straight after the request is issued, not when the new list
                // arrives.
                frame.refreshComplete();
            }
        });
    }

    /**
     * Runs when the activity comes back after being stopped, for example after one of the web
     * order pages. It reloads page 1 without a keyword so that changes made elsewhere show up.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        page = 1;
        keyword = "";
        onSalePresenter.getOnSaleList(status, page, "");
    }

    /**
     * A new CommonAdapter is built for every full result, so any pages appended earlier are
     * dropped together with the old adapter.
     */
    @Override
    public void showOnSaleList(List<OnSaleBean.DataBean.ItemsBean> beanList) {

        commonAdapter = new CommonAdapter(this, R.layout.on_sale_car_item, beanList);
        commonAdapter.setEmptyView(ViewUtil.getEmptyView(this, "没有在售数据"));
        rvOnSaleRv.setAdapter(commonAdapter);
        // Load-more for this list passes code 3 to pageTurning. The other lists use draft 1, audit
        // 2, release-failed 4, retiring 5, reserved 6 and sold 7, and each appends through its own
        // add method.
        commonAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                onSalePresenter.pageTurning(3, page, keyword);
            }
        }, rvOnSaleRv);
        // Clicks on buttons inside a row come here and are told apart by the clicked view's id.
        // The row's data is looked up by position at click time.
        commonAdapter.setOnItemChildClickListener(new OnBaseQuickItemChildMultiClickListener() {
            @Override
            public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {

                OnSaleBean.DataBean.ItemsBean bean = (OnSaleBean.DataBean.ItemsBean) adapter.getItem(position);

                switch (view.getId()) {
                    case R.id.iv_onSaleItem_share:
                        // The share sheet opens only when authCheck() returns true; otherwise the
                        // click does nothing here.
                        if (authCheck()) {
                            // A new bottom dialog is built on every share click, so its views and
                            // listener hold the car that was clicked, not an earlier one.
                            shareDialog = BottomDialog.create(getSupportFragmentManager())
                                    .setViewListener(new BottomDialog.ViewListener() {
                                        @Override
                                        public void bindView(View v) {
                                            // Stored in the field as well, so that
                                            // ShareDialogOnClickListener reads the live text when
                                            // a share button fires.
                                            etContent = v.findViewById(R.id.et_shareDialog_content);
                                            EditText etShareTitle = v.findViewById(R.id.et_shareDialog_title);
                                            ImageView ivEdit = v.findViewById(R.id.iv_shareDialog_edit);
                                            ImageView ivIcon = v.findViewById(R.id.iv_shareDialog_icon);
                                            TextView tvCancel = v.findViewById(R.id.tv_shareDialog_cancel);
                                            TextView tvFriend = v.findViewById(R.id.tv_shareDialog_wxFriend);
                                            TextView tvHub = v.findViewById(R.id.tv_shareDialog_wxHub);
                                            TextView tvPic = v.findViewById(R.id.tv_shareDialog_wxPic);
                                            Glide.with(CommonActivity.this)
                                                    .load(bean.getCarPic())
                                                    .into(ivIcon);
                                            // The box's current text is used as a format pattern
                                            // and filled with brand, set and model joined with no
                                            // separator. For example, if the box held "%s" and the
                                            // names were "A", "B" and "C", it would end up showing
                                            // "ABC".
                                            etContent.setText(String.format(etContent.getText().toString(), bean.getBrandName() + bean.getSetName() + bean.getModelName()));
                                            String description = commonAdapter.wxShareDesc(bean);
                                            // The link is built from the car's resource id as a
                                            // string and the stored share number.
                                            String shareUrl = URLUtil.getWeChatShareUrl(String.valueOf(bean.getResourceId()), DataBeanPreferences.get().getShareNo());

                                            // One listener object serves all five controls in the
                                            // sheet and tells them apart by view id.
                                            ShareDialogOnClickListener shareDialogOnClickListener = new ShareDialogOnClickListener(bean.getCarPic(), etContent.getText().toString(), description, shareUrl, bean.getCarPicList(), bean.getResourceId(), bean);
                                            tvCancel.setOnClickListener(shareDialogOnClickListener);
                                            tvFriend.setOnClickListener(shareDialogOnClickListener);
                                            tvHub.setOnClickListener(shareDialogOnClickListener);
                                            tvPic.setOnClickListener(shareDialogOnClickListener);
                                            ivEdit.setOnClickListener(shareDialogOnClickListener);
                                        }
                                    })
                                    .setLayoutRes(R.layout.share_dialog);
                            shareDialog.show();
                        }
                        break;

                    case R.id.stv_saleCarItem_more:
                        // The popup is anchored to the clicked "more" view, and initMoreView then
                        // wires its options to this car's id.
                        PopupWindow popupWindow = PopupWindowUtil.showPopupupWindow(CommonActivity.this,
                                R.layout.on_sale_more_options_popup, view);

                        initMoreView(popupWindow, bean.getResourceId());
                        break;
                    case R.id.sb_saleCarItem_price:
                        // Opened for a result, so a RESULT_OK return from the price screen reloads
                        // the list through onActivityResult.
                        Intent intent = new Intent(CommonActivity.this, MakePriceActivity.class);
                        intent.putExtra("resId", bean.getResourceId());
                        startActivityForResult(intent, REFRESH_REQUEST_CODE);

                        break;
                    case R.id.sb_saleCarItem_returnCar:
                        // a new dialog per click, so the confirmation acts on the car that was clicked
                        returnCarDialog = dialogUtil.showYesOrNoDialog(CommonActivity.this, "退库", "确定将此车退库，退库后车辆将从在售下架！", new DialogUtil.YesOrNoOnClickListener() {
                            @Override
                            public void onClick(View view, int action) {
                                if (action == 1) {
                                    // The dialog stays open here. updateNoSellSuccess or
                                    // updateNoSellFailed dismisses it once the presenter answers.
                                    onSalePresenter.updateNoSell(bean.getResourceId());
                                }
                                if (action == 2) {
                                    returnCarDialog.dismiss();
                                }
                            }
                        });
                        break;
                }
            }
        });

    }

    /**
     * Codes 1 to 7 reload page 1 of the list whose code equals the action. Code 8 resends the last
     * inventory change from resId and inventoryStatus. Codes 9 to 13 only show a toast asking the
     * user to try again.
     */
    @Override
    public void getTokenSuccess(int action, String token) {
        switch (action) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                page = 1;
                keyword = "";
                onSalePresenter.getOnSaleList(action, page, "");
                break;
            case 8:
                // resId and inventoryStatus hold the car and choice recorded by the last
                // InventoryClickListener click, so this repeats that request.
                onSalePresenter.updateInventoryStatus(resId, inventoryStatus);
                break;

            case 9:
                Toast.makeText(CommonActivity.this, "令牌已刷新，请重试", Toast.LENGTH_SHORT).show();
                break;
            case 10:
                Toast.makeText(CommonActivity.this, "令牌已刷新，请重试", Toast.LENGTH_SHORT).show();
                break;

            case 11:
                Toast.makeText(CommonActivity.this, "令牌已刷新，请重试", Toast.LENGTH_SHORT).show();
                break;
            case 12:
                Toast.makeText(CommonActivity.this, "令牌已刷新，请重试", Toast.LENGTH_SHORT).show();
                break;
            case 13:
                Toast.makeText(CommonActivity.this, "令牌已刷新，请重试", Toast.LENGTH_SHORT).show();
                break;

        }
    }

    @Override
    public void showReservedList(List<OnSaleBean.DataBean.ItemsBean> beanList) {
        // The reserved rows offer sale, order detail, cancel and car-track buttons. The two order
        // buttons need the row's order number, while the others use its resource id.
        reservedAdapter = new ReservedAdapter(CommonActivity.this, R.layout.reserved_car_item, beanList);

        reservedAdapter.setEmptyView(ViewUtil.getEmptyView(this, "没有已预订数据"));
        reservedAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                onSalePresenter.pageTurning(6, page, keyword);
            }
        }, rvOnSaleRv);
        reservedAdapter.setOnItemChildClickListener(new OnBaseQuickItemChildMultiClickListener() {
            @Override
            public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {

                OnSaleBean.DataBean.ItemsBean itemsBean = (OnSaleBean.DataBean.ItemsBean) adapter.getItem(position);

                switch (view.getId()) {
                    case R.id.sb_reservedCarItem_sale:
                        // Opens the web page for adding a sale order, keyed by the resource id
                        // turned into a string.
                        Intent intent = new Intent(CommonActivity.this, WebViewActivity.class);
                        intent.putExtra("url", URLUtil.getH5SaleOrderAddUrl(String.valueOf(itemsBean.getResourceId())));
                        intent.putExtra("titleName", "车辆出售");
                        startActivity(intent);
                        break;
                    case R.id.sb_reservedCarItem_reserved:
                        Intent intent2 = new Intent(CommonActivity.this, WebViewActivity.class);
                        intent2.putExtra("titleName", "订单详情");
                        intent2.putExtra("url", URLUtil.getH5SaleOrderDetailUrl(itemsBean.getOrderSn()));
                        startActivity(intent2);
                        break;
                    case R.id.sb_reservedCarItem_cancelReserved:

                        // Opens the same order-detail page as the reserved button above, keyed by
                        // the row's order number.
                        Intent intent3 = new Intent(CommonActivity.this, WebViewActivity.class);
                        intent3.putExtra("titleName", "订单详情");
                        intent3.putExtra("url", URLUtil.getH5SaleOrderDetailUrl(itemsBean.getOrderSn()));
                        startActivity(intent3);
                        break;
                    case R.id.sb_reservedCarItem_carTrack:

                        // Opened for a result, so a RESULT_OK return reloads the list through
                        // onActivityResult.
                        Intent intent4 = new Intent(CommonActivity.this, CarTrackActivity.class);
                        intent4.putExtra("resId", itemsBean.getResourceId());
                        startActivityForResult(intent4, REFRESH_REQUEST_CODE);
                        break;

                }
            }
        });
        rvOnSaleRv.setAdapter(reservedAdapter);

    }

    @Override
    public void showSoldList(List<OnSaleBean.DataBean.ItemsBean> beanList) {
        // Sold rows offer only the order-detail page and car tracking.
        soldAdapter = new SoldAdapter(CommonActivity.this, R.layout.sold_car_item, beanList);
        soldAdapter.setEmptyView(ViewUtil.getEmptyView(this, "没有已售数据"));
        soldAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                onSalePresenter.pageTurning(7, page, keyword);
            }
        }, rvOnSaleRv);
        soldAdapter.setOnItemChildClickListener(new OnBaseQuickItemChildMultiClickListener() {
            @Override
            public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                OnSaleBean.DataBean.ItemsBean itemsBean = (OnSaleBean.DataBean.ItemsBean) adapter.getItem(position);

                switch (view.getId()) {
                    case R.id.sb_soldCarItem_carOrder:
                        Intent intent2 = new Intent(CommonActivity.this, WebViewActivity.class);
                        intent2.putExtra("titleName", "订单详情");
                        intent2.putExtra("url", URLUtil.getH5SaleOrderDetailUrl(itemsBean.getOrderSn()));
                        startActivity(intent2);
                        break;
                    case R.id.sb_soldCarItem_carTrack:
                        Intent intent4 = new Intent(CommonActivity.this, CarTrackActivity.class);
                        intent4.putExtra("resId", itemsBean.getResourceId());
                        startActivityForResult(intent4, REFRESH_REQUEST_CODE);
                        break;
                }
            }
        });
        rvOnSaleRv.setAdapter(soldAdapter);
    }

    @Override
    public void showRetiringList(List<OnSaleBean.DataBean.ItemsBean> beanList) {
        // Here the adapter is attached before its listeners are set. The listeners are read only
        // when a scroll or click happens, so this order matters no more than in the reserved and
        // sold lists.
        retiringAdapter = new RetiringAdapter(CommonActivity.this, R.layout.retiring_car_item, beanList);
        retiringAdapter.setEmptyView(ViewUtil.getEmptyView(this, "没有退库数据"));
        rvOnSaleRv.setAdapter(retiringAdapter);
        retiringAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                onSalePresenter.pageTurning(5, page, keyword);
            }
        }, rvOnSaleRv);
        retiringAdapter.setOnItemChildClickListener(new OnBaseQuickItemChildMultiClickListener() {
            @Override
            public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                OnSaleBean.DataBean.ItemsBean itemsBean = (OnSaleBean.DataBean.ItemsBean) adapter.getItem(position);

                switch (view.getId()) {
                    case R.id.sb_retiringCarItem_againEnter:
                        if (returnCarDialog == null) {
                            againReturnCarDialog = dialogUtil.showYesOrNoDialog(CommonActivity.this, "重新入库", "确定重新入库吗？", new DialogUtil.YesOrNoOnClickListener() {
                                @Override
                                public void onClick(View view, int action) {
                                    if (action == 1) {
                                        onSalePresenter.updateSellingResource(itemsBean.getResourceId());
                                    }
                                    if (action == 2) {
                                        againReturnCarDialog.dismiss();
                                    }
                                }
                            });
                        } else
                            againReturnCarDialog.show();
                        break;
                    case R.id.sb_retiringCarItem_carTrack:
                        // Car tracking is launched for a result here too, so a RESULT_OK return
                        // reloads page 1.
                        Intent intent4 = new Intent(CommonActivity.this, CarTrackActivity.class);
                        intent4.putExtra("resId", itemsBean.getResourceId());
                        startActivityForResult(intent4, REFRESH_REQUEST_CODE);
                        break;

                }
            }
        });
    }

    @Override
    public void showAuditList(List<OnSaleBean.DataBean.ItemsBean> beanList) {

        // Audit rows have a single action, recalling the car, which goes through a confirmation
        // dialog.
        auditAdapter = new AuditAdapter(CommonActivity.this, R.layout.audit_car_item, beanList);
        auditAdapter.setEmptyView(ViewUtil.getEmptyView(this, "没有审核中数据"));
        rvOnSaleRv.setAdapter(auditAdapter);
        auditAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                onSalePresenter.pageTurning(2, page, keyword);
            }
        }, rvOnSaleRv);
        auditAdapter.setOnItemChildClickListener(new OnBaseQuickItemChildMultiClickListener() {
            @Override
            public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                OnSaleBean.DataBean.ItemsBean itemsBean = (OnSaleBean.DataBean.ItemsBean) adapter.getItem(position);

                switch (view.getId()) {
                    case R.id.sb_auditCarItem_recall:
                        // a new dialog per click, so the confirmation acts on the car that was clicked
                        reCallCarDialog = dialogUtil.showYesOrNoDialog(CommonActivity.this, "撤回", "确定撤回吗？", new DialogUtil.YesOrNoOnClickListener() {
                            @Override
                            public void onClick(View view, int action) {
                                if (action == 1) {
                                    // On success, updateResourceReturnSuccess dismisses
                                    // reCallCarDialog and reloads; on failure,
                                    // updateResourceReturnFailed only dismisses it.
                                    onSalePresenter.updateResourceReturn(itemsBean.getResourceId());
                                }
                                if (action == 2) {
                                    reCallCarDialog.dismiss();
                                }
                            }
                        });

                        break;
                }
            }
        });
    }

    @Override
    public void releaseFailedList(List<OnSaleBean.DataBean.ItemsBean> beanList) {
        // Release-failed rows can show why publishing failed or delete the car.
        releaseFailedAdapter = new ReleaseFailedAdapter(CommonActivity.this, R.layout.release_failed_car_item, beanList);
        releaseFailedAdapter.setEmptyView(ViewUtil.getEmptyView(this, "没有发布失败数据"));
        rvOnSaleRv.setAdapter(releaseFailedAdapter);
        releaseFailedAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                onSalePresenter.pageTurning(4, page, keyword);
            }
        }, rvOnSaleRv);
        releaseFailedAdapter.setOnItemChildClickListener(new OnBaseQuickItemChildMultiClickListener() {
            @Override
            public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                OnSaleBean.DataBean.ItemsBean itemsBean = (OnSaleBean.DataBean.ItemsBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.stv_releaseFailedItem_seeReason:
                        // The reason is fetched first and shown later by queryFailedReasonSuccess,
                        // or a toast appears through queryFailedReasonFailed.
                        onSalePresenter.quertFailedReason(itemsBean.getResourceId());
                        break;
                    case R.id.sb_releaseFailedItem_delete:
                        if (reCallCarDialog == null) {
                            deleteCarDialog = dialogUtil.showYesOrNoDialog(CommonActivity.this, "删除车源", "确定要删除车源吗？", new DialogUtil.YesOrNoOnClickListener() {
                                @Override
                                public void onClick(View view, int action) {
                                    if (action == 1) {
                                        // deleteResource is shared with the draft list;
                                        // deleteResSuccess and deleteResFailed dismiss whichever
                                        // of the two delete dialogs exists.
                                        onSalePresenter.deleteResource(itemsBean.getResourceId());
                                    }
                                    if (action == 2) {
                                        deleteCarDialog.dismiss();
                                    }
                                }
                            });
                        } else {
                            deleteCarDialog.show();
                        }
                        break;

                }
            }
        });
    }

    @Override
    public void showDraftList(List<OnSaleBean.DataBean.ItemsBean> beanList) {
        // Draft rows offer only deletion, through draftDialog.
        draftAdapter = new DraftAdapter(CommonActivity.this, R.layout.draft_item, beanList);
        draftAdapter.setEmptyView(ViewUtil.getEmptyView(this, "没有草稿数据"));
        rvOnSaleRv.setAdapter(draftAdapter);
        draftAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                onSalePresenter.pageTurning(1, page, keyword);
            }
        }, rvOnSaleRv);
        draftAdapter.setOnItemChildClickListener(new OnBaseQuickItemChildMultiClickListener() {
            @Override
            public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                OnSaleBean.DataBean.ItemsBean itemsBean = (OnSaleBean.DataBean.ItemsBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.sb_draftItem_delete:
                        if (reCallCarDialog == null) {
                            draftDialog = dialogUtil.showYesOrNoDialog(CommonActivity.this, "删除车源", "确定要删除车源吗？", new DialogUtil.YesOrNoOnClickListener() {
                                @Override
                                public void onClick(View view, int action) {
                                    if (action == 1) {
                                        onSalePresenter.deleteResource(itemsBean.getResourceId());
                                    }
                                    if (action == 2) {
                                        draftDialog.dismiss();
                                    }
                                }
                            });
                        } else {
                            draftDialog.show();
                        }
                        break;

                }
            }
        });
    }

    /**
     * Appends a later page to the on-sale adapter. When inBottom is true, loadMoreEnd marks the
     * end of the data so scrolling stops asking for more; otherwise loadMoreComplete lets the next
     * scroll to the bottom ask again.
     */
    @Override
    public void addOnsaleData(List<OnSaleBean.DataBean.ItemsBean> beanList, boolean inBottom) {
        commonAdapter.addData(beanList);
        if (inBottom) {
            commonAdapter.loadMoreEnd();
        } else {
            commonAdapter.loadMoreComplete();
        }
    }

    @Override
    public void addReservedData(List<OnSaleBean.DataBean.ItemsBean> beanList, boolean inBottom) {
        // reservedAdapter must already exist from showReservedList, since this appends to it and
        // does not create it.
        reservedAdapter.addData(beanList);
        if (inBottom) {
            reservedAdapter.loadMoreEnd();
        } else {
            reservedAdapter.loadMoreComplete();
        }

    }

    @Override
    public void addSoldData(List<OnSaleBean.DataBean.ItemsBean> beanList, boolean inBottom) {
        // Appends to the adapter made by showSoldList, with the same end or continue choice as the
        // on-sale list.
        soldAdapter.addData(beanList);
        if (inBottom) {
            soldAdapter.loadMoreEnd();
        } else {
            soldAdapter.loadMoreComplete();
        }

    }

    @Override
    public void addRetiringData(List<OnSaleBean.DataBean.ItemsBean> beanList, boolean inBottom) {
        // Appends to the adapter made by showRetiringList.
        retiringAdapter.addData(beanList);
        if (inBottom) {
            retiringAdapter.loadMoreEnd();
        } else {
            retiringAdapter.loadMoreComplete();
        }

    }

    @Override
    public void addAuditData(List<OnSaleBean.DataBean.ItemsBean> beanList, boolean inBottom) {
        // Appends to the adapter made by showAuditList.
        auditAdapter.addData(beanList);
        if (inBottom) {
            auditAdapter.loadMoreEnd();
        } else {
            auditAdapter.loadMoreComplete();
        }

    }

    @Override
    public void addreleaseFailedData(List<OnSaleBean.DataBean.ItemsBean> beanList, boolean inBottom) {
        // Appends to the adapter made by showReleaseFailedList's counterpart, releaseFailedList.
        releaseFailedAdapter.addData(beanList);
        if (inBottom) {
            releaseFailedAdapter.loadMoreEnd();
        } else {
            releaseFailedAdapter.loadMoreComplete();
        }

    }

    @Override
    public void addDraftData(List<OnSaleBean.DataBean.ItemsBean> beanList, boolean inBottom) {
        // Appends to the adapter made by showDraftList.
        draftAdapter.addData(beanList);
        if (inBottom) {
            draftAdapter.loadMoreEnd();
        } else {
            draftAdapter.loadMoreComplete();
        }
    }

    @Override
    public void updateInventoryStatusSuccess() {
        Toast.makeText(CommonActivity.this, "修改库存状态成功", Toast.LENGTH_SHORT).show();
        // After a successful inventory change, the search keyword is dropped and page 1 of the
        // current status is reloaded.
        page = 1;
        keyword = "";
        onSalePresenter.getOnSaleList(status, page, "");
    }

    @Override
    public void updateInventoryStatusFailed() {
        Toast.makeText(CommonActivity.this, "修改库存状态失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateNoSellSuccess() {
        Toast.makeText(CommonActivity.this, "退库成功", Toast.LENGTH_SHORT).show();
        page = 1;
        keyword = "";
        onSalePresenter.getOnSaleList(status, page, "");
        // returnCarDialog is non-null here whenever the request came from the on-sale return
        // button, which creates the dialog before calling updateNoSell.
        returnCarDialog.dismiss();

    }

    @Override
    public void updateNoSellFailed() {
        Toast.makeText(CommonActivity.this, "退库失败", Toast.LENGTH_SHORT).show();
        // The dialog is closed on failure too, and the list is left as it was.
        returnCarDialog.dismiss();
    }

    @Override
    public void updateSellingResourceSuccess() {
        Toast.makeText(CommonActivity.this, "重新入库成功", Toast.LENGTH_SHORT).show();
        // againReturnCarDialog is dismissed before page 1 is reloaded.
        againReturnCarDialog.dismiss();
        page = 1;
        keyword = "";
        onSalePresenter.getOnSaleList(status, page, "");
    }

    @Override
    public void updateSellingResourceFailed() {
        Toast.makeText(CommonActivity.this, "重新入库失败", Toast.LENGTH_SHORT).show();
        // On failure the dialog closes, but the list is not reloaded.
        againReturnCarDialog.dismiss();
    }

    @Override
    public void updateResourceReturnSuccess() {
        Toast.makeText(CommonActivity.this, "撤回成功", Toast.LENGTH_SHORT).show();
        // reCallCarDialog was created by the audit list's recall click that led to this request.
        reCallCarDialog.dismiss();
        page = 1;
        keyword = "";
        onSalePresenter.getOnSaleList(status, page, "");
    }

    @Override
    public void updateResourceReturnFailed() {
        Toast.makeText(CommonActivity.this, "撤回失败", Toast.LENGTH_SHORT).show();
        // On failure the dialog closes, and the audit list stays as it was.
        reCallCarDialog.dismiss();
    }

    @Override
    public void queryFailedReasonSuccess(String reason) {
        // DialogUtil builds and shows the dialog with the fetched reason, and the result is kept
        // in failedReasonDialog.
        failedReasonDialog = dialogUtil.showFailedReasonDialog(CommonActivity.this, reason);
    }

    @Override
    public void queryFailedReasonFailed() {
        Toast.makeText(CommonActivity.this, "获取失败原因失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void deleteResSuccess() {
        Toast.makeText(CommonActivity.this, "删除车源成功", Toast.LENGTH_SHORT).show();
        // Either list may have started the delete, so each dialog field is checked for null before
        // it is dismissed.
        if (deleteCarDialog != null) {
            deleteCarDialog.dismiss();
        }
        if (draftDialog != null) {
            draftDialog.dismiss();
        }

        // A successful delete reloads page 1 of the current status with no keyword.
        page = 1;
        keyword = "";
        onSalePresenter.getOnSaleList(status, page, "");
    }

    @Override
    public void deleteResFailed() {
        Toast.makeText(CommonActivity.this, "删除车源失败", Toast.LENGTH_SHORT).show();
        // A failed delete only closes whichever dialogs exist and leaves the list as it was.
        if (deleteCarDialog != null) {
            deleteCarDialog.dismiss();
        }
        if (draftDialog != null) {
            draftDialog.dismiss();
        }
    }

    @Override
    public void errorMsg(String msg) {
        Toast.makeText(CommonActivity.this, "用户未认证，请先认证", Toast.LENGTH_SHORT).show();
    }


    /**
     * The bottom dialog is created once and reused. Its listener is set up inside bindView when
     * the dialog's view is built, for the car in resId, which each call sets.
     */
    private void showChangeInventoryStatusDialog(long resId) {
        this.resId = resId;
        if (inventoryBottomDialog == null) {
            inventoryBottomDialog = BottomDialog.create(getSupportFragmentManager())
                    .setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View v) {
                            TextView tvRoom = v.findViewById(R.id.tv_inventoryDialog_inTheRoom);
                            TextView tvRoad = v.findViewById(R.id.tv_inventoryDialog_inTheRoad);
                            TextView tvPrepare = v.findViewById(R.id.tv_inventoryDialog_prepare);

                            // The listener copies resId when it is built, so a later change to the
                            // field does not reach a listener that already exists.
                            InventoryClickListener inventoryClickListener = new InventoryClickListener(CommonActivity.this.resId);
                            tvRoom.setOnClickListener(inventoryClickListener);
                            tvRoad.setOnClickListener(inventoryClickListener);
                            tvPrepare.setOnClickListener(inventoryClickListener);
                        }
                    })
                    .setLayoutRes(R.layout.inventory_status_dialog);
        }
        inventoryBottomDialog.show();
    }

    /**
     * Wires the "more" popup's options to one car. Each option acts on the resId passed in and
     * then closes the popup.
     */
    private void initMoreView(PopupWindow popupWindow, long resId) {

        TextView tvChangeStatus = popupWindow.getContentView().findViewById(R.id.tv_onSaleMoreOptions_changeStatus);
        TextView tvCarTrack = popupWindow.getContentView().findViewById(R.id.tv_onSaleMoreOptions_carTrack);
        TextView rvReserve = popupWindow.getContentView().findViewById(R.id.tv_onSaleMoreOptions_reserve);
        TextView tvSale = popupWindow.getContentView().findViewById(R.id.tv_onSaleMoreOptions_sale);

        tvSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CommonActivity.this, WebViewActivity.class);
                // Opens the web page for adding a sale order for this car.
                intent.putExtra("url", URLUtil.getH5SaleOrderAddUrl(String.valueOf(resId)));
                intent.putExtra("titleName", "车辆出售");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });

        rvReserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CommonActivity.this, WebViewActivity.class);
                // Opens the web page for adding a reservation for this car.
                intent.putExtra("url", URLUtil.getH5SaleOrderAddPreUrl(String.valueOf(resId)));
                intent.putExtra("titleName", "车辆预订");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });

        tvSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CommonActivity.this, WebViewActivity.class);
                intent.putExtra("url", URLUtil.getH5SaleOrderAddUrl(String.valueOf(resId)));
                intent.putExtra("titleName", "车辆出售");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });

        tvCarTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unlike the row buttons, this launches car tracking without asking for a result,
                // so no reload comes from onActivityResult.
                Intent intent = new Intent(CommonActivity.this, CarTrackActivity.class);
                intent.putExtra("resId", resId);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });

        tvChangeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the inventory sheet for this car; the popup is closed straight after.
                showChangeInventoryStatusDialog(resId);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Handles the three options of the inventory sheet for one car. The constructor also writes
     * the car's id into the activity's resId, so getTokenSuccess case 8 can resend for the same
     * car.
     */
    class InventoryClickListener implements View.OnClickListener {

        private long resId;

        public InventoryClickListener(long resId) {
            this.resId = resId;
            CommonActivity.this.resId = resId;
        }

        @Override
        public void onClick(View view) {
            // The three options map to inventory status 1, 2 and 3. Each choice is also stored in
            // inventoryStatus so that getTokenSuccess can send it again.
            switch (view.getId()) {
                case R.id.tv_inventoryDialog_inTheRoom:
                    onSalePresenter.updateInventoryStatus(resId, 1);
                    inventoryStatus = 1;
                    break;
                case R.id.tv_inventoryDialog_inTheRoad:
                    onSalePresenter.updateInventoryStatus(resId, 2);
                    inventoryStatus = 2;
                    break;
                case R.id.tv_inventoryDialog_prepare:
                    onSalePresenter.updateInventoryStatus(resId, 3);
                    inventoryStatus = 3;
                    break;
            }
            // Runs after every click, including one on an id that no case matches, so the sheet
            // always closes.
            inventoryBottomDialog.dismiss();
        }
    }

    /**
     * The inventory status last chosen in the sheet: 1, 2 or 3, or 0 before any choice.
     * getTokenSuccess case 8 sends it again.
     */
    private int inventoryStatus;


    /**
     * One instance per share sheet. It holds the clicked car's image link, description, share
     * link, picture list and id, and sends each control's click to the matching share path.
     */
    class ShareDialogOnClickListener implements View.OnClickListener {

        private String imgUrl = null;
        private String shareUrl = null;
        private String title;
        private String description;
        private String carPicList;
        private long resoureceId;
        /**
         * The result of the last wxShare call. False leads to a toast asking the user to install
         * WeChat.
         */
        boolean isInstallWx;
        private OnSaleBean.DataBean.ItemsBean bean;

        public ShareDialogOnClickListener(String imgUrl, String title, String description, String shareUrl, String carPicList, long resoureceId, OnSaleBean.DataBean.ItemsBean bean) {
            this.imgUrl = imgUrl;
            this.title = title;
            this.description = description;
            this.shareUrl = shareUrl;
            this.carPicList = carPicList;
            this.resoureceId = resoureceId;
            this.bean = bean;
        }

        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.iv_shareDialog_edit:
                    // The content box is made editable and the soft keyboard is shown for it, so
                    // the user can rewrite the text before sharing.
                    etContent.setEnabled(true);
                    KeyBoardUtil.showSoftInputFromWindow(CommonActivity.this, etContent);
                    break;
                case R.id.tv_shareDialog_wxFriend:

                    // The share waits until the cover image has loaded as a bitmap. If the load
                    // fails, nothing is shared and a message says so.
                    Glide.with(CommonActivity.this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Bundle bundle = new Bundle();
                            // The id is cast to int to fit the bundle, which keeps only the low 32
                            // bits of the long.
                            bundle.putInt("resourceId", (int) resoureceId);
                            // The text is read from etContent when the image arrives, so it
                            // includes any edits. The 0 passed here is the only argument that
                            // differs from the share below.
                            isInstallWx = WxShareUtil.wxShare(CommonActivity.this, api, etContent.getText().toString(), description, shareUrl, resource, 0, bundle);
                            if (!isInstallWx) {
                                Toast.makeText(CommonActivity.this, "请安装微信", Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            Toast.makeText(CommonActivity.this, "图片加载失败", Toast.LENGTH_SHORT).show();
                        }
                    });

                    break;

                case R.id.tv_shareDialog_wxHub:
                    // Same bitmap-first flow as the friend share, except that 1 is passed to
                    // wxShare where that passes 0.
                    Glide.with(CommonActivity.this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("resourceId", (int) resoureceId);
                            isInstallWx = WxShareUtil.wxShare(CommonActivity.this, api, etContent.getText().toString(), description, shareUrl, resource, 1, bundle);
                            if (!isInstallWx) {
                                Toast.makeText(CommonActivity.this, "请安装微信", Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            Toast.makeText(CommonActivity.this, "图片加载失败", Toast.LENGTH_SHORT).show();
                        }
                    });

                    break;
                case R.id.tv_shareDialog_wxPic:
                    // Starts the picture-sharing screen with the raw picture list and a
                    // NewCarSource item built from the clicked row's fields.
                    Intent intent5 = new Intent(CommonActivity.this, SharePicActivity.class);
                    intent5.putExtra("carPic", carPicList);
                    NewCarSource.DataBean.ItemsBean bean1 = new NewCarSource.DataBean.ItemsBean();
                    bean1.setCarType(bean.getCarType());
                    // The long resource id is narrowed to int to fit NewCarSource's setter.
                    bean1.setResourceId((int) bean.getResourceId());
                    bean1.setCarPicList(carPicList);
                    bean1.setBrandName(bean.getBrandName());
                    bean1.setSetName(bean.getSetName());
                    bean1.setModelName(bean.getModelName());
                    bean1.setCarColor(bean.getCarColor());


                    bean1.setInventoryStatus(bean.getInventoryStatus());

                    intent5.putExtra("bean", bean1);

                    startActivity(intent5);
                    break;

                case R.id.tv_shareDialog_cancel:
                    // Closes the sheet that was built by the most recent share click.
                    shareDialog.dismiss();
                    break;
            }
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for REFRESH_REQUEST_CODE with RESULT_OK reload the list. A cancelled or
        // failed return leaves the current page and keyword as they are.
        if (requestCode == REFRESH_REQUEST_CODE && resultCode == RESULT_OK) {
            page = 1;
            keyword = "";
            onSalePresenter.getOnSaleList(status, page, "");
        }
    }
}
