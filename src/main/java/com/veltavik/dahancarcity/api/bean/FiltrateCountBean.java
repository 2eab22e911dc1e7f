/*
 * Carries one count as its data, beside a code and a message.
 */
package com.veltavik.dahancarcity.api.bean;

public class FiltrateCountBean {

    private String code;
    private String message;
    /**
     * A primitive int, so a count that is never set reads as 0, the same as an empty result.
     */
    private int data;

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

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
