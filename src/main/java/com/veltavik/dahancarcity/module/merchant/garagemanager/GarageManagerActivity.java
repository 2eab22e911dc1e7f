/*
 * Shows the merchant's garage menu as a three-column grid of seven stock categories, plus a popup
 * for adding a new or used car. Tapping a grid cell opens CommonActivity with a numeric "status"
 * extra and a "titleName" extra chosen from the cell's position, so the order of beanList must
 * match the switch cases. The add button builds a popup whose two entries share one listener. That
 * listener opens the matching release screen only when isAuth() returns true and otherwise shows a
 * toast. No presenter is attached, and the token callback does nothing.
 */
package com.veltavik.dahancarcity.module.merchant.garagemanager;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.GarageManagerAdapter;
import com.veltavik.dahancarcity.api.bean.GarageManagerBean;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.module.merchant.garagemanager.comon.CommonActivity;
import com.veltavik.dahancarcity.module.release.ReleaseNewCarActivity;
import com.veltavik.dahancarcity.module.release.ReleaseUsedCarActivity;
import com.veltavik.dahancarcity.utils.DisplayUtils;
import com.veltavik.dahancarcity.widget.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GarageManagerActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind through GarageManagerActivity_ViewBinding, and null before
     * binding and after unbind.
     */
    @BindView(R.id.rv_garageManager_info)
    RecyclerView rvGarageManagerInfo;
    @BindView(R.id.tv_garageManager_addCar)
    TextView tvGarageManagerAddCar;

    @BindView(R.id.rl_garage_titleBar)
    RelativeLayout rlGarageTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding searches the window's decor view, so the layout from attachLayoutRes must
        // already be set by the time bind runs below.
        super.onCreate(savedInstanceState);
        // 绑定ButterKnife
        ButterKnife.bind(this);
        // 设置layoutManager为GridLayoutManager
        rvGarageManagerInfo.setLayoutManager(new GridLayoutManager(this, 3));
        // 设置分割线
        rvGarageManagerInfo.addItemDecoration(new MyItemDecoration(this));
        // List order fixes each cell's position, which the click switch turns into a status.
        // Inserting or reordering an entry without editing the switch opens the wrong category.
        List<GarageManagerBean> beanList = new ArrayList<>();
        beanList.add(new GarageManagerBean(R.drawable.sale, "在售"));
        beanList.add(new GarageManagerBean(R.drawable.booked, "已预订"));
        beanList.add(new GarageManagerBean(R.drawable.sold, "已售"));
        beanList.add(new GarageManagerBean(R.drawable.retiring, "退库"));
        beanList.add(new GarageManagerBean(R.drawable.audit, "审核中"));
        beanList.add(new GarageManagerBean(R.drawable.realse_failed, "发布失败"));
        beanList.add(new GarageManagerBean(R.drawable.draft, "草稿箱"));
        // 新建adapter
        GarageManagerAdapter garageManagerAdapter = new GarageManagerAdapter(R.layout.garage_manager_item, beanList);
        // 设置adapter
        rvGarageManagerInfo.setAdapter(garageManagerAdapter);
        // 设置条目点击监听
        garageManagerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The intent is built on every tap but started only inside a matched case.
                Intent intent = new Intent(GarageManagerActivity.this, CommonActivity.class);
                // The position-to-status mapping is 0→3, 1→6, 2→7, 3→5, 4→2, 5→4 and 6→1, so the
                // status numbers do not follow grid order. A position outside 0–6 starts nothing.
                switch (position) {
                    case 0:
                        /* 在售 */
                        intent.putExtra("status", 3);
                        intent.putExtra("titleName", "在售");
                        startActivity(intent);
                        break;
                    case 1:
                        /* 已预订 */
                        intent.putExtra("status", 6);
                        intent.putExtra("titleName", "已预订");
                        startActivity(intent);
                        break;
                    case 2:
                        /* 已售 */
                        intent.putExtra("status", 7);
                        intent.putExtra("titleName", "已售");
                        startActivity(intent);
                        break;
                    case 3:
                        /* 退库 */
                        intent.putExtra("status", 5);
                        intent.putExtra("titleName", "退库");
                        startActivity(intent);
                        break;
                    case 4:
                        /* 审核中 */
                        intent.putExtra("status", 2);
                        intent.putExtra("titleName", "审核中");
                        startActivity(intent);
                        break;
                    case 5:
                        /* 发布失败 */
                        intent.putExtra("status", 4);
                        intent.putExtra("titleName", "发布失败");
                        startActivity(intent);
                        break;
                    case 6:
                        /* 草稿箱 */
                        intent.putExtra("status", 1);
                        // Unlike the other cases, this title differs from the cell label, which is
                        // "草稿箱" without "车辆".
                        intent.putExtra("titleName", "草稿箱车辆");
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_garage_manager;
    }

    @Override
    protected BasePresenter attachPresenter() {
        // No presenter, since this screen makes no requests of its own.
        return null;
    }

    /**
     * One listener held as a field and shared by both popup entries, which it tells apart by view
     * id. It never dismisses the popup, so after a toast or a launched screen the popup is still
     * showing.
     */
    private View.OnClickListener addCarResClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.stv_garageManager_releaseNewCar:
                    // 跳转发布新车界面
                    if (isAuth()) {
                        Intent intent = new Intent(GarageManagerActivity.this, ReleaseNewCarActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(GarageManagerActivity.this, "您还未认证，请提交认证", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.stv_garageManager_releaseUsedCar:
                    // 跳转发布二手车界面
                    if (isAuth()) {
                        Intent intent = new Intent(GarageManagerActivity.this, ReleaseUsedCarActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(GarageManagerActivity.this, "您还未认证，请提交认证", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    /**
     * Each tap inflates a fresh layout and a new PopupWindow, and no reference to either is kept.
     */
    @OnClick(R.id.tv_garageManager_addCar)
    public void onClick() {
        // 布局
        View downPopupView = LayoutInflater.from(GarageManagerActivity.this).inflate(R.layout.add_new_car_res_popup, null);
        // 弹出框
        PopupWindow popupWindow = new PopupWindow(downPopupView, DisplayUtils.dp2px(this, 190), DisplayUtils.dp2px(this, 119), true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so that outside touches can dismiss the popup on older
        // Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The x offset right-aligns the popup 8 dp inside the button. The popup's left edge is
        // buttonLeft − 190dp + width − 8dp, so its right edge is buttonRight − 8dp. For example,
        // at density 2 with a 100 px button the offset is −380 + 100 − 16 = −296 px.
        popupWindow.showAsDropDown(tvGarageManagerAddCar, -DisplayUtils.dp2px(this, 190) + tvGarageManagerAddCar.getWidth() - DisplayUtils.dp2px(this, 8), 0);

        // These entries live in the popup's inflated layout, not the activity's, so they are
        // looked up on downPopupView.
        SuperTextView stvReleaseNewCar = downPopupView.findViewById(R.id.stv_garageManager_releaseNewCar);
        SuperTextView stvReleaseUsedCar = downPopupView.findViewById(R.id.stv_garageManager_releaseUsedCar);

        stvReleaseNewCar.setOnClickListener(addCarResClickListener);
        stvReleaseUsedCar.setOnClickListener(addCarResClickListener);
    }

    /**
     * Left empty because this activity never calls getToken, so no refresh result needs handling.
     */
    @Override
    public void getTokenSuccess(int action, String token) {

    }
}
