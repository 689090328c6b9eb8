/*
 * Tests the month or range picker of the common points. radio_two switches to a range, and tv_two
 * points the wheels at the end date. The message view shows the check as the wheels turn, ll_right
 * confirms and reset restores the defaults. Each test opens the points and the picker through the
 * base class, and confirm hands the picked dates back.
 */
package com.peldevio.gdthb.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;

import org.junit.Test;

import java.util.Calendar;

/** The month or date-range picker of the common points (the admin integral list opens the same one). */
public class SelectDateTest extends PointsTestCase {

    @Test
    public void anEndBeforeTheStartIsRefusedUntilReset() {
        CommonFragmentActivity points = openPoints(R.id.ll_common_score);
        CommonFragmentActivity picker = openPicker(points);
        picker.findViewById(R.id.radio_two).performClick();
        // The wheels first set the start; after tv_two they set the end, so an end a month earlier
        // shows the message at once.
        turnTo(picker, 2026, 5, 10);
        picker.findViewById(R.id.tv_two).performClick();
        turnTo(picker, 2026, 4, 1);
        assertEquals("开始时间不得晚于结束时间！", text(picker, R.id.message));
        // Confirming while the range is invalid repeats the message as a toast and leaves the
        // picker open.
        picker.findViewById(R.id.ll_right).performClick();
        assertEquals("开始时间不得晚于结束时间！", toast());
        assertFalse(picker.isFinishing());

        // reset: start today, no end, nothing to refuse
        picker.findViewById(R.id.reset).performClick();
        assertEquals("", text(picker, R.id.message));
        confirm(points, picker);
        Calendar today = Calendar.getInstance();
        // The expected date has no zero padding, matching how the points screen prints it.
        String date = today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH);
        waitFor("today's points", () -> shown(points).contains(date + "\n"));
        // With no end date the screen shows a single day, so no "至" appears.
        assertFalse(shown(points).contains("至"));
    }

    @Test
    public void aRangeTakesInTheWholeEndDay() {
        CommonFragmentActivity points = openPoints(R.id.ll_common_score);
        CommonFragmentActivity picker = openPicker(points);
        picker.findViewById(R.id.radio_two).performClick();
        turnTo(picker, 2026, 5, 20);
        picker.findViewById(R.id.tv_two).performClick();
        // Start and end on the same day are accepted, so the message stays empty.
        turnTo(picker, 2026, 5, 20);
        assertEquals("", text(picker, R.id.message));
        confirm(points, picker);
        // the record of 2026-05-20 14:00:00 is inside a range that ends on the 20th
        waitFor("the day's points", () -> shown(points).contains("有效积分15分"));
        assertTrue(shown(points).contains("2026-5-20 至 2026-5-20\n"));
    }

    @Test
    public void theWheelsStopAtToday() {
        CommonFragmentActivity points = openPoints(R.id.ll_common_score);
        CommonFragmentActivity picker = openPicker(points);
        picker.findViewById(R.id.radio_two).performClick();
        // The wheels are pushed past any valid date (indexes 100, 12 and 39) and must stop at
        // today, which tv_one then shows.
        turnTo(picker, 2100, 13, 40);
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR) + "年-" + (today.get(Calendar.MONTH) + 1) + "月-" + today.get(Calendar.DAY_OF_MONTH) + "日",
                text(picker, R.id.tv_one));
    }

    /**
     * Reads a TextView's text by id.
     */
    private static String text(CommonFragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
