/*
 * Carries the fields for releasing one car listing as a mutable Serializable bean. A caller fills
 * it through its setters, then reads it back through the getters or renders the whole state with
 * toString. No setter checks or changes its value, so an unset int or double stays 0 and an unset
 * String stays null. Unlike the items in OnSaleBean, carColor and interiorColor here are ints, not
 * Strings.
 */
package com.veltavik.dahancarcity.api.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets the whole request go where a Serializable is required, and every
 * field is either a primitive or a String.
 */
public class ReleaseNewCarRequestBean implements Serializable {

    /**
     * The fields have no access modifier. Any class in com.veltavik.dahancarcity.api.bean can read
     * and write them directly, bypassing the setters.
     */
    int carType;
    String carNo;
    String carPic;
    int inventoryStatus;
    int modelId;
    /**
     * Because carColor and interiorColor are ints here, a color held as a String, as in
     * OnSaleBean, must be turned into a number before it is set.
     */
    int carColor;
    String sellProvinceCode;
    String sellCityCode;
    String retrofittingConfig;
    int interiorColor;
    /**
     * salePrice and commissionPrice are independent doubles, and neither setter checks that either
     * is positive or that one is below the other.
     */
    double salePrice;
    double commissionPrice;
    /**
     * isSupportPeriodization is an int, not a boolean, so setIsSupportPeriodization accepts any
     * number, not just 0 or 1.
     */
    int isSupportPeriodization;
    int relateBusinessUserId;
    String description;
    int carVersion;
    int carResourceNature;
    int procedures;
    /**
     * frameNum and carNo are plain Strings, and this class does no length or format check on
     * either.
     */
    String frameNum;
    String storage;

    public int getProcedures() {
        return procedures;
    }

    public void setProcedures(int procedures) {
        this.procedures = procedures;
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

    public String getCarPic() {
        return carPic;
    }

    public void setCarPic(String carPic) {
        this.carPic = carPic;
    }

    public int getInventoryStatus() {
        return inventoryStatus;
    }

    public void setInventoryStatus(int inventoryStatus) {
        this.inventoryStatus = inventoryStatus;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public int getCarColor() {
        return carColor;
    }

    public void setCarColor(int carColor) {
        this.carColor = carColor;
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

    public String getRetrofittingConfig() {
        return retrofittingConfig;
    }

    public void setRetrofittingConfig(String retrofittingConfig) {
        this.retrofittingConfig = retrofittingConfig;
    }

    public int getInteriorColor() {
        return interiorColor;
    }

    public void setInteriorColor(int interiorColor) {
        this.interiorColor = interiorColor;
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

    public int getIsSupportPeriodization() {
        return isSupportPeriodization;
    }

    public void setIsSupportPeriodization(int isSupportPeriodization) {
        this.isSupportPeriodization = isSupportPeriodization;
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

    public int getCarVersion() {
        return carVersion;
    }

    public void setCarVersion(int carVersion) {
        this.carVersion = carVersion;
    }

    public int getCarResourceNature() {
        return carResourceNature;
    }

    public void setCarResourceNature(int carResourceNature) {
        this.carResourceNature = carResourceNature;
    }

    public String getFrameNum() {
        return frameNum;
    }

    public void setFrameNum(String frameNum) {
        this.frameNum = frameNum;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    /**
     * Builds one line from every field by string concatenation, so an unset String prints as the
     * word null, and a double prints through Double.toString: a salePrice of 12000000 appears as
     * salePrice=1.2E7.
     */
    @Override
    public String toString() {
        // Every String field except frameNum is wrapped in single quotes, so an unset carNo reads
        // carNo='null' while an unset frameNum reads frameNum=null.
        return "ReleaseNewCarRequestBean{" +
                "carType=" + carType +
                ", carNo='" + carNo + '\'' +
                ", carPic='" + carPic + '\'' +
                ", inventoryStatus=" + inventoryStatus +
                ", modelId=" + modelId +
                ", carColor=" + carColor +
                ", sellProvinceCode='" + sellProvinceCode + '\'' +
                ", sellCityCode='" + sellCityCode + '\'' +
                ", retrofittingConfig='" + retrofittingConfig + '\'' +
                ", interiorColor=" + interiorColor +
                ", salePrice=" + salePrice +
                ", commissionPrice=" + commissionPrice +
                ", isSupportPeriodization=" + isSupportPeriodization +
                ", relateBusinessUserId=" + relateBusinessUserId +
                ", description='" + description + '\'' +
                ", carVersion=" + carVersion +
                ", carResourceNature=" + carResourceNature +
                ", procedures=" + procedures +
                ", frameNum=" + frameNum +
                ", storage='" + storage + '\'' +
                '}';
    }
}
