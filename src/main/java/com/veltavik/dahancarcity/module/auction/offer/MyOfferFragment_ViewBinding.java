/*
 * Binds MyOfferFragment's tab strip, pager and back arrow to the inflated layout and sends
 * back-arrow clicks to the fragment's onClick. unbind undoes both and may run once per binding; a
 * second call throws.
 */
package com.veltavik.dahancarcity.module.auction.offer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltavik.dahancarcity.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MyOfferFragment_ViewBinding implements Unbinder {
    private MyOfferFragment target;
    private View ivMyOfferBackView;

    @UiThread
    public MyOfferFragment_ViewBinding(final MyOfferFragment target, View source) {
        this.target = target;
        //初始化viewPagerTab布局
        target.vpMyOfferTab = Utils.findRequiredViewAsType(source, R.id.vp_myOffer_tab, "field 'vpMyOfferTab'", SmartTabLayout.class);
        //初始化viewPager布局
        target.vpMyOfferContent = Utils.findRequiredViewAsType(source, R.id.vp_myOffer_content, "field 'vpMyOfferContent'", ViewPager.class);
        View view = Utils.findRequiredView(source, R.id.iv_myOffer_back, "field 'ivMyOfferBack' and method 'onClick'");
        //初始化返回布局
        target.ivMyOfferBack = Utils.castView(view, R.id.iv_myOffer_back, "field 'ivMyOfferBack'", ImageView.class);
        ivMyOfferBackView = view;
        // ButterKnife's debouncing listener ignores a click arriving before the main thread has
        // processed the previous one, so a fast double tap presses back once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOfferFragment target = this.target;
        // Clearing target first makes a repeat call fail here; removing the listener stops the old
        // view from calling into the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.vpMyOfferTab = null;
        target.vpMyOfferContent = null;
        target.ivMyOfferBack = null;
        ivMyOfferBackView.setOnClickListener(null);
        ivMyOfferBackView = null;

    }
}
