/*
 * Loads and shows one admin project's base information from "GetProjectBase" as soon as the view
 * is set up. The AdminProject passed to newInstance supplies id, type and proType for the request.
 * proType 2 adds a competition section and renames the unit and time titles, and proType 1 hides
 * the department row. The result is bound through data binding, the rule text and time range are
 * formatted by hand, and showNoData switches between the scroll view, the empty image and neither.
 */
package com.peldevio.gdthb.fragment.admin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FragmentProjectBaseInfoBinding;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.AdminProject;
import com.peldevio.gdthb.model.entity.ProjectBaseInfo;
import com.peldevio.gdthb.model.request.ProjectDetailRequest;
import com.peldevio.gdthb.model.result.ProjectBaseInfoResult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 项目基本信息界面
 *
 */

public class ProjectBaseInfoFragment extends ElectricBaseFragment{
    private static final String ARG_ID = "id";
    private static final String ARG_TYPE = "type";

    private static final int HV_NO_DATA = 1;
    private static final int HV_INFO = 2;
    private static final int HV_NONE = 3;

    private FragmentProjectBaseInfoBinding mBinding;
    private ProjectDetailRequest mRequestParams;
    private BaseRequestClient mRequestClient;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The project must be put in the arguments by newInstance; without it bean.getId() below
        // throws a NullPointerException.
        AdminProject bean = (AdminProject) getArguments().getSerializable("project");

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_base_info, container, false);
        mBinding.setFragment(this);
        mRequestClient = new BaseRequestClient(getActivity());
        mRequestParams = new ProjectDetailRequest();
        mRequestParams.setProjectId(bean.getId());
        mRequestParams.setProjectType(bean.getType());
        mRequestParams.setProType(bean.getProType());
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View mRootView) {
        // Competition projects show the extra competition block and rename the unit and time
        // labels.
        if (mRequestParams.getProType() == 2) {

            mBinding.competition.setVisibility(View.VISIBLE);
            mBinding.deptTitle.setText("竞赛单位：");
            mBinding.timeTitle.setText("竞赛时间：");
        }
        // The department row is hidden only for proType 1 and shown for every other value,
        // including 2.
        mBinding.llDept.setVisibility(mRequestParams.getProType()==1?View.GONE:View.VISIBLE);
        // Both areas stay hidden until the response picks one; the request starts right away.
        showNoData(HV_NONE);
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the empty image retries the same request.
            case R.id.iv_no_data:
                getData();
                break;
        }
    }

    private void getData() {
        showProgressDialog("加载数据");
        mRequestClient.httpPostByJsonNewPlatform("GetProjectBase", application.getUserInfo
                (), mRequestParams, ProjectBaseInfoResult.class, new BaseRequestClient.RequestClientNewCallBack<ProjectBaseInfoResult>() {
            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void callBack(ProjectBaseInfoResult result) {
                if (!activityAvailable()) return;
                dismissProgressDialog();
                // A null data object means no project: only the empty image is shown, with no
                // toast.
                ProjectBaseInfo info = result.getData();
                if (info == null) {
                    showNoData(HV_NO_DATA);
                }
                else {
                    mBinding.setProject(info);
                    // Fills the rule template with three values in this order: total times, total
                    // count, every count; the template's placeholders must match this order and
                    // count.
                    String ruleString=getResources().getString(R.string.competition_rule);
                    mBinding.rule.setText(String.format(ruleString, result.getData().getTotaltimes(),result.getData().getTotalCount(),result.getData().getEveryCount()));
                    // A start time of "永久" means no range, so it is shown alone; otherwise start
                    // and end are joined, e.g. start A and end B give "A至B".
                    if ("永久".equals(info.getStartTime())) {
                        mBinding.tvTime.setText("永久");
                    }else {
                        mBinding.tvTime.setText(info.getStartTime() + "至" + info.getEndTime());
                    }
                    showNoData(HV_INFO);
                }

            }

            @Override
            public void failed(ProjectBaseInfoResult result) {
                if (!activityAvailable()) return;
                dismissProgressDialog();
                // Uses the server message when present, otherwise a fixed busy-network text; the
                // empty image then lets the user retry.
                if (result != null && !TextUtils.isEmpty(result.getInfo()))
                    ToastUtils.showToast(result.getInfo());
                else
                    ToastUtils.showToast("网络繁忙,请稍后再试");
                showNoData(HV_NO_DATA);
            }
        });
    }

    /**
     * 按类型切换信息区与无数据提示的显示
     */
    private void showNoData(@ShowOptions int type) {
        if (HV_NO_DATA == type) {
            mBinding.scrollView.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);
        } else if (HV_INFO == type) {
            mBinding.scrollView.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);
        } else {
            mBinding.scrollView.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.GONE);
        }
    }

    /**
     * The project is stored whole under the "project" key, which setContentView reads back.
     */
    public static ProjectBaseInfoFragment newInstance(AdminProject admin) {
        Bundle args = new Bundle();
        args.putSerializable("project",admin);
        ProjectBaseInfoFragment fragment = new ProjectBaseInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Source-only marker that lets lint reject any value other than the three display states
     * passed to showNoData.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({HV_NO_DATA, HV_INFO, HV_NONE})
    private @interface ShowOptions {
    }
}
