/*
 * Lists the user's projects, lets the user pick one as the application's current project, and
 * reloads on pull-down or on an ApplyEvent. getProjectList fetches the list and clones each
 * project before rewriting its type and ids for display. It then adds each pair to projects and
 * originalProjects, filtered by the "status" argument. The adapter draws from projects but
 * highlights by comparing with originalProjects at the same index, and the click handler also
 * reads both lists by index, so the two must stay parallel. Choosing an in-progress
 * non-competition project saves it to a local LiteOrm database and then either posts a
 * SelectProjectEvent or finishes the activity, depending on the "noFinish" argument.
 */
package com.peldevio.gdthb.fragment.answer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.base.ElectricPullView;
import com.peldevio.gdthb.databinding.FragmentSelectProjectBinding;
import com.peldevio.gdthb.databinding.ProjectItemBinding;
import com.peldevio.gdthb.databinding.PromptDialogBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.event.ApplyEvent;
import com.peldevio.gdthb.event.SelectProjectEvent;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.Project;
import com.peldevio.gdthb.model.request.BaseRequest;
import com.peldevio.gdthb.model.result.GetProjectListResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * * 选择项目页面
 */
public class SelectProject extends ElectricPullView {
    private FragmentSelectProjectBinding binding;
    /**
     * Display copies, whose type and ids may be rewritten by getProjectList; index i always pairs
     * with index i of originalProjects.
     */
    private ArrayList<Project> projects = new ArrayList<>();
    /**
     * Unmodified clones of the server projects, used for the highlight match, for saving the
     * selection and for the grade dialog.
     */
    private ArrayList<Project> originalProjects = new ArrayList<>();
    private CommonDataBindingBaseAdapter adapter;
    /**
     * Opened when the view is created and closed in onDestroyView, so it is only usable while the
     * view exists.
     */
    private DataBase dataBase;

    /**
     * A status of 1 shows projects whose adjusted type is not 2, and any other value shows only
     * type 2. With noFinish true, the activity stays open after a choice and a SelectProjectEvent
     * is posted instead. Both values are read through getArguments(), so the fragment needs
     * arguments set as here.
     */
    public static Fragment newInstance(int status, boolean noFinish) {
        SelectProject f = new SelectProject();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putBoolean("noFinish", noFinish);
        f.setArguments(args);
        return f;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_project, null, false);
        dataBase = LiteOrm.newInstance(mContext, ElectricApplication.DB_NAME);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy and pairs with the unregister call there.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dataBase.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void pullFromStart() {
        getProjectList();
    }

    @Override
    public void pullFromBottom() {

    }


