package com.veltavik.dahancarcity;

import android.os.Looper;

import com.bumptech.glide.Glide;

import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.local.model.GuideBeanPreferences;
import com.veltavik.dahancarcity.local.model.test.ServiceUrlBeanPreferences;
import com.veltavik.dahancarcity.module.merchant.MerchantFragment;
import com.veltavik.dahancarcity.widget.OnBaseQuickItemChildMultiClickListener;
import com.veltavik.dahancarcity.widget.OnMultiClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.lang.reflect.Field;

import standin.backend.Backend;
import standin.host.Host;

/** Runs the app under Robolectric against a backend stand-in of its own, started before the app. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Host.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @After
    public void settle() throws Exception {
        // Each test is a fresh install: close its screens, and drop what the process keeps in statics
        // (ButterKnife's click debounce, Glide, EventBus subscribers, the preferences' cached files).
        // Answers still on their way reach the screens that asked for them before these close.
        long until = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < until) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Host.closeAll();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Glide.tearDown();
        reset(EventBus.class, "defaultInstance", null);
        reset(DataBeanPreferences.class, "sInstance", null);
        reset(GuideBeanPreferences.class, "sInstance", null);
        reset(ServiceUrlBeanPreferences.class, "sInstance", null);
        reset(MerchantFragment.class, "bean", null);
        reset(OnBaseQuickItemChildMultiClickListener.class, "lastClickTime", 0L);
        reset(OnMultiClickListener.class, "lastClickTime", 0L);
    }

    private static void reset(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
