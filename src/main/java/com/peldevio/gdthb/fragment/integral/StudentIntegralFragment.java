/*
 * Shows a student's score summary: two swipeable charts for added and subtracted points, a list of
 * score records, and a spinner that filters both by score type. The hosting activity's intent flag
 * IS_COMMON_INTENT picks the mode: when true, a date selector is shown, requests go to
 * "GetUserIntegralCommon" with a start and end time, and the year header is cleared; otherwise no
 * dates are sent and the server's own period is displayed. Every reload goes through getData,
 * whose callback either calls fillContent or zeroes the charts and empties the list. Changing the
 * spinner calls getData through update(), and returning from the date picker calls getData
 * directly.
 */
package com.peldevio.gdthb.fragment.integral;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.gdthb.adapter.CommonPagerAdapter;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FragmentStudentIntegralBinding;
import com.peldevio.gdthb.databinding.IntegralRecordItemBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.ChartAssistEntity;
import com.peldevio.gdthb.model.entity.IntegralRecord;
import com.peldevio.gdthb.model.entity.IntegralType;
import com.peldevio.gdthb.model.request.GetScoreRequest;
import com.peldevio.gdthb.model.result.StudentIntegralResult;
import com.peldevio.gdthb.utils.DateTimeTools;
import com.peldevio.gdthb.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生 积分
 */
public class StudentIntegralFragment extends ElectricBaseFragment {

    /**
     * Intent extra key read from the hosting activity's intent, not from fragment arguments;
     * absent means false (non-common mode).
     */
    public static final String IS_COMMON_INTENT = "is_common";


    private FragmentStudentIntegralBinding binding;
    /**
     * Index 0 holds the "加分" chart and index 1 the "减分" chart; getData and fillContent cast by
     * these positions, so the order of the adds in findViewById must not change.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The adapter is built over this exact list instance, so it is always cleared and refilled in
     * place, never replaced, before notifyDataSetChanged.
     */
    private ArrayList<IntegralRecord> integralRecords = new ArrayList<>();
    private ArrayList<IntegralRecord> netIntegralRecords = new ArrayList<>();

    private CommonDataBindingBaseAdapter adapter;
    /**
     * Null means no type filter ("全部" chosen); otherwise it holds the spinner title sent as the
     * save-integral type.
     */
    private String scoreType = null;

    private String[] titles;

