/*
 * Loads either the wrong-answer list (topic type 3) or the collected list (type 4) in one request
 * of up to 500 topics, then shows them one per ViewPager page. A bottom sheet holds a six-column
 * grid of numbered circles, coloured by each topic's done and right state. The list, the pager's
 * current index and the "n/total" counter text are shared state: the grid parses the counter to
 * find the current item, and getCurrentTopic reads the pager index. Right and wrong tallies live
 * only as TextView text, changed by EventBus events and by deletions. The finish button removes
 * the current topic on the server and then from the local list. initData wires all of the UI only
 * after a non-empty fetch has filled topics.
 */
package com.peldevio.gdthb.fragment.answer;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.peldevio.gdthb.adapter.QuestionFragmentPagerAdapter;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FragmentCollectBinding;
import com.peldevio.gdthb.databinding.ViewTestNumItemBinding;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.request.GetCourseTopicRequest;
import com.peldevio.gdthb.model.request.SaveanddelectCollectRequest;
import com.peldevio.gdthb.model.result.BaseResult;
import com.peldevio.gdthb.model.result.EventUpdateRecycler;
import com.peldevio.gdthb.model.result.GetTopicResult;
import com.peldevio.gdthb.model.result.Topic;
import com.peldevio.gdthb.utils.ScreenUtils;
import com.peldevio.gdthb.widget.ViewPagerScroller;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Uses the inherited mContext as an Activity, and uses application and the progress dialog. The
 * cast in setContentView requires the host to be a CommonFragmentActivity.
 */
