/*
 * Fetches message pages through RetrofitService for CommonMessageActivity and marks messages read.
 * messageList sends a first load to the matching show method. pageTurning sends later pages to the
 * matching add method with an end flag, and redMsg reports success through redMsgSuccess. Only
 * categories 1, 3 and 5 are routed; any other category gets no list callback. A "1001" code asks
 * the base presenter for a new token, and a network failure calls networkFailure.
 */
package com.veltavik.dahancarcity.module.message.common;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.MessageListBean;
import com.veltavik.dahancarcity.api.bean.ResultBean;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonMessagePresenter extends BasePresenter {

    /**
     * Kept as a CommonMessageView so the list callbacks can be called; the base class receives the
     * same object.
     */
    private CommonMessageView view;

    public CommonMessagePresenter(CommonMessageView view) {
        super(view);
        this.view = view;
    }

    /**
     * 消息列表
     *
     * @param category 消息类别 1.车辆消息 3.工作通知 5.好车小秘书
     */
    public void messageList(final int category, int page) {
        RetrofitService.messageList(category, page, new Callback<MessageListBean>() {
            @Override
            public void onResponse(Call<MessageListBean> call, Response<MessageListBean> response) {
                // Unsuccessful HTTP replies produce no callback at all.
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        switch (category) {
                            case 1:
                                view.showCarMsgList(response.body().getData().getItems(), response.body().getData().getPageSize());
                                break;
                            case 3:
                                view.showWorkMsgList(response.body().getData().getItems(), response.body().getData().getPageSize());
                                break;
                            case 5:
                                view.showSecretaryMsgList(response.body().getData().getItems(), response.body().getData().getPageSize());
                                break;
                            default:
                                break;
                        }
                    }
                    // Checked separately from "0"; any other code is dropped without a callback.
                    if (response.body().getCode().equals("1001")) {
                        //重新获取 token
                        getToken(category);
                    }
                }
            }

            @Override
            public void onFailure(Call<MessageListBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }

    /**
     * 分页加载消息列表
     *
     * @param category 消息类别 1.车辆消息 3.工作通知 5.好车小秘书
     * @param page     页数
     */
    public void pageTurning(final int category, int page) {
        // Sends the same request as messageList, but the results are appended to the current
        // adapter instead of rebuilding it.
        RetrofitService.messageList(category, page, new Callback<MessageListBean>() {
            @Override
            public void onResponse(Call<MessageListBean> call, Response<MessageListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0")) {
                        switch (category) {
                            case 1:
                                // A reply shorter than the page size marks the end. With pageSize
                                // 20, 13 items pass true and stop load-more, while 20 items pass
                                // false. If the last page is exactly full, the end is found only
                                // on a later, shorter reply.
                                if (response.body().getData().getItems().size() < response.body().getData().getPageSize()) {
                                    view.addCarMsgData(response.body().getData().getItems(), true);
                                } else {
                                    view.addCarMsgData(response.body().getData().getItems(), false);
                                }
                                break;
                            case 3:
                                if (response.body().getData().getItems().size() < response.body().getData().getPageSize()) {
                                    view.addWorkMsgData(response.body().getData().getItems(), true);
                                } else {
                                    view.addWorkMsgData(response.body().getData().getItems(), false);
                                }
                                break;
                            case 5:
                                if (response.body().getData().getItems().size() < response.body().getData().getPageSize()) {
                                    view.addSecretaryMsgData(response.body().getData().getItems(), true);
                                } else {
                                    view.addSecretaryMsgData(response.body().getData().getItems(), false);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    if (response.body().getCode().equals("1001")) {
                        //重新获取 token
                        getToken(category);
                    }
                }
            }

            @Override
            public void onFailure(Call<MessageListBean> call, Throwable t) {
                view.networkFailure();
            }
        });
    }

    /**
     * Marks one message read. Success tells the view; a failure is dropped.
     */
    public void redMsg(int msgId) {
        RetrofitService.redMsg(msgId, new Callback<ResultBean>() {
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                // The view is told only when both the HTTP status and the body code "0" indicate
                // success; the activity then posts "refresh_message".
                if (response.isSuccessful() && response.body().getCode().equals("0")) {
                    view.redMsgSuccess();
                }

            }

            @Override
            public void onFailure(Call<ResultBean> call, Throwable t) {
            }
        });
    }

}