    @Override
    public PullEntity findViewByid(View view) {

        adapter = new CommonDataBindingBaseAdapter<Project, ProjectItemBinding>(R.layout.project_item, mContext, projects) {

            @Override
            public void initContentView(ProjectItemBinding binding, int i, Project project) {
                binding.title.setText(project.getProname());
                // Type 0 means not started and 1 means in progress, which shows the row arrow; any
                // other value means ended. Each state has its own unselected background.
                if (project.getType() == 0) {
                    binding.state.setText("未开始");
                    binding.row.setVisibility(View.INVISIBLE);
                    binding.state.setTextColor(getResources().getColor(R.color.red));
                    // The row is highlighted when the current project's name, Tgetid and ExamId,
                    // concatenated, equal those of the unadjusted clone at the same index, so
                    // matching uses the server ids rather than the ids rewritten for display.
                    if (application.getProject() != null && (application.getProject().getProname() + application.getProject().getTgetid() + application.getProject().getExamId()).equals(originalProjects.get(i).getProname() + originalProjects.get(i).getTgetid() + originalProjects.get(i).getExamId()))
                        binding.llBase.setBackgroundResource(R.color.project_select);
                    else
                        binding.llBase.setBackgroundResource(R.color.project_unStart);
                } else if (project.getType() == 1) {
                    binding.state.setText("进行中");
                    binding.row.setVisibility(View.VISIBLE);
                    binding.state.setTextColor(getResources().getColor(R.color.head_bg));
                    if (application.getProject() != null && (application.getProject().getProname() + application.getProject().getTgetid() + application.getProject().getExamId()).equals(originalProjects.get(i).getProname() + originalProjects.get(i).getTgetid() + originalProjects.get(i).getExamId()))
                        binding.llBase.setBackgroundResource(R.color.project_select);
                    else
                        binding.llBase.setBackgroundResource(R.color.white);
                } else {
                    binding.state.setText("已结束");
                    binding.row.setVisibility(View.INVISIBLE);
                    binding.state.setTextColor(getResources().getColor(R.color.text_color_gray));
                    if (application.getProject() != null && (application.getProject().getProname() + application.getProject().getTgetid() + application.getProject().getExamId()).equals(originalProjects.get(i).getProname() + originalProjects.get(i).getTgetid() + originalProjects.get(i).getExamId()))
                        binding.llBase.setBackgroundResource(R.color.project_select);
                    else
                        binding.llBase.setBackgroundResource(R.color.project_end);
                }
                // Competition projects (proType 2) show the badge and only the exam date.
                if (project.getProType() == 2) {
                    binding.ivCompetition.setVisibility(View.VISIBLE);
                    binding.time.setText(String.format("竞赛:%s", project.getExamDate()));

                } else {
                    binding.ivCompetition.setVisibility(View.GONE);
                    // Otherwise the label depends on which dates are present: only an exam date
                    // shows the exam line, only a project date shows the training line, and both
                    // or neither show both lines.
                    if (TextUtils.isEmpty(project.getProjectDate()) && !TextUtils.isEmpty(project.getExamDate()))
                        binding.time.setText(String.format("考试:%s", project.getExamDate()));
                    else if (!TextUtils.isEmpty(project.getProjectDate()) && TextUtils.isEmpty(project.getExamDate()))
                        binding.time.setText(String.format("训练:%s", project.getProjectDate()));
                    else
                        binding.time.setText(String.format("训练:%s\n考试:%s", project.getProjectDate(), project.getExamDate()));
                }
            }
        };
        binding.lv.setAdapter(adapter);
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is one higher than the list index, so position 1 maps to
                // index 0 of both lists.
                int i = position - 1;
                // The unadjusted clone is stored as the current project on the non-competition
                // path, while the competition paths store the adjusted copy instead.
                Project selectProject = originalProjects.get(i);
                if (projects.get(i).getType() == 0)
                    ToastUtils.showToast("未到项目时间，暂时无法进入");
                else if (projects.get(i).getType() == 1) {//进行中
                    if (projects.get(i).getProType() == 2) {//竞赛
                        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                        intent.putExtra("title", "竞赛项目");
                        intent.putExtra("project", projects.get(i));
                        intent.putExtra("type", CommonFragmentActivityType.CompetitionDetaiFragment.ordinal());
                        startActivity(intent);
                        application.setProject(projects.get(i));
                    } else {
                        // Stamps the user's phone on the clone before it becomes the current
                        // project and is saved to the local database.
                        selectProject.setUserPhone(application.getUserInfo().getUserPhone());
                        application.setProject(selectProject);
                        dataBase.save(selectProject);
                        // With noFinish, the activity stays open and subscribers get a
                        // SelectProjectEvent; otherwise the host activity returns RESULT_OK and
                        // closes.
                        if (getArguments().getBoolean("noFinish", false))
                            EventBus.getDefault().post(new SelectProjectEvent());
                        else {
                            mContext.setResult(Activity.RESULT_OK);
                            mContext.finish();
                        }
                    }
                } else {//已结束
                    if (projects.get(i).getProType() == 2) {//竞赛
                        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                        intent.putExtra("title", "竞赛项目");
                        intent.putExtra("project", projects.get(i));
                        // Ended competitions open the same detail screen with the finish flag set.
                        intent.putExtra("finish", true);
                        intent.putExtra("type", CommonFragmentActivityType.CompetitionDetaiFragment.ordinal());
                        startActivity(intent);
                        application.setProject(projects.get(i));
                    } else {
                        // Ended non-competition projects only get the prompt, which links to the
                        // grade records of the unadjusted project.
                        showPromptDialog("项目已结束，暂时无法进入", originalProjects.get(i));
                    }
                }
                // Redraws the rows so the highlight follows any change to the current project made
                // above.
                adapter.notifyDataSetChanged();
            }
        });
        return new PullEntity(binding.lv, 1, true);
    }

    /**
     * The sure button only closes the dialog; the grade button closes it and opens the grade
     * record screen for selectProject.
     */
    public void showPromptDialog(String promptText, Project selectProject) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout layout = (LinearLayout) View.inflate(mContext, R.layout.prompt_dialog, null);
        PromptDialogBinding promptBinding = DataBindingUtil.bind(layout);
        dialog.setContentView(layout);
        promptBinding.title.setText(promptText);
        promptBinding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        promptBinding.grade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.ProjectGradeFragment.ordinal());
                intent.putExtra("title", "成绩记录");
                intent.putExtra("project", selectProject);
                startActivity(intent);
            }
        });
        Window window = dialog.getWindow();
        WindowManager m = mContext.getWindowManager();
        if (window != null) {
            WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
            Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
            DisplayMetrics dm = new DisplayMetrics();
            d.getMetrics(dm);
            // Sized from the display: on a 1080 by 1920 pixel screen, the dialog becomes 864
            // pixels wide and 480 high.
            p.height = (int) (dm.heightPixels * 0.25); //高度设置为屏幕的0.25
            p.width = (int) (dm.widthPixels * 0.8);
            window.setAttributes(p);     //设置生效
        }
        dialog.show();
    }

    private void getProjectList() {
        showProgressDialog("请等待...");
        new BaseRequestClient(mContext).httpPostByJsonNewPlatform("GetProjectList"
                , application.getUserInfo(), new BaseRequest(),
                GetProjectListResult.class,
                new BaseRequestClient.RequestClientNewCallBack<GetProjectListResult>() {
                    @Override
                    public void callBack(GetProjectListResult result) {
                        // The refresh and the dialog are ended before the data is checked, so they
                        // stop even on an empty reply.
                        binding.lv.onRefreshComplete();
                        dismissProgressDialog();
                        // An empty or missing list only shows a toast and leaves both lists as
                        // they were.
                        if (result.getData().getProjects() == null || result.getData().getProjects().size() == 0)
                            ToastUtils.showToast("暂无分类信息");
                        else {
                            projects.clear();
                            ArrayList<Project> temp = result.getData().getProjects();
                            originalProjects.clear();
                            for (int i = 0; i < temp.size(); i++) {
                                // Cloned before any rewriting below, so originalProjects keeps the
                                // server values.
                                Project originalProject = (Project) temp.get(i).clone();
                                // Projects with only a Tgetid are left as sent, and projects with
                                // only an ExamId take imitateType as their type. For the rest,
                                // with both ids or neither, an in-progress project keeps its ids
                                // unless imitateType is 2, which clears ExamId. A project of any
                                // other type has Tgetid cleared and takes imitateType as its type.
                                if (!TextUtils.isEmpty(temp.get(i).getExamId()) || TextUtils.isEmpty(temp.get(i).getTgetid())) {
                                    if (!TextUtils.isEmpty(temp.get(i).getExamId()) && TextUtils.isEmpty(temp.get(i).getTgetid())) {
                                        //拥有考试id但没有训练id，把项目的类型设置为考试
                                        temp.get(i).setType(temp.get(i).getImitateType());
                                    } else if (temp.get(i).getType() == 1) {//项目进行中，项目为练考一体
                                        if (temp.get(i).getImitateType() == 2)//模拟考试仅为训练，则把考试id设置为空
                                            temp.get(i).setExamId("");
                                    } else {
                                        temp.get(i).setTgetid("");
                                        temp.get(i).setType(temp.get(i).getImitateType());//项目不是进行中，则把项目的训练id设置为空，项目类型改为考试
                                    }
                                }
                                // Filtering uses the type after rewriting, and both lists receive
                                // each pair together so their indexes stay aligned; for example,
                                // with status 1, an item whose type became 2 is left out of both.
                                if (getArguments().getInt("status") == 1) {
                                    if (temp.get(i).getType() != 2) {
                                        projects.add(temp.get(i));
                                        originalProjects.add(originalProject);
                                    }
                                } else {
                                    if (temp.get(i).getType() == 2) {
                                        projects.add(temp.get(i));
                                        originalProjects.add(originalProject);
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void failed(GetProjectListResult result) {
                        // On failure, both lists keep their previous contents.
                        binding.lv.onRefreshComplete();
                        dismissProgressDialog();
                    }

                    @Override
                    public void loading(long count, long current) {

                    }
                });
    }

    public void onEventMainThread(SelectProjectEvent event) {

    }

    /**
     * Only the list opened with status 1 reacts: it switches to pull-from-start mode and enters
     * the refreshing state, as a user pull-down would.
     */
    public void onEventMainThread(ApplyEvent event) {
        if (getArguments().getInt("status") == 1) {
            binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            binding.lv.setRefreshing();
        }
    }
}
