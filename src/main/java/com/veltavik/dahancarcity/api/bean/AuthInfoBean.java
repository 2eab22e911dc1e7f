/*
 * Reply of ApiService.getAuthInfo: besides code and message, data holds the verification record
 * for the token's account. That record has its status and type, the company name, head name and
 * phone, region codes and address, staff and inventory numbers, bizManagement, and three picture
 * strings.
 */
package com.veltavik.dahancarcity.api.bean;

public class AuthInfoBean {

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
     * DataBean has only plain getters and setters, so any String field can be null, and any int
     * field 0, whenever the reply omits it.
     */
    public static class DataBean {

        /**
         * authStatus and type are bare int codes whose meanings are not defined in this class; an
         * unset int reads 0, so 0 cannot be told apart from a missing value.
         */
        private int authStatus;
        private int type;
        private String companyName;
        private String headName;
        private String companyPhone;
        /**
         * The region is kept as three separate String codes, for province, city and county, so
         * each level is resolved on its own; address holds the rest as free text.
         */
        private String areaProvinceCode;
        private String areaCityCode;
        private String areaCountyCode;
        private String address;
        /**
         * inventoryNum, staffNum and bizManagement are ints, so a missing value and a real 0 look
         * the same.
         */
        private int inventoryNum;
        private int staffNum;
        private int bizManagement;
        /**
         * The pictures are stored only as Strings in businessLicensePic, positiveCardPic and
         * oppositeCardPic; nothing here loads or checks them.
         */
        private String businessLicensePic;
        private String positiveCardPic;
        private String oppositeCardPic;

        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getHeadName() {
            return headName;
        }

        public void setHeadName(String headName) {
            this.headName = headName;
        }

        public String getCompanyPhone() {
            return companyPhone;
        }

        public void setCompanyPhone(String companyPhone) {
            this.companyPhone = companyPhone;
        }

        public String getAreaProvinceCode() {
            return areaProvinceCode;
        }

        public void setAreaProvinceCode(String areaProvinceCode) {
            this.areaProvinceCode = areaProvinceCode;
        }

        public String getAreaCityCode() {
            return areaCityCode;
        }

        public void setAreaCityCode(String areaCityCode) {
            this.areaCityCode = areaCityCode;
        }

        public String getAreaCountyCode() {
            return areaCountyCode;
        }

        public void setAreaCountyCode(String areaCountyCode) {
            this.areaCountyCode = areaCountyCode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getInventoryNum() {
            return inventoryNum;
        }

        public void setInventoryNum(int inventoryNum) {
            this.inventoryNum = inventoryNum;
        }

        public int getStaffNum() {
            return staffNum;
        }

        public void setStaffNum(int staffNum) {
            this.staffNum = staffNum;
        }

        public int getBizManagement() {
            return bizManagement;
        }

        public void setBizManagement(int bizManagement) {
            this.bizManagement = bizManagement;
        }

        public String getBusinessLicensePic() {
            return businessLicensePic;
        }

        public void setBusinessLicensePic(String businessLicensePic) {
            this.businessLicensePic = businessLicensePic;
        }

        public String getPositiveCardPic() {
            return positiveCardPic;
        }

        public void setPositiveCardPic(String positiveCardPic) {
            this.positiveCardPic = positiveCardPic;
        }

        public String getOppositeCardPic() {
            return oppositeCardPic;
        }

        public void setOppositeCardPic(String oppositeCardPic) {
            this.oppositeCardPic = oppositeCardPic;
        }
    }
}
