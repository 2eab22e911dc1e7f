/*
 * Binds WaitForStartFragment to its layout with ButterKnife. The constructor looks up each view by
 * resource id in the given root and stores it in a fragment field. For clickable views it also
 * attaches a debouncing listener that forwards the click to the fragment's onClick or priceOnclick
 * handler. Each view that gets a listener is also kept in a private field here, so unbind can null
 * the fragment's view fields, detach every listener and drop those references. The source view
 * must already contain every id bound below, and unbind may run only once per binding; a second
 * call throws.
 */
package com.veltavik.dahancarcity.module.auction.waitforstart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.widget.TabItemView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements Unbinder so the fragment can release all of these bindings through a single unbind
 * call.
 */
public class WaitForStartFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; non-null from construction until unbind, which sets it to null so a
   * repeated unbind can be detected.
   */
  private WaitForStartFragment target;

  /**
   * Each of these View fields keeps a view that received a click listener, so unbind can remove
   * that listener after the matching fragment field has been cleared; views bound without a
   * listener have no entry here.
   */
  private View tvFindCarTypeView;
  private View tvFindCarBrandView;
  private View tvFindCarPriceView;
  private View tvFindCarSortView;
  private View tvFindCarMoreView;
  private View stvFincarNoRuleView;
  private View stvFincarNewCarView;
  private View stvFincarUsedCarView;
  private View stvFinCarDefaultView;
  private View stvFinCarHighestView;
  private View stvFinCarMinimumView;
  private View stvFinCarHighestCommissionView;
  private View stvFinCarNewView;
  private View sbFindCarLess3View;
  private View sbFindCar3to5View;
  private View sbFindCar5to8View;
  private View sbFindCar8to12View;
  private View sbFindCar12to15View;
  private View sbFindCar15to20View;
  private View sbFindCar20to25View;
  private View sbFindCar25to30View;
  private View sbFindCarMoreThan30View;
  private View stvFinCarMinMileageView;
  private View stvFinCarMaxMileageView;
  private View stvFinCarMinAutoAgeView;
  private View stvFinCarMaxAutoAgeView;
  private View stvPriceNoRuleView;
  private View ivWaitForStartBackView;
  /**
   * Kept only for its listener, because the price-range confirm view has no matching field on the
   * fragment.
   */
  private View sbFindCarPriceRangeConfirmView;

  @UiThread
  public WaitForStartFragment_ViewBinding(final WaitForStartFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is looked up once as a plain View, then cast
    // for the field, saved for unbind and given its listener.
    View view;
    // The description names both the field and the method, so a lookup failure message points at
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.tv_findCar_type, "field 'tabFindCarType' and method 'onClick'");
    // castView checks the found view against TabItemView and throws if the layout declares a
    // different class.
    target.tabFindCarType = Utils.castView(view, R.id.tv_findCar_type, "field 'tabFindCarType'", TabItemView.class);
    tvFindCarTypeView = view;
    // The anonymous listener captures the final target parameter, so this view holds a reference
    // to the fragment until unbind detaches it. DebouncingOnClickListener drops a further click
    // that arrives before the main thread re-enables it, so a fast double tap reaches the handler
    // once. The clicked view is passed on, so one handler can tell the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining filter tabs follow the same pattern: find, cast to TabItemView, remember for
    // unbind, and forward clicks to onClick.
    view = Utils.findRequiredView(source, R.id.tv_findCar_brand, "field 'tabFindCarBrand' and method 'onClick'");
    target.tabFindCarBrand = Utils.castView(view, R.id.tv_findCar_brand, "field 'tabFindCarBrand'", TabItemView.class);
    tvFindCarBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_findCar_price, "field 'tabFindCarPrice' and method 'onClick'");
    target.tabFindCarPrice = Utils.castView(view, R.id.tv_findCar_price, "field 'tabFindCarPrice'", TabItemView.class);
    tvFindCarPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_findCar_sort, "field 'tabFindCarSort' and method 'onClick'");
    target.tabFindCarSort = Utils.castView(view, R.id.tv_findCar_sort, "field 'tabFindCarSort'", TabItemView.class);
    tvFindCarSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_findCar_more, "field 'tabFindCarMore' and method 'onClick'");
    target.tabFindCarMore = Utils.castView(view, R.id.tv_findCar_more, "field 'tabFindCarMore'", TabItemView.class);
    tvFindCarMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Containers with no listener use findRequiredViewAsType, which does the lookup and the type
    // check in one call; they are not remembered here, because unbind only needs to null the
    // fragment field.
    target.elFindCarFilterBar = Utils.findRequiredViewAsType(source, R.id.el_findCar_filterBar, "field 'elFindCarFilterBar'", ExpandableLayout.class);
    target.includeFindCarSort = Utils.findRequiredViewAsType(source, R.id.include_findCar_sort, "field 'includeFindCarSort'", LinearLayout.class);
    target.includeFindCarPrice = Utils.findRequiredViewAsType(source, R.id.include_findCar_price, "field 'includeFindCarPrice'", LinearLayout.class);
    target.includeFindCarCarType = Utils.findRequiredViewAsType(source, R.id.include_findCar_carType, "field 'includeFindCarCarType'", LinearLayout.class);
    // The options from here through stvFinCarNew are SuperTextView instances and share the
    // fragment's general onClick handler with the tabs.
    view = Utils.findRequiredView(source, R.id.stv_fincar_noRule, "field 'stvFincarNoRule' and method 'onClick'");
    target.stvFincarNoRule = Utils.castView(view, R.id.stv_fincar_noRule, "field 'stvFincarNoRule'", SuperTextView.class);
    stvFincarNoRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_fincar_newCar, "field 'stvFincarNewCar' and method 'onClick'");
    target.stvFincarNewCar = Utils.castView(view, R.id.stv_fincar_newCar, "field 'stvFincarNewCar'", SuperTextView.class);
    stvFincarNewCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_fincar_usedCar, "field 'stvFincarUsedCar' and method 'onClick'");
    target.stvFincarUsedCar = Utils.castView(view, R.id.stv_fincar_usedCar, "field 'stvFincarUsedCar'", SuperTextView.class);
    stvFincarUsedCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_finCar_default, "field 'stvFinCarDefault' and method 'onClick'");
    target.stvFinCarDefault = Utils.castView(view, R.id.stv_finCar_default, "field 'stvFinCarDefault'", SuperTextView.class);
    stvFinCarDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_finCar_highest, "field 'stvFinCarHighest' and method 'onClick'");
    target.stvFinCarHighest = Utils.castView(view, R.id.stv_finCar_highest, "field 'stvFinCarHighest'", SuperTextView.class);
    stvFinCarHighestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_finCar_minimum, "field 'stvFinCarMinimum' and method 'onClick'");
    target.stvFinCarMinimum = Utils.castView(view, R.id.stv_finCar_minimum, "field 'stvFinCarMinimum'", SuperTextView.class);
    stvFinCarMinimumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_finCar_highestCommission, "field 'stvFinCarHighestCommission' and method 'onClick'");
    target.stvFinCarHighestCommission = Utils.castView(view, R.id.stv_finCar_highestCommission, "field 'stvFinCarHighestCommission'", SuperTextView.class);
    stvFinCarHighestCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_finCar_new, "field 'stvFinCarNew' and method 'onClick'");
    target.stvFinCarNew = Utils.castView(view, R.id.stv_finCar_new, "field 'stvFinCarNew'", SuperTextView.class);
    stvFinCarNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The price buttons switch handlers: their clicks go to priceOnclick rather than onClick, each
    // passing the clicked view.
    view = Utils.findRequiredView(source, R.id.sb_findCar_less3, "field 'sbFindCarLess3' and method 'priceOnclick'");
    target.sbFindCarLess3 = Utils.castView(view, R.id.sb_findCar_less3, "field 'sbFindCarLess3'", SuperTextView.class);
    sbFindCarLess3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_findCar_3_5, "field 'sbFindCar3to5' and method 'priceOnclick'");
    target.sbFindCar3to5 = Utils.castView(view, R.id.sb_findCar_3_5, "field 'sbFindCar3to5'", SuperTextView.class);
    sbFindCar3to5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_findCar_5_8, "field 'sbFindCar5to8' and method 'priceOnclick'");
    target.sbFindCar5to8 = Utils.castView(view, R.id.sb_findCar_5_8, "field 'sbFindCar5to8'", SuperTextView.class);
    sbFindCar5to8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_findCar_8_12, "field 'sbFindCar8to12' and method 'priceOnclick'");
    target.sbFindCar8to12 = Utils.castView(view, R.id.sb_findCar_8_12, "field 'sbFindCar8to12'", SuperTextView.class);
    sbFindCar8to12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_findCar_12_15, "field 'sbFindCar12to15' and method 'priceOnclick'");
    target.sbFindCar12to15 = Utils.castView(view, R.id.sb_findCar_12_15, "field 'sbFindCar12to15'", SuperTextView.class);
    sbFindCar12to15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_findCar_15_20, "field 'sbFindCar15to20' and method 'priceOnclick'");
    target.sbFindCar15to20 = Utils.castView(view, R.id.sb_findCar_15_20, "field 'sbFindCar15to20'", SuperTextView.class);
    sbFindCar15to20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_findCar_20_25, "field 'sbFindCar20to25' and method 'priceOnclick'");
    target.sbFindCar20to25 = Utils.castView(view, R.id.sb_findCar_20_25, "field 'sbFindCar20to25'", SuperTextView.class);
    sbFindCar20to25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_findCar_25_30, "field 'sbFindCar25to30' and method 'priceOnclick'");
    target.sbFindCar25to30 = Utils.castView(view, R.id.sb_findCar_25_30, "field 'sbFindCar25to30'", SuperTextView.class);
    sbFindCar25to30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_findCar_moreThan30, "field 'sbFindCarMoreThan30' and method 'priceOnclick'");
    target.sbFindCarMoreThan30 = Utils.castView(view, R.id.sb_findCar_moreThan30, "field 'sbFindCarMoreThan30'", SuperTextView.class);
    sbFindCarMoreThan30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceOnclick(p0);
      }
    });
    // Bound with no listener, so no View field here records it.
    target.rvCarInfo = Utils.findRequiredViewAsType(source, R.id.rv_findCar_carInfo, "field 'rvCarInfo'", RecyclerView.class);
    // The mileage and vehicle-age views go back to the general onClick handler, not priceOnclick.
    view = Utils.findRequiredView(source, R.id.stv_finCar_minMileage, "field 'stvFinCarMinMileage' and method 'onClick'");
    target.stvFinCarMinMileage = Utils.castView(view, R.id.stv_finCar_minMileage, "field 'stvFinCarMinMileage'", SuperTextView.class);
    stvFinCarMinMileageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_finCar_maxMileage, "field 'stvFinCarMaxMileage' and method 'onClick'");
    target.stvFinCarMaxMileage = Utils.castView(view, R.id.stv_finCar_maxMileage, "field 'stvFinCarMaxMileage'", SuperTextView.class);
    stvFinCarMaxMileageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_finCar_minAutoAge, "field 'stvFinCarMinAutoAge' and method 'onClick'");
    target.stvFinCarMinAutoAge = Utils.castView(view, R.id.stv_finCar_minAutoAge, "field 'stvFinCarMinAutoAge'", SuperTextView.class);
    stvFinCarMinAutoAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_finCar_maxAutoAge, "field 'stvFinCarMaxAutoAge' and method 'onClick'");
    target.stvFinCarMaxAutoAge = Utils.castView(view, R.id.stv_finCar_maxAutoAge, "field 'stvFinCarMaxAutoAge'", SuperTextView.class);
    stvFinCarMaxAutoAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as plain fields with no listener, unlike the price buttons around them.
    target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_findCarPrice_minPrice, "field 'etMinPrice'", EditText.class);
    target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.tv_findCarPrice_maxPrice, "field 'etMaxPrice'", EditText.class);
    // This option and the confirm button at the end also route to priceOnclick, so that handler
    // receives the price buttons, this view and the confirm view.
    view = Utils.findRequiredView(source, R.id.stv_findCar_priceNoRule, "field 'stvPriceNoRule' and method 'priceOnclick'");
    target.stvPriceNoRule = Utils.castView(view, R.id.stv_findCar_priceNoRule, "field 'stvPriceNoRule'", SuperTextView.class);
    stvPriceNoRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceOnclick(p0);
      }
    });
    // Pull-to-refresh container, bound as a field only.
    target.ptrRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_waitForStart_refresh, "field 'ptrRefresh'", PtrClassicFrameLayout.class);
    // The back arrow is the only view whose listener does not pass the clicked view along.
    view = Utils.findRequiredView(source, R.id.iv_waitForStart_back, "field 'ivWaitForStartBack' and method 'onClick'");
    target.ivWaitForStartBack = Utils.castView(view, R.id.iv_waitForStart_back, "field 'ivWaitForStartBack'", ImageView.class);
    ivWaitForStartBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick overload; passing p0 instead would send back clicks into
        // the general onClick(View) handler.
        target.onClick();
      }
    });
    // Only the method name appears in the description because the fragment has no field for this
    // view; the plain View is kept solely so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.sb_findCar_priceRangeConfirm, "method 'priceOnclick'");
    sbFindCarPriceRangeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local before clearing it, so the rest of the method can keep using the
    // fragment after this binding stops referring to it.
    WaitForStartFragment target = this.target;
    // A second unbind on the same object fails fast here, because the first call has already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned on the fragment, so the fragment stops
    // referencing the old view tree; the confirm view is absent because it was never assigned to a
    // fragment field.
    target.tabFindCarType = null;
    target.tabFindCarBrand = null;
    target.tabFindCarPrice = null;
    target.tabFindCarSort = null;
    target.tabFindCarMore = null;
    target.elFindCarFilterBar = null;
    target.includeFindCarSort = null;
    target.includeFindCarPrice = null;
    target.includeFindCarCarType = null;
    target.stvFincarNoRule = null;
    target.stvFincarNewCar = null;
    target.stvFincarUsedCar = null;
    target.stvFinCarDefault = null;
    target.stvFinCarHighest = null;
    target.stvFinCarMinimum = null;
    target.stvFinCarHighestCommission = null;
    target.stvFinCarNew = null;
    target.sbFindCarLess3 = null;
    target.sbFindCar3to5 = null;
    target.sbFindCar5to8 = null;
    target.sbFindCar8to12 = null;
    target.sbFindCar12to15 = null;
    target.sbFindCar15to20 = null;
    target.sbFindCar20to25 = null;
    target.sbFindCar25to30 = null;
    target.sbFindCarMoreThan30 = null;
    target.rvCarInfo = null;
    target.stvFinCarMinMileage = null;
    target.stvFinCarMaxMileage = null;
    target.stvFinCarMinAutoAge = null;
    target.stvFinCarMaxAutoAge = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.stvPriceNoRule = null;
    target.ptrRefresh = null;
    target.ivWaitForStartBack = null;

    // Removing each listener breaks the link from the view back to the fragment captured by the
    // anonymous listener; each saved reference is then cleared, so this object ends up holding no
    // views.
    tvFindCarTypeView.setOnClickListener(null);
    tvFindCarTypeView = null;
    tvFindCarBrandView.setOnClickListener(null);
    tvFindCarBrandView = null;
    tvFindCarPriceView.setOnClickListener(null);
    tvFindCarPriceView = null;
    tvFindCarSortView.setOnClickListener(null);
    tvFindCarSortView = null;
    tvFindCarMoreView.setOnClickListener(null);
    tvFindCarMoreView = null;
    stvFincarNoRuleView.setOnClickListener(null);
    stvFincarNoRuleView = null;
    stvFincarNewCarView.setOnClickListener(null);
    stvFincarNewCarView = null;
    stvFincarUsedCarView.setOnClickListener(null);
    stvFincarUsedCarView = null;
    stvFinCarDefaultView.setOnClickListener(null);
    stvFinCarDefaultView = null;
    stvFinCarHighestView.setOnClickListener(null);
    stvFinCarHighestView = null;
    stvFinCarMinimumView.setOnClickListener(null);
    stvFinCarMinimumView = null;
    stvFinCarHighestCommissionView.setOnClickListener(null);
    stvFinCarHighestCommissionView = null;
    stvFinCarNewView.setOnClickListener(null);
    stvFinCarNewView = null;
    sbFindCarLess3View.setOnClickListener(null);
    sbFindCarLess3View = null;
    sbFindCar3to5View.setOnClickListener(null);
    sbFindCar3to5View = null;
    sbFindCar5to8View.setOnClickListener(null);
    sbFindCar5to8View = null;
    sbFindCar8to12View.setOnClickListener(null);
    sbFindCar8to12View = null;
    sbFindCar12to15View.setOnClickListener(null);
    sbFindCar12to15View = null;
    sbFindCar15to20View.setOnClickListener(null);
    sbFindCar15to20View = null;
    sbFindCar20to25View.setOnClickListener(null);
    sbFindCar20to25View = null;
    sbFindCar25to30View.setOnClickListener(null);
    sbFindCar25to30View = null;
    sbFindCarMoreThan30View.setOnClickListener(null);
    sbFindCarMoreThan30View = null;
    stvFinCarMinMileageView.setOnClickListener(null);
    stvFinCarMinMileageView = null;
    stvFinCarMaxMileageView.setOnClickListener(null);
    stvFinCarMaxMileageView = null;
    stvFinCarMinAutoAgeView.setOnClickListener(null);
    stvFinCarMinAutoAgeView = null;
    stvFinCarMaxAutoAgeView.setOnClickListener(null);
    stvFinCarMaxAutoAgeView = null;
    stvPriceNoRuleView.setOnClickListener(null);
    stvPriceNoRuleView = null;
    ivWaitForStartBackView.setOnClickListener(null);
    ivWaitForStartBackView = null;
    // Last view with a listener; any clickable binding added to the constructor needs a matching
    // pair of lines here, or its listener keeps the fragment reachable from that view.
    sbFindCarPriceRangeConfirmView.setOnClickListener(null);
    sbFindCarPriceRangeConfirmView = null;
  }
}
