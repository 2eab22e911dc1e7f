/*
 * Builds a three-level expandable test list and shows it in a RecyclerView through TestAdapter.
 * Six chains are made, each a TestBean holding one Test1Bean holding one Test2Bean. Only the six
 * TestBean roots go into the adapter's list. The nested items appear only when a row is tapped and
 * TestAdapter expands it.
 */
package com.veltavik.dahancarcity.module.jpush.receiver;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veltavik.dahancarcity.R;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends Activity {

    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Binding must come after setContentView, since it looks up rv in the inflated layout.
        ButterKnife.bind(this);

        List<MultiItemEntity> list = new ArrayList<>();

        TestBean testBean1 = new TestBean();
        TestBean testBean2 = new TestBean();
        TestBean testBean3 = new TestBean();
        TestBean testBean4 = new TestBean();
        TestBean testBean5 = new TestBean();
        TestBean testBean6 = new TestBean();

        Test1Bean test1Bean1 = new Test1Bean();
        Test1Bean test1Bean2 = new Test1Bean();
        Test1Bean test1Bean3 = new Test1Bean();
        Test1Bean test1Bean4 = new Test1Bean();
        Test1Bean test1Bean5 = new Test1Bean();
        Test1Bean test1Bean6 = new Test1Bean();

        Test2Bean test2Bean1 = new Test2Bean();
        Test2Bean test2Bean2 = new Test2Bean();
        Test2Bean test2Bean3 = new Test2Bean();
        Test2Bean test2Bean4 = new Test2Bean();
        Test2Bean test2Bean5 = new Test2Bean();
        Test2Bean test2Bean6 = new Test2Bean();

        // Children are attached before the roots are put in the list, so the adapter receives
        // complete trees; each parent gets exactly one child.
        test1Bean1.addSubItem(test2Bean1);
        test1Bean2.addSubItem(test2Bean2);
        test1Bean3.addSubItem(test2Bean3);
        test1Bean4.addSubItem(test2Bean4);
        test1Bean5.addSubItem(test2Bean5);
        test1Bean6.addSubItem(test2Bean6);

        testBean1.addSubItem(test1Bean1);
        testBean2.addSubItem(test1Bean2);
        testBean3.addSubItem(test1Bean3);
        testBean4.addSubItem(test1Bean4);
        testBean5.addSubItem(test1Bean5);
        testBean6.addSubItem(test1Bean6);

        // The list starts with six rows, all of item type 3.
        list.add(testBean1);
        list.add(testBean2);
        list.add(testBean3);
        list.add(testBean4);
        list.add(testBean5);
        list.add(testBean6);

        TestAdapter testAdapter = new TestAdapter(list);
        rv.setAdapter(testAdapter);
    }
}
