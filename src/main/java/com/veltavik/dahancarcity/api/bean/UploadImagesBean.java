/*
 * Holds a code, a message and a DataBean wrapping a list of url strings. getUrls() returns the
 * stored list itself, so callers that edit it change this object, and the list is null until set.
 */
package com.veltavik.dahancarcity.api.bean;

import java.util.List;

public class UploadImagesBean {

    private String code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<String> urls;

        public List<String> getUrls() {
            return urls;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }
    }
}
