/*
 * Holds one paged response listing auctions as nested getter/setter beans. The envelope carries
 * code, message and a DataBean; DataBean carries paging counters and a list of ItemsBean, and each
 * ItemsBean describes one auction with its prices, times and status and links a ResourceBean with
 * the vehicle's details. Accessors only store and return values, with no checks and no derived
 * fields, so unset references read null and unset numbers read zero. Some fields are declared
 * between methods, which changes nothing about how they behave. Instances share no state and no
 * call order is required.
 */
package com.veltavik.dahancarcity.api.bean;

import java.util.List;

/**
 * Envelope for the auction list; code and message are plain Strings that nothing here interprets.
 */
public class AuctioningBean {

    private String code;
    private String message;
    /**
     * Null until setData is called, so readers of getData() must allow for a missing payload.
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
     * count, page and pageSize are kept apart from items; nothing checks that items.size() matches
     * count or pageSize.
     */
    public static class DataBean {

        private int count;
        private int page;
        private int pageSize;
        /**
         * Null until setItems runs; null and empty are separate states that callers must both
         * handle.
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
         * Returns the stored list itself, so changes made through the result alter this bean.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Keeps the caller's list by reference rather than copying it.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One auction. status with statusMsg, and auctionResult with auctionResultMsg, are stored
         * as separate pairs; setting the number never updates its message, so a caller changing
         * one must set both for them to agree.
         */
        public static class ItemsBean {

            private long auctionId;
            private String auctionSn;
            /**
             * An int here, while ResourceBean.resourceId is a long; they are separate fields and
             * nothing keeps them equal.
             */
            private int resourceId;
            /**
             * Stored as given; nothing here increments it per round.
             */
            private int auctionTimes;
            private String title;
            private long startTime;
            private String startDesc;
          /**
           * Declared among the other fields with its accessors placed just below; that position
           * has no effect on behaviour.
           */
          private double minPrice;
            private long endTime;
            /**
             * leftTime is an int kept apart from startTime and endTime; it is not recomputed when
             * either of them changes, and no unit is fixed here.
             */
            private int leftTime;
            private String remark;
            /**
             * currentPrice and currentPriceWan are two independent doubles; no accessor converts
             * between them, so both must be set for them to agree.
             */
            private double currentPrice;

            public String getStartDesc() {
                return startDesc;
            }

            public void setStartDesc(String startDesc) {
                this.startDesc = startDesc;
            }

            public double getMinPrice() {
                return minPrice;
            }

            public void setMinPrice(double minPrice) {
                this.minPrice = minPrice;
            }

            /**
             * These fields follow the minPrice accessors but belong to ItemsBean like the ones
             * above.
             */
            private double currentPriceWan;
            private int status;
            private String statusMsg;
            private int auctionResult;
            private String auctionResultMsg;
            /**
             * Nested vehicle record; null until setResource is called.
             */
            private ResourceBean resource;

            /**
             * Returns the long field, which can only have received int-range values through
             * setAuctionId.
             */
            public long getAuctionId() {
                return auctionId;
            }

            /**
             * Takes an int that is widened to the long field, for example 42 is stored as 42L; an
             * id above 2147483647 cannot be passed in without a cast that changes its value.
             */
            public void setAuctionId(int auctionId) {
                this.auctionId = auctionId;
            }

            public String getAuctionSn() {
                return auctionSn;
            }

            public void setAuctionSn(String auctionSn) {
                this.auctionSn = auctionSn;
            }

            public int getResourceId() {
                return resourceId;
            }

            /**
             * Int-typed, so it cannot take the full range of the long ResourceBean.resourceId.
             */
            public void setResourceId(int resourceId) {
                this.resourceId = resourceId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public int getLeftTime() {
                return leftTime;
            }

            /**
             * Kept as given; it does not tick down by itself.
             */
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
                // Accepts any double, including negatives or NaN, with no check.
                this.currentPrice = currentPrice;
            }

            public double getCurrentPriceWan() {
                return currentPriceWan;
            }

            public void setCurrentPriceWan(double currentPriceWan) {
                this.currentPriceWan = currentPriceWan;
            }

            public int getAuctionTimes() {
                return auctionTimes;
            }

            public void setAuctionTimes(int auctionTimes) {
                this.auctionTimes = auctionTimes;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                // Does not touch statusMsg; update both together to keep them consistent.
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
                // Does not touch auctionResultMsg; set both together.
                this.auctionResult = auctionResult;
            }

