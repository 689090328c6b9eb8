/*
 * Covers the exam rules around the shared flow in ExamTestCase: full marks shown in green, and the
 * mock countdown handing the paper in at zero. It covers the random and final selfies of a selfie
 * exam, and a window that ends before the exam's length runs out. It also covers the refusals when
 * less than a minute or no formal attempt is left, a submit the platform turns down, and an
 * unreachable platform. Each test changes the platform data before opening the screens it checks.
 */
package com.peldevio.gdthb.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.litesuits.orm.LiteOrm;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.base.BaseInfo;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.model.result.GetimitateResult;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ExamRulesTest extends ExamTestCase {
    @Test
    public void allRightScoresTheFullMarksAndPasses() {
        // a paper of the four objective questions only
        JSONArray topics = platform.getData().getJSONArray("topics");
        topics.removeIf(t -> "E105".equals(((JSONObject) t).getString("id")) || "E106".equals(((JSONObject) t).getString("id")));
        CommonFragmentActivity exam = startExam(openExamInfo(true));
        // These are the same option indexes as answerAndSubmit, except that the second question is
        // here answered right with 1.
        answer(exam, 0, 1);
        answer(exam, 1, 1);
        answer(exam, 2, 0, 1, 3);
        answer(exam, 3, 1);
        exam.findViewById(R.id.btn_finish_test).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        waitFor("the score page", () -> shadowOf(app).peekNextStartedActivity() != null);
        TextView point = follow(CommonFragmentActivity.class).findViewById(R.id.tv_point);
        // All four right scores 100. A passing score is coloured 0xFF00B36B, while the failing 45
        // in ExamTest is red.
        assertEquals("100分", point.getText().toString().trim());
        Spanned spanned = (Spanned) point.getText();
        assertEquals(0xFF00B36B, spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class)[0].getForegroundColor());
    }

    @Test
    public void theCountdownHandsTheMockPaperInAtZero() {
        // false picks the mock exam button, whose info shows the mock rule text.
        CommonFragmentActivity info = openExamInfo(false);
        assertTrue(texts(info.findViewById(R.id.fm)).contains("模拟考试不计入成绩，可多次练习。"));
        CommonFragmentActivity exam = startExam(info);
        answer(exam, 0, 1);
        // the clock runs on until the 30 minutes are counted down (the ticks lag the clock a little)
        for (int s = 0; s < 1900 && !"倒计时 00:00".equals(exam.tv_title.getText().toString()); s++) later(1000);
        assertEquals("倒计时 00:00", exam.tv_title.getText().toString());
        // At zero, the end dialog hides its cancel button, so the paper can only be handed in.
        Dialog over = ShadowDialog.getLatestDialog();
        assertEquals("考试结束", ((TextView) over.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, over.findViewById(R.id.cancle).getVisibility());
        over.findViewById(R.id.sure).performClick();
        waitFor("the score page", () -> shadowOf(app).peekNextStartedActivity() != null);
        CommonFragmentActivity grade = follow(CommonFragmentActivity.class);
        // The grade shows the full 30 minutes used, even though the ticks ran a little past the
        // clock.
        assertEquals("用时 30:00", ((TextView) grade.findViewById(R.id.tv_time)).getText().toString());
        JSONObject saved = platform.getData().getJSONArray("grades").getJSONObject(2);
        // A mock hand-in is stored with saveType 2, where formal ones use 3. The one right single
        // choice scores 15.
        assertEquals(2, saved.getIntValue("saveType"));
        assertEquals("15", saved.getString("point"));
    }

    @Test
    public void aSelfieExamTakesARandomAndAFinalSelfie() {
        // The info's selfie is taken before the start, and it becomes the first of three pictures.
        platform.getData().getJSONArray("projects").getJSONObject(0).getJSONObject("exam").put("selfie", true);
        CommonFragmentActivity info = openExamInfo(true);
        info.ll_right.performClick();
        takePhoto(info);
        waitFor("the selfie", () -> info.findViewById(R.id.user_icon).getTag() != null);
        CommonFragmentActivity exam = startExam(info);
        JSONArray pictures = platform.getData().getJSONArray("pictures");
        // A camera activity started after a page change means the exam asked for its random
        // selfie. The loop answers it on whichever page it comes.
        for (int page = 1; page < 6; page++) {
            ((ViewPager) exam.findViewById(R.id.vp_question_text)).setCurrentItem(page, false);
            idle();
            if (shadowOf(app).peekNextStartedActivity() != null) {
                takePhoto(exam);
                // the upload's dialog closes once the app holds the picture's id
                Dialog upload = ShadowDialog.getLatestDialog();
                waitFor("the random selfie", () -> !upload.isShowing());
            }
        }
        // By the last page, exactly one random selfie has been uploaded besides the info's one.
        assertEquals(2, pictures.size());
        exam.findViewById(R.id.btn_finish_test).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        // Confirming the hand-in asks for the final selfie before the grade is stored.
        takePhoto(exam);
        waitFor("the grade", () -> platform.getData().getJSONArray("grades").size() == 3);
        JSONObject saved = platform.getData().getJSONArray("grades").getJSONObject(2);
        // the info's selfie, the random one, the final one
        String ids = pictures.getJSONObject(0).getString("id") + "," + pictures.getJSONObject(1).getString("id") + "," + pictures.getJSONObject(2).getString("id");
        // photos lists the three ids comma-separated in the order they were taken, and gradePic
        // stays empty.
        assertEquals(ids, saved.getString("photos"));
        assertEquals("", saved.getString("gradePic"));
    }

    @Test
    public void aWindowEndingBeforeTheExamShortensIt() {
        // On this dialog, tv_cancel is the button that goes on into the exam.
        Dialog ask = askToStartBeforeTheWindowEnds();
        ask.findViewById(R.id.tv_cancel).performClick();
        waitFor("the exam", () -> shadowOf(app).peekNextStartedActivity() != null);
        GetimitateResult paper = LiteOrm.newCascadeInstance(app, ElectricApplication.DB_NAME).queryAll(GetimitateResult.class).get(0);
        // With under 10 minutes of window left, the stored paper's time is cut below 600 s instead
        // of the full 1800.
        assertTrue(String.valueOf(paper.getTime()), paper.getTime() > 0 && paper.getTime() < 600);
    }

    @Test
    public void lessThanAMinuteLeftKeepsTheExamClosed() {
        Dialog ask = askToStartBeforeTheWindowEnds();
        // the dialog waits while the window runs out
        later(9 * 60 * 1000);
        ask.findViewById(R.id.tv_cancel).performClick();
        assertEquals("考试时间不足一分钟，无法进入考试", toast());
        idle();
        // After the refusal, no exam activity is started.
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void noFormalAttemptLeftKeepsTheExamClosed() {
        JSONArray grades = platform.getData().getJSONArray("grades");
        // Three more formal grades for this exam reach the attempt limit, and their 40 points show
        // as the last score.
        for (int i = 0; i < 3; i++) {
            grades.add(JSONObject.parseObject("{\"account\":\"zhangsan\",\"examId\":\"E01\",\"saveType\":3,\"point\":\"40\",\"time\":600,\"date\":\"2026-04-18 15:00:00\"}"));
        }
        CommonFragmentActivity info = openExamInfo(true);
        assertEquals("40分", ((TextView) info.findViewById(R.id.tv_last_test_score)).getText().toString());
        info.findViewById(R.id.btn_start_test).performClick();
        assertEquals("当前用户已经达到考试次数上限", toast());
        idle();
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void aSubmitThePlatformRefusesClosesTheExam() {
        CommonFragmentActivity exam = startExam(openExamInfo(true));
        answer(exam, 0, 1);
        // the exam ends while the paper is being answered
        platform.getData().getJSONArray("projects").getJSONObject(0).put("examEnd", "2024-06-01 00:00:00");
        exam.findViewById(R.id.btn_finish_test).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive) != null);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("考试时间已结束，本次成绩无效", ((TextView) refused.findViewById(R.id.tv_title)).getText().toString());
        refused.findViewById(R.id.tv_positive).performClick();
        assertTrue(exam.isFinishing());
        assertNull(shadowOf(app).peekNextStartedActivity());
        // The grades list keeps only its two seed entries, so the refused paper was not stored.
        assertEquals(2, platform.getData().getJSONArray("grades").size());
    }

    @Test
    public void theExamInfoStaysOpenWhenThePlatformCannotBeReached() {
        View hub = pick("2024年安全规程培训").getView();
        // Port 1 on the loopback address takes no connection, so the info's request fails.
        BaseInfo.paltformUrl = "http://127.0.0.1:1/platform/api";
        hub.findViewById(R.id.valueAnimatorView).performClick();
        later(500);
        CommonFragmentActivity info = follow(CommonFragmentActivity.class);
        waitFor("the failure", () -> "网络繁忙，请稍后再试".equals(toast()));
        // The failure only toasts, and the info screen is not finished.
        assertFalse(info.isFinishing());
    }

    /** the formal exam of a window that ends in 10 minutes (set before the student logs in), started */
    private Dialog askToStartBeforeTheWindowEnds() {
        // The end is set from the real clock, 600 s ahead, in the same pattern the platform data
        // uses for dates.
        String end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 600 * 1000L));
        platform.getData().getJSONArray("projects").getJSONObject(0).put("examEnd", end);
        CommonFragmentActivity info = openExamInfo(true);
        info.findViewById(R.id.btn_start_test).performClick();
        waitFor("the paper", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel) != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        // One digit of minutes is expected, since 9 or fewer remain by the time the dialog shows.
        assertTrue(((TextView) ask.findViewById(R.id.title)).getText().toString().matches("考试剩余[0-9]分钟,是否开始考试"));
        return ask;
    }
}
