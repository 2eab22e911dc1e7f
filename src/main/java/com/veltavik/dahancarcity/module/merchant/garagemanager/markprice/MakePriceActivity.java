/*
 * Screen where a merchant sets the sale price and commission of one vehicle, chooses whether the
 * price includes transfer fee and whether instalments are offered, and sees past price changes.
 * onCreate reads the resId extra and asks MakePricePresenter for the history, which comes back
 * through showPriceHistoryList. Tapping save validates the form with checkFileds and, if it
 * passes, sends the values through editPrice; success closes the screen with RESULT_OK. When a new
 * token is needed, getTokenSuccess repeats the save for action 1 or the history load for action 2.
 */
package com.veltavik.dahancarcity.module.merchant.garagemanager.markprice;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.PriceHistoryAdapter;
import com.veltavik.dahancarcity.api.bean.CarTrackBean;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MakePriceActivity extends BaseActivity  implements MakePriceView{
    @BindView(R.id.iv_base_back)
    ImageView ivBaseBack;
    @BindView(R.id.tv_markPrice_save)
    TextView tvMarkPriceSave;
    @BindView(R.id.rl_carPic_toolBar)
    RelativeLayout rlCarPicToolBar;
    @BindView(R.id.et_makePrice_salePrice)
    EditText etMakePriceSalePrice;
    @BindView(R.id.et_makePrice_commissionPrice)
    EditText etMakePriceCommissionPrice;
    @BindView(R.id.rb_markPrice_transferFeeYes)
    RadioButton rbMarkPriceTransferFeeYes;
    @BindView(R.id.rb_markPrice_transferFeeNo)
    RadioButton rbMarkPriceTransferFeeNo;
    @BindView(R.id.rg_markPrice_transferFee)
    RadioGroup rgMarkPriceTransferFee;
    @BindView(R.id.rb_markPrice_stagingYes)
    RadioButton rbMarkPriceStagingYes;
    @BindView(R.id.rb_markPrice_stagingNo)
    RadioButton rbMarkPriceStagingNo;
    @BindView(R.id.rg_markPrice_staging)
    RadioGroup rgMarkPriceStaging;

    /**
     * Vehicle id from the resId intent extra, shared by the history load and every save; it is 0
     * if the extra is absent.
     */
    private long resId;
    @BindView(R.id.rv_makePrice_rv)
    RecyclerView rvMakePriceRv;


    private MakePricePresenter makePricePresenter;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_make_price;
    }

    @Override
    protected BasePresenter attachPresenter() {
        // Returns null; makePricePresenter is built in onCreate instead.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        makePricePresenter = new MakePricePresenter(this);
        resId = getIntent().getLongExtra("resId",0);
        makePricePresenter.getPriceHistory(resId);


    }

    @Override
    protected void initViews() {

    }

    @Override
    public void editPriceSuccess() {
        Toast.makeText(this,"保存成功",Toast.LENGTH_SHORT).show();
        // RESULT_OK tells a screen that opened this one for a result that the price changed,
        // before finish closes it.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void editPriceFailed() {
        Toast.makeText(this,"保存失败",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPriceHistoryList(List<CarTrackBean.DataBean> beanList) {

        // Keeps only entries whose resourceChangePrice is above 0, in their original order. For
        // example, values 0, 8.5, 0, 9 leave the rows 8.5 and 9, and an all-zero list shows an
        // empty history.
        List<CarTrackBean.DataBean> bean2List = new ArrayList<CarTrackBean.DataBean>();
        for (CarTrackBean.DataBean bean : beanList){
            if (bean.getResourceChangePrice() > 0){
                bean2List.add(bean);
            }
        }
        rvMakePriceRv.setAdapter(new PriceHistoryAdapter( R.layout.price_history_item, bean2List));

    }

    /**
     * Returns null when the form can be submitted, otherwise the message of the first failing
     * check: sale price, then commission, then the radio groups.
     */
    private String checkFileds() {
        String msg = null;
        if (!StringUtil.releaseNewCarSalePriceCheck(StringUtil.convertDouble(etMakePriceSalePrice.getText().toString()))) {
            msg = "请填写0.01-1000之间的销售价格(万元)";
        } else if (!StringUtil.releaseNewCarSalePriceCheck(StringUtil.convertDouble(etMakePriceCommissionPrice.getText().toString()))) {
            msg = "请填写0.01-1000之间的销售奖励金(万元)";
        } else {
            // the staging check runs last, so its message wins when both are missing
            if (!rbMarkPriceTransferFeeYes.isChecked() && !rbMarkPriceTransferFeeNo.isChecked()) {
                msg = "请选择是否含过户费";
            }
            if (!rbMarkPriceStagingYes.isChecked() && !rbMarkPriceStagingNo.isChecked()) {
                msg = "请选择是否支持分期";
            }
        }

        return msg;
    }
    @OnClick(R.id.tv_markPrice_save)
    public void onClick() {
        String msg = checkFileds();
        if (msg == null){
            // Inputs are in units of ten thousand, per the prompts, so they are scaled by 10000:
            // entering 12.5 sends 125000.0. Staging is passed before transfer fee, each as 1 for
            // yes and 0 otherwise.
            makePricePresenter.editPrice(resId, Double.valueOf(etMakePriceSalePrice.getText().toString())*10000, Double.valueOf(etMakePriceCommissionPrice.getText().toString())*10000, rbMarkPriceStagingYes.isChecked()?1:0, rbMarkPriceTransferFeeYes.isChecked()?1:0);
        }else{
            Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void getTokenSuccess(int action, String token) {
        if (action == 1){
            // Re-reads the fields as they stand now to repeat the save.
            makePricePresenter.editPrice(resId, Double.valueOf(etMakePriceSalePrice.getText().toString())*10000, Double.valueOf(etMakePriceCommissionPrice.getText().toString())*10000, rbMarkPriceStagingYes.isChecked()?1:0, rbMarkPriceTransferFeeYes.isChecked()?1:0);
        }
        if (action == 2){
            resId = getIntent().getLongExtra("resId",0);
            makePricePresenter.getPriceHistory(resId);
        }
    }
}
