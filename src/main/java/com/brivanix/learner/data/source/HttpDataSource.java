/*
 * Declares the data contract the learner app uses for server calls. Each method takes at most one
 * request entity and returns an RxJava Observable of a response entity, so callers subscribe to
 * receive the result. Banner comments group the methods by area: login, proposal, setting,
 * profile, question, paper, group, study record, homepage, diary, documents and study history.
 * Several methods share types. loginByCaptcha and loginByPsw both emit LoginResponseEntity,
 * getHomepageWeekTask and getHomepageMonthTask both emit HomepageWeekTaskResponseEntity, and
 * changePsw and retrievePsw both take ChangePswRequestEntity. The interface holds no HTTP paths or
 * methods; some parameters carry Retrofit's @Body and others don't, so how a request reaches the
 * server depends on the implementing class.
 */
package com.brivanix.learner.data.source;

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

/**
 * 类描述：网络数据访问接口
 */

public interface HttpDataSource {


    //*****************************************login*****************************************

    Observable<RegisterResponseEntity> register(RegisterRequestEntity Entity);


    /**
     * Asks for a captcha to be sent. The interface keeps no state between this call and
     * loginByCaptcha, so anything the login request needs from this step must be put into
     * LoginByCaptchaRequestEntity by the caller.
     */
    Observable<SendCapchaResponseEntity> sendCapcha(SendCapchaRequestEntity Entity);

    /**
     * Captcha-based login. It emits the same LoginResponseEntity type as loginByPsw, so one
     * subscriber can handle the result of either login path; only the request entity differs
     * between the two.
     */
    Observable<LoginResponseEntity> loginByCaptcha(LoginByCaptchaRequestEntity Entity);

    /**
     * Password-based login, taking its own LoginByPswRequestEntity. The profile calls further
     * down, changePsw and retrievePsw, take a different type, so a password change cannot reuse
     * this request object.
     */
    Observable<LoginResponseEntity> loginByPsw(LoginByPswRequestEntity Entity);



    //*****************************************proposal*****************************************

    //提建议
    Observable<BaseOnlyEntity> requestProposeCreate(@Body SuggestRequest request);

    //*****************************************setting*****************************************
    //登出
    Observable<BaseEntity> loginOut();

    //注销账号
    Observable<BaseEntity> closeAccountOut();


    //*****************************************profile*****************************************

    //获取个人信息
    Observable<PersonalInfoResponseEntity> getPersonalUserInfo();


    //更改头像
    Observable<ChangeHeaderPicResponseEntity> changeHeaderPic(ChangeHeaderPicRequestEntity entity);

    //更改年级
    Observable<BaseOnlyEntity> changeHeaderGrade(@Body ChangeHeaderGradeRequestEntity requestEntity);

    //更改昵称
    Observable<BaseOnlyEntity> changeNickname(ChangeNicknameRequestEntity entity);

    //原密码更改密码
    Observable<BaseOnlyEntity> changePsw(ChangePswRequestEntity entity);

    //找回密码
    Observable<BaseOnlyEntity> retrievePsw(@Body ChangePswRequestEntity entity);



    //获取上传图片的token
    Observable<GetUploadPicTokenEntity> getUploadPicToken();


    //获取任务信息
    Observable<TaskInfoResponse> requestTaskInfo();



    /**
     * 删除题目的录音
     * @param entity
     * @return
     */
    Observable<BaseOnlyEntity> delRecordSoundWithQuestion(DelQuestionsWithRecordSoundRequest entity);






    //*****************************************question*****************************************


    /**
     * 获取题目录音列表
     * @return
     */
    Observable<QuestionsRecordSoundListResponse> questionsRecordSoundList(QuestionsRecordSoundListRequest entity);


    /**
     * 获取录音时长
     * @return
     */
    Observable<QuestionRecordDurationResponse> requestRecordDuration(@Body QuestionRecordDurationRequest entity);

    /**
     * 设置题目已记住
     * @return
     */
    Observable<QuestionRememberResponse> setQuestionRemember(@Body QuestionRememberRequest entity);


    /**
     * 设置题目收藏
     * @param entity
     * @return
     */
    Observable<QuestionRememberResponse> setQuestionCollect(@Body QuestionCollectRequest entity);

    /**
     * 设置题目熟悉度
     * @param entity
     * @return
     */
    Observable<FamiliarityResponse> setFamiliarity(@Body QuestionFamiliarityRequest entity);


    //获取年级
    Observable<QuestionGetGradeResponse> requestGetGrade();


    //获取学科
    Observable<QuestionGetSubjectResponse> requestGetSubject();

    //查询试卷来源
    Observable<PaperSourceListResponse> requestPaperSourceList();


    // 修改题目内容
    Observable<BaseOnlyEntity> requestEditQuestionImg(@Body UpdateQuestionInfoRequest entityn);



    /**
     * 获取题目详情
     * @param entity
     * @return
     */
    Observable<QuestionInfoResponse> getQuestionInfo(@Body QuestionInfoRequest entity);

