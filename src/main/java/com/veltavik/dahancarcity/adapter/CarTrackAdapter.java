/*
 * Shows a vehicle's track as a timeline of operations, one row per entry with its date, time and
 * description. getItemViewType tags the first, middle and last rows, and convert reads that tag to
 * hide the first row's leading line and to add extra top padding at the start or bottom padding at
 * the end.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.CarTrackBean;
import com.veltavik.dahancarcity.utils.DisplayUtils;
import com.veltavik.dahancarcity.utils.StringUtil;

import java.util.List;

public class CarTrackAdapter extends BaseQuickAdapter<CarTrackBean.DataBean, BaseViewHolder> {

    /**
     * Used only to convert the dp padding values to pixels.
     */
    private Context context;

    public CarTrackAdapter(Context context, int layoutResId, @Nullable List<CarTrackBean.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarTrackBean.DataBean item) {
        // operateTime is multiplied by the long 1000, so it is treated as seconds and the product
        // is a long; it is formatted twice, as MM-dd for the date and HH:mm for the time.
        helper.setText(R.id.tv_carTrackItem_date, StringUtil.convertDate(item.getOperateTime() * 1000L, "MM-dd"))
                .setText(R.id.tv_carTrackItem_time,StringUtil.convertDate(item.getOperateTime() * 1000L, "HH:mm"))
                .setText(R.id.tv_carTrackItem_info,item.getOperateDesc());
        View v_carTrackItem_line1 = helper.getView(R.id.v_carTrackItem_line1);
        RelativeLayout rl_carTrackItem_root = helper.getView(R.id.rl_carTrackItem_root);
        if(helper.getItemViewType()==1){
            v_carTrackItem_line1.setVisibility(View.INVISIBLE);
            rl_carTrackItem_root.setPadding(rl_carTrackItem_root.getPaddingLeft(), DisplayUtils.dp2px(context, 29),
                    rl_carTrackItem_root.getPaddingRight(), rl_carTrackItem_root.getPaddingBottom());
        }
        if(helper.getItemViewType()==3){
            rl_carTrackItem_root.setPadding(rl_carTrackItem_root.getPaddingLeft(), rl_carTrackItem_root.getPaddingTop(),
                    rl_carTrackItem_root.getPaddingRight(), DisplayUtils.dp2px(context, 61));
        }
    }

    @Override
    public int getItemViewType(int postition) {
        // Position 0 is type 1, the last position is type 3 and all others are type 2. With five
        // items that gives 1, 2, 2, 2, 3, and a single item is type 1 because the first check
        // wins.
        if(postition==0){
            return 1;
        }else if(postition==getItemCount()-1){
            return 3;
        }else {
            return 2;
        }
    }
}
