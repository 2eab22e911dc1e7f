/*
 * Yes/no dialog listener tied to one adapter row: on action 1 it reads the FocusCarBean item at
 * the stored position and asks the focusPresenter reached through outer.this$0 to cancel its
 * follow with list code 2; any action then dismisses cancelFocusDialog.
 */
package com.veltavik.dahancarcity.module.merchant.focus;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.api.bean.FocusCarBean;
import com.veltavik.dahancarcity.utils.DialogUtil;

class FocusCarActivity$4$1 implements DialogUtil.YesOrNoOnClickListener {

	final FocusCarActivity$4 outer;
  final BaseQuickAdapter adapter;

  final int position;

	FocusCarActivity$4$1(FocusCarActivity$4 outer, BaseQuickAdapter adapter, int position) {
		this.outer = outer;
    this.adapter = adapter;
    this.position = position;
	}

	@Override
	public void onClick(View view, int action) {
		if (action == 1) {
			FocusCarBean.DataBean.ItemsBean bean = (FocusCarBean.DataBean.ItemsBean) adapter.getItem(position);
			outer.this$0.focusPresenter.cancelFocuesCar(2, bean.getFollowId());
		}
		outer.this$0.cancelFocusDialog.dismiss();
	}
}
