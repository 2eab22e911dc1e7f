/*
 * Holds one response for a paged list of auctions as plain nested data objects. The outer object
 * carries a code, a message and a data block. The data block carries paging counters and a list of
 * items, and each item describes one auction entry with an embedded resource record for its
 * vehicle. No method computes anything: every getter returns the stored field and every setter
 * replaces it, so the tree is filled by whoever builds it and then read as stored. Each nested
 * class is static, so any level can be created without an instance of the level above.
 */
package com.veltavik.dahancarcity.api.bean;

import java.util.List;

/**
 * Until its setters run, object fields read as null and numeric fields as zero, so a reader cannot
 * tell an unset number from a real zero.
 */
public class AlreadyBoughtAuctionBean {

    /**
     * code is held as a String, so callers compare it as text rather than as a number.
     */
    private String code;
    private String message;
    /**
     * Stays null until setData is called, so a chain such as getData().getItems() needs a null
     * check at each level.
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
     * Static, so it can be built with new AlreadyBoughtAuctionBean.DataBean() without an enclosing
     * envelope.
     */
    public static class DataBean {

        /**
         * count, page and pageSize are stored as given and never checked against each other or
         * against items.size(); a bean with pageSize 10 can still hold any number of items.
         */
        private int count;
        private int page;
        private int pageSize;
        /**
         * The list reference is kept exactly as passed, and it may be null or empty.
         */
        private List<ItemsBean> items;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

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

        /**
         * Returns the stored list object itself, so a caller that adds or removes elements changes
         * what this bean holds.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One entry of items. Its own resourceId and the resourceId inside resource are separate
         * fields, and nothing here keeps them equal.
         */
        public static class ItemsBean {

            private String sn;
            private long resourceId;
            private String title;
            /**
             * startTime and endTime are Strings that are never parsed here, so any format or
             * ordering check falls to callers; leftTime is a separate int and is not derived from
             * them.
             */
            private String startTime;
            private String endTime;
            private int leftTime;
            private String remark;
            /**
             * Each price is held twice, as currentPrice with currentPriceWan and myPrice with
             * myPriceWan. The two fields of a pair are stored independently and no conversion runs
             * between them, so setting one leaves the other unchanged.
             */
            private double currentPrice;
            private double currentPriceWan;
            private double myPrice;
            private double myPriceWan;
            /**
             * Typed as Object, so it accepts any value, including null, and callers must check the
             * runtime type before casting; auctionResultMsg works the same way.
             */
            private Object auctionTimes;
            /**
             * status is a numeric code and statusMsg is separate text; they are set independently,
             * and nothing here keeps them consistent.
             */
            private int status;
            private String statusMsg;
            /**
             * auctionResult is an int that defaults to 0 when never set, while its partner
             * auctionResultMsg is an Object that defaults to null.
             */
            private int auctionResult;
            private Object auctionResultMsg;
            /**
             * isHignest is an int rather than a boolean, so callers compare it against a code
             * value; it reads 0 when never set.
             */
            private int isHignest;
            /**
             * Null until setResource runs, so reading vehicle details through an item needs a null
             * check.
             */
            private ResourceBean resource;

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            /**
             * resourceId is a long, so ids above the int maximum of 2147483647 are held without
             * wrapping.
             */
            public long getResourceId() {
                return resourceId;
            }

