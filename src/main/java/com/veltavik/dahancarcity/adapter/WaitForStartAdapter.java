/*
 * Binds auction items that have not started yet: each row's car data comes from the item's nested
 * resource, while the starting price and start description come from the item itself. The
 * constructor parses the bundled area.json asset once, so getRegion can turn the sell city code
 * into a region label for the info line.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.AuctioningBean;
import com.veltavik.dahancarcity.local.model.RegionBean;
import com.veltavik.dahancarcity.utils.LocalJsonResolutionUtils;
import com.veltavik.dahancarcity.utils.StringUtil;

import java.util.List;

public class WaitForStartAdapter extends BaseQuickAdapter<AuctioningBean.DataBean.ItemsBean, BaseViewHolder> {

    private Context context;

    private final RegionBean regionBean;
    public WaitForStartAdapter(Context context, int layoutResId, @Nullable List<AuctioningBean.DataBean.ItemsBean> data) {
        super(layoutResId, data);
        this.context = context;
        String fileName = "area.json";
        String foodJson = LocalJsonResolutionUtils.getJson(context, fileName);
        regionBean = LocalJsonResolutionUtils.JsonToObject(foodJson, RegionBean.class);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctioningBean.DataBean.ItemsBean item) {
        ImageView ivCarPic = helper.getView(R.id.iv_waitForStartItem_carPic);


        Glide.with(context).load(item.getResource().getCarPic()).into(ivCarPic);
        helper.setText(R.id.tv_waitForStartItem_number,"编号："+item.getResource().getCarNo());
        helper.setText(R.id.tv_waitForStartItem_name,
                item.getResource().getBrandName()+item.getResource().getSetName()+item.getResource().getModelName());
        // The info line reads year | mileage 万公里 | region. The first plate date is in seconds and
        // is scaled by 1000L to milliseconds as a long. An unknown city code leaves the last
        // segment empty.
        helper.setText(R.id.tv_waitForStartItem_info, StringUtil.convertYear(item.getResource().getFirstSignPlateDate()*1000L)+
                "|"+item.getResource().getMileageTable()+"万公里" +
                "|"+getRegion(item.getResource().getSellCityCode()));
        helper.setText(R.id.tv_waitForStartItem_price,"起拍价："+StringUtil.convertPrice(item.getMinPrice())+"万");
        helper.setText(R.id.tv_waitForStartItem_startTime,item.getStartDesc()+"网上竞拍 现场购");
    }

    /**
     * Checks each top-level entry and then its children, and returns the first label whose code
     * matches, or an empty string.
     */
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
