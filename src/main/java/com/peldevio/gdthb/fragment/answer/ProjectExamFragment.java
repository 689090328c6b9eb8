/*
 * Shows the practice and exam entry screen for the user's current project. findViewById wires the
 * click listeners. It then either embeds a project-selection child fragment or checks the stored
 * project against the server's project list; on a match it refreshes the application's project,
 * saves it locally and calls changeView, which hides the child container and sets icons and the
 * colors of the two exam buttons. A new project choice comes back through onActivityResult
 * (request 100) or a SelectProjectEvent on the EventBus, and both rerun changeView. Clicks open
 * CommonFragmentActivity with a "type" extra from a CommonFragmentActivityType ordinal, several of
 * them only after checks on mProject.
 */
package com.peldevio.gdthb.fragment.answer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.base.BaseInfo;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FragmentProjectExamBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.event.SelectProjectEvent;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.http.HttpGetTopics;
import com.peldevio.gdthb.model.entity.Project;
import com.peldevio.gdthb.model.request.BaseRequest;
import com.peldevio.gdthb.model.request.GetSpecialTypeRequest;
import com.peldevio.gdthb.model.request.GetprojectCourseListRequest;
import com.peldevio.gdthb.model.result.GetProjectCourseResult;
import com.peldevio.gdthb.model.result.GetProjectListResult;
import com.peldevio.gdthb.model.result.GetSpecialTypeResult;
import com.peldevio.gdthb.model.result.GetimitateResult;
import com.peldevio.gdthb.model.result.Option;
import com.peldevio.gdthb.model.result.Topic;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class ProjectExamFragment extends ElectricBaseFragment {

    /**
     * Generated binding for fragment_project_exam; every view access in this class goes through
     * it.
     */
    private FragmentProjectExamBinding binding;
    /**
     * LiteOrm handle opened in setContentView and closed in onDestroyView; getProjectList saves
     * through it and getTopic clears tables through it.
     */
    private DataBase dataBase;
    private HttpGetTopics httpGetTopics;
    /**
     * Working copy of the application's project, rebuilt and adjusted by changeView; onClick reads
     * it to decide which features are allowed.
     */
    private Project mProject;
    /**
     * 0 for the mock exam, 1 for the formal exam; onClick sets it just before starting an animator
     * view, and mHandler reads it when its message arrives.
     */
    private int examType;

    /**
     * Both animator views are started with this one handler, so the screen it opens depends only
     * on the shared examType field, not on which view sent the message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            // The title is stored in the static ElectricApplication.examTitle as well as in the
            // intent, so other code can read it from there too.
            if (examType == 0) {
                ElectricApplication.examTitle = "模拟考试";
            } else {
                ElectricApplication.examTitle = "正式考试";
            }
            intent.putExtra("title", ElectricApplication.examTitle);
            intent.putExtra("examType", examType);
            // The receiving activity picks its fragment from this ordinal, so the enum order must
            // stay in step with it.
            intent.putExtra("type", CommonFragmentActivityType.EXAM_INFO.ordinal());
            startActivity(intent);
        }
    };

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attach false; the caller attaches the returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_exam, null, false);
        // findViewById and getTopic need the database and topic client created here, so both are
        // built together with the view.
        dataBase = LiteOrm.newInstance(mContext, ElectricApplication.DB_NAME);
        httpGetTopics = new HttpGetTopics(application);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used by the llRight click that opens the project switcher.
        if (requestCode == 100) {
            //从切换项目回来
            changeView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A started exam button is disabled in onClick, so resetting and re-enabling both views
        // here lets the user start an exam again after returning from the exam screen.
        binding.valueAnimatorView.resetData();
        binding.valueAnimatorView1.resetData();
        binding.valueAnimatorView1.setEnabled(true);
        binding.valueAnimatorView.setEnabled(true);
    }

    /**
     * Checks the locally held project against the server: it finds the first server project with
     * the same proname and proType, then requires type, tgetid, examId, isExam and imitateType to
     * match as well. If anything is missing or differs, the project-selection fragment is shown
     * instead.
     */
    private void getProjectList(final Project project) {
        showProgressDialog("请等待...");
        new BaseRequestClient(mContext).httpPostByJsonNewPlatform("GetProjectList", application.getUserInfo(), new BaseRequest(), GetProjectListResult.class,
                new BaseRequestClient.RequestClientNewCallBack<GetProjectListResult>() {
                    @Override
                    public void callBack(GetProjectListResult result) {
                        dismissProgressDialog();
                        // A null or empty server list means there is nothing to confirm, so the
                        // user must choose a project.
                        if (result.getData().getProjects() == null || result.getData().getProjects().size() == 0) {
                            replaceFragment();
                        } else {
                            ArrayList<Project> list = result.getData().getProjects();
                            Project serverProject = null;
                            for (int i = 0; i < list.size(); i++) {
                                // Only the first server entry with the same name and proType is
                                // considered; later duplicates are ignored.
                                if (project.getProname().equals(list.get(i).getProname()) && project.getProType() == list.get(i).getProType()) {
                                    serverProject = list.get(i);
                                    break;
                                }
                            }
                            if (serverProject != null) {
                                // Example: a local project whose type is 1 while the server copy
                                // has type 2 fails this test, and the selector is shown rather
                                // than the stale settings being reused.
                                if (project.getType() == serverProject.getType() && project.getTgetid().equals(serverProject.getTgetid()) && project.getExamId().equals(serverProject.getExamId())
                                        && project.getIsExam() == serverProject.getIsExam() && project.getImitateType() == serverProject.getImitateType()) {
                                    // Stores the current user's phone on the project so
                                    // changeView's userPhone query can find this row for proType 2
                                    // projects.
                                    serverProject.setUserPhone(application.getUserInfo().getUserPhone());
                                    application.setProject(serverProject);
                                    dataBase.save(serverProject);//插入的话 会以主键ID为条件 冲突的自动覆盖更新
                                    changeView();
                                } else {
                                    replaceFragment();
                                }
                            } else {
                                replaceFragment();
                            }
                        }
                    }

                    @Override
                    public void loading(long total, long current) {

                    }

                    @Override
                    public void failed(GetProjectListResult result) {
                        // A failed request also falls back to the selector, so the screen never
                        // stays empty without a project.
                        replaceFragment();
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Fetches page 1 of questions for typeTopic (1 for ordered practice, 2 for not-yet-done
     * practice from onClick) and, on success, opens the paged exam screen with the reported total.
     */
    public void getTopic(final int typeTopic, final String title) {
        // Clears the cached Photo, Option, Topic and GetimitateResult rows so this fetch starts
        // from empty tables.
        dataBase.deleteAll(Photo.class);
        dataBase.deleteAll(Option.class);
        dataBase.deleteAll(Topic.class);
        dataBase.deleteAll(GetimitateResult.class);
        showProgressDialog("请等待");
        // Static flag read by HttpGetTopics; it is reset here so a fetch made for video does not
        // carry over into this one.
        HttpGetTopics.fromVideo = false;
        httpGetTopics.GetQustion(1, mContext, new HttpGetTopics.CallBack() {
            @Override
            public void callBack(boolean isSuccess, int pageNum, int total) {
                // When isSuccess is false no screen opens; only the progress dialog is closed.
                if (isSuccess) {
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("total", total);
                    intent.putExtra("topicType", typeTopic);
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    startActivity(intent);
                    dismissProgressDialog();
                } else {
                    dismissProgressDialog();
                }

            }
        }, typeTopic);

    }

    /**
     * Asks for the current project's special-practice types by tgetid and proType and opens the
     * special exercise screen with the returned course list.
     */
    private void getSpecial() {
        showProgressDialog("请等待");
        GetSpecialTypeRequest request = new GetSpecialTypeRequest();
        request.setProjectId(application.getProject().getTgetid());
        request.setProType(application.getProject().getProType());
        new BaseRequestClient(mContext).httpPostByJsonNewPlatform("GetProjSpecialType", application.getUserInfo(), request, GetSpecialTypeResult.class, new BaseRequestClient.RequestClientNewCallBack<GetSpecialTypeResult>() {
            @Override
            public void callBack(GetSpecialTypeResult result) {
                dismissProgressDialog();
                // An empty or null course list shows a toast and opens nothing.
                if (result.getData().getCourses() == null || result.getData().getCourses().size() == 0) {
                    ToastUtils.showToast("没有内容");
                    dismissProgressDialog();
                    return;
                }
                Intent intent = new Intent(application, CommonFragmentActivity.class);
                intent.putExtra("GetExpreInfo", result.getData().getCourses());
                intent.putExtra("title", "专项练习");
                // specialType 1 is always sent from this screen.
                intent.putExtra("specialType", 1);
                intent.putExtra("type", CommonFragmentActivityType.SpecialExerciseFragment.ordinal());
                startActivity(intent);
                dismissProgressDialog();
            }

            @Override
            public void loading(long total, long current) {

            }

            @Override
            public void failed(GetSpecialTypeResult msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Asks for the current project's course list and opens the curriculum screen with it, marked
     * as coming from a project.
     */
    private void getCourseInfo() {
        showProgressDialog("请等待");
        BaseRequestClient client = new BaseRequestClient(mContext);
        GetprojectCourseListRequest request = new GetprojectCourseListRequest();
        request.setProjectId(application.getProject().getTgetid());
        request.setProType(application.getProject().getProType());
        client.httpPostByJsonNewPlatform("GetprojectCourseList", application.getUserInfo(), request, GetProjectCourseResult.class, new BaseRequestClient.RequestClientNewCallBack<GetProjectCourseResult>() {
            @Override
            public void callBack(GetProjectCourseResult result) {

                // The progress dialog is dismissed inside each branch, since this callback does
                // not close it before branching.
                if (result.getData().getCourses() == null || result.getData().getCourses().size() == 0) {
                    ToastUtils.showToast("没有课程信息");
                    dismissProgressDialog();
                    return;
                }
                Intent intent = new Intent(application, CommonFragmentActivity.class);
                intent.putExtra("curriculum", result.getData().getCourses());
                intent.putExtra("title", "课程练习");
                intent.putExtra("isFromProject", true);
                intent.putExtra("type", CommonFragmentActivityType.CurriculumFragment.ordinal());
                startActivity(intent);
                dismissProgressDialog();
            }

            @Override
            public void loading(long total, long current) {

            }

            @Override
            public void failed(GetProjectCourseResult msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * typeTopic 3 opens the wrong-answer list (isError true); any other value, 4 from onClick,
     * opens the collected list. topicType is always 2 here, whatever the argument.
     */
    public void getErrorOrCollect(int typeTopic) {
        Intent intent = new Intent(application, CommonFragmentActivity.class);
        intent.putExtra("title", "答题模式");
        intent.putExtra("isError", typeTopic == 3);
        intent.putExtra("isNeedHeader", false);
        intent.putExtra("topicType", 2);
        intent.putExtra("type", CommonFragmentActivityType.CollectFragment.ordinal());
        startActivity(intent);
    }

    /**
     * Applies the current project to the screen: hides the child selector, shows the switch
     * button, derives mProject and recolors controls. It first normalizes tgetid, examId and type
     * so that at most one of practice or exam remains for mixed settings.
     */
    private void changeView() {
        binding.fm.setVisibility(View.GONE);
        binding.llRight.setVisibility(View.VISIBLE);
        mProject = (Project) application.getProject().clone();
        // For proType 2 the project is reloaded from the local database, taking the first Project
        // row saved for the current user's phone.
        if (mProject.getProType() == 2) {
            DataBase liteOrm = LiteOrm.newInstance(mContext, ElectricApplication.DB_NAME);
            QueryBuilder qb = new QueryBuilder(Project.class);
            qb.where("userPhone=?", new String[]{application.getUserInfo().getUserPhone()});
            ArrayList<Project> projects = liteOrm.query(qb);
            // This extra database instance is closed right away and kept separate from the
            // dataBase field.
            liteOrm.close();
            if (projects != null && projects.size() > 0) {
                application.setProject(projects.get(0));
            }
            // The copy is taken again so mProject reflects any project loaded from the database.
            mProject = (Project) application.getProject().clone();
        }
        // Entered when examId is set or tgetid is empty. Example: tgetid "T", examId "E", type 1,
        // imitateType 2 skips the first case, hits the type 1 case and clears examId, so the
        // display treats it as practice only.
        if (!TextUtils.isEmpty(mProject.getExamId()) || TextUtils.isEmpty(mProject.getTgetid())) {
            if (!TextUtils.isEmpty(mProject.getExamId()) && TextUtils.isEmpty(mProject.getTgetid())) {
                mProject.setType(mProject.getImitateType());
            } else if (mProject.getType() == 1) {
                if (mProject.getImitateType() == 2) {
                    mProject.setExamId("");
                }
            } else {
                // When type is not 1, tgetid is dropped and type takes imitateType, so the project
                // counts as exam only; if examId is also empty, both ids end up empty.
                mProject.setTgetid("");
                mProject.setType(mProject.getImitateType());
            }
        }
        // Practice only: practice icons shown normally and both exam buttons gray.
        if (!TextUtils.isEmpty(mProject.getTgetid()) && TextUtils.isEmpty(mProject.getExamId())) {
            binding.imageOrder.setImageDrawable(getResources().getDrawable(R.mipmap.order_exercise));
            binding.imageUndo.setImageDrawable(getResources().getDrawable(R.mipmap.not_done_exercise));
            binding.imageCourse.setImageDrawable(getResources().getDrawable(R.mipmap.course));
            binding.imageSpecial.setImageDrawable(getResources().getDrawable(R.mipmap.special_exercise));
            binding.imageRank.setImageDrawable(getResources().getDrawable(R.mipmap.rank));
            binding.valueAnimatorView1.setColor(getResources().getColor(R.color.text_color_gray));
            binding.valueAnimatorView.setColor(getResources().getColor(R.color.text_color_gray));
        } else if (TextUtils.isEmpty(mProject.getTgetid()) && !TextUtils.isEmpty(mProject.getExamId())) {
            binding.imageOrder.setImageDrawable(getResources().getDrawable(R.mipmap.undo_order_exercise));
            binding.imageUndo.setImageDrawable(getResources().getDrawable(R.mipmap.undo_not_done_exercise));
            binding.imageCourse.setImageDrawable(getResources().getDrawable(R.mipmap.undo_course));
            binding.imageSpecial.setImageDrawable(getResources().getDrawable(R.mipmap.undo_special_exercise));
            binding.imageRank.setImageDrawable(getResources().getDrawable(R.mipmap.undo_rank));

            // The mock button is gray when imitateType is 2 or ismoni is 0; otherwise it uses
            // mainColor.
            if (mProject.getImitateType() == 2 || mProject.getIsmoni() == 0) {
                binding.valueAnimatorView1.setColor(getResources().getColor(R.color.text_color_gray));
            } else {
                binding.valueAnimatorView1.setColor(getResources().getColor(R.color.mainColor));
            }
            // The formal exam button is blue only when isExam is 1.
            if (mProject.getIsExam() == 1) {
                binding.valueAnimatorView.setColor(getResources().getColor(R.color.blue));
            } else {
                binding.valueAnimatorView.setColor(getResources().getColor(R.color.text_color_gray));
            }
        } else {
            binding.imageOrder.setImageDrawable(getResources().getDrawable(R.mipmap.order_exercise));
            binding.imageUndo.setImageDrawable(getResources().getDrawable(R.mipmap.not_done_exercise));
            binding.imageCourse.setImageDrawable(getResources().getDrawable(R.mipmap.course));
            binding.imageSpecial.setImageDrawable(getResources().getDrawable(R.mipmap.special_exercise));
            binding.imageRank.setImageDrawable(getResources().getDrawable(R.mipmap.rank));
            if (mProject.getImitateType() == 2 || mProject.getIsmoni() == 0) {
                binding.valueAnimatorView1.setColor(getResources().getColor(R.color.text_color_gray));
            } else {
                binding.valueAnimatorView1.setColor(getResources().getColor(R.color.mainColor));
            }
            if (mProject.getIsExam() == 1) {
                binding.valueAnimatorView.setColor(getResources().getColor(R.color.blue));
            } else {
                binding.valueAnimatorView.setColor(getResources().getColor(R.color.text_color_gray));
            }
        }

    }

    /**
     * Wires all clicks to onClick, sets the header image and starts the project check, so it
     * decides whether the selector or the project panel is shown first.
     */
    @Override
    public void findViewById(View view) {
        binding.ly1Train1.setOnClickListener(this);
        binding.ly1Train2.setOnClickListener(this);
        binding.ly1Train3.setOnClickListener(this);
        binding.ly1Train4.setOnClickListener(this);

        binding.valueAnimatorView1.setOnClickListener(this);

        binding.lyTrain1.setOnClickListener(this);
        binding.lyTrain2.setOnClickListener(this);
        binding.lyTrain3.setOnClickListener(this);
        binding.lyTrain4.setOnClickListener(this);

        binding.valueAnimatorView.setOnClickListener(this);

        if (!TextUtils.isEmpty(BaseInfo.imageurl)) {
            if (BaseInfo.imageurl.contains("|")) {
                // The middle part of a three-part "|" string is used, so "a|b|c" loads "b" with
                // testvediotwo as fallback; any other shape leaves the image unchanged.
                if (BaseInfo.imageurl.split("[|]").length == 3) {
                    BaseInfo.setImageByUrl(binding.image, BaseInfo.imageurl.split("[|]")[1], R.mipmap.testvediotwo);
                }
            }
        }
        // Kept invisible until changeView confirms a project and shows it.
        binding.llRight.setVisibility(View.INVISIBLE);
        binding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(application, CommonFragmentActivity.class);
                intent.putExtra("title", "切换项目");
                intent.putExtra("type", CommonFragmentActivityType.SELECT_PROJECT_MANAGER.ordinal());
                startActivityForResult(intent, 100);
            }
        });
        // A missing project or a proType 2 project skips the server check and shows the selector
        // directly.
        if (application.getProject() == null || application.getProject().getProType() == 2) {
            replaceFragment();
        } else {
            getProjectList(application.getProject());
        }
    }

    /**
     * Puts the selection fragment into the fm container; commitAllowingStateLoss lets this run
     * from network callbacks that may finish after the state has been saved.
     */
    private void replaceFragment() {
        getChildFragmentManager().beginTransaction().replace(R.id.fm, SelectProjectManagerFragment.newInstance(true)).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        int viewID = view.getId();
        switch (viewID) {
            case R.id.ly1_train_1:
                getErrorOrCollect(3);
                break;
            case R.id.ly1_train_2:
                getErrorOrCollect(4);
                break;
            case R.id.ly1_train_3:
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.ProjectGradeFragment.ordinal());
                intent.putExtra("title", "成绩记录");
                startActivity(intent);
                break;
            case R.id.ly1_train_4:
                // Ranking and the four practice entries below need a non-empty tgetid, which
                // changeView clears for exam-only projects.
                if (TextUtils.isEmpty(mProject.getTgetid())) {
                    ToastUtils.showToast("该项目不支持此功能");
                    return;
                }
                Intent intent1 = new Intent(mContext, CommonFragmentActivity.class);
                intent1.putExtra("type", CommonFragmentActivityType.ProjectRankFragment.ordinal());
                intent1.putExtra("title", "排行榜");
                startActivity(intent1);
                break;
            case R.id.ly_train_1:
                if (TextUtils.isEmpty(mProject.getTgetid())) {
                    ToastUtils.showToast("该项目不支持此功能");
                    return;
                }
                getTopic(1, "顺序练习");
                break;
            case R.id.ly_train_2:
                if (TextUtils.isEmpty(mProject.getTgetid())) {
                    ToastUtils.showToast("该项目不支持此功能");
                    return;
                }
                getTopic(2, "未做题练习");
                break;
            case R.id.ly_train_3:
                if (TextUtils.isEmpty(mProject.getTgetid())) {
                    ToastUtils.showToast("该项目不支持此功能");
                    return;
                }
                getCourseInfo();
                break;
            case R.id.ly_train_4:
                if (TextUtils.isEmpty(mProject.getTgetid())) {
                    ToastUtils.showToast("该项目不支持此功能");
                    return;
                }
                getSpecial();
                break;
            case R.id.valueAnimatorView:
                // The formal exam needs an examId and isExam 1, the same condition that colors
                // this button blue.
                if (TextUtils.isEmpty(mProject.getExamId()) || mProject.getIsExam() != 1) {
                    ToastUtils.showToast("该项目无法进行正式考试");
                    return;
                }
                examType = 1;
                // The animation runs before the exam screen opens: mHandler launches it when it
                // receives a message, and disabling the view stops repeated starts until onResume.
                binding.valueAnimatorView.start(mHandler);
                binding.valueAnimatorView.setEnabled(false);
                break;
            case R.id.valueAnimatorView1:
                // The mock exam needs an examId, imitateType exactly 1 and ismoni not 0.
                if (TextUtils.isEmpty(mProject.getExamId()) || mProject.getImitateType()!=1 || mProject.getIsmoni() == 0) {
                    ToastUtils.showToast("该项目无法进行模拟考试");
                    return;
                }
                examType = 0;
                binding.valueAnimatorView1.start(mHandler);
                binding.valueAnimatorView1.setEnabled(false);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the handle opened in setContentView; a new one is opened when the view is created
        // again.
        dataBase.close();
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onCreate so the bus no longer holds this fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread, so changeView can touch
     * views here when another screen posts a project selection.
     */
    public void onEventMainThread(SelectProjectEvent event) {
        changeView();
    }

}
