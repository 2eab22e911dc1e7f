/*
 * Fragment counterpart of BaseActivity's helpers: the same DataBeanPreferences login and auth
 * checks, auth dialog flow, title-bar helpers and RefreshTokenView callbacks. It adds an
 * auction-auth check and a login check that logs what it read. Navigation and dialogs use
 * getContext(), so these methods need the fragment attached to an activity.
 */
package com.veltavik.dahancarcity.module.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.UrlConfigBean;
import com.veltavik.dahancarcity.application.RefreshTokenView;
import com.veltavik.dahancarcity.module.authentication.AuthActivity;
import com.veltavik.dahancarcity.module.authentication.submitsuccess.AuthSubmitActivity;
import com.veltavik.dahancarcity.module.login.MainActivity;
import com.veltavik.dahancarcity.utils.DialogUtil;
import com.veltavik.dahancarcity.utils.DisplayUtils;
import com.veltavik.dahancarcity.widget.MyNestedScrollView;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class BaseFragment extends Fragment implements RefreshTokenView {


    private AlertDialog authDialog;
    private DialogUtil dialogUtil;
    private IWXAPI api;

    @Override
    public void getTokenSuccess(int action, String newToken) {

    }

    @Override
    public void getTokenFailed(int action) {
        // A failed token refresh opens MainActivity.
        startActivity(MainActivity.class);
    }

    @Override
    public void getUrlConfig(UrlConfigBean configBean) {

    }

    public boolean isLogin(){
        DataBeanPreferences dataBeanPreferences = DataBeanPreferences.get();
        // Builds a pipe-separated summary of user id, name and token presence for a debug log
        // tagged Check. It then applies the same test as BaseActivity.isLogin: a nonzero id and a
        // non-null name, token and refresh token.
        StringBuffer stringBuffer = new StringBuffer();
        // tokens are masked so they never reach the log
        stringBuffer.append(dataBeanPreferences.getUserId()).append("|")
                .append(dataBeanPreferences.getUserName()).append("|")
                .append(dataBeanPreferences.getToken() == null ? "null" : "***").append("|")
                .append(dataBeanPreferences.getRefreshToken() == null ? "null" : "***");
        Log.d("Check","isLogin:"+stringBuffer.toString());
        return dataBeanPreferences.getUserId() == 0 || dataBeanPreferences.getUserName() == null ||
                dataBeanPreferences.getToken() == null || dataBeanPreferences.getRefreshToken() == null ? false : true;
    }

    public boolean isAuth(){
        return  DataBeanPreferences.get().getAuthStatus() == 2 ? true : false;
    }

    /**
     * 竞拍 认证
     * @return
     */
    public boolean isAuctionAuth(){
        // Auction auth is stored apart from auth status and is updated by BasePresenter.getToken;
        // only the value 1 counts.
        return  DataBeanPreferences.get().getAuctionAuth() == 1 ? true : false;
    }

    public int getAuthStatus(){
        return  DataBeanPreferences.get().getAuthStatus();
    }





    public void startActivity(Class cls) {
        Intent intent = new Intent(getContext(), cls);
        startActivity(intent);
    }

    public void setLoadMoreListener(BaseQuickAdapter adapter, RecyclerView rv, int pageSize, int size, BaseQuickAdapter.RequestLoadMoreListener loadMoreListener) {
        // Unlike the activity, this keeps the caller's listener whenever pageSize is at least
        // size, e.g. 10 and 10 or 10 and 4. For 10 and 12 the adapter only gets a listener that
        // calls loadMoreEnd.
        if (pageSize >= size)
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
        // Same branches as BaseActivity.authCheck: 0 shows or reshows the dialog, 1 opens
        // AuthSubmitActivity and 2 returns true; other values return false.
        switch (getAuthStatus()){
            case 0:
                // The dialog is created once with the fragment's context and kept in authDialog.
                // Position 1 opens AuthActivity before it is dismissed.
                if (authDialog == null) {
                    dialogUtil = new DialogUtil();
                    authDialog = dialogUtil.showYesOrNoDialog(getContext(), "认证", "请先认证才能进行下一步操作 ", new DialogUtil.YesOrNoOnClickListener() {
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
     * Applies the same rule as the overload that takes the RecyclerView second; only the parameter
     * order differs.
     */
    public void setLoadMoreListener(BaseQuickAdapter adapter, int pageSize, int size, BaseQuickAdapter.RequestLoadMoreListener loadMoreListener, RecyclerView rv) {
        if (pageSize >= size)
            adapter.setOnLoadMoreListener(loadMoreListener, rv);
        else
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    adapter.loadMoreEnd();
                }
            }, rv);
    }

    /**
     * 设置标题栏所占区域，paddingTop增加statusbar高度
     *
     * @param view
     */
    public void setTitleVarPaddingTop(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Applies only on Lollipop and later; each call adds another status bar height to
                // the existing top padding.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + DisplayUtils.getStatusBarHeight(getResources()),
                        view.getPaddingRight(), view.getPaddingBottom());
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
                // Same fade as in BaseActivity: h is half the content's excess over screen height.
                // For example, 3000 and 2000 give 500, so a scroll of 100 gives alpha 0.2.
                int h = slContent.getHeight() - DisplayUtils.getScreenHeight(getResources());
                h /= 2;
                float alpha = i >= h ? 1f : (float) i / h;
                titleBar.setAlpha(alpha);
            }
        });
    }

    @Override
    public void networkFailure() {
        // Both failure callbacks show a short toast; this one uses the shared network_failure
        // string.
        Toast.makeText(getContext(), getResources().getString(R.string.network_failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void networkFailure(String  msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
