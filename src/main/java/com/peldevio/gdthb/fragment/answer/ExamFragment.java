/*
 * Runs a timed mock exam and its two review modes on one swipeable question pager, backed by an
 * exam record read from the local LiteOrm database. findViewById loads the first stored exam off
 * the main thread, then loadView builds the pager, a bottom-sheet grid of question numbers, the
 * collect button and, in exam mode, a one-second countdown on the host activity's title.
 * Submission goes through showDialog, an optional selfie via takePhoto, onActivityResult and
 * upload, and then CommitExam, which scores with calculateScore, posts every answer and opens the
 * grade screen. The topics list, curTime, mCalculateEntity, the submit dialog and the two picture
 * ids are shared by all of these steps.
 */
package com.peldevio.gdthb.fragment.answer;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.adapter.CommonDataBindingRecyclerAdapter;
import com.peldevio.gdthb.adapter.DepthPageTransformer;
import com.peldevio.gdthb.adapter.GridSpacingItemDecoration;
import com.peldevio.gdthb.adapter.QuestionFragmentPagerAdapter;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.CollectDialogBinding;
import com.peldevio.gdthb.databinding.CommitDialogBinding;
import com.peldevio.gdthb.databinding.FragmentPracticeTestBinding;
import com.peldevio.gdthb.databinding.ShowMessageDialogBinding;
import com.peldevio.gdthb.databinding.ViewTestNumItemBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.SaveApkrecountEntity;
import com.peldevio.gdthb.model.request.BaseRequest;
import com.peldevio.gdthb.model.request.SaveanddelectCollectRequest;
import com.peldevio.gdthb.model.result.BaseResult;
import com.peldevio.gdthb.model.result.CommitTopicRequest;
import com.peldevio.gdthb.model.result.GetimitateResult;
import com.peldevio.gdthb.model.result.Topic;
import com.peldevio.gdthb.model.result.UploadFileResult;
import com.peldevio.gdthb.utils.ScreenUtils;
import com.peldevio.gdthb.widget.ViewPagerScroller;
import com.peldevio.photoselectmoudle.utils.ImageUtils;
import com.peldevio.photoselectmoudle.utils.TakePhotoUtils;
import com.google.android.cameraview.TakePhotoActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.Encrypt;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Expects its host to be a CommonFragmentActivity, whose title view, back callback and isBack flag
 * it drives directly.
 */
public class ExamFragment extends ElectricBaseFragment {

