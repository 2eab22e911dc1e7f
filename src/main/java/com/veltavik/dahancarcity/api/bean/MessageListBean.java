/*
 * Carries one page of messages: data holds paging figures and items, and each item has an id, a
 * type, a title, content, a time, a param JSON text, a link and a phone. getParamBean turns such
 * JSON text into a WorkMessagePrarmBean with Gson, so the param text becomes a typed object only
 * when a caller asks for it.
 */
package com.veltavik.dahancarcity.api.bean;

import com.google.gson.Gson;
import java.util.List;

public class MessageListBean {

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
         * Paging fields are carried as received; nothing here checks them against items.
         */
        private int page;
        private int pageSize;
        private int count;
        private List<ItemsBean> items;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {

            private int messageId;
            /**
             * messageType is an int code; this class does not use it to decide whether param holds
             * work-message JSON.
             */
            private int messageType;
            private String title;
            private String content;
            private long messageTime;
            /**
             * param stays raw JSON text; pass it to getParamBean to read it as a
             * WorkMessagePrarmBean.
             */
            private String param;
            /**
             * h5JumpUrl is stored as plain text, and this class does not check it.
             */
            private String h5JumpUrl;
            private String phone;

            public int getMessageId() {
                return messageId;
            }

            public void setMessageId(int messageId) {
                this.messageId = messageId;
            }

            public int getMessageType() {
                return messageType;
            }

            public void setMessageType(int messageType) {
                this.messageType = messageType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getMessageTime() {
                return messageTime;
            }

            public void setMessageTime(long messageTime) {
                this.messageTime = messageTime;
            }

            public String getParam() {
                return param;
            }

            public void setParam(String param) {
                this.param = param;
            }

            public String getH5JumpUrl() {
                return h5JumpUrl;
            }

            public void setH5JumpUrl(String h5JumpUrl) {
                this.h5JumpUrl = h5JumpUrl;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            /**
             * Parses param, the JSON text of a work message (enquiry / sell request).
             */
            public WorkMessagePrarmBean getParamBean(String param) {
                // Parses its argument rather than the param field, so callers pass getParam()
                // themselves. A new Gson is built on each call; Gson returns null for null or
                // empty input and throws JsonSyntaxException for malformed text, so callers must
                // handle both cases. For example, passing {} gives a WorkMessagePrarmBean with no
                // field read from the text.
                return new Gson().fromJson(param, WorkMessagePrarmBean.class);
            }
        }
    }
}
