/*
 * Carries the filter, sort and paging values for a new-car resource query as plain mutable fields,
 * each with one getter and one setter, so callers fill only the fields they need. Every int and
 * double field starts at -101 and every String field starts at null, so a reader can tell unset
 * fields from set ones by comparing against those values. The setters store whatever they are
 * given without range checks.
 */
package com.veltavik.dahancarcity.api.requestbean;

/**
 * 新车资源请求参数
 * 数值字段为 -101 时表示未设置
 */

public class NewCarResBean {
    /**
     * A caller that needs paging must set page and limit explicitly, because neither default is a
     * first page or a page size.
     */
    private int page=-101; // 页码
    private int limit=-101; // 条数

    private String searchContent; // 搜索内容
    private String sellCityCode; //查询城市编码
    /**
     * Only the values 1 and 2 are described for this field, but the setter accepts any int, and
     * passing -101 returns it to the unset state.
     */
    private int carType=-101; // 车辆类型 1=新车，2=二手车
    private int brandId=-101; // 品牌id
    private int firmId=-101; // 厂商id
    private int setId=-101; // 车系id
    private int modelId=-101; // 车型id
    /**
     * The price bounds are doubles whose unset value is -101.0. The range is two independent
     * fields, so setting only priceStart leaves priceEnd at -101.0, and nothing here checks that
     * the start is not above the end.
     */
    private double priceStart=-101; // 价格 起始值
    private double priceEnd=-101; // 价格 结束值
    /**
     * Despite the String in their names, this field and the next two hold int values, and they
     * also default to -101.
     */
    private int carColorString=-101; // 车辆颜色
    private int carVersionString=-101; // 车辆版本
    private int dischargeLevelString=-101; // 排放标准
    /**
     * The displacement bounds follow the same two-field pattern as the price bounds, with each end
     * left at -101.0 until it is set.
     */
    private double displacementStart=-101; // 排量起始值
    private double displacementEnd=-101; // 排量结束值
    private int transmissionCaseTypeString=-101; // 变速箱
    private int sortType=-101; // 排序规则
    /**
     * Unlike brandId, which holds one id, this field carries several ids as a single
     * comma-separated String such as "3,7,12". It defaults to null rather than -101 and is neither
     * split nor checked here.
     */
    private String brandIdStringList; // 品牌id,多个以逗号分割
    private String cityCodeStringList; // 地区地市

    /**
     * The car-age bounds are ints, so fractional ages cannot be expressed, and each end defaults
     * to -101 on its own.
     */
    private int startCarAge=-101; // 车龄区间　－　起始值
    private int endCarAge=-101; // 车龄区间　－　结束值

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public String getSellCityCode() {
        return sellCityCode;
    }

    public void setSellCityCode(String sellCityCode) {
        this.sellCityCode = sellCityCode;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public int getFirmId() {
        return firmId;
    }

    public void setFirmId(int firmId) {
        this.firmId = firmId;
    }

    public int getSetId() {
        return setId;
    }

    public void setSetId(int setId) {
        this.setId = setId;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public double getPriceStart() {
        return priceStart;
    }

    public void setPriceStart(double priceStart) {
        this.priceStart = priceStart;
    }

    public double getPriceEnd() {
        return priceEnd;
    }

    public void setPriceEnd(double priceEnd) {
        this.priceEnd = priceEnd;
    }

    public int getCarColorString() {
        return carColorString;
    }

    public void setCarColorString(int carColorString) {
        this.carColorString = carColorString;
    }

    public int getCarVersionString() {
        return carVersionString;
    }

    public void setCarVersionString(int carVersionString) {
        this.carVersionString = carVersionString;
    }

    public int getDischargeLevelString() {
        return dischargeLevelString;
    }

    public void setDischargeLevelString(int dischargeLevelString) {
        this.dischargeLevelString = dischargeLevelString;
    }

    public double getDisplacementStart() {
        return displacementStart;
    }

    public void setDisplacementStart(double displacementStart) {
        this.displacementStart = displacementStart;
    }

    public double getDisplacementEnd() {
        return displacementEnd;
    }

    public void setDisplacementEnd(double displacementEnd) {
        this.displacementEnd = displacementEnd;
    }

    public int getTransmissionCaseTypeString() {
        return transmissionCaseTypeString;
    }

    public void setTransmissionCaseTypeString(int transmissionCaseTypeString) {
        this.transmissionCaseTypeString = transmissionCaseTypeString;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public String getBrandIdStringList() {
        return brandIdStringList;
    }

    public void setBrandIdStringList(String brandIdStringList) {
        this.brandIdStringList = brandIdStringList;
    }

    public String getCityCodeStringList() {
        return cityCodeStringList;
    }

    public void setCityCodeStringList(String cityCodeStringList) {
        this.cityCodeStringList = cityCodeStringList;
    }

    public int getStartCarAge() {
        return startCarAge;
    }

    public void setStartCarAge(int startCarAge) {
        this.startCarAge = startCarAge;
    }

    public int getEndCarAge() {
        return endCarAge;
    }

    public void setEndCarAge(int endCarAge) {
        this.endCarAge = endCarAge;
    }
}
