/*
 * Shared base for screens. onCreate sets the layout a subclass names, tints the status bar with
 * the theme colour, wires a back button found by a common id and asks the subclass for a
 * presenter. It also supplies login and auth checks read from DataBeanPreferences, status-bar and
 * title-bar helpers, a dialer shortcut, and toasts for the RefreshTokenView callbacks that a
 * presenter such as BasePresenter invokes. Subclasses call initViews themselves.
 */
package com.veltavik.dahancarcity.module.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.UrlConfigBean;
import com.veltavik.dahancarcity.application.MyApplication;
import com.veltavik.dahancarcity.application.RefreshTokenView;
import com.veltavik.dahancarcity.module.authentication.AuthActivity;
import com.veltavik.dahancarcity.module.authentication.submitsuccess.AuthSubmitActivity;
import com.veltavik.dahancarcity.module.login.MainActivity;
import com.veltavik.dahancarcity.utils.DialogUtil;
import com.veltavik.dahancarcity.utils.DisplayUtils;
import com.veltavik.dahancarcity.widget.MyNestedScrollView;

public abstract class BaseActivity<T extends BasePresenter> extends FragmentActivity implements RefreshTokenView {

    /**
     * Result code set by screens such as AuthSubmitActivity when they are left through their back
     * arrow.
     */
    public static final int ACTIVITY_RESULT_CODE_FINISH = 5;
    /**
     * Assigned at the end of onCreate; it is null when the subclass's attachPresenter returns
     * null.
     */
    private T presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0 skips setContentView, and then no iv_base_back view is found by
        // setBackPress.
        if (attachLayoutRes() != 0) setContentView(attachLayoutRes());

