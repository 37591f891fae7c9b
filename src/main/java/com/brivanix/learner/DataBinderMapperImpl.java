/*
 * Maps Android layout resource ids and view tags to the binding classes for this package's 87
 * layouts, and hands back the mappers of six other packages through collectDependencies.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout id into an internal number from 1 to 87.
 * getDataBinder then checks the root view's tag and sends that number to one of two switch
 * methods: 1 to 50 go to the first, 51 to 87 to the second. getLayoutId runs the reverse path,
 * from a tag string to a layout id, and convertBrIdToString names the two binding variable ids.
 * Every table is static and is filled once during class initialization.
 */
package com.brivanix.learner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.databinding.ActivityLoginBindingImpl;
import com.brivanix.learner.databinding.ActivityMainBindingImpl;
import com.brivanix.learner.databinding.DialogHowShootBindingImpl;
import com.brivanix.learner.databinding.DialogInputAnswerBindingImpl;
import com.brivanix.learner.databinding.DialogPrivacyPoliciesBindingImpl;
import com.brivanix.learner.databinding.DialogSelectDocumentBindingImpl;
import com.brivanix.learner.databinding.DialogSelectQuestionTeamBindingImpl;
import com.brivanix.learner.databinding.DialogSelectWheelBindingImpl;
import com.brivanix.learner.databinding.FragmentAboutBindingImpl;
import com.brivanix.learner.databinding.FragmentActiveBindingImpl;
import com.brivanix.learner.databinding.FragmentAddGradeItemBindingImpl;
import com.brivanix.learner.databinding.FragmentAnswerInputBindingImpl;
import com.brivanix.learner.databinding.FragmentAnswerPhotoReviewBindingImpl;
import com.brivanix.learner.databinding.FragmentAvatarCutBindingImpl;
import com.brivanix.learner.databinding.FragmentChangePswBindingImpl;
import com.brivanix.learner.databinding.FragmentCollectPaperItemBindingImpl;
import com.brivanix.learner.databinding.FragmentCustomH5BindingImpl;
import com.brivanix.learner.databinding.FragmentDocumentBindingImpl;
import com.brivanix.learner.databinding.FragmentDocumentCollectBindingImpl;
import com.brivanix.learner.databinding.FragmentDocumentItemBindingImpl;
import com.brivanix.learner.databinding.FragmentDocumentMoveItemBindingImpl;
import com.brivanix.learner.databinding.FragmentDocumentNameItemBindingImpl;
import com.brivanix.learner.databinding.FragmentDocumentPaperItemBindingImpl;
import com.brivanix.learner.databinding.FragmentEditImgBindingImpl;
import com.brivanix.learner.databinding.FragmentExperienceItemBindingImpl;
import com.brivanix.learner.databinding.FragmentExportPaperPhotoBindingImpl;
import com.brivanix.learner.databinding.FragmentFilterQuestionBindingImpl;
import com.brivanix.learner.databinding.FragmentFullGradeContentItemBindingImpl;
import com.brivanix.learner.databinding.FragmentGradeContentItemBindingImpl;
import com.brivanix.learner.databinding.FragmentHandleAnswerInputPhotoBindingImpl;
import com.brivanix.learner.databinding.FragmentHandleBoxCropBindingImpl;
import com.brivanix.learner.databinding.FragmentHandleInputPhotoBindingImpl;
import com.brivanix.learner.databinding.FragmentHomeBindingImpl;
import com.brivanix.learner.databinding.FragmentHomeDiaryBindingImpl;
import com.brivanix.learner.databinding.FragmentHomeDiaryItemBindingImpl;
import com.brivanix.learner.databinding.FragmentHomeLearnCalendarBindingImpl;
import com.brivanix.learner.databinding.FragmentHomeLearnhistoryBindingImpl;
import com.brivanix.learner.databinding.FragmentHomeLearnhistoryItemBindingImpl;
import com.brivanix.learner.databinding.FragmentHomepageBindingImpl;
import com.brivanix.learner.databinding.FragmentInputBindingImpl;
import com.brivanix.learner.databinding.FragmentInputDocumentBindingImpl;
import com.brivanix.learner.databinding.FragmentInputPhotoBindingImpl;
import com.brivanix.learner.databinding.FragmentInputQuestionEditBindingImpl;
import com.brivanix.learner.databinding.FragmentLoginBindingImpl;
import com.brivanix.learner.databinding.FragmentLoginCaptchaBindingImpl;
import com.brivanix.learner.databinding.FragmentLoginForgetpswBindingImpl;
import com.brivanix.learner.databinding.FragmentLoginRegistBindingImpl;
import com.brivanix.learner.databinding.FragmentMoveDocumentPaperItemBindingImpl;
import com.brivanix.learner.databinding.FragmentPaperContentBindingImpl;
import com.brivanix.learner.databinding.FragmentPaperLearningSituationBindingImpl;
import com.brivanix.learner.databinding.FragmentPaperPhotoBindingImpl;
import com.brivanix.learner.databinding.FragmentPaperRecordBindingImpl;
import com.brivanix.learner.databinding.FragmentPendingQuestionBindingImpl;
import com.brivanix.learner.databinding.FragmentPendingQuestionDetailBindingImpl;
import com.brivanix.learner.databinding.FragmentPersonalinfoBindingImpl;
import com.brivanix.learner.databinding.FragmentPhotoCropBindingImpl;
import com.brivanix.learner.databinding.FragmentPhotoCropManagerBindingImpl;
import com.brivanix.learner.databinding.FragmentPhotoGraffitiBindingImpl;
import com.brivanix.learner.databinding.FragmentPlanBindingImpl;
import com.brivanix.learner.databinding.FragmentPlanItemBindingImpl;
import com.brivanix.learner.databinding.FragmentPrintInputPhotoBindingImpl;
import com.brivanix.learner.databinding.FragmentProfileBindingImpl;
import com.brivanix.learner.databinding.FragmentPublishDiaryBindingImpl;
import com.brivanix.learner.databinding.FragmentQuestionBindingImpl;
import com.brivanix.learner.databinding.FragmentQuestionDetailBindingImpl;
import com.brivanix.learner.databinding.FragmentQuestionFilterDocumentNameItemBindingImpl;
import com.brivanix.learner.databinding.FragmentQuestionFilterItemBindingImpl;
import com.brivanix.learner.databinding.FragmentQuestionListBindingImpl;
import com.brivanix.learner.databinding.FragmentQuestionListItemBindingImpl;
import com.brivanix.learner.databinding.FragmentQuestionTeamInfoBindingImpl;
import com.brivanix.learner.databinding.FragmentQuestionTeamItemBindingImpl;
import com.brivanix.learner.databinding.FragmentQuestionTeamListBindingImpl;
import com.brivanix.learner.databinding.FragmentRelearnItemBindingImpl;
import com.brivanix.learner.databinding.FragmentReviewManagerBindingImpl;
import com.brivanix.learner.databinding.FragmentReviewQuestionDetailBindingImpl;
import com.brivanix.learner.databinding.FragmentScoreItemBindingImpl;
import com.brivanix.learner.databinding.FragmentScorerecoderBindingImpl;
import com.brivanix.learner.databinding.FragmentSearchDocumentBindingImpl;
import com.brivanix.learner.databinding.FragmentSuggestBindingImpl;
import com.brivanix.learner.databinding.HeaderBindingImpl;
import com.brivanix.learner.databinding.ItemExportPaperPhotoBindingImpl;
import com.brivanix.learner.databinding.ItemHomeTaskStatusBindingImpl;
import com.brivanix.learner.databinding.ItemInputAnswerImgBindingImpl;
import com.brivanix.learner.databinding.ItemPhotoGraffitiActionBindingImpl;
import com.brivanix.learner.databinding.PaperPhotoItemBindingImpl;
import com.brivanix.learner.databinding.ReviewExperienceItemBindingImpl;
import com.brivanix.learner.databinding.ReviewRecordItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup goes through static tables, so any number of instances
 * behave the same. For a layout id it has not registered it returns null or 0 rather than
 * throwing. It throws only when a registered layout arrives with a missing or mismatched view tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder reads 0 as "not one of these layouts". No real entry may therefore use 0. The
   * numbers run without gaps in the same order as the imports and switch cases. Each one is used
   * both as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case label in one of the two switch
   * methods.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_DIALOGHOWSHOOT = 3;

  private static final int LAYOUT_DIALOGINPUTANSWER = 4;

  private static final int LAYOUT_DIALOGPRIVACYPOLICIES = 5;

  private static final int LAYOUT_DIALOGSELECTDOCUMENT = 6;

  private static final int LAYOUT_DIALOGSELECTQUESTIONTEAM = 7;

  private static final int LAYOUT_DIALOGSELECTWHEEL = 8;

  private static final int LAYOUT_FRAGMENTABOUT = 9;

  private static final int LAYOUT_FRAGMENTACTIVE = 10;

  private static final int LAYOUT_FRAGMENTADDGRADEITEM = 11;

  private static final int LAYOUT_FRAGMENTANSWERINPUT = 12;

  private static final int LAYOUT_FRAGMENTANSWERPHOTOREVIEW = 13;

  private static final int LAYOUT_FRAGMENTAVATARCUT = 14;

  private static final int LAYOUT_FRAGMENTCHANGEPSW = 15;

  private static final int LAYOUT_FRAGMENTCOLLECTPAPERITEM = 16;

  private static final int LAYOUT_FRAGMENTCUSTOMH5 = 17;

  private static final int LAYOUT_FRAGMENTDOCUMENT = 18;

  private static final int LAYOUT_FRAGMENTDOCUMENTCOLLECT = 19;

  private static final int LAYOUT_FRAGMENTDOCUMENTITEM = 20;

  private static final int LAYOUT_FRAGMENTDOCUMENTMOVEITEM = 21;

  private static final int LAYOUT_FRAGMENTDOCUMENTNAMEITEM = 22;

  private static final int LAYOUT_FRAGMENTDOCUMENTPAPERITEM = 23;

  private static final int LAYOUT_FRAGMENTEDITIMG = 24;

  private static final int LAYOUT_FRAGMENTEXPERIENCEITEM = 25;

  private static final int LAYOUT_FRAGMENTEXPORTPAPERPHOTO = 26;

  private static final int LAYOUT_FRAGMENTFILTERQUESTION = 27;

  private static final int LAYOUT_FRAGMENTFULLGRADECONTENTITEM = 28;

  private static final int LAYOUT_FRAGMENTGRADECONTENTITEM = 29;

  private static final int LAYOUT_FRAGMENTHANDLEANSWERINPUTPHOTO = 30;

  private static final int LAYOUT_FRAGMENTHANDLEBOXCROP = 31;

  private static final int LAYOUT_FRAGMENTHANDLEINPUTPHOTO = 32;

  /**
   * A mid-range example of routing: 33 gives (33 - 1) / 50 = 0 with integer division, so this
   * layout's case has to sit in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTHOME = 33;

  private static final int LAYOUT_FRAGMENTHOMEDIARY = 34;

  private static final int LAYOUT_FRAGMENTHOMEDIARYITEM = 35;

  private static final int LAYOUT_FRAGMENTHOMELEARNCALENDAR = 36;

  private static final int LAYOUT_FRAGMENTHOMELEARNHISTORY = 37;

  private static final int LAYOUT_FRAGMENTHOMELEARNHISTORYITEM = 38;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 39;

  private static final int LAYOUT_FRAGMENTINPUT = 40;

  private static final int LAYOUT_FRAGMENTINPUTDOCUMENT = 41;

  private static final int LAYOUT_FRAGMENTINPUTPHOTO = 42;

  private static final int LAYOUT_FRAGMENTINPUTQUESTIONEDIT = 43;

  /**
   * Worked path for this number: the tag "layout/fragment_login_0" leads through getLayoutId to
   * R.layout.fragment_login. INTERNAL_LAYOUT_ID_LOOKUP turns that id into 44, and (44 - 1) / 50 =
   * 0 selects internalGetViewDataBinding0. That method builds FragmentLoginBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 44;

  private static final int LAYOUT_FRAGMENTLOGINCAPTCHA = 45;

  private static final int LAYOUT_FRAGMENTLOGINFORGETPSW = 46;

  private static final int LAYOUT_FRAGMENTLOGINREGIST = 47;

  private static final int LAYOUT_FRAGMENTMOVEDOCUMENTPAPERITEM = 48;

  private static final int LAYOUT_FRAGMENTPAPERCONTENT = 49;

  /**
   * 50 is the last number routed to internalGetViewDataBinding0, since (50 - 1) / 50 = 0. Any
   * layout given a number from 1 to 50 must have its case in that method and not the other.
   */
  private static final int LAYOUT_FRAGMENTPAPERLEARNINGSITUATION = 50;

  /**
   * 51 is the first number of the second group, since (51 - 1) / 50 = 1, so fragment_paper_photo
   * is built by internalGetViewDataBinding1. If a case moves between the two methods and its
   * number stays the same, getDataBinder returns null for that layout. The switch it is routed to
   * would then have no matching label.
   */
  private static final int LAYOUT_FRAGMENTPAPERPHOTO = 51;

  private static final int LAYOUT_FRAGMENTPAPERRECORD = 52;

  private static final int LAYOUT_FRAGMENTPENDINGQUESTION = 53;

  private static final int LAYOUT_FRAGMENTPENDINGQUESTIONDETAIL = 54;

  private static final int LAYOUT_FRAGMENTPERSONALINFO = 55;

  private static final int LAYOUT_FRAGMENTPHOTOCROP = 56;

  private static final int LAYOUT_FRAGMENTPHOTOCROPMANAGER = 57;

  private static final int LAYOUT_FRAGMENTPHOTOGRAFFITI = 58;

  private static final int LAYOUT_FRAGMENTPLAN = 59;

  private static final int LAYOUT_FRAGMENTPLANITEM = 60;

  private static final int LAYOUT_FRAGMENTPRINTINPUTPHOTO = 61;

  private static final int LAYOUT_FRAGMENTPROFILE = 62;

  private static final int LAYOUT_FRAGMENTPUBLISHDIARY = 63;

  private static final int LAYOUT_FRAGMENTQUESTION = 64;

  private static final int LAYOUT_FRAGMENTQUESTIONDETAIL = 65;

  private static final int LAYOUT_FRAGMENTQUESTIONFILTERDOCUMENTNAMEITEM = 66;

  private static final int LAYOUT_FRAGMENTQUESTIONFILTERITEM = 67;

  private static final int LAYOUT_FRAGMENTQUESTIONLIST = 68;

  private static final int LAYOUT_FRAGMENTQUESTIONLISTITEM = 69;

  private static final int LAYOUT_FRAGMENTQUESTIONTEAMINFO = 70;

  private static final int LAYOUT_FRAGMENTQUESTIONTEAMITEM = 71;

  private static final int LAYOUT_FRAGMENTQUESTIONTEAMLIST = 72;

  private static final int LAYOUT_FRAGMENTRELEARNITEM = 73;

  private static final int LAYOUT_FRAGMENTREVIEWMANAGER = 74;

  private static final int LAYOUT_FRAGMENTREVIEWQUESTIONDETAIL = 75;

  private static final int LAYOUT_FRAGMENTSCOREITEM = 76;

  private static final int LAYOUT_FRAGMENTSCORERECODER = 77;

  private static final int LAYOUT_FRAGMENTSEARCHDOCUMENT = 78;

  private static final int LAYOUT_FRAGMENTSUGGEST = 79;

  /**
   * 80 gives (80 - 1) / 50 = 1, so the header layout is built in the second switch method, under
   * the tag "layout/header_0".
   */
  private static final int LAYOUT_HEADER = 80;

  private static final int LAYOUT_ITEMEXPORTPAPERPHOTO = 81;

  private static final int LAYOUT_ITEMHOMETASKSTATUS = 82;

  private static final int LAYOUT_ITEMINPUTANSWERIMG = 83;

  private static final int LAYOUT_ITEMPHOTOGRAFFITIACTION = 84;

  private static final int LAYOUT_PAPERPHOTOITEM = 85;

  private static final int LAYOUT_REVIEWEXPERIENCEITEM = 86;

  /**
   * 87 is the highest number and equals the count of layouts. It matches the initial size of 87
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. Numbers 88 to 100 would
   * still reach internalGetViewDataBinding1. From 101 on, (id - 1) / 50 is 2, which
   * getDataBinder's switch has no case for, so such a layout would get null.
   */
  private static final int LAYOUT_REVIEWRECORDITEM = 87;

  /**
   * Keys are R.layout resource ids and values are the internal numbers 1 to 87. The 87 is only an
   * initial size; the array grows if more entries are put. Looking up any id not put here,
   * including layouts that belong to other packages' mappers, yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Filled once while the class is initialized, before any method of this class can run, so
    // getDataBinder never sees a partly built table. Each put pairs a layout with the constant of
    // the same name. If a put is missing, that layout looks up as 0 and getDataBinder returns null
    // for it, even though its binding class and switch case exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_how_shoot, LAYOUT_DIALOGHOWSHOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_answer, LAYOUT_DIALOGINPUTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policies, LAYOUT_DIALOGPRIVACYPOLICIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_document, LAYOUT_DIALOGSELECTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_question_team, LAYOUT_DIALOGSELECTQUESTIONTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_wheel, LAYOUT_DIALOGSELECTWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active, LAYOUT_FRAGMENTACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_grade_item, LAYOUT_FRAGMENTADDGRADEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_input, LAYOUT_FRAGMENTANSWERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_photo_review, LAYOUT_FRAGMENTANSWERPHOTOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avatar_cut, LAYOUT_FRAGMENTAVATARCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_psw, LAYOUT_FRAGMENTCHANGEPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_paper_item, LAYOUT_FRAGMENTCOLLECTPAPERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_h5, LAYOUT_FRAGMENTCUSTOMH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document, LAYOUT_FRAGMENTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_collect, LAYOUT_FRAGMENTDOCUMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_item, LAYOUT_FRAGMENTDOCUMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_move_item, LAYOUT_FRAGMENTDOCUMENTMOVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_name_item, LAYOUT_FRAGMENTDOCUMENTNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_paper_item, LAYOUT_FRAGMENTDOCUMENTPAPERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_img, LAYOUT_FRAGMENTEDITIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experience_item, LAYOUT_FRAGMENTEXPERIENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_export_paper_photo, LAYOUT_FRAGMENTEXPORTPAPERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_question, LAYOUT_FRAGMENTFILTERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_grade_content_item, LAYOUT_FRAGMENTFULLGRADECONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grade_content_item, LAYOUT_FRAGMENTGRADECONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_handle_answer_input_photo, LAYOUT_FRAGMENTHANDLEANSWERINPUTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_handle_box_crop, LAYOUT_FRAGMENTHANDLEBOXCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_handle_input_photo, LAYOUT_FRAGMENTHANDLEINPUTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_diary, LAYOUT_FRAGMENTHOMEDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_diary_item, LAYOUT_FRAGMENTHOMEDIARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_learn_calendar, LAYOUT_FRAGMENTHOMELEARNCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_learnhistory, LAYOUT_FRAGMENTHOMELEARNHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_learnhistory_item, LAYOUT_FRAGMENTHOMELEARNHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input, LAYOUT_FRAGMENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_document, LAYOUT_FRAGMENTINPUTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_photo, LAYOUT_FRAGMENTINPUTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_question_edit, LAYOUT_FRAGMENTINPUTQUESTIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_captcha, LAYOUT_FRAGMENTLOGINCAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_forgetpsw, LAYOUT_FRAGMENTLOGINFORGETPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_regist, LAYOUT_FRAGMENTLOGINREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_move_document_paper_item, LAYOUT_FRAGMENTMOVEDOCUMENTPAPERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paper_content, LAYOUT_FRAGMENTPAPERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paper_learning_situation, LAYOUT_FRAGMENTPAPERLEARNINGSITUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paper_photo, LAYOUT_FRAGMENTPAPERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paper_record, LAYOUT_FRAGMENTPAPERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_question, LAYOUT_FRAGMENTPENDINGQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_question_detail, LAYOUT_FRAGMENTPENDINGQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personalinfo, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_crop, LAYOUT_FRAGMENTPHOTOCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_crop_manager, LAYOUT_FRAGMENTPHOTOCROPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_graffiti, LAYOUT_FRAGMENTPHOTOGRAFFITI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan, LAYOUT_FRAGMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_item, LAYOUT_FRAGMENTPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_print_input_photo, LAYOUT_FRAGMENTPRINTINPUTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_diary, LAYOUT_FRAGMENTPUBLISHDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_detail, LAYOUT_FRAGMENTQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_filter_document_name_item, LAYOUT_FRAGMENTQUESTIONFILTERDOCUMENTNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_filter_item, LAYOUT_FRAGMENTQUESTIONFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_list, LAYOUT_FRAGMENTQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_list_item, LAYOUT_FRAGMENTQUESTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_team_info, LAYOUT_FRAGMENTQUESTIONTEAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_team_item, LAYOUT_FRAGMENTQUESTIONTEAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_team_list, LAYOUT_FRAGMENTQUESTIONTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relearn_item, LAYOUT_FRAGMENTRELEARNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_manager, LAYOUT_FRAGMENTREVIEWMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_question_detail, LAYOUT_FRAGMENTREVIEWQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_item, LAYOUT_FRAGMENTSCOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scorerecoder, LAYOUT_FRAGMENTSCORERECODER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_document, LAYOUT_FRAGMENTSEARCHDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggest, LAYOUT_FRAGMENTSUGGEST);
    // Stores 80 under R.layout.header. InnerLayoutIdLookup maps the tag "layout/header_0" to this
    // same resource id, so the two tables agree for this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header, LAYOUT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_export_paper_photo, LAYOUT_ITEMEXPORTPAPERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_task_status, LAYOUT_ITEMHOMETASKSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_input_answer_img, LAYOUT_ITEMINPUTANSWERIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_graffiti_action, LAYOUT_ITEMPHOTOGRAFFITIACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paper_photo_item, LAYOUT_PAPERPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_experience_item, LAYOUT_REVIEWEXPERIENCEITEM);
    // The 87th put. Its count matches the 87 constants and the 87 entries of InnerLayoutIdLookup,
    // so each layout reachable by tag is also reachable by resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_record_item, LAYOUT_REVIEWRECORDITEM);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts the view only when its tag
   * equals that layout's tag string, "layout/<layout name>_0". Otherwise it throws
   * IllegalArgumentException quoting the tag it received. Because equals is called on the literal,
   * a null tag fails the comparison rather than raising NullPointerException. The component and
   * view are passed unchanged to the binding's constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only getDataBinder calls this method. It passes a number already found to be in 1..50 and a
    // tag already checked for null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYLOGIN: {
        // For the login activity layout, the tag must be exactly "layout/activity_login_0".
        // getLayoutId stores R.layout.activity_login under the same string, so a tag that
        // getLayoutId resolves to this layout passes this check.
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        // A tag of the wrong shape ends here, such as another layout's tag string or an object
        // that is not a string. String concatenation prints the received value, and prints "null"
        // for null.
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOWSHOOT: {
        if ("layout/dialog_how_shoot_0".equals(tag)) {
          return new DialogHowShootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_how_shoot is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTANSWER: {
        if ("layout/dialog_input_answer_0".equals(tag)) {
          return new DialogInputAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYPOLICIES: {
        if ("layout/dialog_privacy_policies_0".equals(tag)) {
          return new DialogPrivacyPoliciesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_policies is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTDOCUMENT: {
        if ("layout/dialog_select_document_0".equals(tag)) {
          return new DialogSelectDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_document is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTQUESTIONTEAM: {
        if ("layout/dialog_select_question_team_0".equals(tag)) {
          return new DialogSelectQuestionTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_question_team is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTWHEEL: {
        if ("layout/dialog_select_wheel_0".equals(tag)) {
          return new DialogSelectWheelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_wheel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVE: {
        if ("layout/fragment_active_0".equals(tag)) {
          return new FragmentActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDGRADEITEM: {
        if ("layout/fragment_add_grade_item_0".equals(tag)) {
          return new FragmentAddGradeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_grade_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANSWERINPUT: {
        if ("layout/fragment_answer_input_0".equals(tag)) {
          return new FragmentAnswerInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANSWERPHOTOREVIEW: {
        if ("layout/fragment_answer_photo_review_0".equals(tag)) {
          return new FragmentAnswerPhotoReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_photo_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVATARCUT: {
        if ("layout/fragment_avatar_cut_0".equals(tag)) {
          return new FragmentAvatarCutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_avatar_cut is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPSW: {
        if ("layout/fragment_change_psw_0".equals(tag)) {
          return new FragmentChangePswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTPAPERITEM: {
        if ("layout/fragment_collect_paper_item_0".equals(tag)) {
          return new FragmentCollectPaperItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_paper_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMH5: {
        if ("layout/fragment_custom_h5_0".equals(tag)) {
          return new FragmentCustomH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCUMENT: {
        if ("layout/fragment_document_0".equals(tag)) {
          return new FragmentDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCUMENTCOLLECT: {
        if ("layout/fragment_document_collect_0".equals(tag)) {
          return new FragmentDocumentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCUMENTITEM: {
        if ("layout/fragment_document_item_0".equals(tag)) {
          return new FragmentDocumentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCUMENTMOVEITEM: {
        if ("layout/fragment_document_move_item_0".equals(tag)) {
          return new FragmentDocumentMoveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_move_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCUMENTNAMEITEM: {
        if ("layout/fragment_document_name_item_0".equals(tag)) {
          return new FragmentDocumentNameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_name_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCUMENTPAPERITEM: {
        if ("layout/fragment_document_paper_item_0".equals(tag)) {
          return new FragmentDocumentPaperItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_paper_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITIMG: {
        if ("layout/fragment_edit_img_0".equals(tag)) {
          return new FragmentEditImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_img is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPERIENCEITEM: {
        if ("layout/fragment_experience_item_0".equals(tag)) {
          return new FragmentExperienceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_experience_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPORTPAPERPHOTO: {
        if ("layout/fragment_export_paper_photo_0".equals(tag)) {
          return new FragmentExportPaperPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_export_paper_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERQUESTION: {
        if ("layout/fragment_filter_question_0".equals(tag)) {
          return new FragmentFilterQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLGRADECONTENTITEM: {
        if ("layout/fragment_full_grade_content_item_0".equals(tag)) {
          return new FragmentFullGradeContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_grade_content_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRADECONTENTITEM: {
        if ("layout/fragment_grade_content_item_0".equals(tag)) {
          return new FragmentGradeContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grade_content_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHANDLEANSWERINPUTPHOTO: {
        if ("layout/fragment_handle_answer_input_photo_0".equals(tag)) {
          return new FragmentHandleAnswerInputPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handle_answer_input_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHANDLEBOXCROP: {
        if ("layout/fragment_handle_box_crop_0".equals(tag)) {
          return new FragmentHandleBoxCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handle_box_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHANDLEINPUTPHOTO: {
        if ("layout/fragment_handle_input_photo_0".equals(tag)) {
          return new FragmentHandleInputPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handle_input_photo is invalid. Received: " + tag);
      }
      // Number 33. The binding class is chosen by the internal number alone; the tag only confirms
      // that the view came from the expected layout.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEDIARY: {
        if ("layout/fragment_home_diary_0".equals(tag)) {
          return new FragmentHomeDiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_diary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEDIARYITEM: {
        if ("layout/fragment_home_diary_item_0".equals(tag)) {
          return new FragmentHomeDiaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_diary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMELEARNCALENDAR: {
        if ("layout/fragment_home_learn_calendar_0".equals(tag)) {
          return new FragmentHomeLearnCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_learn_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMELEARNHISTORY: {
        if ("layout/fragment_home_learnhistory_0".equals(tag)) {
          return new FragmentHomeLearnhistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_learnhistory is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMELEARNHISTORYITEM: {
        if ("layout/fragment_home_learnhistory_item_0".equals(tag)) {
          return new FragmentHomeLearnhistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_learnhistory_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGE: {
        if ("layout/fragment_homepage_0".equals(tag)) {
          return new FragmentHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUT: {
        if ("layout/fragment_input_0".equals(tag)) {
          return new FragmentInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTDOCUMENT: {
        if ("layout/fragment_input_document_0".equals(tag)) {
          return new FragmentInputDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_document is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTPHOTO: {
        if ("layout/fragment_input_photo_0".equals(tag)) {
          return new FragmentInputPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTQUESTIONEDIT: {
        if ("layout/fragment_input_question_edit_0".equals(tag)) {
          return new FragmentInputQuestionEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_question_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINCAPTCHA: {
        if ("layout/fragment_login_captcha_0".equals(tag)) {
          return new FragmentLoginCaptchaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_captcha is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINFORGETPSW: {
        if ("layout/fragment_login_forgetpsw_0".equals(tag)) {
          return new FragmentLoginForgetpswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_forgetpsw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINREGIST: {
        if ("layout/fragment_login_regist_0".equals(tag)) {
          return new FragmentLoginRegistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_regist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVEDOCUMENTPAPERITEM: {
        if ("layout/fragment_move_document_paper_item_0".equals(tag)) {
          return new FragmentMoveDocumentPaperItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_move_document_paper_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAPERCONTENT: {
        if ("layout/fragment_paper_content_0".equals(tag)) {
          return new FragmentPaperContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paper_content is invalid. Received: " + tag);
      }
      // Number 50, the last label this switch handles. The next layout in sequence, number 51, is
      // handled by internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTPAPERLEARNINGSITUATION: {
        if ("layout/fragment_paper_learning_situation_0".equals(tag)) {
          return new FragmentPaperLearningSituationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paper_learning_situation is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here, such as 51 or above. getDataBinder does not
    // pass such a number, so this null would only appear if a number were routed to the wrong
    // method.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 87, using the same rule as
   * internalGetViewDataBinding0. A matching "layout/<layout name>_0" tag yields a new binding
   * object, and a mismatch throws IllegalArgumentException with the received tag. getDataBinder
   * calls it only when (number - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The labels run from 51 to 87 without gaps, one per layout in the second half of the constant
    // list.
    switch(internalId) {
      // Number 51, the first of this group: (51 - 1) / 50 = 1, which is why this case lives here
      // and not in the first switch method.
      case  LAYOUT_FRAGMENTPAPERPHOTO: {
        if ("layout/fragment_paper_photo_0".equals(tag)) {
          return new FragmentPaperPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paper_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAPERRECORD: {
        if ("layout/fragment_paper_record_0".equals(tag)) {
          return new FragmentPaperRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paper_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPENDINGQUESTION: {
        if ("layout/fragment_pending_question_0".equals(tag)) {
          return new FragmentPendingQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPENDINGQUESTIONDETAIL: {
        if ("layout/fragment_pending_question_detail_0".equals(tag)) {
          return new FragmentPendingQuestionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending_question_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALINFO: {
        if ("layout/fragment_personalinfo_0".equals(tag)) {
          return new FragmentPersonalinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personalinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOCROP: {
        if ("layout/fragment_photo_crop_0".equals(tag)) {
          return new FragmentPhotoCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOCROPMANAGER: {
        if ("layout/fragment_photo_crop_manager_0".equals(tag)) {
          return new FragmentPhotoCropManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_crop_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOGRAFFITI: {
        if ("layout/fragment_photo_graffiti_0".equals(tag)) {
          return new FragmentPhotoGraffitiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_graffiti is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAN: {
        if ("layout/fragment_plan_0".equals(tag)) {
          return new FragmentPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANITEM: {
        if ("layout/fragment_plan_item_0".equals(tag)) {
          return new FragmentPlanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRINTINPUTPHOTO: {
        if ("layout/fragment_print_input_photo_0".equals(tag)) {
          return new FragmentPrintInputPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_input_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLISHDIARY: {
        if ("layout/fragment_publish_diary_0".equals(tag)) {
          return new FragmentPublishDiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_diary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTION: {
        if ("layout/fragment_question_0".equals(tag)) {
          return new FragmentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONDETAIL: {
        if ("layout/fragment_question_detail_0".equals(tag)) {
          return new FragmentQuestionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONFILTERDOCUMENTNAMEITEM: {
        if ("layout/fragment_question_filter_document_name_item_0".equals(tag)) {
          return new FragmentQuestionFilterDocumentNameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_filter_document_name_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONFILTERITEM: {
        if ("layout/fragment_question_filter_item_0".equals(tag)) {
          return new FragmentQuestionFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONLIST: {
        if ("layout/fragment_question_list_0".equals(tag)) {
          return new FragmentQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONLISTITEM: {
        if ("layout/fragment_question_list_item_0".equals(tag)) {
          return new FragmentQuestionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONTEAMINFO: {
        if ("layout/fragment_question_team_info_0".equals(tag)) {
          return new FragmentQuestionTeamInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_team_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONTEAMITEM: {
        if ("layout/fragment_question_team_item_0".equals(tag)) {
          return new FragmentQuestionTeamItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_team_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONTEAMLIST: {
        if ("layout/fragment_question_team_list_0".equals(tag)) {
          return new FragmentQuestionTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_team_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELEARNITEM: {
        if ("layout/fragment_relearn_item_0".equals(tag)) {
          return new FragmentRelearnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relearn_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWMANAGER: {
        if ("layout/fragment_review_manager_0".equals(tag)) {
          return new FragmentReviewManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWQUESTIONDETAIL: {
        if ("layout/fragment_review_question_detail_0".equals(tag)) {
          return new FragmentReviewQuestionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_question_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCOREITEM: {
        if ("layout/fragment_score_item_0".equals(tag)) {
          return new FragmentScoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORERECODER: {
        if ("layout/fragment_scorerecoder_0".equals(tag)) {
          return new FragmentScorerecoderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scorerecoder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHDOCUMENT: {
        if ("layout/fragment_search_document_0".equals(tag)) {
          return new FragmentSearchDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_document is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUGGEST: {
        if ("layout/fragment_suggest_0".equals(tag)) {
          return new FragmentSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggest is invalid. Received: " + tag);
      }
      // Number 80. The tag string is built the same way as for the fragment layouts, from the
      // layout's file name plus "_0".
      case  LAYOUT_HEADER: {
        if ("layout/header_0".equals(tag)) {
          return new HeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPORTPAPERPHOTO: {
        if ("layout/item_export_paper_photo_0".equals(tag)) {
          return new ItemExportPaperPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_export_paper_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETASKSTATUS: {
        if ("layout/item_home_task_status_0".equals(tag)) {
          return new ItemHomeTaskStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_task_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINPUTANSWERIMG: {
        if ("layout/item_input_answer_img_0".equals(tag)) {
          return new ItemInputAnswerImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_input_answer_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOGRAFFITIACTION: {
        if ("layout/item_photo_graffiti_action_0".equals(tag)) {
          return new ItemPhotoGraffitiActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_graffiti_action is invalid. Received: " + tag);
      }
      case  LAYOUT_PAPERPHOTOITEM: {
        if ("layout/paper_photo_item_0".equals(tag)) {
          return new PaperPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paper_photo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWEXPERIENCEITEM: {
        if ("layout/review_experience_item_0".equals(tag)) {
          return new ReviewExperienceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_experience_item is invalid. Received: " + tag);
      }
      // Number 87, the highest internal number and the last label of either switch.
      case  LAYOUT_REVIEWRECORDITEM: {
        if ("layout/review_record_item_0".equals(tag)) {
          return new ReviewRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_record_item is invalid. Received: " + tag);
      }
    }
    // Reached for numbers 1 to 50 or any other number without a label here. getDataBinder routes
    // those elsewhere, so this null only appears if a number is sent to the wrong method.
    return null;
  }

  /**
   * Turns a layout resource id into a binding for the given root view. The id goes through
   * INTERNAL_LAYOUT_ID_LOOKUP first. An id this class did not register gives 0, and the method
   * returns null without reading the tag. For a known layout the view must carry a tag, and the
   * number is split into groups of fifty to choose the switch method. Example: 12 gives (12 - 1) /
   * 50 = 0 and goes to the first method; 62 gives (62 - 1) / 50 = 1 and goes to the second.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with one argument returns 0 for a missing key, which doubles as the "not
    // mine" signal.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All stored values are 1 to 87, so the test amounts to "is this one of this package's
    // layouts".
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read and checked only after the layout is known to belong here. Views of
      // layouts that are not registered here are never asked for a tag by this method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 makes 1..50 fall into group 0 and 51..100 into group 1. Without it, 50 / 50
      // would be 1 and send number 50 to the wrong switch.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layout ids, or for a group number with no case. The second cannot
    // happen with the numbers in use, since the largest, 87, gives group 1.
    return null;
  }

  /**
   * Handles a layout inflated as several root views. It returns null at once for a null or empty
   * array. For one of this package's layouts, it requires the first view to carry a tag and throws
   * RuntimeException if it does not. After that check every path returns null, so no binding is
   * built from a view array for any layout listed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. It returns 0 for a null tag and for
   * any string not among the 87 keys. For example, "layout/header_1" gives 0, because only the
   * "_0" form of each tag is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here runs its static initializer. The HashMap is
    // therefore built on the first call with a non-null tag, not when this mapper class loads.
    // HashMap.get would accept a null key, but the early return above keeps a null tag from ever
    // initializing the holder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a missing key gives 0 instead of a
    // NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id through InnerBrLookup: 0 gives "_all", 1 gives "viewModel", and
   * any other id gives null. SparseArray.get returns null for a missing key. The argument is used
   * as is, with no range check, so negative ids also give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here initializes the InnerBrLookup holder and fills its
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call. It holds a fresh instance of the mapper from each of six
   * other packages, always in the same order. Nothing is cached, so repeated calls produce
   * distinct mapper instances each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 equals the number of adds that follow, so the list does not grow
    // while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding variable names. Java initializes a nested static class the first time
   * one of its static members is used, so this table is filled on the first convertBrIdToString
   * call and not earlier.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the binding variable ids 0 and 1; the initial size of 2 holds both entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Both puts run once, under the class initialization lock the language provides. Threads
      // making concurrent first calls therefore all see the complete table.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId, filled on first use just like
   * InnerBrLookup. Its keys are the same strings the switch cases compare against. A tag found
   * here therefore leads, through INTERNAL_LAYOUT_ID_LOOKUP and getDataBinder, to the binding of
   * the matching layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 87 entries, one per layout. Each key is a distinct string, so no put replaces a value stored
     * by an earlier one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // com.brivanix.learner.R is the same class the unqualified R above refers to, since this file
      // is in that package. The values here are therefore the same resource ids used as keys in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_login_0", com.brivanix.learner.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.brivanix.learner.R.layout.activity_main);
      sKeys.put("layout/dialog_how_shoot_0", com.brivanix.learner.R.layout.dialog_how_shoot);
      sKeys.put("layout/dialog_input_answer_0", com.brivanix.learner.R.layout.dialog_input_answer);
      sKeys.put("layout/dialog_privacy_policies_0", com.brivanix.learner.R.layout.dialog_privacy_policies);
      sKeys.put("layout/dialog_select_document_0", com.brivanix.learner.R.layout.dialog_select_document);
      sKeys.put("layout/dialog_select_question_team_0", com.brivanix.learner.R.layout.dialog_select_question_team);
      sKeys.put("layout/dialog_select_wheel_0", com.brivanix.learner.R.layout.dialog_select_wheel);
      sKeys.put("layout/fragment_about_0", com.brivanix.learner.R.layout.fragment_about);
      sKeys.put("layout/fragment_active_0", com.brivanix.learner.R.layout.fragment_active);
      sKeys.put("layout/fragment_add_grade_item_0", com.brivanix.learner.R.layout.fragment_add_grade_item);
      sKeys.put("layout/fragment_answer_input_0", com.brivanix.learner.R.layout.fragment_answer_input);
      sKeys.put("layout/fragment_answer_photo_review_0", com.brivanix.learner.R.layout.fragment_answer_photo_review);
      sKeys.put("layout/fragment_avatar_cut_0", com.brivanix.learner.R.layout.fragment_avatar_cut);
      sKeys.put("layout/fragment_change_psw_0", com.brivanix.learner.R.layout.fragment_change_psw);
      sKeys.put("layout/fragment_collect_paper_item_0", com.brivanix.learner.R.layout.fragment_collect_paper_item);
      sKeys.put("layout/fragment_custom_h5_0", com.brivanix.learner.R.layout.fragment_custom_h5);
      sKeys.put("layout/fragment_document_0", com.brivanix.learner.R.layout.fragment_document);
      sKeys.put("layout/fragment_document_collect_0", com.brivanix.learner.R.layout.fragment_document_collect);
      sKeys.put("layout/fragment_document_item_0", com.brivanix.learner.R.layout.fragment_document_item);
      sKeys.put("layout/fragment_document_move_item_0", com.brivanix.learner.R.layout.fragment_document_move_item);
      sKeys.put("layout/fragment_document_name_item_0", com.brivanix.learner.R.layout.fragment_document_name_item);
      sKeys.put("layout/fragment_document_paper_item_0", com.brivanix.learner.R.layout.fragment_document_paper_item);
      sKeys.put("layout/fragment_edit_img_0", com.brivanix.learner.R.layout.fragment_edit_img);
      sKeys.put("layout/fragment_experience_item_0", com.brivanix.learner.R.layout.fragment_experience_item);
      sKeys.put("layout/fragment_export_paper_photo_0", com.brivanix.learner.R.layout.fragment_export_paper_photo);
      sKeys.put("layout/fragment_filter_question_0", com.brivanix.learner.R.layout.fragment_filter_question);
      sKeys.put("layout/fragment_full_grade_content_item_0", com.brivanix.learner.R.layout.fragment_full_grade_content_item);
      sKeys.put("layout/fragment_grade_content_item_0", com.brivanix.learner.R.layout.fragment_grade_content_item);
      sKeys.put("layout/fragment_handle_answer_input_photo_0", com.brivanix.learner.R.layout.fragment_handle_answer_input_photo);
      sKeys.put("layout/fragment_handle_box_crop_0", com.brivanix.learner.R.layout.fragment_handle_box_crop);
      sKeys.put("layout/fragment_handle_input_photo_0", com.brivanix.learner.R.layout.fragment_handle_input_photo);
      sKeys.put("layout/fragment_home_0", com.brivanix.learner.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_diary_0", com.brivanix.learner.R.layout.fragment_home_diary);
      sKeys.put("layout/fragment_home_diary_item_0", com.brivanix.learner.R.layout.fragment_home_diary_item);
      sKeys.put("layout/fragment_home_learn_calendar_0", com.brivanix.learner.R.layout.fragment_home_learn_calendar);
      sKeys.put("layout/fragment_home_learnhistory_0", com.brivanix.learner.R.layout.fragment_home_learnhistory);
      sKeys.put("layout/fragment_home_learnhistory_item_0", com.brivanix.learner.R.layout.fragment_home_learnhistory_item);
      sKeys.put("layout/fragment_homepage_0", com.brivanix.learner.R.layout.fragment_homepage);
      sKeys.put("layout/fragment_input_0", com.brivanix.learner.R.layout.fragment_input);
      sKeys.put("layout/fragment_input_document_0", com.brivanix.learner.R.layout.fragment_input_document);
      sKeys.put("layout/fragment_input_photo_0", com.brivanix.learner.R.layout.fragment_input_photo);
      sKeys.put("layout/fragment_input_question_edit_0", com.brivanix.learner.R.layout.fragment_input_question_edit);
      // Worked round trip: this key yields R.layout.fragment_login. INTERNAL_LAYOUT_ID_LOOKUP maps
      // that id to 44, (44 - 1) / 50 = 0 selects the first switch method, and the case there
      // checks the same string before building FragmentLoginBindingImpl.
      sKeys.put("layout/fragment_login_0", com.brivanix.learner.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_captcha_0", com.brivanix.learner.R.layout.fragment_login_captcha);
      sKeys.put("layout/fragment_login_forgetpsw_0", com.brivanix.learner.R.layout.fragment_login_forgetpsw);
      sKeys.put("layout/fragment_login_regist_0", com.brivanix.learner.R.layout.fragment_login_regist);
      sKeys.put("layout/fragment_move_document_paper_item_0", com.brivanix.learner.R.layout.fragment_move_document_paper_item);
      sKeys.put("layout/fragment_paper_content_0", com.brivanix.learner.R.layout.fragment_paper_content);
      sKeys.put("layout/fragment_paper_learning_situation_0", com.brivanix.learner.R.layout.fragment_paper_learning_situation);
      // Starts the layouts of the second group. This tag resolves to the id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 51, and internalGetViewDataBinding1 handles it.
      sKeys.put("layout/fragment_paper_photo_0", com.brivanix.learner.R.layout.fragment_paper_photo);
      sKeys.put("layout/fragment_paper_record_0", com.brivanix.learner.R.layout.fragment_paper_record);
      sKeys.put("layout/fragment_pending_question_0", com.brivanix.learner.R.layout.fragment_pending_question);
      sKeys.put("layout/fragment_pending_question_detail_0", com.brivanix.learner.R.layout.fragment_pending_question_detail);
      sKeys.put("layout/fragment_personalinfo_0", com.brivanix.learner.R.layout.fragment_personalinfo);
      sKeys.put("layout/fragment_photo_crop_0", com.brivanix.learner.R.layout.fragment_photo_crop);
      sKeys.put("layout/fragment_photo_crop_manager_0", com.brivanix.learner.R.layout.fragment_photo_crop_manager);
      sKeys.put("layout/fragment_photo_graffiti_0", com.brivanix.learner.R.layout.fragment_photo_graffiti);
      sKeys.put("layout/fragment_plan_0", com.brivanix.learner.R.layout.fragment_plan);
      sKeys.put("layout/fragment_plan_item_0", com.brivanix.learner.R.layout.fragment_plan_item);
      sKeys.put("layout/fragment_print_input_photo_0", com.brivanix.learner.R.layout.fragment_print_input_photo);
      sKeys.put("layout/fragment_profile_0", com.brivanix.learner.R.layout.fragment_profile);
      sKeys.put("layout/fragment_publish_diary_0", com.brivanix.learner.R.layout.fragment_publish_diary);
      sKeys.put("layout/fragment_question_0", com.brivanix.learner.R.layout.fragment_question);
      sKeys.put("layout/fragment_question_detail_0", com.brivanix.learner.R.layout.fragment_question_detail);
      sKeys.put("layout/fragment_question_filter_document_name_item_0", com.brivanix.learner.R.layout.fragment_question_filter_document_name_item);
      sKeys.put("layout/fragment_question_filter_item_0", com.brivanix.learner.R.layout.fragment_question_filter_item);
      sKeys.put("layout/fragment_question_list_0", com.brivanix.learner.R.layout.fragment_question_list);
      sKeys.put("layout/fragment_question_list_item_0", com.brivanix.learner.R.layout.fragment_question_list_item);
      sKeys.put("layout/fragment_question_team_info_0", com.brivanix.learner.R.layout.fragment_question_team_info);
      sKeys.put("layout/fragment_question_team_item_0", com.brivanix.learner.R.layout.fragment_question_team_item);
      sKeys.put("layout/fragment_question_team_list_0", com.brivanix.learner.R.layout.fragment_question_team_list);
      sKeys.put("layout/fragment_relearn_item_0", com.brivanix.learner.R.layout.fragment_relearn_item);
      sKeys.put("layout/fragment_review_manager_0", com.brivanix.learner.R.layout.fragment_review_manager);
      sKeys.put("layout/fragment_review_question_detail_0", com.brivanix.learner.R.layout.fragment_review_question_detail);
      sKeys.put("layout/fragment_score_item_0", com.brivanix.learner.R.layout.fragment_score_item);
      sKeys.put("layout/fragment_scorerecoder_0", com.brivanix.learner.R.layout.fragment_scorerecoder);
      sKeys.put("layout/fragment_search_document_0", com.brivanix.learner.R.layout.fragment_search_document);
      sKeys.put("layout/fragment_suggest_0", com.brivanix.learner.R.layout.fragment_suggest);
      sKeys.put("layout/header_0", com.brivanix.learner.R.layout.header);
      sKeys.put("layout/item_export_paper_photo_0", com.brivanix.learner.R.layout.item_export_paper_photo);
      sKeys.put("layout/item_home_task_status_0", com.brivanix.learner.R.layout.item_home_task_status);
      sKeys.put("layout/item_input_answer_img_0", com.brivanix.learner.R.layout.item_input_answer_img);
      sKeys.put("layout/item_photo_graffiti_action_0", com.brivanix.learner.R.layout.item_photo_graffiti_action);
      sKeys.put("layout/paper_photo_item_0", com.brivanix.learner.R.layout.paper_photo_item);
      sKeys.put("layout/review_experience_item_0", com.brivanix.learner.R.layout.review_experience_item);
      // Last of the 87 entries. Its resource id maps to 87 in INTERNAL_LAYOUT_ID_LOOKUP, which is
      // the final label of internalGetViewDataBinding1.
      sKeys.put("layout/review_record_item_0", com.brivanix.learner.R.layout.review_record_item);
    }
  }
}
