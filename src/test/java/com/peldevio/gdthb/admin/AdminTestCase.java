/*
 * Shared steps for the admin tests: log the seed admin in to the main tabs, find fragments, tabs,
 * pager pages and list rows, and fake finger drags. until is the common wait: it moves the main
 * looper's clock while real time passes, so both delayed UI work and background replies from the
 * stub platform can arrive. shows, projectList and openProject build on it, and every helper
 * expects the screen holding the R ids it looks up to be on display.
 */
package com.peldevio.gdthb.admin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.peldevio.gdthb.AppTestCase;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.activity.MainActivity;
import com.peldevio.gdthb.fragment.admin.ProjectListFragment;
import com.peldevio.gdthb.model.entity.AdminProject;
import com.peldevio.gdthb.model.entity.AdminStudent;


import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The admin's jobs start on the main tabs: the app starts, the seed admin logs in on the login screen. */
public abstract class AdminTestCase extends AppTestCase {

    protected MainActivity loginAsAdmin() {
        return loginToMain("13900000001", "Manage@2024", true);
    }

    /** Runs the main looper with the clock moving (the screens load after short delays) until the condition holds. */
    protected void until(String what, BooleanSupplier condition) {
        // The deadline is 15000 ms of real time, not looper time, so a condition that never holds
        // fails the test after about 15 seconds.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // Each round advances the looper's clock by 50 ms, then sleeps 10 ms of real time so
            // other threads can post their results to the looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final 500 ms lets work posted right after the condition turned true finish before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Waits until the view shows the text, and returns all it shows. */
    protected String shows(View view, String text) {
        until("\"" + text + "\" on screen", () -> texts(view).contains(text));
        return texts(view);
    }

    /** The fragment of that class the activity holds (the inner pagers keep theirs in their parent's child manager). */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Idling first runs pending fragment transactions; only the activity's own manager is
        // searched and the first fragment of the type wins.
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the tab of that title. */
    protected static void tab(View view, String title) {
        TabLayout tabs = view.findViewById(R.id.tab_title);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tabs are matched by their text, so with duplicate titles the first of them is always
            // the one tapped.
            if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).view.performClick();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The view of the page the screen's pager shows. */
    protected static View page(View view) {
        idle();
        ViewPager pager = view.findViewById(R.id.vp_fragment);
        // The page is the view of the fragment the adapter gives for the pager's current index.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** Logs in and opens the project tab; returns its list once it shows the project of that name. */
    protected View projectList(String name) {
        MainActivity main = loginAsAdmin();
        // tabs_4 is the project tab on the main screen.
        main.findViewById(R.id.tabs_4).performClick();
        View view = fragment(main, ProjectListFragment.class).getView();
        shows(view, name);
        return view;
    }

    /** Logs in, taps the project of that name in the project tab and follows to its detail. */
    protected CommonFragmentActivity openProject(String name) {
        View view = projectList(name);
        tapRow(view.findViewById(R.id.lv_list_view), name);
        return follow(CommonFragmentActivity.class);
    }

    /** Taps the row of the project or student of that name. */
    protected static void tapRow(ListView list, String name) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            // Rows must hold AdminProject or AdminStudent items; any other item type makes the
            // cast fail.
            String text = item instanceof AdminProject ? ((AdminProject) item).getName() : ((AdminStudent) item).getName();
            // Every row with a matching name is clicked, and no match clicks nothing without
            // failing.
            if (name.equals(text)) list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        }
    }

    /** A finger drags the pull view down from its top (or up from its bottom) and lets go. */
    protected static void drag(View pull, boolean down) {
        // The finger starts 5 px inside the top edge for a pull down or inside the bottom edge for
        // a pull up, halfway across.
        float x = pull.getWidth() / 2f, y = down ? 5 : pull.getHeight() - 5;
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // 20 moves of 30 px carry the finger 600 px, one every 10 ms, so the last move is at 200
        // ms and the release at 300 ms.
        for (int i = 1; i <= 20; i++) {
            y += down ? 30 : -30;
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y, 0));
    }
}
