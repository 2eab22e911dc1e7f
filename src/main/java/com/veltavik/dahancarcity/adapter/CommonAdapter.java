/*
 * Binds on-sale vehicle listings to list rows. The constructor loads a region table from a local
 * file named area.json once, and convert uses it with the private code-to-text helpers to build
 * each row's name, info line, masked or converted prices and counters. The price, return, more and
 * share views are registered for child clicks, so the hosting screen handles those taps.
 * wxShareDesc reuses the same price masking and helpers to produce the text of a share message.
 * The helpers return an empty string for codes they do not know.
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

public class CommonAdapter extends BaseQuickAdapter<OnSaleBean.DataBean.ItemsBean, BaseViewHolder> {

    private Context context;
    /**
     * Parsed once per adapter in the constructor and read by getRegion for every bound row.
     */
    private final RegionBean regionBean;

    public CommonAdapter(Context context, int layoutResId, @Nullable List<OnSaleBean.DataBean.ItemsBean> data) {
        super(layoutResId, data);
        this.context=context;
        String fileName="area.json";
        String foodJson = LocalJsonResolutionUtils.getJson(context, fileName);
        regionBean = LocalJsonResolutionUtils.JsonToObject(foodJson, RegionBean.class);

    }

    @Override
    protected void convert(BaseViewHolder helper, OnSaleBean.DataBean.ItemsBean item) {
        ImageView iv_saleCarItem_carPic = helper.getView(R.id.iv_saleCarItem_carPic);
        ImageView iv_onSaleItem_share = helper.getView(R.id.iv_onSaleItem_share);
        TextView tv_saleCarItem_number = helper.getView(R.id.tv_saleCarItem_number);
        TextView tv_onSaleItem_name = helper.getView(R.id.tv_onSaleItem_name);
        TextView tv_onSaleItem_info = helper.getView(R.id.tv_onSaleItem_info);
        TextView tv_saleCarItem_price = helper.getView(R.id.tv_saleCarItem_price);
        TextView tv_saleCarItem_commission = helper.getView(R.id.tv_saleCarItem_commission);
        TextView tv_saleCarItem_releaseTime = helper.getView(R.id.tv_saleCarItem_releaseTime);
        SuperButton sb_saleCarItem_exist = helper.getView(R.id.sb_saleCarItem_exist);
        SuperButton sb_saleCarItem_age = helper.getView(R.id.sb_saleCarItem_age);
        TextView tv_saleCarItem_pageView = helper.getView(R.id.tv_saleCarItem_pageView);
        TextView tv_saleCarItem_shareNum = helper.getView(R.id.tv_saleCarItem_shareNum);
        SuperButton sb_saleCarItem_price = helper.getView(R.id.sb_saleCarItem_price);
        SuperButton sb_saleCarItem_returnCar = helper.getView(R.id.sb_saleCarItem_returnCar);
        SuperTextView stv_saleCarItem_more = helper.getView(R.id.stv_saleCarItem_more);
        // Registers these ids as child-click targets, so taps on them go to the adapter's
        // item-child click listener instead of the row click.
        helper.addOnClickListener(R.id.sb_saleCarItem_price).addOnClickListener(R.id.sb_saleCarItem_returnCar).
                addOnClickListener(R.id.stv_saleCarItem_more).addOnClickListener(R.id.iv_onSaleItem_share);
        // Glide loads the car picture into the row image with the context given to the
        // constructor.
        Glide.with(context).load(item.getCarPic()).into(iv_saleCarItem_carPic);
        // Brand, series and model names are joined with no separator.
        tv_onSaleItem_name.setText(item.getBrandName()+item.getSetName()+item.getModelName());


        //整车
        if(item.getCarType()==1){
            // For carType 1 the info line is version, inventory status, color and region; the
            // status lookup passes 1, which equals the item's type inside this branch.
            tv_onSaleItem_info.setText(
                    getCarVersion(item.getCarVersion())+"丨"+getInventoryStatus(item.getInventoryStatus(),1)+"丨"+item.getCarColor()+"|"+
                            getRegion(item.getSellCityCode()));

        }
        //二手车
        if(item.getCarType()==2){
            // For carType 2 it is the first-plate year, the mileage in units of 10,000 km and the
            // region; for any other type this text is not set here.
            tv_onSaleItem_info.setText( StringUtil.convertYear(item.getFirstSignPlateDate() * 1000L) +"|"+item.getMileageTable() + "万公里|" +
                     getRegion(item.getSellCityCode()));
        }

        // A zero price is shown masked as **万; otherwise convertPrice's result gets the 万 unit.
        if(item.getSalePrice()==0){
            tv_saleCarItem_price.setText("**万");
        }else {
            tv_saleCarItem_price.setText( StringUtil.convertPrice(item.getSalePrice())+ "万");
        }

        // The commission follows the same rule with the 奖励金 prefix, so zero shows 奖励金**万.
        if(item.getCommissionPrice()==0){
            tv_saleCarItem_commission.setText("奖励金**万");
        }else {
            tv_saleCarItem_commission.setText( "奖励金" + StringUtil.convertPrice(item.getCommissionPrice()) + "万");
        }
        // The view's layout text is the format pattern, so these layout texts must hold a
        // placeholder for the value.
        tv_saleCarItem_releaseTime.setText( String.format(ViewUtil.layoutText(tv_saleCarItem_releaseTime),
                StringUtil.convertDate(item.getAuditTime() * 1000L, "yyyy-MM-dd")));
        tv_saleCarItem_number.setText( String.format(ViewUtil.layoutText(tv_saleCarItem_number),
                item.getCarNo() + ""));
        tv_saleCarItem_pageView.setText( String.format(ViewUtil.layoutText(tv_saleCarItem_pageView),
                item.getViewNum()));
        tv_saleCarItem_shareNum.setText( String.format(ViewUtil.layoutText(tv_saleCarItem_shareNum),
                item.getShareNum()));
        // Shows the inventory-status text for the item's own car type, which is empty when the
        // type or the status code is unknown.
        sb_saleCarItem_exist.setText(getInventoryStatus(item.getInventoryStatus(),item.getCarType()));
        sb_saleCarItem_age.setText( String.format(ViewUtil.layoutText(sb_saleCarItem_age),
                item.getTimeDistanceDays()));
    }

    /**
     * Builds the share text as three newline-separated lines: price, version and delivery status
     * for carType 1, or price, mileage and first-plate year for carType 2. Any other type gives an
     * empty string. The price uses the same zero masking as the row.
     */
    public String wxShareDesc(OnSaleBean.DataBean.ItemsBean item){
        StringBuffer stringBuffer=new StringBuffer();
        String prince;
        if(item.getSalePrice()==0){
            prince="**万";
        }else {
            prince= StringUtil.convertPrice(item.getSalePrice())+ "万";
        }

        if(item.getCarType()==1){
            stringBuffer.append("售价：").append(prince).append("\n").
                    append("版本：").append(getCarVersion(item.getCarVersion())).append("\n").
                    append("货期：").append(getInventoryStatus(item.getInventoryStatus(),item.getCarType()));

        }

        if(item.getCarType()==2){
            stringBuffer.append("售价：").append(prince).append("\n").
                    append("里程：").append(item.getMileageTable()).append("万公里").append("\n").
                    append("上牌：").append(StringUtil.convertYear(item.getFirstSignPlateDate() * 1000L));
        }
        return stringBuffer.toString();
    }

    /**
     * Searches two levels of the region table, each top-level entry before its children, and
     * returns the label of the first entry whose value equals code, or an empty string. For
     * example, a code matching a child of the second entry is found after checking entry one, its
     * children, then entry two's own value. Deeper levels are not searched.
     */
    private String getRegion(String code){
        List<RegionBean.ContentBean> content = regionBean.getContent();
        for (RegionBean.ContentBean contentBean:content){
            if(contentBean.getValue().equals(code)){
                return contentBean.getLabel();
            }
            List<RegionBean.ContentBean.ChildrenBeanX> children = contentBean.getChildren();
            for (RegionBean.ContentBean.ChildrenBeanX childrenBeanX:children){
                if(childrenBeanX.getValue().equals(code)){
                    return childrenBeanX.getLabel();
                }
            }
        }
        return "";
    }

    /**
     * version	车源版本（ 1.中规,2.美规,3.中东,4.加版,5.欧版,6.墨西哥版）
     */
    private String getCarVersion(int version){
        // Codes 1 to 6 map to their labels; any other code leaves the empty string.
        String versionStr="";
        switch (version){
            case 1:
                versionStr="中规";
                break;
            case 2:
                versionStr="美规";
                break;
            case 3:
                versionStr="中东";
                break;
            case 4:
                versionStr="加版";
                break;
            case 5:
                versionStr="欧版";
                break;
            case 6:
                versionStr="墨西哥版";
                break;
        }
        return versionStr;
    }

    /**
     * inventoryStatus	库存状态（1.现货,2.期货,3.整备）若车源为二手车则传递（carSourceCloudStatus	车源在途在库状态 1.在库，2.在途 3.整备）
     * @param carType 1.整车 2.二手车
     */
    private String getInventoryStatus(int InventoryStatus,int carType){
        // Car type 1 and car type 2 each map status codes 1 to 3 to their own labels; an unknown
        // type or code returns an empty string. For example, (2, 2) gives 在途 and (3, 1) gives an
        // empty string.
        String StatusStr="";
        if(carType==1){
            switch (InventoryStatus){
                case 1:
                    StatusStr="现货";
                    break;
                case 2:
                    StatusStr="期货";
                    break;
                case 3:
                    StatusStr="整备";
                    break;
            }
        }
        if(carType==2){
            switch (InventoryStatus){
                case 1:
                    StatusStr="在厅";
                    break;
                case 2:
                    StatusStr="在途";
                    break;
                case 3:
                    StatusStr="整备";
                    break;
            }
        }
        return StatusStr;
    }
}
