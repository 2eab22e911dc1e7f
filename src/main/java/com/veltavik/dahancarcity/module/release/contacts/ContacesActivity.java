/*
 * Shows a list of contacts and returns the one tapped to the calling screen. onCreate binds views,
 * creates a ContactsPresenter with this activity as its ContactsView and asks it for contacts. The
 * presenter answers through showContacts, which builds a fresh adapter each time. A child click in
 * a row puts that row's bean under the "contact" extra, sets RESULT_OK and finishes, so the caller
 * reads the choice from its activity result.
 */
package com.veltavik.dahancarcity.module.release.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.ContactsAdapter;
import com.veltavik.dahancarcity.api.bean.ContactsBean;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.widget.OnBaseQuickItemChildMultiClickListener;

import java.util.List;

public class ContacesActivity extends BaseActivity implements ContactsView {


    @BindView(R.id.rv_contaces_rv)
    RecyclerView rvContacesRv;
    private ContactsPresenter contactsPresenter;

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_contaces;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before the presenter is created, because showContacts writes to
        // rvContacesRv.
        ButterKnife.bind(this);
        contactsPresenter = new ContactsPresenter(this);
        contactsPresenter.showContacts();
    }

    @Override
    public void showContacts(List<ContactsBean.DataBean> beanList) {
        ContactsAdapter contactsAdapter = new ContactsAdapter(R.layout.contacts_item, beanList);
        rvContacesRv.setAdapter(contactsAdapter);
        contactsAdapter.setOnItemChildClickListener(new OnBaseQuickItemChildMultiClickListener() {
            @Override
            public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                ContactsBean.DataBean bean = (ContactsBean.DataBean) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("contact", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void getTokenSuccess(int action, String token) {
        // Any action code repeats the contact request once a token has been obtained.
        contactsPresenter.showContacts();
    }
}
