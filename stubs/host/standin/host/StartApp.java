// The start command's host run: starts the backend stand-in, launches the app from its launcher
// activity under Robolectric, and prints what each screen shows as a user goes from the guide to the
// home screen. Run it with: mvn -B -q test -Dtest=StartApp
package standin.host;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.module.guide.guide.GuideActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Host.startBackend();
        System.out.println("backend stand-in at " + backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity guide = Host.launch(GuideActivity.class, launcher);
        ViewPager pager = guide.findViewById(R.id.vp_guide_guide);
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            System.out.println("-- guide page " + (page + 1));
            System.out.print(Host.screen(guide));
        }
        Host.shown(pager, R.id.iv_guideItem_experience).performClick();

        Activity start = Host.follow(guide);
        System.out.print(Host.screen(start));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        final Activity home = Host.follow(start);
        final RecyclerView hotCars = home.findViewById(R.id.rv_index_newCarHot);
        Host.idleUntil(() -> hotCars.getAdapter() != null && hotCars.getAdapter().getItemCount() > 0
                && Host.screen(home).contains("[image br_index_br]"), 10000);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.print(Host.screen(home));
    }
}
