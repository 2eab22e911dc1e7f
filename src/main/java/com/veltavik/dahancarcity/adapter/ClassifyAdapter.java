/*
 * Binds home page category items into grid cells: for each ClassifyBean the adapter sets its icon
 * on the image view and its name as the caption, inside the row layout that the caller passes to
 * the constructor.
 */
package com.veltavik.dahancarcity.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.ClassifyBean;

import java.util.List;

/**
 * Home page category cells: an icon with its label under it.
 */
public class ClassifyAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {
    public ClassifyAdapter(int layoutResId, @Nullable List<ClassifyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_classifyItem_icon);
        // item.icon is passed straight to setImageResource, so it must be a drawable resource id.
        ivIcon.setImageResource(item.icon);
        helper.setText(R.id.tv_classifyItem_name, item.name);
    }
}
