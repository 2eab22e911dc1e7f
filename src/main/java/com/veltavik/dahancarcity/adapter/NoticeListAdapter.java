/*
 * Binds notice items to list rows: title, summary, browsing count, cover image and a formatted
 * publish date, keeping only the Context that Glide needs.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.NoticeBean;
import com.veltavik.dahancarcity.utils.StringUtil;

import java.util.List;

public class NoticeListAdapter extends BaseQuickAdapter<NoticeBean.DataBean.ItemsBean, BaseViewHolder> {
    private Context context;

    public NoticeListAdapter(Context context, int layoutResId, @Nullable List<NoticeBean.DataBean.ItemsBean> data) {
        super(layoutResId, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean.DataBean.ItemsBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_noticeList_icon);

        helper.setText(R.id.tv_noticeList_title,item.getTitle());
        helper.setText(R.id.tv_noticeList_content, item.getSummary());
        // Appending "" turns the count into a String, so the CharSequence overload of setText is
        // used instead of the one that treats an int as a string resource id.
        helper.setText(R.id.tv_noticeList_readNum, item.getBrowsingVolume()+"");


        Glide.with(context).load(item.getCoverImg()).into(ivIcon);
        // The 1000L operand makes the product a long. Multiplying in int would overflow for any
        // publishTime above 2,147,483 seconds.
        helper.setText(R.id.tv_noticeList_updateTime,"更新时间："+ StringUtil.convertDate(item.getPublishTime()*1000L,"yyyy年MM月dd日"));
    }
}
