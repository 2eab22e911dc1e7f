/*
 * Shared constants: the WeChat app ID used for sharing, and the numeric codes 1 to 7 for a car
 * listing's status, from draft through review, on sale, failed, retired and reserved to sold.
 */
package com.veltavik.dahancarcity.utils;

public class ConstantUtil {

    /**
     * AppID
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * 草稿
     */
    public static final int DRAFT = 1;

    /**
     * 审核中
     */
    public static final int IN_REVIEW = 2;

    /**
     * 销售中
     */
    public static final int ON_SALE = 3;

    /**
     * 发车失败
     */
    public static final int RELEASE_FAILED = 4;

    /**
     * 车辆已下架
     */
    public static final int RETIRING = 5;

    /**
     * 车辆已被预订
     */
    public static final int ALREADY_RESERVED = 6;

    /**
     * 车辆已被售出
     */
    public static final int SOLD = 7;

}
