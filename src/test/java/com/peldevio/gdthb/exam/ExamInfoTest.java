package com.peldevio.gdthb.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.litesuits.orm.LiteOrm;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.model.result.GetimitateResult;
import com.peldevio.gdthb.model.result.Topic;

import org.junit.Test;

public class ExamInfoTest extends ExamTestCase {
    @Test
    public void theSelfieIsUploadedAndTheExamOpensWithItsPaperStored() {
        platform.getData().getJSONArray("projects").getJSONObject(0).getJSONObject("exam").put("selfie", true);
        CommonFragmentActivity info = openExamInfo(true);
        String shown = texts(info.findViewById(R.id.fm));
        System.out.println(shown);
        info.findViewById(R.id.btn_start_test).performClick();
        assertEquals("请先进行自拍", toast());
        info.ll_right.performClick();
        takePhoto(info);
        waitFor("the selfie", () -> info.findViewById(R.id.user_icon).getTag() != null);
        assertEquals(1, platform.getData().getJSONArray("pictures").size());
        info.findViewById(R.id.btn_start_test).performClick();
        waitFor("the paper", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent exam = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonFragmentActivityType.EXAM.ordinal(), exam.getIntExtra("type", -1));
        assertEquals(3, exam.getIntExtra("examType", -1));
        assertEquals("pic1", exam.getStringExtra("GradePic"));
        assertTrue(exam.getBooleanExtra("needPhoto", false));
        GetimitateResult paper = LiteOrm.newCascadeInstance(app, ElectricApplication.DB_NAME).queryAll(GetimitateResult.class).get(0);
        assertEquals(6, paper.getRows().size());
        assertEquals(1800, paper.getTime());
        assertEquals(6, LiteOrm.newInstance(app, ElectricApplication.DB_NAME).queryAll(Topic.class).size());
    }
}
