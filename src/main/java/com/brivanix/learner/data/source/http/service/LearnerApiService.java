package com.brivanix.learner.data.source.http.service;

import com.brivanix.learner.entity.BaseEntity;
import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.entity.GetUploadPicTokenEntity;
import com.brivanix.learner.entity.TaskInfoResponse;
import com.brivanix.learner.entity.VersionRequest;
import com.brivanix.learner.entity.VersionResponse;
import com.brivanix.learner.entity.document.AddDocumentRequestEntity;
import com.brivanix.learner.entity.document.AddDocumentResponseEntity;
import com.brivanix.learner.entity.document.CollectPaperListRequest;
import com.brivanix.learner.entity.document.CollectPaperListResponse;
import com.brivanix.learner.entity.document.CollectPaperRequest;
import com.brivanix.learner.entity.document.DeleteDocumentRequestEntity;
import com.brivanix.learner.entity.document.DeleteDocumentResponseEntity;
import com.brivanix.learner.entity.document.EditPaperImgRequest;
import com.brivanix.learner.entity.document.GetDocumentListRequestEntity;
import com.brivanix.learner.entity.document.GetDocumentListResponseEntity;
import com.brivanix.learner.entity.document.MoveDocumentRequestEntity;
import com.brivanix.learner.entity.document.MovePaperRequestEntity;
import com.brivanix.learner.entity.document.PaperImageSortRequest;
import com.brivanix.learner.entity.document.PaperLearningSituationRequest;
import com.brivanix.learner.entity.document.PaperLearningSituationResponse;
import com.brivanix.learner.entity.document.PaperLogListRequest;
import com.brivanix.learner.entity.document.PaperLogListResponse;
import com.brivanix.learner.entity.document.PaperRequestEntity;
import com.brivanix.learner.entity.document.RenameDocumentRequestEntity;
import com.brivanix.learner.entity.document.RenameDocumentResponseEntity;
import com.brivanix.learner.entity.document.RenamePaperRequestEntity;
import com.brivanix.learner.entity.document.SortDocumentRequestEntity;
import com.brivanix.learner.entity.document.StudyHistoryRequest;
import com.brivanix.learner.entity.document.StudyHistoryResponse;
import com.brivanix.learner.entity.group.AddQuestionsByGroupRequest;
import com.brivanix.learner.entity.group.CreateQuestionGroupRequest;
import com.brivanix.learner.entity.group.DelQuestionGroupRequest;
import com.brivanix.learner.entity.group.GetQuestionGroupListRequest;
import com.brivanix.learner.entity.group.GetQuestionGroupListResponse;
import com.brivanix.learner.entity.group.MergeQuestionGroupRequest;
import com.brivanix.learner.entity.group.RenameQuestionGroupRequest;
import com.brivanix.learner.entity.home.DeleteDiaryRequestEntity;
import com.brivanix.learner.entity.home.DeleteScoreListRequestEntity;
import com.brivanix.learner.entity.home.EditScoreListRequestEntity;
import com.brivanix.learner.entity.home.EditScoreListResponseEntity;
import com.brivanix.learner.entity.home.GetPublishDiaryListRequestEntity;
import com.brivanix.learner.entity.home.GetPublishDiaryListResponseEntity;
import com.brivanix.learner.entity.home.GetScoreListRequestEntity;
import com.brivanix.learner.entity.home.GetScoreListResponseEntity;
import com.brivanix.learner.entity.home.HomepageMonthTaskRequestEntity;
import com.brivanix.learner.entity.home.HomepageThreeTaskResponseEntity;
import com.brivanix.learner.entity.home.HomepageTotalAchievementResponseEntity;
import com.brivanix.learner.entity.home.HomepageWeekTaskResponseEntity;
import com.brivanix.learner.entity.home.LearnerCalendarRequestEntity;
import com.brivanix.learner.entity.home.LearnerCalendarResponseEntity;
import com.brivanix.learner.entity.home.PublishDiaryRequestEntity;
import com.brivanix.learner.entity.home.PublishDiaryResponseEntity;
import com.brivanix.learner.entity.home.PublishScoreListRequestEntity;
import com.brivanix.learner.entity.home.PublishScoreListResponseEntity;
import com.brivanix.learner.entity.home.StudyLogRequest;
import com.brivanix.learner.entity.home.StudyLogResponse;
import com.brivanix.learner.entity.home.StudyTodayDataResponse;
import com.brivanix.learner.entity.home.ToDayStudyRequest;
import com.brivanix.learner.entity.login.LoginByCaptchaRequestEntity;
import com.brivanix.learner.entity.login.LoginByPswRequestEntity;
import com.brivanix.learner.entity.login.LoginResponseEntity;
import com.brivanix.learner.entity.login.RegisterRequestEntity;
import com.brivanix.learner.entity.login.RegisterResponseEntity;
import com.brivanix.learner.entity.login.SendCapchaRequestEntity;
import com.brivanix.learner.entity.login.SendCapchaResponseEntity;
import com.brivanix.learner.entity.paper.AddPaperRequest;
import com.brivanix.learner.entity.paper.AddPaperResponse;
import com.brivanix.learner.entity.paper.AddPhotoWithPaperRequest;
import com.brivanix.learner.entity.paper.DelPaperImgRequest;
import com.brivanix.learner.entity.paper.MovePaperImgRequest;
import com.brivanix.learner.entity.paper.PaperAddGradeRequest;
import com.brivanix.learner.entity.paper.PaperAddGradeResponse;
import com.brivanix.learner.entity.paper.PaperDeleteGradeRequest;
import com.brivanix.learner.entity.paper.PaperInfoRequest;
import com.brivanix.learner.entity.paper.PaperInfoResponse;
import com.brivanix.learner.entity.profile.ChangeHeaderGradeRequestEntity;
import com.brivanix.learner.entity.profile.ChangeHeaderPicRequestEntity;
import com.brivanix.learner.entity.profile.ChangeHeaderPicResponseEntity;
import com.brivanix.learner.entity.profile.ChangeNicknameRequestEntity;
import com.brivanix.learner.entity.profile.ChangePswRequestEntity;
import com.brivanix.learner.entity.profile.PersonalInfoResponseEntity;
import com.brivanix.learner.entity.question.AddQuestionTeamRequest;
import com.brivanix.learner.entity.question.AddTeamQuestionResponseEntity;
import com.brivanix.learner.entity.question.DelQuestionRequest;
import com.brivanix.learner.entity.question.DelQuestionsWithRecordSoundRequest;
import com.brivanix.learner.entity.question.DeleteQuestionExperienceRequestEntity;
import com.brivanix.learner.entity.question.EditQuestionAnwserRequestEntity;
import com.brivanix.learner.entity.question.EditQuestionAnwserResponseEntity;
import com.brivanix.learner.entity.question.EditQuestionExperienceRequestEntity;
import com.brivanix.learner.entity.question.EditQuestionRequestEntity;
import com.brivanix.learner.entity.question.FamiliarityResponse;
import com.brivanix.learner.entity.question.GetQuestionDetailRequestEntity;
import com.brivanix.learner.entity.question.GetQuestionDetailResponseEntity;
import com.brivanix.learner.entity.question.GetQuestionListRequestEntity;
import com.brivanix.learner.entity.question.GetQuestionListResponseEntity;
import com.brivanix.learner.entity.question.PaperSourceListResponse;
import com.brivanix.learner.entity.question.PublishQuestionExperienceRequestEntity;
import com.brivanix.learner.entity.question.PublishQuestionExperienceResponseEntity;
import com.brivanix.learner.entity.question.PublishQuestionResponseEntity;
import com.brivanix.learner.entity.question.PublishQuestionsRequestEntity;
import com.brivanix.learner.entity.question.QueryCourseQuestionCountResponse;
import com.brivanix.learner.entity.question.QuestionCollectRequest;
import com.brivanix.learner.entity.question.QuestionDigestRequest;
import com.brivanix.learner.entity.question.QuestionFamiliarityRequest;
import com.brivanix.learner.entity.question.QuestionGetGradeResponse;
import com.brivanix.learner.entity.question.QuestionGetSubjectResponse;
import com.brivanix.learner.entity.question.QuestionInfoRequest;
import com.brivanix.learner.entity.question.QuestionInfoResponse;
import com.brivanix.learner.entity.question.QuestionRecordDurationRequest;
import com.brivanix.learner.entity.question.QuestionRecordDurationResponse;
import com.brivanix.learner.entity.question.QuestionRememberRequest;
import com.brivanix.learner.entity.question.QuestionRememberResponse;
import com.brivanix.learner.entity.question.QuestionTeamResponseEntity;
import com.brivanix.learner.entity.question.QuestionsRecordSoundListRequest;
import com.brivanix.learner.entity.question.QuestionsRecordSoundListResponse;
import com.brivanix.learner.entity.question.ReviewTeamQuestionRequest;
import com.brivanix.learner.entity.question.ReviewTeamQuestionResponse;
import com.brivanix.learner.entity.question.ReviewTempTeamQuestionRequest;
import com.brivanix.learner.entity.question.ReviewTempTeamQuestionResponse;
import com.brivanix.learner.entity.question.SaveQuestionTeamRequest;
import com.brivanix.learner.entity.question.SetQuestionCountRequest;
import com.brivanix.learner.entity.question.SetQuestionDoubtRequestEntity;
import com.brivanix.learner.entity.question.SetQuestionTeamRequest;
import com.brivanix.learner.entity.question.UpdateQuestionInfoRequest;
import com.brivanix.learner.entity.suggest.SuggestRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @describe 存放所有接口.
 */
