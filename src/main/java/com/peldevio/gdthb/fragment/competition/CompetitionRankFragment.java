/*
 * Shows a paged competition ranking for one person in a pull-to-refresh list, fetched fifty rows
 * at a time. findViewByid hides the search and period bars and binds an adapter to ranklist.
 * Pulling from the start calls getProjectRank(true) and pulling from the bottom calls
 * getProjectRank(false). The request callback appends rows to that same list, advances pageIndex,
 * and compares the rows held against the server's count to choose between top-only and both-ends
 * pulling. Ranks 1 to 3 get their own badge images and orange figures; all other ranks get a
 * generic badge and gray figures.
 */
package com.peldevio.gdthb.fragment.competition;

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

public class CompetitionRankFragment extends ElectricPullView {
    /**
     * findViewByid and the request callback both dereference this, so they depend on
     * setContentView having run first.
     */
    FragmentProjectrankBinding binding;
    private CommonDataBindingBaseAdapter adapter;
    /**
     * Backing list handed to the adapter in findViewByid. The callback clears and appends to this
     * same instance and then calls notifyDataSetChanged, so it must be changed in place, not
     * reassigned.
     */
    private ArrayList<GetRankResult.RankEntity> ranklist = new ArrayList<>();

    /**
     * Next page to request. It starts at 1, goes back to 1 when a refresh brings a non-empty
     * page, and advances only after a non-empty page arrives.
     */
    private int pageIndex = 1;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_projectrank, null, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void pullFromStart() {
        // A top pull always asks for page 1, whatever pageIndex holds.
        getProjectRank(true);
    }

    @Override
    public void pullFromBottom() {
        // A bottom pull asks for pageIndex, the page after the last non-empty one received.
        getProjectRank(false);
    }

    @Override
    public PullEntity findViewByid(View view) {
        binding.llSearch.setVisibility(View.GONE);
        binding.llPeriod.setVisibility(View.GONE);
        binding.pointTitle.setText("个人总得分");
        // The adapter is kept in a field so the request callback can notify it after changing
        // ranklist.
        binding.lv.setAdapter(adapter = new CommonDataBindingBaseAdapter<GetRankResult.RankEntity, ProjectRankItemBinding>(R.layout.project_rank_item, mContext, ranklist) {
            @Override
            public void initContentView(ProjectRankItemBinding itemBinding, int position, GetRankResult.RankEntity entity) {
                itemBinding.llPeriod.setVisibility(View.GONE);
                // Rank is compared as a string, so a null rank or any value other than exactly
                // "1", "2" or "3" falls to the last branch. Every branch sets the same seven
                // properties, so a row's colours and badge depend only on its own rank, even if
                // its views held an earlier row.
                if ("1".equals(entity.getRank())) {
                    itemBinding.llContent.setBackgroundColor(getResources().getColor(R.color.white));
                    itemBinding.username.setTextColor(getResources().getColor(R.color.text_color_black));
                    itemBinding.rankBg.setImageDrawable(getResources().getDrawable(R.mipmap.no_one));
                    itemBinding.rank.setTextColor(getResources().getColor(R.color.white));
                    itemBinding.pointNum.setTextColor(getResources().getColor(R.color.grade_order_orange));
                    itemBinding.rightPercent.setTextColor(getResources().getColor(R.color.grade_order_orange));
                    itemBinding.period.setTextColor(getResources().getColor(R.color.grade_order_orange));
                } else if ("2".equals(entity.getRank())) {
                    itemBinding.llContent.setBackgroundColor(getResources().getColor(R.color.white));
                    itemBinding.username.setTextColor(getResources().getColor(R.color.text_color_black));
                    itemBinding.rankBg.setImageDrawable(getResources().getDrawable(R.mipmap.no_two));
                    itemBinding.rank.setTextColor(getResources().getColor(R.color.white));
                    itemBinding.pointNum.setTextColor(getResources().getColor(R.color.grade_order_orange));
                    itemBinding.rightPercent.setTextColor(getResources().getColor(R.color.grade_order_orange));
                    itemBinding.period.setTextColor(getResources().getColor(R.color.grade_order_orange));
                } else if ("3".equals(entity.getRank())) {
                    itemBinding.llContent.setBackgroundColor(getResources().getColor(R.color.white));
                    itemBinding.username.setTextColor(getResources().getColor(R.color.text_color_black));
                    itemBinding.rankBg.setImageDrawable(getResources().getDrawable(R.mipmap.no_three));
                    itemBinding.rank.setTextColor(getResources().getColor(R.color.white));
                    itemBinding.pointNum.setTextColor(getResources().getColor(R.color.grade_order_orange));
                    itemBinding.rightPercent.setTextColor(getResources().getColor(R.color.grade_order_orange));
                    itemBinding.period.setTextColor(getResources().getColor(R.color.grade_order_orange));
                } else {
                    itemBinding.llContent.setBackgroundColor(getResources().getColor(R.color.white));
                    itemBinding.username.setTextColor(getResources().getColor(R.color.text_color_black));
                    itemBinding.rankBg.setImageDrawable(getResources().getDrawable(R.mipmap.no_other));
                    itemBinding.rank.setTextColor(getResources().getColor(R.color.grade_order_rank_other));
                    itemBinding.pointNum.setTextColor(getResources().getColor(R.color.text_color_gray));
                    itemBinding.rightPercent.setTextColor(getResources().getColor(R.color.text_color_gray));
                    itemBinding.period.setTextColor(getResources().getColor(R.color.text_color_gray));
                }
                // Text fields are filled the same way for every rank; only the colours and the
                // badge vary above.
                itemBinding.rank.setText(entity.getRank());
                itemBinding.username.setText(entity.getUsername());
                itemBinding.pointNum.setText(entity.getGradeValue());
                itemBinding.rightPercent.setText(entity.getCurper());
            }
        });
        return new PullEntity(binding.pull, 2, true);
    }

