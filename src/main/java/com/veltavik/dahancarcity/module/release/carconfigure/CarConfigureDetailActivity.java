/*
 * Shows a car model's parameter configuration as a sectioned list. onCreate reads the "modelId"
 * extra and asks CarConfigureDetailPresenter for that model. The presenter answers through
 * getModelConfigSuccess, which flattens the grouped configs into one adapter list, or through
 * getModelConfigFailed, which shows a toast. After a token refresh, getTokenSuccess requests the
 * same model again.
 */
package com.veltavik.dahancarcity.module.release.carconfigure;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.CarConfigAdapter;
import com.veltavik.dahancarcity.api.bean.CarConfigDetailBean;
import com.veltavik.dahancarcity.api.bean.CarConfigSectionBean;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看车源参数配置
 */

public class CarConfigureDetailActivity extends BaseActivity implements CarConfigureDetailView {

    /**
     * Created only when the intent carries "modelId"; otherwise it stays null and nothing is
     * loaded.
     */
    private CarConfigureDetailPresenter carConfigureDetailPresenter;

    @BindView(R.id.rv_carConfigureDetail_rv)
    RecyclerView rvCarConfigureDetailRv;

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_car_configure_detail;
    }

    @Override
    protected BasePresenter attachPresenter() {
        // No base-class presenter; this activity builds its own in onCreate.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs before the request starts, so rvCarConfigureDetailRv is set by the time a
        // result arrives.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent.hasExtra("modelId")) {
            String modelId = intent.getStringExtra("modelId");
            carConfigureDetailPresenter = new CarConfigureDetailPresenter(this);
            carConfigureDetailPresenter.getModelConfig(modelId);
        }
    }

    @Override
    public void getModelConfigSuccess(List<CarConfigDetailBean.DataBean.ConfigsBean> beanList) {
        // Flattens the groups into one list: each group gives a header row from its type, then one
        // row per item. Groups of 2 and 1 items make 5 rows, and an empty list gives an empty
        // adapter.
        List<CarConfigSectionBean> beanList1 = new ArrayList<>();
        for (CarConfigDetailBean.DataBean.ConfigsBean bean : beanList) {
            beanList1.add(new CarConfigSectionBean(true, bean.getType()));
            for (CarConfigDetailBean.DataBean.ConfigsBean.ItemsBean itemsBean : bean.getItems()) {
                beanList1.add(new CarConfigSectionBean(itemsBean));
            }
        }
        rvCarConfigureDetailRv.setAdapter(new CarConfigAdapter(R.layout.car_config_item, R.layout.car_config_section_item, beanList1));
    }

    @Override
    public void getModelConfigFailed() {
        Toast.makeText(this,"获取参数配置失败",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getTokenSuccess(int action, String token) {
        Intent intent = getIntent();
        // Same hasExtra check as onCreate, so the presenter is used only when onCreate created it;
        // the action argument is ignored.
        if (intent.hasExtra("modelId")) {
            String modelId = intent.getStringExtra("modelId");
            carConfigureDetailPresenter.getModelConfig(modelId);
        }
    }
}