    /**
     * True means a single month is queried from monthDate; false means the startDate/endDate range
     * is used. Starts true, so month mode is the default.
     */
    private boolean selectMonth = true;
    private String monthDate, startDate, endDate;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the base fragment is expected to place the
        // returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_integral, null, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is derived from R.id.select_date the same way as in the click listener,
        // so only results from that launch are handled here.
        if (requestCode == Tools.createLessRequestCode(R.id.select_date) && resultCode == Activity.RESULT_OK) {
            // Month mode clears the range fields, while range mode leaves monthDate as it was, so
            // switching back to month mode still has a month to show.
            selectMonth = data.getBooleanExtra(SelectDateFragment.INTENT_SELECT_BY_MONTH, false);
            if (selectMonth) {
                monthDate = data.getStringExtra(SelectDateFragment.INTENT_MONTH_DATE);
                startDate = "";
                endDate = "";
            } else {
                startDate = data.getStringExtra(SelectDateFragment.INTENT_START_DATE);
                endDate = data.getStringExtra(SelectDateFragment.INTENT_END_DATE);
            }
            showDate();
            // Passes true directly because the date selector is only made visible in common mode.
            getData(true);
        }
    }

    /**
     * Range text shows only the start when there is no end date; with both it reads "start 至 end".
     */
    private void showDate() {
        if (selectMonth) {
            binding.selectDate.setrightText(monthDate);
        } else {
            if (TextUtils.isEmpty(endDate)) {
                binding.selectDate.setrightText(startDate);
            } else {
                binding.selectDate.setrightText(String.format("%s 至 %s", startDate, endDate));
            }
        }
    }

    @Override
    public void findViewById(View view) {
        // In common mode the month defaults to the current system year and month joined by "-",
        // the format getData later splits on "-".
        boolean isCommon = getActivity().getIntent().getBooleanExtra(IS_COMMON_INTENT, false);
        if (isCommon) {
            monthDate = DateTimeTools.getSystemYear() + "-" + DateTimeTools.getSystemMonth();
            showDate();
            binding.selectDate.setVisibility(View.VISIBLE);
        } else {
            binding.selectDate.setVisibility(View.GONE);
        }
        // The current selection is sent out under SelectDateFragment's keys and read back under
        // the same keys in onActivityResult.
        binding.selectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到日期选择界面
                Intent intent = new Intent(application, CommonFragmentActivity.class);
                intent.putExtra("title", "选择日期");
                intent.putExtra(SelectDateFragment.INTENT_SELECT_BY_MONTH, selectMonth);
                intent.putExtra(SelectDateFragment.INTENT_MONTH_DATE, monthDate);
                intent.putExtra(SelectDateFragment.INTENT_START_DATE, startDate);
                intent.putExtra(SelectDateFragment.INTENT_END_DATE, endDate);
                intent.putExtra("type", CommonFragmentActivityType.SelectDateFragment.ordinal());
                startActivityForResult(intent, Tools.createLessRequestCode(R.id.select_date));
            }
        });

        //数据
        ChartAssistEntity addEntity = new ChartAssistEntity();
        addEntity.setOneTitle("学时积分");
        addEntity.setTwoTitle("考试积分");
        addEntity.setThreeTitle("人工录入积分");
        addEntity.setFourTitle("竞赛积分");

        ChartAssistEntity subtractEntity = new ChartAssistEntity();
        subtractEntity.setOneTitle("学时积分");
        subtractEntity.setTwoTitle("考试积分");
        subtractEntity.setThreeTitle("人工录入积分");
        subtractEntity.setFourTitle("竞赛积分");


        //加分、减分图表
        fragments.add(IntegralChartFragment.newInstance(addEntity, "加分", getActivity().getIntent().getBooleanExtra(IS_COMMON_INTENT, false)));
        fragments.add(IntegralChartFragment.newInstance(subtractEntity, "减分", getActivity().getIntent().getBooleanExtra(IS_COMMON_INTENT, false)));
        binding.vp.setAdapter(new CommonPagerAdapter(getChildFragmentManager(), fragments));

        //积分记录列表
        binding.lv.setAdapter(adapter = new CommonDataBindingBaseAdapter<IntegralRecord, IntegralRecordItemBinding>(R.layout.integral_record_item, mContext, integralRecords) {

            @Override
            public void initContentView(IntegralRecordItemBinding binding, int position, IntegralRecord data) {
                binding.date.setText(data.getIntegrTime());
                binding.title.setText(data.getProname());
                binding.score.setTextColor("减分".equals(data.getIntegralWay()) ? getResources().getColor(R.color.red) : getResources().getColor(R.color.header_bg));
                binding.score.setText("减分".equals(data.getIntegralWay()) ? "-" + data.getIntegr() : "+" + data.getIntegr());
            }
        });

        //积分类型筛选
        titles = getResources().getStringArray(getActivity().getIntent().getBooleanExtra(IS_COMMON_INTENT, false) ? R.array.common_integralArr : R.array.integralArr);
        SpinnerArrayAdapter spinnerArrayAdapter = new SpinnerArrayAdapter(titles, mContext, android.R.layout.simple_spinner_item);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(spinnerArrayAdapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                update(titles[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Selecting the first title lets the selection listener call update() for it, which issues
        // the request that loads the screen.
        binding.spinner.setSelection(0);

        //翻页指示点
        binding.vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.pointLeft.setChecked(position == 0);
                binding.pointRight.setChecked(position != 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * "全部" maps to a null filter; any other title is sent as-is, and the mode flag is re-read from
     * the intent on each call.
     */
    private void update(String key) {
        if ("全部".equals(key)) {
            scoreType = null;
        } else {
            scoreType = key;
        }
        getData(getActivity().getIntent().getBooleanExtra(IS_COMMON_INTENT, false));
    }


    @Override
    public void onClick(View v) {

    }


    /**
     * 累计积分
     */
    private void getData(boolean isCommon) {
        // The dialog is dismissed in both the success and failure callbacks.
        showProgressDialog("请等待...");
        GetScoreRequest getScoreRequest = new GetScoreRequest();
        if (isCommon) {
            String start;
            String end;
            // monthDate must be "year-month"; part 0 becomes the year and part 1 the month handed
            // to the month start/end helpers.
            if (selectMonth) {
                start = DateTimeTools.getCurrentMonthStartTime(Integer.parseInt(monthDate.split("-")[0]), Integer.parseInt(monthDate.split("-")[1]));
                end = DateTimeTools.getCurrentMonthEndTime(Integer.parseInt(monthDate.split("-")[0]), Integer.parseInt(monthDate.split("-")[1]));
            } else {
                // A range with no end date sends the start text unchanged and an empty end; with
                // both dates, times are appended so the whole first and last days are covered,
                // e.g. start "S" becomes "S 00:00:00" and end "E" becomes "E 23:59:59".
                if (TextUtils.isEmpty(endDate)) {
                    start = startDate;
                    end = "";
                } else {
                    start = startDate + " 00:00:00";
                    end = endDate + " 23:59:59";
                }
            }
            getScoreRequest.setStartDate(start);
            getScoreRequest.setEndDate(end);
        }
        getScoreRequest.setSaveIntegralType(scoreType);

        new BaseRequestClient(mContext).httpPostByJsonNewPlatform(isCommon ? "GetUserIntegralCommon" : "GetUserIntegral", application.getUserInfo(), getScoreRequest, StudentIntegralResult.class, new BaseRequestClient.RequestClientNewCallBack<StudentIntegralResult>() {
            @Override
            public void callBack(StudentIntegralResult result) {
                // A null result is handled like a failure: the record list is emptied and both
                // charts are zeroed.
                if (result != null) {
                    fillContent(result);
                } else {
                    integralRecords.clear();
                    adapter.notifyDataSetChanged();
                    resetData((IntegralChartFragment) fragments.get(0));
                    resetData((IntegralChartFragment) fragments.get(1));
                }
                dismissProgressDialog();
            }

            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void failed(StudentIntegralResult result) {
                integralRecords.clear();
                adapter.notifyDataSetChanged();
                resetData((IntegralChartFragment) fragments.get(0));
                resetData((IntegralChartFragment) fragments.get(1));
                dismissProgressDialog();
            }
        });
    }


    /**
     * Zeroes the four slot values and redraws the chart; the entity's total is left as it was.
     */
    private void resetData(IntegralChartFragment fragment) {
        ChartAssistEntity entity = fragment.getChartAssistEntity();
        entity.setOneNum(0f);
        entity.setTwoNum(0f);
        entity.setThreeNum(0f);
        entity.setFourNum(0f);
        fragment.update();
    }

    private void fillContent(StudentIntegralResult result) {
        // Reads the flag through mContext's intent, while other methods use getActivity(); outside
        // common mode the server's period and year score are shown, with an empty year score shown
        // as "0".
        if (!mContext.getIntent().getBooleanExtra(IS_COMMON_INTENT, false)) {
            binding.date.setText(String.format("积分开始-结束时间（%s至%s）", result.getStartTime(), result.getEndTime()));
            binding.yearScore.setText(String.format("年度积分%s分", TextUtils.isEmpty(result.getYearScore()) ? "0" : result.getYearScore()));
        } else {
            binding.date.setText("");
            binding.yearScore.setText("");
        }

        // Shown in both modes; an empty total displays as "有效积分0分".
        binding.validScore.setText(String.format("有效积分%s分", TextUtils.isEmpty(result.getTotalScore()) ? "0" : result.getTotalScore()));

        //增加积分
        if (result.getAddList() != null) {
            IntegralChartFragment fragment = (IntegralChartFragment) fragments.get(0);
            ChartAssistEntity addEntity = fragment.getChartAssistEntity();
            if (addEntity == null) return;
            // The total comes from the summary field, not from summing the list; an empty value
            // gives 0.
            addEntity.setTotal(TextUtils.isEmpty(result.getAddScore()) ? 0 : Float.parseFloat(result.getAddScore()));
            // All slots are zeroed first, so any type missing from this response shows 0 instead
            // of a stale value.
            addEntity.setOneNum(0f);
            addEntity.setTwoNum(0f);
            addEntity.setThreeNum(0f);
            addEntity.setFourNum(0f);
            // A type not matching the three named ones lands in slot three; if the same type
            // appears twice, the later entry overwrites the earlier one. For example, 考试积分 with
            // sumintegr "12.5" sets twoNum to 12.5.
            for (IntegralType data : result.getAddList()) {
                if ("学时积分".equals(data.getIntegralType())) {
                    addEntity.setOneNum(TextUtils.isEmpty(data.getSumintegr()) ? 0 : Float.parseFloat(data.getSumintegr()));
                } else if ("考试积分".equals(data.getIntegralType())) {
                    addEntity.setTwoNum(TextUtils.isEmpty(data.getSumintegr()) ? 0 : Float.parseFloat(data.getSumintegr()));
                } else if ("竞赛积分".equals(data.getIntegralType())) {
                    addEntity.setFourNum(TextUtils.isEmpty(data.getSumintegr()) ? 0 : Float.parseFloat(data.getSumintegr()));
                } else {
                    addEntity.setThreeNum(TextUtils.isEmpty(data.getSumintegr()) ? 0 : Float.parseFloat(data.getSumintegr()));
                }
            }
            fragment.update();
        }

        //减少积分
        if (result.getSubtractList() != null) {
            IntegralChartFragment fragment = (IntegralChartFragment) fragments.get(1);
            ChartAssistEntity subtractEntity = fragment.getChartAssistEntity();
            if (subtractEntity == null) return;
            // Same slot mapping and zeroing as the added chart, applied to the subtract list and
            // its own total.
            subtractEntity.setTotal(TextUtils.isEmpty(result.getSubtractScore()) ? 0 : Float.parseFloat(result.getSubtractScore()));
            subtractEntity.setOneNum(0f);
            subtractEntity.setTwoNum(0f);
            subtractEntity.setThreeNum(0f);
            subtractEntity.setFourNum(0f);
            for (IntegralType data : result.getSubtractList()) {
                if ("学时积分".equals(data.getIntegralType())) {
                    subtractEntity.setOneNum(TextUtils.isEmpty(data.getSumintegr()) ? 0 : Float.parseFloat(data.getSumintegr()));
                } else if ("考试积分".equals(data.getIntegralType())) {
                    subtractEntity.setTwoNum(TextUtils.isEmpty(data.getSumintegr()) ? 0 : Float.parseFloat(data.getSumintegr()));
                } else if ("竞赛积分".equals(data.getIntegralType())) {
                    subtractEntity.setFourNum(TextUtils.isEmpty(data.getSumintegr()) ? 0 : Float.parseFloat(data.getSumintegr()));
                } else {
                    subtractEntity.setThreeNum(TextUtils.isEmpty(data.getSumintegr()) ? 0 : Float.parseFloat(data.getSumintegr()));
                }
            }
            fragment.update();
        }

        //积分记录
        integralRecords.clear();
        if (result.getRecordTable() != null && result.getRecordTable().size() > 0) {
            integralRecords.addAll(result.getRecordTable());
            // This list is appended to and never cleared here, so it accumulates records across
            // reloads.
            netIntegralRecords.addAll(result.getRecordTable());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Spinner adapter that sets 14sp gray text on both the collapsed view and the dropdown rows,
     * reusing convertView when one is given.
     */
    public class SpinnerArrayAdapter extends ArrayAdapter<String> {

        /**
         * Used for the text color; inflation uses the enclosing fragment's mContext instead.
         */
        private Context context;

        private String[] mStringArray;

        public SpinnerArrayAdapter(String[] strings, Context context, int textViewResourceId) {
            super(context, textViewResourceId, strings);
            mStringArray = strings;
            this.context = context;
        }

        /**
         * Rows reuse the platform dropdown item layout and its text1 view, so the row layout
         * passed to the constructor is not used here.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            // 修改Spinner展开后的字体颜色(android.R.layout.simple_spinner_dropdown_item)
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                convertView = inflater.inflate(
                        android.R.layout.simple_spinner_dropdown_item, parent,
                        false);
            }

            TextView tv = (TextView) convertView
                    .findViewById(android.R.id.text1);

            // Set the text, size and color of the dropdown menu elements
            tv.setText(mStringArray[position]);
            tv.setTextSize(14.0f);
            tv.setTextColor(context.getResources().getColor(R.color.text_color_gray));
            return convertView;
        }

        /**
         * The collapsed view is built the same way from the platform simple_spinner_item layout.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // 修改Spinner选择后结果的字体颜色(android.R.layout.simple_spinner_item)
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                convertView = inflater.inflate(
                        android.R.layout.simple_spinner_item, parent, false);
            }

            // Find the text view in the collapsed spinner
            TextView tv = (TextView) convertView
                    .findViewById(android.R.id.text1);
            tv.setText(mStringArray[position]);
            tv.setTextSize(14.0f);
            tv.setTextColor(context.getResources().getColor(R.color.text_color_gray));
            return convertView;
        }

    }
}
