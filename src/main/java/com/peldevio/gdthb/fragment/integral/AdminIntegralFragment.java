/*
 * Lists employees' integral scores page by page in a pull-to-refresh list with a name search, in
 * one of two modes chosen by the "is_common" argument. In common mode a date bar is shown, and the
 * query carries a start and end time derived from either a month or a date range, sent to
 * "GetIntegralListCommon". Otherwise no dates are sent and "GetIntegralList" is used. The search
 * key, the search icon and a date pick each start a top refresh; pulling from the start calls
 * getData(true), which reloads page 1, and pulling from the bottom calls getData(false) for the
 * next page. Dates are picked in a separate activity whose result comes back through
 * onActivityResult.
 */
package com.peldevio.gdthb.fragment.integral;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.gdthb.base.ElectricPullView;
import com.peldevio.gdthb.databinding.FragmentAdminIntegralBinding;
import com.peldevio.gdthb.databinding.FragmentAdminIntegralItemBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.AdminIntegral;
import com.peldevio.gdthb.model.request.GetAdminIntegralRequest;
import com.peldevio.gdthb.model.result.AdminIntegralResult;
import com.peldevio.gdthb.utils.DateTimeTools;
import com.peldevio.gdthb.utils.Tools;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Description : 积分列表（员工积分信息界面）
 */
public class AdminIntegralFragment extends ElectricPullView {

    private FragmentAdminIntegralBinding binding;

    /**
     * Next page to request. It is reset to 1 at the start of every first load and advanced by one
     * after each non-empty page.
     */
    private int pageIndex = 1;

