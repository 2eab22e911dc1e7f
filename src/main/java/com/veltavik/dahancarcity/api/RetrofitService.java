/*
 * Wraps backend endpoints in static methods that turn plain Java arguments into a Retrofit call,
 * start it asynchronously and return the Call. init must run first: it builds the Retrofit
 * instance with a Gson converter and the base URL, and stores the generated ApiService proxy in
 * the static field that every other method reads. Most methods build a Gson JsonObject, serialize
 * it to a string and wrap it as a UTF-8 JSON request body; simpler lookups pass their arguments
 * straight to ApiService. Methods that need a session read the token from DataBeanPreferences at
 * the moment of each call, so whatever token is stored then is the one sent. Results arrive only
 * through the supplied Callback.
 */
package com.veltavik.dahancarcity.api;

import android.util.Log;

import com.veltavik.dahancarcity.api.bean.AlreadyBoughtAuctionBean;
import com.veltavik.dahancarcity.api.bean.AuctionDetailsBean;
import com.veltavik.dahancarcity.api.bean.AuctionOfferRecordBean;
import com.veltavik.dahancarcity.api.bean.AuctionOrderBean;
import com.veltavik.dahancarcity.api.bean.AuctioningBean;
import com.veltavik.dahancarcity.api.bean.AuthBean;
import com.veltavik.dahancarcity.api.bean.AuthInfoBean;
import com.veltavik.dahancarcity.api.bean.BannerBean;
import com.veltavik.dahancarcity.api.bean.CarBrandBean;
import com.veltavik.dahancarcity.api.bean.CarConfigDetailBean;
import com.veltavik.dahancarcity.api.bean.CarDetailsBean;
import com.veltavik.dahancarcity.api.bean.CarModelBean;
import com.veltavik.dahancarcity.api.bean.CarTestingBean;
import com.veltavik.dahancarcity.api.bean.CarTrackBean;
import com.veltavik.dahancarcity.api.bean.ContactsBean;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.FailedReasonBean;
import com.veltavik.dahancarcity.api.bean.FiltrateCountBean;
import com.veltavik.dahancarcity.api.bean.FocusCarBean;
import com.veltavik.dahancarcity.api.bean.FollowCarBean;
import com.veltavik.dahancarcity.api.bean.ForgetPasswordBean;
import com.veltavik.dahancarcity.api.bean.GuessCarBean;
import com.veltavik.dahancarcity.api.bean.HotBrandsBean;
import com.veltavik.dahancarcity.api.bean.HotKeywordBean;
import com.veltavik.dahancarcity.api.bean.IndexBean;
import com.veltavik.dahancarcity.api.bean.LikeByContentBean;
import com.veltavik.dahancarcity.api.bean.LoginBean;
import com.veltavik.dahancarcity.api.bean.MessageCategoryBean;
import com.veltavik.dahancarcity.api.bean.MessageListBean;
import com.veltavik.dahancarcity.api.bean.NewCarSource;
import com.veltavik.dahancarcity.api.bean.NoticeBean;
import com.veltavik.dahancarcity.api.bean.OnSaleBean;
import com.veltavik.dahancarcity.api.bean.RefreshTokenBean;
import com.veltavik.dahancarcity.api.bean.RegisterBean;
import com.veltavik.dahancarcity.api.bean.ReleaseCarBean;
import com.veltavik.dahancarcity.api.bean.ReportCarBean;
import com.veltavik.dahancarcity.api.bean.ResultBean;
import com.veltavik.dahancarcity.api.bean.TemplateBean;
import com.veltavik.dahancarcity.api.bean.UploadImageBean;
import com.veltavik.dahancarcity.api.bean.UploadImagesBean;
import com.veltavik.dahancarcity.api.bean.UrlConfigBean;
import com.veltavik.dahancarcity.api.bean.UserInfoBean;
import com.veltavik.dahancarcity.api.bean.VerifyCodeBean;
import com.veltavik.dahancarcity.api.bean.VersionUpdateBean;
import com.veltavik.dahancarcity.api.utils.URLUtil;
import com.veltavik.dahancarcity.utils.Md5Util;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Has no instance state: every member is static and shares the single apiService field, so the
 * class works as a process-wide gateway once init has run.
 */
public class RetrofitService {

    /**
     * Call once before any other method here. Until then apiService is null, and every wrapper
     * throws a NullPointerException when it dereferences it. Calling it again replaces the proxy
     * for later calls only.
     */
    public static void init() {
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(URLUtil.BASE_URL)
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Gives callers the raw proxy for endpoints without a wrapper here; it returns null before
     * init.
     */
    public static ApiService getApiService() {
        return apiService;
    }

    /**
     * Written only by init and read by every wrapper; nothing else assigns it.
     */
    private static ApiService apiService;

    /**
     * 登录
     */
    public static Call<LoginBean> getLogin(int loginType, String phone, String password,
                                           String verifyCode, Callback<LoginBean> callBack) {
        // Only loginType 1 sends the password, and it goes as its MD5 string. Only loginType 2
        // sends verifyCode, unhashed. Any other loginType sends just phone and loginType. In every
        // case the argument for the other mode is ignored, e.g. loginType 1 with a verifyCode
        // yields {phone, loginType, password} only.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("loginType", loginType);
        if (loginType == 1) {
            jsonObject.addProperty("password", Md5Util.getMD5String(password));
        } //登录 1：账号密码登录  2：验证码登录
        if (loginType == 2) {
            jsonObject.addProperty("verifyCode", verifyCode);
        }

        // This serialize-then-wrap step repeats throughout the class. ApiService receives a
        // finished RequestBody, so the response converter never touches the request.
        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);

        // Login is sent without a token, because no session exists yet.
        Call<LoginBean> loginBeanCall = apiService.getLogin(requestBody);
        // enqueue runs the request on OkHttp's background threads and reports through callBack.
        // The returned Call has already been executed, so a retry needs clone(); enqueuing the
        // same Call again makes Retrofit throw IllegalStateException.
        loginBeanCall.enqueue(callBack);
        return loginBeanCall;
    }

    /**
     * 获取车辆品牌
     */
    public static Call<CarBrandBean> getCarBrands(Callback<CarBrandBean> callBack) {
        // This request carries no token, so it does not depend on a logged-in session.
        Call<CarBrandBean> carBrands = apiService.getCarBrands();
        carBrands.enqueue(callBack);
        return carBrands;
    }

    /**
     * 获取banner图
     */
    public static Call<BannerBean> getBanner(int type, Callback<BannerBean> callBack) {
        // type is forwarded unchanged; its meaning is set by the server, not checked here.
        Call<BannerBean> banner = apiService.getBanner(type);
        banner.enqueue(callBack);
        return banner;
    }

