/*
 * Walks the study-task screen from the video home: three tabs of projects that load when first
 * shown, and the rules popup. It applies to an open project, which reloads all three lists and
 * keeps the pager on the in-progress tab. It then opens a project's courses and rebuilds the
 * screen's view.
 */
package com.peldevio.gdthb.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StudyTaskTest extends VideoTestCase {
    /**
     * Counts from this list include two rows that are not projects, hence the n + 2 in the waits.
     */
    private static ListView list(CommonFragmentActivity tasks, int i) {
        return ((PullToRefreshListView) tab(tasks, i).findViewById(R.id.lv)).getRefreshableView();
    }

    @Test
    public void applyingFromTheFirstTabReloadsTheLists() {
        openHome().findViewById(R.id.ll_study).performClick();
        CommonFragmentActivity tasks = follow(CommonFragmentActivity.class);
        // One second covers the pull list's delayed first load.
        later(1);
        // a tab loads when it is first shown: the pager opens on 进行中
        waitFor("the projects in progress", () -> list(tasks, 1).getCount() == 1 + 2);
        ViewPager pager = tasks.findViewById(R.id.vp_fragment);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("可报名\n进行中\n已结束\n", texts(tasks.findViewById(R.id.tab_title)));
        assertTrue(texts(list(tasks, 1)).contains("2024年安全规程培训"));

        tasks.findViewById(R.id.tv_right).performClick();
        PopupWindow rules = shadowOf(app).getLatestPopupWindow();
        assertTrue(rules.isShowing() && texts(rules.getContentView()).startsWith("学习任务规则"));
        rules.getContentView().performClick();

        pager.setCurrentItem(0);
        later(1);
        waitFor("the projects open to apply", () -> list(tasks, 0).getCount() == 2 + 2);
        assertTrue(texts(list(tasks, 0)).contains("电气安全练习"));
        // Position 2 is the second of the two open projects, as position 1 is the first.
        list(tasks, 0).performItemClick(null, 2, 2);
        Dialog apply = ShadowDialog.getLatestDialog();
        assertTrue(texts(apply.getWindow().getDecorView()).contains("您还未报名该项目，是否报名？"));
        apply.findViewById(R.id.tv_positive).performClick();
        later(1);
        // After the application the open tab drops to one project and the in-progress tab rises to
        // two. The ended tab is loaded too, though never shown, so the reload reaches all three
        // lists.
        waitFor("the reloaded lists", () -> list(tasks, 1).getCount() == 2 + 2 && list(tasks, 0).getCount() == 1 + 2
                && list(tasks, 2).getCount() == 1 + 2);
        assertTrue(texts(list(tasks, 2)).contains("2023年消防安全培训"));
        // The platform's project at index 6 now lists the seed student's account as a member.
        assertTrue(platform.getData().getJSONArray("projects").getJSONObject(6).getJSONArray("members").contains("zhangsan"));
        assertEquals(1, pager.getCurrentItem());

        // a project in progress opens its course list
        list(tasks, 1).performItemClick(null, 2, 2);
        CommonFragmentActivity courses = follow(CommonFragmentActivity.class);
        ListView list = ((PullToRefreshListView) courses.findViewById(R.id.lv)).getRefreshableView();
        later(1);
        waitFor("the project's courses", () -> list.getCount() == 1 + 2);
        assertTrue(texts(list).contains("倒闸操作要点"));

        // the screen's view is built again: the same tabs over the loaded pages
        rebuild(tasks.getSupportFragmentManager().findFragmentById(R.id.fm));
        idle();
        assertEquals("可报名\n进行中\n已结束\n", texts(tasks.findViewById(R.id.tab_title)));
        assertTrue(texts(tasks.findViewById(R.id.vp_fragment)).contains("2023年消防安全培训"));
    }
}
