/*
 * Binds sold-car rows: picture, full model name, a specification line, price and commission,
 * salesperson, reserve date, car number, view and share counts, plus click hooks on three row
 * buttons. The constructor parses a region table from the bundled area.json asset, and getRegion
 * uses it to turn a city code into a label. getCarVersion and getInventoryStatus translate numeric
 * codes into display words and return an empty string for codes they do not know.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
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

public class SoldAdapter extends BaseQuickAdapter<OnSaleBean.DataBean.ItemsBean,BaseViewHolder>{
    private Context context;
    /**
     * Parsed once per adapter instance, so each bind reuses it instead of reading the asset again.
     */
    private final RegionBean regionBean;
    public SoldAdapter(Context context, int layoutResId, @Nullable List<OnSaleBean.DataBean.ItemsBean> data) {
        super(layoutResId, data);
        this.context = context;
        String fileName = "area.json";
        String foodJson = LocalJsonResolutionUtils.getJson(context, fileName);
        regionBean = LocalJsonResolutionUtils.JsonToObject(foodJson, RegionBean.class);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnSaleBean.DataBean.ItemsBean item) {
        ImageView ivSaleCarItemCarPic   =   helper.getView(R.id.iv_soldCarItem_carPic);
        ImageView ivSaleCarItemShare    =   helper.getView(R.id.iv_soldCarItem_share);

        TextView tvSaleCarItemNumber    =   helper.getView(R.id.tv_soldCarItem_number);

        TextView tvOnSaleItemName       =   helper.getView(R.id.tv_soldCarItem_name);
        TextView tvOnSaleItemInfo       =   helper.getView(R.id.tv_soldCarItem_info);
        TextView tvSaleCarItemPrice     =   helper.getView(R.id.tv_soldCarItem_price);
        TextView tvSaleCarItemCommission=   helper.getView(R.id.tv_soldCarItem_commission);
        TextView tvSaleCarItemSoldTime  =   helper.getView(R.id.tv_soldCarItem_soldTime);
        TextView tvSaleCarItemPageView  =   helper.getView(R.id.tv_soldCarItem_pageView);
        TextView tvSaleCarItemShareNum  =   helper.getView(R.id.tv_soldCarItem_shareNum);
        TextView tvSaleCarItemSalesMan  =   helper.getView(R.id.tv_soldCarItem_salesman);

        Glide.with(context).load(item.getCarPic()).into(ivSaleCarItemCarPic);
        tvOnSaleItemName    .setText(item.getBrandName()+item.getSetName()+item.getModelName());

        // The info line is written only for car type 1 (new-car fields) or 2 (used-car fields);
        // any other type leaves the text the view already held.
        if(item.getCarType()==1){
            // Passing 1 as carType selects the first status table, so status 1 reads 现货 and status
            // 2 reads 期货.
            tvOnSaleItemInfo.setText(getCarVersion(item.getCarVersion())+"丨"+getInventoryStatus(item.getInventoryStatus(),1)+"丨"+item.getCarColor()+"|"+getRegion(item.getSellCityCode()));
        }
        if(item.getCarType() == 2){
            // The first plate date arrives in seconds; multiplying by 1000L gives milliseconds in
            // long arithmetic, so a value such as 1,600,000,000 does not overflow int.
            tvOnSaleItemInfo.setText(StringUtil.convertYear(item.getFirstSignPlateDate()*1000L)+"|"
                    +item.getMileageTable()+"万公里|"+getRegion(item.getSellCityCode()));
        }

        // A zero price shows the masked text **万 instead of a converted figure; the commission
        // below follows the same rule.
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

        // The pattern for each of these formats is the text the view held when it was first bound.
        tvSaleCarItemSalesMan.setText(String.format(ViewUtil.layoutText(tvSaleCarItemSalesMan),item.getSellerBusinessUserName()));
        tvSaleCarItemSoldTime.setText(String.format(ViewUtil.layoutText(tvSaleCarItemSoldTime),StringUtil.convertDate(item.getReserveTime()*1000L,"yyyy-MM-dd")));

        // Appending an empty string turns the car number into a String before it reaches the
        // format pattern.
        tvSaleCarItemNumber.setText(String.format(ViewUtil.layoutText(tvSaleCarItemNumber),item.getCarNo()+""));

        tvSaleCarItemPageView.setText(String.format(ViewUtil.layoutText(tvSaleCarItemPageView),item.getViewNum()));
        tvSaleCarItemShareNum.setText(String.format(ViewUtil.layoutText(tvSaleCarItemShareNum),item.getShareNum()));
        // Registering these three child buttons sends their taps to the adapter's item-child click
        // listener instead of handling them here.
        helper.addOnClickListener(R.id.sb_soldCarItem_returnCar);
        helper.addOnClickListener(R.id.sb_soldCarItem_carOrder);
        helper.addOnClickListener(R.id.sb_soldCarItem_carTrack);
    }

    /**
     * Walks the region tree two levels deep, checking each top-level code and then that entry's
     * children before the next entry. The first match wins, and no match gives an empty string. A
     * code that belongs to a child of the second entry returns only after the first entry and all
     * its children have been checked.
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
    /**
     * Codes 1 to 6 map to market-version labels; any other value, including 0, gives an empty
     * string.
     */
    private String getCarVersion(int stage){
        String version = "";
        switch (stage){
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
                break;
        }

        return version;
    }
    /**
     * carType picks one of two status tables that share only code 3 (整备); an unknown status, or a
     * car type other than 1 or 2, returns an empty string.
     */
    private String getInventoryStatus(int status,int carType){
        String statusString = "";
        if(carType ==1){
            switch (status){
                case 1:
                    statusString = "现货";
                    break;
                case 2:
                    statusString = "期货";
                    break;
                case 3:
                    statusString = "整备";
                    break;
                default:
                    break;
            }
        }

        if(carType ==2){
            switch (status){
                case 1:
                    statusString = "在厅";
                    break;
                case 2:
                    statusString = "在途";
                    break;
                case 3:
                    statusString = "整备";
                    break;
                default:
                    break;
            }
        }
        return statusString ;
    }
}
