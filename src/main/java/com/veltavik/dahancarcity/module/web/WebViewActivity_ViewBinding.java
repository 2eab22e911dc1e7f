package com.veltavik.dahancarcity.module.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

/**
 * Binds WebViewActivity's views and routes the back, share and close icons to onClick.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Every view given a click listener, kept so unbind() can detach it.
   */
  private View ivWebViewBackView;
  private View ivWebViewShareView;
  private View ivWebViewCloseView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Looks up ids in the whole window, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing or has another view type; the message
    // names the field.
    view = Utils.findRequiredView(source, R.id.iv_webView_back, "field 'ivWebViewBack' and method 'onClick'");
    target.ivWebViewBack = Utils.castView(view, R.id.iv_webView_back, "field 'ivWebViewBack'", ImageView.class);
    ivWebViewBackView = view;
    // The debouncing listener drops further clicks until the main thread re-enables them, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_webView_share, "field 'ivWebViewShare' and method 'onClick'");
    target.ivWebViewShare = Utils.castView(view, R.id.iv_webView_share, "field 'ivWebViewShare'", ImageView.class);
    ivWebViewShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWebTitle = Utils.findRequiredViewAsType(source, R.id.tv_web_title, "field 'tvWebTitle'", TextView.class);
    target.flWebNoData = Utils.findRequiredViewAsType(source, R.id.fl_web_noData, "field 'flWebNoData'", FrameLayout.class);
    target.wvWebWv = Utils.findRequiredViewAsType(source, R.id.wv_web_wv, "field 'wvWebWv'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_webView_close, "method 'onClick'");
    ivWebViewCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWebViewBack = null;
    target.ivWebViewShare = null;
    target.tvWebTitle = null;
    target.flWebNoData = null;
    target.wvWebWv = null;

    // Detaching the listeners drops their references to the target.
    ivWebViewBackView.setOnClickListener(null);
    ivWebViewBackView = null;
    ivWebViewShareView.setOnClickListener(null);
    ivWebViewShareView = null;
    ivWebViewCloseView.setOnClickListener(null);
    ivWebViewCloseView = null;
  }
}
