/*
 * Binds message-list items into rows that show the time, title and content. For each row it
 * decides whether to offer a reset-confirm action, based on the auth status held in
 * DataBeanPreferences.
 */
package com.veltavik.dahancarcity.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.MessageListBean;
import com.veltavik.dahancarcity.utils.StringUtil;

import java.util.List;

public class SecretaryMessageAdapter extends BaseQuickAdapter<MessageListBean.DataBean.ItemsBean, BaseViewHolder> {

    public SecretaryMessageAdapter(int layoutResId, @Nullable List<MessageListBean.DataBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.DataBean.ItemsBean item) {

        SuperTextView stvTime = helper.getView(R.id.stv_secretaryMessageItem_time);
        TextView tvResetConfirm = helper.getView(R.id.tv_secretaryMessageItem_resetConfirm);
        View view1 = helper.getView(R.id.v_secretaryMessageItem_view1);

        // The message time is multiplied by 1000L in long arithmetic, so 1600000000 goes in as
        // 1600000000000, and it is shown with seconds.
        stvTime.setCenterString(StringUtil.convertDate(item.getMessageTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tv_secretaryMessageItem_title, item.getTitle());
        helper.setText(R.id.tv_secretaryMessageItem_content, item.getContent());

        // The status is read on every bind. Only status 0 registers the reset-confirm text as a
        // child click. Any other value sets both that text and view1 to GONE.
        if (DataBeanPreferences.get().getAuthStatus() == 0) {
            helper.addOnClickListener(R.id.tv_secretaryMessageItem_resetConfirm);
        } else {
            tvResetConfirm.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        }
    }
}
