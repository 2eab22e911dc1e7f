/*
 * Binds recommended car-source items into list rows and builds plain-text share descriptions for
 * car sources. The constructor parses a bundled region JSON once into regionBean, and convert
 * later searches it through getRegion to turn a sell-city code into a label. convert branches on
 * carType: 1 and 2 get different subtitle layouts. It masks the sale price and commission unless
 * the stored auth status is 2, and it toggles the certification badge by certificationType. The
 * static helpers getCarVersion and getInventoryStatus map small integer codes to display labels,
 * with an empty string for unknown codes, and are shared by convert and both wxShareDesc
 * overloads.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.GuessCarBean;
import com.veltavik.dahancarcity.api.bean.NewCarSource;
import com.veltavik.dahancarcity.local.model.RegionBean;
import com.veltavik.dahancarcity.utils.DisplayUtils;
import com.veltavik.dahancarcity.utils.LocalJsonResolutionUtils;
import com.veltavik.dahancarcity.utils.StringUtil;

import java.util.List;

/**
 * 猜你喜欢
 */
public class GuessCarAdapter extends BaseQuickAdapter<GuessCarBean.DataBean.ItemsBean, BaseViewHolder> {

    private Context context;
    /**
     * Region tree parsed in the constructor; getRegion walks it on every bind, so it has to be
     * populated before the first row is converted.
     */
    private final RegionBean regionBean;

