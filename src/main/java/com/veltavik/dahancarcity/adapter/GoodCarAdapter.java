/*
 * Binds featured-car items to list rows. convert loads the picture, sets the name, sale price and
 * guide price, picks a certification badge and tip, and builds an info line whose content depends
 * on the car type. The constructor parses the area.json asset into a region tree once, and
 * getRegion searches it to turn the sell city code into a label. Static helpers map version and
 * inventory codes to display labels.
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

import java.util.List;

public class GoodCarAdapter extends BaseQuickAdapter<IndexBean.DataBean.GoodCarBean, BaseViewHolder> {
    private Context context;
    /**
     * Set once in the constructor; getRegion reads it on every bind.
     */
    private final RegionBean regionBean;

    public GoodCarAdapter(Context context, int layoutResId, @Nullable List<IndexBean.DataBean.GoodCarBean> data) {
        super(layoutResId, data);
        this.context = context;
        String foodJson = LocalJsonResolutionUtils.getJson(context, "area.json");
        // Logs the full area JSON under the "Check" tag.
        Log.d("Check", foodJson);
        regionBean = LocalJsonResolutionUtils.JsonToObject(foodJson, RegionBean.class);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexBean.DataBean.GoodCarBean item) {
        //图片视图
        ImageView ivIcon = helper.getView(R.id.iv_fineQuality_icon);
        //认证
        ImageView ivAuth = helper.getView(R.id.iv_fineQuality_auth);

        //检测提示
        TextView tvTip = helper.getView(R.id.tv_fineQuality_tip);
        //绑定图片
        Glide.with(context).load(item.getCarPic()).into(ivIcon);

        helper.setText(R.id.tv_fineQuality_name, item.getBrandName() + item.getSetName() + item.getModelName());
        // The sale price is shown even when it is zero; no auth or value check masks it here.
        helper.setText(R.id.tv_fineQuality_salePrice, StringUtil.convertPrice(item.getSalePrice()) + "万");
        StringBuffer sb = new StringBuffer();
        // The guide price is shown on its own, with no above-or-below difference: a guide of 30.5
        // gives "指导价：", convertPrice(30.5) and "万".
        sb.append("指导价：").append(StringUtil.convertPrice(item.getGuidancePrice())).append("万");
        helper.setText(R.id.tv_fineQuality_guidePrice, sb.toString());


        // Type 1 hides the badge and tip; types 2 and 3 show the matching drawable and tip text.
        // Other values match no case and leave the recycled views unchanged.
        switch (item.getCertificationType()) {
            case 1:
                ivAuth.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
                break;
            case 2:
                ivAuth.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.VISIBLE);
                ivAuth.setImageResource(R.drawable.veltavik_auth);
                helper.setText(R.id.tv_fineQuality_tip, "7天退换\u00a0最长2年延保");
                break;
            case 3:
                ivAuth.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.VISIBLE);
                ivAuth.setImageResource(R.drawable.veltavik_check);
                helper.setText(R.id.tv_fineQuality_tip, "232项检测 车况真实");
                break;
        }
        //车类别：1-新车，2-二手车
        if (item.getCarType() == 2) {
            // The plate date is multiplied by 1000L, which makes it a long before convertYear
            // formats it; the separators here are padded with spaces.
            helper.setText(R.id.tv_fineQuality_info, StringUtil.convertYear(item.getFirstSignPlateDate() * 1000L) + " | " + item.getMileageTable() + "万公里 | " + getRegion(item.getSellCityCode()));
        }
        // New cars show version, inventory status, color and region. Types other than 1 and 2
        // leave the info text as the recycled row had it.
        if (item.getCarType() == 1) {
            helper.setText(R.id.tv_fineQuality_info, getCarVersion(item.getCarVersion()) + " 丨 " + getInventoryStatus(item.getInventoryStatus()) + " 丨 " + item.getCarColor() + " | " + getRegion(item.getSellCityCode()));
        }
    }

    //获得地区
    private String getRegion(String string) {
        // Top-level entries are tested before their children, and the first match returns its
        // label; an unknown code returns an empty string.
        String region = "";
        List<RegionBean.ContentBean> content = regionBean.getContent();
        for (RegionBean.ContentBean contentBean : content) {
            if (contentBean.getValue().equals(string)) {
                region = contentBean.getLabel();
                return region;
            } else {
                List<RegionBean.ContentBean.ChildrenBeanX> children = contentBean.getChildren();
                for (RegionBean.ContentBean.ChildrenBeanX childrenBeanX : children) {

                    if (childrenBeanX.getValue().equals(string)) {
                        region = childrenBeanX.getLabel();
                        return region;
                    }
                }
            }
        }
        return region;

    }

    //获得版本
    public static String getCarVersion(int carVersion) {
        // Codes 1 to 6 map to version labels; anything else returns "".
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

    //获得货期
    public static String getInventoryStatus(int inventoryStatus) {
        // Codes 1 to 3 map to new-car inventory labels; anything else returns "".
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