public interface LearnerApiService {

    /**
     * 注册新用户
     */
    @POST("app/register")
    Observable<RegisterResponseEntity> register(@Body RegisterRequestEntity data);

    /**
     * 登录，密码方式
     */
    @POST("app/login/password")
    Observable<LoginResponseEntity> loginByPsw(@Body LoginByPswRequestEntity data);

    /**
     * 用户登出
     */
    @POST("app/user/login_out")
    Observable<BaseEntity> loginOut();

    /**
     * 发送短信验证码
     */
    @POST("app/send/sms")
    Observable<SendCapchaResponseEntity> sendCapcha(@Body SendCapchaRequestEntity data);

    /**
     * 登录，短信验证码方式
     */
    @POST("app/login/sms")
    Observable<LoginResponseEntity> loginByCapcha(@Body LoginByCaptchaRequestEntity data);

    /**
     * 主页 3项任务进行情况
     */
    @POST("app/home/task")
    Observable<HomepageThreeTaskResponseEntity> getHomepageTask();

    /**
     * 主页 累计成就总值统计
     */
    @POST("app/home/achievement")
    Observable<HomepageTotalAchievementResponseEntity> getHomepageTotalArchievement();

    /**
     * 主页 显示学习日历 - 月度
     */
    @POST("app/home/study_calendar")
    Observable<LearnerCalendarResponseEntity> getStudyCalendar(@Body LearnerCalendarRequestEntity data);

