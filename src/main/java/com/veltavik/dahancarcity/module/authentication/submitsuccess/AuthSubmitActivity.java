/*
 * Shows the page that authCheck in BaseActivity opens when the stored auth status is 1, with a
 * back arrow and a hotline line. The hotline text and its dial action both come from the
 * application's URL config, and the line is hidden when that config is null. Back finishes with
 * ACTIVITY_RESULT_CODE_FINISH. initViews is called from onCreate here, since the base onCreate
 * does not call it.
 */
package com.veltavik.dahancarcity.module.authentication.submitsuccess;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;

public class AuthSubmitActivity extends BaseActivity {

    @BindView(R.id.iv_authSuccess_back)
    ImageView ivAuthSuccessBack;
    @BindView(R.id.stv_authSuccess_service)
    TextView stvAuthSuccessService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate, which has already set the layout from
        // attachLayoutRes, or the bound views would not be found.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void initViews() {
        stvAuthSuccessService.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        if (getUrlConfigBean() != null) {
            stvAuthSuccessService.setText("客服电话：" + getUrlConfigBean().getData().getAuthHotline());
        } else {
            stvAuthSuccessService.setVisibility(View.GONE);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return  R.layout.activity_auth_submit;
    }

    @OnClick({R.id.iv_authSuccess_back, R.id.stv_authSuccess_service})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_authSuccess_back:
                // Result code 5 is what the opener receives when this screen is left through the
                // back arrow.
                setResult(ACTIVITY_RESULT_CODE_FINISH);
                finish();

                break;
            case R.id.stv_authSuccess_service:
                if (getUrlConfigBean() != null)
                    toCallPhone(getUrlConfigBean().getData().getAuthHotline());
                break;
        }
    }

    @Override
    public void getTokenSuccess(int action, String newToken) {

    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }
}
