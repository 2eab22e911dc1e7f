/*
 * Binds the views of the used-car activity's layout to that activity's fields through
 * ButterKnife's lookup helpers, and wires click handling on most of them. The constructor looks up
 * each view by resource ID under a root view and stores it in the matching field on the activity.
 * Clicks on the bound buttons and tabs go to the activity's onClick or priceOnclick. A private
 * copy of each clickable view is kept so that unbind can later detach the listeners. unbind must
 * come after construction and may run only once: it clears every field it set, then removes every
 * listener it added.
 */
package com.veltavik.dahancarcity.module.usedcar;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.widget.CheckSuperTextView;
import com.veltavik.dahancarcity.widget.TabItemView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds the activity and a second reference to each view that got a click listener. The activity's
 * fields are nulled in unbind, so these copies are what let unbind still reach the views to detach
 * their listeners.
 */
public class UsedCarActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value marks bindings that
   * were already cleared, so a second unbind call throws.
   */
  private UsedCarActivity target;

  /**
   * Each of these View fields mirrors one clickable field on the activity and exists only so
   * unbind can call setOnClickListener(null) on it; views bound without a listener have no copy
   * here.
   */
  private View stvFindCarSearchView;

  private View tvFindCarTypeView;

  private View tvFindCarBrandView;

  private View tvFindCarPriceView;

  private View tvFindCarSortView;

  private View tvFindCarMoreView;

  private View stvFincarNoRuleView;

  private View stvFincarNewCarView;

  private View stvFincarUsedCarView;

  private View stvFinCarMinMileageView;

  private View stvFinCarMaxMileageView;

  private View stvFinCarMinAutoAgeView;

  private View stvFinCarMaxAutoAgeView;

  private View stvFinCarNewView;

  private View stvFinCarHighestCommissionView;

  private View sbFindCarLess3View;

  private View stvPriceNoRuleView;

  private View sbFindCar3to5View;

  private View sbFindCar5to8View;

  private View sbFindCar8to12View;

  private View sbFindCar12to15View;

  private View sbFindCar15to20View;

  private View sbFindCar20to25View;

  private View sbFindCar25to30View;

  private View sbFindCarMoreThan30View;

  private View sbPriceRangeConfirmView;

  private View stvFinCarDefaultView;

  private View stvFinCarHighestView;

  private View stvFinCarMinimumView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity layout.
   * The activity must already have its content view set, or the required lookups below fail.
   */
  @UiThread
  public UsedCarActivity_ViewBinding(UsedCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view once, in a fixed order, and any missing or mistyped required view aborts
   * the whole binding. In that case the activity is left with some fields set and the rest still
   * unset.
   */
  @UiThread
  public UsedCarActivity_ViewBinding(final UsedCarActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each view that needs both a typed field and a listener, so the
    // raw View can be stored and then given a listener.
    View view;
    // findRequiredView throws IllegalStateException when the ID is absent under source, and the
    // quoted description names the field and method in that error. It never returns null here, so
    // the lines that follow need no null check.
    view = Utils.findRequiredView(source, R.id.stv_usedCar_search, "field 'stvFindCarSearch' and method 'onClick'");
    // castView checks the found view against the declared class and fails with the same
    // description if the layout holds a different widget type under this ID.
    target.stvFindCarSearch = Utils.castView(view, R.id.stv_usedCar_search, "field 'stvFindCarSearch'", SuperTextView.class);
    stvFindCarSearchView = view;
    // ButterKnife's debouncing listener shares one enable flag across all of its instances and
    // re-enables it in a post to the view's handler. A second click on any of these views before
    // that post runs is dropped, not queued.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click routes to the single activity method, which gets the clicked view and must
        // tell the sources apart itself, for example by view ID.
        target.onClick(p0);
      }
    });
    // The five tab-style fields that follow are all TabItemView and all report to onClick,
    // following the same find, cast, store and listen steps as the search view.
    view = Utils.findRequiredView(source, R.id.tv_usedCar_type, "field 'tvFindCarType' and method 'onClick'");
    target.tvFindCarType = Utils.castView(view, R.id.tv_usedCar_type, "field 'tvFindCarType'", TabItemView.class);
    tvFindCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usedCar_brand, "field 'tvFindCarBrand' and method 'onClick'");
    target.tvFindCarBrand = Utils.castView(view, R.id.tv_usedCar_brand, "field 'tvFindCarBrand'", TabItemView.class);
    tvFindCarBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usedCar_price, "field 'tvFindCarPrice' and method 'onClick'");
    target.tvFindCarPrice = Utils.castView(view, R.id.tv_usedCar_price, "field 'tvFindCarPrice'", TabItemView.class);
    tvFindCarPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usedCar_sort, "field 'tvFindCarSort' and method 'onClick'");
    target.tvFindCarSort = Utils.castView(view, R.id.tv_usedCar_sort, "field 'tvFindCarSort'", TabItemView.class);
    tvFindCarSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usedCar_more, "field 'tvFindCarMore' and method 'onClick'");
    target.tvFindCarMore = Utils.castView(view, R.id.tv_usedCar_more, "field 'tvFindCarMore'", TabItemView.class);
    tvFindCarMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four containers are bound by type without a listener, so no copy is kept and unbind
    // only nulls the activity fields. findRequiredViewAsType merges the lookup and the type check
    // and throws on either failure.
    target.elFindCarFilterBar = Utils.findRequiredViewAsType(source, R.id.el_usedCar_filterBar, "field 'elFindCarFilterBar'", ExpandableLayout.class);
    target.includeFindCarSort = Utils.findRequiredViewAsType(source, R.id.include_findCar_sort, "field 'includeFindCarSort'", LinearLayout.class);
    target.includeFindCarPrice = Utils.findRequiredViewAsType(source, R.id.include_findCar_price, "field 'includeFindCarPrice'", LinearLayout.class);
    target.includeFindCarCarType = Utils.findRequiredViewAsType(source, R.id.include_findCar_carType, "field 'includeFindCarCarType'", LinearLayout.class);
    // The next three SuperTextView options also feed onClick, so the activity's one onClick
    // handles the search view, the tabs and these options together.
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
    // From here the options are CheckSuperTextView rather than SuperTextView, and a layout that
    // declares a plain SuperTextView under one of these IDs would fail castView.
    view = Utils.findRequiredView(source, R.id.stv_finCar_default, "field 'stvFinCarDefault' and method 'onClick'");
    target.stvFinCarDefault = Utils.castView(view, R.id.stv_finCar_default, "field 'stvFinCarDefault'", CheckSuperTextView.class);
    stvFinCarDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_finCar_highest, "field 'stvFinCarHighest' and method 'onClick'");
    target.stvFinCarHighest = Utils.castView(view, R.id.stv_finCar_highest, "field 'stvFinCarHighest'", CheckSuperTextView.class);
    stvFinCarHighestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_finCar_minimum, "field 'stvFinCarMinimum' and method 'onClick'");
    target.stvFinCarMinimum = Utils.castView(view, R.id.stv_finCar_minimum, "field 'stvFinCarMinimum'", CheckSuperTextView.class);
    stvFinCarMinimumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_finCar_highestCommission, "field 'stvFinCarHighestCommission' and method 'onClick'");
    target.stvFinCarHighestCommission = Utils.castView(view, R.id.stv_finCar_highestCommission, "field 'stvFinCarHighestCommission'", CheckSuperTextView.class);
    stvFinCarHighestCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_finCar_new, "field 'stvFinCarNew' and method 'onClick'");
    target.stvFinCarNew = Utils.castView(view, R.id.stv_finCar_new, "field 'stvFinCarNew'", CheckSuperTextView.class);
    stvFinCarNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here clicks route to priceOnclick instead of onClick, so the price controls, the
    // no-rule price option and the range confirm button share one handler apart from the rest.
    view = Utils.findRequiredView(source, R.id.sb_findCar_less3, "field 'sbFindCarLess3' and method 'priceOnclick'");
    target.sbFindCarLess3 = Utils.castView(view, R.id.sb_findCar_less3, "field 'sbFindCarLess3'", SuperTextView.class);
    sbFindCarLess3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_findCar_priceNoRule, "field 'stvPriceNoRule' and method 'priceOnclick'");
    target.stvPriceNoRule = Utils.castView(view, R.id.stv_findCar_priceNoRule, "field 'stvPriceNoRule'", SuperTextView.class);
    stvPriceNoRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceOnclick(p0);
      }
    });
    // The two price EditTexts have no listener here. Anything that reads their text, presumably
    // from priceOnclick after the confirm click, has to query them itself.
    target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_findCarPrice_minPrice, "field 'etMinPrice'", EditText.class);
    target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.tv_findCarPrice_maxPrice, "field 'etMaxPrice'", EditText.class);
    // Declared as SuperButton, unlike the SuperTextView price options around it, so castView
    // checks for that type here.
    view = Utils.findRequiredView(source, R.id.sb_findCar_priceRangeConfirm, "field 'sbPriceRangeConfirm' and method 'priceOnclick'");
    target.sbPriceRangeConfirm = Utils.castView(view, R.id.sb_findCar_priceRangeConfirm, "field 'sbPriceRangeConfirm'", SuperButton.class);
    sbPriceRangeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceOnclick(p0);
      }
    });
    // The remaining price options repeat the same pattern, each a SuperTextView whose clicks go to
    // priceOnclick, with a View copy stored for unbind.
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
    // The list and the pull-to-refresh frame are bound without listeners; any adapter or refresh
    // handler is attached by other code, which must run after this constructor or it will find
    // these fields unset.
    target.rvCarInfo = Utils.findRequiredViewAsType(source, R.id.rv_usedCar_carInfo, "field 'rvCarInfo'", RecyclerView.class);
    target.ptrUsedCarRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_usedCar_refresh, "field 'ptrUsedCarRefresh'", PtrClassicFrameLayout.class);
    // These last four CheckSuperTextView options return to onClick, so that handler covers views
    // declared both before and after the price block.
    view = Utils.findRequiredView(source, R.id.stv_finCar_minMileage, "field 'stvFinCarMinMileage' and method 'onClick'");
    target.stvFinCarMinMileage = Utils.castView(view, R.id.stv_finCar_minMileage, "field 'stvFinCarMinMileage'", CheckSuperTextView.class);
    stvFinCarMinMileageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_finCar_maxMileage, "field 'stvFinCarMaxMileage' and method 'onClick'");
    target.stvFinCarMaxMileage = Utils.castView(view, R.id.stv_finCar_maxMileage, "field 'stvFinCarMaxMileage'", CheckSuperTextView.class);
    stvFinCarMaxMileageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_finCar_minAutoAge, "field 'stvFinCarMinAutoAge' and method 'onClick'");
    target.stvFinCarMinAutoAge = Utils.castView(view, R.id.stv_finCar_minAutoAge, "field 'stvFinCarMinAutoAge'", CheckSuperTextView.class);
    stvFinCarMinAutoAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_finCar_maxAutoAge, "field 'stvFinCarMaxAutoAge' and method 'onClick'");
    target.stvFinCarMaxAutoAge = Utils.castView(view, R.id.stv_finCar_maxAutoAge, "field 'stvFinCarMaxAutoAge'", CheckSuperTextView.class);
    stvFinCarMaxAutoAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Reads the string resource through the root view's context. With the activity constructor
    // that context is the activity's own, so the result follows its current resource
    // configuration.
    Context context = source.getContext();
    // The string is copied once at bind time, so a later change of resources does not update
    // shareContent unless the activity binds again.
    target.shareContent = context.getResources().getString(R.string.share_content);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps the target in a local so the field can be nulled before the per-view cleanup, making
    // any reentrant or second call hit the guard below.
    UsedCarActivity target = this.target;
    // Calling unbind twice, or after a failed constructor that never set target, throws here
    // rather than failing on a null view later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned on the activity, including the eight bound
    // without listeners. shareContent is a String and is left as it was.
    target.stvFindCarSearch = null;
    target.tvFindCarType = null;
    target.tvFindCarBrand = null;
    target.tvFindCarPrice = null;
    target.tvFindCarSort = null;
    target.tvFindCarMore = null;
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
    target.stvPriceNoRule = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.sbPriceRangeConfirm = null;
    target.sbFindCar3to5 = null;
    target.sbFindCar5to8 = null;
    target.sbFindCar8to12 = null;
    target.sbFindCar12to15 = null;
    target.sbFindCar15to20 = null;
    target.sbFindCar20to25 = null;
    target.sbFindCar25to30 = null;
    target.sbFindCarMoreThan30 = null;
    target.rvCarInfo = null;
    target.ptrUsedCarRefresh = null;
    target.stvFinCarMinMileage = null;
    target.stvFinCarMaxMileage = null;
    target.stvFinCarMinAutoAge = null;
    target.stvFinCarMaxAutoAge = null;

    // Each clickable view has its listener detached and then its private copy dropped. A view
    // whose constructor step never ran would still be null here and throw.
    stvFindCarSearchView.setOnClickListener(null);
    stvFindCarSearchView = null;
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
    stvPriceNoRuleView.setOnClickListener(null);
    stvPriceNoRuleView = null;
    sbPriceRangeConfirmView.setOnClickListener(null);
    sbPriceRangeConfirmView = null;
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
    // After this last pair every stored reference in the binding is null, so the binding holds
    // nothing from the activity or its layout.
    stvFinCarMaxAutoAgeView = null;
  }
}
