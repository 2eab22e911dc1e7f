/*
 * Renders a sectioned model list. Header rows show the header string as the left text of a
 * SuperTextView, and content rows write the wrapped model's name into the view cb_carModelItem_cb.
 */
package com.veltavik.dahancarcity.adapter;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.CarModelBean2;

import java.util.List;

public class CarModelAdapter extends BaseSectionQuickAdapter<CarModelBean2, BaseViewHolder> {

    public CarModelAdapter(int layoutResId, int sectionHeadResId, List<CarModelBean2> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CarModelBean2 item) {
        SuperTextView stv = helper.getView(R.id.stv_carSeries_name);
        stv.setLeftString(item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarModelBean2 item) {
        // The name comes from the model in t; the view only needs to accept setText.
        helper.setText(R.id.cb_carModelItem_cb,item.t.getName());
    }
}
