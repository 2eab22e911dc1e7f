/*
 * Middle level of the test tree: level 2 and item type 1, which TestAdapter draws with
 * test_item_2; it holds Test2Bean children it can expand.
 */
package com.veltavik.dahancarcity.module.jpush.receiver;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Test1Bean extends AbstractExpandableItem<Test2Bean> implements MultiItemEntity {
    @Override
    public int getLevel() {
        return 2;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
