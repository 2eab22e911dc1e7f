/*
 * Shows four auction pages in one container and switches between them with a radio group. onCreate
 * picks the first page from the "goingModule" intent extra, adds only that fragment, then installs
 * a listener. On each change, contentSwitch adds the chosen fragment if needed, hides the one in
 * showingFragment and shows the new one; showingFragment is updated afterwards. Pages are hidden
 * rather than removed, so each keeps its state while another page is shown.
 */
package com.veltavik.dahancarcity.module.auction;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.module.auction.alreadybought.AlreadyBoughtFragment;
import com.veltavik.dahancarcity.module.auction.auctioning.AuctioningFragment;
import com.veltavik.dahancarcity.module.auction.offer.MyOfferFragment;
import com.veltavik.dahancarcity.module.auction.waitforstart.WaitForStartFragment;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;

/**
 * 监拍界面
 * 带4个按钮的界面
 *
 */

public class AuctionActivity extends BaseActivity {
    @BindView(R.id.rb_auction_acutioning)
    RadioButton rbAuctionAcutioning;
    @BindView(R.id.rb_auction_waitForStart)
    RadioButton rbAuctionWaitForStart;
    @BindView(R.id.rb_auction_alreadyBought)
    RadioButton rbAuctionAlreadyBought;
    @BindView(R.id.rb_auction_myOffer)
    RadioButton rbAuctionMyOffer;
    @BindView(R.id.rg_auction_group)
    RadioGroup rgAuctionGroup;
    @BindView(R.id.fl_auction_content)
    FrameLayout flAuctionContent;
    /**
     * Must always name the fragment that is currently visible, because contentSwitch hides exactly
     * that one.
     */
    private AuctioningFragment auctioningFragment;
    private WaitForStartFragment waitForStartFragment;
    private AlreadyBoughtFragment alreadyBoughtFragment;
    private MyOfferFragment myOfferFragment;
    private Fragment showingFragment = null;
    private FragmentManager fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        // 标示，自动跳转的子模块
        int module = getIntent().getIntExtra("goingModule", -1);

        fm = getSupportFragmentManager();
        // After recreation the manager brings back the old fragments in the container. Removing
        // them keeps them from sitting under the new instances created below.
        if (savedInstanceState != null && fm.getFragments() != null) {
            for (Fragment restored : fm.getFragments()) {
                if (restored != null && restored.getId() == R.id.fl_auction_content) {
                    fm.beginTransaction().remove(restored).commit();
                }
            }
        }

        // Fresh fragments are created on every onCreate, and only the first one is added now; the
        // others are added the first time they are selected.
        alreadyBoughtFragment = new AlreadyBoughtFragment();
        auctioningFragment = new AuctioningFragment();
        myOfferFragment = new MyOfferFragment();
        waitForStartFragment = new WaitForStartFragment();

        Fragment firstFg = null;
        // Values 1 to 4 pick auctioning, waiting to start, already bought or my offer. A missing
        // extra gives -1, and that or any other value falls to default. For example, goingModule 3
        // adds alreadyBoughtFragment and checks its button.
        switch (module) {
            case 1:
                firstFg = auctioningFragment;
                // The listener is only set at the end of onCreate, so checking a button here does
                // not run contentSwitch.
                rbAuctionAcutioning.setChecked(true);
                break;
            case 2:
                firstFg = waitForStartFragment;
                rbAuctionWaitForStart.setChecked(true);
                break;
            case 3:
                firstFg = alreadyBoughtFragment;
                rbAuctionAlreadyBought.setChecked(true);
                break;
            case 4:
                firstFg = myOfferFragment;
                rbAuctionMyOffer.setChecked(true);
                break;
            default:
                break;
        }


        // With no valid module, auctioning is the fallback page and its button is checked.
        if (null == firstFg) {
            fm.beginTransaction().add(R.id.fl_auction_content, auctioningFragment).commit();
            showingFragment = auctioningFragment;
            rbAuctionAcutioning.setChecked(true);
        } else {
            fm.beginTransaction().add(R.id.fl_auction_content, firstFg).commit();
            showingFragment = firstFg;
        }

        // Each branch calls contentSwitch before it updates showingFragment, because contentSwitch
        // hides the old value. Updating it first would hide and show the same new fragment and
        // leave the old page visible.
        rgAuctionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_auction_acutioning:
                        contentSwitch(auctioningFragment);
                        showingFragment = auctioningFragment;
                        break;

                    case R.id.rb_auction_waitForStart:
                        contentSwitch(waitForStartFragment);
                        showingFragment = waitForStartFragment;
                        break;

                    case R.id.rb_auction_alreadyBought:
                        contentSwitch(alreadyBoughtFragment);
                        showingFragment = alreadyBoughtFragment;
                        break;

                    case R.id.rb_auction_myOffer:
                        contentSwitch(myOfferFragment);
                        showingFragment = myOfferFragment;
                        break;

                    default:
                        break;
                }
            }
        });
    }

    private void contentSwitch(Fragment fg) {

        // A fragment not yet added is added in the same transaction that shows it. Adding it again
        // once it is attached would throw.
        if (!fg.isAdded()) {
            fm.beginTransaction().add(R.id.fl_auction_content, fg).hide(showingFragment).show(fg).commit();
        } else {
            fm.beginTransaction().hide(showingFragment).show(fg).commit();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_auction;
    }

    @Override
    protected void initViews() {

    }

    /**
     * Returns null because this screen has no presenter.
     */
    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    public void getTokenSuccess(int action, String t) {

    }




}
