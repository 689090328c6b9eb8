/*
 * Fetches exam statistics for one project from the "ProjectStatistics" service and shows them as
 * counts, percentages, a ring animation and a list of past exam attempts. newInstance stores the
 * project under the "project" argument, and findViewById reads it back. findViewById then starts
 * the request through GetGade and wires the reload button to retry. On success the callback hides
 * the loading view and passes the result to fillContent; on failure it swaps the spinner for the
 * reload button. Both callbacks do nothing once the fragment has no activity.
 */
package com.peldevio.gdthb.fragment.answer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FragmentGradehistoryBinding;
import com.peldevio.gdthb.databinding.GradeItemBinding;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.Project;
import com.peldevio.gdthb.model.entity.StatisticsEntity;
import com.peldevio.gdthb.model.request.GetStatisticsRequest;
import com.peldevio.gdthb.model.result.GetProjectExamStatisticsResult;
import com.peldevio.gdthb.utils.Tools;

import java.util.Locale;

/**
 * 考试成绩统计
 */
public class ProjectExamStatisticsFragment extends ElectricBaseFragment {
    /**
     * Created in setContentView and dereferenced by findViewById and by both request callbacks, so
     * it must be inflated before any of them run.
     */
    private FragmentGradehistoryBinding binding;
    /**
     * Can hold null when the fragment was built with newInstance(null); GetGade then takes the ids
     * from application.getProject() instead.
     */
    private Project mProject;

