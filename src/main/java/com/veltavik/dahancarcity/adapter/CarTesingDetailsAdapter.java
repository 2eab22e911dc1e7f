/*
 * Drives an expandable inspection detail list with three row kinds registered in the constructor:
 * type 1 is a category, type 0 a checked item, and type 2 a picture with a description. convert
 * casts each item to the bean that matches its view type, so each entity's item type must agree
 * with the layout registered for it. Category and item rows toggle expansion on click through the
 * library's expand and collapse, which add or remove the rows beneath them.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.api.bean.CarTestingBean;

import java.util.List;

public class CarTesingDetailsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Used by Glide to load the picture rows.
     */
    private Context context;

    public CarTesingDetailsAdapter(Context context, List<MultiItemEntity> data) {
        super(data);

        // These numbers must equal the item types the entities report, since convert switches on
        // them to choose a cast.
        addItemType(1, R.layout.car_tesing_details_item);
        addItemType(0, R.layout.car_tesing_detailes_sub_item);
        addItemType(2, R.layout.car_details_tesing_sub_pic_item);

        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            //children
            case 0:
                final CarTestingBean.DataBean.CertifyInfoBean.ItemsBean subItem = (CarTestingBean.DataBean.CertifyInfoBean.ItemsBean) item;
                helper.setText(R.id.tv_carTesingDetailesSubItem_title, subItem.getItemName());
                ImageView ivPass = helper.getView(R.id.iv_carTesingDetailesSubItem_pass);
                TextView tvDesc = helper.getView(R.id.tv_carTesingDetailesSubItem_defectDesc);
                TextView tvValue = helper.getView(R.id.tv_carTesingDetailesSubItem_value);
                // The position is read at click time, not at bind time, because expanding or
                // collapsing earlier groups shifts rows after they are bound.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (subItem.isExpanded()) {
                            collapse(helper.getAdapterPosition());
                        } else {
                            expand(helper.getAdapterPosition());
                        }
                    }
                });

                //显示对应数据
                if (subItem.getTitleValue() != null) {
                    //显示value
                    tvValue.setVisibility(View.VISIBLE);
                    ivPass.setVisibility(View.GONE);
                    tvDesc.setVisibility(View.GONE);
                    tvValue.setText(subItem.getTitleValue());
                } else {
                    //显示图标或描述
                    tvValue.setVisibility(View.GONE);
                    // Results 1 and 2 show a text in place of the pass icon; any other result, for
                    // example 0, shows the pass icon.
                    if (subItem.getResult() == 1 || subItem.getResult() == 2) {
                        if (subItem.getResult() == 1) {
                            tvDesc.setText("有瑕疵");
                        }
                        if (subItem.getResult() == 2) {
                            tvDesc.setText("无此项");
                        }
                        ivPass.setVisibility(View.GONE);
                        tvDesc.setVisibility(View.VISIBLE);
                    } else {
                        ivPass.setVisibility(View.VISIBLE);
                        tvDesc.setVisibility(View.GONE);
                    }
                }

                break;

            //一类
            case 1:
                final CarTestingBean.DataBean.CertifyInfoBean categoryItem = (CarTestingBean.DataBean.CertifyInfoBean) item;

                final ImageView ivArrow = helper.getView(R.id.iv_catTesingDetails_arrow);
                helper.setText(R.id.tv_catTesingDetails_categoryName, categoryItem.getCategoryName());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Logs the clicked position before toggling the category.
                        Log.d("Check", "点击的position:" + helper.getAdapterPosition());
                        //判断是否展开
                        if (categoryItem.isExpanded()) {
                            collapse(helper.getAdapterPosition());
                        } else {
                            expand(helper.getAdapterPosition());
                        }
                    }
                });

                //根据展开状态旋转箭头
                if (categoryItem.isExpanded()) {
                    // The arrow reflects the state at bind time: 270 degrees when expanded and 90
                    // when collapsed.
                    ivArrow.setRotation(270);
                } else {
                    ivArrow.setRotation(90);
                }
                break;

            //子图片
            case 2:
                ImageView ivIcon = helper.getView(R.id.iv_subPicItem_icon);
                TextView tvQueDesc = helper.getView(R.id.tv_subPicItem_desc);
                CarTestingBean.PicBean picBean = (CarTestingBean.PicBean) item;
                // Picture and description are checked separately, so a row may show either, both
                // or neither, and null and empty strings are treated alike.
                if (picBean.getPic() != null && !picBean.getPic().isEmpty()) {
                    ivIcon.setVisibility(View.VISIBLE);
                    Glide.with(context).load(picBean.getPic()).into(ivIcon);
                } else {
                    ivIcon.setVisibility(View.GONE);
                }

                if (picBean.getDesc() != null && !picBean.getDesc().isEmpty()) {
                    tvQueDesc.setVisibility(View.VISIBLE);
                    tvQueDesc.setText(picBean.getDesc());
                } else {
                    tvQueDesc.setVisibility(View.GONE);
                }

                break;
        }
    }
}
