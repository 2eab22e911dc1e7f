/*
 * Renders message-category rows. getItemViewType maps categoryId 1 to 5 onto the same numbers, and
 * convert reads that type back from the holder to pick the category title and, for types 3 and 5,
 * a fixed icon. Each row also shows an unread badge when the count is positive, plus the last
 * record's title and its time formatted as MM-dd HH:mm.
 */
package com.veltavik.dahancarcity.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.MessageCategoryBean;
import com.veltavik.dahancarcity.utils.StringUtil;

import java.util.List;

public class MessageCategoryAdapter extends BaseQuickAdapter<MessageCategoryBean.DataBean, BaseViewHolder> {


    public MessageCategoryAdapter(int layoutResId, @Nullable List<MessageCategoryBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    public int getItemViewType(int position) {
        MessageCategoryBean.DataBean item = getItem(position);

        // A null item, or a categoryId outside 1 to 5, falls back to the base adapter's view type.
        if (item != null) {
            switch (item.getCategoryId()) {
                // 车辆管理
                case 1:
                    return 1;
                //订阅消息
                case 2:
                    return 2;
                // 工作通知
                case 3:
                    return 3;
                // 竞拍消息
                case 4:
                    return 4;
                //好车小秘书
                case 5:
                    return 5;
                default:
                    break;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageCategoryBean.DataBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_messageCateItem_icon);

        SuperButton sbUnreadNum = helper.getView(R.id.sb_messageCateItem_unreadNum);

        String categoryName = null;

        String categoryContent = null;

        // Without a last record, the content text stays null and the time view is left untouched.
        if (item.getLastRecord() != null) {
            categoryContent = item.getLastRecord().getTitle();
        }
        switch (helper.getItemViewType()) {
            // 车辆管理
            case 1:
                categoryName = "车辆管理";
                break;
            //订阅消息
            case 2:
                categoryName = "订阅消息";
                break;
            // 工作通知
            case 3:
                categoryName = "工作通知";
                ivIcon.setImageResource(R.drawable.work_message);
                break;
            // 竞拍消息
            case 4:
                categoryName = "竞拍消息";
                break;
            //好车小秘书
            case 5:
                categoryName = "好车小秘书";
                ivIcon.setImageResource(R.drawable.secretary);
                break;
            default:
                break;
        }

        // 未读消息条数
        if (item.getMessageCount() > 0) {
            sbUnreadNum.setText(String.valueOf(item.getMessageCount()));
            sbUnreadNum.setVisibility(View.VISIBLE);
        } else {
            sbUnreadNum.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_messageCateItem_title,categoryName);
        helper.setText(R.id.tv_messageCateItem_content,categoryContent);
        if (item.getLastRecord() != null) {
            // The message time is multiplied by 1000L, so the scaling runs in long arithmetic
            // before it is formatted as month-day hour:minute.
            helper.setText(R.id.tv_messageCateItem_time, StringUtil.convertDate(item.getLastRecord().getMessageTime() * 1000L, "MM-dd HH:mm"));
        }
    }
}
