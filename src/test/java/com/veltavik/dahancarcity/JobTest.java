package com.veltavik.dahancarcity;

import android.os.Looper;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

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
    public void settle() {
        // ButterKnife's click debounce and Glide's singleton outlive a test in the same sandbox.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Glide.tearDown();
    }
}
