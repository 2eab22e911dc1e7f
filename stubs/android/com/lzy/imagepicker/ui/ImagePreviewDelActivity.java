// Stand-in for ImagePicker's ImagePreviewDelActivity: the image preview with a button that removes the shown picture.
package com.lzy.imagepicker.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Leaving returns the remaining "extra_image_items" (result code 1005); removing the last picture closes it.
 */
public class ImagePreviewDelActivity extends ImagePreviewBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView delete = barText("删除");
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mImageItems.isEmpty()) {
                    return;
                }
                mImageItems.remove(mCurrentPosition);
                if (mImageItems.isEmpty()) {
                    finish();
                    return;
                }
                mCurrentPosition = Math.min(mCurrentPosition, mImageItems.size() - 1);
                mAdapter.notifyDataSetChanged();
                mViewPager.setCurrentItem(mCurrentPosition, false);
                updateTitle();
            }
        });
        topBar.addView(delete);
    }
}
