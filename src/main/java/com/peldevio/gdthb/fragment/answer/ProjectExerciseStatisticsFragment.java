/*
 * Shows training answer statistics under a pull-to-refresh view. initview builds three square
 * tiles in code (right, wrong, not done), each with a percentage, a divider and a count. It adds
 * them and a hint text to binding.ll, then requests "ProjectStatistics" with project type 0 and
 * the training id. fillcontent writes the counts both to the binding's own fields and to the
 * tiles, then sets the percentages and starts the ring animation. Pulling from the start repeats
 * the request; pulling from the bottom does nothing.
 */
package com.peldevio.gdthb.fragment.answer;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.base.ElectricPullView;
import com.peldevio.gdthb.databinding.TableTwoBinding;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.Project;
import com.peldevio.gdthb.model.entity.StatisticsEntity;
import com.peldevio.gdthb.model.request.GetStatisticsRequest;
import com.peldevio.gdthb.model.result.GetStatisticsResult;
import com.peldevio.gdthb.utils.ScreenUtils;

import java.util.ArrayList;

/**
 * 训练答题统计
 */
public class ProjectExerciseStatisticsFragment extends ElectricPullView {

    /**
     * Tile views are created in initview before the first request goes out, so fillcontent always
     * finds them set.
     */
    private TextView tv_right_percent;
    private TextView tv_wrong_percent;
    private TextView tv_no_percent;
    private TextView tv_wrong_num;
    private TextView tv_no_num;
    private TextView tv_right_num;

