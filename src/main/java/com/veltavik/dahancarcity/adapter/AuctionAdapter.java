/*
 * Binds auction listing items to list rows that show the picture, car number, name, registration
 * year, mileage, region, price, remaining time, bid count and certification badge. The constructor
 * parses a region tree from the area.json asset, and getRegion searches that tree for each row's
 * city code. startCountDown runs a one-second ticker that lowers every item's leftTime in the
 * adapter's data and then calls the listener, which has to refresh the rows. The ticker runs until
 * cancelCountDown is called.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.AuctioningBean;
import com.veltavik.dahancarcity.local.model.RegionBean;
import com.veltavik.dahancarcity.utils.LocalJsonResolutionUtils;
import com.veltavik.dahancarcity.utils.StringUtil;

import java.util.List;

public class AuctionAdapter extends BaseQuickAdapter<AuctioningBean.DataBean.ItemsBean, BaseViewHolder> {

    private final RegionBean regionBean;
    private Context context;
    private CountDownTimer countDownTimer;

    /**
     * Reads and parses the whole area.json asset on the constructing thread, so each new adapter
     * pays that cost once; the context is also kept for the Glide image loads in convert.
     */
    public AuctionAdapter(Context context,
                          int layoutResId,
                          @Nullable List<AuctioningBean.DataBean.ItemsBean> data) {

        super(layoutResId, data);
        this.context = context;
        String fileName = "area.json";
        String foodJson = LocalJsonResolutionUtils.getJson(context, fileName);
        regionBean = LocalJsonResolutionUtils.JsonToObject(foodJson, RegionBean.class);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctioningBean.DataBean.ItemsBean item) {

        ImageView ivCarPic = (ImageView) helper.getView(R.id.iv_auctioningItem_carPic);
        TextView tvNumber = (TextView) helper.getView(R.id.tv_auctioningItem_number);
        TextView tvName = (TextView) helper.getView(R.id.tv_auctioningItem_name);
        TextView tvInfo = (TextView) helper.getView(R.id.tv_auctioningItem_info);
        TextView tvCurrentPrice = (TextView) helper.getView(R.id.tv_auctioningItem_price);
        TextView tvTimeReaming = (TextView) helper.getView(R.id.tv_auctioningItem_timeRemaining);
        Glide.with(context).load(item.getResource().getCarPic()).into(ivCarPic);
        helper.setText(R.id.tv_auctioningItem_number, "编号：" + item.getResource().getCarNo());
        helper.setText(R.id.tv_auctioningItem_name, item.getResource().getBrandName() +
                item.getResource().getSetName() + item.getResource().getModelName());
        // The sign-plate date is multiplied by 1000L, treating it as seconds and turning it into
        // milliseconds; the long literal keeps the product in long arithmetic, so 1600000000
        // becomes 1600000000000 instead of overflowing an int.
        helper.setText(R.id.tv_auctioningItem_info, StringUtil.convertYear(item.getResource().getFirstSignPlateDate() * 1000L) + "|" +
                item.getResource().getMileageTable() + "万公里|" + getRegion(item.getResource().getSellCityCode()));

        //没有出价时显示起拍价
        if(item.getCurrentPrice() <= 0){
            helper.setText(R.id.tv_auctioningItem_price, StringUtil.convertPrice(item.getMinPrice()) + "万");
        }else{
            // Once a bid exists the current price is shown instead; in both branches
            // StringUtil.convertPrice formats the number and the 万 unit is appended after it.
            helper.setText(R.id.tv_auctioningItem_price, StringUtil.convertPrice(item.getCurrentPrice()) + "万");
        }

        helper.setText(R.id.tv_auctioningItem_timeRemaining, "剩余时间：" + StringUtil.getTime2(item.getLeftTime()));
        helper.setText(R.id.tv_auctioningItem_bid, "已出价" + item.getAuctionTimes() + "次");
        ImageView ivVeltaVikVerify = (ImageView) helper.getView(R.id.iv_auctioningItem_veltavikVerify);
        View llView2 = (View) helper.getView(R.id.ll_auctioningItem_view2);

        // Certification type 1 hides both the badge and the tip row, while types 2 and 3 show the
        // badge with their own image and tip text. Any other value sets nothing, so a recycled row
        // keeps the visibility and image its previous item left.
        switch (item.getResource().getCertificationType()){
            case 1:
                ivVeltaVikVerify.setVisibility(View.GONE);
                llView2.setVisibility(View.GONE);
                break;
            case 2:
                ivVeltaVikVerify.setVisibility(View.VISIBLE);
                ivVeltaVikVerify.setImageResource(R.drawable.veltavik_auth);
                helper.setText(R.id.tv_auctioningItem_tip, "7天退换\u00a0最长2年延保");
                llView2.setVisibility(View.VISIBLE);
                break;
            case 3:
                ivVeltaVikVerify.setVisibility(View.VISIBLE);
                ivVeltaVikVerify.setImageResource(R.drawable.veltavik_check);
                helper.setText(R.id.tv_auctioningItem_tip, "232项检测 车况真实");
                llView2.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public void startCountDown(CountDownListener countDownListener) {
        // Long.MAX_VALUE milliseconds is about 292 million years, so the timer keeps ticking until
        // cancelCountDown; onFinish is in practice never reached. A second call replaces the
        // ticker that is running.
        long millisInFuture = Long.MAX_VALUE;
        cancelCountDown();
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long l) {
                // getData returns the adapter's own list, so the decrements change the same items
                // that convert reads; items already at 0 stay at 0 and never go negative.
                List<AuctioningBean.DataBean.ItemsBean> data = AuctionAdapter.this.getData();
                for (AuctioningBean.DataBean.ItemsBean itemsBean : data) {
                    int leftTime = itemsBean.getLeftTime();
                    if (leftTime > 0) {
                        itemsBean.setLeftTime(--leftTime);
                    }
                }
                // This adapter does not notify itself of the change, so the listener is the place
                // where rows get redrawn with the new times.
                countDownListener.onTick();
            }

            @Override
            public void onFinish() {
                countDownListener.onFinish();
            }
        };
        countDownTimer.start();
    }

    /**
     * Stops the ticker that startCountDown started.
     */
    public void cancelCountDown() {
        // Before the first startCountDown the field is null and nothing happens; the field keeps
        // the cancelled timer, so repeated calls cancel it again with no further effect.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Callback for startCountDown: onTick follows each one-second round of decrements, and
     * onFinish would follow the timer's full span.
     */
    public interface CountDownListener {
        void onTick();

        void onFinish();
    }

    /**
     * Searches the two-level region tree for an area code and returns its label, or an empty
     * string when nothing matches. A top-level entry is checked before its children, and flag
     * carries a child match out of the inner loop so the outer loop stops too. For example, a city
     * under the second province returns once that province's children are scanned.
     */
    private String getRegion(String areaCode) {
        String regionName = "";
        boolean flag = true;
        List<RegionBean.ContentBean> content = regionBean.getContent();
        for (RegionBean.ContentBean contentBean : content) {
            if (contentBean.getValue().equals(areaCode)) {
                regionName = contentBean.getLabel();
                break;
            } else {
                List<RegionBean.ContentBean.ChildrenBeanX> children = contentBean.getChildren();
                for (RegionBean.ContentBean.ChildrenBeanX childRegion : children) {
                    if (childRegion.getValue().equals(areaCode)) {
                        regionName = childRegion.getLabel();
                        flag = false;
                        break;
                    }
                }
                if (!flag) {
                    break;
                }
            }
        }
        return regionName;
    }

    /**
     * Maps car version codes 1 to 6 to their labels; any other code yields an empty string.
     */
    private String getCarVersion(int type) {
        String carVersion = "";
        switch (type) {
            case 1:
                carVersion = "中规";
                break;
            case 2:
                carVersion = "美规";
                break;
            case 3:
                carVersion = "中东";
                break;
            case 4:
                carVersion = "加版";
                break;
            case 5:
                carVersion = "欧版";
                break;
            case 6:
                carVersion = "墨西哥版";
                break;
            default:
                break;
        }
        return carVersion;
    }

    /**
     * Maps inventory status codes 1 to 3 to their labels and returns an empty string for any other
     * code.
     */
    private String getInventoryStatus(int type) {
        String statusStr = "";
        switch (type) {
            case 1:
                statusStr = "现货";
                break;
            case 2:
                statusStr = "期货";
                break;
            case 3:
                statusStr = "整备";
                break;
            default:
                break;
        }
        return statusStr;
    }
}
