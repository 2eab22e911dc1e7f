/*
 * Holds one paged response of auction orders as a tree of plain getter/setter beans. The top level
 * carries a code, a message and a DataBean. DataBean carries paging counters and a list of
 * ItemsBean, and each ItemsBean describes one order and links a ResourceBean with the vehicle's
 * details. No accessor computes, converts or checks anything: each getter hands back what its
 * setter last stored, so unset references read null and unset numbers read zero. The beans share
 * no state between instances and need no particular call order.
 */
package com.veltavik.dahancarcity.api.bean;

import java.util.List;

/**
 * Top-level envelope. code and message are kept as raw Strings that no method here interprets, so
 * any success test on code is left to the caller.
 */
public class AuctionOrderBean {

    private String code;
    private String message;
    /**
     * Null until setData is called, so a chain such as getData().getItems() has to allow for a
     * missing payload at each step.
     */
    private DataBean data;

    /**
     * Returns null when no code was set; since it is a String object, compare it with equals
     * rather than ==.
     */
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

    /**
     * Replaces the whole payload at once; the previous DataBean is no longer reachable from this
     * object afterwards.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Paging wrapper for the order list. count, page and pageSize are stored separately from
     * items, and nothing ties count to items.size(), so one page may hold fewer entries than
     * count.
     */
    public static class DataBean {

        /**
         * Primitive ints, so an absent value and a real zero both read back as 0 and cannot be
         * told apart here.
         */
        private int count;
        private int page;
        private int pageSize;
        /**
         * Null until setItems runs. A null list and an empty list are different states, and
         * callers iterating the rows must handle both.
         */
        private List<ItemsBean> items;

        public int getCount() {
            return count;
        }

        /**
         * Accepts any int, including negatives; no range check is made.
         */
        public void setCount(int count) {
            this.count = count;
        }

        public int getPage() {
            return page;
        }

        /**
         * Kept exactly as given; this class does not fix whether paging starts at 0 or 1.
         */
        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        /**
         * Zero is accepted unchanged, so any division by this value done elsewhere must guard
         * against it.
         */
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Returns the stored list reference itself, not a copy, so adding to or removing from the
         * result changes this bean's contents.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Keeps the caller's list by reference; later changes the caller makes to that list show
         * through getItems.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One auction order row. resourceId appears at this level and again inside resource; they
         * are separate fields and nothing keeps them equal, so code comparing them must read both.
         */
        public static class ItemsBean {

            private String auctionOrderSn;
            private long resourceId;
            /**
             * Order-level status, separate from ResourceBean.status; the meaning of each number is
             * not defined in this class.
             */
            private int status;
            private String buyerBusinessUserName;
            private String sellerBusinessShopName;
            /**
             * A double, so amounts are binary floating point; sums or equality checks can show
             * small rounding differences, for example 0.1 + 0.2 does not equal 0.3 exactly.
             */
            private double price;
            /**
             * payTime and finishTime are raw longs with no unit or time zone applied here, and a
             * value of 0 may mean either unset or a real zero.
             */
            private long payTime;
            private long finishTime;
            private long orderId;
            /**
             * Stored as given and never decremented by this class; a ticking countdown has to be
             * computed by the caller against its own clock.
             */
            private long endTimeCountDown;
            /**
             * Nested vehicle record; null until setResource is called.
             */
            private ResourceBean resource;

            public String getSellerBusinessShopName() {
                return sellerBusinessShopName;
            }

            public void setSellerBusinessShopName(String sellerBusinessShopName) {
                this.sellerBusinessShopName = sellerBusinessShopName;
            }

            public long getEndTimeCountDown() {
                return endTimeCountDown;
            }

            public void setEndTimeCountDown(long endTimeCountDown) {
                this.endTimeCountDown = endTimeCountDown;
            }

            public long getOrderId() {
                return orderId;
            }

            public void setOrderId(long orderId) {
                this.orderId = orderId;
            }

            public String getAuctionOrderSn() {
                return auctionOrderSn;
            }

            /**
             * Kept as text with no trimming or format check.
             */
            public void setAuctionOrderSn(String auctionOrderSn) {
                this.auctionOrderSn = auctionOrderSn;
            }

            public long getResourceId() {
                return resourceId;
            }

