/*
 * Holds a response made of a string code, an untyped message and a data section that groups four
 * lists of car records, each list typed by its own nested static class. Every class is a plain
 * holder of private fields with public getters and setters and Java's default constructor, and
 * none validates, converts or derives a value. Values go in through setters and come out through
 * getters unchanged. Lists and nested beans are stored and returned by reference, so the bean and
 * every caller holding that reference share one object. Fields with the same name recur across the
 * nested classes with different Java types, so moving a value between classes can need a cast.
 */
package com.veltavik.dahancarcity.api.bean;

import java.util.List;

/**
 * A new instance starts with code, message and data all null, since nothing here sets defaults, so
 * a caller reading the car lists must check getData() for null first.
 */
public class IndexBean {

    /**
     * Stored as a String, so a check against an expected code must use equals; == compares
     * references and can be false for two strings with the same characters.
     */
    private String code;
    /**
     * Declared Object, so any reference fits; a reader must test the runtime type with instanceof
     * before casting, or a ClassCastException follows, and null comes back while unset.
     */
    private Object message;
    /**
     * The only link from the top-level holder to the four car lists; while it is null, none of
     * those lists can be reached.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through the returned object
     * are seen by anyone else holding this IndexBean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference with no null check; passing null detaches all four lists from this
     * holder at once.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each of the four lists is held on its own, so any one can be null while the others are set.
     * A null list differs from an empty one: size() on null throws a NullPointerException, while
     * on an empty list it returns 0.
     */
    public static class DataBean {
        /**
         * GoodCarBean elements carry the same 46 field names as ResourceBean, so one shape of car
         * record appears both directly in this list and nested inside each auction entry.
         */
        private List<GoodCarBean> goodCar;
        /**
         * HotNewCarBean and HotOldCarBean declare the same 24 fields with the same types yet are
         * separate classes; Java generics are invariant, so a List<HotOldCarBean> cannot be passed
         * to setHotNewCar or the reverse, and records must be copied field by field.
         */
        private List<HotNewCarBean> hotNewCar;
        private List<HotOldCarBean> hotOldCar;
        /**
         * Each auction element holds its own ResourceBean, so the car data for an auction sits one
         * level deeper than in the other three lists.
         */
        private List<AuctionCarBean> auctionCar;

        /**
         * Hands back the stored list itself, so add, remove or set calls on the result change what
         * this DataBean holds.
         */
        public List<GoodCarBean> getGoodCar() {
            return goodCar;
        }

        /**
         * Keeps the caller's list object rather than a copy; later edits the caller makes to that
         * list show through getGoodCar.
         */
        public void setGoodCar(List<GoodCarBean> goodCar) {
            this.goodCar = goodCar;
        }

        /**
         * The returned list is the stored one, and null comes back if setHotNewCar was never
         * called.
         */
        public List<HotNewCarBean> getHotNewCar() {
            return hotNewCar;
        }

        /**
         * Accepts only List<HotNewCarBean>; a list of HotOldCarBean does not compile here despite
         * the identical fields.
         */
        public void setHotNewCar(List<HotNewCarBean> hotNewCar) {
            this.hotNewCar = hotNewCar;
        }

        public List<HotOldCarBean> getHotOldCar() {
            return hotOldCar;
        }

        public void setHotOldCar(List<HotOldCarBean> hotOldCar) {
            this.hotOldCar = hotOldCar;
        }

        /**
         * Each returned element wraps a ResourceBean reached through getResource, which stays null
         * until that element's setResource is called.
         */
        public List<AuctionCarBean> getAuctionCar() {
            return auctionCar;
        }

        /**
         * Stores the list reference; the ResourceBean objects inside its elements are shared the
         * same way, not copied.
         */
        public void setAuctionCar(List<AuctionCarBean> auctionCar) {
            this.auctionCar = auctionCar;
        }

        /**
         * Flat car record of 46 private fields whose names match ResourceBean's, but four of them
         * differ in type there (interiorColor, firstSignPlateDate, produceDate, pubAdminUserId),
         * so copying between the two classes needs per-field conversion.
         */
        public static class GoodCarBean {

