/*
 * Shows each report-reason bean as one selectable text row, copying the bean's checked flag onto
 * the view's selected state every time a row is bound.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.RepoRtCarReasonBean;

import java.util.List;

public class RepostCarAdapter extends BaseQuickAdapter<RepoRtCarReasonBean, BaseViewHolder> {


    private int checkedColor;
    private int unCheckedColor;

    public RepostCarAdapter(Context context, int layoutResId, @Nullable List<RepoRtCarReasonBean> data) {
        super(layoutResId, data);
        checkedColor = context.getResources().getColor(R.color.theme);
        unCheckedColor = context.getResources().getColor(R.color.white);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepoRtCarReasonBean item) {
        // The item layout's root view must be a TextView, or this cast throws ClassCastException.
        TextView tv = (TextView) helper.itemView;
        tv.setText(item.getDesc());
        // Both branches set the selected state, so a recycled row never keeps the previous
        // reason's selection.
        if (item.isChecked()) {
            tv.setSelected(true);
        } else {
            tv.setSelected(false);
        }
    }

}
