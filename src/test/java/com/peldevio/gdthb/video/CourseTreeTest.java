/*
 * Walks the category tree from the video home into one category's course list, and from there into
 * the player.
 */
package com.peldevio.gdthb.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;

import org.junit.Test;

public class CourseTreeTest extends VideoTestCase {
    @Test
    public void categoryTreeOpensTheCoursesOfACategory() {
        openHome().findViewById(R.id.typeone).performClick();
        CommonFragmentActivity tree = follow(CommonFragmentActivity.class);
        ListView nodes = tree.findViewById(R.id.lv_tree);
        waitFor("the categories", () -> nodes.getCount() == 2);
        assertEquals("+\n安全规程\n\n应急与消防\n", texts(nodes));

        nodes.performItemClick(null, 0, 0);
        later(1);
        // Expanding the first node flips its sign from + to - and inserts its child below it,
        // which pushes the second category down one row.
        assertEquals("-\n安全规程\n\n电力安全工作规程\n\n应急与消防\n", texts(nodes));
        nodes.performItemClick(null, 1, 1);
        // peek, unlike getNextStartedActivity, leaves the intent queued, so the next step can
        // still open the course list from it.
        Intent next = shadowOf(app).peekNextStartedActivity();
        assertEquals("电力安全工作规程", next.getStringExtra("title"));

        CommonFragmentActivity courses = follow(CommonFragmentActivity.class);
        PullToRefreshListView list = courses.findViewById(R.id.lv);
        later(1);
        // Two courses plus the two rows that are not courses; position 2 below is the second
        // course.
        waitFor("the courses", () -> list.getRefreshableView().getCount() == 2 + 2);
        String shown = texts(list);
        assertTrue(shown, shown.contains("电力安全工作规程（变电部分）") && shown.contains("倒闸操作要点") && shown.contains("未开始"));

        list.getRefreshableView().performItemClick(null, 2, 2);
        assertEquals("C02", shadowOf(app).getNextStartedActivity().getStringExtra("courseId"));
    }
}
