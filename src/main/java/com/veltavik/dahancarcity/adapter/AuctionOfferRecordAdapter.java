/*
 * Binds bid records to rows with bidder name, bid time and price in 万. The first data row is
 * marked as leading in blue, and every other row is marked as out in a color resource.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.AuctionOfferRecordBean;

import java.util.List;

public class AuctionOfferRecordAdapter extends BaseQuickAdapter<AuctionOfferRecordBean.DataBean.ItemsBean, BaseViewHolder> {

    private int colorFirst = Color.parseColor("#2C75ED");
    private int colorNoFirst;

    public AuctionOfferRecordAdapter(Context context,
                                     int layoutResId,
                                     @Nullable List<AuctionOfferRecordBean.DataBean.ItemsBean> data) {
        super(layoutResId, data);
        // Resolved once from resources in the constructor, so convert does not look it up for each
        // row.
        colorNoFirst = context.getResources().getColor(R.color.offerRecordGoOut);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionOfferRecordBean.DataBean.ItemsBean item) {

        TextView tvCarDealerName = (TextView) helper.getView(R.id.tv_offerRecord_carDealerName);
        TextView tvTime = (TextView) helper.getView(R.id.tv_offerRecord_time);
        TextView tvPrice = (TextView) helper.getView(R.id.tv_offerRecord_price);
        TextView tvRank = (TextView) helper.getView(R.id.tv_offerRecord_rank);

        helper.setText(R.id.tv_offerRecord_carDealerName, item.getBusinessName());
        helper.setText(R.id.tv_offerRecord_time, item.getOfferTime());
        helper.setText(R.id.tv_offerRecord_price, item.getPriceWan() + "万");
        // Adapter positions count header views, so the first data item sits at position
        // getHeaderLayoutCount(); with one header it is position 1. The rank follows position, not
        // price, so the data must come with the top bid first.
        if (helper.getAdapterPosition() == getHeaderLayoutCount()) {
            helper.setText(R.id.tv_offerRecord_rank, "领先");
            // Both branches set all four colors because a recycled row may still carry the other
            // branch's colors.
            tvCarDealerName.setTextColor(colorFirst);
            tvTime.setTextColor(colorFirst);
            tvPrice.setTextColor(colorFirst);
            tvRank.setTextColor(colorFirst);
        }else{
            helper.setText(R.id.tv_offerRecord_rank, "出局");
            tvCarDealerName.setTextColor(colorNoFirst);
            tvTime.setTextColor(colorNoFirst);
            tvPrice.setTextColor(colorNoFirst);
            tvRank.setTextColor(colorNoFirst);
        }
    }


}