    /**
     * 分页获取竞赛排名
     */
    private void getProjectRank(final boolean isRefresh) {
        // A refresh asks for page 1. The existing rows and the page counter are only reset once a
        // non-empty first page comes back.
        GetCompetitionRankRequest request = new GetCompetitionRankRequest();
        request.setProjectId(application.getProject().getExamId());
        // The person id comes from the host activity's launch intent, so a missing extra sends a
        // null person id.
        request.setPersonId(mContext.getIntent().getStringExtra("personId"));
        // Fifty rows per page. The end of the list is found by comparing the rows held with the
        // server's count, not by a short page.
        request.setPageSize(50);
        request.setPageNum(isRefresh ? 1 : pageIndex);
        new BaseRequestClient(mContext).httpPostByJsonNewPlatform("GetCompetitionDesc", application.getUserInfo(), request, GetRankResult.class,
                new BaseRequestClient.RequestClientNewCallBack<GetRankResult>() {

                    @Override
                    public void callBack(GetRankResult getRankResult) {
                        // An empty or missing page leaves ranklist, pageIndex and the pull mode as
                        // they were. On a refresh this keeps the earlier rows on screen. The toast
                        // appears for both refresh and load-more.
                        if (getRankResult.getData() == null || getRankResult.getData().getRankList() == null || getRankResult.getData().getRankList().size() == 0) {
                            ToastUtils.showToast("暂无排名信息");
                            binding.pull.onRefreshComplete();
                            return;
                        }
                        if (isRefresh) {
                            ranklist.clear();
                            pageIndex = 1;
                        }
                        // After a refresh this makes pageIndex 2, so the next bottom pull asks for
                        // the second page.
                        pageIndex++;
                        ranklist.addAll(getRankResult.getData().getRankList());
                        // Example with count 120: pages of 50, 50 and 20 leave 50, 100 and 120
                        // rows held. The first two keep both pull directions. The third reaches
                        // the count and allows only a top refresh, so no further page is
                        // requested.
                        if (ranklist.size() >= getRankResult.getData().getCount()) {
                            binding.pull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            binding.pull.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                        adapter.notifyDataSetChanged();
                        binding.pull.onRefreshComplete();
                    }

                    @Override
                    public void loading(long total, long current) {

                    }

                    @Override
                    public void failed(GetRankResult getRankResult) {
                        // Failure only stops the spinner. Rows, pageIndex and the pull mode stay
                        // unchanged, so the next pull asks for the same page again.
                        binding.pull.onRefreshComplete();
                    }
                });
    }
}
