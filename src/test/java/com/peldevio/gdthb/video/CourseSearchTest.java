/*
 * Searches courses by name from the video home's search screen. It checks the hits, a tap into the
 * player, a search with no match and the loading of further pages by pull-up.
 */
package com.peldevio.gdthb.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;

import org.junit.Test;

public class CourseSearchTest extends VideoTestCase {
    /**
     * Waits until at least one course row shows, so this helper only fits names that match
     * something; the no-match search below is typed by hand.
     */
    private CommonFragmentActivity search(String name) {
        openHome().findViewById(R.id.ll_right).performClick();
        CommonFragmentActivity search = follow(CommonFragmentActivity.class);
        ((TextView) search.findViewById(R.id.et_search)).setText(name);
        search.findViewById(R.id.serach).performClick();
        PullToRefreshListView list = search.findViewById(R.id.lv);
        waitFor("the courses", () -> rows(list) > 0);
        return search;
    }

    private static int rows(PullToRefreshListView list) {
        // The adapter holds two rows that are not courses besides the courses themselves, so a
        // count of 4 means 2 courses.
        return list.getRefreshableView().getAdapter().getCount() - 2;
    }

    @Test
    public void searchFindsCoursesByNameAndOpensThePlayer() {
        CommonFragmentActivity search = search("三级");
        PullToRefreshListView list = search.findViewById(R.id.lv);
        assertEquals(View.GONE, search.findViewById(R.id.ll_near).getVisibility());
        String shown = texts(list);
        assertTrue(shown, shown.contains("三级安全教育（厂级）") && shown.contains("三级安全教育（车间级）"));
        assertEquals(2, rows(list));

        // Position 1 is the first course, with one extra row above the courses, so position 2
        // opens the second hit, whose id goes to the player as courseId.
        list.getRefreshableView().performItemClick(null, 2, 2);
        assertEquals("C06", shadowOf(app).getNextStartedActivity().getStringExtra("courseId"));

        ((TextView) search.findViewById(R.id.et_search)).setText("核电站");   // no match empties the list
        search.findViewById(R.id.serach).performClick();
        waitFor("the answer", () -> "暂无数据".equals(toast()));
        assertEquals(0, rows(list));
    }

    @Test
    public void searchLoadsPagesOfTenWhilePullingUp() {
        for (int i = 1; i <= 12; i++) {
            // Each added course starts from one template and differs only in id and name, and
            // every name holds the search word.
            JSONObject course = JSONObject.parseObject("{\"category\":\"K02\",\"cover\":\"cover_safety\",\"seconds\":600,\"videos\":[],\"files\":[]}");
            course.put("id", "T" + i);
            course.put("name", "安全课程" + i);
            platform.getData().getJSONArray("courses").add(course);
        }
        CommonFragmentActivity search = search("安全");
        PullToRefreshListView list = search.findViewById(R.id.lv);
        assertEquals(10, rows(list));
        // BOTH allows pull-up while a full page of ten came back; once the second page brings only
        // 7 of the 17, PULL_FROM_START is left and no further pull-up loads.
        assertEquals(PullToRefreshBase.Mode.BOTH, list.getMode());

        pullUp(list);
        waitFor("the second page", () -> rows(list) > 10);
        // 5 seed courses and 12 more hold the word
        assertEquals(17, rows(list));
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, list.getMode());
    }
}
