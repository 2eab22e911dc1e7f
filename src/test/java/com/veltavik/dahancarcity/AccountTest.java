package com.veltavik.dahancarcity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.veltavik.dahancarcity.api.RetrofitService;
import com.veltavik.dahancarcity.api.bean.LoginBean;
import com.veltavik.dahancarcity.api.bean.RegisterBean;
import com.veltavik.dahancarcity.api.bean.VerifyCodeBean;
import com.veltavik.dahancarcity.local.shared.SharedPreferencesUtil;
import com.veltavik.dahancarcity.module.login.MainActivity;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import standin.host.Host;

import static org.junit.Assert.assertEquals;

/** Screens of the account jobs, opened as the system opens them. */
abstract class AccountTest extends JobTest {

    static final long WAIT = 10000;

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Host.launch(screen, intent);
    }

    /** Waits for the next screen that {@code from} asks for (skipping permission requests), which must be {@code screen}, and opens it. */
    <T extends Activity> T follow(Activity from, Class<T> screen) {
        final Intent[] next = new Intent[1];
        Host.idleUntil(() -> {
            Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                intent = Shadows.shadowOf(from).getNextStartedActivity();
            }
            next[0] = intent;
            return intent != null;
        }, WAIT);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return open(screen, next[0]);
    }

    /** A tap; the looper then runs, so the next tap is not taken for a double tap. */
    static void tap(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps and returns the toast that answers it (at once or from the backend). */
    static String said(View view) {
        final int before = ShadowToast.shownToastCount();
        tap(view);
        Host.idleUntil(() -> ShadowToast.shownToastCount() > before, WAIT);
        return ShadowToast.getTextOfLatestToast();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Logs in through the backend and stores the login as the login screen does. */
    static void logIn(String phone, String password) {
        LoginBean login = answer(cb -> RetrofitService.getLogin(1, phone, password, null, cb));
        assertEquals(login.getMessage(), "0", login.getCode());
        SharedPreferencesUtil.setLoginInfo(login.getData());
    }

    /** Registers an account through the backend, with the code the backend sent for registering (type 2). */
    static void register(String phone, String password) {
        VerifyCodeBean sent = answer(cb -> RetrofitService.getVerifyCode(phone, 2, cb));
        assertEquals(sent.getMessage(), "0", sent.getCode());
        RegisterBean done = answer(cb -> RetrofitService.getRegister(phone, backend.lastVerifyCode(phone), password, cb));
        assertEquals(done.getMessage(), "0", done.getCode());
    }

    /** Sends a request of the app's RetrofitService and waits for the backend's answer. */
    static <T> T answer(Consumer<Callback<T>> request) {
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
        Host.idleUntil(() -> !answers.isEmpty(), WAIT);
        return answers.get(0);
    }

    /** Logs in on the login screen's password form; returns what the screen says. */
    static String logInOn(MainActivity login, String phone, String password) {
        type(login, R.id.et_login_phoneNumber, phone);
        type(login, R.id.et_login_pwd, password);
        CheckBox agree = login.findViewById(R.id.cb_login_userAgreement);
        if (!agree.isChecked()) {
            tap(agree);
        }
        return said(login.findViewById(R.id.button));
    }

    /** A view of the bottom dialog the screen shows. */
    static View inDialog(FragmentActivity screen, int id) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded() && f.getView() != null && f.getView().findViewById(id) != null) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no dialog shows " + screen.getResources().getResourceEntryName(id));
    }
}
