/*
 * Runs a timed exam screen: it loads the stored paper from the local database off the main thread,
 * then shows one question per ViewPager page with a six-column grid of numbered circles for
 * jumping between them. Each page gets its own countdown that, on reaching zero, moves to the next
 * page or, on the last page, forces the submit dialog, while a second handler counts the total
 * seconds spent. EventBus messages move the pager or change its scroll speed. Submitting scores
 * the answered topics, posts everything to SaveTest and then SaveTestOver, saves the totals
 * locally and opens the grade screen.
 */
package com.peldevio.gdthb.fragment.competition;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.adapter.CommonDataBindingRecyclerAdapter;
import com.peldevio.gdthb.adapter.DepthPageTransformer;
import com.peldevio.gdthb.adapter.GridSpacingItemDecoration;
import com.peldevio.gdthb.adapter.QuestionFragmentPagerAdapter;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.CommitDialogBinding;
import com.peldevio.gdthb.databinding.FragmentCompetitionBinding;
import com.peldevio.gdthb.databinding.ShowMessageDialogBinding;
import com.peldevio.gdthb.databinding.ViewTestNumItemBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.SaveApkrecountEntity;
import com.peldevio.gdthb.model.result.BaseResult;
import com.peldevio.gdthb.model.result.CommitTopicRequest;
import com.peldevio.gdthb.model.result.GetimitateResult;
import com.peldevio.gdthb.model.result.Topic;
import com.peldevio.gdthb.widget.ViewPagerScroller;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.Encrypt;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 考试界面
 */

public class CompetitionFragment extends ElectricBaseFragment {

