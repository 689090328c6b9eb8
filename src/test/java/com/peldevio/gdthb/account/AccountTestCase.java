package com.peldevio.gdthb.account;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.peldevio.gdthb.AppTestCase;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.LoginActivity;
import com.peldevio.gdthb.activity.MainActivity;
import com.peldevio.gdthb.activity.SplashActivity;

import androidx.fragment.app.Fragment;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The start and account screens, reached as the app reaches them. */
public abstract class AccountTestCase extends AppTestCase {
    /** the login screen as Splash opens it once the registration code was looked up */
    protected LoginActivity openLogin() {
        app.getSp().edit().putString("url", platform.getUrl()).commit();
        start(SplashActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return follow(LoginActivity.class);
    }

    /** types the account and password, picks the role and taps login; returns what opened */
    protected Intent login(LoginActivity login, String name, String password, boolean admin) {
        login.findViewById(admin ? R.id.btn_admin : R.id.btn_student).performClick();
        type(login, R.id.et_username, name);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.bt_login).performClick();
        waitFor("the login answer", () -> shadowOf(app).peekNextStartedActivity() != null || !login.mProgressDialog.isShowing());
        return shadowOf(app).peekNextStartedActivity();
    }

    protected MainActivity loginToMain(String name, String password, boolean admin) {
        login(openLogin(), name, password, admin);
        return follow(MainActivity.class);
    }

    /** taps a tab of the main screen; returns the fragment it shows */
    protected static Fragment tab(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fm && fragment.isVisible()) return fragment;
        }
        return null;
    }

    protected static void type(android.app.Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
