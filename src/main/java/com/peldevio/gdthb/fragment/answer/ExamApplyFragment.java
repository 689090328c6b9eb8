/*
 * Exam sign-up list built on ElectricPullView. findViewByid binds dataListBeen to the
 * pull-to-refresh list and returns its PullEntity, and pullFromStart reloads the list through
 * getProjectList, which posts "GetProjectAll" with status 4. Tapping a row opens a confirm dialog
 * whose positive button posts "ApplyProj" with the project id and type. A successful sign-up posts
 * an ApplyEvent on the default EventBus. This fragment is registered from onCreate to onDestroy,
 * receives that event on the main thread and starts a refresh from the top. The adapter and the
 * request callbacks share the one dataListBeen list, which is cleared and refilled in place.
 */
package com.peldevio.gdthb.fragment.answer;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.gdthb.base.ElectricPullView;
import com.peldevio.gdthb.databinding.FragmentVideoProjectBinding;
import com.peldevio.gdthb.databinding.ProjectItemBinding;
import com.peldevio.gdthb.event.ApplyEvent;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.request.ApplyVideoProjectRequest;
import com.peldevio.gdthb.model.request.GetProjectListRequest;
import com.peldevio.gdthb.model.result.BaseResult;
import com.peldevio.gdthb.model.result.GetAllVideoProjectResutl;
import com.peldevio.gdthb.widget.AlertDialogBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 参与考试时间列表
 * Lists exam projects to sign up for; a successful sign-up triggers a refresh of this list.
 */
public class ExamApplyFragment extends ElectricPullView {


    private FragmentVideoProjectBinding binding;
    private CommonDataBindingBaseAdapter adapter;
    /**
     * Created once and never reassigned, because the adapter holds a reference to this very list;
     * refreshes clear and refill it.
     */
    private ArrayList<GetAllVideoProjectResutl.DataListBean> dataListBeen = new ArrayList<>();

    public static ExamApplyFragment newInstance() {
        ExamApplyFragment fragment = new ExamApplyFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so ApplyEvent posts reach
        // onEventMainThread only while the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_project, null, false);
        return binding.getRoot();
    }

    @Override
    public void pullFromStart() {
        getProjectList();
    }

    @Override
    public void pullFromBottom() {

    }

    @Override
    public PullEntity findViewByid(View view) {
        adapter = new CommonDataBindingBaseAdapter<GetAllVideoProjectResutl.DataListBean, ProjectItemBinding>(R
                .layout
                .project_item, mContext, dataListBeen) {
            @Override
            public void initContentView(ProjectItemBinding itemBinding, int position, GetAllVideoProjectResutl
                    .DataListBean item) {
                itemBinding.title.setText(item.getTRAINPRJNAME());
                // Produces text such as "考试:" followed by the start date, "至" and the end date of
                // the project.
                itemBinding.time.setText(String.format("考试:%s", item.getTRAINSTARDATE() + "至" + item
                        .getTRAINENDDATE()));
            }
        };
        binding.lv.setAdapter(adapter);
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Click positions run one higher than list indices, so position 1 maps to
                // dataListBeen index 0.
                int index = position - 1;
                showApplyDialog(dataListBeen.get(index).getID(), dataListBeen.get(index).getProtype());
            }
        });

        return new PullEntity(binding.lv, 1, true);
    }

    /**
     * 提示是否报名
     */
    private void showApplyDialog(final String id, final int proType) {
        // Only the positive button acts; the negative one just closes the dialog.
        new AlertDialogBuilder(mContext, "您还未报名该项目，是否报名？", "立即报名", "暂不报名", new
                AlertDialogBuilder.OnDialogClickListener() {
                    @Override
                    public void onPositiveClick(Dialog dialog, View button) {
                        apply(id, proType);
                    }

                    @Override
                    public void onNegativeClick(Dialog dialog, View button) {

                    }
                }).build().show();

    }

    /**
     * 报名
     */
    private void apply(String id, int proType) {
        BaseRequestClient client = new BaseRequestClient(mContext);
        ApplyVideoProjectRequest videoProjectRequest = new ApplyVideoProjectRequest();
        videoProjectRequest.setProjectId(id);
        // The integer type is sent as its decimal string, so 2 becomes "2".
        videoProjectRequest.setProType(String.valueOf(proType));
        showProgressDialog("请等待");
        client.httpPostByJsonNewPlatform("ApplyProj", application.getUserInfo(),
                videoProjectRequest,
                BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                    @Override
                    public void callBack(BaseResult resutl) {
                        // Success does not touch the list here; the posted event makes
                        // onEventMainThread reload it.
                        EventBus.getDefault().post(new ApplyEvent());
                        dismissProgressDialog();
                    }

                    @Override
                    public void failed(BaseResult resutl) {
                        // On failure only the progress dialog is hidden; no event is posted, so
                        // the list stays as it was.
                        dismissProgressDialog();
                    }

                    @Override
                    public void loading(long total, long current) {

                    }
                });
    }

    private void getProjectList() {
        BaseRequestClient client = new BaseRequestClient(mContext);
        GetProjectListRequest request = new GetProjectListRequest();
        request.setStatus(4);
        client.httpPostByJsonNewPlatform("GetProjectAll", application.getUserInfo(),
                request, GetAllVideoProjectResutl.class, new BaseRequestClient
                        .RequestClientNewCallBack<GetAllVideoProjectResutl>() {
                    @Override
                    public void callBack(GetAllVideoProjectResutl resutl) {
                        // The pull animation is ended first, so the spinner stops on both the
                        // empty branch and the filled branch.
                        binding.lv.onRefreshComplete();
                        // A null or empty result also clears earlier rows and shows the noData
                        // view, so no stale entries remain.
                        if (resutl.getDataList() == null || resutl.getDataList().size() == 0) {
                            dataListBeen.clear();
                            adapter.notifyDataSetChanged();
                            binding.noData.setVisibility(View.VISIBLE);
                            return;
                        }
                        binding.noData.setVisibility(View.GONE);
                        // The list is refilled in place rather than replaced, so the adapter
                        // holding it sees the new rows after notifyDataSetChanged.
                        dataListBeen.clear();
                        dataListBeen.addAll(resutl.getDataList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void failed(GetAllVideoProjectResutl resutl) {
                        // On failure the old rows stay on screen and only the refresh indicator
                        // stops.
                        binding.lv.onRefreshComplete();
                    }

                    @Override
                    public void loading(long total, long current) {

                    }
                });
    }

    public void onEventMainThread(ApplyEvent event) {
        // The mode is forced to pull-from-start before setRefreshing, so the refresh runs from the
        // top, the direction that pullFromStart handles.
        binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        binding.lv.setRefreshing();
    }

    @Override
    public void onClick(View v) {

    }
}
