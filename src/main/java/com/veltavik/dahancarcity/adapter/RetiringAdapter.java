/*
 * Binds retiring car listings into rows that carry two status buttons and two action buttons. The
 * inventory button uses the item's own carType, and the age button puts the day count from
 * getTimeDistanceDays into its layout text. The rest of convert fills the picture, the name, a
 * carType-dependent info line, the sale price and commission (masked at zero), a yyyy-MM-dd date,
 * the car number, and the view and share counts. regionBean is parsed from area.json once in the
 * constructor and read by getRegion. The car-track and enter-again buttons are registered as child
 * clicks.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.OnSaleBean;
import com.veltavik.dahancarcity.local.model.RegionBean;
import com.veltavik.dahancarcity.utils.LocalJsonResolutionUtils;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.veltavik.dahancarcity.utils.ViewUtil;

import java.util.List;

public class RetiringAdapter extends BaseQuickAdapter<OnSaleBean.DataBean.ItemsBean, BaseViewHolder> {

    private Context context;
    /**
     * Parsed once in the constructor and reused by getRegion for each bound row.
     */
    private final RegionBean regionBean;

    public RetiringAdapter(Context context, int layoutResId, @Nullable List<OnSaleBean.DataBean.ItemsBean> data) {
        super(layoutResId, data);
        this.context = context;
        final String fileName = "area.json";
        String foodJson = LocalJsonResolutionUtils.getJson(context, fileName);
        regionBean = LocalJsonResolutionUtils.JsonToObject(foodJson, RegionBean.class);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnSaleBean.DataBean.ItemsBean item) {
        ImageView ivSaleCarItemCarPic = helper.getView(R.id.iv_retiringCarItem_carPic);
        TextView tvSaleCarItemNumber = helper.getView(R.id.tv_retiringCarItem_number);
        TextView tvOnSaleItemName = helper.getView(R.id.tv_retiringCarItem_name);
        TextView tvOnSaleItemInfo = helper.getView(R.id.tv_retiringCarItem_info);
        TextView tvSaleCarItemPrice = helper.getView(R.id.tv_retiringCarItem_price);
        TextView tvSaleCarItemCommission = helper.getView(R.id.tv_retiringCarItem_commission);
        TextView tvSaleCarItemSoldTime = helper.getView(R.id.tv_retiringCarItem_soldTime);
        TextView tvSaleCarItemPageView = helper.getView(R.id.tv_retiringCarItem_pageView);
        TextView tvSaleCarItemShareNum = helper.getView(R.id.tv_retiringCarItem_shareNum);
        SuperButton sbExist = helper.getView(R.id.sb_retiringCarItem_exist);
        SuperButton sbAge = helper.getView(R.id.sb_retiringCarItem_age);


        // The item's own carType is passed here, so type 2 items show the 在厅 or 在途 labels. The
        // info line's call below sits inside the carType 1 branch and passes 1 directly.
        sbExist.setText(getInventoryStatus(item.getInventoryStatus(), item.getCarType()));
        // The day count is passed unconverted, so the button's layout text must hold a placeholder
        // that fits its numeric type, such as %d for an int.
        sbAge.setText(String.format(ViewUtil.layoutText(sbAge),item.getTimeDistanceDays()));

        Glide.with(context).load(item.getCarPic()).into(ivSaleCarItemCarPic);
        tvOnSaleItemName.setText(item.getBrandName() + item.getSetName() + item.getModelName());
        // The info line is set only for carType 1 or 2, and other values keep the reused view's
        // old text.
        if (item.getCarType() == 1) {
            tvOnSaleItemInfo.setText(getCarVersion(item.getCarVersion()) + "丨" + getInventoryStatus(item.getInventoryStatus(), 1) + "丨" + item.getCarColor() + "|" + getRegion(item.getSellCityCode()));
        }
        if (item.getCarType() == 2) {
            tvOnSaleItemInfo.setText(StringUtil.convertYear(item.getFirstSignPlateDate() * 1000L) + "|" + item.getMileageTable() + "万公里" + "|" + getRegion(item.getSellCityCode()));
        }

        // Zero price or commission is masked with ** instead of going through convertPrice.
        if (item.getSalePrice() == 0) {
            tvSaleCarItemPrice.setText("**万");
        } else {
            tvSaleCarItemPrice.setText(StringUtil.convertPrice(item.getSalePrice()) + "万");
        }
        if (item.getCommissionPrice() == 0) {
            tvSaleCarItemCommission.setText("奖励金**万");
        } else {
            tvSaleCarItemCommission.setText("奖励金" + StringUtil.convertPrice(item.getCommissionPrice()) + "万");
        }

        // The date shown in this view is read from getReserveTime, multiplied by 1000L as a long,
        // and formatted as yyyy-MM-dd.
        tvSaleCarItemSoldTime.setText(String.format(ViewUtil.layoutText(tvSaleCarItemSoldTime), StringUtil.convertDate(item.getReserveTime() * 1000L, "yyyy-MM-dd")));
        // The empty-string concatenation makes carNo a String, so the number pattern must use %s.
        tvSaleCarItemNumber.setText(String.format(ViewUtil.layoutText(tvSaleCarItemNumber), "" + item.getCarNo()));
        tvSaleCarItemPageView.setText(String.format(ViewUtil.layoutText(tvSaleCarItemPageView), item.getViewNum()));
        tvSaleCarItemShareNum.setText(String.format(ViewUtil.layoutText(tvSaleCarItemShareNum), item.getShareNum()));

        // Only these two buttons are registered for child clicks; sbExist and sbAge just display
        // text.
        helper.addOnClickListener(R.id.sb_retiringCarItem_carTrack);
        helper.addOnClickListener(R.id.sb_retiringCarItem_againEnter);

    }

    /**
     * Checks a top-level entry, then that entry's children, before moving to the next top-level
     * entry, and returns the first matching label. Only two levels are searched, and a miss
     * returns an empty string.
     */
    private String getRegion(String regionCode) {
        for (RegionBean.ContentBean contentBean : regionBean.getContent()) {
            if (contentBean.getValue().equals(regionCode)) {
                return contentBean.getLabel();
            } else {
                for (RegionBean.ContentBean.ChildrenBeanX childrenBeanX : contentBean.getChildren()) {
                    if (childrenBeanX.getValue().equals(regionCode)) {
                        return childrenBeanX.getLabel();
                    }
                }
            }
        }
        return "";
    }

    /**
     * 车辆版本 1:中规2:美规3:中东4:加版5:欧版6:墨西哥版
     */
    private String getCarVersion(int carVersion) {
        String cv = "";
        switch (carVersion) {
            case 1:
                cv = "中规";
                break;
            case 2:
                cv = "美规";
                break;
            case 3:
                cv = "中东";
                break;
            case 4:
                cv = "加版";
                break;
            case 5:
                cv = "欧版";
                break;
            case 6:
                cv = "墨西哥版";
                break;
        }
        return cv;
    }

    /**
     * 库存状态 carType 1: 1:现货2:期货3:整备; carType 2: 1:在厅2:在途3:整备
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
