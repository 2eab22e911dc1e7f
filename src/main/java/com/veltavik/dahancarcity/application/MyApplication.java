/*
 * Runs the app's start-up sequence: it picks the server base address from a stored setting, starts
 * the HTTP layer, registers itself with URLUtil, opens the Realm database, requests the
 * page-address configuration and sets up push notifications. It is the RefreshTokenView for its
 * own RefreshTokenPresenter, but it acts only on the configuration callback, storing the result in
 * configBean, and the token and failure callbacks are empty. configBean stays null until that
 * asynchronous request succeeds.
 */
package com.veltavik.dahancarcity.application;

import android.app.Application;
import android.os.StrictMode;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.UrlConfigBean;
import com.veltavik.dahancarcity.api.utils.URLUtil;
import com.veltavik.dahancarcity.local.model.test.ServiceUrlBeanPreferences;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.thejoyrun.aptpreferences.AptParser;
import com.thejoyrun.aptpreferences.AptPreferencesManager;

import io.realm.Realm;

import java.util.HashSet;
import java.util.Set;

public class MyApplication extends Application implements RefreshTokenView {

    private RefreshTokenPresenter refreshTokenPresenter;

    public UrlConfigBean configBean;

    @Override
    public void onCreate() {
        super.onCreate();
        // The preferences manager has to be initialised before ServiceUrlBeanPreferences is read
        // in the next step.
        AptPreferencesManager.init(this, new AptParser() {
            @Override
            public Object deserialize(Class aClass, String s) {
                return null;
            }

            @Override
            public String serialize(Object o) {
                return null;
            }
        });
        // Values 1 to 3 pick an alternative base address, and any other value keeps the default
        // already in BASE_URL. The switch runs before RetrofitService.init(), so the chosen
        // address is in place when that call runs.
        switch (ServiceUrlBeanPreferences.get().getServiceUrltype()) {
            case 1:
                URLUtil.BASE_URL=URLUtil.BASE_TYPE1_URL;
                break;
            case 2:
                URLUtil.BASE_URL=URLUtil.BASE_TYPE2_URL;
                break;
            case 3:
                URLUtil.BASE_URL=URLUtil.BASE_TYPE3_URL;
                break;
        }

        RetrofitService.init();

        URLUtil.setApplication(this);
        //初始化数据库
        Realm.init(this);

        refreshTokenPresenter=new RefreshTokenPresenter(this);
        // Starts the asynchronous config request. The presenter retries on network failure and
        // hands a successful body back through getUrlConfig below.
        refreshTokenPresenter.getUrlConfig();

        initJPush();

        //7.0及以上替换为默认的VM策略
        if (android.os.Build.VERSION.SDK_INT>=                android.os.Build.VERSION_CODES.N){
            StrictMode.VmPolicy.Builder builder=new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
    }

    private void initJPush(){
        JPushInterface.setDebugMode(true);

        setStyleBasic();
        JPushInterface.init(this);
        setTagAndAlisa();

    }

    public void setTagAndAlisa(){
        String businessIdTag=null;
        // A stored business id of -1 means no tag is set, and the alias is the stored phone
        // number.
        if (DataBeanPreferences.get().getBusinessId()!=-1){
            businessIdTag=String.valueOf(DataBeanPreferences.get().getBusinessId());
        }
        setTagAndAlisa(DataBeanPreferences.get().getPhone(),businessIdTag);
    }

    public void setTagAndAlisa(String aliase,String businessIdTag){
        Set<String> set=new HashSet<>();
        // When businessIdTag is null, the set still holds one element, which is null.
        set.add(businessIdTag);

        JPushInterface.setAliasAndTags(this, aliase, set, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });
    }

    public void cleanTag(){
        JPushInterface.deleteAlias(this,1);
    }

    private void setStyleBasic() {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(getApplicationContext());
        builder.statusBarDrawable = R.drawable.ic_launcher;
        JPushInterface.setDefaultPushNotificationBuilder(builder);

        WXImageObject imgObj = new WXImageObject();
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
    }

    @Override
    public void getTokenSuccess(int type, String token) {
    }

    @Override
    public void getTokenFailed(int type) {
    }

    @Override
    public void networkFailure() {
    }

    @Override
    public void getUrlConfig(UrlConfigBean urlConfigBean) {
        this.configBean=urlConfigBean;
    }

    @Override
    public void networkFailure(String s) {
    }
}
