/*
 * Binds cars under audit to rows that show picture, name, number, an info line, sale price and
 * reward amount. Taps on the recall button go to the adapter's child-click listener. The info line
 * depends on car type: type 1 shows version, inventory status, color and region, and type 2 shows
 * registration year, mileage and region. Region labels come from a tree that the constructor
 * parses out of the area.json asset.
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

public class AuditAdapter extends BaseQuickAdapter<OnSaleBean.DataBean.ItemsBean, BaseViewHolder> {

    private final RegionBean regionBean;
    private Context context;

    /**
     * Reads and parses area.json on each construction; getRegion only reads the tree afterwards.
     */
    public AuditAdapter(Context context,
                        int layoutResId,
                        @Nullable List<OnSaleBean.DataBean.ItemsBean> data) {

        super(layoutResId, data);
        this.context = context;
        String fileName = "area.json";
        String foodJson = LocalJsonResolutionUtils.getJson(context, fileName);
        regionBean = LocalJsonResolutionUtils.JsonToObject(foodJson, RegionBean.class);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnSaleBean.DataBean.ItemsBean item) {

        ImageView ivSaleCarItemCarPic = (ImageView) helper.getView(R.id.iv_auditCarItem_carPic);
        TextView tvSaleCarItemNumber = (TextView) helper.getView(R.id.tv_auditCarItem_number);
        TextView tvOnSaleItemName = (TextView) helper.getView(R.id.tv_auditCarItem_name);
        TextView tvOnSaleItemInfo = (TextView) helper.getView(R.id.tv_auditCarItem_info);
        TextView tvSaleCarItemPrice = (TextView) helper.getView(R.id.tv_auditCarItem_price);
        TextView tvSaleCarItemCommission = (TextView) helper.getView(R.id.tv_auditCarItem_commission);
        TextView tvSoldTime = (TextView) helper.getView(R.id.tv_auditCarItem_soldTime);
        SuperButton sbRecall = (SuperButton) helper.getView(R.id.sb_auditCarItem_recall);

        Glide.with(context).load(item.getCarPic()).into(ivSaleCarItemCarPic);
        tvOnSaleItemName.setText(item.getBrandName() + item.getSetName() + item.getModelName());

        //设置规格和城市
        if (item.getCarType() == 1) {
            // Inventory status is looked up with carType 1, which picks the first of
            // getInventoryStatus's two label tables.
            tvOnSaleItemInfo.setText(getCarVersion(item.getCarVersion()) + "丨" +
                    getInventoryStatus(item.getInventoryStatus(), 1) + "丨" +
                    item.getCarColor() + "|" + getRegion(item.getSellCityCode()));
        }

        // Car types other than 1 and 2 set no info text, so a recycled row keeps its previous
        // item's line.
        if (item.getCarType() == 2) {
            tvOnSaleItemInfo.setText(StringUtil.convertYear(item.getFirstSignPlateDate() * 1000L) + "|" +
                    item.getMileageTable() + "万公里|" + getRegion(item.getSellCityCode()));
        }

        //判断价格
        if (item.getSalePrice() == 0.0) {
            // A sale price of exactly 0.0 is shown masked as **万 instead of a number.
            tvSaleCarItemPrice.setText("**万");
        } else {
            tvSaleCarItemPrice.setText(StringUtil.convertPrice(item.getSalePrice()) + "万");
        }

        //判断奖励金
        if (item.getCommissionPrice() == 0.0) {
            // A zero reward is masked the same way as a zero price.
            tvSaleCarItemCommission.setText("奖励金**万");
        } else {
            tvSaleCarItemCommission.setText("奖励金" + StringUtil.convertPrice(item.getCommissionPrice()) + "万");
        }

        //设置车辆编号
        tvSaleCarItemNumber.setText(String.format(ViewUtil.layoutText(tvSaleCarItemNumber), item.getCarNo() + ""));

        // Registers the recall button for BaseQuickAdapter's item-child click callback, which
        // reports the clicked view and its position to the listener the screen sets.
        helper.addOnClickListener(R.id.sb_auditCarItem_recall);

    }

    /**
     * Returns the label of a region code by checking each top-level entry and then its children,
     * or an empty string when none matches; flag makes a child match end the outer loop as well.
     */
    private String getRegion(String regionCode) {
        String regionName = "";
        boolean flag = true;
        List<RegionBean.ContentBean> content = regionBean.getContent();
        for (RegionBean.ContentBean contentBean : content) {
            if (contentBean.getValue().equals(regionCode)) {
                regionName = contentBean.getLabel();
                break;
            } else {
                List<RegionBean.ContentBean.ChildrenBeanX> children = contentBean.getChildren();
                for (RegionBean.ContentBean.ChildrenBeanX childRegion : children) {
                    if (childRegion.getValue().equals(regionCode)) {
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
     * Maps version codes 1 to 6 to their labels; other codes give an empty string.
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
     * Chooses the label table by carType: 1 maps codes 1 to 3 to one set of labels and 2 to
     * another, with code 3 the same in both. Any other carType or code returns an empty string;
     * for example, (2, 2) returns the second table's entry for code 2.
     */
    private String getInventoryStatus(int type, int carType) {
        String statusStr = "";
        if (carType == 1) {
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
        }

        if (carType == 2) {
            switch (type) {
                case 1:
                    statusStr = "在厅";
                    break;
                case 2:
                    statusStr = "在途";
                    break;
                case 3:
                    statusStr = "整备";
                    break;
                default:
                    break;
            }
        }

        return statusStr;
    }

}
