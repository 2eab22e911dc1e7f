/*
 * Shows one row per inspection category with its name and two counts: items without defects and
 * items with defects. Each count is written with a suffix, and its view is hidden when the count
 * is not positive.
 */
package com.veltavik.dahancarcity.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.CarTestingBean;

import java.util.List;

public class CarTesingAdapter extends BaseQuickAdapter<CarTestingBean.DataBean.CertifyInfoBean, BaseViewHolder> {
    public CarTesingAdapter(int layoutResId, @Nullable List<CarTestingBean.DataBean.CertifyInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarTestingBean.DataBean.CertifyInfoBean item) {
        helper.setText(R.id.tv_carTesing_title,item.getCategoryName());

        TextView tvNormal = helper.getView(R.id.tv_carTesingItem_normalNum);
        TextView tvExc = helper.getView(R.id.tv_carTesingItem_exceptionNum);

        // The normal count is derived: 12 items with 3 defects give 9 normal and 3 exceptions.
        // With 0 defects the exception view is hidden, and a defect count above the item count
        // makes normal negative, which hides it as well.
        int normalNum = item.getItemCount() - item.getDefectCount();
        int exceptionNum = item.getDefectCount();

        if (normalNum > 0){
            tvNormal.setText(String.valueOf(normalNum)+"项");
            tvNormal.setVisibility(View.VISIBLE);
        }else {
            tvNormal.setVisibility(View.GONE);
        }

        if (exceptionNum > 0){
            tvExc.setText(String.valueOf(exceptionNum)+"项");
            tvExc.setVisibility(View.VISIBLE);
        }else {
            tvExc.setVisibility(View.GONE);
        }
    }
}
