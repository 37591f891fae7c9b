/*
 * Exposes the app's remote calls (login, documents and papers, questions and groups, diaries and
 * scores, homepage stats, profile, version check) to the rest of the program as one
 * HttpDataSource, and forwards each call to a LearnerApiService. One shared instance is created
 * lazily by getInstance with the service passed on the first call. That service is the only state,
 * and every method reads it. Each method hands its request object to the service method of
 * matching purpose and returns the resulting RxJava Observable unchanged. No mapping, caching,
 * threading or error handling is added here, so subscribers choose schedulers and handle failures.
 */
package com.brivanix.learner.data.source.http;

import com.brivanix.learner.data.source.HttpDataSource;
import com.brivanix.learner.data.source.http.service.LearnerApiService;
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
 *  access data of http source
 */

public class HttpDataSourceimpl implements HttpDataSource {
    /**
     * Holds the single shared instance. It is volatile so that a thread skipping the lock in
     * getInstance sees a fully constructed object, not one whose apiService field is still unset.
     */
    private static volatile HttpDataSourceimpl INSTANCE = null;

    /**
     * Set only in the constructor and never reassigned in this class. Each delegating method
     * dereferences it, so a null here only surfaces as a NullPointerException on the first call,
     * not at construction.
     */
    private LearnerApiService apiService;

