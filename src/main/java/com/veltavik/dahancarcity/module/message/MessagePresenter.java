/*
 * Asks RetrofitService for the message categories and routes the answer to MessageView. Code "0"
 * shows the data list, code "1001" triggers a token refresh, and a failed call reports
 * networkFailure().
 */
package com.veltavik.dahancarcity.module.message;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.MessageCategoryBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the message categories for MessageView.
 */
public class MessagePresenter extends BasePresenter {

    /**
     * Typed as MessageView so showList and networkFailure can be called directly; the same object
     * is also handed to BasePresenter.
     */
    private MessageView view;

    public MessagePresenter(MessageView view) {
        super(view);
        this.view = view;
    }

    public void messageCategory() {
        RetrofitService.messageCategory(new Callback<MessageCategoryBean>() {
            @Override
            public void onResponse(Call<MessageCategoryBean> call, Response<MessageCategoryBean> response) {
                // An HTTP error status reaches neither branch below, and any body code other than
                // "0" or "1001" is ignored.
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        view.showList(response.body().getData());
                    }
                    //Token过期时获取token再重新请求一次
                    if (response.body().getCode().equals("1001")) {
                        // MessageFragment.getTokenSuccess reloads the categories whatever the
                        // action.
                        getToken(1);
                    }
                }
            }

            @Override
            public void onFailure(Call<MessageCategoryBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }
}
