/*
 * Entry screen that, on launch, either forwards straight to StartActivity or shows three guide
 * pages in a ViewPager, deciding by the flag GuidePresenter reads from GuideBeanPreferences. The
 * flag is set to false in both branches, so the guide pages appear only while it is still true and
 * every later launch goes directly to StartActivity. It supplies no MVP presenter to the base
 * class, and launches into a task that already has activities are finished before any of this
 * runs.
 */
package com.veltavik.dahancarcity.module.guide.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.GuideAdapter;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.module.guide.start.StartActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.vp_guide_guide)
    ViewPager vpGuideGuide;
    private GuidePresenter guidePresenter;

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_guide;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    public void getTokenSuccess(int action, String token) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getIntent().getFlags();
        // When this instance is not the root of its task, it finishes without showing anything.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        /**
         * 解决进入界面重建时问题
         */
        if (getIntent() != null) {
            // An intent flagged as bringing an existing task to the front also finishes this
            // instance, leaving that task as it was.
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                finish();
                return;
            }
        }
        guidePresenter = new GuidePresenter();
        // A false flag goes straight to StartActivity and this screen closes; a true flag is
        // cleared first, so the guide pages show at most once.
        if (!guidePresenter.getIsFirst()){//判断是否是第一次开启应用
            guidePresenter.setIsFirst(false);
            Intent intent = new Intent(GuideActivity.this, StartActivity.class);
            finish();
            startActivity(intent);
        }else {
            guidePresenter.setIsFirst(false);

            List<Integer> resList = new ArrayList<Integer>();
            resList.add(R.drawable.guide1);
            resList.add(R.drawable.guide2);
            resList.add(R.drawable.guide3);
            GuideAdapter guideAdapter = new GuideAdapter(GuideActivity.this, resList);
            vpGuideGuide.setAdapter(guideAdapter);


            // The adapter's experience button leaves the guide the same way, closing this screen
            // and opening StartActivity.
            guideAdapter.setOnExperienceClickListener(new GuideAdapter.OnExperienceClickListener() {
                @Override
                public void onClick() {
                    Intent intent = new Intent(GuideActivity.this, StartActivity.class);
                    finish();
                    startActivity(intent);
                }
            });
        }

    }
}