    /**
     * 获取热门品牌
     */
    public static Call<HotBrandsBean> getHotBrands(Callback<HotBrandsBean> callBack) {
        Call<HotBrandsBean> hotBrands = apiService.getHotBrands();
        hotBrands.enqueue(callBack);
        return hotBrands;
    }

    /**
     * 获取新车源
     */
    public static Call<NewCarSource> getNewCarList(String newCarListJsonString, Callback<NewCarSource> callBack) {
        // Unlike most methods, the caller supplies the whole JSON filter as a ready string. It is
        // neither parsed nor validated here, so a malformed string reaches the server unchanged.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , newCarListJsonString);

        // The token is read at call time, so a token stored after an earlier request is already in
        // effect here.
        Call<NewCarSource> newCarList = apiService.getNewCarList(requestBody,DataBeanPreferences.get().getToken());
        newCarList.enqueue(callBack);
        return newCarList;
    }

    public static Call<VerifyCodeBean> getVerifyCode(String phone, int type, Callback<VerifyCodeBean> callBack) {
        // The body has exactly two keys, e.g. type 3 gives {"phone":p,"type":3}. No token is sent.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("type", type);//验证码类型 1：注册账号 2：登陆 3:忘记密码
        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);
        Call<VerifyCodeBean> verifyCode = apiService.getVerifyCode(requestBody);
        verifyCode.enqueue(callBack);

