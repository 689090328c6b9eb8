/*
 * Tests the exam screen itself. A formal paper answered with one wrong choice is scored, submitted
 * and confirmed in the platform data. The answer sheet's tiles turn the pager to their question.
 * Fill-in gaps keep what is typed into them, and a drag toggles the bottom sheet once.
 */
package com.peldevio.gdthb.exam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.practice.CollectTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ExamTest extends ExamTestCase {
    @Test
    public void theAnsweredExamIsScoredSubmittedAndItsScoreShown() {
        CommonFragmentActivity exam = startExam(openExamInfo(true));
        // The countdown starts from the exam's 30 minutes.
        assertEquals("倒计时 30:00", exam.tv_title.getText().toString());
        answer(exam, 0, 1);
        answer(exam, 1, 0);
        answer(exam, 2, 0, 1, 3);
        answer(exam, 3, 1);
        // Five simulated seconds pass before hand-in, and they become the recorded time of 5.
        later(5000);
        // the answer sheet: a tile goes to its question
        RecyclerView sheet = exam.findViewById(R.id.recycle_view);
        // Tile 5 is the sixth question, so tapping it turns the pager to page 5.
        sheet.getChildAt(5).findViewById(R.id.tv_num).performClick();
        idle();
        assertEquals(5, ((ViewPager) exam.findViewById(R.id.vp_question_text)).getCurrentItem());
        exam.findViewById(R.id.btn_finish_test).performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        // The four tapped questions count as answered, out of six.
        assertEquals("您已经回答了4题（共6题），确认交卷？", message.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        waitFor("the score page", () -> org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);
        CommonFragmentActivity grade = follow(CommonFragmentActivity.class);
        TextView point = grade.findViewById(R.id.tv_point);
        // 15 + 20 + 10 = 45 from questions 1, 3 and 4. The wrong second and the two unanswered
        // ones add nothing, and below the pass mark of 60 the score is red.
        assertEquals("45分", point.getText().toString().trim());
        Spanned spanned = (Spanned) point.getText();
        assertEquals(Color.RED, spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class)[0].getForegroundColor());
        assertEquals("用时 00:05", ((TextView) grade.findViewById(R.id.tv_time)).getText().toString());
        JSONObject saved = platform.getData().getJSONArray("grades").getJSONObject(2);
        // SaveTestOver carries SaveTest's token: the platform confirms that grade, it stores no other
        waitFor("SaveTestOver", () -> saved.getBooleanValue("over"));
        assertEquals(3, platform.getData().getJSONArray("grades").size());
        assertEquals("zhangsan", saved.getString("account"));
        assertEquals("45", saved.getString("point"));
        assertEquals(3, saved.getIntValue("saveType"));
        assertEquals(5, saved.getIntValue("time"));
    }

    @Test
    public void aBarTypedIntoAGapStaysInThatGap() {
        CommonFragmentActivity exam = startExam(openExamInfo(true));
        ((ViewPager) exam.findViewById(R.id.vp_question_text)).setCurrentItem(4, false);
        idle();
        ListView gaps = null;
        // Page 4 holds the fill-in question, and its fragment is found by num 5.
        for (Fragment f : exam.getSupportFragmentManager().findFragmentById(R.id.fm).getChildFragmentManager().getFragments()) {
            if (f.getArguments().getInt("num") == 5) gaps = f.getView().findViewById(R.id.gap_lv);
        }
        // "|" parts the gaps in the stored answer; typed into a gap it is dropped
        String[] typed = {"预防|为主", "综合治理"};
        for (int i = 0; i < 2; i++) {
            // Tapping a gap starts an editor activity. Its result is fed back with the typed text
            // under data.
            gaps.performItemClick(null, i, i);
            shadowOf(exam).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", typed[i]));
            idle();
        }
        // Each gap row shows its label, the edit button and its text, with the bar gone from the
        // first gap's text.
        assertEquals("空1\n编辑\n预防为主\n空2\n编辑\n综合治理\n", rows(gaps));
    }

    @Test
    public void aDragTogglesTheAnswerSheetOnce() {
        CommonFragmentActivity exam = startExam(openExamInfo(true));
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(exam.findViewById(R.id.ly_bottom_sheet));
        // One drag expands the collapsed sheet and a second collapses it again, so each drag
        // toggles it only once.
        CollectTest.drag(exam);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        CollectTest.drag(exam);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
    }
}