    /**
     * 添加题目组
     * @param entity
     * @return
     */
    Observable<AddTeamQuestionResponseEntity> requestAddQuestionTeam(@Body AddQuestionTeamRequest entity);

    /**
     * 获取复习组的题目
     *
     * @param reviewTeamQuestionRequest
     * @return
     */
    Observable<ReviewTeamQuestionResponse> getReviewTeamQuestion(ReviewTeamQuestionRequest reviewTeamQuestionRequest);


    /**
     * 设置题目组
     *
     * @param setQuestionTeamRequest
     * @return
     */
    Observable<BaseOnlyEntity> requestSetQuestionTeam(@Body SetQuestionTeamRequest setQuestionTeamRequest);


    Observable<BaseOnlyEntity> requestSetQuestionCount(@Body SetQuestionCountRequest entity);


    /**
     * 获取临时复习组的题目
     *
     * @param reviewTempTeamQuestionRequest
     * @return
     */
    Observable<ReviewTempTeamQuestionResponse> getReviewTempTeamQuestion(ReviewTempTeamQuestionRequest reviewTempTeamQuestionRequest);


    /**
     * Returns ReviewTeamQuestionResponse, the same type as getReviewTeamQuestion, so a digest
     * group can be shown by the same code that shows a review group's questions. The parameter is
     * a QuestionDigestRequest, so a ReviewTeamQuestionRequest cannot be passed here.
     */
    Observable<ReviewTeamQuestionResponse> requestQuestionDigestGroup(@Body QuestionDigestRequest request);

    /**
     * 提交题目组
     *
     * @param setQuestionTeamRequest
     * @return
     */
    Observable<BaseOnlyEntity> requestSumitQuestionNode(@Body SaveQuestionTeamRequest setQuestionTeamRequest);


    /**
     * 删除题目
     *
     * @param delQustionRequest
     * @return
     */
    Observable<BaseOnlyEntity> requestDelQuestion(@Body DelQuestionRequest delQustionRequest);

    //*****************************************试卷*****************************************
    /**
     * 添加试卷
     */
    Observable<AddPaperResponse> requestAddPaper(@Body AddPaperRequest request);

    //向试卷添加图片
    Observable<AddPaperResponse> requestAddPhotoWithPaper(@Body AddPhotoWithPaperRequest request);

    /**
     * 删除试卷里的单张图片
     */
    Observable<BaseOnlyEntity> requestPaperDelOnlyImg(@Body DelPaperImgRequest delPaperImgRequest);



    /**
     * 删除试卷里所有图片
     */
    Observable<BaseOnlyEntity> requestPaperDelAllImg(@Body PaperInfoRequest delPaperRequest);




    /**
     * 图片排序
     */
    Observable<BaseOnlyEntity> requestPaperImageSort(@Body PaperImageSortRequest paperImageSortRequest);



    /**
     * 图片移动
     */
    Observable<BaseOnlyEntity> requestMovePaperOnlyImg(@Body MovePaperImgRequest movePaperImgRequest);





    /**
     * 移动试卷到指定目录
     */
    Observable<BaseEntity> movePaper(@Body MovePaperRequestEntity request);


    /**
     * 重命名试卷
     */
    Observable<RenameDocumentResponseEntity> renamePaper(@Body RenamePaperRequestEntity request);



    /**
     * 删除试卷
     */
    Observable<DeleteDocumentResponseEntity> deletePaper(@Body PaperRequestEntity request);


    /**
     * 收藏试卷
     */
    Observable<BaseOnlyEntity> requestCollectPaper(@Body CollectPaperRequest collectFileRequest);


    /**
     * 取消收藏试卷
     */
    Observable<BaseOnlyEntity> requestNotCollectPaper(@Body CollectPaperRequest collectFileRequest);

    /**
     * 收藏的试卷列表
     */
    Observable<CollectPaperListResponse> requestCollectPaperList(@Body CollectPaperListRequest collectPaperListRequest);



    /**
     * 试卷添加年级科目来源
     */
    Observable<PaperAddGradeResponse> requestAddGrade(@Body PaperAddGradeRequest gradeRequest);




    /**
     * 编辑试卷图片
     */
    Observable<BaseOnlyEntity> requestEditPaperImg(@Body EditPaperImgRequest editPaperImgRequest);



    /**
     * 删除试卷的年级科目来源
     */
    Observable<BaseOnlyEntity> requestDeleteGrade(@Body PaperDeleteGradeRequest deleteGradeRequest);

    
    
    

    /**
     * 查看试卷信息
     */
    Observable<PaperInfoResponse> requestPaperInfo(@Body PaperInfoRequest request);




    /**
     * 试卷学习情况
     */
    Observable<PaperLearningSituationResponse> requestPaperLearningSituationList(@Body PaperLearningSituationRequest paperLearningSituationRequest);




    /**
     * 试卷记录列表
     */
    Observable<PaperLogListResponse> requestPaperLogList(@Body PaperLogListRequest request);


    
    
    //*****************************************分组*****************************************
    // 创建分组
    Observable<BaseOnlyEntity> requestCreateQuestionGroup(@Body CreateQuestionGroupRequest request);

