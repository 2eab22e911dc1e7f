/*
 * Shows a letter-indexed list of car brands, with a grid of recently browsed brands above it, and
 * returns the picked brand to the caller through an activity result. onCreate reads the intent
 * flags, creates the presenter, starts the brand request and loads browsing history; the presenter
 * then fills the two lists through showBrand and showBrowseBrands. After showBrand, header
 * positions are measured into selectionPostion so the WaveSideBar can jump to a letter, and the
 * side bar appears only once scrolling passes the top of the brand list. Picking a brand either
 * returns at once (onlyBrand) or opens CarSeriesInquiriesActivity with request code 100 and
 * forwards its result.
 */
package com.veltavik.dahancarcity.module.findcar.brands;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.CarBrandIndexAdapter;
import com.veltavik.dahancarcity.adapter.HotAdapter2;
import com.veltavik.dahancarcity.api.bean.CarBeanBean2;
import com.veltavik.dahancarcity.api.bean.CarBrandBean;
import com.veltavik.dahancarcity.local.dao.BrandDao;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.module.brandslist.CarSeriesInquiriesActivity;
import com.veltavik.dahancarcity.widget.MyNestedScrollView;
import com.gjiazhe.wavesidebar.WaveSideBar;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 车品牌选择页面
 */

public class SelectionBrandsActivity extends BaseActivity implements SelectionBrandsView {
    @BindView(R.id.rv_selectionBrands_visitBrands)
    RecyclerView rvSelectionBrandsVisitBrands;
    @BindView(R.id.tv_selectionBrands_noRule)
    TextView tvSelectionBrandsNoRule;
    @BindView(R.id.rv_selectionBrands_brands)
    RecyclerView rvSelectionBrandsBrands;
    @BindView(R.id.tv_selectionBrands_history)
    TextView tvSelectionBrandsHistory;
    @BindView(R.id.ws_selectionBrands_letterList)
    WaveSideBar wsSelectionBrandsLetterList;
    @BindView(R.id.nsl_selectionBrands_sl)
    MyNestedScrollView nslSelectionBrandsSl;
    /**
     * Pending brand request, kept so onDestroy can cancel it. A token refresh reissues the request
     * and replaces it.
     */
    private Call<CarBrandBean> call;
    /**
     * History DAO returned by showHistorybrowseBrands and closed in onDestroy.
     */
    private BrandDao brandDao;
    private SelectionBrandsPresenter selectionBrandsPresenter;
    private Runnable getLetterPostionRunnable;
    private String carBrandName;
    /**
     * Used only to post the header-measuring runnable, so the measuring runs in a later message
     * rather than inside showBrand itself.
     */
    private Handler handler = new Handler() {
    };
    /**
     * Maps each header letter to the scroll Y of its header row. getLetterPostionRunnable fills
     * it, and the side bar listener reads it.
     */
    private HashMap<String, Integer> selectionPostion = new HashMap<>();
    /**
     * Starts at -101, the same value the noRule click returns. It is overwritten with the chosen
     * brand's id before the series screen opens, so onActivityResult can report it.
     */
    private int carBrandId = -101;
    private boolean isOnlySectionBrand = false;//是否只是简单的选择品牌
    private boolean isFirstInitView = true;//第一次初始化（用于首次调用方法获取位置 ）

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_selection_brands;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound right after super.onCreate, before the view fields are first touched below.
        ButterKnife.bind(this);
        // When true, picking a brand from the indexed list returns its name and id straight away
        // instead of opening the series screen.
        isOnlySectionBrand = getIntent().getBooleanExtra("onlyBrand", false);
        // When set, the history label, the history grid and the noRule option are all hidden,
        // leaving only the indexed list.
        boolean dismissHistroyAndNoRule = getIntent().getBooleanExtra("dismissHistroyAndNoRule", false);
        if (dismissHistroyAndNoRule) {
            tvSelectionBrandsHistory.setVisibility(View.GONE);
            tvSelectionBrandsNoRule.setVisibility(View.GONE);
            rvSelectionBrandsVisitBrands.setVisibility(View.GONE);
        }

