/*
 * Binds keyword suggestions into rows built around a SuperTextView, putting each item's name in
 * the view's left-hand text.
 */
package com.veltavik.dahancarcity.adapter;

import android.support.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.LikeByContentBean;

import java.util.List;

public class LikeByContentAdapter extends BaseQuickAdapter<LikeByContentBean.DataBean, BaseViewHolder> {

    public LikeByContentAdapter(int layoutResId, @Nullable List<LikeByContentBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeByContentBean.DataBean item) {
        SuperTextView stv = helper.getView(R.id.stv_likeByContentItem_keyword);
        stv.setLeftString(item.getName());
        // Registering the keyword view as a child-click target delivers taps to the host through
        // the adapter's item-child click listener.
        helper.addOnClickListener(R.id.stv_likeByContentItem_keyword);
    }
}
