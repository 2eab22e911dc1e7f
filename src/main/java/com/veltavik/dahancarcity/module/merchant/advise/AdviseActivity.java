/*
 * Screen holding a content field, a phone field and a submit button from activity_advise;
 * ButterKnife.bind fills these fields through AdviseActivity_ViewBinding in onCreate, and
 * getTokenSuccess does nothing.
 */
package com.veltavik.dahancarcity.module.merchant.advise;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.SuperButton;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;

public class AdviseActivity extends BaseActivity{


    @BindView(R.id.et_advise_content)
    EditText etAdviseContent;
    @BindView(R.id.et_advise_phone)
    EditText etAdvisePhone;
    @BindView(R.id.et_advise_submit)
    SuperButton etAdviseSubmit;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_advise;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void initViews() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because the layout's views must exist by this point; a missing
        // id or a wrong view type makes the binding throw.
        ButterKnife.bind(this);
    }

    @Override
    public void getTokenSuccess(int action, String token) {

    }
}
