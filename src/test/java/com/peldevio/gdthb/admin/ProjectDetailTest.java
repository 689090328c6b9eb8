/*
 * Checks the admin's project detail: base info, the tabs offered for the project's parts, and each
 * tab's list. openProject logs in, taps the project row and follows to the detail; each test then
 * switches tabs, waits for a name with shows and compares the joined text. Some tests change the
 * stub platform's data while the screen is open to prove that a reload, rebuild or retry reads it
 * again.
 */
package com.peldevio.gdthb.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;

import org.junit.Test;

public class ProjectDetailTest extends AdminTestCase {

    @Test
    public void aRunningProjectShowsItsBaseInfoAndATabForEachPart() {
        View root = openProject("2024年安全规程培训").getWindow().getDecorView();
        // Waiting on the project time text means the base page has loaded before it is read.
        String shown = shows(page(root), "永久");
        assertTrue(shown, shown.contains("项目名称：\n2024年安全规程培训\n所属单位：\n运维部\n项目时间：\n永久\n"));
        TabLayout tabs = root.findViewById(R.id.tab_title);
        // training, practice and exam: people, progress, rank and scores besides base info and courses
        assertEquals("基础信息\n课程信息\n人员信息\n培训进度\n练习排行\n考试成绩\n", texts(tabs));
        tab(root, "人员信息");
        shown = shows(page(root), "李四");
        assertTrue(shown, shown.contains("张三\n运维一班\n李四\n检修二班\n"));
        tab(root, "培训进度");
        // 李四 watched 1500 s of the 2 hours the project sets
        shown = shows(page(root), "李四");
        // 1500 s of the 7200 s set is 20.8%; the student who watched nothing shows 0%.
        assertTrue(shown, shown.contains("1\n张三\n0%\n2\n李四\n20.8%\n"));
    }

    @Test
    public void theCoursesFollowTheChosenRole() {
        View root = openProject("2024年安全规程培训").getWindow().getDecorView();
        tab(root, "课程信息");
        View courses = page(root);
        String shown = shows(courses, "倒闸操作要点");
        assertTrue(shown, shown.contains("运维人员\n电力安全工作规程（变电部分）\n学时：0.5\n倒闸操作要点\n学时：0.3\n"));
        ((Spinner) courses.findViewById(R.id.sp_roles)).setSelection(1);
        until("the other role's courses", () -> !texts(courses).contains("电力安全工作规程"));
        assertTrue(texts(courses), texts(courses).contains("检修人员\n倒闸操作要点\n"));
    }

    @Test
    public void aRebuiltDetailShowsItsTabsAndPagesAgain() {
        CommonFragmentActivity detail = openProject("2024年安全规程培训");
        View root = detail.getWindow().getDecorView();
        shows(page(root), "永久");
        // The detail's fragment sits in R.id.fm; after rebuild the tab strip and pager must come
        // back with the same content.
        rebuild(detail.getSupportFragmentManager().findFragmentById(R.id.fm));
        assertEquals("基础信息\n课程信息\n人员信息\n培训进度\n练习排行\n考试成绩\n", texts(root.findViewById(R.id.tab_title)));
        shows(root.findViewById(R.id.vp_fragment), "项目名称");
    }

    @Test
    public void eachDetailsCoursesFollowItsOwnProject() {
        View list = projectList("安全知识竞赛");
        tapRow(list.findViewById(R.id.lv_list_view), "2024年安全规程培训");
        View training = follow(CommonFragmentActivity.class).getWindow().getDecorView();
        // Idling lets the first detail finish opening before the list is tapped again for a second
        // detail.
        idle();
        // a competition's detail opens too; its courses need no role
        tapRow(list.findViewById(R.id.lv_list_view), "安全知识竞赛");
        follow(CommonFragmentActivity.class);
        idle();
        // The first detail's course tab must still show its own role header after the
        // competition's detail opened.
        tab(training, "课程信息");
        assertTrue(shows(page(training), "倒闸操作要点").contains("运维人员\n"));
    }

