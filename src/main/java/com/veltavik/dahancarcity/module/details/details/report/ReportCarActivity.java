/*
 * Lets the user report a car listing by picking one of seven fixed reasons and typing an optional
 * remark. The reason list works as a single-choice group whose state lives in the adapter's beans.
 * The confirm button reads the chosen index, and ReportCarPresenter sends it along with the
 * listing id from the intent. The result comes back through reportCarSuccess, which closes the
 * screen, or through reportCarFailed, which shows the message.
 */
package com.veltavik.dahancarcity.module.details.details.report;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.RepostCarAdapter;
import com.veltavik.dahancarcity.api.bean.RepoRtCarReasonBean;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ReportCarActivity extends BaseActivity implements ReportCarView {
    @BindView(R.id.rv_reportCar_reason)
    RecyclerView rvReportCarReason;
    @BindView(R.id.rv_reportCar_remark)
    EditText rvReportCarRemark;
    @BindView(R.id.sb_reportCar_confirm)
    SuperButton sbReportCarConfirm;
    private RepostCarAdapter repostCarAdapter;
    private ReportCarPresenter reportCarPresenter;
    /**
     * Listing id from the intent extra "resId". The value -1 means none was passed, and confirm
     * then does nothing.
     */
    private int resId;

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_report_car;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        reportCarPresenter = new ReportCarPresenter(this);
        resId = getIntent().getIntExtra("resId", -1);
        // Order matters: a reason's position plus one is the code sent to the server, so 车型不符 is 1
        // and 其他原因 is 7.
        List<RepoRtCarReasonBean> beanList = new ArrayList<>();
        RepoRtCarReasonBean repoRtCarReasonBean1 = new RepoRtCarReasonBean("车型不符");
        RepoRtCarReasonBean repoRtCarReasonBean2 = new RepoRtCarReasonBean("此车已售");
        RepoRtCarReasonBean repoRtCarReasonBean3 = new RepoRtCarReasonBean("套牌黑车");
        RepoRtCarReasonBean repoRtCarReasonBean4 = new RepoRtCarReasonBean("虚假车源");
        RepoRtCarReasonBean repoRtCarReasonBean5 = new RepoRtCarReasonBean("价格异常");
        RepoRtCarReasonBean repoRtCarReasonBean6 = new RepoRtCarReasonBean("联系不上");
        RepoRtCarReasonBean repoRtCarReasonBean7 = new RepoRtCarReasonBean("其他原因");
        beanList.add(repoRtCarReasonBean1);
        beanList.add(repoRtCarReasonBean2);
        beanList.add(repoRtCarReasonBean3);
        beanList.add(repoRtCarReasonBean4);
        beanList.add(repoRtCarReasonBean5);
        beanList.add(repoRtCarReasonBean6);
        beanList.add(repoRtCarReasonBean7);
        repostCarAdapter = new RepostCarAdapter(this, R.layout.report_car_item, beanList);
        repostCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<RepoRtCarReasonBean> beanList = adapter.getData();
                for (int i = 0; i < beanList.size(); i++) {
                    RepoRtCarReasonBean repoRtCarReasonBean = beanList.get(i);
                    // Tapping a reason toggles it and unchecks all the others, so at most one is
                    // checked. Tapping the checked one again leaves none checked.
                    if (position == i) {
                        repoRtCarReasonBean.setChecked(!repoRtCarReasonBean.isChecked());
                    } else {
                        repoRtCarReasonBean.setChecked(false);
                    }
                }
                // Redraws every row, because the previous selection may sit anywhere in the list.
                adapter.notifyDataSetChanged();
            }
        });
        rvReportCarReason.setAdapter(repostCarAdapter);
    }

    @Override
    public void getTokenSuccess(int action, String token) {

    }

    @OnClick(R.id.sb_reportCar_confirm)
    public void onClick() {
        // Without a listing id, the tap is ignored silently and no toast is shown.
        if (resId != -1) {
            if (getChecked() == -1) {
                Toast.makeText(this, "请选择举报原因", Toast.LENGTH_SHORT).show();
            } else {
                String remark = rvReportCarRemark.getText().toString();
                // An empty remark is sent as null instead of an empty string.
                if (remark == null || remark.length() <= 0)
                    remark = null;
                // Example: with the third reason checked, getChecked returns 2, so reason 3 is
                // sent.
                reportCarPresenter.reportCar(resId, getChecked() + 1, remark);
            }
        }
    }

    /**
     * Returns the index of the first checked reason, or -1 when none is checked. The item click
     * handler keeps at most one reason checked.
     */
    private int getChecked() {
        int pos = -1;
        List<RepoRtCarReasonBean> beanList = repostCarAdapter.getData();
        for (int i = 0; i < beanList.size(); i++) {
            RepoRtCarReasonBean repoRtCarReasonBean = beanList.get(i);
            if (repoRtCarReasonBean.isChecked()) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    @Override
    public void reportCarSuccess() {
        Toast.makeText(this, "举报车源成功", Toast.LENGTH_SHORT).show();
        // Leaves the screen once the report is accepted.
        onBackPressed();
    }

    @Override
    public void reportCarFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
