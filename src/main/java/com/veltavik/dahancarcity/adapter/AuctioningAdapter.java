/*
 * Binds the user's ongoing auctions to rows: car picture, number, name, registration year,
 * mileage, region from the area.json tree, remaining time, current price and own price.
 * startCountDown runs a one-second ticker that lowers each item's leftTime and calls
 * notifyDataSetChanged, so every row is rebound with the new time. It then calls the listener, of
 * type AuctionAdapter.CountDownListener, and cancelCountDown stops the ticker.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.AlreadyBoughtAuctionBean;
import com.veltavik.dahancarcity.local.model.RegionBean;
import com.veltavik.dahancarcity.utils.LocalJsonResolutionUtils;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.veltavik.dahancarcity.utils.ViewUtil;

import java.util.List;

public class AuctioningAdapter extends BaseQuickAdapter<AlreadyBoughtAuctionBean.DataBean.ItemsBean, BaseViewHolder> {

    private final RegionBean regionBean;
    private Context context;
    private CountDownTimer countDownTimer;

    /**
     * Parses the area.json asset on each construction and keeps the context for the Glide loads in
     * convert.
     */
    public AuctioningAdapter(Context context,
                             int layoutResId,
                             @Nullable List<AlreadyBoughtAuctionBean.DataBean.ItemsBean> data) {

        super(layoutResId, data);
        this.context = context;
        String fileName = "area.json";
        String foodJson = LocalJsonResolutionUtils.getJson(context, fileName);
        regionBean = LocalJsonResolutionUtils.JsonToObject(foodJson, RegionBean.class);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlreadyBoughtAuctionBean.DataBean.ItemsBean item) {

        ImageView ivCarPic = (ImageView) helper.getView(R.id.iv_auctioningItem_carPic);
        TextView tvTimeReaming = (TextView) helper.getView(R.id.tv_auctioningItem_timeRemaining);
        TextView tvCurrentPrice = (TextView) helper.getView(R.id.tv_auctioningItem_currentPrice);
        TextView tvMyPrice = (TextView) helper.getView(R.id.tv_auctioningItem_myPrice);

        Glide.with(context).load(item.getResource().getCarPic()).into(ivCarPic);
        helper.setText(R.id.tv_auctioningItem_number, "编号：" + item.getResource().getCarNo());
        helper.setText(R.id.tv_auctioningItem_name, item.getResource().getBrandName() +
                item.getResource().getSetName() + item.getResource().getModelName());
        // The sign-plate date is multiplied by 1000L, from seconds to milliseconds, in long
        // arithmetic.
        helper.setText(R.id.tv_auctioningItem_info, StringUtil.convertYear(item.getResource().getFirstSignPlateDate() * 1000L) + "|" +
                item.getResource().getMileageTable() + "万公里|" + getRegion(item.getResource().getSellCityCode()));

        // leftTime is rewritten by the ticker each second; this text changes because each tick
        // rebinds all rows.
        tvTimeReaming.setText("剩余时间：" + StringUtil.getTime2(item.getLeftTime()));
        // Both prices go through String.format, using the pattern ViewUtil.layoutText returns for
        // that view.
        tvCurrentPrice.setText(String.format(ViewUtil.layoutText(tvCurrentPrice), StringUtil.convertPrice(item.getCurrentPrice())));
        tvMyPrice.setText(String.format(ViewUtil.layoutText(tvMyPrice), StringUtil.convertPrice(item.getMyPrice())));
    }

    /**
     * Returns the label for an area code, checking each top-level region before its children and
     * stopping at the first match; it returns an empty string when nothing matches.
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
     * countDownListener must not be null, since each tick and the finish call it without a check.
     */
    public void startCountDown(AuctionAdapter.CountDownListener countDownListener) {
        // About 292 million years in milliseconds, so onFinish is in practice never called; the
        // ticker runs until cancelCountDown. A second call replaces the ticker that is running.
        long millisInFuture = Long.MAX_VALUE;
        cancelCountDown();
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long l) {
                List<AlreadyBoughtAuctionBean.DataBean.ItemsBean> data = AuctioningAdapter.this.getData();
                for (AlreadyBoughtAuctionBean.DataBean.ItemsBean itemsBean : data) {
                    int leftTime = itemsBean.getLeftTime();
                    // Items at 0 are left alone, so the remaining time never goes below zero.
                    if (leftTime > 0) {
                        itemsBean.setLeftTime(--leftTime);
                    }
                }
                // Rebinding every row each second also reruns the Glide load and the region search
                // in convert for all visible rows.
                AuctioningAdapter.this.notifyDataSetChanged();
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
        // Nothing happens before the first start; the cancelled timer stays in the field, so
        // repeated calls have no further effect.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
