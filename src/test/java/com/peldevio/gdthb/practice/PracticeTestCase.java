package com.peldevio.gdthb.practice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.litesuits.orm.LiteOrm;
import com.peldevio.gdthb.AppTestCase;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.LoginActivity;
import com.peldevio.gdthb.activity.MainActivity;
import com.peldevio.gdthb.base.BaseInfo;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.fragment.answer.ProjectExamFragment;
import com.peldevio.gdthb.http.HttpGetTopics;
import com.peldevio.gdthb.model.entity.Project;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import platform.PlatformServer;

/**
 * The practice jobs start on a logged-in student's project hub tab: {@link #openHub()} registers the
 * company code, logs the seed student in through the login screen and taps the hub tab, as a user does.
 */
public abstract class PracticeTestCase extends AppTestCase {
    protected MainActivity main;

    /** the app's statics outlive a test in Robolectric: each test starts as a new process does */
    @Before
    public void newProcess() {
        BaseInfo.paltformUrl = "http://platform.example" + PlatformServer.KEY_PATH;
        BaseInfo.imageurl = null;
        BaseInfo.LOGIN_TYPE = -1;
        HttpGetTopics.courseId = null;
        HttpGetTopics.specialType = null;
        HttpGetTopics.fromVideo = false;
        app.setUserInfo(null);
        app.setProject(null);
    }

    protected ProjectExamFragment openHub() {
        Intent first = new Intent();
        first.putExtra("NeedUrl", true);
        LoginActivity login = start(LoginActivity.class, first);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.tv_title)).setText("GDTHB2024");
        dialog.findViewById(R.id.tv_positive).performClick();
        waitFor("the platform address", () -> app.getSp().getString("url", null) != null);
        ((TextView) login.findViewById(R.id.et_username)).setText("13800000001");
        ((TextView) login.findViewById(R.id.et_password)).setText("Study@2024");
        login.findViewById(R.id.bt_login).performClick();
        waitFor("the login", () -> shadowOf(app).peekNextStartedActivity() != null);
        main = follow(MainActivity.class);
        return hub(main);
    }

    /** taps the hub tab of the main screen */
    protected ProjectExamFragment hub(MainActivity main) {
        main.findViewById(R.id.tabs_4).performClick();
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProjectExamFragment) return (ProjectExamFragment) fragment;
        }
        throw new AssertionError("no project hub");
    }

    /** the hub of a student who picked the seed training project (P01, practice and exam) */
    protected ProjectExamFragment openHubWithProject() {
        ProjectExamFragment hub = openHub();
        pick(hub.getView(), "2024年安全规程培训");
        waitFor("the hub", () -> hub.getView().findViewById(R.id.ll_right).getVisibility() == View.VISIBLE);
        return hub;
    }

    /** taps the row of the project in a picker's lists, once they are loaded */
    protected void pick(View root, String name) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            later(50);
            ListView list = listOf(root, name);
            if (list == null) continue;
            Adapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                Object item = adapter.getItem(i);
                if (item instanceof Project && name.equals(((Project) item).getProname())) {
                    list.performItemClick(null, i, i);
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no project " + name);
    }

    private static ListView listOf(View view, String name) {
        if (view instanceof ListView) {
            Adapter adapter = ((ListView) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                Object item = adapter.getItem(i);
                if (item instanceof Project && name.equals(((Project) item).getProname())) return (ListView) view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listOf(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** the rows of a table on the phone */
    protected <T> List<T> local(Class<T> type) {
        return LiteOrm.newCascadeInstance(app, ElectricApplication.DB_NAME).queryAll(type);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** moves the clock on (delayed messages: a pull list's first load, the next question after 1 s) */
    protected static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** hands the result of the activity it started last to the activity that asked for it */
    protected static void result(Activity from, Activity to) {
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent, shadowOf(from).getResultCode(),
                shadowOf(from).getResultIntent());
        idle();
    }

    protected static void assertShows(View view, String text) {
        assertTrue("shows " + text + " in: " + texts(view), texts(view).contains(text));
    }
}
