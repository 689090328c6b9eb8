/*
 * Checks one student's record of one project, reached from the archive's student tab: practice and
 * study course by course, the exam detail with the answered paper, the case without an exam and a
 * competitor's standing. personProject walks the same path for every test, waiting at each screen
 * until the next name shows before tapping it.
 */
package com.peldevio.gdthb.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.activity.MainActivity;

import org.junit.Test;

public class PersonRecordsTest extends AdminTestCase {

    /** Archive tab, 学员档案, the student, then the project among theirs: the detail of one person's project. */
    private View personProject(String person, String project) {
        MainActivity main = loginAsAdmin();
        main.findViewById(R.id.tabs_1).performClick();
        View root = main.getWindow().getDecorView();
        // Waiting on the archive's first page keeps the tab tap after it from running before the
        // archive has loaded.
        shows(page(root), "2023年消防安全培训");
        tab(root, "学员档案");
        View students = page(root);
        shows(students, person);
        tapRow(students.findViewById(R.id.lv_list_view), person);
        View projects = follow(CommonFragmentActivity.class).getWindow().getDecorView();
        shows(projects, project);
        tapRow(projects.findViewById(R.id.lv_list_view), project);
        // Two CommonFragmentActivity screens stack up: the student's projects, then the project
        // detail whose decor view is returned.
        return follow(CommonFragmentActivity.class).getWindow().getDecorView();
    }

    @Test
    public void aStudentsProjectShowsTheirPracticeAndStudyCourseByCourse() {
        View root = personProject("李四", "2024年安全规程培训");
        assertEquals("基础信息\n练习详情\n培训详情\n考试详情\n", texts(root.findViewById(R.id.tab_title)));
        tab(root, "练习详情");
        // 李四 answered Q101 (right) and Q102 (wrong) of the first course, Q103 (right) of the second
        String shown = shows(page(root), "倒闸操作要点");
        // Accuracy is right answers over answered ones: 1 of 2 gives 50%, and 1 of 1 in the second
        // course gives 100%.
        assertTrue(shown, shown.contains("电力安全工作规程（变电部分）\n题数：\n3\n已答：\n2\n正确率：\n50%\n"));
        assertTrue(shown, shown.contains("倒闸操作要点\n题数：\n3\n已答：\n1\n正确率：\n100%\n"));
        tab(root, "培训详情");
        // and watched 1500 s of the first course
        shown = shows(page(root), "倒闸操作要点");
        // 1500 s is about 0.42 h, shown as 0.4 of the 0.5 required; the course not watched shows
        // 0.
        assertTrue(shown, shown.contains("电力安全工作规程（变电部分）\n应修学时：\n0.5\n已修学时：\n0.4\n"));
        assertTrue(shown, shown.contains("倒闸操作要点\n应修学时：\n0.3\n已修学时：\n0\n"));
    }

    @Test
    public void theTestDetailOpensTheAnsweredPaper() {
        View root = personProject("李四", "2024年安全规程培训");
        tab(root, "考试详情");
        View detail = page(root);
        String shown = shows(detail, "21分0秒");
        assertTrue(shown, shown.contains("考试成绩\n60\n>\n是否合格\n合格\n>\n考试时间\n2026-04-18 15:00:00\n"));
        detail.findViewById(R.id.btn_detail).performClick();
        // The paper opens as a new activity only after the platform answers, hence the wait before
        // follow.
        until("the paper", () -> shadowOf(app).peekNextStartedActivity() != null);
        // 1/6 is the counter of the first of six questions, shown once the paper has loaded.
        shown = shows(follow(CommonFragmentActivity.class).getWindow().getDecorView(), "1/6");
        assertTrue(shown, shown.contains("查看试卷\n( 单选 ) 工作票应由谁签发？\n"));
    }

    @Test
    public void aStudentWhoTookNoExamHasNoDetail() {
        View root = personProject("张三", "2024年安全规程培训");
        tab(root, "考试详情");
        View detail = page(root);
        // For a student without an exam, the no-data image, a toast and the hidden detail block
        // all mark the empty answer.
        until("the answer", () -> detail.findViewById(R.id.iv_no_data).getVisibility() == View.VISIBLE);
        assertEquals("该用户没有考试信息", toast());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_detail).getVisibility());
    }

    @Test
    public void aCompetitorsDetailShowsTheirStanding() {
        View root = personProject("李四", "安全知识竞赛");
        tab(root, "考试详情");
        // one attempt: 20 points, 2 of 3 right
        String shown = shows(page(root), "正确率");
        // 2 right of 3 gives 66.7%, one decimal kept.
        assertTrue(shown, shown.contains("排名\n1\n>\n总得分\n20分\n>\n正确率\n66.7%\n"));
    }
}
