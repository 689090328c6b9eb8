/*
 * Checks the admin statistics tab against the stored platform data. After an admin login, the fm
 * tab's texts are read once the expected figures show, and they are compared with what the seed
 * watches and people yield. A pull-down on the scroll view reloads the figures after a new watch
 * record has been added to that data.
 */
package com.peldevio.gdthb.admin;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.MainActivity;

import org.junit.Test;

public class StatisticsTest extends AdminTestCase {

    @Test
    public void theFirstTabShowsTheFiguresOfTheStoredData() {
        MainActivity main = loginAsAdmin();
        View tab = main.findViewById(R.id.fm);
        String shown = shows(tab, "学员数量\n2\n");
        // one student (李四) watched 1500 s: 1 person, 1 session, 0.4 hours in all, 0.2 per student
        assertTrue(shown, shown.contains("培训人数\n1\n培训人次\n1\n项目数量\n7\n"));
        assertTrue(shown, shown.contains("累计学时\n0.4\n人均累计学时\n0.2\n"));
    }

    @Test
    public void aPullDownCountsWhatWasStoredSince() {
        MainActivity main = loginAsAdmin();
        View tab = main.findViewById(R.id.fm);
        // Waiting for the first load's figures makes sure the later change comes from the reload
        // and not from the first load.
        shows(tab, "累计学时\n0.4\n");
        JSONObject watch = new JSONObject();
        watch.put("account", "zhangsan");
        watch.put("courseId", "C02");
        watch.put("projectId", "P01");
        watch.put("seconds", 5700);
        watch.put("date", "2024-05-01 10:00:00");
        // The added 5700 s plus the seed 1500 s make 7200 s, which is 2 hours. That gives 2
        // trained people and 2 sessions, and 2 hours over the 2 students is 1 per student.
        platform.getData().getJSONArray("watches").add(watch);
        drag(tab.findViewById(R.id.scroll_view), true);
        String shown = shows(tab, "累计学时\n2\n");
        assertTrue(shown, shown.contains("培训人数\n2\n培训人次\n2\n"));
        assertTrue(shown, shown.contains("人均累计学时\n1\n"));
    }
}
