/*
 * Shows one person's exam result to an admin, fetched from "GetPersonTestDetail" on each
 * pull-to-refresh, and lets the admin open that person's answered paper. Arguments from
 * newInstance fill one shared PersonArchiveRequest that both requests reuse. The answers request
 * overwrites its project id with the exam id, so getData puts the argument value back before each
 * fetch. When proType is 2 the same rows are relabelled as rank, total score and accuracy and the
 * answers button is hidden, and every callback returns early once activityAvailable() is false.
 */
package com.peldevio.gdthb.fragment.admin;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.base.ElectricPullView;
import com.peldevio.gdthb.databinding.FragmentPersonTestBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.StudentTest;
import com.peldevio.gdthb.model.request.PersonArchiveRequest;
import com.peldevio.gdthb.model.result.GetExamTopicResult;
import com.peldevio.gdthb.model.result.GetimitateResult;
import com.peldevio.gdthb.model.result.Option;
import com.peldevio.gdthb.model.result.StudentTestResult;
import com.peldevio.gdthb.model.result.Topic;
import com.peldevio.gdthb.widget.AlertDialogBuilder;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

/**
 * 考试详情页
 *
 */

public class PersonTestDetailFragment extends ElectricPullView {
    /**
     * Bundle keys written by newInstance and read in setContentView; the proType key is a bare
     * literal in both places, so both must change together.
     */
    private static final String ARG_TYPE = "type";

    private static final String ARG_PROJECT_ID = "projectId";
    private static final String ARG_PERSON_ID = "personId";

    /**
     * Message code that RefreshHandler answers by showing a progress dialog and starting a
     * refresh.
     */
    private static final int INIT_REFRESH = 100;

    /**
     * Display states for showNoData: no data shows the empty image, info shows the detail block,
     * none hides both.
     */
    private static final int HV_WITH_NO_DATA = 1;
    private static final int HV_INFO = 2;
    private static final int HV_NONE = 3;

    private FragmentPersonTestBinding mBinding;
    private BaseRequestClient mRequestClient;
    private RefreshHandler mHandler;
    private int mArchiveType;
    private boolean isFirstShow = true;

