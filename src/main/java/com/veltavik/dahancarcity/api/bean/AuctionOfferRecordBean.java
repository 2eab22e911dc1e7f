/*
 * Holds the reply of ApiService.auctionOfferRecord: a code and message at the top, and in data one
 * page of offers with its page number, page size and total count next to the items.
 */
package com.veltavik.dahancarcity.api.bean;

import java.util.List;

public class AuctionOfferRecordBean {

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
         * page, pageSize and count are ints that read 0 when the reply leaves them unset, so 0 can
         * mean either an empty result or a missing field.
         */
        private int page;
        private int pageSize;
        private int count;
        /**
         * items stays null until it is set; it is not an empty list by default.
         */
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

        /**
         * One offer per item: the businessName, the offerTime as a text string, and the amount in
         * priceWan.
         */
        public static class ItemsBean {

            private String businessName;
            private String offerTime;
            /**
             * priceWan is a double, so amounts are binary floating point and may need rounding
             * before display.
             */
            private double priceWan;

            public String getBusinessName() {
                return businessName;
            }

            public void setBusinessName(String businessName) {
                this.businessName = businessName;
            }

            public String getOfferTime() {
                return offerTime;
            }

            public void setOfferTime(String offerTime) {
                this.offerTime = offerTime;
            }

            public double getPriceWan() {
                return priceWan;
            }

            public void setPriceWan(double priceWan) {
                this.priceWan = priceWan;
            }
        }
    }
}