    /**
     * 主页 显示学习日历
     */
    @POST("app/home/task_date")
    Observable<HomepageWeekTaskResponseEntity> getHomepageMonthTask(@Body HomepageMonthTaskRequestEntity data);

    /**
     * 主页 成就档案- 获取成绩列表
     */
    @POST("app/achievement/page_list")
    Observable<GetScoreListResponseEntity> getScoreListList(@Body GetScoreListRequestEntity data);

    /**
     * 主页 主页 成就档案 - 发布成绩列表
     */
    @POST("app/achievement/create")
    Observable<PublishScoreListResponseEntity> publishScoreList(@Body PublishScoreListRequestEntity data);

    /**
     * 主页 本周拖动日历获取任务/主页 本周任务
     */
    @POST("app/home/task_week")
    Observable<HomepageWeekTaskResponseEntity> getHomepageWeekTask();

    /**
     * 个人中心 获取个人基本信息
     */
    @POST("app/user/info")
    Observable<PersonalInfoResponseEntity> getPersonalUserInfo();

    /**
     * 个人中心 修改昵称
     */
    @POST("app/user/change_name")
    Observable<BaseOnlyEntity> changeNickname(@Body ChangeNicknameRequestEntity data);

    /**
     * 个人中心 我的档案 - 获取档案列表
     */
    @POST("app/archive/page_list")
    Observable<GetDocumentListResponseEntity> getDocumentList(@Body GetDocumentListRequestEntity data);

