/*
 * Shared steps of the video tests on top of AppTestCase: logging in to the video home, seeding
 * study sessions on the platform and pull-ups by touch. It also moves the main looper's clock,
 * opens the player, reads its state, and reads tabs and local rows. The io scheduler hook is set
 * before each test and undone after. The player controller kept by play() is torn down in the same
 * after step.
 */
package com.peldevio.gdthb.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.litesuits.orm.LiteOrm;
import com.peldevio.gdthb.AppTestCase;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.AdvancedPlayActivity;
import com.peldevio.gdthb.activity.MainActivity;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.model.request.WatchTimeRequest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * The video jobs start on a logged-in student's video home tab: {@link #openHome()} registers the
 * company code and logs the seed student in through the login screen, as a first run does.
 */
public abstract class VideoTestCase extends AppTestCase {
    /** the player, kept so a test can pause it as leaving for another screen does */
    protected ActivityController<AdvancedPlayActivity> player;

    /**
     * The player's saves run on the io scheduler. On a phone they are seconds apart; here the clock
     * jumps, so two saves of one session could land out of order. They run in order, on the caller.
     */
    @Before
    public void saveInOrder() {
        // Every Schedulers.io() use gets the immediate scheduler until RxJavaHooks.reset() in
        // closePlayer, so the hook does not carry into the next test.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
    }

    protected MainActivity openHome() {
        logIn();
        MainActivity main = follow(MainActivity.class);
        // The ll view is gone once the home has loaded; on a failed load it stays up with a retry.
        waitFor("the video home", () -> main.findViewById(R.id.ll).getVisibility() == View.GONE);
        return main;
    }

    /** up to the main screen's start */
    protected void logIn() {
        login(openLogin(), "13800000001", "Study@2024", false);
    }

    /** a study session of the seed student, as the platform keeps it: positions are videoId, seconds pairs */
    protected void studied(String courseId, String projectId, long seconds, String isType, Object... positions) {
        // The fastjson ordered constructor keeps keys in insertion order.
        JSONObject w = new JSONObject(true);
        // The id joins course and seconds, so two sessions of one course with equal seconds get
        // the same id.
        w.put("id", "test-" + courseId + "-" + seconds);
        w.put("account", "zhangsan");
        w.put("courseId", courseId);
        w.put("projectId", projectId);
        w.put("seconds", seconds);
        w.put("isType", isType);
        JSONArray list = new JSONArray();
        // Pairs are read two at a time and lastVideoId is overwritten by each, so it ends as the
        // last pair's video: V011, 600, V012, 300 gives V012. No pairs leave it unset, and an odd
        // count throws on positions[i + 1].
        for (int i = 0; i < positions.length; i += 2) {
            JSONObject p = new JSONObject();
            p.put("videoId", positions[i]);
            p.put("position", positions[i + 1]);
            list.add(p);
            w.put("lastVideoId", positions[i]);
        }
        w.put("positions", list);
        platform.getData().getJSONArray("watches").add(w);
    }

    /** a pull-up by touch, after scrolling to the last row */
    protected void pullUp(PullToRefreshListView view) {
        ListView list = view.getRefreshableView();
        // count - 2 lands on the last course row, just above the one extra row below the courses.
        list.setSelection(list.getCount() - 2);
        later(1);
        // The drag runs upward from mid height to the top edge, the direction that pulls from the
        // end.
        float x = view.getWidth() / 2f, from = view.getHeight() / 2f, to = 0;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten moves 10 ms apart, each a tenth of the way: with a height of 800 the fifth move is
        // at y 200.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, to, 0));
        later(1);
    }

    /** moves the clock on (timers, the player, a pull list's first load after 200 ms) */
    protected void later(long seconds) {
        // Runs every task due on the main looper within the span; the argument is seconds, not
        // milliseconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** opens the course at the index of the home's course grid in the player */
    protected AdvancedPlayActivity play(int course) {
        ((GridView) openHome().findViewById(R.id.grid_view)).performItemClick(null, course, course);
        // Robolectric records the intent rather than starting the screen, so the player is built
        // from it by hand; get also removes it from the queue.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AdvancedPlayActivity.class.getName(), next.getComponent().getClassName());
        player = Robolectric.buildActivity(AdvancedPlayActivity.class, next).setup();
        AdvancedPlayActivity play = player.get();
        waitFor("the course", () -> play.findViewById(R.id.ll_pb).getVisibility() == View.GONE);
        idle();
        return play;
    }

    /** the root view of the screen's tab at index i */
    protected static View tab(Activity screen, int i) {
        ViewPager pager = screen.findViewById(R.id.vp_fragment);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** the playing video's name and position in seconds */
    protected static String playing(AdvancedPlayActivity play) {
        // Integer division drops the part of a second: 300999 ms reads as 300.
        return play.getGSYVideoPlayer().getTitleTextView().getText() + " " + play.getGSYVideoPlayer().getCurrentPositionWhenPlaying() / 1000;
    }

    /** the watch-time rows kept on the phone */
    protected List<WatchTimeRequest> localRows() {
        return LiteOrm.newInstance(app, ElectricApplication.DB_NAME).queryAll(WatchTimeRequest.class);
    }

    @After
    public void closePlayer() {
        RxJavaHooks.reset();
        // Each test gets its own instance, so player is null unless this test called play().
        if (player == null) return;
        try {
            // A RuntimeException from any step ends the chain and is dropped, so teardown cannot
            // fail the test.
            player.pause().stop().destroy();
        } catch (RuntimeException ignored) {
        }
    }
}
