/*
 * Static helpers that inflate small layouts with no parent, fill in their texts, attach listeners
 * and return the view for the caller to place, for example as a list header, footer or empty
 * placeholder. Two of them fill in the layout's own text, used as a String.format pattern.
 * setViewWidthAndHeight instead resizes a view that is already inside a LinearLayout.
 */
package com.veltavik.dahancarcity.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.veltavik.dahancarcity.R;

public class ViewUtil {
    public static View getEmptyView(Context context, String tips) {
        // With a null root, the root's layout_width and layout_height from the layout file are not
        // turned into layout params, so the caller's container decides the size when it adds the
        // view.
        View view = LayoutInflater.from(context).inflate(R.layout.empty_layout, null);
        TextView tvEmptyText = view.findViewById(R.id.tv_empty_text);
        // A null tips keeps whatever text the layout defines.
        if(tips!=null){
            tvEmptyText.setText(tips);
        }
        return view;
    }

    /**
     * The view's layout text, kept in a tag when first read, so that a list row bound again, or
     * recycled for another item, formats from the layout's pattern and not from the text it shows.
     */
    public static String layoutText(TextView view) {
        // The key is the view's own id, so the first text read is kept on that view and later
        // calls return it unchanged.
        Object text = view.getTag(view.getId());
        if (text == null) {
            text = view.getText().toString();
            view.setTag(view.getId(), text);
        }
        // The cast holds as long as nothing else stores a non-String tag under the view's id.
        return (String) text;
    }

    /**
     * 设置view的宽高
     * @param view
     * @param wid
     * @param hit
     */
    public static void setViewWidthAndHeight(View view,int wid,int hit){
        // The view must already have LinearLayout.LayoutParams, meaning it sits in a LinearLayout;
        // other params throw ClassCastException and a view with no params throws
        // NullPointerException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width=wid;
        layoutParams.height=hit;
        // Setting the params again makes the view request a new layout, which editing the fields
        // alone does not do.
        view.setLayoutParams(layoutParams);
    }
    public static View initCarHotView(Context context, String title, View.OnClickListener clickListener ) {
        View view = LayoutInflater.from(context).inflate(R.layout.car_hot_head, null);
        TextView tvTitle = view.findViewById(R.id.tv_carHotHead_title);
        TextView tvAll = view.findViewById(R.id.tv_carHotHead_all);
        tvTitle.setText(title);
        // Only the "all" text gets the listener, not the whole header.
        tvAll.setOnClickListener(clickListener);
        return view;
    }

    /**
     * 隐藏更多查看
     * @param context
     * @param title
     * @return
     */
    public static View initCarHotViewHideenCheckAll(Context context, String title  ) {
        View view = LayoutInflater.from(context).inflate(R.layout.car_hot_head, null);
        TextView tvTitle = view.findViewById(R.id.tv_carHotHead_title);
        TextView tvAll = view.findViewById(R.id.tv_carHotHead_all);
        tvTitle.setText(title);
        // GONE also removes the space the "all" text would take.
        tvAll.setVisibility(View.GONE);
        return view;
    }

    /**
     * 车辆详情界面的头
     * @param context
     * @param title
     * @return
     */
    public static View initCarDetailesHead(Context context, String title) {
        View view = LayoutInflater.from(context).inflate(R.layout.car_details_head, null);
        TextView tvTitle = view.findViewById(R.id.tv_carDetails_head);
        tvTitle.setText(title);
        return view;
    }

    /**
     * 车辆详情界面的基础配置页的尾部
     * @param context
     * @param onClickListener
     */
    public static View initCarDetailesBaseConfigFotter(Context context, SuperTextView.OnSuperTextViewClickListener
            onClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.car_details_configure_footer, null);
        SuperTextView stvTitle = view.findViewById(R.id.stv_baseConfigure_detailes);
        stvTitle.setOnSuperTextViewClickListener(onClickListener);
        return view;
    }

    /**
     * 检测项的头，隐藏正常数和异常数
     * @param context
     * @param title
     * @param onclickListener
     * @return
     */
    public static View initCarTesingHead(Context context, String title, View.OnClickListener onclickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.car_tesing_item, null);
        // Here the listener goes on the whole row, not just one child.
        view.setOnClickListener(onclickListener);
        TextView tvTtitle = view.findViewById(R.id.tv_carTesing_title);
        view.findViewById(R.id.tv_carTesingItem_normalNum).setVisibility(View.GONE);
        view.findViewById(R.id.tv_carTesingItem_exceptionNum).setVisibility(View.GONE);
        tvTtitle.setText(title);
        return view;
    }

    /**
     * 质检详情的头
     * @param context
     * @param carName
     * @param qcUserName
     * @param qcTime
     */
    public static View initCarTesingDetailsHead(Context context,String carName,String qcUserName,String qcTime) {
        View view = LayoutInflater.from(context).inflate(R.layout.car_tesing_details_head, null);
        TextView tvQcUserNameAndTime = view.findViewById(R.id.tv_carDetails_qcUserNameAndTime);
        TextView tvCarName = view.findViewById(R.id.tv_carDetails_carName);
        // The freshly inflated text is a pattern with two placeholders, filled with qcUserName and
        // then qcTime, so for user "A" and time "B" each placeholder takes one of those in that
        // order.
        tvQcUserNameAndTime.setText(String.format(tvQcUserNameAndTime.getText().toString(), qcUserName,qcTime ));
        tvCarName.setText(carName);
        return view;
    }

    /**
     * 竞拍出价记录头
     * @param context
     * @param recordNum
     * @param onClickListener
     * @return
     */
    public static View initAuctionOfferRecordHead(Context context,int recordNum,View.OnClickListener onClickListener){
        View view = LayoutInflater.from(context).inflate(R.layout.auction_offer_record_head, null);
        TextView tvOfferRecordNum = view.findViewById(R.id.tv_offerRecordHead_num);
        // recordNum is passed as a String, so the pattern's placeholder must accept a string; a %d
        // placeholder would throw IllegalFormatConversionException.
        tvOfferRecordNum.setText(String.format(tvOfferRecordNum.getText().toString(),
                String.valueOf(recordNum)));
        view.setOnClickListener(onClickListener);
        return view;
    }
}
