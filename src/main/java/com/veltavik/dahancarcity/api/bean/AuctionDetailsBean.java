/*
 * Holds one auction record as plain mutable values: an outer envelope with a code and a message, a
 * DataBean payload, and inside that a ResourceDetailBean that describes the item. Data moves only
 * through setters that write fields and getters that read them back. No method computes, validates
 * or converts anything, so every value read is the last one written or the field's default.
 * Reaching item details means calling getData() then getResourceDetail(). Either step returns null
 * until its setter has run, so callers must check each level before going further.
 */
package com.veltavik.dahancarcity.api.bean;

/**
 * The three envelope fields are independent of one another. A non-null data payload can sit beside
 * any code and message, and nothing here ties a given code to whether data is present.
 */
public class AuctionDetailsBean {
    /**
     * Because code is a String, callers comparing it must use equals; == compares references and
     * can fail for equal text.
     */
    private String code;
    private String message;
    /**
     * Starts as null, so on a fresh instance getData().getSn() throws NullPointerException before
     * any DataBean is set.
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

    /**
     * Stores the reference exactly as passed, with no copy. Changes made later through that same
     * DataBean's setters are therefore visible through getData() too.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built on its own with new AuctionDetailsBean.DataBean().
     * It holds no link back to the envelope that carries it.
     */
    public static class DataBean {
        /**
         * Like every String field here, sn is null until set; no setter swaps null for an empty
         * string.
         */
        private String sn;
        /**
         * Separate from ResourceDetailBean.resourceId, and nothing keeps the two equal. Setting
         * one leaves the other at whatever it held, 0 by default.
         */
        private int resourceId;
        private String title;
        /**
         * minPrice and minPriceWan are stored apart: setMinPrice(50000) leaves minPriceWan at 0.0.
         * Whoever fills the object must set both for them to agree.
         */
        private long minPrice;
        private double minPriceWan;
        /**
         * minAddPrice is a long like minPrice, so adding the two in a caller stays in long
         * arithmetic. Values far beyond the int limit of 2,147,483,647 do not wrap there.
         */
        private long minAddPrice;
        private String startTime;
        private String endTime;
        /**
         * leftTime is a stored long and is never recomputed from startTime, endTime or the clock.
         * A value read later reflects only what was set, however much time has passed.
         */
        private long leftTime;
        private String remark;
        /**
         * currentPrice and currentPriceWan follow the same rule as the minimum price pair: each
         * setter touches only its own field.
         */
        private long currentPrice;
        private double currentPriceWan;
        /**
         * status defaults to 0, so a status that was never set reads the same as an explicit 0.
         * statusMsg is separate text that no code derives from status.
         */
        private int status;
        private String statusMsg;
        private String auctionAddress;
        /**
         * auctionResult is an int that reads 0 when unset. The paired auctionResultMsg is typed
         * Object, so the two share no type and carry no enforced link.
         */
        private int auctionResult;
        /**
         * Typed Object, so any value or null can be stored. Readers must test with instanceof
         * before casting, or a wrong guess throws ClassCastException.
         */
        private Object auctionResultMsg;
        /**
         * Null until setResourceDetail runs, which makes getResourceDetail() the second null check
         * on the way to item details.
         */
        private ResourceDetailBean resourceDetail;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public int getResourceId() {
            return resourceId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(long minPrice) {
            this.minPrice = minPrice;
        }

        public double getMinPriceWan() {
            return minPriceWan;
        }

        public void setMinPriceWan(double minPriceWan) {
            this.minPriceWan = minPriceWan;
        }

        public long getMinAddPrice() {
            return minAddPrice;
        }

        public void setMinAddPrice(long minAddPrice) {
            this.minAddPrice = minAddPrice;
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

        /**
         * Returns the stored value unchanged. A countdown that must advance has to be driven by
         * the caller, not by repeated calls here.
         */
        public long getLeftTime() {
            return leftTime;
        }

        public void setLeftTime(long leftTime) {
            this.leftTime = leftTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the raw long with no scaling. The paired getCurrentPriceWan() is read separately
         * and may disagree if only one setter was called.
         */
        public long getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(long currentPrice) {
            this.currentPrice = currentPrice;
        }

        public double getCurrentPriceWan() {
            return currentPriceWan;
        }

        public void setCurrentPriceWan(double currentPriceWan) {
            this.currentPriceWan = currentPriceWan;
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

        public String getAuctionAddress() {
            return auctionAddress;
        }

        public void setAuctionAddress(String auctionAddress) {
            this.auctionAddress = auctionAddress;
        }

        public int getAuctionResult() {
            return auctionResult;
        }

        public void setAuctionResult(int auctionResult) {
            this.auctionResult = auctionResult;
        }

        /**
         * Hands back whatever object was stored, including null, with no conversion to text. Call
         * sites must handle each type they expect.
         */
        public Object getAuctionResultMsg() {
            return auctionResultMsg;
        }

        public void setAuctionResultMsg(Object auctionResultMsg) {
            this.auctionResultMsg = auctionResultMsg;
        }

        /**
         * Returns the same ResourceDetailBean instance that was set, so edits made through it show
         * up for every holder of this DataBean.
         */
        public ResourceDetailBean getResourceDetail() {
            return resourceDetail;
        }

        public void setResourceDetail(ResourceDetailBean resourceDetail) {
            this.resourceDetail = resourceDetail;
        }

        /**
         * Static nested inside DataBean and created as new
         * AuctionDetailsBean.DataBean.ResourceDetailBean(). Its many fields are all independent;
         * no setter reads or changes another field.
         */
        public static class ResourceDetailBean {
            private int resourceId;
            private String cardPic;
            private String otherPic;
            /**
             * Coded values such as carType, modelId, setId, brandId and firmId are plain ints that
             * default to 0, so 0 can mean either unset or a real code.
             */
            private int carType;
            private int modelId;
            private int setId;
            private int brandId;
            private int firmId;
            /**
             * vinCode is a String while frameNum further down is an Object. The two are stored and
             * read with no link between them.
             */
            private String vinCode;
            private String carNo;
            private String engineNumber;
            /**
             * relateBusinessUserId and relateBusinessUserPhone are set independently; changing the
             * id does not clear or refresh the phone.
             */
            private int relateBusinessUserId;
            private String relateBusinessUserPhone;
            /**
             * produceDate is an int while firstSignPlateDate is a long. Moving a long such as
             * 2,147,483,648 into this setter needs a cast, and that cast wraps it to
             * -2,147,483,648.
             */
            private int produceDate;
            private int inspectionDate;
            /**
             * guidancePrice is a double while newGuidePrice is an int. Copying 199999.5 into the
             * int field through a cast drops the fraction and gives 199999.
             */
            private double guidancePrice;
            private String carCardNum;
            private int dischargeLevel;
            /**
             * This status belongs to the item and is separate from DataBean.status and from
             * auctionStatus below. All three default to 0 and are set on their own.
             */
            private int status;
            private String carPic;
            private int businessUserId;
            /**
             * commissionPrice, salePrice, newGuidePrice and retrofittingPrice are ints. Summing
             * two of them at 2,000,000,000 each in int arithmetic overflows to -294,967,296, so
             * callers adding them should widen to long first.
             */
            private int commissionPrice;
            private int newGuidePrice;
            private int retrofittingPrice;
            /**
             * purchase is a double and keeps any fraction exactly as stored, with no rounding
             * applied on read.
             */
            private double purchase;
            private int recommendNum;
            private int useType;
            private String timeDistance;
            private int timeDistanceDays;
            private int warrantyMonth;
            private int warrantyMileage;
            private int carColorInt;
            /**
             * mileageTable is a double, so a reading of 12.5 survives as 12.5 rather than being
             * cut to 12.
             */
            private double mileageTable;
            private String firmName;
            private int inventoryStatus;
            /**
             * Typed Object, so a number, a string or null may arrive here. Any use needs a type
             * check before casting.
             */
            private Object orderSn;
            private int auctionStatus;
            private int carResourceNature;
            private double displacement;
            /**
             * The only long among the date-like fields. The int date fields keep the 2,147,483,647
             * ceiling, so values cannot move between them freely.
             */
            private long firstSignPlateDate;
            private int certificationType;
            private int carUserType;
            private int lateliestTransferDate;
            /**
             * isMortgage is an int, not a boolean, so any int is accepted. mortgageMonth is kept
             * separately and is not zeroed when isMortgage changes.
             */
            private int isMortgage;
            private int mortgageMonth;
            private String retrofittingConfigIntString;
            private String hasProceduresInfo;

            /**
             * createTme is an int, read and written only through getCreateTme and setCreateTme
             * under that exact spelling.
             */
            private int createTme;

            private String interiorColor;

            private int businessId;

            private int salePrice;

            private String retrofittingConfig;

            private String carColor;

            private String sellCityCode;

            private int interiorColorInt;

            private int carVersion;

            /**
             * storage is typed Object and returned as stored. A mutable object placed here is
             * shared with every caller of getStorage().
             */
            private Object storage;

            private int auditTime;

            /**
             * frameNum is typed Object rather than String. Callers wanting text must check its
             * type before casting.
             */
            private Object frameNum;
            private String modelName;
            private String setName;
            private String brandName;
            private String businessName;

            /**
             * guidePriceStart and guidePriceEnd are set independently. Nothing checks that start
             * is at most end, so a pair such as 30.0 and 20.0 is stored without complaint.
             */
            private double guidePriceStart;
            private double guidePriceEnd;
            /**
             * disCount is a double with no range check. Negative values and values above 1 are
             * both accepted.
             */
            private double disCount;

            private String sellProvinceCode;

            private String plateProvinceCode;
            private String plateCityCode;
            private int isVendorCertification;

            /**
             * isContainsTransferfeel is an int flag with no range check; any int is stored as
             * given.
             */
            private int isContainsTransferfeel;

            private String description;
            private int procedures;

            private int transmissionCaseType;

            /**
             * carRemark is typed Object, so the same instanceof check as the other Object fields
             * applies before use.
             */
            private Object carRemark;

            private String goodConfigs;
            private int isSupportPeriodization;

            /**
             * Starts at -1 instead of Java's default 0. On an instance whose setter never ran,
             * getKeysNumber() returns -1, while an explicit setKeysNumber(0) returns 0, so the two
             * cases can be told apart.
             */
            private int keysNumber = -1;
            /**
             * Same -1 starting value as keysNumber: unset reads -1, an explicit 0 reads 0. These
             * two fields are the only ones here with an initializer.
             */
            private int transferNum=-1;

            public String getGoodConfigs() {
                return goodConfigs;
            }

            public void setGoodConfigs(String goodConfigs) {
                this.goodConfigs = goodConfigs;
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

            /**
             * Returns the stored text or null. No path or format is built here.
             */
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

            public int getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(int salePrice) {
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

            /**
             * Returns the Object exactly as set, so a caller receiving a Number cannot treat it as
             * a String without converting.
             */
            public Object getOrderSn() {
                return orderSn;
            }

            public void setOrderSn(Object orderSn) {
                this.orderSn = orderSn;
            }

            public int getCarResourceNature() {
                return carResourceNature;
            }

            public void setCarResourceNature(int carResourceNature) {
                this.carResourceNature = carResourceNature;
            }

            public int getProcedures() {
                return procedures;
            }

            public void setProcedures(int procedures) {
                this.procedures = procedures;
            }

            /**
             * Returns the full long, so callers storing the result in an int would need a cast
             * that can wrap large values.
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

            public String getPlateCityCode() {
                return plateCityCode;
            }

            public void setPlateCityCode(String plateCityCode) {
                this.plateCityCode = plateCityCode;
            }

            public int getUseType() {
                return useType;
            }

            public void setUseType(int useType) {
                this.useType = useType;
            }

            public String getBusinessName() {
                return businessName;
            }

            public void setBusinessName(String businessName) {
                this.businessName = businessName;
            }

            public String getCarNo() {
                return carNo;
            }

            public void setCarNo(String carNo) {
                this.carNo = carNo;
            }

            public int getBrandId() {
                return brandId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public int getSetId() {
                return setId;
            }

            public void setSetId(int setId) {
                this.setId = setId;
            }

            public int getFirmId() {
                return firmId;
            }

            public void setFirmId(int firmId) {
                this.firmId = firmId;
            }

            public int getCarColorInt() {
                return carColorInt;
            }

            public void setCarColorInt(int carColorInt) {
                this.carColorInt = carColorInt;
            }

            public int getInteriorColorInt() {
                return interiorColorInt;
            }

            public void setInteriorColorInt(int interiorColorInt) {
                this.interiorColorInt = interiorColorInt;
            }

            public String getRetrofittingConfigIntString() {
                return retrofittingConfigIntString;
            }

            public void setRetrofittingConfigIntString(String retrofittingConfigIntString) {
                this.retrofittingConfigIntString = retrofittingConfigIntString;
            }

            public String getSellProvinceCode() {
                return sellProvinceCode;
            }

            public void setSellProvinceCode(String sellProvinceCode) {
                this.sellProvinceCode = sellProvinceCode;
            }

            public int getIsSupportPeriodization() {
                return isSupportPeriodization;
            }

            public void setIsSupportPeriodization(int isSupportPeriodization) {
                this.isSupportPeriodization = isSupportPeriodization;
            }

            /**
             * Returns an Object, which is why code expecting text must cast it; a null here means
             * no value was ever set.
             */
            public Object getFrameNum() {
                return frameNum;
            }

            public void setFrameNum(Object frameNum) {
                this.frameNum = frameNum;
            }

            public Object getStorage() {
                return storage;
            }

            public void setStorage(Object storage) {
                this.storage = storage;
            }

            public String getVinCode() {
                return vinCode;
            }

            public void setVinCode(String vinCode) {
                this.vinCode = vinCode;
            }

            public String getCarCardNum() {
                return carCardNum;
            }

            public void setCarCardNum(String carCardNum) {
                this.carCardNum = carCardNum;
            }

            public String getEngineNumber() {
                return engineNumber;
            }

            public void setEngineNumber(String engineNumber) {
                this.engineNumber = engineNumber;
            }

            public int getProduceDate() {
                return produceDate;
            }

            public void setProduceDate(int produceDate) {
                this.produceDate = produceDate;
            }

            public int getInspectionDate() {
                return inspectionDate;
            }

            public void setInspectionDate(int inspectionDate) {
                this.inspectionDate = inspectionDate;
            }

            public int getIsMortgage() {
                return isMortgage;
            }

            public void setIsMortgage(int isMortgage) {
                this.isMortgage = isMortgage;
            }

            public int getMortgageMonth() {
                return mortgageMonth;
            }

            public void setMortgageMonth(int mortgageMonth) {
                this.mortgageMonth = mortgageMonth;
            }

            /**
             * Returns -1 until setKeysNumber is called, so code counting keys must treat -1
             * separately from 0.
             */
            public int getKeysNumber() {
                return keysNumber;
            }

            public void setKeysNumber(int keysNumber) {
                this.keysNumber = keysNumber;
            }

            /**
             * Returns -1 until setTransferNum is called. Adding this result straight into a count
             * would subtract one from the total.
             */
            public int getTransferNum() {
                return transferNum;
            }

            public void setTransferNum(int transferNum) {
                this.transferNum = transferNum;
            }

            /**
             * Returns an int date field, subject to the same 2,147,483,647 ceiling as produceDate
             * and inspectionDate.
             */
            public int getLateliestTransferDate() {
                return lateliestTransferDate;
            }

            public void setLateliestTransferDate(int lateliestTransferDate) {
                this.lateliestTransferDate = lateliestTransferDate;
            }

            public int getCarUserType() {
                return carUserType;
            }

            public void setCarUserType(int carUserType) {
                this.carUserType = carUserType;
            }

            public String getPlateProvinceCode() {
                return plateProvinceCode;
            }

            public void setPlateProvinceCode(String plateProvinceCode) {
                this.plateProvinceCode = plateProvinceCode;
            }

            public int getIsVendorCertification() {
                return isVendorCertification;
            }

            public void setIsVendorCertification(int isVendorCertification) {
                this.isVendorCertification = isVendorCertification;
            }

            public int getWarrantyMonth() {
                return warrantyMonth;
            }

            public void setWarrantyMonth(int warrantyMonth) {
                this.warrantyMonth = warrantyMonth;
            }

            public int getWarrantyMileage() {
                return warrantyMileage;
            }

            public void setWarrantyMileage(int warrantyMileage) {
                this.warrantyMileage = warrantyMileage;
            }

            public String getHasProceduresInfo() {
                return hasProceduresInfo;
            }

            public void setHasProceduresInfo(String hasProceduresInfo) {
                this.hasProceduresInfo = hasProceduresInfo;
            }

            public int getIsContainsTransferfeel() {
                return isContainsTransferfeel;
            }

            public void setIsContainsTransferfeel(int isContainsTransferfeel) {
                this.isContainsTransferfeel = isContainsTransferfeel;
            }

            /**
             * Returns the raw Object, or null when unset; callers must check its type before use.
             */
            public Object getCarRemark() {
                return carRemark;
            }

            public void setCarRemark(Object carRemark) {
                this.carRemark = carRemark;
            }

            public String getCardPic() {
                return cardPic;
            }

            public void setCardPic(String cardPic) {
                this.cardPic = cardPic;
            }

            public String getOtherPic() {
                return otherPic;
            }

            public void setOtherPic(String otherPic) {
                this.otherPic = otherPic;
            }

            public String getRelateBusinessUserPhone() {
                return relateBusinessUserPhone;
            }

            public void setRelateBusinessUserPhone(String relateBusinessUserPhone) {
                this.relateBusinessUserPhone = relateBusinessUserPhone;
            }

            public int getRetrofittingPrice() {
                return retrofittingPrice;
            }

            public void setRetrofittingPrice(int retrofittingPrice) {
                this.retrofittingPrice = retrofittingPrice;
            }

            public int getRelateBusinessUserId() {
                return relateBusinessUserId;
            }

            public void setRelateBusinessUserId(int relateBusinessUserId) {
                this.relateBusinessUserId = relateBusinessUserId;
            }

            public int getNewGuidePrice() {
                return newGuidePrice;
            }

            public void setNewGuidePrice(int newGuidePrice) {
                this.newGuidePrice = newGuidePrice;
            }

            /**
             * Returns the double as stored. Comparing it with == to another computed double can
             * fail on tiny rounding differences such as 0.1 + 0.2.
             */
            public double getPurchase() {
                return purchase;
            }

            public void setPurchase(double purchase) {
                this.purchase = purchase;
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

            /**
             * Returns the stored double with no clamping. A caller multiplying a price by it gets
             * whatever range was written, including negatives.
             */
            public double getDisCount() {
                return disCount;
            }

            public void setDisCount(double disCount) {
                this.disCount = disCount;
            }
        }
    }
}
