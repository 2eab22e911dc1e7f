/*
 * Wraps CarBrandBean firm entries as SectionEntity rows, so one list can mix title header rows
 * with firm item rows.
 */
package com.veltavik.dahancarcity.api.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class FirmsBean2 extends SectionEntity<CarBrandBean.DataBean.FcharsBean.BrandsBean.FirmsBean> {
    public FirmsBean2(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public FirmsBean2(CarBrandBean.DataBean.FcharsBean.BrandsBean.FirmsBean firmsBean) {
        super(firmsBean);
    }
}
