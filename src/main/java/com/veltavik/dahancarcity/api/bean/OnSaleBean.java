/*
 * Holds one paged response of car listings as plain mutable objects. The top level has a status
 * code, a message and one data block. The data block has paging numbers and a list of items, and
 * each item holds the attributes of one listed car. Every field is read and written only through
 * its own getter and setter, with no validation, no defaulting and no field derived from another,
 * so an unset int or double reads as 0 and an unset String, List or nested object reads as null.
 * Readers walk getData(), then getItems(), then each item's getters, checking each step for null.
 */
package com.veltavik.dahancarcity.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer response class does not implement Serializable, and neither does DataBean, so of the
 * three nested levels only a single item can go where a Serializable is required.
 */
public class OnSaleBean {

    /**
     * The code is held as a String, so comparing it against an expected value must use equals
     * rather than ==, and it is null until setCode is called.
     */
    private String code;
    private String message;
    /**
     * Stays null until setData is called, so getData().getItems() throws a NullPointerException on
     * a bean whose data was never filled.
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

    /**
     * Returns the stored instance itself, so changes made through the returned object show up in
     * this bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Stores the paging numbers beside the page's items, but nothing here ties page, pageSize or
     * count to the list: after setCount(50) with a ten-item list, getCount() still returns 50 and
     * getItems().size() still returns 10.
     */
    public static class DataBean {

        /**
         * All three paging numbers default to 0 when absent, so a page of 0 cannot be told apart
         * from a page that was never set.
         */
        private int page;
        private int pageSize;
        private int count;
        /**
         * The list is null, not empty, until setItems is called, so a loop over getItems() needs a
         * null check first.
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
         * Returns the stored list, not a copy, so adding or removing entries through the result
         * changes this bean's items.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Keeps the caller's list by reference, so later changes the caller makes to that list are
         * seen through getItems().
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Describes one car entry; implementing Serializable lets a single item be passed on alone
         * where a Serializable is required.
         */
        public static class ItemsBean implements Serializable {

            private double displacement;//排量
            private int transmissionCaseType;//变速箱类型
            /**
             * Identifiers are mixed int and long: modelId, businessId, businessUserId and
             * auditUserId are int, while sellerBusinessUserId, resourceId and orderId are long, so
             * moving an id between the two kinds needs a cast on the long side.
             */
            private int modelId;
            private int certificationType;//车辆认证类型
            private long sellerBusinessUserId;
            private int status;
            private int shareNum;
            private long resourceId;
            private int carType;
            /**
             * The car-level prices salePrice, commissionPrice, guidancePrice and price are
             * separate doubles, and setting one never updates another. As binary doubles, their
             * sums can show rounding: 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double salePrice;
            private double commissionPrice;
            private double guidancePrice;
            private int carVersion;//车辆版式
            private int inventoryStatus;//库存状态
            private String carColor;
            private String sellCityCode;
            /**
             * auditTime is stored as a raw long, and this class attaches no unit or time zone to
             * it and never converts it.
             */
            private long auditTime;
            private int auctionStatus;//竞价状态
            /**
             * timeDistance and timeDistanceDays sit side by side as a String and an int; neither
             * is computed from the other or from any time field in this class.
             */
            private String timeDistance;
            private int dischargeLevel;//车辆排放等级
            private int timeDistanceDays;
            private int createTme;
            private int recommendNum;
            private int businessId;
            private int businessUserId;
            private long firstSignPlateDate;//上牌时间
            private double mileageTable;//公里表数
            private String carNo;//车牌号
            private String h5DetailUrl;//商机h5详情url地址
            private int auditUserId;//审核人id
            private String auditRemark;//审核备注
            private String retrofittingConfig;//装饰内容
            private String interiorColor;//内饰颜色
            private String description;//描述
            /**
             * orderId and orderSn are set separately, and nothing here keeps them referring to the
             * same order.
             */
            private long orderId;//订单id
            private String sellerBusinessUserName;
            private String businessName;//公司名称
            private String orderSn;//订单sn
            private double reservePrice;//期望价格
            private long reserveTime;//期望时间
            private long finishTime;//结束时间
            /**
             * orderPrice, orderCommission and orderCommissionPrice are three independent doubles,
             * and none is derived from another or from commissionPrice.
             */
            private double orderPrice;//订单价格
            private double orderCommission;//订单佣金
            private int viewNum;
            private double orderCommissionPrice;
            private String setName;
            private String brandName;
            /**
             * carPic holds one String, and carPicList below is also a single String rather than a
             * List, so callers receive the raw text with no splitting done here.
             */
            private String carPic;
            private double price;