    /**
     * 个人中心 我的档案 - 新增档案
     */
    @POST("app/archive/create")
    Observable<AddDocumentResponseEntity> addDocument(@Body AddDocumentRequestEntity data);

    /**
     * 个人中心 我的档案 - 删除档案
     */
    @POST("app/archive/delete")
    Observable<DeleteDocumentResponseEntity> deleteDocument(@Body DeleteDocumentRequestEntity data);

    /**
     * 个人中心 我的档案 - 重命名档案
     */
    @POST("app/archive/save/name")
    Observable<RenameDocumentResponseEntity> renameDocument(@Body RenameDocumentRequestEntity data);

    /**
     * 个人中心 我的档案- 移动文件夹
     */
    @POST("app/archive/move")
    Observable<BaseEntity> moveDocument(@Body MoveDocumentRequestEntity data);

    /**
     * 上传图片获取Token
     */
    @POST("app/get_file_token")
    Observable<GetUploadPicTokenEntity> getUploadPicToken();

    /**
     * 主页 档案详情 - 发布页 - 发布按钮
     */
    @POST("app/question/create")
    Observable<PublishQuestionResponseEntity> publisQuestions(@Body PublishQuestionsRequestEntity data);

    /**
     * 主页 档案详情 - List界面 -list
     */
    @POST("app/question/list")
    Observable<GetQuestionListResponseEntity> questionsList(@Body GetQuestionListRequestEntity data);

    /**
     * 主页 档案详情 - 查看详情
     */
    @POST("app/question/info")
    Observable<GetQuestionDetailResponseEntity> questionDetails(@Body GetQuestionDetailRequestEntity data);

    /**
     * 个人中心 修改密码 - 提交修改密码
     */
    @POST("app/user/change_password")
    Observable<BaseOnlyEntity> changePsw(@Body ChangePswRequestEntity data);

    /**
     * 登陆 - 找回密码 - 提交修改密码
     */
    @POST("app/retrieve/password")
    Observable<BaseOnlyEntity> retrievePsw(@Body ChangePswRequestEntity data);

    /**
     * 个人中心 修改头像
     */
    @POST("app/user/change_pic")
    Observable<ChangeHeaderPicResponseEntity> changeHeaderPic(@Body ChangeHeaderPicRequestEntity data);

    /**
     * 个人中心 注销账号
     */
    @POST("app/user/log_off")
    Observable<BaseEntity> closeAccountOut();

    /**
     * 主页 成就档案 - 删除成绩列表
     */
    @POST("app/achievement/delete")
    Observable<BaseEntity> deleteScoreList(@Body DeleteScoreListRequestEntity data);

    /**
     * 主页 成就档案 - 编辑成绩列表
     */
    @POST("app/achievement/edit")
    Observable<EditScoreListResponseEntity> editScoreList(@Body EditScoreListRequestEntity data);

    /**
     * 个人中心 修改年级 - 设置为当前年级
     */
    @POST("app/user/set_grade")
    Observable<BaseOnlyEntity> changeHeaderGrade(@Body ChangeHeaderGradeRequestEntity data);

    /**
     * 圈子 今日学习记录
     */
    @POST("app/home/study_log")
    Observable<StudyLogResponse> getStudyRecord(@Body StudyLogRequest data);

