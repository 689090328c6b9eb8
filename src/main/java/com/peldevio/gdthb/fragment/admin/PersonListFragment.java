/*
 * Lets an admin search students by name in a paged pull-to-refresh list and open one student's
 * projects. A search, from the keyboard's search action or the search icon, hides the keyboard,
 * limits pulling to the start and calls setRefreshing on the pull view. pullFromStart resets the
 * page, and getList posts GetPerson with the page, a page size of 20 and the trimmed search text,
 * then merges the reply into mPersonList. Tapping a row starts CommonFragmentActivity on the
 * project list for that person.
 */
package com.peldevio.gdthb.fragment.admin;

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
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.base.ElectricPullView;
import com.peldevio.gdthb.databinding.AdminStudentItemBinding;
import com.peldevio.gdthb.databinding.FragmentPersonListBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.AdminStudent;
import com.peldevio.gdthb.model.request.ProjectPersonRequest;
import com.peldevio.gdthb.model.result.ProjectStudentResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 学员档案：按姓名查询学员，点击学员进入其参与的项目
 */
public class PersonListFragment extends ElectricPullView implements AdapterView.OnItemClickListener {

    /**
     * Only two states here: the empty image or the list.
     */
    private static final int HV_NO_DATA = 1;

    private static final int HV_INFO = 2;

    private FragmentPersonListBinding mBinding;

    private BaseRequestClient mRequestClient;

    /**
     * One request object for every call: pageSize is set once, and pageNum and nameWord before
     * each call.
     */
    private ProjectPersonRequest mRequestParams = new ProjectPersonRequest();

    private CommonDataBindingBaseAdapter mAdapter;

    private ArrayList<AdminStudent> mPersonList = new ArrayList<>();

    /**
     * Next page to request; when it equals ElectricApplication.pageNum the reply replaces the
     * list.
     */
    private int pageNum = ElectricApplication.pageNum;

    private int pageSize = 20;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set once, because the request object is reused for every page.
        mRequestParams.setPageSize(pageSize);
        mRequestClient = new BaseRequestClient(mContext);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_person_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View rootView) {
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search starts.
                return false;
            }
        });
        // onClick below dispatches by view id; only the search icon is handled.
        mBinding.ivSearch.setOnClickListener(this);
        mBinding.lvListView.setOnItemClickListener(this);

        mAdapter = new CommonDataBindingBaseAdapter<AdminStudent, AdminStudentItemBinding>(R.layout.admin_student_item, mContext, mPersonList) {
            @Override
            public void initContentView(AdminStudentItemBinding binding, int position, AdminStudent obj) {
                // 绑定数据
                binding.setData(obj);
            }
        };
        mBinding.lvListView.setAdapter(mAdapter);

        // Before any search the empty list is shown rather than the no-data image.
        showNoData(HV_INFO);
        return new PullEntity(mBinding.scrollView, 2, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                doSearch();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list's position counts header views; with one header, tapping position 1 gives index
        // 0. The range check skips headers and footers.
        int p = position - mBinding.lvListView.getHeaderViewsCount();
        if (p >= 0 && p < mPersonList.size()) {
            // 去学员参与的项目
            Intent intent = new Intent(getActivity(), CommonFragmentActivity.class);
            // The type extra is the enum's ordinal, so reordering CommonFragmentActivityType
            // changes which screen opens.
            intent.putExtra("type", CommonFragmentActivityType.ProjectList.ordinal());
            intent.putExtra("title", "参与项目");
            intent.putExtra("pageType", ProjectListFragment.PROJECT_FROM_PERSON);
            intent.putExtra("personId", mPersonList.get(p).getId());
            startActivity(intent);
        }
    }

    @Override
    public void pullFromBottom() {
        getList();
    }

    @Override
    public void pullFromStart() {
        // Resetting to the first page makes the reply replace the old rows.
        pageNum = ElectricApplication.pageNum;
        getList();
    }

    /*
     * 执行查询操作
     * */
    private void doSearch() {
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBinding.etSearch.getWindowToken(), 0);
        }
        // Pulling up is disabled until the reply decides from the total count whether more pages
        // exist.
        mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mBinding.scrollView.setRefreshing();
    }

    /*
     * 获取列表
     * */
    private void getList() {
        mRequestParams.setPageNum(pageNum);
        // The text is read on every page, so if the box is edited without searching, a bottom pull
        // loads the next page under the new filter while keeping the old rows.
        mRequestParams.setNameWord(mBinding.etSearch.getText().toString().trim());
        mRequestClient.httpPostByJsonNewPlatform("GetPerson", application.getUserInfo(), mRequestParams,
                ProjectStudentResult.class, new BaseRequestClient.RequestClientNewCallBack<ProjectStudentResult>() {
                    @Override
                    public void callBack(ProjectStudentResult result) {
                        if (!activityAvailable()) {
                            return;
                        }
                        List<AdminStudent> list = result.getDataList();
                        // Example: a first-page reply of 20 students clears the list, adds them
                        // and moves pageNum to base + 1.
                        if (pageNum == ElectricApplication.pageNum) {
                            mPersonList.clear();
                        }
                        if (list != null) {
                            if (list.size() > 0) {
                                // An empty page does not advance pageNum, so the next bottom pull
                                // asks for the same page again.
                                pageNum++;
                            }
                            mPersonList.addAll(list);
                            // With count 45, after 40 rows both pull directions stay open; at 45
                            // only pulling from the start remains.
                            if (mPersonList.size() < result.getCount()) {
                                mBinding.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
                            } else {
                                mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            }
                        }
                        // Also runs when the list is null, in which case the pull mode does not
                        // change.
                        mAdapter.notifyDataSetChanged();
                        showNoData(mPersonList.size() <= 0 ? HV_NO_DATA : HV_INFO);
                        mBinding.scrollView.onRefreshComplete();
                    }

                    @Override
                    public void failed(ProjectStudentResult error) {
                        if (!activityAvailable()) {
                            return;
                        }
                        if (error != null && !TextUtils.isEmpty(error.getInfo())) {
                            ToastUtils.showToast(error.getInfo());
                        } else {
                            ToastUtils.showToast("网络繁忙,请稍后再试");
                        }
                        // Students already loaded stay visible after a failure.
                        showNoData(mPersonList.size() <= 0 ? HV_NO_DATA : HV_INFO);
                        mBinding.scrollView.onRefreshComplete();
                    }

                    @Override
                    public void loading(long total, long current) {
                    }
                });
    }

    /*
     * 显示数据为空 或列表
     * */
    private void showNoData(int hv) {
        // Any value other than HV_NO_DATA shows the list.
        if (HV_NO_DATA == hv) {
            mBinding.lvListView.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);
        } else {
            mBinding.lvListView.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);
        }
    }

    public static PersonListFragment newInstance() {
        // No arguments are needed; the bundle stays empty.
        Bundle args = new Bundle();
        PersonListFragment fragment = new PersonListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
