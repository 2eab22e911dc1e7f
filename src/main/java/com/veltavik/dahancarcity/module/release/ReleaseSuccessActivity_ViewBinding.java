/*
 * Binds ReleaseSuccessActivity's views and strings from a root view, and routes clicks on both
 * buttons to onViewClicked. The unbind method detaches those listeners again and clears the fields
 * it filled.
 */
package com.veltavik.dahancarcity.module.release;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.veltavik.dahancarcity.R;

public class ReleaseSuccessActivity_ViewBinding implements Unbinder {
  private ReleaseSuccessActivity target;

  private View releaseCarAuthView;
  private View releaseCarCloseView;

  @UiThread
  public ReleaseSuccessActivity_ViewBinding(ReleaseSuccessActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseSuccessActivity_ViewBinding(final ReleaseSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // the wrong type.
    target.tvReleaseSuccessTip1 = Utils.findRequiredViewAsType(source, R.id.tv_releaseSuccess_tip1, "field 'tvReleaseSuccessTip1'", TextView.class);
    target.tvReleaseSuccessTip2 = Utils.findRequiredViewAsType(source, R.id.tv_releaseSuccess_tip2, "field 'tvReleaseSuccessTip2'", TextView.class);
    target.tvReleaseSuccessTip3 = Utils.findRequiredViewAsType(source, R.id.tv_releaseSuccess_tip3, "field 'tvReleaseSuccessTip3'", TextView.class);
    // The auth button is looked up once, then cast for the field and kept in releaseCarAuthView so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.sb_releaseCar_auth, "field 'sbReleaseCarAuth' and method 'onViewClicked'");
    target.sbReleaseCarAuth = Utils.castView(view, R.id.sb_releaseCar_auth, "field 'sbReleaseCarAuth'", SuperButton.class);
    releaseCarAuthView = view;
    // The debouncing listener drops repeated taps that arrive before the first one has been
    // handled, so one burst sends a single auth request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_releaseCar_close, "field 'sbReleaseCarClose' and method 'onViewClicked'");
    target.sbReleaseCarClose = Utils.castView(view, R.id.sb_releaseCar_close, "field 'sbReleaseCarClose'", SuperButton.class);
    releaseCarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The strings come from the root view's context, so they match the resources the views were
    // inflated with.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.tip1 = res.getString(R.string.release_success_tip1);
    target.tip2 = res.getString(R.string.release_success_tip2);
    target.tip3 = res.getString(R.string.release_success_tip3);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseSuccessActivity target = this.target;
    // A second unbind call throws instead of failing later on null views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvReleaseSuccessTip1 = null;
    target.tvReleaseSuccessTip2 = null;
    target.tvReleaseSuccessTip3 = null;
    target.sbReleaseCarAuth = null;
    target.sbReleaseCarClose = null;

    // Removing the listeners stops the anonymous classes from holding on to the cleared activity.
    releaseCarAuthView.setOnClickListener(null);
    releaseCarAuthView = null;
    releaseCarCloseView.setOnClickListener(null);
    releaseCarCloseView = null;
  }
}
