/*
 * Binds message items to rows. Each item's param field is a JSON string that convert parses with
 * Gson into a MessageListParamBean, which supplies the names, first picture, info line, prices and
 * number. The region table is read from area.json once in the constructor and kept in regionBean
 * for getRegion. The other helpers turn numeric codes into labels and return an empty string for
 * unknown codes.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.MessageListBean;
import com.veltavik.dahancarcity.local.model.RegionBean;
import com.veltavik.dahancarcity.utils.LocalJsonResolutionUtils;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.google.gson.Gson;

import java.util.List;

public class CarMessageAdapter extends BaseQuickAdapter<MessageListBean.DataBean.ItemsBean, BaseViewHolder> {

    private Context context;
    /**
     * Parsed once per adapter, so getRegion can search it for every row without reading the file
     * again.
     */
    private RegionBean regionBean;
    public CarMessageAdapter(Context context, int layoutResId, @Nullable List<MessageListBean.DataBean.ItemsBean> data) {
        super(layoutResId, data);


        this.context = context;
        //解析地区JSON数据
        String fileName = "area.json";
        String foodJson = LocalJsonResolutionUtils.getJson(context, fileName);
        regionBean = LocalJsonResolutionUtils.JsonToObject(foodJson, RegionBean.class);


    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.DataBean.ItemsBean item) {
        // A new Gson and a new param bean are made on each bind, and nothing parsed here is kept
        // between rows.
        Gson gson = new Gson();
        MessageListParamBean paramBean =  gson.fromJson(item.getParam(), MessageListParamBean.class);
        ImageView ivCarPic = helper.getView(R.id.iv_carMessageItem_carPic);
        SuperTextView stvTop = helper.getView(R.id.stv_carMessageItem_top);

        // The message time is multiplied by 1000L, so the product is a long, before StringUtil
        // formats it with the pattern.
        helper.setText(R.id.tv_carMessageItem_time,StringUtil.convertDate(item.getMessageTime()*1000L,"yyyy-MM-dd HH:mm:ss"));
        stvTop.setLeftString(item.getTitle());

        // Reset to visible first because a reused holder may still carry the hidden state from an
        // earlier type 104 row.
        helper.getView(R.id.stv_carMessageItem_details).setVisibility(View.VISIBLE);
        //根据不同类型显示不同信息
        switch (item.getMessageType()){
            case 101:
                //卖车人
                stvTop.setRightString("销售员："+paramBean.getSellerBusinessUserName());
                break;
            case 102:
                //卖车人
                stvTop.setRightString("销售员："+paramBean.getSellerBusinessUserName());
                break;
            case 103:
                //发布人
                if (paramBean.getPublishAdminName() != null){
                    stvTop.setRightString("发布人："+paramBean.getPublishAdminName());
                }else {
                    if (paramBean.getPublishUserName() != null){
                        stvTop.setRightString("发布人："+paramBean.getPublishUserName());
                    }
                }
                break;
            case 104:
                //发布人
                if (paramBean.getPublishAdminName() != null){
                    stvTop.setRightString("发布人："+paramBean.getPublishAdminName());
                }else {
                    if (paramBean.getPublishUserName() != null){
                        stvTop.setRightString("发布人："+paramBean.getPublishUserName());
                    }
                }
                helper.getView(R.id.stv_carMessageItem_details).setVisibility(View.GONE);
                break;
        }

        // Only the first picture is shown: "a.jpg,b.jpg" loads "a.jpg", while "," splits to an
        // empty array, which the length check skips.
        String[] carPicArray = getCarPicArray(paramBean.getCarPic());
        if (carPicArray != null && carPicArray.length > 0) {
            Glide.with(context).load(carPicArray[0]).into(ivCarPic);
        }

        // Brand, set and model names are joined with no separator.
        helper.setText(R.id.tv_carMessageItem_name,paramBean.getBrandName()+paramBean.getSetName()+paramBean.getModelName());

        //根据车类型显示不同信息
        if (paramBean.getCarType() == 1){
            helper.setText(R.id.tv_carMessageItem_info,getCarVersion(paramBean.getCarVersion())+"丨"+
                    getInventoryStatus(paramBean.getInventoryStatus(),1)+"丨"+paramBean.getCarColor()+"丨"+getRegion(paramBean.getSellCityCode()));
        }

        if (paramBean.getCarType() == 2){
            helper.setText(R.id.tv_carMessageItem_info,StringUtil.convertYear(paramBean.getFirstSignPlateDate()*1000L)+"丨"+
                  paramBean.getMileageTable()+"万公里丨"+getRegion(paramBean.getSellCityCode()));
        }

        helper.setText(R.id.tv_carMessageItem_price,StringUtil.convertPrice(paramBean.getSalePrice())+"万");
        helper.setText(R.id.tv_carMessageItem_commission,"奖励金："+StringUtil.convertPrice(paramBean.getCommissionPrice())+"万");
        helper.setText(R.id.tv_carMessageItem_number,"编号："+paramBean.getCarNo());
        // The details view is the only child registered for clicks, and the click reaches whoever
        // set the item child click listener.
        helper.addOnClickListener(R.id.stv_carMessageItem_details);
    }

    /**
     * Input without a comma becomes a one-element array holding the whole string. split drops
     * trailing empty strings, so input made only of commas yields an empty array.
     */
    public static String[] getCarPicArray(String carPic) {
        String[] split;
        if (carPic.contains(",")){
            split = carPic.split(",");
        }else {
            split = new String[]{carPic};
        }
        return split;
    }
    /**
     * Tests each province code before that province's cities and returns the first matching label,
     * so a province beats a later city with the same code; no match gives "".
     */
    private String getRegion(String regionCode) {
        List<RegionBean.ContentBean> province = regionBean.getContent();
        for (RegionBean.ContentBean contentBean : province) {
            if (contentBean.getValue().equals(regionCode)){
                return contentBean.getLabel();
            }
            List<RegionBean.ContentBean.ChildrenBeanX> city = contentBean.getChildren();
            for (RegionBean.ContentBean.ChildrenBeanX childrenBeanX : city) {
                //判断当前城市编码值是否等于选择的编码
                if (childrenBeanX.getValue().equals(regionCode)) {
                    return childrenBeanX.getLabel();
                }
            }
        }
        return "";
    }
    /**
     * Maps codes 1 to 6 to fixed labels; any other code gives "".
     */
    private String getCarVersion(int carVersion) {
        switch (carVersion){
            case 1:
                return "中规";
            case 2:
                return "美规";

            case 3:
                return "中东";
            case 4:
                return "加版";

            case 5:
                return "欧版";

            case 6:
                return  "墨西哥版";
        }
        return "";
    }

    /**
     * 获取车辆库存状态
     */
    private String getInventoryStatus(int status, int carType){
        if (carType == 1){
            switch (status) {
                case 1:
                    return "现货";

                case 2:
                    return "期货";

                case 3:
                    return "整备";
            }
        }
        if (carType == 2){
            switch (status) {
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
