/*
 * Shows a full-screen pager of photos whose paths arrive as a string array under the "photoList"
 * Intent extra, starting on the optional "position" extra. It keeps a one-based "current / total"
 * counter in step with the visible page. onCreate binds the views, fills the counter, attaches the
 * adapter, jumps to the start page, and only then starts listening for page changes.
 */
package com.veltavik.dahancarcity.module.photo;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.PhotoViewAdapter;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;

import java.util.Arrays;

public class PhotoViewActivity extends BaseActivity {

    @BindView(R.id.vp_photoView_photo)
    ViewPager vpPhotoViewPhoto;
    @BindView(R.id.tv_photoView_currentItem)
    TextView tvPhotoViewCurrentItem;
    @BindView(R.id.tv_photoView_maxItem)
    TextView tvPhotoViewMaxItem;

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.black);
        ButterKnife.bind(this);
        String[] photoList = getIntent().getStringArrayExtra("photoList");
        // -1 means the "position" extra was not sent. In that case both the counter text and the
        // jump to a start page are skipped.
        int position = getIntent().getIntExtra("position",-1);
        if(position != -1) {
            // Pages are zero-based but the counter is one-based: position 2 shows "3", and with 5
            // photos the total reads "/5".
            tvPhotoViewCurrentItem.setText(String.valueOf(position + 1));
        }
        tvPhotoViewMaxItem.setText("/" + photoList.length);
        vpPhotoViewPhoto.setAdapter(new PhotoViewAdapter(this, Arrays.asList(photoList)));
        if(position != -1) {
            // This runs after setAdapter so the pager already has pages to move to.
            vpPhotoViewPhoto.setCurrentItem(position);
        }
        vpPhotoViewPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page selection rewrites only the current number, because the total never
                // changes here.
                tvPhotoViewCurrentItem.setText(String.valueOf(position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void getTokenSuccess(int action, String token) {

    }
}
