/*
 * Leaf rows of the test tree, item type 2, which TestAdapter draws with test_item3.
 */
package com.veltavik.dahancarcity.module.jpush.receiver;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Test2Bean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 2;
    }
}