    /**
     * 圈子 今日学习完成情况
     */
    @POST("app/home/today_data")
    Observable<StudyTodayDataResponse> getStudyTodayRecord(@Body ToDayStudyRequest data);

    /**
     * 主页 个人中心 - 提交反馈意见
     */
    @POST("app/propose_create")
    Observable<BaseOnlyEntity> requestProposeCreate(@Body SuggestRequest data);

    /**
     * 获取应用版本信息
     */
    @POST("app/get_version")
    Observable<VersionResponse> requestAppVersion(@Body VersionRequest data);

    /**
     * 更新问题信息
     */
    @POST("app/question/edit")
    Observable<BaseEntity> editQuestion(@Body EditQuestionRequestEntity data);

    /**
     *  编辑问题答案
     */
    @POST("app/question/answer/edit")
    Observable<EditQuestionAnwserResponseEntity> editQuestionAnswer(@Body EditQuestionAnwserRequestEntity data);

    /**
     *  圈子 - 发布心得体会
     */
    @POST("app/question/experience/create")
    Observable<PublishQuestionExperienceResponseEntity> publishQuestionExperience(@Body PublishQuestionExperienceRequestEntity data);

    /**
     *  圈子 - 编辑心得体会
     */
    @POST("app/question/experience/edit")
    Observable<BaseEntity> editQuestionExperience(@Body EditQuestionExperienceRequestEntity data);

    /**
     *  圈子 - 删除心得体会
     */
    @POST("app/question/experience/delete")
    Observable<BaseEntity> deleteQuestionExperience(@Body DeleteQuestionExperienceRequestEntity data);

    /**
     *  圈子 - 查询具体某条信息
     */
    @POST("app/question/info")
    Observable<QuestionInfoResponse> getQuestionInfo(@Body QuestionInfoRequest data);

    /**
     *  标记是否掌握
     */
    @POST("app/question/is_remember")
    Observable<QuestionRememberResponse> setQuestionRemember(@Body QuestionRememberRequest data);

    /**
     *  学习日志
     */
    @POST("app/progress/diary/create")
    Observable<PublishDiaryResponseEntity> publishDiary(@Body PublishDiaryRequestEntity data);

    /**
     *  圈子 - 问题标注 - 是否有疑问
     */
    @POST("app/question/is_doubt")
    Observable<BaseEntity> setQuestionDoubt(@Body SetQuestionDoubtRequestEntity data);

    /**
     *  主页 日志详情（发布日志）
     */
    @POST("app/progress/diary/page_list")
    Observable<GetPublishDiaryListResponseEntity> getPublishDiaryList(@Body GetPublishDiaryListRequestEntity data);

    /**
     *  主页 日志详情（发布日志）--删除
     */
    @POST("app/progress/diary/delete")
    Observable<BaseEntity> deleteDiary(@Body DeleteDiaryRequestEntity data);

    /**
     * 试卷本,移动文件夹路径
     */
    @POST("app/test_paper/save_path")
    Observable<BaseEntity> movePaper(@Body MovePaperRequestEntity data);

    /**
     * 试卷本,删除试卷
     */
    @POST("app/test_paper/delete_test_paper")
    Observable<DeleteDocumentResponseEntity> deletePaper(@Body PaperRequestEntity data);

    /**
     * 试卷本,修改试卷名称
     */
    @POST("app/test_paper/save/name")
    Observable<RenameDocumentResponseEntity> renamePaper(@Body RenamePaperRequestEntity data);

    /**
     * 首页获取阅卷三大任务
     */
    @POST("app/user/task_info")
    Observable<TaskInfoResponse> requestTaskInfo();

    /**
     * 获取每门科目总题数
     */
    @POST("app/course_question_count")
    Observable<QueryCourseQuestionCountResponse> queryCourseQuestionCount();

    /**
     * 设置每日刷题，复习题等总题数
     */
    @POST("app/user/set_question_count")
    Observable<BaseOnlyEntity> requestSetQuestionCount(@Body SetQuestionCountRequest data);




