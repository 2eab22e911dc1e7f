/*
 * Binds car-listing items to list rows. For each item, convert fills the model name, a spec line,
 * the sale price, the reward amount, the time text, the car number, the picture and a
 * certification badge. The constructor parses the area.json asset into a region tree once, and
 * getRegion walks that tree to turn the sell city code into a place label for the spec line.
 * Static helpers turn numeric version and inventory codes into labels and build multi-line share
 * text for two item types. The shown convert calls only the single-argument inventory helper.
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
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.NewCarSource;
import com.veltavik.dahancarcity.local.model.RegionBean;
import com.veltavik.dahancarcity.utils.LocalJsonResolutionUtils;
import com.veltavik.dahancarcity.utils.StringUtil;

import java.util.List;

public class FindCarAdapter extends BaseQuickAdapter<NewCarSource.DataBean.ItemsBean, BaseViewHolder> {
    private Context context;
    /**
     * Region tree parsed once in the constructor and read by getRegion on every bind, so it must
     * be set before the list first renders.
     */
    private final RegionBean regionBean;

    public FindCarAdapter(Context context, int layoutResId, @Nullable List<NewCarSource.DataBean.ItemsBean> data) {
        super(layoutResId, data);
        this.context = context;
        // Reads the area.json asset through the given context; the parsed result backs every later
        // region lookup made by convert.
        String foodJson = LocalJsonResolutionUtils.getJson(context, "area.json");
        // Writes the whole area JSON text to the debug log under the "Check" tag.
        Log.d("Check", foodJson);
        regionBean = LocalJsonResolutionUtils.JsonToObject(foodJson, RegionBean.class);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCarSource.DataBean.ItemsBean item) {
        // Debug log of the row's adapter position on each bind.
        Log.d("Check","getAdapterPosition:"+helper.getAdapterPosition());
        //各个控件赋值
        //设置指导价的文本控件，还需要在下面进行其他的判断
        TextView tvGuidePrice = helper.getView(R.id.tv_findCarItem_guidePrice);
        //设置车型名称
        helper.setText(R.id.textView9, item.getBrandName() + item.getSetName() + item.getModelName());

        //如果是新车
        if (item.getCarType() == 1) {
            //时间不显示，显示版本-货期-颜色-位置
            helper.setText(R.id.textView10, getCarVersion(item.getCarVersion()) + "丨" + getInventoryStatus(item.getInventoryStatus()) + "丨" + item.getCarColor() + "|" + getRegion(item.getSellCityCode()));
            // Difference between guide and sale price. A positive value means the car sells below
            // guide and the text reads "下"; zero or negative reads "上". The absolute value is
            // shown either way. For guide 30.5 and sale 28, d1 is 2.5, giving "指导价",
            // convertPrice(30.5), "万/下", convertPrice(2.5) and "万".
            double d1 = item.getGuidancePrice() - item.getSalePrice();
            StringBuffer sb = new StringBuffer();
            sb.append("指导价").append(StringUtil.convertPrice(item.getGuidancePrice())).append("万/").append(d1 > 0 ? "下" : "上").append(StringUtil.convertPrice(Math.abs(d1))).append("万");
            tvGuidePrice.setText(sb.toString());
            // Rows are recycled, so visibility is set in both branches; without VISIBLE here, a
            // row last used for a used car would keep the guide price hidden.
            tvGuidePrice.setVisibility(View.VISIBLE);
        }
        //如果是二手车
        if (item.getCarType() == 2) {
            //时间不显示，显示上牌年份-公里数-位置
            helper.setText(R.id.textView10, StringUtil.convertYear(item.getFirstSignPlateDate() * 1000L) + "|" + item.getMileageTable() + "万公里" + "|" + getRegion(item.getSellCityCode()));
            // Used cars have no guide price line, so it is hidden. The spec line above multiplies
            // the plate date by 1000L, which makes the product a long before
            // StringUtil.convertYear formats it.
            tvGuidePrice.setVisibility(View.GONE);
        }

        //价格两个都在用
        helper.setText(R.id.textView11, StringUtil.convertPrice(item.getSalePrice()) + "万");
        // The commission amount is shown only when the stored auth status equals 2; any other
        // status masks it as "奖励金**万", while the sale price stays visible.
        if (DataBeanPreferences.get().getAuthStatus() == 2) {
            helper.setText(R.id.textView12, "奖励金" + StringUtil.convertPrice(item.getCommissionPrice()) + "万");
        } else {
            helper.setText(R.id.textView12, "奖励金**万");
        }
        helper.setText(R.id.textView8, item.getTimeDistance());
        helper.setText(R.id.tv_findCarItem_number, "编号：" + item.getCarNo());

        //下方图片显示
        ImageView ivCarPic = helper.getView(R.id.iv_findCarItem_carPic);
        String pic = item.getCarPic();
        // Glide loads the picture from the item's URL into the row's image view.
        Glide.with(context).load(pic).into(ivCarPic);

        ImageView ivVeltaVikVerify = helper.getView(R.id.iv_findCarItem_veltavikVerify);
        View viewTip = helper.getView(R.id.ll_findCarItem_view2);
        int certificationType = item.getCertificationType();
        // Certification type 1 hides both the badge and the tip row; types 2 and 3 show them with
        // different drawables and tip texts. Any other value matches no case and leaves both views
        // as the recycled row last had them.
        switch (certificationType) {
            case 1:
                ivVeltaVikVerify.setVisibility(View.GONE);
                viewTip.setVisibility(View.GONE);
                break;
            case 2:
                ivVeltaVikVerify.setVisibility(View.VISIBLE);
                ivVeltaVikVerify.setImageResource(R.drawable.veltavik_auth);
                helper.setText(R.id.tv_findCarItem_tip, "7天退换\u00a0最长2年延保");
                viewTip.setVisibility(View.VISIBLE);
                break;
            case 3:
                ivVeltaVikVerify.setVisibility(View.VISIBLE);
                ivVeltaVikVerify.setImageResource(R.drawable.veltavik_check);
                helper.setText(R.id.tv_findCarItem_tip, "232项检测 车况真实");
                viewTip.setVisibility(View.VISIBLE);
                break;

        }
        // Registers the share icon as a child click target, so taps reach the item-child click
        // listener that the host sets on the adapter, together with the row position.
        helper.addOnClickListener(R.id.iv_findCarItem_share);
    }

    /**
     * Builds share text from a message-list item. The sale price becomes "**万" only when it is
     * exactly 0.0. New cars (type 1) get price, version and inventory lines; used cars (type 2)
     * get price, mileage and plate-year lines; any other type yields an empty string. For a new
     * car with sale 0.0, version 1 and inventory 2, the lines are "售价：**万", "版本：中规" and "货期：期货".
     */
    public static String wxShareDesc(MessageListParamBean item) {
        StringBuffer desc = new StringBuffer();
        String price;
        if (item.getSalePrice() == 0.0) {
            price = "**万";
        } else {
            price = StringUtil.convertPrice(item.getSalePrice()) + "万";
        }
        if (item.getCarType() == 1) {
            desc.append("售价：").append(price).append("\n").append("版本：").append(getCarVersion(item.getCarVersion())).append("\n").append("货期：").append(getInventoryStatus(item.getInventoryStatus()));
        }
        if (item.getCarType() == 2) {
            desc.append("售价：").append(price).append("\n").append("里程：").append(item.getMileageTable()).append("万公里").append("\n").append("上牌：").append(StringUtil.convertYear(item.getFirstSignPlateDate() * 1000L));
        }
        return desc.toString();
    }

    /**
     * Same text layout as the message-list overload, built from a listing item, so share text
     * reads the same for both item sources.
     */
    public static String wxShareDesc(NewCarSource.DataBean.ItemsBean item) {
        StringBuffer desc = new StringBuffer();
        String price;
        if (item.getSalePrice() == 0.0) {
            price = "**万";
        } else {
            price = StringUtil.convertPrice(item.getSalePrice()) + "万";
        }
        if (item.getCarType() == 1) {
            desc.append("售价：").append(price).append("\n").append("版本：").append(getCarVersion(item.getCarVersion())).append("\n").append("货期：").append(getInventoryStatus(item.getInventoryStatus()));
        }
        if (item.getCarType() == 2) {
            desc.append("售价：").append(price).append("\n").append("里程：").append(item.getMileageTable()).append("万公里").append("\n").append("上牌：").append(StringUtil.convertYear(item.getFirstSignPlateDate() * 1000L));
        }
        return desc.toString();
    }

    //获得地区
    private String getRegion(String string) {
        // Searches the region tree for a code. Each top-level entry's own value is tested before
        // its children, and the first match returns its label. A code found nowhere gives an empty
        // string, which shows as an empty last segment of the spec line.
        String region = "";
        List<RegionBean.ContentBean> content = regionBean.getContent();
        for (RegionBean.ContentBean contentBean : content) {
            // equals is called on the tree's value, so a null code argument simply never matches.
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
        // Maps version codes 1 to 6 to their labels; any other code, including 0, returns an empty
        // string. It is static so wxShareDesc can use it too.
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
    public static String getInventoryStatus(int inventoryStatus, int carType) {
        // Labels depend on the car type. For type 1, codes 1 and 2 read "现货" and "期货"; for type 2
        // they read "在厅" and "在途". Code 3 reads "整备" for both types. Any other code or type gives
        // "".
        if (carType == 1) {
            switch (inventoryStatus) {
                case 1:
                    return "现货";
                case 2:
                    return "期货";
                case 3:
                    return "整备";
                default:
                    return "";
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
                default:
                    return "";
            }
        }

        return "";
    }

    /**
     * The single-argument form always applies the type-1 labels; convert and both wxShareDesc
     * overloads call this one.
     */
    public static String getInventoryStatus(int inventoryStatus) {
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
