/*
 * Renders a sectioned car configuration list. Header rows put the section header into a text view,
 * and content rows put the wrapped entry's name on the left and its value on the right of one
 * SuperTextView.
 */
package com.veltavik.dahancarcity.adapter;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.CarConfigSectionBean;

import java.util.List;

public class CarConfigAdapter extends BaseSectionQuickAdapter<CarConfigSectionBean, BaseViewHolder> {
    public CarConfigAdapter(int layoutResId, int sectionHeadResId, List<CarConfigSectionBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CarConfigSectionBean item) {
        helper.setText(R.id.tv_carConfigSectionItem_info,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarConfigSectionBean item) {
        // Name and value go into the same SuperTextView, so each entry takes one row.
        SuperTextView stv = helper.getView(R.id.stv_carConfigItem_info);
        stv.setLeftString(item.t.getName());
        stv.setRightString(item.t.getValue());
    }
}
