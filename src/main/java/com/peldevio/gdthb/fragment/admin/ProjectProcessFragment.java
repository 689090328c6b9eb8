/*
 * Shows one admin project's per-person progress as a paged, pull-to-refresh table whose columns
 * depend on the project type. newInstance packs the project and type into arguments, and
 * setContentView reads them into a shared request object. findViewByid wires the search box and
 * builds the type-specific adapter, and pullFromStart and pullFromBottom drive getList. getList
 * posts the request, appends each returned page to mProcessList, which the adapter renders, and
 * advances pageNum. The search text is written into the request as it is typed, so the next load
 * filters by that name.
 */
package com.peldevio.gdthb.fragment.admin;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.base.ElectricPullView;
import com.peldevio.gdthb.databinding.FragmentProjectProcessBinding;
import com.peldevio.gdthb.databinding.Table3ItemViewBinding;
import com.peldevio.gdthb.databinding.Table4ItemViewBinding;
import com.peldevio.gdthb.databinding.Table5ItemViewBinding;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.AdminProject;
import com.peldevio.gdthb.model.entity.ProjectProcess;
import com.peldevio.gdthb.model.request.ProjectDetailRequest;
import com.peldevio.gdthb.model.result.ProjectProcessResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 看板项目的进度分析
 * Use the {@link ProjectProcessFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ProjectProcessFragment extends ElectricPullView {

    //列表显示状态
    private static final int HV_WITH_NO_DATA = 1;
    /**
     * Arguments to showNoData: HV_WITH_NO_DATA hides the table and shows the empty image, HV_INFO
     * shows the table, and HV_NONE hides both while nothing has loaded yet.
     */
    private static final int HV_INFO = 2;
    private static final int HV_NONE = 3;
    @IntDef({HV_WITH_NO_DATA, HV_INFO, HV_NONE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ShowOptions {
    }


    /**
     * Bundle key for the project type; the project itself uses the literal key "project", and both
     * keys must match between newInstance and setContentView.
     */
    private static final String ARG_TYPE = "type";

    private FragmentProjectProcessBinding mBinding;
    private CommonDataBindingBaseAdapter mAdapter;
    /**
     * Backing list shared with the adapter by reference, so it is changed in place and never
     * replaced; getList clears and appends it, then notifies the adapter.
     */
    private ArrayList<ProjectProcess> mProcessList;
    /**
     * Next page to request; it starts at the application's first-page value and is reset to it on
     * pull from start, and getList treats equality with that value as a fresh load.
     */
    private int pageNum = ElectricApplication.pageNum;
    private int pageSize = 20;
    //项目类型
    private int mProjectType;
    private BaseRequestClient mRequestClient;
    //记录下额外的考试次数
    private String extraTestNum;
    /**
     * Built once per view and reused for every page request; only the page number and user name
     * change after setup.
     */
    private ProjectDetailRequest mRequestParams;

    public ProjectProcessFragment() {
        mProcessList = new ArrayList<>();
    }



    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        // Requires the arguments from newInstance; without a "project" entry the getExtraTestNum
        // call below fails.
        mRequestParams = new ProjectDetailRequest();
        AdminProject project = (AdminProject) getArguments().getSerializable("project");
        mProjectType = getArguments().getInt(ARG_TYPE);
        extraTestNum = project.getExtraTestNum();
        mRequestParams.setProjectId(project.getId());
        mRequestParams.setProjectType(mProjectType);
        mRequestParams.setProType(project.getProType());
        mRequestParams.setPageSize(pageSize);
        mRequestParams.setPageNum(pageNum);
        // An empty user name means no search filter until the search box is edited.
        mRequestParams.setUserName("");
        mRequestClient = new BaseRequestClient(mContext);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_process, container, false);
        // The extra-test row is hidden by default and turned on only for exam projects in
        // initView.
        mBinding.setShowExtra(false);
        return mBinding.getRoot();
    }


    @Override
    public PullEntity findViewByid(View view) {
        // Returning false leaves the editor action to default handling after the search starts.
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        doSearch();
                        break;
                }
                return false;
            }
        });
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores every edit in the request at once, so any later load, including a pull
                // from bottom, uses the current text even if search was never pressed.
                mRequestParams.setUserName(editable.toString());
            }
        });
        mBinding.ivSearch.setOnClickListener(this);
        initView();
        // Before the first response, both the table and the empty image are hidden.
        showNoData(HV_NONE);
        return new PullEntity(mBinding.scrollView, 2, true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                doSearch();
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void pullFromBottom() {
        // Loading more reuses the current pageNum, which the last successful non-empty response
        // already advanced.
        getList();
    }

    @Override
    public void pullFromStart() {
        // Resetting first makes getList clear the old rows when the response arrives.
        pageNum = ElectricApplication.pageNum;
        getList();
    }


    private void initView() {
        // Chooses column headers and the row layout by project type. Type 1 shows three columns
        // ending in training progress. Type 4 shows four columns ending in exam score and status,
        // plus the extra-test count. Type 2 keeps the five-column layout with period, question
        // count and rate.
        switch (mProjectType) {
            case 1:
                mBinding.tv5Table4.setVisibility(View.GONE);
                mBinding.tv5Table5.setVisibility(View.GONE);
                mBinding.tv5Table3.setText("培训进度");
                mAdapter = new CommonDataBindingBaseAdapter<ProjectProcess, Table3ItemViewBinding>(R.layout.table_3_item_view, mContext, mProcessList) {
                    @Override
                    public void initContentView(Table3ItemViewBinding binding, int position,
                                                ProjectProcess projectProcess) {
                        binding.tv3Table1.setText(String.valueOf(projectProcess.getRowIndex()));
                        binding.tv3Table2.setText(projectProcess.getName());
                        // The trailing %% prints a literal percent sign, so a process value of 85
                        // shows as "85%".
                        binding.tv3Table3.setText(String.format("%s%%", projectProcess.getProcess()));
                    }
                };
                break;
            case 4:
                mBinding.tv5Table5.setVisibility(View.GONE);
                mBinding.tv5Table3.setText("考试成绩");
                mBinding.tv5Table4.setText("状态");
                mBinding.llExtraTest.setVisibility(View.VISIBLE);
                mBinding.setShowExtra(true);
                // Shows the project's extra test count with a unit suffix, so 3 becomes "3次".
                mBinding.tvExtraTest.setText(String.format("%s次", extraTestNum));
                mAdapter = new CommonDataBindingBaseAdapter<ProjectProcess, Table4ItemViewBinding>(R.layout.table_4_item_view, mContext, mProcessList) {
                    @Override
                    public void initContentView(Table4ItemViewBinding binding, int position,
                                                ProjectProcess projectProcess) {
                        binding.tv4Table1.setText(String.valueOf(projectProcess.getRowIndex()));
                        binding.tv4Table2.setText(projectProcess.getName());
                        binding.tv4Table3.setText(projectProcess.getGrade());
                        binding.tv4Table4.setText(projectProcess.getPass());
                    }
                };
                break;
            case 2: {
                mAdapter = new CommonDataBindingBaseAdapter<ProjectProcess, Table5ItemViewBinding>(R.layout.table_5_item_view, mContext, mProcessList) {
                    @Override
                    public void initContentView(Table5ItemViewBinding binding, int position,
                                                ProjectProcess projectProcess) {
                        binding.tv5Table1.setText(String.valueOf(projectProcess.getRowIndex()));
                        binding.tv5Table2.setText(projectProcess.getName());
                        binding.tv5Table3.setText(projectProcess.getPeriod());
                        binding.tv5Table4.setText(String.valueOf(projectProcess.getQuestionNum()));
                        binding.tv5Table5.setText(String.format("%s%%", projectProcess.getQuestionRate()));
                    }
                };
                break;
            }
        }
        // The same adapter instance lasts for the fragment's view; later loads only notify it.
        mBinding.lvListView.setAdapter(mAdapter);
    }

    @Override
    protected void initLoad() {
        super.initLoad();
    }

    private void doSearch() {
        InputMethodManager imm = (InputMethodManager) (getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE));
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBinding.etSearch.getWindowToken(), 0);
        }
        // Limits the view to pull from start and enters the refreshing state; getList re-enables
        // bottom paging only if more records remain.
        mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mBinding.scrollView.setRefreshing();
    }

    private void getList() {
        // Sends the page number held at call time; pageNum itself is advanced only inside the
        // callback.
        mRequestParams.setPageNum(pageNum);
        mRequestClient.httpPostByJsonNewPlatform("GetProjectRecord", application.getUserInfo(), mRequestParams, ProjectProcessResult.class, new BaseRequestClient.RequestClientNewCallBack<ProjectProcessResult>() {
            @Override
            public void callBack(ProjectProcessResult result) {
                // Ignores responses that arrive after the host activity is gone, so no views are
                // touched.
                if (!activityAvailable()) return;
                mBinding.scrollView.onRefreshComplete();
                dismissProgressDialog();
                List<ProjectProcess> list = result.getDataList();
                // A page equal to the first-page value means a refresh, so old rows are dropped
                // before the new page is added; later pages append.
                if (pageNum == ElectricApplication.pageNum)
                    mProcessList.clear();
                if (list != null) {
                    // The page number advances only when this page had rows, so after an empty
                    // page the next pull asks for the same page again.
                    if (!list.isEmpty())
                        pageNum++;
                    mProcessList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    // count is the server's total. With 20 per page and a total of 45, the list
                    // holds 40 after two pages, and 40 < 45 keeps bottom paging enabled. After the
                    // third page of 5 it holds 45, so only pull from start remains.
                    if (mProcessList.size() < result.getCount()) {
                        mBinding.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
                    } else {
                        mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                } else {
                    mAdapter.notifyDataSetChanged();
                }
                // The empty state is decided from the accumulated list, not from this page, so an
                // empty later page keeps earlier rows visible.
                if (mProcessList.size() <= 0) {
                    showNoData(HV_WITH_NO_DATA);
                } else {
                    showNoData(HV_INFO);
                }
            }

            @Override
            public void failed(ProjectProcessResult result) {
                if (!activityAvailable()) return;
                mBinding.scrollView.onRefreshComplete();
                dismissProgressDialog();
                // Prefers the server's message; a null result or empty info falls back to a
                // generic network-busy toast.
                if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                    ToastUtils.showToast(result.getInfo());
                } else {
                    ToastUtils.showToast("网络繁忙,请稍后再试");
                }
                // On failure, rows already shown stay, and the empty image appears only if nothing
                // was ever loaded.
                if (mProcessList.size() <= 0) {
                    showNoData(HV_WITH_NO_DATA);
                } else {
                    showNoData(HV_INFO);
                }
            }

            @Override
            public void loading(long current, long total) {
            }
        });

    }


    /**
     * Toggles the table container and the empty image as a pair, so they never both show. Any
     * value other than the two named states hides the table and makes the image invisible but
     * still laid out.
     */
    private void showNoData( @ShowOptions int state) {
        if (HV_WITH_NO_DATA == state) {
            mBinding.llListDetail.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);
        } else if (HV_INFO == state) {
            mBinding.llListDetail.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);
        } else {
            mBinding.llListDetail.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param projectType
     * @return A new instance of fragment ProjectProcessFragment.
     */
    public static ProjectProcessFragment newInstance(AdminProject project, int projectType) {
        // Packs the project as a Serializable and the type as an int, and setContentView reads
        // both back, so this fragment needs these arguments and cannot work from the bare
        // constructor alone.
        ProjectProcessFragment fragment = new ProjectProcessFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, projectType);
        args.putSerializable("project", project);
        fragment.setArguments(args);
        return fragment;
    }
}
