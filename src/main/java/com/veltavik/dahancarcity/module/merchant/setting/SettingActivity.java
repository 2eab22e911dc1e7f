/*
 * Runs the merchant settings screen: it binds the row views with ButterKnife, registers a WeChat
 * API handle for sharing, creates a SettingPresenter itself, and routes each row click to another
 * screen, a confirm dialog, a share sheet or logout. The exit row is enabled only when a token is
 * stored, and it is hidden when isLogin is false. Logout calls the presenter, clears the
 * application's tag, posts a "clear_user_info" event, opens MainActivity and finishes this screen.
 * A token refresh reported back through getTokenSuccess repeats the logout request. The hotline
 * and cache dialogs are built once and reused.
 */
package com.veltavik.dahancarcity.module.merchant.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.application.MyApplication;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.module.login.MainActivity;
import com.veltavik.dahancarcity.module.login.changepwd.ChangePwdActivity;
import com.veltavik.dahancarcity.module.merchant.advise.AdviseActivity;
import com.veltavik.dahancarcity.module.web.WebViewActivity;
import com.veltavik.dahancarcity.utils.BitmapUtil;
import com.veltavik.dahancarcity.utils.DialogUtil;
import com.veltavik.dahancarcity.utils.GlideUtil;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.veltavik.dahancarcity.wxapi.WxShareUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.shaohui.bottomdialog.BottomDialog;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity implements SettingView {
    /**
     * Resolved by ButterKnife from the app_name string and passed to the share listener as its
     * title.
     */
    @BindString(R.string.app_name)
    String appName;
    @BindView(R.id.stv_setting_changePwd)
    SuperTextView stvSettingChangePwd;
    @BindView(R.id.stv_setting_invitation)
    SuperTextView stvSettingInvitation;
    @BindView(R.id.stv_setting_advise)
    SuperTextView stvSettingAdvise;
    @BindView(R.id.stv_setting_service)
    SuperTextView stvSettingService;
    @BindView(R.id.stv_setting_help)
    SuperTextView stvSettingHelp;
    @BindView(R.id.stv_setting_copyright)
    SuperTextView stvSettingCopyright;
    @BindView(R.id.stv_setting_about)
    SuperTextView stvSettingAbout;
    @BindView(R.id.stv_setting_clearCache)
    SuperTextView stvSettingClearCache;
    @BindView(R.id.stv_setting_versionName)
    SuperTextView stvSettingVersionName;
    @BindView(R.id.stv_setting_exitLogin)
    SuperTextView stvSettingExitLogin;
    @BindView(R.id.btn_setting_getToken)
    Button btnSettingGetToken;
    /**
     * Rebuilt on every invitation click; the cancel button dismisses whichever instance is
     * current.
     */
    private BottomDialog shareDialog;
    /**
     * Set inside the share sheet's bindView and read later by the share listener, so it points at
     * the content field of the most recently bound sheet.
     */
    private EditText etContent;
    /**
     * WeChat API handle created in regToWx and used by every share.
     */
    private IWXAPI api;
    /**
     * Built directly in onCreate because attachPresenter returns null, so this field is how the
     * screen reaches its presenter.
     */
    private SettingPresenter settingPresenter;
    private DialogUtil dialogUtil;
    /**
     * Created on first use and kept, so the hotline number in its message is fixed at that moment.
     */
    private AlertDialog callServiceDialog;
    private AlertDialog clearCacheDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, since this class never sets a content view itself; the bound
        // fields stay null until this call.
        ButterKnife.bind(this);
        // Logs only whether each token is present, never the token values.
        Log.d("Check", "hasToken:" + (DataBeanPreferences.get().getToken() != null) + " hasRefreshToken:" + (DataBeanPreferences.get().getRefreshToken() != null));
        regToWx();
        settingPresenter = new SettingPresenter(this);
        // Enabled state comes from the stored token and visibility from isLogin; both are set once
        // here and are not updated while the screen stays open.
        if (DataBeanPreferences.get().getToken() == null) {
            stvSettingExitLogin.setEnabled(false);
        } else {
            stvSettingExitLogin.setEnabled(true);
        }
        if (!isLogin()) {
            stvSettingExitLogin.setVisibility(View.GONE);
        }
        dialogUtil = new DialogUtil();
        initViews();
    }

    private void regToWx() {
        //在微信开放平台登记应用的时候生成的AppID，微信SDK会根据这个标识来判断app。
        //IWXAPI（微信开发平台应用接口）
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);

        // 将应用的appID注册到微信
        api.registerApp("YOUR_WX_APP_ID");
    }


    @Override
    protected void initViews() {
        // Shows the Glide image cache size, and the version name with a V prefix, so 2.3.1 reads
        // V2.3.1.
        stvSettingClearCache.setRightString(GlideUtil.getCacheSize(this));
        stvSettingVersionName.setRightString("V" + StringUtil.getVerName(this));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    public void exitLoginSuccess() {
        //退出登录成功
        Toast.makeText(this, "退出登录成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void exitLoginFailed() {
        //退出登录失败
        Toast.makeText(this, "退出登录失败", Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.stv_setting_changePwd, R.id.stv_setting_invitation, R.id.stv_setting_advise, R.id.stv_setting_service, R.id.stv_setting_help, R.id.stv_setting_copyright, R.id.stv_setting_about, R.id.stv_setting_clearCache, R.id.stv_setting_exitLogin, R.id.btn_setting_getToken})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stv_setting_changePwd:
                //修改密码
                if (isLogin()) {
                    Intent intent = new Intent(this, ChangePwdActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.stv_setting_invitation:
                //邀请好友
                shareDialog = BottomDialog.create(getSupportFragmentManager())
                        .setViewListener(new BottomDialog.ViewListener() {
                            @Override
                            public void bindView(View v) {
                                etContent = v.findViewById(R.id.et_shareDialog_content);
                                EditText etTitle = v.findViewById(R.id.et_shareDialog_title);
                                ImageView ivEdit = v.findViewById(R.id.iv_shareDialog_edit);
                                ImageView ivIcon = v.findViewById(R.id.iv_shareDialog_icon);
                                TextView tvCancel = v.findViewById(R.id.tv_shareDialog_cancel);
                                TextView tvFriend = v.findViewById(R.id.tv_shareDialog_wxFriend);
                                TextView tvHub = v.findViewById(R.id.tv_shareDialog_wxHub);
                                TextView tvPic = v.findViewById(R.id.tv_shareDialog_wxPic);
                                // The picture-share option is hidden; only the chat, timeline and
                                // cancel actions are handled.
                                tvPic.setVisibility(View.GONE);
                                String shareUrl = getUrlConfigBean().getData().getInviteFriendsUrl();
                                final Bitmap icon = BitmapUtil.drawableResToBitmap(getResources(), R.drawable.launcher);
                                etContent.setText(getUrlConfigBean().getData().getInviteFriendsDesc());
                                ivIcon.setImageBitmap(icon);
                                // The listener stores the description as it stands at bind time,
                                // but it also reads etContent directly when sharing, so later
                                // edits still reach the share.
                                ShareDialogOnClickListener shareDialogOnClickListener = new ShareDialogOnClickListener(icon, appName, etContent.getText().toString(), shareUrl);
                                tvCancel.setOnClickListener(shareDialogOnClickListener);
                                tvFriend.setOnClickListener(shareDialogOnClickListener);
                                tvHub.setOnClickListener(shareDialogOnClickListener);
                                ivEdit.setOnClickListener(shareDialogOnClickListener);

                            }
                        }).setLayoutRes(R.layout.share_dialog);
                shareDialog.show();
                break;
            case R.id.stv_setting_advise:
                //意见建议
                Intent intent = new Intent(this, AdviseActivity.class);
                startActivity(intent);
                break;
            case R.id.stv_setting_service:
                //联系客服
                if (callServiceDialog == null) {
                    // The first click only builds the dialog through showYesOrNoDialog and makes
                    // no show call here, so display on that path depends on that helper; later
                    // clicks re-show the kept instance.
                    callServiceDialog = dialogUtil.showYesOrNoDialog(this, "呼叫", "确定拨打客户电话" + getUrlConfigBean().getData().getAuthHotline() + "吗？", new DialogUtil.YesOrNoOnClickListener() {
                        @Override
                        public void onClick(View view, int action) {
                            // Action 1 confirms and 2 cancels. ACTION_DIAL only opens the dialer
                            // with the number filled in and places no call, so no phone-call
                            // permission is needed. The hotline is read again here, and the dialog
                            // is not dismissed on confirm.
                            if (action == 1) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getUrlConfigBean().getData().getAuthHotline()));     // url为 号码
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                            if (action == 2) {
                                callServiceDialog.dismiss();
                            }
                        }
                    });
                } else {
                    callServiceDialog.show();
                }
                break;
            case R.id.stv_setting_help:
                //帮助中心
                Intent helpIntent = new Intent(this, WebViewActivity.class);
                helpIntent.putExtra("url", getUrlConfigBean().getData().getH5HelpCenterUrl());
                helpIntent.putExtra("titleName", "帮助中心");
                startActivity(helpIntent);
                break;
            case R.id.stv_setting_copyright:
                //法律声明
                Intent copyrightIntent = new Intent(this, WebViewActivity.class);
                copyrightIntent.putExtra("url", getUrlConfigBean().getData().getH5LawExplainUrl());
                copyrightIntent.putExtra("titleName", "法律说明");
                startActivity(copyrightIntent);
                break;
            case R.id.stv_setting_about:
                //关于大大好车
                Intent aboutIntent = new Intent(this, WebViewActivity.class);
                aboutIntent.putExtra("url", getUrlConfigBean().getData().getH5AboutUsUrl());
                aboutIntent.putExtra("titleName", "关于大大好车");
                startActivity(aboutIntent);
                break;
            case R.id.stv_setting_clearCache:
                //清理缓存
                if (clearCacheDialog == null) {
                    clearCacheDialog = dialogUtil.showYesOrNoDialog(this, "缓存", "确定清理缓存吗？", new DialogUtil.YesOrNoOnClickListener() {
                        @Override
                        public void onClick(View view, int action) {
                            // Only action 1 clears the Glide disk cache and blanks the size label;
                            // the dialog is dismissed for any action.
                            if (action == 1) {
                                GlideUtil.clearImageDiskCache(SettingActivity.this);
                                stvSettingClearCache.setRightString("");
                                Toast.makeText(SettingActivity.this, "清理成功", Toast.LENGTH_SHORT).show();

                            }
                            clearCacheDialog.dismiss();
                        }
                    });
                } else {
                    clearCacheDialog.show();
                }
                break;
            case R.id.stv_setting_exitLogin:
                //退出登录
                settingPresenter.exitLogin();
                ((MyApplication) getApplication()).cleanTag();
                EventBus.getDefault().post("clear_user_info");
                Intent exitLoginIntent = new Intent(this, MainActivity.class);
                exitLoginIntent.putExtra("finishYourSelf", false);
                startActivity(exitLoginIntent);
                finish();
                break;
            case R.id.btn_setting_getToken:
                // Asks the presenter to print the stored token.
                settingPresenter.printToken();
                break;
            default:
                break;
        }
    }

    @Override
    public void getTokenSuccess(int action, String token) {
        settingPresenter.exitLogin();

    }

    /**
     * Inner, non-static class, so it can read the activity's api, etContent and shareDialog
     * fields; one instance serves every button in the share sheet and switches on the clicked
     * view's id.
     */
    class ShareDialogOnClickListener implements View.OnClickListener {
        private Bitmap img;
        private String title, description, shareUrl;

        public ShareDialogOnClickListener(Bitmap img, String title, String description, String shareUrl) {
            this.img = img;
            this.title = title;
            this.description = description;
            this.shareUrl = shareUrl;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_shareDialog_wxFriend:
                    // WXSceneSession sends to a WeChat chat, and WXSceneTimeline below posts to
                    // Moments. The edited content text is the first text argument and the stored
                    // description the second. A false return shows the install-WeChat toast.
                    boolean isInstallWx = WxShareUtil.wxShare(SettingActivity.this, api, etContent.getText().toString(), description, shareUrl, img, SendMessageToWX.Req.WXSceneSession, null);
                    if (!isInstallWx) {
                        Toast.makeText(SettingActivity.this, "请安装微信", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.tv_shareDialog_wxHub:
                    isInstallWx = WxShareUtil.wxShare(SettingActivity.this, api, etContent.getText().toString(), description, shareUrl, img, SendMessageToWX.Req.WXSceneTimeline, null);
                    if (!isInstallWx) {
                        Toast.makeText(SettingActivity.this, "请安装微信", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.tv_shareDialog_cancel:
                    // Dismisses the sheet most recently stored in shareDialog.
                    shareDialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    }
}