    @Test
    public void thePracticeRankFollowsTheRightAnswersStored() {
        View root = openProject("2024年安全规程培训").getWindow().getDecorView();
        tab(root, "练习排行");
        View rank = page(root);
        String shown = shows(rank, "李四");
        // 李四: 3 answers, 2 right
        assertTrue(shown, shown.contains("1\n李四\n0.4\n3\n66.7%\n2\n张三\n0\n0\n0%\n"));
        // Three right answers for the other student on the same project give them 3 of 3, so they
        // should move to first after a reload.
        for (String id : new String[]{"Q101", "Q103", "Q106"}) {
            JSONObject answer = new JSONObject();
            answer.put("account", "zhangsan");
            answer.put("projectId", "T01");
            answer.put("quesId", id);
            answer.put("state", 1);
            platform.getData().getJSONArray("answers").add(answer);
        }
        // A pull down on the scroll view makes the rank load again from the platform.
        drag(rank.findViewById(R.id.scroll_view), true);
        shown = shows(rank, "1\n张三\n");
        // 100% now ranks above 66.7%, so the order flips.
        assertTrue(shown, shown.contains("1\n张三\n0\n3\n100%\n2\n李四\n"));
    }

    @Test
    public void theExamScoresShowThePassAndSearchByName() {
        View root = openProject("2024年安全规程培训").getWindow().getDecorView();
        tab(root, "考试成绩");
        View scores = page(root);
        String shown = shows(scores, "李四");
        assertTrue(shown, shown.contains("补考次数：\n2次\n"));
        // A student without an exam still appears, with a dash for the score.
        assertTrue(shown, shown.contains("1\n张三\n-\n未考试\n2\n李四\n60\n合格\n"));
        EditText search = scores.findViewById(R.id.et_search);
        search.setText("李");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until("the search", () -> !texts(scores).contains("张三"));
        assertTrue(texts(scores), texts(scores).contains("1\n李四\n60\n合格\n"));
    }

    @Test
    public void aCompetitionShowsItsRulesAndRanksInsteadOfPeople() {
        View root = openProject("安全知识竞赛").getWindow().getDecorView();
        String shown = shows(page(root), "竞赛规则");
        assertTrue(shown, shown.contains("竞赛单位：\n工会\n竞赛时间：\n2024-01-01至2099-12-31\n"));
        // 5 attempts in all, 5 questions in the pool, 3 drawn each time
        assertTrue(shown, shown.contains("共可参加5次，题库共5题，每次抽取3题。"));
        // A competition has no people, progress or score tabs: only base info, courses and the
        // student rank.
        assertEquals("基础信息\n课程信息\n学员排名\n", texts(root.findViewById(R.id.tab_title)));
    }

    @Test
    public void theCompetitionRankOrdersByTotalScoreAndSearchesByName() {
        JSONObject grade = new JSONObject();
        grade.put("account", "zhangsan");
        grade.put("examId", "E05");
        grade.put("saveType", 3);
        grade.put("point", "30");
        grade.put("right", 3);
        grade.put("date", "2026-05-21 09:00:00");
        // A 30-point grade with 3 right on the competition's exam puts this student first: 30 over
        // 20, 100 over 66.7.
        platform.getData().getJSONArray("grades").add(grade);
        View root = openProject("安全知识竞赛").getWindow().getDecorView();
        tab(root, "学员排名");
        View rank = page(root);
        String shown = shows(rank, "李四");
        assertTrue(shown, shown.contains("个人总得分\n正确率\n1\n张三\n30\n100\n2\n李四\n20\n66.7\n"));
        ((EditText) rank.findViewById(R.id.et_search)).setText("李");
        // This screen searches through its search icon rather than the keyboard action.
        rank.findViewById(R.id.iv_search).performClick();
        until("the search", () -> !texts(rank).contains("张三"));
        assertTrue(texts(rank), texts(rank).contains("2\n李四\n20\n66.7\n"));
    }

    @Test
    public void baseInfoThatFailedLoadsAgainOnATap() {
        View list = projectList("反违章专项考试");
        // the project goes from the platform while the list still shows it
        JSONObject project = platform.getData().getJSONArray("projects").getJSONObject(3);
        project.put("id", "P04-gone");
        tapRow(list.findViewById(R.id.lv_list_view), "反违章专项考试");
        View base = page(follow(CommonFragmentActivity.class).getWindow().getDecorView());
        until("the failure", () -> base.findViewById(R.id.iv_no_data).getVisibility() == View.VISIBLE);
        assertEquals("项目不存在", toast());
        // Restoring the id lets the retry tap succeed.
        project.put("id", "P04");
        base.findViewById(R.id.iv_no_data).performClick();
        String shown = shows(base, "反违章专项考试");
        // an exam of its own has no unit row
        assertFalse(shown, shown.contains("所属单位"));
        // A successful load hides the no-data image again.
        assertEquals(View.GONE, base.findViewById(R.id.iv_no_data).getVisibility());
    }
}
