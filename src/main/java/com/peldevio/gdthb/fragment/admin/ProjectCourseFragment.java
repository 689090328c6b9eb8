/*
 * Shows the courses of an admin project passed in as a serialized argument, optionally narrowed to
 * a role picked from a spinner. setContentView builds a single shared ProjectDetailRequest,
 * findViewByid wires both adapters to the binding it inflated, and initLoad posts a delayed
 * message to RefreshHandler, which either fetches roles (pro type 0) or starts a course refresh
 * directly. A role choice writes its name into the shared request and triggers refreshCourses,
 * while course pages are requested by getList from the pull-to-refresh callbacks, with pageNum
 * holding the next page. After each response showNoData switches the screen between four
 * visibility states.
 */
package com.peldevio.gdthb.fragment.admin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.base.ElectricPullView;
import com.peldevio.gdthb.databinding.CourseItemViewBinding;
import com.peldevio.gdthb.databinding.FragmentProjectCourseBinding;
import com.peldevio.gdthb.databinding.RoleSpinnerItemBinding;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.AdminProject;
import com.peldevio.gdthb.model.entity.ProjectCourseInfo;
import com.peldevio.gdthb.model.entity.RoleDetail;
import com.peldevio.gdthb.model.request.ProjectDetailRequest;
import com.peldevio.gdthb.model.result.ProjectCourseResult;
import com.peldevio.gdthb.model.result.ProjectRolesResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProjectCourseFragment extends ElectricPullView {


    /**
     * Restricts showNoData's argument to the four HV_ constants; with SOURCE retention the check
     * is a compile-time lint check only.
     */
    @IntDef({HV_NO_DATA_ALL, HV_NO_DATA, HV_INFO, HV_NONE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ShowOptions {
    }

    private static final String ARG_ID = "id";
    private static final String ARG_TYPE = "type";
    /**
     * Message codes for RefreshHandler: INIT_REFRESH comes from initLoad, GET_COURSE_REFRESH from
     * the first role selection.
     */
    private static final int GET_COURSE_REFRESH = 101;
    private static final int INIT_REFRESH = 100;
    /**
     * Visibility states for showNoData: nothing at all loaded, roles but no courses, content, and
     * everything hidden.
     */
    private static final int HV_NO_DATA_ALL = 1;
    private static final int HV_NO_DATA = 2;
    private static final int HV_INFO = 3;
    private static final int HV_NONE = 4;

    /**
     * The pro type of this fragment's own project, set when its view is created. The handler and
     * both adapters read it from here.
     */
    private int protype;

    private RefreshHandler mHandler;
    private FragmentProjectCourseBinding mBinding;
    private ProjectDetailRequest mRequestParams;
    private ArrayList<RoleDetail> mRoleList = new ArrayList<>();
    private ArrayList<ProjectCourseInfo> mCourseList = new ArrayList<>();
    private BaseRequestClient mRequestClient;
    private CommonDataBindingBaseAdapter mRoleAdapter;
    private CommonDataBindingBaseAdapter mCourseAdapter;
    /**
     * Only the first role selection goes through the delayed handler message; later selections
     * refresh at once.
     */
    private boolean isFirstGetList = true;
    /**
     * Next page to request; the start value ElectricApplication.pageNum marks the first page,
     * which getList treats as replacing the list instead of appending.
     */
    private int pageNum = ElectricApplication.pageNum;
    private int pageSize = 20;
    /**
     * Starts at -1 so the first real selection, index 0, always differs and reaches changeRole.
     */
    private int mSelectedRoleIndex = -1;

    /**
     * The project is stored under "project" and cast back to AdminProject in setContentView, so
     * the argument must be present.
     */
    public static ProjectCourseFragment newInstance(AdminProject item) {
        Bundle args = new Bundle();
        args.putSerializable("project", item);
        ProjectCourseFragment fragment = new ProjectCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // One request object serves both the role and course calls; role name and page number are
        // later changed on it in place.
        mRequestParams = new ProjectDetailRequest();
        AdminProject item = (AdminProject) getArguments().getSerializable("project");
        mRequestParams.setProjectType(item.getType());
        protype = item.getProType();
        mRequestParams.setProjectId(item.getId());
        mRequestParams.setProType(item.getProType());
        mRequestParams.setPageSize(pageSize);
        mRequestParams.setPageNum(pageNum);
        mRequestClient = new BaseRequestClient(mContext);
        // The handler is created here and binds to the looper of the thread running
        // setContentView.
        mHandler = new RefreshHandler(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_course, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        // Role rows show only the name; the list behind it is refilled by getRoles.
        mRoleAdapter = new CommonDataBindingBaseAdapter<RoleDetail, RoleSpinnerItemBinding>(R.layout.role_spinner_item, mContext, mRoleList) {
            @Override
            public void initContentView(RoleSpinnerItemBinding binding, int postion, RoleDetail bean) {
                binding.setName(bean.getName());
            }
        };
        mBinding.spRoles.setAdapter(mRoleAdapter);
        mBinding.spRoles.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Repeated callbacks for the position already handled are ignored, so only a real
                // change reaches changeRole.
                if (mSelectedRoleIndex != position) {
                    changeRole(position);
                    mSelectedRoleIndex = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mCourseAdapter = new CommonDataBindingBaseAdapter<ProjectCourseInfo, CourseItemViewBinding>(R.layout.course_item_view, mContext, mCourseList) {
            @Override
            public void initContentView(CourseItemViewBinding binding, int postion, ProjectCourseInfo item) {
                binding.setCourse(item);
                // Rows of pro type 2 projects hide the period field.
                if (protype == 2) {
                    binding.period.setVisibility(View.GONE);
                }
            }
        };
        mBinding.lvCourse.setAdapter(mCourseAdapter);
        // Pro types 1 and 2 go straight to the content state, where the role row is hidden; other
        // types stay fully hidden until roles or courses arrive.
        if (protype == 1 || protype == 2) {
            showNoData(HV_INFO);
        } else {
            showNoData(HV_NONE);
        }
        return new PullEntity(mBinding.scrollView, 2, true);
    }

    @Override
    protected void initLoad() {
        // After 200 ms the handler picks the path: roles first for pro type 0, otherwise a direct
        // course refresh.
        mHandler.sendEmptyMessageDelayed(INIT_REFRESH, 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The full-page no-data image from HV_NO_DATA_ALL doubles as a retry for the role request.
        if (v.getId() == R.id.iv_no_data_all) {
            getRoles();
        }
    }

    @Override
    public void pullFromBottom() {
        getList();
    }

    @Override
    public void pullFromStart() {
        // Resetting to the first page makes getList clear the list before adding results.
        pageNum = ElectricApplication.pageNum;
        getList();
    }

    private void getRoles() {
        showProgressDialog("正在查询");
        mRequestClient.httpPostByJsonNewPlatform("GetProjectRoles", application.getUserInfo(),
                mRequestParams, ProjectRolesResult.class, new BaseRequestClient.RequestClientNewCallBack<ProjectRolesResult>() {
                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(ProjectRolesResult projectRolesResult) {
                        if (activityAvailable()) {
                            List<RoleDetail> list = projectRolesResult.getDataList();
                            if (list != null && list.size() > 0) {
                                mRoleList.clear();
                                mRoleList.addAll(list);
                                mRoleAdapter.notifyDataSetChanged();
                                // Selecting index 0 without animation feeds into the spinner
                                // listener and so into changeRole.
                                mBinding.spRoles.setSelection(0, false);
                                // With a single role the spinner is disabled and restyled as a
                                // plain box.
                                if (list.size() == 1) {
                                    mBinding.spRoles.setEnabled(false);
                                    mBinding.spRoles.setBackgroundResource(R.drawable.search_background);
                                } else {
                                    mBinding.spRoles.setEnabled(true);
                                    mBinding.spRoles.setBackgroundResource(R.drawable.spinner_background);
                                }
                                // This branch does not dismiss the progress dialog; getList's
                                // callbacks are the ones that dismiss it.
                                showNoData(HV_INFO);
                            } else {
                                // An empty or missing role list hides the whole screen behind the
                                // retry image.
                                dismissProgressDialog();
                                showNoData(HV_NO_DATA_ALL);
                            }

                        }
                    }

                    @Override
                    public void failed(ProjectRolesResult projectRolesResult) {
                        if (activityAvailable()) {
                            dismissProgressDialog();
                            // Shows the server's message when it has one, otherwise a generic
                            // network-busy message.
                            if (projectRolesResult != null && !TextUtils.isEmpty(projectRolesResult.getInfo())) {
                                ToastUtils.showToast(projectRolesResult.getInfo());
                            } else {
                                ToastUtils.showToast("网络繁忙,请稍后再试");
                            }
                            showNoData(HV_NO_DATA_ALL);

                        }
                    }
                });
    }

    private void changeRole(int position) {
        // Out-of-range positions, including -1, Spinner's INVALID_POSITION, are ignored.
        if (position < 0 || position >= mRoleList.size()) {
            return;
        }
        String roleName = mRoleList.get(position).getName();
        mRequestParams.setRoleName(roleName);
        if (isFirstGetList) {
            mHandler.sendEmptyMessageDelayed(GET_COURSE_REFRESH, 200);
            isFirstGetList = false;
        } else {
            refreshCourses();
        }
    }

    /**
     * Sends no request itself: it clears the list, allows only pull-from-start and shows the
     * refreshing state; getList is reached only through pullFromStart and pullFromBottom.
     */
    private void refreshCourses() {
        mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mBinding.scrollView.setRefreshing();
        mCourseList.clear();
        mCourseAdapter.notifyDataSetChanged();
    }

    private void getList() {
        // Copied in on every call because the request object is shared and pageNum changes between
        // calls.
        mRequestParams.setPageNum(pageNum);
        mRequestClient.httpPostByJsonNewPlatform("GetProjectCourse", application.getUserInfo(), mRequestParams, ProjectCourseResult.class, new BaseRequestClient.RequestClientNewCallBack<ProjectCourseResult>() {
            @Override
            public void loading(long count, long current) {
            }

            @Override
            public void callBack(ProjectCourseResult projectCourseResult) {
                if (activityAvailable()) {
                    List<ProjectCourseInfo> list = projectCourseResult.getDataList();
                    // On the first page old items are dropped before the new ones are added, so a
                    // refresh replaces the list.
                    if (pageNum == ElectricApplication.pageNum) {
                        mCourseList.clear();
                    }
                    if (list != null) {
                        // An empty page leaves pageNum unchanged, so the next pull asks for the
                        // same page again.
                        if (list.size() > 0) {
                            pageNum++;
                        }
                        mCourseList.addAll(list);
                        mCourseAdapter.notifyDataSetChanged();
                        // Pull from bottom stays enabled while fewer items are held than the
                        // server's count; with a count of 45 and 20 per page, it is allowed after
                        // 20 and 40 items and turned off at 45.
                        if (mCourseList.size() < projectCourseResult.getCount()) {
                            mBinding.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
                        } else {
                            mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                    } else {
                        mCourseAdapter.notifyDataSetChanged();
                    }
                    if (mCourseList.size() <= 0) {
                        showNoData(HV_NO_DATA);
                    } else {
                        showNoData(HV_INFO);
                    }
                    // Ends the refresh indicator on both paths so the pull view can be used again.
                    mBinding.scrollView.onRefreshComplete();
                    dismissProgressDialog();
                }
            }

            @Override
            public void failed(ProjectCourseResult projectCourseResult) {
                if (activityAvailable()) {
                    if (projectCourseResult != null && !TextUtils.isEmpty(projectCourseResult.getInfo())) {
                        ToastUtils.showToast(projectCourseResult.getInfo());
                    } else {
                        ToastUtils.showToast("网络繁忙,请稍后再试");
                    }
                    // A failure keeps items already shown and only falls back to the no-courses
                    // image when none are held.
                    if (mCourseList.size() <= 0) {
                        showNoData(HV_NO_DATA);
                    } else {
                        showNoData(HV_INFO);
                    }
                    mBinding.scrollView.onRefreshComplete();
                    dismissProgressDialog();
                }
            }
        });

    }

    /**
     * HV_NO_DATA_ALL hides the role row and list area behind the retry image; HV_NO_DATA keeps the
     * role row and swaps the list for a smaller no-data image; HV_INFO shows the list and hides
     * the role row for pro types 1 and 2.
     */
    private void showNoData(@ShowOptions int showOptions) {
        if (HV_NO_DATA_ALL == showOptions) {
            mBinding.llRoleSelect.setVisibility(View.GONE);
            mBinding.scrollView.setVisibility(View.GONE);
            mBinding.ivNoDataAll.setVisibility(View.VISIBLE);
        } else if (HV_NO_DATA == showOptions) {
            mBinding.llRoleSelect.setVisibility(View.VISIBLE);
            mBinding.scrollView.setVisibility(View.VISIBLE);
            mBinding.ivNoDataAll.setVisibility(View.GONE);
            mBinding.lvCourse.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);
        } else if (HV_INFO == showOptions) {
            mBinding.llRoleSelect.setVisibility((protype == 1 || protype == 2) ? View.GONE : View.VISIBLE);
            mBinding.scrollView.setVisibility(View.VISIBLE);
            mBinding.ivNoDataAll.setVisibility(View.GONE);
            mBinding.lvCourse.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);
        } else {
            mBinding.llRoleSelect.setVisibility(View.GONE);
            mBinding.scrollView.setVisibility(View.GONE);
            mBinding.ivNoDataAll.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the fragment only weakly, so a pending delayed message does not keep it alive; if it
     * has been collected, the message is dropped.
     */
    private static class RefreshHandler extends Handler {
        private final WeakReference<ProjectCourseFragment> mWeakReference;

        RefreshHandler(ProjectCourseFragment projectCourseFragment) {
            mWeakReference = new WeakReference<>(projectCourseFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == INIT_REFRESH) {
                ProjectCourseFragment fragment = mWeakReference.get();
                if (fragment != null) {
                    if (fragment.protype == 0) {
                        fragment.getRoles();
                    } else {
                        fragment.refreshCourses();
                    }
                }
            } else {
                ProjectCourseFragment fragment = mWeakReference.get();
                if (fragment != null) {
                    fragment.refreshCourses();
                }
            }
        }
    }
}