    /**
     * 获取科目列表
     */
    @POST("app/get_course")
    Observable<QuestionGetSubjectResponse> requestGetSubject();

    /**
     * 获取试卷年级
     */
    @POST("app/get_grade")
    Observable<QuestionGetGradeResponse> requestGetGrade();

    /**
     * 获取问题列表(根据学科)
     */
    Observable<QuestionTeamResponseEntity> questionTeam();




    /**
     * 添加问题到以往错题团队（复习团队）
     */
    @POST("app/question/add_team")
    Observable<AddTeamQuestionResponseEntity> requestAddQuestionTeam(@Body AddQuestionTeamRequest data);
    /**
     * 标记问题熟悉程度
     */
    @POST("app/question/familiarity/set")
    Observable<FamiliarityResponse> setFamiliarity(@Body QuestionFamiliarityRequest data);

    /**
     * 设置问题为收藏
     */
    @POST("app/question/is_collect")
    Observable<QuestionRememberResponse> setQuestionCollect(@Body QuestionCollectRequest data);

    /**
     * 获取问题列表(根据学科) 错题时
     */
    @POST("app/question/review_team_question")
    Observable<ReviewTeamQuestionResponse> getReviewTeamQuestion(@Body ReviewTeamQuestionRequest data);

    /**
     * 获取问题列表(根据学科) 错题时
     */
    @POST("app/question/review")
    Observable<ReviewTempTeamQuestionResponse> getReviewTempTeamQuestion(@Body ReviewTempTeamQuestionRequest data);

    /**
     * 错题复习锦囊
     */
    @POST("/app/question/digest")
    Observable<ReviewTeamQuestionResponse> requestQuestionDigestGroup(@Body QuestionDigestRequest data);

    /**
     * 复习记录时长
     */
    @POST("app/question/record_duration")
    Observable<QuestionRecordDurationResponse> requestRecordDuration(@Body QuestionRecordDurationRequest data);

    /**
     * 匹配插入录音,获取题目录音列表
     */
    @POST("app/record_sound_list")
    Observable<QuestionsRecordSoundListResponse> questionsRecordSoundList(@Body QuestionsRecordSoundListRequest data);

    /**
     * 删除题目关联的录音
     */
    @POST("app/record_sound_delete")
    Observable<BaseOnlyEntity> delRecordSoundWithQuestion(@Body DelQuestionsWithRecordSoundRequest data);

    /**
     * 收藏试卷
     */
    @POST("/app/test_paper/collection")
    Observable<BaseOnlyEntity> requestCollectPaper(@Body CollectPaperRequest data);

    /**
     * 我的收藏列表
     */
    @POST("/app/test_paper/collection_list")
    Observable<CollectPaperListResponse> requestCollectPaperList(@Body CollectPaperListRequest data);

    /**
     * 图谱,提交知识点
     */
    @POST("/app/submit_question_node")
    Observable<BaseOnlyEntity> requestSumitQuestionNode(@Body SaveQuestionTeamRequest data);

    /**
     * 作业本,修改图片名称
     */
    @POST("/app/test_paper/image/edit")
    Observable<BaseOnlyEntity> requestEditPaperImg(@Body EditPaperImgRequest data);

    /**
     * 修改题目图片
     */
    @POST("app/question/image/edit")
    Observable<BaseOnlyEntity> requestEditQuestionImg(@Body UpdateQuestionInfoRequest data);

    /**
     * 设置题目分组
     */
    @POST("/app/set_question_team")
    Observable<BaseOnlyEntity> requestSetQuestionTeam(@Body SetQuestionTeamRequest data);

    /**
     * 作业本,删除所有图片
     */
    @POST("app/test_paper/delete_all")
    Observable<BaseOnlyEntity> requestPaperDelAllImg(@Body PaperInfoRequest data);

    /**
     * 作业本,删除单个图片
     */
    @POST("app/test_paper/delete_image")
    Observable<BaseOnlyEntity> requestPaperDelOnlyImg(@Body DelPaperImgRequest data);

