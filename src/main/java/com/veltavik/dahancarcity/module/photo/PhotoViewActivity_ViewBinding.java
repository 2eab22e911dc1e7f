package com.veltavik.dahancarcity.module.photo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;

/**
 * Fills and clears PhotoViewActivity's view fields.
 */
public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    // Looks up ids in the whole window, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
    this.target = target;

    // The required lookups throw when an id is missing or has another view type; the message
    // names the field.
    target.vpPhotoViewPhoto = Utils.findRequiredViewAsType(source, R.id.vp_photoView_photo, "field 'vpPhotoViewPhoto'", ViewPager.class);
    target.tvPhotoViewCurrentItem = Utils.findRequiredViewAsType(source, R.id.tv_photoView_currentItem, "field 'tvPhotoViewCurrentItem'", TextView.class);
    target.tvPhotoViewMaxItem = Utils.findRequiredViewAsType(source, R.id.tv_photoView_maxItem, "field 'tvPhotoViewMaxItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPhotoViewPhoto = null;
    target.tvPhotoViewCurrentItem = null;
    target.tvPhotoViewMaxItem = null;
  }
}
