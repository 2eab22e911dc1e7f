package com.veltavik.dahancarcity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;

import com.veltavik.dahancarcity.module.login.MainActivity;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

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

    /** Taps and returns the toast that answers it (at once or from the backend). */
    static String said(View view) {
        final int before = ShadowToast.shownToastCount();
        tap(view);
        Host.idleUntil(() -> ShadowToast.shownToastCount() > before, WAIT);
        return ShadowToast.getTextOfLatestToast();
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
