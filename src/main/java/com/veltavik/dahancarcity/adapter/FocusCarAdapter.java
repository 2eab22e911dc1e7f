/*
 * Binds followed-car entries to list rows. Each entry wraps its listing in getResourceInfo, and
 * convert reads the name, spec line, prices, number and picture from it, plus the auction time
 * text from the entry itself. The constructor parses the area.json asset into a region tree, which
 * getRegion searches to label the sell city. Prices and commission are masked by their value
 * rather than by auth status, and the cancel-follow button is exposed as a child click.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.FocusCarBean;
import com.veltavik.dahancarcity.local.model.RegionBean;
import com.veltavik.dahancarcity.utils.LocalJsonResolutionUtils;
import com.veltavik.dahancarcity.utils.StringUtil;

import java.util.List;

public class FocusCarAdapter extends BaseQuickAdapter<FocusCarBean.DataBean.ItemsBean, BaseViewHolder> {
    private Context context;
    /**
     * Region tree parsed once from area.json in the constructor and read by getRegion on each
     * bind.
     */
    private RegionBean regionBean;

    public FocusCarAdapter(Context context, int layoutResId, @Nullable List<FocusCarBean.DataBean.ItemsBean> data) {
        super(layoutResId, data);
        this.context = context;
        regionBean = LocalJsonResolutionUtils.JsonToObject(LocalJsonResolutionUtils.getJson(context, "area.json"), RegionBean.class);
    }

    @Override
    protected void convert(BaseViewHolder helper, FocusCarBean.DataBean.ItemsBean item) {

        //car pic
        ImageView ivPic = helper.getView(R.id.iv_focusCar_carPic);
        Glide.with(context).load(item.getResourceInfo().getCarPic()).into(ivPic);
        helper.setText(R.id.tv_focusCar_name, item.getResourceInfo().getBrandName() + item.getResourceInfo().getSetName() + item.getResourceInfo().getModelName());
        // Type 1 rows show version, inventory, color and region; type 2 rows show plate year,
        // mileage and region. Any other type leaves the info text as the recycled row had it.
        if (item.getResourceInfo().getCarType() == 1) {
            helper.setText(R.id.tv_focusCar_info, getCarVersion(item.getResourceInfo().getCarVersion()) + "丨" + getInventoryStatus(item.getResourceInfo().getInventoryStatus()) + "丨" + item.getResourceInfo().getCarColor() + "|" + getRegion(item.getResourceInfo().getSellCityCode()));
        }

        if (item.getResourceInfo().getCarType() == 2) {
            helper.setText(R.id.tv_focusCar_info, StringUtil.convertYear(item.getResourceInfo().getFirstSignPlateDate() * 1000L) + "|" + item.getResourceInfo().getMileageTable() + "万公里|" + getRegion(item.getResourceInfo().getSellCityCode()));
        }

        // A sale price of zero or below is masked as "**万", so 0.0 never appears as a real price.
        if (item.getResourceInfo().getSalePrice() <= 0.0) {
            helper.setText(R.id.tv_focusCar_price, "**万");
        } else {
            helper.setText(R.id.tv_focusCar_price, StringUtil.convertPrice(item.getResourceInfo().getSalePrice()) + "万");
        }
        // Commission is masked whenever it is zero or below, with no auth check; a commission of
        // 1.2 shows "奖励金", convertPrice(1.2) and "万".
        if (item.getResourceInfo().getCommissionPrice() <= 0) {
            helper.setText(R.id.tv_focusCar_commission, "奖励金**万");
        } else {
            helper.setText(R.id.tv_focusCar_commission, "奖励金" + StringUtil.convertPrice(item.getResourceInfo().getCommissionPrice()) + "万");
        }
        helper.setText(R.id.tv_focusCar_number, "编号：" + item.getResourceInfo().getCarNo());
        helper.setText(R.id.tv_focusCar_time, item.getAuctionTimeDesc());

        // The cancel-follow button is registered as a child click, so the host's item-child click
        // listener receives the tap and the row position.
        helper.addOnClickListener(R.id.sb_focusCar_cancelFocus);
    }

    //获得地区
    private String getRegion(String string) {
        // Top-level entries are tested before their children, and the first match returns its
        // label; no match returns an empty string.
        String region = "";
        List<RegionBean.ContentBean> content = regionBean.getContent();
        for (RegionBean.ContentBean contentBean : content) {
            if (contentBean.getValue().equals(string)) {
                region = contentBean.getLabel();
                return region;
            }
            List<RegionBean.ContentBean.ChildrenBeanX> children = contentBean.getChildren();
            for (RegionBean.ContentBean.ChildrenBeanX childrenBeanX : children) {

                if (childrenBeanX.getValue().equals(string)) {
                    region = childrenBeanX.getLabel();
                    return region;
                }
            }

        }
        return region;

    }

    /**
     * Private copy of the version mapping: codes 1 to 6 get labels, anything else gets "".
     */
    private String getCarVersion(int carVersion) {
        String version = "";
        switch (carVersion) {
            case 1:
                version = "中规";
                break;
            case 2:
                version = "美规";
                break;
            case 3:
                version = "中东";
                break;
            case 4:
                version = "加版";
                break;
            case 5:
                version = "欧版";
                break;
            case 6:
                version = "墨西哥版";
                break;
            default:
        }
        return version;
    }

    /**
     * Private copy of the inventory mapping, with new-car labels for codes 1 to 3; other codes
     * give "".
     */
    private String getInventoryStatus(int inventoryStatus) {
        String inventor = "";
        switch (inventoryStatus) {
            case 1:
                inventor = "现货";
                break;
            case 2:
                inventor = "期货";
                break;
            case 3:
                inventor = "整备";
                break;
            default:
        }
        return inventor;
    }
}
