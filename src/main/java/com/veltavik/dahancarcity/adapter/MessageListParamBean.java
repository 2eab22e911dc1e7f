/*
 * Holds one listing's data as plain mutable properties. These cover the car's description (model,
 * brand, colours, VIN, plate), prices (guidance, sale, commission and a guide-price start and
 * end), publishing, audit and inventory state, and seller and business identifiers. Each private
 * field has a getter and a setter that only read or assign it, with no validation, conversion or
 * derived values, so an instance reads back exactly what was last set. Every field is a primitive
 * or a String, so default Java serialization covers the whole object with no extra work.
 */
package com.veltavik.dahancarcity.adapter;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change can
 * no longer be read back.
 */
public class MessageListParamBean implements Serializable {
    /**
     * A single String, not a collection. Any splitting into separate pictures has to happen in the
     * code that reads it.
     */
    private String carPicList;
    private String publishAdminName;
    private String publishUserName;
    private String setName;
    /**
     * Prices are doubles and keep fractional amounts, unlike commissionPrice, which is an int.
     */
    private double guidancePrice;
    /**
     * Numeric fields default to 0 and are never marked as unset, so a reader cannot tell an absent
     * value from a real zero.
     */
    private int recommendNum;
    private String sellCityCode;
    private String interiorColor;  //内饰颜色
    private String carColor;
    /**
     * Held as an int, unlike the long firstSignPlateDate, so it cannot carry a value above
     * Integer.MAX_VALUE.
     */
    private int produceDate;   //出厂日期
    private String vinCode;   //车架号
    private int carType;
    private String carNo;
    /**
     * Field name kept as spelled, because the getter and setter names follow it and any name-based
     * mapping depends on them.
     */
    private int createTme;
    private String brandName;
    private String carPic;
    private double mileageTable;  //公里数
    private int modelId;
    private String modelName;
    private int auditUserId;
    private int auditTime;
    private long firstSignPlateDate; //上牌日期
    private int auctionStatus;
    private int transmissionCaseType; // 1自动2手动
    private String firmName;
    private int status;
    /**
     * timeDistance and timeDistanceDays are set independently, and nothing here keeps the text and
     * the day count consistent.
     */
    private String timeDistance;
    private int timeDistanceDays;

    private int dischargeLevel;  //排放标准
    private double displacement;  //排量
    private String h5DetailUrl;
    private double salePrice;

    private int businessUserId;  //商家用户id
    /**
     * Nothing links guidePriceStart to guidePriceEnd, so a start above the end is stored as given.
     */
    private double guidePriceStart;

    private String sellerBusinessUserName;//卖家用户名
    private int certificationType;
    private double guidePriceEnd;

    private int carVersion;
    private String auditRemark;

    private int inventoryStatus;

    /**
     * An int, so a fractional commission has to be rounded or truncated by the caller before it is
     * set.
     */
    private int commissionPrice;

    private String retrofittingConfig;

    public String getCarPicList() {
        return carPicList;
    }

    /**
     * Setters store the reference as passed, null included, and the matching getter returns that
     * same reference.
     */
    public void setCarPicList(String carPicList) {
        this.carPicList = carPicList;
    }

    public String getPublishAdminName() {
        return publishAdminName;
    }

    public void setPublishAdminName(String publishAdminName) {
        this.publishAdminName = publishAdminName;
    }

    public String getPublishUserName() {
        return publishUserName;
    }

    public void setPublishUserName(String publishUserName) {
        this.publishUserName = publishUserName;
    }

    public String getSetName() {
        return setName;
    }

    public void setSetName(String setName) {
        this.setName = setName;
    }

    public double getGuidePriceStart() {
        return guidePriceStart;
    }

    public void setGuidePriceStart(double guidePriceStart) {
        this.guidePriceStart = guidePriceStart;
    }

    /**
     * Declared between methods, but a field's position in the class body has no effect: it still
     * starts at 0 and is visible to every accessor.
     */
    private int businessId;  //商家id

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * The accessors above compile because Java resolves fields regardless of where they are
     * declared in the class.
     */
    private int resourceId;
    public double getGuidancePrice() {
        return guidancePrice;
    }

