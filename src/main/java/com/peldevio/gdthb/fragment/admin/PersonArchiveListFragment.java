/*
 * Shows one student's training or exercise records for one project as a paged, pull-to-refresh
 * list. newInstance packs type, project, person and proType into arguments; setContentView copies
 * them into the request and inflates the layout; findViewByid chooses the row layout by type. A
 * pull calls getList, which posts the current page to one of two endpoints. On success it merges
 * the page into mArchiveList, advances pageNum, sets the pull mode from the total count and
 * switches between the list and the empty image.
 */
package com.peldevio.gdthb.fragment.admin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.base.ElectricPullView;
import com.peldevio.gdthb.databinding.FragmentPersonArchiveBinding;
import com.peldevio.gdthb.databinding.StudentExerciseItemBinding;
import com.peldevio.gdthb.databinding.StudentTrainItemBinding;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.StudentArchive;
import com.peldevio.gdthb.model.request.PersonArchiveRequest;
import com.peldevio.gdthb.model.result.StudentArchiveResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 学员档案详情：type 1 培训详情，type 2 练习详情
 */
public class PersonArchiveListFragment extends ElectricPullView {

    private static final String ARG_TYPE = "type";

    private static final String ARG_PROJECT_ID = "projectId";

    private static final String ARG_PERSON_ID = "personId";

    /**
     * States passed to showNoData: empty image, list, or neither (before the first reply).
     */
    private static final int HV_NO_DATA = 1;

    private static final int HV_INFO = 2;

    private static final int HV_NONE = 3;

    private FragmentPersonArchiveBinding mBinding;

    private BaseRequestClient mRequestClient;

    /**
     * One request object is reused for every page; only the page number changes between calls.
     */
    private PersonArchiveRequest mRequestParams = new PersonArchiveRequest();

    private CommonDataBindingBaseAdapter mAdapter;

    /**
     * Shared with the adapter, changed in place and then announced with notifyDataSetChanged.
     */
    private ArrayList<StudentArchive> mArchiveList = new ArrayList<>();

    /**
     * 1 means training rows and the GetPersonTrainDetail endpoint; any other value means exercise
     * rows and GetPersonExerciseDetail.
     */
    private int mArchiveType;

    /**
     * Next page to request; when it equals ElectricApplication.pageNum the reply is treated as the
     * first page and replaces the list.
     */
    private int pageNum = ElectricApplication.pageNum;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs the arguments set by newInstance; without them getArguments() returns null and
        // this line throws.
        mArchiveType = getArguments().getInt(ARG_TYPE);
        mRequestParams.setProjectId(getArguments().getString(ARG_PROJECT_ID));
        mRequestParams.setPersonId(getArguments().getString(ARG_PERSON_ID));
        // The "proType" key is a literal here and in newInstance, so the two must stay identical.
        mRequestParams.setProType(getArguments().getInt("proType"));
        mRequestClient = new BaseRequestClient(mContext);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_person_archive, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View rootView) {
        // Relies on mArchiveType having been read in setContentView.
        if (mArchiveType == 1) {
            mAdapter = new CommonDataBindingBaseAdapter<StudentArchive, StudentTrainItemBinding>(R.layout.student_train_item, mContext, mArchiveList) {
                @Override
                public void initContentView(StudentTrainItemBinding binding, int position, StudentArchive obj) {
                    binding.setArchive(obj);
                }
            };
        } else {
            mAdapter = new CommonDataBindingBaseAdapter<StudentArchive, StudentExerciseItemBinding>(R.layout.student_exercise_item, mContext, mArchiveList) {
                @Override
                public void initContentView(StudentExerciseItemBinding binding, int position, StudentArchive obj) {
                    binding.setArchive(obj);
                }
            };
        }
        mBinding.lvListView.setAdapter(mAdapter);
        // Both the list and the empty image stay hidden until the first reply arrives.
        showNoData(HV_NONE);
        return new PullEntity(mBinding.scrollView, 2, true);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void pullFromBottom() {
        // Asks for pageNum, which the last non-empty reply has already advanced.
        getList();
    }

    @Override
    public void pullFromStart() {
        // Resetting to the first page makes the reply clear the old rows.
        pageNum = ElectricApplication.pageNum;
        getList();
    }

    /*
     * 获取列表
     * */
    private void getList() {
        // Set before every call, because the request object is shared across pages.
        mRequestParams.setPageNum(pageNum);
        mRequestClient.httpPostByJsonNewPlatform(mArchiveType == 1 ? "GetPersonTrainDetail" : "GetPersonExerciseDetail",
                application.getUserInfo(), mRequestParams, StudentArchiveResult.class, new BaseRequestClient.RequestClientNewCallBack<StudentArchiveResult>() {
                    @Override
                    public void callBack(StudentArchiveResult result) {
                        // Replies that arrive after the activity is gone are dropped without
                        // touching any view.
                        if (!activityAvailable()) {
                            return;
                        }
                        List<StudentArchive> list = result.getDataList();
                        // Example: a first-page reply of 20 rows clears the list, adds them and
                        // moves pageNum to base + 1, so the next bottom pull appends that page.
                        if (pageNum == ElectricApplication.pageNum) {
                            mArchiveList.clear();
                        }
                        if (list != null) {
                            if (list.size() > 0) {
                                // An empty page does not advance pageNum, so the next bottom pull
                                // asks for the same page again.
                                pageNum++;
                            }
                            mArchiveList.addAll(list);
                            // With count 45, after 40 rows both pull directions stay open; at 45
                            // only pulling from the start remains.
                            if (mArchiveList.size() < result.getCount()) {
                                mBinding.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
                            } else {
                                mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            }
                        }
                        // Also runs when the list is null, in which case the rows stay as they
                        // were (or cleared, on a first page) and the pull mode does not change.
                        mAdapter.notifyDataSetChanged();
                        showNoData(mArchiveList.size() <= 0 ? HV_NO_DATA : HV_INFO);
                        // The refresh indicator is ended on every path, success or failure.
                        mBinding.scrollView.onRefreshComplete();
                    }

                    @Override
                    public void failed(StudentArchiveResult error) {
                        if (!activityAvailable()) {
                            return;
                        }
                        // The server's message is shown when present; otherwise a generic busy
                        // message is shown.
                        if (error != null && !TextUtils.isEmpty(error.getInfo())) {
                            ToastUtils.showToast(error.getInfo());
                        } else {
                            ToastUtils.showToast("网络繁忙,请稍后再试");
                        }
                        // Rows already loaded stay visible after a failure.
                        showNoData(mArchiveList.size() <= 0 ? HV_NO_DATA : HV_INFO);
                        mBinding.scrollView.onRefreshComplete();
                    }

                    @Override
                    public void loading(long total, long current) {
                    }
                });
    }

    /*
     * 显示数据为空 正在加载  或其他情况
     * */
    private void showNoData(int hv) {
        // Any value other than HV_NO_DATA or HV_INFO hides both views.
        if (HV_NO_DATA == hv) {
            mBinding.lvListView.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);
        } else if (HV_INFO == hv) {
            mBinding.lvListView.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);
        } else {
            mBinding.lvListView.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.GONE);
        }
    }

    /**
     * type 1 培训，2 练习
     */
    public static PersonArchiveListFragment newInstance(int type, String projectId, String personId, int proType) {
        // A type of 1 gives training records; any other value gives exercise records.
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_PROJECT_ID, projectId);
        args.putString(ARG_PERSON_ID, personId);
        args.putInt("proType", proType);
        PersonArchiveListFragment fragment = new PersonArchiveListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
