/*
 * Lists one brand's series grouped by maker and returns the chosen series, optionally after a
 * model has been picked. onCreate flattens makers and their series into header and series rows,
 * may prepend a "no limit" row, and shows the brand icon and name. A series tap ends one of three
 * ways, chosen by Intent extras: result 200 for the find-car flow, RESULT_OK when only a series is
 * wanted, or a launch of CarModelActivity. onActivityResult forwards the model result from that
 * launch with the series id added.
 */
package com.veltavik.dahancarcity.module.brandslist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.CarSeriesInquiriesAdapter;
import com.veltavik.dahancarcity.api.bean.CarBrandBean;
import com.veltavik.dahancarcity.api.bean.SetBean2;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.utils.DisplayUtils;

import java.util.ArrayList;

/**
 * 车系
 */
public class CarSeriesInquiriesActivity extends BaseActivity {

    @BindView(R.id.rv_carSeriesInquiries_info)
    RecyclerView rvCarSeriesInquiriesInfo;

    @BindView(R.id.iv_carSeriesInquiries_brandIcon)
    ImageView ivCarSeriesInquiriesBrandIcon;

    @BindView(R.id.tv_carSeriesInquiries_brandName)
    TextView tvCarSeriesInquiriesBrandName;

    /**
     * -101 means no series; the no-limit row returns this value.
     */
    private int carSetId = -101;
    private int carModeId = -101;
    /**
     * Set from the "isFindCar" extra; when true, a series tap returns result code 200 with the
     * brand name instead of going on to model selection.
     */
    private boolean intentFindCar = false;
    private String brandName;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_car_series_inquiries;
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the CarModelActivity launch, which uses code 100, are handled; a
        // cancelled model pick leaves this screen open.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            carModeId = data.getIntExtra("modelId", -101);
            // The returned data already holds modelId, modelName and modelPrice, so adding setId
            // gives the caller series and model in one result.
            data.putExtra("setId", carSetId);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // brandName is only read when the isFindCar extra is present; otherwise it stays null.
        if (getIntent().hasExtra("isFindCar")) {
           intentFindCar= getIntent().getBooleanExtra("isFindCar", false);
            brandName = getIntent().getStringExtra("brandName");
        }
        // A missing extra defaults to false, which shows the no-limit row.
        boolean dismissHistroyAndNoRule = getIntent().getBooleanExtra("dismissHistroyAndNoRule", false);
        // The caller must supply this extra, because the row building, the tap handler and the
        // header views all read from it.
        final CarBrandBean.DataBean.FcharsBean.BrandsBean brands = (CarBrandBean.DataBean.FcharsBean.BrandsBean) getIntent().getSerializableExtra("brands");
        ArrayList<SetBean2> setBeans = new ArrayList<>();
        // Example: maker X with two series and maker Y with one series yield five rows: X header,
        // two series, Y header, one series; every row also gets its maker's id.
        for (int i = 0; i < brands.getFirms().size(); i++) {
            String name = brands.getFirms().get(i).getName();
            setBeans.add(new SetBean2(true, name, brands.getFirms().get(i).getId()));
            for (int j = 0; j < brands.getFirms().get(i).getSets().size(); j++) {
                setBeans.add(new SetBean2(brands.getFirms().get(i).getSets().get(j),
                        brands.getFirms().get(i).getId()));
            }
        }
        rvCarSeriesInquiriesInfo.setNestedScrollingEnabled(false);
        rvCarSeriesInquiriesInfo.setLayoutManager(new LinearLayoutManager(this));
        CarSeriesInquiriesAdapter carSeriesInquiriesAdapter = new
                CarSeriesInquiriesAdapter(R.layout.car_model_item, R.layout.car_series_item, setBeans);
        if (!dismissHistroyAndNoRule) {
            // The no-limit row is inflated from the series row layout, then sized to full width
            // and 42.5 dp high, and added as an adapter header outside setBeans.
            SuperTextView no_set = (SuperTextView) LayoutInflater.from(this).inflate(R.layout.car_series_item, null);
            no_set.setLayoutParams(new LinearLayout.LayoutParams(-1, DisplayUtils.dp2px(this, 42.5f)));
            no_set.setLeftString("不限车系");
            no_set.setLeftTextColor(getResources().getColor(android.R.color.black));
            carSeriesInquiriesAdapter.addHeaderView(no_set);
            no_set.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing no limit returns setId -101 with RESULT_OK and no maker or model
                    // id.
                    carSetId = -101;
                    Intent intent = new Intent();
                    intent.putExtra("setId", carSetId);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
        rvCarSeriesInquiriesInfo.setAdapter(carSeriesInquiriesAdapter);
        carSeriesInquiriesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
                final SetBean2 setBean2 = (SetBean2) adapter.getItem(position);
                if (!setBean2.isHeader) {
                    // Reuses the launching Intent, so its extras such as brands and setLimit
                    // travel on into the result or into CarModelActivity.
                    final Intent intent = getIntent();
                    carSetId = setBean2.t.getId();
                    intent.putExtra("setId", carSetId);
                    intent.putExtra("firmId", setBean2.getSetId());
                    if (intentFindCar) {
                        setResult(200, intent);
                        intent.putExtra("brandName", brandName);
                        finish();
                    } else {
                        // The "setLimit" extra asks for a series only, so the model screen is
                        // skipped.
                        if (intent.getBooleanExtra("setLimit", false)) {
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            // setId is already on this Intent; brandIcon and brandName are added
                            // for the model screen's header, and request code 100 routes its
                            // result back to onActivityResult.
                            intent.setClass(CarSeriesInquiriesActivity.this, CarModelActivity.class);
                            intent.putExtra("brandIcon", brands.getIcon());
                            intent.putExtra("brandName", brands.getName());
                            startActivityForResult(intent, 100);
                        }
                    }
                }
            }
        });

        Glide.with(this).load(brands.getIcon()).into(ivCarSeriesInquiriesBrandIcon);
        tvCarSeriesInquiriesBrandName.setText(brands.getName());
    }

    /**
     * Left empty because this screen makes no network request that would need repeating.
     */
    @Override
    public void getTokenSuccess(int code, String message) {
    }
}
