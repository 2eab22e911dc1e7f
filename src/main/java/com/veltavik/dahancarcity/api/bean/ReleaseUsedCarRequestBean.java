/*
 * Carries every value of a used-car listing request as one mutable, serializable object. Callers
 * fill it through the setters and read it back through the matching getters, one field each, with
 * no checks or conversion in between. Five fields start with non-zero values instead of Java
 * defaults, so an object that is never given those values still holds them. toString renders all
 * fields in declaration order.
 */
package com.veltavik.dahancarcity.api.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so Java computes the stream id from
 * the class shape; adding, removing or retyping a field makes older serialized copies unreadable
 * by this class.
 */
public class ReleaseUsedCarRequestBean implements Serializable {

    /**
     * The int codes, such as carType, inventoryStatus, carColor and useType, are stored as given;
     * the class defines no constants or allowed ranges for them, so their meaning is fixed only by
     * whatever reads them.
     */
    private int carType;
    /**
     * Each picture field is one String; nothing here splits or joins several pictures, so any
     * multi-picture format is up to the caller.
     */
    private String carPic;
    private String cardPic;
    private String otherPic;
    private int inventoryStatus;
    /**
     * vinCode, carCardNum and engineNumber are stored exactly as passed, without trimming or case
     * changes, and appear unchanged in toString.
     */
    private String vinCode;
    private int modelId;
    /**
     * Mileage and the prices (retrofittingPrice, salePrice, commissionPrice) are doubles, so
     * decimal amounts such as 0.1 are kept only approximately, and whole numbers print with a
     * decimal point, e.g. 12.0 for twelve.
     */
    private double mileageTable;
    /**
     * Dates are raw long values with no unit or time zone fixed by this class; a date whose setter
     * is never called stays 0.
     */
    private long firstSignPlateDate;
    private int carColor;
    private int useType;
    private long produceDate;
    /**
     * keysNumber has no start value, so an untouched object reports 0 keys, unlike transferNum
     * just below.
     */
    private int keysNumber;
    /**
     * Starts at -1 rather than 0, so an untouched object reports -1, a value no count of transfers
     * can equal.
     */
    private int transferNum=-1;
    /**
     * Region codes are kept as Strings, so leading zeros or letters survive; plate and sale
     * regions are independent pairs, and nothing checks that a city code belongs to its province.
     */
    private String plateProvinceCode;
    private String plateCityCode;
    private String sellProvinceCode;
    private String sellCityCode;
    /**
     * isMortgage, isVendorCertification, isContainsTransferfee and isSupportPeriodization all
     * start at 2 rather than 0, so a new instance holds 2 for each until a setter replaces it.
     */
    private int isMortgage=2;
    private String carCardNum;
    private String engineNumber;
    private String retrofittingConfig;
    private double retrofittingPrice;
    private long inspectionDate;
    private long lateliestTransferDate;
    private int carUserType;
    private int interiorColor;
    /**
     * mortgageMonth and isMortgage are independent fields: setting one never changes the other,
     * and nothing ties the two together.
     */
    private int mortgageMonth;
    private int isVendorCertification=2;
    private int warrantyMonth;
    private int warrantyMileage;
    /**
     * hasProceduresInfo is a String rather than an int flag like its neighbours, so its format is
     * whatever the caller puts in.
     */
    private String hasProceduresInfo;
    private double salePrice;
    private double commissionPrice;
    private int  isContainsTransferfee=2;
    private int  relateBusinessUserId;
    /**
     * description and carRemark are two separate free-text Strings, both null until set; toString
     * shows each in single quotes.
     */
    private String description;
    private int isSupportPeriodization=2;
    private String carRemark;

    /**
     * Getters return the stored value directly; String getters return null for any field that was
     * never set.
     */
    public int getCarType() {
        return carType;
    }

    /**
     * Setters assign without validation or side effects, and no field depends on another, so the
     * order of setter calls doesn't matter.
     */
    public void setCarType(int carType) {
        this.carType = carType;
    }

    public String getCarPic() {
        return carPic;
    }

