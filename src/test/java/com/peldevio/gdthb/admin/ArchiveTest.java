/*
 * Checks the archive on the admin's main screen: its tabs of ended projects, students and two
 * integral lists. archive opens the tab and waits until the first page lists an ended project.
 * Each test then switches tabs, searches, picks dates, pulls up or rebuilds the fragment, and
 * compares the rows the stub platform's seed data yields, joined by newlines as texts renders
 * them.
 */
package com.peldevio.gdthb.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.activity.MainActivity;
import com.peldevio.gdthb.fragment.admin.ProjectArchiveFragment;
import com.peldevio.gdthb.fragment.integral.SelectDateFragment;

import org.junit.Test;

public class ArchiveTest extends AdminTestCase {

    private View archive(MainActivity main) {
        // tabs_1 is the archive tab; waiting on its first page keeps later tab taps from racing
        // that page's load.
        main.findViewById(R.id.tabs_1).performClick();
        View root = main.getWindow().getDecorView();
        shows(page(root), "2023年消防安全培训");
        return root;
    }

    @Test
    public void theStudentListLeadsToAStudentsProjects() {
        View root = archive(loginAsAdmin());
        // The last two tabs share one title, which is why a test reaching the fourth has to pick
        // it by index.
        assertEquals("项目档案\n学员档案\n学员积分\n学员积分\n", texts(root.findViewById(R.id.tab_title)));
        tab(root, "学员档案");
        View students = page(root);
        String shown = shows(students, "李四");
        assertTrue(shown, shown.contains("张三\n运维一班\n>\n李四\n检修二班\n>\n"));
        EditText search = students.findViewById(R.id.et_search);
        search.setText("李");
        // The search runs through the keyboard's search action, not a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until("the search", () -> !texts(students).contains("张三"));
        ListView list = students.findViewById(R.id.lv_list_view);
        // After the search only the matching student is left, so row 0 is that student.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        CommonFragmentActivity projects = follow(CommonFragmentActivity.class);
        shown = shows(projects.getWindow().getDecorView(), "安全知识竞赛");
        // the projects 李四 takes part in, ended or not
        assertTrue(shown, shown.contains("参与项目\n"));
        assertTrue(shown, shown.contains("2024年安全规程培训\n"));
        assertTrue(shown, shown.contains("2023年消防安全培训\n"));
        assertTrue(shown, shown.contains("2099年新员工入职培训\n"));
        assertFalse(shown, shown.contains("电气安全练习"));
    }

    @Test
    public void aRebuiltArchiveShowsItsTabsAndPagesAgain() {
        MainActivity main = loginAsAdmin();
        View root = archive(main);
        // After rebuild of the archive fragment the tab strip and the pager must come back with
        // the same content, not stay empty.
        rebuild(fragment(main, ProjectArchiveFragment.class));
        assertEquals("项目档案\n学员档案\n学员积分\n学员积分\n", texts(root.findViewById(R.id.tab_title)));
        shows(root.findViewById(R.id.vp_fragment), "2023年消防安全培训");
    }

    @Test
    public void theIntegralListRanksStudentsAndSearchesByName() {
        View root = archive(loginAsAdmin());
        tab(root, "学员积分");
        View integral = page(root);
        // 张三: 10 + 20 - 5 in the company's integral period, 李四: 12
        String shown = shows(integral, "李四");
        // Ranks follow the totals: 25 before 12.
        assertTrue(shown, shown.contains("有效积分\n1\n张三\n运维一班\n25\n2\n李四\n检修二班\n12\n"));
        EditText search = integral.findViewById(R.id.et_search);
        search.setText("李");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until("the search", () -> !texts(integral).contains("张三"));
        // The filtered list numbers its single row 1 again.
        assertTrue(texts(integral), texts(integral).contains("1\n李四\n检修二班\n12\n"));
    }

    @Test
    public void theCommonIntegralListCountsTheDatesPicked() {
        MainActivity main = loginAsAdmin();
        View root = archive(main);
        ((TabLayout) root.findViewById(R.id.tab_title)).getTabAt(3).view.performClick();
        View integral = page(root);
        shows(integral, "积分\n");
        integral.findViewById(R.id.date).performClick();
        // The date view starts a CommonFragmentActivity for a result; the test answers that
        // request with receiveResult instead of driving the picker screen.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CommonFragmentActivity.class.getName(), picker.getComponent().getClassName());
        Intent range = new Intent();
        // With by-month false the start and end extras set the range.
        range.putExtra(SelectDateFragment.INTENT_SELECT_BY_MONTH, false);
        range.putExtra(SelectDateFragment.INTENT_START_DATE, "2026-05-01");
        range.putExtra(SelectDateFragment.INTENT_END_DATE, "2026-05-31");
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, range);
        // Totals are counted again for the chosen range, which is shown as start 至 end.
        String shown = shows(integral, "1\n张三\n运维一班\n15\n2\n李四\n检修二班\n10\n");
        assertTrue(shown, shown.contains("2026-05-01 至 2026-05-31"));
        Intent month = new Intent();
        month.putExtra(SelectDateFragment.INTENT_SELECT_BY_MONTH, true);
        // A month pick sends only the month extra with by-month true; a student with no points in
        // that month still shows, with 0.
        month.putExtra(SelectDateFragment.INTENT_MONTH_DATE, "2026-7");
        integral.findViewById(R.id.date).performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, month);
        shown = shows(integral, "1\n张三\n运维一班\n8\n");
        assertTrue(shown, shown.contains("2\n李四\n检修二班\n0\n"));
    }

    @Test
    public void aPullUpAtTheEndOfTheIntegralListLoadsTheNextPage() {
        // 23 extra people plus the two seed students make 25 rows: a first page of 20 and a second
        // page of 5.
        for (int i = 1; i <= 23; i++) {
            JSONObject person = new JSONObject();
            person.put("account", "s" + i);
            person.put("name", "学员" + i);
            person.put("department", "运维一班");
            platform.getData().getJSONArray("people").add(person);
        }
        View root = archive(loginAsAdmin());
        tab(root, "学员积分");
        PullToRefreshListView pull = page(root).findViewById(R.id.lv);
        ListView list = pull.getRefreshableView();
        // getCount includes header and footer views, so they are added to each expected count.
        int extra = list.getHeaderViewsCount() + list.getFooterViewsCount();
        until("the first page", () -> list.getCount() == 20 + extra);
        until("the end of the list", () -> {
            // Scrolls half a list height per round until the last row is visible, so the pull up
            // starts from the end of the list.
            list.scrollListBy(list.getHeight() / 2);
            return list.getLastVisiblePosition() == list.getCount() - 1;
        });
        drag(pull, false);
        until("the second page", () -> list.getCount() == 25 + extra);
    }
}
