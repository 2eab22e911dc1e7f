/*
 * Holds one paged list of followed entries as plain mutable data: an outer code and message wrap a
 * DataBean, whose items each pair a follow id and auction time with a ResourceInfoBean of car
 * details. No method checks, converts or derives a value; every getter hands back exactly what its
 * setter last stored. Fields never set keep Java defaults, null for Strings, lists and nested
 * beans and 0 for numbers, so a caller must null-check down the chain
 * getData().getItems().get(i).getResourceInfo() before reading a car field.
 */
package com.veltavik.dahancarcity.api.bean;

import java.util.List;

/**
 * Top-level holder; code is a String, so any comparison against a status value must be a String
 * comparison, and data stays null until setData runs.
 */
public class FocusCarBean {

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
     * Page metadata and results: page, pageSize and count are stored independently and never
     * checked against each other or against the list, so page 2, pageSize 10 and count 25 can sit
     * beside a list of any length.
     */
    public static class DataBean {

        private int page;
        private int pageSize;
        private int count;
        /**
         * Element order is whatever the setter received; nothing here sorts or deduplicates, so
         * two entries with the same followId can both be present.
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

        /**
         * Returns the stored list reference itself rather than a copy, so adding or removing items
         * through it changes what every other holder of this DataBean sees; it is null until
         * setItems has run.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One followed entry: followId and auctionTime are longs, so values past the int limit of
         * 2147483647 still fit, and auctionTimeDesc is a separate String that nothing here keeps
         * in step with auctionTime.
         */
        public static class ItemsBean {

            private long followId;
            private long auctionTime;
            private String auctionTimeDesc;
            private ResourceInfoBean resourceInfo;

            public long getFollowId() {
                return followId;
            }

            public void setFollowId(long followId) {
                this.followId = followId;
            }

            public long getAuctionTime() {
                return auctionTime;
            }

            public void setAuctionTime(long auctionTime) {
                this.auctionTime = auctionTime;
            }

            public String getAuctionTimeDesc() {
                return auctionTimeDesc;
            }

            public void setAuctionTimeDesc(String auctionTimeDesc) {
                this.auctionTimeDesc = auctionTimeDesc;
            }

            public ResourceInfoBean getResourceInfo() {
                return resourceInfo;
            }

            /**
             * Stores the reference as passed, so later changes to that ResourceInfoBean show
             * through this item as well.
             */
            public void setResourceInfo(ResourceInfoBean resourceInfo) {
                this.resourceInfo = resourceInfo;
            }

            /**
             * Car details for one entry; the same field names appear in
             * GuessCarBean.DataBean.ItemsBean, but the two classes share no type, so data must be
             * copied field by field to move between them.
             */
            public static class ResourceInfoBean {

                private int resourceId;
                private String carNo;
                private int carType;
                private String carPic;
                private String brandName;
                private String setName;
                private String firmName;
                private String modelName;
                private double salePrice;
                /**
                 * Held as an int here, so only whole values fit, whereas the item classes in
                 * GuessCarBean and NewCarSource keep commissionPrice as a double.
                 */
                private int commissionPrice;
                private double guidancePrice;
                private int carVersion;
                /**
                 * inventoryStatus, carType, auctionStatus and certificationType are bare ints; no
                 * constants or checks here limit their range, so any int is accepted.
                 */
                private int inventoryStatus;
                private String carColor;
                private String sellCityCode;
                /**
                 * auditTime and firstSignPlateDate are longs with no unit fixed by this class; an
                 * unset field reads as 0, so 0 cannot be told apart from a value that was never
                 * provided.
                 */
                private long auditTime;
                private int auctionStatus;
                private long firstSignPlateDate;
                private double mileageTable;
                private int certificationType;
                /**
                 * timeDistance is kept as given text; nothing in this class computes it from
                 * auditTime or any other time field.
                 */
                private String timeDistance;

                public String getCarNo() {
                    return carNo;
                }

                public void setCarNo(String carNo) {
                    this.carNo = carNo;
                }

                public int getResourceId() {
                    return resourceId;
                }

                public void setResourceId(int resourceId) {
                    this.resourceId = resourceId;
                }

                public int getCarType() {
                    return carType;
                }

                public void setCarType(int carType) {
                    this.carType = carType;
                }

                public String getCarPic() {
                    return carPic;
                }

                public void setCarPic(String carPic) {
                    this.carPic = carPic;
                }

                public String getBrandName() {
                    return brandName;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public String getSetName() {
                    return setName;
                }

                public void setSetName(String setName) {
                    this.setName = setName;
                }

                public String getFirmName() {
                    return firmName;
                }

                public void setFirmName(String firmName) {
                    this.firmName = firmName;
                }

                public String getModelName() {
                    return modelName;
                }

                public void setModelName(String modelName) {
                    this.modelName = modelName;
                }

                public double getSalePrice() {
                    return salePrice;
                }

                public void setSalePrice(double salePrice) {
                    this.salePrice = salePrice;
                }

                public int getCommissionPrice() {
                    return commissionPrice;
                }

                public void setCommissionPrice(int commissionPrice) {
                    this.commissionPrice = commissionPrice;
                }

                public double getGuidancePrice() {
                    return guidancePrice;
                }

                public void setGuidancePrice(double guidancePrice) {
                    this.guidancePrice = guidancePrice;
                }

                public int getCarVersion() {
                    return carVersion;
                }

                public void setCarVersion(int carVersion) {
                    this.carVersion = carVersion;
                }

                public int getInventoryStatus() {
                    return inventoryStatus;
                }

                public void setInventoryStatus(int inventoryStatus) {
                    this.inventoryStatus = inventoryStatus;
                }

                public String getCarColor() {
                    return carColor;
                }

                public void setCarColor(String carColor) {
                    this.carColor = carColor;
                }

                public String getSellCityCode() {
                    return sellCityCode;
                }

                public void setSellCityCode(String sellCityCode) {
                    this.sellCityCode = sellCityCode;
                }

                public long getAuditTime() {
                    return auditTime;
                }

                public void setAuditTime(long auditTime) {
                    this.auditTime = auditTime;
                }

                public int getAuctionStatus() {
                    return auctionStatus;
                }

                public void setAuctionStatus(int auctionStatus) {
                    this.auctionStatus = auctionStatus;
                }

                public long getFirstSignPlateDate() {
                    return firstSignPlateDate;
                }

                public void setFirstSignPlateDate(long firstSignPlateDate) {
                    this.firstSignPlateDate = firstSignPlateDate;
                }

                public double getMileageTable() {
                    return mileageTable;
                }

                public void setMileageTable(double mileageTable) {
                    this.mileageTable = mileageTable;
                }

                public int getCertificationType() {
                    return certificationType;
                }

                public void setCertificationType(int certificationType) {
                    this.certificationType = certificationType;
                }

                public String getTimeDistance() {
                    return timeDistance;
                }

                public void setTimeDistance(String timeDistance) {
                    this.timeDistance = timeDistance;
                }
            }
        }
    }
}
