/*
 * Fills SearchCarActivity's view fields from a root view and routes clicks on the change and
 * delete text views to the activity's onClick, then reverses both in unbind. The one-argument
 * constructor takes the window's decor view as the root. The two-argument one resolves each id
 * under that root, and ButterKnife's Utils raise an error quoting the given field text when a view
 * is absent or of another type. The two clickable views are kept in fields so unbind can detach
 * their listeners, and a binding can be unbound only once.
 */
package com.veltavik.dahancarcity.module.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchCarActivity_ViewBinding implements Unbinder {
    private SearchCarActivity target;

    /**
     * Holds the change view after binding, so unbind can clear its listener even after the
     * activity field has been nulled.
     */
    private View view2131624467;
    /**
     * Same role for the delete view.
     */
    private View view2131624464;

    @UiThread
    public SearchCarActivity_ViewBinding(SearchCarActivity target) {
        // Binds against the whole window, so the activity's content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchCarActivity_ViewBinding(final SearchCarActivity target, View source) {
        this.target = target;

        View view;
        target.tflSearchCarSearchBar = Utils.findRequiredViewAsType(source, R.id.rl_searchCar_searchBar, "field 'tflSearchCarSearchBar'", RelativeLayout.class);
        target.tflSearchCarGuess = Utils.findRequiredViewAsType(source, R.id.tfl_searchCar_guess, "field 'tflSearchCarGuess'", TagFlowLayout.class);
        target.etSearchEt = Utils.findRequiredViewAsType(source, R.id.et_search_et, "field 'etSearchEt'", EditText.class);
        target.rvSearchCarHistory = Utils.findRequiredViewAsType(source, R.id.rv_searchCar_history, "field 'rvSearchCarHistory'", RecyclerView.class);
        // Looked up as a plain View first because the same instance both fills the typed field and
        // gets the click listener.
        view = Utils.findRequiredView(source, R.id.tv_searchCar_change, "field 'tvSearchCarChange' and method 'onClick'");
        target.tvSearchCarChange = Utils.castView(view, R.id.tv_searchCar_change, "field 'tvSearchCarChange'", TextView.class);
        view2131624467 = view;
        // DebouncingOnClickListener drops a click that arrives while the previous one's reset is
        // still pending, so a fast double tap calls onClick once. Both clickable views share the
        // activity's onClick, which must tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivBaseBack = Utils.findRequiredViewAsType(source, R.id.iv_base_back, "field 'ivBaseBack'", ImageView.class);
        target.tvSearchCarView1 = Utils.findRequiredViewAsType(source, R.id.tv_searchCar_view1, "field 'tvSearchCarView1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_searchCar_delete, "field 'tvSearchCarDelete' and method 'onClick'");
        target.tvSearchCarDelete = Utils.castView(view, R.id.tv_searchCar_delete, "field 'tvSearchCarDelete'", TextView.class);
        view2131624464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tflSearchCarSearchHistory = Utils.findRequiredViewAsType(source, R.id.tfl_searchCar_searchHistory, "field 'tflSearchCarSearchHistory'", TagFlowLayout.class);
        target.tvSearchCarView2 = Utils.findRequiredViewAsType(source, R.id.tv_searchCar_view2, "field 'tvSearchCarView2'", TextView.class);
        target.rlSearchCarSearchHistroy = Utils.findRequiredViewAsType(source, R.id.rl_searchCar_searchHistroy, "field 'rlSearchCarSearchHistroy'", RelativeLayout.class);
        target.rvSearchCarLikeByContent = Utils.findRequiredViewAsType(source, R.id.rv_searchCar_likeByContent, "field 'rvSearchCarLikeByContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is taken and cleared before anything else, so a second call finds null and
        // throws instead of clearing the fields again.
        SearchCarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tflSearchCarSearchBar = null;
        target.tflSearchCarGuess = null;
        target.etSearchEt = null;
        target.rvSearchCarHistory = null;
        target.tvSearchCarChange = null;
        target.ivBaseBack = null;
        target.tvSearchCarView1 = null;
        target.tvSearchCarDelete = null;
        target.tflSearchCarSearchHistory = null;
        target.tvSearchCarView2 = null;
        target.rlSearchCarSearchHistroy = null;
        target.rvSearchCarLikeByContent = null;

        // Removing the listeners drops their references to the activity before the stored views
        // are released.
        view2131624467.setOnClickListener(null);
        view2131624467 = null;
        view2131624464.setOnClickListener(null);
        view2131624464 = null;
    }
}