public class CollectFragment extends ElectricBaseFragment {
    /**
     * Read from the "isError" intent extra. It picks both the fetch type (3 or 4) and the delete
     * method name.
     */
    private boolean isError;
    private FragmentCollectBinding binding;
    private ViewPagerScroller scroller;
    /**
     * Set by the first move of a gesture so that the gesture queues only one sheet toggle.
     */
    private boolean isClick;
    /**
     * Pixel gap between grid circles, computed in initData. Half of it is the offset used when
     * scrolling the grid to the current item.
     */
    private int mItemSpacing;
    private BottomSheetBehavior mBottomSheetBehavior;
    private CommonDataBindingRecyclerAdapter mAdapter;
    private QuestionFragmentPagerAdapter mFpaQuestion;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Dimming overlay added over the content view while the sheet is open. It is null whenever it
     * is not attached.
     */
    private LinearLayout mllShadow;
    /**
     * Host activity that owns the rememberMode and isBack flags and the back-press callback.
     */
    private CommonFragmentActivity activity;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so the fragment framework attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collect, null, false);
        activity = (CommonFragmentActivity) getActivity();
        return binding.getRoot();

    }

    @Override
    public void findViewById(View view) {
        // This base-class hook starts the network load. Nothing else is wired until the response
        // arrives.
        isError = mContext.getIntent().getBooleanExtra("isError", false);
        // 3: 错题, 4: 收藏
        getErrorOrCollect(isError ? 3 : 4);
    }

    /**
     * Stays null until a fetch returns at least one topic. The pager, the grid and the event
     * handlers that call getCurrentTopic all need it set first.
     */
    private ArrayList<Topic> topics;

    /**
     * Always asks for page 1 with page size 500, so no more than the first 500 topics are ever
     * shown.
     */
    public void getErrorOrCollect(int type) {
        BaseRequestClient client = new BaseRequestClient(mContext);
        GetCourseTopicRequest request = new GetCourseTopicRequest();
        request.setPageNum(1);
        request.setPageSize(500);
        request.setTopicType(type);
        // projectType is 0 when only tgetid is non-empty, 1 when only examId is non-empty, and 2
        // when both or neither are set.
        if (!TextUtils.isEmpty(application.getProject().getTgetid()) && TextUtils.isEmpty(application.getProject().getExamId())) {
            request.setProjectType(0);
        } else if (TextUtils.isEmpty(application.getProject().getTgetid()) && !TextUtils.isEmpty(application.getProject().getExamId())) {
            request.setProjectType(1);
        } else {
            request.setProjectType(2);
        }
        request.setProType(application.getProject().getProType());
        // Both ids are sent quoted and comma-joined, for example tgetid "a1" with an empty examId
        // gives 'a1',''.
        request.setProjectid("'"+application.getProject().getTgetid()+"','"+application.getProject().getExamId()+"'");
        client.httpPostByJsonNewPlatform("GetProjectTopic", application.getUserInfo(), request, GetTopicResult.class, new BaseRequestClient.RequestClientNewCallBack<GetTopicResult>() {
            @Override
            public void callBack(GetTopicResult data) {
                // The fragment may have detached while the request was in flight, so the UI work
                // is skipped.
                if (getActivity() == null) {
                    return;
                }
                // A null or empty list shows a toast and closes the screen, so initData never runs
                // with no topics.
                if (data.getData().getTopics() != null && data.getData().getTopics().size() != 0) {
                    // Overwrites each id with its 1-based position in server order, so the third
                    // topic gets id 3.
                    for (int i = 0; i < data.getData().getTopics().size(); i++) {
                        data.getData().getTopics().get(i).setId(i + 1);
                    }
                    topics = data.getData().getTopics();
                    initData();
                    binding.llProgress.setVisibility(View.GONE);
                } else {
                    ToastUtils.showToast("没有内容");
                    getActivity().finish();
                }
            }

            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void failed(GetTopicResult data) {
                // A failed fetch closes the host unless the fragment has already detached.
                if (getActivity() == null) {
                    return;
                }
                getActivity().finish();
            }
        });
    }


    /**
     * Must run after topics is set. The touch listener below uses mAdapter and mGridLayoutManager,
     * which are assigned later in this method, before any touch can be delivered.
     */
    public void initData() {
        binding.tvWrongNum.setText("0");
        binding.tvRightNum.setText("0");
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.lyBottomSheet);
        // Both route to onClick below, which acts on the finish button's id.
        binding.lyOpenBottom.setOnClickListener(this);
        binding.btnFinishTest.setOnClickListener(this);
        binding.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        binding.titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when remember mode is on, so repeated taps post nothing. It swaps the
                // two tabs' colours and drawables and posts the new flag on EventBus.
                if (activity.rememberMode) {
                    activity.rememberMode = false;
                    binding.titleLeft.setTextColor(getResources().getColor(R.color.head_bg));
                    binding.titleLeft.setBackgroundResource(R.drawable.title_one);
                    binding.titleRight.setTextColor(getResources().getColor(R.color.white));
                    binding.titleRight.setBackgroundResource(R.drawable.title_two);
                    EventBus.getDefault().post(activity.rememberMode);
                }
            }
        });
        binding.titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the left tab: acts only when remember mode is off.
                if (!activity.rememberMode) {
                    activity.rememberMode = true;
                    binding.titleLeft.setTextColor(getResources().getColor(R.color.white));
                    binding.titleLeft.setBackgroundResource(R.drawable.title_three);
                    binding.titleRight.setTextColor(getResources().getColor(R.color.head_bg));
                    binding.titleRight.setBackgroundResource(R.drawable.title_four);
                    EventBus.getDefault().post(activity.rememberMode);
                }
            }
        });

        activity.setmCallBack(new CommonFragmentActivity.CallBack() {
            @Override
            public void goBack() {
                // The first back press collapses an expanded sheet. Otherwise back clears isBack
                // and finishes the host.
                if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    return;
                } else {
                    activity.isBack=false;
                    activity.finish();
                }
            }
        });
        //通过scroller 设置切换速度
        scroller = new ViewPagerScroller(mContext, new AccelerateDecelerateInterpolator());
        // The scroller's duration is changed later by events: 500 ms on a String event and 200 ms
        // on an Integer event.
        scroller.initViewPagerScroll(binding.vpQuestionText);
        //答题 questionFragment 容器
        FragmentManager fm = getChildFragmentManager();
        mFpaQuestion = new QuestionFragmentPagerAdapter(fm,topics, null, false, 0, 0f, 1);
        binding.vpQuestionText.setAdapter(mFpaQuestion);
        // The counter starts at "1/n". Its "n/total" form must be kept because the grid adapter
        // parses it.
        binding.tvSumNum.setText(String.format(Locale.CHINA, "%d/%d", 1, topics.size()));
        binding.vpQuestionText.setPageTransformer(true, new DepthPageTransformer());
        binding.vpQuestionText.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The shadow sits the pager width minus the scrolled pixels to the right. With
                // width 1080 and 270 pixels scrolled it is at 810; at rest it is a full width
                // away.
                binding.shadowView.setTranslationX(binding.vpQuestionText.getWidth() - positionOffsetPixels);
                // Updated during scrolling rather than in onPageSelected, so the counter follows
                // the position reported while the page moves.
                binding.tvSumNum.setText(String.format(Locale.CHINA, "%d/%d", position + 1, topics.size()));
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //底部栏初始最小高度
        int peekHeight = (int) (getResources().getDimension(R.dimen.test_bottom_min_height));
        // When collapsed, only a strip of the minimum height shows.
        mBottomSheetBehavior.setPeekHeight(peekHeight);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        binding.lyOpenBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The first move of a drag queues the one toggle and marks the gesture as
                // handled, so later moves and the ACTION_UP that ends it queue no other. The
                // flag is cleared when the next touch goes down.
                if (event.getAction() == MotionEvent.ACTION_DOWN) isClick = false;
                if (event.getAction() == MotionEvent.ACTION_MOVE && !isClick) {
                    isClick = true;
                    //展开前刷新界面数据
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        mAdapter.notifyDataSetChanged();
                        int currentItem = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(currentItem, mItemSpacing / 2);
                    }
                    // The toggle is posted 100 ms later, after the grid refresh and scroll
                    // requested just above.
                    mHandler.sendEmptyMessageDelayed(100, 100);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP && !isClick) {
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        mAdapter.notifyDataSetChanged();
                        int currentItem = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(currentItem, mItemSpacing / 2);
                    }
                    isClick = false;
                    mHandler.sendEmptyMessageDelayed(100, 100);
                    return true;
                }
                return false;
            }
        });
        binding.recycleView.setHasFixedSize(true);
        // Six circles per row.
        mGridLayoutManager = new GridLayoutManager(application, 6);
        binding.recycleView.setLayoutManager(mGridLayoutManager);
        // Seven gaps fit around six circles, one at each edge and five between. For a 1080 px
        // width and 120 px circles: (1080 - 720) / 7 = 51 after integer division.
        mItemSpacing = (getResources().getDisplayMetrics().widthPixels - ((int) (getResources().getDimension(R.dimen.test_num_circle_height) * 6))) / 7;
        // The true edge flag matches the seven-gap arithmetic above.
        binding.recycleView.addItemDecoration(new GridSpacingItemDecoration(6, mItemSpacing, true));
        binding.recycleView.setAdapter(mAdapter = new CommonDataBindingRecyclerAdapter(mContext, 0, R.layout.view_test_num_item) {
            @Override
            public int getItemCount() {
                // Tracks the live list, so notifyDataSetChanged after a deletion shrinks the grid.
                return topics.size();
            }

            @Override
            public <T extends ViewDataBinding> void initContentView(T contentViewBinding, final int position) {
                final ViewTestNumItemBinding binding = (ViewTestNumItemBinding) contentViewBinding;
                binding.tvNum.setText(String.format(Locale.CHINA, "%d", position + 1));
                // Recovers the current index from the counter text, so "4/20" gives 3.
                int curNum = Integer.parseInt(CollectFragment.this.binding.tvSumNum.getText().toString().trim().split("/")[0]) - 1;
                // Done topics show right or wrong whether or not they are current. Among undone
                // topics, only the current one gets the "now" style.
                if (position == curNum) {
                    if (topics.get(position).getIsDone() == 1) {
                        if (topics.get(position).getIsRight() == 1) {
                            binding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                        } else {
                            binding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                        }
                    } else {
                        binding.tvNum.setBackgroundResource(R.drawable.test_question_now);
                    }
                } else {
                    if (topics.get(position).getIsDone() == 1) {
                        if (topics.get(position).getIsRight() == 1) {
                            binding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                        } else {
                            binding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                        }
                    } else {
                        binding.tvNum.setBackgroundResource(R.drawable.test_question_undo);
                    }
                }
                binding.tvNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Highlights the tapped circle at once, then jumps to that page without
                        // animation. It refreshes and scrolls the grid, and toggles the sheet 300
                        // ms later.
                        binding.tvNum.setBackgroundResource(R.drawable.test_question_now);
                        CollectFragment.this.binding.vpQuestionText.setCurrentItem(position, false);
                        //刷新界面数据
                        mAdapter.notifyDataSetChanged();
                        int currentItem = CollectFragment.this.binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(currentItem, mItemSpacing / 2);
                        mHandler.sendEmptyMessageDelayed(100, 300);
                    }
                });
            }

            @Override
            public <T extends ViewDataBinding> void initHeadView(T headViewBinding) {
            }
        });
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                //把阴影 放到最上层
                ViewGroup decorView = (ViewGroup) mContext.findViewById(android.R.id.content);
                if (mllShadow == null) {
                    mllShadow = new LinearLayout(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(mContext) - ScreenUtils.getStatusHeight(mContext) - ((int) (getResources().getDimension(R.dimen.test_bottom_min_height))));
                    mllShadow.setBackgroundColor(Color.BLACK);
                    mllShadow.setLayoutParams(layoutParams);
                    mllShadow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switchBottom();
                        }
                    });
                    decorView.addView(mllShadow);
                }
                // At offset 0 the sheet is fully collapsed: the overlay is removed and nulled, so
                // the next slide builds a new one.
                if (slideOffset == 0.0) {
                    decorView.removeView(mllShadow);
                    mllShadow = null;
                } else {
                    // Alpha grows with the slide, so offset 0.5 gives 50 out of 255. The overlay
                    // rises by offset times (max - min height), so with 400 and 100 at offset 0.5
                    // it moves up 150 px.
                    mllShadow.getBackground().setAlpha((int) (100 * slideOffset));
                    mllShadow.setTranslationY(-slideOffset * ((int) (getResources().getDimension(R.dimen.test_bottom_max_height) - getResources().getDimension(R.dimen.test_bottom_min_height))));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_finish_test) {
            // Deletes the current topic from the wrong-answer list or the collection, depending on
            // isError.
            String methodName = isError ? "DelWrongCulum" : "ProjectCollect";
            deleteCollectOrError(methodName);
        }
    }

    /**
     * Sends the current topic's quesId, projectid and CULTYPE with collectType 1, and holds a
     * progress dialog until the server answers.
     */
    private void deleteCollectOrError(String method) {
        BaseRequestClient client = new BaseRequestClient(mContext);
        showProgressDialog("请等待");
        SaveanddelectCollectRequest request = new SaveanddelectCollectRequest();
        request.setCollectType(1);
        request.setCourseId(getCurrentTopic().getQuesId());
        request.setProjectId(getCurrentTopic().getProjectid());
        request.setProType(application.getProject().getProType());
        request.setCULTYPE(getCurrentTopic().getCULTYPE());
        client.httpPostByJsonNewPlatform(method, application.getUserInfo(), request, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
            @Override
            public void callBack(BaseResult data) {
                // Deleting the only topic would leave nothing to show, so the dialog is dismissed
                // and the host closes instead.
                if (topics.size() == 1) {
                    dismissProgressDialog();
                    activity.isBack=false;
                    activity.finish();
                    return;
                } else {
                    // The tallies must be adjusted before the topic is removed, because
                    // getCurrentTopic() reads the pager index and must still point at the deleted
                    // item.
                    // Only a graded topic was counted: gap-fill and subjective ones (CULTYPE 1) were not.
                    if (getCurrentTopic().getIsDone() == 1 && getCurrentTopic().getCULTYPE() != 1) {
                        if (getCurrentTopic().getIsRight() == 1) {
                            binding.tvRightNum.setText(String.format(Locale.CHINA, "%d", Integer.parseInt(binding.tvRightNum.getText().toString().trim()) - 1));
                        } else {
                            binding.tvWrongNum.setText(String.format(Locale.CHINA, "%d", Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) - 1));
                        }
                    }
                    // This is remove(Object), not removal by index, because the argument is a
                    // Topic.
                    topics.remove(getCurrentTopic());
                    mFpaQuestion.notifyDataSetChanged();
                    // Only the total changes here: "3/10" becomes "3/9" if the pager index stays
                    // the same.
                    binding.tvSumNum.setText(String.format(Locale.CHINA, "%d/%d", binding.vpQuestionText.getCurrentItem() + 1, topics.size()));
                    mAdapter.notifyDataSetChanged();
                    dismissProgressDialog();
                }
            }

            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void failed(BaseResult data) {
                // On failure the list and tallies stay as they were.
                dismissProgressDialog();
            }
        });
    }

    /**
     * Assumes pager pages and list entries line up one to one.
     */
    private Topic getCurrentTopic() {
        return topics.get(binding.vpQuestionText.getCurrentItem());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registering in onCreate and unregistering in onDestroy delivers events for the
        // fragment's whole life, including before topics has loaded.
        super.onCreate(savedInstanceState);
        // 注册
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the rememberMode flags, including those posted by this fragment's own title tabs,
     * and does nothing with them.
     */
    public void onEventMainThread(Boolean b) {
    }

    public void onEventMainThread(String str) {
        // Any String event on the bus sets a slower 500 ms page-scroll duration.
        scroller.setScrollDuration(500);
    }

    public void onEventMainThread(EventUpdateRecycler eventUpdateRecycler) {
        // Gap-fill answers are not graded, so, like subjective ones, they count neither way.
        if (getCurrentTopic().getCULTYPE() == 1) return;
        // Marking the topic done makes the grid colour it right or wrong on its next refresh.
        getCurrentTopic().setIsDone(1);
        if (eventUpdateRecycler.isRight()) {
            binding.tvRightNum.setText(String.format(Locale.CHINA, "%d", Integer.parseInt(binding.tvRightNum.getText().toString().trim()) + 1));
        } else {
            binding.tvWrongNum.setText(String.format(Locale.CHINA, "%d", Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) + 1));
        }
    }

    //viewPager 跳到指定的题目，全部答完时不跳转
    public void onEventMainThread(Integer postion) {
        // The tallies start at 0 in initData and count only answers given on this screen, so
        // topics already done when loaded are not in the sum. With 20 topics, 12 right plus 8
        // wrong stops the jump.
        int count = topics.size();
        if (Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) + Integer.parseInt(binding.tvRightNum.getText().toString().trim()) == count) {
            scroller.setScrollDuration(200);
            return;
        }
        binding.vpQuestionText.setCurrentItem(postion);
        // The scroll duration returns to 200 ms whether or not the pager moves.
        scroller.setScrollDuration(200);
    }


    /**
     * An expanded sheet collapses. Any other state (collapsed, dragging, settling) expands it.
     */
    private void switchBottom() {
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Every message, whatever its what value, toggles the sheet. The delayed sends above use it to
     * run the toggle after the grid updates.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switchBottom();
        }
    };
}
