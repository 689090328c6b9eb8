/*
 * Tests the project picker inside the exam hub. Its pager holds the apply list at index 0, the
 * in-progress projects at 1 and the ended projects at 2. Tapping a row either prompts in a dialog
 * or joins the project. The results are read from the dialog text, from the Intent the app started
 * and from the mock platform's data.
 */
package com.peldevio.gdthb.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.fragment.answer.ExamApplyFragment;
import com.peldevio.gdthb.fragment.answer.ProjectExamFragment;
import com.peldevio.gdthb.fragment.answer.SelectProject;
import com.peldevio.gdthb.model.entity.Project;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SelectProjectTest extends ExamTestCase {
    @Test
    public void anEndedProjectOffersItsGrades() {
        openHub();
        // An ended project does not open when tapped; it shows a prompt whose grade button leads
        // to its grades.
        tapRow(pickerList(SelectProject.class, 2), "2023年消防安全培训");
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("项目已结束，暂时无法进入"));
        prompt.findViewById(R.id.grade).performClick();
        // The grade screen is chosen by the ordinal of ProjectGradeFragment in the type extra, and
        // the project travels as a serializable extra. The app's current project stays null, so
        // viewing grades never selects the ended project.
        Intent grades = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonFragmentActivityType.ProjectGradeFragment.ordinal(), grades.getIntExtra("type", -1));
        assertEquals("E02", ((Project) grades.getSerializableExtra("project")).getExamId());
        assertEquals(null, app.getProject());
    }

    @Test
    public void applyingForAnExamJoinsItAndReloadsTheLists() {
        openHub();
        PullToRefreshListView apply = pickerList(ExamApplyFragment.class, 0);
        PullToRefreshListView inProgress = pickerList(SelectProject.class, 1);
        tapRow(apply, "反违章专项考试");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("您还未报名该项目，是否报名？"));
        confirm.findViewById(R.id.tv_positive).performClick();
        // A successful application reloads both lists: the project leaves the apply list and
        // appears among the in-progress ones.
        waitFor("the lists to reload", () -> rows(inProgress).contains("反违章专项考试") && !rows(apply).contains("反违章专项考试"));
        // On the platform, the fourth project's members gain the seed account.
        assertTrue(platform.getData().getJSONArray("projects").getJSONObject(3).getJSONArray("members").contains("zhangsan"));
    }

    @Test
    public void thePickerShowsItsPagesAgainWhenItsViewIsRebuilt() {
        ProjectExamFragment hub = openHub();
        later(300);
        // the hub's view (and the picker in it) is destroyed and made again
        rebuild(hub);
        later(300);
        ViewPager pager = main.findViewById(R.id.vp_fragment);
        waitFor("the projects", () -> texts(pager).contains("2024年安全规程培训"));
    }
}
