/*
 * Shows procedure documents as rows of two texts: the KeyValueBean key as the name and its value
 * exactly as given, with no conversion or lookup in between.
 */
package com.veltavik.dahancarcity.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.KeyValueBean;

import java.util.List;

/**
 * One row per procedure document: its name and whether it is present.
 */
public class ProcesureAdapter extends BaseQuickAdapter<KeyValueBean, BaseViewHolder> {
    public ProcesureAdapter(int layoutResId, @Nullable List<KeyValueBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyValueBean item) {
        helper.setText(R.id.tv_procesureItem_key, item.key);
        // Whatever text value holds is shown unchanged, so callers supply the final wording.
        helper.setText(R.id.tv_procesureItem_value, item.value);
    }
}
