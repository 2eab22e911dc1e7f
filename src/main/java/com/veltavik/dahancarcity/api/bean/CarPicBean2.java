/*
 * Wraps CarPicBean instances as SectionEntity rows: either a header carrying a title string, or an
 * item.
 */
package com.veltavik.dahancarcity.api.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CarPicBean2 extends SectionEntity<CarPicBean>{
    public CarPicBean2(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CarPicBean2(CarPicBean carPicBean) {
        super(carPicBean);
    }
}
