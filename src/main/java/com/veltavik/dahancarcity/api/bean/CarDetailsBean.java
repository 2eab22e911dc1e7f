/*
 * Holds one car-detail response: a code and message pair plus a nested DataBean with the listing's
 * fields for identity, pricing, registration, colours, warranty and pictures. Every member is a
 * private field behind a plain getter and setter, with no checks, conversions or derived values,
 * so an instance holds exactly what its filler put in. Fields that are never set keep Java
 * defaults: null for String and Object fields, 0 or 0.0 for numbers. The exceptions are keysNumber
 * and transferNum, which start at -1. Paired fields, such as a colour as text and as an int, are
 * stored separately and never kept in step.
 */
package com.veltavik.dahancarcity.api.bean;

/**
 * 车详情
 */
public class CarDetailsBean {

    /**
     * Both envelope strings are stored as given; nothing in this class reads or compares them, so
     * any meaning of a code value lives in callers.
     */
    private String code;
    private String message;
    /**
     * Starts null and stays null until setData runs, so callers of getData must handle a response
     * with no payload.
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
     * Hands back the held DataBean reference itself, so changes made through it show up in this
     * response too.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be built and filled with no enclosing CarDetailsBean, and it keeps no link
     * back to one.
     */
    public static class DataBean {

        /**
         * Ids are plain ints with no unset marker: a missing id reads as 0, the same as a real id
         * of 0.
         */
        private int businessId;
        private int businessUserId;
        /**
         * This and the other coded ints accept any int; no set of allowed values is enforced in
         * this class.
         */
        private int inventoryStatus;//库存状态
        private int certificationType;//认证类型
        private int procedures;//手续
        /**
         * These two dates are long, so they can hold values beyond int's upper bound of
         * 2147483647; the other date and time fields below are int and cannot.
         */
        private long firstSignPlateDate;//初登时间
        private long produceDate;//出产日期
        private int inspectionDate;//检测日期
        /**
         * Stored as a double, so a reading such as 3.5 keeps its fraction; no unit is fixed by
         * this class.
         */
        private double mileageTable;
        /**
         * createTme, recommendNum and the other counters are ints that accept negatives, since no
         * setter checks the sign.
         */
        private int createTme;
        private int recommendNum;
        private int status;//审核状态
        private int firmId;
        private int modelId;
        private int brandId;
        private String firmName;
        private String modelName;
        private String brandName;
        /**
         * Prices are binary doubles, so arithmetic is not always exact: 0.1 + 0.2 gives
         * 0.30000000000000004, which matters when adding or comparing prices.
         */
        private double salePrice;
        // 新指导价
        private double newGuidePrice;
        /**
         * purchase and commissionPrice sit side by side, but nothing here computes one from the
         * other or any margin between them.
         */
        private double purchase;//采购价
        private double commissionPrice;//平台售价
        /**
         * The setters accept any pair, so nothing here keeps guidePriceStart at or below
         * guidePriceEnd; callers building a range should check the order themselves.
         */
        private double guidePriceStart;
        private double guidePriceEnd;
        /**
         * guidancePrice and newGuidePrice are separate from the start and end pair; no setter
         * keeps them inside that range.
         */
        private double guidancePrice;
        private double disCount;
        private int carType;
        private int carVersion;//车辆版本
        private int resourceId;
        private int carResourceNature;//资源性质
        private int auctionStatus;//拍卖状态
        /**
         * carColor and carColorInt are separate fields with separate setters; setting one leaves
         * the other unchanged, so callers needing both must set both.
         */
        private String carColor;//表面颜色
        private int carColorInt;// 颜色
        private String setName;
        /**
         * City and province codes, for both sale and plate, are separate Strings; setting a city
         * code leaves the matching province code untouched, and no code is checked against
         * another.
         */
        private String sellCityCode;//城市
        private String plateCityCode;
        private String carPic;
        private int auditTime;
        /**
         * timeDistance and timeDistanceDays are independent: neither setter derives or updates the
         * other.
         */
        private String timeDistance;
        private int timeDistanceDays;
        private double displacement;
        /**
         * The config text and retrofittingPrice are independent fields; no total or check ties the
         * price to the config.
         */
        private String retrofittingConfig;
        private double retrofittingPrice;
        private String sellProvinceCode;//省份
        /**
         * setId, brandId, firmId and modelId are separate ints, and no setter checks that a model
         * belongs to the given set, firm or brand.
         */
        private int setId;
        private int relateBusinessUserId;
        private int dischargeLevel;//排放标准
        private String businessName;
        private int useType;//用途
        private int transmissionCaseType;//变速箱
        private String interiorColor;//内饰颜色
        private String description;//描述
        /**
         * Kept as a String, so leading zeros and symbols survive unchanged.
         */
        private String relateBusinessUserPhone;

