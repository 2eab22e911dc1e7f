/*
 * Connects ProcedureActivity's toolbar layout, CompositeTool and save text to their views, and
 * sends clicks on the save text to onClick. Views are looked up in the given view, or in the
 * window decor view when only the activity is passed. Each lookup fails if its id is absent or
 * names a view of the wrong type. unbind clears the fields and the click listener and may be
 * called only once.
 */
package com.veltavik.dahancarcity.module.release.procedure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.widget.CompositeTool;

public class ProcedureActivity_ViewBinding implements Unbinder {
    private ProcedureActivity target;

    /**
     * Kept so that unbind can remove the click listener it installed.
     */
    private View view2131624424;

    @UiThread
    public ProcedureActivity_ViewBinding(ProcedureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProcedureActivity_ViewBinding(final ProcedureActivity target, View source) {
        this.target = target;

        View view;
        target.rlCarPicToolBar = Utils.findRequiredViewAsType(source, R.id.rl_carPic_toolBar, "field 'rlCarPicToolBar'", RelativeLayout.class);
        target.ctProcedureCt = Utils.findRequiredViewAsType(source, R.id.ct_procedure_ct, "field 'ctProcedureCt'", CompositeTool.class);
        view = Utils.findRequiredView(source, R.id.tv_procedure_save, "field 'tvProcedureSave' and method 'onClick'");
        target.tvProcedureSave = Utils.castView(view, R.id.tv_procedure_save, "field 'tvProcedureSave'", TextView.class);
        view2131624424 = view;
        // The debouncing listener drops taps that arrive in quick succession, so rapid repeat taps
        // do not each trigger onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProcedureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlCarPicToolBar = null;
        target.ctProcedureCt = null;
        target.tvProcedureSave = null;

        view2131624424.setOnClickListener(null);
        view2131624424 = null;
    }
}
