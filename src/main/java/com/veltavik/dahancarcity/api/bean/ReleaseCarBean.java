/*
 * Holds a code, a message and a long data value. Because data is a primitive, an absent value
 * reads as 0 rather than null.
 */
package com.veltavik.dahancarcity.api.bean;

public class ReleaseCarBean {

    private String code;
    private String message;
    private long data;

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

    public long getData() {
        return data;
    }

    public void setData(long data) {
        this.data = data;
    }
}
