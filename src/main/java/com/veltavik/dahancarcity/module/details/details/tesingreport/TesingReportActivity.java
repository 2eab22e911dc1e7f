/*
 * Displays a car inspection report received as a serializable bean extra, headed by the car name
 * and the inspector line, as an expandable list of categories, items and per-item picture rows.
 * generateData runs first and inserts a synthetic basic-information category at index 0 of the
 * bean's own certifyInfo list. Because of that, showTab, the tab click handler and the scroll
 * listener all see the same category order, and tab i matches certifyInfo entry i. Tapping a tab
 * scrolls to and expands that category, scrolling selects the tab of the category at the top, and
 * the position extra picks the tab opened at start.
 */
package com.veltavik.dahancarcity.module.details.details.tesingreport;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.CarTesingDetailsAdapter;
import com.veltavik.dahancarcity.api.bean.CarTestingBean;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.utils.StringUtil;
import com.veltavik.dahancarcity.widget.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TesingReportActivity extends BaseActivity {
    @BindView(R.id.tv_carDetails_carName)
    TextView tvCarDetailsCarName;
    @BindView(R.id.tv_carDetails_qcUserNameAndTime)
    TextView tvCarDetailsQcUserNameAndTime;
    @BindView(R.id.rv_tesingReport_info)
    RecyclerView rvTesingReportInfo;
    @BindView(R.id.tab_tesingReport_tab)
    TabLayout tabTesingReportTab;
    private CarTesingDetailsAdapter carTesingDetailsAdapter;
    /**
     * Taken from the RecyclerView after the adapter is set; the cast requires its layout manager
     * to be a LinearLayoutManager.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Filled only when the report carries a non-empty certifyInfoJson string.
     */
    private List<CarTestingBean.CertifyInfoBean> cetifyInfoList;

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_tesing_report;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        CarTestingBean bean = (CarTestingBean) intent.getSerializableExtra("bean");
        // Must run before showTab, because it prepends the basic-information category that the tab
        // titles and tab positions count.
        List<MultiItemEntity> list = generateData(bean);
        showTab(bean);
        showTopInfo(bean);
        carTesingDetailsAdapter = new CarTesingDetailsAdapter(this, list);
        rvTesingReportInfo.setAdapter(carTesingDetailsAdapter);
        // 获得LinearLayoutManager
        linearLayoutManager = (LinearLayoutManager) rvTesingReportInfo.getLayoutManager();
        rvTesingReportInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On each scroll state change, the tab follows the category that owns the first
                // visible row.
                int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                int parentPosition = carTesingDetailsAdapter.getParentPosition(carTesingDetailsAdapter.getItem(firstVisiblePosition));
                MultiItemEntity item = (MultiItemEntity) carTesingDetailsAdapter.getItem(parentPosition);
                if (item instanceof CarTestingBean.DataBean.CertifyInfoBean.ItemsBean) {
                    // A picture row's parent is its item row; step up once more to the category.
                    parentPosition = carTesingDetailsAdapter.getParentPosition(item);
                    item = (MultiItemEntity) carTesingDetailsAdapter.getItem(parentPosition);
                }
                if (item instanceof CarTestingBean.DataBean.CertifyInfoBean) {
                    CarTestingBean.DataBean.CertifyInfoBean item1 = (CarTestingBean.DataBean.CertifyInfoBean) item;
                    // The tab index comes from matching categoryId against the bean's category
                    // list; no match (-1) leaves the tab unchanged.
                    int position = getTabPosition(item1.getCategoryId(), bean.getData().getCertifyInfo());
                    if (position != -1) {
                        Log.d("Check", "position:" + position);
                        tabTesingReportTab.setTabPosition(position);
                    }
                }
                Log.d("Check", "parentPosition:" + parentPosition);
            }
        });
        // Posting defers selection until the tab view has been laid out; runOnUiThread, called
        // from that UI-thread callback, runs its action at once.
        tabTesingReportTab.post(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int position = intent.getIntExtra("position", 0);
                        tabTesingReportTab.setTabPosition(position);
                        // At this point the adapter holds only the category rows, so the tab index
                        // equals the adapter position. For example, position 2 expands the third
                        // category, with the basic-information category at 0.
                        carTesingDetailsAdapter.expand(position);
                    }
                });
            }
        });
    }

    private void showTopInfo(CarTestingBean bean) {
        // The inspector line's own layout text is used as the format string, filled with the name
        // and then the date, so the text must still be the unformatted template. A qcTime of 0
        // shows "-"; any other value is scaled by 1000 before convertDate formats it.
        if (bean.getData().getQcTime() == 0) {
            tvCarDetailsQcUserNameAndTime.setText(String.format(tvCarDetailsQcUserNameAndTime.getText().toString(), bean.getData().getQcUserName(), "-"));
        } else {
            tvCarDetailsQcUserNameAndTime.setText(String.format(tvCarDetailsQcUserNameAndTime.getText().toString(), bean.getData().getQcUserName(), StringUtil.convertDate(bean.getData().getQcTime() * 1000, "yyyy年MM月dd日")));
        }
        // Brand, set and model names are joined with no separator.
        tvCarDetailsCarName.setText(bean.getData().getBasicInfo().getBrandName() + bean.getData().getBasicInfo().getSetName() + bean.getData().getBasicInfo().getModelName());
    }

    /**
     * 获得目标tab在that中的posotion，找不到时返回-1
     */
    private int getTabPosition(int targetCetegoryId, List<CarTestingBean.DataBean.CertifyInfoBean> that) {
        // Linear search that returns the first index whose categoryId matches, so with duplicate
        // ids the earliest category wins.
        for (int i = 0; i < that.size(); i++) {
            CarTestingBean.DataBean.CertifyInfoBean bean = that.get(i);
            if (targetCetegoryId == bean.getCategoryId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 量体裁衣一般来说，要生成的tab和rv数据条目一般是一致的
     */
    private void showTab(CarTestingBean bean) {
        // Tab titles are taken in certifyInfo order, so tab i and certifyInfo.get(i) are the same
        // category.
        List<String> list = new ArrayList<>();
        List<CarTestingBean.DataBean.CertifyInfoBean> certifyInfo = bean.getData().getCertifyInfo();
        for (CarTestingBean.DataBean.CertifyInfoBean bean1 : certifyInfo) {
            list.add(bean1.getCategoryName());
        }
        tabTesingReportTab.setTab(list);
        tabTesingReportTab.setOnTabClickListener(new TabLayout.TabClickListener() {
            @Override
            public void onClick(View view, int position) {
                Log.d("Check", "position:" + position);
                // Finds the adapter position of the chosen category row, scrolls it to the top
                // with no offset and expands it, which inserts its item rows below it.
                int parentPosition = carTesingDetailsAdapter.getParentPosition(certifyInfo.get(position));
                linearLayoutManager.scrollToPositionWithOffset(parentPosition, 0);
                carTesingDetailsAdapter.expand(parentPosition);
                Log.d("Check", "parent position:" + parentPosition);
            }
        });
    }

    /**
     * 生成列表数据，并在首位插入车辆基本信息分组
     */
    private List<MultiItemEntity> generateData(CarTestingBean bean) {
        // The basic-information category is built locally from basicInfo fields; it gets eleven
        // fixed rows and no picture children.
        CarTestingBean.DataBean.CertifyInfoBean firstBarBean = new CarTestingBean.DataBean.CertifyInfoBean();
        firstBarBean.setCategoryName("车辆基本信息");
        CarTestingBean.DataBean.CertifyInfoBean.ItemsBean secondBarBean1 = new CarTestingBean.DataBean.CertifyInfoBean.ItemsBean();
        CarTestingBean.DataBean.CertifyInfoBean.ItemsBean secondBarBean2 = new CarTestingBean.DataBean.CertifyInfoBean.ItemsBean();
        CarTestingBean.DataBean.CertifyInfoBean.ItemsBean secondBarBean3 = new CarTestingBean.DataBean.CertifyInfoBean.ItemsBean();
        CarTestingBean.DataBean.CertifyInfoBean.ItemsBean secondBarBean4 = new CarTestingBean.DataBean.CertifyInfoBean.ItemsBean();
        CarTestingBean.DataBean.CertifyInfoBean.ItemsBean secondBarBean5 = new CarTestingBean.DataBean.CertifyInfoBean.ItemsBean();
        CarTestingBean.DataBean.CertifyInfoBean.ItemsBean secondBarBean6 = new CarTestingBean.DataBean.CertifyInfoBean.ItemsBean();
        CarTestingBean.DataBean.CertifyInfoBean.ItemsBean secondBarBean7 = new CarTestingBean.DataBean.CertifyInfoBean.ItemsBean();
        CarTestingBean.DataBean.CertifyInfoBean.ItemsBean secondBarBean8 = new CarTestingBean.DataBean.CertifyInfoBean.ItemsBean();
        CarTestingBean.DataBean.CertifyInfoBean.ItemsBean secondBarBean9 = new CarTestingBean.DataBean.CertifyInfoBean.ItemsBean();
        CarTestingBean.DataBean.CertifyInfoBean.ItemsBean secondBarBean10 = new CarTestingBean.DataBean.CertifyInfoBean.ItemsBean();
        CarTestingBean.DataBean.CertifyInfoBean.ItemsBean secondBarBean11 = new CarTestingBean.DataBean.CertifyInfoBean.ItemsBean();
        secondBarBean1.setItemName("VIN码");
        secondBarBean1.setTitleValue(bean.getData().getBasicInfo().getVinCode());
        secondBarBean2.setItemName("车身/内饰颜色");
        secondBarBean2.setTitleValue(bean.getData().getBasicInfo().getCarColor() + "/" + bean.getData().getBasicInfo().getInteriorColor());
        secondBarBean3.setItemName("品牌");
        secondBarBean3.setTitleValue(bean.getData().getBasicInfo().getBrandName());
        secondBarBean4.setItemName("车系");
        secondBarBean4.setTitleValue(bean.getData().getBasicInfo().getSetName());
        secondBarBean5.setItemName("年款");
        secondBarBean5.setTitleValue(bean.getData().getBasicInfo().getModelType());
        secondBarBean6.setItemName("车型");
        secondBarBean6.setTitleValue(bean.getData().getBasicInfo().getModelName());
        secondBarBean7.setItemName("排量");
        // Displacement gets an "L" suffix and mileage a 万公里 suffix, both appended to the raw
        // values.
        secondBarBean7.setTitleValue(bean.getData().getBasicInfo().getDisplacement() + "L");
        secondBarBean8.setItemName("变速箱");
        secondBarBean8.setTitleValue(StringUtil.transmissionCaseType(bean.getData().getBasicInfo().getTransmissionCaseType()));
        secondBarBean9.setItemName("年检日期");
        // An inspection start date of 0 shows "-"; a nonzero value is scaled by 1000 before
        // formatting, like qcTime.
        if (bean.getData().getBasicInfo().getInspectStartDate() == 0) {
            secondBarBean9.setTitleValue("-");
        } else {
            secondBarBean9.setTitleValue(StringUtil.convertDate(bean.getData().getBasicInfo().getInspectStartDate() * 1000, "yyyy-MM-dd"));
        }
        secondBarBean10.setItemName("里程数");
        secondBarBean10.setTitleValue(bean.getData().getBasicInfo().getMileageTable() + "万公里");
        secondBarBean11.setItemName("排放标准");
        secondBarBean11.setTitleValue(StringUtil.dischargeLevel(bean.getData().getBasicInfo().getDischargeLevel()));


        firstBarBean.addSubItem(secondBarBean1);
        firstBarBean.addSubItem(secondBarBean2);
        firstBarBean.addSubItem(secondBarBean3);
        firstBarBean.addSubItem(secondBarBean4);
        firstBarBean.addSubItem(secondBarBean5);
        firstBarBean.addSubItem(secondBarBean6);
        firstBarBean.addSubItem(secondBarBean7);
        firstBarBean.addSubItem(secondBarBean8);
        firstBarBean.addSubItem(secondBarBean9);
        firstBarBean.addSubItem(secondBarBean10);
        firstBarBean.addSubItem(secondBarBean11);

        List<MultiItemEntity> list = new ArrayList<>();
        // Inserting into the bean's own list rather than a copy is what makes tab 0 and
        // getTabPosition include this category. For example, server categories [A, B] become
        // [basic, A, B].
        bean.getData().getCertifyInfo().add(0, firstBarBean);
        for (CarTestingBean.DataBean.CertifyInfoBean bean1 : bean.getData().getCertifyInfo()) {
            // The synthetic category already has its rows, so only server categories have their
            // items attached here.
            if (bean1 != firstBarBean) {
                List<CarTestingBean.DataBean.CertifyInfoBean.ItemsBean> items = bean1.getItems();
                for (CarTestingBean.DataBean.CertifyInfoBean.ItemsBean item : items) {
                    bean1.addSubItem(item);
                    // Each item gets exactly one PicBean child built from its id, picture and
                    // remark, which makes picture rows the third level under items.
                    item.addSubItem(new CarTestingBean.PicBean(item.getItemId(), item.getPic(), item.getRemark()));
                }
            }
            // Only category rows go into the returned list; items and pictures appear when a
            // category is expanded.
            list.add(bean1);
        }
        String certifyInfoJson = bean.getData().getCertifyInfoJson();
        if (certifyInfoJson != null && !certifyInfoJson.isEmpty()) {
            Gson gson = new Gson();
            // Arrays.asList wraps the parsed array in a fixed-size list.
            cetifyInfoList = Arrays.asList(gson.fromJson(certifyInfoJson, CarTestingBean.CertifyInfoBean[].class));
        }
        return list;

    }



    @Override
    public void getTokenSuccess(int action, String token) {

    }
}
