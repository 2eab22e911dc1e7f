/*
 * Wraps either a section header title or one car-series entry for a sectioned list, and tags both
 * kinds with an integer set id.
 */
package com.veltavik.dahancarcity.api.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 用于二级list的配置
 */
public class SetBean2 extends SectionEntity<CarBrandBean.DataBean.FcharsBean.BrandsBean.FirmsBean.SetsBean> {

    /**
     * Set on both constructor paths; setSetId can change it later.
     */
    private int setId;

    public SetBean2(boolean isHeader, String header, int setId) {
        super(isHeader, header);
        this.setId = setId;

    }

    public SetBean2(CarBrandBean.DataBean.FcharsBean.BrandsBean.FirmsBean.SetsBean setsBean, int setId) {
        super(setsBean);
        this.setId = setId;
    }

    public int getSetId() {
        return setId;
    }

    public void setSetId(int setId) {
        this.setId = setId;
    }
}