    public void setCarPic(String carPic) {
        this.carPic = carPic;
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

    public int getInventoryStatus() {
        return inventoryStatus;
    }

    public void setInventoryStatus(int inventoryStatus) {
        this.inventoryStatus = inventoryStatus;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public double getMileageTable() {
        return mileageTable;
    }

    public void setMileageTable(double mileageTable) {
        this.mileageTable = mileageTable;
    }

    public long getFirstSignPlateDate() {
        return firstSignPlateDate;
    }

    public void setFirstSignPlateDate(long firstSignPlateDate) {
        this.firstSignPlateDate = firstSignPlateDate;
    }

    public int getCarColor() {
        return carColor;
    }

    public void setCarColor(int carColor) {
        this.carColor = carColor;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public long getProduceDate() {
        return produceDate;
    }

    public void setProduceDate(long produceDate) {
        this.produceDate = produceDate;
    }

    public int getKeysNumber() {
        return keysNumber;
    }

    public void setKeysNumber(int keysNumber) {
        this.keysNumber = keysNumber;
    }

    public int getTransferNum() {
        return transferNum;
    }

    /**
     * Overwrites the -1 start value; passing -1 again restores the untouched state.
     */
    public void setTransferNum(int transferNum) {
        this.transferNum = transferNum;
    }

    public String getPlateProvinceCode() {
        return plateProvinceCode;
    }

    public void setPlateProvinceCode(String plateProvinceCode) {
        this.plateProvinceCode = plateProvinceCode;
    }

    public String getPlateCityCode() {
        return plateCityCode;
    }

    public void setPlateCityCode(String plateCityCode) {
        this.plateCityCode = plateCityCode;
    }

    public String getSellProvinceCode() {
        return sellProvinceCode;
    }

    public void setSellProvinceCode(String sellProvinceCode) {
        this.sellProvinceCode = sellProvinceCode;
    }

    public String getSellCityCode() {
        return sellCityCode;
    }

    public void setSellCityCode(String sellCityCode) {
        this.sellCityCode = sellCityCode;
    }

    public int getIsMortgage() {
        return isMortgage;
    }

    public void setIsMortgage(int isMortgage) {
        this.isMortgage = isMortgage;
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

    public String getRetrofittingConfig() {
        return retrofittingConfig;
    }

    public void setRetrofittingConfig(String retrofittingConfig) {
        this.retrofittingConfig = retrofittingConfig;
    }

    public double getRetrofittingPrice() {
        return retrofittingPrice;
    }

    public void setRetrofittingPrice(double retrofittingPrice) {
        this.retrofittingPrice = retrofittingPrice;
    }

    public long getInspectionDate() {
        return inspectionDate;
    }

    public void setInspectionDate(long inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    public long getLateliestTransferDate() {
        return lateliestTransferDate;
    }

    public void setLateliestTransferDate(long lateliestTransferDate) {
        this.lateliestTransferDate = lateliestTransferDate;
    }

    public int getCarUserType() {
        return carUserType;
    }

    public void setCarUserType(int carUserType) {
        this.carUserType = carUserType;
    }

    public int getInteriorColor() {
        return interiorColor;
    }

    public void setInteriorColor(int interiorColor) {
        this.interiorColor = interiorColor;
    }

    public int getMortgageMonth() {
        return mortgageMonth;
    }

    public void setMortgageMonth(int mortgageMonth) {
        this.mortgageMonth = mortgageMonth;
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

    public int getIsContainsTransferfee() {
        return isContainsTransferfee;
    }

    public void setIsContainsTransferfee(int isContainsTransferfee) {
        this.isContainsTransferfee = isContainsTransferfee;
    }

    public int getRelateBusinessUserId() {
        return relateBusinessUserId;
    }

    public void setRelateBusinessUserId(int relateBusinessUserId) {
        this.relateBusinessUserId = relateBusinessUserId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIsSupportPeriodization() {
        return isSupportPeriodization;
    }

    public void setIsSupportPeriodization(int isSupportPeriodization) {
        this.isSupportPeriodization = isSupportPeriodization;
    }

    public String getCarRemark() {
        return carRemark;
    }

    public void setCarRemark(String carRemark) {
        this.carRemark = carRemark;
    }

    @Override
    public String toString() {
        // Concatenates all 39 fields in declaration order. String fields are wrapped in single
        // quotes, so a null carPic prints as carPic='null', the same text a literal "null" would
        // give. Numbers print bare, e.g. transferNum=-1 on an untouched object.
        return "ReleaseUsedCarRequestBean{" +
                "carType=" + carType +
                ", carPic='" + carPic + '\'' +
                ", cardPic='" + cardPic + '\'' +
                ", otherPic='" + otherPic + '\'' +
                ", inventoryStatus=" + inventoryStatus +
                ", vinCode='" + vinCode + '\'' +
                ", modelId=" + modelId +
                ", mileageTable=" + mileageTable +
                ", firstSignPlateDate=" + firstSignPlateDate +
                ", carColor=" + carColor +
                ", useType=" + useType +
                ", produceDate=" + produceDate +
                ", keysNumber=" + keysNumber +
                ", transferNum=" + transferNum +
                ", plateProvinceCode='" + plateProvinceCode + '\'' +
                ", plateCityCode='" + plateCityCode + '\'' +
                ", sellProvinceCode='" + sellProvinceCode + '\'' +
                ", sellCityCode='" + sellCityCode + '\'' +
                ", isMortgage=" + isMortgage +
                ", carCardNum='" + carCardNum + '\'' +
                ", engineNumber='" + engineNumber + '\'' +
                ", retrofittingConfig='" + retrofittingConfig + '\'' +
                ", retrofittingPrice=" + retrofittingPrice +
                ", inspectionDate=" + inspectionDate +
                ", lateliestTransferDate=" + lateliestTransferDate +
                ", carUserType=" + carUserType +
                ", interiorColor=" + interiorColor +
                ", mortgageMonth=" + mortgageMonth +
                ", isVendorCertification=" + isVendorCertification +
                ", warrantyMonth=" + warrantyMonth +
                ", warrantyMileage=" + warrantyMileage +
                ", hasProceduresInfo='" + hasProceduresInfo + '\'' +
                ", salePrice=" + salePrice +
                ", commissionPrice=" + commissionPrice +
                ", isContainsTransferfee=" + isContainsTransferfee +
                ", relateBusinessUserId=" + relateBusinessUserId +
                ", description='" + description + '\'' +
                ", isSupportPeriodization=" + isSupportPeriodization +
                ", carRemark='" + carRemark + '\'' +
                '}';
    }
}