            public String getAuctionResultMsg() {
                return auctionResultMsg;
            }

            public void setAuctionResultMsg(String auctionResultMsg) {
                this.auctionResultMsg = auctionResultMsg;
            }

            public ResourceBean getResource() {
                return resource;
            }

            public void setResource(ResourceBean resource) {
                this.resource = resource;
            }

            /**
             * Vehicle details for one auction. businessId, businessUserId, auditUserId and
             * createTme are ints, and pubAdminUserId is an Object, so values outside the int range
             * or of varying type need care when they are stored or read.
             */
            public static class ResourceBean {

                private int carType;
                private String carPic;
                private String brandName;
                private String setName;
                private String modelName;
                private String firmName;
                private double salePrice;
                private double commissionPrice;
                private double guidancePrice;
                private int carVersion;
                private int inventoryStatus;
                private String carColor;

                /**
                 * The carColor accessors sit among the field declarations; placement does not
                 * change how they work.
                 */
                public String getCarColor() {
                    return carColor;
                }

                public void setCarColor(String carColor) {
                    this.carColor = carColor;
                }

                private String sellCityCode;
                private long auditTime;
                private int auctionStatus;
                private String timeDistance;
                private String retrofittingConfig;
                private int dischargeLevel;
                private double displacement;
                private int transmissionCaseType;
                /**
                 * interiorColor, description and auditRemark are typed Object and are returned
                 * uncast, so readers must check the runtime type.
                 */
                private Object interiorColor;
                private Object description;
                private long modelId;
                private int timeDistanceDays;
                /**
                 * An int here, so its range stops at 2147483647, unlike the long time fields
                 * auditTime and firstSignPlateDate.
                 */
                private int createTme;
                private int recommendNum;
                private int status;
                /**
                 * businessId and businessUserId are ints, capped at 2147483647.
                 */
                private int businessId;
                private int businessUserId;


                private String orderSn;
                private long firstSignPlateDate;
                private double mileageTable;
                private int certificationType;
                private String carNo;
                private String h5DetailUrl;
                private int auditUserId;
                private Object auditRemark;
                /**
                 * guidePriceStart and guidePriceEnd are set separately; nothing checks that start
                 * is not above end.
                 */
                private double guidePriceStart;
                private double guidePriceEnd;
                private String vinCode;
                private int produceDate;
                /**
                 * Typed Object, so a number, a String or null may be stored, and the getter
                 * returns it uncast.
                 */
                private Object pubAdminUserId;
                /**
                 * A long, while the outer ItemsBean.resourceId is an int; the two are independent.
                 */
                private long resourceId;

                public long getResourceId() {
                    return resourceId;
                }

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

                /**
                 * Returns the raw Object; casting to String throws ClassCastException if another
                 * type was stored.
                 */
                public Object getInteriorColor() {
                    return interiorColor;
                }

                public void setInteriorColor(Object interiorColor) {
                    this.interiorColor = interiorColor;
                }

                public Object getDescription() {
                    return description;
                }

                public void setDescription(Object description) {
                    this.description = description;
                }

                public long getModelId() {
                    return modelId;
                }

                public void setModelId(long modelId) {
                    this.modelId = modelId;
                }

                public int getTimeDistanceDays() {
                    return timeDistanceDays;
                }

                public void setTimeDistanceDays(int timeDistanceDays) {
                    this.timeDistanceDays = timeDistanceDays;
                }

                /**
                 * Returns the int as stored; widening to long for date handling is up to the
                 * caller.
                 */
                public int getCreateTme() {
                    return createTme;
                }

                /**
                 * Accepts only int values; a long argument needs an explicit cast that may change
                 * it.
                 */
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

                /**
                 * Int-typed id, so comparing it with a long id elsewhere needs widening.
                 */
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

                public String getOrderSn() {
                    return orderSn;
                }

                public void setOrderSn(String orderSn) {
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

                /**
                 * Int parameter; larger ids cannot be passed without a cast.
                 */
                public void setAuditUserId(int auditUserId) {
                    this.auditUserId = auditUserId;
                }

                /**
                 * Raw Object, possibly null; test its type before use.
                 */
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

                /**
                 * Callers needing a numeric id must check the runtime type first; casting a String
                 * to Number throws ClassCastException.
                 */
                public Object getPubAdminUserId() {
                    return pubAdminUserId;
                }

                public void setPubAdminUserId(Object pubAdminUserId) {
                    this.pubAdminUserId = pubAdminUserId;
                }
            }
        }
    }
}
