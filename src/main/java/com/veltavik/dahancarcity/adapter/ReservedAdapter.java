/*
 * Binds reserved car listings into rows. The constructor parses area.json into regionBean once.
 * convert fills each row with the picture, the name, a carType-dependent info line, the order
 * price and commission, the seller name, the reservation date, the car number, and the view and
 * share counts. Formatted fields take their pattern from each view's layout text through
 * ViewUtil.layoutText. Four buttons are registered as child clicks for the hosting screen's
 * listener.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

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

public class ReservedAdapter extends BaseQuickAdapter<OnSaleBean.DataBean.ItemsBean, BaseViewHolder> {

    private Context context;
    /**
     * Loaded once in the constructor and searched by getRegion for every bound row.
     */
    private final RegionBean regionBean;

    public ReservedAdapter(Context context, int layoutResId, @Nullable List<OnSaleBean.DataBean.ItemsBean> data) {
        super(layoutResId, data);
        this.context = context;
        final String fileName = "area.json";
        String foodJson = LocalJsonResolutionUtils.getJson(context, fileName);
        regionBean = LocalJsonResolutionUtils.JsonToObject(foodJson, RegionBean.class);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnSaleBean.DataBean.ItemsBean item) {
        ImageView ivSaleCarItemCarPic = helper.getView(R.id.iv_reservedCarItem_carPic);
        TextView tvSaleCarItemNumber = helper.getView(R.id.tv_reservedCarItem_number);
        TextView tvOnSaleItemName = helper.getView(R.id.tv_reservedCarItem_name);
        TextView tvOnSaleItemInfo = helper.getView(R.id.tv_reservedCarItem_info);
        TextView tvSaleCarItemPrice = helper.getView(R.id.tv_reservedCarItem_price);
        TextView tvSaleCarItemCommission = helper.getView(R.id.tv_reservedCarItem_commission);
        TextView tvSaleCarItemReservedTime = helper.getView(R.id.tv_reservedCarItem_reservedTime);
        TextView tvSaleCarItemPageView = helper.getView(R.id.tv_reservedCarItem_pageView);
        TextView tvSaleCarItemShareNum = helper.getView(R.id.tv_reservedCarItem_shareNum);
        TextView tvSaleCarItemSalesMan = helper.getView(R.id.tv_reservedCarItem_salesman);

        Glide.with(context).load(item.getCarPic()).into(ivSaleCarItemCarPic);
        tvOnSaleItemName.setText(item.getBrandName() + item.getSetName() + item.getModelName());
        // The info line is written only for carType 1 or 2, and other values leave the reused
        // view's previous text.
        if (item.getCarType() == 1) {
            tvOnSaleItemInfo.setText(getCarVersion(item.getCarVersion()) + "丨" + getInventoryStatus(item.getInventoryStatus(), 1) + "丨" + item.getCarColor() + "|" + getRegion(item.getSellCityCode()));
        }
        if (item.getCarType() == 2) {
            tvOnSaleItemInfo.setText(StringUtil.convertYear(item.getFirstSignPlateDate() * 1000L) + "|" + item.getMileageTable() + "万公里" + "|" + getRegion(item.getSellCityCode()));
        }

        // Price and commission here come from the order fields rather than the sale fields, and
        // zero is masked as **万.
        if (item.getOrderPrice() == 0) {
            tvSaleCarItemPrice.setText("**万");
        } else {
            tvSaleCarItemPrice.setText(StringUtil.convertPrice(item.getOrderPrice()) + "万");
        }
        if (item.getOrderCommission() == 0) {
            tvSaleCarItemCommission.setText("奖励金**万");
        } else {
            tvSaleCarItemCommission.setText("奖励金" + StringUtil.convertPrice(item.getOrderCommission()) + "万");
        }

        // Each String.format call needs the layout text to hold a placeholder that matches its
        // argument's type. A %d pattern given a String throws IllegalFormatConversionException,
        // and a pattern with no placeholder silently drops the value.
        tvSaleCarItemSalesMan.setText(String.format(ViewUtil.layoutText(tvSaleCarItemSalesMan), item.getSellerBusinessUserName()));
        // Logs the raw reserve time under the tag Check, before it is multiplied by 1000.
        Log.d("Check", "getReserveTime:" + item.getReserveTime());
        // The reserve time is multiplied by 1000L in long arithmetic, so 1600000000 goes in as
        // 1600000000000, and it is then formatted as yyyy-MM-dd.
        tvSaleCarItemReservedTime.setText(String.format(ViewUtil.layoutText(tvSaleCarItemReservedTime), StringUtil.convertDate(item.getReserveTime() * 1000L, "yyyy-MM-dd")));
        // Concatenating with the empty string hands the pattern a String whatever type getCarNo
        // returns, so the pattern must use %s.
        tvSaleCarItemNumber.setText(String.format(ViewUtil.layoutText(tvSaleCarItemNumber), "" + item.getCarNo()));
        // View and share counts are passed unconverted, so each pattern's conversion must fit the
        // getter's type.
        tvSaleCarItemPageView.setText(String.format(ViewUtil.layoutText(tvSaleCarItemPageView), item.getViewNum()));
        tvSaleCarItemShareNum.setText(String.format(ViewUtil.layoutText(tvSaleCarItemShareNum), item.getShareNum()));

        // Taps on these four ids are delivered to the adapter's item-child click listener together
        // with the row position.
        helper.addOnClickListener(R.id.sb_reservedCarItem_sale);
        helper.addOnClickListener(R.id.sb_reservedCarItem_reserved);
        helper.addOnClickListener(R.id.sb_reservedCarItem_cancelReserved);
        helper.addOnClickListener(R.id.sb_reservedCarItem_carTrack);
    }

    /**
     * Compares a top-level entry's value before its children, and the first match wins. For
     * example, a code that only matches a child of the third top-level entry is found after the
     * first two entries and all their children have been checked. Deeper levels are not visited,
     * and no match returns an empty string.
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
