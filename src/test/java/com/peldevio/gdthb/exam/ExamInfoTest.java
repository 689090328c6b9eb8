/*
 * Checks the formal exam info when a selfie is required. A prior grade in the platform data shows
 * as the last score and time. Start is refused until a selfie is taken through the camera screen
 * and uploaded. The exam screen is then started with the picture's id, and the fetched paper and
 * its topics are stored in the local database.
 */
package com.peldevio.gdthb.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.litesuits.orm.LiteOrm;
import com.peldevio.gdthb.R;
import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.model.result.GetimitateResult;
import com.peldevio.gdthb.model.result.Topic;

import org.junit.Test;

public class ExamInfoTest extends ExamTestCase {
    @Test
    public void theSelfieIsUploadedAndTheExamOpensWithItsPaperStored() {
        // Project 0's exam is switched to need a selfie before its info is opened.
        platform.getData().getJSONArray("projects").getJSONObject(0).getJSONObject("exam").put("selfie", true);
        // A formal grade (saveType 3) of 1265 s shows as 21分5秒 (21 × 60 + 5). Its point 72.50
        // shows as 72.5.
        platform.getData().getJSONArray("grades").add(JSONObject.parseObject("{\"account\":\"zhangsan\",\"examId\":\"E01\","
                + "\"saveType\":3,\"point\":\"72.50\",\"time\":1265,\"date\":\"2026-04-18 15:00:00\"}"));
        CommonFragmentActivity info = openExamInfo(true);
        String shown = texts(info.findViewById(R.id.fm));
        assertTrue(shown, shown.startsWith("张三\n考试名称\n2024年安全规程培训\n考试时长：\n30分钟\n及格分数：\n60分\n题目数量：\n6题\n"
                + "上次成绩：\n72.5分\n上次用时：\n21分5秒\n截止时间：\n2099-12-31 23:59:59\n考试规则：正式考试须在规定时间内完成，超时自动交卷。\n全真考试"));
        info.findViewById(R.id.btn_start_test).performClick();
        assertEquals("请先进行自拍", toast());
        info.ll_right.performClick();
        takePhoto(info);
        // The icon's tag is set to the saved picture's path once the upload has answered.
        waitFor("the selfie", () -> info.findViewById(R.id.user_icon).getTag() != null);
        assertEquals(1, platform.getData().getJSONArray("pictures").size());
        assertTrue(((String) info.findViewById(R.id.user_icon).getTag()).startsWith(BaseApplication.PICTURE_SAVE_PATH));
        info.findViewById(R.id.btn_start_test).performClick();
        waitFor("the paper", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent exam = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonFragmentActivityType.EXAM.ordinal(), exam.getIntExtra("type", -1));
        assertEquals(3, exam.getIntExtra("examType", -1));
        // The exam is handed the uploaded picture's id under GradePic, and needPhoto is set.
        assertEquals(platform.getData().getJSONArray("pictures").getJSONObject(0).getString("id"), exam.getStringExtra("GradePic"));
        assertTrue(exam.getBooleanExtra("needPhoto", false));
        GetimitateResult paper = LiteOrm.newCascadeInstance(app, ElectricApplication.DB_NAME).queryAll(GetimitateResult.class).get(0);
        assertEquals(6, paper.getRows().size());
        // The stored paper keeps the exam time in seconds, so 30 minutes is 1800.
        assertEquals(1800, paper.getTime());
        // The topics are also stored on their own, one row per question.
        assertEquals(6, LiteOrm.newInstance(app, ElectricApplication.DB_NAME).queryAll(Topic.class).size());
    }
}
