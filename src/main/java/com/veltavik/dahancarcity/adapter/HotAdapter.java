/*
 * Binds hot-brand items from the API brand model into rows. Each row gets the brand name as text,
 * and the brand icon URL is loaded by Glide into its image view using the context given at
 * construction. Glide ties each load to its view, so a recycled row replaces the earlier request.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.CarBrandBean;

import java.util.List;

public class HotAdapter extends BaseQuickAdapter<CarBrandBean.DataBean.FcharsBean.BrandsBean, BaseViewHolder> {

    private Context context;

    public HotAdapter(Context context, int layoutResId, @Nullable List<CarBrandBean.DataBean.FcharsBean.BrandsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBrandBean.DataBean.FcharsBean.BrandsBean item) {
        helper.setText(R.id.tv_hotBrands_name, item.getName());
        ImageView ivIcon = helper.getView(R.id.iv_hotBrands_icon);
        Glide.with(context)
                .load(item.getIcon())
                .into(ivIcon);
    }
}
