package com.peldevio.gdthb.enums;

/**
 * Screens are passed to CommonFragmentActivity as ordinal() in the "type" extra. Reordering or
 * inserting constants changes which screen an existing ordinal opens, so new ones belong at the
 * end.
 */
public enum CommonFragmentActivityType {

    EXAM_INFO,//成绩信息
    EXAM,//考试
    ExamGradeFragment,//成绩列表
    CollectFragment,//收藏
    CurriculumFragment,//课程
    PlatformExamWithPageFragment,
    SpecialExerciseFragment,//错题集
    RegisterOneStepFragment,//账号注册1
    RegisterOneTwoFragment,//账号注册2
    BindingTerraceFragment,//账号绑定1
    BindingTerraceTwoFragment,//账号绑定2
    SelectProject, // 项目列表选择
    ProjectGradeFragment,  // 项目成绩列表
    ProjectRankFragment,  // 项目排行榜
    VedioFragment,  // 视频课程
    ProjectDetail,  // 项目详情
    ProjectList, // 项目列表
    SerachVideoProjectFragment, //视频点播搜索
    ViewCourseListFragment,  // 录播课列表
    VideoProjectFragment,    // 视频项目
    FileWebViewFragment,   // 文件webview
    InputEditTextFragment,   // 输入框内容回显
    VideoCourseTreeListFragment,    // 录播课内容树形列表
    CompetitionDetaiFragment,    // 竞赛答案
    CompetitionFragment,    // 竞赛
    CompetitionRankFragment,   //竞赛排行榜
    StudentIntegralFragment, //我的积分
    VIDEO_PROJECT_MANAGER,  // 视频课
    THREE_SAFETY_EDUCATION,  // 三级教育
    SELF_PERIOD, // 个人学时
    SelectDateFragment,//选择日期
    CommonWebViewFragment,
    SELECT_PROJECT_MANAGER,  // 登录完成后选择项目
}
