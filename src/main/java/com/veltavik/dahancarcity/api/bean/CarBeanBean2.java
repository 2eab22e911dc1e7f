/*
 * Wraps car brands for a sectioned list: one constructor makes a titled header row, the other an
 * item row holding a brand.
 */
package com.veltavik.dahancarcity.api.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CarBeanBean2 extends SectionEntity<CarBrandBean.DataBean.FcharsBean.BrandsBean> {

    public CarBeanBean2(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CarBeanBean2(CarBrandBean.DataBean.FcharsBean.BrandsBean Brands) {
        super(Brands);
    }
}
