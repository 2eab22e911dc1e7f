/*
 * Robolectric tests that launch the app's activities and check how control passes between them.
 * The first test walks the three-page guide to its last page and taps its button. It then expects
 * StartActivity and, after two seconds of main-looper time, HomeActivity; on a second launch it
 * expects the guide to skip straight to StartActivity. The second test checks that a
 * URL-configuration request that fails while offline is made again once the network is back. The
 * third test switches the home tabs and checks that it takes two presses of back to leave.
 */
package com.veltavik.dahancarcity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.veltavik.dahancarcity.application.RefreshTokenPresenter;
import com.veltavik.dahancarcity.local.model.GuideBeanPreferences;
import com.veltavik.dahancarcity.module.guide.guide.GuideActivity;
import com.veltavik.dahancarcity.module.guide.start.StartActivity;
import com.veltavik.dahancarcity.module.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J01 first-launch guide, J02 home shell. */
public class StartJobsTest extends JobTest {

    /**
     * Both launches of GuideActivity in the first test use this launcher intent, so each is opened
     * as an app start from the home screen.
     */
    private static final Intent LAUNCHER = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    @Test
    public void firstLaunchShowsTheGuideOnceThenGoesStraightOn() throws Exception {
        GuideActivity guide = Host.launch(GuideActivity.class, LAUNCHER);
        ViewPager pager = guide.findViewById(R.id.vp_guide_guide);
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 is the last of the three pages counted above, and false skips the scroll
        // animation. idle() runs before the button on that page is looked up and clicked.
        pager.setCurrentItem(2, false);
        idle();
        Host.shown(pager, R.id.iv_guideItem_experience).performClick();
        assertTrue(guide.isFinishing());
        Activity start = Host.follow(guide);
        assertTrue(start instanceof StartActivity);
        // Advancing the main looper by two seconds runs whatever StartActivity has posted for that
        // span; the follow after it expects that to have started HomeActivity.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(Host.follow(start) instanceof HomeActivity);

        // Once the guide has run, this flag must read false. A new launch then skips the pager:
        // GuideActivity is finishing at once, and the next activity it started is StartActivity.
        assertFalse(GuideBeanPreferences.get().isCba());
        GuideActivity again = Host.launch(GuideActivity.class, LAUNCHER);
        assertTrue(again.isFinishing());
        assertEquals(StartActivity.class.getName(),
                Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theUrlConfigurationIsFetchedAgainAfterAFailedStart() throws Exception {
        configLoaded();
        // The config is cleared and the network is off before the call, so this getUrlConfig
        // attempt fails. awaitAnswers lets that failed answer come back before the network is
        // turned on again.
        app().configBean = null;
        offline(true);
        new RefreshTokenPresenter(app()).getUrlConfig();
        awaitAnswers();
        offline(false);
        // Five seconds of looper time with the network back give a retry the chance to run; the
        // second configLoaded checks that a configuration arrived after the failed attempt.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        configLoaded();
    }

    @Test
    public void homeSwitchesItsFourTabsAndLeavesOnASecondBack() throws Exception {
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        View index = home.findViewById(R.id.ptr_index_refresh);
        assertNotNull(index);
        click(home, R.id.rb_home_findCar);
        assertTrue(Host.shown(home.getWindow().getDecorView(), R.id.rv_findCar_carInfo) != null);
        // The index refresh view must be gone once the findCar tab is picked, so each tab replaces
        // the one before it instead of stacking on top of it.
        assertTrue(Host.shown(home.getWindow().getDecorView(), R.id.ptr_index_refresh) == null);
        click(home, R.id.rb_home_message);
        assertTrue(Host.shown(home.getWindow().getDecorView(), R.id.rv_messageCategory_info) != null);
        click(home, R.id.rb_home_merchant);
        assertTrue(Host.shown(home.getWindow().getDecorView(), R.id.iv_merchant_icon) != null);

        // The first back press only shows the exit toast and leaves the activity running; the
        // second press finishes it.
        home.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
