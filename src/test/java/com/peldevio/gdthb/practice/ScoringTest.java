/*
 * Plays one practice session through a single-choice, a multiple-choice and a subjective question.
 * After each tap it checks the right and wrong counters on screen, the badge images and the Topic
 * rows kept in local storage.
 */
package com.peldevio.gdthb.practice;

import static org.junit.Assert.assertEquals;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.model.result.Topic;

import org.junit.Test;

/** how the practice marks each answer */
public class ScoringTest extends PracticeTestCase {
    @Test
    public void aChoiceCountsOnceAMultipleChoiceNeedsTwoPicksAndTheWholeKeyASubjectiveNeedsAnAnswer() {
        CommonFragmentActivity practice = open(openHubWithProject(), R.id.ly_train_1);
        choose(practice, "A");                                  // single choice, wrong: the key B is shown
        // A wrong single choice marks the picked badge with selected_false and the key's badge
        // with selected_ture at the same time.
        assertEquals(R.mipmap.selected_false, background(badge(practice, "A")));
        assertEquals(R.mipmap.selected_ture, background(badge(practice, "B")));
        choose(practice, "B");                                  // answered: a second tap counts nothing
        assertEquals("1", text(practice, R.id.tv_wrong_num));
        assertEquals("0", text(practice, R.id.tv_right_num));
        // The stored answer is each picked letter followed by a bar. Only A is there, so the later
        // tap on B was not recorded.
        assertEquals("A|", local(Topic.class).get(0).getAnswer());
        later(practice, 1600);

        choose(practice, "D");                                  // multiple choice: one pick is refused
        page(practice).findViewById(R.id.tv_sure).performClick();
        assertEquals("请至少选择两个答案!", toast());
        // A refused confirm leaves the question not done in storage.
        assertEquals(0, local(Topic.class).get(1).getIsDone());
        choose(practice, "B");
        choose(practice, "A");
        page(practice).findViewById(R.id.tv_sure).performClick(); // A, B, D: the whole key
        idle();
        assertEquals("1", text(practice, R.id.tv_right_num));
        // The stored answer comes out in option order, A|B|D|, although the picks were D, then B,
        // then A.
        assertEquals("A|B|D|", local(Topic.class).get(1).getAnswer());

        openSheet(practice);
        tile(practice, 5).performClick();
        later(practice, 500);
        page(practice).findViewById(R.id.tv_sure).performClick(); // subjective with no text and no photo
        assertEquals("请选择至少一种方式答题", toast());
        assertEquals(0, local(Topic.class).get(4).getIsDone());
    }
}
