/*
 * Horizontally scrolling row of text tabs built from a list of titles. setTab inflates one
 * tab_item per title into an inner horizontal LinearLayout and adds its SuperTextView to stvList,
 * storing that tab's underline view as the SuperTextView's tag. Selecting a tab, by a click or by
 * setTabPosition, gives it the theme color and shows its underline, resets the other tabs, stores
 * checkedPosition and scrolls. A click also reports the tab's index to the TabClickListener if one
 * is set.
 */
package com.veltavik.dahancarcity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.veltavik.dahancarcity.R;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends HorizontalScrollView {
    private List<SuperTextView> stvList = new ArrayList<>();
    private LinearLayout linearLayout;
    private int checkedPosition=0;

    public TabLayout(Context context) {
        super(context);
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        setHorizontalScrollBarEnabled(false);
        // A HorizontalScrollView takes one direct child, so every tab goes into this LinearLayout.
        addView(linearLayout);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        setHorizontalScrollBarEnabled(false);
        addView(linearLayout);
    }

    /**
     * stvList is not cleared, so a second call appends new tabs after the existing ones and the
     * indexes continue from there.
     */
    public void setTab(List<String> tabList) {

        for (int i = 0; i < tabList.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_item, null);
            SuperTextView stv = (SuperTextView) view.findViewById(R.id.stv_tabLayout_stv);
            View bottomLine = view.findViewById(R.id.v_tabLayout_bottomLine);
            // setSuperTextViewSelector reads this tag back as the underline, so nothing else may
            // replace the SuperTextView's plain tag.
            stv.setTag(bottomLine);
            stvList.add(stv);
            stv.setCenterString(tabList.get(i));
            setSuperTextViewSelector(stv, false);
            // The tab at checkedPosition is drawn as selected; checkedPosition is not changed
            // here.
            if (stvList.size() - 1 == checkedPosition) {
                setSuperTextViewSelector(stv, true);
            }
            linearLayout.addView(view);
            // finalI is the index in the whole stvList, like checkedPosition. The listener gets
            // finalI.
            int finalI = stvList.size() - 1;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (SuperTextView item : stvList) {
                        setSuperTextViewSelector(item, false);
                    }
                    // indexOf finds this tab's place in stvList, which is the same value as
                    // finalI.
                    checkedPosition = stvList.indexOf(stv);
                    setSuperTextViewSelector(stv, true);
                    setScrollY();
                    if (listener != null) {
                        listener.onClick(view, finalI);
                    }
                }
            });
        }

    }

    public void setScrollY() {
        // Scrolls horizontally to the left edge of the tab before the selected one. With tab
        // widths 100, 120 and 90, selecting index 2 sums index 0 only and scrolls to x=100; index
        // 0 or 1 scrolls to 0.
        int superTextViewWidthLimit = getSupertextWidthLimit(checkedPosition-1);
        smoothScrollTo(superTextViewWidthLimit,0);
    }

    private void setSuperTextViewSelector(SuperTextView stv, boolean isCheck) {
        View view = (View) stv.getTag();
        if (isCheck) {
            view.setVisibility(View.VISIBLE);
            stv.setCenterTextColor(getResources().getColor(R.color.theme));
        } else {
            stv.setCenterTextColor(getResources().getColor(R.color.black));
            view.setVisibility(View.GONE);
        }

    }

    /**
     * < position之前所有SuperTextView的宽度
     * @param position
     */
    public int getSupertextWidthLimit(int position){
        int totalWidth=0;
        for (int i = 0; i < position; i++) {
            SuperTextView superTextView = stvList.get(i);
            // Widths are 0 before the first layout pass, so a selection made earlier scrolls to 0.
            totalWidth+=superTextView.getWidth();
        }
        return totalWidth;
    }
    public void setTabPosition(int position) {
        // position may be at most stvList.size(); a value past the last tab selects nothing, and a
        // larger value makes getSupertextWidthLimit index past the end of the list.
        checkedPosition= position;
        for (int i = 0; i < stvList.size(); i++) {
            SuperTextView superTextView = stvList.get(i);
            if (i == position) {
                setSuperTextViewSelector(superTextView, true);
            } else {
                setSuperTextViewSelector(superTextView, false);
            }
        }
        setScrollY();
    }

    public interface TabClickListener {
        void onClick(View view, int position);
    }

    private TabClickListener listener;

    /**
     * Without a listener, clicks still select and scroll.
     */
    public void setOnTabClickListener(TabClickListener listener) {
        this.listener = listener;
    }
}
