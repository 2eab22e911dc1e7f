/*
 * Binds garage-manager entries to list rows, each showing the entry's name text and its icon; no
 * click targets or other state are set here.
 */
package com.veltavik.dahancarcity.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.GarageManagerBean;

import java.util.List;

public class GarageManagerAdapter extends BaseQuickAdapter<GarageManagerBean, BaseViewHolder> {


    public GarageManagerAdapter(int layoutResId, @Nullable List<GarageManagerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GarageManagerBean item) {
        helper.setText(R.id.tv_garageManagerItem_name, item.name);
        ImageView ivIcon = helper.getView(R.id.iv_garageManagerItem_icon);
        // iconRes is passed straight to the image view as a drawable resource id.
        ivIcon.setImageResource(item.iconRes);
    }
}
