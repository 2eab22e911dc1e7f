/*
 * Wraps a list of matches, each with a name, an int type and a long baseId, beside a code and a
 * message.
 */
package com.veltavik.dahancarcity.api.bean;

import java.util.List;

public class LikeByContentBean {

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

    public static class DataBean {

        private String name;
        /**
         * type is an int code read as received; this class does not set its meaning.
         */
        private int type;
        /**
         * baseId is a long, so it can hold ids beyond the int range used by other beans here.
         */
        private long baseId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getBaseId() {
            return baseId;
        }

        public void setBaseId(long baseId) {
            this.baseId = baseId;
        }
    }
}