        selectionBrandsPresenter = new SelectionBrandsPresenter(this);
        // showHistorybrowseBrands fills the history grid during the call itself, through
        // showBrowseBrands, and hands back the DAO to close later.
        call = selectionBrandsPresenter.getCarBrands();
        brandDao = selectionBrandsPresenter.showHistorybrowseBrands();
        // The side bar is shown only while the scroll offset is past the brand list's top. With
        // the list at y=600, scrollY 700 shows it and 500 hides it; the visibility checks avoid
        // redundant setVisibility calls.
        rvSelectionBrandsBrands.post(new Runnable() {
            @Override
            public void run() {
                nslSelectionBrandsSl.setOnScrollYChangeListener(new MyNestedScrollView.scrollYChangeListener() {
                    @Override
                    public void scrollY(int scrollY) {
                        if (scrollY > rvSelectionBrandsBrands.getY()) {
                            if (wsSelectionBrandsLetterList.getVisibility() != View.VISIBLE) {
                                wsSelectionBrandsLetterList.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (wsSelectionBrandsLetterList.getVisibility() != View.GONE) {
                                wsSelectionBrandsLetterList.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });
        wsSelectionBrandsLetterList.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // A letter with no measured header gives null and leaves the scroll where it is.
                Integer i = selectionPostion.get(index);
                if (i != null) {
                    nslSelectionBrandsSl.scrollTo(0, i);
                }

            }
        });
    }

    @Override
    protected BasePresenter attachPresenter() {
        // No presenter is attached through the base class; the SelectionBrandsPresenter is created
        // in onCreate instead.
        return null;
    }


    @Override
    public void showBrand(final List<CarBeanBean2> beanList) {
        // Nested scrolling is off, so the list moves with the outer MyNestedScrollView, whose
        // scroll offset the letter positions are measured against.
        rvSelectionBrandsBrands.setNestedScrollingEnabled(false);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvSelectionBrandsBrands.setLayoutManager(linearLayoutManager);
        CarBrandIndexAdapter carBrandIndexAdapter = new CarBrandIndexAdapter(R.layout.car_brand_info_item, R.layout.car_brand_fchar_item, beanList, this);
        carBrandIndexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CarBeanBean2 carBeanBean2 = (CarBeanBean2) adapter.getData().get(position);
                // Header rows, the letter separators, ignore clicks.
                if (!carBeanBean2.isHeader) {
                    if (isOnlySectionBrand) {
                        Intent intent = new Intent();
                        intent.putExtra("brandName", carBeanBean2.t.getName());
                        intent.putExtra("brandId", carBeanBean2.t.getId());
                        setResult(RESULT_OK, intent);
                        finish();
                        return;
                    } else {
                        // Records the brand in browsing history and keeps its id and name, which
                        // onActivityResult later adds to the result.
                        selectionBrandsPresenter.insertHistoryBrowseBrand(carBeanBean2.t);
                        carBrandId = carBeanBean2.t.getId();
                        carBrandName = carBeanBean2.t.getName();
                        // Reuses the incoming intent, so its extras travel on to
                        // CarSeriesInquiriesActivity together with the chosen brand.
                        Intent intent = getIntent();
                        intent.setClass(SelectionBrandsActivity.this, CarSeriesInquiriesActivity.class);
                        intent.putExtra("brands", carBeanBean2.t);
                        startActivityForResult(intent, 100);
                    }
                }
            }
        });
        rvSelectionBrandsBrands.setAdapter(carBrandIndexAdapter);
        try {
            getLetterPostionRunnable = new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < beanList.size(); i++) {
                        if (beanList.get(i).isHeader) {
                            // Position in the scroll view is the list top plus the row top. For
                            // example, a list top of 600 and a header row at 1200 give 1800.
                            // findViewByPosition needs the row laid out, so this runs from a
                            // posted runnable.
                            selectionPostion.put(beanList.get(i).header, rvSelectionBrandsBrands.getTop() + linearLayoutManager.findViewByPosition(i).getTop());
                        }
                    }
                    isFirstInitView = false;
                }
            };
            handler.post(getLetterPostionRunnable);
        } catch (Exception e) {

        }
    }


    @Override
    public void showBrowseBrands(List<com.veltavik.dahancarcity.local.model.CarBrandBean> beanList) {
        rvSelectionBrandsVisitBrands.setNestedScrollingEnabled(false);
        // Five history brands per row.
        rvSelectionBrandsVisitBrands.setLayoutManager(new GridLayoutManager(getContext(), 5));
        final HotAdapter2 hotAdapter = new HotAdapter2(getContext(), R.layout.histroy_brand_item, beanList);
        rvSelectionBrandsVisitBrands.setAdapter(hotAdapter);
        final List<com.veltavik.dahancarcity.local.model.CarBrandBean>  beanList2 = beanList;
        // Unlike the main list, clicks here neither check onlyBrand nor add to history; they
        // always open the series screen.
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = getIntent();
                intent.setClass(getContext(), CarSeriesInquiriesActivity.class);
                // convert2 turns the stored local model back into the network bean that the series
                // screen receives as the "brands" extra.
                CarBrandBean.DataBean.FcharsBean.BrandsBean brandsBean = com.veltavik.dahancarcity.local.model.CarBrandBean.convert2(beanList2.get(position));
                carBrandId = brandsBean.getId();
                carBrandName = brandsBean.getName();
                intent.putExtra("brands", brandsBean);
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    public Context getContext() {
        // Returns the application context, which the history grid's layout manager and adapter
        // use.
        return getApplicationContext();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the history DAO and cancels any outstanding brand request when the screen goes
        // away.
        if (brandDao != null) {
            brandDao.close();
        }
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful series pick is passed back with the remembered brand id and name added, and
        // this screen finishes too, so the caller gets one result for both steps.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            data.putExtra("brandId", carBrandId);
            data.putExtra("brandName", carBrandName);
            setResult(RESULT_OK, data);
            finish();
        }
        // Result code 200 from the series screen is forwarded the same way, with only the brand id
        // added.
        if (resultCode == 200) {
            data.putExtra("brandId", carBrandId);
            setResult(200, data);
            finish();
        }
    }

    @OnClick(R.id.tv_selectionBrands_noRule)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_selectionBrands_noRule:
                // Sends back -101 as the brand id, with no name.
                carBrandId = -101;
                Intent intent = new Intent();
                intent.putExtra("brandId", -101);
                setResult(RESULT_OK,intent);
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void getTokenSuccess(int action, String token) {
        // The action is not checked, because the only token request this screen's presenter makes
        // is getCarBrands with action 1; the new request replaces the stored call.
        call = selectionBrandsPresenter.getCarBrands();
    }
}
