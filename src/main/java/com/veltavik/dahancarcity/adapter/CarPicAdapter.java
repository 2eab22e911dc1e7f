/*
 * Shows a grid of picked car pictures whose last position is an add-picture slot. getItemViewType
 * gives the last position type 5, an item with null mimeType and width -1 type 3 (failed), any
 * other item with null mimeType type 4 (uploading), and the rest the library default. convert
 * draws each kind and registers child clicks only where an action applies.
 * setOnPicOprationClickListener routes those clicks to delete, add, preview or retry, and
 * addPicFlag, toggled by removePicButton and addPicButton, decides whether the add slot shows.
 */
package com.veltavik.dahancarcity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltavik.dahancarcity.R;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.List;

public class CarPicAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {
    //是否显示添加图片按钮标识
    public boolean addPicFlag = true;

    private OnPicOprationClickListener listener;


    public interface OnPicOprationClickListener {
        void delete(BaseQuickAdapter adapter, View view, int position);

        void add(BaseQuickAdapter adapter, View view, int position);

        void preview(BaseQuickAdapter adapter, View view, int position);

        void uploadRetry(BaseQuickAdapter adapter, View view, int position);
    }

    @Nullable
    private List<ImageItem> data;
    private Context context;
    public CarPicAdapter(int layoutResId, @Nullable List<ImageItem> data, Context context) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is checked first, so it is type 5 whatever its item holds; with four
        // rows, position 3 is type 5.
        if (position ==getItemCount()-1) {
            return 5;
        } else if (getItem(position).mimeType == null){
            //上传失败
            if (getItem(position).width == -1){
            return 3;
        } else {
            //上传中
            return 4;
        }
        }
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
        // The add slot never shows the delete icon, and its icon is hidden and not clickable while
        // addPicFlag is false.
        if (helper.getItemViewType() == 5) {
            ImageView ivIcon = helper.getView(R.id.iv_carPicItem_icon);
            ImageView ivDelete = helper.getView(R.id.iv_carPicItem_delete);
            ivDelete.setVisibility(View.GONE);
            ivIcon.setImageResource(R.drawable.add_pic_02);
            //根据标识显示或隐藏添加按钮
            if (!addPicFlag) {
                ivIcon.setVisibility(View.GONE);
            }else {
                ivIcon.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.iv_carPicItem_icon);
            }
        } else {

            //判断当前的图片是否为上传中的图片
            if (helper.getItemViewType() == 4){
                ImageView ivIcon = helper.getView(R.id.iv_carPicItem_icon);
                ImageView ivDelete = helper.getView(R.id.iv_carPicItem_delete);
                TextView tvUploading = helper.getView(R.id.tv_carPicItem_uploading);
                ivIcon.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
                tvUploading.setVisibility(View.VISIBLE);
            }else if(helper.getItemViewType() == 3){
                ImageView ivIcon = helper.getView(R.id.iv_carPicItem_icon);
                ImageView ivDelete = helper.getView(R.id.iv_carPicItem_delete);
                TextView tvUploading = helper.getView(R.id.tv_carPicItem_uploading);
                ivIcon.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
                tvUploading.setVisibility(View.VISIBLE);
                tvUploading.setText("上传失败，点击重试");

                helper.addOnClickListener(R.id.tv_carPicItem_uploading);
            }else {
                ImageView iv = helper.getView(R.id.iv_carPicItem_icon);


                helper.addOnClickListener(R.id.iv_carPicItem_delete);
                helper.addOnClickListener(R.id.iv_carPicItem_icon);

                //加载图片
                Glide.with(context).load(new File(item.path)).into(iv);
            }

        }
    }

    /**
     * 获取当前图片数量
     */
    public int getPicSize() {
        // Subtracts the add slot: four rows mean three pictures.
        return getItemCount() - 1;
    }

    /**
     * Counts the pictures whose upload has finished; each holds its uploaded URL in mimeType.
     */
    public int countUploaded() {
        int count = 0;
        for (ImageItem item : getData()) {
            if (item.mimeType != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * 移除手动添加图片按钮
     */
    public void removePicButton() {
        addPicFlag = false;
        // Refreshing every row makes the last row rebind and apply the new flag.
        notifyDataSetChanged();
    }

    public void addPicButton() {
        addPicFlag = true;
        notifyDataSetChanged();
    }

    public void setOnPicOprationClickListener(final OnPicOprationClickListener listener){
        this.listener = listener;

        // Clicks are told apart by view id. The icon at the last position means add, which is
        // ignored while addPicFlag is false; the icon anywhere else means preview.
        setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_carPicItem_delete) {
                    listener.delete(CarPicAdapter.this, view, position);
                }
                if (view.getId() == R.id.iv_carPicItem_icon) {
                    if (position == getItemCount() - 1) {
                        if (addPicFlag){
                            listener.add(CarPicAdapter.this, view, position);
                        }
                    } else {
                        listener.preview(CarPicAdapter.this, view, position);
                    }
                }
                if (view.getId() == R.id.tv_carPicItem_uploading){
                    listener.uploadRetry(CarPicAdapter.this,view,position);
                }
            }
        });
    }


    public void setContext(Context context) {
        this.context = context;
    }
}
