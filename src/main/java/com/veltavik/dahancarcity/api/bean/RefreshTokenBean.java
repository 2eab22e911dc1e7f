/*
 * Holds a code, a message and a DataBean carrying two token strings and an int auctionAuth, with
 * no logic beyond getters and setters. getData() is null until set, so callers check it before
 * reading the tokens.
 */
package com.veltavik.dahancarcity.api.bean;

public class RefreshTokenBean {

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

        private String token;
        private String refreshToken;
        /**
         * An unset auctionAuth reads as 0, which callers cannot tell apart from an explicit 0.
         */
        private int auctionAuth;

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

        public int getAuctionAuth() {
            return auctionAuth;
        }

        public void setAuctionAuth(int auctionAuth) {
            this.auctionAuth = auctionAuth;
        }
    }
}
