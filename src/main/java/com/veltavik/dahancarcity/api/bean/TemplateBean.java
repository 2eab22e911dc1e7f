/*
 * Holds a code, a message and a list of strings as data. The list is returned as stored, not
 * copied, so changes made through getData() show in this object, and it is null when unset.
 */
package com.veltavik.dahancarcity.api.bean;

import java.util.List;

public class TemplateBean {

    private String code;
    private String message;
    private List<String> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
