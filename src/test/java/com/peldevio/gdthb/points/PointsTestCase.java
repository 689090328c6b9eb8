/*
 * Base for the points tests. It logs in through AppTestCase, switches to the personal centre tab
 * and opens a points screen. It then drives the date picker with simulated wheel drags. The picker
 * is a separate CommonFragmentActivity started for a result, so confirm must follow openPicker: it
 * takes that pending request and hands the picker's result back by hand.
 */
package com.peldevio.gdthb.points;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.peldevio.gdthb.AppTestCase;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.activity.MainActivity;
import com.peldevio.gdthb.date.WheelView;



/** The points screens start in the personal centre, reached as a user does: first run, login, the tab. */
public abstract class PointsTestCase extends AppTestCase {
    /** The login of a seed student (phone, or platform account), then 个人中心. */
    protected MainActivity loginToPeople(String user, String password) {
        MainActivity main = loginToMain(user, password, false);
        // idle lets the tab switch and its fragment settle before the caller looks up views.
        main.findViewById(R.id.tabs_2).performClick();
        idle();
        return main;
    }

    /** 张三's points (or common points) screen, loaded. */
    protected CommonFragmentActivity openPoints(int entry) {
        loginToPeople("13800000001", "Study@2024").findViewById(entry).performClick();
        CommonFragmentActivity points = follow(CommonFragmentActivity.class);
        // 有效积分 appears only once the points query has rendered, so it marks the screen as loaded.
        waitFor("the points", () -> shown(points).contains("有效积分"));
        return points;
    }

    /** Taps the date row and opens the picker the screen asked for. */
    protected CommonFragmentActivity openPicker(CommonFragmentActivity points) {
        points.findViewById(R.id.select_date).performClick();
        return follow(CommonFragmentActivity.class);
    }

    /** Taps 确定 and hands what the picker set back to the screen that started it. */
    protected void confirm(CommonFragmentActivity points, CommonFragmentActivity picker) {
        // The request is taken from the points screen before the picker finishes; receiveResult
        // needs that same Intent to match the result to the request.
        Intent asked = shadowOf(points).getNextStartedActivityForResult().intent;
        picker.findViewById(R.id.ll_right).performClick();
        // The result is not passed between activities on its own here, so the picker's code and
        // data are delivered to the points screen explicitly.
        shadowOf(points).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Turns the year, month (and day, when given) wheels to a date, as a finger would. */
    protected static void turnTo(Activity picker, int year, int month, int day) {
        // The wheel index counts from 2000 for years and from 1 for months and days; for example,
        // a date in year 2026, month 5, day 10 gives indexes 26, 4 and 9. A day of 0 leaves the
        // day wheel alone, for the month-only picker.
        turn(picker.findViewById(R.id.wv_birth_year), year - 2000);
        turn(picker.findViewById(R.id.wv_birth_month), month - 1);
        if (day > 0) turn(picker.findViewById(R.id.wv_birth_day), day - 1);
    }

    /** Drags a wheel by as many rows as it takes to bring the item at index to the middle. */
    private static void turn(View view, int index) {
        idle();
        WheelView wheel = (WheelView) view;
        // The row count may be negative to turn backwards. For example, from item 3 to item 5 it
        // is 2, so the finger moves up two row heights.
        float rows = index - wheel.getCurrentItem();
        // The height of the first child is taken as the height of every row.
        int height = wheel.getChildAt(0).getHeight();
        long now = SystemClock.uptimeMillis();
        // The drag starts at the wheel's vertical middle, and all three events share the same
        // time.
        float y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, y - rows * height, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y - rows * height, 0));
    }

    /**
     * Joins all the text in the activity's window, so assertions can match whole runs of labels
     * separated by newlines.
     */
    protected static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