            /**
             * Primitive fields such as this one read 0 when never set, so a value of 0 cannot be
             * told apart from an absent one using this class alone.
             */
            private int resourceId;
            private int status;
            private int businessId;
            private int businessUserId;
            /**
             * Declared Object, like description, produceDate and pubAdminUserId below, so it
             * carries whatever reference it is given and callers must check its type before use.
             */
            private Object orderSn;
            private int carType;
            private String carPic;
            private String brandName;
            private String setName;
            private String modelName;
            private String firmName;
            /**
             * salePrice and commissionPrice are int here but double in both hot-car classes;
             * moving a hot-car value into this class needs a cast that drops the fraction, so
             * (int) 12.9 gives 12, while the reverse widens 12 to 12.0 with no loss.
             */
            private int salePrice;
            private int commissionPrice;
            /**
             * A double cannot represent most decimal fractions exactly, so equality checks on
             * prices can fail; for example 0.1 + 0.2 == 0.3 is false in Java.
             */
            private double guidancePrice;
            private int carVersion;
            private int inventoryStatus;
            private String carColor;
            private String sellCityCode;
            /**
             * int here but long in the hot-car classes; narrowing a long keeps only its low 32
             * bits, so (int) 3000000000L yields -1294967296.
             */
            private int auditTime;
            private int auctionStatus;
            private String timeDistance;
            private String retrofittingConfig;
            private int dischargeLevel;
            /**
             * displacement and mileageTable further down are doubles with no unit or range
             * enforced, so negative values or NaN are stored exactly as given.
             */
            private double displacement;
            private int transmissionCaseType;
            /**
             * A String here but Object in ResourceBean, so a value taken from ResourceBean needs a
             * type check and cast before it can go into setInteriorColor.
             */
            private String interiorColor;
            private Object description;
            private int modelId;
            private int timeDistanceDays;
            private int createTme;
            private int recommendNum;
            private String sellStoreName;
            private int newGuidePrice;
            /**
             * long here and in the hot-car classes but int in ResourceBean; assigning this value
             * there needs a cast that wraps anything above 2147483647.
             */
            private long firstSignPlateDate;
            private double mileageTable;
            private int certificationType;
            private String carNo;
            /**
             * Kept as a plain String; nothing here checks that it is well formed, and it reads
             * null when unset.
             */
            private String h5DetailUrl;
            private int auditUserId;
            private String auditRemark;
            /**
             * guidePriceStart and guidePriceEnd are independent doubles; nothing keeps start at or
             * below end, so a reader treating them as a range must check their order itself.
             */
            private double guidePriceStart;
            private double guidePriceEnd;
            /**
             * Stored as given, with no length or character check.
             */
            private String vinCode;
            /**
             * Object here but int in ResourceBean, so a ResourceBean value passed to
             * setProduceDate is autoboxed to Integer.
             */
            private Object produceDate;
            private Object pubAdminUserId;
            /**
             * One String, not a List; nothing in this class splits or parses it, unlike the List
             * fields of DataBean.
             */
            private String carPicList;

            /**
             * Primitive getters return the value itself, so changing the returned int in the
             * caller never alters the bean; only the setter does.
             */
            public int getResourceId() {
                return resourceId;
            }

