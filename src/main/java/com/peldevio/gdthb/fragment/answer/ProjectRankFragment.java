/*
 * Shows a ranking list for the application's current project, fetched from the server with the
 * "ProjectRank" call. findViewByid builds the adapter over the shared ranklist field and triggers
 * the first fetch, and pullFromStart repeats that fetch on pull-down. GetProjectRank builds the
 * request from application.getProject(). Its callback replaces ranklist's contents in place and
 * notifies the adapter, so the list and the adapter must keep the same ArrayList instance. Every
 * reply path ends the pull refresh and dismisses the progress dialog.
 */
package com.peldevio.gdthb.fragment.answer;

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
import com.peldevio.gdthb.base.ElectricPullView;
import com.peldevio.gdthb.databinding.FragmentProjectrankBinding;
import com.peldevio.gdthb.databinding.ProjectRankItemBinding;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.request.GetRankRequest;
import com.peldevio.gdthb.model.result.GetRankResult;

import java.util.ArrayList;

/**
 * * 项目排行榜
 */
public class ProjectRankFragment extends ElectricPullView {
    FragmentProjectrankBinding binding;
    /**
     * Backing list handed to the adapter once; it is only cleared and refilled, never reassigned,
     * so the adapter always sees the current rows.
     */
    private ArrayList<GetRankResult.RankEntity> ranklist = new ArrayList<>();
    private CommonDataBindingBaseAdapter adapter;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and with attachToRoot false, so the returned root is not
        // attached to any container here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_projectrank, null, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void pullFromStart() {
        GetProjectRank();
    }

    @Override
    public void pullFromBottom() {
    }

    @Override
    public PullEntity findViewByid(View view) {
        // The layout's search bar is hidden for this list.
        binding.llSearch.setVisibility(View.GONE);
        adapter = new CommonDataBindingBaseAdapter<GetRankResult.RankEntity, ProjectRankItemBinding>(R.layout.project_rank_item, mContext, ranklist) {
            @Override
            public void initContentView(ProjectRankItemBinding binding, int i, GetRankResult.RankEntity data) {
                // The first three positions each get their own badge drawable and orange figures,
                // and every other row gets the plain badge with gray figures. Each branch sets all
                // seven styled properties, so a row's look depends only on its position and not on
                // what a reused binding showed before.
                if (i == 0) {
                    binding.llContent.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.username.setTextColor(getResources().getColor(R.color.text_color_black));
                    binding.rankBg.setImageDrawable(getResources().getDrawable(R.mipmap.no_one));
                    binding.rank.setTextColor(getResources().getColor(R.color.white));
                    binding.pointNum.setTextColor(getResources().getColor(R.color.grade_order_orange));
                    binding.rightPercent.setTextColor(getResources().getColor(R.color.grade_order_orange));
                    binding.period.setTextColor(getResources().getColor(R.color.grade_order_orange));
                } else if (i == 1) {
                    binding.llContent.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.username.setTextColor(getResources().getColor(R.color.text_color_black));
                    binding.rankBg.setImageDrawable(getResources().getDrawable(R.mipmap.no_two));
                    binding.rank.setTextColor(getResources().getColor(R.color.white));
                    binding.pointNum.setTextColor(getResources().getColor(R.color.grade_order_orange));
                    binding.rightPercent.setTextColor(getResources().getColor(R.color.grade_order_orange));
                    binding.period.setTextColor(getResources().getColor(R.color.grade_order_orange));
                } else if (i == 2) {
                    binding.llContent.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.username.setTextColor(getResources().getColor(R.color.text_color_black));
                    binding.rankBg.setImageDrawable(getResources().getDrawable(R.mipmap.no_three));
                    binding.rank.setTextColor(getResources().getColor(R.color.white));
                    binding.pointNum.setTextColor(getResources().getColor(R.color.grade_order_orange));
                    binding.rightPercent.setTextColor(getResources().getColor(R.color.grade_order_orange));
                    binding.period.setTextColor(getResources().getColor(R.color.grade_order_orange));
                } else {
                    binding.llContent.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.username.setTextColor(getResources().getColor(R.color.text_color_black));
                    binding.rankBg.setImageDrawable(getResources().getDrawable(R.mipmap.no_other));
                    binding.rank.setTextColor(getResources().getColor(R.color.grade_order_rank_other));
                    binding.pointNum.setTextColor(getResources().getColor(R.color.text_color_gray));
                    binding.rightPercent.setTextColor(getResources().getColor(R.color.text_color_gray));
                    binding.period.setTextColor(getResources().getColor(R.color.text_color_gray));
                }
                // Evaluated left to right, so the integer addition happens before string
                // conversion: position 0 shows "1", not "01".
                binding.rank.setText(i + 1 + "");
                binding.username.setText(data.getUsername());
                // PERIOD is divided by 3600 and printed with two decimals and an hour suffix, so a
                // value of 5400 shows as "1.50时"; the format uses the default locale's decimal
                // separator.
                binding.period.setText(String.format("%.2f", data.getPERIOD() / 3600f) + "时");
                binding.pointNum.setText(data.getCount() + "题");
                binding.rightPercent.setText(data.getRightPercent());
            }
        };
        binding.lv.setAdapter(adapter);
        // Loads the ranking once when the view is set up; later reloads come from pullFromStart.
        GetProjectRank();
        return new PullEntity(binding.pull, 2, false);
    }

    /**
     * Requires application.getProject() to be non-null, since every branch and setter below reads
     * from it.
     */
    private void GetProjectRank() {
        GetRankRequest request = new GetRankRequest();
        // Project type is 0 when only Tgetid is set, 1 when only ExamId is set, and 2 when both
        // are set or both are empty.
        if (!TextUtils.isEmpty(application.getProject().getTgetid()) && TextUtils.isEmpty(application.getProject().getExamId())) {
            request.setProjectType(0);
        } else if (TextUtils.isEmpty(application.getProject().getTgetid()) && !TextUtils.isEmpty(application.getProject().getExamId())) {
            request.setProjectType(1);
        } else {
            request.setProjectType(2);
        }
        showProgressDialog("请等待...");
        // The rank type is always 2 for this list.
        request.setRankType(2);
        request.setProType(application.getProject().getProType());
        // The project id is always taken from Tgetid, whichever project type was chosen above.
        request.setProjectId(application.getProject().getTgetid());
        new BaseRequestClient(mContext).httpPostByJsonNewPlatform("ProjectRank"
                , application.getUserInfo(), request,
                GetRankResult.class,
                new BaseRequestClient.RequestClientNewCallBack<GetRankResult>() {
                    @Override
                    public void callBack(GetRankResult result) {
                        dismissProgressDialog();
                        // An empty or missing list only shows a toast; ranklist keeps its previous
                        // rows, so a refresh that returns nothing leaves the old ranking on
                        // screen.
                        if (result.getData().getRankList() == null || result.getData().getRankList().size() == 0) {
                            ToastUtils.showToast("暂无排名信息");
                            binding.pull.onRefreshComplete();
                        } else {
                            // Cleared and refilled in place so the adapter, which holds this same
                            // list, picks up the new rows on notifyDataSetChanged.
                            ranklist.clear();
                            ranklist.addAll(result.getData().getRankList());
                            adapter.notifyDataSetChanged();
                            binding.pull.onRefreshComplete();
                        }
                    }

                    @Override
                    public void failed(GetRankResult result) {
                        // On failure the list is left unchanged; only the dialog and the pull
                        // indicator are reset.
                        dismissProgressDialog();
                        binding.pull.onRefreshComplete();
                    }

                    @Override
                    public void loading(long count, long current) {

                    }
                });
    }
}
