/*
 * Checks the video home: its entries, recent study ordered by session and the three-course grid.
 * It opens a recent course with its project and the fuller recent list behind 更多, and retries
 * after the platform cannot be reached.
 */
package com.peldevio.gdthb.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.activity.MainActivity;
import com.peldevio.gdthb.base.BaseInfo;

import org.junit.Test;

public class VideoHomeTest extends VideoTestCase {
    @Test
    public void homeShowsCoursesRecentStudyAndEntries() {
        // Sessions are added C03, C02, then C01, and the recent list shows them in reverse, with
        // C01 first.
        studied("C03", "", 60, "2", "V031", 60);
        studied("C02", "", 60, "2", "V021", 60);
        studied("C01", "P01", 60, "2", "V011", 60);
        MainActivity main = openHome();
        String shown = texts(main.findViewById(R.id.sr));
        assertTrue(shown, shown.contains("学习任务\n三级安全教育\n最近学习\n更多\n电力安全工作规程（变电部分）\n"));
        String recent = texts(main.findViewById(R.id.lv));
        assertTrue(recent, recent.indexOf("电力安全工作规程") < recent.indexOf("倒闸操作要点")
                && recent.indexOf("倒闸操作要点") < recent.indexOf("消防器材使用") && recent.contains("学习中"));
        assertEquals(3, ((GridView) main.findViewById(R.id.grid_view)).getCount());

        ((ListView) main.findViewById(R.id.lv)).performItemClick(null, 0, 0);
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals("C01", play.getStringExtra("courseId"));
        // The session's project, P01, goes to the player with the course.
        assertEquals("P01", play.getStringExtra("projectId"));

        main.findViewById(R.id.tv_more).performClick();
        CommonFragmentActivity more = follow(CommonFragmentActivity.class);
        PullToRefreshListView list = more.findViewById(R.id.lv);
        later(1);
        waitFor("the recent courses", () -> list.getRefreshableView().getAdapter().getCount() == 3 + 2);
        // The longer list adds a progress mark to each course, 未开始 or a percent such as 12.5%. The
        // regex strips these with the line breaks, leaving the home's names in the same order.
        assertEquals(recent.replace("\n", ""), texts(list).replaceAll("\n|未开始|\\d+(\\.\\d)?%", ""));
    }

    @Test
    public void failedLoadOffersRetry() {
        logIn();
        // the platform cannot be reached while the home loads
        String address = BaseInfo.paltformUrl;
        // Port 1 of the loopback address makes the home's requests fail, so the retry bar stays
        // up.
        BaseInfo.paltformUrl = "http://127.0.0.1:1/platform/api";
        MainActivity main = follow(MainActivity.class);
        View retry = main.findViewById(R.id.tv_retry);
        waitFor("the failure", () -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll).getVisibility());

        // The address is put back before the retry, which then loads and hides the bar.
        BaseInfo.paltformUrl = address;
        retry.performClick();
        waitFor("the home data", () -> main.findViewById(R.id.ll).getVisibility() == View.GONE);
        assertEquals(3, ((GridView) main.findViewById(R.id.grid_view)).getCount());
    }
}
