/*
 * Screen that lists the movement history of one vehicle. onCreate binds the views, creates a
 * CarTrackPresenter around itself and asks it to load the history for the resId extra. The
 * presenter answers through showCarTrackList with the rows or getCarTrackFailed, and
 * getTokenSuccess repeats the same load.
 */
package com.veltavik.dahancarcity.module.merchant.garagemanager.cartrack;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.CarTrackAdapter;
import com.veltavik.dahancarcity.api.bean.CarTrackBean;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import java.util.List;

public class CarTrackActivity extends BaseActivity implements CarTrackView{



    @BindView(R.id.rv_carTrack_rv)
    RecyclerView rvCarTrackRv;
    private CarTrackPresenter carTrackPresenter;


    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_car_track;
    }

    /**
     * Returns null; the presenter this screen uses is created in onCreate instead.
     */
    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before the request starts, so rvCarTrackRv is set by the time the reply
        // calls showCarTrackList.
        ButterKnife.bind(this);
        carTrackPresenter = new CarTrackPresenter(this);
        // A missing extra gives 0, which is still sent as the id.
        long resId = getIntent().getLongExtra("resId",0);
        carTrackPresenter.showCarTrackList(resId);

    }

    @Override
    public void showCarTrackList(List<CarTrackBean.DataBean> beanList) {
        rvCarTrackRv.setAdapter(new CarTrackAdapter(this, R.layout.car_track_item, beanList));
    }

    @Override
    public void getCarTrackFailed() {
        Toast.makeText(this,"获取车辆轨迹失败",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getTokenSuccess(int action, String token) {
        // The action number is not checked, so any token refresh reloads the track.
        long resId = getIntent().getLongExtra("resId",0);
        carTrackPresenter.showCarTrackList(resId);
    }
}
