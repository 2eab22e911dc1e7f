/*
 * Drives the merchant profile screen: it shows the user's name and avatar and routes each menu tap
 * to another screen depending on login and authentication state. onStart asks MerchantPresenter
 * for the profile when logged in; the presenter caches it in DataBeanPreferences and calls back
 * updateUserIconAndName, which also stores it in the static bean field that the avatar tap reads.
 * Entries that need authentication share one lazily built confirmation dialog. EventBus string
 * events clear the displayed user or finish the host activity.
 */
package com.veltavik.dahancarcity.module.merchant;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.AuthInfoBean;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.UserInfoBean;
import com.veltavik.dahancarcity.application.MyApplication;
import com.veltavik.dahancarcity.module.auction.AuctionActivity;
import com.veltavik.dahancarcity.module.authentication.AuthActivity;
import com.veltavik.dahancarcity.module.authentication.authinfo.AuthInfoActivity;
import com.veltavik.dahancarcity.module.authentication.authinfo.AuthInfoPresenter;
import com.veltavik.dahancarcity.module.authentication.authinfo.AuthInfoView;
import com.veltavik.dahancarcity.module.authentication.submitsuccess.AuthSubmitActivity;
import com.veltavik.dahancarcity.module.base.BaseFragment;
import com.veltavik.dahancarcity.module.login.MainActivity;
import com.veltavik.dahancarcity.module.merchant.focus.FocusCarActivity;
import com.veltavik.dahancarcity.module.merchant.garagemanager.GarageManagerActivity;
import com.veltavik.dahancarcity.module.merchant.setting.SettingActivity;
import com.veltavik.dahancarcity.module.merchant.userinfo.UserInfoActivity;
import com.veltavik.dahancarcity.module.web.WebViewActivity;
import com.veltavik.dahancarcity.utils.DialogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements AuthInfoView for routing by authentication status and MerchantView for loading the
 * profile; both presenters are created in onCreateView and hold this fragment as their view.
 */
public class MerchantFragment extends BaseFragment implements AuthInfoView, MerchantView{


