/*
 * Declares a list adapter for CustomerManagerBean rows whose convert binds nothing, so each row
 * shows its layout exactly as inflated.
 */
package com.veltavik.dahancarcity.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.api.bean.CustomerManagerBean;

import java.util.List;

public class CustomerManagerAdapter extends BaseQuickAdapter<CustomerManagerBean, BaseViewHolder> {
    public CustomerManagerAdapter(int layoutResId, @Nullable List<CustomerManagerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerManagerBean item) {

    }
}
