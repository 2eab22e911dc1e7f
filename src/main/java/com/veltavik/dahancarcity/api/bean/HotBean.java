/*
 * Pairs an int icon with a name, both publicly reassignable after construction.
 */
package com.veltavik.dahancarcity.api.bean;

public class HotBean {

    public HotBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int icon;
    public String name;
}
