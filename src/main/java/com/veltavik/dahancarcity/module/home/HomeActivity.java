/*
 * Main screen that keeps four tab fragments in one container and switches between them by hiding
 * the current one and showing the next, tracking the current one in showingFragment. onCreate
 * builds or restores the fragments, wires the radio group, asks for storage and install
 * permissions and starts a version check whose reply arrives in getUpdateInfo. The release button
 * opens a reusable bottom sheet whose new-car and used-car entries route by login state and auth
 * status. Intents carrying route_type, at creation or through onNewIntent, are forwarded to a
 * message screen, and back must be pressed twice within two seconds to leave.
 */
package com.veltavik.dahancarcity.module.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.UrlConfigBean;
import com.veltavik.dahancarcity.api.bean.UserInfoBean;
import com.veltavik.dahancarcity.api.bean.VersionUpdateBean;
import com.veltavik.dahancarcity.application.RefreshTokenPresenter;
import com.veltavik.dahancarcity.application.RefreshTokenView;
import com.veltavik.dahancarcity.module.authentication.AuthActivity;
import com.veltavik.dahancarcity.module.authentication.submitsuccess.AuthSubmitActivity;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.module.download.DownloadService;
import com.veltavik.dahancarcity.module.findcar.FindCarFragment;
import com.veltavik.dahancarcity.module.index.IndexFragment2;
import com.veltavik.dahancarcity.module.login.MainActivity;
import com.veltavik.dahancarcity.module.merchant.MerchantFragment;
import com.veltavik.dahancarcity.module.merchant.MerchantPresenter;
import com.veltavik.dahancarcity.module.merchant.MerchantView;
import com.veltavik.dahancarcity.module.message.MessageFragment;
import com.veltavik.dahancarcity.module.message.common.CommonMessageActivity;
import com.veltavik.dahancarcity.module.release.ReleaseNewCarActivity;
import com.veltavik.dahancarcity.module.release.ReleaseUsedCarActivity;
import com.veltavik.dahancarcity.utils.DialogUtil;
import com.veltavik.dahancarcity.utils.StringUtil;

