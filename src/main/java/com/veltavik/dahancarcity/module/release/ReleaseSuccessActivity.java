/*
 * Shows the screen that follows a car release, styles the three tip strings in onCreate, and lets
 * the user request authentication for the released car or close the screen. The car is identified
 * by a long "resId" intent extra, which the click handler and the token callback each read again.
 * Authentication goes through ReleaseSuccessPresenter, which reports back through the
 * ReleaseSuccessView callbacks. Closing, pressing back and a successful authentication each set
 * result code 5 before the activity ends.
 */
package com.veltavik.dahancarcity.module.release;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;

/**
 * 释放车的完成页面
 */
public class ReleaseSuccessActivity extends BaseActivity implements ReleaseSuccessView {

    /**
     * These strings are filled from resources by the generated binding before onCreate formats
     * them, so they are only valid after ButterKnife.bind.
     */
    @BindString(R.string.release_success_tip1)
     String tip1;
    @BindString(R.string.release_success_tip2)
     String tip2;
    @BindString(R.string.release_success_tip3)
     String tip3;
    @BindView(R.id.tv_releaseSuccess_tip1)
    TextView tvReleaseSuccessTip1;
    @BindView(R.id.tv_releaseSuccess_tip2)
    TextView tvReleaseSuccessTip2;
    @BindView(R.id.tv_releaseSuccess_tip3)
    TextView tvReleaseSuccessTip3;
    @BindView(R.id.sb_releaseCar_auth)
    SuperButton sbReleaseCarAuth;
    @BindView(R.id.sb_releaseCar_close)
    SuperButton sbReleaseCarClose;

    /**
     * The presenter is built in onCreate and kept here, not returned from attachPresenter.
     */
    private ReleaseSuccessPresenter releaseSuccessPresenter;

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_release_success;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must run first, because the span code below reads the tip strings and writes
        // into the bound TextViews.
        ButterKnife.bind(this);
        releaseSuccessPresenter = new ReleaseSuccessPresenter(this);
        // The same grey applies to the tail of each of the three tips.
        int color = getResources().getColor(android.R.color.darker_gray);
        //tip1
        SpannableString spannableString = new SpannableString(tip1);
        // Everything from index 5 to the end is greyed and set to 12dp, so a 12-character tip
        // styles characters 5 to 11 and keeps the first five in the default style; the tip must be
        // at least 5 characters long or setSpan rejects the start index.
        spannableString.setSpan(new ForegroundColorSpan(color),5,spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12,true),5,spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvReleaseSuccessTip1.setText(spannableString);
        //tip2
        SpannableString spannableString2 = new SpannableString(tip2);
        // Same styling as tip1, but the grey 12dp tail starts at index 4.
        spannableString2.setSpan(new ForegroundColorSpan(color),4,spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new AbsoluteSizeSpan(12,true),4,spannableString2.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvReleaseSuccessTip2.setText(spannableString2);
        //tip3
        SpannableString spannableString3 = new SpannableString(tip3);
        // Same styling again, with the tail starting at index 6.
        spannableString3.setSpan(new ForegroundColorSpan(color),6,spannableString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString3.setSpan(new AbsoluteSizeSpan(12,true),6,spannableString3.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvReleaseSuccessTip3.setText(spannableString3);
    }


    /**
     * 可以使用ButterKnife找到的事件
     *
     * @param view 点击的控件
     */
    @OnClick({R.id.sb_releaseCar_auth, R.id.sb_releaseCar_close})
    public void onViewClicked(View view) {
        //这个资源id用于后台标识这辆车
        long resId = getIntent().getLongExtra("resId",-1);
        // Without a "resId" extra the default of -1 is returned, and then neither the auth button
        // nor the close button does anything.
        if (resId==-1)
        {
            return;
        }
        switch (view.getId()) {
            case R.id.sb_releaseCar_auth://申请认证
                releaseSuccessPresenter.applyCarAuth(resId);
                break;
            case R.id.sb_releaseCar_close:
                // Result code 5 is also set by onBackPressed and applyAuthSuccess.
                setResult(5);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, so that the
        // caller receives it.
        setResult(5);
        super.onBackPressed();
    }

    @Override
    public void applyAuthSuccess() {
        Toast.makeText(this,"申请认证成功，请等待审核",Toast.LENGTH_SHORT).show();
        // After a successful request the screen closes with the same result code as the close
        // button.
        setResult(5);
        finish();
    }

    @Override
    public void applyAuthFailed() {
        Toast.makeText(this,"申请认证失败",Toast.LENGTH_SHORT).show();
    }

    /**
     * The request is retried with the resId re-read from the intent; the action and tokenValue
     * arguments are not read.
     */
    @Override
    public void getTokenSuccess(int action, String tokenValue) {
        long resId = getIntent().getLongExtra("resId",-1);
        if (resId==-1)
        {
            return;
        }
        releaseSuccessPresenter.applyCarAuth(resId);
    }
}