            private String modelName;

            private String firmName;

            private String carPicList;

            /**
             * Returns the raw stored String, or null if setCarPicList was never called.
             */
            public String getCarPicList() {
                return carPicList;
            }

            public void setCarPicList(String carPicList) {
                this.carPicList = carPicList;
            }

            /**
             * Reads back only what setPrice stored; it does not fall back to salePrice or any
             * other price when price was never set, so it then returns 0.0.
             */
            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }


            public double getOrderCommissionPrice() {
                return orderCommissionPrice;
            }

            public void setOrderCommissionPrice(double orderCommissionPrice) {
                this.orderCommissionPrice = orderCommissionPrice;
            }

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

            /**
             * Returns 0.0 both for an unset value and for an explicit zero, because a primitive
             * double has no null state.
             */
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


            public long getAuditTime() {
                return auditTime;
            }

            /**
             * Stores the value exactly as given, with no range check, so a negative or zero time
             * is kept as is.
             */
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



            /**
             * status is a bare int with no constants or checks in this class, so any number passed
             * to setStatus is kept.
             */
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

            /**
             * Returns the stored long unchanged; any formatting into a date is left to the caller.
             */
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


            public String getAuditRemark() {
                return auditRemark;
            }

            public void setAuditRemark(String auditRemark) {
                this.auditRemark = auditRemark;
            }


            public String getRetrofittingConfig() {
                return retrofittingConfig;
            }

            public void setRetrofittingConfig(String retrofittingConfig) {
                this.retrofittingConfig = retrofittingConfig;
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

            public long getOrderId() {
                return orderId;
            }

            public void setOrderId(long orderId) {
                this.orderId = orderId;
            }

            public String getSellerBusinessUserName() {
                return sellerBusinessUserName;
            }

            public void setSellerBusinessUserName(String sellerBusinessUserName) {
                this.sellerBusinessUserName = sellerBusinessUserName;
            }

            public long getSellerBusinessUserId() {
                return sellerBusinessUserId;
            }

            public void setSellerBusinessUserId(long sellerBusinessUserId) {
                this.sellerBusinessUserId = sellerBusinessUserId;
            }


            public double getReservePrice() {
                return reservePrice;
            }

            public void setReservePrice(double reservePrice) {
                this.reservePrice = reservePrice;
            }


            public long getReserveTime() {
                return reserveTime;
            }

            public void setReserveTime(long reserveTime) {
                this.reserveTime = reserveTime;
            }

            public long getFinishTime() {
                return finishTime;
            }

            public void setFinishTime(long finishTime) {
                this.finishTime = finishTime;
            }


            public double getOrderPrice() {
                return orderPrice;
            }

            public void setOrderPrice(double orderPrice) {
                this.orderPrice = orderPrice;
            }


            public double getOrderCommission() {
                return orderCommission;
            }

            public void setOrderCommission(double orderCommission) {
                this.orderCommission = orderCommission;
            }


            public int getViewNum() {
                return viewNum;
            }

            public void setViewNum(int viewNum) {
                this.viewNum = viewNum;
            }


            public int getShareNum() {
                return shareNum;
            }

            public void setShareNum(int shareNum) {
                this.shareNum = shareNum;
            }

            public String getBusinessName() {
                return businessName;
            }

            public void setBusinessName(String businessName) {
                this.businessName = businessName;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public void setOrderSn(String orderSn) {
                this.orderSn = orderSn;
            }
        }
    }
}
