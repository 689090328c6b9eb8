/*
 * Tests the points screen, a StudentIntegralFragment in the fm container. It holds two chart child
 * fragments titled 加分 and 减分, a type spinner and a list of records. The common points add a 竞赛积分
 * share to the charts. The helpers find a chart by the title in its arguments and read a record
 * row from the list. They also redraw the ring onto a fresh canvas to list the sweep of each arc
 * it draws.
 */
package com.peldevio.gdthb.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.fragment.integral.StudentIntegralFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.List;

public class StudentIntegralTest extends PointsTestCase {

    @Test
    public void myPointsShowTheSumsChartsAndRecords() {
        CommonFragmentActivity points = openPoints(R.id.ll_score);
        String screen = shown(points);
        // The valid total is the added points minus the deducted ones: 30 − 5 = 25.
        assertTrue(screen, screen.contains("有效积分25分"));
        assertTrue(screen, screen.contains("积分开始-结束时间（2024-01-01至2099-12-31）"));
        // The added 30.00 splits into 10.00 from study time and 20.00 from exams.
        assertEquals("加分\n30.00\n学时积分10.00\n考试积分20.00\n人工录入积分0.00\n", page(points, "加分"));
        assertEquals("减分\n5.00\n学时积分0.00\n考试积分0.00\n人工录入积分5.00\n", page(points, "减分"));
        // The third record is the deduction, shown with a minus sign.
        assertEquals("违章扣分\n2026-06-09 09:00:00\n-5\n", row(points, 2));
        TextView loss = ((ListView) points.findViewById(R.id.lv)).getChildAt(2).findViewById(R.id.score);
        // A negative score is drawn in the red colour resource.
        assertEquals(points.getResources().getColor(R.color.red), loss.getCurrentTextColor());
    }

    @Test
    public void theTypeFilterRedrawsBothChartsAndTheRecords() {
        CommonFragmentActivity points = openPoints(R.id.ll_score);
        ((Spinner) points.findViewById(R.id.spinner)).setSelection(2);
        waitFor("考试积分 only", () -> shown(points).contains("有效积分20分"));
        assertEquals("加分\n20.00\n学时积分0.00\n考试积分20.00\n人工录入积分0.00\n", page(points, "加分"));
        assertEquals("减分\n0.00\n学时积分0.00\n考试积分0.00\n人工录入积分0.00\n", page(points, "减分"));
        assertEquals(1, ((ListView) points.findViewById(R.id.lv)).getCount());
    }

    @Test
    public void aFailedQueryEmptiesTheRecordsAndTheShares() {
        CommonFragmentActivity points = openPoints(R.id.ll_score);
        // Stopping the platform makes the next query fail.
        platform.stop();
        ((Spinner) points.findViewById(R.id.spinner)).setSelection(1);
        waitFor("the failure", () -> ((ListView) points.findViewById(R.id.lv)).getCount() == 0);
        assertEquals("网络繁忙，请稍后再试", toast());
        // the total stays as it was, the shares go to 0
        assertEquals("减分\n5.00\n学时积分0.00\n考试积分0.00\n人工录入积分0.00\n", page(points, "减分"));
    }

    @Test
    public void commonPointsOfAPickedMonth() {
        CommonFragmentActivity points = openPoints(R.id.ll_common_score);
        assertTrue(shown(points).contains("竞赛积分0"));
        CommonFragmentActivity picker = openPicker(points);
        // A day of 0 leaves the day wheel alone, so this picks a whole month.
        turnTo(picker, 2026, 5, 0);
        confirm(points, picker);
        waitFor("May's points", () -> shown(points).contains("有效积分15分"));
        assertTrue(shown(points).contains("2026-5\n"));
        // Only the common points show a 竞赛积分 line.
        assertEquals("加分\n15.00\n学时积分0.00\n考试积分0.00\n人工录入积分0.00\n竞赛积分15.00\n", page(points, "加分"));
        assertEquals("安全知识竞赛\n2026-05-20 14:00:00\n+15\n", row(points, 0));
        assertEquals(1, ((ListView) points.findViewById(R.id.lv)).getCount());
    }

    @Test
    public void theRingIsRedrawnForEachQuery() {
        CommonFragmentActivity points = openPoints(R.id.ll_common_score);
        // The ring view is looked up once and kept, so the later checks prove that the same view
        // is redrawn for each query.
        View ring = chart(points, "加分").getView().findViewById(R.id.progress_bar);
        CommonFragmentActivity picker = openPicker(points);
        turnTo(picker, 2026, 5, 0);
        confirm(points, picker);
        // 竞赛积分 alone: the third colour goes all round
        waitFor("May's ring", () -> "[0, 0, 360]".equals(arcs(ring)));
        picker = openPicker(points);
        turnTo(picker, 2026, 7, 0);
        confirm(points, picker);
        // 学时积分 alone: the second colour goes all round
        waitFor("July's ring", () -> "[0, 360]".equals(arcs(ring)));
        // After July, May's 竞赛积分 is cleared back to 0.00 rather than kept.
        assertTrue(page(points, "加分").contains("竞赛积分0.00"));
        picker = openPicker(points);
        // Reset picks the current month.
        picker.findViewById(R.id.reset).performClick();
        confirm(points, picker);
        // this month has no points: the ring and its labels empty
        waitFor("an empty ring", () -> "[0, 0]".equals(arcs(ring)));
        assertEquals("加分\n0.00\n学时积分0.00\n考试积分0.00\n人工录入积分0.00\n竞赛积分0.00\n", page(points, "加分"));
    }

    private static Fragment chart(CommonFragmentActivity points, String title) {
        for (Fragment f : fragment(points).getChildFragmentManager().getFragments()) {
            // Charts are told apart by the title argument they were created with.
            if (title.equals(f.getArguments().getString("title"))) return f;
        }
        throw new AssertionError("no chart " + title);
    }

    private static StudentIntegralFragment fragment(CommonFragmentActivity points) {
        return (StudentIntegralFragment) points.getSupportFragmentManager().findFragmentById(R.id.fm);
    }

    private static String page(CommonFragmentActivity points, String title) {
        return texts(chart(points, title).getView());
    }

    private static String row(CommonFragmentActivity points, int index) {
        // getChildAt counts only the rows that are laid out.
        return texts(((ListView) points.findViewById(R.id.lv)).getChildAt(index));
    }

    /** The sweeps of the ring's arcs, in the order it draws them (first, second, third colour). */
    private static String arcs(View ring) {
        // A bitmap-backed canvas the ring's size receives a fresh draw, and ShadowCanvas records
        // every arc on it.
        Canvas canvas = new Canvas(Bitmap.createBitmap(ring.getWidth(), ring.getHeight(), Bitmap.Config.ARGB_8888));
        ring.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        List<Integer> sweeps = new ArrayList<>();
        // Sweeps are rounded to whole degrees, so a sweep of 359.6 reads as 360.
        for (int i = 0; i < drawn.getArcPaintHistoryCount(); i++) sweeps.add(Math.round(drawn.getDrawnArc(i).sweepAngle));
        return sweeps.toString();
    }
}
