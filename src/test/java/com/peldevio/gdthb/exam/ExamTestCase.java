/*
 * Shared steps for the exam tests, built on AppTestCase's app, main activity and platform data.
 * They pick a project on the hub's picker tabs, open a formal or mock exam info, and start the
 * exam once its paper is stored. They also tap answers by page and option index, hand a camera
 * result back, and read or tap pull-list rows. Every step moves the main looper's simulated clock
 * with later or idle and polls with waitFor, and the next started screen is taken up with follow.
 */
package com.peldevio.gdthb.exam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.cameraview.TakePhotoActivity;
import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.gdthb.AppTestCase;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.fragment.answer.ProjectExamFragment;
import com.peldevio.gdthb.fragment.answer.SelectProject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The exam jobs start on a logged-in student's project hub tab: {@link #openHub()} registers the
 * company code, logs the seed student in through the login screen and opens the hub, as a first run does.
 */
public abstract class ExamTestCase extends AppTestCase {
    /** the hub with the in-progress project of that name picked */
    protected ProjectExamFragment pick(String name) {
        // openHub logs in and returns the hub, and the pick is made on the in-progress tab (1).
        ProjectExamFragment hub = openHub();
        tapRow(pickerList(SelectProject.class, 1), name);
        // Idling lets the row's click reach the hub before the hub is returned.
        idle();
        return hub;
    }

    /** the list of a picker tab (0 可报名, 1 进行中, 2 已结束) once it has loaded */
    protected PullToRefreshListView pickerList(Class<?> type, int tab) {
        ViewPager pager = main.findViewById(R.id.vp_fragment);
        // The tab is set and 300 ms pass, so its fragment exists and the list's delayed first load
        // has run.
        pager.setCurrentItem(tab);
        later(300);
        View page = null;
        for (Fragment f : FragmentManager.findFragment(pager).getChildFragmentManager().getFragments()) {
            // The status tabs share one fragment class and are told apart by the status argument.
            // Tab 0 is matched by class alone.
            if (type.isInstance(f) && (tab == 0 || f.getArguments().getInt("status") == tab)) page = f.getView();
        }
        // If no fragment matched, page is still null here and the lookup throws, failing the test.
        PullToRefreshListView list = page.findViewById(R.id.lv);
        // The wait needs more than two rows, so a tab showing two or fewer never returns.
        waitFor("the projects", () -> list.getRefreshableView().getAdapter().getCount() > 2);
        return list;
    }

    /** the exam info of the first project (formal or mock), from the hub's exam buttons */
    protected CommonFragmentActivity openExamInfo(boolean formal) {
        ProjectExamFragment hub = pick("2024年安全规程培训");
        // valueAnimatorView is the formal exam button and valueAnimatorView1 the mock one.
        hub.getView().findViewById(formal ? R.id.valueAnimatorView : R.id.valueAnimatorView1).performClick();
        // 500 ms pass so the screen started by the click is there before it is followed.
        later(500);
        CommonFragmentActivity info = follow(CommonFragmentActivity.class);
        TextView count = info.findViewById(R.id.tv_test_question_num);
        // The question count is filled once the exam info's request has answered.
        waitFor("the exam info", () -> count.getText().length() > 0);
        return info;
    }

    /** taps start on the exam info and opens the exam once its paper is stored */
    protected CommonFragmentActivity startExam(CommonFragmentActivity info) {
        info.findViewById(R.id.btn_start_test).performClick();
        // The exam activity is started only after the paper has been fetched and stored.
        waitFor("the paper", () -> shadowOf(app).peekNextStartedActivity() != null);
        CommonFragmentActivity exam = follow(CommonFragmentActivity.class);
        // ll_progress goes away once the stored paper is shown.
        waitFor("the exam", () -> exam.findViewById(R.id.ll_progress).getVisibility() == View.GONE);
        return exam;
    }

    /**
     * answers the first project's formal paper (in seed order): 1 right (单选 15), 2 wrong, 3 right
     * (多选 20), 4 right (判断 10), the fill-in and the subjective one left; submits it
     */
    protected void answerAndSubmit(CommonFragmentActivity exam) {
        // Option indexes are 0-based, so 1 is B and 0, 1, 3 taps A, B and D.
        answer(exam, 0, 1);
        answer(exam, 1, 0);
        answer(exam, 2, 0, 1, 3);
        answer(exam, 3, 1);
        // Five seconds pass, so the grade records 5 s.
        later(5000);
        exam.findViewById(R.id.btn_finish_test).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        waitFor("the grade", () -> shadowOf(app).peekNextStartedActivity() != null);
    }

    /** goes to the page and taps its options (by index) */
    protected void answer(CommonFragmentActivity exam, int page, int... options) {
        ((ViewPager) exam.findViewById(R.id.vp_question_text)).setCurrentItem(page, false);
        // Idling after the page change lets the pager create the page's fragment.
        idle();
        Fragment host = exam.getSupportFragmentManager().findFragmentById(R.id.fm);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f.getArguments().getInt("num") != page + 1) continue;
            ListView list = f.getView().findViewById(R.id.answer_lv);
            // Each option gets its own item click on the question's answer list, in the order
            // given.
            for (int option : options) list.performItemClick(null, option, option);
        }
    }

    /** runs the camera stand-in that the screen asked for and hands its picture back */
    protected void takePhoto(Activity from) {
        // The camera must be the last activity the screen started, and this takes its intent off
        // the started queue.
        Intent camera = shadowOf(app).getNextStartedActivity();
        assertEquals(TakePhotoActivity.class.getName(), camera.getComponent().getClassName());
        // The camera activity is really run, and whatever result code it set is handed back to the
        // screen with no data.
        TakePhotoActivity photo = Robolectric.buildActivity(TakePhotoActivity.class, camera).setup().get();
        shadowOf(from).receiveResult(camera, shadowOf(photo).getResultCode(), null);
        idle();
    }

    /** taps the row of a pull list that shows the text */
    protected static void tapRow(PullToRefreshAdapterViewBase<ListView> pull, String text) {
        ListView list = pull.getRefreshableView();
        // getView is called without a recycled view, so each row is built fresh before its texts
        // are read.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (row != null && texts(row).contains(text)) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        // A missing row fails the test and names the text it looked for.
        throw new AssertionError("no row " + text);
    }

    /** the texts of a pull list's rows */
    protected static String rows(PullToRefreshAdapterViewBase<ListView> pull) {
        return rows(pull.getRefreshableView());
    }

    /** the texts of a list's rows, as its adapter makes them */
    protected static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Rows are joined in adapter order, and a null row adds nothing.
            if (row != null) out.append(texts(row));
        }
        return out.toString();
    }

    /** moves the clock on (timers, a pull list's first load after 200 ms) */
    protected void later(long millis) {
        // Advancing the main looper's clock runs every posted task and timer that falls due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
