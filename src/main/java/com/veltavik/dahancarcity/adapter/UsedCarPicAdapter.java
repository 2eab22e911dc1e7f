/*
 * Sets up a sectioned adapter over CarPicBean2 items and hands the item and section-header layout
 * ids to the base class; neither binding callback writes to the inflated views.
 */
package com.veltavik.dahancarcity.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.api.bean.CarPicBean2;

import java.util.List;

public class UsedCarPicAdapter extends BaseSectionQuickAdapter<CarPicBean2,BaseViewHolder>{


    public UsedCarPicAdapter(int layoutResId, int sectionHeadResId, List<CarPicBean2> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CarPicBean2 item) {

    }

    @Override
    protected void convert(BaseViewHolder helper, CarPicBean2 item) {


    }
}