    // 重命名分组
    Observable<BaseOnlyEntity> requestRenameQuestionGroup(@Body RenameQuestionGroupRequest entity);

    // 合并分组
    Observable<BaseOnlyEntity> requestMergeQuestionGroup(@Body MergeQuestionGroupRequest entity);

    // 获取分组列表
    Observable<GetQuestionGroupListResponse> requestGetQuestionGroupList(@Body GetQuestionGroupListRequest entity);

    // 删除分组
    Observable<BaseOnlyEntity> requestDelQuestionGroup(@Body DelQuestionGroupRequest entity);

    // 分组内添加题目
    Observable<BaseOnlyEntity> addQuestionListByTeam(AddQuestionsByGroupRequest entity);





    //*****************************************学习记录*****************************************
    /**
     * 学习记录
     */
    Observable<StudyLogResponse> getStudyRecord(@Body StudyLogRequest entity);


    // 文档排序
    Observable<BaseOnlyEntity> requestSortDocument(SortDocumentRequestEntity entity);


    // 今日学习数据
    Observable<StudyTodayDataResponse> getStudyTodayRecord(@Body ToDayStudyRequest todayStudyRequestEntity);


    // 学习日历
    Observable<LearnerCalendarResponseEntity> getStudyCalendar(@Body LearnerCalendarRequestEntity requestEntity);







    // 上传题目
    Observable<PublishQuestionResponseEntity> publisQuestions(PublishQuestionsRequestEntity request);






    // 获取题目详情
    Observable<GetQuestionDetailResponseEntity> questionDetails(GetQuestionDetailRequestEntity entity);

    //获取各课程题目数量
    Observable<QueryCourseQuestionCountResponse> queryCourseQuestionCount();

    //获取题目列表
    Observable<GetQuestionListResponseEntity> questionsList(GetQuestionListRequestEntity entity);

    //设置题目有疑问
    Observable<BaseEntity> setQuestionDoubt(SetQuestionDoubtRequestEntity entity);

    //修改题目内容
    Observable<BaseEntity> editQuestion(EditQuestionRequestEntity entity);

    //删除经验
    Observable<BaseEntity> deleteQuestionExperience(DeleteQuestionExperienceRequestEntity entity);

    //发布经验
    Observable<PublishQuestionExperienceResponseEntity> publishQuestionExperience(PublishQuestionExperienceRequestEntity entity);

    //编辑经验
    Observable<BaseEntity> editQuestionExperience(EditQuestionExperienceRequestEntity entity);


    //编辑题目答案
    Observable<EditQuestionAnwserResponseEntity> editQuestionAnswer(EditQuestionAnwserRequestEntity entity);


    //*****************************************homepage*****************************************
    //主页 3天任务情况数据
    Observable<HomepageThreeTaskResponseEntity> getHomepageTask();


    //主页 总成就数据
    Observable<HomepageTotalAchievementResponseEntity> getHomepageTotalArchievement();

    //主页 本周的任务完成情况
    Observable<HomepageWeekTaskResponseEntity> getHomepageWeekTask();


    //主页 某月的任务完成情况
    Observable<HomepageWeekTaskResponseEntity> getHomepageMonthTask(HomepageMonthTaskRequestEntity entity);




    //判断app是否需要更新的方法
    Observable<VersionResponse> requestAppVersion(@Body VersionRequest request);


    //获取题目组
    Observable<QuestionTeamResponseEntity> questionTeam();


    //*****************************************home diary*****************************************
    //修改分数
    Observable<EditScoreListResponseEntity> editScoreList(EditScoreListRequestEntity entity);

    //删除分数
    Observable<BaseEntity> deleteScoreList(DeleteScoreListRequestEntity entity);

    //查询分数列表
    Observable<GetScoreListResponseEntity> getScoreListList(GetScoreListRequestEntity entity);

    //发布分数
    Observable<PublishScoreListResponseEntity> publishScoreList(PublishScoreListRequestEntity entity);

    //发布日记
    Observable<PublishDiaryResponseEntity> publishDiary(PublishDiaryRequestEntity entity);

    //查询已经发布的日记
    Observable<GetPublishDiaryListResponseEntity> getPublishDiaryList(GetPublishDiaryListRequestEntity entity);

    //删除日记
    Observable<BaseEntity> deleteDiary(DeleteDiaryRequestEntity entity);


    //*****************************************(documents)*****************************************


    //重命名文档
    Observable<RenameDocumentResponseEntity> renameDocument(RenameDocumentRequestEntity entity);

    //移动文档
    Observable<BaseEntity> moveDocument(MoveDocumentRequestEntity entity);


    //创建文件夹
    Observable<AddDocumentResponseEntity> addDocument(AddDocumentRequestEntity entity);


    //获取文档列表
    Observable<GetDocumentListResponseEntity> getDocumentList(GetDocumentListRequestEntity entity);


    //删除文档
    Observable<DeleteDocumentResponseEntity> deleteDocument(DeleteDocumentRequestEntity entity);


    //STUDY
    //学习历史
    Observable<StudyHistoryResponse> requestStudyHistory(@Body StudyHistoryRequest entity);







}