            public void setResourceId(long resourceId) {
                this.resourceId = resourceId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getBuyerBusinessUserName() {
                return buyerBusinessUserName;
            }

            public void setBuyerBusinessUserName(String buyerBusinessUserName) {
                this.buyerBusinessUserName = buyerBusinessUserName;
            }

            public double getPrice() {
                return price;
            }

            /**
             * Accepts negative or NaN values without complaint.
             */
            public void setPrice(double price) {
                this.price = price;
            }

            public long getPayTime() {
                return payTime;
            }

            public void setPayTime(long payTime) {
                this.payTime = payTime;
            }

            public long getFinishTime() {
                return finishTime;
            }

            public void setFinishTime(long finishTime) {
                this.finishTime = finishTime;
            }


            public ResourceBean getResource() {
                return resource;
            }

            /**
             * Stores the reference itself, so changes later made through that ResourceBean are
             * visible from this order too.
             */
            public void setResource(ResourceBean resource) {
                this.resource = resource;
            }

            /**
             * Vehicle details attached to an order. Every field is independent: no setter updates
             * another field, and no getter derives its value from other fields.
             */
            public static class ResourceBean {

                private int carType;
                private String carPic;
                private String brandName;
                private String setName;
                private String modelName;
                private String firmName;
                /**
                 * salePrice, commissionPrice and guidancePrice are stored separately; none is
                 * derived from another, so changing salePrice leaves commissionPrice as it was.
                 */
                private double salePrice;
                private double commissionPrice;
                private double guidancePrice;
                private int carVersion;
                private int inventoryStatus;
                private String carColor;
                private String sellCityCode;
                /**
                 * auditTime, createTme and firstSignPlateDate are longs with no unit or conversion
                 * applied in this class.
                 */
                private long auditTime;
                private int auctionStatus;
                /**
                 * timeDistance, a String, and timeDistanceDays, an int, are independent; setting
                 * one does not update the other.
                 */
                private String timeDistance;
                private String retrofittingConfig;
                private int dischargeLevel;
                private double displacement;
                private int transmissionCaseType;
                /**
                 * interiorColor, description and auditRemark are typed Object, so a number, a
                 * String, a map or null all fit, and no getter converts the value.
                 */
                private Object interiorColor;
                private Object description;
                private long modelId;
                private int timeDistanceDays;
                private long createTme;
                private int recommendNum;
                /**
                 * Vehicle-level status, distinct from the order-level ItemsBean.status.
                 */
                private int status;
                private long businessId;
                private long businessUserId;
                private String orderSn;
                private long firstSignPlateDate;
                private double mileageTable;
                private int certificationType;
                private String carNo;
                private String h5DetailUrl;
                private long auditUserId;
                private Object auditRemark;
                /**
                 * guidePriceStart and guidePriceEnd are set separately and nothing checks that
                 * start is not above end.
                 */
                private double guidePriceStart;
                private double guidePriceEnd;
                private String vinCode;
                /**
                 * produceDate is an int, unlike the long date fields above, so sharing date
                 * handling with them needs a conversion.
                 */
                private int produceDate;
                private long pubAdminUserId;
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

                /**
                 * Stored as given; an empty string and null are distinct and both possible.
                 */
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

                /**
                 * A String, so leading zeros in a code are kept, unlike the numeric id fields.
                 */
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
                 * Returns the raw Object; casting it to String throws ClassCastException if a
                 * different type was stored.
                 */
                public Object getInteriorColor() {
                    return interiorColor;
                }

                public void setInteriorColor(Object interiorColor) {
                    this.interiorColor = interiorColor;
                }

                /**
                 * Same as interiorColor: check the runtime type before casting.
                 */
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

                public long getCreateTme() {
                    return createTme;
                }

                public void setCreateTme(long createTme) {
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

                public long getBusinessId() {
                    return businessId;
                }

                public void setBusinessId(long businessId) {
                    this.businessId = businessId;
                }

                public long getBusinessUserId() {
                    return businessUserId;
                }

                public void setBusinessUserId(long businessUserId) {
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

                /**
                 * Returned as stored; nothing here checks that it is a well-formed URL.
                 */
                public String getH5DetailUrl() {
                    return h5DetailUrl;
                }

                public void setH5DetailUrl(String h5DetailUrl) {
                    this.h5DetailUrl = h5DetailUrl;
                }

                public long getAuditUserId() {
                    return auditUserId;
                }

                public void setAuditUserId(long auditUserId) {
                    this.auditUserId = auditUserId;
                }

                /**
                 * Raw Object, possibly null; callers must test its type before use.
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

                /**
                 * No length or character check is applied to the value.
                 */
                public void setVinCode(String vinCode) {
                    this.vinCode = vinCode;
                }

                public int getProduceDate() {
                    return produceDate;
                }

                public void setProduceDate(int produceDate) {
                    this.produceDate = produceDate;
                }

                public long getPubAdminUserId() {
                    return pubAdminUserId;
                }

                public void setPubAdminUserId(long pubAdminUserId) {
                    this.pubAdminUserId = pubAdminUserId;
                }
            }
        }
    }
}
