/*
 * A date picker screen that lets the user choose either a single month or a start and end date on
 * three wheel views, and returns the choice to the calling activity as result extras. findViewById
 * seeds selectYear, selectMonth and selectDay from the incoming extras, builds the year, month and
 * day wheels in that order, then registers listeners. Each wheel scroll or field click updates the
 * select fields and rebuilds the wheels that depend on them. showDate then copies the selection
 * into the visible text and into monthDate, startDate or endDate. Wheel ranges never go past
 * today, and the confirm button returns the extras only while no validation message is shown.
 */
package com.peldevio.gdthb.fragment.integral;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FragmentSelectDateBinding;
import com.peldevio.gdthb.date.CalendarTextAdapter;
import com.peldevio.gdthb.date.OnWheelScrollListener;
import com.peldevio.gdthb.date.WheelView;
import com.peldevio.gdthb.utils.DateTimeTools;

import java.util.ArrayList;
import java.util.Calendar;

public class SelectDateFragment extends ElectricBaseFragment {
    /**
     * Extra keys used both to read the incoming selection from the activity intent and to write
     * the result intent.
     */
    public static String INTENT_START_DATE = "intent_start_date";
    public static String INTENT_MONTH_DATE = "intent_month_date";
    public static String INTENT_END_DATE = "intent_end_date";
    public static String INTENT_SELECT_BY_MONTH = "intent_select_by_month";

    /**
     * First year on the year wheel; initYears lists every year from here through the system year,
     * so a system year 25 years later gives 26 entries.
     */
    private final static int START_YEAR = 2000;// 从哪一年开始

    private FragmentSelectDateBinding mBinding;
    private ArrayList<String> yearList = new ArrayList<String>();
    private ArrayList<String> monthList = new ArrayList<String>();
    private ArrayList<String> dayList = new ArrayList<String>();
    /**
     * The select fields keep the wheel text with its unit suffix ("年", "月", "日") so that indexOf
     * on the lists finds them; getIntYear and the other getInt methods strip that last character
     * to get the bare number.
     */
    private String selectYear = DateTimeTools.getSystemYear() + "年";
    private String selectMonth = DateTimeTools.getSystemMonth() + "月";
    private String selectDay = DateTimeTools.getSystemDay() + "日";

    private int maxTextSize = 24;
    private int minTextSize = 14;

    private CalendarTextAdapter mYearAdapter;
    private CalendarTextAdapter mMonthAdapter;
    private CalendarTextAdapter mDayAdapter;

