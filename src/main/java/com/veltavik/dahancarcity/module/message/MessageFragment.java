/*
 * Shows the message category list and opens one category's message screen on tap. onCreateView
 * binds the views, creates the MessagePresenter and requests the categories; results come back
 * through showList. Pull-to-refresh, a token renewal and the "refresh_message" event each request
 * the list again. CommonMessageActivity posts that event after a message is marked read. EventBus
 * registration in onCreateView is paired with unregistration in onDestroyView.
 */
package com.veltavik.dahancarcity.module.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.MessageCategoryAdapter;
import com.veltavik.dahancarcity.api.bean.MessageCategoryBean;
import com.veltavik.dahancarcity.module.base.BaseFragment;
import com.veltavik.dahancarcity.module.login.MainActivity;
import com.veltavik.dahancarcity.module.message.common.CommonMessageActivity;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 消息界面
 */
public class MessageFragment extends BaseFragment implements MessageView {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so each view creation
     * gets its own binding.
     */
    Unbinder unbinder;
    @BindView(R.id.rl_auth_toolBar)
    RelativeLayout rlAuthToolBar;
    @BindView(R.id.rv_messageCategory_info)
    RecyclerView rvMessageCategoryInfo;
    private MessagePresenter messagePresenter;
    @BindView(R.id.ptr_findCar_refresh)
    PtrClassicFrameLayout ptrFindCarRefresh;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_message, container, false);
        // Binding must come before setTitleVarPaddingTop and the refresh handler, since both use
        // the bound views.
        unbinder=ButterKnife.bind(this,view);
        setTitleVarPaddingTop(rlAuthToolBar);
        messagePresenter = new MessagePresenter(this);
        messagePresenter.messageCategory();
        ptrFindCarRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                messagePresenter.messageCategory();
                // The indicator closes as soon as the request is sent, not when showList receives
                // the result.
                frame.refreshComplete();
            }
        });
        // Registered here and unregistered in onDestroyView; EventBus throws if a subscriber is
        // registered twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void showList(List<MessageCategoryBean.DataBean> beanList) {
        // Removes categories 2 and 4 and any category without a last record, changing the caller's
        // list in place. For example, ids 1, 2, 3 and 5, where 5 has no last record, leave 1 and
        // 3. What remains falls among the categories 1, 3 and 5 that CommonMessagePresenter
        // handles.
        List<MessageCategoryBean.DataBean> deleteList = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            MessageCategoryBean.DataBean bean = beanList.get(i);
            if (bean.getCategoryId() == 2 || bean.getCategoryId() == 4 || bean.getLastRecord()==null) {
                deleteList.add(beanList.get(i));
            }
        }
        beanList.removeAll(deleteList);
        // A new adapter replaces the old one on every call; the empty layout shows when filtering
        // leaves nothing.
        MessageCategoryAdapter messageCategoryAdapter = new MessageCategoryAdapter(R.layout.message_category_item,beanList);
        messageCategoryAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_layout,null));
        rvMessageCategoryInfo.setAdapter(messageCategoryAdapter);
        messageCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageCategoryBean.DataBean bean = (MessageCategoryBean.DataBean) adapter.getItem(position);
                int cateogryId = bean.getCategoryId();
                Intent intent = new Intent(getContext(), CommonMessageActivity.class);
                // CommonMessageActivity reads this extra to pick its title and which list to load.
                intent.putExtra("category", cateogryId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void toLogin() {
        startActivity(MainActivity.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe
    public void onMessageEvent(String event) {
        // Other string events posted on the default bus are ignored.
        if (event.equals("refresh_message")) {
            Log.d("Check", "onMessageEvent refresh_message");
            messagePresenter.messageCategory();
        }
    }

    @Override
    public void getTokenSuccess(int action, String token) {
        // The action value is unused; after a new token the category list is simply requested
        // again.
        messagePresenter.messageCategory();
    }
}
