/*
 * Builds date strings from the device clock: today's year, month and day, and the first and last
 * second of a given month in the yyyy-MM-dd HH:mm:ss form. Each method starts from a fresh
 * Calendar, so none of them shares state.
 */
package com.peldevio.gdthb.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTimeTools {
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Year, month (1 to 12) and day of today, as numbers without leading zero, e.g. "2021", "3",
     * "5".
     */
    public static String getSystemYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    public static String getSystemMonth() {
        // Calendar.MONTH counts from 0, so March is 2 and becomes "3". Each getter reads a new
        // Calendar, so calls straddling midnight can mix days.
        return String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public static String getSystemDay() {
        return String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 某月第一天的开始时间，month从1开始，例如(2021, 3)得到"2021-03-01 00:00:00"
     */
    public static String getCurrentMonthStartTime(int year, int month) {
        // Clearing the time first makes the result midnight; Calendar is lenient, so (2021, 13)
        // rolls over to "2022-01-01 00:00:00".
        Calendar calendar = clearCalendarTime(Calendar.getInstance());
        calendar.set(year, month - 1, 1);
        // A new formatter per call, since SimpleDateFormat keeps internal state; the fixed locale
        // keeps the output independent of the device language.
        return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * 某月最后一天的结束时间，例如(2021, 2)得到"2021-02-28 23:59:59"
     */
    public static String getCurrentMonthEndTime(int year, int month) {
        Calendar calendar = clearCalendarTime(Calendar.getInstance());
        // Day 1 is set before asking for the maximum so the length is that of the target month,
        // e.g. (2024, 2) gives 29.
        calendar.set(year, month - 1, 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * Sets hours, minutes, seconds and milliseconds to 0 and returns the same calendar.
     */
    public static Calendar clearCalendarTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