        /**
         * Kept as a String; it is not parsed or linked to retrofittingConfig here.
         * interiorColorInt is likewise set apart from interiorColor.
         */
        private String retrofittingConfigIntString;
        private int interiorColorInt;
        /**
         * Registration identifiers are Strings, so leading zeros and letters survive unchanged;
         * none of them is validated for length or format.
         */
        private String carNo;//车牌号
        private String plateProvinceCode;
        private int isContainsTransferfeel;//是否包含过户费
        private  String carCardNum;//行驶证件号
        private  String vinCode;//vin码
        private  String engineNumber;//发动机号
        private int isSupportPeriodization;
        /**
         * Typed as Object, so whatever value the filler supplies is kept as is; callers must check
         * its runtime type, and null, before casting.
         */
        private Object frameNum;
        private Object storage;
        private int isMortgage;//质押
        /**
         * Starts at -1 rather than 0, so a fresh instance whose count was never set reads -1,
         * distinct from a real count of 0.
         */
        private int keysNumber = -1;//钥匙数量
        /**
         * Uses the same -1 start as keysNumber: -1 means never set, while 0 can be a real count.
         */
        private int transferNum = -1;//过户次数
        private int lateliestTransferDate;//最近一次过户日期
        private String hasProceduresInfo;//手续情况
        private int carUserType;//个人或公司
        private int isVendorCertification;//是否商家认证
        private int warrantyMonth;//质保月
        private int warrantyMileage;//质保里程
        /**
         * Free-text fields; no splitting or parsing of their contents happens in this class.
         */
        private String goodConfigs;//车辆优势配置
        private String carRemark;
        /**
         * Each picture field is a single String with no parsing here.
         */
        private String cardPic;//行驶证图片
        private String otherPic;//其他

        /**
         * Each accessor below reads or writes one field directly; setters take any value,
         * including null for Strings and Objects, and getters return it unchanged.
         */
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
         * Returns the price as stored; with no value set it reads 0.0, the same as a listed price
         * of zero.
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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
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
         * Returns the long as stored, with no conversion to a date object.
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

        public String getRetrofittingConfigIntString() {
            return retrofittingConfigIntString;
        }

        public int getInteriorColorInt() {
            return interiorColorInt;
        }

        public void setRetrofittingConfigIntString(String retrofittingConfigIntString) {
            this.retrofittingConfigIntString = retrofittingConfigIntString;
        }

        public void setInteriorColorInt(int interiorColorInt) {
            this.interiorColorInt = interiorColorInt;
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
         * Returns the raw Object as stored: after setFrameNum("x") it returns that String, and
         * before any set it returns null.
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

        public long getProduceDate() {
            return produceDate;
        }

        public void setProduceDate(long produceDate) {
            this.produceDate = produceDate;
        }

        /**
         * Returns the int as stored; this date is int-typed, unlike getProduceDate and
         * getFirstSignPlateDate, which return long.
         */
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

        /**
         * The backing field is declared after these accessors; Java allows that, since instance
         * fields are visible to every method of the class regardless of order.
         */
        public Object getMortgageMonth() {
            return mortgageMonth;
        }

        public void setMortgageMonth(Object mortgageMonth) {
            this.mortgageMonth = mortgageMonth;
        }

        private Object mortgageMonth;

        /**
         * Returns -1 until setKeysNumber is called, because of the field's initial value; after
         * setKeysNumber(2) it returns 2.
         */
        public int getKeysNumber() {
            return keysNumber;
        }

        public void setKeysNumber(int keysNumber) {
            this.keysNumber = keysNumber;
        }

        /**
         * Likewise returns -1 until setTransferNum runs; after setTransferNum(0) it returns 0,
         * which is then a real count.
         */
        public int getTransferNum() {
            return transferNum;
        }

        public void setTransferNum(int transferNum) {
            this.transferNum = transferNum;
        }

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

        /**
         * Returns the int as stored with no mapping to boolean, so any int can come back, not only
         * 0 or 1.
         */
        public int getIsContainsTransferfeel() {
            return isContainsTransferfeel;
        }

        public void setIsContainsTransferfeel(int isContainsTransferfeel) {
            this.isContainsTransferfeel = isContainsTransferfeel;
        }

        public String getCarRemark() {
            return carRemark;
        }

        public void setCarRemark(String carRemark) {
            this.carRemark = carRemark;
        }

        public String getRelateBusinessUserPhone() {
            return relateBusinessUserPhone;
        }

        public void setRelateBusinessUserPhone(String relateBusinessUserPhone) {
            this.relateBusinessUserPhone = relateBusinessUserPhone;
        }

        public double getRetrofittingPrice() {
            return retrofittingPrice;
        }

        public void setRetrofittingPrice(double retrofittingPrice) {
            this.retrofittingPrice = retrofittingPrice;
        }

        public int getRelateBusinessUserId() {
            return relateBusinessUserId;
        }

        public void setRelateBusinessUserId(int relateBusinessUserId) {
            this.relateBusinessUserId = relateBusinessUserId;
        }

        public double getNewGuidePrice() {
            return newGuidePrice;
        }

        public void setNewGuidePrice(double newGuidePrice) {
            this.newGuidePrice = newGuidePrice;
        }

        public double getPurchase() {
            return purchase;
        }

        public void setPurchase(double purchase) {
            this.purchase = purchase;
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

        /**
         * Returns the lower guide price as stored, with no check against getGuidePriceEnd.
         */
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
         * disCount is stored on its own; nothing here derives it from salePrice, guidancePrice or
         * the guide range.
         */
        public double getDisCount() {
            return disCount;
        }

        public void setDisCount(double disCount) {
            this.disCount = disCount;
        }
    }
}