import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class HomeActivity extends BaseActivity implements MerchantView, RefreshTokenView, VersionUpdateView, EasyPermissions.PermissionCallbacks {

    private MerchantPresenter merchantPresenter;
    private VersionUpdatePresenter versionUpdatePresenter;

    private FragmentManager fm;
    private IndexFragment2 indexFragment;
    private FindCarFragment findCarFragment;
    private MessageFragment messageFragment;
    private MerchantFragment merchantFragment;
    /**
     * Fragment currently visible in the container. contentSwitch hides whatever this holds, so
     * every caller assigns the new fragment right after switching, and it must not be null when a
     * switch happens.
     */
    private Fragment showingFragment = null;

    @BindView(R.id.rb_home_index)
    RadioButton rbHomeIndex;
    @BindView(R.id.rb_home_findCar)
    RadioButton rbHomeFindCar;
    @BindView(R.id.rb_home_message)
    RadioButton rbHomeMessage;
    @BindView(R.id.rb_home_merchant)
    RadioButton rbHomeMerchant;
    @BindView(R.id.fl_home_content)
    FrameLayout flHomeContent;
    @BindView(R.id.rg_home_group)
    RadioGroup rgHomeGroup;
    /**
     * Release bottom sheet, built on the first release click and reused afterwards; onRestart
     * dismisses it so it is not still open when the user comes back.
     */
    private BottomDialog mBottomDialog;
    TextView tvReleaseCarNewCar;
    TextView tvReleaseCarUsedCar;
    SuperButton sbCancel;
    @BindView(R.id.ll_home_release)
    LinearLayout llHomeRelease;
    private DialogUtil dialogUtil;
    /**
     * Auth prompt shared by the new-car and used-car entries; it is built the first time either
     * entry meets status 0 and afterwards only shown again, so the listener from that first build
     * stays in use.
     */
    private AlertDialog authDialog;
    private RefreshTokenPresenter refreshTokenPresenter;

    /**
     * Update dialog assigned in getUpdateInfo and read by initUpdateView and
     * VersionUpdateClickListener.
     */
    private Dialog versionUpdateDialog;

    @Override
    protected void initViews() {
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_home;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this);
        ButterKnife.bind(this);
        merchantPresenter = new MerchantPresenter(this);
        versionUpdatePresenter = new VersionUpdatePresenter(this);
        dialogUtil = new DialogUtil();
        fm = getSupportFragmentManager();
        indexFragment = new IndexFragment2();
        findCarFragment = new FindCarFragment();
        messageFragment = new MessageFragment();
        merchantFragment = new MerchantFragment();
        // A fresh start adds only the index and find-car fragments, with find-car hidden; message
        // and merchant are added on their first selection by contentSwitch. After recreation the
        // FragmentManager has already re-added the saved fragments, so restoreFragments rebinds
        // the fields to those instances instead of the new ones made just above, which would
        // otherwise be added a second time.
        if (savedInstanceState == null) {
            fm.beginTransaction().add(R.id.fl_home_content, indexFragment).add(R.id.fl_home_content, findCarFragment).hide(findCarFragment).commit();
            showingFragment = indexFragment;
        } else {
            restoreFragments();
        }
        // The group listener is registered after this call, so checking the index button here
        // switches nothing.
        rbHomeIndex.setChecked(true);
        rgHomeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_home_index:
                        contentSwitch(indexFragment);
                        showingFragment = indexFragment;
                        break;
                    case R.id.rb_home_findCar:
                        contentSwitch(findCarFragment);
                        showingFragment = findCarFragment;
                        break;
                    case R.id.rb_home_message:
                        contentSwitch(messageFragment);
                        showingFragment = messageFragment;
                        // Posts the string event refresh_message on the default EventBus each time
                        // the message tab is selected.
                        EventBus.getDefault().post("refresh_message");
                        break;
                    case R.id.rb_home_merchant:
                        contentSwitch(merchantFragment);
                        showingFragment = merchantFragment;
                        // Each selection of the merchant tab asks the presenter for user info
                        // again.
                        merchantPresenter.getUserInfo();
                        break;
                    default:
                        break;
                }
            }
        });
        // A click listener fires on every tap, unlike the checked-change listener which fires only
        // on a change, so tapping the index tab while it is already checked still posts
        // refresh_index.
        rbHomeIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post("refresh_index");
            }
        });
        getPermission();
        // The reply comes back through getUpdateInfo.
        versionUpdatePresenter.checkVersion();

        // Launch intents carrying route_type are handled here; intents delivered to an instance
        // that already exists go through onNewIntent.
        if (getIntent().hasExtra("route_type")) {
            route(getIntent());
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands results to EasyPermissions, which reports to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Walks the restored fragments and rebinds each tab field to the instance of its type;
     * fragments of other types are skipped so they never count as visible. The last non-hidden tab
     * fragment becomes showingFragment, falling back to indexFragment, e.g. restored [index
     * hidden, find-car shown] gives findCarFragment. Tabs never added before recreation keep the
     * new instances made in onCreate.
     */
    private void restoreFragments() {
        Fragment visible = null;
        for (Fragment f : fm.getFragments()) {
            if (f instanceof IndexFragment2) {
                indexFragment = (IndexFragment2) f;
            } else if (f instanceof FindCarFragment) {
                findCarFragment = (FindCarFragment) f;
            } else if (f instanceof MessageFragment) {
                messageFragment = (MessageFragment) f;
            } else if (f instanceof MerchantFragment) {
                merchantFragment = (MerchantFragment) f;
            } else {
                continue;
            }
            if (!f.isHidden()) {
                visible = f;
            }
        }
        showingFragment = visible != null ? visible : indexFragment;
    }

    private void getPermission() {
        // Each missing permission is requested on its own, with request code 1 for storage and 2
        // for package installs and an empty rationale string.
        if (!EasyPermissions.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            EasyPermissions.requestPermissions(this, "", 1, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (!EasyPermissions.hasPermissions(this, "android.permission.REQUEST_INSTALL_PACKAGES")) {
            EasyPermissions.requestPermissions(this, "", 2, "android.permission.REQUEST_INSTALL_PACKAGES");
        }
    }

    /**
     * Builds a new RefreshTokenPresenter on every call and asks it for a token only when the user
     * is logged in.
     */
    private void refreshToken() {

        Log.d("Check", "HomeActivity refershToken()");
        refreshTokenPresenter = new RefreshTokenPresenter(this);
        if (isLogin()) {
            refreshTokenPresenter.getToken();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("Check", "onNewIntent");
        if (intent.hasExtra("route_type")) {
            route(intent);
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();

        if (mBottomDialog != null) {
            mBottomDialog.dismiss();
        }
    }

    /**
     * fragment切换
     */
    private void contentSwitch(Fragment fg) {
        // Adds fg to the container the first time it is shown, otherwise only toggles visibility;
        // both branches hide showingFragment in the same transaction, so the outgoing fragment
        // must still be held there. E.g. first tap on the message tab: add messageFragment, hide
        // indexFragment, show messageFragment.
        if (!fg.isAdded()) {
            fm.beginTransaction().add(R.id.fl_home_content, fg).hide(showingFragment).show(fg).commit();
        } else {
            fm.beginTransaction().hide(showingFragment).show(fg).commit();
        }
    }

    /**
     * Switches to the find-car tab and filters it by brand. The ids reach findCarForBrand in the
     * order brand, set, firm, which differs from this method's own parameter order. If the
     * find-car button was not already checked, checking it also runs the group listener's find-car
     * case.
     */
    public void refreshFindCarList(String brandName, int firmId, int setId, int breandId) {
        contentSwitch(findCarFragment);
        showingFragment = findCarFragment;
        findCarFragment.findCarForBrand(brandName, breandId, setId, firmId);
        rbHomeFindCar.setChecked(true);
    }

    @OnClick(R.id.ll_home_release)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home_release:
                //发布车辆
                if (mBottomDialog == null) {
                    // bindView receives the inflated release_car layout and wires its new-car,
                    // used-car and cancel controls.
                    mBottomDialog = BottomDialog.create(fm)
                            .setViewListener(new BottomDialog.ViewListener() {
                                @Override
                                public void bindView(View v) {
                                    tvReleaseCarNewCar = v.findViewById(R.id.tv_releaseCar_newCar);
                                    tvReleaseCarUsedCar = v.findViewById(R.id.tv_releaseCar_usedCar);
                                    sbCancel = v.findViewById(R.id.sb_releaseCar_cancel);
                                    tvReleaseCarNewCar.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Logged-out users are sent to MainActivity in the
                                            // login module. Otherwise getAuthStatus picks the
                                            // step: 0 shows the auth prompt, 1 opens
                                            // AuthSubmitActivity, 2 opens ReleaseNewCarActivity,
                                            // and any other value does nothing.
                                            if (!isLogin()) {
                                                startActivity(MainActivity.class);
                                            } else {
                                                switch (getAuthStatus()) {
                                                    case 0:
                                                        if (authDialog == null) {
                                                            authDialog = dialogUtil.showYesOrNoDialog(HomeActivity.this, "认证", "请先认证才能进行下一步操作 ", new DialogUtil.YesOrNoOnClickListener() {
                                                                @Override
                                                                public void onClick(View view, int action) {

                                                                    // Action 1 opens AuthActivity; either answer then
                                                                    // closes both the prompt and the release sheet.
                                                                    if (action == 1) {
                                                                        //跳转到认证页面
                                                                        startActivity(AuthActivity.class);
                                                                    }
                                                                    mBottomDialog.dismiss();
                                                                    authDialog.dismiss();

                                                                }
                                                            });
                                                        } else {
                                                            authDialog.show();
                                                        }
                                                        break;
                                                    case 1:
                                                        //跳转审批
                                                        startActivity(AuthSubmitActivity.class);
                                                        break;
                                                    case 2:
                                                        //跳转到认证成功后的界面
                                                        Intent intent = new Intent(HomeActivity.this, ReleaseNewCarActivity.class);
                                                        startActivity(intent);
                                                        break;
                                                }

                                            }
                                        }
                                    });
                                    tvReleaseCarUsedCar.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Same gate as the new-car entry, except that status 2
                                            // opens ReleaseUsedCarActivity.
                                            if (!isLogin()) {
                                                startActivity(MainActivity.class);
                                            } else {
                                                switch (getAuthStatus()) {
                                                    case 0:
                                                        if (authDialog == null) {
                                                            authDialog = dialogUtil.showYesOrNoDialog(HomeActivity.this, "认证", "请先认证才能进行下一步操作 ", new DialogUtil.YesOrNoOnClickListener() {
                                                                @Override
                                                                public void onClick(View view, int action) {

                                                                    if (action == 1) {
                                                                        //跳转到认证页面
                                                                        startActivity(AuthActivity.class);
                                                                    }
                                                                    mBottomDialog.dismiss();
                                                                    authDialog.dismiss();

                                                                }
                                                            });
                                                        } else {
                                                            authDialog.show();
                                                        }
                                                        break;
                                                    case 1:
                                                        //跳转审批
                                                        startActivity(AuthSubmitActivity.class);
                                                        break;
                                                    case 2:
                                                        //跳转到认证成功后的界面
                                                        Intent intent = new Intent(HomeActivity.this, ReleaseUsedCarActivity.class);
                                                        startActivity(intent);
                                                        break;
                                                }

                                            }
                                        }
                                    });

                                    sbCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (mBottomDialog != null) {
                                                mBottomDialog.dismiss();
                                            }
                                        }
                                    });
                                }
                            })
                            .setLayoutRes(R.layout.release_car);
                }
                // Shown on every click, whether the sheet was just built or is being reused.
                mBottomDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Relays the presenter's request to refresh the find-car list as the string event
     * refresh_find_car on the default EventBus.
     */
    @Override
    public void refreshFindCarRes() {
        EventBus.getDefault().post("refresh_find_car");
    }


    /**
     * These MerchantView and RefreshTokenView callbacks are empty, so user-info, token and
     * URL-config results reaching this activity change nothing here.
     */
    @Override
    public void updateUserIconAndName(UserInfoBean bean) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {

    }

    @Override
    public void getUserInfoFailed() {

    }

    @Override
    public void getTokenSuccess(int action, String token) {

    }

    @Override
    public void getTokenFailed(int action) {

    }

    @Override
    public void getUrlConfig(UrlConfigBean bean) {

    }


    /**
     * Time of the last back press in milliseconds; 0 means no press yet.
     */
    private long sysTime;

    @Override
    public void onBackPressed() {
        // Leaves only when two presses fall within 2000 ms. E.g. presses at 10000 and 11500 differ
        // by 1500, so the second one exits; presses at 10000 and 12500 differ by 2500, so the
        // second only shows the toast again and becomes the new reference time.
        if (sysTime == 0) {
            sysTime = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();

        } else {
            long currentTime = System.currentTimeMillis();

            if (currentTime - sysTime <= 2000) {       //2秒内
                super.onBackPressed();
            } else {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            }

            sysTime = currentTime;
        }
    }

    /**
     * Only route_type 1 is handled: the incoming intent itself is retargeted to
     * CommonMessageActivity, so its other extras travel along, with category taken from
     * route_message_category_id or 0 when absent. Other types are ignored.
     */
    private void route(Intent intent) {
        int routeType = intent.getIntExtra("route_type", 0);
        switch (routeType) {
            case 1:
                int categoryId = intent.getIntExtra("route_message_category_id", 0);
                intent.setClass(this, CommonMessageActivity.class);
                intent.putExtra("category", categoryId);
                startActivity(intent);
                break;
        }

    }

    /**
     * Both permission callbacks are empty, so a grant or a denial changes nothing here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void getUpdateInfo(VersionUpdateBean bean) {

        // The dialog is built only when StringUtil.versionJudge returns 2 for the installed
        // version name and the newest one in the reply.
        if (StringUtil.versionJudge(StringUtil.getVerName(this), bean.getData().getNewestVersion()) == 2) {
            View view = LayoutInflater.from(this).inflate(R.layout.version_update, null);
            versionUpdateDialog = dialogUtil.getVersionUpdateDialog(this, view);
            initUpdateView(view, bean);
        }
    }

    /**
     * Fills the update dialog and picks its mode: when versionJudge returns 2 for the installed
     * and the forced version name, the dialog cannot be cancelled and both buttons finish the
     * activity; otherwise it is cancelable and the buttons only close it after their own action.
     * One listener serves both buttons and tells them apart by view id.
     */
    private void initUpdateView(View view, VersionUpdateBean bean) {

        TextView tvContent = view.findViewById(R.id.tv_versionUpdateDialog_content);
        TextView sbUpdate = view.findViewById(R.id.sb_versionUpdateDialog_update);
        TextView sbSkip = view.findViewById(R.id.sb_versionUpdateDialog_skip);

        tvContent.setText(bean.getData().getTitle() + "\n" + bean.getData().getContent());
        String currentVerName = StringUtil.getVerName(this);
        String forceVerName = bean.getData().getForceVersion();
        bean.getData().getNewestVersion();
        VersionUpdateClickListener versionUpdateClickListener;
        if (StringUtil.versionJudge(currentVerName, forceVerName) == 2) {
            versionUpdateClickListener = new VersionUpdateClickListener(true, bean.getData().getDownloadUrl(), bean.getData().getNewestVersion());
            versionUpdateDialog.setCancelable(false);
        } else {
            versionUpdateClickListener = new VersionUpdateClickListener(false, bean.getData().getDownloadUrl(), bean.getData().getNewestVersion());
            versionUpdateDialog.setCancelable(true);
        }
        sbSkip.setOnClickListener(versionUpdateClickListener);
        sbUpdate.setOnClickListener(versionUpdateClickListener);
        versionUpdateDialog.show();
    }

    /**
     * Click handler for both update-dialog buttons; isForceUpdate decides whether the activity
     * finishes after the click.
     */
    class VersionUpdateClickListener implements View.OnClickListener {
        boolean isForceUpdate;
        String downloadUrl;
        String versionName;

        public VersionUpdateClickListener(boolean isForceUpdate, String downloadUrl, String versionName) {
            this.isForceUpdate = isForceUpdate;
            this.downloadUrl = downloadUrl;
            this.versionName = versionName;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.sb_versionUpdateDialog_update:
                    //更新
                    Intent intent = new Intent(HomeActivity.this, DownloadService.class);
                    intent.putExtra("downloadUrl", downloadUrl);
                    intent.putExtra("versionName", versionName);
                    startService(intent);
                    Toast.makeText(HomeActivity.this, "已启动后台下载", Toast.LENGTH_SHORT).show();
                    versionUpdateDialog.dismiss();
                    if (isForceUpdate) {
                        finish();
                    } else {
                        versionUpdateDialog.dismiss();
                    }
                    break;
                case R.id.sb_versionUpdateDialog_skip:
                    //跳过
                    if (isForceUpdate) {
                        finish();
                    } else {
                        versionUpdateDialog.dismiss();
                    }
                    break;
            }
        }
    }

}
