/*
 * Plain data holder for a paged list reply. The top level has a code string, a message string and
 * a DataBean; the DataBean holds page numbers, a total count and a list of ItemsBean entries. No
 * method computes or checks anything, and each getter returns the value last set. Unset object
 * fields read as null and unset numbers as 0, so callers null-check getData() and getItems()
 * before iterating.
 */
package com.veltavik.dahancarcity.api.bean;

import java.util.List;

public class NoticeBean {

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
         * page, pageSize and count are stored as given. Nothing here relates count to
         * items.size(), so any paging arithmetic, such as whether another page exists, is left to
         * the caller.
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

        /**
         * Returns the stored list itself, not a copy, so edits made through it change this object.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One entry holds text fields, a cover image string, an int counter and a long
         * publishTime. The getters do no formatting, so turning publishTime into a displayable
         * date is the caller's job.
         */
        public static class ItemsBean {

            private String title;
            private String summary;
            private String coverImg;
            private int browsingVolume;
            private long publishTime;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public int getBrowsingVolume() {
                return browsingVolume;
            }

            public void setBrowsingVolume(int browsingVolume) {
                this.browsingVolume = browsingVolume;
            }

            public long getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(long publishTime) {
                this.publishTime = publishTime;
            }
        }
    }
}