    private FragmentCompetitionBinding binding;
    /**
     * Questions of the loaded paper, also handed to the pager adapter; the grid, scoring and
     * submission all read each topic's isDone and isRight flags from this same list.
     */
    private ArrayList<Topic> topics;
    private DataBase mDatabase;
    private GridLayoutManager mGridLayoutManager;
    private int mItemSpacing;
    private CommonDataBindingRecyclerAdapter mAdapter;
    /**
     * Number of questions; an Integer event equal to it, or the countdown expiring on index total
     * − 1, opens the final submit dialog.
     */
    public int total;
    /**
     * Seconds elapsed since loadView, raised once per tick of totalTimeHandler and sent as the
     * request time.
     */
    private int totalTime;
    /**
     * Mode string from the launching Intent; the two review values compared throughout switch to
     * browsing mode, where the right/wrong counters show and submission is disabled.
     */
    private String intent;
    private GetimitateResult mGetimitateResult;
    /**
     * Seconds left on the current question; boxed, and null until countTime first runs.
     */
    private Integer curTime;
    /**
     * Per-question time limit in seconds, from the "examTime" extra with 30 as the default.
     */
    private int examTime;
    private CommonFragmentActivity activity;
    private Dialog dialog;
    private CommitDialogBinding dialogBinding;
    public int examType;
    /**
     * Points per question kind, indexed by the three testType values checked in calculateScore (0,
     * 1 and 2).
     */
    private Float[] scores;
    /**
     * Replaces the pager's scroller so event handlers can change the page animation duration.
     */
    private ViewPagerScroller scroller;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_competition, null, false);
        // Opens a cascade LiteOrm instance on the app database; findViewById queries it for the
        // paper.
        mDatabase = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
        // The host must be a CommonFragmentActivity, because the back callback, isBack flag and
        // title view are read from it; any other host fails this cast.
        activity = (CommonFragmentActivity) getActivity();
        return binding.getRoot();
    }

    @Override
    public void findViewById(View rootView) {
        // Extras fall back to 30 seconds and type 0 when absent.
        examTime = mContext.getIntent().getIntExtra("examTime", 30);
        examType = mContext.getIntent().getIntExtra("examType", 0);
        intent = mContext.getIntent().getStringExtra("intent");
        // The query runs on the io scheduler and the result arrives on the main thread, so
        // loadView may touch views. The table must hold at least one row, since the first stored
        // result is taken with get(0), and no error callback is subscribed.
        Observable.just(mDatabase).map(new Func1<DataBase, GetimitateResult>() {
            @Override
            public GetimitateResult call(DataBase dataBase) {
                return dataBase.queryAll(GetimitateResult.class).get(0);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetimitateResult>() {
            @Override
            public void call(GetimitateResult getimitateResult) {
                mGetimitateResult = getimitateResult;
                loadView();
                // The progress overlay is hidden only after all views are built.
                binding.llProgress.setVisibility(View.GONE);
            }
        });
    }

    public void loadView() {
        total = mGetimitateResult.getRows().size();
        binding.tvWrongNum.setText(String.valueOf(mGetimitateResult.getTotalWrong()));
        binding.tvRightNum.setText(String.valueOf(mGetimitateResult.getTotalRight()));

        // Non-admin users get per-kind scores parsed from a comma-separated string: "2,3,1"
        // becomes {2.0, 3.0, 1.0}; a non-numeric entry throws NumberFormatException. Admins score
        // one point per correct answer of any kind.
        if (!application.getUserInfo().getAdmin()) {
            String[] scoreTexts = mGetimitateResult.getQuestionScore().split(",");
            scores = new Float[scoreTexts.length];
            for (int i = 0; i < scoreTexts.length; i++) {
                scores[i] = Float.parseFloat(scoreTexts[i]);
            }
        } else {
            scores = new Float[]{1f, 1f, 1f, 1f};
        }

        topics = mGetimitateResult.getRows();
        // Review mode hides the left controls; exam mode hides the right/wrong counters and
        // intercepts the back press.
        if ("查看试卷".equals(intent) || "查看错题".equals(intent)) {
            binding.leftImage.setVisibility(View.INVISIBLE);
            binding.leftText.setVisibility(View.INVISIBLE);
        } else {
            binding.ivRightIcon.setVisibility(View.INVISIBLE);
            binding.tvRightNum.setVisibility(View.INVISIBLE);
            binding.tvWrongNum.setVisibility(View.INVISIBLE);
            binding.ivWrongIcon.setVisibility(View.INVISIBLE);
            activity.setmCallBack(new CommonFragmentActivity.CallBack() {
                @Override
                public void goBack() {
                    // examType 3 always asks for confirmation; other types ask only when at least
                    // one topic is marked done, otherwise the activity closes at once with isBack
                    // cleared.
                    if (examType == 3) {
                        showDialog(false);
                    } else {
                        boolean hasAnswered = false;
                        for (int i = 0; i < topics.size(); i++) {
                            if (topics.get(i).getIsDone() == 1) {
                                hasAnswered = true;
                                break;
                            }
                        }
                        if (hasAnswered) {
                            showDialog(false);
                        } else {
                            activity.isBack = false;
                            activity.finish();
                        }
                    }
                }
            });
        }

        // Only non-admins can submit; onClick repeats this check.
        if (!application.getUserInfo().getAdmin()) {
            binding.btnFinishTest.setOnClickListener(this);
        } else {
            binding.btnFinishTest.setVisibility(View.INVISIBLE);
        }

        scroller = new ViewPagerScroller(mContext, new AccelerateDecelerateInterpolator());
        scroller.initViewPagerScroll(binding.vpQuestionText);
        FragmentManager fm = getChildFragmentManager();
        // 设置并初始化Fragment页面视图
        QuestionFragmentPagerAdapter adapter = new QuestionFragmentPagerAdapter(fm, topics, intent,
                true, examType, 0f, 1);
        binding.vpQuestionText.setAdapter(adapter);
        // 设置动画效果
        binding.vpQuestionText.setPageTransformer(true, new DepthPageTransformer());
        // The label starts at "1/n" and also serves as the source of the current position for the
        // grid adapter, which parses the number before the slash.
        binding.tvSumNum.setText(String.format(Locale.CHINA, "%d/%d", 1, topics.size()));
        binding.vpQuestionText.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // At offset 0 the shadow sits a full pager width to the right, sliding left as the
                // drag pixels grow.
                binding.shadowView.setTranslationX(binding.vpQuestionText.getWidth() - positionOffsetPixels);
                // Updated while scrolling, so the label follows the position before a selection
                // settles.
                binding.tvSumNum.setText(String.format(Locale.CHINA,
                        "%d/%d", position + 1, topics.size()));
            }

            @Override
            public void onPageSelected(int position) {
                // In review mode, types 2 and 3 read the ISCOLLECT flag (0 means not collected);
                // other types treat a non-empty planid as collected.
                if ("查看试卷".equals(intent) || "查看错题".equals(intent)) {
                    if (examType != 2 && examType != 3) {
                        if (TextUtils.isEmpty(getCurrentTopic().getPlanid())) {
                            binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_false));
                            binding.leftText.setText("收藏");
                        } else {
                            binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_true));
                            binding.leftText.setText("已收藏");
                        }
                    } else if (getCurrentTopic().getISCOLLECT() == 0) {
                        binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_false));
                        binding.leftText.setText("收藏");
                    } else {
                        binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_true));
                        binding.leftText.setText("已收藏");
                    }
                }
                // Every page change restarts the countdown from examTime, in review mode as well.
                countTime();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Starts the countdown for the first page.
        countTime();

        binding.recycleView.setHasFixedSize(true);
        mGridLayoutManager = new GridLayoutManager(application, 6);
        binding.recycleView.setLayoutManager(mGridLayoutManager);
        // Splits the leftover width into seven gaps around six circles: a 1080px screen with 120px
        // circles gives (1080 − 720) / 7 = 51 by integer division.
        mItemSpacing = (getResources().getDisplayMetrics().widthPixels - (int) (6 * getResources().getDimension(R.dimen.test_num_circle_height))) / 7;
        binding.recycleView.addItemDecoration(new GridSpacingItemDecoration(6, mItemSpacing, true));


        mAdapter = new CommonDataBindingRecyclerAdapter(mContext, 0, R.layout.view_test_num_item) {
            @Override
            public <T extends ViewDataBinding> void initContentView(final T binding1, final int position) {
                final ViewTestNumItemBinding itemBinding = (ViewTestNumItemBinding) binding1;
                itemBinding.tvNum.setText(String.format(Locale.CHINA, "%d", position + 1));
                // The current page is parsed from the "n/m" label text rather than read from the
                // pager; a label in any other format would throw here.
                int current = Integer.parseInt(
                        binding.tvSumNum.getText().toString().trim().split("/")[0]);
                // Answered topics in review show right, nocomplete for a non-right CULTYPE 1
                // topic, or wrong; in exam mode they show nocomplete when isNoComplete is 1, else
                // done. Unanswered topics show now for the current page and undo otherwise.
                if (topics.get(position).getIsDone() == 1) {
                    if ("查看试卷".equals(intent) || "查看错题".equals(intent)) {
                        if (topics.get(position).getIsRight() == 1) {
                            itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                        } else {
                            if (topics.get(position).getCULTYPE() == 1) {
                                itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_nocomplete);
                            } else {
                                itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                            }
                        }
                    } else {
                        if (topics.get(position).getIsNoComplete() == 1) {
                            itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_nocomplete);
                        } else {
                            itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_done);
                        }
                    }
                } else {
                    if (position == current - 1) {
                        itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_now);
                    } else {
                        itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_undo);
                    }
                }
                itemBinding.tvNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Highlights at once, then jumps without animation; notifyDataSetChanged
                        // rebinds every circle against the page label.
                        itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_now);
                        binding.vpQuestionText.setCurrentItem(position, false);
                        mAdapter.notifyDataSetChanged();
                        int index = binding.vpQuestionText.getCurrentItem();
                        // Scrolls the grid so the tapped number stays visible, inset by half a
                        // spacing.
                        mGridLayoutManager.scrollToPositionWithOffset(index, mItemSpacing / 2);
                    }
                });
            }

            @Override
            public <T extends ViewDataBinding> void initHeadView(T binding1) {
            }

            @Override
            public int getItemCount() {
                return topics.size();
            }
        };
        binding.recycleView.setAdapter(mAdapter);
        //开始记录总答题时间
        totalTimeHandler.sendEmptyMessageDelayed(100, 1000);
    }

    /**
     * 倒计时
     */
    private Handler examTimeHandle = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Messages can arrive after the fragment is detached; returning without rescheduling
            // ends the countdown there.
            if(getActivity()==null){
                return;
            }
            curTime--;
            activity.tv_title.setText(String.format(Locale.CHINA, "倒计时%ds", curTime));
            // Rescheduling happens only while time remains, so each countdown runs examTime ticks:
            // with 30 the title goes 29 … 0 over 30 seconds. Moving to the next page fires
            // onPageSelected, which starts a new countdown.
            if(curTime==0){//时间到：最后一题则交卷，否则进入下一题
                if(binding.vpQuestionText.getCurrentItem()+1==total){
                    showDialog(true);
                }else {
                    binding.vpQuestionText.setCurrentItem(binding.vpQuestionText.getCurrentItem() + 1);
                }
            }else {
                examTimeHandle.sendEmptyMessageDelayed(100, 1000);
            }
        }
    };

    /**
     * 倒计时
     */
    private void countTime(){
        // Clearing pending messages first keeps a single tick chain; without it each page change
        // would add another chain and the count would fall faster.
        examTimeHandle.removeCallbacksAndMessages(null);
        curTime=examTime;
        activity.tv_title.setText(String.format(Locale.CHINA, "倒计时%ds", examTime));
        examTimeHandle.sendEmptyMessageDelayed(100, 1000);
    }

    /**
     * 记录答题时间
     */
    private Handler totalTimeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Reschedules unconditionally; the chain stops only when showDialog enters its
            // finished state or onDestroy clears it.
            totalTime += 1;
            totalTimeHandler.sendEmptyMessageDelayed(100, 1000);
        }
    };

    @Override
    public void onClick(View v) {
        // Submitting via the button works only outside review mode and for non-admins.
        if (v.getId() == R.id.btn_finish_test && !"查看试卷".equals(intent)
                && !"查看错题".equals(intent) && !application.getUserInfo().getAdmin()) {
            showDialog(false);
        }
    }

    private Topic getCurrentTopic() {
        // Indexed by pager position, so pager pages and topics must share order and length.
        return topics.get(binding.vpQuestionText.getCurrentItem());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes the onEventMainThread methods below, which EventBus calls on the main thread;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Handlers are cleared before super so no tick touches views after destruction.
        totalTimeHandler.removeCallbacksAndMessages(null);
        examTimeHandle.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 显示提示框
     */
    @Override
    public void showDialog(String title, String message, String positiveText, final DialogClick callBack) {
        super.showDialog(title, message, positiveText, callBack);
    }

    public void onEventMainThread(String s) {
        // Any String event, whatever its content, sets the page animation to 500 ms.
        scroller.setScrollDuration(500);
    }

    public void onEventMainThread(Integer current) {
        // The Integer is a target page index; equal to total means there is no next page, so the
        // finish dialog opens, otherwise the pager moves there and the duration becomes 200 ms.
        if (current == total) {
            showDialog(true);
        } else {
            binding.vpQuestionText.setCurrentItem(current);
            scroller.setScrollDuration(200);
        }
    }

    /**
     * 计算试卷成绩
     */
    private class CalculateEntity {
        /**
         * total counts answered topics, right those marked right, wrong answered non-right topics
         * with CULTYPE other than 1, objective answered non-right CULTYPE 1 topics, and sum the
         * points earned.
         */
        public int total;
        public int right;
        int wrong;
        int objective;
        BigDecimal sum = new BigDecimal(0);
    }

    /**
     * 计算成绩
     */
    private CalculateEntity calculateScore() {
        CalculateEntity entity = new CalculateEntity();
        // Unanswered topics add nothing; a right topic of an unlisted testType raises right
        // without adding points. With scores {2,3,1}, two right single-choice topics and one right
        // true/false give sum 5.
        for (int i = 0; i < topics.size(); i++) {
            if (topics.get(i).getIsDone() == 1) {
                entity.total++;
                if (topics.get(i).getIsRight() == 1) {
                    if ("单选".equals(topics.get(i).getTestType())) {
                        // Building BigDecimal from the Float's string form, such as "2.5", keeps
                        // the sum in exact decimal instead of adding binary float error.
                        entity.sum = entity.sum.add(new BigDecimal(scores[0] + ""));
                    } else if ("多选".equals(topics.get(i).getTestType())) {
                        entity.sum = entity.sum.add(new BigDecimal(scores[1] + ""));
                    } else if ("判断".equals(topics.get(i).getTestType())) {
                        entity.sum = entity.sum.add(new BigDecimal(scores[2] + ""));
                    }
                    entity.right++;
                } else {
                    if (topics.get(i).getCULTYPE() == 1) {//主观题
                        entity.objective++;
                    } else {
                        entity.wrong++;
                    }
                }
            }
        }
        return entity;
    }

    public void showDialog(final boolean finish) {
        final CalculateEntity calculateEntity = calculateScore();
        // With a dialog already up, a forced finish turns it into its final form (timers stopped,
        // cancel hidden) and keeps its existing submit listener; a non-forced call does nothing.
        if (dialog != null && dialog.isShowing()) {
            if (finish) {
                examTimeHandle.removeCallbacksAndMessages(null);
                totalTimeHandler.removeCallbacksAndMessages(null);
                dialogBinding.title.setText("考试结束");
                dialogBinding.message.setText(String
                        .format(Locale.CHINA, "您已经回答了%d题（共%d题），请交卷",
                                calculateEntity.total, topics.size()));
                dialogBinding.cancle.setVisibility(View.GONE);
            }
            return;
        }
        // The dialog is not cancelable, so leaving it requires one of its buttons.
        dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout view = (LinearLayout) View.inflate(mContext, R.layout.commit_dialog, null);
        dialogBinding = DataBindingUtil.bind(view);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        // Final form when forced or when the countdown is already at zero: both timers stop and
        // only submit remains. Otherwise it is a confirmation with cancel, and both timers keep
        // running while it shows.
        if (curTime == 0 || finish) {
            totalTimeHandler.removeCallbacksAndMessages(null);
            examTimeHandle.removeCallbacksAndMessages(null);
            dialogBinding.title.setText("考试结束");
            dialogBinding.message.setText(String
                    .format(Locale.CHINA, "您已经回答了%d题（共%d题），请交卷",
                            calculateEntity.total, topics.size()));
            dialogBinding.cancle.setVisibility(View.GONE);
        } else {
            dialogBinding.message.setText(String
                    .format(Locale.CHINA, "您已经回答了%d题（共%d题），确认交卷？",
                            calculateEntity.total, topics.size()));
        }
        dialogBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits the score computed when this dialog was built.
                commitExam(calculateEntity);
            }
        });
        WindowManager wm = mContext.getWindowManager();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(d);
            // Sized to 30% of display height and 85% of width, e.g. 720 by 918 on a 1080×2400
            // screen.
            lp.height = (int) (d.heightPixels * 0.3);
            lp.width = (int) (d.widthPixels * 0.85);
            dialogWindow.setAttributes(lp);
        }
        dialog.show();
    }

    /**
     * 提交考试
     */
    private void commitExam(final CalculateEntity calculateEntity) {
        // The progress dialog stays up until the success or failure callback.
        showProgressDialog("正在提交...");
        BaseRequestClient base = new BaseRequestClient(mContext);
        ArrayList<SaveApkrecountEntity> list = new ArrayList<>();
        // Every topic is sent, answered or not.
        for (int i = 0; i < topics.size(); i++) {
            SaveApkrecountEntity entity = new SaveApkrecountEntity();
            entity.setQid(topics.get(i).getQuesId());
            entity.setQtitle(topics.get(i).getTestQuestion());
            entity.setQtitleOption(topics.get(i).getTestOption());
            entity.setQtype(topics.get(i).getTestType());
            // Photo values of a CULTYPE 1 topic are joined with a comma before each, so "a" and
            // "b" become ",a,b".
            if (topics.get(i).getCULTYPE() == 1 && topics.get(i).getPhotos() != null
                    && topics.get(i).getPhotos().size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (int k = 0; k < topics.get(i).getPhotos().size(); k++) {
                    builder.append(",").append(topics.get(i).getPhotos().get(k).getPicvalue());
                }
                entity.setPics(builder.toString());
            }
            // An empty answer is sent as a single space.
            if (TextUtils.isEmpty(topics.get(i).getAnswer())) {
                entity.setClostestkey(" ");
            } else {
                entity.setClostestkey(topics.get(i).getAnswer());
            }
            entity.setCULTYPE(topics.get(i).getCULTYPE());
            entity.setQanswer(topics.get(i).getTestKey());
            entity.setCurrno(topics.get(i).getCURRNO());
            // wrongorRight is 3 for an answered CULTYPE 1 topic, the isRight flag for other
            // answered topics, and 2 for unanswered ones.
            if (topics.get(i).getIsDone() == 1) {
                if (topics.get(i).getCULTYPE() == 1) {
                    entity.setWrongorRight(3);
                } else {
                    entity.setWrongorRight(topics.get(i).getIsRight());
                }
            } else {
                entity.setWrongorRight(2);
            }
            list.add(entity);
        }
        final CommitTopicRequest request = new CommitTopicRequest();
        request.setExamId(mGetimitateResult.getExamId());
        request.setSaveType(examType);
        request.setProjectId(application.getProject().getExamId());
        request.setTopics(list);
        request.setGradePic(mContext.getIntent().getStringExtra("GradePic"));
        request.setTime(totalTime);
        request.setPoint(calculateEntity.sum.toString());
        request.setProType(application.getProject().getProType());
        request.setZgtPoint("");
        // The token is the lowercase MD5 of saveType, examId, projectId, proType, a fixed literal,
        // point, time, the user's phone and zgtPoint concatenated in that order, so every field
        // must be set before this line and must match the values sent.
        request.setTokenkey(Encrypt.getMD5EncString(String.valueOf(request.getSaveType())
                +request.getExamId()+request.getProjectId()
                +request.getProType()+"dlwkt"+request.getPoint()
                +request.getTime()+application.getUserInfo().getUserPhone()
                +request.getZgtPoint()).toLowerCase());
        base.httpPostByJsonNewPlatform("SaveTest", application.getUserInfo(), request, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
            @Override
            public void callBack(BaseResult result) {
                // Every unanswered topic is now marked done and wrong, so wrong counts wrong and
                // skipped topics alike: 20 topics with 15 right, 3 wrong and 2 skipped give wrong
                // 5.
                int wrong = 0;
                for (Topic topic : topics) {
                    if (topic.getIsDone() == 0) {
                        topic.setIsDone(1);
                        topic.setIsRight(0);
                        wrong++;
                    } else {
                        if (topic.getIsRight() == 0) {
                            wrong++;
                        }
                    }
                }
                // A separate database instance stores the updated totals and is closed right away;
                // loadView shows these totals as the right/wrong counters in review mode.
                DataBase dataBase = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
                mGetimitateResult.setTotalRight(calculateEntity.right);
                mGetimitateResult.setTotalWrong(wrong);
                dataBase.save(mGetimitateResult);
                dataBase.close();

                // Compares the float sum with passline, so a sum of 60 against a passline of 60
                // passes.
                boolean isQualified = Float.parseFloat(calculateEntity.sum + "") >= mGetimitateResult.getPassline();
                // Posts the same request to SaveTestOver without waiting for it; navigation goes
                // on at once.
                commitExamAgain(request);
                //跳转到测试成绩页
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("totalScore", calculateEntity.sum + "");
                intent.putExtra("isQualified", isQualified);
                // NoError is added only when wrong is 0, which counts skipped topics too.
                if (wrong == 0) {
                    intent.putExtra("NoError", true);
                }
                intent.putExtra("time", request.getTime());
                intent.putExtra("title", getString(R.string.posttest_title));
                intent.putExtra("type", CommonFragmentActivityType.ExamGradeFragment.ordinal());
                intent.putExtra("examType", examType);
                intent.putExtra("competition", true);
                intent.putExtra("localUrl", mContext.getIntent().getStringExtra("localUrl"));
                startActivity(intent);

                // isBack is cleared before finishing, then both dialogs close.
                activity.isBack = false;
                activity.finish();
                dialog.dismiss();
                dismissProgressDialog();
            }

            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void failed(BaseResult result) {
                dismissProgressDialog();
                // Only code 5 closes the commit dialog and shows the server's message; other
                // failures leave the commit dialog open, so submit can be pressed again.
                if (result != null && result.getCode() == 5) {
                    dialog.dismiss();
                    showMessageDialog(result.getInfo());
                }
            }
        });
    }

    private void showMessageDialog(String message) {
        // Its only button clears isBack and closes the activity, so the exam screen ends after any
        // message shown here.
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout view = (LinearLayout) View.inflate(mContext, R.layout.show_message_dialog, null);
        ShowMessageDialogBinding messageBinding = DataBindingUtil.bind(view);
        messageBinding.tvTitle.setText(message);
        messageBinding.tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.isBack = false;
                dialog.dismiss();
                activity.finish();
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(false);
        WindowManager wm = mContext.getWindowManager();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(d);
            lp.height = (int) (d.heightPixels * 0.3);
            lp.width = (int) (d.widthPixels * 0.85);
            dialogWindow.setAttributes(lp);
        }
        dialog.show();
    }

    /**
     * All callbacks are empty, so neither success nor failure of this second post changes any
     * state.
     */
    private void commitExamAgain(CommitTopicRequest request) {
        BaseRequestClient client = new BaseRequestClient(mContext);
        client.httpPostByJsonNewPlatform("SaveTestOver", application.getUserInfo(), request, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
            @Override
            public void callBack(BaseResult result) {
            }

            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void failed(BaseResult result) {
            }
        });
    }
}
