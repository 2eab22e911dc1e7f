/*
 * Wraps car configuration items for a sectioned list: one constructor makes a titled header row,
 * the other an item row holding one configuration item.
 */
package com.veltavik.dahancarcity.api.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CarConfigSectionBean extends SectionEntity<CarConfigDetailBean.DataBean.ConfigsBean.ItemsBean> {
    public CarConfigSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CarConfigSectionBean(CarConfigDetailBean.DataBean.ConfigsBean.ItemsBean t) {
        super(t);
    }
}
