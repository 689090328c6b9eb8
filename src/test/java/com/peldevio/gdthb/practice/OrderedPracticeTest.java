/*
 * Walks ordered practice through the six seed topics, one of each type, checking the counters, the
 * answer sheet's tile backgrounds, the answers stored locally and what the platform receives when
 * the screen is left. Other tests cover toggling the bottom sheet by drag and tap, collecting the
 * question on screen, and how not-done practice leaves out a question a first practice saved.
 * Steps are followed by later(practice, ...) so the delayed move to the next question and the
 * pager's scroll actually run.
 */
package com.peldevio.gdthb.practice;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.fragment.answer.ProjectExamFragment;
import com.peldevio.gdthb.model.result.Topic;

import org.junit.Test;

import java.util.List;

public class OrderedPracticeTest extends PracticeTestCase {
    @Test
    public void answersEachTypeAndSavesOnLeaving() {
        CommonFragmentActivity practice = open(openHubWithProject(), R.id.ly_train_1);
        // Opening practice stores all six topics in the local Topic table.
        assertEquals(6, local(Topic.class).size());
        assertEquals("1/6", text(practice, R.id.tv_sum_num));

        choose(practice, "B");                                  // single choice: right
        later(practice, 1600);                                  // on to the next question after 1 s
        assertEquals("2/6", text(practice, R.id.tv_sum_num));
        choose(practice, "A");                                  // multiple choice A, B: wrong (A, B, D)
        choose(practice, "B");
        page(practice).findViewById(R.id.tv_sure).performClick();
        later(practice, 1600);
        choose(practice, "B");                                  // judgement: right
        later(practice, 1600);
        ((ListView) page(practice).findViewById(R.id.gap_lv)).performItemClick(null, 0, 0);
        write(practice, "操作|票");                              // gap-fill, gap 1: a typed "|" is dropped
        page(practice).findViewById(R.id.tv_sure).performClick();
        later(practice, 1600);
        // The text question opens its editor from a tap on the question itself.
        page(practice).findViewById(R.id.question).performClick();
        write(practice, "确认工作必要性");                        // subjective text
        page(practice).findViewById(R.id.tv_sure).performClick();
        later(practice, 1600);

        // Two right (single choice and judgement) and one wrong (multiple choice); the summary
        // below counts the gap-fill and the text question as its two subjective ones, in neither
        // counter.
        assertEquals("2", text(practice, R.id.tv_right_num));
        assertEquals("1", text(practice, R.id.tv_wrong_num));
        openSheet(practice);
        assertEquals(R.drawable.test_question_right, background(tile(practice, 1)));
        assertEquals(R.drawable.test_question_wrong, background(tile(practice, 2)));
        // An answered subjective question keeps the nocomplete background; tile 6 is the question
        // now on screen.
        assertEquals(R.drawable.test_question_nocomplete, background(tile(practice, 5)));
        assertEquals(R.drawable.test_question_now, background(tile(practice, 6)));
        List<Topic> topics = local(Topic.class);
        // The stored gap answer keeps one slot per gap, each ended by "|"; the "|" typed into the
        // first gap is gone from its text.
        assertEquals(" 操作票| |", topics.get(3).getAnswer());
        // Index 4 is the fifth topic, the text question, now marked done.
        assertEquals(1, topics.get(4).getIsDone());

        practice.findViewById(R.id.ll_left).performClick();     // back: closes the sheet first
        later(practice, 500);
        practice.findViewById(R.id.ll_left).performClick();     // leaves: saves and sums up
        dialog("您本次回答了5道题，主观题2题，客观题做对了2道题，做错了1道题！");
        // One answer brings the platform's list to 4 in notDonePracticeLeavesOutWhatWasSaved, so 8
        // here is that count plus this run's other four answers.
        waitFor("the save", () -> platform.getData().getJSONArray("answers").size() == 8);
        // Index 4 follows that count: the first answer of this run sits at 3, so the multiple
        // choice is at 4.
        JSONObject multiple = platform.getData().getJSONArray("answers").getJSONObject(4);
        assertEquals("Q102", multiple.getString("quesId"));
        // Chosen letters are sent each followed by "|", and state 0 marks the answer wrong.
        assertEquals("A|B|", multiple.getString("answer"));
        assertEquals(0, multiple.getIntValue("state"));
        // The wrong multiple-choice answer also lands in the platform's wrong list.
        assertEquals("Q102", platform.getData().getJSONArray("wrongs").getJSONObject(1).getString("quesId"));
    }

    @Test
    public void aDragTogglesTheSheetOnceAndATapAfterItStillDoes() {
        CommonFragmentActivity practice = open(openHubWithProject(), R.id.ly_train_1);
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(practice.findViewById(R.id.ly_bottom_sheet));
        // Each drag toggles the sheet, and a tap on the bar after two drags must still open it.
        CollectTest.drag(practice);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        CollectTest.drag(practice);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        openSheet(practice);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
    }

    @Test
    public void collectsTheQuestionOnScreen() {
        CommonFragmentActivity practice = open(openHubWithProject(), R.id.ly_train_1);
        practice.findViewById(R.id.btn_finish_test).performClick();
        // The collect button's label changing is the sign that the platform accepted the collect.
        waitFor("the collect", () -> "已收藏".equals(text(practice, R.id.left_text)));
        dialog("收藏");                                          // the first collect explains where collects go
        JSONObject collect = platform.getData().getJSONArray("collects").getJSONObject(0);
        assertEquals("Q101", collect.getString("quesId"));
        assertEquals("zhangsan", collect.getString("account"));
        // The collect flag is also set on the local copy of the first topic.
        assertEquals(1, local(Topic.class).get(0).getISCOLLECT());
    }

    @Test
    public void notDonePracticeLeavesOutWhatWasSaved() {
        ProjectExamFragment hub = openHubWithProject();
        CommonFragmentActivity practice = open(hub, R.id.ly_train_1);
        choose(practice, "B");
        practice.findViewById(R.id.ll_left).performClick();
        // The one answer is saved on leaving, bringing the platform's answer list to 4.
        waitFor("the save", () -> platform.getData().getJSONArray("answers").size() == 4);
        // The summary's back button finishes the practice screen.
        dialog("本次练习").findViewById(R.id.back).performClick();
        assertEquals(true, practice.isFinishing());
        CommonFragmentActivity notDone = open(hub, R.id.ly_train_2);
        assertEquals("未做题练习", text(notDone, R.id.tv_title));
        // Not-done practice holds only the five topics the first practice left unanswered,
        // starting with the second, and the local table is refilled with those five.
        assertEquals("1/5", text(notDone, R.id.tv_sum_num));
        assertShows(page(notDone), "保证安全的技术措施有哪些？");
        assertEquals(5, local(Topic.class).size());
    }
}
