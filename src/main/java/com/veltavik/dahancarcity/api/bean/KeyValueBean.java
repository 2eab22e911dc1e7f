package com.veltavik.dahancarcity.api.bean;

/**
 * One label/value row (bright configs, procedures).
 */
public class KeyValueBean {

    public KeyValueBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String key;
    public String value;
}
