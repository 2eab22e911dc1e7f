/*
 * Binds the IndexFragment2 layout onto the fragment's fields with ButterKnife and routes clicks on
 * four views to the fragment's one onClick method. The constructor looks each view up by id in the
 * given root and stops with an error on any missing id. It also reads the share_content string
 * from the root's resources. It keeps its own references to the four clickable views so that
 * unbind can detach their listeners after it has cleared the fragment's fields. The constructor
 * runs on the UI thread before the fragment uses its views, and unbind is called exactly once
 * after that.
 */
package com.veltavik.dahancarcity.module.index;

import android.content.Context;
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

import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.widget.MarqueeTextView;
import com.veltavik.dahancarcity.widget.MyNestedScrollView;
import com.youth.banner.Banner;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class IndexFragment2_ViewBinding implements Unbinder {
  /**
   * The fragment being bound, held until unbind runs. A null value here means the bindings have
   * already been cleared.
   */
  private IndexFragment2 target;

  /**
   * This field and the three below keep the raw clickable views so unbind can remove their
   * listeners. The fragment's own fields for these views are set to null before that step.
   */
  private View rlIndexAucting;

  private View rlIndexAuctionBegin;

  private View ivIndexToTop;

  private View tvAuctionCarAll;

  @UiThread
  public IndexFragment2_ViewBinding(final IndexFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type. The quoted description names the field in that error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.br_index_br, "field 'banner'", Banner.class);
    target.mtvIndexNotice = Utils.findRequiredViewAsType(source, R.id.mtv_index_notice, "field 'mtvIndexNotice'", MarqueeTextView.class);
    target.rvIndexNewCarHot = Utils.findRequiredViewAsType(source, R.id.rv_index_newCarHot, "field 'rvIndexNewCarHot'", RecyclerView.class);
    target.rvIndexUsedCarHot = Utils.findRequiredViewAsType(source, R.id.rv_index_usedCarHot, "field 'rvIndexUsedCarHot'", RecyclerView.class);
    target.ivIndexAuctionIcon = Utils.findRequiredViewAsType(source, R.id.iv_indexAuction_icon, "field 'ivIndexAuctionIcon'", ImageView.class);
    target.tvIndexAuctionName = Utils.findRequiredViewAsType(source, R.id.tv_indexAuction_name, "field 'tvIndexAuctionName'", TextView.class);
    target.tvIndexAuctionPrice = Utils.findRequiredViewAsType(source, R.id.tv_indexAuction_price, "field 'tvIndexAuctionPrice'", TextView.class);
    target.tvIndexAuctionCountDown = Utils.findRequiredViewAsType(source, R.id.tv_indexAuction_countDown, "field 'tvIndexAuctionCountDown'", TextView.class);
    target.ivIndexAuctionToBid = Utils.findRequiredViewAsType(source, R.id.iv_indexAuction_toBid, "field 'ivIndexAuctionToBid'", ImageView.class);
    target.ivIndexAuctionBeginIcon = Utils.findRequiredViewAsType(source, R.id.iv_indexAuctionBegin_icon, "field 'ivIndexAuctionBeginIcon'", ImageView.class);
    target.tvIndexAuctionBeginName = Utils.findRequiredViewAsType(source, R.id.tv_indexAuctionBegin_name, "field 'tvIndexAuctionBeginName'", TextView.class);
    target.tvIndexAuctionBeginPrice = Utils.findRequiredViewAsType(source, R.id.tv_indexAuctionBegin_price, "field 'tvIndexAuctionBeginPrice'", TextView.class);
    target.tvIndexAuctionBeginCountDown = Utils.findRequiredViewAsType(source, R.id.tv_indexAuctionBegin_countDown, "field 'tvIndexAuctionBeginCountDown'", TextView.class);
    target.tvIndexAuctionBeginGo = Utils.findRequiredViewAsType(source, R.id.tv_indexAuctionBegin_go, "field 'tvIndexAuctionBeginGo'", ImageView.class);
    // Each clickable view is found uncast first and then cast into the fragment's field. That way
    // the same view object can also get the listener and be kept in this binding's own field.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_index_aucting, "field 'rlIndexAucting' and method 'onClick'");
    target.rlIndexAucting = Utils.castView(view, R.id.rl_index_aucting, "field 'rlIndexAucting'", RelativeLayout.class);
    rlIndexAucting = view;
    // DebouncingOnClickListener drops a click that comes in while an earlier one is still pending.
    // Each of the four views passes the clicked view to the same target.onClick, so that one
    // method receives every click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_index_auctionBegin, "field 'rlIndexAuctionBegin' and method 'onClick'");
    target.rlIndexAuctionBegin = Utils.castView(view, R.id.rl_index_auctionBegin, "field 'rlIndexAuctionBegin'", RelativeLayout.class);
    rlIndexAuctionBegin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvIndexGoodCar = Utils.findRequiredViewAsType(source, R.id.rv_index_goodCar, "field 'rvIndexGoodCar'", RecyclerView.class);
    target.rvIndexExcellentCarDealer = Utils.findRequiredViewAsType(source, R.id.rv_index_excellent_car_dealer, "field 'rvIndexExcellentCarDealer'", RecyclerView.class);
    target.mnsvIndexScrollView = Utils.findRequiredViewAsType(source, R.id.mnsv_index_scrollView, "field 'mnsvIndexScrollView'", MyNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_index_toTop, "field 'ivIndexToTop' and method 'onClick'");
    target.ivIndexToTop = Utils.castView(view, R.id.iv_index_toTop, "field 'ivIndexToTop'", ImageView.class);
    ivIndexToTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlIndexTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_index_titleBar, "field 'rlIndexTitleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_auctionCar_all, "field 'tvAuctionCarAll' and method 'onClick'");
    target.tvAuctionCarAll = Utils.castView(view, R.id.tv_auctionCar_all, "field 'tvAuctionCarAll'", TextView.class);
    tvAuctionCarAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlIndexAutcionCarHead = Utils.findRequiredViewAsType(source, R.id.rl_index_autcionCarHead, "field 'rlIndexAutcionCarHead'", RelativeLayout.class);
    target.ivIndexAuctionBeginEmpty = Utils.findRequiredViewAsType(source, R.id.iv_indexAuctionBegin_emtpty, "field 'ivIndexAuctionBeginEmpty'", ImageView.class);
    target.llIndexAutcionCar = Utils.findRequiredViewAsType(source, R.id.ll_index_autcionCar, "field 'llIndexAutcionCar'", LinearLayout.class);
    target.ptrIndexRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_index_refresh, "field 'ptrIndexRefresh'", PtrClassicFrameLayout.class);
    target.tvIndexExcellentCarDealerHead = Utils.findRequiredViewAsType(source, R.id.tv_index_excellentCarDealerHead, "field 'tvIndexExcellentCarDealerHead'", TextView.class);
    target.llIndexSlContent = Utils.findRequiredViewAsType(source, R.id.ll_index_slContent, "field 'llIndexSlContent'", LinearLayout.class);
    // The share text is resolved from the root view's context once, at bind time, and stored as a
    // plain string on the fragment.
    Context context = source.getContext();
    target.shareContent = context.getResources().getString(R.string.share_content);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment2 target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so this binding no longer refers to the fragment even while the
    // fields below are being set to null.
    this.target = null;

    target.banner = null;
    target.mtvIndexNotice = null;
    target.rvIndexNewCarHot = null;
    target.rvIndexUsedCarHot = null;
    target.ivIndexAuctionIcon = null;
    target.tvIndexAuctionName = null;
    target.tvIndexAuctionPrice = null;
    target.tvIndexAuctionCountDown = null;
    target.ivIndexAuctionToBid = null;
    target.ivIndexAuctionBeginIcon = null;
    target.tvIndexAuctionBeginName = null;
    target.tvIndexAuctionBeginPrice = null;
    target.tvIndexAuctionBeginCountDown = null;
    target.tvIndexAuctionBeginGo = null;
    target.rlIndexAucting = null;
    target.rlIndexAuctionBegin = null;
    target.rvIndexGoodCar = null;
    target.rvIndexExcellentCarDealer = null;
    target.mnsvIndexScrollView = null;
    target.ivIndexToTop = null;
    target.rlIndexTitleBar = null;
    target.tvAuctionCarAll = null;
    target.rlIndexAutcionCarHead = null;
    target.ivIndexAuctionBeginEmpty = null;
    target.llIndexAutcionCar = null;
    target.ptrIndexRefresh = null;
    target.tvIndexExcellentCarDealerHead = null;
    target.llIndexSlContent = null;

    // Removing each listener drops the anonymous listener objects, which capture the fragment,
    // from views that may outlive this binding.
    rlIndexAucting.setOnClickListener(null);
    rlIndexAucting = null;
    rlIndexAuctionBegin.setOnClickListener(null);
    rlIndexAuctionBegin = null;
    ivIndexToTop.setOnClickListener(null);
    ivIndexToTop = null;
    tvAuctionCarAll.setOnClickListener(null);
    tvAuctionCarAll = null;
  }
}
