/*
 * Binds local CarBrandBean records into visited-history rows: the brand name goes into the name
 * text, and the icon is loaded by Glide with the constructor's context. It follows the same
 * pattern as HotAdapter but reads the local model and targets the history-visit view ids.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.local.model.CarBrandBean;

import java.util.List;

public class HotAdapter2 extends BaseQuickAdapter<CarBrandBean, BaseViewHolder> {

    private Context context;

    public HotAdapter2(Context context, int layoutResId, @Nullable List<CarBrandBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBrandBean item) {
        helper.setText(R.id.tv_histroyVisit_name, item.getName());
        ImageView ivIcon = helper.getView(R.id.iv_histroyVisit_icon);
        Glide.with(context)
                .load(item.getIcon())
                .into(ivIcon);
    }
}
