/*
 * Tests the wrong-question book and the collection. mark adds a record for the seed account in
 * project T01 to the platform before the hub opens. book then opens the chosen entry, waits for
 * ll_progress to hide and lets 100 ms pass before questions are read. The tests check the
 * counters, the badge images, the bottom sheet's state and the platform's arrays after answering,
 * removing and dragging.
 */
package com.peldevio.gdthb.practice;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** the wrong-question book and the collection: answered on the phone only, questions removed on the platform */
public class CollectTest extends PracticeTestCase {
    /** a wrong-book or collect record of the seed student */
    private void mark(String list, String quesId) {
        // The true argument keeps the keys in the order they were put.
        JSONObject m = new JSONObject(true);
        m.put("account", "zhangsan");
        m.put("projectId", "T01");
        m.put("quesId", quesId);
        platform.getData().getJSONArray(list).add(m);
    }

    private CommonFragmentActivity book(int entry) {
        CommonFragmentActivity book = open(openHubWithProject(), entry);
        waitFor("the questions", () -> book.findViewById(R.id.ll_progress).getVisibility() == android.view.View.GONE);
        // Lets the question pages lay out before a test reads them.
        later(book, 100);
        return book;
    }

    @Test
    public void wrongBookAnswersLocallyShowsKeysInRememberModeAndRemovesAQuestion() {
        mark("wrongs", "Q101");
        mark("wrongs", "Q102");
        mark("wrongs", "Q103");
        CommonFragmentActivity book = book(R.id.ly1_train_1);
        // Three marked questions give the counter 1/3.
        assertEquals("1/3", text(book, R.id.tv_sum_num));
        // Choosing A raises the wrong tally at once and marks A false and B true.
        choose(book, "A");                                      // wrong: the key is B
        assertEquals("1", text(book, R.id.tv_wrong_num));
        assertEquals(R.mipmap.selected_false, background(badge(book, "A")));
        assertEquals(R.mipmap.selected_ture, background(badge(book, "B")));
        // After a wrong answer the book moves on by itself; 1600 ms covers that delay, so the
        // counter reads 2/3.
        later(book, 1600);
        assertEquals("2/3", text(book, R.id.tv_sum_num));
        // title_right turns on remember mode, which marks the key of every option without an
        // answer.
        book.findViewById(R.id.title_right).performClick();     // remember mode: the key of A, B, D
        idle();
        assertEquals(R.mipmap.selected_ture, background(badge(book, "A")));
        assertEquals(R.mipmap.selected_not, background(badge(book, "C")));
        book.findViewById(R.id.title_left).performClick();
        idle();
        // title_left leaves remember mode, and the marks are cleared.
        assertEquals(R.mipmap.selected_not, background(badge(book, "A")));

        book.findViewById(R.id.btn_finish_test).performClick(); // remove question 2
        // Removing question 2 of 3 leaves 2/2, and the next question takes its place.
        waitFor("the removal", () -> "2/2".equals(text(book, R.id.tv_sum_num)));
        assertEquals(3, platform.getData().getJSONArray("wrongs").size());
        assertShows(page(book), "倒闸操作可以由一人单独完成。");
        // The seed holds three answers, so a difference of 0 shows that none was saved.
        assertEquals(0, platform.getData().getJSONArray("answers").size() - 3);  // nothing saved
    }

    @Test
    public void removingTheLastCollectedQuestionClosesTheCollection() {
        mark("collects", "Q103");
        CommonFragmentActivity collection = book(R.id.ly1_train_2);
        collection.findViewById(R.id.btn_finish_test).performClick();
        // Removing the only collected question finishes the screen.
        waitFor("the removal", collection::isFinishing);
        assertEquals(true, platform.getData().getJSONArray("collects").isEmpty());
        // The latest dialog is the wait dialog, which must be closed along with the screen.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());   // the wait dialog goes with it
    }

    /** drags the answer sheet's bar: two moves half a second apart, then up */
    public static void drag(FragmentActivity screen) {
        View bar = screen.findViewById(R.id.ly_open_bottom);
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 50, 0));
        // The loop moves to y 30 and then 10, two steps of 20 px up from the touch at 50.
        for (int y = 30; y >= 10; y -= 20) {
            // Each move carries the current uptime as its event time, so the half-second waits
            // show as time passing between moves.
            bar.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 5, y, 0));
            later(screen, 500);
        }
        bar.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 10, 0));
        later(screen, 500);
    }

    @Test
    public void aDragTogglesTheSheetOnceAndATapAfterItStillDoes() {
        mark("collects", "Q101");
        CommonFragmentActivity collection = book(R.id.ly1_train_2);
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(collection.findViewById(R.id.ly_bottom_sheet));
        drag(collection);
        // The first drag opens the sheet and the second closes it, each toggling it only once.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        drag(collection);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        // A tap after the drags must still toggle the sheet.
        openSheet(collection);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
    }

    @Test
    public void anEmptyWrongBookIsToldAndClosed() {
        CommonFragmentActivity book = open(openHubWithProject(), R.id.ly1_train_1);
        // With nothing marked, the book shows 没有内容 and closes itself.
        waitFor("the answer", book::isFinishing);
        assertEquals("没有内容", toast());
    }

    @Test
    public void aGapFillAnswerIsNotCountedAsWrong() {
        mark("wrongs", "Q104");
        mark("wrongs", "Q105");
        CommonFragmentActivity book = book(R.id.ly1_train_1);
        ((ListView) page(book).findViewById(R.id.gap_lv)).performItemClick(null, 0, 0);
        write(book, "操作|票");                                  // a typed "|" is dropped
        ((ListView) page(book).findViewById(R.id.gap_lv)).performItemClick(null, 1, 1);
        write(book, "监护");
        // tv_sure submits the gap answer, and it raises neither tally while the counter stays at
        // 2/2.
        page(book).findViewById(R.id.tv_sure).performClick();
        later(book, 1600);
        assertEquals("0", text(book, R.id.tv_wrong_num));
        assertEquals("0", text(book, R.id.tv_right_num));
        assertEquals("2/2", text(book, R.id.tv_sum_num));

        ((ViewPager) book.findViewById(R.id.vp_question_text)).setCurrentItem(0);
        book.findViewById(R.id.btn_finish_test).performClick();   // removing it lowers no tally
        waitFor("the removal", () -> "1/1".equals(text(book, R.id.tv_sum_num)));
        assertEquals("0", text(book, R.id.tv_wrong_num));
    }
}
