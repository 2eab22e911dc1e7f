package com.veltavik.dahancarcity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.bumptech.glide.Glide;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.DataBeanPreferences;
import com.veltavik.dahancarcity.api.bean.LoginBean;
import com.veltavik.dahancarcity.api.bean.RegisterBean;
import com.veltavik.dahancarcity.api.bean.VerifyCodeBean;
import com.veltavik.dahancarcity.application.MyApplication;
import com.veltavik.dahancarcity.local.model.GuideBeanPreferences;
import com.veltavik.dahancarcity.local.model.test.ServiceUrlBeanPreferences;
import com.veltavik.dahancarcity.local.shared.SharedPreferencesUtil;
import com.veltavik.dahancarcity.module.merchant.MerchantFragment;
import com.veltavik.dahancarcity.widget.OnBaseQuickItemChildMultiClickListener;
import com.veltavik.dahancarcity.widget.OnMultiClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import standin.backend.Backend;
import standin.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
            idle();
            Thread.sleep(10);
        }
        awaitAnswers();
        Host.closeAll();
        idle();
        offline(false);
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

    // ---- helpers the job tests share ----

    /** Sends one request of the app's RetrofitService and waits for the backend's answer; a failed call fails the test. */
    protected static <T> T answer(Consumer<Callback<T>> request) {
        final List<T> answers = new ArrayList<>();
        request.accept(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                answers.add(response.body());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                throw new AssertionError(t);
            }
        });
        Host.idleUntil(() -> !answers.isEmpty(), 10000);
        return answers.get(0);
    }

    /** Logs in through the backend (its code must be "0") and stores the login as the login screen does. */
    protected static void logIn(String phone, String password) {
        LoginBean login = answer(cb -> RetrofitService.getLogin(1, phone, password, null, cb));
        assertEquals(login.getMessage(), "0", login.getCode());
        SharedPreferencesUtil.setLoginInfo(login.getData());
    }

    /** Logs in with the seed's password 123456. */
    protected static void logIn(String phone) {
        logIn(phone, "123456");
    }

    /** Registers an account through the backend, with the code the backend sent for registering (type 2). */
    protected static void register(String phone, String password) {
        VerifyCodeBean sent = answer(cb -> RetrofitService.getVerifyCode(phone, 2, cb));
        assertEquals(sent.getMessage(), "0", sent.getCode());
        RegisterBean done = answer(cb -> RetrofitService.getRegister(phone, backend.lastVerifyCode(phone), password, cb));
        assertEquals(done.getMessage(), "0", done.getCode());
    }

    /** Registers an account with the password 123456 (not logged in, not authenticated). */
    protected static void register(String phone) {
        register(phone, "123456");
    }

    /** Runs the main looper until every call of the app's REST client has been answered on it. */
    protected static void awaitAnswers() {
        try {
            Object handler = java.lang.reflect.Proxy.getInvocationHandler(RetrofitService.getApiService());
            Field retrofit = handler.getClass().getDeclaredField("this$0");
            retrofit.setAccessible(true);
            okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) retrofit.get(handler)).callFactory()).dispatcher();
            do {
                Host.idleUntil(() -> calls.runningCallsCount() == 0, 10000);
                idle();
            } while (calls.runningCallsCount() != 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Cuts the app's REST client off from the backend as a lost network does (true), or joins it to the backend again. */
    protected static void offline(boolean off) {
        System.setProperty("http.proxyPort", off ? "1" : String.valueOf(backend.port()));
        RetrofitService.init();
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; the looper then runs, so the next tap is not swallowed as a double tap. */
    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Taps the screen's view with this id. */
    protected static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps the shown view with this id (tabs and lists repeat ids; a user taps the one on screen). */
    protected static void clickShown(Activity activity, int id) {
        tap(Host.shown(activity.getWindow().getDecorView(), id));
    }

    /** Types into the screen's text field with this id. */
    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The first grid in the view tree (the image picker's photo grid). */
    protected static GridView findGrid(View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            GridView found = findGrid(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The window of the dialog shown last, which must be showing. */
    protected static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** The running app. */
    protected static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** The backend's address of an H5 page. */
    protected static String h5(String page) {
        return backend.baseUrl() + "h5/" + page;
    }

    /** Waits for the app's configuration (H5 addresses, hotline), which it loads at start. */
    protected static void configLoaded() {
        Host.idleUntil(() -> app().configBean != null, 10000);
    }
}
