/*
 * Binds SettingActivity's views by id, taking them either from the activity's window or from a
 * given root view. It wires ten of them to debounced listeners that pass the tapped view to
 * onClick(View), and it loads the app name string into the activity. The constructor does all of
 * this in one pass and throws at the first missing or mistyped id. unbind() then nulls the
 * activity's view fields and removes each listener through the views kept in this class. Binding
 * must come after the layout is set, and unbind() may run only once.
 */
package com.veltavik.dahancarcity.module.merchant.setting;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.veltavik.dahancarcity.R;

/**
 * Binds SettingActivity's rows, routes their clicks to onClick(View) and reads the app name.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses it as the only sign that the binding is
   * still live.
   */
  private SettingActivity target;

  /**
   * Every view given a click listener, kept so unbind() can detach it.
   */
  private View stvSettingChangePwdView;
  /**
   * Kept as a plain View because unbind() only needs setOnClickListener; the typed reference lives
   * in the activity's field.
   */
  private View stvSettingInvitationView;
  private View stvSettingAdviseView;
  private View stvSettingServiceView;
  private View stvSettingHelpView;
  private View stvSettingCopyrightView;
  private View stvSettingAboutView;
  private View stvSettingClearCacheView;
  private View stvSettingExitLoginView;
  private View btnSettingGetTokenView;

  /**
   * Convenience form for activities; it delegates to the two-argument constructor, which does all
   * the work.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Looks up ids in the whole window, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that holds every id below, such as the decor view passed by the other
   * constructor. target is final because each anonymous listener captures it.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Overwritten for every clickable view; each listener closes over target, not this variable.
    View view;
    // The required lookups throw when an id is missing or has another view type; the message
    // names the field.
    view = Utils.findRequiredView(source, R.id.stv_setting_changePwd, "field 'stvSettingChangePwd' and method 'onClick'");
    // castView checks the type of the view just found. The lookup's message names the method too,
    // because a listener follows.
    target.stvSettingChangePwd = Utils.castView(view, R.id.stv_setting_changePwd, "field 'stvSettingChangePwd'", SuperTextView.class);
    stvSettingChangePwdView = view;
    // The debouncing listener drops further clicks until the main thread re-enables them, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row in this class forwards the tapped view, so the activity's single onClick(View)
        // learns which one fired.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_setting_invitation, "field 'stvSettingInvitation' and method 'onClick'");
    target.stvSettingInvitation = Utils.castView(view, R.id.stv_setting_invitation, "field 'stvSettingInvitation'", SuperTextView.class);
    stvSettingInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_setting_advise, "field 'stvSettingAdvise' and method 'onClick'");
    target.stvSettingAdvise = Utils.castView(view, R.id.stv_setting_advise, "field 'stvSettingAdvise'", SuperTextView.class);
    stvSettingAdviseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_setting_service, "field 'stvSettingService' and method 'onClick'");
    target.stvSettingService = Utils.castView(view, R.id.stv_setting_service, "field 'stvSettingService'", SuperTextView.class);
    stvSettingServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_setting_help, "field 'stvSettingHelp' and method 'onClick'");
    target.stvSettingHelp = Utils.castView(view, R.id.stv_setting_help, "field 'stvSettingHelp'", SuperTextView.class);
    stvSettingHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_setting_copyright, "field 'stvSettingCopyright' and method 'onClick'");
    target.stvSettingCopyright = Utils.castView(view, R.id.stv_setting_copyright, "field 'stvSettingCopyright'", SuperTextView.class);
    stvSettingCopyrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_setting_about, "field 'stvSettingAbout' and method 'onClick'");
    target.stvSettingAbout = Utils.castView(view, R.id.stv_setting_about, "field 'stvSettingAbout'", SuperTextView.class);
    stvSettingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_setting_clearCache, "field 'stvSettingClearCache' and method 'onClick'");
    target.stvSettingClearCache = Utils.castView(view, R.id.stv_setting_clearCache, "field 'stvSettingClearCache'", SuperTextView.class);
    stvSettingClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The version row only shows text: it is looked up with its type but gets no listener and no
    // kept view.
    target.stvSettingVersionName = Utils.findRequiredViewAsType(source, R.id.stv_setting_versionName, "field 'stvSettingVersionName'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.stv_setting_exitLogin, "field 'stvSettingExitLogin' and method 'onClick'");
    target.stvSettingExitLogin = Utils.castView(view, R.id.stv_setting_exitLogin, "field 'stvSettingExitLogin'", SuperTextView.class);
    stvSettingExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_getToken, "field 'btnSettingGetToken' and method 'onClick'");
    // Cast to Button rather than SuperTextView, so a layout that uses another view type for this
    // id fails here.
    target.btnSettingGetToken = Utils.castView(view, R.id.btn_setting_getToken, "field 'btnSettingGetToken'", Button.class);
    btnSettingGetTokenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The context comes from source, which for the one-argument form is the activity's decor view.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once, after all views are bound. unbind() leaves appName set because it holds no view
    // reference.
    target.appName = res.getString(R.string.app_name);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the activity's fields can be cleared after this.target is set to null.
    SettingActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other cleanup so that a repeat call is caught by the check above.
    this.target = null;

    // Eleven fields are cleared here, including the version row that has no listener; appName is
    // left as it is.
    target.stvSettingChangePwd = null;
    target.stvSettingInvitation = null;
    target.stvSettingAdvise = null;
    target.stvSettingService = null;
    target.stvSettingHelp = null;
    target.stvSettingCopyright = null;
    target.stvSettingAbout = null;
    target.stvSettingClearCache = null;
    target.stvSettingVersionName = null;
    target.stvSettingExitLogin = null;
    target.btnSettingGetToken = null;

    // Detaching the listeners drops their references to the target.
    stvSettingChangePwdView.setOnClickListener(null);
    // Each stored view is dropped after its listener is removed, leaving this binding with no view
    // references.
    stvSettingChangePwdView = null;
    stvSettingInvitationView.setOnClickListener(null);
    stvSettingInvitationView = null;
    stvSettingAdviseView.setOnClickListener(null);
    stvSettingAdviseView = null;
    stvSettingServiceView.setOnClickListener(null);
    stvSettingServiceView = null;
    stvSettingHelpView.setOnClickListener(null);
    stvSettingHelpView = null;
    stvSettingCopyrightView.setOnClickListener(null);
    stvSettingCopyrightView = null;
    stvSettingAboutView.setOnClickListener(null);
    stvSettingAboutView = null;
    stvSettingClearCacheView.setOnClickListener(null);
    stvSettingClearCacheView = null;
    stvSettingExitLoginView.setOnClickListener(null);
    stvSettingExitLoginView = null;
    // The token button is detached last, in the same order its listener was set.
    btnSettingGetTokenView.setOnClickListener(null);
    btnSettingGetTokenView = null;
  }
}
