/*
 * Carries a vehicle's history as a code, a message and a list of DataBean entries, each recording
 * when an operation happened, its description, who did it and two price figures; unlike the
 * inspection report types, none of these classes implements Serializable.
 */
package com.veltavik.dahancarcity.api.bean;

import java.util.List;

public class CarTrackBean {

    private String code;
    private String message;
    /**
     * Entries are kept in the order received; nothing here sorts them by operateTime.
     */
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

        /**
         * A long time value; this class fixes no unit or time zone for it.
         */
        private long operateTime;
        private String operateDesc;
        private String operateUserName;
        /**
         * Both price fields are doubles taken as received; because they are primitives, a price
         * that is never set reads as 0.0 and cannot be told apart from a real zero.
         */
        private double resourceChangePrice;
        private double resourceChangeCommissionPrice;

        public long getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(long operateTime) {
            this.operateTime = operateTime;
        }

        public String getOperateDesc() {
            return operateDesc;
        }

        public void setOperateDesc(String operateDesc) {
            this.operateDesc = operateDesc;
        }

        public String getOperateUserName() {
            return operateUserName;
        }

        public void setOperateUserName(String operateUserName) {
            this.operateUserName = operateUserName;
        }

        public double getResourceChangePrice() {
            return resourceChangePrice;
        }

        public void setResourceChangePrice(double resourceChangePrice) {
            this.resourceChangePrice = resourceChangePrice;
        }

        public double getResourceChangeCommissionPrice() {
            return resourceChangeCommissionPrice;
        }

        public void setResourceChangeCommissionPrice(double resourceChangeCommissionPrice) {
            this.resourceChangeCommissionPrice = resourceChangeCommissionPrice;
        }
    }
}
