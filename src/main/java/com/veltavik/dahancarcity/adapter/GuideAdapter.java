/*
 * Pages a fixed list of drawable images for a ViewPager guide. The constructor inflates one page
 * view per image up front. instantiateItem fetches that view by position, sets its image, attaches
 * it to the container and returns the view itself as the page key, and destroyItem detaches the
 * same view. Only the final page shows the experience button, whose tap goes to the listener set
 * through setOnExperienceClickListener.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.veltavik.dahancarcity.R;

import java.util.ArrayList;
import java.util.List;

public class GuideAdapter extends PagerAdapter {

    /**
     * One pre-inflated view per entry of resList, index for index, so pages are reused instead of
     * re-inflated.
     */
    private List<View> resViewList = new ArrayList<>();

    private List<Integer> resList;

    private Context context;

    private OnExperienceClickListener listener;


    public GuideAdapter(Context context, List<Integer> resList) {
        this.resList = resList;
        this.context = context;
        for (int i = 0; i < resList.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.guide_item, null);
            resViewList.add(view);
        }
    }

    @Override
    public int getCount() {
        return resList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view as its key
        // object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = resViewList.get(position);
        ImageView ivPic = (ImageView) view.findViewById(R.id.iv_guideItem_guidePic);
        ImageView ivExperience = (ImageView) view.findViewById(R.id.iv_guideItem_experience);
        ivPic.setImageResource(resList.get(position));
        // With a single image, the first page is also the last and shows the button.
        if (position == getCount() - 1) {
            ivExperience.setVisibility(View.VISIBLE);
            ivExperience.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener has to be set before the last page is tapped; if the field is
                    // still null, this call throws a NullPointerException.
                    listener.onClick();
                }
            });
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(resViewList.get(position));
    }


    public void setOnExperienceClickListener(OnExperienceClickListener listener) {
        this.listener = listener;
    }


    public interface OnExperienceClickListener {
        void onClick();
    }
}
