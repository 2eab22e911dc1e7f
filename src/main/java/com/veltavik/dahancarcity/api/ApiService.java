/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps to one path relative
 * to the Retrofit base URL and returns a Call; nothing is sent until the caller executes or
 * enqueues it, and the response body becomes the named bean. Calls that need a signed-in user take
 * the token as a per-call Authorization header, so the caller supplies it every time. Login,
 * verify-code, register, password, token refresh, brand, banner, hot-brand, model, config and
 * version calls carry no header. POST methods take a prebuilt RequestBody, so the caller chooses
 * its content and media type.
 */
package com.veltavik.dahancarcity.api;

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

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 接口定义
 */
public interface ApiService {

    /**
     * Login sends no Authorization header, so everything it needs travels in the body the caller
     * builds.
     */
    @POST("user/login")
    Call<LoginBean> getLogin(@Body RequestBody body);

    @GET("catalog/brands")
    Call<CarBrandBean> getCarBrands();

    @GET("app/banner")
    Call<BannerBean> getBanner(@Query("type") int type);

    @GET("catalog/hotBrands")
    Call<HotBrandsBean> getHotBrands();

    /**
     * Retrofit puts the token string into the Authorization header exactly as given, so any scheme
     * prefix must already be part of token; a null token sends no header at all.
     */
    @POST("resource/list")
    Call<NewCarSource> getNewCarList(@Body RequestBody body, @Header("Authorization") String token);

    @POST("user/verifyCode")
    Call<VerifyCodeBean> getVerifyCode(@Body RequestBody body);

    @POST("user/register")
    Call<RegisterBean> getRegister(@Body RequestBody body);

    @POST("user/changePassword")
    Call<ForgetPasswordBean> changePassword(@Body RequestBody body);

