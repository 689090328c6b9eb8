/*
 * Base for the practice tests: helpers that drive the app's screens under Robolectric as a user
 * would, against the local PlatformServer. A screen is reached by a tap, and the result of a
 * screen started for a result is handed back with result(). Time only moves when later() idles the
 * main looper, and later(screen, ...) also draws each 16 ms frame so that pager scrolls and sheet
 * animations progress. networkDown and networkUp swap BaseInfo.paltformUrl for a closed port and
 * back, and local() reads the app's database directly so that tests can check what was stored.
 */
package com.peldevio.gdthb.practice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.cameraview.TakePhotoActivity;
import com.litesuits.orm.LiteOrm;
import com.peldevio.gdthb.AppTestCase;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.base.BaseInfo;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.fragment.answer.ProjectExamFragment;
import com.peldevio.gdthb.http.HttpGetTopics;
import com.peldevio.gdthb.model.entity.Project;
import com.peldevio.gdthb.model.result.Option;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;

import platform.PlatformServer;

/**
 * The practice jobs start on a logged-in student's project hub tab: {@link #openHub()} registers the
 * company code, logs the seed student in through the login screen and taps the hub tab, as a user does.
 */
public abstract class PracticeTestCase extends AppTestCase {
    /** the statics the practice screens keep, as a new process starts them (AppTestCase resets the rest) */
    @Before
    public void newProcess() {
        // These statics outlive a test within one JVM, so each test puts them back to where a
        // fresh process starts.
        BaseInfo.imageurl = null;
        HttpGetTopics.courseId = null;
        HttpGetTopics.specialType = null;
        HttpGetTopics.fromVideo = false;
    }

    /** the hub of a student who picked the seed training project (P01, practice and exam) */
    protected ProjectExamFragment openHubWithProject() {
        ProjectExamFragment hub = openHub();
        pick(hub.getView(), "2024年安全规程培训");
        // ll_right showing means the pick has gone through and the hub holds the project.
        waitFor("the hub", () -> hub.getView().findViewById(R.id.ll_right).getVisibility() == View.VISIBLE);
        return hub;
    }

