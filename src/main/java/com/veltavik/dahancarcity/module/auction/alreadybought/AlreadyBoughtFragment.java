/*
 * Shows a screen with a back arrow and two swipeable tabs: one hosts AuctioningFragment and the
 * other hosts AuctionCompleteFragment. onCreateView inflates and binds the layout, gives the pager
 * an adapter over the two child fragment classes, and attaches the tab strip to that pager.
 * onDestroyView releases the bound views again.
 */
package com.veltavik.dahancarcity.module.auction.alreadybought;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.module.auction.alreadybought.auctionstatus.auctioncomplete.AuctionCompleteFragment;
import com.veltavik.dahancarcity.module.auction.alreadybought.auctionstatus.auctionning.AuctioningFragment;
import com.veltavik.dahancarcity.module.base.BaseFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class AlreadyBoughtFragment extends BaseFragment {

    @BindView(R.id.stb_myOffer_tab)
    SmartTabLayout stbMyOfferTab;
    @BindView(R.id.vp_myOffer_content)
    ViewPager vpMyOfferContent;
    @BindView(R.id.iv_alreadyBought_back)
    ImageView ivAlreadyBoughtBack;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_already_bought, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The child fragment manager is used because the pages live inside this fragment. The
        // adapter creates each page from its class in the order added, so AuctioningFragment is
        // page 0 and AuctionCompleteFragment is page 1.
        FragmentPagerItemAdapter pagerAdapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(),
                FragmentPagerItems.with(getContext())
                        .add("竞拍中", AuctioningFragment.class)
                        .add("已结束", AuctionCompleteFragment.class)  // 拍完车
                        .create());
        vpMyOfferContent.setAdapter(pagerAdapter);

        // The pager must have its adapter before the tab strip is attached, because the strip
        // builds its tabs from the adapter's pages.
        stbMyOfferTab.setViewPager(vpMyOfferContent);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views once the fragment's view is gone. The binder throws if it is
        // unbound a second time.
        unbinder.unbind();
    }


    @OnClick(R.id.iv_alreadyBought_back)
    public void onClick() {
        // The back arrow defers to the host activity's back handling instead of removing this
        // fragment itself.
        getActivity().onBackPressed();
    }
}
