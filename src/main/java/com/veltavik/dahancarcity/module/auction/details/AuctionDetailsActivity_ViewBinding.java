/*
 * Binds AuctionDetailsActivity to its layout and unbinds it again. The constructor finds each
 * required view under a root view and stores it in the activity's fields. It routes clicks on two
 * of those views to the activity's onClick and loads three resource strings. unbind releases the
 * views and listeners. Create the binding once on the UI thread after the layout exists, and call
 * unbind at most once.
 */
package com.veltavik.dahancarcity.module.auction.details;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.widget.MyNestedScrollView;
import com.youth.banner.Banner;

/**
 * Implements butterknife's Unbinder, so the caller keeps this object and calls unbind when the
 * activity's views should be let go.
 */
public class AuctionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind. A null here is how a second unbind
   * call is detected.
   */
  private AuctionDetailsActivity target;

  /**
   * Keeps the procedures-info view so unbind can remove its click listener even after the
   * activity's own field has been set to null.
   */
  private View view2131624156;

  /**
   * Keeps the join-auction view for the same reason as the field above, so its listener can be
   * removed in unbind.
   */
  private View view2131624162;

  @UiThread
  public AuctionDetailsActivity_ViewBinding(AuctionDetailsActivity target) {
    // Uses the window's decor view as the search root. The activity's content must already be set,
    // or the required lookups in the main constructor fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionDetailsActivity_ViewBinding(final AuctionDetailsActivity target, View source) {
    // Stored before any lookup, so the object already refers to the activity while the field
    // assignments below run.
    this.target = target;

    View view;
    // Each required lookup throws when the id is not found under source or the view has another
    // type. The quoted text names the field in that error, so a missing view stops binding at the
    // first failing line.
    target.brAuctionDetailsBanner = Utils.findRequiredViewAsType(source, R.id.br_auctionDetails_banner, "field 'brAuctionDetailsBanner'", Banner.class);
    target.tvAuctionDetailsCarNum = Utils.findRequiredViewAsType(source, R.id.tv_auctionDetails_carNum, "field 'tvAuctionDetailsCarNum'", TextView.class);
    target.tvAuctionDetailsBannerNav = Utils.findRequiredViewAsType(source, R.id.tv_auctionDetails_bannerNav, "field 'tvAuctionDetailsBannerNav'", TextView.class);
    target.tvAuctionDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_auctionDetails_name, "field 'tvAuctionDetailsName'", TextView.class);
    target.rvAuctionDetailsBaseInfo = Utils.findRequiredViewAsType(source, R.id.rv_auctionDetails_baseInfo, "field 'rvAuctionDetailsBaseInfo'", RecyclerView.class);
    target.rvAuctionDetailsConfige = Utils.findRequiredViewAsType(source, R.id.rv_auctionDetails_confige, "field 'rvAuctionDetailsConfige'", RecyclerView.class);
    target.tvAuctionDetailsCarDescribe = Utils.findRequiredViewAsType(source, R.id.tv_auctionDetails_carDescribe, "field 'tvAuctionDetailsCarDescribe'", TextView.class);
    target.civCarTesingIcon = Utils.findRequiredViewAsType(source, R.id.civ_carTesing_icon, "field 'civCarTesingIcon'", CircleImageView.class);
    target.tvCarTesingReportQcUserName = Utils.findRequiredViewAsType(source, R.id.tv_carTesingReport_qcUserName, "field 'tvCarTesingReportQcUserName'", TextView.class);
    target.tvCarTesingReportCarName = Utils.findRequiredViewAsType(source, R.id.tv_carTesingReport_carName, "field 'tvCarTesingReportCarName'", TextView.class);
    target.tvCarTesingReportRepairRecord = Utils.findRequiredViewAsType(source, R.id.tv_carTesingReport_repairRecord, "field 'tvCarTesingReportRepairRecord'", TextView.class);
    target.tvCarTesingReportResult = Utils.findRequiredViewAsType(source, R.id.tv_carTesingReport_result, "field 'tvCarTesingReportResult'", TextView.class);
    target.llCarTesingReport = Utils.findRequiredViewAsType(source, R.id.ll_carTesing_report, "field 'llCarTesingReport'", LinearLayout.class);
    target.rvAuctionDetailsCarTesing = Utils.findRequiredViewAsType(source, R.id.rv_auctionDetails_carTesing, "field 'rvAuctionDetailsCarTesing'", RecyclerView.class);
    target.stvAuctionDetailsRepairRecord = Utils.findRequiredViewAsType(source, R.id.stv_auctionDetails_repairRecord, "field 'stvAuctionDetailsRepairRecord'", SuperTextView.class);
    // Lookup and cast are split here, unlike the fields above, so the untyped View stays at hand
    // for the listener and the field below. Its description also names the onClick method.
    view = Utils.findRequiredView(source, R.id.stv_auctionDetails_proceduresInfo, "field 'stvAuctionDetailsProceduresInfo' and method 'onClick'");
    target.stvAuctionDetailsProceduresInfo = Utils.castView(view, R.id.stv_auctionDetails_proceduresInfo, "field 'stvAuctionDetailsProceduresInfo'", SuperTextView.class);
    // Keeps this view in the binding's own field, because unbind nulls the activity's copy before
    // it detaches listeners.
    view2131624156 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both bound click views call this same target.onClick, so that method has to tell them
        // apart by the View it receives.
        target.onClick(p0);
      }
    });
    target.stvAuctionDetailsTransferRequirements = Utils.findRequiredViewAsType(source, R.id.stv_auctionDetails_transferRequirements, "field 'stvAuctionDetailsTransferRequirements'", SuperTextView.class);
    target.stvAuctionDetailsSeeAddress = Utils.findRequiredViewAsType(source, R.id.stv_auctionDetails_seeAddress, "field 'stvAuctionDetailsSeeAddress'", SuperTextView.class);
    target.stvAuctionDetailsAfterSale = Utils.findRequiredViewAsType(source, R.id.stv_auctionDetails_afterSale, "field 'stvAuctionDetailsAfterSale'", SuperTextView.class);
    target.mnsvAuctionDetailsScrollView = Utils.findRequiredViewAsType(source, R.id.mnsv_auctionDetails_scrollView, "field 'mnsvAuctionDetailsScrollView'", MyNestedScrollView.class);
    target.tvAuctionDetailsCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_auctionDetails_currentPrice, "field 'tvAuctionDetailsCurrentPrice'", TextView.class);
    // Same pattern as the procedures-info view: the join-auction view is found untyped, cast into
    // its field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_auctionDetails_joinAuction, "field 'tvAuctionDetailsJoinAuction' and method 'onClick'");
    target.tvAuctionDetailsJoinAuction = Utils.castView(view, R.id.tv_auctionDetails_joinAuction, "field 'tvAuctionDetailsJoinAuction'", TextView.class);
    view2131624162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // By their names, these four SuperButtons hold the day, hour, minute and second parts of a
    // countdown. They are bound like the other views here, with no listener.
    target.stvAuctionDetailsDay = Utils.findRequiredViewAsType(source, R.id.stv_auctionDetails_day, "field 'stvAuctionDetailsDay'", SuperButton.class);
    target.stvAuctionDetailsHour = Utils.findRequiredViewAsType(source, R.id.stv_auctionDetails_hour, "field 'stvAuctionDetailsHour'", SuperButton.class);
    target.stvAuctionDetailsMin = Utils.findRequiredViewAsType(source, R.id.stv_auctionDetails_min, "field 'stvAuctionDetailsMin'", SuperButton.class);
    target.stvAuctionDetailsSecond = Utils.findRequiredViewAsType(source, R.id.stv_auctionDetails_second, "field 'stvAuctionDetailsSecond'", SuperButton.class);
    target.tvAuctionDetailsCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_auctionDetails_carInfo, "field 'tvAuctionDetailsCarInfo'", TextView.class);
    target.tvAuctionDetailsStartingPrice = Utils.findRequiredViewAsType(source, R.id.tv_auctionDetails_startingPrice, "field 'tvAuctionDetailsStartingPrice'", TextView.class);
    target.tvAuctionDetailsCarUserType = Utils.findRequiredViewAsType(source, R.id.tv_auctionDetails_carUserType, "field 'tvAuctionDetailsCarUserType'", TextView.class);
    target.tvAuctionDetailsUseType = Utils.findRequiredViewAsType(source, R.id.tv_auctionDetails_useType, "field 'tvAuctionDetailsUseType'", TextView.class);
    target.ivAuctionDetailsVeltavikVerify = Utils.findRequiredViewAsType(source, R.id.iv_auctionDetails_veltavikVerify, "field 'ivAuctionDetailsVeltavikVerify'", ImageView.class);
    target.tvAuctionDetailsTip = Utils.findRequiredViewAsType(source, R.id.tv_auctionDetails_tip, "field 'tvAuctionDetailsTip'", TextView.class);
    target.llAuctionDetailsView2 = Utils.findRequiredViewAsType(source, R.id.ll_auctionDetails_view2, "field 'llAuctionDetailsView2'", LinearLayout.class);
    target.rvAuctionDetailsOfferRecord = Utils.findRequiredViewAsType(source, R.id.rv_auctionDetails_offerRecord, "field 'rvAuctionDetailsOfferRecord'", RecyclerView.class);
    target.rlauctionDetailsToolBar = Utils.findRequiredViewAsType(source, R.id.rl_auctionDetails_toolBar, "field 'rlauctionDetailsToolBar'", RelativeLayout.class);
    target.llAuctionDetailsBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_auctionDetails_bottomBar, "field 'llAuctionDetailsBottomBar'", LinearLayout.class);
    target.llAuctionDetailsSlContent = Utils.findRequiredViewAsType(source, R.id.ll_auctionDetails_slContent, "field 'llAuctionDetailsSlContent'", LinearLayout.class);
    target.ivBaseBack = Utils.findRequiredViewAsType(source, R.id.iv_base_back, "field 'ivBaseBack'", ImageView.class);
    target.ivAuctionDetailsCountDownLogo = Utils.findRequiredViewAsType(source, R.id.iv_auctionDetails_countDownLogo, "field 'ivAuctionDetailsCountDownLogo'", ImageView.class);
    target.tvAuctionDetailsGoodConfigsHead = Utils.findRequiredViewAsType(source, R.id.tv_auctionDetails_goodConfigsHead, "field 'tvAuctionDetailsGoodConfigsHead'", TextView.class);
    target.llAuctionDetailsTab = Utils.findRequiredViewAsType(source, R.id.ll_auctionDetails_tab, "field 'llAuctionDetailsTab'", LinearLayout.class);
    target.tvAuctionDetailsPriceKey = Utils.findRequiredViewAsType(source, R.id.tv_auctionDetails_priceKey, "field 'tvAuctionDetailsPriceKey'", TextView.class);
    target.tvAuctionDetailsAuctionEnd = Utils.findRequiredViewAsType(source, R.id.tv_auctionDetails_auctionEnd, "field 'tvAuctionDetailsAuctionEnd'", TextView.class);
    target.llAuctionDetailsCountDown = Utils.findRequiredViewAsType(source, R.id.ll_auctionDetails_countDown, "field 'llAuctionDetailsCountDown'", LinearLayout.class);

    // Strings come from the source view's context. With the one-argument constructor that is the
    // decor view's context, which resolves the same resources as the activity.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Assigned once at bind time, so later resource or locale changes do not update these fields
    // unless binding runs again.
    target.veltavikAuthTip = res.getString(R.string.veltavik_auth_tip);
    target.veltavikCheckTip = res.getString(R.string.veltavik_check_tip);
    target.aferSaleServiceString = res.getString(R.string.after_sale_service);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing anything. A repeated call
    // then throws at once and does not touch the fields again.
    AuctionDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity no longer holds the view hierarchy. Activity code
    // that reads these fields after unbind gets null. The three resource strings are left as they
    // are.
    target.brAuctionDetailsBanner = null;
    target.tvAuctionDetailsCarNum = null;
    target.tvAuctionDetailsBannerNav = null;
    target.tvAuctionDetailsName = null;
    target.rvAuctionDetailsBaseInfo = null;
    target.rvAuctionDetailsConfige = null;
    target.tvAuctionDetailsCarDescribe = null;
    target.civCarTesingIcon = null;
    target.tvCarTesingReportQcUserName = null;
    target.tvCarTesingReportCarName = null;
    target.tvCarTesingReportRepairRecord = null;
    target.tvCarTesingReportResult = null;
    target.llCarTesingReport = null;
    target.rvAuctionDetailsCarTesing = null;
    target.stvAuctionDetailsRepairRecord = null;
    target.stvAuctionDetailsProceduresInfo = null;
    target.stvAuctionDetailsTransferRequirements = null;
    target.stvAuctionDetailsSeeAddress = null;
    target.stvAuctionDetailsAfterSale = null;
    target.mnsvAuctionDetailsScrollView = null;
    target.tvAuctionDetailsCurrentPrice = null;
    target.tvAuctionDetailsJoinAuction = null;
    target.stvAuctionDetailsDay = null;
    target.stvAuctionDetailsHour = null;
    target.stvAuctionDetailsMin = null;
    target.stvAuctionDetailsSecond = null;
    target.tvAuctionDetailsCarInfo = null;
    target.tvAuctionDetailsStartingPrice = null;
    target.tvAuctionDetailsCarUserType = null;
    target.tvAuctionDetailsUseType = null;
    target.ivAuctionDetailsVeltavikVerify = null;
    target.tvAuctionDetailsTip = null;
    target.llAuctionDetailsView2 = null;
    target.rvAuctionDetailsOfferRecord = null;
    target.rlauctionDetailsToolBar = null;
    target.llAuctionDetailsBottomBar = null;
    target.llAuctionDetailsSlContent = null;
    target.ivBaseBack = null;
    target.ivAuctionDetailsCountDownLogo = null;
    target.tvAuctionDetailsGoodConfigsHead = null;
    target.llAuctionDetailsTab = null;
    target.tvAuctionDetailsPriceKey = null;
    target.tvAuctionDetailsAuctionEnd = null;
    target.llAuctionDetailsCountDown = null;

    // Listeners are detached through the kept views, because the matching activity fields were
    // already nulled above. The kept references are then cleared too.
    view2131624156.setOnClickListener(null);
    view2131624156 = null;
    view2131624162.setOnClickListener(null);
    view2131624162 = null;
  }
}
