/*
 * Holds a code, a message and a DataBean with one user's profile and permission fields. The outer
 * class and DataBean both implement Serializable, so the whole object can pass through Java
 * serialization as one unit. Every field inside is a primitive or a String, so nothing else needs
 * to be serializable. With no declared serialVersionUID, the JVM derives one from the class shape.
 * Adding, removing or retyping a field therefore makes copies serialized earlier fail to read
 * back.
 */
package com.veltavik.dahancarcity.api.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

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

    /**
     * DataBean must stay Serializable as well. The outer class holds it as a field, and
     * serializing the outer object would throw NotSerializableException if DataBean did not
     * implement the interface.
     */
    public static class DataBean implements Serializable {

        private int userId;
        private String userName;
        private String phone;
        private String headImg;
        /**
         * sex, authStatus, businessType and auctionAuth are int codes whose meanings are not
         * defined in this class. An unset value reads as 0, which cannot be told apart from a real
         * code 0.
         */
        private int sex;
        private String storeName;
        private String department;
        private String duties;
        /**
         * authority is kept as a plain String, unlike the int status fields, and no getter parses
         * it; any splitting or comparison happens in the caller.
         */
        private String authority;
        private int authStatus;
        private String shareNo;
        /**
         * parentBusinessUserId, like userId, is an int. It reads as 0 when absent, so a check for
         * "has a parent" can only compare against 0.
         */
        private int parentBusinessUserId;
        private int businessType;
        private int auctionAuth;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getDuties() {
            return duties;
        }

        public void setDuties(String duties) {
            this.duties = duties;
        }

        public String getAuthority() {
            return authority;
        }

        public void setAuthority(String authority) {
            this.authority = authority;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public String getShareNo() {
            return shareNo;
        }

        public void setShareNo(String shareNo) {
            this.shareNo = shareNo;
        }

        public int getParentBusinessUserId() {
            return parentBusinessUserId;
        }

        public void setParentBusinessUserId(int parentBusinessUserId) {
            this.parentBusinessUserId = parentBusinessUserId;
        }

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public int getAuctionAuth() {
            return auctionAuth;
        }

        public void setAuctionAuth(int auctionAuth) {
            this.auctionAuth = auctionAuth;
        }
    }
}
