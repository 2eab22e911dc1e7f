/*
 * Shows a list of featured car dealers built from banner entries. Each row gets the dealer's name
 * and shop name as text, and Glide loads a photo and a round icon image into the two image views.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.BannerBean;

import java.util.List;

public class ExcellentCarDealerAdapter extends BaseQuickAdapter<BannerBean.DataBean.BannersBean, BaseViewHolder> {

    /**
     * Kept only so Glide can start its image loads.
     */
    private Context context;

    public ExcellentCarDealerAdapter(Context context, int layoutResId, @Nullable List<BannerBean.DataBean.BannersBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean.DataBean.BannersBean item) {
        ImageView iv_excellentCarDealer_photo = helper.getView(R.id.iv_excellentCarDealer_photo);
        ImageView civ_excellentCarDealer_icon = helper.getView(R.id.civ_excellentCarDealer_icon);
        helper.setText(R.id.tv_excellentCarDealer_name,item.getHeadName());
        helper.setText(R.id.tv_excellentCarDealer_storeName,item.getHeadShopName());
        // The photo comes from getImg and the icon from getHeaderImg, so swapping these calls
        // would swap the images.
        Glide.with(context).load(item.getImg()).into(iv_excellentCarDealer_photo);
        Glide.with(context).load(item.getHeaderImg()).into(civ_excellentCarDealer_icon);
    }
}
