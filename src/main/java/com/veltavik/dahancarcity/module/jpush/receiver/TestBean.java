/*
 * Top level of the test tree: level 1 and item type 3, which TestAdapter draws with test_item; it
 * holds Test1Bean children it can expand.
 */
package com.veltavik.dahancarcity.module.jpush.receiver;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TestBean extends AbstractExpandableItem<Test1Bean> implements MultiItemEntity {

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
