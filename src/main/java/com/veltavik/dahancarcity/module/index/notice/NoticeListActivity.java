/*
 * Shows a paged list of notice items in a pull-to-refresh RecyclerView, driven by
 * NoticeListPresenter through the NoticeListView callbacks. onCreate asks for page 1, and each
 * pull resets page to 1 and asks again. The presenter answers with showNoticeList, which builds a
 * fresh adapter and hooks up load-more. Load-more raises page and calls pageTunring, whose results
 * arrive in addNoticeData, or in loadMoreFailed, which steps page back. The page field is the one
 * state that all these callbacks and the token retry share.
 */
package com.veltavik.dahancarcity.module.index.notice;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.NoticeListAdapter;
import com.veltavik.dahancarcity.api.bean.NoticeBean;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.utils.ViewUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * 资讯列表
 */

public class NoticeListActivity extends BaseActivity implements NoticeListView {

    @BindView(R.id.rv_noticeList_info)
    RecyclerView rvNoticeListInfo;

    @BindView(R.id.ptr_noticeList_refresh)
    PtrClassicFrameLayout ptrNoticeListRefresh;

    private NoticeListAdapter noticeListAdapter;

    /**
     * Built in onCreate; attachPresenter returns null, so every request goes through this field.
     */
    private NoticeListPresenter noticeListPresenter;

    //加载页数
    private int page = 1;

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before setPtrHandler below, which would otherwise be called on a
        // null field.
        ButterKnife.bind(this);

        noticeListPresenter = new NoticeListPresenter(this);
        noticeListPresenter.getNoticeList(page);

        ptrNoticeListRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                noticeListPresenter.getNoticeList(page);
                frame.refreshComplete();
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }


    @Override
    public void getTokenSuccess(int action, String token) {
        /**
         * 此区域在父类中实现当token过期时,进行获取操作的逻辑处理,拿到新的token后,会通过此方法回调进行成功之后的后续操作
         */

        // 1: 获取资讯列表
        if (action == 1) {
            // Action 1 is the code NoticeListPresenter.getNoticeList passes to getToken, so the
            // retry restarts from the first page.
            page = 1;
            noticeListPresenter.getNoticeList(page);
        }

        // 2: 资讯翻页
        if (action == 2) {
            // Action 2 comes from pageTunring; page still holds the number that was being loaded,
            // so the same page is asked for again.
            noticeListPresenter.pageTunring(page);
        }

    }

    @Override
    public void showNoticeList(List<NoticeBean.DataBean.ItemsBean> beanList, int pageSize) {

        // A new adapter is made for every first-page result, so a refresh replaces all loaded
        // items instead of appending to them.
        noticeListAdapter = new NoticeListAdapter(this, R.layout.notice_item, beanList);
        //设置空布局
        noticeListAdapter.setEmptyView(ViewUtil.getEmptyView(this, ""));

        rvNoticeListInfo.setAdapter(noticeListAdapter);
        // The first page's item count and the server's page size are handed to setLoadMoreListener
        // together with the callback that loads the next page.
        setLoadMoreListener(noticeListAdapter, beanList.size(), pageSize, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: after page 1 is shown this asks for page 2; a failure steps it back to
                // 1, so the retry asks for 2 again.
                page++;
                noticeListPresenter.pageTunring(page);
            }
        }, rvNoticeListInfo);

    }

    @Override
    public void addNoticeData(List<NoticeBean.DataBean.ItemsBean> beanList, boolean inBottom) {
        noticeListAdapter.addData(beanList);

        // inBottom is true when the presenter got fewer items than a full page, which ends
        // load-more; otherwise the footer is reset for the next page.
        if (inBottom) {
            noticeListAdapter.loadMoreEnd();
        } else {
            noticeListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadMoreFailed() {
        // The failed page is asked for again when the user taps the failure row.
        page--;
        noticeListAdapter.loadMoreFail();
    }
}
