/*
 * Lists message categories, each with a category id, a message count and a LastRecordBean holding
 * the title and time of its last message, beside a code and a message.
 */
package com.veltavik.dahancarcity.api.bean;

import java.util.List;

public class MessageCategoryBean {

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

        private int categoryId;
        /**
         * messageCount is carried as received; it is not computed from any list here.
         */
        private int messageCount;
        /**
         * As an object reference this is null when never set, so readers must check it before
         * taking title or messageTime.
         */
        private LastRecordBean lastRecord;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public int getMessageCount() {
            return messageCount;
        }

        public void setMessageCount(int messageCount) {
            this.messageCount = messageCount;
        }

        public LastRecordBean getLastRecord() {
            return lastRecord;
        }

        public void setLastRecord(LastRecordBean lastRecord) {
            this.lastRecord = lastRecord;
        }

        public static class LastRecordBean {

            private String title;
            /**
             * messageTime is a long time value with no unit fixed here; sorting categories by it
             * is left to callers.
             */
            private long messageTime;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public long getMessageTime() {
                return messageTime;
            }

            public void setMessageTime(long messageTime) {
                this.messageTime = messageTime;
            }
        }
    }
}
