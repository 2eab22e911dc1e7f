/*
 * Binds finished auction items to list rows: car picture, number, name, registration year,
 * mileage, and region from the area.json region tree. Each row also gets a won or lost result
 * image and the final and own prices. Both prices are written through format patterns taken from
 * their views.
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
import com.veltavik.dahancarcity.api.bean.AlreadyBoughtAuctionBean;
import com.veltavik.dahancarcity.local.model.RegionBean;
import com.veltavik.dahancarcity.utils.LocalJsonResolutionUtils;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.veltavik.dahancarcity.utils.ViewUtil;

import java.util.List;

public class AuctionCompleteAdapter extends BaseQuickAdapter<AlreadyBoughtAuctionBean.DataBean.ItemsBean, BaseViewHolder> {

    private final RegionBean regionBean;
    private Context context;

    /**
     * Parses the area.json asset on each construction; after that the resulting tree is only read,
     * by getRegion.
     */
    public AuctionCompleteAdapter(Context context,
                                  int layoutResId,
                                  @Nullable List<AlreadyBoughtAuctionBean.DataBean.ItemsBean> data) {

        super(layoutResId, data);
        this.context = context;
        String fileName = "area.json";
        String foodJson = LocalJsonResolutionUtils.getJson(context, fileName);
        regionBean = LocalJsonResolutionUtils.JsonToObject(foodJson, RegionBean.class);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlreadyBoughtAuctionBean.DataBean.ItemsBean item) {

        ImageView ivCarPic = (ImageView) helper.getView(R.id.iv_auctionComplete_carPic);
        TextView tvCurrentPrice = (TextView) helper.getView(R.id.tv_auctionComplete_currentPrice);
        TextView tvMyPrice = (TextView) helper.getView(R.id.tv_auctionComplete_myPrice);
        ImageView ivResult = (ImageView) helper.getView(R.id.iv_auctionComplete_result);

        Glide.with(context).load(item.getResource().getCarPic()).into(ivCarPic);
        helper.setText(R.id.tv_auctionComplete_number, "编号：" + item.getResource().getCarNo());
        helper.setText(R.id.tv_auctionComplete_name, item.getResource().getBrandName() +
                item.getResource().getSetName() + item.getResource().getModelName());
        // firstSignPlateDate is scaled by 1000L from seconds to milliseconds, in long arithmetic,
        // before StringUtil.convertYear formats it.
        helper.setText(R.id.tv_auctionComplete_info, StringUtil.convertYear(item.getResource().getFirstSignPlateDate() * 1000L) + "|" +
                item.getResource().getMileageTable() + "万公里|" + getRegion(item.getResource().getSellCityCode()));

        // getIsHignest equal to 1 shows the success image, and 2 or any other value, including 0,
        // shows the lost image, so every row gets an image set.
        switch (item.getIsHignest()){
            case 1:
                ivResult.setImageResource(R.drawable.auction_success);
                break;
            case 2:
                ivResult.setImageResource(R.drawable.auction_lose);
                break;
            default:
                ivResult.setImageResource(R.drawable.auction_lose);
                break;
        }

        // String.format uses what ViewUtil.layoutText returns for the view as its pattern and
        // fills its specifier with the price from StringUtil.convertPrice.
        tvCurrentPrice.setText(String.format(ViewUtil.layoutText(tvCurrentPrice), StringUtil.convertPrice(item.getCurrentPrice())));
        tvMyPrice.setText(String.format(ViewUtil.layoutText(tvMyPrice), StringUtil.convertPrice(item.getMyPrice())));
    }

    /**
     * Returns the label for an area code from the region tree, checking each top-level entry
     * before its children, or an empty string when no entry matches; flag stops the outer loop
     * after a child match.
     */
    private String getRegion(String areaCode) {
        String regionName = "";
        boolean flag = true;
        List<RegionBean.ContentBean> content = regionBean.getContent();
        for (RegionBean.ContentBean contentBean : content) {
            if (contentBean.getValue().equals(areaCode)) {
                regionName = contentBean.getLabel();
                break;
            } else {
                List<RegionBean.ContentBean.ChildrenBeanX> children = contentBean.getChildren();
                for (RegionBean.ContentBean.ChildrenBeanX childRegion : children) {
                    if (childRegion.getValue().equals(areaCode)) {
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

}
