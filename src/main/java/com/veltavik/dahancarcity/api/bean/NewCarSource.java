/*
 * Holds one paged list of car entries as plain mutable data: code and message wrap a DataBean with
 * page, pageSize, count and items. Each ItemsBean adds h5DetailUrl, carPicList and sellStoreName
 * to the car fields that GuessCarBean's items carry, and it alone implements Serializable, so a
 * single item can be written out through Java serialization while the outer holders cannot.
 */
package com.veltavik.dahancarcity.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder; data is null until setData runs, so getData().getItems() needs a null check at
 * both steps.
 */
public class NewCarSource {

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
     * page, pageSize and count are stored as given and never checked against the list, so for
     * example page 3, pageSize 20 and count 45 may sit beside a list of any length.
     */
    public static class DataBean {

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
         * Hands out the stored list reference itself, so edits through it change this DataBean for
         * every holder; null until setItems has run.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Serializable applies to the item only; every field is a primitive or String, so an item
         * serializes whole, and with no serialVersionUID declared the JVM computes one from the
         * class shape, so adding, removing or retyping a field makes older serialized items fail
         * to read back.
         */
        public static class ItemsBean implements Serializable {

            private int resourceId;
            private String carNo;
            private int carType;
            /**
             * h5DetailUrl is kept as a plain String; nothing here checks that it is well formed.
             */
            private String h5DetailUrl;
            private String carPic;
            /**
             * carPicList is one String, not a list; this class does no splitting, so any separator
             * inside it is left to whoever reads it.
             */
            private String carPicList;
            private String brandName;
            private String setName;
            private String firmName;
            private String modelName;
            /**
             * salePrice, commissionPrice and guidancePrice are doubles here, while FocusCarBean's
             * ResourceInfoBean holds commissionPrice as an int, so copying into that class needs a
             * cast that drops the fraction, e.g. 999.9 becomes 999.
             */
            private double salePrice;
            private double commissionPrice;
            private double guidancePrice;
            private int carVersion;
            private int inventoryStatus;
            private String carColor;
            private String sellCityCode;
            /**
             * sellStoreName appears only in this item class among these beans, beside
             * sellCityCode, which is also kept as a String.
             */
            private String sellStoreName;
            /**
             * auditTime and firstSignPlateDate are longs with no unit fixed here; unset ones read
             * as 0, indistinguishable from a real 0.
             */
            private long auditTime;
            private int auctionStatus;
            private long firstSignPlateDate;
            private double mileageTable;
            /**
             * certificationType, carType, carVersion, inventoryStatus and auctionStatus are bare
             * ints; no constants or checks here bound them.
             */
            private int certificationType;
            private String timeDistance;

            /**
             * Getters and setters only store and return fields; none copies, trims or validates,
             * so a null passed to a setter comes back as null.
             */
            public String getSellStoreName() {
                return sellStoreName;
            }

            public void setSellStoreName(String sellStoreName) {
                this.sellStoreName = sellStoreName;
            }

            public String getCarPicList() {
                return carPicList;
            }

            public void setCarPicList(String carPicList) {
                this.carPicList = carPicList;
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