    private TableTwoBinding binding;
    private Project mProject;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.table_two, null, false);
        return binding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View v) {
        initview();

        // The tiles are built and the first request is started before the pull container is handed
        // to the base class.
        return new PullEntity(binding.pull, 2, false);
    }

    @Override
    public void onClick(View v) {

    }

    private void initview() {
        // Reads the argument stored by newInstance; a null project makes getStatistics fall back
        // to the application's project.
        mProject = (Project) getArguments().getSerializable("project");

        int margin = getResources().getDimensionPixelSize(R.dimen.common_margin_right);

        // Three equal squares plus four margins fill the screen width: a 1080 px screen with a 30
        // px margin gives (1080 − 120) / 3 = 320 px tiles. The outer tiles carry margins on both
        // sides and the middle tile none, which accounts for exactly four margins.
        int width = (ScreenUtils.getScreenWidth(mContext) - 4 * margin) / 3;

        LinearLayout ll_right = new LinearLayout(mContext);
        ll_right.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width, width);
        param.setMargins(margin, 0, margin, 0);
        ll_right.setLayoutParams(param);

        ll_right.setBackgroundResource(R.drawable.grade_big_green);

        tv_right_percent = new TextView(mContext);
        // getBigTextView styles and returns the same instance, so this reassignment keeps the
        // object just created.
        tv_right_percent = getBigTextView(tv_right_percent, 20);

        tv_right_num = new TextView(mContext);
        tv_right_num = getBigTextView(tv_right_num, 14);
        // Placeholder count shown until a response arrives.
        tv_right_num.setText("答对0题");

        ll_right.addView(tv_right_percent);
        ll_right.addView(getDivider());

        ll_right.addView(tv_right_num);

        LinearLayout ll_wrong = new LinearLayout(mContext);
        ll_wrong.setOrientation(LinearLayout.VERTICAL);
        param = new LinearLayout.LayoutParams(width, width);
        // No margins here; the margins of the tiles on either side already space the middle tile.
        ll_wrong.setLayoutParams(param);
        ll_wrong.setBackgroundResource(R.drawable.grade_big_orange);

        tv_wrong_percent = new TextView(mContext);
        tv_wrong_percent = getBigTextView(tv_wrong_percent, 20);

        tv_wrong_num = new TextView(mContext);
        tv_wrong_num = getBigTextView(tv_wrong_num, 14);
        tv_wrong_num.setText("答错0题");

        ll_wrong.addView(tv_wrong_percent);
        ll_wrong.addView(getDivider());
        ll_wrong.addView(tv_wrong_num);

        LinearLayout ll_no = new LinearLayout(mContext);
        ll_no.setOrientation(LinearLayout.VERTICAL);
        param = new LinearLayout.LayoutParams(width, width);
        param.setMargins(margin, 0, margin, 0);
        ll_no.setLayoutParams(param);
        ll_no.setBackgroundResource(R.drawable.grade_big_gray);

        tv_no_percent = new TextView(mContext);
        tv_no_percent = getBigTextView(tv_no_percent, 20);

        tv_no_num = new TextView(mContext);
        tv_no_num = getBigTextView(tv_no_num, 14);
        tv_no_num.setText("未做0题");

        ll_no.addView(tv_no_percent);
        ll_no.addView(getDivider());
        ll_no.addView(tv_no_num);

        LinearLayout ll_all = new LinearLayout(mContext);

        // The row spans the screen and is one margin taller than the tiles above and below, with
        // the tiles centred vertically.
        param = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(mContext),
                width + margin * 2);
        ll_all.setGravity(Gravity.CENTER_VERTICAL);
        param.setMargins(0, getResources().getDimensionPixelSize(R.dimen.common_margin_top), 0, 0);

        ll_all.setOrientation(LinearLayout.HORIZONTAL);
        ll_all.setLayoutParams(param);
        ll_all.setBackgroundResource(R.color.white);

        ll_all.addView(ll_right);
        ll_all.addView(ll_wrong);
        ll_all.addView(ll_no);

        TextView tv_hint = new TextView(mContext);
        tv_hint.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ((LinearLayout.LayoutParams) tv_hint.getLayoutParams()).setMargins(getResources().getDimensionPixelSize(R.dimen.common_margin_top), getResources().getDimensionPixelSize(R.dimen.common_margin_top), 0, 0);
        tv_hint.setTextSize(14);
        tv_hint.setTextColor(getResources().getColor(R.color.hint_color));


        binding.ll.addView(ll_all);
        binding.ll.addView(tv_hint);

        // Shown before the first request; both callbacks hide it again.
        binding.load.setVisibility(View.VISIBLE);
        getStatistics();
    }

    /**
     * Called from initview and on each pull from the start. The request uses the training id and
     * project type 0, taken from the argument project or else from the application's project.
     */
    private void getStatistics() {
        GetStatisticsRequest mRequest = new GetStatisticsRequest();
        BaseRequestClient mBaseRequest = new BaseRequestClient(mContext);
        if (mProject != null) {
            mRequest.setProjectId(mProject.getTgetid());
            mRequest.setProType(mProject.getProType());
        } else {
            mRequest.setProjectId(application.getProject().getTgetid());
            mRequest.setProType(application.getProject().getProType());
        }

        mRequest.setProjectType(0);
        mBaseRequest.httpPostByJsonNewPlatform("ProjectStatistics", application.getUserInfo(),
                                                mRequest, GetStatisticsResult.class, new BaseRequestClient.RequestClientNewCallBack<GetStatisticsResult>() {
                    @Override
                    public void callBack(GetStatisticsResult result) {
                        // The results are filled first; both success and failure then end the
                        // refresh so the pull header stops.
                        fillcontent(result.getData().getStatistics());
                        binding.load.setVisibility(View.GONE);
                        binding.pull.onRefreshComplete();
                    }

                    @Override
                    public void loading(long total, long current) {

                    }

                    @Override
                    public void failed(GetStatisticsResult result) {
                        binding.load.setVisibility(View.GONE);
                        binding.pull.onRefreshComplete();
                    }
                });


    }

    /**
     * Classifies entries like the exam fragment: flag 0 is wrong, 1 is right, anything else is not
     * done. Each category count is assigned rather than summed, while total adds every entry.
     */
    private void fillcontent(ArrayList<StatisticsEntity> statistics) {

        int total = 0, rightNum = 0, wrongNum = 0, nodoneNum = 0;
        for (int i = 0; i < statistics.size(); i++) {

            StatisticsEntity entity = statistics.get(i);
            total += entity.getCount();
            if (entity.getWRONGORRIGHT() == 0) {
                wrongNum = entity.getCount();
                binding.worngNum.setText("答错" + wrongNum + "题");
                tv_wrong_num.setText("答错" + wrongNum + "题");
            } else if (entity.getWRONGORRIGHT() == 1) {
                rightNum = entity.getCount();
                binding.rightNum.setText("答对" + rightNum + "题");
                tv_right_num.setText("答对" + rightNum + "题");
            } else {
                nodoneNum = entity.getCount();
                binding.nodoneNum.setText("未做" + nodoneNum + "题");
                tv_no_num.setText("未做" + nodoneNum + "题");
            }


        }
        binding.total.setText(total + "");

        // Fixed texts avoid formatting 0/0, which would print NaN.
        if (total == 0) {
            tv_right_percent.setText("占0.0%");
            tv_no_percent.setText("占0.0%");
            tv_wrong_percent.setText("占0.0%");
        } else {

            tv_right_percent.setText("占" + String.format("%.1f", ((float) rightNum / (float) total * 100)) + "%");
            tv_no_percent.setText("占" + String.format("%.1f", ((float) nodoneNum / (float) total * 100)) + "%");
            tv_wrong_percent.setText("占" + String.format("%.1f", ((float) wrongNum / (float) total * 100)) + "%");
        }
        // Wrong and right shares as degrees: total 20, wrong 5, right 10 give 90 and 180. With
        // total 0 the factor is infinite, 0 × Infinity is NaN, and casting NaN to int gives 0, so
        // both angles are 0.
        binding.progressBar.startAnimation((int) ((float) wrongNum * (360f / (float) total)), (int) (360f / (float) total * (float) rightNum));


    }

    /**
     * White text sized in sp with a "0.0%" placeholder. Height 0 with weight 1 lets the percent
     * and count views split whatever height the 1 px divider leaves in the tile.
     */
    private TextView getBigTextView(TextView textView, int size) {
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTextSize(size);
        textView.setText("0.0%");
        LinearLayout.LayoutParams texttivparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(texttivparam);
        return textView;
    }

    private TextView getDivider() {

        TextView divider = new TextView(mContext);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        dividerParams.setMargins(getResources().getDimensionPixelOffset(R.dimen.common_margin_left), 0, getResources().getDimensionPixelOffset(R.dimen.common_margin_left), 0);
        divider.setLayoutParams(dividerParams);
        divider.setBackgroundResource(R.color.white);

        return divider;
    }

    public static ProjectExerciseStatisticsFragment newInstance(Project project) {
        ProjectExerciseStatisticsFragment fragment = new ProjectExerciseStatisticsFragment();
        Bundle args = new Bundle();
        // The key must match the one read in initview.
        args.putSerializable("project", project);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A refresh repeats the request without showing the loading view again.
     */
    @Override
    public void pullFromStart() {
        getStatistics();
    }

    @Override
    public void pullFromBottom() {

    }

}