        // The log runs after enqueue and writes the full body, phone included, to logcat under the
        // tag Check.
        Log.d("Check", "s:" + s);
        return verifyCode;
    }

    /**
     * The password is hashed with the same Md5Util call that getLogin uses. The value stored at
     * registration therefore matches what a later password login sends for the same plain
     * password.
     */
    public static Call<RegisterBean> getRegister(String phone, String verifyCode, String password, Callback<RegisterBean> callBack) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("verifyCode", verifyCode);
        jsonObject.addProperty("password", Md5Util.getMD5String(password));
        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);
        Call<RegisterBean> register = apiService.getRegister(requestBody);
        register.enqueue(callBack);
        return register;
    }

    /**
     * verifyCode picks the mode. When it is non-null, even an empty string, the code is sent and
     * oldPassword is ignored. When it is null, the MD5 of oldPassword is sent instead. The new
     * password is hashed in both modes, and phone is always included.
     */
    public static Call<ForgetPasswordBean> changePassword(String phone, String oldPassword, String verifyCode, String password, Callback<ForgetPasswordBean> callBack) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", phone);
        if (verifyCode != null) {
            jsonObject.addProperty("verifyCode", verifyCode);
        } else {
            jsonObject.addProperty("oldPassword", Md5Util.getMD5String(oldPassword));
        }

        jsonObject.addProperty("password", Md5Util.getMD5String(password));
        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);
        Call<ForgetPasswordBean> forgetPasswordBeanCall = apiService.changePassword(requestBody);
        forgetPasswordBeanCall.enqueue(callBack);
        return forgetPasswordBeanCall;
    }

    /**
     * 认证
     *
     * @param type                 认证类型 1：车商   2：车商的经纪人
     * @param companyName          公司名称（type:1的必填）
     * @param headName             负责人的姓名（type:1的必填）
     * @param companyPhone         公司/负责人手机号
     * @param areaProvinceCode     所在城市的省码
     * @param areaCityCode         所在城市的市码
     * @param areaCountyCode       所在城市的县码
     * @param address              详细地址
     * @param inventoryNum         车商一般库存量,1:10辆，2:20辆，3:30辆，4:40辆，5:50辆
     * @param staffNum             员工大概数量,1:2人，2:3人，3:5人，4:10人，5:15人，6:20人
     * @param bizManagement        是否三证合一 0:不是 1是
     * @param businessLicensePic   营业执照（type:1的必填）
     * @param positiveCardPic      身份证正面
     * @param oppositeCardPic      身份证反面
     */
    public static Call<AuthBean> auth(int type, String companyName, String headName, String companyPhone, String areaProvinceCode,
                                      String areaCityCode, String areaCountyCode, String address, int inventoryNum,
                                      int staffNum, int bizManagement, String businessLicensePic,
                                      String positiveCardPic, String oppositeCardPic, Callback<AuthBean> callBack) {
        // Every field is added whatever type is. A broker request (type 2) therefore still carries
        // the company fields exactly as the caller passed them. inventoryNum and staffNum are
        // option codes rather than counts.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("companyName", companyName);
        jsonObject.addProperty("headName", headName);
        jsonObject.addProperty("companyPhone", companyPhone);
        jsonObject.addProperty("areaProvinceCode", areaProvinceCode);
        jsonObject.addProperty("areaCityCode", areaCityCode);
        jsonObject.addProperty("areaCountyCode", areaCountyCode);
        jsonObject.addProperty("address", address);
        jsonObject.addProperty("inventoryNum", inventoryNum);
        jsonObject.addProperty("staffNum", staffNum);
        jsonObject.addProperty("inventoryNum", inventoryNum);
        jsonObject.addProperty("bizManagement", bizManagement);
        jsonObject.addProperty("businessLicensePic", businessLicensePic);
        jsonObject.addProperty("positiveCardPic", positiveCardPic);
        jsonObject.addProperty("oppositeCardPic", oppositeCardPic);

        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        // This log writes the whole body to logcat, including names, phone numbers and picture
        // references.
        Log.d("Check", "s:" + s);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);
        // This call posts to the same auth endpoint that personalAuth uses; the body's type field
        // is what distinguishes the two kinds of request.
        Call<AuthBean> authBeanCall = apiService.auth(requestBody, DataBeanPreferences.get().getToken());
        authBeanCall.enqueue(callBack);
        return authBeanCall;
    }

    /**
     * 个人认证
     *
     * @param type                 认证类型 1：车商   2：车商的经纪人
     * @param headName             负责人的姓名（type:1的必填）
     * @param phone                手机号（type:1的必填）
     * @param areaProvinceCode     所在城市的省码
     * @param areaCityCode         所在城市的市码
     * @param areaCountyCode       所在城市的县码
     * @param address              详细地址
     * @param bizManagement        是否三证合一 0:不是 1是
     * @param positiveCardPic      身份证正面
     * @param oppositeCardPic      身份证反面
     */
    public static Call<AuthBean> personalAuth(int type, String headName, String phone, String areaProvinceCode,
                                              String areaCityCode, String areaCountyCode, String address,
                                              int bizManagement,
                                              String positiveCardPic, String oppositeCardPic, Callback<AuthBean> callBack) {
        // Posts to the same endpoint as auth, without companyName, inventoryNum, staffNum and
        // businessLicensePic. The phone argument goes under the companyPhone key, so the server
        // reads it where auth puts the company phone.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("headName", headName);
        jsonObject.addProperty("companyPhone", phone);
        jsonObject.addProperty("areaProvinceCode", areaProvinceCode);
        jsonObject.addProperty("areaCityCode", areaCityCode);
        jsonObject.addProperty("areaCountyCode", areaCountyCode);
        jsonObject.addProperty("address", address);
        jsonObject.addProperty("bizManagement", bizManagement);
        jsonObject.addProperty("positiveCardPic", positiveCardPic);
        jsonObject.addProperty("oppositeCardPic", oppositeCardPic);

        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        Log.d("Check", "s:" + s);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);
        Call<AuthBean> authBeanCall = apiService.auth(requestBody, DataBeanPreferences.get().getToken());
        authBeanCall.enqueue(callBack);
        return authBeanCall;
    }

    /**
     * 根据品牌获取车型
     */
    public static Call<CarModelBean> getCarModel(int carModel, Callback<CarModelBean> callBack) {
        // The int is passed straight to ApiService without a token. The response lists models for
        // that identifier.
        Call<CarModelBean> carModelBeanCall = apiService.getCarModel(carModel);
        carModelBeanCall.enqueue(callBack);
        return carModelBeanCall;
    }

    /**
     * 退出登录
     */
    public static Call<ResultBean> exitLogin(Callback<ResultBean> callBack) {

        // Only the server is notified. Nothing stored locally, such as the token in
        // DataBeanPreferences, is cleared here.
        Call<ResultBean> resultBeanCall = apiService.exitLogin(DataBeanPreferences.get().getToken());
        resultBeanCall.enqueue(callBack);
        return resultBeanCall;
    }

    /**
     * 上传单张图片
     */
    public static Call<UploadImageBean> uploadImage(String filePath, Callback<UploadImageBean> callBack) {

        // filePath must be non-null, since new File(null) throws NullPointerException. The file's
        // existence is not checked: OkHttp reads the file only when it writes the request body, so
        // a bad path fails inside the enqueued call and reaches the callback's failure method
        // instead of throwing here.
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is always named file and carries only the last path segment as the
        // filename, e.g. /sdcard/pics/a.jpg is sent as a.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        Call<UploadImageBean> imageBeanCall = apiService.uploadImage(part, DataBeanPreferences.get().getToken());
        imageBeanCall.enqueue(callBack);

        return imageBeanCall;
    }

    /**
     * 多张图片
     */
    public static Call<UploadImagesBean> uploadImages(Callback<UploadImagesBean> callBack, String... str) {

        // The callback comes first because Java requires the varargs parameter to be last. With no
        // paths the list stays empty and the request is still sent.
        List<MultipartBody.Part> imgs = new ArrayList<>();

        // Each path becomes its own part, in argument order, and every part shares the field name
        // file. Two paths therefore produce two file parts under one name.
        for (int i = 0; i < str.length; i++) {
            File file = new File(str[i]);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            imgs.add(part);
        }

        Call<UploadImagesBean> imageBeanCall = apiService.uploadImages(imgs, DataBeanPreferences.get().getToken());
        imageBeanCall.enqueue(callBack);

        return imageBeanCall;
    }

    /**
     * 联系人信息
     */
    public static Call<ContactsBean> getContacts(Callback<ContactsBean> callBack) {
        // This request takes no arguments apart from the token, so the contacts returned depend on
        // the session alone.
        Call<ContactsBean> contactsBeanCall = apiService.getContacts(DataBeanPreferences.get().getToken());
        contactsBeanCall.enqueue(callBack);
        return contactsBeanCall;
    }

    /**
     * 发布新车
     *
     * @param carType                1：新车
     * @param carPic                 车源图片
     * @param inventoryStatus        到车时间,1:到库
     * @param modelId                车型id
     * @param carColor               车辆颜色（1:黑色，2：白色，3：灰色，4：银色，5：红色，6：蓝色，7：香槟色）
     * @param sellProvinceCode       售卖城市的省区域码
     * @param sellCityCode           售卖城市的市区域码
     * @param retrofittingConfig     改装配置信息
     * @param interiorColor          内饰,1:黑色，2：白色，3：灰色，4：驼色，5：米色，6：咖啡色，7：红色
     * @param salePrice              售价
     * @param commissionPrice        佣金
     * @param isSupportPeriodization 是否支持分期,0:否，1：是
     * @param relateBusinessUserId   维护业务员id
     * @param description            车源描述
     * @param carVersion             版本,1：国四，2：国五，3：国六，4：国六B
     * @param carResourceNature      车辆资质，1：车商资质 0：无资质
     * @param procedures             手续,1：手续全,港车：有中文注释单
     * @param frameNum               车架编码
     * @param storage                采购渠道
     */
    public static Call<ReleaseCarBean> releaseNewCar(int carType, String carPic, int inventoryStatus,
                                                     int modelId, int carColor, String sellProvinceCode,
                                                     String sellCityCode, String retrofittingConfig,
                                                     int interiorColor, double salePrice, double commissionPrice,
                                                     int isSupportPeriodization, int relateBusinessUserId, String description,
                                                     int carVersion, int carResourceNature, int procedures, String frameNum,
                                                     String storage, Callback<ReleaseCarBean> callBack) {

        // Every field is always sent except retrofittingConfig, frameNum and storage, which are
        // left out when empty.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("carType", carType);
        jsonObject.addProperty("carPic", carPic);
        jsonObject.addProperty("inventoryStatus", inventoryStatus);
        jsonObject.addProperty("modelId", modelId);
        jsonObject.addProperty("carColor", carColor);
        jsonObject.addProperty("sellProvinceCode", sellProvinceCode);
        jsonObject.addProperty("sellCityCode", sellCityCode);
        // retrofittingConfig must not be null, because length() is called on it directly. An empty
        // string leaves the key out.
        if (retrofittingConfig.length() > 0) {
            jsonObject.addProperty("retrofittingConfig", retrofittingConfig);
        }
        jsonObject.addProperty("interiorColor", interiorColor);
        // Prices are doubles and serialize as JSON numbers in Double.toString form, e.g. 12.5
        // stays 12.5 and 20 is sent as 20.0.
        jsonObject.addProperty("salePrice", salePrice);
        jsonObject.addProperty("commissionPrice", commissionPrice);
        jsonObject.addProperty("isSupportPeriodization", isSupportPeriodization);
        jsonObject.addProperty("relateBusinessUserId", relateBusinessUserId);
        jsonObject.addProperty("description", description);
        jsonObject.addProperty("carVersion", carVersion);
        jsonObject.addProperty("carResourceNature", carResourceNature);
        jsonObject.addProperty("procedures", procedures);
        // frameNum and storage are omitted when null or empty, so the server never receives an
        // empty string for them.
        if (frameNum != null && frameNum.length() > 0) {
            jsonObject.addProperty("frameNum", frameNum);
        }
        if (storage != null && storage.length() > 0) {
            jsonObject.addProperty("storage", storage);
        }

        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);
        // The request goes to the same ApiService method that releaseUsedCar uses, so the two
        // differ only by their bodies.
        Call<ReleaseCarBean> newResourceCall = apiService.releasenNewCar(requestBody, DataBeanPreferences.get().getToken());
        newResourceCall.enqueue(callBack);
        return newResourceCall;
    }

    /**
     * 发布二手车，可选字段未填写时不提交
     */
    public static Call<ReleaseCarBean> releaseUsedCar(int carType, String carPic, String cardPic, String otherPic,
                                                      int inventoryStatus, String vinCode, int modelId,
                                                      double mileageTable,
                                                      long firstSignPlateDate, int carColor, int useType,
                                                      long produceDate,
                                                      int keysNumber, int transferNum, String plateProvinceCode,
                                                      String plateCityCode, String sellProvinceCode, String sellCityCode,
                                                      int isMortgage, String carCardNum, String engineNumber,
                                                      String retrofittingConfig, double retrofittingPrice,
                                                      long inspectionDate, long lateliestTransferDate, int carUserType,
                                                      int interiorColor, int mortgageMonth, int isVendorCertification,
                                                      int warrantyMonth, int warrantyMileage, String hasProceduresInfo,
                                                      double salePrice, double commissionPrice, int isContainsTransferfee,
                                                      int relateBusinessUserId, String description,
                                                      int isSupportPeriodization, Callback<ReleaseCarBean> callBack) {

        // Optional fields are dropped when they hold their "not filled" sentinel. The sentinel is
        // 0 for some ints and longs, -1 for transferNum, any value other than 0 or 1 for yes/no
        // flags, zero or less for amounts and some dates, and null or empty for some strings. The
        // fields added without a check are always sent.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("carType", carType);
        jsonObject.addProperty("carPic", carPic);
        jsonObject.addProperty("cardPic", cardPic);
        jsonObject.addProperty("otherPic", otherPic);

        // A value of 0 means no stock status was chosen, so the key is left out.
        if (inventoryStatus != 0) {
            jsonObject.addProperty("inventoryStatus", inventoryStatus);
        }

        jsonObject.addProperty("vinCode", vinCode);
        jsonObject.addProperty("modelId", modelId);
        jsonObject.addProperty("mileageTable", mileageTable);

        // firstSignPlateDate and carColor are sent even when 0, unlike produceDate below.
        jsonObject.addProperty("firstSignPlateDate", firstSignPlateDate);
        jsonObject.addProperty("carColor", carColor);
        if (useType != 0) {
            jsonObject.addProperty("useType", useType);
        }
        // Dates are longs, and 0 marks an unset produceDate.
        if (produceDate != 0) {
            jsonObject.addProperty("produceDate", produceDate);
        }
        if (keysNumber != 0) {
            jsonObject.addProperty("keysNumber", keysNumber);
        }
        // transferNum uses -1 rather than 0 as its sentinel, because zero transfers is a real
        // answer: 0 is sent as 0, while -1 leaves the key out.
        if (transferNum != -1) {
            jsonObject.addProperty("transferNum", transferNum);
        }
        jsonObject.addProperty("plateProvinceCode", plateProvinceCode);
        jsonObject.addProperty("plateCityCode", plateCityCode);
        jsonObject.addProperty("sellProvinceCode", sellProvinceCode);
        jsonObject.addProperty("sellCityCode", sellCityCode);
        jsonObject.addProperty("mileageTable", mileageTable);
        // These yes/no flags are tri-state. 0 and 1 are sent, and anything else (e.g. -1) is left
        // out, so "no" can be told apart from "not answered". The same rule applies to
        // isVendorCertification, isContainsTransferfee and isSupportPeriodization.
        if (isMortgage == 0 || isMortgage == 1) {
            jsonObject.addProperty("isMortgage", isMortgage);
        }
        if (carCardNum != null && carCardNum.length() > 0) {
            jsonObject.addProperty("carCardNum", carCardNum);
        }

        if (engineNumber != null && engineNumber.length() > 0) {
            jsonObject.addProperty("engineNumber", engineNumber);
        }

        if (retrofittingConfig != null && retrofittingConfig.length() > 0) {
            jsonObject.addProperty("retrofittingConfig", retrofittingConfig);
        }

        // Only positive amounts are sent, so a price of 0 or below is treated as not filled.
        if (retrofittingPrice > 0) {
            jsonObject.addProperty("retrofittingPrice", retrofittingPrice);
        }

        // Dates at 0 or below count as unset, so a zero timestamp is never sent for the inspection
        // or latest-transfer dates.
        if (inspectionDate > 0) {
            jsonObject.addProperty("inspectionDate", inspectionDate);
        }

        if (lateliestTransferDate > 0) {
            jsonObject.addProperty("lateliestTransferDate", lateliestTransferDate);
        }

        if (carUserType != 0) {
            jsonObject.addProperty("carUserType", carUserType);
        }

        if (interiorColor != 0) {
            jsonObject.addProperty("interiorColor", interiorColor);
        }

        // Month and mileage counts follow the positive-only rule, so a warranty of 0 months is
        // indistinguishable from none given.
        if (mortgageMonth > 0) {
            jsonObject.addProperty("mortgageMonth", mortgageMonth);
        }

        if (isVendorCertification == 0 || isVendorCertification == 1) {
            jsonObject.addProperty("isVendorCertification", isVendorCertification);
        }

        if (warrantyMonth > 0) {
            jsonObject.addProperty("warrantyMonth", warrantyMonth);
        }
        if (warrantyMileage > 0) {
            jsonObject.addProperty("warrantyMileage", warrantyMileage);
        }
        if (hasProceduresInfo != null && hasProceduresInfo.length() > 0) {
            jsonObject.addProperty("hasProceduresInfo", hasProceduresInfo);
        }
        // Both prices are always sent, even when 0.
        jsonObject.addProperty("salePrice", salePrice);
        jsonObject.addProperty("commissionPrice", commissionPrice);

        if (isContainsTransferfee == 0 || isContainsTransferfee == 1) {
            jsonObject.addProperty("isContainsTransferfee", isContainsTransferfee);
        }

        jsonObject.addProperty("relateBusinessUserId", relateBusinessUserId);
        jsonObject.addProperty("description", description);

        if (isSupportPeriodization == 0 || isSupportPeriodization == 1) {
            jsonObject.addProperty("isSupportPeriodization", isSupportPeriodization);
        }

        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);
        // This uses the same endpoint as releaseNewCar, and carType comes from the caller. A used
        // car is recorded as such only if the caller passes the matching carType.
        Call<ReleaseCarBean> newResourceCall = apiService.releasenNewCar(requestBody, DataBeanPreferences.get().getToken());
        newResourceCall.enqueue(callBack);
        return newResourceCall;
    }

    /**
     * 根据车型获取配置
     */
    public static Call<CarConfigDetailBean> getModelConfig(String modelId, Callback<CarConfigDetailBean> callBack) {
        // modelId is a String here, while releaseNewCar takes it as an int; the caller converts as
        // needed.
        Call<CarConfigDetailBean> modelConfig = apiService.getModelConfig(modelId, DataBeanPreferences.get().getToken());
        modelConfig.enqueue(callBack);
        return modelConfig;
    }

    /**
     * 获取售卖中的车源列表
     *
     * @param status    车源判断状态（1：在售中，3：审核中，4：下架，-1:审核失败）
     * @param page      分页
     */
    public static Call<OnSaleBean> getOnSaleList(int status, int page, String searchContent, Callback<OnSaleBean> callBack) {

        // status, page and searchContent go to ApiService as separate arguments, not as a JSON
        // body. The status codes listed above apply to status.
        Call<OnSaleBean> onSaleList = apiService.getOnSaleList(status, page, searchContent, DataBeanPreferences.get().getToken());
        onSaleList.enqueue(callBack);
        return onSaleList;
    }

    /**
     * 更新车源库存状态
     *
     * @param inventoryStatus 售卖状态 1：在售中 2：审核中 -1：未通过 3:已售 10：未发布 4:下架
     */
    public static Call<ResultBean> updateInventoryStatus(long resourceId, int inventoryStatus, Callback<ResultBean> callBack) {
        // The body is {resourceId, inventoryStatus}. The id is a long, and the status uses the
        // codes documented above.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("resourceId", resourceId);
        jsonObject.addProperty("inventoryStatus", inventoryStatus);

        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);
        Call<ResultBean> resultBeanCall = apiService.updateInventoryStatus(requestBody, DataBeanPreferences.get().getToken());
        resultBeanCall.enqueue(callBack);
        return resultBeanCall;
    }

    /**
     * 车源跟进记录
     */
    public static Call<CarTrackBean> getCarTrack(long resourceId, Callback<CarTrackBean> callBack) {
        // The resource id travels in a JSON body here, while queryFailedReason passes its id as a
        // plain argument.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("resourceId", resourceId);

        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);
        Call<CarTrackBean> carTrackBeanCall = apiService.getCarTrack(requestBody, DataBeanPreferences.get().getToken());
        carTrackBeanCall.enqueue(callBack);
        return carTrackBeanCall;
    }

    /**
     * 修改车源价格
     */
    public static Call<ResultBean> editPrice(long resId, double salePrice, double commissionPrice,
                                             int isSupportPeriodization, int isContainsTransferfee, Callback<ResultBean> callBack) {
        // resId is sent under the key resourceId. Both flags are always sent as given, with no 0/1
        // filtering as in releaseUsedCar.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("resourceId", resId);
        jsonObject.addProperty("salePrice", salePrice);
        jsonObject.addProperty("commissionPrice", commissionPrice);
        jsonObject.addProperty("isSupportPeriodization",isSupportPeriodization);
        jsonObject.addProperty("isContainsTransferfee",isContainsTransferfee);
        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);
        Call<ResultBean> resultBeanCall = apiService.editPrice(requestBody, DataBeanPreferences.get().getToken());
        resultBeanCall.enqueue(callBack);
        return resultBeanCall;
    }

    /**
     * 未发布的暂停售卖
     */
    public static Call<ResultBean> updateNoSell(long resourceId, Callback<ResultBean> callBack) {
        // Sends {"resourceId": id}. updateSellingResource, updateResourceReturn and deleteResource
        // build the identical body, and only the ApiService method called differs.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("resourceId", resourceId);
        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);

        Call<ResultBean> resultBeanCall = apiService.updateNoSell(requestBody, DataBeanPreferences.get().getToken());
        resultBeanCall.enqueue(callBack);
        return resultBeanCall;
    }

    /**
     * 上架已下架的车源
     */
    public static Call<ResultBean> updateSellingResource(long resourceId, Callback<ResultBean> callBack) {
        // Puts an off-shelf resource back on sale. The body holds only the resource id.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("resourceId", resourceId);
        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);

        Call<ResultBean> resultBeanCall = apiService.updateSellingResource(requestBody, DataBeanPreferences.get().getToken());
        resultBeanCall.enqueue(callBack);
        return resultBeanCall;
    }

    /**
     * 撤回车辆资源
     */
    public static Call<ResultBean> updateResourceReturn(long resourceId, Callback<ResultBean> callBack) {
        // The same one-key body as the neighbouring status methods, sent to the withdraw endpoint.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("resourceId", resourceId);
        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);

        Call<ResultBean> resultBeanCall = apiService.updateResourceReturn(requestBody, DataBeanPreferences.get().getToken());
        resultBeanCall.enqueue(callBack);
        return resultBeanCall;
    }

    /**
     * 查询审核信息
     */
    public static Call<FailedReasonBean> queryFailedReason(long resourceId, Callback<FailedReasonBean> callBack) {
        // The id is a direct ApiService argument, not a body, and the endpoint method is
        // queryAuditInfo.
        Call<FailedReasonBean> failedReasonBeanCall = apiService.queryAuditInfo(resourceId, DataBeanPreferences.get().getToken());
        failedReasonBeanCall.enqueue(callBack);
        return failedReasonBeanCall;
    }

    /**
     * 删除车源
     */
    public static Call<ResultBean> deleteResource(long resourceId, Callback<ResultBean> callBack) {
        // The server deletes the resource; nothing local is removed here.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("resourceId", resourceId);
        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);

        Call<ResultBean> resultBeanCall = apiService.deleteResource(requestBody, DataBeanPreferences.get().getToken());
        resultBeanCall.enqueue(callBack);
        return resultBeanCall;
    }

    /**
     * 主页认证信息
     */
    public static Call<AuthInfoBean> authInfo(Callback<AuthInfoBean> callBack) {
        // This call takes only the token, so the auth info returned is that of the current
        // session.
        Call<AuthInfoBean> authInfoBeanCall = apiService.getAuthInfo(DataBeanPreferences.get().getToken());
        authInfoBeanCall.enqueue(callBack);
        return authInfoBeanCall;
    }

    /**
     * 首页热门关键词
     */
    public static Call<HotKeywordBean> hotKeyword(int page, Callback<HotKeywordBean> callBack) {
        // page is forwarded so the caller can step through keyword pages.
        Call<HotKeywordBean> hotKeywordBeanCall = apiService.getHotKeyword(page, DataBeanPreferences.get().getToken());
        hotKeywordBeanCall.enqueue(callBack);
        return hotKeywordBeanCall;
    }

    /**
     * 按搜索内容模糊查询
     */
    public static Call<LikeByContentBean> queryLikeByContent(String searchContent, Callback<LikeByContentBean> callBack) {
        // searchContent is passed unchanged as a direct argument. No trimming or empty check
        // happens here.
        Call<LikeByContentBean> likeByContentBeanCall = apiService.queryLikeByContent(searchContent, DataBeanPreferences.get().getToken());
        likeByContentBeanCall.enqueue(callBack);
        return likeByContentBeanCall;
    }

    /**
     * 按筛选条件统计车源数量，值为 -1 或 null 的条件不提交
     */
    public static Call<FiltrateCountBean> filtrateCarNum(int carType, String sellCityCode, String carColorString, String carVersionString,
                                                         String dischargeLevelString, double displacementStart, double displacementEnd,
                                                         String transmissionCaseTypeString, int startCarAge, int endCarAge,
                                                         String carOriginPlaceString, double mileageTableStart, double mileageTableEnd,
                                                         double priceStart, double priceEnd, long brandId, long firmId, long setId,
                                                         Callback<FiltrateCountBean> callBack) {


        // carType is always sent. Numeric filters use -1 as "no limit" and are left out when they
        // equal it, and some string filters are left out when null. A range can be open on one
        // side, e.g. priceStart -1 with priceEnd 20 sends only priceEnd.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("carType", carType);

        // Only null is filtered, so an empty sellCityCode is still sent as an empty string.
        if (sellCityCode != null) {
            jsonObject.addProperty("sellCityCode", sellCityCode);
        }

        // carColorString is added without a check, as are dischargeLevelString and
        // transmissionCaseTypeString, so whatever the caller passes goes through.
        jsonObject.addProperty("carColorString", carColorString);

        if (carVersionString != null) {
            jsonObject.addProperty("carVersionString", carVersionString);
        }

        jsonObject.addProperty("dischargeLevelString", dischargeLevelString);
        // The exact equality against -1 works for doubles because -1.0 is exactly representable.
        // Any other negative value is sent as given.
        if (displacementStart != -1) {
            jsonObject.addProperty("displacementStart", displacementStart);
        }
        if (displacementEnd != -1) {
            jsonObject.addProperty("displacementEnd", displacementEnd);
        }
        jsonObject.addProperty("transmissionCaseTypeString", transmissionCaseTypeString);

        // Every count request carries sortType 1; the caller cannot change it.
        jsonObject.addProperty("sortType", 1);

        // Car age bounds are ints and follow the same -1 rule, e.g. startCarAge 1 with endCarAge
        // -1 means one year or more, unbounded above.
        if (startCarAge != -1) {
            jsonObject.addProperty("startCarAge", startCarAge);
        }

        if (endCarAge != -1) {
            jsonObject.addProperty("endCarAge", endCarAge);
        }

        if (carOriginPlaceString != null) {
            jsonObject.addProperty("carOriginPlaceString", carOriginPlaceString);
        }

        if (mileageTableStart != -1) {
            jsonObject.addProperty("mileageTableStart", mileageTableStart);
        }

        if (mileageTableEnd != -1) {
            jsonObject.addProperty("mileageTableEnd", mileageTableEnd);
        }

        if (priceStart != -1) {
            jsonObject.addProperty("priceStart", priceStart);
        }

        if (priceEnd != -1) {
            jsonObject.addProperty("priceEnd", priceEnd);
        }

        // The brand, firm and set ids are longs, each skipped independently at -1. Any combination
        // of them can therefore be sent.
        if (brandId != -1) {
            jsonObject.addProperty("brandId", brandId);
        }


        if (firmId != -1) {
            jsonObject.addProperty("firmId", firmId);
        }

        if (setId != -1) {
            jsonObject.addProperty("setId", setId);
        }

        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);

        // The endpoint method is getResCount; the response holds the matching count.
        Call<FiltrateCountBean> filtrateCountBeanCall = apiService.getResCount(requestBody, DataBeanPreferences.get().getToken());
        filtrateCountBeanCall.enqueue(callBack);

        return filtrateCountBeanCall;
    }

    /**
     * This method returns void, unlike the rest, so a caller cannot cancel this request; it can
     * stop it only through the Call handed to the callback.
     */
    public static void getUserInfo(Callback<UserInfoBean> callback) {
        Call<UserInfoBean> userInfoBeanCall = apiService.getUserInfo(DataBeanPreferences.get().getToken());
        userInfoBeanCall.enqueue(callback);
    }

    public static Call<ResultBean> applyCarAuth(long resId, Callback<ResultBean> callback) {
        // The body carries only the resource id, under the key resourceId.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("resourceId", resId);
        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);
        Call<ResultBean> resultBeanCall = apiService.applyCarAuth(requestBody, DataBeanPreferences.get().getToken());
        resultBeanCall.enqueue(callback);
        return resultBeanCall;
    }

    //{"refreshToken" : "authorization_string"，phone:"手机号"}
    public static Call<RefreshTokenBean> refreshToken(Callback<RefreshTokenBean> callback) {
        // Both the refresh token and the phone come from DataBeanPreferences rather than from
        // parameters, and no access-token argument is passed. The call therefore does not depend
        // on the current access token.
        JsonObject jsonObject = new JsonObject();
        // This writes the stored phone number to logcat before the body is built.
        Log.d("Check", "refreshToken phone:" + DataBeanPreferences.get().getPhone());
        jsonObject.addProperty("refreshToken", DataBeanPreferences.get().getRefreshToken());
        jsonObject.addProperty("phone", DataBeanPreferences.get().getPhone());
        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);
        Call<RefreshTokenBean> refreshTokenBeanCall = apiService.refreshToken(requestBody);
        refreshTokenBeanCall.enqueue(callback);
        return refreshTokenBeanCall;
    }

    public static Call<UrlConfigBean> getUrlConfig(Callback<UrlConfigBean> callback) {
        // This is sent without a token, through ApiService.getConfig.
        Call<UrlConfigBean> urlConfigBeanCall = apiService.getConfig();
        urlConfigBeanCall.enqueue(callback);
        return urlConfigBeanCall;
    }

    /**
     * 编辑个人信息
     */
    public static Call<ResultBean> editUserInfo(String headImg, int sex, Callback<ResultBean> callback) {
        // Both fields are always sent, so a caller changing only one must pass the current value
        // of the other.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("headImg", headImg);
        jsonObject.addProperty("sex", sex);

        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);
        Call<ResultBean> resultBeanCall = apiService.editUserInfo(requestBody, DataBeanPreferences.get().getToken());
        resultBeanCall.enqueue(callback);
        return resultBeanCall;
    }

    /**
     * 获取竞拍中车源列表
     */
    public static Call<AuctioningBean> auctioningList(String newCarListJsonString, Callback<AuctioningBean> callback) {

        // Like getNewCarList, the filter arrives as a finished JSON string and is forwarded
        // untouched.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , newCarListJsonString);

        Call<AuctioningBean> auctioningBeanCall = apiService.auctioningList(requestBody, DataBeanPreferences.get().getToken());
        auctioningBeanCall.enqueue(callback);
        return auctioningBeanCall;
    }

    /**
     * 我的竞拍列表（竞拍中，全部，竞拍成功，竞拍失败）
     *
     * @param statusList 0:加载全部状态 1:竞拍中 2:竞拍结束，3:竞拍成功 4:竞拍失败  多个状态运#隔开
     */
    public static Call<AlreadyBoughtAuctionBean> myAuctionList(String statusList, int page, String auctionSn,
                                                               Callback<AlreadyBoughtAuctionBean> callback) {

        // statusList joins several codes with #, e.g. "1#3" asks for auctions in progress and
        // successful ones. page and auctionSn are passed through as they are.
        Call<AlreadyBoughtAuctionBean> auctionBeanCall = apiService.myAuctionList(statusList, page, auctionSn, DataBeanPreferences.get().getToken());
        auctionBeanCall.enqueue(callback);
        return auctionBeanCall;
    }

    /**
     * 竞拍订单列表
     *
     * @param statusList 0:全部订单状态 1:待支付（竞拍保证金） 2:竞拍失败(待退款)，3：交易关闭（退款成功、违约扣款），4:待支付（购车费） 5:购买成功（待提车,未完善车辆交付描述） 6:已提车(已完善车辆交付描述) 多个状态运#隔开
     */
    public static Call<AuctionOrderBean> auctionOrderList(String statusList, int page, Callback<AuctionOrderBean> callback) {

        // statusList uses the same #-joined format, with the order codes listed above.
        Call<AuctionOrderBean> auctionOrderBeanCall = apiService.auctionOrderList(statusList, page, DataBeanPreferences.get().getToken());
        auctionOrderBeanCall.enqueue(callback);
        return auctionOrderBeanCall;
    }

    /**
     * 确认提车
     */
    public static Call<ResultBean> commitGetCar(String orderSn, Callback<ResultBean> callback) {
        // The order is identified by its serial string orderSn, not by a numeric resource id.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderSn", orderSn);
        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);
        Call<ResultBean> resultBeanCall = apiService.commitGetCar(requestBody, DataBeanPreferences.get().getToken());
        resultBeanCall.enqueue(callback);
        return resultBeanCall;
    }

    public static Call<FocusCarBean> focusCar(int page, String type, Callback<FocusCarBean> callback) {
        // type is a String here, and it is forwarded unchanged along with page.
        Call<FocusCarBean> focusCarBeanCall = apiService.focusCar(page, type, DataBeanPreferences.get().getToken());
        focusCarBeanCall.enqueue(callback);
        return focusCarBeanCall;
    }

    /**
     * 取消关注车源
     */
    public static Call<ResultBean> cancelFocusCar(long followId, Callback<ResultBean> callback) {
        // The key is followId, the id of the follow record, not the resource id.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("followId", followId);
        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);

        Call<ResultBean> resultBeanCall = apiService.cancelFocusCar(requestBody, DataBeanPreferences.get().getToken());
        resultBeanCall.enqueue(callback);
        return resultBeanCall;
    }

    /**
     * 消息分类
     */
    public static Call<MessageCategoryBean> messageCategory(Callback<MessageCategoryBean> callback) {
        // This takes only the token. The categories returned can drive the category argument of
        // messageList.
        Call<MessageCategoryBean> messageCategoryBeanCall = apiService.messageCategory(DataBeanPreferences.get().getToken());
        messageCategoryBeanCall.enqueue(callback);
        return messageCategoryBeanCall;
    }

    /**
     * 消息列表
     *
     * @param category 1:系统通知 2:拍卖通知 3:价格通知 4:其他
     */
    public static Call<MessageListBean> messageList(int category, int page, Callback<MessageListBean> callback) {
        // category and page are direct arguments; getNoticeList instead puts its paging into a
        // JSON body.
        Call<MessageListBean> messageListBeanCall = apiService.messageList(category, page, DataBeanPreferences.get().getToken());
        messageListBeanCall.enqueue(callback);
        return messageListBeanCall;
    }

    /**
     * 标注消息为已读
     *
     * @param msgId    消息id
     */
    public static Call<ResultBean> redMsg(int msgId, Callback<ResultBean> callback) {
        // msgId is an int here, while resource ids elsewhere are longs.
        Call<ResultBean> resultBeanCall = apiService.redMsg(msgId, DataBeanPreferences.get().getToken());
        resultBeanCall.enqueue(callback);
        return resultBeanCall;
    }

    /**
     * 获取随机话术模版
     *
     * @param type       模版类型: 1-留车模版  2-转发模版
     * @param randomSize 模版数量
     */
    public static Call<TemplateBean> templateString(int type, int randomSize, Callback<TemplateBean> callback) {
        // type and randomSize are forwarded to ApiService.template; the count returned is up to
        // the server.
        Call<TemplateBean> templateBeanCall = apiService.template(type, randomSize, DataBeanPreferences.get().getToken());
        templateBeanCall.enqueue(callback);
        return templateBeanCall;
    }

    /**
     * 车源统计
     *
     * @param type 统计类型: 0-浏览  1-留资  2-转发
     */
    public static Call<ResultBean> statistics(long resourceId, int type, Callback<ResultBean> callback) {
        // The endpoint method is resourceCount. Each call records one event of the given type for
        // the resource.
        Call<ResultBean> resultBeanCall = apiService.resourceCount(resourceId, type, DataBeanPreferences.get().getToken());
        resultBeanCall.enqueue(callback);
        return resultBeanCall;
    }

    /**
     * 版本更新
     *
     * @param appClient  1:IOS端  2:安卓端
     * @param type       app标识
     */
    public static Call<VersionUpdateBean> versionCheck(String appClient, String type, Callback<VersionUpdateBean> callback) {
        // No token is sent, and both values are Strings, e.g. appClient "2" for the Android
        // client.
        Call<VersionUpdateBean> versionUpdateBeanCall = apiService.versionCheck(appClient, type);
        versionUpdateBeanCall.enqueue(callback);
        return versionUpdateBeanCall;
    }

    public static Call<NoticeBean> getNoticeList(int page, int type, Callback<NoticeBean> callback) {
        // page and type travel in the JSON body rather than as separate arguments.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("type", type);
        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);
        Call<NoticeBean> noticeBeanCall = apiService.getNoticeList(requestBody, DataBeanPreferences.get().getToken());
        noticeBeanCall.enqueue(callback);
        return noticeBeanCall;
    }

    public static Call<IndexBean> getIndexCar(Callback<IndexBean> callback) {
        // This takes only the token, which decides the cars returned.
        Call<IndexBean> indexBeanCall = apiService.getIndexCar(DataBeanPreferences.get().getToken());
        indexBeanCall.enqueue(callback);
        return indexBeanCall;
    }

    /**
     * 获取车辆详情
     */
    public static Call<CarDetailsBean> getCarDetailsBean(long resId, Callback<CarDetailsBean> callback) {

        // The body is the single key resourceId, built from resId.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("resourceId", resId);
        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);
        Call<CarDetailsBean> carDetailsBeanCall = apiService.getCarDetail(requestBody, DataBeanPreferences.get().getToken());
        carDetailsBeanCall.enqueue(callback);
        return carDetailsBeanCall;
    }

    /**
     * 猜你喜欢
     */
    public static Call<GuessCarBean> guessCar(long resId, int page, Callback<GuessCarBean> callback) {

        // The endpoint method is recommendList. The body pairs the resource id with page, so later
        // pages continue the same recommendation list.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("resourceId", resId);
        jsonObject.addProperty("page", page);
        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);

        Call<GuessCarBean> guessCarBeanCall = apiService.recommendList(requestBody, DataBeanPreferences.get().getToken());
        guessCarBeanCall.enqueue(callback);
        return guessCarBeanCall;
    }

    /**
     * 查询留车信息
     */
    public static Call<FollowCarBean> queryFollow(long resId, Callback<FollowCarBean> callback) {

        // This read passes the id directly, while followCar below sends it in a JSON body.
        Call<FollowCarBean> followCarBeanCall = apiService.queryFollow(resId, DataBeanPreferences.get().getToken());
        followCarBeanCall.enqueue(callback);
        return followCarBeanCall;
    }

    /**
     * 添加留车信息
     */
    public static Call<ResultBean> followCar(long resId, Callback<ResultBean> callback) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("resourceId", resId);
        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);
        // This adds a follow record through ApiService.followCar; queryFollow can then fetch it.
        Call<ResultBean> resultBeanCall = apiService.followCar(requestBody, DataBeanPreferences.get().getToken());
        resultBeanCall.enqueue(callback);
        return resultBeanCall;
    }

    /**
     * 车源检测报告
     */
    public static Call<CarTestingBean> carTesting(long resId, Callback<CarTestingBean> callback) {

        // The endpoint method is carTestingList, and the id is a direct argument.
        Call<CarTestingBean> carTestingBeanCall = apiService.carTestingList(resId, DataBeanPreferences.get().getToken());
        carTestingBeanCall.enqueue(callback);
        return carTestingBeanCall;
    }

    public static Call<AuctionDetailsBean> auctionDetails(String sn, Callback<AuctionDetailsBean> callback) {

        JsonObject jsonObject = new JsonObject();
        // Auctions are keyed by the serial string sn. auctionOfferRecord and auctionOffer use the
        // same key.
        jsonObject.addProperty("sn", sn);
        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);
        Call<AuctionDetailsBean> auctionDetailsBeanCall = apiService.auctionDetails(requestBody, DataBeanPreferences.get().getToken());
        auctionDetailsBeanCall.enqueue(callback);
        return auctionDetailsBeanCall;
    }

    /**
     * 竞拍出价记录
     */
    public static Call<AuctionOfferRecordBean> auctionOfferRecord(String sn, int page, int limit, Callback<AuctionOfferRecordBean> callback) {

        // page and limit are both sent as given, e.g. page 2 with limit 20 asks for the second
        // block of twenty offers.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sn", sn);
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("limit", limit);
        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);

        Call<AuctionOfferRecordBean> auctionOfferRecordBeanCall = apiService.auctionOfferRecord(requestBody, DataBeanPreferences.get().getToken());
        auctionOfferRecordBeanCall.enqueue(callback);
        return auctionOfferRecordBeanCall;
    }

    /**
     * 竞拍出价
     */
    public static Call<ResultBean> auctionOffer(String sn, long price, Callback<ResultBean> callback) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sn", sn);
        // price is a long, so only whole amounts can be offered; no fractional part reaches the
        // body.
        jsonObject.addProperty("price", price);
        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);
        Call<ResultBean> resultBeanCall = apiService.auctionOffer(requestBody, DataBeanPreferences.get().getToken());
        resultBeanCall.enqueue(callback);
        return resultBeanCall;
    }

    /**
     * 举报车源
     */
    public static Call<ReportCarBean> reportCar(int resourceId, int reason, String remark, Callback<ReportCarBean> callback) {

        // resourceId is an int here, narrower than the long ids used elsewhere. remark is left out
        // only when null, so an empty string is still sent.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("resourceId", resourceId);
        jsonObject.addProperty("reason", reason);
        if (remark != null) {
            jsonObject.addProperty("remark", remark);
        }
        Gson gson = new Gson();
        String s = gson.toJson(jsonObject);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , s);

        Call<ReportCarBean> reportCarBeanCall = apiService.reportCarResource(requestBody, DataBeanPreferences.get().getToken());
        reportCarBeanCall.enqueue(callback);
        return reportCarBeanCall;
    }


}
