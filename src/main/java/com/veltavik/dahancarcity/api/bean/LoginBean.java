/*
 * Carries the result of signing in: beside a code and a message, data holds the user's ids, name
 * and phone, an access token with a refresh token, and several int status and type codes. The
 * class only stores these values; it neither keeps them anywhere nor checks them.
 */
package com.veltavik.dahancarcity.api.bean;

public class LoginBean {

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
         * userId is an int, whereas some other beans here use long for ids.
         */
        private int userId;
        private String userName;
        private String phone;
        /**
         * token and refreshToken are stored as plain strings; how they are kept or renewed is left
         * to code outside this class.
         */
        private String token;
        private String refreshToken;
        /**
         * authStatus, businessType and auctionAuth are int codes held as received; a code that is
         * never set reads as 0, which cannot be told apart from a real code 0.
         */
        private int authStatus;
        /**
         * shareNo is a string rather than a number, so leading zeros or letters survive.
         */
        private String shareNo;
        /**
         * parentBusinessUserId, businessUserId and businessId are all ints, so an id that is never
         * set reads as 0 and cannot be told apart from a real id 0.
         */
        private int parentBusinessUserId;
        private int businessType;
        private int auctionAuth;
        private int businessUserId;
        private int businessId;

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

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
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

        public int getBusinessUserId() {
            return businessUserId;
        }

        public void setBusinessUserId(int businessUserId) {
            this.businessUserId = businessUserId;
        }

        public int getBusinessId() {
            return businessId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }
    }
}
