/*
 * A paged list of the people in one project, passed in as the "project" argument and loaded from
 * the "GetProjectPeople" service. setContentView copies the project's type, id and proType into
 * the request and inflates a data-binding layout, and findViewByid attaches the person adapter and
 * hands the scroll view to the ElectricPullView base. initLoad posts a delayed INIT_REFRESH that
 * starts the scroll view's refresh. Pulling down resets pageNum to the first page and pulling up
 * fetches the next, both through getList. Its callbacks replace or append rows and switch between
 * the list and the no-data image.
 */
package com.peldevio.gdthb.fragment.admin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.peldevio.gdthb.databinding.FragmentProjectPersonBinding;
import com.peldevio.gdthb.databinding.PersonItemViewBinding;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.AdminProject;
import com.peldevio.gdthb.model.entity.PersonInfo;
import com.peldevio.gdthb.model.request.ProjectDetailRequest;
import com.peldevio.gdthb.model.result.ProjectPersonResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProjectPersonFragment extends ElectricPullView{

    private static final String ARG_TYPE = "type";

    private static final String ARG_ID = "id";

    private static final int INIT_REFRESH = 100;

    /**
     * Codes for showNoData: list hidden with the image shown, list shown, or both hidden.
     */
    private static final int HV_NO_DATA = 2;

    private static final int HV_INFO = 3;

    private static final int HV_NONE = 4;


    private BaseRequestClient mRequestClient;

    /**
     * Next page to request, starting at ElectricApplication.pageNum and moved up after each
     * non-empty response.
     */
    private int pageNum = ElectricApplication.pageNum;

    private int pageSize = 20;

    private ArrayList<PersonInfo> mPersonList = new ArrayList<>();

    private ProjectDetailRequest mRequestParams;

    private CommonDataBindingBaseAdapter mPersonAdapter;

    private RefreshHandler mHandler;


    private FragmentProjectPersonBinding mBinding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mRequestParams = new ProjectDetailRequest();
        // Requires the Serializable "project" set by newInstance; without it the cast yields null
        // and the next line fails.
        AdminProject item  = (AdminProject)getArguments().getSerializable("project");
        mRequestParams.setProjectType(item.getType());
        mRequestParams.setProjectId(item.getId());
        mRequestParams.setProType(item.getProType());
        // The page size is fixed here, and the page number is set again on every getList call.
        mRequestParams.setPageSize(pageSize);

        mRequestClient = new BaseRequestClient(mContext);
        mHandler = new RefreshHandler(this);

        mBinding =  DataBindingUtil.inflate(inflater, R.layout.fragment_project_person,container, false);
        // Gives the layout's binding expressions access to this fragment.
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View rootView) {

       mPersonAdapter = new CommonDataBindingBaseAdapter<PersonInfo,PersonItemViewBinding>(R.layout.person_item_view, mContext, mPersonList) {
            @Override
            public void initContentView(PersonItemViewBinding binding, int position, PersonInfo obj) {

                // 绑定数据
                binding.setPerson(obj);

            }
        };
        mBinding.lvCourse.setAdapter(mPersonAdapter);

        // Until the first response, both the list and the no-data image are hidden.
        showNoData(HV_NONE);

        return new PullEntity(mBinding.scrollView, 2, true);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void pullFromBottom() {
        getList();
    }

    @Override
    public void pullFromStart() {
        pageNum = ElectricApplication.pageNum;
        getList();
    }

    @Override
    protected void initLoad() {
        // Waits 200 ms, then RefreshHandler puts the scroll view into its refreshing state.
        mHandler.sendEmptyMessageDelayed(INIT_REFRESH,200);
    }


    /*
     * 获取列表
     * */
    private void getList() {

        // The callback checks the pageNum field as it stands when the response arrives.
        mRequestParams.setPageNum(pageNum);
        mRequestClient.httpPostByJsonNewPlatform("GetProjectPeople", application.getUserInfo(), mRequestParams,
                ProjectPersonResult.class, new BaseRequestClient.RequestClientNewCallBack<ProjectPersonResult>() {
                    @Override
                    public void callBack(ProjectPersonResult result) {
                        if(!activityAvailable()){
                            return;
                        }
                        List<PersonInfo> list = result.getDataList();
                        // A first-page response replaces the rows and a later one appends to them.
                        if (pageNum == ElectricApplication.pageNum) {
                            mPersonList.clear();
                        }
                        if (list != null) {
                            // Example: the first of 30 people come back as 20, pageNum moves up
                            // one and 20 < 30 enables pull-up; once all 30 are loaded, only
                            // pull-down remains. An empty page leaves pageNum as it is.
                            if(list.size()>0){
                                pageNum++;
                            }
                            mPersonList.addAll(list);
                            mPersonAdapter.notifyDataSetChanged();
                            if (mPersonList.size() < result.getCount()) {
                                mBinding.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
                            } else {
                                mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            }
                        } else {
                            // Still refreshes, since the first page may have cleared the list.
                            mPersonAdapter.notifyDataSetChanged();
                        }
                        if (mPersonList.size() <= 0) {
                            showNoData(HV_NO_DATA);
                        } else {
                            showNoData(HV_INFO);
                        }
                        mBinding.scrollView.onRefreshComplete();
                        dismissProgressDialog();
                    }

                    @Override
                    public void failed(ProjectPersonResult error) {
                        if(!activityAvailable()){
                            return;
                        }
                        // Prefers the server's message, otherwise a generic busy notice; rows
                        // already loaded are kept.
                        if (error != null && !TextUtils.isEmpty(error.getInfo())) {
                            ToastUtils.showToast(error.getInfo());
                        } else {
                            ToastUtils.showToast("网络繁忙,请稍后再试");
                        }
                        if (mPersonList.size() <= 0) {
                            showNoData(HV_NO_DATA);
                        } else {
                            showNoData(HV_INFO);
                        }
                        mBinding.scrollView.onRefreshComplete();
                        dismissProgressDialog();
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
        // Only one of the list and the image is visible, except for HV_NONE, where both are
        // hidden.
        if (HV_NO_DATA == hv) {
            mBinding.lvCourse.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);
        } else if (HV_INFO == hv) {
            mBinding.lvCourse.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);
        } else {
            mBinding.lvCourse.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.GONE);
        }
    }

    /**
     * The weak reference keeps a pending INIT_REFRESH from holding a destroyed fragment; a
     * collected fragment is skipped.
     */
    private static class RefreshHandler extends Handler {
        private final WeakReference<ProjectPersonFragment> mWeakReference;

        RefreshHandler(ProjectPersonFragment reference) {
             mWeakReference = new WeakReference<>(reference);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INIT_REFRESH:
                    ProjectPersonFragment fragment = mWeakReference.get();
                    if (fragment != null) {
                        fragment.mBinding.scrollView.setRefreshing();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    private @interface ShowOptions {}

    /**
     * The item must be non-null, since setContentView reads its type, id and proType.
     */
    public static ProjectPersonFragment newInstance(AdminProject item) {
        Bundle args = new Bundle();
        args.putSerializable("project", item);
        ProjectPersonFragment fragment = new ProjectPersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
