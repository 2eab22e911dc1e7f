/*
 * Lists two kinds of work messages in one layout: inquiries (message type 301) and selling
 * requests (302). getItemViewType turns the message type into view type 1 or 2, and convert uses
 * that to pick the heading, show the matching action panel and fill the requirement line. Each
 * message's param field is a JSON string that Gson parses on every bind to supply the customer,
 * phone and car details.
 */
package com.veltavik.dahancarcity.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.MessageListBean;
import com.veltavik.dahancarcity.api.bean.WorkMessagePrarmBean;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.google.gson.Gson;

import java.util.List;

public class WorkMessageAdapter extends BaseQuickAdapter<MessageListBean.DataBean.ItemsBean, BaseViewHolder> {
    @Override
    public int getItemViewType(int position) {
        Log.d("Check","position:"+position+" getCount:"+getItemCount());
        // getItem gives null for positions outside the data list. Those positions, and message
        // types other than 301 or 302, fall through to the base class's view type.
        if (getItem(position) != null) {
            if (getItem(position).getMessageType() == 301) {
                return 1;
            } else if (getItem(position).getMessageType() == 302) {
                return 2;
            }
        }
        return super.getItemViewType(position);
    }

    public WorkMessageAdapter(int layoutResId, @Nullable List<MessageListBean.DataBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.DataBean.ItemsBean item) {
        Gson gson = new Gson();
        WorkMessagePrarmBean paramBean = gson.fromJson(item.getParam(), WorkMessagePrarmBean.class);

        LinearLayout ll301TypeOpration = helper.getView(R.id.ll_workMessageItem_301Type);
        LinearLayout ll302TypeOpration = helper.getView(R.id.ll_workMessageItem_302Type);
        SuperTextView stvTime = helper.getView(R.id.stv_workMessage_time);
        // When the view type is neither 1 nor 2, both branches are skipped, and the heading,
        // panels and requirement text keep whatever the layout or a recycled holder held.
        if (helper.getItemViewType() == 1) {

            helper.setText(R.id.tv_workMessageItem_type, "询价通知");
            ll301TypeOpration.setVisibility(View.VISIBLE);
            ll302TypeOpration.setVisibility(View.GONE);

            helper.setText(R.id.tv_workMessageItem_need, "需求："+paramBean.getBrandName()+paramBean.getSetName()+paramBean.getModelName());
        }
        if (helper.getItemViewType() == 2) {
            helper.setText(R.id.tv_workMessageItem_type, "卖车需求");
            ll301TypeOpration.setVisibility(View.GONE);
            ll302TypeOpration.setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_workMessageItem_need, "需求："+paramBean.getRemark());

        }

        // The message time is in seconds and is scaled by 1000L to milliseconds as a long before
        // formatting.
        stvTime.setCenterString(StringUtil.convertDate(item.getMessageTime()*1000L,"yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tv_workMessageItem_user,"客户："+paramBean.getName());
        helper.setText(R.id.tv_workMessageItem_phone,"电话："+paramBean.getPhone());

        helper.addOnClickListener(R.id.tv_workMessageItem_contactUser);
        helper.addOnClickListener(R.id.tv_workMessageItem_follow);
        helper.addOnClickListener(R.id.tv_workMessageItem_details);
    }
}
