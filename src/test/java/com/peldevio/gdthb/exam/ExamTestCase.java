package com.peldevio.gdthb.exam;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.peldevio.gdthb.AppTestCase;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.LoginActivity;
import com.peldevio.gdthb.activity.MainActivity;
import com.peldevio.gdthb.base.BaseInfo;
import com.peldevio.gdthb.fragment.answer.ProjectExamFragment;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import platform.PlatformServer;

/**
 * The exam jobs start on a logged-in student's project hub tab: {@link #openHub()} registers the
 * company code, logs the seed student in through the login screen and opens the hub, as a first run does.
 */
public abstract class ExamTestCase extends AppTestCase {
    protected MainActivity main;

    /** the app's statics outlive a test in Robolectric: a first run starts from the built-in lookup address */
    @Before
    public void firstRun() {
        BaseInfo.paltformUrl = "http://platform.example" + PlatformServer.KEY_PATH;
        BaseInfo.imageurl = null;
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
        main.findViewById(R.id.tabs_4).performClick();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProjectExamFragment) return (ProjectExamFragment) f;
        }
        throw new AssertionError("no hub");
    }

    /** taps the row of a pull list that shows the text */
    protected static void tapRow(PullToRefreshAdapterViewBase<ListView> pull, String text) {
        ListView list = pull.getRefreshableView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            if (row != null && texts(row).contains(text)) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** the texts of a pull list's rows */
    protected static String rows(PullToRefreshAdapterViewBase<ListView> pull) {
        ListView list = pull.getRefreshableView();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            if (row != null) out.append(texts(row));
        }
        return out.toString();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** moves the clock on (timers, a pull list's first load after 200 ms) */
    protected void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
