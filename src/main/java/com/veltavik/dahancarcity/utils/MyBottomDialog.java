/*
 * Bottom sheet offering capture, album and cancel options. One caller-supplied click listener
 * handles all three, and an optional dismiss listener is notified when the sheet closes.
 */
package com.veltavik.dahancarcity.utils;

import android.content.DialogInterface;
import android.view.View;

import com.allen.library.SuperTextView;
import com.veltavik.dahancarcity.R;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class MyBottomDialog extends BaseBottomDialog {
    private OnDismissListener listener;

    private View.OnClickListener clickListener;


    @Override
    public int getLayoutRes() {
        return R.layout.select_pic_type_dialog;
    }

    @Override
    public void bindView(View v) {
        SuperTextView stvCapture = (SuperTextView) v.findViewById(R.id.stv_selectPicType_capture);
        SuperTextView stvAlbum = (SuperTextView) v.findViewById(R.id.stv_selectPicType_album);
        SuperTextView stvCancel = (SuperTextView) v.findViewById(R.id.stv_selectPicType_cancel);

        // The click listener must be set before the view is bound; if it is null, the three
        // options get no handlers.
        if (clickListener != null){
            stvCapture.setOnClickListener(clickListener);
            stvAlbum.setOnClickListener(clickListener);
            stvCancel.setOnClickListener(clickListener);
        }


    }


    /**
     * Notifies the dismiss listener before the base dismissal runs.
     */
    @Override
    public void dismiss() {
        if (listener != null)
            listener.onDismiss();
        super.dismiss();
    }


    public void setOnDismissListener(OnDismissListener listener) {
        this.listener = listener;
    }

    public void setOnSelectPicTypeClickListener(View.OnClickListener clickListener){
        this.clickListener = clickListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * System-driven dismissal also notifies the listener, after the base handling.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null)
            listener.onDismiss();
    }


    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }
}
