/*
 * Runs a paged question session: a ViewPager shows one question per page, each read from the local
 * LiteOrm Topic table by serial number, while a bottom-sheet grid of numbered circles shows every
 * question's state and jumps to it. Questions arrive from the server in pages of 50; pageMap
 * records which pages are already stored, and tapping a grid cell on a page that is not yet stored
 * fetches that page before jumping. Answers arrive as EventBus events that update the per-question
 * states in vector, the counters and the database. On back, the done topics are posted to the
 * server and a summary dialog can reopen this fragment in a review mode holding only wrong, right
 * or subjective questions. In review modes vector holds the 0-based serial indexes of the listed
 * questions instead of states.
 */
package com.peldevio.gdthb.fragment.answer;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.adapter.CommonDataBindingRecyclerAdapter;
import com.peldevio.gdthb.adapter.DepthPageTransformer;
import com.peldevio.gdthb.adapter.GridSpacingItemDecoration;
import com.peldevio.gdthb.adapter.PlatformQuestionFragmentPagerWhitPageAdapter;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.CollectDialogBinding;
import com.peldevio.gdthb.databinding.FragmentPlatformHomeExerciseBinding;
import com.peldevio.gdthb.databinding.HomeDialogBinding;
import com.peldevio.gdthb.databinding.ViewTestNumItemBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.event.TopicIndexEvent;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.http.HttpGetTopics;
import com.peldevio.gdthb.model.entity.SaveApkrecountEntity;
import com.peldevio.gdthb.model.entity.SerializableMap;
import com.peldevio.gdthb.model.request.SaveanddelectCollectRequest;
import com.peldevio.gdthb.model.result.BaseResult;
import com.peldevio.gdthb.model.result.CommitTopicRequest;
import com.peldevio.gdthb.model.result.EventUpdateRecycler;
import com.peldevio.gdthb.model.result.Topic;
import com.peldevio.gdthb.utils.ScreenUtils;
import com.peldevio.gdthb.widget.ViewPagerScroller;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class PlatformExamWithPageFragment extends ElectricBaseFragment {
    private FragmentPlatformHomeExerciseBinding binding;
    private CommonDataBindingRecyclerAdapter mAdapter;
    private GridLayoutManager mGridLayoutManager;
    private BottomSheetBehavior mBottomSheetBehavior;
    private int mItemSpacing;
    private int mBottomMinHeightPX;
    private LinearLayout mllShadow;
    private PlatformQuestionFragmentPagerWhitPageAdapter mFpaQuestion;
    // 确保当点击上抽屉时不会出现多次设置抽屉状态
    private boolean isClick;
    private DataBase dataBase;
    /**
     * Any message toggles the bottom sheet. Callers post it with a delay (100 ms after a touch on
     * the handle, 300 ms after a grid tap), so the toggle runs after the grid refresh and scroll
     * they start first.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switchBottom();
        }
    };
    private int topicType;
    /**
     * Session tallies of right, wrong and subjective answers, filled by the EventUpdateRecycler
     * handler. Their sum decides on back whether anything was answered, and it is the total shown
     * in the summary dialog.
     */
    private int wrongCount = 0;
    private int rightCount = 0;
    private int objectiveCount = 0;
    private ViewPagerScroller scroller;
    private CommonFragmentActivity activity;
    /**
     * Mode string from the launching Intent. "查看错题" and "查看试卷" switch to review mode, which
     * changes how vector, the grid colours and topic lookup behave; any other value is a normal
     * answering session.
     */
    private String intent;
    /**
     * In a normal session the codes are 2 unanswered, 1 right, 0 wrong and 3 subjective (CULTYPE
     * 1) answered without being marked right; the index is the 0-based question position.
     */
    private Vector<Integer> vector = new Vector<Integer>();//保存每道题的答对情况
    private int mNumSum = 1;
    //保存每页的数据是否已经获取，true表示已经获取，false表示未获取
    private Map<Integer, Boolean> pageMap = new HashMap<>();

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_platform_home_exercise, null, false);
        activity = (CommonFragmentActivity) getActivity();
        // Opened here and closed in onDestroyView. Every topic lookup and update in this fragment
        // goes through this handle.
        dataBase = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View rootView) {
        // Defaults to 1 when the extra is absent. It is passed to the pager adapter and to every
        // page fetch.
        topicType = mContext.getIntent().getIntExtra("topicType", 1);
        // The hidden button is the one whose click collects the current topic (see onClick).
        if (HttpGetTopics.fromVideo) {
            binding.btnFinishTest.setVisibility(View.GONE);
        }

        // A missing total gives 0, so no pages, an empty grid and "1/0" in the counter.
        final int total = mContext.getIntent().getIntExtra("total", 0);
        initPageMap(total);
        intent = mContext.getIntent().getStringExtra("intent");
        binding.tvWrongNum.setText("" + 0);
        binding.tvRightNum.setText("" + 0);
        // In review modes vector is replaced by the passed index list, and the counter matching
        // the mode is preset to the list size, since every listed question is already wrong or
        // right.
        if ("查看错题".equals(intent)) {
            vector = ((SerializableMap) (mContext.getIntent().getSerializableExtra("map"))).getMaps();
            binding.tvWrongNum.setText("" + total);
        } else if ("查看试卷".equals(intent)) {
            vector = ((SerializableMap) (mContext.getIntent().getSerializableExtra("map"))).getMaps();
            binding.tvRightNum.setText("" + total);
        } else {
            // Normal mode starts every question as unanswered (2). The back handler below is
            // installed only in this mode.
            for (int i = 0; i < total; i++) {
                vector.add(i, 2);
            }
            activity.setmCallBack(new CommonFragmentActivity.CallBack() {
                @Override
                public void goBack() {
                    // If the sheet is open, back only collapses it. With nothing answered the
                    // activity just finishes; otherwise the answer card is saved (except for video
                    // sessions) and the summary dialog decides what happens next.
                    int doneTopicCount = wrongCount + rightCount + objectiveCount;
                    if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        return;
                    }
                    if (doneTopicCount == 0) {
                        activity.isBack = false;
                        activity.finish();
                    } else {
                        if (!HttpGetTopics.fromVideo) {
                            SaveApkrecount();
                        }
                        showSelectDialog();
                    }
                }
            });
        }
        String title = mContext.getIntent().getStringExtra("title");
        if ("查看主观题".equals(title)) {
            //如果是从查看主观题进来的，那么错题和对题的剪头要隐藏掉,计数栏应该隐藏掉
            binding.ivRightIcon.setVisibility(View.INVISIBLE);
            binding.tvRightNum.setVisibility(View.INVISIBLE);
            binding.tvWrongNum.setVisibility(View.INVISIBLE);
            binding.ivWrongIcon.setVisibility(View.INVISIBLE);
        }
        // Sets the collect icon from the topic at the pager's starting item. Later pages update it
        // in onPageSelected.
        if (getCurrentTopic(binding.vpQuestionText.getCurrentItem()).getISCOLLECT() == 0) {
            binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_false));
            binding.leftText.setText("收藏");
        } else {
            binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_true));
            binding.leftText.setText("已收藏");
        }
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.lyBottomSheet);

        // 点击打开抽屉
        binding.lyOpenBottom.setOnClickListener(this);

        binding.btnFinishTest.setOnClickListener(this);

        // The scroller's duration is later changed by the String and TopicIndexEvent handlers, so
        // scripted page jumps animate at those speeds.
        scroller = new ViewPagerScroller(mContext, new AccelerateDecelerateInterpolator());
        scroller.initViewPagerScroll(binding.vpQuestionText);
        FragmentManager fragmentManager = getChildFragmentManager();
        String intentData = mContext.getIntent().getStringExtra("intent");
        // Review modes pass vector so that pager positions map to the listed question indexes;
        // normal mode maps position n to serial number n + 1.
        if ("查看试卷".equals(intentData) || "查看错题".equals(intentData)) {
            mFpaQuestion = new PlatformQuestionFragmentPagerWhitPageAdapter(fragmentManager, intent, total, vector);
        } else
            mFpaQuestion = new PlatformQuestionFragmentPagerWhitPageAdapter(fragmentManager, total, intent, topicType);
        binding.vpQuestionText.setAdapter(mFpaQuestion);
        binding.vpQuestionText.setPageTransformer(true, new DepthPageTransformer());
        // The "current/total" format is parsed elsewhere: the grid reads the part before the slash
        // as the current number, and TopicIndexEvent reads the part after it as the total.
        binding.tvSumNum.setText("1" + "/" + total);

        binding.vpQuestionText.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Slides the shadow in from the right edge as the next page arrives. For example,
                // with a width of 1080 and an offset of 270 the shadow sits at x = 810.
                binding.shadowView.setTranslationX(binding.vpQuestionText.getWidth() - positionOffsetPixels);
                binding.tvSumNum.setText((position + 1) + "/" + total);
            }

            @Override
            public void onPageSelected(int position) {
                // A topic may be missing from the table (page not fetched yet), hence the null
                // check before updating the icon.
                Topic currentTopic = getCurrentTopic(position);
                if (currentTopic != null)
                    UpdateCollectIcon(currentTopic.getISCOLLECT());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


//最小高度
        mBottomMinHeightPX = (int) getResources().getDimension(R.dimen.test_bottom_min_height);

//setPeekHeight为折叠显示时的高度；
        mBottomSheetBehavior.setPeekHeight(mBottomMinHeightPX);

        // The sheet starts collapsed, showing only the peek height of test_bottom_min_height.
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        binding.lyOpenBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The first move of a drag queues the one toggle and sets isClick, so later moves
                // and the ACTION_UP that ends it queue no other. isClick is cleared again when the
                // next touch goes down.
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    isClick = false;
                if (event.getAction() == MotionEvent.ACTION_MOVE && !isClick) {
                    isClick = true;
                    // Only when opening the sheet is the grid redrawn and the current question
                    // scrolled into view, half a spacing from the edge; when closing, the handler
                    // toggle is all that runs.
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        isClick = true;
                        mAdapter.notifyDataSetChanged();
                        int currentItem = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(currentItem, mItemSpacing / 2);
                    }
                    mhandler.sendEmptyMessageDelayed(100, 100);
                    // Returning true on MOVE and UP consumes the gesture, so the view's own click
                    // handling does not run for it.
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP && !isClick) {
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {

                        mAdapter.notifyDataSetChanged();
                        int currentItem = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(currentItem, mItemSpacing / 2);
                    }
                    isClick = false;
                    mhandler.sendEmptyMessageDelayed(100, 100);
                    return true;
                }
                return false;
            }
        });

        // 初始化RecycleView
        binding.recycleView.setHasFixedSize(true);
        int numColumns = 6;
        mGridLayoutManager = new GridLayoutManager(application, numColumns);
        binding.recycleView.setLayoutManager(mGridLayoutManager);

        // 设置item的左右间距
        float numHeight = getResources().getDimension(R.dimen.test_num_circle_height);
        // Spreads the leftover width over the 7 gaps around 6 circles. For example, a 1080 px
        // screen with 120 px circles gives (1080 − 720) / 7 = 51 px per gap.
        mItemSpacing = (getResources().getDisplayMetrics().widthPixels - (int) (numHeight * numColumns)) / (numColumns + 1);
        binding.recycleView.addItemDecoration(new GridSpacingItemDecoration(numColumns, mItemSpacing, true));
        binding.recycleView.setAdapter(mAdapter = new CommonDataBindingRecyclerAdapter(mContext, 0, R.layout.view_test_num_item) {

            @Override
            public int getItemCount() {
                // One cell per question in the session, or per listed question in review mode.
                return total;
            }
            @Override
            public <T extends ViewDataBinding> void initContentView(final T binding, final int position) {
                final ViewTestNumItemBinding binding2 = (ViewTestNumItemBinding) binding;
                binding2.tvNum.setText((position + 1) + "");
                // For example, the counter text "7/120" gives nowNum 7, so the cell at position 6
                // is drawn as the current question.
                int nowNum = Integer.parseInt(PlatformExamWithPageFragment.this.binding.tvSumNum.getText().toString().trim().split("/")[0]);
                // Review modes ignore vector values (they are indexes there): wrong lists are all
                // red, or "not complete" when the title is the subjective list, and paper review
                // is all green.
                if ("查看错题".equals(intent)) {
                    if ("查看主观题".equals(PlatformExamWithPageFragment.this.mContext.getIntent().getStringExtra("title")))
                        binding2.tvNum.setBackgroundResource(R.drawable.test_question_nocomplete);
                    else
                        binding2.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                } else if ("查看试卷".equals(intent))
                    binding2.tvNum.setBackgroundResource(R.drawable.test_question_right);
                else {
                    // The current cell shows its answer state if answered, otherwise the "now"
                    // marker; other cells show their answer state or "undo".
                    if (position == nowNum - 1) {
                        //当前答题
                        if (vector.get(position) != 2) {
                            if (vector.get(position) == 1)
                                binding2.tvNum.setBackgroundResource(R.drawable.test_question_right);
                            else if (vector.get(position) == 0)
                                binding2.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                            else
                                binding2.tvNum.setBackgroundResource(R.drawable.test_question_nocomplete);
                        } else
                            binding2.tvNum.setBackgroundResource(R.drawable.test_question_now);
                    } else {
                        //已答未答
                        if (vector.get(position) != 2) {
                            if (vector.get(position) == 1)
                                binding2.tvNum.setBackgroundResource(R.drawable.test_question_right);
                            else if (vector.get(position) == 0)
                                binding2.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                            else
                                binding2.tvNum.setBackgroundResource(R.drawable.test_question_nocomplete);
                        } else
                            binding2.tvNum.setBackgroundResource(R.drawable.test_question_undo);
                    }
                }
                binding2.tvNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the tapped cell at once, then refreshes the whole grid and queues
                        // the sheet toggle 300 ms later, so the sheet closes while the pager
                        // jumps.
                        binding2.tvNum.setBackgroundResource(R.drawable.test_question_now);
                        mAdapter.notifyDataSetChanged();
                        int currentItem = PlatformExamWithPageFragment.this.binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(currentItem, mItemSpacing / 2);
                        mhandler.sendEmptyMessageDelayed(100, 300);
                        if ("查看错题".equals(intent) || "查看试卷".equals(intent))
                            PlatformExamWithPageFragment.this.binding.vpQuestionText.setCurrentItem(position, false);
                        else {
                            // Position is converted to 1-based before finding its page; for
                            // example, cell 75 is question 76, which is on page 2. An unloaded
                            // page is fetched first, and GetData jumps there once it is stored.
                            boolean containsPage = pageMap.get(countPage(position + 1));
                            if (!containsPage)
                                GetData(position, topicType);
                            else
                                PlatformExamWithPageFragment.this.binding.vpQuestionText.setCurrentItem(position, false);
                        }
                    }
                });
            }

            @Override
            public <T extends ViewDataBinding> void initHeadView(T binding) {
            }

        });

        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // Builds a black overlay once per slide session and adds it to the activity
                // content. Tapping it toggles the sheet, which here closes it.
                ViewGroup group = (ViewGroup) mContext.findViewById(android.R.id.content);
                if (mllShadow == null) {
                    mllShadow = new LinearLayout(mContext);

                    //noinspection SuspiciousNameCombination
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            ScreenUtils.getScreenHeight(mContext) - ScreenUtils.getStatusHeight(mContext) -
                                    (int) getResources().getDimension(R.dimen.test_bottom_min_height)
                    );
                    mllShadow.setBackgroundColor(Color.BLACK);
                    mllShadow.setLayoutParams(params);
                    mllShadow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            switchBottom();
                        }
                    });
                    group.addView(mllShadow);
                }

                // At offset 0 (fully collapsed) the overlay is removed and the field cleared, so
                // the next slide builds a new one.
                if (slideOffset == 0) {
                    group.removeView(mllShadow);
                    mllShadow = null;
                } else {
                    // Alpha grows with the slide up to 100 of 255; at half open it is 50. The
                    // overlay also moves up by the same fraction of (max height − min height).
                    mllShadow.getBackground().setAlpha((int) (100 * slideOffset));
                    // 滑动时布局也向上移动
                    mllShadow.setTranslationY(-slideOffset * ((int) (getResources().getDimension(R.dimen.test_bottom_max_height) -
                            getResources().getDimension(R.dimen.test_bottom_min_height)))
                    );
                }
            }
        });
        // Giving the progress overlay a click listener makes it clickable, so taps on it do not
        // reach the views beneath while a page loads.
        binding.llProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Shows the loading overlay, fetches the 50-question page that holds the 0-based position,
     * then jumps there. On failure it swaps the spinner for a reload button that retries the same
     * position and type.
     */
    private void GetData(final int position, final int topicType) {
        binding.llProgress.setVisibility(View.VISIBLE);
        HttpGetTopics httpGetTopics = new HttpGetTopics(application);
        final int page = countPage(position + 1);
        httpGetTopics.GetQustion(page, mContext, new HttpGetTopics.CallBack() {
            @Override
            public void callBack(boolean isSuccess, int pageNum, int total) {
                // The response can arrive after the fragment has left its activity; touching views
                // then is skipped.
                if (getActivity() == null)
                    return;
                if (isSuccess) {
                    // Marks the page number reported by the server as loaded, not the locally
                    // computed one.
                    UpdatePageMap(pageNum);
                    binding.llProgress.setVisibility(View.GONE);
                    binding.vpQuestionText.setCurrentItem(position, false);
                } else {
                    if (getActivity() == null)
                        return;
                    binding.pb.setVisibility(View.GONE);
                    binding.reload.setVisibility(View.VISIBLE);
                    binding.reload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.reload.setVisibility(View.GONE);
                            binding.pb.setVisibility(View.VISIBLE);
                            GetData(position,topicType);
                        }
                    });
                }
            }
        }, topicType);
    }

    /**
     * 0 means not collected; any other value shows the collected icon and text.
     */
    public void UpdateCollectIcon(int iscollect) {
        if (iscollect == 0) {
            binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_false));
            binding.leftText.setText("收藏");
        } else {
            binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_true));
            binding.leftText.setText("已收藏");
        }
    }

    public void UpdatePageMap(int page) {
        pageMap.put(page, true);
    }

    /**
     * Total pages is total divided by 50, rounded up: 120 gives 3 pages, 100 gives 2, and 0 gives
     * none. Page 1 is marked loaded and the rest are not.
     */
    private void initPageMap(int total) {
        int totalPage;
        int i = total % 50;
        if (i > 0)
            totalPage = total / 50 + 1;
        else
            totalPage = total / 50;
        for (int j = 1; j <= totalPage; j++) {
            if (j == 1)
                UpdatePageMap(j);
            else
                pageMap.put(j, false);
        }
    }

    /**
     * 返回对于position的页码
     *
     * @param position 位置
     * @return
     */
    private int countPage(int position) {
        int page;
        // Position is 1-based and the result is its 1-based page of 50: 50 gives 1, 51 gives 2,
        // 100 gives 2.
        if (position % 50 > 0)
            page = position / 50 + 1;
        else
            page = position / 50;
        return page;
    }

    /**
     * Summary shown on back after at least one answer. Each list button collects the indexes in
     * vector with one state code and, if there are any, reopens this fragment in a review mode and
     * finishes the current activity; if none, it shows a toast and closes the dialog.
     */
    private void showSelectDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout view = (LinearLayout) View.inflate(mContext, R.layout.home_dialog, null);
        HomeDialogBinding binding = DataBindingUtil.bind(view);
        dialog.setContentView(view);
        // Not cancelable, so the user must pick one of the four buttons.
        dialog.setCancelable(false);
        int total = wrongCount + rightCount + objectiveCount;
        binding.message.setText("您本次回答了" + total + "道题，主观题" + objectiveCount + "题，客观题做对了" + rightCount + "道题，做错了" + wrongCount + "道题！");
        binding.error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the indexes of wrong answers (code 0). These become the new session's
                // vector, and its size becomes the new total.
                Vector<Integer> vector2 = new Vector<Integer>();
                for (int i = 0; i < vector.size(); i++) {
                    if (vector.get(i) == 0)
                        vector2.add(i);
                }
                if (vector2.size() > 0) {

                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", "查看错题");
                    intent.putExtra("intent", "查看错题");
                    intent.putExtra("total", vector2.size());
                    intent.putExtra("map", new SerializableMap(vector2));
                    // The type extra tells CommonFragmentActivity to host this same fragment
                    // again. isBack is set false before every finish in this fragment.
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    startActivity(intent);
                    activity.isBack = false;
                    activity.finish();
                } else {
                    ToastUtils.showToast("当前没有错题");
                    dialog.dismiss();
                }
            }
        });
        binding.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vector<Integer> vector2 = new Vector<Integer>();
                for (int i = 0; i < vector.size(); i++) {
                    // Collects the indexes of right answers (code 1) and opens them in
                    // paper-review mode.
                    if (vector.get(i) == 1)
                        vector2.add(i);
                }
                if (vector2.size() > 0) {

                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", "查看对题");
                    intent.putExtra("intent", "查看试卷");
                    intent.putExtra("total", vector2.size());
                    intent.putExtra("map", new SerializableMap(vector2));
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    startActivity(intent);
                    activity.isBack = false;
                    activity.finish();
                } else {
                    ToastUtils.showToast("当前没有对题");
                    dialog.dismiss();
                }
            }
        });
        binding.objective.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vector<Integer> vector2 = new Vector<Integer>();
                for (int i = 0; i < vector.size(); i++) {
                    // Subjective answers (code 3) open under the wrong-answer mode, whose lookup
                    // filters on isRight = 0; the EventUpdateRecycler handler stores subjective
                    // answers with isRight 0, so they match. The title hides the right/wrong
                    // counters.
                    if (vector.get(i) == 3)
                        vector2.add(i);
                }
                if (vector2.size() > 0) {

                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", "查看主观题");
                    intent.putExtra("intent", "查看错题");
                    intent.putExtra("total", vector2.size());
                    intent.putExtra("map", new SerializableMap(vector2));
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    startActivity(intent);
                    activity.isBack = false;
                    activity.finish();
                } else {
                    ToastUtils.showToast("当前没有主观题");
                    dialog.dismiss();
                }
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.isBack = false;
                activity.finish();
            }
        });
        WindowManager windowManager = mContext.getWindowManager();
        Window dialogWindow = dialog.getWindow();
        Display d = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Dialog is sized to 85% of the display width and 30% of its height.
        p.height = (int) (d.getHeight() * 0.3);
        p.width = (int) (d.getWidth() * 0.85);
        dialogWindow.setAttributes(p);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // The button with this id only adds the current topic to the collection, and only when it
        // is not collected yet (collect type 0).
        if (v.getId() == R.id.btn_finish_test) {
            if(getCurrentTopic(binding.vpQuestionText.getCurrentItem())==null)
                return;
            if (getCurrentTopic(binding.vpQuestionText.getCurrentItem()).getISCOLLECT() == 0)
                collect(0);
        }
    }

    /**
     * 获取当前题目
     *
     * @param position
     * @return
     */
    private Topic getCurrentTopic(int position) {
        Topic topic;
        QueryBuilder qb = new QueryBuilder(Topic.class);
        // In review modes the pager position indexes vector, and the stored index plus 1 is the
        // serial number. For example, vector [4, 9] at position 1 looks up serial 10 among done
        // topics with the mode's isRight value.
        if ("查看试卷".equals(intent)) {
            qb.where("serialNumber=? and isDone=1 and isRight=?", new String[]{(vector.get(position) + 1) + "", "1"});
        } else if ("查看错题".equals(intent)) {
            qb.where("serialNumber=? and isDone=1 and isRight=?", new String[]{(vector.get(position) + 1) + "", "0"});
        } else
            qb.where("serialNumber=?", new String[]{(position + 1) + ""});
        ArrayList<Topic> topics = new ArrayList<Topic>();
        // Returns null when no matching row exists; callers that dereference the result rely on
        // the topic being stored.
        topics = dataBase.query(qb);
        if (topics != null && topics.size() > 0) {
            topic = topics.get(0);
        } else
            return null;
        return topic;
    }

    /**
     * collectType 0 adds and 1 removes. The request carries the project and the current topic's
     * CULTYPE and id, and the response handler marks the topic at the current pager position as
     * collected.
     */
    private void collect(final int collectType) {
        BaseRequestClient baseRequestClient = new BaseRequestClient(mContext);
        showProgressDialog("请等待");
        SaveanddelectCollectRequest saveanddelectCollectRequest = new SaveanddelectCollectRequest();
        //0表示收藏，1表示删除
        saveanddelectCollectRequest.setCollectType(collectType);
        String projectId = application.getProject().getTgetid();
        int protype = application.getProject().getProType();
        saveanddelectCollectRequest.setProjectId(projectId);
        saveanddelectCollectRequest.setProType(protype);
        saveanddelectCollectRequest.setCULTYPE(getCurrentTopic(binding.vpQuestionText.getCurrentItem()).getCULTYPE());
        saveanddelectCollectRequest.setCourseId(getCurrentTopic(binding.vpQuestionText.getCurrentItem()).getQuesId());
        baseRequestClient.httpPostByJsonNewPlatform("ProjectCollect", application.getUserInfo(), saveanddelectCollectRequest, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void callBack(BaseResult result) {
                    // Marks the topic as collected in the local table so the icon stays correct
                    // when paging back to it.
                    Topic currentTopic = getCurrentTopic(binding.vpQuestionText.getCurrentItem());
                    currentTopic.setISCOLLECT(1);
                    dataBase.save(currentTopic);
                    binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_true));
                    binding.leftText.setText("已收藏");
                dismissProgressDialog();
                // The first successful collect on this device shows an explanatory dialog and
                // stores the flag in shared preferences; every later one shows a toast.
                if(!application.getSp().getBoolean("isCollect",false)) {
                    showCollectDialog();
                    application.getSp().edit().putBoolean("isCollect",true).commit();
                }
                else
                    ToastUtils.showToast("收藏成功");
            }

            @Override
            public void failed(BaseResult result) {
                // On failure only the progress dialog is closed, and the icon is left unchanged.
                dismissProgressDialog();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life and unregistered in onDestroy, so the three
        // onEventMainThread handlers receive events even while the view is being rebuilt.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the open in setContentView.
        dataBase.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(String s) {
        // Any String event slows scripted page jumps to 500 ms.
        scroller.setScrollDuration(500);
    }

    /**
     * Records the answer for the topic at the current pager position. The event index is 1-based,
     * so index 5 writes vector slot 4. Right answers and objective wrong answers bump both the
     * on-screen counter and the tally; subjective answers only bump objectiveCount.
     */
    public void onEventMainThread(EventUpdateRecycler eventUpdateRecycler) {
        Topic topic = getCurrentTopic(binding.vpQuestionText.getCurrentItem());
        topic.setPhotos(eventUpdateRecycler.getPhotos());
        topic.setIsDone(1);
        if (eventUpdateRecycler.isRight()) {
            binding.tvRightNum.setText("" + (Integer.parseInt(binding.tvRightNum.getText().toString().trim()) + 1));
            topic.setIsRight(1);
            vector.setElementAt(1, eventUpdateRecycler.getIndex() - 1);
            rightCount++;
        } else {
            // Subjective questions (CULTYPE 1) that are not marked right count as subjective, not
            // wrong, so they do not change the wrong counter.
            if (topic.getCULTYPE() == 1) {
                vector.setElementAt(3, eventUpdateRecycler.getIndex() - 1);
                topic.setIsRight(0);
                objectiveCount++;
            } else {
                binding.tvWrongNum.setText("" + (Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) + 1));
                topic.setIsRight(0);
                vector.setElementAt(0, eventUpdateRecycler.getIndex() - 1);
                wrongCount++;
            }
        }
        topic.setAnswer(eventUpdateRecycler.getAnswer());
        // Persists the photos, answer and done/right flags; SaveApkrecount later reads them back
        // through isDone = 1.
        dataBase.update(topic);
    }

    /**
     * 滚动到position位置
     *
     * @param event
     */
    public void onEventMainThread(TopicIndexEvent event) {
        // Stops moving once the right and wrong counters add up to the total after the slash; for
        // example, 12 + 8 with "20/20" stays put. The scroll duration is reset to 200 ms on both
        // paths.
        if ((Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) + Integer.parseInt(binding.tvRightNum.getText().toString().trim())) == Integer.parseInt(binding.tvSumNum.getText().toString().trim().split("/")[1])) {
            scroller.setScrollDuration(200);
            return;
        }
        // Animated jump, using the duration set by the previous event.
        binding.vpQuestionText.setCurrentItem(event.getIndex());
        scroller.setScrollDuration(200);
    }

    private void switchBottom() {
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        else
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * 保存答题卡
     */
    private void SaveApkrecount() {
        BaseRequestClient baseRequestClient = new BaseRequestClient(mContext);
        ArrayList<SaveApkrecountEntity> topics = new ArrayList<SaveApkrecountEntity>();
        ArrayList<Topic> tempTopics = new ArrayList<Topic>();
        QueryBuilder qb = new QueryBuilder(Topic.class);
        // Only done topics are sent; the loop's isDone check repeats the query filter.
        qb.where("isDone=?", new String[]{1 + ""});
        tempTopics = dataBase.query(qb);
        for (int i = 0; i < tempTopics.size(); i++) {
            if (tempTopics.get(i).getIsDone() == 1) {
                SaveApkrecountEntity saveApkrecountEntity = new SaveApkrecountEntity();
                saveApkrecountEntity.setQid(tempTopics.get(i).getQuesId());
                saveApkrecountEntity.setQtitle(tempTopics.get(i).getTestQuestion());
                saveApkrecountEntity.setQtitleOption(tempTopics.get(i).getTestOption());
                saveApkrecountEntity.setQtype(tempTopics.get(i).getTestType());
                if (TextUtils.isEmpty(tempTopics.get(i).getAnswer())) {
                    // An empty answer is sent as a single space rather than empty.
                    saveApkrecountEntity.setClostestkey(" ");
                } else
                    saveApkrecountEntity.setClostestkey(tempTopics.get(i).getAnswer());
                if (tempTopics.get(i).getCULTYPE() == 1) {
                    if (tempTopics.get(i).getIsDone() == 1 && tempTopics.get(i).getPhotos() != null && tempTopics.get(i).getPhotos().size() > 0) {
                        String pics = "";
                        for (int j = 0; j < tempTopics.get(i).getPhotos().size(); j++) {
                            // Photo values are joined with a leading comma; for example, two
                            // photos a and b give ",a,b".
                            pics = pics+ "," + tempTopics.get(i).getPhotos().get(j).getPicvalue();
                        }
                        saveApkrecountEntity.setPics(pics);
                    }
                    // Subjective topics are reported with state 3 whatever their isRight flag;
                    // others send isRight as stored.
                    saveApkrecountEntity.setWrongorRight(3);
                } else
                    saveApkrecountEntity.setWrongorRight(tempTopics.get(i).getIsRight());
                saveApkrecountEntity.setCULTYPE(tempTopics.get(i).getCULTYPE());
                saveApkrecountEntity.setQanswer(tempTopics.get(i).getTestKey());
                saveApkrecountEntity.setCurrno(tempTopics.get(i).getCURRNO());
                topics.add(saveApkrecountEntity);
            }
        }
        final CommitTopicRequest commitTopicRequest = new CommitTopicRequest();
        // Save type 1 with the project id and type from the application. The response is not
        // handled, so the summary dialog opens without waiting for it.
        commitTopicRequest.setSaveType(1);
        commitTopicRequest.setProjectId(application.getProject().getTgetid());
        commitTopicRequest.setTopics(topics);
        commitTopicRequest.setProType(application.getProject().getProType());
        baseRequestClient.httpPostByJsonNewPlatform("SaveTest", application.getUserInfo(), commitTopicRequest, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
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
     * Shown only on the first successful collect; the single button just closes it.
     */
    public void showCollectDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout view = (LinearLayout) View.inflate(mContext, R.layout.collect_dialog, null);
        CollectDialogBinding collectDialogBinding = DataBindingUtil.bind(view);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        collectDialogBinding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        WindowManager windowManager = mContext.getWindowManager();
        Window dialogWindow = dialog.getWindow();
        Display d = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.height = (int) (d.getHeight() * 0.3);
        p.width = (int) (d.getWidth() * 0.85);
        dialogWindow.setAttributes(p);
        dialog.show();
    }
}
