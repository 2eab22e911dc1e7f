/*
 * Draws the test tree with one layout per item type and lets a tap expand or collapse a row. The
 * type numbers registered in the constructor must match getItemType in TestBean (3), Test1Bean (1)
 * and Test2Bean (2), since BaseMultiItemQuickAdapter picks the layout by that number.
 */
package com.veltavik.dahancarcity.module.jpush.receiver;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veltavik.dahancarcity.R;

import java.util.List;

public class TestAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    public TestAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(3, R.layout.test_item);
        addItemType(1, R.layout.test_item_2);
        addItemType(2, R.layout.test_item3);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {
        // The view type is the item's getItemType value, so each case can cast item to the bean
        // that returns that value; leaf rows of type 2 get no click handler.
        switch (helper.getItemViewType()) {
            case 3:
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TestBean testBean = (TestBean) item;
                        if (testBean.isExpanded()) {
                            // The position is read when the row is clicked rather than when it is
                            // bound, since expanding rows above shifts this row's position.
                            collapse(helper.getAdapterPosition());
                        }else{
                            expand(helper.getAdapterPosition());
                        }
                    }
                });
                break;
            case 1:
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Test1Bean test1Bean = (Test1Bean) item;
                        if (test1Bean.isExpanded()) {
                            collapse(helper.getAdapterPosition());
                        }else{
                            expand(helper.getAdapterPosition());
                        }
                    }
                });
                break;
            case 2:

                break;
            default:
                break;
        }

    }
}
