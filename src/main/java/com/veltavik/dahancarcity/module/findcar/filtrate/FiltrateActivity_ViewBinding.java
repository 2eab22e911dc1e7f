/*
 * Wires the widgets of FiltrateActivity's filter screen to that activity's fields and routes their
 * clicks back into it. The constructor looks up each view by id under a root view, casts it to the
 * type its field expects, and stores it on the activity. For 31 of those views it also attaches a
 * debounced click listener that forwards the clicked view to either onMultiSelectionClick or
 * onClick, and it keeps a private reference to each of them. It then loads three string arrays
 * from resources into the activity. unbind() reverses this once: it nulls the activity's view
 * fields, detaches every listener and drops the private references.
 */
package com.veltavik.dahancarcity.module.findcar.filtrate;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.veltavik.dahancarcity.R;
import com.jaygoo.widget.RangeSeekBar;

/**
 * One instance serves one bind of one activity. Build it with a constructor, then call unbind() at
 * most once, after which the instance has no further use.
 */
public class FiltrateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind() runs. unbind() also reads it as the "already
     * cleared" flag, so it must never be reset to null anywhere else.
     */
    private FiltrateActivity target;

    /**
     * Each view field holds the same object that was also assigned to one of the target's fields.
     * They are kept here because unbind() nulls the target's fields first and still needs these
     * objects to remove their click listeners. Every field in this block is paired with exactly
     * one listener set in the constructor.
     */
    private View viewChinaVersion;
    private View viewUsaVersion;
    private View viewUsaVersionMiddleEastVersion;
    private View viewCanadaVersion;
    private View viewEuropeVersion;
    private View viewMexicoVersion;
    private View viewNationalStandard1;
    private View viewNationalStandard2;
    private View viewNationalStandard3;
    private View viewNationalStandard4;
    private View viewNationalStandard5;
    private View viewNationalStandardNoRule;
    private View viewManualTransmission;
    private View viewAutomaticCatch;
    private View viewBlackColor;
    private View viewWhiteColor;
    private View viewGreyColor;
    private View viewRedColor;
    private View viewGreenColor;
    private View viewYellowColor;
    private View viewSilveryColor;
    private View viewVioletColor;
    private View viewChampagneColor;
    private View viewOtherColor;
    private View viewBlueColor;
    /**
     * This field and viewReset are the only two whose listener calls target.onClick. All the other
     * view fields here forward to target.onMultiSelectionClick.
     */
    private View viewConfirm;
    private View viewAutomaticNoRule;
    private View viewReset;
    private View viewDomestic;
    private View viewImport;
    private View viewUsaVersionMadePlaceNoRule;

    /**
     * Must run on the main thread, because it reads the window and attaches listeners to views.
     */
    @UiThread
    public FiltrateActivity_ViewBinding(FiltrateActivity target) {
        // Uses the window's decor view as the search root, so any id under the activity's whole
        // window can be found. The content must already be inflated, e.g. after setContentView, or
        // the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root. If any lookup or cast throws partway through, the fields and
     * listeners bound before it stay set on the target, and no binder is returned that could
     * unbind them.
     */
    @UiThread
    public FiltrateActivity_ViewBinding(final FiltrateActivity target, View source) {
        // Stored before any lookup so that a fully built binder always knows which activity
        // unbind() must clear.
        this.target = target;

        // Scratch reference reused for every lookup. Each block first finds the view, then casts
        // that same object, then remembers it for unbind().
        View view;
        // Throws an IllegalStateException if no view with this id exists under source. The
        // description string goes into that error message, so a missing id is reported by field
        // and handler name rather than only by id.
        view = Utils.findRequiredView(source, R.id.stv_filtrate_chinaVersion, "field 'stvFiltrateChinaVersion' and method 'onMultiSelectionClick'");
        // Casts the view already found instead of searching again. If the layout declares another
        // widget type under this id, the cast fails with an error naming the field.
        target.stvFiltrateChinaVersion = Utils.castView(view, R.id.stv_filtrate_chinaVersion, "field 'stvFiltrateChinaVersion'", SuperTextView.class);
        // Kept so unbind() can later detach the listener from this exact view after the target's
        // field has been nulled.
        viewChinaVersion = view;
        // ButterKnife's debouncing listener shares one enable flag across all its instances. After
        // a click is accepted, further clicks on any such view are dropped until a re-enable
        // posted to the main thread runs. So two options tapped within that window deliver only
        // the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself, so the single onMultiSelectionClick handler can
                // tell the options apart by id. A tap here arrives with the
                // stv_filtrate_chinaVersion view as its argument.
                target.onMultiSelectionClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_filtrate_usaVersion, "field 'stvFiltrateUsaVersion' and method 'onMultiSelectionClick'");
        target.stvFiltrateUsaVersion = Utils.castView(view, R.id.stv_filtrate_usaVersion, "field 'stvFiltrateUsaVersion'", SuperTextView.class);
        viewUsaVersion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_filtrate_usaVersion_middleEastVersion, "field 'stvFiltrateUsaVersionMiddleEastVersion' and method 'onMultiSelectionClick'");
        target.stvFiltrateUsaVersionMiddleEastVersion = Utils.castView(view, R.id.stv_filtrate_usaVersion_middleEastVersion, "field 'stvFiltrateUsaVersionMiddleEastVersion'", SuperTextView.class);
        viewUsaVersionMiddleEastVersion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_filtrate_canadaVersion, "field 'stvFiltrateCanadaVersion' and method 'onMultiSelectionClick'");
        target.stvFiltrateCanadaVersion = Utils.castView(view, R.id.stv_filtrate_canadaVersion, "field 'stvFiltrateCanadaVersion'", SuperTextView.class);
        viewCanadaVersion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_filtrate_europeVersion, "field 'stvFiltrateEuropeVersion' and method 'onMultiSelectionClick'");
        target.stvFiltrateEuropeVersion = Utils.castView(view, R.id.stv_filtrate_europeVersion, "field 'stvFiltrateEuropeVersion'", SuperTextView.class);
        viewEuropeVersion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        // This block and the ones before it follow the same find, cast, store and listen steps.
        // Only the id, the target field and the stored view field change.
        view = Utils.findRequiredView(source, R.id.stv_filtrate_mexicoVersion, "field 'stvFiltrateMexicoVersion' and method 'onMultiSelectionClick'");
        target.stvFiltrateMexicoVersion = Utils.castView(view, R.id.stv_filtrate_mexicoVersion, "field 'stvFiltrateMexicoVersion'", SuperTextView.class);
        viewMexicoVersion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        // The nationalStandard1 to nationalStandard5 and nationalStandardNoRule options all report
        // to the same handler as the version options. Any grouping or exclusivity between them has
        // to be decided inside onMultiSelectionClick.
        view = Utils.findRequiredView(source, R.id.stv_filtrate_nationalStandard1, "field 'stvFiltrateNationalStandard1' and method 'onMultiSelectionClick'");
        target.stvFiltrateNationalStandard1 = Utils.castView(view, R.id.stv_filtrate_nationalStandard1, "field 'stvFiltrateNationalStandard1'", SuperTextView.class);
        viewNationalStandard1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_filtrate_nationalStandard2, "field 'stvFiltrateNationalStandard2' and method 'onMultiSelectionClick'");
        target.stvFiltrateNationalStandard2 = Utils.castView(view, R.id.stv_filtrate_nationalStandard2, "field 'stvFiltrateNationalStandard2'", SuperTextView.class);
        viewNationalStandard2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_filtrate_nationalStandard3, "field 'stvFiltrateNationalStandard3' and method 'onMultiSelectionClick'");
        target.stvFiltrateNationalStandard3 = Utils.castView(view, R.id.stv_filtrate_nationalStandard3, "field 'stvFiltrateNationalStandard3'", SuperTextView.class);
        viewNationalStandard3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_filtrate_nationalStandard4, "field 'stvFiltrateNationalStandard4' and method 'onMultiSelectionClick'");
        target.stvFiltrateNationalStandard4 = Utils.castView(view, R.id.stv_filtrate_nationalStandard4, "field 'stvFiltrateNationalStandard4'", SuperTextView.class);
        viewNationalStandard4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_filtrate_nationalStandard5, "field 'stvFiltrateNationalStandard5' and method 'onMultiSelectionClick'");
        target.stvFiltrateNationalStandard5 = Utils.castView(view, R.id.stv_filtrate_nationalStandard5, "field 'stvFiltrateNationalStandard5'", SuperTextView.class);
        viewNationalStandard5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_filtrate_nationalStandardNoRule, "field 'stvFiltrateNationalStandardNoRule' and method 'onMultiSelectionClick'");
        target.stvFiltrateNationalStandardNoRule = Utils.castView(view, R.id.stv_filtrate_nationalStandardNoRule, "field 'stvFiltrateNationalStandardNoRule'", SuperTextView.class);
        viewNationalStandardNoRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        // The manualTransmission, automaticCatch and automaticNoRule blocks are not next to each
        // other. automaticNoRule is bound further down, after seekbar1, but it uses the same
        // handler.
        view = Utils.findRequiredView(source, R.id.stv_filtrate_manualTransmission, "field 'stvFiltrateManualTransmission' and method 'onMultiSelectionClick'");
        target.stvFiltrateManualTransmission = Utils.castView(view, R.id.stv_filtrate_manualTransmission, "field 'stvFiltrateManualTransmission'", SuperTextView.class);
        viewManualTransmission = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_filtrate_automaticCatch, "field 'stvFiltrateAutomaticCatch' and method 'onMultiSelectionClick'");
        target.stvFiltrateAutomaticCatch = Utils.castView(view, R.id.stv_filtrate_automaticCatch, "field 'stvFiltrateAutomaticCatch'", SuperTextView.class);
        viewAutomaticCatch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        // The colour options from black to blue are 11 separate views, each with its own listener
        // and stored field, so adding a colour means adding a block here and a matching pair of
        // lines in unbind().
        view = Utils.findRequiredView(source, R.id.stv_filtrate_blackColor, "field 'stvFiltrateBlackColor' and method 'onMultiSelectionClick'");
        target.stvFiltrateBlackColor = Utils.castView(view, R.id.stv_filtrate_blackColor, "field 'stvFiltrateBlackColor'", SuperTextView.class);
        viewBlackColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_filtrate_whiteColor, "field 'stvFiltrateWhiteColor' and method 'onMultiSelectionClick'");
        target.stvFiltrateWhiteColor = Utils.castView(view, R.id.stv_filtrate_whiteColor, "field 'stvFiltrateWhiteColor'", SuperTextView.class);
        viewWhiteColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_filtrate_greyColor, "field 'stvFiltrateGreyColor' and method 'onMultiSelectionClick'");
        target.stvFiltrateGreyColor = Utils.castView(view, R.id.stv_filtrate_greyColor, "field 'stvFiltrateGreyColor'", SuperTextView.class);
        viewGreyColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_filtrate_redColor, "field 'stvFiltrateRedColor' and method 'onMultiSelectionClick'");
        target.stvFiltrateRedColor = Utils.castView(view, R.id.stv_filtrate_redColor, "field 'stvFiltrateRedColor'", SuperTextView.class);
        viewRedColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_filtrate_greenColor, "field 'stvFiltrateGreenColor' and method 'onMultiSelectionClick'");
        target.stvFiltrateGreenColor = Utils.castView(view, R.id.stv_filtrate_greenColor, "field 'stvFiltrateGreenColor'", SuperTextView.class);
        viewGreenColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_filtrate_yellowColor, "field 'stvFiltrateYellowColor' and method 'onMultiSelectionClick'");
        target.stvFiltrateYellowColor = Utils.castView(view, R.id.stv_filtrate_yellowColor, "field 'stvFiltrateYellowColor'", SuperTextView.class);
        viewYellowColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_filtrate_silveryColor, "field 'stvFiltrateSilveryColor' and method 'onMultiSelectionClick'");
        target.stvFiltrateSilveryColor = Utils.castView(view, R.id.stv_filtrate_silveryColor, "field 'stvFiltrateSilveryColor'", SuperTextView.class);
        viewSilveryColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_filtrate_violetColor, "field 'stvFiltrateVioletColor' and method 'onMultiSelectionClick'");
        target.stvFiltrateVioletColor = Utils.castView(view, R.id.stv_filtrate_violetColor, "field 'stvFiltrateVioletColor'", SuperTextView.class);
        viewVioletColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_filtrate_champagneColor, "field 'stvFiltrateChampagneColor' and method 'onMultiSelectionClick'");
        target.stvFiltrateChampagneColor = Utils.castView(view, R.id.stv_filtrate_champagneColor, "field 'stvFiltrateChampagneColor'", SuperTextView.class);
        viewChampagneColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_filtrate_otherColor, "field 'stvFiltrateOtherColor' and method 'onMultiSelectionClick'");
        target.stvFiltrateOtherColor = Utils.castView(view, R.id.stv_filtrate_otherColor, "field 'stvFiltrateOtherColor'", SuperTextView.class);
        viewOtherColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_filtrate_blueColor, "field 'stvFiltrateBlueColor' and method 'onMultiSelectionClick'");
        target.stvFiltrateBlueColor = Utils.castView(view, R.id.stv_filtrate_blueColor, "field 'stvFiltrateBlueColor'", SuperTextView.class);
        viewBlueColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        // Confirm is bound as a Button, not a SuperTextView, so a layout change of its widget type
        // would fail at the cast with this field named.
        view = Utils.findRequiredView(source, R.id.btn_filtrate_confirm, "field 'btnFiltrateConfirm' and method 'onClick'");
        target.btnFiltrateConfirm = Utils.castView(view, R.id.btn_filtrate_confirm, "field 'btnFiltrateConfirm'", Button.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Confirm and reset share onClick, which must tell them apart by the id of p0.
                target.onClick(p0);
            }
        });

        // Looks up and casts in one call. No listener is attached here and no view field is kept,
        // so unbind() only nulls the target's field for this view.
        target.seekbar1 = Utils.findRequiredViewAsType(source, R.id.seekbar1, "field 'seekbar1'", RangeSeekBar.class);

        view = Utils.findRequiredView(source, R.id.stv_filtrate_automaticNoRule, "field 'stvFiltrateAutomaticNoRule' and method 'onMultiSelectionClick'");
        target.stvFiltrateAutomaticNoRule = Utils.castView(view, R.id.stv_filtrate_automaticNoRule, "field 'stvFiltrateAutomaticNoRule'", SuperTextView.class);
        viewAutomaticNoRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        // Bound after automaticNoRule and seekbar1. The lookup order only affects which fields are
        // already set if an earlier required view is missing.
        view = Utils.findRequiredView(source, R.id.btn_filtrate_reset, "field 'btnFiltrateReset' and method 'onClick'");
        target.btnFiltrateReset = Utils.castView(view, R.id.btn_filtrate_reset, "field 'btnFiltrateReset'", Button.class);
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Bound as a field only, with no listener attached here. Any click handling for this view
        // has to be set up elsewhere.
        target.ivBaseBack = Utils.findRequiredViewAsType(source, R.id.iv_base_back, "field 'ivBaseBack'", ImageView.class);

        // The domestic and import options use the same multi-selection handler as every other
        // option view.
        view = Utils.findRequiredView(source, R.id.stv_filtrate_domestic, "field 'stvFiltrateDomestic' and method 'onMultiSelectionClick'");
        target.stvFiltrateDomestic = Utils.castView(view, R.id.stv_filtrate_domestic, "field 'stvFiltrateDomestic'", SuperTextView.class);
        viewDomestic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_filtrate_import, "field 'stvFiltrateImport' and method 'onMultiSelectionClick'");
        target.stvFiltrateImport = Utils.castView(view, R.id.stv_filtrate_import, "field 'stvFiltrateImport'", SuperTextView.class);
        viewImport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        // This is the last view that gets a listener, so it is the last of the 31 view fields that
        // unbind() clears.
        view = Utils.findRequiredView(source, R.id.stv_filtrate_usaVersion_madePlaceNoRule, "field 'stvFiltrateUsaVersionMadePlaceNoRule' and method 'onMultiSelectionClick'");
        target.stvFiltrateUsaVersionMadePlaceNoRule = Utils.castView(view, R.id.stv_filtrate_usaVersion_madePlaceNoRule, "field 'stvFiltrateUsaVersionMadePlaceNoRule'", SuperTextView.class);
        viewUsaVersionMadePlaceNoRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMultiSelectionClick(p0);
            }
        });

        // The layouts, seek bars and tip text views bound from here on are only assigned to
        // fields. None gets a listener or a stored view field.
        target.llFiltratePlaceOfOrigin = Utils.findRequiredViewAsType(source, R.id.ll_filtrate_placeOfOrigin, "field 'llFiltratePlaceOfOrigin'", LinearLayout.class);
        target.seekbar2 = Utils.findRequiredViewAsType(source, R.id.seekbar2, "field 'seekbar2'", RangeSeekBar.class);
        target.llFiltrateMileage = Utils.findRequiredViewAsType(source, R.id.ll_filtrate_mileage, "field 'llFiltrateMileage'", LinearLayout.class);
        target.seekbar3 = Utils.findRequiredViewAsType(source, R.id.seekbar3, "field 'seekbar3'", RangeSeekBar.class);
        target.llFiltrateAutoAge = Utils.findRequiredViewAsType(source, R.id.ll_filtrate_autoAge, "field 'llFiltrateAutoAge'", LinearLayout.class);
        // Three tip text views are bound separately. Each must exist under source, or binding
        // stops at that view.
        target.tvFiltrateTip1 = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_tip1, "field 'tvFiltrateTip1'", TextView.class);
        target.tvFiltrateTip2 = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_tip2, "field 'tvFiltrateTip2'", TextView.class);
        target.tvFiltrateTip3 = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_tip3, "field 'tvFiltrateTip3'", TextView.class);
        target.llFiltrateVersion = Utils.findRequiredViewAsType(source, R.id.ll_filtrate_version, "field 'llFiltrateVersion'", LinearLayout.class);
        // The arrays come from the resources of the source view's context, not from the target
        // directly.
        Context context = source.getContext();
        Resources res = context.getResources();
        // The arrays are not set to null in unbind(). They stay available to the activity after
        // the views are released.
        target.mileageArray = res.getStringArray(R.array.mileage);
        // Like the mileage array, this is read once at bind time. Later changes to the resources
        // need a new bind before the activity sees them.
        target.autoAgeArray = res.getStringArray(R.array.auto_age);
        // This is the last step of the constructor. The three arrays are assigned only after every
        // required view has been found.
        target.displacementArray = res.getStringArray(R.array.displacement);
    }

    /**
     * Subclasses that override this must call it through super, or the target keeps its view
     * references and the views keep their listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        FiltrateActivity target = this.target;
        // Prevents a second unbind. Without this check, the listener-clearing calls below would
        // hit view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later step throws, a repeated call still
        // reports that the bindings were cleared instead of running again.
        this.target = null;

        // Nulls every view field that the constructor assigned on the target. The three string
        // arrays are left out of this list.
        target.stvFiltrateChinaVersion = null;
        target.stvFiltrateUsaVersion = null;
        target.stvFiltrateUsaVersionMiddleEastVersion = null;
        target.stvFiltrateCanadaVersion = null;
        target.stvFiltrateEuropeVersion = null;
        target.stvFiltrateMexicoVersion = null;
        target.stvFiltrateNationalStandard1 = null;
        target.stvFiltrateNationalStandard2 = null;
        target.stvFiltrateNationalStandard3 = null;
        target.stvFiltrateNationalStandard4 = null;
        target.stvFiltrateNationalStandard5 = null;
        target.stvFiltrateNationalStandardNoRule = null;
        target.stvFiltrateManualTransmission = null;
        target.stvFiltrateAutomaticCatch = null;
        target.stvFiltrateBlackColor = null;
        target.stvFiltrateWhiteColor = null;
        target.stvFiltrateGreyColor = null;
        target.stvFiltrateRedColor = null;
        target.stvFiltrateGreenColor = null;
        target.stvFiltrateYellowColor = null;
        target.stvFiltrateSilveryColor = null;
        target.stvFiltrateVioletColor = null;
        target.stvFiltrateChampagneColor = null;
        target.stvFiltrateOtherColor = null;
        target.stvFiltrateBlueColor = null;
        target.btnFiltrateConfirm = null;
        target.seekbar1 = null;
        target.stvFiltrateAutomaticNoRule = null;
        target.btnFiltrateReset = null;
        target.ivBaseBack = null;
        target.stvFiltrateDomestic = null;
        target.stvFiltrateImport = null;
        target.stvFiltrateUsaVersionMadePlaceNoRule = null;
        target.llFiltratePlaceOfOrigin = null;
        target.seekbar2 = null;
        target.llFiltrateMileage = null;
        target.seekbar3 = null;
        target.llFiltrateAutoAge = null;
        target.tvFiltrateTip1 = null;
        target.tvFiltrateTip2 = null;
        target.tvFiltrateTip3 = null;
        // After this line, the target keeps no reference to any bound widget. The remaining steps
        // only undo the listeners.
        target.llFiltrateVersion = null;

        // Each anonymous listener captures the final target parameter. Removing it stops this view
        // from keeping the activity reachable after the activity is finished.
        viewChinaVersion.setOnClickListener(null);
        viewChinaVersion = null;
        viewUsaVersion.setOnClickListener(null);
        viewUsaVersion = null;
        viewUsaVersionMiddleEastVersion.setOnClickListener(null);
        viewUsaVersionMiddleEastVersion = null;
        viewCanadaVersion.setOnClickListener(null);
        viewCanadaVersion = null;
        viewEuropeVersion.setOnClickListener(null);
        viewEuropeVersion = null;
        viewMexicoVersion.setOnClickListener(null);
        viewMexicoVersion = null;
        viewNationalStandard1.setOnClickListener(null);
        viewNationalStandard1 = null;
        viewNationalStandard2.setOnClickListener(null);
        viewNationalStandard2 = null;
        viewNationalStandard3.setOnClickListener(null);
        viewNationalStandard3 = null;
        viewNationalStandard4.setOnClickListener(null);
        viewNationalStandard4 = null;
        viewNationalStandard5.setOnClickListener(null);
        viewNationalStandard5 = null;
        viewNationalStandardNoRule.setOnClickListener(null);
        viewNationalStandardNoRule = null;
        viewManualTransmission.setOnClickListener(null);
        viewManualTransmission = null;
        viewAutomaticCatch.setOnClickListener(null);
        viewAutomaticCatch = null;
        viewBlackColor.setOnClickListener(null);
        viewBlackColor = null;
        viewWhiteColor.setOnClickListener(null);
        viewWhiteColor = null;
        viewGreyColor.setOnClickListener(null);
        viewGreyColor = null;
        viewRedColor.setOnClickListener(null);
        viewRedColor = null;
        viewGreenColor.setOnClickListener(null);
        viewGreenColor = null;
        viewYellowColor.setOnClickListener(null);
        viewYellowColor = null;
        viewSilveryColor.setOnClickListener(null);
        viewSilveryColor = null;
        viewVioletColor.setOnClickListener(null);
        viewVioletColor = null;
        viewChampagneColor.setOnClickListener(null);
        viewChampagneColor = null;
        viewOtherColor.setOnClickListener(null);
        viewOtherColor = null;
        viewBlueColor.setOnClickListener(null);
        viewBlueColor = null;
        // The confirm and reset listeners are cleared the same way as the option listeners, even
        // though they forward to onClick.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewAutomaticNoRule.setOnClickListener(null);
        viewAutomaticNoRule = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewDomestic.setOnClickListener(null);
        viewDomestic = null;
        viewImport.setOnClickListener(null);
        viewImport = null;
        // Clears the last stored view. After this, the binder holds neither the target nor any
        // view.
        viewUsaVersionMadePlaceNoRule.setOnClickListener(null);
        viewUsaVersionMadePlaceNoRule = null;
    }
}
