/*
 * Connects a CarDetailsActivity to the views of its layout. The constructor looks up each id under
 * a root view, casts it, and stores it in the activity's fields. It hooks five clickable views to
 * the activity's single onClick method and loads two strings from resources into the activity.
 * unbind undoes all of this in reverse: it clears every field and listener so the activity holds
 * no views once it is gone. Construction must come after the layout is in place, and unbind may
 * run only once per binding.
 */
package com.veltavik.dahancarcity.module.details.details;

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

import com.allen.library.SuperTextView;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.widget.MyNestedScrollView;
import com.youth.banner.Banner;

/**
 * Keeps the bound activity and the clickable views so that unbind can find them again. After
 * unbind, both are set back to null.
 */
public class CarDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, and unbind relies on that to
   * detect a second call.
   */
  private CarDetailsActivity target;

  /**
   * This field and the four below each hold one view that has a click listener. The listener is
   * later removed through this reference, because the activity's own field for the view is nulled
   * first.
   */
  private View view2131624246;

  private View view2131624247;

  private View view2131624248;

  private View view2131624620;

  private View view2131624227;

  @UiThread
  public CarDetailsActivity_ViewBinding(CarDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailsActivity_ViewBinding(final CarDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.rlAuthToolBar = Utils.findRequiredViewAsType(source, R.id.rl_auth_toolBar, "field 'rlAuthToolBar'", RelativeLayout.class);
    target.brCarDetailsBanner = Utils.findRequiredViewAsType(source, R.id.br_carDetails_banner, "field 'brCarDetailsBanner'", Banner.class);
    target.tvCarDetailsCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carDetails_carNum, "field 'tvCarDetailsCarNum'", TextView.class);
    target.tvCarDetailsBannerNav = Utils.findRequiredViewAsType(source, R.id.tv_carDetails_bannerNav, "field 'tvCarDetailsBannerNav'", TextView.class);
    target.tvCarDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_carDetails_name, "field 'tvCarDetailsName'", TextView.class);
    target.tvCarDetailsCommission = Utils.findRequiredViewAsType(source, R.id.tv_carDetails_commission, "field 'tvCarDetailsCommission'", TextView.class);
    target.stvCarDetailsDownPayments = Utils.findRequiredViewAsType(source, R.id.stv_carDetails_downPayments, "field 'stvCarDetailsDownPayments'", SuperTextView.class);
    target.tvCarDetailsDownPayments = Utils.findRequiredViewAsType(source, R.id.tv_carDetails_downPayments, "field 'tvCarDetailsDownPayments'", TextView.class);
    target.rvCarDetailsBaseInfo = Utils.findRequiredViewAsType(source, R.id.rv_carDetails_baseInfo, "field 'rvCarDetailsBaseInfo'", RecyclerView.class);
    target.rvCarDetailsConfige = Utils.findRequiredViewAsType(source, R.id.rv_carDetails_confige, "field 'rvCarDetailsConfige'", RecyclerView.class);
    target.tvCarDetailsCarDescribe = Utils.findRequiredViewAsType(source, R.id.tv_carDetails_carDescribe, "field 'tvCarDetailsCarDescribe'", TextView.class);
    target.rvCarDetailsGuessList = Utils.findRequiredViewAsType(source, R.id.rv_carDetails_guessList, "field 'rvCarDetailsGuessList'", RecyclerView.class);
    target.mnsvCarDetailsScrollView = Utils.findRequiredViewAsType(source, R.id.mnsv_carDetails_scrollView, "field 'mnsvCarDetailsScrollView'", MyNestedScrollView.class);
    // For clickable views, the raw view is found once and then cast for the field. The same
    // instance is kept in the matching numbered field and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_carDetails_follow, "field 'tvCarDetailsFollow' and method 'onClick'");
    target.tvCarDetailsFollow = Utils.castView(view, R.id.tv_carDetails_follow, "field 'tvCarDetailsFollow'", TextView.class);
    view2131624246 = view;
    // The debouncing listener drops repeat taps that arrive before the main thread re-enables
    // clicks. A quick double tap on follow therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners route to the same onClick, so the activity must tell the follow,
        // report, phone, same-paragraph and share views apart by the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carDetails_report, "field 'tvCarDetailsReport' and method 'onClick'");
    target.tvCarDetailsReport = Utils.castView(view, R.id.tv_carDetails_report, "field 'tvCarDetailsReport'", TextView.class);
    view2131624247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carDetails_phone, "field 'tvCarDetailsPhone' and method 'onClick'");
    target.tvCarDetailsPhone = Utils.castView(view, R.id.tv_carDetails_phone, "field 'tvCarDetailsPhone'", TextView.class);
    view2131624248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCarDetailsOffer = Utils.findRequiredViewAsType(source, R.id.tv_carDetails_offer, "field 'tvCarDetailsOffer'", TextView.class);
    target.tvCarDetailsEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_carDetails_evaluation, "field 'tvCarDetailsEvaluation'", TextView.class);
    target.tvCarDetailsSameParagraph = Utils.findRequiredViewAsType(source, R.id.tv_carDetails_sameParagraph, "field 'tvCarDetailsSameParagraph'", TextView.class);
    target.rvCarDetailsCarTesing = Utils.findRequiredViewAsType(source, R.id.rv_carDetails_carTesing, "field 'rvCarDetailsCarTesing'", RecyclerView.class);
    target.tvCarTesingReportQcUserName = Utils.findRequiredViewAsType(source, R.id.tv_carTesingReport_qcUserName, "field 'tvCarTesingReportQcUserName'", TextView.class);
    target.tvCarTesingReportCarName = Utils.findRequiredViewAsType(source, R.id.tv_carTesingReport_carName, "field 'tvCarTesingReportCarName'", TextView.class);
    target.tvCarTesingReportRepairRecord = Utils.findRequiredViewAsType(source, R.id.tv_carTesingReport_repairRecord, "field 'tvCarTesingReportRepairRecord'", TextView.class);
    target.tvCarTesingReportResult = Utils.findRequiredViewAsType(source, R.id.tv_carTesingReport_result, "field 'tvCarTesingReportResult'", TextView.class);
    target.llCarTesingReport = Utils.findRequiredViewAsType(source, R.id.ll_carTesing_report, "field 'llCarTesingReport'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_carDetails_sameParagraph, "field 'llCarDetailsSameParagraph' and method 'onClick'");
    target.llCarDetailsSameParagraph = Utils.castView(view, R.id.ll_carDetails_sameParagraph, "field 'llCarDetailsSameParagraph'", LinearLayout.class);
    view2131624620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stvCarDetailsTesingRepostHead = Utils.findRequiredViewAsType(source, R.id.stv_carDetails_tesingRepostHead, "field 'stvCarDetailsTesingRepostHead'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_carDetails_share, "field 'ivCarDetailsShare' and method 'onClick'");
    target.ivCarDetailsShare = Utils.castView(view, R.id.iv_carDetails_share, "field 'ivCarDetailsShare'", ImageView.class);
    view2131624227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCarDetailsMarketQuotations = Utils.findRequiredViewAsType(source, R.id.ll_carDetails_marketQuotations, "field 'llCarDetailsMarketQuotations'", LinearLayout.class);
    target.tvCarDetailsMarketQuotationsHead = Utils.findRequiredViewAsType(source, R.id.tv_carDetails_marketQuotationsHead, "field 'tvCarDetailsMarketQuotationsHead'", TextView.class);
    // The divider is bound as a plain View with no cast, so any view type under that id is
    // accepted.
    target.vCarDetailsMarketQuotationsDivider = Utils.findRequiredView(source, R.id.v_carDetails_marketQuotationsDivider, "field 'vCarDetailsMarketQuotationsDivider'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_base_back, "field 'ivBack'", ImageView.class);
    target.llCarDetailsSlContent = Utils.findRequiredViewAsType(source, R.id.ll_carDetails_slContent, "field 'llCarDetailsSlContent'", LinearLayout.class);
    target.tvCarDetailsGoodConfigsHead = Utils.findRequiredViewAsType(source, R.id.tv_carDetails_goodConfigsHead, "field 'tvCarDetailsGoodConfigsHead'", TextView.class);
    target.tvCarDetailsSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_carDetails_salePrice, "field 'tvCarDetailsSalePrice'", TextView.class);
    target.tvCarDetailsGuidePrice = Utils.findRequiredViewAsType(source, R.id.tv_carDetails_guidePrice, "field 'tvCarDetailsGuidePrice'", TextView.class);
    target.tvCarDetailsPriceDifference = Utils.findRequiredViewAsType(source, R.id.tv_carDetails_priceDifference, "field 'tvCarDetailsPriceDifference'", TextView.class);
    target.ivCarDetailsVeltavikVerify = Utils.findRequiredViewAsType(source, R.id.iv_carDetails_veltavikVerify, "field 'ivCarDetailsVeltavikVerify'", ImageView.class);
    target.tvCarDetailsTip = Utils.findRequiredViewAsType(source, R.id.tv_carDetails_tip, "field 'tvCarDetailsTip'", TextView.class);
    target.llCarDetailsView2 = Utils.findRequiredViewAsType(source, R.id.ll_carDetails_view2, "field 'llCarDetailsView2'", LinearLayout.class);
    // Both strings are resolved once, from the resources of the root view's context, and stored as
    // plain fields. They do not follow later configuration changes.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.veltavikAuthTip = res.getString(R.string.veltavik_auth_tip);
    target.veltavikCheckTip = res.getString(R.string.veltavik_check_tip);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field means the activity no longer references its view tree once unbind
    // returns.
    target.rlAuthToolBar = null;
    target.brCarDetailsBanner = null;
    target.tvCarDetailsCarNum = null;
    target.tvCarDetailsBannerNav = null;
    target.tvCarDetailsName = null;
    target.tvCarDetailsCommission = null;
    target.stvCarDetailsDownPayments = null;
    target.tvCarDetailsDownPayments = null;
    target.rvCarDetailsBaseInfo = null;
    target.rvCarDetailsConfige = null;
    target.tvCarDetailsCarDescribe = null;
    target.rvCarDetailsGuessList = null;
    target.mnsvCarDetailsScrollView = null;
    target.tvCarDetailsFollow = null;
    target.tvCarDetailsReport = null;
    target.tvCarDetailsPhone = null;
    target.tvCarDetailsOffer = null;
    target.tvCarDetailsEvaluation = null;
    target.tvCarDetailsSameParagraph = null;
    target.rvCarDetailsCarTesing = null;
    target.tvCarTesingReportQcUserName = null;
    target.tvCarTesingReportCarName = null;
    target.tvCarTesingReportRepairRecord = null;
    target.tvCarTesingReportResult = null;
    target.llCarTesingReport = null;
    target.llCarDetailsSameParagraph = null;
    target.stvCarDetailsTesingRepostHead = null;
    target.ivCarDetailsShare = null;
    target.llCarDetailsMarketQuotations = null;
    target.tvCarDetailsMarketQuotationsHead = null;
    target.vCarDetailsMarketQuotationsDivider = null;
    target.ivBack = null;
    target.llCarDetailsSlContent = null;
    target.tvCarDetailsGoodConfigsHead = null;
    target.tvCarDetailsSalePrice = null;
    target.tvCarDetailsGuidePrice = null;
    target.tvCarDetailsPriceDifference = null;
    target.ivCarDetailsVeltavikVerify = null;
    target.tvCarDetailsTip = null;
    target.llCarDetailsView2 = null;

    // Removing the listeners stops these views from calling back into the activity. Each numbered
    // field is then nulled.
    view2131624246.setOnClickListener(null);
    view2131624246 = null;
    view2131624247.setOnClickListener(null);
    view2131624247 = null;
    view2131624248.setOnClickListener(null);
    view2131624248 = null;
    view2131624620.setOnClickListener(null);
    view2131624620 = null;
    view2131624227.setOnClickListener(null);
    view2131624227 = null;
  }
}