        ViewGroup rootView = (ViewGroup) getWindow().getDecorView()
                .findViewById(android.R.id.content);
        // 适配4.4系统 状态栏 背景色为主题色
        if (Build.VERSION.SDK_INT>=21){
            // On API 21 and later the window colours the status bar directly.
            getWindow().setStatusBarColor(getResources().getColor(R.color.theme));
        }else {
            // Below API 21 the content is pushed down by the status bar height, and a plain view
            // of that height in the theme colour is added over the top of the decor view to fill
            // the bar's area. statusBarView keeps it for setStatusBarAlpha.
            rootView.setPadding(0,getStatusBarHeight(),0,0);
            ViewGroup  decor = (ViewGroup)this.getWindow().getDecorView();
            statusBarView= new View(this);
            ViewGroup.LayoutParams mlayoutparams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,getStatusBarHeight());
            statusBarView.setBackgroundColor(getResources().getColor(R.color.theme));
            decor.addView( statusBarView,mlayoutparams);
        }

        // Runs after setContentView so that findViewById can reach the layout's back icon.
        setBackPress();

        // Unchecked cast; the presenter is obtained last, after the views exist.
        presenter = (T) attachPresenter();
    }

    /**
     * 状态栏 动态改变背景颜色
     * @param resColorId
     */
    public void setStatusBarColor(int resColorId){
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView()
                .findViewById(android.R.id.content);
        // 适配4.4系统 状态栏 背景色为主题色
        if (Build.VERSION.SDK_INT>=21){
            getWindow().setStatusBarColor(getResources().getColor(resColorId));
        }else {
            // Takes the same two paths as onCreate but uses the given colour resource; below API
            // 21 each call pads the content again and adds another colour view.
            rootView.setPadding(0,getStatusBarHeight(),0,0);
            ViewGroup  decor = (ViewGroup)this.getWindow().getDecorView();
            statusBarView= new View(this);
            ViewGroup.LayoutParams mlayoutparams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,getStatusBarHeight());
            statusBarView.setBackgroundColor(getResources().getColor(resColorId));
            decor.addView( statusBarView,mlayoutparams);
        }
    }

    AlertDialog authDialog;
    DialogUtil dialogUtil;
    private View statusBarView;

    /**
     * 动态设置状态栏透明度
     */
    public void setStatusBarAlpha(float alpha){
         // Alpha maps 0..1 onto 0..255, e.g. 0.5 gives 127 after truncation. On API 21+ it is
         // applied to a fixed RGB colour. Below that it is applied to the view added in onCreate,
         // and nothing happens when no such view exists.
         int i = (int) (255*alpha);
        if (Build.VERSION.SDK_INT>=21){
            getWindow().setStatusBarColor(Color.argb(i,25,173,241));
        }else {
            if (statusBarView != null){
                statusBarView.setAlpha(alpha);
            }
        }
    }


    /**
     * 获取状态栏高度
     **/
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's own status_bar_height dimension; when that id is not found the
        // method returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void setBackPress() {
        // Only layouts that contain iv_base_back get the handler, which routes taps to
        // onBackPressed.
        ImageView ivBack = (ImageView) findViewById(R.id.iv_base_back);
        if (ivBack != null) {
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @LayoutRes
    protected abstract int attachLayoutRes();

    protected abstract void initViews();

    protected abstract BasePresenter attachPresenter();

    @Override
    public void getTokenFailed(int action) {
        // A failed token refresh starts MainActivity, whatever the action was.
        startActivity(MainActivity.class);
    }

    @Override
    public void getUrlConfig(UrlConfigBean configBean) {

    }

    public boolean isLogin(){
        // Counts as logged in only when the user id is nonzero and the name, token and refresh
        // token are all non-null.
        DataBeanPreferences dataBeanPreferences = DataBeanPreferences.get();
        return dataBeanPreferences.getUserId() == 0 || dataBeanPreferences.getUserName() == null ||
                dataBeanPreferences.getToken() == null || dataBeanPreferences.getRefreshToken() == null ? false : true;
    }

    public boolean isAuth(){
        return  DataBeanPreferences.get().getAuthStatus() == 2 ? true : false;
    }

    public int getAuthStatus(){
        return  DataBeanPreferences.get().getAuthStatus();
    }

    public UrlConfigBean getUrlConfigBean(){
        // Reads the config held on the MyApplication instance; it can be null, so callers such as
        // AuthSubmitActivity check it before use.
        return ((MyApplication)getApplication()).configBean;
    }

    public void startActivity(Class cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    public void setLoadMoreListener(final BaseQuickAdapter adapter, int pageSize, int size, BaseQuickAdapter.RequestLoadMoreListener loadMoreListener, RecyclerView rv) {
        // The caller's listener is kept only when pageSize equals size, e.g. 10 and 10. For 10 and
        // 7 the adapter gets a listener that just calls loadMoreEnd.
        if (pageSize == size)
            adapter.setOnLoadMoreListener(loadMoreListener, rv);
        else
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    adapter.loadMoreEnd();
                }
            }, rv);
    }

    public boolean loginCheck(){
        boolean b = false;
        if (b){
            startActivity(MainActivity.class);
        }else {
            b = true;
        }
        return b;
    }
    public boolean authCheck(){
        boolean b = false;
        // Status 0 offers the auth dialog, 1 opens AuthSubmitActivity and 2 returns true; any
        // other value returns false with no action.
        switch (getAuthStatus()){
            case 0:
                // The dialog is built once and reshown on later calls. Position 1 in its listener
                // opens AuthActivity, and every click dismisses it.
                if (authDialog == null) {
                    dialogUtil = new DialogUtil();
                    authDialog = dialogUtil.showYesOrNoDialog(BaseActivity.this, "认证", "请先认证才能进行下一步操作 ", new DialogUtil.YesOrNoOnClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            if (position == 1) {
                                startActivity(AuthActivity.class);
                            }
                            authDialog.dismiss();
                        }
                    });
                } else {
                    authDialog.show();
                }
                break;
            case 1:
                startActivity(AuthSubmitActivity.class);
                break;
            case 2:
                b = true;
                break;
        }
        return b;
    }

    /**
     * 全屏
     */
    public void fullScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                // On Lollipop and later the layout extends under a transparent status bar. On
                // KitKat the translucent-status flag is set instead, and below KitKat nothing
                // changes.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * 设置标题栏所占区域，paddingTop增加statusbar高度
     *
     * @param view
     */
    public void setTitleVarPaddingTop(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Applies only on Lollipop and later. It adds to the current padding, so each call
                // grows it by another status bar height.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + DisplayUtils.getStatusBarHeight(getResources()),
                        view.getPaddingRight(), view.getPaddingBottom());
            }
        }
    }

    /**
     * 设置标题栏所占区域，marginTop增加statusbar高度
     *
     * @param view
     */
    public void setTitleVarMarginTop(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The view must sit in a RelativeLayout or this cast throws ClassCastException. As
                // with the padding method, each call adds the height again.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
                lp.setMargins(lp.leftMargin, lp.topMargin + DisplayUtils.getStatusBarHeight(getResources()),
                        lp.rightMargin, lp.bottomMargin);
            }
        }
    }

    /**
     * 设置滑动渐变效果
     * @param sl
     * @param slContent
     * @param titleBar
     */
    public void setTitleVarGradient(MyNestedScrollView sl, final View slContent, final View titleBar){
        sl.setOnScrollYChangeListener(new MyNestedScrollView.scrollYChangeListener() {
            @Override
            public void scrollY(int i) {
                // h is half of how far the content is taller than the screen. For example, content
                // 3000 and screen 2000 give h 500, so a scroll of 250 yields alpha 0.5 and a
                // scroll of 500 or more yields 1. When the content is no taller than the screen, h
                // is at most 0 and any non-negative scroll gives 1.
                int h = slContent.getHeight() - DisplayUtils.getScreenHeight(getResources());
                h /= 2;
                float alpha = i >= h ? 1f : (float) i / h;
                titleBar.setAlpha(alpha);
            }
        });
    }

    public void toCallPhone(String phoneNum){
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @Override
    public void networkFailure() {
        Toast.makeText(BaseActivity.this, getResources().getString(R.string.network_failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void networkFailure(String msg) {
        Toast.makeText(BaseActivity.this, msg, Toast.LENGTH_SHORT).show();
    }
}