    /** taps the row of the project in a picker's lists, once they are loaded */
    protected void pick(View root, String name) {
        // Polls for up to 15 s of wall time, moving the looper 50 ms a round so the picker's lists
        // can load, and throws if the project never shows up.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            later(50);
            ListView list = listOf(root, name);
            // No list holds the name yet: go round again.
            if (list == null) continue;
            Adapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                Object item = adapter.getItem(i);
                if (item instanceof Project && name.equals(((Project) item).getProname())) {
                    // The row's position is passed as both position and id.
                    list.performItemClick(null, i, i);
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no project " + name);
    }

    /**
     * Depth-first search for the first ListView whose adapter holds a Project with the name; a
     * list whose adapter isn't set yet is passed over.
     */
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

    /** taps an entry of the hub and opens the screen it starts once its data is in */
    protected CommonFragmentActivity open(ProjectExamFragment hub, int entry) {
        hub.getView().findViewById(entry).performClick();
        // The wait holds until the tap has queued an activity start, which can come after a data
        // load.
        waitFor("the next screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        CommonFragmentActivity next = follow(CommonFragmentActivity.class);
        // The extra 100 ms lets the new screen's first delayed messages run.
        later(100);
        return next;
    }

    /** the question on screen: the pager's page of the screen's fragment */
    protected static View page(FragmentActivity screen) {
        // Question pages are child fragments of the fragment in fm; the one with its menu visible
        // is the page the pager shows, since ViewPager's fragment adapters set that flag only on
        // the current item.
        Fragment host = screen.getSupportFragmentManager().findFragmentById(R.id.fm);
        for (Fragment page : host.getChildFragmentManager().getFragments()) {
            if (page.isMenuVisible() && page.getView() != null) return page.getView();
        }
        throw new AssertionError("no question on screen");
    }

    /** taps the row of the screen's list that shows the text */
    protected static void tapRow(FragmentActivity screen, String text) {
        ListView list = screen.findViewById(R.id.lv);
        // Only rows laid out as children are searched, so the row must be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.performItemClick(list.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** taps the option of the question on screen */
    protected static void choose(FragmentActivity screen, String letter) {
        ListView options = page(screen).findViewById(R.id.answer_lv);
        // Options are matched on the Option letter from the adapter, not on the row's text.
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (letter.equals(((Option) options.getAdapter().getItem(i)).getLetter())) {
                options.performItemClick(options.getChildAt(i), i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no option " + letter);
    }

    /** the letter badge of an option of the question on screen */
    protected static TextView badge(FragmentActivity screen, String letter) {
        ListView options = page(screen).findViewById(R.id.answer_lv);
        // Only laid-out rows are searched, so the option must be on screen.
        for (int i = 0; i < options.getChildCount(); i++) {
            if (letter.equals(((Option) options.getAdapter().getItem(i)).getLetter())) {
                return options.getChildAt(i).findViewById(R.id.iv_choice_id);
            }
        }
        throw new AssertionError("no option " + letter);
    }

    /** types the text in the full-screen editor the screen opened and hands it back */
    protected void write(FragmentActivity screen, String text) {
        // Call this right after the tap that starts the editor; result then hands the editor's
        // result back to the screen.
        CommonFragmentActivity editor = follow(CommonFragmentActivity.class);
        ((TextView) editor.findViewById(R.id.edit_text)).setText(text);
        editor.findViewById(R.id.tv_sure).performClick();
        result(editor, screen);
    }

    /** opens the answer sheet by a tap on its bar */
    protected static void openSheet(FragmentActivity screen) {
        View bar = screen.findViewById(R.id.ly_open_bottom);
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart go through the bar's own touch handling, unlike
        // performClick, and then 500 ms of frames let the sheet settle.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        later(screen, 500);
    }

    /** the number tile of the question in the answer sheet */
    protected static View tile(FragmentActivity screen, int number) {
        RecyclerView sheet = screen.findViewById(R.id.recycle_view);
        // Tile numbers are 1-based; scrolling first makes the RecyclerView bind that holder,
        // because findViewHolderForAdapterPosition returns null for positions not laid out.
        sheet.scrollToPosition(number - 1);
        later(screen, 50);
        return sheet.findViewHolderForAdapterPosition(number - 1).itemView.findViewById(R.id.tv_num);
    }

    /** adds a photo in the picture chooser of the question on screen: the camera takes it */
    protected void takePhoto(FragmentActivity screen) {
        page(screen).findViewById(R.id.photo_add).performClick();
        // The camera screen is started for a result, and handing its result back adds the photo.
        result(follow(TakePhotoActivity.class), screen);
    }

    /** the resource a view's background was made from */
    protected static int background(View view) {
        // Robolectric's drawable shadow records the resource the drawable was loaded from, so
        // tests compare it against R.drawable or R.mipmap ids.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    protected static String text(FragmentActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private String platformUrl;

    /** the platform can't be reached: the app's platform address points at a closed port */
    protected void networkDown() throws IOException {
        // The current address is kept for networkUp, so networkDown must come first.
        platformUrl = BaseInfo.paltformUrl;
        // Binding port 0 gets a free port, and closing it leaves a port nothing listens on, so
        // connections to it are refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        BaseInfo.paltformUrl = "http://127.0.0.1:" + closed.getLocalPort() + PlatformServer.API_PATH;
    }

    protected void networkUp() {
        BaseInfo.paltformUrl = platformUrl;
    }

    /** the rows of a table on the phone */
    protected <T> List<T> local(Class<T> type) {
        // The app's database is opened by its name, so the rows read are the ones the app wrote.
        return LiteOrm.newCascadeInstance(app, ElectricApplication.DB_NAME).queryAll(type);
    }

    /** moves the clock on (delayed messages: a pull list's first load, the next question after 1 s) */
    protected static void later(long millis) {
        // idleFor moves the paused main looper's clock on and runs the messages that fall due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * moves the clock on frame by frame, drawing the screen each frame as a phone does (a pager's
     * page change moves while it is drawn)
     */
    protected static void later(FragmentActivity screen, long millis) {
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's size, so the screen must already be laid out:
        // createBitmap rejects a width or height of 0.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Steps are 16 ms, one frame each: 500 ms gives 32 frames, at t = 0 to 496.
        for (long t = 0; t < millis; t += 16) {
            later(16);
            root.draw(canvas);
        }
        idle();
    }

    /** hands the result of the activity it started last to the activity that asked for it */
    protected static void result(Activity from, Activity to) {
        // The intent is the one the target last started for a result; the code and data are those
        // the finished activity set.
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent, shadowOf(from).getResultCode(),
                shadowOf(from).getResultIntent());
        idle();
    }

    /** the last dialog on screen that shows the text */
    protected static Dialog dialog(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest shown dialog so that a later dialog with the same text wins,
        // and skips dialogs already closed.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && texts(shown.get(i).getWindow().getDecorView()).contains(text)) return shown.get(i);
        }
        throw new AssertionError("no dialog shows " + text);
    }

    protected static void assertShows(View view, String text) {
        assertTrue("shows " + text + " in: " + texts(view), texts(view).contains(text));
    }
}
