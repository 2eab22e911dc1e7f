/*
 * Binds price-change records to rows showing the operator's name, the operate time split into date
 * and clock parts, and the changed sale and commission prices. Each value is formatted into the
 * template text that ViewUtil.layoutText returns for its view.
 */
package com.veltavik.dahancarcity.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.CarTrackBean;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.veltavik.dahancarcity.utils.ViewUtil;

import java.util.List;

public class PriceHistoryAdapter extends BaseQuickAdapter<CarTrackBean.DataBean, BaseViewHolder> {

    public PriceHistoryAdapter(int layoutResId, @Nullable List<CarTrackBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarTrackBean.DataBean item) {
        TextView tvName =  helper.getView(R.id.tv_priceHistoryItem_name);
        TextView tvTime =  helper.getView(R.id.tv_priceHistoryItem_time);
        TextView tvSalePrice =  helper.getView(R.id.tv_priceHistoryItem_salePrice);
        TextView tvCommissionPrice =  helper.getView(R.id.tv_priceHistoryItem_commissionPrice);

        tvName.setText(item.getOperateUserName());
        // The same seconds value is converted to milliseconds and formatted twice, as "yyyy-MM-dd"
        // and then "HH:mm:ss". The template needs two placeholders, filled in that order.
        tvTime.setText(String.format(ViewUtil.layoutText(tvTime), StringUtil.convertDate(item.getOperateTime()*1000L,"yyyy-MM-dd"),StringUtil.convertDate(item.getOperateTime()*1000L,"HH:mm:ss")));
        // One placeholder per template. A template with none drops the price without an error,
        // because String.format ignores extra arguments.
        tvSalePrice.setText(String.format(ViewUtil.layoutText(tvSalePrice),StringUtil.convertPrice(item.getResourceChangePrice())));
        tvCommissionPrice.setText(String.format(ViewUtil.layoutText(tvCommissionPrice),StringUtil.convertPrice(item.getResourceChangeCommissionPrice())));

    }
}
