/*
 * Binds listing rows that carry see-reason, continue-release and delete controls. The constructor
 * parses the area.json asset into regionBean once. BaseQuickAdapter then calls convert for each
 * bound row, which fills in the picture, the name, an info line that depends on carType, the
 * price, the commission and the car number. getRegion, getCarVersion and getInventoryStatus turn
 * stored codes into labels. The three controls are only registered as child clicks here, so
 * handling them is left to whoever sets the adapter's child-click listener.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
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

public class ReleaseFailedAdapter extends BaseQuickAdapter<OnSaleBean.DataBean.ItemsBean, BaseViewHolder> {

    private Context context;
    /**
     * Parsed once in the constructor and searched by getRegion on every bind, so the asset is not
     * re-read while the list scrolls.
     */
    private final RegionBean regionBean;

    public ReleaseFailedAdapter(Context context, int layoutResId, @Nullable List<OnSaleBean.DataBean.ItemsBean> data) {
        super(layoutResId, data);
        this.context = context;
        final String fileName = "area.json";
        // The asset is read and parsed synchronously on whichever thread constructs the adapter.
        String foodJson = LocalJsonResolutionUtils.getJson(context, fileName);
        regionBean = LocalJsonResolutionUtils.JsonToObject(foodJson, RegionBean.class);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnSaleBean.DataBean.ItemsBean item) {
        ImageView ivCarPic = helper.getView(R.id.iv_releaseFailedItem_carPic);
        TextView tvNumber = helper.getView(R.id.tv_releaseFailedItem_number);
        TextView tvName = helper.getView(R.id.tv_releaseFailedItem_name);
        TextView tvInfo = helper.getView(R.id.tv_releaseFailedItem_info);
        TextView tvPrice = helper.getView(R.id.tv_releaseFailedItem_price);
        TextView tvCommission = helper.getView(R.id.tv_releaseFailedItem_commission);
        SuperButton sbDelete = helper.getView(R.id.sb_releaseFailedItem_delete);
        SuperButton sbContinueRelease = helper.getView(R.id.sb_releaseFailedItem_continueRelease);
        SuperTextView stvSeeReason = helper.getView(R.id.stv_releaseFailedItem_seeReason);


        // Glide ties the load to context's lifecycle and replaces any earlier request on the same
        // ImageView, so a recycled row's previous picture request is dropped.
        Glide.with(context).load(item.getCarPic()).into(ivCarPic);
        tvName.setText(item.getBrandName() + item.getSetName() + item.getModelName());
        // The info line is written only for carType 1 or 2, and any other value leaves the text
        // the reused row last held. Type 1 shows version, inventory status, colour and city. Type
        // 2 shows the year of the first plate date, the mileage followed by 万公里, and the city.
        if (item.getCarType() == 1) {
            tvInfo.setText(getCarVersion(item.getCarVersion()) + "丨" + getInventoryStatus(item.getInventoryStatus(), 1) + "丨" + item.getCarColor() + "|" + getRegion(item.getSellCityCode()));
        }
        if (item.getCarType() == 2) {
            // 1000L makes the multiplication long, so an int value such as 1600000000 becomes
            // 1600000000000 milliseconds rather than overflowing.
            tvInfo.setText(StringUtil.convertYear(item.getFirstSignPlateDate() * 1000L) + "|" + item.getMileageTable() + "万公里" + "|" + getRegion(item.getSellCityCode()));
        }

        // A zero price is masked as **万 instead of being formatted; any other value goes through
        // convertPrice and gets the 万 suffix.
        if (item.getSalePrice() == 0) {
            tvPrice.setText("**万");
        } else {
            tvPrice.setText(StringUtil.convertPrice(item.getSalePrice()) + "万");
        }
        // The reward follows the same rule, so zero shows 奖励金**万.
        if (item.getCommissionPrice() == 0) {
            tvCommission.setText("奖励金**万");
        } else {
            tvCommission.setText("奖励金" + StringUtil.convertPrice(item.getCommissionPrice()) + "万");
        }

        // The view's layout text is the format pattern, so the layout text must hold a
        // placeholder. "" + turns carNo into a string for it.
        tvNumber.setText(String.format(ViewUtil.layoutText(tvNumber), "" + item.getCarNo()));

        // Each call returns the helper, which lets the three ids chain. Taps on them reach the
        // adapter's item-child click listener with this row's position.
        helper.addOnClickListener(R.id.stv_releaseFailedItem_seeReason).addOnClickListener(R.id.sb_releaseFailedItem_continueRelease).addOnClickListener(R.id.sb_releaseFailedItem_delete);
    }

    /**
     * Returns the label of the first entry whose value equals regionCode. Each top-level entry is
     * checked before its own children, and only then does the search move to the next top-level
     * entry. Only these two levels are searched. No match gives an empty string, so the info line
     * then ends in a bare separator.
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
