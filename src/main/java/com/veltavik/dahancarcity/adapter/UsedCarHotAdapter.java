/*
 * Binds hot used-car cards on a layout whose views carry newCarHotItem ids. It loads the car
 * picture, shows brand, series and model as one name, shows the sale price in 万 and a
 * first-plate-year and mileage line, and hides the guide-price block. The constructor parses the
 * bundled area.json asset into a region table and logs the raw JSON under the tag Check.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.IndexBean;
import com.veltavik.dahancarcity.local.model.RegionBean;
import com.veltavik.dahancarcity.utils.DisplayUtils;
import com.veltavik.dahancarcity.utils.LocalJsonResolutionUtils;
import com.veltavik.dahancarcity.utils.StringUtil;

import java.util.List;

public class UsedCarHotAdapter extends BaseQuickAdapter<IndexBean.DataBean.HotOldCarBean, BaseViewHolder> {
    private Context context;

    private final RegionBean regionBean;

    public UsedCarHotAdapter(Context context, int layoutResId, @Nullable List<IndexBean.DataBean.HotOldCarBean> data) {
        super(layoutResId, data);
        this.context = context;
        String fileName = "area.json";
        String foodJson = LocalJsonResolutionUtils.getJson(context, fileName);
        Log.d("Check",foodJson);
        regionBean = LocalJsonResolutionUtils.JsonToObject(foodJson, RegionBean.class);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexBean.DataBean.HotOldCarBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_newCarHotItem_icon);
        TextView tvInfo = helper.getView(R.id.tv_newCarHotItem_info);

        TextView tvName = helper.getView(R.id.tv_newCarHotItem_name);
        // The name's top margin is reset to 5 dp on every bind and converted to pixels for the
        // current screen density.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvName.getLayoutParams();
        params.topMargin = DisplayUtils.dp2px(context,5);
        tvName.setLayoutParams(params);

        Glide.with(context).load(item.getCarPic()).into(ivIcon);
        helper.setText(R.id.tv_newCarHotItem_name, item.getBrandName() + item.getSetName() + item.getModelName());
        helper.setText(R.id.tv_newCarHotItem_price, StringUtil.convertPrice(item.getSalePrice()) + "万");
        // Visibility is set on each bind, so a recycled holder shows the info line and hides the
        // guide-price block whatever state it came with.
        tvInfo.setVisibility(View.VISIBLE);
        // The first plate date is in seconds and is scaled by 1000L to milliseconds in long
        // arithmetic before year conversion.
        helper.setText(R.id.tv_newCarHotItem_info, StringUtil.convertYear(item.getFirstSignPlateDate() * 1000L) + " | " + item.getMileageTable() + "万公里");
        helper.getView(R.id.ll_newCarHotItem_guidePrice).setVisibility(View.GONE);
    }

    private String getRegion(String regionCode) {
        for (RegionBean.ContentBean item : regionBean.getContent()) {
            if (item.getValue().equals(regionCode)) {
                return item.getLabel();
            } else {
                for (RegionBean.ContentBean.ChildrenBeanX itemIn : item.getChildren()) {
                    if (itemIn.getValue().equals(regionCode)) {
                        return itemIn.getLabel();
                    }
                }
            }
        }
        return "";
    }
}
