/*
 * Hosts one of many screens in a single container: the intent's "type" extra, compared against
 * ordinals of CommonFragmentActivityType, picks which fragment replaces the view with id fm. The
 * optional title bar is set up from the "isNeedHeader" and "title" extras before the fragment is
 * attached. A fragment can register a CallBack so that finish(), including the header's back
 * arrow, calls goBack() instead of closing the activity. Clearing isBack lets finish() close it
 * again. Some fragments also receive arguments copied from further intent extras.
 */
package com.peldevio.gdthb.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.gdthb.CommonWebViewFragment;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.base.ElectricBaseActivity;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.fragment.InputEditTextFragment;
import com.peldevio.gdthb.fragment.SelfPeriodFragment;
import com.peldevio.gdthb.fragment.admin.ProjectDetailFragment;
import com.peldevio.gdthb.fragment.admin.ProjectListFragment;
import com.peldevio.gdthb.fragment.answer.CollectFragment;
import com.peldevio.gdthb.fragment.answer.CurriculumFragment;
import com.peldevio.gdthb.fragment.answer.ExamFragment;
import com.peldevio.gdthb.fragment.answer.ExamGradeFragment;
import com.peldevio.gdthb.fragment.answer.ExamInfoFragment;
import com.peldevio.gdthb.fragment.answer.PlatformExamWithPageFragment;
import com.peldevio.gdthb.fragment.answer.ProjectGradeFragment;
import com.peldevio.gdthb.fragment.answer.ProjectRankFragment;
import com.peldevio.gdthb.fragment.answer.SelectProject;
import com.peldevio.gdthb.fragment.answer.SelectProjectManagerFragment;
import com.peldevio.gdthb.fragment.answer.SpecialExerciseFragment;
import com.peldevio.gdthb.fragment.competition.CompetitionDetailFragment;
import com.peldevio.gdthb.fragment.competition.CompetitionFragment;
import com.peldevio.gdthb.fragment.competition.CompetitionRankFragment;
import com.peldevio.gdthb.fragment.integral.SelectDateFragment;
import com.peldevio.gdthb.fragment.integral.StudentIntegralFragment;
import com.peldevio.gdthb.fragment.register.BindingTerraceFragment;
import com.peldevio.gdthb.fragment.register.BindingTerraceTwoFragment;
import com.peldevio.gdthb.fragment.register.RegisterOneStepFragment;
import com.peldevio.gdthb.fragment.register.RegisterOneTwoFragment;
import com.peldevio.gdthb.fragment.vedio.FileWebViewFragment;
import com.peldevio.gdthb.fragment.vedio.SearchVideoProjectFragment;
import com.peldevio.gdthb.fragment.vedio.ThreeSafetyEduManager;
import com.peldevio.gdthb.fragment.vedio.VideoCourseTreeListFragment;
import com.peldevio.gdthb.fragment.vedio.VideoFragment;
import com.peldevio.gdthb.fragment.vedio.VideoProjectFragment;
import com.peldevio.gdthb.fragment.vedio.VideoProjectManager;
import com.peldevio.gdthb.fragment.vedio.ViewCourseListFragment;
import com.peldevio.gdthb.utils.StatusBarCompat;

public class CommonFragmentActivity extends ElectricBaseActivity {
    /**
     * Intent extra key for the int screen selector; callers must put the ordinal of a
     * CommonFragmentActivityType constant, not its name.
     */
    public static final String INTENT_COMMON_TYPE = "type";
    /**
     * Intent extra key for the header text; it is read only when the header is shown.
     */
    public static final String INTENT_COMMON_TITLE = "title";
    /**
     * Bound to the view with id ll_left; stays null when the "isNeedHeader" extra is false, so
     * fragments must null-check it and the other header fields.
     */
    public LinearLayout ll_back;
    /**
     * Looked up with the header but given no click listener here; a fragment that uses it must
     * attach its own.
     */
    public LinearLayout ll_right;
    public TextView tv_title;
    public boolean rememberMode;
    /**
     * Set by the current fragment through setmCallBack; while it is non-null and isBack is true,
     * finish() calls goBack() instead.
     */
    private CallBack mCallBack;
    private boolean isNeedHeader;
    private View title_bar;
    /**
     * Defaults to true; a fragment sets it to false when finish() should close the activity even
     * though a CallBack is registered.
     */
    public boolean isBack = true;

    @Override
    protected void init() {
    }

    @Override
    protected void findViewById() {

    }

