package com.veltavik.dahancarcity.api.bean;

/**
 * One label/value row of the car base-info grid.
 */
public class CarBaseInfoBean {

    public CarBaseInfoBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String key;
    public String value;
}
