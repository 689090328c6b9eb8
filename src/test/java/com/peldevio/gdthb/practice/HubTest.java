/*
 * Covers the project hub tab: a project picked in the embedded picker is stored in the local
 * Project table and in the app, and it is checked against the server's member lists on the next
 * start. Once a project is held, the hub shows its right button (ll_right) and hides the picker
 * container (fm). When the stored project is no longer listed for the student, the picker comes
 * back. Switching from the hub starts a picker screen for a result, and the choice it returns
 * replaces the stored one.
 */
package com.peldevio.gdthb.practice;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.activity.MainActivity;
import com.peldevio.gdthb.fragment.answer.ProjectExamFragment;
import com.peldevio.gdthb.model.entity.Project;

import org.junit.Test;

import java.util.List;

public class HubTest extends PracticeTestCase {
    @Test
    public void aNewStudentPicksInTheEmbeddedPickerAndTheNextStartChecksTheChoiceWithTheServer() {
        ProjectExamFragment hub = openHub();
        assertEquals(View.VISIBLE, hub.getView().findViewById(R.id.fm).getVisibility());
        pick(hub.getView(), "2024年安全规程培训");
        // ll_right turning visible is the sign that the pick has gone through, so the test polls
        // for it before reading what was stored.
        waitFor("the hub", () -> hub.getView().findViewById(R.id.ll_right).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, hub.getView().findViewById(R.id.fm).getVisibility());
        List<Project> stored = local(Project.class);
        assertEquals(1, stored.size());
        assertEquals("T01", stored.get(0).getTgetid());
        assertEquals("13800000001", stored.get(0).getUserPhone());
        assertEquals("E01", app.getProject().getExamId());

        // the next start (login reads the stored project back): the server still lists it
        ProjectExamFragment next = hub(start(MainActivity.class, new Intent()));
        waitFor("the project list", () -> next.getView().findViewById(R.id.ll_right).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, next.getView().findViewById(R.id.fm).getVisibility());
        assertEquals("T01", app.getProject().getTgetid());
    }

    @Test
    public void aStoredProjectTheServerNoLongerListsBringsThePickerBack() {
        // The student is taken off the first project's members only after the choice is stored, so
        // the next start's check finds it missing.
        openHubWithProject();
        ((JSONObject) platform.getData().getJSONArray("projects").get(0)).getJSONArray("members").remove("zhangsan");
        // A new MainActivity stands for a fresh start that reads the stored project back and asks
        // the server again.
        ProjectExamFragment next = hub(start(MainActivity.class, new Intent()));
        // The picker is a child fragment, so its arrival shows the check has failed before
        // visibility is read.
        waitFor("the picker", () -> next.getChildFragmentManager().getFragments().size() > 0);
        assertEquals(View.VISIBLE, next.getView().findViewById(R.id.fm).getVisibility());
        // The right button is hidden with INVISIBLE, not GONE, so it keeps its place in the
        // layout.
        assertEquals(View.INVISIBLE, next.getView().findViewById(R.id.ll_right).getVisibility());
    }

    @Test
    public void switchProjectOpensThePickerAndComesBackWithTheChoice() {
        ((JSONObject) platform.getData().getJSONArray("projects").get(3)).getJSONArray("members").add("zhangsan");
        // The student was added to the fourth project's members before the hub loads, so the
        // switch picker lists that project too.
        ProjectExamFragment hub = openHubWithProject();
        hub.getView().findViewById(R.id.ll_right).performClick();
        CommonFragmentActivity picker = follow(CommonFragmentActivity.class);
        pick(picker.getWindow().getDecorView(), "反违章专项考试");
        // Picking finishes the picker, and its result must be handed to the main activity before
        // the new exam id is in the app and in the local table.
        assertEquals(true, picker.isFinishing());
        result(picker, main);
        assertEquals("E04", app.getProject().getExamId());
        assertEquals("E04", local(Project.class).get(0).getExamId());
        // an exam-only project: the hub refuses practice
        hub.getView().findViewById(R.id.ly_train_1).performClick();
        assertEquals("该项目不支持此功能", toast());
    }
}
