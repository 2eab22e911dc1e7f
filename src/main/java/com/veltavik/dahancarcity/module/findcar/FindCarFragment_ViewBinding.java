/*
 * Looks up the find-car screen's views under a root view given by the caller, casts each one and
 * stores it in a FindCarFragment field. Of these views, 29 also get a debounced click listener: 18
 * forward to the fragment's onClick and 11 forward to priceOnclick. The constructor keeps each of
 * those 29 views in a private field so that unbind can later detach its listener. Binding also
 * reads one string resource into the fragment. unbind must run once, after the constructor. It
 * nulls all 38 view fields on the fragment, then removes each listener and drops its saved view.
 */
package com.veltavik.dahancarcity.module.findcar;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public class FindCarFragment_ViewBinding implements Unbinder {
  /**
   * This is set by the constructor and cleared by unbind. A null value means the bindings are
   * already released.
   */
  private FindCarFragment target;

  /**
   * These 29 fields keep the views that got click listeners. unbind needs them to call
   * setOnClickListener(null) after the fragment's own fields are cleared. A view that gets a
   * listener must be added here and to both methods, or its listener is never removed.
   */
  private View stvFindCarSearchView;
  private View tabFindCarTypeView;
  private View tabFindCarBrandView;
  private View tabFindCarPriceView;
  private View tabFindCarSortView;
  private View tabFindCarMoreView;
  private View stvFincarNoRuleView;
  private View stvFincarNewCarView;
  private View stvFincarUsedCarView;
  private View stvFinCarDefaultView;
  private View stvFinCarHighestView;
  private View stvFinCarMinimumView;
  private View stvFinCarHighestCommissionView;
  private View stvFinCarNewView;
  private View sbFindCarLess3View;
  private View stvPriceNoRuleView;
  private View stvFinCarMinMileageView;
  private View stvFinCarMaxMileageView;
  private View stvFinCarMinAutoAgeView;
  private View stvFinCarMaxAutoAgeView;
  private View sbPriceRangeConfirmView;
  private View sbFindCar3to5View;
  private View sbFindCar5to8View;
  private View sbFindCar8to12View;
  private View sbFindCar12to15View;
  private View sbFindCar15to20View;
  private View sbFindCar20to25View;
  private View sbFindCar25to30View;
  private View sbFindCarMoreThan30View;

  /**
   * Every lookup is required, so one missing or wrongly typed view stops the whole binding, and
   * the fields set before it stay filled. target is final because the anonymous listeners below
   * capture it.
   */
  @UiThread
  public FindCarFragment_ViewBinding(final FindCarFragment target, View source) {
    this.target = target;

    // This one local is reused for every clickable view. Each block finds the view, casts it into
    // the fragment field, saves it for unbind and then attaches the listener.
    View view;
    // The description names both the field and the method. A lookup error then shows which binding
    // needed this id.
    view = Utils.findRequiredView(source, R.id.stv_findCar_search, "field 'stvFindCarSearch' and method 'onClick'");
    // The cast is checked against SuperTextView. Changing the view's class in the layout without
    // changing it here makes binding fail.
    target.stvFindCarSearch = Utils.castView(view, R.id.stv_findCar_search, "field 'stvFindCarSearch'", SuperTextView.class);
    stvFindCarSearchView = view;
    // DebouncingOnClickListener drops a click when another debounced click was handled a moment
    // before. That state is shared by all such listeners, so quick taps on two filter views
    // produce one call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on. One onClick serves 18 views, and this view is the only
        // thing that tells it which one fired.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_findCar_type, "field 'tabFindCarType' and method 'onClick'");
    // The id's prefix and the field's name differ here. What binding checks is that the view is a
    // TabItemView.
    target.tabFindCarType = Utils.castView(view, R.id.tv_findCar_type, "field 'tabFindCarType'", TabItemView.class);
    tabFindCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_findCar_brand, "field 'tabFindCarBrand' and method 'onClick'");
    target.tabFindCarBrand = Utils.castView(view, R.id.tv_findCar_brand, "field 'tabFindCarBrand'", TabItemView.class);
    tabFindCarBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_findCar_price, "field 'tabFindCarPrice' and method 'onClick'");
    target.tabFindCarPrice = Utils.castView(view, R.id.tv_findCar_price, "field 'tabFindCarPrice'", TabItemView.class);
    tabFindCarPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_findCar_sort, "field 'tabFindCarSort' and method 'onClick'");
    target.tabFindCarSort = Utils.castView(view, R.id.tv_findCar_sort, "field 'tabFindCarSort'", TabItemView.class);
    tabFindCarSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_findCar_more, "field 'tabFindCarMore' and method 'onClick'");
    target.tabFindCarMore = Utils.castView(view, R.id.tv_findCar_more, "field 'tabFindCarMore'", TabItemView.class);
    tabFindCarMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four containers are only looked up and stored. They get no listener, so unbind nulls
    // them but has nothing to detach.
    target.elFindCarFilterBar = Utils.findRequiredViewAsType(source, R.id.el_findCar_filterBar, "field 'elFindCarFilterBar'", ExpandableLayout.class);
    target.includeFindCarSort = Utils.findRequiredViewAsType(source, R.id.include_findCar_sort, "field 'includeFindCarSort'", LinearLayout.class);
    target.includeFindCarPrice = Utils.findRequiredViewAsType(source, R.id.include_findCar_price, "field 'includeFindCarPrice'", LinearLayout.class);
    target.includeFindCarCarType = Utils.findRequiredViewAsType(source, R.id.include_findCar_carType, "field 'includeFindCarCarType'", LinearLayout.class);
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
    // From this view on, several filter options are cast to CheckSuperTextView and not
    // SuperTextView. The layout must declare that class for these ids.
    target.stvFincarNewCar = Utils.castView(view, R.id.stv_fincar_newCar, "field 'stvFincarNewCar'", CheckSuperTextView.class);
    stvFincarNewCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_fincar_usedCar, "field 'stvFincarUsedCar' and method 'onClick'");
    target.stvFincarUsedCar = Utils.castView(view, R.id.stv_fincar_usedCar, "field 'stvFincarUsedCar'", CheckSuperTextView.class);
    stvFincarUsedCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // This starts the price group. These views route to priceOnclick and not onClick, so price
    // presets, the no-limit option and the confirm button are handled apart from the other
    // filters.
    view = Utils.findRequiredView(source, R.id.sb_findCar_less3, "field 'sbFindCarLess3' and method 'priceOnclick'");
    target.sbFindCarLess3 = Utils.castView(view, R.id.sb_findCar_less3, "field 'sbFindCarLess3'", SuperTextView.class);
    sbFindCarLess3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // As with onClick, the clicked view is passed through, so priceOnclick can tell which of
        // its 11 views was tapped.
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
    // The two price inputs are EditText fields with no listener attached, so whatever reads them
    // has to do it at another point, such as when priceOnclick runs.
    target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_findCarPrice_minPrice, "field 'etMinPrice'", EditText.class);
    target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.tv_findCarPrice_maxPrice, "field 'etMaxPrice'", EditText.class);
    // The mileage and vehicle-age options go back to onClick even though they appear after the
    // price views, so onClick handles them alongside the type and sort choices.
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
    view = Utils.findRequiredView(source, R.id.sb_findCar_priceRangeConfirm, "field 'sbPriceRangeConfirm' and method 'priceOnclick'");
    // This is the only view here that is cast to SuperButton. Changing it to another class in the
    // layout breaks binding.
    target.sbPriceRangeConfirm = Utils.castView(view, R.id.sb_findCar_priceRangeConfirm, "field 'sbPriceRangeConfirm'", SuperButton.class);
    sbPriceRangeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceOnclick(p0);
      }
    });
    // The next seven blocks follow the same pattern for each price preset. A new preset needs a
    // saved-view field, a block here and a detach line in unbind.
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
    // The list, the pull-to-refresh container and the search bar are plain lookups with no
    // listener.
    target.rvCarInfo = Utils.findRequiredViewAsType(source, R.id.rv_findCar_carInfo, "field 'rvCarInfo'", RecyclerView.class);
    target.ptrFindCarRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_findCar_refresh, "field 'ptrFindCarRefresh'", PtrClassicFrameLayout.class);
    target.rlFindCarSearchBar = Utils.findRequiredViewAsType(source, R.id.rl_findCar_searchBar, "field 'rlFindCarSearchBar'", RelativeLayout.class);

    // The resources are read through the root view's context, so the string matches that context's
    // configuration, such as its locale.
    Context context = source.getContext();
    // This is a String, not a view, so unbind leaves it as it is.
    target.shareContent = context.getResources().getString(R.string.share_content);
  }

  /**
   * The fragment's fields are cleared first and the listeners are detached second. Both steps rely
   * on the constructor having run, because the saved-view fields are dereferenced without a null
   * check.
   */
  @Override
  @CallSuper
  public void unbind() {
    FindCarFragment target = this.target;
    // A second call stops here, before the saved views, which are null by then, would be
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means that if any line below throws, a later call still fails at the
    // check above and not partway through.
    this.target = null;

    // After this, the fragment's 38 view fields are null, so fragment code running after unbind
    // must not use them.
    target.stvFindCarSearch = null;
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
    target.stvPriceNoRule = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.stvFinCarMinMileage = null;
    target.stvFinCarMaxMileage = null;
    target.stvFinCarMinAutoAge = null;
    target.stvFinCarMaxAutoAge = null;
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
    target.ptrFindCarRefresh = null;
    target.rlFindCarSearchBar = null;

    // Removing the listener stops the anonymous listener, which holds the fragment, from being
    // kept alive by a view that outlives this binding.
    stvFindCarSearchView.setOnClickListener(null);
    stvFindCarSearchView = null;
    tabFindCarTypeView.setOnClickListener(null);
    tabFindCarTypeView = null;
    tabFindCarBrandView.setOnClickListener(null);
    tabFindCarBrandView = null;
    tabFindCarPriceView.setOnClickListener(null);
    tabFindCarPriceView = null;
    tabFindCarSortView.setOnClickListener(null);
    tabFindCarSortView = null;
    tabFindCarMoreView.setOnClickListener(null);
    tabFindCarMoreView = null;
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
    stvFinCarMinMileageView.setOnClickListener(null);
    stvFinCarMinMileageView = null;
    stvFinCarMaxMileageView.setOnClickListener(null);
    stvFinCarMaxMileageView = null;
    stvFinCarMinAutoAgeView.setOnClickListener(null);
    stvFinCarMinAutoAgeView = null;
    stvFinCarMaxAutoAgeView.setOnClickListener(null);
    stvFinCarMaxAutoAgeView = null;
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
    // This last pair matches the last listener set in the constructor. Each of the 29 saved views
    // is detached and nulled exactly once.
    sbFindCarMoreThan30View.setOnClickListener(null);
    sbFindCarMoreThan30View = null;
  }
}