    @Override
    protected void setContentView() {
        // StatusBarCompat.compat receives the head_bg colour and the activity_common layout. The
        // header views and the fm container are looked up afterwards, so this call stays first.
        StatusBarCompat.compat(this, getResources().getColor(R.color.head_bg), R.layout
                .activity_common);
        // A missing extra yields -1, which matches no enum ordinal, so updateUi attaches nothing
        // and the container stays empty.
        int type = getIntent().getIntExtra(INTENT_COMMON_TYPE, -1);
        // Defaults to true, so only callers that explicitly pass false get a screen without a
        // header.
        isNeedHeader = getIntent().getBooleanExtra("isNeedHeader", true);
        if (isNeedHeader) {
            tv_title = (TextView) findViewById(R.id.tv_title);
            tv_title.setText(getIntent().getStringExtra(INTENT_COMMON_TITLE));
            ll_back = (LinearLayout) findViewById(R.id.ll_left);
            ll_right = (LinearLayout) findViewById(R.id.ll_right);
            // The back arrow goes through the overridden finish(), so a registered CallBack
            // intercepts it too.
            ll_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            // Hidden with GONE so the title bar takes no space; tv_title, ll_back and ll_right
            // remain null in this branch.
            title_bar = findViewById(R.id.title_bar);
            title_bar.setVisibility(View.GONE);
        }
        // Runs after the header setup, so the fragment is attached once the title bar is either
        // filled in or hidden.
        updateUi(type);
    }

    @Override
    public void finish() {
        // Example: a fragment that set a CallBack and left isBack true gets goBack() on every
        // finish() call, so the activity stays open until the fragment sets isBack to false or
        // calls setmCallBack(null).
        if (mCallBack != null && isBack) {
            mCallBack.goBack();
        } else {
            super.finish();
        }
    }


    /**
     * Replaces any earlier callback; passing null restores the normal finish() behaviour.
     */
    public void setmCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Compares the raw int with each constant's ordinal in turn. Reordering or inserting constants
     * in CommonFragmentActivityType therefore changes which screen a stored or hard-coded number
     * opens, and an unmatched value falls through every branch and attaches no fragment. Each
     * branch uses replace, so any fragment already in fm is removed. commitAllowingStateLoss lets
     * the commit go ahead even after the activity state has been saved, at the cost that this
     * change may not be restored.
     */
    private void updateUi(int type) {
        if (type == CommonFragmentActivityType.EXAM_INFO.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new
                    ExamInfoFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.EXAM.ordinal()) {
            // The tag lets other code fetch this instance with findFragmentByTag("ExamFragment").
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new
                    ExamFragment(), "ExamFragment").commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.InputEditTextFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new InputEditTextFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.ExamGradeFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ExamGradeFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.CollectFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new CollectFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.CurriculumFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new CurriculumFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.SpecialExerciseFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SpecialExerciseFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.RegisterOneStepFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new RegisterOneStepFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.RegisterOneTwoFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new RegisterOneTwoFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.BindingTerraceFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new BindingTerraceFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.BindingTerraceTwoFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new BindingTerraceTwoFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal()) {
            // Tagged like ExamFragment so it can be found by tag later.
            getSupportFragmentManager().beginTransaction().replace(R.id
                    .fm, new PlatformExamWithPageFragment(), "PlatformExamWithPageFragment")
                    .commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.SelectProject.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SelectProject()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.ProjectGradeFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ProjectGradeFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.ProjectRankFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ProjectRankFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.ProjectList.ordinal()) {
            // pageType defaults to 0 when absent, and personId is passed on as null when the
            // caller omitted it.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, ProjectListFragment.newInstance(getIntent().getIntExtra("pageType", 0), getIntent()
                    .getStringExtra("personId")))
                    .commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.ProjectDetail.ordinal()) {
            // All four values are copied from extras: fromPage and projectType default to 0, while
            // project (a Serializable) and personId are null when the caller omitted them.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, ProjectDetailFragment.newInstance(getIntent().getIntExtra("fromPage", 0),
                    getIntent().getIntExtra("projectType", 0),
                    getIntent().getSerializableExtra("project"), getIntent()
                            .getStringExtra("personId")))
                    .commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.VedioFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new VideoFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.SerachVideoProjectFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SearchVideoProjectFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.ViewCourseListFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ViewCourseListFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.VideoProjectFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new VideoProjectFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.FileWebViewFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new FileWebViewFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.VideoCourseTreeListFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new VideoCourseTreeListFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.CompetitionDetaiFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new CompetitionDetailFragment()).commitAllowingStateLoss();
        }  else if (type == CommonFragmentActivityType.CompetitionFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new CompetitionFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.CompetitionRankFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new CompetitionRankFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.StudentIntegralFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new StudentIntegralFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.VIDEO_PROJECT_MANAGER.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new VideoProjectManager()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.THREE_SAFETY_EDUCATION.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ThreeSafetyEduManager()).commitAllowingStateLoss();
        }  else if (type == CommonFragmentActivityType.SELF_PERIOD.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SelfPeriodFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.SELECT_PROJECT_MANAGER.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SelectProjectManagerFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.SelectDateFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SelectDateFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.CommonWebViewFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new CommonWebViewFragment()).commitAllowingStateLoss();
        }
    }

    /**
     * Implemented by a hosted fragment to take over finish(); goBack() runs in place of closing
     * the activity.
     */
    public interface CallBack {
        void goBack();
    }
}
