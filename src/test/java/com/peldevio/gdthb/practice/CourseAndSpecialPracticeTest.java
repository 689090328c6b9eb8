/*
 * Tests course and special practice. A hub tile opens a list of courses or question types with
 * their counts, and tapping a row starts a practice screen. Each test checks the practice counter
 * and then reads the topics stored on the phone to confirm that all of them belong to the picked
 * course or type.
 */
package com.peldevio.gdthb.practice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.model.result.Topic;

import org.junit.Test;

public class CourseAndSpecialPracticeTest extends PracticeTestCase {
    @Test
    public void coursePracticeHasTheTopicsOfThePickedCourse() {
        CommonFragmentActivity courses = open(openHubWithProject(), R.id.ly_train_3);
        assertEquals("课程练习", text(courses, R.id.tv_title));
        // The course row shows its topic count, 3, which matches the counter of 1/3 that follows.
        assertShows(courses.findViewById(R.id.lv), "电力安全工作规程（变电部分）\n3");
        tapRow(courses, "倒闸操作要点");
        // The practice starts after the row tap, so the test waits until a start is recorded. peek
        // leaves it in place for follow to take.
        waitFor("the practice", () -> shadowOf(app).peekNextStartedActivity() != null);
        CommonFragmentActivity practice = follow(CommonFragmentActivity.class);
        later(practice, 100);
        assertEquals("1/3", text(practice, R.id.tv_sum_num));
        assertShows(page(practice), "倒闸操作可以由一人单独完成。");
        // Every stored topic must carry the picked course's number.
        for (Topic topic : local(Topic.class)) assertEquals("C02", topic.getCURRNO());
    }

    @Test
    public void specialPracticeHasTheTopicsOfThePickedType() {
        CommonFragmentActivity types = open(openHubWithProject(), R.id.ly_train_4);
        assertEquals("专项练习", text(types, R.id.tv_title));
        // The type row shows its count, 2, matching the counter of 1/2.
        assertShows(types.findViewById(R.id.lv), "单选题\n2");
        tapRow(types, "单选题");
        waitFor("the practice", () -> shadowOf(app).peekNextStartedActivity() != null);
        CommonFragmentActivity practice = follow(CommonFragmentActivity.class);
        later(practice, 100);
        assertEquals("单选题", text(practice, R.id.tv_title));
        assertEquals("1/2", text(practice, R.id.tv_sum_num));
        // Every stored topic must be single-choice.
        for (Topic topic : local(Topic.class)) assertEquals("单选", topic.getTestType());
    }
}
