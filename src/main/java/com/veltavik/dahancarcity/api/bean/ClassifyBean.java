/*
 * Pairs a display name with an int icon value; both fields are public and set through the
 * constructor.
 */
package com.veltavik.dahancarcity.api.bean;

/**
 * 分类item
 */

public class ClassifyBean {

    public ClassifyBean(String name, int icon){
        this.name = name;
        this.icon = icon;
    }
    public String name;
    public int icon;
}
