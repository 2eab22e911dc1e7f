/*
 * Binds saved draft listings to list rows, using the same item type as the on-sale list. The
 * constructor parses the local area.json region table once, and convert uses it with the private
 * helpers to fill each row's picture, name, info line, masked prices and car number. The delete
 * and continue-release buttons are registered for child clicks so the hosting screen handles them.
 * The helpers turn numeric codes into text and return an empty string for unknown codes.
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

public class DraftAdapter extends BaseQuickAdapter<OnSaleBean.DataBean.ItemsBean, BaseViewHolder> {

    private Context context;
    /**
     * Parsed once in the constructor and searched by getRegion for every bound row.
     */
    private final RegionBean regionBean;

    public DraftAdapter(Context context, int layoutResId, @Nullable List<OnSaleBean.DataBean.ItemsBean> data) {
        super(layoutResId, data);
        this.context=context;
        String fileName="area.json";
        String foodJson = LocalJsonResolutionUtils.getJson(context, fileName);
        regionBean = LocalJsonResolutionUtils.JsonToObject(foodJson, RegionBean.class);

    }

    @Override
    protected void convert(BaseViewHolder helper, OnSaleBean.DataBean.ItemsBean item) {
        ImageView iv_carPic = helper.getView(R.id.iv_draftItem_carPic);
        TextView tv_draftItem_number = helper.getView(R.id.tv_draftItem_number);
        TextView tv_draftItem_name = helper.getView(R.id.tv_draftItem_name);
        TextView tv_draftItem_info = helper.getView(R.id.tv_draftItem_info);
        TextView tv_draftItem_price = helper.getView(R.id.tv_draftItem_price);
        TextView tv_draftItem_commission = helper.getView(R.id.tv_draftItem_commission);
        SuperButton sb_draftItem_delete = helper.getView(R.id.sb_draftItem_delete);
        SuperButton sb_continueRelease = helper.getView(R.id.sb_releaseFailedItem_continueRelease);
        // Glide loads the car picture with the context passed to the constructor.
        Glide.with(context).load(item.getCarPic()).into(iv_carPic);
        tv_draftItem_name.setText(item.getBrandName()+item.getSetName()+item.getModelName());
        //整车
        if(item.getCarType()==1){
            // For carType 1 the info line joins version, inventory status, color and region; the
            // status lookup passes 1, which matches the item's type in this branch.
            tv_draftItem_info.setText(
                    getCarVersion(item.getCarVersion())+"丨"+getInventoryStatus(item.getInventoryStatus(),1)+"丨"+item.getCarColor()+"|"+
                            getRegion(item.getSellCityCode()));

        }
        //二手车
        if(item.getCarType()==2){
            // For carType 2 it shows the first-plate year, mileage in units of 10,000 km and
            // region; other types leave this text unset here.
            tv_draftItem_info.setText( StringUtil.convertYear(item.getFirstSignPlateDate() * 1000L) +"|"+item.getMileageTable() + "万公里|" +
                    getRegion(item.getSellCityCode()));
        }

        // A zero price or commission is shown masked with ** instead of converted.
        if(item.getSalePrice()==0){
            tv_draftItem_price.setText("**万");
        }else {
            tv_draftItem_price.setText( StringUtil.convertPrice(item.getSalePrice())+ "万");
        }

        if(item.getCommissionPrice()==0){
            tv_draftItem_commission.setText("奖励金**万");
        }else {
            tv_draftItem_commission.setText( "奖励金" + StringUtil.convertPrice(item.getCommissionPrice()) + "万");
        }

        // The view's layout text is used as the format pattern, so it must contain a placeholder
        // for the car number.
        tv_draftItem_number.setText( String.format(ViewUtil.layoutText(tv_draftItem_number),
                item.getCarNo() + ""));
        // These ids become child-click targets, so taps on delete or continue-release reach the
        // adapter's item-child click listener.
        helper.addOnClickListener(R.id.sb_draftItem_delete);
        helper.addOnClickListener(R.id.sb_releaseFailedItem_continueRelease);
    }

    /**
     * Checks each top-level region and then its children, returning the first label whose value
     * equals code. Regions nested deeper are not searched, and no match gives an empty string.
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
        // Codes 1 to 6 map to labels; any other value returns the empty string.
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
    private String getInventoryStatus(int InventoryStatus, int carType){
        // Car types 1 and 2 each map status codes 1 to 3 to their own labels. For example, (1, 3)
        // gives 整备, and an unknown type or code gives an empty string.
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