    public void setGuidancePrice(double guidancePrice) {
        this.guidancePrice = guidancePrice;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getRetrofittingConfig() {
        return retrofittingConfig;
    }

    public void setRetrofittingConfig(String retrofittingConfig) {
        this.retrofittingConfig = retrofittingConfig;
    }

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public int getTimeDistanceDays() {
        return timeDistanceDays;
    }

    public void setTimeDistanceDays(int timeDistanceDays) {
        this.timeDistanceDays = timeDistanceDays;
    }

    public int getRecommendNum() {
        return recommendNum;
    }

    public void setRecommendNum(int recommendNum) {
        this.recommendNum = recommendNum;
    }

    public String getSellCityCode() {
        return sellCityCode;
    }

    public void setSellCityCode(String sellCityCode) {
        this.sellCityCode = sellCityCode;
    }

    public String getInteriorColor() {
        return interiorColor;
    }

    public void setInteriorColor(String interiorColor) {
        this.interiorColor = interiorColor;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public int getProduceDate() {
        return produceDate;
    }

    public void setProduceDate(int produceDate) {
        this.produceDate = produceDate;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public int getCreateTme() {
        return createTme;
    }

    public void setCreateTme(int createTme) {
        this.createTme = createTme;
    }

    public double getDisplacement() {
        return displacement;
    }

    public void setDisplacement(double displacement) {
        this.displacement = displacement;
    }

    public int getDischargeLevel() {
        return dischargeLevel;
    }

    public void setDischargeLevel(int dischargeLevel) {
        this.dischargeLevel = dischargeLevel;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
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

    public int getCommissionPrice() {
        return commissionPrice;
    }

    public void setCommissionPrice(int commissionPrice) {
        this.commissionPrice = commissionPrice;
    }

    public String getH5DetailUrl() {
        return h5DetailUrl;
    }

    public void setH5DetailUrl(String h5DetailUrl) {
        this.h5DetailUrl = h5DetailUrl;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public int getInventoryStatus() {
        return inventoryStatus;
    }

    public void setInventoryStatus(int inventoryStatus) {
        this.inventoryStatus = inventoryStatus;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public int getCarVersion() {
        return carVersion;
    }

    public void setCarVersion(int carVersion) {
        this.carVersion = carVersion;
    }

    public long getFirstSignPlateDate() {
        return firstSignPlateDate;
    }

    public void setFirstSignPlateDate(long firstSignPlateDate) {
        this.firstSignPlateDate = firstSignPlateDate;
    }

    public String getCarPic() {
        return carPic;
    }

    public void setCarPic(String carPic) {
        this.carPic = carPic;
    }

    public int getBusinessUserId() {
        return businessUserId;
    }

    public void setBusinessUserId(int businessUserId) {
        this.businessUserId = businessUserId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public int getAuditUserId() {
        return auditUserId;
    }

    public void setAuditUserId(int auditUserId) {
        this.auditUserId = auditUserId;
    }

    public int getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(int auditTime) {
        this.auditTime = auditTime;
    }

    public double getGuidePriceEnd() {
        return guidePriceEnd;
    }

    public void setGuidePriceEnd(double guidePriceEnd) {
        this.guidePriceEnd = guidePriceEnd;
    }

    public int getAuctionStatus() {
        return auctionStatus;
    }

    public void setAuctionStatus(int auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public int getTransmissionCaseType() {
        return transmissionCaseType;
    }

    public void setTransmissionCaseType(int transmissionCaseType) {
        this.transmissionCaseType = transmissionCaseType;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public String getSellerBusinessUserName() {
        return sellerBusinessUserName;
    }

    public void setSellerBusinessUserName(String sellerBusinessUserName) {
        this.sellerBusinessUserName = sellerBusinessUserName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimeDistance() {
        return timeDistance;
    }

    public void setTimeDistance(String timeDistance) {
        this.timeDistance = timeDistance;
    }
}