    /**
     * Double-checked lazy creation. The apiService argument is used only when no instance exists
     * yet. After getInstance(a), a later getInstance(b) still returns the instance bound to a,
     * until destroyInstance clears it.
     */
    public static HttpDataSourceimpl getInstance(LearnerApiService apiService) {
        // Fast path: once the instance exists, callers return it without taking the class lock.
        if (INSTANCE == null) {
            // Locking on the class object lets only one thread at a time run the creation step.
            synchronized (HttpDataSourceimpl.class) {
                // Re-checked under the lock because another thread may have created the instance
                // between the first check and acquiring the lock. Without it, two instances would
                // be built and the first one overwritten.
                if (INSTANCE == null) {
                    // The volatile write publishes the new instance to every thread that reads
                    // INSTANCE afterwards.
                    INSTANCE = new HttpDataSourceimpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only clears the shared reference, without taking the class lock. Objects that already hold
     * the old instance keep using its service. The next getInstance call builds a fresh instance
     * with whatever service it is given then.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so the only way to obtain an instance is getInstance. The service is stored as
     * given, with no null check.
     */
    private HttpDataSourceimpl(LearnerApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Each override below follows the same pattern: the request object, if any, is passed as is to
     * the service, and the service's Observable is returned without wrapping. Changing a request
     * or response type here means changing HttpDataSource and LearnerApiService to match.
     */
    @Override
    public Observable<RegisterResponseEntity>  register(RegisterRequestEntity registerRequestEntity) {
        return apiService.register(registerRequestEntity);
    }

    /**
     * Shares LoginResponseEntity with loginByCaptcha, so callers can handle the password and
     * captcha login results with the same code.
     */
    @Override
    public Observable<LoginResponseEntity> loginByPsw(LoginByPswRequestEntity loginByPswRequestEntity) {
        return apiService.loginByPsw(loginByPswRequestEntity);
    }

    /**
     * The interface name loginByCaptcha maps to the service method spelled loginByCapcha. Renaming
     * either side must keep this pairing.
     */
    @Override
    public Observable<LoginResponseEntity> loginByCaptcha(LoginByCaptchaRequestEntity loginByCaptchaRequestEntity) {
        return apiService.loginByCapcha(loginByCaptchaRequestEntity);
    }

    @Override
    public Observable<GetDocumentListResponseEntity> getDocumentList(GetDocumentListRequestEntity getDocumentListRequestEntity) {
        return apiService.getDocumentList(getDocumentListRequestEntity);
    }

    /**
     * Takes no argument, so no request body is built at this layer for fetching the profile.
     */
    @Override
    public Observable<PersonalInfoResponseEntity> getPersonalUserInfo() {
        return apiService.getPersonalUserInfo();
    }

    @Override
    public Observable<BaseOnlyEntity> changeNickname(ChangeNicknameRequestEntity changeNicknameRequestEntity) {
        return apiService.changeNickname(changeNicknameRequestEntity);
    }

    @Override
    public Observable<ChangeHeaderPicResponseEntity> changeHeaderPic(ChangeHeaderPicRequestEntity changeHeaderPicRequestEntity) {
        return apiService.changeHeaderPic(changeHeaderPicRequestEntity);
    }

    @Override
    public Observable<BaseOnlyEntity> changeHeaderGrade(ChangeHeaderGradeRequestEntity changeHeaderGradeRequestEntity) {
        return apiService.changeHeaderGrade(changeHeaderGradeRequestEntity);
    }

    /**
     * Sends the captcha request. The service method name keeps the same spelling as this method.
     */
    @Override
    public Observable<SendCapchaResponseEntity> sendCapcha(SendCapchaRequestEntity sendCapchaRequestEntity) {
        return apiService.sendCapcha(sendCapchaRequestEntity);
    }

    /**
     * retrievePsw and changePsw take the same ChangePswRequestEntity type. Which remote operation
     * runs is decided only by which method is called, not by anything in the request.
     */
    @Override
    public Observable<BaseOnlyEntity> retrievePsw(ChangePswRequestEntity changePswRequestEntity) {
        return apiService.retrievePsw(changePswRequestEntity);
    }

    @Override
    public Observable<BaseOnlyEntity> changePsw(ChangePswRequestEntity changePswRequestEntity) {
        return apiService.changePsw(changePswRequestEntity);
    }

    /**
     * Takes no argument and yields BaseEntity rather than the BaseOnlyEntity used by several other
     * status-only calls. Swapping the two types changes the interface contract.
     */
    @Override
    public Observable<BaseEntity> loginOut() {
        return apiService.loginOut();
    }

    /**
     * Like loginOut, takes no argument and returns BaseEntity.
     */
    @Override
    public Observable<BaseEntity> closeAccountOut() {
        return apiService.closeAccountOut();
    }

    @Override
    public Observable<PublishDiaryResponseEntity> publishDiary(PublishDiaryRequestEntity publishDiaryRequestEntity) {
        return apiService.publishDiary(publishDiaryRequestEntity);
    }

    @Override
    public Observable<GetPublishDiaryListResponseEntity> getPublishDiaryList(GetPublishDiaryListRequestEntity getPublishDiaryListRequestEntity) {
        return apiService.getPublishDiaryList(getPublishDiaryListRequestEntity);
    }

    @Override
    public Observable<BaseEntity> deleteDiary(DeleteDiaryRequestEntity deleteDiaryRequestEntity) {
        return apiService.deleteDiary(deleteDiaryRequestEntity);
    }

    @Override
    public Observable<PublishScoreListResponseEntity> publishScoreList(PublishScoreListRequestEntity publishScoreListRequestEntity) {
        return apiService.publishScoreList(publishScoreListRequestEntity);
    }

    /**
     * The doubled word in getScoreListList matches the service method name exactly.
     */
    @Override
    public Observable<GetScoreListResponseEntity> getScoreListList(GetScoreListRequestEntity getScoreListRequestEntity) {
        return apiService.getScoreListList(getScoreListRequestEntity);
    }

    @Override
    public Observable<EditScoreListResponseEntity> editScoreList(EditScoreListRequestEntity editScoreListRequestEntity) {
        return apiService.editScoreList(editScoreListRequestEntity);
    }

    @Override
    public Observable<BaseEntity> deleteScoreList(DeleteScoreListRequestEntity deleteScoreListRequestEntity) {
        return apiService.deleteScoreList(deleteScoreListRequestEntity);
    }

    @Override
    public Observable<GetQuestionListResponseEntity> questionsList(GetQuestionListRequestEntity getQuestionListRequestEntity) {
        return apiService.questionsList(getQuestionListRequestEntity);
    }

    /**
     * Request and response types here are separate from questionsList, though both list questions.
     */
    @Override
    public Observable<QuestionsRecordSoundListResponse> questionsRecordSoundList(QuestionsRecordSoundListRequest request) {
        return apiService.questionsRecordSoundList(request);
    }

    @Override
    public Observable<BaseOnlyEntity> addQuestionListByTeam(AddQuestionsByGroupRequest request) {
        return apiService.addQuestionListByTeam(request);
    }

    /**
     * Takes no argument. The course question counts come back in QueryCourseQuestionCountResponse.
     */
    @Override
    public Observable<QueryCourseQuestionCountResponse> queryCourseQuestionCount() {
        return apiService.queryCourseQuestionCount();
    }

    /**
     * The publisQuestions spelling is the same in the interface and the service, so both must
     * change together if renamed.
     */
    @Override
    public Observable<PublishQuestionResponseEntity> publisQuestions(PublishQuestionsRequestEntity publishQuestionsRequestEntity) {
        return apiService.publisQuestions(publishQuestionsRequestEntity);
    }

    @Override
    public Observable<GetQuestionDetailResponseEntity> questionDetails(GetQuestionDetailRequestEntity getQuestionDetailRequestEntity) {
        return apiService.questionDetails(getQuestionDetailRequestEntity);
    }

    @Override
    public Observable<EditQuestionAnwserResponseEntity> editQuestionAnswer(EditQuestionAnwserRequestEntity editQuestionAnwserRequestEntity) {
        return apiService.editQuestionAnswer(editQuestionAnwserRequestEntity);
    }

    @Override
    public Observable<PublishQuestionExperienceResponseEntity> publishQuestionExperience(PublishQuestionExperienceRequestEntity publishQuestionExperienceRequestEntity) {
        return apiService.publishQuestionExperience(publishQuestionExperienceRequestEntity);
    }

    @Override
    public Observable<BaseEntity> deleteQuestionExperience(DeleteQuestionExperienceRequestEntity deleteQuestionExperienceRequestEntity) {
        return apiService.deleteQuestionExperience(deleteQuestionExperienceRequestEntity);
    }

    /**
     * Editing and deleting question experiences both return BaseEntity, while publishing returns
     * its own response type.
     */
    @Override
    public Observable<BaseEntity> editQuestionExperience(EditQuestionExperienceRequestEntity editQuestionExperienceRequestEntity) {
        return apiService.editQuestionExperience(editQuestionExperienceRequestEntity);
    }

    @Override
    public Observable<BaseEntity> setQuestionDoubt(SetQuestionDoubtRequestEntity setQuestionDoubtRequestEntity) {
        return apiService.setQuestionDoubt(setQuestionDoubtRequestEntity);
    }

    @Override
    public Observable<BaseEntity> editQuestion(EditQuestionRequestEntity editQuestionRequestEntity) {
        return apiService.editQuestion(editQuestionRequestEntity);
    }

    /**
     * Takes no argument, unlike the review and add-team calls, which take a request.
     */
    @Override
    public Observable<QuestionTeamResponseEntity> questionTeam() {
        return apiService.questionTeam();
    }

    @Override
    public Observable<AddDocumentResponseEntity> addDocument(AddDocumentRequestEntity addDocumentRequestEntity) {
        return apiService.addDocument(addDocumentRequestEntity);
    }

    @Override
    public Observable<RenameDocumentResponseEntity> renameDocument(RenameDocumentRequestEntity renameDocumentRequestEntity) {
        return apiService.renameDocument(renameDocumentRequestEntity);
    }

    /**
     * Reuses RenameDocumentResponseEntity from renameDocument, so paper and document renames yield
     * the same result type.
     */
    @Override
    public Observable<RenameDocumentResponseEntity> renamePaper(RenamePaperRequestEntity renamePaperRequestEntity) {
        return apiService.renamePaper(renamePaperRequestEntity);
    }

    /**
     * DeleteDocumentResponseEntity is also the result type of deletePaper further down.
     */
    @Override
    public Observable<DeleteDocumentResponseEntity> deleteDocument(DeleteDocumentRequestEntity deleteDocumentRequestEntity) {
        return apiService.deleteDocument(deleteDocumentRequestEntity);
    }

    /**
     * moveDocument and movePaper both return BaseEntity but take different request types.
     */
    @Override
    public Observable<BaseEntity> moveDocument(MoveDocumentRequestEntity moveDocumentRequestEntity) {
        return apiService.moveDocument(moveDocumentRequestEntity);
    }

    @Override
    public Observable<BaseOnlyEntity> requestSortDocument(SortDocumentRequestEntity sortDocumentRequestEntity) {
        return apiService.requestSortDocument(sortDocumentRequestEntity);
    }

    /**
     * Takes no argument. The upload token comes back in GetUploadPicTokenEntity.
     */
    @Override
    public Observable<GetUploadPicTokenEntity> getUploadPicToken() {
        return apiService.getUploadPicToken();
    }

    /**
     * The three homepage summary calls that follow take no argument, unlike the month task call.
     */
    @Override
    public Observable<HomepageThreeTaskResponseEntity> getHomepageTask() {
        return apiService.getHomepageTask();
    }

    @Override
    public Observable<HomepageTotalAchievementResponseEntity> getHomepageTotalArchievement() {
        return apiService.getHomepageTotalArchievement();
    }

    @Override
    public Observable<HomepageWeekTaskResponseEntity> getHomepageWeekTask() {
        return apiService.getHomepageWeekTask();
    }

    /**
     * Returns HomepageWeekTaskResponseEntity, the same type as getHomepageWeekTask, so month and
     * week results can be handled by the same code.
     */
    @Override
    public Observable<HomepageWeekTaskResponseEntity> getHomepageMonthTask(HomepageMonthTaskRequestEntity homepageMonthTaskRequestEntity) {
        return apiService.getHomepageMonthTask(homepageMonthTaskRequestEntity);
    }

    @Override
    public Observable<LearnerCalendarResponseEntity> getStudyCalendar(LearnerCalendarRequestEntity learnerCalendarRequestEntity) {
        return apiService.getStudyCalendar(learnerCalendarRequestEntity);
    }

    @Override
    public Observable<StudyLogResponse> getStudyRecord(StudyLogRequest logRequest) {
        return apiService.getStudyRecord(logRequest);
    }

    /**
     * The parameter type is ToDayStudyRequest despite the parameter's Entity-style name.
     */
    @Override
    public Observable<StudyTodayDataResponse> getStudyTodayRecord(ToDayStudyRequest toDayStudyRequestEntity) {
        return apiService.getStudyTodayRecord(toDayStudyRequestEntity);
    }

    /**
     * ReviewTeamQuestionResponse is also returned by requestQuestionDigestGroup.
     */
    @Override
    public Observable<ReviewTeamQuestionResponse> getReviewTeamQuestion(ReviewTeamQuestionRequest request) {
        return apiService.getReviewTeamQuestion(request);
    }

    @Override
    public Observable<ReviewTempTeamQuestionResponse> getReviewTempTeamQuestion(ReviewTempTeamQuestionRequest request) {
        return apiService.getReviewTempTeamQuestion(request);
    }

    /**
     * The Retrofit Body annotation on this parameter does not change the delegation. The object is
     * passed as is, and how it is sent depends on the LearnerApiService declaration.
     */
    @Override
    public Observable<QuestionInfoResponse> getQuestionInfo(@Body QuestionInfoRequest request) {
        return apiService.getQuestionInfo(request);
    }

    @Override
    public Observable<BaseOnlyEntity> delRecordSoundWithQuestion(DelQuestionsWithRecordSoundRequest request) {
        return apiService.delRecordSoundWithQuestion(request);
    }

    @Override
    public Observable<FamiliarityResponse> setFamiliarity(QuestionFamiliarityRequest request) {
        return apiService.setFamiliarity(request);
    }

    /**
     * QuestionRememberResponse is also the result type of setQuestionCollect.
     */
    @Override
    public Observable<QuestionRememberResponse> setQuestionRemember(QuestionRememberRequest request) {
        return apiService.setQuestionRemember(request);
    }

    @Override
    public Observable<QuestionRecordDurationResponse> requestRecordDuration(QuestionRecordDurationRequest request) {
        return apiService.requestRecordDuration(request);
    }

    /**
     * requestGetGrade and requestGetSubject take no argument.
     */
    @Override
    public Observable<QuestionGetGradeResponse> requestGetGrade() {
        return apiService.requestGetGrade();
    }

    @Override
    public Observable<QuestionGetSubjectResponse> requestGetSubject() {
        return apiService.requestGetSubject();
    }

    /**
     * Adding a grade returns PaperAddGradeResponse, while deleting one returns only
     * BaseOnlyEntity.
     */
    @Override
    public Observable<PaperAddGradeResponse> requestAddGrade(PaperAddGradeRequest request) {
        return apiService.requestAddGrade(request);
    }

    @Override
    public Observable<BaseOnlyEntity> requestDeleteGrade(PaperDeleteGradeRequest request) {
        return apiService.requestDeleteGrade(request);
    }

    /**
     * PaperInfoRequest is shared with requestPaperDelAllImg. The same request shape reads paper
     * info here and deletes all its images there, so the choice rests only on which method is
     * called.
     */
    @Override
    public Observable<PaperInfoResponse> requestPaperInfo(PaperInfoRequest request) {
        return apiService.requestPaperInfo(request);
    }

    @Override
    public Observable<BaseOnlyEntity> requestPaperDelAllImg(PaperInfoRequest request) {
        return apiService.requestPaperDelAllImg(request);
    }

    /**
     * Deleting a single image and moving a single image use separate request types,
     * DelPaperImgRequest and MovePaperImgRequest.
     */
    @Override
    public Observable<BaseOnlyEntity> requestPaperDelOnlyImg(DelPaperImgRequest request) {
        return apiService.requestPaperDelOnlyImg(request);
    }

    @Override
    public Observable<BaseOnlyEntity> requestMovePaperOnlyImg(MovePaperImgRequest request) {
        return apiService.requestMovePaperOnlyImg(request);
    }

    /**
     * requestAddPaper and requestAddPhotoWithPaper both return AddPaperResponse but take different
     * request types.
     */
    @Override
    public Observable<AddPaperResponse> requestAddPaper(AddPaperRequest request) {
        return apiService.requestAddPaper(request);
    }

    @Override
    public Observable<AddPaperResponse> requestAddPhotoWithPaper(AddPhotoWithPaperRequest request) {
        return apiService.requestAddPhotoWithPaper(request);
    }

    /**
     * Sends a SuggestRequest and returns only a status entity.
     */
    @Override
    public Observable<BaseOnlyEntity> requestProposeCreate(SuggestRequest request) {
        return apiService.requestProposeCreate(request);
    }

    @Override
    public Observable<StudyHistoryResponse> requestStudyHistory(StudyHistoryRequest request) {
        return apiService.requestStudyHistory(request);
    }

    /**
     * Returns QuestionRememberResponse, the type shared with setQuestionRemember, not a
     * collect-specific type.
     */
    @Override
    public Observable<QuestionRememberResponse> setQuestionCollect(QuestionCollectRequest request) {
        return apiService.setQuestionCollect(request);
    }

    @Override
    public Observable<PaperLogListResponse> requestPaperLogList(PaperLogListRequest request) {
        return apiService.requestPaperLogList(request);
    }

    @Override
    public Observable<PaperLearningSituationResponse> requestPaperLearningSituationList(PaperLearningSituationRequest request) {
        return apiService.requestPaperLearningSituationList(request);
    }

    /**
     * requestPaperSourceList and requestTaskInfo take no argument.
     */
    @Override
    public Observable<PaperSourceListResponse> requestPaperSourceList() {
        return apiService.requestPaperSourceList();
    }

    @Override
    public Observable<BaseOnlyEntity> requestSetQuestionCount(SetQuestionCountRequest request) {
        return apiService.requestSetQuestionCount(request);
    }

    @Override
    public Observable<TaskInfoResponse> requestTaskInfo() {
        return apiService.requestTaskInfo();
    }

    @Override
    public Observable<AddTeamQuestionResponseEntity> requestAddQuestionTeam(AddQuestionTeamRequest request) {
        return apiService.requestAddQuestionTeam(request);
    }

    /**
     * Takes PaperRequestEntity but returns the document deletion type,
     * DeleteDocumentResponseEntity.
     */
    @Override
    public Observable<DeleteDocumentResponseEntity> deletePaper(PaperRequestEntity paperRequestEntity) {
        return apiService.deletePaper(paperRequestEntity);
    }

    @Override
    public Observable<BaseEntity> movePaper(MovePaperRequestEntity movePaperRequestEntity) {
        return apiService.movePaper(movePaperRequestEntity);
    }

    @Override
    public Observable<BaseOnlyEntity> requestDelQuestion(DelQuestionRequest request) {
        return apiService.requestDelQuestion(request);
    }

    /**
     * The method name refers to an image, but it sends UpdateQuestionInfoRequest.
     */
    @Override
    public Observable<BaseOnlyEntity> requestEditQuestionImg(UpdateQuestionInfoRequest request) {
        return apiService.requestEditQuestionImg(request);
    }

    /**
     * Sends VersionRequest and returns VersionResponse directly from the service.
     */
    @Override
    public Observable<VersionResponse> requestAppVersion(VersionRequest request){
        return apiService.requestAppVersion(request);
    }

    /**
     * As with getQuestionInfo, the Body annotation here is not used by this delegation.
     */
    @Override
    public Observable<BaseOnlyEntity> requestEditPaperImg(@Body EditPaperImgRequest request) {
        return apiService.requestEditPaperImg(request);
    }

    /**
     * Collect and un-collect take the same CollectPaperRequest type. The direction comes only from
     * calling requestCollectPaper or requestNotCollectPaper.
     */
    @Override
    public Observable<BaseOnlyEntity> requestCollectPaper(CollectPaperRequest request) {
        return apiService.requestCollectPaper(request);
    }

    @Override
    public Observable<BaseOnlyEntity> requestNotCollectPaper(CollectPaperRequest request) {
        return apiService.requestNotCollectPaper(request);
    }

    /**
     * Lists collected papers using its own request and response types, separate from the collect
     * toggles.
     */
    @Override
    public Observable<CollectPaperListResponse> requestCollectPaperList(CollectPaperListRequest request) {
        return apiService.requestCollectPaperList(request);
    }


    /**
     * Sends PaperImageSortRequest and returns only a status entity.
     */
    @Override
    public Observable<BaseOnlyEntity> requestPaperImageSort(PaperImageSortRequest request) {
        return apiService.requestPaperImageSort(request);
    }

    /**
     * The question-group operations that follow each take their own request type. Only
     * requestGetQuestionGroupList returns data beyond a status entity.
     */
    @Override
    public Observable<BaseOnlyEntity> requestCreateQuestionGroup(CreateQuestionGroupRequest request) {
        return apiService.requestCreateQuestionGroup(request);
    }


    @Override
    public Observable<BaseOnlyEntity> requestDelQuestionGroup(DelQuestionGroupRequest request) {
        return apiService.requestDelQuestionGroup(request);
    }

    @Override
    public Observable<GetQuestionGroupListResponse> requestGetQuestionGroupList(GetQuestionGroupListRequest request) {
        return apiService.requestGetQuestionGroupList(request);
    }

    @Override
    public Observable<BaseOnlyEntity> requestRenameQuestionGroup(RenameQuestionGroupRequest request) {
        return apiService.requestRenameQuestionGroup(request);
    }

    /**
     * Merging groups returns only a status entity.
     */
    @Override
    public Observable<BaseOnlyEntity> requestMergeQuestionGroup(MergeQuestionGroupRequest request) {
        return apiService.requestMergeQuestionGroup(request);
    }

    /**
     * Returns ReviewTeamQuestionResponse, the same type as getReviewTeamQuestion, so the results
     * are handled the same way.
     */
    @Override
    public Observable<ReviewTeamQuestionResponse> requestQuestionDigestGroup(QuestionDigestRequest request) {
        return apiService.requestQuestionDigestGroup(request);
    }

    /**
     * Sends SetQuestionTeamRequest and returns only a status entity.
     */
    @Override
    public Observable<BaseOnlyEntity> requestSetQuestionTeam(SetQuestionTeamRequest request) {
        return apiService.requestSetQuestionTeam(request);
    }

    /**
     * The method name says QuestionNode, but it sends SaveQuestionTeamRequest. The sumit spelling
     * matches the service method.
     */
    @Override
    public Observable<BaseOnlyEntity> requestSumitQuestionNode(SaveQuestionTeamRequest request) {
        return apiService.requestSumitQuestionNode(request);
    }
}