            public void setResourceId(int resourceId) {
                this.resourceId = resourceId;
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

            public Object getOrderSn() {
                return orderSn;
            }

            public void setOrderSn(Object orderSn) {
                this.orderSn = orderSn;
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

            public int getSalePrice() {
                return salePrice;
            }

            /**
             * Accepts any int, including 0 and negatives, and no check ties salePrice to
             * commissionPrice or guidancePrice.
             */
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

            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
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

            public String getSellStoreName() {
                return sellStoreName;
            }

            public void setSellStoreName(String sellStoreName) {
                this.sellStoreName = sellStoreName;
            }

            public int getNewGuidePrice() {
                return newGuidePrice;
            }

            public void setNewGuidePrice(int newGuidePrice) {
                this.newGuidePrice = newGuidePrice;
            }

            /**
             * Returns a long; storing it into ResourceBean's int setter requires an explicit
             * narrowing cast.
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

            public String getVinCode() {
                return vinCode;
            }

            public void setVinCode(String vinCode) {
                this.vinCode = vinCode;
            }

            public Object getProduceDate() {
                return produceDate;
            }

            public void setProduceDate(Object produceDate) {
                this.produceDate = produceDate;
            }

            public Object getPubAdminUserId() {
                return pubAdminUserId;
            }

            /**
             * Takes any Object; ResourceBean's setPubAdminUserId takes an int, so copying across
             * needs a cast to Integer and unboxing, which throws a NullPointerException when this
             * value is null.
             */
            public void setPubAdminUserId(Object pubAdminUserId) {
                this.pubAdminUserId = pubAdminUserId;
            }

            public String getCarPicList() {
                return carPicList;
            }

            public void setCarPicList(String carPicList) {
                this.carPicList = carPicList;
            }
        }

        /**
         * Shorter car record of 24 fields, each name also found in GoodCarBean; salePrice and
         * commissionPrice (double here, int there) and auditTime (long here, int there) differ in
         * type, which matters for any copy between the two.
         */
        public static class HotNewCarBean {

            private int resourceId;
            private int carType;
            private String carPic;
            private String brandName;
            private String setName;
            private String modelName;
            private String firmName;
            /**
             * A double, so fractional amounts survive: 12.5 stays 12.5 here, while GoodCarBean's
             * int field would hold 12 after a cast.
             */
            private double salePrice;
            private double commissionPrice;
            private double guidancePrice;
            private int carVersion;
            private int inventoryStatus;
            private String carColor;
            private String sellCityCode;
            /**
             * A long, so values beyond the int limit of 2147483647 fit here without wrapping.
             */
            private long auditTime;
            private int auctionStatus;
            private String timeDistance;
            private long firstSignPlateDate;
            private double mileageTable;
            private int certificationType;
            private String carNo;
            private String h5DetailUrl;
            private String carPicList;
            private String sellStoreName;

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

            public double getSalePrice() {
                return salePrice;
            }

            /**
             * Accepts any double, including NaN and the infinities, since no check is made.
             */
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

            /**
             * Returns a long; assigning it to GoodCarBean's int auditTime needs an explicit cast
             * that keeps only the low 32 bits.
             */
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

            public String getTimeDistance() {
                return timeDistance;
            }

            public void setTimeDistance(String timeDistance) {
                this.timeDistance = timeDistance;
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

            public String getCarPicList() {
                return carPicList;
            }

            public void setCarPicList(String carPicList) {
                this.carPicList = carPicList;
            }

            public String getSellStoreName() {
                return sellStoreName;
            }

            public void setSellStoreName(String sellStoreName) {
                this.sellStoreName = sellStoreName;
            }
        }

        /**
         * Field-for-field twin of HotNewCarBean, with the same names and types and accessors
         * declared in another order, which has no effect on behaviour; the two classes share no
         * supertype besides Object.
         */
        public static class HotOldCarBean {

            private int resourceId;
            private int carType;
            private String carPic;
            private String brandName;
            private String setName;
            private String modelName;
            private String firmName;
            private double salePrice;
            private double commissionPrice;
            private double guidancePrice;
            private int carVersion;
            private int inventoryStatus;
            private String carColor;
            private String sellCityCode;
            private long auditTime;
            private int auctionStatus;
            private String timeDistance;
            private long firstSignPlateDate;
            private double mileageTable;
            private int certificationType;
            private String carNo;
            private String h5DetailUrl;
            private String carPicList;
            private String sellStoreName;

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

            /**
             * Same double type as in HotNewCarBean, so copying any field between the two hot-car
             * classes needs no conversion at all.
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

            /**
             * Returns a long, like the matching getter in HotNewCarBean, so the same narrowing
             * rule applies when copying into GoodCarBean.
             */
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

        /**
         * Auction entry that pairs its own fields with a nested ResourceBean; resourceId is stored
         * both here and inside resource, and nothing keeps the two equal, so setting one leaves
         * the other unchanged.
         */
        public static class AuctionCarBean {

            private int auctionId;
            private String auctionSn;
            private int resourceId;
            private String title;
            /**
             * startTime, endTime and leftTime are three independent ints; leftTime is not computed
             * from the other two or from the clock, so it keeps whatever value was last set.
             */
            private int startTime;
            private int endTime;
            private int leftTime;
            /**
             * Held apart from the int status; nothing links the text to the number, so updating
             * one does not update the other.
             */
            private String statusMsg;
            /**
             * remark, auctionTimes, auctionResult, auctionResultMsg and startDesc are all Object,
             * so readers must check each runtime type before casting, and each is null until set.
             */
            private Object remark;
            /**
             * currentPrice and currentPriceWan are separate fields and neither is derived from the
             * other, so setting one leaves the other at its old value.
             */
            private int currentPrice;
            private Object auctionTimes;
            /**
             * Independent of currentPrice; nothing checks that currentPrice stays at or above
             * minPrice.
             */
            private int minPrice;
            private int status;
            private Object auctionResult;
            private Object auctionResultMsg;
            private double currentPriceWan;
            private Object startDesc;
            /**
             * Null until setResource is called, so getResource() must be null-checked before
             * reading any car detail.
             */
            private ResourceBean resource;

            public int getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(int auctionId) {
                this.auctionId = auctionId;
            }

            public String getAuctionSn() {
                return auctionSn;
            }

            public void setAuctionSn(String auctionSn) {
                this.auctionSn = auctionSn;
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

            public int getStartTime() {
                return startTime;
            }

            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }

            public int getEndTime() {
                return endTime;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public int getLeftTime() {
                return leftTime;
            }

            public void setLeftTime(int leftTime) {
                this.leftTime = leftTime;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public int getCurrentPrice() {
                return currentPrice;
            }

            /**
             * Changes only currentPrice; currentPriceWan keeps its previous value.
             */
            public void setCurrentPrice(int currentPrice) {
                this.currentPrice = currentPrice;
            }

            public double getCurrentPriceWan() {
                return currentPriceWan;
            }

            /**
             * Changes only currentPriceWan; currentPrice keeps its previous value.
             */
            public void setCurrentPriceWan(double currentPriceWan) {
                this.currentPriceWan = currentPriceWan;
            }

            public Object getAuctionTimes() {
                return auctionTimes;
            }

            public void setAuctionTimes(Object auctionTimes) {
                this.auctionTimes = auctionTimes;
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

            public Object getAuctionResult() {
                return auctionResult;
            }

            public void setAuctionResult(Object auctionResult) {
                this.auctionResult = auctionResult;
            }

            public Object getAuctionResultMsg() {
                return auctionResultMsg;
            }

            public void setAuctionResultMsg(Object auctionResultMsg) {
                this.auctionResultMsg = auctionResultMsg;
            }

            public int getMinPrice() {
                return minPrice;
            }

            public void setMinPrice(int minPrice) {
                this.minPrice = minPrice;
            }

            public Object getStartDesc() {
                return startDesc;
            }

            public void setStartDesc(Object startDesc) {
                this.startDesc = startDesc;
            }

            /**
             * Returns the stored ResourceBean itself, so edits through it change this auction's
             * car data.
             */
            public ResourceBean getResource() {
                return resource;
            }

            /**
             * Stores the reference given; putting one ResourceBean into two auction entries makes
             * them share it, so a change through either is seen by both.
             */
            public void setResource(ResourceBean resource) {
                this.resource = resource;
            }

            /**
             * Car record nested in each auction entry, with the 46 field names of GoodCarBean but
             * four different types: interiorColor is Object, and firstSignPlateDate, produceDate
             * and pubAdminUserId are int.
             */
            public static class ResourceBean {

                private int resourceId;
                private int status;
                private int businessId;
                private int businessUserId;
                private Object orderSn;
                private int carType;
                private String carPic;
                private String brandName;
                private String setName;
                private String modelName;
                private String firmName;
                /**
                 * int, as in GoodCarBean, so salePrice and commissionPrice copy between these two
                 * classes without conversion.
                 */
                private int salePrice;
                private int commissionPrice;
                private double guidancePrice;
                private int carVersion;
                private int inventoryStatus;
                private String carColor;
                private String sellCityCode;
                private int auditTime;
                private int auctionStatus;
                private String timeDistance;
                private String retrofittingConfig;
                private int dischargeLevel;
                private double displacement;
                private int transmissionCaseType;
                /**
                 * Object here, so it may hold a non-String reference; a check is needed before
                 * passing it to GoodCarBean's String setter.
                 */
                private Object interiorColor;
                private Object description;
                private int modelId;
                private int timeDistanceDays;
                private int createTme;
                private int recommendNum;
                private String sellStoreName;
                private int newGuidePrice;
                /**
                 * An int holds at most 2147483647, so a long from GoodCarBean or the hot-car
                 * classes must be cast and wraps beyond that.
                 */
                private int firstSignPlateDate;
                private double mileageTable;
                private int certificationType;
                private String carNo;
                private String h5DetailUrl;
                private int auditUserId;
                private String auditRemark;
                private double guidePriceStart;
                private double guidePriceEnd;
                private String vinCode;
                /**
                 * An int reads 0 when never set, whereas GoodCarBean's Object produceDate reads
                 * null, so absence looks different in the two classes.
                 */
                private int produceDate;
                /**
                 * As with produceDate, 0 here can mean either unset or a real 0, while
                 * GoodCarBean's Object version reads null when unset.
                 */
                private int pubAdminUserId;
                private String carPicList;

                public int getResourceId() {
                    return resourceId;
                }

                public void setResourceId(int resourceId) {
                    this.resourceId = resourceId;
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

                public Object getOrderSn() {
                    return orderSn;
                }

                public void setOrderSn(Object orderSn) {
                    this.orderSn = orderSn;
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

                public Object getInteriorColor() {
                    return interiorColor;
                }

                public void setInteriorColor(Object interiorColor) {
                    this.interiorColor = interiorColor;
                }

                public Object getDescription() {
                    return description;
                }

                public void setDescription(Object description) {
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

                public String getSellStoreName() {
                    return sellStoreName;
                }

                public void setSellStoreName(String sellStoreName) {
                    this.sellStoreName = sellStoreName;
                }

                public int getNewGuidePrice() {
                    return newGuidePrice;
                }

                public void setNewGuidePrice(int newGuidePrice) {
                    this.newGuidePrice = newGuidePrice;
                }

                /**
                 * Returns an int; passing it to GoodCarBean's long setter widens it with no loss.
                 */
                public int getFirstSignPlateDate() {
                    return firstSignPlateDate;
                }

                public void setFirstSignPlateDate(int firstSignPlateDate) {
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

                public String getVinCode() {
                    return vinCode;
                }

                public void setVinCode(String vinCode) {
                    this.vinCode = vinCode;
                }

                public int getProduceDate() {
                    return produceDate;
                }

                /**
                 * Accepts any int; the value goes into GoodCarBean's Object setProduceDate only
                 * after autoboxing to Integer.
                 */
                public void setProduceDate(int produceDate) {
                    this.produceDate = produceDate;
                }

                public int getPubAdminUserId() {
                    return pubAdminUserId;
                }

                /**
                 * Takes a primitive int, so null cannot be stored; an unset value and an explicit
                 * 0 look the same to readers.
                 */
                public void setPubAdminUserId(int pubAdminUserId) {
                    this.pubAdminUserId = pubAdminUserId;
                }

                public String getCarPicList() {
                    return carPicList;
                }

                public void setCarPicList(String carPicList) {
                    this.carPicList = carPicList;
                }
            }
        }
    }
}