    private ArrayList<AdminIntegral> adminIntegrals = new ArrayList<>();
    private CommonDataBindingBaseAdapter adapter;
    /**
     * The selected month, as year and month joined by "-". getData splits it on "-" into those two
     * numbers. In common mode findViewByid seeds it, and a month pick replaces it.
     */
    private String monthDate;
    /**
     * Range bounds as returned by the date picker. An empty endDate means a single start value
     * with no end. A month pick empties both.
     */
    private String startDate;
    private String endDate;
    /**
     * Starts true, and findViewByid seeds monthDate, so the first common-mode load queries the
     * current month.
     */
    private boolean selectMonth = true;//是否根据月份查询

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_integral, null, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * @param isCommon 为 true 时显示日期筛选并请求通用积分列表
     */
    public static AdminIntegralFragment newInstance(boolean isCommon) {
        AdminIntegralFragment fragment = new AdminIntegralFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_common", isCommon);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void pullFromStart() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard before reloading, so a refresh started while typing closes it.
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
        }
        getData(true);
    }

    private void getData(final boolean isFirst) {
        // The reset happens here, before the request, so a first load always asks for page 1 even
        // if an earlier load advanced pageIndex.
        if (isFirst) {
            pageIndex = 1;
        }
        GetAdminIntegralRequest request = new GetAdminIntegralRequest();
        request.setPageSize(20);
        // The mode flag is read back from the arguments at each use rather than kept in a field.
        if (getArguments().getBoolean("is_common", false)) {
            String start;
            String end;
            if (selectMonth) {
                // Month mode: monthDate split on "-" gives the year, then the month, which
                // DateTimeTools turns into that month's start and end times.
                start = DateTimeTools.getCurrentMonthStartTime(Integer.parseInt(monthDate.split("-")[0])
                        , Integer.parseInt(monthDate.split("-")[1]));
                end = DateTimeTools.getCurrentMonthEndTime(Integer.parseInt(monthDate.split("-")[0])
                        , Integer.parseInt(monthDate.split("-")[1]));
            } else if (TextUtils.isEmpty(endDate)) {
                // Range mode with no end date: startDate is sent as it is and the end is left
                // empty.
                start = startDate;
                end = "";
            } else {
                // Full range: the appended times stretch the two dates to cover both whole days,
                // from midnight of the first day to the last second of the second.
                start = startDate + " 00:00:00";
                end = endDate + " 23:59:59";
            }
            request.setStartDate(start);
            request.setEndDate(end);
        }
        request.setPageNum(pageIndex);
        // The search text is trimmed, so a box holding only spaces sends an empty name filter.
        request.setNameWord(binding.etSearch.getText().toString().trim());
        new BaseRequestClient(mContext)
                .httpPostByJsonNewPlatform(getArguments().getBoolean("is_common", false) ?
                                "GetIntegralListCommon" : "GetIntegralList"
                        , application.getUserInfo()
                        , request
                        , AdminIntegralResult.class
                        , new BaseRequestClient.RequestClientNewCallBack<AdminIntegralResult>() {
                            @Override
                            public void callBack(AdminIntegralResult adminIntegralResult) {
                                // An empty or missing page turns off load-more. The list is
                                // emptied and the toast shown only on a first load, so a bottom
                                // pull that finds nothing keeps the rows already shown.
                                if (adminIntegralResult == null
                                        || adminIntegralResult.getDataList() == null
                                        || adminIntegralResult.getDataList().size() == 0) {
                                    if (isFirst) {
                                        adminIntegrals.clear();
                                        adapter.notifyDataSetChanged();
                                        ToastUtils.showToast("暂无数据");
                                    }
                                    pullComplete(PullToRefreshBase.Mode.PULL_FROM_START);
                                    return;
                                }
                                if (isFirst) {
                                    adminIntegrals.clear();
                                }
                                // Example with count 45 and pages of 20: 20 and 40 rows keep both
                                // pull directions. At 45 rows the count is reached and only a top
                                // refresh remains.
                                pageIndex++;
                                adminIntegrals.addAll(adminIntegralResult.getDataList());
                                adapter.notifyDataSetChanged();
                                if (adminIntegrals.size() >= adminIntegralResult.getCount()) {
                                    pullComplete(PullToRefreshBase.Mode.PULL_FROM_START);
                                } else {
                                    pullComplete(PullToRefreshBase.Mode.BOTH);
                                }
                            }

                            @Override
                            public void loading(long total, long current) {

                            }

                            @Override
                            public void failed(AdminIntegralResult adminIntegralResult) {
                                // Null keeps the current mode. pageIndex has not advanced, so the
                                // next pull asks for the same page again.
                                pullComplete(null);
                            }
                        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code matches the one the date bar's click listener uses to start the picker.
        // A cancelled pick or any other code leaves the filter unchanged.
        if (requestCode == Tools.createLessRequestCode(R.id.date) && resultCode == Activity.RESULT_OK) {
            // A missing flag reads as false, which selects range mode. A month pick empties the
            // range. A range pick keeps monthDate, which is passed to the picker again next time.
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

            // Stops any running refresh, limits pulling to the top and starts a refresh, so the
            // list reloads with the new dates.
            binding.lv.onRefreshComplete();
            binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            binding.lv.setRefreshing();
        }
    }

    /**
     * @param mode pullComplete reset listview status,if mode==null,use last mode
     */
    private void pullComplete(PullToRefreshBase.Mode mode) {
        binding.lv.onRefreshComplete();
        if (mode != null) {
            binding.lv.setMode(mode);
        }
    }

    @Override
    public void pullFromBottom() {
        getData(false);
    }

    private void showDate() {
        // Labels the date bar in the same three cases getData uses to build the dates: a month, a
        // start only, or a start and an end.
        if (selectMonth) {
            binding.date.setrightText(monthDate);
        } else if (TextUtils.isEmpty(endDate)) {
            binding.date.setrightText(startDate);
        } else {
            binding.date.setrightText(String.format("%s 至 %s", startDate, endDate));
        }
    }

    @Override
    public PullEntity findViewByid(View view) {
        // Common mode seeds monthDate from the system year and month before the first load, so
        // getData's month branch has a value to split.
        if (getArguments().getBoolean("is_common", false)) {
            monthDate = DateTimeTools.getSystemYear() + "-" + DateTimeTools.getSystemMonth();
            showDate();
            binding.date.setVisibility(View.VISIBLE);
            binding.tvSocre.setText("积分");
        } else {
            binding.date.setVisibility(View.GONE);
            binding.tvSocre.setText("有效积分");
        }


        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes the keyboard when the list is first set up.
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
        }
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key forces a top refresh. Returning false leaves the
                // action unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.lv.onRefreshComplete();
                    binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    binding.lv.setRefreshing();
                }
                return false;
            }
        });
        // The adapter shares adminIntegrals with getData, which changes that list in place and
        // then notifies this adapter.
        binding.lv.setAdapter(adapter = new CommonDataBindingBaseAdapter<AdminIntegral, FragmentAdminIntegralItemBinding>(R.layout.fragment_admin_integral_item, mContext, adminIntegrals) {
            @Override
            public void initContentView(FragmentAdminIntegralItemBinding binding, int pos, AdminIntegral admin) {
                // Inside this method the parameter named binding shadows the fragment's field and
                // refers to the row's own views. An empty score is shown as "0".
                binding.num.setText(String.format(Locale.CHINA, "%d", admin.getRowIndex()));
                binding.name.setText(admin.getUserName());
                binding.dept.setText(admin.getDepartName());
                binding.score.setText(TextUtils.isEmpty(admin.getSumIntegr()) ? "0" : admin.getSumIntegr());
            }
        });
        // The search icon starts the same top refresh as the keyboard's search key.
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.lv.onRefreshComplete();
                binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                binding.lv.setRefreshing();
            }
        });
        // Sends the current mode, month and range to the picker through CommonFragmentActivity.
        // The result comes back to onActivityResult under the same request code.
        binding.date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(application, CommonFragmentActivity.class);
                intent.putExtra("title", "选择日期");
                intent.putExtra(SelectDateFragment.INTENT_SELECT_BY_MONTH, selectMonth);
                intent.putExtra(SelectDateFragment.INTENT_MONTH_DATE, monthDate);
                intent.putExtra(SelectDateFragment.INTENT_START_DATE, startDate);
                intent.putExtra(SelectDateFragment.INTENT_END_DATE, endDate);
                intent.putExtra("type", CommonFragmentActivityType.SelectDateFragment.ordinal());
                startActivityForResult(intent, Tools.createLessRequestCode(R.id.date));
            }
        });
        return new PullEntity(binding.lv, 1, true);
    }

}
