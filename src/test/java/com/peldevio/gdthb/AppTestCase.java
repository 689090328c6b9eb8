/*
 * Base for Robolectric tests that drive the whole app against an in-process PlatformServer. Before
 * each test it resets the app's statics, starts the server on a free port and points the JVM's
 * HTTP proxy at it. After each test it tears down every activity it started and stops the server.
 * The helpers chain in a fixed order: openLogin gets past the splash screen, login fills in the
 * form and waits, and loginToMain and openHub reach the main screen and then its hub tab. waitFor
 * drives the main looper until a condition holds and no FinalHttp thread is running.
 */
package com.peldevio.gdthb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.peldevio.gdthb.activity.LoginActivity;
import com.peldevio.gdthb.activity.MainActivity;
import com.peldevio.gdthb.activity.SplashActivity;
import com.peldevio.gdthb.base.BaseInfo;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.fragment.answer.ProjectExamFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import platform.PlatformServer;

/**
 * Runs the app under Robolectric against the platform stand-in, started in-process on a free port. The
 * app keeps its built-in lookup address; the JVM's proxy setting sends that host to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /** The built-in lookup address, as the app starts with it. */
    private static final String LOOKUP_URL = BaseInfo.paltformUrl;
    /**
     * Started fresh for every test.
     */
    protected PlatformServer platform;
    protected ElectricApplication app;
    /** the main screen that {@link #openHub()} reached */
    protected MainActivity main;
    /**
     * Every controller created by start, so stopPlatform can wind them all down.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startPlatform() throws Exception {
        // Each test is a new process: the app's statics as it starts, whatever ran before.
        BaseInfo.paltformUrl = LOOKUP_URL;
        // Reset before the application object is built, so nothing left by an earlier test in the
        // same JVM affects its start.
        BaseInfo.LOGIN_TYPE = -1;
        BaseInfo.outerNet = 0;
        ElectricApplication.userInfo = null;
        // Port 0 lets the system pick a free port; getPort reads back the real one for the proxy
        // setting.
        platform = PlatformServer.start(0);
        // These properties proxy plain http only, so only the app's http requests reach the
        // server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(platform.getPort()));
        // Built after the statics and the proxy are in place.
        app = ElectricApplication.newInstance();
        // Granted up front so screens skip their permission requests; StartApp denies them again
        // to see those requests happen.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
    }

    @After
    public void stopPlatform() {
        for (ActivityController<?> controller : started) {
            try {
                // Runs the full teardown for each activity. A failure in one is ignored, so the
                // others and the server still get stopped.
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        platform.stop();
        // Cleared so that later code in the JVM doesn't inherit the proxy.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Runs the main looper until the condition holds and no HTTP call of the app is under way: answers
     * arrive from other threads, and one that came late would undo what a later one showed.
     */
    protected void waitFor(String what, BooleanSupplier condition) {
        // 15 seconds in all, polled every 10 ms.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Sampled before the drain: a call still running then may post its answer after the
            // drain, so the condition only counts when no call was running before it.
            boolean calling = calling();
            idle();
            if (!calling && condition.getAsBoolean()) break;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last drain runs whatever was posted since the previous one.
        idle();
    }

    /** whether a call of the app's HTTP client (each runs on a thread of its own) is under way */
    private static boolean calling() {
        // Threads are matched by the name FinalHttp, so a request on a thread with another name
        // isn't waited for.
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> "FinalHttp".equals(t.getName()));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate and resume, then makes the activity visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Starts the activity that the app asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Class<T> type) {
        // getNextStartedActivity consumes the intent, so successive follow calls take the started
        // activities in order.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        // Only the class name is compared; the intent is passed on with its extras to the new
        // activity.
        assertTrue("started " + next.getComponent(), type.getName().equals(next.getComponent().getClassName()));
        return start(type, next);
    }

    /** The login screen as Splash opens it once the registration code was looked up (StartTest). */
    protected LoginActivity openLogin() {
        // Stores the server's address in the app's preferences under "url", so the run begins as
        // if the lookup had already happened.
        app.getSp().edit().putString("url", platform.getUrl()).commit();
        start(SplashActivity.class, new Intent());
        // Moves the main looper's clock forward 3 seconds, so delayed splash work that falls due
        // in that time runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return follow(LoginActivity.class);
    }

    /** Types the account and password, picks the role and taps login; returns what opened. */
    protected Intent login(LoginActivity login, String name, String password, boolean admin) {
        login.findViewById(admin ? R.id.btn_admin : R.id.btn_student).performClick();
        ((TextView) login.findViewById(R.id.et_username)).setText(name);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        // Done either when a screen was started or when the progress dialog closed without one, as
        // after a rejected login. peek leaves the intent in place for follow.
        waitFor("the login answer", () -> shadowOf(app).peekNextStartedActivity() != null || !login.mProgressDialog.isShowing());
        return shadowOf(app).peekNextStartedActivity();
    }

    /** A seed user logged in (a phone number, or a platform account), on the main screen. */
    protected MainActivity loginToMain(String name, String password, boolean admin) {
        LoginActivity login = openLogin();
        // A name of digits only is treated as a phone number; any other name first switches the
        // form to platform accounts.
        if (!name.matches("\\d+")) login.findViewById(R.id.account_state).performClick();
        login(login, name, password, admin);
        return follow(MainActivity.class);
    }

    /** Runs what the main looper holds now. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Destroys the fragment's view and builds it again, as a return from the back stack does. */
    protected static void rebuild(Fragment fragment) {
        // Detaching and then attaching, each committed at once, destroys and rebuilds only the
        // view, while the fragment object and its fields stay.
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The seed student logged in, on the project hub tab (the practice and exam jobs start there). */
    protected ProjectExamFragment openHub() {
        main = loginToMain("13800000001", "Study@2024", false);
        return hub(main);
    }

    /** taps the hub tab of the main screen */
    protected ProjectExamFragment hub(MainActivity main) {
        // idle lets the fragment change started by the tab click finish before the search below.
        main.findViewById(R.id.tabs_4).performClick();
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProjectExamFragment) return (ProjectExamFragment) fragment;
        }
        throw new AssertionError("no project hub");
    }

    /** Every visible text under the view, one string, for checks on what a screen shows. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // An invisible or gone view is skipped together with everything under it.
        if (view.getVisibility() != View.VISIBLE) return;
        // Each text ends with a newline, so checks can look for whole lines or for substrings.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
