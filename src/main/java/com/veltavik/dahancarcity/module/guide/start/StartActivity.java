/*
 * Opens HomeActivity one second after onCreate and then finishes itself. It uses a Handler created
 * on the main thread, and onDestroy removes the pending Runnable so it cannot fire once the
 * activity is gone. The activity has no presenter and does nothing in initViews or
 * getTokenSuccess.
 */
package com.veltavik.dahancarcity.module.guide.start;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.module.home.HomeActivity;

/**
 * Start screen opened by GuideActivity: shows the launch image briefly, then opens HomeActivity
 * and closes.
 */
public class StartActivity extends BaseActivity {

    private Handler handler = new Handler();

    private Runnable toHome = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(StartActivity.this, HomeActivity.class));
            // finish() removes this screen from the back stack, so pressing back in HomeActivity
            // does not return here.
            finish();
        }
    };

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_start;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toHome runs on the main thread 1000 ms from here, unless onDestroy removes it first.
        handler.postDelayed(toHome, 1000);
    }

    @Override
    protected void onDestroy() {
        // Leaving early (back key) must not open the home screen afterwards.
        handler.removeCallbacks(toHome);
        super.onDestroy();
    }

    @Override
    public void getTokenSuccess(int action, String token) {

    }
}
