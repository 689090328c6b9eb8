/*
 * Runs one practice to a fixed outcome, then opens each review from the summary dialog's buttons:
 * wrong answers, right answers and subjective answers. practised() answers question 1 right and
 * question 2 wrong, and writes the text answer of question 5, before tapping back, so each review
 * holds one question. The last test checks the wrong-answers button when there are none.
 */
package com.peldevio.gdthb.practice;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;

import org.junit.Test;

/** the reviews the summary opens after a practice */
public class ReviewTest extends PracticeTestCase {
    /** question 1 right, 2 wrong (A, B of A, B, D), 5 subjective; then back to the summary */
    private CommonFragmentActivity practised() {
        CommonFragmentActivity practice = open(openHubWithProject(), R.id.ly_train_1);
        choose(practice, "B");
        // 1.6 s of frames lets the delayed move to question 2 run.
        later(practice, 1600);
        choose(practice, "A");
        choose(practice, "B");
        page(practice).findViewById(R.id.tv_sure).performClick();
        later(practice, 1600);
        openSheet(practice);
        tile(practice, 5).performClick();
        later(practice, 500);
        page(practice).findViewById(R.id.question).performClick();
        write(practice, "确认工作必要性");
        page(practice).findViewById(R.id.tv_sure).performClick();
        later(practice, 1600);
        practice.findViewById(R.id.ll_left).performClick();
        // The practice is returned with the summary dialog showing and the screen not finished.
        return practice;
    }

    @Test
    public void wrongAnswersShowTheChoiceAgainstTheKey() {
        practised();
        dialog("本次练习").findViewById(R.id.error).performClick();
        CommonFragmentActivity review = follow(CommonFragmentActivity.class);
        later(review, 100);
        assertEquals("查看错题", text(review, R.id.tv_title));
        assertEquals("1/1", text(review, R.id.tv_sum_num));
        assertEquals("1", text(review, R.id.tv_wrong_num));
        assertShows(page(review), "保证安全的技术措施有哪些？");
        // A, chosen and in the key, shows selected_ture; C, neither chosen nor in the key, shows
        // selected_not; D, in the key but not chosen, shows selected_done.
        assertEquals(R.mipmap.selected_ture, background(badge(review, "A")));
        assertEquals(R.mipmap.selected_not, background(badge(review, "C")));
        assertEquals(R.mipmap.selected_done, background(badge(review, "D")));
        // Reviews hide the submit button.
        assertEquals(View.GONE, page(review).findViewById(R.id.tv_sure).getVisibility());
    }

    @Test
    public void rightAnswersAreReadOnly() {
        practised();
        dialog("本次练习").findViewById(R.id.right).performClick();
        CommonFragmentActivity review = follow(CommonFragmentActivity.class);
        later(review, 100);
        assertEquals("1/1", text(review, R.id.tv_sum_num));
        assertShows(page(review), "在电气设备上工作，保证安全的组织措施不包括哪一项？");
        // Tapping C in a right-answer review changes nothing: B keeps its key badge and C stays
        // unmarked.
        choose(review, "C");
        assertEquals(R.mipmap.selected_ture, background(badge(review, "B")));
        assertEquals(R.mipmap.selected_not, background(badge(review, "C")));
    }

    @Test
    public void subjectiveAnswersShowTheReferenceAnswerWithoutCounters() {
        practised();
        dialog("本次练习").findViewById(R.id.objective).performClick();
        CommonFragmentActivity review = follow(CommonFragmentActivity.class);
        later(review, 100);
        assertEquals("查看主观题", text(review, R.id.tv_title));
        // The wrong counter is made INVISIBLE, not GONE, in the subjective review.
        assertEquals(View.INVISIBLE, review.findViewById(R.id.tv_wrong_num).getVisibility());
        assertShows(page(review), "确认工作必要性");
        assertEquals(View.VISIBLE, page(review).findViewById(R.id.webview_rightanswer).getVisibility());
        openSheet(review);
        // The text question keeps the nocomplete tile, as it did in the practice.
        assertEquals(R.drawable.test_question_nocomplete, background(tile(review, 1)));
    }

    @Test
    public void noWrongAnswersIsToldAndTheSummaryCloses() {
        CommonFragmentActivity practice = open(openHubWithProject(), R.id.ly_train_1);
        choose(practice, "B");
        practice.findViewById(R.id.ll_left).performClick();
        Dialog summary = dialog("本次练习");
        summary.findViewById(R.id.error).performClick();
        // With no wrong answers the button only shows a toast and closes the summary, leaving the
        // practice open.
        assertEquals("当前没有错题", toast());
        assertEquals(false, summary.isShowing());
        assertEquals(false, practice.isFinishing());
    }
}