    /**
     * Shared request body: filled from the arguments here, pointed at the exam id by
     * getTestDetail, and restored by getData.
     */
    private PersonArchiveRequest mRequestParams = new PersonArchiveRequest();

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before findViewByid runs, because findViewByid branches on the proType stored in
        // the request.
        mArchiveType = getArguments().getInt(ARG_TYPE);
        mRequestParams.setProjectId(getArguments().getString(ARG_PROJECT_ID));
        mRequestParams.setPersonId(getArguments().getString(ARG_PERSON_ID));
        mRequestParams.setProType(getArguments().getInt("proType"));
        mRequestClient = new BaseRequestClient(mContext);
        mHandler = new RefreshHandler(this);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_person_test, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View rootView) {
        // Competition projects (proType 2) reuse the grade, pass and start-time rows for rank,
        // total score and accuracy, matching how getData fills them; the answers button and period
        // row are dropped.
        if (mRequestParams.getProType() == 2) {
            mBinding.btnDetail.setVisibility(View.GONE);
            mBinding.slGrade.setLeftText("排名");
            mBinding.slPass.setLeftText("总得分");
            mBinding.slStartTime.setLeftText("正确率");
            mBinding.slPeriod.setVisibility(View.GONE);
        }
        mBinding.btnDetail.setOnClickListener(this);
        // The detail block and the empty image both start hidden until the first response decides
        // which one to show.
        showNoData(HV_NONE);
        return new PullEntity(mBinding.scrollView, 2, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_detail:
                getTestDetail();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void pullFromStart() {
            // A pull from the top re-runs the whole detail request; there is no paging, so
            // pullFromBottom does nothing.
            getData();
    }

    @Override
    public void pullFromBottom() {
    }

    @Override
    protected void initLoad() {
        super.initLoad();
    }

    private void getData() {
        // Restores the argument project id, because getTestDetail may have left an exam id in the
        // shared request.
        mRequestParams.setProjectId(getArguments().getString(ARG_PROJECT_ID));
        mRequestParams.setPageNum(ElectricApplication.pageNum);
        mRequestClient.httpPostByJsonNewPlatform("GetPersonTestDetail", application.getUserInfo
                (), mRequestParams, StudentTestResult.class, new BaseRequestClient.RequestClientNewCallBack<StudentTestResult>() {
            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void callBack(StudentTestResult result) {
                if (!activityAvailable()) return;
                mBinding.scrollView.onRefreshComplete();
                dismissProgressDialog();
                StudentTest data = result.getData();

                if (data != null) {
                    // For competitions only three text rows are filled and the entity is not
                    // bound, which getTestDetail would treat as missing data; a grade of 85 shows
                    // as "85分".
                    if (mRequestParams.getProType() == 2) {
                        mBinding.slGrade.setrightText(data.getRank());
                        mBinding.slPass.setrightText(data.getGrade() + "分");
                        mBinding.slStartTime.setrightText(data.getCurper());
                    } else
                        mBinding.setTestDetail(data);

                    showNoData(HV_INFO);
                } else {
                    // A null data object counts as no exam: a toast plus the empty image.
                    ToastUtils.showToast("该用户没有考试信息");
                    showNoData(HV_WITH_NO_DATA);
                }

            }

            @Override
            public void failed(StudentTestResult result) {
                if (!activityAvailable()) return;
                mBinding.scrollView.onRefreshComplete();
                dismissProgressDialog();
                // Uses the server's message when present, otherwise a fixed busy-network text;
                // either way the empty image replaces the details.
                if (result != null && !TextUtils.isEmpty(result.getInfo()))
                    ToastUtils.showToast(result.getInfo());
                else
                    ToastUtils.showToast("网络繁忙,请稍后再试");
                showNoData(HV_WITH_NO_DATA);
            }
        });
    }

    /**
     * 获取答题详情
     */
    private void getTestDetail() {
        // The exam id comes from the entity bound by getData, so this works only after a
        // successful non-competition load.
        StudentTest examInfo = mBinding.getTestDetail();
        if (examInfo == null || TextUtils.isEmpty(examInfo.getId())) {
            ToastUtils.showToast("获取数据错误，请刷新重试");
            return;
        }

        showProgressDialog("正在查询");
        // Puts the exam id in the project-id field of the shared request; getData undoes this on
        // the next refresh.
        mRequestParams.setProjectId(examInfo.getId());
        mRequestClient.httpPostByJsonNewPlatform("GetTestAnswers", application.getUserInfo
                (), mRequestParams, GetExamTopicResult.class, new BaseRequestClient.RequestClientNewCallBack<GetExamTopicResult>() {
            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void callBack(GetExamTopicResult result) {
                if (!activityAvailable()) return;
                dismissProgressDialog();
                // Missing data, missing rows or zero rows all count as no answer detail, and
                // nothing is stored.
                if (result.getData() == null || result.getData().getRows() == null || result.getData().getRows().size() == 0) {
                    ToastUtils.showToast("暂无答题详情");
                } else {
                    // Empties the photo, option, topic and result tables before inserting, so the
                    // previous paper is gone; the cascade instance also writes the nested objects,
                    // and the database is closed before the exam screen starts.
                    DataBase liteOrm = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
                    liteOrm.deleteAll(Photo.class);
                    liteOrm.deleteAll(Option.class);
                    liteOrm.deleteAll(Topic.class);
                    liteOrm.deleteAll(GetimitateResult.class);
                    liteOrm.insert(result.getData());
                    liteOrm.close();

                    goTest();
                }
            }

            @Override
            public void failed(GetExamTopicResult result) {
                if (!activityAvailable()) return;
                dismissProgressDialog();
                if (result != null && !TextUtils.isEmpty(result.getInfo()))
                    ToastUtils.showToast(result.getInfo());
                else
                    ToastUtils.showToast("网络繁忙,请稍后再试");
            }
        });
    }

    /**
     * Opens the shared fragment host in exam mode; the screen type travels as the enum ordinal, so
     * reordering CommonFragmentActivityType changes which screen opens.
     */
    private void goTest() {
        Intent intent = new Intent(application, CommonFragmentActivity.class);
        intent.putExtra("title", "倒计时");
        intent.putExtra("intent", "查看试卷");
        intent.putExtra("examType", 2);
        intent.putExtra("fromAdmin", true);
        intent.putExtra("type", CommonFragmentActivityType.EXAM.ordinal());
        startActivity(intent);
    }

    private void showAlertDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(mContext, "是否发送提醒？", "发送提醒", "取消",
                new AlertDialogBuilder.OnDialogClickListener() {
                    @Override
                    public void onPositiveClick(Dialog dialog, View view) {

                    }

                    @Override
                    public void onNegativeClick(Dialog dialog, View view) {

                    }
                });

        builder.build().show();
    }

    /**
     * 按类型切换详情区与无数据提示的显示
     */
    private void showNoData(@ShowOptions int type) {
        if (HV_WITH_NO_DATA == type) {
            mBinding.llDetail.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);
        } else if (HV_INFO == type) {
            mBinding.llDetail.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);
        } else {
            mBinding.llDetail.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Packs the four values that setContentView reads back; the fragment depends on these
     * arguments, since setContentView calls getArguments() without a null check.
     */
    public static PersonTestDetailFragment newInstance(int type, String prjectId, String personId, int proType) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_PERSON_ID, personId);
        args.putString(ARG_PROJECT_ID, prjectId);
        args.putInt("proType", proType);
        PersonTestDetailFragment fragment = new PersonTestDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Source-only marker that lets lint reject any value other than the three display states
     * passed to showNoData.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({HV_WITH_NO_DATA, HV_INFO, HV_NONE})
    private @interface ShowOptions {
    }

    /**
     * 初始刷新的Handler
     */
    private static class RefreshHandler extends Handler {
        /**
         * Weak so that a queued message does not keep a destroyed fragment alive; handleMessage
         * skips the work once it has been collected.
         */
        private final WeakReference<PersonTestDetailFragment> mWeakReference;

        RefreshHandler(PersonTestDetailFragment fragment) {
            mWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INIT_REFRESH:
                    PersonTestDetailFragment fragment = mWeakReference.get();
                    if (fragment != null) {
                        fragment.showProgressDialog("正在查询");
                        fragment.pullFromStart();
                    }
                    break;
            }
        }
    }
}
