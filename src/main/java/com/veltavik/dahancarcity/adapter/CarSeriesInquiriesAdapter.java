/*
 * Renders a sectioned series list. Header rows show the header string as the left text of a
 * SuperTextView, and content rows write the wrapped set's name into the view cb_carModelItem_cb.
 */
package com.veltavik.dahancarcity.adapter;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.SetBean2;

import java.util.List;

public class CarSeriesInquiriesAdapter extends BaseSectionQuickAdapter<SetBean2, BaseViewHolder> {

    public CarSeriesInquiriesAdapter(int layoutResId, int sectionHeadResId, List<SetBean2> data) {
        super(layoutResId, sectionHeadResId, data);
    }


    @Override
    protected void convertHead(BaseViewHolder helper, SetBean2 item) {
        SuperTextView stv = helper.getView(R.id.stv_carSeries_name);
        stv.setLeftString(item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SetBean2 item) {
        // These are the same view ids that CarModelAdapter writes to.
        helper.setText(R.id.cb_carModelItem_cb,item.t.getName());
    }
}
