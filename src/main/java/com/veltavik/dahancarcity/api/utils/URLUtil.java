/*
 * Holds the base address the app talks to and builds page addresses by filling placeholders in
 * templates taken from the server-supplied configuration held by the application. MyApplication
 * may overwrite BASE_URL at start-up and registers itself through setApplication. The getters read
 * its configBean, so they work only after that configuration has been received.
 */
package com.veltavik.dahancarcity.api.utils;

import com.veltavik.dahancarcity.application.MyApplication;

public class URLUtil {

    private static MyApplication application;

    public static String BASE_TYPE1_URL = "http://192.168.0.222:8095/";
    public static String BASE_TYPE2_URL = "http://apibeta.carcity.example/";
    public static String BASE_TYPE3_URL = "http://www.carcity.example/";

    /**
     * This field is mutable and public so that start-up code can swap in one of the three
     * alternatives above.
     */
    public static String BASE_URL = "http://api.carcity.example/";

    public static MyApplication getApplication() {
        return application;
    }

    public static void setApplication(MyApplication application) {
        URLUtil.application = application;
    }

    /**
     * 微信分享的url
     * @param resId
     * @param shareNo
     * @return
     */
    public static String getWeChatShareUrl(String resId,String shareNo){
        // String.replace swaps every occurrence of each placeholder. For example, a template
        // ending in {resourceId}/{shareNo} with resId 12 and shareNo ab yields 12/ab, and a null
        // argument throws NullPointerException.
        String url = application.configBean.getData().getH5MemberShareUrl().replace("{resourceId}",resId).replace("{shareNo}",shareNo);
        return url;
    }

    /**
     * 资源下单页url
     * @param resId
     * @return
     */
    public static String getH5SaleOrderAddUrl(String resId){
        String url = application.configBean.getData().getH5SaleOrderAddUrl().replace("{resourceId}",resId);
        return url;
    }

    /**
     * 资源预订页url
     * @param resId
     * @return
     */
    public static String getH5SaleOrderAddPreUrl(String resId){
        String url = application.configBean.getData().getH5SaleOrderAddPreUrl().replace("{resourceId}",resId);
        return url;
    }

    /**
     * 订单详情url
     * @param orderSn
     * @return
     */
    public static String getH5SaleOrderDetailUrl(String orderSn){
        String url = application.configBean.getData().getH5SaleOrderDetailUrl().replace("{orderSn}",orderSn);
        return url;
    }

    /**
     * 拍卖详情页url
     * @param auctionSn
     * @return
     */
    public static String getH5AuctionDetailUrl(String auctionSn){
        String url = application.configBean.getData().getH5AuctionDetailUrl().replace("{auctionSn}",auctionSn);
        return url;
    }
}
