package com.veltavik.dahancarcity.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.ContactsBean;

import java.util.List;

/**
 * One row per contact, name and phone. The row root reports child clicks, which is what
 * ContacesActivity listens for.
 */
public class ContactsAdapter extends BaseQuickAdapter<ContactsBean.DataBean, BaseViewHolder> {
    public ContactsAdapter(int layoutResId, @Nullable List<ContactsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsBean.DataBean item) {
        helper.setText(R.id.tv_contactsItem_name, item.getName())
                .setText(R.id.tv_contactsItem_phone, item.getPhone())
                .addOnClickListener(R.id.ll_contactsItem_root);
    }
}
