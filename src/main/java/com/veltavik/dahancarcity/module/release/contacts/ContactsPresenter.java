/*
 * Requests the contact list through RetrofitService and hands it to ContactsView. A code of "0"
 * shows the data, a code of "1001" calls getToken(1), and a transport failure calls
 * networkFailure.
 */
package com.veltavik.dahancarcity.module.release.contacts;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.ContactsBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the merchant's contacts for ContactsView: the contact list and the release forms' default
 * contact.
 */
public class ContactsPresenter extends BasePresenter {

    /**
     * Typed as ContactsView so that showContacts and networkFailure can be called on it.
     */
    private ContactsView view;

    public ContactsPresenter(ContactsView view) {
        super(view);
        this.view = view;
    }

    public void showContacts() {
        RetrofitService.getContacts(new Callback<ContactsBean>() {
            @Override
            public void onResponse(Call<ContactsBean> call, Response<ContactsBean> response) {
                // Responses that are not 2xx are not read, and neither are codes other than "0"
                // and "1001"; both reach no view method.
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.showContacts(response.body().getData());
                    }
                    //Token过期时获取token再重新请求一次
                    if (response.body().getCode().equals("1001")) {
                        getToken(1);
                    }
                }
            }

            @Override
            public void onFailure(Call<ContactsBean> call, Throwable t) {
                // Called when the request gets no HTTP response at all.
                view.networkFailure();
            }
        });
    }
}
