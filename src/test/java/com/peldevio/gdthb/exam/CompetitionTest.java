/*
 * Drives the competition flow from the hub's in-progress picker tab. openCompetition picks the
 * contest and waits for its rule text. Each test then starts a paper, answers it or lets the
 * per-question countdown run, opens the rank or a stored paper, and checks the screens, toasts,
 * dialogs and the grade records kept in the platform data. The detail screen starts the
 * competition for a result, so the standing reload is driven by handing a result back for the kept
 * request code.
 */
package com.peldevio.gdthb.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.litesuits.orm.db.assit.Encrypt;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.fragment.answer.SelectProject;
import com.peldevio.gdthb.fragment.competition.CompetitionRankFragment;
import com.peldevio.gdthb.model.result.Topic;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CompetitionTest extends ExamTestCase {
    @Test
    public void aCompetitionIsTakenQuestionByQuestionAndItsStandingUpdated() {
        CommonFragmentActivity detail = openCompetition();
        // Before any attempt, the detail shows the limits from the contest data, a zero total, and
        // no rank or accuracy yet.
        assertTrue(texts(detail.findViewById(R.id.fm)).contains("共可参加5次，题库共5题，每次抽取3题。\n个人总得分\n0分\n个人排名\n暂无\n答题正确率\n暂无"));
        detail.findViewById(R.id.start).performClick();
        // The start tap reports the remaining daily attempts at once, before the paper activity is
        // started.
        assertEquals("今天剩余答题次数2次", toast());
        waitFor("the paper", () -> shadowOf(app).peekNextStartedActivity() != null);
        // The request code is kept so the detail can later be handed the competition's result.
        int taking = shadowOf(detail).peekNextStartedActivityForResult().requestCode;
        CommonFragmentActivity competition = follow(CommonFragmentActivity.class);
        // ll_progress hides once the paper has loaded, and the first question's own 30 s countdown
        // is then in the title.
        waitFor("the competition", () -> competition.findViewById(R.id.ll_progress).getVisibility() == View.GONE);
        assertEquals("倒计时30s", competition.tv_title.getText().toString());
        // Each attempt draws 3 questions, so pages 0 to 2 hold the whole paper.
        for (int page = 0; page < 3; page++) answerRight(competition, page);
        // Moving the clock on by 1.1 s lets any timer due just after the last answer run before
        // the dialogs are inspected.
        later(1100);
        // the last answer hands the paper in, unless it is a multiple choice one (no next page to go to)
        Dialog last = ShadowDialog.getLatestDialog();
        // When no hand-in dialog with a sure button is showing, the finish button raises one.
        // Either way, the latest dialog's sure button then confirms.
        if (last.findViewById(R.id.sure) == null || !last.isShowing()) competition.findViewById(R.id.btn_finish_test).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        waitFor("the grade", () -> shadowOf(app).peekNextStartedActivity() != null);
        CommonFragmentActivity grade = follow(CommonFragmentActivity.class);
        String shown = texts(grade.findViewById(R.id.fm));
        // With every answer right the paper scores 30, and this grade page offers no retake.
        assertTrue(shown, shown.contains("30分") && !shown.contains("再考一次"));
        // The seed data already holds two grades, so the submitted one is the third entry.
        JSONObject saved = platform.getData().getJSONArray("grades").getJSONObject(2);
        assertEquals("zhangsan", saved.getString("account"));
        assertEquals("30", saved.getString("point"));
        // the token signs what the submit carries: saveType, examId, projectId, proType, salt, point, time, phone, zgtPoint
        String signed = "3E05E052dlwkt30.0" + saved.getIntValue("time") + "13800000001";
        // The MD5 is compared lower-cased, so the stored token must be lower-case hex.
        assertEquals(Encrypt.getMD5EncString(signed).toLowerCase(), saved.getString("tokenkey"));
        // over is set by the separate hand-in confirmation after the grade is stored, so it is
        // waited for on its own.
        waitFor("the paper handed in", () -> saved.getBooleanValue("over"));
        // A cancelled result for the kept request code is fed back. The detail then shows the new
        // total of 30, rank 1 and 100% accuracy.
        shadowOf(detail).callOnActivityResult(taking, Activity.RESULT_CANCELED, null);
        waitFor("the standing", () -> texts(detail.findViewById(R.id.fm)).contains("个人总得分\n30分\n个人排名\n1\n答题正确率\n100%"));
    }

    /**
     * Without answering, the pager turns itself when a question's countdown runs out. Up to 40
     * simulated seconds are allowed per page, and each new page's title starts again at 30s.
     */
    @Test
    public void eachQuestionHasItsOwnCountdownAndTheLastHandsThePaperIn() {
        CommonFragmentActivity detail = openCompetition();
        detail.findViewById(R.id.start).performClick();
        waitFor("the paper", () -> shadowOf(app).peekNextStartedActivity() != null);
        CommonFragmentActivity competition = follow(CommonFragmentActivity.class);
        waitFor("the competition", () -> competition.findViewById(R.id.ll_progress).getVisibility() == View.GONE);
        ViewPager pager = competition.findViewById(R.id.vp_question_text);
        for (int page = 1; page < 3; page++) {
            for (int s = 0; s < 40 && pager.getCurrentItem() < page; s++) later(1000);
            assertEquals(page, pager.getCurrentItem());
            assertEquals("倒计时30s", competition.tv_title.getText().toString());
        }
        // On the last page, reaching 0s hands the paper in instead of turning the page. The end
        // dialog reports 0 of 3 answered.
        for (int s = 0; s < 40 && !competition.tv_title.getText().toString().equals("倒计时0s"); s++) later(1000);
        Dialog over = ShadowDialog.getLatestDialog();
        assertEquals("考试结束", ((TextView) over.findViewById(R.id.title)).getText().toString());
        assertEquals("您已经回答了0题（共3题），请交卷", ((TextView) over.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void theRankListsTheCompetitorsByTheirTotalScore() {
        CommonFragmentActivity detail = openCompetition();
        detail.findViewById(R.id.dept_rank).performClick();
        CommonFragmentActivity rank = follow(CommonFragmentActivity.class);
        // The rank list's first load is delayed, so 300 ms are passed before its adapter is
        // polled.
        later(300);
        ListView list = rank.findViewById(R.id.lv);
        waitFor("the rank", () -> list.getAdapter().getCount() > 0);
        // Only one competitor has a grade for this contest in the seed data. That gives one row of
        // rank, name, total and accuracy.
        assertEquals("1\n李四\n20\n66.7\n", rows(list));
    }

    @Test
    public void aFailedRefreshOfTheRankLeavesLoadMoreOnTheNextPage() {
        // Project index 4 is the contest. Its members and E05 grades are extended so that the rank
        // needs a second page.
        JSONObject contest = platform.getData().getJSONArray("projects").getJSONObject(4);
        // 50 more competitors: 51 in all, a page holds 50
        for (int i = 0; i < 50; i++) {
            JSONObject person = new JSONObject();
            person.put("account", "u" + i);
            person.put("name", "学员" + i);
            platform.getData().getJSONArray("people").add(person);
            contest.getJSONArray("members").add("u" + i);
            JSONObject grade = new JSONObject();
            grade.put("account", "u" + i);
            grade.put("examId", "E05");
            grade.put("point", "5");
            platform.getData().getJSONArray("grades").add(grade);
        }
        openCompetition().findViewById(R.id.dept_rank).performClick();
        CommonFragmentActivity rank = follow(CommonFragmentActivity.class);
        later(300);
        ListView list = rank.findViewById(R.id.lv);
        // A page holds 50 rows, so the first load stops at 50 of the 51.
        waitFor("the first page", () -> list.getAdapter().getCount() == 50);
        CompetitionRankFragment page = (CompetitionRankFragment) rank.getSupportFragmentManager().findFragmentById(R.id.fm);
        // With proType 0 the contest is refused, so the refresh from the top ends in the 竞赛不存在
        // toast.
        contest.put("proType", 0);
        page.pullFromStart();
        waitFor("the failed refresh", () -> "竞赛不存在".equals(toast()));
        // Once proType is set back, a pull from the bottom still asks for the next page. The
        // failed refresh left the paging as it was, and the count grows to 51.
        contest.put("proType", 2);
        page.pullFromBottom();
        waitFor("the second page", () -> list.getAdapter().getCount() > 50);
        assertEquals(51, list.getAdapter().getCount());
    }

    @Test
    public void aStoredPaperOpensToBeViewed() {
        openCompetition().findViewById(R.id.start).performClick();
        waitFor("the paper", () -> shadowOf(app).peekNextStartedActivity() != null);
        // The started intent is launched again with the 查看试卷 extra, so the same stored paper opens
        // for viewing instead of being taken.
        CommonFragmentActivity paper = start(CommonFragmentActivity.class, shadowOf(app).getNextStartedActivity().putExtra("intent", "查看试卷"));
        waitFor("the paper", () -> paper.findViewById(R.id.ll_progress).getVisibility() == View.GONE);
        // 1/3 shows that the stored three-question paper is the one viewed.
        assertEquals("1/3", ((TextView) paper.findViewById(R.id.tv_sum_num)).getText().toString());
    }

    /**
     * Picks the named contest on the in-progress tab (index 1). It returns the detail once the
     * rule text is filled, which means the contest data has arrived.
     */
    private CommonFragmentActivity openCompetition() {
        openHub();
        tapRow(pickerList(SelectProject.class, 1), "安全知识竞赛");
        CommonFragmentActivity detail = follow(CommonFragmentActivity.class);
        TextView rule = detail.findViewById(R.id.rule);
        waitFor("the competition", () -> rule.getText().length() > 0);
        return detail;
    }

    /** taps the key's options of the page's question */
    private void answerRight(CommonFragmentActivity competition, int page) {
        ((ViewPager) competition.findViewById(R.id.vp_question_text)).setCurrentItem(page, false);
        // Switching the page without smooth scrolling and then idling makes sure the page's
        // fragment exists before it is looked up.
        idle();
        Fragment host = competition.getSupportFragmentManager().findFragmentById(R.id.fm);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            // Question fragments carry a 1-based num argument, so page p matches num p + 1.
            if (f.getArguments().getInt("num") != page + 1) continue;
            Topic topic = (Topic) f.getArguments().getSerializable("topic");
            // The key is letters joined by |, for example "A|C" becomes options 0 and 2, and "B"
            // becomes option 1.
            int[] options = topic.getTestKey().replace("|", "").chars().map(c -> c - 'A').toArray();
            answer(competition, page, options);
        }
    }
}
