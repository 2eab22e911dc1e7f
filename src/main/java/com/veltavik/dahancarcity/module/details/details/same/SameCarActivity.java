/*
 * Shows a paged list of car listings that match the brand, set and model ids passed in the
 * launching Intent. onCreate reads the three ids and asks FindCarPresenter for the first page only
 * when all three are present. Pull-to-refresh and a getTokenSuccess callback with action 1 repeat
 * that request. The request body lives in the shared asJsonObject field:
 * generateDefaultNewListRequestBeanJsonString rebuilds it at page 1, and load-more bumps its page
 * and sends it through pageTurning. Results come back through the FindCarView callbacks:
 * showNewCarList builds a fresh adapter and addNewCar appends a page.
 */
package com.veltavik.dahancarcity.module.details.details.same;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.FindCarAdapter;
import com.veltavik.dahancarcity.api.bean.NewCarSource;
import com.veltavik.dahancarcity.api.requestbean.NewCarResBean;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.module.details.details.CarDetailsActivity;
import com.veltavik.dahancarcity.module.findcar.FindCarPresenter;
import com.veltavik.dahancarcity.module.findcar.FindCarView;
import com.veltavik.dahancarcity.utils.DialogUtil;
import com.veltavik.dahancarcity.widget.OnBaseQuickItemChildMultiClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SameCarActivity extends BaseActivity implements FindCarView {
    @BindView(R.id.rv_sameCar_info)
    RecyclerView rvSameCarInfo;
    @BindView(R.id.ptr_sameCar_refresh)
    PtrClassicFrameLayout ptrSameCarRefresh;
    private FindCarPresenter findCarPresenter;
    private FindCarAdapter findCarAdapter;
    /**
     * The three ids default to -1 when the extra is absent, and every request path checks all
     * three and sends nothing if any of them is -1.
     */
    private int brandId;
    private int setId;
    private int modelId;
    /**
     * Current request body, shared by the load-more listener, the addOrUpdateParameter and
     * removeParameter helpers, and getTokenSuccess; it stays null until the first page request is
     * built.
     */
    private JsonObject asJsonObject;
    private DialogUtil dialogUtil;
    private IWXAPI api;


    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_same_car;
    }

    @Override
    protected BasePresenter attachPresenter() {
        // No base presenter is attached; FindCarPresenter is created directly in onCreate with
        // this activity as its view.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before the refresh handler is set below, because ptrSameCarRefresh
        // is only injected here.
        ButterKnife.bind(this);
        // The IWXAPI instance has to exist before any share tap hands it to the share dialog.
        regToWx();
        dialogUtil = new DialogUtil();
        Intent intent = getIntent();
        findCarPresenter = new FindCarPresenter(this);
        //brandId, setId, modelId
        brandId = intent.getIntExtra("brandId", -1);
        setId = intent.getIntExtra("setId", -1);
        modelId = intent.getIntExtra("modelId", -1);

        if (brandId != -1 && setId != -1 && modelId != -1) {
            findCarPresenter.getNewCarList(generateDefaultNewListRequestBeanJsonString(brandId, setId, modelId));
        }

        ptrSameCarRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (brandId != -1 && setId != -1 && modelId != -1) {
                    findCarPresenter.getNewCarList(generateDefaultNewListRequestBeanJsonString(brandId, setId, modelId));
                }
                // Ends the pull indicator as soon as the request call returns, whether or not a
                // request was sent.
                frame.refreshComplete();
            }
        });
    }

    /**
     * 生成新车列表的jsonString
     */
    private String generateDefaultNewListRequestBeanJsonString(int brandId, int setId, int modelId) {
        // Builds the first-page request with page 1, sort type 1 and the three ids, serializes it
        // with Gson and reparses it so entries can be filtered. Replacing asJsonObject here resets
        // any page count left by load-more.
        NewCarResBean newCarResBean = new NewCarResBean();
        newCarResBean.setPage(1);
        newCarResBean.setSortType(1);
        newCarResBean.setBrandId(brandId);
        newCarResBean.setSetId(setId);
        newCarResBean.setModelId(modelId);
        Gson gson = new Gson();
        String s = gson.toJson(newCarResBean);
        asJsonObject = new JsonParser().parse(s).getAsJsonObject();
        Set<Map.Entry<String, JsonElement>> entries = asJsonObject.entrySet();
        Iterator<Map.Entry<String, JsonElement>> iterator = entries.iterator();
        // Keys are collected first and removed after the loop, because removing from the
        // JsonObject while iterating its entry set would invalidate the iterator.
        List<String> removeKeys = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry<String, JsonElement> next = iterator.next();
            // An entry is kept only when its value is not -101 and reads back as a non-null
            // string. For example, page=1 and brandId=5 both stay, while a field equal to -101 is
            // dropped from the body.
            if ((next.getValue().getAsInt() != -101) && next.getValue().getAsString() != null) {
            } else {
                removeKeys.add(next.getKey());
            }
        }
        for (String key : removeKeys) {
            asJsonObject.remove(key);
        }
        String json = gson.toJson(asJsonObject);
        Log.d("Check", "generateDefaultNewListRequestBeanJsonString json信息：" + json);
        return json;

    }

    /**
     * 向json中替换或新增参数
     */
    private void addOrUpdateParameter(String key, String value) {
        // addProperty overwrites an existing key, so this both adds and replaces; a null key or a
        // null value leaves the body unchanged.
        if (key != null && value != null) {
            asJsonObject.addProperty(key, value);
        }
    }

    /**
     * 向json中替换或新增参数
     */
    private void addOrUpdateParameter(String key, int value) {
        // Load-more uses this to overwrite page; only a null key is ignored.
        if (key != null) {
            asJsonObject.addProperty(key, value);
        }
    }

    /**
     * 向json中替换或新增参数
     */
    private void addOrUpdateParameter(String key, double value) {
        if (key != null) {
            asJsonObject.addProperty(key, value);
        }
    }

    /**
     * 删除参数
     */
    private void removeParameter(String key) {
        if (asJsonObject.has(key))
            asJsonObject.remove(key);
    }


    @Override
    public void getTokenSuccess(int action, String token) {
        // Action 1 rebuilds and sends the first-page request, the same as a refresh.
        if (action == 1) {
            if (brandId != -1 && setId != -1 && modelId != -1) {
                findCarPresenter.getNewCarList(generateDefaultNewListRequestBeanJsonString(brandId, setId, modelId));
            }
        }
        // Action 2 resends the current body unchanged, so it carries whatever page load-more last
        // wrote.
        if (action == 2) {
            Gson gson = new Gson();
            String json = gson.toJson(asJsonObject);
            findCarPresenter.pageTurning(json);
        }
    }

    @Override
    public void showNewCarList(NewCarSource.DataBean mDataBean) {
        // A new adapter replaces the old one on each first-page result, so a refresh discards
        // previously appended pages rather than merging with them.
        findCarAdapter = new FindCarAdapter(this, R.layout.findcar_item, mDataBean.getItems());
        findCarAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_layout, null));
        rvSameCarInfo.setAdapter(findCarAdapter);
        findCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When authCheck returns false the tap does nothing.
                if (authCheck()) {
                    NewCarSource.DataBean.ItemsBean item = (NewCarSource.DataBean.ItemsBean) adapter.getItem(position);
                    Intent intent = new Intent(SameCarActivity.this, CarDetailsActivity.class);
                    // The id is passed as a long under resourceId, so the receiver has to read it
                    // with getLongExtra.
                    intent.putExtra("resourceId", (long) item.getResourceId());
                    startActivity(intent);
                }
            }
        });

        findCarAdapter.setOnItemChildClickListener(new OnBaseQuickItemChildMultiClickListener() {

            @Override
            public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the share icon is handled; if authCheck fails, control falls through to
                // default and just breaks.
                switch (view.getId()) {
                    case R.id.iv_findCarItem_share:
                        //此处需要传参
                        if (authCheck()) {
                            NewCarSource.DataBean.ItemsBean item = (NewCarSource.DataBean.ItemsBean) adapter.getItem(position);
                            dialogUtil.showShareCarDialog(api, SameCarActivity.this, getSupportFragmentManager(), item.getCarPic(), item.getCarPicList(), item.getSalePrice(), item.getCarVersion(), item.getMileageTable(), item.getFirstSignPlateDate(), item.getCarType(), item.getResourceId(), item.getBrandName(), item.getSetName(), item.getModelName(), item.getCarColor(), item.getInventoryStatus());
                            break;
                        }
                    default:
                        break;
                }
            }
        });


        setLoadMoreListener(findCarAdapter, mDataBean.getItems().size(), mDataBean.getPageSize(), new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Reads the page stored in the shared body and writes back the next one before
                // sending it, e.g. 1 becomes 2. The body stays advanced, so the next load-more
                // asks for page 3.
                JsonElement page1 = asJsonObject.get("page");
                int page = page1.getAsInt();
                page++;
                addOrUpdateParameter("page", page);
                Gson gson = new Gson();
                String json = gson.toJson(asJsonObject);
                findCarPresenter.pageTurning(json);

            }
        }, rvSameCarInfo);
    }

    @Override
    public void addNewCar(NewCarSource.DataBean mDataBean, boolean inBottom) {
        // Appends the page's items. When inBottom is set, loading ends and no further load-more
        // fires; otherwise the adapter is told this page finished and may request another.
        findCarAdapter.addData(mDataBean.getItems());
        if (inBottom) {
            findCarAdapter.loadMoreEnd();
        } else {
            findCarAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Creates the IWXAPI used by the share dialog and registers with it the same app id string it
     * was created with.
     */
    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
    }
}
