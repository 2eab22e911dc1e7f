/*
 * Customer list screen: onCreate binds the search bar and the RecyclerView, then fills the list
 * with six CustomerManagerBean rows drawn by CustomerManagerAdapter with the customer_manager_item
 * layout. A tap on the search bar reaches onClick through CustomerManagerActivity_ViewBinding, and
 * onClick does nothing.
 */
package com.veltavik.dahancarcity.module.merchant.customermanager;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.CustomerManagerAdapter;
import com.veltavik.dahancarcity.api.bean.CustomerManagerBean;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import java.util.ArrayList;

public class CustomerManagerActivity extends BaseActivity {


    @BindView(R.id.stv_customerManager_search)
    SuperTextView stvCustomerManagerSearch;
    @BindView(R.id.rv_customerManager_rv)
    RecyclerView rvCustomerManagerRv;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_customer_manager;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Each of the six entries comes from the no-argument constructor, so every row shows
        // whatever values a new CustomerManagerBean holds.
        final ArrayList<CustomerManagerBean> managerBeans = new ArrayList<>();
        managerBeans.add(new CustomerManagerBean());
        managerBeans.add(new CustomerManagerBean());
        managerBeans.add(new CustomerManagerBean());
        managerBeans.add(new CustomerManagerBean());
        managerBeans.add(new CustomerManagerBean());
        managerBeans.add(new CustomerManagerBean());
        CustomerManagerAdapter managerAdapter = new CustomerManagerAdapter(R.layout.customer_manager_item, managerBeans);
        // This must follow ButterKnife.bind, because rvCustomerManagerRv stays null until the
        // binding has run.
        rvCustomerManagerRv.setAdapter(managerAdapter);
    }

    @Override
    public void getTokenSuccess(int action, String token) {

    }

    /**
     * The binding class attaches this to the search bar through a debouncing click listener.
     */
    @OnClick(R.id.stv_customerManager_search)
    public void onClick() {
    }
}