    public GuessCarAdapter(Context context, int layoutResId, @Nullable List<GuessCarBean.DataBean.ItemsBean> data) {
        super(layoutResId, data);
        this.context = context;
        // The file read and parse happen once per adapter instance, so binding rows while
        // scrolling does no file I/O or JSON decoding.
        String fileName = "area.json";
        String foodJson = LocalJsonResolutionUtils.getJson(context, fileName);
        Log.d("Check", foodJson);
        //解析Json
        regionBean = LocalJsonResolutionUtils.JsonToObject(foodJson, RegionBean.class);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuessCarBean.DataBean.ItemsBean item) {
        TextView tvGuidePrice = helper.getView(R.id.tv_findCarItem_guidePrice);
        ImageView ivShare = helper.getView(R.id.iv_findCarItem_share);

        View vDivider = helper.getView(R.id.v_findCarItem_view3);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vDivider.getLayoutParams();
        // The divider height is set to 1dp, converted to pixels for the device density, on every
        // bind.
        layoutParams.height = DisplayUtils.dp2px(context, 1);
        vDivider.setLayoutParams(layoutParams);

        // The title is the brand, series and model names joined with no separator.
        helper.setText(R.id.textView9, item.getBrandName() + item.getSetName() + item.getModelName());

        // carType 1 rows show version, inventory, colour and region plus a guide-price line;
        // carType 2 rows show registration year, mileage and region and hide the guide-price line.
        if (item.getCarType() == 1) {

            String inventoryString = getInventoryStatus(item.getInventoryStatus());
            helper.setText(R.id.textView10, getCarVersion(item.getCarVersion()) + "丨" + inventoryString + "丨" + item.getCarColor() + "|" + getRegion(item.getSellCityCode()));

            // Positive when the sale price is below the guide price. Example: guide 30 and sale 28
            // give 2, so the text is the converted 30, then 万/下, then the converted 2 and 万. Sale
            // 31 gives -1, so the text uses 上 with the absolute value 1. A difference of exactly 0
            // also takes the 上 branch.
            double value = item.getGuidancePrice() - item.getSalePrice();
            String guidancePrice = StringUtil.convertPrice(item.getGuidancePrice());

            StringBuffer buffer = new StringBuffer();
            buffer.append("指导价")
                    .append(guidancePrice)
                    .append("万/")
                    .append(value > 0 ? "下" : "上")
                    .append(StringUtil.convertPrice(Math.abs(value)))
                    .append("万");
            tvGuidePrice.setText(buffer.toString());
            // recycled holders may have hidden it for another car type
            tvGuidePrice.setVisibility(View.VISIBLE);
        }
        if (item.getCarType() == 2) {
            // The first-registration timestamp is multiplied by the long literal 1000L, so the
            // product is computed in long arithmetic before convertYear formats it. Mileage is
            // shown as stored, with a 万公里 suffix.
            helper.setText(R.id.textView10, StringUtil.convertYear(item.getFirstSignPlateDate() * 1000L) + "|" + item.getMileageTable() + "万公里" + "|" + getRegion(item.getSellCityCode()));
            tvGuidePrice.setVisibility(View.GONE);
        }
        //价格
        if (DataBeanPreferences.get().getAuthStatus() == 2) {
            //用户认证后才能显示价格，否则价格格式为**万
            helper.setText(R.id.textView11, StringUtil.convertPrice(item.getSalePrice()) + "万");
        } else {
            // Any auth status other than 2, including unknown values, shows the masked price. The
            // status is read from preferences on each bind, so a change appears only when rows are
            // rebound. The commission below follows the same rule.
            helper.setText(R.id.textView11, "**万");
        }
        //     佣金额
        if (DataBeanPreferences.get().getAuthStatus() == 2) {
            helper.setText(R.id.textView12, "奖励金" + StringUtil.convertPrice(item.getCommissionPrice()) + "万");
        } else {
            helper.setText(R.id.textView12, "奖励金**万");
        }
        //     天数
        helper.setText(R.id.textView8, item.getTimeDistance());
        //     车源编号
        helper.setText(R.id.tv_findCarItem_number, "编号：" + item.getCarNo());
        //    车源图片地址
        ImageView iv = helper.getView(R.id.iv_findCarItem_carPic);
        String pic = item.getCarPic();
        // Glide ties the load to this ImageView, so rebinding a recycled row replaces the request
        // made for its earlier item.
        Glide.with(context)
                .load(pic)
                .into(iv);


        ImageView ivVeltaVikVerify = helper.getView(R.id.iv_findCarItem_veltavikVerify);
        View ll2 = helper.getView(R.id.ll_findCarItem_view2);
        // certificationType 1 hides both the badge and the tip bar. Types 2 and 3 show them, each
        // with its own drawable and tip text. Any other value changes neither view.
        switch (item.getCertificationType()) {
            case 1:
                ivVeltaVikVerify.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);
                break;
            case 2:
                ivVeltaVikVerify.setVisibility(View.VISIBLE);
                ivVeltaVikVerify.setImageResource(R.drawable.veltavik_auth);
                helper.setText(R.id.tv_findCarItem_tip, "7天退换\u00a0最长2年延保");
                ll2.setVisibility(View.VISIBLE);
                break;
            case 3:
                ivVeltaVikVerify.setVisibility(View.VISIBLE);
                ivVeltaVikVerify.setImageResource(R.drawable.veltavik_check);
                helper.setText(R.id.tv_findCarItem_tip, "232项检测 车况真实");
                ll2.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }


