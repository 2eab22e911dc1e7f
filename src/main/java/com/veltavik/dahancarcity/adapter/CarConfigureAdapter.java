package com.veltavik.dahancarcity.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.KeyValueBean;

import java.util.List;

/**
 * One cell per "good configuration": the key is its name, the value its drawable id as a string
 * ("-1" for an unknown code).
 */
public class CarConfigureAdapter extends BaseQuickAdapter<KeyValueBean, BaseViewHolder> {
    public CarConfigureAdapter(int layoutResId, @Nullable List<KeyValueBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyValueBean item) {
        helper.setText(R.id.tv_carConfigeItem_name, item.key);
        ImageView ivIcon = helper.getView(R.id.iv_carConfigeItem_icon);
        int icon = Integer.parseInt(item.value);
        // An unknown code has no icon, so the cell keeps only its caption.
        if (icon > 0) {
            ivIcon.setImageResource(icon);
            ivIcon.setVisibility(View.VISIBLE);
        } else {
            ivIcon.setVisibility(View.INVISIBLE);
        }
    }
}
