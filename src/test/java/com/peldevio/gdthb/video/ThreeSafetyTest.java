/*
 * Walks the three-level safety screen from the video home. Its required and elective tabs list
 * courses that open the player until their time is all studied. It also rebuilds the screen's view
 * and loads the required list twenty at a time by pull-up.
 */
package com.peldevio.gdthb.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;

import org.junit.Test;

public class ThreeSafetyTest extends VideoTestCase {
    /**
     * Enters from the home's safety entry and gives the clock one second for the pull list's
     * delayed first load.
     */
    private CommonFragmentActivity open() {
        openHome().findViewById(R.id.ll_three_safety).performClick();
        CommonFragmentActivity safety = follow(CommonFragmentActivity.class);
        later(1);
        return safety;
    }

    @Test
    public void requiredAndElectiveCoursesOpenThePlayerUntilDone() {
        // A 900-second session of type 9 on C06 marks that course's time as all studied.
        studied("C06", "", 900, "9", "V061", 0);
        CommonFragmentActivity safety = open();
        ListView required = ((PullToRefreshListView) tab(safety, 0).findViewById(R.id.lv)).getRefreshableView();
        waitFor("the required courses", () -> required.getCount() == 2 + 2);
        assertEquals("必修课\n选修课\n", texts(safety.findViewById(R.id.tab_title)));
        assertEquals("三级安全教育（厂级）\n三级安全教育（车间级）\n", texts(required));

        // Position 1 is the first required course, C05; the intent carries isType 9 for this
        // screen and an empty projectId.
        required.performItemClick(null, 1, 1);
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals("C05", play.getStringExtra("courseId"));
        assertEquals(9, play.getIntExtra("isType", 0));
        assertEquals("", play.getStringExtra("projectId"));
        // its time is all studied
        required.performItemClick(null, 2, 2);
        // Nothing is started for the fully studied course; a toast says so instead.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("该课程学时已学完，请学习其他课程", toast());

        ((ViewPager) safety.findViewById(R.id.vp_fragment)).setCurrentItem(1);
        later(1);
        ListView elective = ((PullToRefreshListView) tab(safety, 1).findViewById(R.id.lv)).getRefreshableView();
        waitFor("the elective courses", () -> elective.getCount() == 1 + 2);
        assertEquals("班组安全活动\n", texts(elective));

        // the screen's view is built again: the same tabs over the loaded pages
        rebuild(safety.getSupportFragmentManager().findFragmentById(R.id.fm));
        idle();
        assertEquals("必修课\n选修课\n", texts(safety.findViewById(R.id.tab_title)));
        assertTrue(texts(safety.findViewById(R.id.vp_fragment)).contains("班组安全活动"));
    }

    @Test
    public void pullingUpLoadsTheRequiredCoursesPastTheFirstTwenty() {
        // Each added course also gets a required threeSafety row of 600 seconds pointing at it, so
        // 25 join the 2 seed required courses.
        for (int i = 1; i <= 25; i++) {
            JSONObject course = JSONObject.parseObject("{\"category\":\"K02\",\"cover\":\"cover_safety\",\"seconds\":600,\"videos\":[],\"files\":[]}");
            course.put("id", "S" + i);
            course.put("name", "专项安全教育" + i);
            platform.getData().getJSONArray("courses").add(course);
            platform.getData().getJSONArray("threeSafety").add(JSONObject.parseObject("{\"courseId\":\"S" + i + "\",\"required\":true,\"totalTime\":600}"));
        }
        CommonFragmentActivity safety = open();
        PullToRefreshListView required = tab(safety, 0).findViewById(R.id.lv);
        waitFor("the first page", () -> required.getRefreshableView().getCount() == 20 + 2);

        pullUp(required);
        // The second page brings the 7 left of 27, fewer than twenty.
        waitFor("the second page", () -> required.getRefreshableView().getCount() == 27 + 2);
        // the last page was short: nothing more to pull up
        pullUp(required);
        later(1);
        // A pull-up after a short page loads nothing, so the count stays at 29 rows.
        assertEquals(27 + 2, required.getRefreshableView().getCount());
    }
}
