/*
 * Checks the project grade record and the member rank, both reached from the exam hub's tiles.
 * Each test picks the project and clicks a tile, then follows the started CommonFragmentActivity.
 * It waits for the loading views to hide before it reads the rendered text. The grade test adds
 * one saved exam result to the mock platform's grades before the hub opens, so the exam page has
 * figures to show. The page helper finds a statistics page among the child fragments of the
 * fragment held in the fm container.
 */
package com.peldevio.gdthb.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.fragment.answer.ProjectExamFragment;
import com.peldevio.gdthb.fragment.answer.ProjectExamStatisticsFragment;
import com.peldevio.gdthb.fragment.answer.ProjectExerciseStatisticsFragment;

import org.junit.Test;

import java.util.Locale;

public class ProjectGradeTest extends ExamTestCase {
    @Test
    public void theGradeRecordShowsTrainingAndExamStatistics() {
        // The seeded result has 4 right, 1 wrong and 1 undone out of 6 questions, a time of 1260 s
        // and saveType 2; the row below shows these as 21:00 and 模拟考试.
        JSONObject mock = JSONObject.parseObject("{\"account\":\"zhangsan\",\"examId\":\"E01\",\"saveType\":2,\"point\":\"72.5\",\"time\":1260,"
                + "\"date\":\"2026-04-18 15:00:00\",\"right\":4,\"wrong\":1,\"undone\":1,\"subjective\":0}");
        // The result is added before the hub is picked, so the screen's query already finds it.
        platform.getData().getJSONArray("grades").add(mock);
        ProjectExamFragment hub = pick("2024年安全规程培训");
        hub.getView().findViewById(R.id.ly1_train_3).performClick();
        CommonFragmentActivity record = follow(CommonFragmentActivity.class);
        View training = page(record, ProjectExerciseStatisticsFragment.class);
        View exam = page(record, ProjectExamStatisticsFragment.class);
        // The two pages load on their own, so the test waits until both load indicators are GONE
        // before it reads either page.
        waitFor("the statistics", () -> training.findViewById(R.id.load).getVisibility() == View.GONE
                && exam.findViewById(R.id.load).getVisibility() == View.GONE);
        assertTrue(texts(record.findViewById(R.id.tab_title)).contains("训练答题统计\n考试成绩统计"));
        assertTrue(texts(training).contains("占0.0%\n\n答对0题\n占0.0%\n\n答错0题\n占100.0%\n\n未做6题"));
        // The shares come from the 6 questions: 1/6 gives 16.7% and 4/6 gives 66.7%.
        assertTrue(texts(exam).contains("6\n做错1题\n占16.7%\n做对4题\n占66.7%\n未做1题\n占16.7%\n您的历史最高成绩为72.5分"));
        assertEquals("72.5\n分\n合格\n2026-04-18 15:00:00\n模拟考试\n用时 \n21:00\n", rows((ListView) exam.findViewById(R.id.lv)));
        // The same row is read again under a locale that uses a comma for decimals, and the point
        // must still show as 72.5.
        Locale.setDefault(Locale.GERMANY);                       // a phone whose decimal separator is a comma
        assertEquals("72.5\n分\n合格\n2026-04-18 15:00:00\n模拟考试\n用时 \n21:00\n", rows((ListView) exam.findViewById(R.id.lv)));
    }

    @Test
    public void anExamNotTakenYetHasNoShares() {
        pick("2024年安全规程培训").getView().findViewById(R.id.ly1_train_3).performClick();
        CommonFragmentActivity record = follow(CommonFragmentActivity.class);
        View exam = page(record, ProjectExamStatisticsFragment.class);
        waitFor("the statistics", () -> exam.findViewById(R.id.load).getVisibility() == View.GONE);
        // With no grade seeded the total is 0 and every share shows as 0.0%. The screen text
        // doubles as the failure message.
        assertTrue(texts(exam), texts(exam).contains("0\n做错0题\n占0.0%\n做对0题\n占0.0%\n未做0题\n占0.0%"));
    }

    @Test
    public void theRankListsTheMembersByTheirRightAnswers() {
        ProjectExamFragment hub = pick("2024年安全规程培训");
        hub.getView().findViewById(R.id.ly1_train_4).performClick();
        CommonFragmentActivity rank = follow(CommonFragmentActivity.class);
        // Gives the rank screen 300 ms to start before its list is looked up.
        later(300);
        ListView list = rank.findViewById(R.id.lv);
        waitFor("the rank", () -> list.getAdapter().getCount() == 2);
        // The member with 3 right answers ranks first; the one with none shows 0% and 0.00 hours.
        assertEquals("1\n李四\n3题\n66.7%\n0.42时\n2\n张三\n0题\n0%\n0.00时\n", rows(list));
    }

    /**
     * Returns the view of the first child fragment of the requested class. An AssertionError names
     * the class when none is present, so a missing page fails clearly instead of with a null.
     */
    private static View page(CommonFragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.fm).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type);
    }
}
