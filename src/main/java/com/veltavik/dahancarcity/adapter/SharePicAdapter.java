/*
 * Shows picture URLs with a check box each and tracks checked rows as a set of data positions, at
 * most nine of them. The view type doubles as the selection flag: getItemViewType reports 1 for a
 * stored position and 2 otherwise, and convert turns that into the box state. Each check change
 * updates the set, reports its size to the listener and posts a rebind of the row.
 * getSelectedPicList maps stored positions back to URLs, and addSelection seeds the set from
 * positions chosen earlier.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SharePicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    /**
     * Holds data positions, not URLs; getSelectedPicList resolves them through getItem only when
     * it is called.
     */
    private Set<Integer> sets;
    private final int selectedLimit = 9;
    private onPicSelectionListener listener;

    public SharePicAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
        sets = new HashSet<>();

    }

    @Override
    public int getItemViewType(int position) {
        if (sets.contains(position))
            return 1;
        else
            return 2;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        CheckBox cb = helper.getView(R.id.cb_sharePic_cb);
        ImageView iv = helper.getView(R.id.iv_sharePic_icon);
        Glide.with(context).load(item).into(iv);
        if (helper.getItemViewType() == 1) {
            cb.setChecked(true);
        } else if (helper.getItemViewType() == 2) {
            cb.setChecked(false);
        }

        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // With nine positions already stored, the new check is not recorded; the
                    // rebind posted below then finds the position absent, reports type 2 and turns
                    // the box back off.
                    if(sets.size()<selectedLimit){
                        sets.add(helper.getPosition());
                        listener.onSelection(sets.size());
                    }

                } else {
                    sets.remove(helper.getAdapterPosition());
                    listener.onSelection(sets.size());
                }

                // The rebind goes onto the handler's queue instead of running inside the check
                // listener, so it happens after the current callback returns.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemChanged(helper.getPosition());
                    }
                });

            }
        });

    }

    public List<String> getSelectedPicList(){
        List<String> strList = new ArrayList<>();
        Iterator<Integer> iterator = sets.iterator();
        while (iterator.hasNext()){
            // The URLs come out in HashSet iteration order, not in the order the pictures were
            // checked.
            String item = getItem(iterator.next());
            strList.add(item);
        }
        return strList;
    }

    public void setOnPicSelectionListener(onPicSelectionListener listener){
        this.listener = listener;
    }

    /**
     * 回显已选中的图片
     */
    public void addSelection(List<Integer> selection){
        for (Integer i:selection){
            // Keeps only indices below the item count; with five items, index 4 is added and index
            // 5 is dropped. Repeated indices collapse into one set entry.
            if(getItemCount()-1>=i){
                sets.add(i);
            }
        }
        listener.onSelection(sets.size());
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }


    public interface onPicSelectionListener{

        void onSelection(int size);
    }

}
