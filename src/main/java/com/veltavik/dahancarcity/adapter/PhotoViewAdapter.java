/*
 * Feeds a pager with one image page per URL. instantiateItem builds a full-size ImageView, starts
 * a Glide load into it and adds it to the container. destroyItem removes that same view when the
 * pager drops the page.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * One full-screen picture per URL, built in code and loaded with Glide.
 */
public class PhotoViewAdapter extends PagerAdapter {

    private Context context;

    private List<String> urls;

    public PhotoViewAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so checking identity is enough
        // to match them.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // fitCenter scales the whole picture to fit inside the page without cropping.
        Glide.with(context).load(urls.get(position)).apply(new RequestOptions().fitCenter()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
