/*
 * Reply of ApiService.getBanner: data wraps a list of banners, each with an image, a jump type and
 * jump URL, and a head name, shop name and header image. Both data and banners can be null, so a
 * caller checks each before reaching the list.
 */
package com.veltavik.dahancarcity.api.bean;

import java.util.List;

public class BannerBean {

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

    public static class DataBean {

        /**
         * banners is null until it is set; it is not an empty list by default.
         */
        private List<BannersBean> banners;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        public static class BannersBean {

            private String img;
            /**
             * jump_type is an int code whose values are not defined here; jump_url is a String
             * kept next to it.
             */
            private int jump_type;
            private String jump_url;
            private String headName;
            private String headShopName;
            private String headerImg;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            /**
             * The underscore names carry over into the accessors, getJump_type and getJump_url,
             * matching the field names.
             */
            public int getJump_type() {
                return jump_type;
            }

            public void setJump_type(int jump_type) {
                this.jump_type = jump_type;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public String getHeadName() {
                return headName;
            }

            public void setHeadName(String headName) {
                this.headName = headName;
            }

            public String getHeadShopName() {
                return headShopName;
            }

            public void setHeadShopName(String headShopName) {
                this.headShopName = headShopName;
            }

            public String getHeaderImg() {
                return headerImg;
            }

            public void setHeaderImg(String headerImg) {
                this.headerImg = headerImg;
            }
        }
    }
}