    /**
     * Behavior of the question-number drawer; switchBottom only ever moves it between collapsed
     * and expanded.
     */
    private BottomSheetBehavior mBottomSheetBehavior;
    private FragmentPracticeTestBinding binding;
    /**
     * Grid adapter of question numbers. Its item colours depend on each topic's state and on the
     * tvSumNum text, so it is refreshed before the drawer opens.
     */
    private CommonDataBindingRecyclerAdapter mAdapter;
    private GridLayoutManager mGridLayoutManager;
    /**
     * First stored exam row. It supplies the questions, time limit, score settings and totals, and
     * is saved back with new totals after a successful submit.
     */
    private GetimitateResult mGetimitateResult;
    //总题数
    public int total;
    //当前倒计时时间
    private int curTime;
    //切换底部抽屉显示状态
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switchBottom();
        }
    };
    /**
     * Host activity, cast in setContentView; a different host type would fail at that cast.
     */
    private CommonFragmentActivity activity;

    /**
     * Set once a gesture has already toggled the drawer, so later events of the same gesture don't
     * toggle it again.
     */
    private boolean isClick;
    /**
     * Questions shown in both the pager and the grid: the exam rows in exam or paper review, the
     * application's practice-error list in wrong-answer review. Answers are recorded on these
     * objects and read back at submit time.
     */
    private ArrayList<Topic> topics;

    /**
     * Self-rescheduling one-second tick: it decrements curTime, shows it as mm:ss and, on reaching
     * zero, forces the submit dialog. Example: curTime 126 becomes 125 and shows 02:05, because
     * %2d pads with a space that is then replaced by 0.
     */
    private Handler countDown = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            curTime--;
            if (curTime > 0) {
                activity.tv_title.setText(String.format("倒计时 %s:%s",
                        String.format(Locale.CHINA, "%2d", (curTime / 60)).replace(" ", "0"),
                        String.format(Locale.CHINA, "%2d", (curTime % 60)).replace(" ", "0")));
                countDown.sendEmptyMessageDelayed(100, 1000);
            } else {
                activity.tv_title.setText("倒计时 00:00");

                // Stops here if the fragment is detached, since showDialog needs the activity
                // context.
                if (getActivity() == null) return;

                showDialog(true);
            }
        }
    };
    /**
     * Exam types 2 and 3 enable collecting in the review modes, and type 3 always asks for
     * confirmation on back during an exam.
     */
    public int examType;
    /**
     * Launch mode: the review-paper value, the wrong-answer value, or anything else (including
     * null) for a live timed exam.
     */
    private String intent;
    /**
     * Submit dialog, kept so that a second request while it is showing updates it instead of
     * stacking another one.
     */
    private Dialog dialog;
    /**
     * Score from the last showDialog call; upload reuses it when the submit selfie succeeds, so
     * the submission sends the same numbers the user confirmed.
     */
    private CalculateEntity mCalculateEntity;
    /**
     * Gap between grid circles in pixels, also used as the offset when scrolling the grid to the
     * current question.
     */
    private int mItemSpacing;
    /**
     * Dimming overlay added to the content root while the drawer slides; it is null whenever the
     * drawer is fully collapsed.
     */
    private LinearLayout mllShadow;
    private CommitDialogBinding dialogBinding;
    /**
     * Picture id returned for the submit-time selfie; once it is set, later submits skip the
     * photo.
     */
    private String commitId;
    /**
     * Picture id returned for the mid-exam selfie; while it is empty, reaching the chosen page
     * asks for the photo again.
     */
    private String randomId;
    /**
     * One-based page number on which the mid-exam selfie is requested.
     */
    private int takePhotoNum;
    private boolean needPhoto;
    /**
     * Path the camera screen writes to; onActivityResult reads the photo from here.
     */
    private String curPath;
    /**
     * Tells upload which photo is in flight: true for the mid-exam one, false for the submit one.
     */
    private boolean isRandomId;

    /**
     * Opened in setContentView and closed in onDestroyView.
     */
    private DataBase mDatabase;
    /**
     * Custom scroller installed on the pager so the EventBus handlers can change how long page
     * animations last.
     */
    private ViewPagerScroller scroller;
    /**
     * Points per right answer by question type: index 0 single choice, 1 multiple choice, 2
     * true/false; index 3, when present, is passed to the pager adapter.
     */
    private Float[] scores;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_practice_test, null, false);
        // A new cascade LiteOrm instance is opened for each view; onDestroyView closes it.
        mDatabase = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
        activity = (CommonFragmentActivity) getActivity();
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // Launch extras pick the mode: examType defaults to 0, intent may be null (live exam), and
        // needPhoto defaults to false.
        examType = mContext.getIntent().getIntExtra("examType", 0);
        intent = mContext.getIntent().getStringExtra("intent");
        needPhoto = mContext.getIntent().getBooleanExtra("needPhoto", false);

        // Reads the stored exam on an io thread and builds the UI on the main thread; the progress
        // overlay is hidden only after loadView returns. At least one stored GetimitateResult row
        // is expected, since the first one is taken.
        Observable.just(mDatabase).map(new Func1<DataBase, GetimitateResult>() {
            @Override
            public GetimitateResult call(DataBase dataBase) {
                ArrayList<GetimitateResult> list = dataBase.queryAll(GetimitateResult.class);
                return list.get(0);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetimitateResult>() {
                    @Override
                    public void call(GetimitateResult getimitateResult) {
                        mGetimitateResult = getimitateResult;

                        if (needPhoto) {
                            // Picks a random one-based page from 1 to the number of rows, and a
                            // result of 1 is moved to 2 so the first page never triggers it.
                            // Example: with 20 rows and a random value of 0.37, (int)(0.37 * 20 +
                            // 1) gives page 8.
                            takePhotoNum = (int) (Math.random() * ((mGetimitateResult.getRows().size() - 1) + 1) + 1);
                            if (takePhotoNum == 1) {
                                takePhotoNum = 2;
                            }
                        }

                        loadView();

                        binding.llProgress.setVisibility(View.GONE);
                    }
                });
    }

    public void loadView() {
        // total mirrors the stored rows, even in wrong-answer review where topics is a different
        // list.
        total = mGetimitateResult.getRows().size();

        binding.tvWrongNum.setText(String.format("%d", mGetimitateResult.getTotalWrong()));

        binding.tvRightNum.setText(String.format("%d", mGetimitateResult.getTotalRight()));

        // Non-admins parse per-type scores from a comma-separated string, for example "2,3,1"
        // becomes {2.0, 3.0, 1.0}; admins get 1 point for every type.
        if (!application.getUserInfo().getAdmin()) {
            String[] scs = mGetimitateResult.getQuestionScore().split(",");
            scores = new Float[scs.length];

            for (int i = 0; i < scs.length; i++) {
                scores[i] = Float.parseFloat(scs[i]);
            }
        } else {
            scores = new Float[]{1f, 1f, 1f, 1f};
        }

        // Paper review shows the stored rows and shows the collect button only for exam types 2
        // and 3 on a project whose proType isn't 2; otherwise the button is hidden.
        if ("查看试卷".equals(intent)) {
            activity.tv_title.setText("查看试卷");

            topics = mGetimitateResult.getRows();

            if ((examType == 2 || examType == 3) &&
                    application.getProject() != null &&
                    application.getProject().getProType() != 2) {

                if (getCurrentTopic().getISCOLLECT() == 0) {
                    binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_false));
                    binding.leftText.setText("收藏");
                } else {
                    binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_true));
                    binding.leftText.setText("已收藏");
                }
            } else {//不支持收藏时隐藏收藏按钮
                binding.leftImage.setVisibility(View.INVISIBLE);
                binding.leftText.setVisibility(View.INVISIBLE);
            }
        } else if ("查看错题".equals(intent)) {
            // Wrong-answer review pages through the application's practice-error list, with the
            // same collect-button rule as paper review.
            topics = application.getPracticeError();

            activity.tv_title.setText("查看错题");

            if ((examType == 2 || examType == 3) &&
                    application.getProject().getProType() != 2) {

                if (getCurrentTopic().getISCOLLECT() == 0) {
                    binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_false));

                    binding.leftText.setText("收藏");
                } else {
                    binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_true));

                    binding.leftText.setText("已收藏");
                }
            } else {//不支持收藏时隐藏收藏按钮
                binding.leftImage.setVisibility(View.INVISIBLE);
                binding.leftText.setVisibility(View.INVISIBLE);
            }

            binding.tvRightNum.setText(String.format("%d", 0));
        } else {
            // Live exam mode: hides the right/wrong tallies, takes over the back action and starts
            // the countdown.
            topics = mGetimitateResult.getRows();

            binding.ivRightIcon.setVisibility(View.INVISIBLE);

            binding.tvRightNum.setVisibility(View.INVISIBLE);

            binding.tvWrongNum.setVisibility(View.INVISIBLE);

            binding.ivWrongIcon.setVisibility(View.INVISIBLE);

            // On back, examType 3 always asks for confirmation; other types ask only if some
            // question is answered, and with nothing answered they close the activity with isBack
            // cleared.
            activity.setmCallBack(new CommonFragmentActivity.CallBack() {
                @Override
                public void goBack() {
                    if (examType == 3) {
                        showDialog(false);
                    } else {
                        for (int i = 0; i < topics.size(); i++) {
                            if (topics.get(i).getIsDone() == 1) {
                                showDialog(false);
                                return;
                            }
                        }
                        activity.isBack = false;
                        activity.finish();
                    }
                }
            });

            // Initial title from getTime seconds, for example 3600 shows 60:00; minutes are not
            // zero-padded here, unlike in the tick's format.
            activity.tv_title.setText(String.format("倒计时 %d:%s", (mGetimitateResult.getTime() / 60),
                    String.format("%2d", (mGetimitateResult.getTime() % 60)).replace(" ", "0")));

            // The first tick runs one second later, so assigning curTime on the next line still
            // happens before it.
            countDown.sendEmptyMessageDelayed(100, 1000);
            curTime = mGetimitateResult.getTime();
        }

        mBottomSheetBehavior = BottomSheetBehavior.from(binding.lyBottomSheet);

        binding.lyOpenBottom.setOnClickListener(this);

        // Admins can't submit: the finish button is hidden and gets no listener.
        if (!application.getUserInfo().getAdmin()) {
            binding.btnFinishTest.setOnClickListener(this);
        } else {
            binding.btnFinishTest.setVisibility(View.INVISIBLE);
        }

        scroller = new ViewPagerScroller(mContext, new AccelerateDecelerateInterpolator());

        scroller.initViewPagerScroll(binding.vpQuestionText);

        FragmentManager fm = getChildFragmentManager();

        // Index 3 of scores, or 0 when there are only three entries, goes to the adapter together
        // with the fill-in auto-score flag.
        QuestionFragmentPagerAdapter adapter = new QuestionFragmentPagerAdapter(fm, topics, intent, true,
                examType, scores.length > 3 ? scores[3] : 0, mGetimitateResult.getTkAutoScore());

        binding.vpQuestionText.setAdapter(adapter);

        binding.vpQuestionText.setPageTransformer(true, new DepthPageTransformer());

        // The counter starts at 1/N and onPageScrolled keeps it current; the grid adapter parses
        // its first number to find the current question.
        binding.tvSumNum.setText(String.format("%d/%d", 1, topics.size()));

        binding.vpQuestionText.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the shadow strip along with the drag; for example, a 1080 px wide pager
                // scrolled by 300 px puts it at 780.
                binding.shadowView.setTranslationX(binding.vpQuestionText.getWidth() - positionOffsetPixels);

                binding.tvSumNum.setText(String.format("%d/%d", (position + 1), topics.size()));
            }

            @Override
            public void onPageSelected(int position) {
                // In review modes the collect state is refreshed for the new page: exam types 2
                // and 3 read ISCOLLECT, and other types count a non-empty planid as collected.
                if ("查看试卷".equals(intent) || "查看错题".equals(intent)) {//查看试卷或错题时刷新收藏状态
                    if (examType == 2 || examType == 3) {//按收藏标记显示
                        if (getCurrentTopic().getISCOLLECT() == 0) {
                            binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_false));

                            binding.leftText.setText("收藏");
                        } else {
                            binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_true));

                            binding.leftText.setText("已收藏");
                        }
                    } else {//按planid显示
                        if (TextUtils.isEmpty(getCurrentTopic().getPlanid())) {
                            binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_false));
                            binding.leftText.setText("收藏");
                        } else {
                            binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_true));
                            binding.leftText.setText("已收藏");
                        }
                    }
                }

                // The mid-exam selfie is requested when the chosen page is reached and no picture
                // id is stored yet, so revisiting that page after a successful upload doesn't ask
                // again.
                if (needPhoto) {
                    if ((position + 1) == takePhotoNum && TextUtils.isEmpty(randomId)) {
                        isRandomId = true;
                        takePhoto();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The drawer collapses to the minimum-height dimension; the shadow overlay's height and
        // slide distance use the same dimension.
        int peekHeight = (int) getResources().getDimension(R.dimen.test_bottom_min_height);

        mBottomSheetBehavior.setPeekHeight(peekHeight);

        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // The first MOVE of a gesture toggles the drawer, and an UP with no earlier toggle counts
        // as a tap and toggles it too. Before opening, the grid is refreshed and scrolled to the
        // current question, and the toggle itself is posted through mHandler with a 100 ms delay.
        binding.lyOpenBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 一次拖动只在第一次移动时切换一次，下一次按下再清掉标记
                if (event.getAction() == MotionEvent.ACTION_DOWN) isClick = false;
                if (event.getAction() == MotionEvent.ACTION_MOVE && !isClick) {
                    isClick = true;
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        mAdapter.notifyDataSetChanged();
                        int position = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(position, mItemSpacing / 2);
                    }
                    mHandler.sendEmptyMessageDelayed(100, 100);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP && !isClick) {
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        mAdapter.notifyDataSetChanged();
                        int position = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(position, mItemSpacing / 2);
                    }
                    isClick = false;
                    mHandler.sendEmptyMessageDelayed(100, 100);
                    return true;
                }
                return false;
            }
        });

        binding.recycleView.setHasFixedSize(true);
        // Six columns of number circles. They are built after the touch listener is set, but that
        // listener only runs on a user touch, by which time mAdapter and mGridLayoutManager exist.
        mGridLayoutManager = new GridLayoutManager(application, 6);
        binding.recycleView.setLayoutManager(mGridLayoutManager);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        float gradeTestHeight = getResources().getDimension(R.dimen.test_num_circle_height);

        int itemWidth = (int) (gradeTestHeight * 6);

        // Splits the width left after six circles into seven equal gaps, covering both edges and
        // the five inner gaps. Example: a 1080 px screen with 120 px circles leaves 360 px, so
        // each gap is 51 px.
        mItemSpacing = (screenWidth - itemWidth) / 7;

        binding.recycleView.addItemDecoration(new GridSpacingItemDecoration(6, mItemSpacing, true));

        mAdapter = new CommonDataBindingRecyclerAdapter(mContext, 0, R.layout.view_test_num_item) {
            @Override
            public int getItemCount() {
                // The grid size follows topics, so it always matches the pager.
                return topics.size();
            }

            @Override
            public <T extends ViewDataBinding> void initHeadView(T binding) {

            }

            @Override
            public <T extends ViewDataBinding> void initContentView(T bind, final int position) {
                ViewTestNumItemBinding mBinding = (ViewTestNumItemBinding) bind;

                mBinding.tvNum.setText(String.format("%d", position + 1));

                // Reads the current question from the counter text; for example, "7/40" gives 7,
                // so index 6 is drawn as current.
                int curPosition = Integer.parseInt(binding.tvSumNum.getText().toString().trim().split("/")[0]);

                // In review modes, answered items show the right, subjective (CULTYPE 1) or wrong
                // colour; in the exam they show the incomplete or done colour. Unanswered items
                // show either the current or the untouched colour.
                if (topics.get(position).getIsDone() == 1) {//已答
                    if ("查看试卷".equals(intent) || "查看错题".equals(intent)) {//查看试卷，正确或者错误
                        if (topics.get(position).getIsRight() == 1) {//正确
                            mBinding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                        } else if (topics.get(position).getCULTYPE() == 1) {//简答
                            mBinding.tvNum.setBackgroundResource(R.drawable.test_question_nocomplete);
                        } else {//错误
                            mBinding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                        }
                    } else {//未做完或者已做
                        if (topics.get(position).getIsNoComplete() == 1) {//未做完
                            mBinding.tvNum.setBackgroundResource(R.drawable.test_question_nocomplete);
                        } else {//已做
                            mBinding.tvNum.setBackgroundResource(R.drawable.test_question_done);
                        }
                    }
                } else {
                    if (position == curPosition - 1) {
                        mBinding.tvNum.setBackgroundResource(R.drawable.test_question_now);
                    } else {
                        mBinding.tvNum.setBackgroundResource(R.drawable.test_question_undo);
                    }
                }

                // Tapping a number jumps there without animation, refreshes the grid so the
                // highlight moves, scrolls the grid to it and closes the drawer after 300 ms.
                mBinding.tvNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBinding.tvNum.setBackgroundResource(R.drawable.test_question_now);

                        binding.vpQuestionText.setCurrentItem(position, false);

                        mAdapter.notifyDataSetChanged();

                        int currentItem = binding.vpQuestionText.getCurrentItem();

                        mGridLayoutManager.scrollToPositionWithOffset(currentItem, mItemSpacing / 2);

                        mHandler.sendEmptyMessageDelayed(100, 300);
                    }
                });

            }
        };

        binding.recycleView.setAdapter(mAdapter);

        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Lazily adds a black overlay above the drawer that covers the screen minus the
                // status bar and peek height; tapping the overlay toggles the drawer.
                ViewGroup rootView = mContext.findViewById(android.R.id.content);

                if (mllShadow == null) {
                    mllShadow = new LinearLayout(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ScreenUtils.getScreenHeight(mContext) - ScreenUtils.getStatusHeight(mContext) - (int) getResources().getDimension(R.dimen.test_bottom_min_height));
                    mllShadow.setBackgroundColor(Color.BLACK);
                    mllShadow.setLayoutParams(layoutParams);
                    mllShadow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switchBottom();
                        }
                    });

                    rootView.addView(mllShadow);
                }

                // At offset 0 the drawer is collapsed, so the overlay is removed and cleared, to
                // be recreated on the next slide. Otherwise alpha grows up to 100 and the overlay
                // rises with the sheet; for example, offset 0.5 gives alpha 50 and lifts it by
                // half the max-minus-min height.
                if (slideOffset == 0) {
                    rootView.removeView(mllShadow);

                    mllShadow = null;
                } else {
                    mllShadow.getBackground().setAlpha((int) (100 * slideOffset));
                    int len = (int) (getResources().getDimension(R.dimen.test_bottom_max_height) - getResources().getDimension(R.dimen.test_bottom_min_height));
                    mllShadow.setTranslationY(-slideOffset * len);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1000 is the selfie started by takePhoto. The photo at curPath is compressed into
        // PICTURE_SAVE_PATH under the same file name with the arguments 560, 800 and 70, then
        // handed to upload. Any exception yields an empty path and a retry toast, and since no
        // scheduler is set, this work runs on the calling thread.
        switch (requestCode) {
            case 1000:
                Observable.just(1).map(new Func1<Integer, String>() {
                    @Override
                    public String call(Integer integer) {
                        try{
                            File file = new File(curPath);
                            String imgName = file.getName();

                            String imgPath = BaseApplication.PICTURE_SAVE_PATH + imgName;
                            File saveDir = new File(BaseApplication.PICTURE_SAVE_PATH);
                            if (!saveDir.exists()) {
                                saveDir.mkdirs();
                            }

                            ImageUtils.compressImgFile(curPath,imgPath,560,800,70,null);
                            return imgPath;
                        }catch (Exception e){
                            return "";
                        }
                    }
                }).subscribe(new Action1<String>() {
                    @Override
                    public void call(String photoPath) {
                        if(TextUtils.isEmpty(photoPath)) {
                            ToastUtils.showToast("上传失败请重新拍照");
                            return;
                        }

                        upload(photoPath);
                    }
                });
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts the photo file to "UpLoadTextPic". A positive result stores the returned picture value
     * as randomId (mid-exam photo, which just closes the progress dialog) or as commitId (submit
     * photo, followed by CommitExam with mCalculateEntity), and then deletes the local file. A
     * missing file is left out, so the map may be empty.
     */
    private void upload(final String path) {
        HashMap<String, File> map = new HashMap<>();

        showProgressDialog("正在上传");

        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);

            if (file.exists()) map.put(path, file);
        }
        BaseRequestClient client = new BaseRequestClient(mContext);
        try {
            client.httpPostWithFile(map, "UpLoadTextPic", application.getUserInfo(), new BaseRequest(), UploadFileResult.class,
                    new BaseRequestClient.RequestClientNewCallBack<UploadFileResult>() {
                        @Override
                        public void loading(long count, long current) {

                        }

                        @Override
                        public void callBack(UploadFileResult result) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                boolean res = result.getData().get(0).getPicresult();
                                if (res) {
                                    if (isRandomId) {
                                        randomId = result.getData().get(0).getPicvalue();
                                        dismissProgressDialog();
                                    } else {
                                        commitId = result.getData().get(0).getPicvalue();
                                        CommitExam(mCalculateEntity);
                                    }

                                    TakePhotoUtils.deleteUrl(path);
                                } else {
                                    if (!isRandomId) {
                                        isRandomId = false;
                                        takePhoto();
                                    }

                                    dismissProgressDialog();
                                }
                            } else {
                                // A response with no data entries counts as a failed upload.
                                ToastUtils.showToast("上传失败请重新拍照");
                                dismissProgressDialog();
                            }
                        }

                        @Override
                        public void failed(UploadFileResult result) {
                            TakePhotoUtils.deleteUrl(path);

                            ToastUtils.showToast("上传失败请重新拍照");

                            dismissProgressDialog();
                        }
                    });
        } catch (Exception e) {
            ToastUtils.showToast("上传失败请重新拍照");
            dismissProgressDialog();
        }
    }

    @Override
    public void onClick(View v) {
        // In review modes the finish button acts as collect, but only for exam types 2 and 3 when
        // the current topic isn't collected yet; in exam mode it opens the submit dialog. Nothing
        // happens for admins or while the collect button isn't visible.
        switch (v.getId()) {
            case R.id.btn_finish_test:
                if (binding.leftImage.getVisibility() != View.VISIBLE) return;

                if (!application.getUserInfo().getAdmin()) {
                    if ("查看试卷".equals(intent) || "查看错题".equals(intent)) {
                        if ((examType == 2 || examType == 3) && getCurrentTopic().getISCOLLECT() == 0) {
                            collect();
                        }
                    } else {
                        showDialog(false);
                    }
                }
                break;
        }
    }

    /**
     * Topic under the pager's current page; this is valid only after loadView has set topics and
     * the adapter.
     */
    private Topic getCurrentTopic() {
        return topics.get(binding.vpQuestionText.getCurrentItem());
    }

    //收藏试题
    private void collect() {
        // Sends a collect request (collectType 0) for the current topic's quesId, with the
        // project's exam id and proType. On success the topic is marked collected, saved to the
        // local database and shown as collected. A hint dialog appears only the first time,
        // tracked by the "isCollect" preference.
        BaseRequestClient client = new BaseRequestClient(mContext);
        showProgressDialog("请等待");
        SaveanddelectCollectRequest request = new SaveanddelectCollectRequest();
        request.setCollectType(0);//收藏
        request.setProjectId(application.getProject().getExamId());
        request.setCourseId(getCurrentTopic().getQuesId());
        request.setProType(application.getProject().getProType());
        request.setCULTYPE(getCurrentTopic().getCULTYPE());
        client.httpPostByJsonNewPlatform("ProjectCollect", application.getUserInfo(), request, BaseResult.class,
                new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult result) {
                        Topic topic = getCurrentTopic();

                        topic.setISCOLLECT(1);

                        mDatabase.save(topic);

                        binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_true));

                        binding.leftText.setText("已收藏");

                        dismissProgressDialog();

                        if (!application.getSp().getBoolean("isCollect", false)) {
                            showCollectDialog();
                            application.getSp().edit().putBoolean("isCollect", true).apply();
                        }
                    }

                    @Override
                    public void failed(BaseResult result) {
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the onEventMainThread handlers run for
        // the whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The database opened in setContentView is closed together with the view; the success path
        // of CommitExam opens its own instance.
        mDatabase.close();
    }

    @Override
    public void onDestroy() {
        // Pending countdown ticks are dropped so that no tick runs after the fragment is
        // destroyed.
        countDown.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showDialog(String title, String mes, String btnStr, ElectricBaseFragment.DialogClick listener) {
        super.showDialog(title, mes, btnStr, listener);
    }


    /**
     * Any String event resets the pager's scroll duration to 500 ms; the string's content is
     * ignored.
     */
    public void onEventMainThread(String str) {
        scroller.setScrollDuration(500);
    }

    //跳转到指定题目
    public void onEventMainThread(Integer position) {
        // Jumps using the duration currently set, then sets 200 ms for later page changes.
        binding.vpQuestionText.setCurrentItem(position);

        scroller.setScrollDuration(200);
    }

    //切换底部抽屉状态
    private void switchBottom() {
        // Any state other than expanded, including dragging or settling, leads to expanding.
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    //计算分数
    private CalculateEntity calculateScore() {
        // Counts answered topics. Right answers add the per-type score (multiple choice index 1,
        // single choice 0, true/false 2; other types add nothing but still count as right). Wrong
        // subjective answers (CULTYPE 1) count as objective and all other wrong answers as wrong.
        // Example: two right single-choice answers at 2.0 and one right multiple-choice answer at
        // 3.0 give sum 7.0 and right 3.
        CalculateEntity calculateEntity = new CalculateEntity();
        for (int i = 0; i < topics.size(); i++) {
            if (topics.get(i).getIsDone() == 1) {//判断已答
                calculateEntity.total++;
                if (topics.get(i).getIsRight() == 1) {
                    switch (topics.get(i).getTestType()) {
                        case "多选":
                            // The score goes through a string so BigDecimal gets the float's
                            // printed value: 0.1f adds exactly 0.1 rather than its long binary
                            // expansion.
                            calculateEntity.sum = calculateEntity.sum.add(new BigDecimal("" + scores[1]));
                            break;
                        case "单选":
                            calculateEntity.sum = calculateEntity.sum.add(new BigDecimal("" + scores[0]));
                            break;
                        case "判断":
                            calculateEntity.sum = calculateEntity.sum.add(new BigDecimal("" + scores[2]));
                            break;
                    }

                    calculateEntity.right++;
                } else if (topics.get(i).getCULTYPE() == 1) {
                    calculateEntity.objective++;
                } else {
                    calculateEntity.wrong++;
                }

                // Answered fill-in questions add their tkpoint to zgtPoint only while auto-scoring
                // is off (getTkAutoScore 0), whether they were marked right or not.
                if (topics.get(i).getTestType().equals("填空") && mGetimitateResult.getTkAutoScore() == 0) {
                    calculateEntity.zgtPoint = calculateEntity.zgtPoint.add(new BigDecimal("" + topics.get(i).getTkpoint()));
                }
            }
        }

        return calculateEntity;
    }

    /**
     * curTime == 0 通过倒计时返回
     */
    public void showDialog(boolean isFinish) {
        // The score is recomputed on every request, so the summary includes answers given since
        // the last request.
        mCalculateEntity = calculateScore();

        // When every topic is right, the sum is replaced by the exam's total score, so a full mark
        // is reported as that total rather than as the per-type sum.
        if (mCalculateEntity.right == topics.size()) {
            mCalculateEntity.sum = new BigDecimal(mGetimitateResult.getTotalScore());
        }

        // A dialog already on screen is reused: a user request just returns, while the timer's
        // request turns it into a forced submit with no cancel button.
        if (dialog != null && dialog.isShowing()) {
            if (!isFinish) return;
            dialogBinding.title.setText("考试结束");
            dialogBinding.message.setText(String.format("您已经回答了%d题（共%d题），请交卷", mCalculateEntity.total, topics.size()));
            dialogBinding.cancle.setVisibility(View.GONE);
            return;
        }

        dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout root = (LinearLayout) View.inflate(mContext, R.layout.commit_dialog, null);
        dialogBinding = DataBindingUtil.bind(root);

        dialog.setContentView(root);
        dialog.setCancelable(false);

        // curTime is 0 here when the countdown ran out, which gives the forced wording and no
        // cancel button.
        if (curTime == 0) {
            dialogBinding.title.setText("考试结束");
            dialogBinding.message.setText(String.format("您已经回答了%d题（共%d题），请交卷", mCalculateEntity.total, topics.size()));
            dialogBinding.cancle.setVisibility(View.GONE);
        } else {
            dialogBinding.message.setText(String.format("您已经回答了%d题（共%d题），确认交卷？", mCalculateEntity.total, topics.size()));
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
                // When photos are required, the first confirm takes a selfie and leaves submitting
                // to upload once commitId is set; after that, confirm goes straight to CommitExam.
                if (needPhoto && TextUtils.isEmpty(commitId)) {
                    isRandomId = false;

                    takePhoto();
                } else {
                    CommitExam(mCalculateEntity);
                }
            }
        });

        WindowManager windowManager = mContext.getWindowManager();

        Window window = dialog.getWindow();

        if (window == null) return;

        Display display = windowManager.getDefaultDisplay();

        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is sized to 30% of the display height and 85% of its width.
        lp.height = (int) (display.getHeight() * 0.3);
        lp.width = (int) (display.getWidth() * 0.85);

        window.setAttributes(lp);

        dialog.show();
    }

    //拍照
    public void takePhoto() {
        // curPath is stored before the camera screen is launched so onActivityResult can find the
        // picture; callers set isRandomId first to mark which photo this is.
        ToastUtils.showToast("请进行自拍");

        curPath = TakePhotoUtils.getOriginalImgPath();

        Intent intent = new Intent(mContext, TakePhotoActivity.class);
        intent.putExtra("path", curPath);
        startActivityForResult(intent, 1000);
    }

    //交卷
    private void CommitExam(CalculateEntity calculateEntity) {
        // Builds one answer entity per topic, in pager order and answered or not, then posts them
        // to "SaveTest" with the score, elapsed time and picture ids. On success it saves the new
        // totals and opens the grade screen.
        showProgressDialog("正在提交...");
        BaseRequestClient client = new BaseRequestClient(mContext);

        ArrayList<SaveApkrecountEntity> entities = new ArrayList<>();
        boolean hasGapeError = false;//填空是否有答错的
        for (int i = 0; i < topics.size(); i++) {
            SaveApkrecountEntity entity = new SaveApkrecountEntity();
            entity.setQid(topics.get(i).getQuesId());
            entity.setIsDone(topics.get(i).getIsDone());
            entity.setQtitle(topics.get(i).getTestQuestion());
            entity.setQtitleOption(topics.get(i).getTestOption());
            entity.setQtype(topics.get(i).getTestType());

            entity.setTkPoint("" + topics.get(i).getTkpoint());

            // Subjective photos are joined with a comma before each value; for example, two
            // pictures give ",p1,p2".
            if (topics.get(i).getCULTYPE() == 1) {
                if (topics.get(i).getPhotos() != null && topics.get(i).getPhotos().size() > 0) {
                    StringBuilder pics = new StringBuilder();
                    for (int j = 0; j < topics.get(i).getPhotos().size(); j++) {
                        pics.append(",");
                        pics.append(topics.get(i).getPhotos().get(j).getPicvalue());
                    }
                    entity.setPics(pics.toString());
                }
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
            // Result codes: 1 right, 0 wrong, 3 subjective, 2 unanswered.
            if (topics.get(i).getIsDone() == 1) {
                if (topics.get(i).getCULTYPE() == 1) {
                    //简答题标记为3
                    entity.setWrongorRight(3);
                } else {
                    entity.setWrongorRight(topics.get(i).getIsRight());
                }
            } else {
                entity.setWrongorRight(2);
            }

            // With auto-scoring off, an answered fill-in counts as right only when every gap is
            // right; for example, 2 of 3 gaps gives 0. The topic is updated to match, and any such
            // miss suppresses the NoError extra.
            if ("填空".equals(topics.get(i).getTestType())) {
                if (mGetimitateResult.getTkAutoScore() == 0 && topics.get(i).getIsDone() == 1) {
                    entity.setWrongorRight(topics.get(i).getGapRight() == Integer.parseInt(topics.get(i).getGapNum()) ? 1 : 0);

                    topics.get(i).setIsRight(entity.getWrongorRight());

                    if (entity.getWrongorRight() == 0) hasGapeError = true;
                }
            }

            entities.add(entity);
        }

        CommitTopicRequest request = new CommitTopicRequest();

        request.setExamId(mGetimitateResult.getExamId());
        request.setSaveType(examType);
        request.setProjectId(application.getProject().getExamId());
        request.setTopics(entities);

        // Subjective points are truncated to one decimal; for example, 3.47 becomes 3.4.
        request.setZgtPoint(calculateEntity.zgtPoint.setScale(1, BigDecimal.ROUND_DOWN).toString());

        // GradePic is sent as the grade picture only when no selfies are taken, while photoCath
        // always joins it with randomId and commitId, separated by commas.
        request.setGradePic(needPhoto ? "" : mContext.getIntent().getStringExtra("GradePic"));

        request.setPhotoCath(mContext.getIntent().getStringExtra("GradePic") + "," + randomId + "," + commitId);

        // Elapsed seconds; for example, a 3600 s limit with 1200 s left gives 2400.
        request.setTime(mGetimitateResult.getTime() - curTime);

        request.setPoint(calculateEntity.sum.toString());

        request.setProType(application.getProject().getProType());

        // The token is the lowercase MD5 hex of saveType, examId, projectId, proType, a fixed
        // string, point, time, the user's phone and zgtPoint, concatenated in that order, so every
        // one of these fields must be set before this call.
        request.setTokenkey(Encrypt.getMD5EncString(
                String.valueOf(request.getSaveType())
                        + request.getExamId()
                        + request.getProjectId()
                        + request.getProType()
                        + "YOUR_TOKEN_SALT"
                        + request.getPoint()
                        + request.getTime()
                        + application.getUserInfo().getUserPhone()
                        + request.getZgtPoint()
        ).toLowerCase());

        // Effectively final copy so the callback can read it.
        boolean finalHasGapeError = hasGapeError;

        client.httpPostByJsonNewPlatform("SaveTest", application.getUserInfo(), request, BaseResult.class,
                new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult result) {
                        // Saves the new right and wrong totals into the stored exam through a
                        // separate database instance that is closed right after.
                        DataBase db = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
                        mGetimitateResult.setTotalRight(calculateEntity.right);

                        mGetimitateResult.setTotalWrong(calculateEntity.wrong);

                        db.save(mGetimitateResult);

                        db.close();

                        // Pass means the sum is at or above the passline.
                        boolean isQualified = Float.parseFloat("" + calculateEntity.sum) >= mGetimitateResult.getPassline();

                        // Sends the same request to "SaveTestOver" without waiting for it; both of
                        // its callbacks are empty, so its result has no effect.
                        CommitExamAgain(request);

                        Intent intent = new Intent(mContext, CommonFragmentActivity.class);

                        intent.putExtra("totalScore", calculateEntity.sum + "");

                        intent.putExtra("isQualified", isQualified);

                        // NoError is set only when no objective answer was wrong and no fill-in
                        // failed the gap check.
                        if (calculateEntity.wrong == 0 && !finalHasGapeError) {//没有答错的题
                            intent.putExtra("NoError", true);
                        }
                        intent.putExtra("time", mGetimitateResult.getTime() - curTime);
                        intent.putExtra("title", getString(R.string.posttest_title));
                        intent.putExtra("type", CommonFragmentActivityType.ExamGradeFragment.ordinal());
                        intent.putExtra("examType", examType);
                        intent.putExtra("localUrl", mContext.getIntent().getStringExtra("localUrl"));
                        startActivity(intent);

                        // isBack is cleared before finishing, as in every other finish path in
                        // this class.
                        activity.isBack = false;

                        activity.finish();

                        dialog.dismiss();

                        dismissProgressDialog();
                    }

                    @Override
                    public void failed(BaseResult result) {
                        dismissProgressDialog();

                        if (result == null) return;

                        // Code 5 replaces the submit dialog with a message whose only button
                        // closes the activity; other failures leave the submit dialog up for
                        // another try.
                        if (result.getCode() == 5) {
                            dialog.dismiss();
                            showMessageDialog(result.getInfo());
                        }
                    }
                });
    }

    private void showMessageDialog(String message) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout root = (LinearLayout) View.inflate(mContext, R.layout.show_message_dialog, null);
        ShowMessageDialogBinding binding = DataBindingUtil.bind(root);

        binding.tvTitle.setText(message);
        binding.tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.isBack = false;
                dialog.dismiss();
                activity.finish();
            }
        });

        dialog.setContentView(root);
        dialog.setCancelable(false);

        WindowManager windowManager = mContext.getWindowManager();

        Window window = dialog.getWindow();

        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();

            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);

            // Uses display metrics instead of the getHeight and getWidth calls the other dialogs
            // use, for the same 30% by 85% size.
            lp.height = (int) (metrics.heightPixels * 0.3);
            lp.width = (int) (metrics.widthPixels * 0.85);

            window.setAttributes(lp);
        }

        dialog.show();
    }

    private void CommitExamAgain(CommitTopicRequest request) {
        BaseRequestClient client = new BaseRequestClient(mContext);

        client.httpPostByJsonNewPlatform("SaveTestOver", application.getUserInfo(), request, BaseResult.class,
                new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult result) {


                    }

                    @Override
                    public void failed(BaseResult result) {

                    }
                });
    }

    /**
     * One-button hint shown after the first collect; it isn't cancelable, so only its button
     * closes it.
     */
    public void showCollectDialog() {
        Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout root = (LinearLayout) View.inflate(mContext, R.layout.collect_dialog, null);
        CollectDialogBinding binding = DataBindingUtil.bind(root);

        dialog.setContentView(root);
        dialog.setCancelable(false);

        binding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        WindowManager windowManager = mContext.getWindowManager();

        Window window = dialog.getWindow();

        if (window == null) return;

        Display display = windowManager.getDefaultDisplay();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = (int) (display.getHeight() * 0.3);
        lp.width = (int) (display.getWidth() * 0.85);

        window.setAttributes(lp);

        dialog.show();
    }

    /**
     * Tallies from calculateScore: sum holds the points from right answers, total counts answered
     * topics, and each answered topic falls into exactly one of right, objective or wrong.
     */
    private class CalculateEntity {
        public BigDecimal sum = new BigDecimal(0);
        public BigDecimal zgtPoint = new BigDecimal(0);//主观题得分
        public int wrong;
        public int objective;//主观题数
        public int total;
        public int right;
    }
}
