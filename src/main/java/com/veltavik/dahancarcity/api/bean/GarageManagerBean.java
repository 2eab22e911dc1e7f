/*
 * Pairs an int icon value with a name in public mutable fields.
 */
package com.veltavik.dahancarcity.api.bean;

public class GarageManagerBean {

    public GarageManagerBean(int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }

    public int iconRes;
    public String name;
}
