/*
 * Holds a server reply split into a string code, a message and a nested data object whose fields
 * are page addresses plus a few text values. Outer and inner objects are plain holders: every
 * getter returns its stored field and every setter replaces it. There are no defaults, so anything
 * never set reads as null.
 */
package com.veltavik.dahancarcity.api.bean;

/**
 * Unlike ReleaseUsedCarRequestBean, this class doesn't implement Serializable, so it can't be
 * written with Java object streams as it stands.
 */
public class UrlConfigBean {

    /**
     * code is a String, not a number, so callers must compare it as text, using equals rather than
     * ==.
     */
    private String code;
    private String message;
    /**
     * data is null when never set; reading a nested address through getData() without a check then
     * throws NullPointerException.
     */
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
     * A static nested class, so a DataBean can be created and used without an outer UrlConfigBean
     * instance.
     */
    public static class DataBean {

        /**
         * Each address field is a plain String; nothing here checks its form or builds it from
         * parts, so it is used exactly as stored.
         */
        private String h5AuctionDetailUrl;
        private String h5CustomerMgUrl;
        private String h5FeedbackUrl;
        private String h5HelpCenterUrl;
        private String h5LawExplainUrl;
        private String h5AboutUsUrl;
        /**
         * inviteFriendsDesc and authHotline lack the h5 prefix and Url suffix of their neighbours,
         * but they are Strings like the rest and the class handles them the same way.
         */
        private String inviteFriendsDesc;
        private String inviteFriendsUrl;
        private String h5ReportUrl;
        private String authHotline;
        private String h5BusinessUserUrl;
        private String h5SaleOrderDetailUrl;
        private String h5SaleOrderUrl;
        private String h5MemberShareUrl;
        private String h5SaleOrderAddUrl;
        private String h5SaleOrderAddPreUrl;
        private String h5WeshopSetUrl;

        /**
         * The getters and setters don't follow the order of the field declarations; the order has
         * no effect, but each new field needs its own pair added by hand.
         */
        public String getH5AuctionDetailUrl() {
            return h5AuctionDetailUrl;
        }

        public void setH5AuctionDetailUrl(String h5AuctionDetailUrl) {
            this.h5AuctionDetailUrl = h5AuctionDetailUrl;
        }

        public String getAuthHotline() {
            return authHotline;
        }

        public void setAuthHotline(String authHotline) {
            this.authHotline = authHotline;
        }

        public String getH5CustomerMgUrl() {
            return h5CustomerMgUrl;
        }

        public void setH5CustomerMgUrl(String h5CustomerMgUrl) {
            this.h5CustomerMgUrl = h5CustomerMgUrl;
        }

        public String getH5SaleOrderUrl() {
            return h5SaleOrderUrl;
        }

        public void setH5SaleOrderUrl(String h5SaleOrderUrl) {
            this.h5SaleOrderUrl = h5SaleOrderUrl;
        }

        public String getH5MemberShareUrl() {
            return h5MemberShareUrl;
        }

        public void setH5MemberShareUrl(String h5MemberShareUrl) {
            this.h5MemberShareUrl = h5MemberShareUrl;
        }

        public String getH5SaleOrderAddUrl() {
            return h5SaleOrderAddUrl;
        }

        public void setH5SaleOrderAddUrl(String h5SaleOrderAddUrl) {
            this.h5SaleOrderAddUrl = h5SaleOrderAddUrl;
        }

        public String getH5SaleOrderAddPreUrl() {
            return h5SaleOrderAddPreUrl;
        }

        public void setH5SaleOrderAddPreUrl(String h5SaleOrderAddPreUrl) {
            this.h5SaleOrderAddPreUrl = h5SaleOrderAddPreUrl;
        }

        public String getH5SaleOrderDetailUrl() {
            return h5SaleOrderDetailUrl;
        }

        public void setH5SaleOrderDetailUrl(String h5SaleOrderDetailUrl) {
            this.h5SaleOrderDetailUrl = h5SaleOrderDetailUrl;
        }

        public String getH5BusinessUserUrl() {
            return h5BusinessUserUrl;
        }

        public void setH5BusinessUserUrl(String h5BusinessUserUrl) {
            this.h5BusinessUserUrl = h5BusinessUserUrl;
        }

        public String getH5FeedbackUrl() {
            return h5FeedbackUrl;
        }

        public void setH5FeedbackUrl(String h5FeedbackUrl) {
            this.h5FeedbackUrl = h5FeedbackUrl;
        }

        public String getH5HelpCenterUrl() {
            return h5HelpCenterUrl;
        }

        public void setH5HelpCenterUrl(String h5HelpCenterUrl) {
            this.h5HelpCenterUrl = h5HelpCenterUrl;
        }

        public String getH5LawExplainUrl() {
            return h5LawExplainUrl;
        }

        public void setH5LawExplainUrl(String h5LawExplainUrl) {
            this.h5LawExplainUrl = h5LawExplainUrl;
        }

        public String getH5AboutUsUrl() {
            return h5AboutUsUrl;
        }

        public void setH5AboutUsUrl(String h5AboutUsUrl) {
            this.h5AboutUsUrl = h5AboutUsUrl;
        }

        public String getInviteFriendsDesc() {
            return inviteFriendsDesc;
        }

        public void setInviteFriendsDesc(String inviteFriendsDesc) {
            this.inviteFriendsDesc = inviteFriendsDesc;
        }

        public String getInviteFriendsUrl() {
            return inviteFriendsUrl;
        }

        public void setInviteFriendsUrl(String inviteFriendsUrl) {
            this.inviteFriendsUrl = inviteFriendsUrl;
        }

        public String getH5ReportUrl() {
            return h5ReportUrl;
        }

        public void setH5ReportUrl(String h5ReportUrl) {
            this.h5ReportUrl = h5ReportUrl;
        }

        public String getH5WeshopSetUrl() {
            return h5WeshopSetUrl;
        }

        public void setH5WeshopSetUrl(String h5WeshopSetUrl) {
            this.h5WeshopSetUrl = h5WeshopSetUrl;
        }
    }
}
