/*
 * Backs the list of check items in the annual-inspection section of a vehicle inspection report;
 * each row only puts the item's name into its title view.
 */
package com.veltavik.dahancarcity.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.CarTestingBean;

import java.util.List;

/**
 * 车辆检测报告年检情况车检项目
 *
 */
public class CarTesingDetailsSubAdapter extends BaseQuickAdapter<CarTestingBean.DataBean.CertifyInfoBean.ItemsBean, BaseViewHolder> {
    /**
     * Passes the row layout and the item list straight to BaseQuickAdapter and keeps no other
     * state.
     */
    public CarTesingDetailsSubAdapter(int layoutResId, @Nullable List<CarTestingBean.DataBean.CertifyInfoBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarTestingBean.DataBean.CertifyInfoBean.ItemsBean item) {
        helper.setText(R.id.tv_carTesingDetailesSubItem_title, item.getItemName());
    }
}