        //分享
        ivShare.setVisibility(View.GONE);
        helper.addOnClickListener(R.id.iv_findCarItem_share);

    }

    /**
     * 车源微信分享
     *
     * @param item
     * @return
     */
    public static String wxShareDesc(MessageListParamBean item) {
        // Builds three lines. The first is the sale price. For carType 1 it is followed by version
        // and inventory; for carType 2, by mileage and registration year. Any other carType yields
        // an empty string.
        StringBuffer buffer = new StringBuffer();
        String salePrice;
        // A sale price of exactly 0.00 is shown masked as **万 rather than as a zero amount.
        if (item.getSalePrice() == 0.00) {
            salePrice = "**万";
        } else {
            salePrice = StringUtil.convertPrice(item.getSalePrice()) + "万";
        }
        if (item.getCarType() == 1) {
            buffer.append("售价：")
                    .append(salePrice).append("\n")
                    .append("版本：")
                    .append(getCarVersion(item.getCarVersion())).append("\n")
                    .append("货期：")
                    .append(getInventoryStatus(item.getInventoryStatus()));
        }
        if (item.getCarType() == 2) {
            buffer.append("售价：")
                    .append(salePrice).append("\n")
                    .append("里程：")
                    .append(item.getMileageTable()).append("万公里").append("\n")
                    .append("上牌：")
                    .append(StringUtil.convertYear(item.getFirstSignPlateDate() * 1000L));
        }
        return buffer.toString();
    }


    /**
     * 车源微信分享
     *
     * @param item
     * @return
     */
    public static String wxShareDesc(NewCarSource.DataBean.ItemsBean item) {
        // Same text layout and masking rule as the other overload, read from a NewCarSource item
        // instead.
        StringBuffer buffer = new StringBuffer();
        String salePrice;
        if (item.getSalePrice() == 0.00) {
            salePrice = "**万";
        } else {
            salePrice = StringUtil.convertPrice(item.getSalePrice()) + "万";
        }
        if (item.getCarType() == 1) {
            buffer.append("售价：")
                    .append(salePrice).append("\n")
                    .append("版本：")
                    .append(getCarVersion(item.getCarVersion())).append("\n")
                    .append("货期：")
                    .append(getInventoryStatus(item.getInventoryStatus()));
        }
        if (item.getCarType() == 2) {
            buffer.append("售价：")
                    .append(salePrice).append("\n")
                    .append("里程：")
                    .append(item.getMileageTable()).append("万公里").append("\n")
                    .append("上牌：")
                    .append(StringUtil.convertYear(item.getFirstSignPlateDate() * 1000L));
        }
        return buffer.toString();
    }

    /**
     * Two-level search: each top-level entry is compared first, then its children, before moving
     * on to the next entry, so the first match in that order wins. Example: a code matching a
     * child of the second entry returns that child's label after the first entry and all its
     * children miss. No match returns an empty string, which leaves the region slot blank in the
     * subtitle.
     */
    private String getRegion(String carSourceCode) {
        for (RegionBean.ContentBean bean : regionBean.getContent()) {
            if (bean.getValue().equals(carSourceCode)) {
                return bean.getLabel();
            } else {
                for (RegionBean.ContentBean.ChildrenBeanX beanX : bean.getChildren()) {
                    if (beanX.getValue().equals(carSourceCode)) {
                        return beanX.getLabel();
                    }
                }
            }
        }
        return "";
    }


    /**
     * Maps version codes 1 to 6 to their labels. Zero, negatives and anything above 6 give an
     * empty string.
     */
    public static String getCarVersion(int i) {
        String carVersion = "";
        switch (i) {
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
     * carType 1 and 2 use separate labels for codes 1 and 2, while code 3 reads the same in both.
     * Any other carType or code returns an empty string.
     */
    public static String getInventoryStatus(int i, int carType) {
        String inventoryStatus = "";
        if (carType == 1) {
            switch (i) {
                case 1:
                    inventoryStatus = "现货";
                    break;
                case 2:
                    inventoryStatus = "期货";
                    break;
                case 3:
                    inventoryStatus = "整备";
                    break;
                default:
                    break;
            }
        }
        if (carType == 2) {
            switch (i) {
                case 1:
                    inventoryStatus = "在厅";
                    break;
                case 2:
                    inventoryStatus = "在途";
                    break;
                case 3:
                    inventoryStatus = "整备";
                    break;
                default:
                    break;
            }
        }
        return inventoryStatus;
    }


    /**
     * Uses the same labels as the carType 1 set of the two-argument overload; convert and both
     * wxShareDesc methods call this single-argument form.
     */
    public static String getInventoryStatus(int i) {
        String inventoryStatus = "";
        switch (i) {
            case 1:
                inventoryStatus = "现货";
                break;
            case 2:
                inventoryStatus = "期货";
                break;
            case 3:
                inventoryStatus = "整备";
                break;
            default:
                break;
        }
        return inventoryStatus;
    }
}
