/*
 * Shows the messages of one category, picked by the "category" extra, with pull-to-refresh and
 * paged loading. onCreate requests page 1. CommonMessagePresenter answers with showCarMsgList,
 * showWorkMsgList or showSecretaryMsgList for categories 1, 3 and 5. Each of these builds a fresh
 * adapter whose load-more step raises the shared page counter and calls pageTurning; later pages
 * return through the matching add method. Taps mark the message read through redMsg, and each
 * success posts "refresh_message" so MessageFragment reloads its categories. Pull-to-refresh and
 * token renewal both restart at page 1.
 */
package com.veltavik.dahancarcity.module.message.common;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.CarMessageAdapter;
import com.veltavik.dahancarcity.adapter.MessageListParamBean;
import com.veltavik.dahancarcity.adapter.SecretaryMessageAdapter;
import com.veltavik.dahancarcity.adapter.WorkMessageAdapter;
import com.veltavik.dahancarcity.api.bean.MessageListBean;
import com.veltavik.dahancarcity.module.authentication.AuthActivity;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.module.details.details.CarDetailsActivity;
import com.veltavik.dahancarcity.module.web.WebViewActivity;
import com.veltavik.dahancarcity.utils.DialogUtil;
import com.veltavik.dahancarcity.widget.OnBaseQuickItemChildMultiClickListener;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonMessageActivity extends BaseActivity implements CommonMessageView {

    @BindView(R.id.rv_carMessage_info)
    RecyclerView rvCarMessageInfo;
    /**
     * Next page to fetch for load-more. It starts at 1, is raised before each pageTurning call,
     * and is reset to 1 on pull-to-refresh and token renewal. All three list kinds share it,
     * because the category, and so the list kind, is fixed for the screen.
     */
    private int page = 1;
    @BindView(R.id.ptr_findCar_refresh)
    PtrClassicFrameLayout ptrFindCarRefresh;
    private CarMessageAdapter carMessageAdapter;
    private CommonMessagePresenter carMessagePresenter;
    @BindView(R.id.tv_carMessage_titleName)
    TextView tvCarMessageTitleName;
    /**
     * Read once from the intent. A missing extra gives 0, which gets no title and no list, because
     * the presenter's switch ignores it.
     */
    private int category;
    private WorkMessageAdapter workMessageAdapter;
    private DialogUtil dialogUtil;
    /**
     * Holds the dialog last built for a contact click so that its second action can dismiss it.
     */
    private AlertDialog callServiceDialog;
    private SecretaryMessageAdapter secretaryMessageAdapter;
    /**
     * Both listeners forward to the private onItemClick; only the car adapter uses them.
     */
    BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            onItemClick(adapter, position);
        }
    };
    private BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            CommonMessageActivity.this.onItemClick(adapter, position);
        }
    };
    @BindString(R.string.share_content)
    String shareContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initTitleName sets the title text.
        ButterKnife.bind(this);
        dialogUtil = new DialogUtil();
        category = getIntent().getIntExtra("category", 0);
        initTitleName(category);
        carMessagePresenter = new CommonMessagePresenter(this);
        carMessagePresenter.messageList(category, page);
        ptrFindCarRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                carMessagePresenter.messageList(category, page);
                // The indicator closes right after the request is sent; the reply then rebuilds
                // the adapter from page 1.
                frame.refreshComplete();
            }
        });
    }

    /**
     * Maps categories 1 to 5 to fixed titles; any other value leaves titleName null, which the
     * TextView shows as empty text.
     */
    private void initTitleName(int category) {
        String titleName = null;
        switch (category) {
            case 1:
                titleName = "车辆消息";
                break;
            case 2:
                titleName = "订阅消息";
                break;
            case 3:
                titleName = "工作通知";
                break;
            case 4:
                titleName = "竞拍消息";
                break;
            case 5:
                titleName = "好车小秘书";
                break;
            default:
                break;
        }
        tvCarMessageTitleName.setText(titleName);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_car_message;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    public void showCarMsgList(List<MessageListBean.DataBean.ItemsBean> beanList, int pageSize) {
        // A new adapter is built on every call, so a refresh drops pages loaded earlier. The first
        // page's size and the server's page size go to the base class's load-more setup.
        carMessageAdapter = new CarMessageAdapter(this, R.layout.car_message_item, beanList);
        carMessageAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_layout, null));
        carMessageAdapter.setOnItemClickListener(onItemClickListener);
        carMessageAdapter.setOnItemChildClickListener(onItemChildClickListener);
        setLoadMoreListener(carMessageAdapter, beanList.size(), pageSize,
                new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // The counter is raised before the request, so the first load-more after
                        // page 1 asks for page 2. Category 1 here matches the car list.
                        page++;
                        carMessagePresenter.pageTurning(1, page);
                    }
                },
                rvCarMessageInfo);
        rvCarMessageInfo.setAdapter(carMessageAdapter);
    }

    /**
     * Marks the tapped message read, then routes by message type. Types 101 and 102 open the
     * item's H5 page in WebViewActivity. Type 103 opens car details for the resource id held in
     * the item's JSON param, but only when loginCheck and authCheck both pass.
     */
    private void onItemClick(BaseQuickAdapter adapter, int position) {
        MessageListBean.DataBean.ItemsBean bean = (MessageListBean.DataBean.ItemsBean) adapter.getItem(position);
        carMessagePresenter.redMsg(bean.getMessageId());
        if (bean.getMessageType() == 101 || bean.getMessageType() == 102) {
            // 订单中心的消息
            carMessagePresenter.redMsg(bean.getMessageId());
            Intent intent = new Intent(CommonMessageActivity.this, WebViewActivity.class);
            intent.putExtra("titleName", "订单详情");
            intent.putExtra("url", bean.getH5JumpUrl());
            startActivity(intent);
        }
        if (bean.getMessageType() == 103 || bean.getMessageType() == 104) {
            Gson gson = new Gson();
            // The JSON param is mapped onto MessageListParamBean to reach the resource id.
            MessageListParamBean messageListParamBean = gson.fromJson(bean.getParam(), MessageListParamBean.class);
            if (bean.getMessageType() == 103) {
                // 跳转到车辆详情
                if (loginCheck()) {
                    if (authCheck()) {
                        Intent intent = new Intent(CommonMessageActivity.this, CarDetailsActivity.class);
                        // The extra is stored as a long, so the receiving screen must read it with
                        // the long getter.
                        intent.putExtra("resourceId", (long) messageListParamBean.getResourceId());
                        startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public void showWorkMsgList(List<MessageListBean.DataBean.ItemsBean> beanList, int pageSize) {
        // Work-notice list, following the car list's rebuild and load-more pattern but asking
        // pageTurning for category 3. Each row's child buttons act by view id, while a plain row
        // tap only marks the row read.
        workMessageAdapter = new WorkMessageAdapter(R.layout.work_message_item, beanList);
        workMessageAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_layout, null));
        setLoadMoreListener(workMessageAdapter, beanList.size(), pageSize,
                new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        page++;
                        carMessagePresenter.pageTurning(3, page);
                    }
                },
                rvCarMessageInfo);
        workMessageAdapter.setOnItemChildClickListener(new OnBaseQuickItemChildMultiClickListener() {
            @Override
            public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                final MessageListBean.DataBean.ItemsBean bean = (MessageListBean.DataBean.ItemsBean) adapter.getItem(position);
                // Any child tap marks the row read before the button's own action runs.
                carMessagePresenter.redMsg(bean.getMessageId());
                switch (view.getId()) {
                    case R.id.tv_workMessageItem_details:
                        Intent intent = new Intent(CommonMessageActivity.this, WebViewActivity.class);
                        intent.putExtra("titleName", "客户详情");
                        intent.putExtra("url", bean.getH5JumpUrl());
                        startActivity(intent);
                        break;
                    case R.id.tv_workMessageItem_contactUser:
                        // A dialog is built on each contact click, with this row's phone.
                        callServiceDialog = dialogUtil.showYesOrNoDialog(CommonMessageActivity.this, "呼叫", "确定拨打客户电话" + bean.getPhone() + "吗？", new DialogUtil.YesOrNoOnClickListener() {
                            @Override
                            public void onClick(View view, int action) {
                                // DialogUtil reports the chosen button as an action code: 1 opens
                                // the dialer, 2 dismisses the dialog, and other values do nothing.
                                if (action == 1) {
                                    // ACTION_DIAL opens the dialer with the number filled in; the
                                    // call is placed only if the user confirms there.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getPhone()));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                                if (action == 2) {
                                    callServiceDialog.dismiss();
                                }
                            }
                        });
                        break;
                    case R.id.tv_workMessageItem_follow:
                        Intent intent1 = new Intent(CommonMessageActivity.this, WebViewActivity.class);
                        intent1.putExtra("titleName", "跟进客户");
                        // The follow link comes from the param JSON through getParamBean, not from
                        // the H5 URL used by the details button.
                        intent1.putExtra("url", bean.getParamBean(bean.getParam()).getContactUrl());
                        startActivity(intent1);
                        break;
                    default:
                        break;
                }
            }
        });
        workMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageListBean.DataBean.ItemsBean bean = (MessageListBean.DataBean.ItemsBean) adapter.getItem(position);
                carMessagePresenter.redMsg(bean.getMessageId());
            }
        });
        rvCarMessageInfo.setAdapter(workMessageAdapter);
    }

    @Override
    public void showSecretaryMsgList(List<MessageListBean.DataBean.ItemsBean> beanList, int pageSize) {
        // Secretary list, following the same rebuild and load-more pattern with category 5. Its
        // only child action is the reset-confirm button, which opens AuthActivity.
        secretaryMessageAdapter = new SecretaryMessageAdapter(R.layout.secretary_meesage_item, beanList);
        secretaryMessageAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_layout, null));
        setLoadMoreListener(secretaryMessageAdapter, beanList.size(), pageSize,
                new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        page++;
                        carMessagePresenter.pageTurning(5, page);
                    }
                },
                rvCarMessageInfo);
        secretaryMessageAdapter.setOnItemChildClickListener(new OnBaseQuickItemChildMultiClickListener() {
            @Override
            public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                final MessageListBean.DataBean.ItemsBean bean = (MessageListBean.DataBean.ItemsBean) adapter.getItem(position);
                carMessagePresenter.redMsg(bean.getMessageId());
                switch (view.getId()) {
                    case R.id.tv_secretaryMessageItem_resetConfirm:
                        startActivity(AuthActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
        secretaryMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageListBean.DataBean.ItemsBean bean = (MessageListBean.DataBean.ItemsBean) adapter.getItem(position);
                carMessagePresenter.redMsg(bean.getMessageId());
            }
        });
        rvCarMessageInfo.setAdapter(secretaryMessageAdapter);
    }

    @Override
    public void addCarMsgData(List<MessageListBean.DataBean.ItemsBean> beanList, boolean inBottom) {
        // Appends a load-more page and needs the adapter created by showCarMsgList. When inBottom
        // is true, load-more ends; when it is false, the next scroll may request another page.
        carMessageAdapter.addData(beanList);
        if (inBottom) {
            carMessageAdapter.loadMoreEnd();
        } else {
            carMessageAdapter.loadMoreComplete();
        }
    }

    @Override
    public void addWorkMsgData(List<MessageListBean.DataBean.ItemsBean> beanList, boolean inBottom) {
        // Same as addCarMsgData for the work list; showWorkMsgList must have run first to create
        // the adapter.
        workMessageAdapter.addData(beanList);
        if (inBottom) {
            workMessageAdapter.loadMoreEnd();
        } else {
            workMessageAdapter.loadMoreComplete();
        }
    }

    @Override
    public void addSecretaryMsgData(List<MessageListBean.DataBean.ItemsBean> beanList, boolean inBottom) {
        // Same as addCarMsgData for the secretary list; showSecretaryMsgList must have run first.
        secretaryMessageAdapter.addData(beanList);
        if (inBottom) {
            secretaryMessageAdapter.loadMoreEnd();
        } else {
            secretaryMessageAdapter.loadMoreComplete();
        }
    }

    @Override
    public void redMsgSuccess() {
        // MessageFragment.onMessageEvent listens for this exact string and reloads its categories.
        EventBus.getDefault().post("refresh_message");
    }

    @Override
    public void getTokenSuccess(int action, String token) {
        // The action argument is unused; after a new token the list restarts from page 1 of the
        // stored category.
        page = 1;
        carMessagePresenter.messageList(category, page);
    }
}
