/*
 * Wraps a list of contacts, each a business user id with a name and a phone, beside a code and a
 * message.
 */
package com.veltavik.dahancarcity.api.bean;

import java.io.Serializable;
import java.util.List;

public class ContactsBean {

    private String code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Only this element type implements Serializable, not the wrapper, so a single contact can be
     * serialized on its own while the whole reply cannot.
     */
    public static class DataBean implements Serializable {

        /**
         * An int id; an id that is never set reads as 0.
         */
        private int businessUserId;
        private String name;
        private String phone;

        public int getBusinessUserId() {
            return businessUserId;
        }

        public void setBusinessUserId(int businessUserId) {
            this.businessUserId = businessUserId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
