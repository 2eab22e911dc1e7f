/*
 * Binds each CarBaseInfoBean to one row by writing its key and its value into two text views of
 * the layout the caller passes in.
 */
package com.veltavik.dahancarcity.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.CarBaseInfoBean;

import java.util.List;

public class CarBaseInfoAdapter extends BaseQuickAdapter<CarBaseInfoBean, BaseViewHolder> {
    public CarBaseInfoAdapter(int layoutResId, @Nullable List<CarBaseInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBaseInfoBean item) {
        // Both fields are written unchanged, so the row shows exactly the strings the bean holds.
        helper.setText(R.id.tv_baseInfo_key,item.key);
        helper.setText(R.id.tv_baseInfo_value,item.value);
    }
}