    /**
     * startDate and endDate are held as year-month-day and monthDate as year-month, joined by "-".
     * Every reader indexes split("-") by position, so these strings must have that many parts.
     */
    private String startDate;
    private String endDate;
    private String monthDate;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding kept here is the only route to the views, so this must run before
        // findViewById.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_date, null, false);
        return mBinding.getRoot();
    }

    /**
     * A currentItem of -1 means the wheel is positioned at the index of selectYear; any other
     * value is used as given. The adapter also receives the index so it can draw that item at
     * maxTextSize.
     */
    public void updateYearAdapter(int currentItem) {
        mBinding.llDate.setVisibility(View.VISIBLE);
        initYears();
        int currentIndex = currentItem;
        if (currentIndex == -1) {
            currentIndex = getYearIndex(selectYear);
        }
        mYearAdapter = new CalendarTextAdapter(application, yearList, currentIndex, maxTextSize, minTextSize);
        mBinding.wvBirthYear.setVisibleItems(5);
        mBinding.wvBirthYear.setViewAdapter(mYearAdapter);
        mBinding.wvBirthYear.setCurrentItem(currentIndex);
    }

    /**
     * A non-negative index also overwrites selectMonth from the rebuilt list, so the following
     * initDays sees the month actually shown. The year listener passes 0, which resets the month
     * to the first entry. Call this after updateYearAdapter, because initMonths reads selectYear.
     */
    public void updateMonthAdapter(int currentItem) {
        initMonths();
        int currentIndex = currentItem;
        if (currentIndex == -1) {
            currentIndex = getMonthIndex(selectMonth);
        } else {
            selectMonth = monthList.get(currentItem);
        }
        mMonthAdapter = new CalendarTextAdapter(application, monthList, currentIndex, maxTextSize, minTextSize);
        mBinding.wvBirthMonth.setVisibleItems(5);
        mBinding.wvBirthMonth.setViewAdapter(mMonthAdapter);
        mBinding.wvBirthMonth.setCurrentItem(getMonthIndex(selectMonth));
    }

    /**
     * Same pattern as the month wheel. Call this last, because initDays depends on both selectYear
     * and selectMonth.
     */
    public void updateDayAdapter(int currentItem) {
        initDays();
        int currentIndex = currentItem;
        if (currentIndex == -1) {
            currentIndex = getDayIndex(selectDay);
        } else {
            selectDay = dayList.get(currentItem);
        }
        mDayAdapter = new CalendarTextAdapter(application, dayList, currentIndex, maxTextSize, minTextSize);
        mBinding.wvBirthDay.setVisibleItems(5);
        mBinding.wvBirthDay.setViewAdapter(mDayAdapter);
        mBinding.wvBirthDay.setCurrentItem(currentIndex);
    }

    @Override
    public void findViewById(View view) {
        // The host must be a CommonFragmentActivity; its header area ll_right becomes the confirm
        // button.
        CommonFragmentActivity cfa = (CommonFragmentActivity) mContext;
        cfa.ll_right.setVisibility(View.VISIBLE);
        TextView tv_right = (TextView) cfa.ll_right.findViewById(R.id.tv_right);
        tv_right.setText("确定");
        cfa.ll_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty message is the range error written by showHint, so confirming only
                // toasts it and the screen stays open.
                if (!TextUtils.isEmpty(mBinding.message.getText().toString().trim())) {
                    ToastUtils.showToast(mBinding.message.getText().toString().trim());
                } else {
                    //返回开始结束时间
                    Intent intent = new Intent();
                    intent.putExtra(INTENT_SELECT_BY_MONTH, mBinding.radioOne.isChecked());
                    intent.putExtra(INTENT_START_DATE, startDate);
                    // The end date is returned only while tvTwo shows text, so after a reset the
                    // caller receives no end date.
                    if (!TextUtils.isEmpty(mBinding.tvTwo.getText().toString().trim())) {
                        intent.putExtra(INTENT_END_DATE, endDate);
                    }
                    intent.putExtra(INTENT_MONTH_DATE, monthDate);
                    mContext.setResult(Activity.RESULT_OK, intent);
                    mContext.finish();
                }
            }
        });

        //选择按月
        if (mContext.getIntent().getBooleanExtra(INTENT_SELECT_BY_MONTH, true)) {
            startDate = DateTimeTools.getSystemYear() + "-" + DateTimeTools.getSystemMonth() + "-" + DateTimeTools.getSystemDay();
            endDate = DateTimeTools.getSystemYear() + "-" + DateTimeTools.getSystemMonth() + "-" + DateTimeTools.getSystemDay();
            if (!TextUtils.isEmpty(mContext.getIntent().getStringExtra(INTENT_MONTH_DATE))) {
                monthDate = mContext.getIntent().getStringExtra(INTENT_MONTH_DATE);
                selectYear = monthDate.split("-")[0] + "年";
                selectMonth = monthDate.split("-")[1] + "月";
            }
            mBinding.radioOne.setChecked(true);
        } else {
            //选择开始结束日期
            monthDate = DateTimeTools.getSystemYear() + "-" + DateTimeTools.getSystemMonth();
            if (TextUtils.isEmpty(mContext.getIntent().getStringExtra(INTENT_END_DATE))) {//结束日期为空时
                endDate = DateTimeTools.getSystemYear() + "-" + DateTimeTools.getSystemMonth() + "-" + DateTimeTools.getSystemDay();
            } else {
                endDate = mContext.getIntent().getStringExtra(INTENT_END_DATE);
                mBinding.tvTwo.setText(endDate);
            }
            if (!TextUtils.isEmpty(mContext.getIntent().getStringExtra(INTENT_START_DATE))) {
                startDate = mContext.getIntent().getStringExtra(INTENT_START_DATE);
                selectYear = startDate.split("-")[0] + "年";
                selectMonth = startDate.split("-")[1] + "月";
                selectDay = startDate.split("-")[2] + "日";
            }
            mBinding.radioTwo.setChecked(true);
        }

        // Year, then month, then day, since each list's length depends on the selection before it.
        updateYearAdapter(-1);
        updateMonthAdapter(-1);
        updateDayAdapter(-1);

        mBinding.wvBirthYear.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Changing the year can change the month and day ranges, for example moving to the
                // current year cuts the months at the current month. For that reason month and day
                // are reset to their first entries rather than kept.
                String currentText = (String) mYearAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, mYearAdapter);
                selectYear = currentText;
                updateMonthAdapter(0);
                updateDayAdapter(0);
                showDate();
            }
        });

        mBinding.wvBirthMonth.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // A new month changes the number of days, so the day wheel is rebuilt from its
                // first entry.
                String currentText = (String) mMonthAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, mMonthAdapter);
                selectMonth = currentText;
                updateDayAdapter(0);
                showDate();
            }
        });

        mBinding.wvBirthDay.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // The day affects no other wheel, so only the stored date and the texts are
                // refreshed.
                String currentText = (String) mDayAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, mDayAdapter);
                selectDay = currentText;
                showDate();
            }
        });

        mBinding.rg.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Switching modes always returns editing to the first field. The wheels are then
                // reloaded from the date stored for the new mode: monthDate in month mode,
                // startDate in range mode.
                mBinding.tvOne.setChecked(true);
                mBinding.tvTwo.setChecked(false);
                changeView();
                if (mBinding.radioOne.isChecked()) {
                    selectYear = monthDate.split("-")[0] + "年";
                    selectMonth = monthDate.split("-")[1] + "月";
                } else {
                    selectYear = startDate.split("-")[0] + "年";
                    selectMonth = startDate.split("-")[1] + "月";
                    selectDay = startDate.split("-")[2] + "日";
                }
                updateYearAdapter(-1);
                updateMonthAdapter(-1);
                updateDayAdapter(-1);
                showDate();
            }
        });

        mBinding.tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tvOne and tvTwo act as a toggle pair. Whichever is checked decides whether
                // showDate writes startDate or endDate, and clicking one loads its stored date
                // into the wheels.
                mBinding.tvOne.setChecked(true);
                mBinding.tvTwo.setChecked(false);
                selectYear = startDate.split("-")[0] + "年";
                selectMonth = startDate.split("-")[1] + "月";
                selectDay = startDate.split("-")[2] + "日";
                updateYearAdapter(-1);
                updateMonthAdapter(-1);
                updateDayAdapter(-1);
                showDate();
            }
        });

        mBinding.tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.tvOne.setChecked(false);
                mBinding.tvTwo.setChecked(true);
                selectYear = endDate.split("-")[0] + "年";
                selectMonth = endDate.split("-")[1] + "月";
                selectDay = endDate.split("-")[2] + "日";
                updateYearAdapter(-1);
                updateMonthAdapter(-1);
                updateDayAdapter(-1);
                showDate();
            }
        });

        mBinding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Month mode resets only the month. Range mode resets both ends to today, clears
                // the end text and the error, and moves editing back to the start field.
                if (mBinding.radioOne.isChecked()) {// 回到默认时间
                    monthDate = DateTimeTools.getSystemYear() + "-" + DateTimeTools.getSystemMonth();
                    selectYear = monthDate.split("-")[0] + "年";
                    selectMonth = monthDate.split("-")[1] + "月";
                } else {
                    startDate = DateTimeTools.getSystemYear() + "-" + DateTimeTools.getSystemMonth() + "-" + DateTimeTools.getSystemDay();
                    endDate = DateTimeTools.getSystemYear() + "-" + DateTimeTools.getSystemMonth() + "-" + DateTimeTools.getSystemDay();
                    selectYear = startDate.split("-")[0] + "年";
                    selectMonth = startDate.split("-")[1] + "月";
                    selectDay = startDate.split("-")[2] + "日";
                    mBinding.tvOne.setChecked(true);
                    mBinding.tvTwo.setChecked(false);
                    // An empty tvTwo makes showHint skip the comparison and makes the confirm
                    // button leave out the end date.
                    mBinding.tvTwo.setText("");
                    mBinding.message.setText("");
                }
                updateYearAdapter(-1);
                updateMonthAdapter(-1);
                updateDayAdapter(-1);
                showDate();
            }
        });
        // Applies the mode's visibility, then writes the initial selection into the texts and the
        // stored dates.
        changeView();
        showDate();
    }

    public String getIntYear() {
        // Drops the one-character suffix, e.g. "2015年" becomes "2015".
        return selectYear.substring(0, selectYear.length() - 1);
    }

    public String getIntMonth() {
        return selectMonth.substring(0, selectMonth.length() - 1);
    }

    public String getIntDay() {
        return selectDay.substring(0, selectDay.length() - 1);
    }

    /**
     * Month mode writes only tvOne and monthDate, and clears the message because there is no range
     * to check. Range mode writes whichever field is checked and then revalidates.
     */
    private void showDate() {
        if (mBinding.radioOne.isChecked()) {
            mBinding.tvOne.setText(selectYear + "-" + selectMonth);
            monthDate = getIntYear() + "-" + getIntMonth();
            mBinding.message.setText("");
        } else {
            if (mBinding.tvOne.isChecked()) {
                mBinding.tvOne.setText(selectYear + "-" + selectMonth + "-" + selectDay);
                startDate = getIntYear() + "-" + getIntMonth() + "-" + getIntDay();
            } else {
                mBinding.tvTwo.setText(selectYear + "-" + selectMonth + "-" + selectDay);
                endDate = getIntYear() + "-" + getIntMonth() + "-" + getIntDay();
            }
            showHint();
        }

    }

    private void showHint() {
        // The check runs only once an end date is shown. Until then a start of any value is
        // accepted.
        if (!TextUtils.isEmpty(mBinding.tvTwo.getText().toString().trim())) {
            // Calendar months are zero-based
            Calendar calendarStart = DateTimeTools.clearCalendarTime(Calendar.getInstance());
            calendarStart.set(Integer.parseInt(startDate.split("-")[0]), Integer.parseInt(startDate.split("-")[1]) - 1, Integer.parseInt(startDate.split("-")[2]));
            Calendar calendarEnd = DateTimeTools.clearCalendarTime(Calendar.getInstance());
            calendarEnd.set(Integer.parseInt(endDate.split("-")[0]), Integer.parseInt(endDate.split("-")[1]) - 1, Integer.parseInt(endDate.split("-")[2]));
            // after is strict, so equal start and end dates pass; a start one day after the end
            // sets the error text that blocks confirmation.
            if (calendarStart.after(calendarEnd)) {
                mBinding.message.setText("开始时间不得晚于结束时间！");
            } else {
                mBinding.message.setText("");
            }
        }
    }

    private void changeView() {
        // Month mode hides the end field, its separator and the day wheel; range mode shows them
        // again.
        if (mBinding.radioOne.isChecked()) {
            mBinding.tvTwo.setVisibility(View.GONE);
            mBinding.tvMiddle.setVisibility(View.GONE);
            mBinding.wvBirthDay.setVisibility(View.GONE);
        } else {
            mBinding.tvTwo.setVisibility(View.VISIBLE);
            mBinding.tvMiddle.setVisibility(View.VISIBLE);
            mBinding.wvBirthDay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing; every click on this screen is handled by the listeners set in findViewById.
     */
    @Override
    public void onClick(View v) {

    }

    private int getDayIndex(String selectDay) {
        // Returns -1 when the text is not in the current list, for instance a day beyond the
        // month's length.
        return dayList.indexOf(selectDay);
    }

    private int getMonthIndex(String selectMonth) {
        return monthList.indexOf(selectMonth);
    }

    private int getYearIndex(String selectYear) {
        return yearList.indexOf(selectYear);
    }

    /**
     * 改变月份，日期数量也会改变
     */
    public int getDays(String year, String month) {
        // Uses the Gregorian leap rule: divisible by 4 and not by 100, or divisible by 400. So
        // February 2000 gets 29 days and February 1900 gets 28. A month outside 1 to 12 yields 0,
        // which leaves the day list empty.
        int monthDay = 0;
        boolean leapYear = false;
        leapYear = ((Integer.parseInt(year)) % 4 == 0 && (Integer.parseInt(year)) % 100 != 0) || (Integer.parseInt(year)) % 400 == 0;
        switch (Integer.parseInt(month)) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                monthDay = 31;
                break;
            case 2:
                monthDay = leapYear ? 29 : 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                monthDay = 30;
                break;
            default:
                break;
        }
        return monthDay;
    }


    public void initYears() {
        yearList.clear();
        // Upper bound is inclusive, so the current year is always offered.
        for (int i = START_YEAR; i <= Integer.parseInt(DateTimeTools.getSystemYear()); i++) {
            yearList.add(i + "年");
        }
    }

    public void initMonths() {
        monthList.clear();
        // In the current year the list stops at the current month so no future month can be
        // chosen; any other year gets all 12.
        if (selectYear.substring(0, selectYear.length() - 1).equals(DateTimeTools.getSystemYear())) {
            for (int i = 1; i <= Integer.parseInt(DateTimeTools.getSystemMonth()); i++) {
                monthList.add(i + "月");
            }
        } else {
            for (int i = 1; i <= 12; i++) {
                monthList.add(i + "月");
            }
        }
    }

    public void initDays() {
        dayList.clear();
        // Only the current month of the current year is cut at today's day; every other month gets
        // its full length from getDays.
        if (selectYear.substring(0, selectYear.length() - 1).equals(DateTimeTools.getSystemYear()) && selectMonth.substring(0, selectMonth.length() - 1).equals(DateTimeTools.getSystemMonth())) {
            for (int i = 1; i <= Integer.parseInt(DateTimeTools.getSystemDay()); i++) {
                dayList.add(i + "日");
            }
        } else {
            for (int i = 1; i <= getDays(selectYear.substring(0, selectYear.length() - 1), selectMonth.substring(0, selectMonth.length() - 1)); i++) {
                dayList.add(i + "日");
            }
        }
    }

    public void setTextViewSize(String curriteItemText, CalendarTextAdapter adapter) {
        // Works only on the text views the adapter has created so far. The one whose text equals
        // the chosen item gets maxTextSize and every other one gets minTextSize.
        ArrayList<View> arrayList = adapter.getTextViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView) arrayList.get(i);
            currentText = textView.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textView.setTextSize(maxTextSize);
            } else {
                textView.setTextSize(minTextSize);
            }
        }
    }
}
