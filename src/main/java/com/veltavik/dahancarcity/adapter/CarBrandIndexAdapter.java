/*
 * Fills a sectioned brand list. Header rows show the header string of a CarBeanBean2, and content
 * rows show the wrapped brand's name and load its icon with Glide. The base section adapter calls
 * convertHead for header items and convert for content items.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.CarBeanBean2;

import java.util.List;

public class CarBrandIndexAdapter extends BaseSectionQuickAdapter<CarBeanBean2, BaseViewHolder> {


    /**
     * Set only by the four-argument constructor and left null by the three-argument one.
     */
    private Context context;

    public CarBrandIndexAdapter(int layoutResId, int sectionHeadResId, List<CarBeanBean2> data, Context context) {
        super(layoutResId, sectionHeadResId, data);
        this.context = context;
    }

    public CarBrandIndexAdapter(int layoutResId, int sectionHeadResId, List<CarBeanBean2> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CarBeanBean2 item) {
        // Header rows read only the header string; the brand wrapped in t is used by content rows
        // alone.
        helper.setText(R.id.tv_brand_fchar,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBeanBean2 item) {
        ImageView ivBrandIcon = helper.getView(R.id.iv_brandInfo_brandIcon);
        helper.setText(R.id.tv_brandInfo_brandName,item.t.getName());
        // The icon is loaded through the context set by the four-argument constructor, or the view's context otherwise.
        Glide.with(context != null ? context : ivBrandIcon.getContext()).load(item.t.getIcon()).into(ivBrandIcon);
    }
}
