/*
 * Binds auction order items to list rows and runs a one-second countdown over them. The
 * constructor parses the bundled area.json into a RegionBean once. convert uses it through
 * getRegion to turn the seller city code into a label, and uses getCarVersion and
 * getInventoryStatus to map numeric codes to display text. startCountDown lowers each item's
 * remaining time and redraws the list every second, so the host must call cancelCountDown when the
 * list is no longer shown, or the timer keeps firing.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.AuctionOrderBean;
import com.veltavik.dahancarcity.local.model.RegionBean;
import com.veltavik.dahancarcity.utils.LocalJsonResolutionUtils;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.veltavik.dahancarcity.utils.ViewUtil;

import java.util.List;

public class MyOfferAdapter extends BaseQuickAdapter<AuctionOrderBean.DataBean.ItemsBean, BaseViewHolder> {
    private Context context;
    private final RegionBean regionBean;
    private CountDownTimer countDownTimer;

    public MyOfferAdapter(Context context, int layoutResId, @Nullable List<AuctionOrderBean.DataBean.ItemsBean> data) {
        super(layoutResId, data);

        this.context = context;

        String fileName = "area.json";
        String foodJson = LocalJsonResolutionUtils.getJson(context, fileName);
        // Parsed once here and reused by every getRegion call, so binding a row never rereads the
        // asset.
        regionBean = LocalJsonResolutionUtils.JsonToObject(foodJson, RegionBean.class);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionOrderBean.DataBean.ItemsBean item) {
        SuperButton sbConfirmPickUpCar = helper.getView(R.id.stv_myOffer_confirmPickUpCar);  //确认提车
        TextView tvTimeRemaining = helper.getView(R.id.tv_myOffer_timeRemaining);    //剩余时间
        TextView tvWaitForConfirm = helper.getView(R.id.tv_myOffer_waitForConfirm);  // 等待买家确认/等待买家付款
        SuperTextView stvTopBar = helper.getView(R.id.stv_myOffer_topBar);

        ImageView ivCarPic = helper.getView(R.id.iv_myOffer_carPic);

        TextView tvNumber = helper.getView(R.id.tv_myOffer_number);
        RelativeLayout rlView2 = helper.getView(R.id.rl_myOffer_view2);


        stvTopBar.setLeftString(item.getSellerBusinessShopName());
        Glide.with(context).load(item.getResource().getCarPic()).into(ivCarPic);
        // The view's original text is kept as the format template, so the layout text must contain a
        // placeholder for the car number.
        tvNumber.setText(String.format(ViewUtil.layoutText(tvNumber),item.getResource().getCarNo()));

        // 新车
        if (item.getResource().getCarType() == 1) {

            // The new-car line passes 1 as carType, so new-car stock labels are chosen. For
            // example, carVersion 2 and inventoryStatus 1 start the line with "美规丨现货丨", followed
            // by the colour and the region label.
            helper.setText(R.id.tv_myOffer_info,getCarVersion(item.getResource().getCarVersion())+"丨"+getInventoryStatus(item.getResource().getInventoryStatus(),1)+"丨"+item.getResource().getCarColor()+"|"+getRegion(item.getResource().getSellCityCode()));
        }

        // 过户
        if (item.getResource().getCarType() == 2) {

            // firstSignPlateDate is multiplied by 1000L to turn seconds into milliseconds for
            // convertYear. Mileage is printed as the raw double before "万公里", so 3.5 shows as
            // "3.5万公里".
            helper.setText(R.id.tv_myOffer_info,StringUtil.convertYear(item.getResource().getFirstSignPlateDate()*1000L)+"|"+item.getResource().getMileageTable()+"万公里|"+getRegion(item.getResource().getSellCityCode()));
        }

        helper.setText(R.id.tv_myOffer_transactionPrice,StringUtil.convertPrice(item.getPrice())+"万");

        int status = item.getStatus();
        // Both views are reset to visible because recycled rows may still carry GONE from an
        // earlier status. Each case then hides only what it does not need.
        sbConfirmPickUpCar.setVisibility(View.VISIBLE);
        rlView2.setVisibility(View.VISIBLE);
        switch (status) {
            case 1: // 成交待付款
                sbConfirmPickUpCar.setVisibility(View.GONE);
                stvTopBar.setRightString("待付款");
                tvWaitForConfirm.setText("等待买家付款");
                // endTimeCountDown is lowered by the timer each second, so this text changes on
                // every notifyDataSetChanged redraw.
                tvTimeRemaining.setText("剩余时间："+StringUtil.getTime3(item.getEndTimeCountDown()));

                break;

            case 2:  //争议中
                rlView2.setVisibility(View.GONE);
                stvTopBar.setRightString("争议中");

                break;

            case 3:  // 已支付，待收车
                stvTopBar.setRightString("待收车");
                tvWaitForConfirm.setText("等待买家确认");
                tvTimeRemaining.setText("剩余时间："+StringUtil.getTime3(item.getEndTimeCountDown()));
                // The confirm button reports clicks to the adapter's child-click listener only in
                // this status.
                helper.addOnClickListener(R.id.stv_myOffer_confirmPickUpCar);

                break;

            case 4:
                rlView2.setVisibility(View.GONE);
                stvTopBar.setRightString("交易成功");
                break;

            case 5:
                rlView2.setVisibility(View.GONE);
                stvTopBar.setRightString("交易失败");
                break;
        }

    }

    /**
     * A second call replaces the timer that is running, and cancelCountDown stops it.
     * Long.MAX_VALUE means onFinish is never reached in practice.
     */
    public void startCountDown(){
        // 开启计时器
        cancelCountDown();
        // Ticks every 1000 ms and subtracts 1 per tick, so endTimeCountDown counts seconds. For
        // example, 90 becomes 89 after one tick.
        countDownTimer=new CountDownTimer(Long.MAX_VALUE,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                for (AuctionOrderBean.DataBean.ItemsBean bean : getData()) {

                    long leftTime = bean.getEndTimeCountDown();

                    // The guard stops at 0, so the count never goes negative and expired items
                    // stay at zero.
                    if (leftTime > 0) {

                        leftTime--;

                        bean.setEndTimeCountDown(leftTime);
                    }

                }

                // Rebinds every row through convert each second, not just the rows whose time
                // changed.
                notifyDataSetChanged();

            }
            @Override
            public void onFinish() {

            }
        };

        countDownTimer.start();
    }

    /**
     * Stops the ticker that startCountDown started.
     */
    public void cancelCountDown() {
        // Null until startCountDown first runs. After a cancel the field still holds the stopped
        // timer, so calling this again is harmless.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 获取区域
     */
    private String getRegion(String regionCode) {

        // Stays empty when no entry or child matches the code.
        String regionValue = "";

        // Checks each top-level entry and then that entry's children before moving to the next
        // entry; the first match wins. A code held by a child of the second entry is found only
        // after all of the first entry's children have been scanned.
        for (RegionBean.ContentBean regionBeanContent : regionBean.getContent()) {

            if (regionBeanContent.getValue().equals(regionCode)) {
                regionValue = regionBeanContent.getLabel();

                return regionValue;
            } else {

                for (RegionBean.ContentBean.ChildrenBeanX childrenBeanX : regionBeanContent.getChildren()) {
                    if (childrenBeanX.getValue().equals(regionCode)) {
                        regionValue = childrenBeanX.getLabel();

                        return regionValue;
                    }
                }
            }
        }
        return regionValue;
    }


    /**
     * Codes 1 to 6 map to labels. Any other value, including 0 from an unset field, yields an
     * empty string.
     */
    private String getCarVersion(int carVersion) {
        String retunnCarVersion = "";

        switch (carVersion) {
            case 1:
                retunnCarVersion = "中规";

                break;

            case 2:
                retunnCarVersion = "美规";

                break;

            case 3:
                retunnCarVersion = "中东";

                break;

            case 4:
                retunnCarVersion = "加版";

                break;

            case 5:
                retunnCarVersion = "欧版";

                break;

            case 6:
                retunnCarVersion = "墨西哥版";

                break;
        }

        return retunnCarVersion;
    }

    /**
     * carType selects the label set, and code 3 gives the same label in both sets. Any other
     * carType or code returns an empty string. The shown caller always passes 1.
     */
    private String getInventoryStatus(int inventoryStatus, int carType) {

        if (carType == 1) {
            switch (inventoryStatus) {
                case 1:
                    return "现货";

                case 2:
                    return "期货";

                case 3:
                    return "整备";
            }
        }

        if (carType == 2) {
            switch (inventoryStatus) {
                case 1:
                    return "在厅";

                case 2:
                    return "在途";

                case 3:
                    return "整备";
            }
        }
        return "";
    }
}
