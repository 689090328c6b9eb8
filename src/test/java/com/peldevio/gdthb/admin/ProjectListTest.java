/*
 * Checks the two project lists the admin sees. The project tab lists projects that have not ended,
 * with state, time and parts, while the archive tab lists ended ones, searches by name and pages
 * with a pull up. Data comes from the stub platform, which the paging test extends in place before
 * logging in.
 */
package com.peldevio.gdthb.admin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.MainActivity;

import org.junit.Test;

public class ProjectListTest extends AdminTestCase {

    @Test
    public void theProjectTabListsTheProjectsNotEndedWithStateAndParts() {
        String shown = texts(projectList("电气安全练习"));
        // Each row shows name, state, time span and one label for each part the project has.
        assertTrue(shown, shown.contains("2024年安全规程培训\n进行中\n2024-01-01至2099-12-31\n培训\n练习\n考试\n"));
        assertTrue(shown, shown.contains("2099年新员工入职培训\n未开始\n"));
        assertTrue(shown, shown.contains("安全知识竞赛\n进行中\n2024-01-01至2099-12-31\n竞赛\n"));
        // Ended projects stay out of this tab.
        assertFalse(shown, shown.contains("2023年"));
    }

    @Test
    public void theArchiveListsEndedProjectsAndSearchesByName() {
        MainActivity main = loginAsAdmin();
        main.findViewById(R.id.tabs_1).performClick();
        View list = page(main.getWindow().getDecorView());
        String shown = shows(list, "2023年安全知识竞赛");
        assertTrue(shown, shown.contains("2023年消防安全培训\n2023-01-01至2023-12-31\n培训\n练习\n考试\n"));
        assertFalse(shown, shown.contains("2024年"));
        EditText search = list.findViewById(R.id.et_search);
        search.setText("消防");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until("the search", () -> !texts(list).contains("2023年安全知识竞赛"));
        assertTrue(texts(list).contains("2023年消防安全培训"));
    }

    @Test
    public void aPullUpAtTheEndLoadsTheNextPage() {
        // 25 ended projects join the seed's two ended ones for 27 in all: 20 on the first page and
        // the other 7 after the pull up.
        for (int i = 1; i <= 25; i++) {
            JSONObject p = new JSONObject();
            p.put("id", "X" + i);
            p.put("name", "2022年班组培训" + i);
            p.put("trainId", "TX" + i);
            p.put("trainStart", "2022-01-01 00:00:00");
            p.put("trainEnd", "2022-12-31 23:59:59");
            p.put("members", new String[0]);
            platform.getData().getJSONArray("projects").add(p);
        }
        MainActivity main = loginAsAdmin();
        main.findViewById(R.id.tabs_1).performClick();
        View view = page(main.getWindow().getDecorView());
        ListView list = view.findViewById(R.id.lv_list_view);
        until("the first page", () -> list.getCount() == 20);
        PullToRefreshScrollView pull = view.findViewById(R.id.scroll_view);
        ScrollView scroll = pull.getRefreshableView();
        // The list sits inside a pull-to-refresh scroll view, so the scroll view, not the list, is
        // moved to its bottom before pulling up.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        drag(pull, false);
        until("the second page", () -> list.getCount() == 27);
    }
}
