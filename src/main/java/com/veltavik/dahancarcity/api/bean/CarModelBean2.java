/*
 * Wraps CarModelBean item entries as SectionEntity rows, so one list can mix title header rows
 * with model item rows.
 */
package com.veltavik.dahancarcity.api.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CarModelBean2 extends SectionEntity<CarModelBean.DataBean.ItemsBean>{
    public CarModelBean2(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CarModelBean2(CarModelBean.DataBean.ItemsBean itemsBean) {
        super(itemsBean);
    }
}