    /**
     * 作业本,移出单个图片
     */
    @POST("app/test_paper/delete_image")
    Observable<BaseOnlyEntity> requestMovePaperOnlyImg(@Body MovePaperImgRequest data);

    /**
     * 添加页数
     */
    @POST("app/test_paper/add_image")
    Observable<AddPaperResponse> requestAddPhotoWithPaper(@Body AddPhotoWithPaperRequest data);

    /**
     * 档案排序
     */
    @POST("/app/archive/sort")
    Observable<BaseOnlyEntity> requestSortDocument(@Body SortDocumentRequestEntity data);


    /**
     * 创建试卷
     */
    @POST("app/test_paper/create")
    Observable<AddPaperResponse> requestAddPaper(@Body AddPaperRequest data);

    /**
     * 创建问题组
     */
    @POST("/app/review_time/create")
    Observable<BaseOnlyEntity> requestCreateQuestionGroup(@Body CreateQuestionGroupRequest data);

    /**
     * 获取问题组列表
     */
    @POST("/app/review_time/page_list")
    Observable<GetQuestionGroupListResponse> requestGetQuestionGroupList(@Body GetQuestionGroupListRequest data);

    /**
     * 重命名问题组
     */
    @POST("/app/review_time/rename")
    Observable<BaseOnlyEntity> requestRenameQuestionGroup(@Body RenameQuestionGroupRequest data);

    /**
     * 删除单个问题组
     */
    @POST("/app/review_time/delete")
    Observable<BaseOnlyEntity> requestDelQuestionGroup(@Body DelQuestionGroupRequest data);

    /**
     * 合并问题组
     */
    @POST("/app/review_time/merge")
    Observable<BaseOnlyEntity> requestMergeQuestionGroup(@Body MergeQuestionGroupRequest data);

    /**
     * 问题加入问题组
     */
    @POST("app/review_team/add_question")
    Observable<BaseOnlyEntity> addQuestionListByTeam(@Body AddQuestionsByGroupRequest data);

    /**
     * 取消收藏试卷
     */
    @POST("/app/test_paper/not_collection")
    Observable<BaseOnlyEntity> requestNotCollectPaper(@Body CollectPaperRequest data);


    /**
     * 获取所有试卷来源列表
     */
    @POST("app/test_paper/all_list")
    Observable<PaperSourceListResponse> requestPaperSourceList();

    /**
     * 获取试卷学习历史记录
     */
    @POST("app/test_paper/study_history")
    Observable<StudyHistoryResponse> requestStudyHistory(@Body StudyHistoryRequest data);

    /**
     * 获取试卷学习情况
     */
    @POST("app/test_paper/study_situation")
    Observable<PaperLearningSituationResponse> requestPaperLearningSituationList(@Body PaperLearningSituationRequest data);

    /**
     * 试卷图片排序
     */
    @POST("/app/test_paper/image_sort")
    Observable<BaseOnlyEntity> requestPaperImageSort(@Body PaperImageSortRequest data);



    /**
     * 添加成绩信息
     */
    @POST("app/test_paper_log/create")
    Observable<PaperAddGradeResponse> requestAddGrade(@Body PaperAddGradeRequest data);

    /**
     * 删除问题
     */
    @POST("app/question/delete")
    Observable<BaseOnlyEntity> requestDelQuestion(@Body DelQuestionRequest data);

    /**
     * 删除成绩信息
     */
    @POST("app/test_paper_log/delete")
    Observable<BaseOnlyEntity> requestDeleteGrade(@Body PaperDeleteGradeRequest data);

    /**
     * 获取试卷学习分数记录
     */
    @POST("app/test_paper_log_list")
    Observable<PaperLogListResponse> requestPaperLogList(@Body PaperLogListRequest data);

    /**
     * 获取试卷具体信息
     */
    @POST("app/test_paper/info")
    Observable<PaperInfoResponse> requestPaperInfo(@Body PaperInfoRequest data);
}