            public void setResourceId(long resourceId) {
                this.resourceId = resourceId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getLeftTime() {
                return leftTime;
            }

            public void setLeftTime(int leftTime) {
                this.leftTime = leftTime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public double getCurrentPrice() {
                return currentPrice;
            }

            public void setCurrentPrice(double currentPrice) {
                this.currentPrice = currentPrice;
            }

            public double getCurrentPriceWan() {
                return currentPriceWan;
            }

            public void setCurrentPriceWan(double currentPriceWan) {
                this.currentPriceWan = currentPriceWan;
            }

            public double getMyPrice() {
                return myPrice;
            }

            public void setMyPrice(double myPrice) {
                this.myPrice = myPrice;
            }

            public double getMyPriceWan() {
                return myPriceWan;
            }

            public void setMyPriceWan(double myPriceWan) {
                this.myPriceWan = myPriceWan;
            }

            /**
             * Returns the stored value unchanged, with no conversion, so its type is whatever was
             * last passed to setAuctionTimes.
             */
            public Object getAuctionTimes() {
                return auctionTimes;
            }

            public void setAuctionTimes(Object auctionTimes) {
                this.auctionTimes = auctionTimes;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatusMsg() {
                return statusMsg;
            }

            public void setStatusMsg(String statusMsg) {
                this.statusMsg = statusMsg;
            }

            public int getAuctionResult() {
                return auctionResult;
            }

            public void setAuctionResult(int auctionResult) {
                this.auctionResult = auctionResult;
            }

            public Object getAuctionResultMsg() {
                return auctionResultMsg;
            }

            public void setAuctionResultMsg(Object auctionResultMsg) {
                this.auctionResultMsg = auctionResultMsg;
            }

            public int getIsHignest() {
                return isHignest;
            }

            public void setIsHignest(int isHignest) {
                this.isHignest = isHignest;
            }

            public ResourceBean getResource() {
                return resource;
            }

            public void setResource(ResourceBean resource) {
                this.resource = resource;
            }

            /**
             * Vehicle record nested under one item. It is static, so it can be built and filled on
             * its own before being attached with setResource.
             */
            public static class ResourceBean {

                /**
                 * Also a long, matching the item-level resourceId, so the two can be compared
                 * directly without widening.
                 */
                private long resourceId;
                private int carType;
                private String carPic;
                private String brandName;
                private String setName;
                private String modelName;
                private String firmName;
                /**
                 * salePrice, commissionPrice and guidancePrice are doubles. Binary floating point
                 * cannot hold most decimal fractions exactly; for example 0.1 + 0.2 evaluates to
                 * 0.30000000000000004. Exact money comparisons or sums therefore need rounding or
                 * a BigDecimal conversion by the caller.
                 */
                private double salePrice;
                private double commissionPrice;
                private double guidancePrice;
                private int carVersion;
                private int inventoryStatus;
                private String carColor;
                private String sellCityCode;
                /**
                 * auditTime is an int, so its largest value is 2147483647; firstSignPlateDate, in
                 * contrast, is a long with a far wider range.
                 */
                private int auditTime;
                private int auctionStatus;
                /**
                 * timeDistance is a String and timeDistanceDays a separate int; neither is derived
                 * from the other here.
                 */
                private String timeDistance;
                private String retrofittingConfig;
                private int dischargeLevel;
                private double displacement;
                private int transmissionCaseType;
                private String interiorColor;
                private String description;
                private int modelId;
                private int timeDistanceDays;
                /**
                 * createTme is an int, like auditTime and produceDate, and it is used under this
                 * exact name by its getter and setter.
                 */
                private int createTme;
                private int recommendNum;
                private int status;
                private int businessId;
                private int businessUserId;
                /**
                 * orderSn, auditRemark and pubAdminUserId are typed as Object and accept any value
                 * or null; callers must check the runtime type before casting.
                 */
                private Object orderSn;
                /**
                 * Held as a long, unlike the int time fields in this class, so it can store values
                 * beyond 2147483647.
                 */
                private long firstSignPlateDate;
                private double mileageTable;
                private int certificationType;
                private String carNo;
                /**
                 * Stored as a plain String with no parsing or validation, so an empty or malformed
                 * value passes through unchanged.
                 */
                private String h5DetailUrl;
                private int auditUserId;
                private Object auditRemark;
                private double guidePriceStart;
                private double guidePriceEnd;
                /**
                 * No length or format check is applied, so vinCode holds whatever text the setter
                 * received.
                 */
                private String vinCode;
                private int produceDate;
                private Object pubAdminUserId;

                public long getResourceId() {
                    return resourceId;
                }

                /**
                 * Changes only this record; the enclosing item's own resourceId stays as it was.
                 */
                public void setResourceId(long resourceId) {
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

                public String getModelName() {
                    return modelName;
                }

                public void setModelName(String modelName) {
                    this.modelName = modelName;
                }

                public String getFirmName() {
                    return firmName;
                }

                public void setFirmName(String firmName) {
                    this.firmName = firmName;
                }

                public double getSalePrice() {
                    return salePrice;
                }

                public void setSalePrice(double salePrice) {
                    this.salePrice = salePrice;
                }

                public double getCommissionPrice() {
                    return commissionPrice;
                }

                public void setCommissionPrice(double commissionPrice) {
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

                public int getAuditTime() {
                    return auditTime;
                }

                public void setAuditTime(int auditTime) {
                    this.auditTime = auditTime;
                }

                public int getAuctionStatus() {
                    return auctionStatus;
                }

                public void setAuctionStatus(int auctionStatus) {
                    this.auctionStatus = auctionStatus;
                }

                public String getTimeDistance() {
                    return timeDistance;
                }

                public void setTimeDistance(String timeDistance) {
                    this.timeDistance = timeDistance;
                }

                public String getRetrofittingConfig() {
                    return retrofittingConfig;
                }

                public void setRetrofittingConfig(String retrofittingConfig) {
                    this.retrofittingConfig = retrofittingConfig;
                }

                public int getDischargeLevel() {
                    return dischargeLevel;
                }

                public void setDischargeLevel(int dischargeLevel) {
                    this.dischargeLevel = dischargeLevel;
                }

                public double getDisplacement() {
                    return displacement;
                }

                public void setDisplacement(double displacement) {
                    this.displacement = displacement;
                }

                public int getTransmissionCaseType() {
                    return transmissionCaseType;
                }

                public void setTransmissionCaseType(int transmissionCaseType) {
                    this.transmissionCaseType = transmissionCaseType;
                }

                public String getInteriorColor() {
                    return interiorColor;
                }

                public void setInteriorColor(String interiorColor) {
                    this.interiorColor = interiorColor;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public int getModelId() {
                    return modelId;
                }

                public void setModelId(int modelId) {
                    this.modelId = modelId;
                }

                public int getTimeDistanceDays() {
                    return timeDistanceDays;
                }

                public void setTimeDistanceDays(int timeDistanceDays) {
                    this.timeDistanceDays = timeDistanceDays;
                }

                public int getCreateTme() {
                    return createTme;
                }

                public void setCreateTme(int createTme) {
                    this.createTme = createTme;
                }

                public int getRecommendNum() {
                    return recommendNum;
                }

                public void setRecommendNum(int recommendNum) {
                    this.recommendNum = recommendNum;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getBusinessId() {
                    return businessId;
                }

                public void setBusinessId(int businessId) {
                    this.businessId = businessId;
                }

                public int getBusinessUserId() {
                    return businessUserId;
                }

                public void setBusinessUserId(int businessUserId) {
                    this.businessUserId = businessUserId;
                }

                public Object getOrderSn() {
                    return orderSn;
                }

                public void setOrderSn(Object orderSn) {
                    this.orderSn = orderSn;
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

                public String getCarNo() {
                    return carNo;
                }

                public void setCarNo(String carNo) {
                    this.carNo = carNo;
                }

                public String getH5DetailUrl() {
                    return h5DetailUrl;
                }

                public void setH5DetailUrl(String h5DetailUrl) {
                    this.h5DetailUrl = h5DetailUrl;
                }

                public int getAuditUserId() {
                    return auditUserId;
                }

                public void setAuditUserId(int auditUserId) {
                    this.auditUserId = auditUserId;
                }

                public Object getAuditRemark() {
                    return auditRemark;
                }

                public void setAuditRemark(Object auditRemark) {
                    this.auditRemark = auditRemark;
                }

                public double getGuidePriceStart() {
                    return guidePriceStart;
                }

                public void setGuidePriceStart(double guidePriceStart) {
                    this.guidePriceStart = guidePriceStart;
                }

                public double getGuidePriceEnd() {
                    return guidePriceEnd;
                }

                public void setGuidePriceEnd(double guidePriceEnd) {
                    this.guidePriceEnd = guidePriceEnd;
                }

                public String getVinCode() {
                    return vinCode;
                }

                public void setVinCode(String vinCode) {
                    this.vinCode = vinCode;
                }

                public int getProduceDate() {
                    return produceDate;
                }

                public void setProduceDate(int produceDate) {
                    this.produceDate = produceDate;
                }

                public Object getPubAdminUserId() {
                    return pubAdminUserId;
                }

                /**
                 * Accepts any object, including null, and getPubAdminUserId later returns that
                 * same reference.
                 */
                public void setPubAdminUserId(Object pubAdminUserId) {
                    this.pubAdminUserId = pubAdminUserId;
                }
            }
        }
    }
}
