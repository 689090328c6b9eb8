/*
 * Maps this module's data-binding layouts to their binding classes for the androidx data binding
 * runtime. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that number, checks the root view's tag
 * against the expected "layout/<name>_0" string and constructs the matching binding class.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a bindable-property id into its name through InnerBrLookup.
 * collectDependencies returns the mappers of two other modules so layouts not listed here can be
 * resolved there. All tables are static, filled once in static initializers and only read
 * afterwards.
 */
package com.peldevio.gdthb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.databinding.ActivityAdvancedVideoPlayingBindingImpl;
import com.peldevio.gdthb.databinding.ActivityLoginBindingImpl;
import com.peldevio.gdthb.databinding.ActivityMessageBindingImpl;
import com.peldevio.gdthb.databinding.AdminProjectItemBindingImpl;
import com.peldevio.gdthb.databinding.AdminStudentItemBindingImpl;
import com.peldevio.gdthb.databinding.AnswerPhotoItemBindingImpl;
import com.peldevio.gdthb.databinding.BarAdvancedMediaControllerBindingImpl;
import com.peldevio.gdthb.databinding.BindingTerraceBindingImpl;
import com.peldevio.gdthb.databinding.BindingTerraceTwoBindingImpl;
import com.peldevio.gdthb.databinding.CollectDialogBindingImpl;
import com.peldevio.gdthb.databinding.CommitDialogBindingImpl;
import com.peldevio.gdthb.databinding.CourseItemViewBindingImpl;
import com.peldevio.gdthb.databinding.CurriculumItemBindingImpl;
import com.peldevio.gdthb.databinding.DialogResetPasswrodBindingImpl;
import com.peldevio.gdthb.databinding.DownloadDialogBindingImpl;
import com.peldevio.gdthb.databinding.FiletablistFragmentBindingImpl;
import com.peldevio.gdthb.databinding.FilewebviewFragmentBindingImpl;
import com.peldevio.gdthb.databinding.FragmentAdminIntegralBindingImpl;
import com.peldevio.gdthb.databinding.FragmentAdminIntegralItemBindingImpl;
import com.peldevio.gdthb.databinding.FragmentAdminStatisticsBindingImpl;
import com.peldevio.gdthb.databinding.FragmentCollectBindingImpl;
import com.peldevio.gdthb.databinding.FragmentCompetitionBindingImpl;
import com.peldevio.gdthb.databinding.FragmentCompetitionDetailBindingImpl;
import com.peldevio.gdthb.databinding.FragmentCurriculumBindingImpl;
import com.peldevio.gdthb.databinding.FragmentExamGradeBindingImpl;
import com.peldevio.gdthb.databinding.FragmentGradehistoryBindingImpl;
import com.peldevio.gdthb.databinding.FragmentImitateQuestionBindingImpl;
import com.peldevio.gdthb.databinding.FragmentPeopleBindingImpl;
import com.peldevio.gdthb.databinding.FragmentPersonArchiveBindingImpl;
import com.peldevio.gdthb.databinding.FragmentPersonListBindingImpl;
import com.peldevio.gdthb.databinding.FragmentPersonTestBindingImpl;
import com.peldevio.gdthb.databinding.FragmentPlatformHomeExerciseBindingImpl;
import com.peldevio.gdthb.databinding.FragmentPlatformImitateQuestionBindingImpl;
import com.peldevio.gdthb.databinding.FragmentPracticeTestBindingImpl;
import com.peldevio.gdthb.databinding.FragmentPracticeTestOverBindingImpl;
import com.peldevio.gdthb.databinding.FragmentProjectArchiveBindingImpl;
import com.peldevio.gdthb.databinding.FragmentProjectBaseInfoBindingImpl;
import com.peldevio.gdthb.databinding.FragmentProjectCourseBindingImpl;
import com.peldevio.gdthb.databinding.FragmentProjectDetailBindingImpl;
import com.peldevio.gdthb.databinding.FragmentProjectExamBindingImpl;
import com.peldevio.gdthb.databinding.FragmentProjectGradeBindingImpl;
import com.peldevio.gdthb.databinding.FragmentProjectPersonBindingImpl;
import com.peldevio.gdthb.databinding.FragmentProjectProcessBindingImpl;
import com.peldevio.gdthb.databinding.FragmentProjectrankBindingImpl;
import com.peldevio.gdthb.databinding.FragmentSelectDateBindingImpl;
import com.peldevio.gdthb.databinding.FragmentSelectProjectBindingImpl;
import com.peldevio.gdthb.databinding.FragmentSelectProjectManagerBindingImpl;
import com.peldevio.gdthb.databinding.FragmentSelfPeriodBindingImpl;
import com.peldevio.gdthb.databinding.FragmentSpecialBindingImpl;
import com.peldevio.gdthb.databinding.FragmentStudentIntegralBindingImpl;
import com.peldevio.gdthb.databinding.FragmentThreeSafetyEduBindingImpl;
import com.peldevio.gdthb.databinding.FragmentThreeSafetyEduManagerBindingImpl;
import com.peldevio.gdthb.databinding.FragmentVediohomeBindingImpl;
import com.peldevio.gdthb.databinding.FragmentVideoCourseTreeBindingImpl;
import com.peldevio.gdthb.databinding.FragmentVideoDetailInfoBindingImpl;
import com.peldevio.gdthb.databinding.FragmentVideoListBindingImpl;
import com.peldevio.gdthb.databinding.FragmentVideoProjectBindingImpl;
import com.peldevio.gdthb.databinding.FragmentVideoProjectManagerBindingImpl;
import com.peldevio.gdthb.databinding.FragmentVideoProjectSerachBindingImpl;
import com.peldevio.gdthb.databinding.FragmentVideoTabBindingImpl;
import com.peldevio.gdthb.databinding.FrgamentIntegralChartBindingImpl;
import com.peldevio.gdthb.databinding.GapItemBindingImpl;
import com.peldevio.gdthb.databinding.GradeItemBindingImpl;
import com.peldevio.gdthb.databinding.HomeDialogBindingImpl;
import com.peldevio.gdthb.databinding.HomegridviewItemBindingImpl;
import com.peldevio.gdthb.databinding.InputEdittextFragmentBindingImpl;
import com.peldevio.gdthb.databinding.IntegralRecordItemBindingImpl;
import com.peldevio.gdthb.databinding.ItemThreeSafetyEduBindingImpl;
import com.peldevio.gdthb.databinding.PersonItemViewBindingImpl;
import com.peldevio.gdthb.databinding.ProjectItemBindingImpl;
import com.peldevio.gdthb.databinding.ProjectItemForvideoBindingImpl;
import com.peldevio.gdthb.databinding.ProjectRankItemBindingImpl;
import com.peldevio.gdthb.databinding.PromptDialogBindingImpl;
import com.peldevio.gdthb.databinding.RegisterDialogBindingImpl;
import com.peldevio.gdthb.databinding.RegisterOneBindingImpl;
import com.peldevio.gdthb.databinding.RegisterTwoBindingImpl;
import com.peldevio.gdthb.databinding.RoleSpinnerItemBindingImpl;
import com.peldevio.gdthb.databinding.ShowMessageDialogBindingImpl;
import com.peldevio.gdthb.databinding.SinglelineItemBindingImpl;
import com.peldevio.gdthb.databinding.StudentExerciseItemBindingImpl;
import com.peldevio.gdthb.databinding.StudentTrainItemBindingImpl;
import com.peldevio.gdthb.databinding.Table3ItemViewBindingImpl;
import com.peldevio.gdthb.databinding.Table4ItemViewBindingImpl;
import com.peldevio.gdthb.databinding.Table5ItemViewBindingImpl;
import com.peldevio.gdthb.databinding.TableTwoBindingImpl;
import com.peldevio.gdthb.databinding.UploadPhotoFailDialogBindingImpl;
import com.peldevio.gdthb.databinding.VediohomeItemBindingImpl;
import com.peldevio.gdthb.databinding.VideoInfoItemBindingImpl;
import com.peldevio.gdthb.databinding.VideocurselistFragmentBindingImpl;
import com.peldevio.gdthb.databinding.ViewChoiceItemBindingImpl;
import com.peldevio.gdthb.databinding.ViewTestNumItemBindingImpl;
import com.peldevio.gdthb.databinding.WsTreeListItemBindingImpl;
import com.peldevio.gdthb.databinding.WsTreeListViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. If the lookup entry is missing, getDataBinder returns null for that layout.
 * If the lookup entry is kept but the case is missing, the switch falls through to the same null.
 * If the tag entry is missing, getLayoutId answers 0 even though getDataBinder would still accept
 * the tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not a layout of this mapper". A constant set to 0, or to a
   * negative value, would make its layout look unknown and getDataBinder would return null for it.
   */
  private static final int LAYOUT_ACTIVITYADVANCEDVIDEOPLAYING = 1;

  /**
   * Every constant needs its own value, because all of them are case labels in one switch and a
   * duplicate label does not compile. The values run from 1 to 93 with no gaps. They follow the
   * sorted order of the layout names, so activity_login is 2, right after
   * activity_advanced_video_playing at 1.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMESSAGE = 3;

  private static final int LAYOUT_ADMINPROJECTITEM = 4;

  private static final int LAYOUT_ADMINSTUDENTITEM = 5;

  private static final int LAYOUT_ANSWERPHOTOITEM = 6;

  private static final int LAYOUT_BARADVANCEDMEDIACONTROLLER = 7;

  private static final int LAYOUT_BINDINGTERRACE = 8;

  private static final int LAYOUT_BINDINGTERRACETWO = 9;

  private static final int LAYOUT_COLLECTDIALOG = 10;

  private static final int LAYOUT_COMMITDIALOG = 11;

  private static final int LAYOUT_COURSEITEMVIEW = 12;

  private static final int LAYOUT_CURRICULUMITEM = 13;

  /**
   * This name, its layout resource and the tag literal "layout/dialog_reset_passwrod_0" are
   * written with the same spelling in four tables, and each must match the others character for
   * character.
   */
  private static final int LAYOUT_DIALOGRESETPASSWROD = 14;

  private static final int LAYOUT_DOWNLOADDIALOG = 15;

  /**
   * A new layout may take any unused positive number. Sorted order is not required by the lookup
   * or the switch, only uniqueness and a value above 0.
   */
  private static final int LAYOUT_FILETABLISTFRAGMENT = 16;

  private static final int LAYOUT_FILEWEBVIEWFRAGMENT = 17;

  private static final int LAYOUT_FRAGMENTADMININTEGRAL = 18;

  private static final int LAYOUT_FRAGMENTADMININTEGRALITEM = 19;

  private static final int LAYOUT_FRAGMENTADMINSTATISTICS = 20;

  private static final int LAYOUT_FRAGMENTCOLLECT = 21;

  private static final int LAYOUT_FRAGMENTCOMPETITION = 22;

  private static final int LAYOUT_FRAGMENTCOMPETITIONDETAIL = 23;

  private static final int LAYOUT_FRAGMENTCURRICULUM = 24;

  private static final int LAYOUT_FRAGMENTEXAMGRADE = 25;

  private static final int LAYOUT_FRAGMENTGRADEHISTORY = 26;

  private static final int LAYOUT_FRAGMENTIMITATEQUESTION = 27;

  private static final int LAYOUT_FRAGMENTPEOPLE = 28;

  private static final int LAYOUT_FRAGMENTPERSONARCHIVE = 29;

  private static final int LAYOUT_FRAGMENTPERSONLIST = 30;

  private static final int LAYOUT_FRAGMENTPERSONTEST = 31;

  private static final int LAYOUT_FRAGMENTPLATFORMHOMEEXERCISE = 32;

  private static final int LAYOUT_FRAGMENTPLATFORMIMITATEQUESTION = 33;

  private static final int LAYOUT_FRAGMENTPRACTICETEST = 34;

  private static final int LAYOUT_FRAGMENTPRACTICETESTOVER = 35;

  private static final int LAYOUT_FRAGMENTPROJECTARCHIVE = 36;

  private static final int LAYOUT_FRAGMENTPROJECTBASEINFO = 37;

  private static final int LAYOUT_FRAGMENTPROJECTCOURSE = 38;

  private static final int LAYOUT_FRAGMENTPROJECTDETAIL = 39;

  private static final int LAYOUT_FRAGMENTPROJECTEXAM = 40;

  private static final int LAYOUT_FRAGMENTPROJECTGRADE = 41;

  private static final int LAYOUT_FRAGMENTPROJECTPERSON = 42;

  private static final int LAYOUT_FRAGMENTPROJECTPROCESS = 43;

  private static final int LAYOUT_FRAGMENTPROJECTRANK = 44;

  private static final int LAYOUT_FRAGMENTSELECTDATE = 45;

  private static final int LAYOUT_FRAGMENTSELECTPROJECT = 46;

  private static final int LAYOUT_FRAGMENTSELECTPROJECTMANAGER = 47;

  private static final int LAYOUT_FRAGMENTSELFPERIOD = 48;

  private static final int LAYOUT_FRAGMENTSPECIAL = 49;

  private static final int LAYOUT_FRAGMENTSTUDENTINTEGRAL = 50;

  private static final int LAYOUT_FRAGMENTTHREESAFETYEDU = 51;

  private static final int LAYOUT_FRAGMENTTHREESAFETYEDUMANAGER = 52;

  private static final int LAYOUT_FRAGMENTVEDIOHOME = 53;

  private static final int LAYOUT_FRAGMENTVIDEOCOURSETREE = 54;

  private static final int LAYOUT_FRAGMENTVIDEODETAILINFO = 55;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 56;

  private static final int LAYOUT_FRAGMENTVIDEOPROJECT = 57;

  private static final int LAYOUT_FRAGMENTVIDEOPROJECTMANAGER = 58;

  private static final int LAYOUT_FRAGMENTVIDEOPROJECTSERACH = 59;

  private static final int LAYOUT_FRAGMENTVIDEOTAB = 60;

  /**
   * The tag check and the reverse lookup compare whole strings, so the spelling
   * frgament_integral_chart must be identical in this case's literal, in InnerLayoutIdLookup's key
   * and in the resource name.
   */
  private static final int LAYOUT_FRGAMENTINTEGRALCHART = 61;

  private static final int LAYOUT_GAPITEM = 62;

  private static final int LAYOUT_GRADEITEM = 63;

  private static final int LAYOUT_HOMEDIALOG = 64;

  private static final int LAYOUT_HOMEGRIDVIEWITEM = 65;

  private static final int LAYOUT_INPUTEDITTEXTFRAGMENT = 66;

  private static final int LAYOUT_INTEGRALRECORDITEM = 67;

  private static final int LAYOUT_ITEMTHREESAFETYEDU = 68;

  private static final int LAYOUT_PERSONITEMVIEW = 69;

  private static final int LAYOUT_PROJECTITEM = 70;

  private static final int LAYOUT_PROJECTITEMFORVIDEO = 71;

  private static final int LAYOUT_PROJECTRANKITEM = 72;

  private static final int LAYOUT_PROMPTDIALOG = 73;

  private static final int LAYOUT_REGISTERDIALOG = 74;

  private static final int LAYOUT_REGISTERONE = 75;

  private static final int LAYOUT_REGISTERTWO = 76;

  private static final int LAYOUT_ROLESPINNERITEM = 77;

  private static final int LAYOUT_SHOWMESSAGEDIALOG = 78;

  private static final int LAYOUT_SINGLELINEITEM = 79;

  private static final int LAYOUT_STUDENTEXERCISEITEM = 80;

  private static final int LAYOUT_STUDENTTRAINITEM = 81;

  /**
   * Digits in a layout name stay in its tag, as in "layout/table_3_item_view_0", while the
   * constant name drops the underscores. Only the tag strings and resource ids take part in
   * lookups; constant names do not.
   */
  private static final int LAYOUT_TABLE3ITEMVIEW = 82;

  private static final int LAYOUT_TABLE4ITEMVIEW = 83;

  private static final int LAYOUT_TABLE5ITEMVIEW = 84;

  private static final int LAYOUT_TABLETWO = 85;

  private static final int LAYOUT_UPLOADPHOTOFAILDIALOG = 86;

  private static final int LAYOUT_VEDIOHOMEITEM = 87;

  private static final int LAYOUT_VIDEOINFOITEM = 88;

  private static final int LAYOUT_VIDEOCURSELISTFRAGMENT = 89;

  private static final int LAYOUT_VIEWCHOICEITEM = 90;

  private static final int LAYOUT_VIEWTESTNUMITEM = 91;

  private static final int LAYOUT_WSTREELISTITEM = 92;

  /**
   * The highest local number is 93, which is also the number of layouts. The SparseIntArray and
   * the HashMap below are sized for that count, so neither has to grow while its static block
   * fills it.
   */
  private static final int LAYOUT_WSTREELISTVIEW = 93;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * its keys in a sorted int array and finds them by binary search, so get avoids boxing and costs
   * O(log n). A missing key yields 0, the value getDataBinder treats as "not mine".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // Example: this entry maps R.layout.activity_advanced_video_playing to 1, so a later
    // getDataBinder call with that resource id takes case 1. Entries may be added in any order,
    // because SparseIntArray places each key at its sorted position on insertion.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_video_playing, LAYOUT_ACTIVITYADVANCEDVIDEOPLAYING);
    // Only the identity of each resource id matters here, not its numeric value. Resource ids of
    // distinct layouts are distinct, so each put adds a new key rather than replacing an earlier
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admin_project_item, LAYOUT_ADMINPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admin_student_item, LAYOUT_ADMINSTUDENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_photo_item, LAYOUT_ANSWERPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bar_advanced_media_controller, LAYOUT_BARADVANCEDMEDIACONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_terrace, LAYOUT_BINDINGTERRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_terrace_two, LAYOUT_BINDINGTERRACETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_dialog, LAYOUT_COLLECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commit_dialog, LAYOUT_COMMITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_item_view, LAYOUT_COURSEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.curriculum_item, LAYOUT_CURRICULUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_passwrod, LAYOUT_DIALOGRESETPASSWROD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_dialog, LAYOUT_DOWNLOADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filetablist_fragment, LAYOUT_FILETABLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filewebview_fragment, LAYOUT_FILEWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_integral, LAYOUT_FRAGMENTADMININTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_integral_item, LAYOUT_FRAGMENTADMININTEGRALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_statistics, LAYOUT_FRAGMENTADMINSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_competition, LAYOUT_FRAGMENTCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_competition_detail, LAYOUT_FRAGMENTCOMPETITIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_curriculum, LAYOUT_FRAGMENTCURRICULUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_grade, LAYOUT_FRAGMENTEXAMGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gradehistory, LAYOUT_FRAGMENTGRADEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_imitate_question, LAYOUT_FRAGMENTIMITATEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people, LAYOUT_FRAGMENTPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_archive, LAYOUT_FRAGMENTPERSONARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_list, LAYOUT_FRAGMENTPERSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_test, LAYOUT_FRAGMENTPERSONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_platform_home_exercise, LAYOUT_FRAGMENTPLATFORMHOMEEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_platform_imitate_question, LAYOUT_FRAGMENTPLATFORMIMITATEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practice_test, LAYOUT_FRAGMENTPRACTICETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practice_test_over, LAYOUT_FRAGMENTPRACTICETESTOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_archive, LAYOUT_FRAGMENTPROJECTARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_base_info, LAYOUT_FRAGMENTPROJECTBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_course, LAYOUT_FRAGMENTPROJECTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_detail, LAYOUT_FRAGMENTPROJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_exam, LAYOUT_FRAGMENTPROJECTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_grade, LAYOUT_FRAGMENTPROJECTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_person, LAYOUT_FRAGMENTPROJECTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_process, LAYOUT_FRAGMENTPROJECTPROCESS);
    // fragment_projectrank is its own resource, separate from the fragment_project_* layouts. Its
    // tag is "layout/fragment_projectrank_0", with no underscore before rank, so it cannot match
    // any of their tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_projectrank, LAYOUT_FRAGMENTPROJECTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_date, LAYOUT_FRAGMENTSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_project, LAYOUT_FRAGMENTSELECTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_project_manager, LAYOUT_FRAGMENTSELECTPROJECTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_period, LAYOUT_FRAGMENTSELFPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special, LAYOUT_FRAGMENTSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_integral, LAYOUT_FRAGMENTSTUDENTINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_three_safety_edu, LAYOUT_FRAGMENTTHREESAFETYEDU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_three_safety_edu_manager, LAYOUT_FRAGMENTTHREESAFETYEDUMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vediohome, LAYOUT_FRAGMENTVEDIOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_course_tree, LAYOUT_FRAGMENTVIDEOCOURSETREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail_info, LAYOUT_FRAGMENTVIDEODETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_project, LAYOUT_FRAGMENTVIDEOPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_project_manager, LAYOUT_FRAGMENTVIDEOPROJECTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_project_serach, LAYOUT_FRAGMENTVIDEOPROJECTSERACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_tab, LAYOUT_FRAGMENTVIDEOTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgament_integral_chart, LAYOUT_FRGAMENTINTEGRALCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gap_item, LAYOUT_GAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grade_item, LAYOUT_GRADEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog, LAYOUT_HOMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homegridview_item, LAYOUT_HOMEGRIDVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_edittext_fragment, LAYOUT_INPUTEDITTEXTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_record_item, LAYOUT_INTEGRALRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_three_safety_edu, LAYOUT_ITEMTHREESAFETYEDU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_item_view, LAYOUT_PERSONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_item, LAYOUT_PROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_item_forvideo, LAYOUT_PROJECTITEMFORVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_rank_item, LAYOUT_PROJECTRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prompt_dialog, LAYOUT_PROMPTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_dialog, LAYOUT_REGISTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_one, LAYOUT_REGISTERONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_two, LAYOUT_REGISTERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_spinner_item, LAYOUT_ROLESPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_message_dialog, LAYOUT_SHOWMESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.singleline_item, LAYOUT_SINGLELINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_exercise_item, LAYOUT_STUDENTEXERCISEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_train_item, LAYOUT_STUDENTTRAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_3_item_view, LAYOUT_TABLE3ITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_4_item_view, LAYOUT_TABLE4ITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_5_item_view, LAYOUT_TABLE5ITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_two, LAYOUT_TABLETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_photo_fail_dialog, LAYOUT_UPLOADPHOTOFAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vediohome_item, LAYOUT_VEDIOHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_info_item, LAYOUT_VIDEOINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocurselist_fragment, LAYOUT_VIDEOCURSELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_choice_item, LAYOUT_VIEWCHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_test_num_item, LAYOUT_VIEWTESTNUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ws_tree_list_item, LAYOUT_WSTREELISTITEM);
    // This is the last entry; after the block the table holds 93 keys, one per LAYOUT_ constant.
    // Putting the same resource id twice would overwrite the first value instead of adding a key,
    // which would leave one local number unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ws_tree_list_view, LAYOUT_WSTREELISTVIEW);
  }

  /**
   * Builds the binding for a layout with a single root view. The result is a new binding object
   * when the layout belongs here and the tag matches, and null when layoutId is unknown to this
   * table. It throws when the layout is known but the root has no tag, or has a tag for another
   * layout. Each call constructs a fresh binding; this method caches nothing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0 from SparseIntArray.get. This includes 0 itself, negative ids and
    // ids of layouts that belong to the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This guard runs before the tag is read, so a view from an unknown layout is never checked.
    // It gets null even when it has no tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case. It is typed Object, so a tag of any type
      // can reach the string comparisons below.
      final Object tag = view.getTag();
      // A null tag fails here with RuntimeException before the switch is reached. The per-layout
      // IllegalArgumentException branches therefore only ever see a non-null tag, and their
      // messages never contain "null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. The lookup can only produce 1 to 93, and each of those has a
      // case that either returns or throws. Control leaves the switch without a result only if
      // some lookup value has no matching case.
      switch(localizedLayoutId) {
        // Example: layoutId = R.layout.activity_advanced_video_playing gives local number 1. A
        // root tagged "layout/activity_advanced_video_playing_0" yields
        // ActivityAdvancedVideoPlayingBindingImpl, and any other non-null tag throws below.
        case  LAYOUT_ACTIVITYADVANCEDVIDEOPLAYING: {
          // The literal is on the left of equals, so the test is an exact, case-sensitive string
          // match that works for a tag of any type. A tag that is not a String, such as an
          // Integer, is simply unequal and takes the throw below.
          if ("layout/activity_advanced_video_playing_0".equals(tag)) {
            // component is passed to the binding constructor unchanged; this mapper never reads
            // it.
            return new ActivityAdvancedVideoPlayingBindingImpl(component, view);
          }
          // Only the _0 suffix is accepted. A tag naming the right layout with another suffix,
          // such as "layout/activity_advanced_video_playing_1", ends up here, and so does a tag
          // from a different layout. The message includes the received tag through string
          // concatenation, which calls its toString.
          throw new IllegalArgumentException("The tag for activity_advanced_video_playing is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_login gives 2, tag "layout/activity_login_0" matches, and
        // ActivityLoginBindingImpl is returned. If this layout id is passed with a root inflated
        // from activity_message, whose tag is "layout/activity_message_0", the case throws rather
        // than binding the wrong view.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ADMINPROJECTITEM: {
          if ("layout/admin_project_item_0".equals(tag)) {
            return new AdminProjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admin_project_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADMINSTUDENTITEM: {
          if ("layout/admin_student_item_0".equals(tag)) {
            return new AdminStudentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admin_student_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ANSWERPHOTOITEM: {
          if ("layout/answer_photo_item_0".equals(tag)) {
            return new AnswerPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BARADVANCEDMEDIACONTROLLER: {
          if ("layout/bar_advanced_media_controller_0".equals(tag)) {
            return new BarAdvancedMediaControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bar_advanced_media_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGTERRACE: {
          if ("layout/binding_terrace_0".equals(tag)) {
            return new BindingTerraceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_terrace is invalid. Received: " + tag);
        }
        // binding_terrace uses the tag "layout/binding_terrace_0", which is a different string.
        // equals compares whole strings, not prefixes, so a binding_terrace root passed with this
        // layout's id throws instead of matching.
        case  LAYOUT_BINDINGTERRACETWO: {
          if ("layout/binding_terrace_two_0".equals(tag)) {
            return new BindingTerraceTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_terrace_two is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTDIALOG: {
          if ("layout/collect_dialog_0".equals(tag)) {
            return new CollectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collect_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMITDIALOG: {
          if ("layout/commit_dialog_0".equals(tag)) {
            return new CommitDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEITEMVIEW: {
          if ("layout/course_item_view_0".equals(tag)) {
            return new CourseItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRICULUMITEM: {
          if ("layout/curriculum_item_0".equals(tag)) {
            return new CurriculumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for curriculum_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESETPASSWROD: {
          if ("layout/dialog_reset_passwrod_0".equals(tag)) {
            return new DialogResetPasswrodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reset_passwrod is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADDIALOG: {
          if ("layout/download_dialog_0".equals(tag)) {
            return new DownloadDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FILETABLISTFRAGMENT: {
          if ("layout/filetablist_fragment_0".equals(tag)) {
            return new FiletablistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filetablist_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEWEBVIEWFRAGMENT: {
          if ("layout/filewebview_fragment_0".equals(tag)) {
            return new FilewebviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filewebview_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADMININTEGRAL: {
          if ("layout/fragment_admin_integral_0".equals(tag)) {
            return new FragmentAdminIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin_integral is invalid. Received: " + tag);
        }
        // Local 19 sits right after fragment_admin_integral at 18. The two are separate layouts,
        // and each case accepts only its own full tag.
        case  LAYOUT_FRAGMENTADMININTEGRALITEM: {
          if ("layout/fragment_admin_integral_item_0".equals(tag)) {
            return new FragmentAdminIntegralItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin_integral_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADMINSTATISTICS: {
          if ("layout/fragment_admin_statistics_0".equals(tag)) {
            return new FragmentAdminStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECT: {
          if ("layout/fragment_collect_0".equals(tag)) {
            return new FragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPETITION: {
          if ("layout/fragment_competition_0".equals(tag)) {
            return new FragmentCompetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_competition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPETITIONDETAIL: {
          if ("layout/fragment_competition_detail_0".equals(tag)) {
            return new FragmentCompetitionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_competition_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRICULUM: {
          if ("layout/fragment_curriculum_0".equals(tag)) {
            return new FragmentCurriculumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_curriculum is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMGRADE: {
          if ("layout/fragment_exam_grade_0".equals(tag)) {
            return new FragmentExamGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRADEHISTORY: {
          if ("layout/fragment_gradehistory_0".equals(tag)) {
            return new FragmentGradehistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gradehistory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMITATEQUESTION: {
          if ("layout/fragment_imitate_question_0".equals(tag)) {
            return new FragmentImitateQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imitate_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPEOPLE: {
          if ("layout/fragment_people_0".equals(tag)) {
            return new FragmentPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_people is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONARCHIVE: {
          if ("layout/fragment_person_archive_0".equals(tag)) {
            return new FragmentPersonArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_archive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONLIST: {
          if ("layout/fragment_person_list_0".equals(tag)) {
            return new FragmentPersonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONTEST: {
          if ("layout/fragment_person_test_0".equals(tag)) {
            return new FragmentPersonTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLATFORMHOMEEXERCISE: {
          if ("layout/fragment_platform_home_exercise_0".equals(tag)) {
            return new FragmentPlatformHomeExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_platform_home_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLATFORMIMITATEQUESTION: {
          if ("layout/fragment_platform_imitate_question_0".equals(tag)) {
            return new FragmentPlatformImitateQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_platform_imitate_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRACTICETEST: {
          if ("layout/fragment_practice_test_0".equals(tag)) {
            return new FragmentPracticeTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_practice_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRACTICETESTOVER: {
          if ("layout/fragment_practice_test_over_0".equals(tag)) {
            return new FragmentPracticeTestOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_practice_test_over is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTARCHIVE: {
          if ("layout/fragment_project_archive_0".equals(tag)) {
            return new FragmentProjectArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_archive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTBASEINFO: {
          if ("layout/fragment_project_base_info_0".equals(tag)) {
            return new FragmentProjectBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTCOURSE: {
          if ("layout/fragment_project_course_0".equals(tag)) {
            return new FragmentProjectCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTDETAIL: {
          if ("layout/fragment_project_detail_0".equals(tag)) {
            return new FragmentProjectDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTEXAM: {
          if ("layout/fragment_project_exam_0".equals(tag)) {
            return new FragmentProjectExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTGRADE: {
          if ("layout/fragment_project_grade_0".equals(tag)) {
            return new FragmentProjectGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTPERSON: {
          if ("layout/fragment_project_person_0".equals(tag)) {
            return new FragmentProjectPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_person is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTPROCESS: {
          if ("layout/fragment_project_process_0".equals(tag)) {
            return new FragmentProjectProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_process is invalid. Received: " + tag);
        }
        // The tag literal here and the key in InnerLayoutIdLookup both spell fragment_projectrank.
        // Renaming the layout means changing both literals, the lookup entry and this case
        // together.
        case  LAYOUT_FRAGMENTPROJECTRANK: {
          if ("layout/fragment_projectrank_0".equals(tag)) {
            return new FragmentProjectrankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_projectrank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTDATE: {
          if ("layout/fragment_select_date_0".equals(tag)) {
            return new FragmentSelectDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPROJECT: {
          if ("layout/fragment_select_project_0".equals(tag)) {
            return new FragmentSelectProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_project is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPROJECTMANAGER: {
          if ("layout/fragment_select_project_manager_0".equals(tag)) {
            return new FragmentSelectProjectManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_project_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFPERIOD: {
          if ("layout/fragment_self_period_0".equals(tag)) {
            return new FragmentSelfPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_period is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIAL: {
          if ("layout/fragment_special_0".equals(tag)) {
            return new FragmentSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_special is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENTINTEGRAL: {
          if ("layout/fragment_student_integral_0".equals(tag)) {
            return new FragmentStudentIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHREESAFETYEDU: {
          if ("layout/fragment_three_safety_edu_0".equals(tag)) {
            return new FragmentThreeSafetyEduBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_three_safety_edu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHREESAFETYEDUMANAGER: {
          if ("layout/fragment_three_safety_edu_manager_0".equals(tag)) {
            return new FragmentThreeSafetyEduManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_three_safety_edu_manager is invalid. Received: " + tag);
        }
        // fragment_vediohome (53) and vediohome_item (87) are different layouts with different
        // tags, so a root of one passed with the other's id throws.
        case  LAYOUT_FRAGMENTVEDIOHOME: {
          if ("layout/fragment_vediohome_0".equals(tag)) {
            return new FragmentVediohomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vediohome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCOURSETREE: {
          if ("layout/fragment_video_course_tree_0".equals(tag)) {
            return new FragmentVideoCourseTreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_course_tree is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODETAILINFO: {
          if ("layout/fragment_video_detail_info_0".equals(tag)) {
            return new FragmentVideoDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new FragmentVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPROJECT: {
          if ("layout/fragment_video_project_0".equals(tag)) {
            return new FragmentVideoProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_project is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPROJECTMANAGER: {
          if ("layout/fragment_video_project_manager_0".equals(tag)) {
            return new FragmentVideoProjectManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_project_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPROJECTSERACH: {
          if ("layout/fragment_video_project_serach_0".equals(tag)) {
            return new FragmentVideoProjectSerachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_project_serach is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOTAB: {
          if ("layout/fragment_video_tab_0".equals(tag)) {
            return new FragmentVideoTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGAMENTINTEGRALCHART: {
          if ("layout/frgament_integral_chart_0".equals(tag)) {
            return new FrgamentIntegralChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frgament_integral_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_GAPITEM: {
          if ("layout/gap_item_0".equals(tag)) {
            return new GapItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gap_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADEITEM: {
          if ("layout/grade_item_0".equals(tag)) {
            return new GradeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grade_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOG: {
          if ("layout/home_dialog_0".equals(tag)) {
            return new HomeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGRIDVIEWITEM: {
          if ("layout/homegridview_item_0".equals(tag)) {
            return new HomegridviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homegridview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTEDITTEXTFRAGMENT: {
          if ("layout/input_edittext_fragment_0".equals(tag)) {
            return new InputEdittextFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_edittext_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRALRECORDITEM: {
          if ("layout/integral_record_item_0".equals(tag)) {
            return new IntegralRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integral_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREESAFETYEDU: {
          if ("layout/item_three_safety_edu_0".equals(tag)) {
            return new ItemThreeSafetyEduBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_three_safety_edu is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONITEMVIEW: {
          if ("layout/person_item_view_0".equals(tag)) {
            return new PersonItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_view is invalid. Received: " + tag);
        }
        // project_item (70) and project_item_forvideo (71) each have their own case. A root tagged
        // "layout/project_item_forvideo_0" passed with project_item's id fails the equals test
        // here and throws.
        case  LAYOUT_PROJECTITEM: {
          if ("layout/project_item_0".equals(tag)) {
            return new ProjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTITEMFORVIDEO: {
          if ("layout/project_item_forvideo_0".equals(tag)) {
            return new ProjectItemForvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_item_forvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTRANKITEM: {
          if ("layout/project_rank_item_0".equals(tag)) {
            return new ProjectRankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_rank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMPTDIALOG: {
          if ("layout/prompt_dialog_0".equals(tag)) {
            return new PromptDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prompt_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERDIALOG: {
          if ("layout/register_dialog_0".equals(tag)) {
            return new RegisterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERONE: {
          if ("layout/register_one_0".equals(tag)) {
            return new RegisterOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_one is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERTWO: {
          if ("layout/register_two_0".equals(tag)) {
            return new RegisterTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLESPINNERITEM: {
          if ("layout/role_spinner_item_0".equals(tag)) {
            return new RoleSpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_spinner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWMESSAGEDIALOG: {
          if ("layout/show_message_dialog_0".equals(tag)) {
            return new ShowMessageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_message_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLELINEITEM: {
          if ("layout/singleline_item_0".equals(tag)) {
            return new SinglelineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for singleline_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDENTEXERCISEITEM: {
          if ("layout/student_exercise_item_0".equals(tag)) {
            return new StudentExerciseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for student_exercise_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDENTTRAINITEM: {
          if ("layout/student_train_item_0".equals(tag)) {
            return new StudentTrainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for student_train_item is invalid. Received: " + tag);
        }
        // Example: a root of table_3_item_view must carry exactly "layout/table_3_item_view_0";
        // "layout/table_4_item_view_0" throws here even though it differs by one character.
        case  LAYOUT_TABLE3ITEMVIEW: {
          if ("layout/table_3_item_view_0".equals(tag)) {
            return new Table3ItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_3_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLE4ITEMVIEW: {
          if ("layout/table_4_item_view_0".equals(tag)) {
            return new Table4ItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_4_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLE5ITEMVIEW: {
          if ("layout/table_5_item_view_0".equals(tag)) {
            return new Table5ItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_5_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLETWO: {
          if ("layout/table_two_0".equals(tag)) {
            return new TableTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_two is invalid. Received: " + tag);
        }
        case  LAYOUT_UPLOADPHOTOFAILDIALOG: {
          if ("layout/upload_photo_fail_dialog_0".equals(tag)) {
            return new UploadPhotoFailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_photo_fail_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VEDIOHOMEITEM: {
          if ("layout/vediohome_item_0".equals(tag)) {
            return new VediohomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vediohome_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOINFOITEM: {
          if ("layout/video_info_item_0".equals(tag)) {
            return new VideoInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCURSELISTFRAGMENT: {
          if ("layout/videocurselist_fragment_0".equals(tag)) {
            return new VideocurselistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videocurselist_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHOICEITEM: {
          if ("layout/view_choice_item_0".equals(tag)) {
            return new ViewChoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_choice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTESTNUMITEM: {
          if ("layout/view_test_num_item_0".equals(tag)) {
            return new ViewTestNumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_test_num_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WSTREELISTITEM: {
          if ("layout/ws_tree_list_item_0".equals(tag)) {
            return new WsTreeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ws_tree_list_item is invalid. Received: " + tag);
        }
        // This is the highest local number, 93, and the last case. Once it is checked, every value
        // the lookup can return has been covered.
        case  LAYOUT_WSTREELISTVIEW: {
          if ("layout/ws_tree_list_view_0".equals(tag)) {
            return new WsTreeListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ws_tree_list_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in this mapper's table, because the local number was 0. The
    // null signals that this mapper does not own the layout.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It returns null for a null or empty array.
   * For every layout in this table it also returns null once the tag check passes. The only other
   * outcome is the RuntimeException thrown when the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs first, so the views[0] access below cannot fail on a null array or an array
    // of length 0.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload. A result of 0 skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The exception type and message match the single-view overload, so an untagged root fails
        // the same way on both paths.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works in the opposite direction from getDataBinder's tag check, from a root tag string to an
   * R.layout id. A null tag and a tag missing from the table both give 0, the same "not found"
   * value SparseIntArray uses, so a caller cannot tell the two apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/gap_item_0" gives R.layout.gap_item, while "layout/gap_item_1" or a bare
    // "gap_item" gives null. The first call here loads InnerLayoutIdLookup and runs its static
    // block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly as an int would throw
    // NullPointerException for any unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a bindable-property id into its name through InnerBrLookup; for example, 10 gives
   * "name" and 0 gives "_all". Ids outside 0 to 18, including negative ones, return null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on every call, with the baseAdapters mapper first.
   * This method keeps no reference to the list or the mappers after returning.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two add calls, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The class is fully qualified because its simple name, DataBinderMapperImpl, is the same as
    // this class's name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the com.peldevio.photoselectmoudle module. Its layouts are not in this class's
    // tables, so lookups for them return null or 0 here.
    result.add(new com.peldevio.photoselectmoudle.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when first used. Java initializes a nested
   * class on the first access to its static members, not when DataBinderMapperImpl itself is
   * loaded. convertBrIdToString is its only reader here.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 18 are dense, and 19 is the exact number of entries, so the backing arrays do not
     * grow while the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 maps to "_all". The other names take ids 1 to 18 in alphabetical order, so "isCommit"
      // at 6 comes before "isError" at 7.
      sKeys.put(0, "_all");
      sKeys.put(1, "archive");
      sKeys.put(2, "course");
      sKeys.put(3, "data");
      sKeys.put(4, "fragment");
      sKeys.put(5, "info");
      sKeys.put(6, "isCommit");
      sKeys.put(7, "isError");
      sKeys.put(8, "isFirstCheck");
      sKeys.put(9, "isGet");
      sKeys.put(10, "name");
      sKeys.put(11, "person");
      sKeys.put(12, "project");
      sKeys.put(13, "showExtra");
      sKeys.put(14, "tel");
      sKeys.put(15, "testDetail");
      sKeys.put(16, "title");
      sKeys.put(17, "videoCourse");
      // This is the last id, 18, so convertBrIdToString(19) or any higher id returns null.
      sKeys.put(18, "videoInfo");
    }
  }

  /**
   * Reverse table of the tag strings checked in getDataBinder. It is loaded lazily, like
   * InnerBrLookup, on the first getLayoutId call. Each key must match the literal in its case
   * character for character, or getLayoutId and getDataBinder will disagree about which tags are
   * valid.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 93 rounds up to 128 buckets. With the default load factor of 0.75 the
     * resize threshold is 96, which is above the 93 entries added, so the static block causes no
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Example: this key maps to R.layout.activity_advanced_video_playing, the same resource id
      // that INTERNAL_LAYOUT_ID_LOOKUP maps to local number 1.
      sKeys.put("layout/activity_advanced_video_playing_0", R.layout.activity_advanced_video_playing);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/admin_project_item_0", R.layout.admin_project_item);
      sKeys.put("layout/admin_student_item_0", R.layout.admin_student_item);
      sKeys.put("layout/answer_photo_item_0", R.layout.answer_photo_item);
      sKeys.put("layout/bar_advanced_media_controller_0", R.layout.bar_advanced_media_controller);
      sKeys.put("layout/binding_terrace_0", R.layout.binding_terrace);
      sKeys.put("layout/binding_terrace_two_0", R.layout.binding_terrace_two);
      sKeys.put("layout/collect_dialog_0", R.layout.collect_dialog);
      sKeys.put("layout/commit_dialog_0", R.layout.commit_dialog);
      sKeys.put("layout/course_item_view_0", R.layout.course_item_view);
      sKeys.put("layout/curriculum_item_0", R.layout.curriculum_item);
      sKeys.put("layout/dialog_reset_passwrod_0", R.layout.dialog_reset_passwrod);
      sKeys.put("layout/download_dialog_0", R.layout.download_dialog);
      sKeys.put("layout/filetablist_fragment_0", R.layout.filetablist_fragment);
      sKeys.put("layout/filewebview_fragment_0", R.layout.filewebview_fragment);
      sKeys.put("layout/fragment_admin_integral_0", R.layout.fragment_admin_integral);
      sKeys.put("layout/fragment_admin_integral_item_0", R.layout.fragment_admin_integral_item);
      sKeys.put("layout/fragment_admin_statistics_0", R.layout.fragment_admin_statistics);
      sKeys.put("layout/fragment_collect_0", R.layout.fragment_collect);
      sKeys.put("layout/fragment_competition_0", R.layout.fragment_competition);
      sKeys.put("layout/fragment_competition_detail_0", R.layout.fragment_competition_detail);
      sKeys.put("layout/fragment_curriculum_0", R.layout.fragment_curriculum);
      sKeys.put("layout/fragment_exam_grade_0", R.layout.fragment_exam_grade);
      sKeys.put("layout/fragment_gradehistory_0", R.layout.fragment_gradehistory);
      sKeys.put("layout/fragment_imitate_question_0", R.layout.fragment_imitate_question);
      sKeys.put("layout/fragment_people_0", R.layout.fragment_people);
      sKeys.put("layout/fragment_person_archive_0", R.layout.fragment_person_archive);
      sKeys.put("layout/fragment_person_list_0", R.layout.fragment_person_list);
      sKeys.put("layout/fragment_person_test_0", R.layout.fragment_person_test);
      sKeys.put("layout/fragment_platform_home_exercise_0", R.layout.fragment_platform_home_exercise);
      sKeys.put("layout/fragment_platform_imitate_question_0", R.layout.fragment_platform_imitate_question);
      sKeys.put("layout/fragment_practice_test_0", R.layout.fragment_practice_test);
      sKeys.put("layout/fragment_practice_test_over_0", R.layout.fragment_practice_test_over);
      sKeys.put("layout/fragment_project_archive_0", R.layout.fragment_project_archive);
      sKeys.put("layout/fragment_project_base_info_0", R.layout.fragment_project_base_info);
      sKeys.put("layout/fragment_project_course_0", R.layout.fragment_project_course);
      sKeys.put("layout/fragment_project_detail_0", R.layout.fragment_project_detail);
      sKeys.put("layout/fragment_project_exam_0", R.layout.fragment_project_exam);
      sKeys.put("layout/fragment_project_grade_0", R.layout.fragment_project_grade);
      sKeys.put("layout/fragment_project_person_0", R.layout.fragment_project_person);
      sKeys.put("layout/fragment_project_process_0", R.layout.fragment_project_process);
      sKeys.put("layout/fragment_projectrank_0", R.layout.fragment_projectrank);
      sKeys.put("layout/fragment_select_date_0", R.layout.fragment_select_date);
      sKeys.put("layout/fragment_select_project_0", R.layout.fragment_select_project);
      sKeys.put("layout/fragment_select_project_manager_0", R.layout.fragment_select_project_manager);
      sKeys.put("layout/fragment_self_period_0", R.layout.fragment_self_period);
      sKeys.put("layout/fragment_special_0", R.layout.fragment_special);
      sKeys.put("layout/fragment_student_integral_0", R.layout.fragment_student_integral);
      sKeys.put("layout/fragment_three_safety_edu_0", R.layout.fragment_three_safety_edu);
      sKeys.put("layout/fragment_three_safety_edu_manager_0", R.layout.fragment_three_safety_edu_manager);
      sKeys.put("layout/fragment_vediohome_0", R.layout.fragment_vediohome);
      sKeys.put("layout/fragment_video_course_tree_0", R.layout.fragment_video_course_tree);
      sKeys.put("layout/fragment_video_detail_info_0", R.layout.fragment_video_detail_info);
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      sKeys.put("layout/fragment_video_project_0", R.layout.fragment_video_project);
      sKeys.put("layout/fragment_video_project_manager_0", R.layout.fragment_video_project_manager);
      sKeys.put("layout/fragment_video_project_serach_0", R.layout.fragment_video_project_serach);
      sKeys.put("layout/fragment_video_tab_0", R.layout.fragment_video_tab);
      sKeys.put("layout/frgament_integral_chart_0", R.layout.frgament_integral_chart);
      sKeys.put("layout/gap_item_0", R.layout.gap_item);
      sKeys.put("layout/grade_item_0", R.layout.grade_item);
      sKeys.put("layout/home_dialog_0", R.layout.home_dialog);
      sKeys.put("layout/homegridview_item_0", R.layout.homegridview_item);
      sKeys.put("layout/input_edittext_fragment_0", R.layout.input_edittext_fragment);
      sKeys.put("layout/integral_record_item_0", R.layout.integral_record_item);
      sKeys.put("layout/item_three_safety_edu_0", R.layout.item_three_safety_edu);
      sKeys.put("layout/person_item_view_0", R.layout.person_item_view);
      sKeys.put("layout/project_item_0", R.layout.project_item);
      sKeys.put("layout/project_item_forvideo_0", R.layout.project_item_forvideo);
      sKeys.put("layout/project_rank_item_0", R.layout.project_rank_item);
      sKeys.put("layout/prompt_dialog_0", R.layout.prompt_dialog);
      sKeys.put("layout/register_dialog_0", R.layout.register_dialog);
      sKeys.put("layout/register_one_0", R.layout.register_one);
      sKeys.put("layout/register_two_0", R.layout.register_two);
      sKeys.put("layout/role_spinner_item_0", R.layout.role_spinner_item);
      sKeys.put("layout/show_message_dialog_0", R.layout.show_message_dialog);
      sKeys.put("layout/singleline_item_0", R.layout.singleline_item);
      sKeys.put("layout/student_exercise_item_0", R.layout.student_exercise_item);
      sKeys.put("layout/student_train_item_0", R.layout.student_train_item);
      sKeys.put("layout/table_3_item_view_0", R.layout.table_3_item_view);
      sKeys.put("layout/table_4_item_view_0", R.layout.table_4_item_view);
      sKeys.put("layout/table_5_item_view_0", R.layout.table_5_item_view);
      sKeys.put("layout/table_two_0", R.layout.table_two);
      sKeys.put("layout/upload_photo_fail_dialog_0", R.layout.upload_photo_fail_dialog);
      sKeys.put("layout/vediohome_item_0", R.layout.vediohome_item);
      sKeys.put("layout/video_info_item_0", R.layout.video_info_item);
      sKeys.put("layout/videocurselist_fragment_0", R.layout.videocurselist_fragment);
      sKeys.put("layout/view_choice_item_0", R.layout.view_choice_item);
      sKeys.put("layout/view_test_num_item_0", R.layout.view_test_num_item);
      sKeys.put("layout/ws_tree_list_item_0", R.layout.ws_tree_list_item);
      // This is the last of 93 entries. A repeated key would replace the earlier value, leaving
      // fewer entries than there are layouts.
      sKeys.put("layout/ws_tree_list_view_0", R.layout.ws_tree_list_view);
    }
  }
}
