/*
 * Shows the model-year list for one car series and hands the chosen model back to the caller.
 * onCreate reads the brand icon, brand name and series id from the launching Intent, asks
 * CarModelPresenter to load that series, and fills the header views. The presenter answers through
 * showCarModel or getCarModelFailed. A tap on a non-header row returns its id, name and price with
 * RESULT_OK and closes the screen, and getTokenSuccess repeats the load after a token refresh.
 */
package com.veltavik.dahancarcity.module.brandslist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.CarModelAdapter;
import com.veltavik.dahancarcity.api.bean.CarBrandBean;
import com.veltavik.dahancarcity.api.bean.CarModelBean2;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import java.util.List;

/**
 * 年款
 */
public class CarModelActivity extends BaseActivity implements CarModelView {

    /**
     * Created in onCreate; getTokenSuccess reuses it to repeat the request, so it is only valid
     * after onCreate has run.
     */
    private CarModelPresenter carModelPresenter;

    @BindView(R.id.rv_carModel_rv)
    RecyclerView rvCarModelRv;

    @BindView(R.id.iv_carModel_icon)
    ImageView ivCarModelIcon;

    @BindView(R.id.tv_carModel_name)
    TextView tvCarModelName;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_car_model;
    }


    @Override
    protected void initViews() {
    }

    @Override
    protected BasePresenter attachPresenter() {
        // No presenter is handed to the base class; this activity builds its own CarModelPresenter
        // in onCreate instead.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields before the icon and name views are filled below.
        ButterKnife.bind(this);
        CarBrandBean.DataBean.FcharsBean.BrandsBean.FirmsBean model = (CarBrandBean.DataBean.FcharsBean.BrandsBean.FirmsBean) getIntent().getSerializableExtra("model");
        //获取品牌icon
        String brandIcon = getIntent().getStringExtra("brandIcon");
        //获取品牌name
        String brandName = getIntent().getStringExtra("brandName");
        int modelId = getIntent().getIntExtra("modelId", -101);
        // -101 is the default when the caller sends no series id, and it is passed to the
        // presenter unchanged.
        int setId = getIntent().getIntExtra("setId", -101);
        carModelPresenter = new CarModelPresenter(this);
        carModelPresenter.getCarModel(setId);
        Glide.with(this).load(brandIcon).into(ivCarModelIcon);
        tvCarModelName.setText(brandName);
    }

    @Override
    public void getCarModelSuccess() {

    }

    @Override
    public void getCarModelFailed() {
        Toast.makeText(this, "获取车型信息失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a new adapter on every call, with one layout for header rows and one for model rows,
     * replacing any adapter set earlier.
     */
    @Override
    public void showCarModel(List<CarModelBean2> beanList) {
        CarModelAdapter carModelAdapter = new CarModelAdapter(R.layout.car_model_item,
                R.layout.car_series_item, beanList);
        carModelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CarModelBean2 carModelBean2 = (CarModelBean2) adapter.getItem(position);
                // Header rows are built from a type label in the presenter, so only non-header
                // rows are read and returned.
                if (!carModelBean2.isHeader) {
                    Intent intent = new Intent();
                    int modeId = carModelBean2.t.getId();
                    String modeName = carModelBean2.t.getName();
                    double price = carModelBean2.t.getPrice();
                    intent.putExtra("modelId", modeId);
                    intent.putExtra("modelName", modeName);
                    intent.putExtra("modelPrice", price);
                    // CarSeriesInquiriesActivity launches this screen with request code 100, then
                    // forwards this data with the series id added.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        rvCarModelRv.setAdapter(carModelAdapter);
    }

    @Override
    public void getTokenSuccess(int code, String message) {
        // Reads the series id again with the same -101 default as onCreate, then repeats the load
        // once a token has been obtained.
        int setId = getIntent().getIntExtra("setId", -101);
        carModelPresenter.getCarModel(setId);
    }
}
