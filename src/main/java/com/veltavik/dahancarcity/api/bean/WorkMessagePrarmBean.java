/*
 * Holds the values of one work message about a car listing: contact details, addresses, car and
 * model names, prices, several ids, status codes and time values. Every field has one plain getter
 * and setter, and nothing is computed or checked. With only the default constructor, each value is
 * whatever was last set, or null, 0 or 0.0 if never set.
 */
package com.veltavik.dahancarcity.api.bean;

/**
 * toString, equals and hashCode are not overridden, so two objects with equal fields are not
 * equal, and printing shows only the class name and hash.
 */
public class WorkMessagePrarmBean {

    private String name;

    private String phone;

    /**
     * h5DetailUrl and contactUrl are stored as given; nothing here prepends a base address or
     * checks their form.
     */
    private String h5DetailUrl;

    private String contactUrl;

    private int carVersion;

    private String carPic;

    private long auditTime;

    /**
     * carColor is a String here, while ReleaseUsedCarRequestBean keeps its carColor as an int, so
     * values can't be copied between the two without conversion.
     */
    private String carColor;

    private int carType;

    private String modelName;

    private String  setName;

    private String firmName;

    private double salePrice;

    private String carNo;

    private String sellCityCode;

    /**
     * inventoryStatus, status, carType, carVersion and certificationType are int codes with no
     * constants or range checks here.
     */
    private int inventoryStatus;

    private String brandName;

    private int status;

    /**
     * guidePriceStart and guidePriceEnd are independent doubles, and nothing keeps the start from
     * exceeding the end; guidancePrice is a third value that is not derived from them.
     */
    private double guidePriceStart;

    private double guidePriceEnd;

    private double guidancePrice;

    private int modelId;

    /**
     * businessId, businessUserId, auditUserId and resourceId are separate ints that start at 0, so
     * an id that was never set reads as 0.
     */
    private int businessId;

    private int resourceId;

    private String orderSn;

    private String remark;

    /**
     * timeDistanceDays and timeDistance are set separately; the class never derives the text from
     * the day count, so the two agree only if the caller keeps them in step.
     */
    private int timeDistanceDays;

    private String timeDistance;

    /**
     * commissionPrice is an int here, unlike the double salePrice beside it and the double
     * commissionPrice in ReleaseUsedCarRequestBean, so a fraction such as 12.5 can't be stored.
     */
    private int commissionPrice;

    private int auditUserId;

    private int certificationType;

    private int businessUserId;

    /**
     * createTme is an int, capped at 2147483647, while auditTime is a long; passing a larger long
     * to setCreateTme needs a narrowing cast, and that cast keeps only the low 32 bits.
     */
    private int createTme;

    public String getContactUrl() {
        return contactUrl;
    }

    public void setContactUrl(String contactUrl) {
        this.contactUrl = contactUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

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

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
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

    public String getSellCityCode() {
        return sellCityCode;
    }

    public void setSellCityCode(String sellCityCode) {
        this.sellCityCode = sellCityCode;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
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

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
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

    public int getCarVersion() {
        return carVersion;
    }

    public void setCarVersion(int carVersion) {
        this.carVersion = carVersion;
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

    public long getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(long auditTime) {
        this.auditTime = auditTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getGuidePriceEnd() {
        return guidePriceEnd;
    }

    public void setGuidePriceEnd(double guidePriceEnd) {
        this.guidePriceEnd = guidePriceEnd;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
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