    @BindView(R.id.tv_merchant_setting)
    TextView tvSetting;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.stv_merchant_authInfo)
    SuperTextView stvMerchantAuthInfo;
    @BindView(R.id.stv_merchant_customerManager)
    SuperTextView stvMerchantCustomerManager;
    @BindView(R.id.stv_merchant_garageManager)
    SuperTextView stvMerchantGarageManager;
    @BindView(R.id.stv_merchant_storeSetting)
    SuperTextView stvMerchantStoreSetting;
    @BindView(R.id.stv_merchant_addAccount)
    SuperTextView stvMerchantAddAccount;
    @BindView(R.id.iv_merchant_icon)
    ImageView ivMerchantIcon;

    /**
     * Created on the first showLoading call and reused afterwards; hiddenLoading dismisses this
     * same instance.
     */
    ProgressDialog progressDialog;


    /**
     * One confirmation dialog for every gated entry: it is built the first time an unauthenticated
     * user taps one, then re-shown on later taps. Its listener is the one supplied when it was
     * built, so later taps from any entry get that listener's behaviour.
     */
    private AlertDialog authDialog;
    private DialogUtil dialogUtil;

    private AuthInfoPresenter authInfoPresenter;
    private MerchantPresenter merchantPresenter;
    Unbinder unbinder;

    /**
     * Static, so the last loaded profile is shared by every instance of this fragment; only
     * updateUserIconAndName assigns it here, and the avatar tap passes it to UserInfoActivity.
     */
    public static UserInfoBean bean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_merchant, container, false);
        // Binding must happen before anything touches the @BindView fields; the returned Unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        setTitleVarPaddingTop(tvSetting);
        dialogUtil = new DialogUtil();

        authInfoPresenter = new AuthInfoPresenter(this);
        merchantPresenter = new MerchantPresenter(this);
        // Registered once per view creation and unregistered in onDestroyView; EventBus rejects a
        // second registration of the same subscriber, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbinding keeps onMessageEvent from running after the bound views
        // have been cleared.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * One handler for all menu rows. Setting, bid car, bought car and attention open their screens
     * with no login check. Every other row requires login, opening MainActivity otherwise, and
     * then branches on auth status.
     */
    @OnClick({R.id.tv_merchant_setting,R.id.stv_merchant_garageManager,R.id.stv_merchant_authInfo,R.id.stv_merchant_orderManager,
    R.id.stv_merchant_bidCar,R.id.stv_merchant_boughtCar,R.id.stv_merchant_attention,R.id.stv_merchant_customerManager,R.id.stv_merchant_report,
    R.id.stv_merchant_storeSetting,R.id.stv_merchant_addAccount
    })
    public void onClick(View view){
        Intent intent;
        switch (view.getId()){
            case R.id.tv_merchant_setting:
                intent = new Intent(getContext(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.stv_merchant_authInfo:
                // An auth status other than 0, 1 or 2 matches no case, so the tap does nothing.
                if (isLogin()){
                    // auth status: 0 not authenticated, 1 submitted, 2 authenticated
                    switch (getAuthStatus()){
                        case 0:
                            intent = new Intent(getContext(), AuthActivity.class);
                            startActivity(intent);
                            break;
                        case 1:
                            intent = new Intent(getContext(), AuthSubmitActivity.class);
                            startActivity(intent);
                            break;
                        case 2:
                            intent = new Intent(getContext(), AuthInfoActivity.class);
                            startActivity(intent);
                            break;
                    }
                }else{
                    startActivity(MainActivity.class);
                }
                break;
            // Unauthenticated users get the confirmation dialog instead of the screen, users who
            // have submitted see the submission screen, and only status 2 reaches garage
            // management.
            case R.id.stv_merchant_garageManager:
                if (isLogin()){
                    switch (getAuthStatus()){
                        case 0:
                            // The first tap builds and keeps the dialog; this listener starts
                            // AuthActivity only for action 1 and dismisses the dialog for any
                            // action.
                            if (authDialog == null){
                                authDialog = dialogUtil.showYesOrNoDialog(getContext(), "认证", "请先认证才能进行下一步操作 ", new DialogUtil.YesOrNoOnClickListener() {
                                    @Override
                                    public void onClick(View view, int action) {
                                        if (action == 1){
                                            startActivity(AuthActivity.class);
                                        }
                                        authDialog.dismiss();
                                    }
                                });
                            }else {
                                // Later taps reuse the stored dialog, whose listener was set by
                                // whichever entry built it first.
                                authDialog.show();
                            }
                            break;
                        case 1:
                            startActivity(AuthSubmitActivity.class);
                            break;
                        case 2:
                            startActivity(GarageManagerActivity.class);
                            break;
                    }
                }else{
                    intent = new Intent(getContext(), MainActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.stv_merchant_orderManager:
                if (isLogin()){
                    switch (getAuthStatus()){
                        case 0:
                            if (authDialog == null){
                                authDialog = dialogUtil.showYesOrNoDialog(getContext(), "认证", "请先认证才能进行下一步操作 ", new DialogUtil.YesOrNoOnClickListener() {
                                    @Override
                                    public void onClick(View view, int action) {
                                        if (action == 1){
                                            startActivity(AuthActivity.class);
                                        }
                                        authDialog.dismiss();
                                    }
                                });
                            }else {
                                authDialog.show();
                            }
                            break;
                        case 1:
                            startActivity(AuthSubmitActivity.class);
                            break;
                        case 2:
                            // Web pages take their URL from the application's configBean. While it
                            // is null the tap silently does nothing, for example when an
                            // authenticated user taps before the config has loaded.
                            if (((MyApplication)getActivity().getApplication()).configBean != null){
                                intent = new Intent(getContext(), WebViewActivity.class);
                                String url = ((MyApplication)getActivity().getApplication()).configBean.getData().getH5SaleOrderUrl();
                                intent.putExtra("url",url);
                                intent.putExtra("titleName","订单管理");
                                startActivity(intent);
                            }
                            break;
                    }
                }else{
                    intent = new Intent(getContext(), MainActivity.class);
                    startActivity(intent);
                }
                break;
            // Bid car and bought car open the same AuctionActivity and differ only in the
            // goingModule extra, 3 versus 4.
            case R.id.stv_merchant_bidCar:
                intent = new Intent(getContext(), AuctionActivity.class);
                intent.putExtra("goingModule",3);
                startActivity(intent);
                break;
            case R.id.stv_merchant_boughtCar:
                intent = new Intent(getContext(),AuctionActivity.class);
                intent.putExtra("goingModule",4);
                startActivity(intent);
                break;
            case R.id.stv_merchant_attention:
                intent = new Intent(getContext(), FocusCarActivity.class);
                startActivity(intent);
                break;
            case R.id.stv_merchant_customerManager:
                if (isLogin()){
                    switch (getAuthStatus()){
                        case 0:
                            if (authDialog == null){
                                authDialog = dialogUtil.showYesOrNoDialog(getContext(), "认证", "请先认证才能进行下一步操作 ", new DialogUtil.YesOrNoOnClickListener() {
                                    @Override
                                    public void onClick(View view, int action) {
                                        if (action == 1){
                                            startActivity(AuthActivity.class);
                                        }
                                        authDialog.dismiss();
                                    }
                                });
                            }else {
                                authDialog.show();
                            }
                            break;
                        case 1:
                            startActivity(AuthSubmitActivity.class);
                            break;
                        case 2:
                            // Customer management uses the same gate as order management and
                            // differs only in URL and title.
                            if (((MyApplication)getActivity().getApplication()).configBean != null){
                                intent = new Intent(getContext(), WebViewActivity.class);
                                String url = ((MyApplication)getActivity().getApplication()).configBean.getData().getH5CustomerMgUrl();
                                intent.putExtra("url",url);
                                intent.putExtra("titleName","客户管理");
                                startActivity(intent);
                            }
                            break;
                    }
                }else{
                    intent = new Intent(getContext(), MainActivity.class);
                    startActivity(intent);
                }
                break;
            // Report and store setting follow the same gate again, each opening its own H5 URL
            // from configBean.
            case R.id.stv_merchant_report:
                if (isLogin()){
                    switch (getAuthStatus()){
                        case 0:
                            if (authDialog == null){
                                authDialog = dialogUtil.showYesOrNoDialog(getContext(), "认证", "请先认证才能进行下一步操作 ", new DialogUtil.YesOrNoOnClickListener() {
                                    @Override
                                    public void onClick(View view, int action) {
                                        if (action == 1){
                                            startActivity(AuthActivity.class);
                                        }
                                        authDialog.dismiss();
                                    }
                                });
                            }else {
                                authDialog.show();
                            }
                            break;
                        case 1:

                            startActivity(AuthSubmitActivity.class);
                            break;
                        case 2:

                            if (((MyApplication)getActivity().getApplication()).configBean != null){
                                intent = new Intent(getContext(), WebViewActivity.class);
                                intent.putExtra("url",((MyApplication)getActivity().getApplication()).configBean.getData().getH5ReportUrl());
                                intent.putExtra("titleName","报表");
                                startActivity(intent);
                            }
                            break;
                    }
                }else{
                    startActivity(MainActivity.class);
                }
                break;
            case R.id.stv_merchant_storeSetting:
                if (isLogin()){
                    switch (getAuthStatus()){
                        case 0:
                            if (authDialog == null){
                                authDialog = dialogUtil.showYesOrNoDialog(getContext(), "认证", "请先认证才能进行下一步操作 ", new DialogUtil.YesOrNoOnClickListener() {
                                    @Override
                                    public void onClick(View view, int action) {
                                        if (action == 1){
                                            startActivity(AuthActivity.class);
                                        }
                                        authDialog.dismiss();
                                    }
                                });
                            }else {
                                authDialog.show();
                            }
                            break;
                        case 1:

                            startActivity(AuthSubmitActivity.class);
                            break;
                        case 2:
                            if (((MyApplication)getActivity().getApplication()).configBean != null){
                                intent = new Intent(getContext(), WebViewActivity.class);
                                intent.putExtra("url",((MyApplication)getActivity().getApplication()).configBean.getData().getH5WeshopSetUrl());
                                intent.putExtra("titleName","店铺设置");
                                startActivity(intent);
                            }
                            break;
                    }
                }else{
                    startActivity(MainActivity.class);
                }
                break;
            case R.id.stv_merchant_addAccount:
                if (isLogin()){
                    switch (getAuthStatus()){
                        case 0:
                            if (authDialog == null){
                                authDialog = dialogUtil.showYesOrNoDialog(getContext(), "认证", "请先认证才能进行下一步操作 ", new DialogUtil.YesOrNoOnClickListener() {
                                    @Override
                                    public void onClick(View view, int action) {
                                        if (action == 1){
                                            startActivity(AuthActivity.class);
                                        }
                                        authDialog.dismiss();
                                    }
                                });
                            }else {
                                authDialog.show();
                            }
                            break;
                        case 1:
                            startActivity(AuthSubmitActivity.class);
                            break;
                        case 2:
                            if (((MyApplication)getActivity().getApplication()).configBean != null){
                                // Only an account whose parentBusinessUserId is 0 may add
                                // accounts; any other value shows the add_account_tip toast. For
                                // example, a sub-account with parent id 15 gets the toast.
                                // MerchantPresenter writes this value on each successful profile
                                // load.
                                if (DataBeanPreferences.get().getParentBusinessUserId() == 0){
                                    intent = new Intent(getContext(), WebViewActivity.class);
                                    intent.putExtra("url",((MyApplication)getActivity().getApplication()).configBean.getData().getH5BusinessUserUrl());
                                    intent.putExtra("titleName","新增账户");
                                    startActivity(intent);
                                }else {
                                    Toast.makeText(getContext(), getResources().getString(R.string.add_account_tip), Toast.LENGTH_SHORT).show();
                                }

                            }
                            break;
                    }
                }else{
                    startActivity(MainActivity.class);
                }
                break;
        }
    }

    /**
     * Opens customer management when isAuth() is true and otherwise shows the shared confirmation
     * dialog. Unlike the listeners in onClick, this one dismisses only on action 2 and leaves the
     * dialog open after starting AuthActivity on action 1.
     */
    private void judgeAuth(){
        Intent intent;
        if (isAuth()){
            intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("url",((MyApplication)getActivity().getApplication()).configBean.getData().getH5CustomerMgUrl());
            intent.putExtra("titleName","客户管理");
            startActivity(intent);
        }else{
            // If this method builds the dialog first, its listener becomes the one that every
            // gated entry in onClick reuses.
            if (authDialog == null){
                authDialog = dialogUtil.showYesOrNoDialog(getContext(), "认证", "请先认证才能进行下一步操作 ", new DialogUtil.YesOrNoOnClickListener() {
                    @Override
                    public void onClick(View view, int action) {
                        if (action == 1){
                            startActivity(AuthActivity.class);
                        }
                        if (action == 2){
                            authDialog.dismiss();
                        }
                    }
                });
            }else {
                authDialog.show();
            }

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the profile each time the fragment starts, so the name, avatar and cached
        // preferences pick up server-side changes; nothing is requested while logged out.
        if (isLogin()){
            merchantPresenter.getUserInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * AuthInfoView callback. It routes by the server's auth status the same way the auth-info row
     * does, then stores that status in DataBeanPreferences. A status other than 0, 1 or 2 opens no
     * screen but is still stored.
     */
    @Override
    public void showAuthInfo(AuthInfoBean.DataBean bean) {
        Intent intent;
        switch (bean.getAuthStatus()){
            case 0:
                Toast.makeText(getContext(), "请先进行认证", Toast.LENGTH_SHORT).show();
                intent = new Intent(getContext(), AuthActivity.class);
                startActivity(intent);
                break;
            case 1:
                intent = new Intent(getContext(), AuthSubmitActivity.class);
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(getContext(), AuthInfoActivity.class);
                startActivity(intent);
                break;
        }
        DataBeanPreferences.get().setAuthStatus(bean.getAuthStatus());
    }

    @Override
    public void getAuthInfoFailed(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // Non-cancelable, so the user cannot dismiss it with the back key while a request runs;
        // hiddenLoading has to close it.
        if (progressDialog == null){
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    @Override
    public void hiddenLoading() {
        // Expects showLoading to have run first, because the dialog is only created there.
        progressDialog.dismiss();
    }

    /**
     * Called by MerchantPresenter when the server's auth status differs from the cached one. This
     * fragment also receives the posted string in onMessageEvent, where it matches neither branch.
     */
    @Override
    public void refreshFindCarRes() {
        EventBus.getDefault().post("refresh_find_car");
    }

    /**
     * Stores the profile in the static bean and shows its name and head image. Glide shows
     * default_head_icon while loading and when the load fails.
     */
    @Override
    public void updateUserIconAndName(UserInfoBean bean) {
        this.bean = bean;
        tvMerchantName.setText(bean.getData().getUserName());
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_head_icon);
        options.error(R.drawable.default_head_icon);
        Glide.with(this).load(bean.getData().getHeadImg()).apply(options).into(ivMerchantIcon);
    }

    /**
     * Left empty because the profile is applied in updateUserIconAndName, which the presenter
     * calls after caching the preferences.
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {

    }

    /**
     * Left empty, so a failed load keeps whatever name and avatar are already on screen.
     */
    @Override
    public void getUserInfoFailed() {

    }

    /**
     * Receives every String posted on the default EventBus while the view exists; strings matching
     * neither branch, such as refresh_find_car, are ignored.
     */
    @Subscribe
    public void onMessageEvent( String event){
        // Restores the logged-out look: the tap-to-login text and the default avatar.
        if (event.equals("clear_user_info")){
            tvMerchantName.setText("点击登录");
            ivMerchantIcon.setImageResource(R.drawable.default_head_icon);
        }

        // Closes the whole host activity, not just this fragment.
        if (event.equals("finish_home")){
            getActivity().finish();
        }
    }

    /**
     * Avatar tap. With a loaded profile it opens UserInfoActivity carrying the bean. If no profile
     * has loaded yet, it requests one and shows a toast, so the user must tap again once
     * updateUserIconAndName has filled the bean.
     */
    @OnClick(R.id.iv_merchant_icon)
    public void onClick() {
        Intent intent;
        if (isLogin()){
            if (bean != null){
                intent = new Intent(getContext(),UserInfoActivity.class);
                // Passing the bean as an extra compiles only because UserInfoBean is a type that
                // putExtra accepts, such as Serializable or Parcelable.
                intent.putExtra("userInfoBean",bean);
                startActivity(intent);
            }else {
                merchantPresenter.getUserInfo();
                Toast.makeText(getContext(), "正在获取用户信息", Toast.LENGTH_SHORT).show();
            }

        }else{
            // When logged out, the host activity is finished and the user goes to login, which
            // reopens HomeActivity after logging in. Only this entry finishes it; the others just
            // start MainActivity.
            intent = new Intent(getContext(),MainActivity.class);
            intent.putExtra("finishYourSelf", false);
            startActivity(intent);
            getActivity().finish();
        }
    }

    /**
     * RefreshTokenView callback after a token refresh. Action 1 is the value MerchantPresenter
     * passes when getUserInfo meets an expired token, so the profile request is repeated. Other
     * actions do nothing, and the token itself is not used here.
     */
    @Override
    public void getTokenSuccess(int action, String token) {
        if (action == 1){
            merchantPresenter.getUserInfo();
        }
    }
}
