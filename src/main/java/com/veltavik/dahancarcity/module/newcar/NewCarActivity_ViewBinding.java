/*
 * Binds NewCarActivity's fields to views found under a source view and wires their clicks, then
 * releases everything in unbind. The constructor looks up each view by id and casts it into the
 * matching activity field. For a clickable view it also keeps the view in a private field and
 * attaches a debounced listener that forwards to target.onClick or target.priceOnclick.
 * Non-clickable views are only assigned, and one string resource is copied into
 * target.shareContent. unbind may run once: it nulls the activity's view fields, then detaches and
 * forgets every stored listener view.
 */
package com.veltavik.dahancarcity.module.newcar;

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

public class NewCarActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays non-null from construction until unbind, and a null value is
   * how unbind detects a second call.
   */
  private NewCarActivity target;

  /**
   * Each of these 25 fields holds a view that was given a click listener, so unbind can clear that
   * listener directly instead of looking the view up again; 14 forward to onClick and 11 to
   * priceOnclick.
   */
  private View stvNewCarSearchView;
  private View tvNewCarTypeView;
  private View tvNewCarBrandView;
  private View tvNewCarPriceView;
  private View tvNewCarSortView;
  private View tvNewCarMoreView;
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
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * activity window; the content must already hold these views or the first required lookup
   * throws.
   */
  @UiThread
  public NewCarActivity_ViewBinding(NewCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCarActivity_ViewBinding(final NewCarActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view: each is assigned, stored in its own field
    // and given a listener before being overwritten by the next lookup.
    View view;
    // findRequiredView throws when the id is absent and puts this description string in the error;
    // castView then checks the class, so the field never holds a view of another type.
    view = Utils.findRequiredView(source, R.id.stv_newCar_search, "field 'stvFindCarSearch' and method 'onClick'");
    target.stvFindCarSearch = Utils.castView(view, R.id.stv_newCar_search, "field 'stvFindCarSearch'", SuperTextView.class);
    stvNewCarSearchView = view;
    // DebouncingOnClickListener shares one enabled flag among all its instances, so after a click
    // on any bound view further clicks are dropped until the main thread resets the flag; two
    // quick taps on different views run only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every tab and filter view shares this one handler, so target.onClick has to tell them
        // apart from p0.
        target.onClick(p0);
      }
    });
    // The search view above is a SuperTextView, while this and the next four tab views are cast to
    // TabItemView.
    view = Utils.findRequiredView(source, R.id.tv_newCar_type, "field 'tvFindCarType' and method 'onClick'");
    target.tvFindCarType = Utils.castView(view, R.id.tv_newCar_type, "field 'tvFindCarType'", TabItemView.class);
    tvNewCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newCar_brand, "field 'tvFindCarBrand' and method 'onClick'");
    target.tvFindCarBrand = Utils.castView(view, R.id.tv_newCar_brand, "field 'tvFindCarBrand'", TabItemView.class);
    tvNewCarBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newCar_price, "field 'tvFindCarPrice' and method 'onClick'");
    target.tvFindCarPrice = Utils.castView(view, R.id.tv_newCar_price, "field 'tvFindCarPrice'", TabItemView.class);
    tvNewCarPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newCar_sort, "field 'tvFindCarSort' and method 'onClick'");
    target.tvFindCarSort = Utils.castView(view, R.id.tv_newCar_sort, "field 'tvFindCarSort'", TabItemView.class);
    tvNewCarSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newCar_more, "field 'tvFindCarMore' and method 'onClick'");
    target.tvFindCarMore = Utils.castView(view, R.id.tv_newCar_more, "field 'tvFindCarMore'", TabItemView.class);
    tvNewCarMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click method are found and cast in one step and not stored here, because
    // unbind has no listener to remove from them, only the activity field to null.
    target.elFindCarFilterBar = Utils.findRequiredViewAsType(source, R.id.el_newCar_filterBar, "field 'elFindCarFilterBar'", ExpandableLayout.class);
    target.includeFindCarSort = Utils.findRequiredViewAsType(source, R.id.include_findCar_sort, "field 'includeFindCarSort'", LinearLayout.class);
    target.includeFindCarPrice = Utils.findRequiredViewAsType(source, R.id.include_findCar_price, "field 'includeFindCarPrice'", LinearLayout.class);
    target.includeFindCarCarType = Utils.findRequiredViewAsType(source, R.id.include_findCar_carType, "field 'includeFindCarCarType'", LinearLayout.class);
    // Three SuperTextView options come first, then, from stv_finCar_default on, five
    // CheckSuperTextView options; all eight still route to the shared onClick.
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
    // The cast target is CheckSuperTextView here, so changing this view's class in the layout
    // makes castView throw at bind time.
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
    // From here the price views route to priceOnclick instead of onClick, keeping price handling
    // apart from the tab and filter handler.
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
    // Both price entry fields are bound without a listener, so they appear only in the nulling
    // half of unbind.
    target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_findCarPrice_minPrice, "field 'etMinPrice'", EditText.class);
    target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.tv_findCarPrice_maxPrice, "field 'etMaxPrice'", EditText.class);
    // The confirm control is a SuperButton rather than a SuperTextView, yet it feeds the same
    // priceOnclick, which must separate it from the preset ranges by p0.
    view = Utils.findRequiredView(source, R.id.sb_findCar_priceRangeConfirm, "field 'sbPriceRangeConfirm' and method 'priceOnclick'");
    target.sbPriceRangeConfirm = Utils.castView(view, R.id.sb_findCar_priceRangeConfirm, "field 'sbPriceRangeConfirm'", SuperButton.class);
    sbPriceRangeConfirmView = view;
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
    // Last click-bound view; with it, 11 views forward to priceOnclick.
    view = Utils.findRequiredView(source, R.id.sb_findCar_moreThan30, "field 'sbFindCarMoreThan30' and method 'priceOnclick'");
    target.sbFindCarMoreThan30 = Utils.castView(view, R.id.sb_findCar_moreThan30, "field 'sbFindCarMoreThan30'", SuperTextView.class);
    sbFindCarMoreThan30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceOnclick(p0);
      }
    });
    // The list, four CheckSuperTextView range fields and the pull-to-refresh layout are assigned
    // last, by type only, with no click wiring.
    target.rvCarInfo = Utils.findRequiredViewAsType(source, R.id.rv_newCar_carInfo, "field 'rvCarInfo'", RecyclerView.class);
    target.stvFinCarMinMileage = Utils.findRequiredViewAsType(source, R.id.stv_finCar_minMileage, "field 'stvFinCarMinMileage'", CheckSuperTextView.class);
    target.stvFinCarMaxMileage = Utils.findRequiredViewAsType(source, R.id.stv_finCar_maxMileage, "field 'stvFinCarMaxMileage'", CheckSuperTextView.class);
    target.stvFinCarMinAutoAge = Utils.findRequiredViewAsType(source, R.id.stv_finCar_minAutoAge, "field 'stvFinCarMinAutoAge'", CheckSuperTextView.class);
    target.stvFinCarMaxAutoAge = Utils.findRequiredViewAsType(source, R.id.stv_finCar_maxAutoAge, "field 'stvFinCarMaxAutoAge'", CheckSuperTextView.class);
    target.ptrNewCarRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_newCar_refresh, "field 'ptrNewCarRefresh'", PtrClassicFrameLayout.class);

    // The share text is resolved from the source view's resources at bind time; unlike the view
    // fields, unbind never nulls target.shareContent.
    Context context = source.getContext();
    target.shareContent = context.getResources().getString(R.string.share_content);
  }

  /**
   * CallSuper requires any override to call this implementation so the fields and listeners below
   * are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field before any other work means a second unbind
    // finds null and throws instead of running the clearing again.
    NewCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so later use of them in the
    // activity hits a NullPointerException instead of a stale view.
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
    target.stvFinCarMinMileage = null;
    target.stvFinCarMaxMileage = null;
    target.stvFinCarMinAutoAge = null;
    target.stvFinCarMaxAutoAge = null;
    target.ptrNewCarRefresh = null;

    // Each listener is an anonymous class holding the target activity, so removing it breaks the
    // view-to-activity reference; the stored view is then forgotten as well.
    stvNewCarSearchView.setOnClickListener(null);
    stvNewCarSearchView = null;
    tvNewCarTypeView.setOnClickListener(null);
    tvNewCarTypeView = null;
    tvNewCarBrandView.setOnClickListener(null);
    tvNewCarBrandView = null;
    tvNewCarPriceView.setOnClickListener(null);
    tvNewCarPriceView = null;
    tvNewCarSortView.setOnClickListener(null);
    tvNewCarSortView = null;
    tvNewCarMoreView.setOnClickListener(null);
    tvNewCarMoreView = null;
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
    // Last of the 25 stored views; a new click binding needs its own field, listener setup and a
    // matching pair of lines here, or unbind leaves its listener attached.
    sbFindCarMoreThan30View.setOnClickListener(null);
    sbFindCarMoreThan30View = null;
  }
}
