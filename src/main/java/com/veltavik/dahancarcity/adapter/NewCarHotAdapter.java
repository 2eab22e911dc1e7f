/*
 * Binds hot new-car items to list rows showing the picture, the combined name, the sale price, the
 * guide price and the gap between them. The constructor reads area.json, logs it and parses it
 * into regionBean for getRegion's two-level lookup of a region code.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.IndexBean;
import com.veltavik.dahancarcity.local.model.RegionBean;
import com.veltavik.dahancarcity.utils.LocalJsonResolutionUtils;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.veltavik.dahancarcity.utils.ViewUtil;

import java.util.List;

public class NewCarHotAdapter extends BaseQuickAdapter<IndexBean.DataBean.HotNewCarBean, BaseViewHolder> {
    private Context context;
    private final RegionBean regionBean;

    public NewCarHotAdapter(Context context, int layoutResId, @Nullable List<IndexBean.DataBean.HotNewCarBean> data) {
        super(layoutResId, data);

        this.context = context;

        String fileName = "area.json";
        String foodJson = LocalJsonResolutionUtils.getJson(context, fileName);
        // Logs the whole file contents under the tag "Check" each time an adapter is built.
        Log.d("Check",foodJson);
        regionBean = LocalJsonResolutionUtils.JsonToObject(foodJson, RegionBean.class);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexBean.DataBean.HotNewCarBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_newCarHotItem_icon);
        TextView tvInfo = helper.getView(R.id.tv_newCarHotItem_info);
        Glide.with(context).load(item.getCarPic()).into(ivIcon);
        // Brand, set and model names are joined with no separator.
        helper.setText(R.id.tv_newCarHotItem_name, item.getBrandName()+item.getSetName()+item.getModelName());
        helper.setText(R.id.tv_newCarHotItem_price, StringUtil.convertPrice(item.getSalePrice())+"万");
        // The info view is hidden on every bind, so a recycled row never shows it.
        tvInfo.setVisibility(View.GONE);

        // Positive when the sale price is below the guidance price. For example, guidance 30 and
        // sale 27.5 give 2.5, shown as "下" followed by the converted 2.5. Zero or a negative gap
        // gives "上" with the absolute value.
        double difference = item.getGuidancePrice() - item.getSalePrice();

        StringBuffer sb = new StringBuffer();
        sb.append(difference >0 ?"下":"上").append(StringUtil.convertPrice(Math.abs(difference)));

        TextView tvPriceDifference = helper.getView(R.id.tv_newCarHotItem_priceDifference);
        TextView tvGuidePrice = helper.getView(R.id.tv_newCarHotItem_guidePrice);


        // The template from ViewUtil.layoutText needs a placeholder; String.format silently
        // ignores surplus arguments, so without one the gap would never appear.
        tvPriceDifference.setText(String.format(ViewUtil.layoutText(tvPriceDifference),sb.toString()));
        tvGuidePrice.setText(String.format(ViewUtil.layoutText(tvGuidePrice),StringUtil.convertPrice(item.getGuidancePrice())));
    }
    /**
     * 获取区域
     */
    private String getRegion(String regionCode) {

        String regionValue = "";

        // Top-level entries are checked before their children, and the first match is returned. An
        // empty string means the code was not found.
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
}