    public static ProjectExamStatisticsFragment newInstance(Project project) {

        ProjectExamStatisticsFragment fragment = new ProjectExamStatisticsFragment();
        Bundle args = new Bundle();
        // The key must match the one read in findViewById.
        args.putSerializable("project", project);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and without attaching; the root is returned for the base class
        // to place.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gradehistory, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View v) {

        // getArguments() is only set when the fragment comes from newInstance, and a null project
        // passed there is stored as null here.
        mProject = (Project) getArguments().getSerializable("project");
        GetGade();

        // A retry hides the button, shows the spinner again and repeats the same request.
        binding.reload.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                binding.reload.setVisibility(View.GONE);
                binding.pb.setVisibility(View.VISIBLE);
                GetGade();

            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Exam statistics are keyed by the project's exam id, not its training id.
     */
    private void GetGade() {
        GetStatisticsRequest mRequest = new GetStatisticsRequest();

        if (mProject != null) {
            mRequest.setProjectId(mProject.getExamId());
            mRequest.setProType(mProject.getProType());
        } else {
            mRequest.setProjectId(application.getProject().getExamId());
            mRequest.setProType(application.getProject().getProType());
        }

        // Type 1 asks for exam statistics; the training fragment sends 0 with the training id to
        // the same service.
        mRequest.setProjectType(1);

        new BaseRequestClient(mContext).httpPostByJsonNewPlatform("ProjectStatistics", application.getUserInfo(),
                mRequest, GetProjectExamStatisticsResult.class, new BaseRequestClient.RequestClientNewCallBack<GetProjectExamStatisticsResult>() {


                    @Override
                    public void callBack(GetProjectExamStatisticsResult result) {
                        // The response can arrive after the fragment has left its activity, so the
                        // views are not touched then.
                        if (getActivity() == null) {
                            return;
                        }
                        binding.load.setVisibility(View.GONE);
                        fillContent(result);
                    }

                    @Override
                    public void loading(long total, long current) {

                    }

                    @Override
                    public void failed(GetProjectExamStatisticsResult result) {
                        if (getActivity() == null) {
                            return;
                        }
                        binding.pb.setVisibility(View.GONE);
                        binding.reload.setVisibility(View.VISIBLE);

                    }
                });


    }

    /**
     * Sums every entry's count into total and sorts entries by flag: 0 is wrong, 1 is right, any
     * other value is not done. A category count is assigned, not added, so two entries with the
     * same flag leave only the last one in that category while total includes both. Example:
     * {0:3}, {1:5}, {2:2} give total 10, right 50.0%, not done 20.0%, wrong 30.0%.
     */
    private void fillContent(GetProjectExamStatisticsResult result) {

        int total = 0, rightNum = 0, wrongNum = 0, nodoneNum = 0;
        for (int i = 0; i < result.getData().getStatistics().size(); i++) {

            StatisticsEntity entity = result.getData().getStatistics().get(i);
            total += entity.getCount();
            if (entity.getWRONGORRIGHT() == 0) {
                wrongNum = entity.getCount();
                binding.worngNum.setText("做错" + wrongNum+ "题");
            } else if (entity.getWRONGORRIGHT() == 1) {
                rightNum = entity.getCount();
                binding.rightNum.setText("做对" + rightNum + "题");
            } else {
                nodoneNum = entity.getCount();
                binding.nodoneNum.setText("未做" + nodoneNum + "题");
            }


        }
        binding.total.setText(total+"");
        // The real total is already on screen; forcing the divisor to 1 turns 0/0, which would
        // format as NaN, into 0.0% and a 0 degree ring.
        if (total == 0) total = 1;//没有记录时各项占0%

        binding.rightPercent.setText("占" + String.format("%.1f", ((float) rightNum / (float) total * 100)) + "%");
        binding.nodonePercent.setText("占" + String.format("%.1f", ((float) nodoneNum / (float) total * 100)) + "%");
        binding.worngPercent.setText("占" + String.format("%.1f", ((float) wrongNum / (float) total * 100)) + "%");

        // Arguments are the wrong and right shares in degrees, cut to int: with the example above,
        // 3 × 36 = 108 and 36 × 5 = 180.
        binding.progressBar.startAnimation((int) ((float) wrongNum * (360f / (float) total)), (int) (360f / (float) total * (float) rightNum));

        // Without exam records, the best score text and the list are not set.
        if (result.getData().getExamstat() == null || result.getData().getExamstat().size() == 0)
            return;
        // The first record's point is shown as the best score, so the list order decides which
        // score this is.
        binding.bestPoint.setText("您的历史最高成绩为" + Tools.Removezero(result.getData().getExamstat().get(0).getPoint()) + "分");
        CommonDataBindingBaseAdapter<GetProjectExamStatisticsResult.GetStatisticsResultEntity, GradeItemBinding> adapter = new CommonDataBindingBaseAdapter<GetProjectExamStatisticsResult.GetStatisticsResultEntity, GradeItemBinding>(
                R.layout.grade_item, mContext, result.getData().getExamstat()) {

            @Override
            public void initContentView(GradeItemBinding view, int pos,
                                        GetProjectExamStatisticsResult.GetStatisticsResultEntity item) {

                // getState() must not be null here, and any state other than this exact text is
                // shown as a pass.
                if (item.getState().equals("不合格")) {
                    view.pointNum.setTextColor(getResources().getColor(
                            R.color.grade_disqualification));
                    view.pointTitle.setTextColor(getResources().getColor(
                            R.color.grade_disqualification));
                    view.result
                            .setTextColor(getResources().getColor(R.color.grade_disqualification));
                    view.result.setText("不合格");

                } else {
                    view.pointNum.setTextColor(getResources().getColor(
                            R.color.grade_qualified));
                    view.pointTitle.setTextColor(getResources().getColor(
                            R.color.grade_qualified));
                    view.result
                            .setTextColor(getResources().getColor(R.color.grade_qualified));
                    view.result.setText("合格");
                }

                // Rounds the point to one decimal and parses it back; Locale.CHINA formats with a
                // dot, which Float.parseFloat can read. Example: "72.46" becomes 72.5 and "85.00"
                // becomes 85.0.
                float point = Float.parseFloat(String.format(Locale.CHINA, "%.1f", Float.parseFloat(item.getPoint())));

                // Whole scores are shown without ".0", so 85.0 appears as "85".
                if (point % 1 == 0)
                    view.pointNum.setText(((int) point) + "");
                else
                    view.pointNum.setText(point + "");
                view.gradTime.setText(item.getCreateDate());
                view.llExam.setVisibility(View.VISIBLE);

                view.examtype.setText(item.getISOFFICIAL());
                // Shows time/60 and time%60 as two digits each, padding the space from "%2d" with
                // '0': 125 becomes "02:05".
                view.useTime.setText(String.format("%2d", (item.getTime() / 60)).replace(" ", "0")
                        + ":"
                        + String.format("%2d", (item.getTime() % 60)).replace(" ", "0"));
            }

        };
        binding.lv.setAdapter(adapter);

    }
}
