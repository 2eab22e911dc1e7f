/*
 * Displays each banner item by casting it to a String path or URL and having Glide load it into
 * the ImageView; non-String items throw ClassCastException.
 */
package com.veltavik.dahancarcity.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String pathStr = (String) path;
        Glide.with(context).load(pathStr).into(imageView);
    }

}
