/*
 * Shows a competition's rules and the user's score, accuracy and rank, and lets the user start a
 * round or open the ranking. findViewById wires the buttons and calls getCompetitionDetail, which
 * fills time, personId and examCount. The buttons read those fields, so until the first response
 * arrives examCount is 0 and a tap on start reports no attempts left. getQuestion fetches
 * questions, replaces the cached question tables on an IO thread, then starts the countdown screen
 * for a result. When that screen returns with request code 1000, the details are reloaded so
 * counts and score update.
 */
package com.peldevio.gdthb.fragment.competition;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FragmentCompetitionDetailBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.request.GetCourseTopicRequest;
import com.peldevio.gdthb.model.request.GetExamInfoRequest;
import com.peldevio.gdthb.model.result.CompetitionDetail;
import com.peldevio.gdthb.model.result.CompetitionDetailResult;
import com.peldevio.gdthb.model.result.GetExamTopicResult;
import com.peldevio.gdthb.model.result.GetimitateResult;
import com.peldevio.gdthb.model.result.Option;
import com.peldevio.gdthb.model.result.Topic;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 开始/结束 竞赛
 */

public class CompetitionDetailFragment extends ElectricBaseFragment {

    private FragmentCompetitionDetailBinding binding;
    /**
     * True when the hosting intent marks the competition as ended. It is read once in findViewById
     * and not changed afterwards.
     */
    private boolean finish;
    /**
     * User id from the first detail entry, passed to the ranking screen. It stays null until
     * details load.
     */
    private String personId;
    /**
     * Training time from the detail response, passed to the countdown screen as examTime. failed
     * also treats 0 as "nothing loaded yet".
     */
    private int time;
    /**
     * Attempts left today, taken from the detail response. A value of 0 blocks starting a round.
     */
    private int examCount;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_competition_detail, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        //获取竞赛状态
        finish = mContext.getIntent().getBooleanExtra("finish", false);
        // An ended competition only greys out the start button. The click is still handled and
        // shows a message.
        if (finish) {
            binding.start.setBackgroundResource(R.drawable.round_color_bg_gray);
        }
        binding.start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!finish) {
                    if (examCount == 0)
                        ToastUtils.showToast("今天答题次数已用完，请明天继续答题");
                    else {
                        ToastUtils.showToast("今天剩余答题次数" + examCount + "次");
                        getQuestion();
                    }
                } else {
                    ToastUtils.showToast("竞赛已结束，不可操作");
                }
            }
        });
        binding.deptRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("title", "排行榜");
                intent.putExtra("personId", personId);
                intent.putExtra("type", CommonFragmentActivityType.CompetitionRankFragment.ordinal());
                startActivity(intent);
            }
        });
        getCompetitionDetail();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code used in getQuestion, so returning from the competition screen
        // reloads the details whatever the result code.
        if (requestCode == 1000) {
            getCompetitionDetail();
        }
    }

    private void getCompetitionDetail() {
        BaseRequestClient baseRequestClient = new BaseRequestClient(mContext);
        GetExamInfoRequest request = new GetExamInfoRequest();
        request.setProjectId(application.getProject().getExamId());
        request.setProType(2);
        showProgressDialog("请等待");
        baseRequestClient.httpPostByJsonNewPlatform("ExamInfo",
                application.getUserInfo(), request, CompetitionDetailResult.class,
                new BaseRequestClient.RequestClientNewCallBack<CompetitionDetailResult>() {
                    @Override
                    public void callBack(CompetitionDetailResult data) {
                        dismissProgressDialog();
                        // A missing or empty list shows a message and returns, leaving examCount,
                        // time and personId at their previous values.
                        if (data.getData() == null || data.getData().getDataList() == null || data.getData().getDataList().size() == 0) {
                            ToastUtils.showToast("暂无竞赛信息");
                            return;
                        }
                        examCount = data.getData().getExamCount();//可以考试次数
                        // Only the first entry of the list is shown.
                        fillData(data.getData().getDataList().get(0), data);
                    }

                    @Override
                    public void loading(long total, long current) {

                    }

                    @Override
                    public void failed(CompetitionDetailResult data) {
                        // If time is still 0, as when no detail has loaded yet, a failed request
                        // closes the hosting activity.
                        if (time == 0)
                            mContext.finish();
                        dismissProgressDialog();
                    }
                });
    }

    public void getQuestion() {
        GetCourseTopicRequest request = new GetCourseTopicRequest();
        request.setProType(application.getProject().getProType());
        request.setTopicType(7);
        request.setProjectType(1);
        request.setSaveType(3);
        request.setProjectid(application.getProject().getExamId());//考试或培训ID

        BaseRequestClient baseRequestClient = new BaseRequestClient(mContext);
        showProgressDialog("请等待");
        baseRequestClient.httpPostByJsonNewPlatform("GetProjectTopic", application.getUserInfo(), request, GetExamTopicResult.class, new BaseRequestClient.RequestClientNewCallBack<GetExamTopicResult>() {
            @Override
            public void callBack(GetExamTopicResult data) {
                if (data.getData().getRows() == null || data.getData().getRows().size() == 0) {
                    dismissProgressDialog();
                    ToastUtils.showToast("暂无考试题目");
                    return;
                }
                List<Topic> rows = data.getData().getRows();
                // Serial numbers are 1-based and follow the server's order: three rows get 1, 2
                // and 3.
                for (int i = 0; i < rows.size(); i++) {
                    rows.get(i).setSerialNumber(i + 1);
                }
                // The database work runs on an IO thread. The activity is started only after the
                // map step has returned, back on the main thread, so the new rows are stored
                // before the competition screen starts.
                Observable.just(data.getData())
                        .subscribeOn(Schedulers.io())
                        .map(new Func1<GetimitateResult, Object>() {
                            @Override
                            public Object call(GetimitateResult examTopic) {
                                // A fresh cascade instance is opened and closed within this step
                                // rather than reusing a shared handle.
                                DataBase dataBase = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
                                dataBase.deleteAll(Photo.class);
                                dataBase.deleteAll(Option.class);
                                dataBase.deleteAll(Topic.class);
                                dataBase.deleteAll(GetimitateResult.class);
                                // Because all four tables were emptied just above, this result is
                                // left as the only stored GetimitateResult.
                                dataBase.insert(examTopic);
                                dataBase.close();
                                return 1;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object o) {
                                dismissProgressDialog();
                                Intent intent = new Intent(application, CommonFragmentActivity.class);
                                intent.putExtra("title", "倒计时");
                                intent.putExtra("type", CommonFragmentActivityType.CompetitionFragment.ordinal());
                                intent.putExtra("examType", 3);//页面类型  3 从竞赛页面跳转
                                intent.putExtra("examTime", time);
                                // Request code 1000 routes the return to onActivityResult, which
                                // reloads the details.
                                startActivityForResult(intent, 1000);
                            }
                        });
            }

            @Override
            public void loading(long total, long current) {

            }

            @Override
            public void failed(GetExamTopicResult data) {
                dismissProgressDialog();
            }
        });
    }

    private void fillData(CompetitionDetail data, CompetitionDetailResult result) {
        time = result.getData().getTrainTime();
        personId = data.getUserId();
        String rule = getResources().getString(R.string.competition_rule);
        // The rule text is a resource format string filled with total times, total count and
        // per-round count, in that order.
        binding.rule.setText(String.format(rule, result.getData().getTotaltimes(), result.getData().getTotalCount(), result.getData().getEveryCount()));
        // A value of -1 marks missing data: the score shows 0, while rank and accuracy show 暂无
        // instead.
        if ("-1".equals(data.getGradevalue()))
            data.setGradevalue("0");
        if ("-1".equals(data.getRank()))
            data.setRank("暂无");
        if ("-1".equals(data.getCurper()))
            binding.accuracy.setText("答题正确率\n" + "暂无");
        else
            binding.accuracy.setText(String.format("答题正确率\n%s%%", data.getCurper()));
        binding.score.setText(String.format("个人总得分\n%s分", data.getGradevalue()));
        binding.selfRank.setText(String.format("个人排名\n%s", data.getRank()));
    }

    @Override
    public void onClick(View v) {

    }
}
