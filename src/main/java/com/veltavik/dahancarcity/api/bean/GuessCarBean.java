/*
 * Holds a list of car items as plain mutable data: an outer code and message wrap a DataBean that
 * carries only the item list, with no paging fields. Each ItemsBean carries one car's identity,
 * pricing, status and time fields; no method validates or converts them, and unset fields read as
 * null or 0.
 */
package com.veltavik.dahancarcity.api.bean;

import java.util.List;

/**
 * Top-level holder; data stays null until setData runs, and code is kept as a String rather than a
 * number.
 */
public class GuessCarBean {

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
     * Unlike FocusCarBean and NewCarSource, this DataBean has no page, pageSize or count, so a
     * caller cannot tell from it how many items exist beyond those in the list.
     */
    public static class DataBean {

        private List<ItemsBean> items;

        /**
         * Returns the stored list itself, not a copy, and returns null until setItems has run, so
         * callers iterating it must check for null first.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One car entry held directly in the list, without the follow id and auction time wrapper
         * that FocusCarBean adds around the same fields.
         */
        public static class ItemsBean {

            private int resourceId;
            private String carNo;
            private int carType;
            private String carPic;
            private String brandName;
            private String setName;
            private String firmName;
            private String modelName;
            /**
             * salePrice and guidancePrice are doubles with no unit or rounding fixed here; 0.0 is
             * also what an unset price reads as.
             */
            private double salePrice;
            /**
             * commissionPrice is a double here, matching NewCarSource, while FocusCarBean's
             * ResourceInfoBean holds it as an int, so copying between them needs a cast that drops
             * any fraction, e.g. 1500.75 becomes 1500.
             */
            private double commissionPrice;
            private double guidancePrice;
            /**
             * inventoryStatus, auctionStatus, carType, carVersion and certificationType are plain
             * ints with no range checks, so any int value is stored as given.
             */
            private int carVersion;
            private int inventoryStatus;
            private String carColor;
            private String sellCityCode;
            /**
             * auditTime and firstSignPlateDate are longs; an unset one reads as 0, which looks the
             * same as a real value of 0.
             */
            private long auditTime;
            private int auctionStatus;
            private long firstSignPlateDate;
            /**
             * mileageTable is a double, so fractional readings such as 3.5 are kept as given.
             */
            private double mileageTable;
            private int certificationType;
            /**
             * timeDistance is stored as given text; nothing here derives it from auditTime or
             * firstSignPlateDate.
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