    @POST("auth/submit")
    Call<AuthBean> auth(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * The model list is fetched by setId alone, without a token.
     */
    @GET("catalog/models")
    Call<CarModelBean> getCarModel(@Query("setId") int setId);

    @GET("user/logout")
    Call<ResultBean> exitLogin(@Header("Authorization") String token);

    @Multipart
    @POST("file/upload")
    Call<UploadImageBean> uploadImage(@Part MultipartBody.Part file, @Header("Authorization") String token);

    /**
     * Each element of the list becomes its own part of the same multipart request, so several
     * files go up in one call.
     */
    @Multipart
    @POST("file/uploads")
    Call<UploadImagesBean> uploadImages(@Part List<MultipartBody.Part> files, @Header("Authorization") String token);

    @GET("user/contacts")
    Call<ContactsBean> getContacts(@Header("Authorization") String token);

    @POST("resource/release")
    Call<ReleaseCarBean> releasenNewCar(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * modelId is sent as a String, while CarModelBean item ids are ints, so a caller passing one
     * converts it first.
     */
    @GET("catalog/modelConfig")
    Call<CarConfigDetailBean> getModelConfig(@Query("modelId") String modelId, @Header("Authorization") String token);

    /**
     * All three queries and the header go on one GET; Retrofit leaves out any query whose value is
     * null, so a null searchContent sends no searchContent key at all.
     */
    @GET("resource/mine")
    Call<OnSaleBean> getOnSaleList(@Query("status") int status, @Query("page") int page,
                                   @Query("searchContent") String searchContent, @Header("Authorization") String token);

    /**
     * Inventory status, price, no-sell, resell, withdraw and delete calls all answer with the
     * shared ResultBean.
     */
    @POST("resource/inventoryStatus")
    Call<ResultBean> updateInventoryStatus(@Body RequestBody body, @Header("Authorization") String token);

    @POST("resource/track")
    Call<CarTrackBean> getCarTrack(@Body RequestBody body, @Header("Authorization") String token);

    @POST("resource/editPrice")
    Call<ResultBean> editPrice(@Body RequestBody body, @Header("Authorization") String token);

    @POST("resource/noSell")
    Call<ResultBean> updateNoSell(@Body RequestBody body, @Header("Authorization") String token);

    @POST("resource/resell")
    Call<ResultBean> updateSellingResource(@Body RequestBody body, @Header("Authorization") String token);

    @POST("resource/withdraw")
    Call<ResultBean> updateResourceReturn(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * resourceId is a long here and in the other resource queries, so ids must not be narrowed to
     * int.
     */
    @GET("resource/auditInfo")
    Call<FailedReasonBean> queryAuditInfo(@Query("resourceId") long resourceId, @Header("Authorization") String token);

    @POST("resource/delete")
    Call<ResultBean> deleteResource(@Body RequestBody body, @Header("Authorization") String token);

    @GET("auth/info")
    Call<AuthInfoBean> getAuthInfo(@Header("Authorization") String token);

    @GET("resource/hotKeywords")
    Call<HotKeywordBean> getHotKeyword(@Query("page") int page, @Header("Authorization") String token);

    @GET("resource/suggest")
    Call<LikeByContentBean> queryLikeByContent(@Query("searchContent") String searchContent, @Header("Authorization") String token);

    /**
     * Counting posts a body and returns a FiltrateCountBean rather than a list.
     */
    @POST("resource/count")
    Call<FiltrateCountBean> getResCount(@Body RequestBody body, @Header("Authorization") String token);

    @GET("user/info")
    Call<UserInfoBean> getUserInfo(@Header("Authorization") String token);

    @POST("resource/applyAuth")
    Call<ResultBean> applyCarAuth(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * Token refresh takes no Authorization header; anything it needs goes in the body.
     */
    @POST("user/refreshToken")
    Call<RefreshTokenBean> refreshToken(@Body RequestBody body);

    @GET("app/config")
    Call<UrlConfigBean> getConfig();

    @POST("user/edit")
    Call<ResultBean> editUserInfo(@Body RequestBody body, @Header("Authorization") String token);

    @POST("auction/list")
    Call<AuctioningBean> auctioningList(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * statusList is a single String query value, not a list, so any set of statuses reaches the
     * server as that one string.
     */
    @GET("auction/mine")
    Call<AlreadyBoughtAuctionBean> myAuctionList(@Query("statusList") String statusList, @Query("page") int page,
                                                 @Query("auctionSn") String auctionSn, @Header("Authorization") String token);

    @GET("auction/orders")
    Call<AuctionOrderBean> auctionOrderList(@Query("statusList") String statusList, @Query("page") int page,
                                            @Header("Authorization") String token);

    @POST("auction/confirmPickup")
    Call<ResultBean> commitGetCar(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * type is a String here, unlike the int type used by the banner and template queries.
     */
    @GET("follow/list")
    Call<FocusCarBean> focusCar(@Query("page") int page, @Query("type") String type, @Header("Authorization") String token);

    @POST("follow/cancel")
    Call<ResultBean> cancelFocusCar(@Body RequestBody body, @Header("Authorization") String token);

    @GET("message/categories")
    Call<MessageCategoryBean> messageCategory(@Header("Authorization") String token);

    @GET("message/list")
    Call<MessageListBean> messageList(@Query("category") int category, @Query("page") int page,
                                      @Header("Authorization") String token);

    /**
     * Marking a message read is a GET that takes msgId as an int.
     */
    @GET("message/read")
    Call<ResultBean> redMsg(@Query("msgId") int msgId, @Header("Authorization") String token);

    @GET("app/template")
    Call<TemplateBean> template(@Query("type") int type, @Query("randomSize") int randomSize,
                                @Header("Authorization") String token);

    /**
     * Statistics reporting returns ResultBean; type is an int chosen by the caller.
     */
    @GET("resource/statistics")
    Call<ResultBean> resourceCount(@Query("resourceId") long resourceId, @Query("type") int type,
                                   @Header("Authorization") String token);

    /**
     * The version check needs no token, and both of its queries are Strings.
     */
    @GET("app/version")
    Call<VersionUpdateBean> versionCheck(@Query("appClient") String appClient, @Query("type") String type);

    @POST("app/notices")
    Call<NoticeBean> getNoticeList(@Body RequestBody body, @Header("Authorization") String token);

    @GET("resource/index")
    Call<IndexBean> getIndexCar(@Header("Authorization") String token);

    @POST("resource/detail")
    Call<CarDetailsBean> getCarDetail(@Body RequestBody body, @Header("Authorization") String token);

    @POST("resource/recommend")
    Call<GuessCarBean> recommendList(@Body RequestBody body, @Header("Authorization") String token);

    @GET("follow/query")
    Call<FollowCarBean> queryFollow(@Query("resourceId") long resourceId, @Header("Authorization") String token);

    @POST("follow/add")
    Call<ResultBean> followCar(@Body RequestBody body, @Header("Authorization") String token);

    @GET("resource/testing")
    Call<CarTestingBean> carTestingList(@Query("resourceId") long resourceId, @Header("Authorization") String token);

    @POST("auction/detail")
    Call<AuctionDetailsBean> auctionDetails(@Body RequestBody body, @Header("Authorization") String token);

    @POST("auction/offerRecords")
    Call<AuctionOfferRecordBean> auctionOfferRecord(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * Placing an offer returns only ResultBean; the updated offer list comes from
     * auctionOfferRecord.
     */
    @POST("auction/offer")
    Call<ResultBean> auctionOffer(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * Reporting answers with its own ReportCarBean rather than ResultBean.
     */
    @POST("resource/report")
    Call<ReportCarBean> reportCarResource(@Body RequestBody body, @Header("Authorization") String token);
}
