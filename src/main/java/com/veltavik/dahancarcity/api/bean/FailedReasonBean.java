/*
 * Wraps a single remark text, auditRemark, inside a data object beside a code and a message.
 */
package com.veltavik.dahancarcity.api.bean;

public class FailedReasonBean {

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

        /**
         * The only field in data; because data itself can be null, callers must check getData()
         * before reading this remark.
         */
        private String auditRemark;

        public String getAuditRemark() {
            return auditRemark;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }
    }
}
