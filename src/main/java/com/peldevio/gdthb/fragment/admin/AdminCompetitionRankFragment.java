/*
 * Shows the paged score ranking for one competition, whose id comes from the arguments set in
 * newInstance. Pulling down reloads page 1 and replaces the list. Pulling up requests the page
 * held in pageIndex and appends it. The search icon forces a pull-from-start refresh, so the
 * trimmed text in the search box filters the list by username. ranklist is shared with the adapter
 * and changed only in the request callback, followed by notifyDataSetChanged. The pull mode is
 * switched between BOTH and PULL_FROM_START depending on whether more rows remain.
 */
package com.peldevio.gdthb.fragment.admin;

import android.os.Bundle;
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
import com.peldevio.gdthb.model.request.GetCompetitionRankRequest;
import com.peldevio.gdthb.model.result.GetRankResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;

public class AdminCompetitionRankFragment extends ElectricPullView {
    FragmentProjectrankBinding binding;
    /**
     * This is the same list instance the adapter renders. It is cleared and refilled in place
     * rather than replaced, so the adapter keeps seeing it.
     */
    private ArrayList<GetRankResult.RankEntity> ranklist = new ArrayList<>();
    private CommonDataBindingBaseAdapter adapter;
    /**
     * The next page number to request on pull-up. It is 2 right after a first-page load.
     */
    private int pageIndex = 1;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_projectrank, null, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void pullFromStart() {
        getProjectRank(true);
    }

    @Override
    public void pullFromBottom() {
        getProjectRank(false);
    }

    @Override
    public PullEntity findViewByid(View view) {
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is set to start-only before setRefreshing, so the refresh runs as a
                // pull from the start: a page-1 reload using the current search text.
                binding.pull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                binding.pull.setRefreshing();
            }
        });
        // Hides the period column header; each row hides its matching cell in initContentView.
        binding.llPeriod.setVisibility(View.GONE);
        binding.pointTitle.setText("个人总得分");
        adapter = new CommonDataBindingBaseAdapter<GetRankResult.RankEntity, ProjectRankItemBinding>(R.layout.project_rank_item, mContext, ranklist) {
            @Override
            public void initContentView(ProjectRankItemBinding binding, int position, GetRankResult.RankEntity data) {
                binding.llPeriod.setVisibility(View.GONE);
                // Ranks are compared as strings, so only the exact texts "1", "2" and "3" get the
                // medal images and orange figures. Any other value, including null, falls to the
                // last branch.
                if ("1".equals(data.getRank())) {
                    // Every branch sets the same seven style properties, so the branch that runs
                    // fully decides the row's look whatever was drawn in that row before.
                    binding.llContent.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.username.setTextColor(getResources().getColor(R.color.text_color_black));
                    binding.rankBg.setImageDrawable(getResources().getDrawable(R.mipmap.no_one));
                    binding.rank.setTextColor(getResources().getColor(R.color.white));
                    binding.pointNum.setTextColor(getResources().getColor(R.color.grade_order_orange));
                    binding.rightPercent.setTextColor(getResources().getColor(R.color.grade_order_orange));
                    binding.period.setTextColor(getResources().getColor(R.color.grade_order_orange));
                } else if ("2".equals(data.getRank())) {
                    binding.llContent.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.username.setTextColor(getResources().getColor(R.color.text_color_black));
                    binding.rankBg.setImageDrawable(getResources().getDrawable(R.mipmap.no_two));
                    binding.rank.setTextColor(getResources().getColor(R.color.white));
                    binding.pointNum.setTextColor(getResources().getColor(R.color.grade_order_orange));
                    binding.rightPercent.setTextColor(getResources().getColor(R.color.grade_order_orange));
                    binding.period.setTextColor(getResources().getColor(R.color.grade_order_orange));
                } else if ("3".equals(data.getRank())) {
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

                // Text is filled in after styling, the same way for every rank.
                binding.rank.setText(data.getRank());
                binding.username.setText(data.getUsername());
                binding.pointNum.setText(data.getGradeValue());
                binding.rightPercent.setText(data.getCurper());

            }

        };
        binding.lv.setAdapter(adapter);
        return new PullEntity(binding.pull, 2, true);
    }

    /**
     * With first true, page 1 is requested and the list is replaced. Otherwise the page in
     * pageIndex is requested and its rows are appended.
     */
    private void getProjectRank(final boolean first) {
        GetCompetitionRankRequest request = new GetCompetitionRankRequest();
        // Reads the project id stored under "id" by newInstance.
        request.setProjectId(getArguments().getString("id"));
        // An empty search box sends an empty username after trimming.
        request.setUsername(binding.etSearch.getText().toString().trim());
        BaseRequestClient client = new BaseRequestClient(mContext);
        request.setPageNum(first ? 1 : pageIndex);
        // pageIndex only advances after a non-empty page. A failed load therefore asks for the
        // same page again next time; an empty one empties the list and goes back to page 1.
        request.setPageSize(50);
        client.httpPostByJsonNewPlatform("GetCompetitionDesc", application.getUserInfo(), request, GetRankResult.class, new BaseRequestClient.RequestClientNewCallBack<GetRankResult>() {
            @Override
            public void callBack(GetRankResult data) {
                // Only a non-empty page counts as a successful load here.
                if (data.getData() != null && data.getData().getRankList() != null && data.getData().getRankList().size() != 0) {
                    if (first) {
                        ranklist.clear();
                        pageIndex = 1;
                    }
                    // Example: a first load sets pageIndex to 1, then increments it to 2. The next
                    // pull-up requests page 2 and leaves pageIndex at 3.
                    pageIndex++;
                    ranklist.addAll(data.getData().getRankList());
                    // Example: with count 120 and pages of 50, the list holds 50 and then 100
                    // rows, keeping BOTH. After the third page it holds 120, so the mode becomes
                    // start-only and pull-up stops.
                    if (ranklist.size() >= data.getData().getCount()) {
                        binding.pull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        binding.pull.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                    adapter.notifyDataSetChanged();
                    // The refresh indicator is stopped on each outcome, including failed below.
                    binding.pull.onRefreshComplete();
                } else {
                    // The pull mode is left as it was in this branch.
                    ToastUtils.showToast("暂无排名信息");
                    ranklist.clear();
                    pageIndex = 1;
                    adapter.notifyDataSetChanged();
                    binding.pull.onRefreshComplete();
                }
            }

            @Override
            public void loading(long total, long current) {

            }

            @Override
            public void failed(GetRankResult data) {
                // Only the indicator is stopped; the list and pageIndex stay unchanged.
                binding.pull.onRefreshComplete();
            }
        });
    }

    /**
     * Stores projectId under "id", the key getProjectRank reads.
     */
    public static AdminCompetitionRankFragment newInstance(String projectId) {
        AdminCompetitionRankFragment fragment = new AdminCompetitionRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", projectId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
