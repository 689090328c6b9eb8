/*
 * Checks the score page reached after the shared formal-exam answers. Its paper link opens the
 * six-question paper for viewing. Its wrong-answers link opens only the one wrong objective
 * question, whose collect is stored both in the platform data and in the local database. Its
 * retake link starts the exam info again and finishes the score page.
 */
package com.peldevio.gdthb.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.model.result.Topic;

import org.junit.Test;

public class ExamGradeTest extends ExamTestCase {
    @Test
    public void theScorePageShowsThePaperTheWrongAnswersToCollectAndARetake() {
        answerAndSubmit(startExam(openExamInfo(true)));
        CommonFragmentActivity grade = follow(CommonFragmentActivity.class);

        grade.findViewById(R.id.ll_look_paper).performClick();
        CommonFragmentActivity paper = follow(CommonFragmentActivity.class);
        // The title turns to 查看试卷 once the paper screen has set itself up.
        waitFor("the paper", () -> "查看试卷".equals(paper.tv_title.getText().toString()));
        assertEquals("1/6", ((TextView) paper.findViewById(R.id.tv_sum_num)).getText().toString());
        assertEquals("收藏", ((TextView) paper.findViewById(R.id.left_text)).getText().toString());

        grade.findViewById(R.id.ll_look_error).performClick();
        CommonFragmentActivity wrong = follow(CommonFragmentActivity.class);
        // Of the answered questions only the second was wrong. The unanswered fill-in and
        // subjective ones do not appear, so the list holds 1.
        waitFor("the wrong answers", () -> "1/1".equals(((TextView) wrong.findViewById(R.id.tv_sum_num)).getText().toString()));
        assertTrue(texts(wrong.findViewById(R.id.fm)).contains("高压设备发生接地时"));
        // On this screen, btn_finish_test collects the shown question.
        wrong.findViewById(R.id.btn_finish_test).performClick();
        waitFor("the collect", () -> "已收藏".equals(((TextView) wrong.findViewById(R.id.left_text)).getText().toString()));
        assertEquals("E102", platform.getData().getJSONArray("collects").getJSONObject(0).getString("quesId"));
        QueryBuilder<Topic> collected = new QueryBuilder<>(Topic.class).where("ISCOLLECT=?", new String[]{"1"});
        // The collect is mirrored locally. The Topic row gets ISCOLLECT 1, and the isCollect
        // preference is set.
        assertEquals("E102", LiteOrm.newInstance(app, ElectricApplication.DB_NAME).query(collected).get(0).getQuesId());
        assertTrue(app.getSp().getBoolean("isCollect", false));

        grade.findViewById(R.id.ll_again).performClick();
        Intent again = shadowOf(app).getNextStartedActivity();
        // The retake opens the info of the same formal exam (examType 1) and finishes the score
        // page.
        assertEquals(CommonFragmentActivityType.EXAM_INFO.ordinal(), again.getIntExtra("type", -1));
        assertEquals(1, again.getIntExtra("examType", -1));
        assertEquals("正式考试", again.getStringExtra("title"));
        assertTrue(grade.isFinishing());
    }
}
