/*
 * Builds the home index screen: a fixed category grid, a banner, a hot-brand grid and a brand list
 * grouped by letter headers with a side letter bar. The banner and both brand lists are filled by
 * three presenter requests started in onCreateView. Tapping a brand opens the series screen for a
 * result under request code 25. A result code of 200 forwards the chosen brand, firm and set to
 * HomeActivity. The auction entry is gated by login, authentication and auction rights, with a
 * MerchantPresenter user-info request deciding when the local auction check fails. The loading
 * dialog closes only once three request results have been counted.
 */
package com.veltavik.dahancarcity.module.index;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.CarBrandIndexAdapter;
import com.veltavik.dahancarcity.adapter.ClassifyAdapter;
import com.veltavik.dahancarcity.adapter.HotAdapter;
import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.CarBeanBean2;
import com.veltavik.dahancarcity.api.bean.CarBrandBean;
import com.veltavik.dahancarcity.api.bean.ClassifyBean;
import com.veltavik.dahancarcity.api.bean.UserInfoBean;
import com.veltavik.dahancarcity.module.auction.AuctionActivity;
import com.veltavik.dahancarcity.module.authentication.AuthActivity;
import com.veltavik.dahancarcity.module.base.BaseFragment;
import com.veltavik.dahancarcity.module.brandslist.CarSeriesInquiriesActivity;
import com.veltavik.dahancarcity.module.home.HomeActivity;
import com.veltavik.dahancarcity.module.login.MainActivity;
import com.veltavik.dahancarcity.module.merchant.MerchantPresenter;
import com.veltavik.dahancarcity.module.merchant.MerchantView;
import com.veltavik.dahancarcity.module.newcar.NewCarActivity;
import com.veltavik.dahancarcity.module.usedcar.UsedCarActivity;
import com.veltavik.dahancarcity.utils.BannerImageLoader;
import com.veltavik.dahancarcity.utils.DialogUtil;
import com.veltavik.dahancarcity.widget.MyNestedScrollView;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndexFragment extends BaseFragment implements IndexView, MerchantView {

    @BindView(R.id.rv_index_classfy)
    RecyclerView rvIndexClassfy;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_index_carbrand)
    RecyclerView rvIndexCarbrand;

    @BindView(R.id.rv_index_hot)
    RecyclerView rvIndexHot;

    @BindView(R.id.nsl_index_scroll)
    MyNestedScrollView nslIndexScroll;
    @BindView(R.id.ws_index_letterList)
    WaveSideBar wsIndexLetterList;
    @BindView(R.id.br_index_br)
    Banner banner;
    private IndexPresenter indexPresenter;

    private CarBrandIndexAdapter carBrandIndexAdapter;
    private DialogUtil dialogUtil;
    /**
     * A~Z字母
     */
    private Runnable getLetterPostionRunnable;
    /**
     * Maps each header letter to a scroll offset in the nested scroll view, which the side bar
     * uses to jump. The instance initialiser creates it before any view callback can use it.
     */
    private HashMap<String, Integer> selectionPostion;
    {
        selectionPostion = new HashMap<>();
    }

    /**
     * Counts finished index requests. It is reset to 0 before the three requests start and
     * compared with 3 in dismissLoading.
     */
    private int requestComplete;
    private AlertDialog loadingDialog;
    /**
     * Id of the last tapped brand, kept until onActivityResult needs it. It starts at -101, the
     * same default used for the firmId and setId extras.
     */
    private int brandId = -101;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index, container, false);
        dialogUtil = new DialogUtil();
        // A fresh handler is needed because onDestroyView sets the field to null, and a recreated
        // view would otherwise have none.
        handler = new Handler();
        unbinder = ButterKnife.bind(this, view);
        // Used by the auction entry to fetch user info when auction rights can't be confirmed
        // locally.
        merchantPresenter = new MerchantPresenter(this);
        List<ClassifyBean> listBean = new ArrayList<>();
        listBean.add(new ClassifyBean("新车车源", R.drawable.new_car_res));
        listBean.add(new ClassifyBean("二手车源", R.drawable.used_car_res));
        listBean.add(new ClassifyBean("车辆竞拍", R.drawable.car_auction));
        rvIndexClassfy.setNestedScrollingEnabled(false);
        rvIndexClassfy.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ClassifyAdapter classifyAdapter = new ClassifyAdapter(R.layout.classify_item, listBean);
        rvIndexClassfy.setAdapter(classifyAdapter);

        // Initialised before the presenter below issues its requests.
        RetrofitService.init();
        indexPresenter = new IndexPresenter(this);
        // Reset before the three requests, so dismissLoading waits for all three results belonging
        // to this view.
        requestComplete = 0;
        indexPresenter.getCarBrands();
        indexPresenter.getBanner();
        indexPresenter.getHotBrands();


        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClassifyBean classifyBean = (ClassifyBean) adapter.getItem(position);
                // Dispatches on the display label, so these case strings must match the labels
                // added above exactly.
                switch (classifyBean.name) {
                    case "新车车源":
                        Intent intent1 = new Intent(getContext(), NewCarActivity.class);
                        startActivity(intent1);
                        break;
                    case "二手车源":
                        Intent intent2 = new Intent(getContext(), UsedCarActivity.class);
                        startActivity(intent2);
                        break;
                    case "车辆竞拍": {
                        // If not logged in, the login screen opens. If logged in but not
                        // authenticated, the auth dialog appears. If authenticated but not
                        // auction-authorised locally, getUserInfo asks the server, and
                        // getUserInfoSuccess decides.
                        if (isLogin()) {
                            if (isAuth()) {
                                if (isAuctionAuth()) {
                                    Intent intent = new Intent(getContext(), AuctionActivity.class);
                                    startActivity(intent);
                                } else {
                                    merchantPresenter.getUserInfo();
                                }
                            } else {
                                // The dialog is built once and reshown later. Position 1 from the
                                // yes/no callback starts authentication, and any choice dismisses
                                // the dialog.
                                if (authDialog == null) {
                                    authDialog = dialogUtil.showYesOrNoDialog(getContext(), "认证", "请先认证才能进行下一步操作 "
                                            , new DialogUtil.YesOrNoOnClickListener() {
                                                @Override
                                                public void onClick(View v, int postion) {
                                                    if (postion == 1) {
                                                        startActivity(AuthActivity.class);
                                                    }
                                                    authDialog.dismiss();
                                                }
                                            });
                                } else {
                                    authDialog.show();
                                }
                            }
                        } else {
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        // Defers attaching the scroll listener until after the view has been attached and posted
        // to the UI queue.
        rvIndexCarbrand.post(new Runnable() {
            @Override
            public void run() {
                nslIndexScroll.setOnScrollYChangeListener(new MyNestedScrollView.scrollYChangeListener() {
                    @Override
                    public void scrollY(int scrollY) {
                        // the letter side bar is only shown once the brand list has been scrolled to
                        if (scrollY <= rvIndexCarbrand.getY()) {
                            // Visibility is set only when it differs, which avoids redundant calls
                            // on every scroll event.
                            if (wsIndexLetterList.getVisibility() != View.GONE) {
                                wsIndexLetterList.setVisibility(View.GONE);
                            }
                        } else {
                            if (wsIndexLetterList.getVisibility() != View.VISIBLE) {
                                wsIndexLetterList.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
        });
        wsIndexLetterList.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // A letter with no matching header in the list maps to null and is ignored.
                Integer integer = selectionPostion.get(index);
                if (integer != null) {
                    // The stored value is an absolute offset, so the view scrolls to it directly
                    // rather than by a delta.
                    nslIndexScroll.scrollTo(0, integer);
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Removing the pending runnable stops it from measuring rows of a destroyed view. The
        // handler is then nulled, and the next onCreateView creates a new one.
        handler.removeCallbacks(getLetterPostionRunnable);
        handler = null;
    }

    @Override
    public void showBrand(final List<CarBeanBean2> beanList) {
        // Nested scrolling is off so the outer scroll view drives scrolling of this list.
        rvIndexCarbrand.setNestedScrollingEnabled(false);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvIndexCarbrand.setLayoutManager(linearLayoutManager);
        carBrandIndexAdapter = new CarBrandIndexAdapter(R.layout.car_brand_info_item, R.layout.car_brand_fchar_item, beanList, getContext());
        carBrandIndexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), CarSeriesInquiriesActivity.class);
                // Each list item wraps its brand in t. The brand goes out as a Serializable extra,
                // and its id is saved in brandId for onActivityResult.
                intent.putExtra("brands", (Serializable) ((CarBeanBean2) carBrandIndexAdapter.getData().get(position)).t);
                intent.putExtra("isFindCar", true);
                String brandName = ((CarBeanBean2) carBrandIndexAdapter.getData().get(position)).t.getName();
                intent.putExtra("brandName", brandName);
                intent.putExtra("dismissHistroyAndNoRule", true);
                brandId = ((CarBeanBean2) carBrandIndexAdapter.getData().get(position)).t.getId();
                // Request code 25 is what onActivityResult matches.
                startActivityForResult(intent, 25);
            }
        });
        rvIndexCarbrand.setAdapter(carBrandIndexAdapter);

        try {
            getLetterPostionRunnable = new Runnable() {
                @Override
                public void run() {
                    // Runs after a post so the header rows have had a layout pass. Each offset is
                    // the list's top plus the header row's top within the list; for example, a
                    // list top of 600 and a row top of 240 store 840 for that letter.
                    for (int i = 0; i < beanList.size(); i++) {
                        if (beanList.get(i).isHeader) {
                            selectionPostion.put(beanList.get(i).header, rvIndexCarbrand.getTop() + (linearLayoutManager.findViewByPosition(i).getTop()));
                        }
                    }
                }
            };
            // Posting instead of running inline lets the adapter lay out rows before positions are
            // read.
            handler.post(getLetterPostionRunnable);
        } catch (Exception e) {

        }

    }

    @Override
    public void showBanner(List<String> imgUrls) {
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(imgUrls);
        // The banner advances every 3000 ms.
        banner.setDelayTime(3000);
        banner.start();
    }

    @Override
    public void showHotBreands(List<CarBrandBean.DataBean.FcharsBean.BrandsBean> beanList) {
        rvIndexHot.setNestedScrollingEnabled(false);
        // Hot brands are laid out five per row under the inflated header view.
        rvIndexHot.setLayoutManager(new GridLayoutManager(getContext(), 5));
        HotAdapter hotAdapter = new HotAdapter(getContext(), R.layout.hot_brands_item, beanList);
        View vHead = LayoutInflater.from(getContext()).inflate(R.layout.stv_index_hot_head, null);
        hotAdapter.addHeaderView(vHead);
        rvIndexHot.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CarBrandBean.DataBean.FcharsBean.BrandsBean brandsBean = (CarBrandBean.DataBean.FcharsBean.BrandsBean) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), CarSeriesInquiriesActivity.class);
                intent.putExtra("brands", brandsBean);
                // Saved for onActivityResult, which reads the brand id from this field rather than
                // from the returned intent.
                brandId = ((CarBrandBean.DataBean.FcharsBean.BrandsBean) adapter.getData().get(position)).getId();
                intent.putExtra("isFindCar", true);
                intent.putExtra("brandName", brandsBean.getName());
                intent.putExtra("dismissHistroyAndNoRule", true);
                // Shares request code 25 with the brand list, so both paths end in the same result
                // handling.
                startActivityForResult(intent, 25);
            }
        });

    }

    @Override
    public void refreshFindCarRes() {

    }

    @Override
    public void toLogin() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void getRequestResult() {
        // Each call marks one finished request, and dismissLoading compares the total with 3.
        requestComplete++;
    }

    @Override
    public void updateUserIconAndName(UserInfoBean bean) {

    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused, and it is shown again only if it isn't already
        // showing.
        if (loadingDialog == null) {
            loadingDialog = dialogUtil.showLoadingDialog(getContext(), true);
            loadingDialog.show();
        } else {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            // Calls made before the third completed request leave the dialog up.
            if (requestComplete == 3) {
                loadingDialog.dismiss();
            }
        }
    }

    private AlertDialog authDialog;
    private MerchantPresenter merchantPresenter;
    /**
     * Replaced in onCreateView and nulled in onDestroyView.
     */
    private Handler handler = new Handler();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 25 with result code 200 carries a selection to forward.
        if (requestCode == 25 && resultCode == 200) {
            // Reads the field saved when the brand was tapped, because the returned intent has no
            // brand id.
            int brandId = IndexFragment.this.brandId;
            String brandName = data.getStringExtra("brandName");
            // Missing extras fall back to -101, the same default brandId starts with.
            int firmId = data.getIntExtra("firmId", -101);
            int setId = data.getIntExtra("setId", -101);
            // The cast requires the hosting activity to be HomeActivity, and it throws for any
            // other host.
            HomeActivity homeActivity = (HomeActivity) getActivity();
            homeActivity.refreshFindCarList(brandName, firmId, setId, brandId);
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        // An auctionAuth value of 1 grants entry, and any other value shows the no-permission
        // toast.
        if (bean.getData().getAuctionAuth() == 1) {
            Intent intent = new Intent(getContext(), AuctionActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(getContext(), "暂无竞拍权限", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getUserInfoFailed() {
        // A failed lookup gets the same message as having no auction rights.
        Toast.makeText(getContext(), "暂无竞拍权限", Toast.LENGTH_SHORT).show();
    }
}
