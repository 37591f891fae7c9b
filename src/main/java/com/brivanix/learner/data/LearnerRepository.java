/*
 * Presents one object that serves both the HttpDataSource and LocalDataSource contracts by
 * forwarding each call to the collaborator it was given when it was created. A single shared
 * instance is built lazily in getInstance and can be dropped with destroyInstance. The constructor
 * is private, so callers must go through getInstance. Every HttpDataSource method returns the
 * collaborator's Observable unchanged, which leaves subscription, threading and error handling to
 * the caller. Every LocalDataSource method is a direct pass-through, and this class keeps none of
 * the values itself.
 */
package com.brivanix.learner.data;

import com.brivanix.learner.data.source.HttpDataSource;
import com.brivanix.learner.data.source.LocalDataSource;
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

import me.goldze.mvvmhabit.base.BaseModel;

import retrofit2.http.Body;

/**
 * Implementing both interfaces lets one reference be handed to code that expects either contract.
 * Every interface method is met by a forwarding override, so a method added to either interface
 * needs a matching override here before the class compiles again.
 */
public class LearnerRepository extends BaseModel implements HttpDataSource, LocalDataSource {

    /**
     * The volatile modifier is what makes the double-checked locking in getInstance sound. Without
     * it, another thread could see a non-null reference before the constructor's writes to the two
     * final fields are visible. Null means no instance has been built yet, or destroyInstance has
     * run since the last build.
     */
    private volatile static LearnerRepository INSTANCE = null;
    /**
     * Target of every HttpDataSource call. It is final and set once, so an instance never switches
     * to another remote source after construction.
     */
    private final HttpDataSource mHttpDataSource;
    /**
     * Target of every LocalDataSource call, also fixed at construction. Neither field is checked
     * for null, so a null collaborator shows up only as a NullPointerException on the first
     * forwarded call that uses it.
     */
    private final LocalDataSource mLocalDataSource;

    /**
     * Only stores the two references: it does no I/O and validates nothing, so building the
     * repository has no cost beyond the allocation.
     */
    private LearnerRepository(HttpDataSource httpDataSource,
                              LocalDataSource localDataSource) {
        mHttpDataSource = httpDataSource;
        mLocalDataSource = localDataSource;
    }

    /**
     * The arguments matter only on the call that actually builds the instance. Once INSTANCE is
     * set, later calls return it and ignore the sources they pass. For example, calling first with
     * sources A and B and then with C and D yields an object that still forwards to A and B. The
     * outer null check skips the class lock on the common path. The inner check, made under the
     * lock, stops two threads that both saw null from each building an instance.
     */
    public static LearnerRepository getInstance(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (LearnerRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LearnerRepository(httpDataSource, localDataSource);
                }
            }
        }
        // Returns the shared instance whether this call built it or found it already set. After
        // any successful call the result is non-null unless destroyInstance runs concurrently.
        return INSTANCE;
    }

    /**
     * Clears the shared reference so the next getInstance builds a fresh instance from whatever
     * sources that call passes. Code that already holds the old instance keeps using it and its
     * original collaborators. This method does not take the class lock.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Like every remote method below, this hands back the collaborator's Observable as is. Nothing
     * is subscribed, cached, retried, mapped or moved to another scheduler here, so all of that is
     * decided by the caller's own subscription.
     */
    @Override
    public Observable<RegisterResponseEntity> register(RegisterRequestEntity requestEntity) {
        return mHttpDataSource.register(requestEntity);
    }

    @Override
    public Observable<LoginResponseEntity> loginByPsw(LoginByPswRequestEntity requestEntity) {
        // loginByPsw and loginByCaptcha both produce LoginResponseEntity, so code after either
        // sign-in path can handle the result the same way. Nothing from the response is stored
        // here; keeping a token or user id takes separate calls to saveToken and saveUserid.
        return mHttpDataSource.loginByPsw(requestEntity);
    }

    @Override
    public Observable<LoginResponseEntity> loginByCaptcha(LoginByCaptchaRequestEntity requestEntity) {
        return mHttpDataSource.loginByCaptcha(requestEntity);
    }

    @Override
    public Observable<GetDocumentListResponseEntity> getDocumentList(GetDocumentListRequestEntity requestEntity) {
        return mHttpDataSource.getDocumentList(requestEntity);
    }

    /**
     * Takes no argument, and this class adds nothing to the call, not even the token or user id
     * held by mLocalDataSource.
     */
    @Override
    public Observable<PersonalInfoResponseEntity> getPersonalUserInfo() {
        return mHttpDataSource.getPersonalUserInfo();
    }

    /**
     * Profile edits return either BaseOnlyEntity or a dedicated response type, as the interface
     * declares. This class never inspects the result, so success or failure is read only by the
     * subscriber.
     */
    @Override
    public Observable<BaseOnlyEntity> changeNickname(ChangeNicknameRequestEntity requestEntity) {
        return mHttpDataSource.changeNickname(requestEntity);
    }

    /**
     * changeHeaderPic is the one profile update here with its own response type,
     * ChangeHeaderPicResponseEntity. Its result is not passed to saveUserPic; updating the stored
     * picture is left to the caller.
     */
    @Override
    public Observable<ChangeHeaderPicResponseEntity> changeHeaderPic(ChangeHeaderPicRequestEntity requestEntity) {
        return mHttpDataSource.changeHeaderPic(requestEntity);
    }

    @Override
    public Observable<BaseOnlyEntity> changeHeaderGrade(ChangeHeaderGradeRequestEntity requestEntity) {
        return mHttpDataSource.changeHeaderGrade(requestEntity);
    }

    @Override
    public Observable<SendCapchaResponseEntity> sendCapcha(SendCapchaRequestEntity requestEntity) {
        return mHttpDataSource.sendCapcha(requestEntity);
    }

    /**
     * retrievePsw and changePsw take the same request type, ChangePswRequestEntity. Only the
     * method chosen tells the collaborator which operation is meant.
     */
    @Override
    public Observable<BaseOnlyEntity> retrievePsw(ChangePswRequestEntity requestEntity) {
        // The same request object forwarded here could be passed to changePsw unchanged, since the
        // two signatures are identical apart from the method.
        return mHttpDataSource.retrievePsw(requestEntity);
    }

    @Override
    public Observable<BaseOnlyEntity> changePsw(ChangePswRequestEntity requestEntity) {
        return mHttpDataSource.changePsw(requestEntity);
    }

    /**
     * loginOut and closeAccountOut forward only the remote call. Values held by mLocalDataSource,
     * such as the token, password or counts, are not cleared by either method here.
     */
    @Override
    public Observable<BaseEntity> loginOut() {
        return mHttpDataSource.loginOut();
    }

    @Override
    public Observable<BaseEntity> closeAccountOut() {
        return mHttpDataSource.closeAccountOut();
    }

    @Override
    public Observable<PublishDiaryResponseEntity> publishDiary(PublishDiaryRequestEntity requestEntity) {
        // Diary and score-list calls each pass their single request entity straight through.
        // Delete operations return BaseEntity rather than a dedicated response type.
        return mHttpDataSource.publishDiary(requestEntity);
    }

    @Override
    public Observable<GetPublishDiaryListResponseEntity> getPublishDiaryList(GetPublishDiaryListRequestEntity requestEntity) {
        return mHttpDataSource.getPublishDiaryList(requestEntity);
    }

    @Override
    public Observable<BaseEntity> deleteDiary(DeleteDiaryRequestEntity requestEntity) {
        return mHttpDataSource.deleteDiary(requestEntity);
    }

    @Override
    public Observable<PublishScoreListResponseEntity> publishScoreList(PublishScoreListRequestEntity requestEntity) {
        return mHttpDataSource.publishScoreList(requestEntity);
    }

    @Override
    public Observable<GetScoreListResponseEntity> getScoreListList(GetScoreListRequestEntity requestEntity) {
        return mHttpDataSource.getScoreListList(requestEntity);
    }

    @Override
    public Observable<EditScoreListResponseEntity> editScoreList(EditScoreListRequestEntity requestEntity) {
        return mHttpDataSource.editScoreList(requestEntity);
    }

    @Override
    public Observable<BaseEntity> deleteScoreList(DeleteScoreListRequestEntity requestEntity) {
        return mHttpDataSource.deleteScoreList(requestEntity);
    }

    /**
     * Question-list, detail and experience calls are pure forwards. Where several methods return
     * BaseEntity, the subscriber cannot tell them apart by result type alone.
     */
    @Override
    public Observable<GetQuestionListResponseEntity> questionsList(GetQuestionListRequestEntity requestEntity) {
        return mHttpDataSource.questionsList(requestEntity);
    }

    @Override
    public Observable<QuestionsRecordSoundListResponse> questionsRecordSoundList(QuestionsRecordSoundListRequest request) {
        return mHttpDataSource.questionsRecordSoundList(request);
    }

    @Override
    public Observable<BaseOnlyEntity> addQuestionListByTeam(AddQuestionsByGroupRequest request) {
        return mHttpDataSource.addQuestionListByTeam(request);
    }

    /**
     * Takes no argument, like questionTeam, requestGetGrade, requestGetSubject,
     * requestPaperSourceList and requestTaskInfo. Any filtering for these comes from the
     * collaborator, not from this class.
     */
    @Override
    public Observable<QueryCourseQuestionCountResponse> queryCourseQuestionCount() {
        return mHttpDataSource.queryCourseQuestionCount();
    }

    @Override
    public Observable<PublishQuestionResponseEntity> publisQuestions(PublishQuestionsRequestEntity requestEntity) {
        return mHttpDataSource.publisQuestions(requestEntity);
    }

    @Override
    public Observable<GetQuestionDetailResponseEntity> questionDetails(GetQuestionDetailRequestEntity requestEntity) {
        return mHttpDataSource.questionDetails(requestEntity);
    }

    @Override
    public Observable<EditQuestionAnwserResponseEntity> editQuestionAnswer(EditQuestionAnwserRequestEntity entity) {
        return mHttpDataSource.editQuestionAnswer(entity);
    }

    @Override
    public Observable<PublishQuestionExperienceResponseEntity> publishQuestionExperience(PublishQuestionExperienceRequestEntity entity) {
        return mHttpDataSource.publishQuestionExperience(entity);
    }

    @Override
    public Observable<BaseEntity> deleteQuestionExperience(DeleteQuestionExperienceRequestEntity entity) {
        return mHttpDataSource.deleteQuestionExperience(entity);
    }

    @Override
    public Observable<BaseEntity> editQuestionExperience(EditQuestionExperienceRequestEntity entity) {
        return mHttpDataSource.editQuestionExperience(entity);
    }

    @Override
    public Observable<BaseEntity> setQuestionDoubt(SetQuestionDoubtRequestEntity entity) {
        return mHttpDataSource.setQuestionDoubt(entity);
    }

    @Override
    public Observable<BaseEntity> editQuestion(EditQuestionRequestEntity entity) {
        return mHttpDataSource.editQuestion(entity);
    }

    @Override
    public Observable<QuestionTeamResponseEntity> questionTeam() {
        return mHttpDataSource.questionTeam();
    }

    @Override
    public Observable<AddDocumentResponseEntity> addDocument(AddDocumentRequestEntity entity) {
        return mHttpDataSource.addDocument(entity);
    }

    @Override
    public Observable<RenameDocumentResponseEntity> renameDocument(RenameDocumentRequestEntity entity) {
        return mHttpDataSource.renameDocument(entity);
    }

    /**
     * renamePaper reuses RenameDocumentResponseEntity, the same result type as renameDocument,
     * while taking its own request type, RenamePaperRequestEntity.
     */
    @Override
    public Observable<RenameDocumentResponseEntity> renamePaper(RenamePaperRequestEntity entity) {
        return mHttpDataSource.renamePaper(entity);
    }

    @Override
    public Observable<DeleteDocumentResponseEntity> deleteDocument(DeleteDocumentRequestEntity entity) {
        return mHttpDataSource.deleteDocument(entity);
    }

    @Override
    public Observable<BaseEntity> moveDocument(MoveDocumentRequestEntity entity) {
        return mHttpDataSource.moveDocument(entity);
    }

    @Override
    public Observable<BaseOnlyEntity> requestSortDocument(SortDocumentRequestEntity entity) {
        return mHttpDataSource.requestSortDocument(entity);
    }

    /**
     * Returns the collaborator's Observable for the upload token. This class does not keep the
     * token, so each call yields a new request Observable.
     */
    @Override
    public Observable<GetUploadPicTokenEntity> getUploadPicToken() {
        return mHttpDataSource.getUploadPicToken();
    }

    @Override
    public Observable<HomepageThreeTaskResponseEntity> getHomepageTask() {
        return mHttpDataSource.getHomepageTask();
    }

    @Override
    public Observable<HomepageTotalAchievementResponseEntity> getHomepageTotalArchievement() {
        return mHttpDataSource.getHomepageTotalArchievement();
    }

    @Override
    public Observable<HomepageWeekTaskResponseEntity> getHomepageWeekTask() {
        return mHttpDataSource.getHomepageWeekTask();
    }

    @Override
    public Observable<HomepageWeekTaskResponseEntity> getHomepageMonthTask(HomepageMonthTaskRequestEntity requestEntity) {
        // getHomepageMonthTask returns HomepageWeekTaskResponseEntity, the same type as
        // getHomepageWeekTask. Of the two, only this one takes a request object, so both can be
        // handled by the same result code.
        return mHttpDataSource.getHomepageMonthTask(requestEntity);
    }

    @Override
    public Observable<LearnerCalendarResponseEntity> getStudyCalendar(LearnerCalendarRequestEntity requestEntity) {
        return mHttpDataSource.getStudyCalendar(requestEntity);
    }

    @Override
    public Observable<StudyLogResponse> getStudyRecord(StudyLogRequest studyLogRequest) {
        return mHttpDataSource.getStudyRecord(studyLogRequest);
    }

    @Override
    public Observable<StudyTodayDataResponse> getStudyTodayRecord(ToDayStudyRequest toDayStudyRequest) {
        return mHttpDataSource.getStudyTodayRecord(toDayStudyRequest);
    }

    @Override
    public Observable<ReviewTeamQuestionResponse> getReviewTeamQuestion(ReviewTeamQuestionRequest request) {
        // getReviewTeamQuestion and requestQuestionDigestGroup both produce
        // ReviewTeamQuestionResponse, although they take different request types.
        return mHttpDataSource.getReviewTeamQuestion(request);
    }

    @Override
    public Observable<ReviewTempTeamQuestionResponse> getReviewTempTeamQuestion(ReviewTempTeamQuestionRequest request) {
        return mHttpDataSource.getReviewTempTeamQuestion(request);
    }

    @Override
    public Observable<QuestionInfoResponse> getQuestionInfo(QuestionInfoRequest request) {
        return mHttpDataSource.getQuestionInfo(request);
    }

    @Override
    public Observable<BaseOnlyEntity> delRecordSoundWithQuestion(DelQuestionsWithRecordSoundRequest request) {
        return mHttpDataSource.delRecordSoundWithQuestion(request);
    }

    @Override
    public Observable<FamiliarityResponse> setFamiliarity(QuestionFamiliarityRequest request) {
        return mHttpDataSource.setFamiliarity(request);
    }

    @Override
    public Observable<QuestionRememberResponse> setQuestionRemember(QuestionRememberRequest request) {
        return mHttpDataSource.setQuestionRemember(request);
    }

    @Override
    public Observable<QuestionRecordDurationResponse> requestRecordDuration(QuestionRecordDurationRequest request) {
        return mHttpDataSource.requestRecordDuration(request);
    }

    @Override
    public Observable<QuestionGetGradeResponse> requestGetGrade() {
        return mHttpDataSource.requestGetGrade();
    }

    @Override
    public Observable<QuestionGetSubjectResponse> requestGetSubject() {
        return mHttpDataSource.requestGetSubject();
    }

    @Override
    public Observable<PaperAddGradeResponse> requestAddGrade(PaperAddGradeRequest request) {
        return mHttpDataSource.requestAddGrade(request);
    }

    @Override
    public Observable<BaseOnlyEntity> requestDeleteGrade(PaperDeleteGradeRequest request) {
        return mHttpDataSource.requestDeleteGrade(request);
    }

    /**
     * requestPaperInfo and requestPaperDelAllImg both take PaperInfoRequest, so one request object
     * built for the read can be passed to the delete-all call unchanged.
     */
    @Override
    public Observable<PaperInfoResponse> requestPaperInfo(PaperInfoRequest request) {
        return mHttpDataSource.requestPaperInfo(request);
    }

    @Override
    public Observable<BaseOnlyEntity> requestPaperDelAllImg(PaperInfoRequest request) {
        return mHttpDataSource.requestPaperDelAllImg(request);
    }

    @Override
    public Observable<BaseOnlyEntity> requestPaperDelOnlyImg(DelPaperImgRequest request) {
        return mHttpDataSource.requestPaperDelOnlyImg(request);
    }

    @Override
    public Observable<BaseOnlyEntity> requestMovePaperOnlyImg(MovePaperImgRequest request) {
        return mHttpDataSource.requestMovePaperOnlyImg(request);
    }

    /**
     * requestAddPaper and requestAddPhotoWithPaper both produce AddPaperResponse, so the
     * subscriber handles both results with one type.
     */
    @Override
    public Observable<AddPaperResponse> requestAddPaper(AddPaperRequest request) {
        return mHttpDataSource.requestAddPaper(request);
    }

    @Override
    public Observable<AddPaperResponse> requestAddPhotoWithPaper(AddPhotoWithPaperRequest request) {
        return mHttpDataSource.requestAddPhotoWithPaper(request);
    }

    @Override
    public Observable<BaseOnlyEntity> requestProposeCreate(SuggestRequest request) {
        return mHttpDataSource.requestProposeCreate(request);
    }

    @Override
    public Observable<StudyHistoryResponse> requestStudyHistory(StudyHistoryRequest request) {
        return mHttpDataSource.requestStudyHistory(request);
    }

    /**
     * setQuestionCollect produces QuestionRememberResponse, the same type as setQuestionRemember,
     * though each takes its own request.
     */
    @Override
    public Observable<QuestionRememberResponse> setQuestionCollect(QuestionCollectRequest request) {
        return mHttpDataSource.setQuestionCollect(request);
    }

    @Override
    public Observable<PaperLogListResponse> requestPaperLogList(PaperLogListRequest request) {
        return mHttpDataSource.requestPaperLogList(request);
    }

    @Override
    public Observable<PaperLearningSituationResponse> requestPaperLearningSituationList(PaperLearningSituationRequest request) {
        return mHttpDataSource.requestPaperLearningSituationList(request);
    }

    @Override
    public Observable<PaperSourceListResponse> requestPaperSourceList() {
        return mHttpDataSource.requestPaperSourceList();
    }

    @Override
    public Observable<BaseOnlyEntity> requestSetQuestionCount(SetQuestionCountRequest request) {
        return mHttpDataSource.requestSetQuestionCount(request);
    }

    @Override
    public Observable<TaskInfoResponse> requestTaskInfo() {
        return mHttpDataSource.requestTaskInfo();
    }

    @Override
    public Observable<AddTeamQuestionResponseEntity> requestAddQuestionTeam(AddQuestionTeamRequest request) {
        return mHttpDataSource.requestAddQuestionTeam(request);
    }

    /**
     * deletePaper produces DeleteDocumentResponseEntity, as deleteDocument does, but takes
     * PaperRequestEntity. movePaper likewise returns BaseEntity, matching moveDocument.
     */
    @Override
    public Observable<DeleteDocumentResponseEntity> deletePaper(PaperRequestEntity entity) {
        return mHttpDataSource.deletePaper(entity);
    }

    @Override
    public Observable<BaseEntity> movePaper(MovePaperRequestEntity entity) {
        return mHttpDataSource.movePaper(entity);
    }

    @Override
    public Observable<BaseOnlyEntity> requestDelQuestion(DelQuestionRequest request) {
        return mHttpDataSource.requestDelQuestion(request);
    }

    @Override
    public Observable<VersionResponse> requestAppVersion(VersionRequest request) {
        return mHttpDataSource.requestAppVersion(request);
    }

    @Override
    public Observable<BaseOnlyEntity> requestEditQuestionImg(UpdateQuestionInfoRequest request) {
        return mHttpDataSource.requestEditQuestionImg(request);
    }

    @Override
    public Observable<BaseOnlyEntity> requestEditPaperImg(@Body EditPaperImgRequest request) {
        return mHttpDataSource.requestEditPaperImg(request);
    }

    /**
     * requestCollectPaper and requestNotCollectPaper take the same CollectPaperRequest. Only the
     * method chosen decides which of the two calls is made.
     */
    @Override
    public Observable<BaseOnlyEntity> requestCollectPaper(CollectPaperRequest request) {
        return mHttpDataSource.requestCollectPaper(request);
    }

    @Override
    public Observable<BaseOnlyEntity> requestNotCollectPaper(CollectPaperRequest request) {
        return mHttpDataSource.requestNotCollectPaper(request);
    }

    @Override
    public Observable<CollectPaperListResponse> requestCollectPaperList(CollectPaperListRequest request) {
        return mHttpDataSource.requestCollectPaperList(request);
    }

    @Override
    public Observable<BaseOnlyEntity> requestPaperImageSort(PaperImageSortRequest request) {
        return mHttpDataSource.requestPaperImageSort(request);
    }

    /**
     * Question-group calls return BaseOnlyEntity, except the list call, which has its own
     * GetQuestionGroupListResponse. Create, delete, rename and merge give the caller nothing to
     * refresh from, so an updated list needs a fresh requestGetQuestionGroupList.
     */
    @Override
    public Observable<BaseOnlyEntity> requestCreateQuestionGroup(CreateQuestionGroupRequest request) {
        return mHttpDataSource.requestCreateQuestionGroup(request);
    }

    @Override
    public Observable<BaseOnlyEntity> requestDelQuestionGroup(DelQuestionGroupRequest request) {
        return mHttpDataSource.requestDelQuestionGroup(request);
    }

    @Override
    public Observable<GetQuestionGroupListResponse> requestGetQuestionGroupList(GetQuestionGroupListRequest request) {
        return mHttpDataSource.requestGetQuestionGroupList(request);
    }

    @Override
    public Observable<BaseOnlyEntity> requestRenameQuestionGroup(RenameQuestionGroupRequest request) {
        return mHttpDataSource.requestRenameQuestionGroup(request);
    }

    @Override
    public Observable<BaseOnlyEntity> requestMergeQuestionGroup(MergeQuestionGroupRequest request) {
        return mHttpDataSource.requestMergeQuestionGroup(request);
    }

    @Override
    public Observable<ReviewTeamQuestionResponse> requestQuestionDigestGroup(QuestionDigestRequest request) {
        return mHttpDataSource.requestQuestionDigestGroup(request);
    }

    @Override
    public Observable<BaseOnlyEntity> requestSetQuestionTeam(SetQuestionTeamRequest request) {
        return mHttpDataSource.requestSetQuestionTeam(request);
    }

    @Override
    public Observable<BaseOnlyEntity> requestSumitQuestionNode(SaveQuestionTeamRequest request) {
        // Last of the remote forwards. Like the others, it returns the collaborator's Observable
        // and does not touch mLocalDataSource.
        return mHttpDataSource.requestSumitQuestionNode(request);
    }


    /**
     * Each save forwards at once and returns nothing, so this class cannot report whether a write
     * succeeded. How a null or empty string is handled is decided entirely by mLocalDataSource.
     */
    @Override
    public void savePhoneNumber(String phoneNumber) {
        mLocalDataSource.savePhoneNumber(phoneNumber);
    }

    @Override
    public void saveToken(String token) {
        // Callers that sign in must call this themselves; no remote method in this class calls any
        // save method.
        mLocalDataSource.saveToken(token);
    }

    @Override
    public void saveUserid(String userid) {
        mLocalDataSource.saveUserid(userid);
    }

    @Override
    public void savePassword(String password) {
        // The password is forwarded exactly as given; this class does no hashing or encoding.
        mLocalDataSource.savePassword(password);
    }

    @Override
    public void saveNickName(String nickName) {
        mLocalDataSource.saveNickName(nickName);
    }

    @Override
    public void saveUserPic(String headUrl) {
        mLocalDataSource.saveUserPic(headUrl);
    }

    @Override
    public void isRememberPsw(boolean isCheck) {
        // Writes isCheck through mLocalDataSource. The matching read in this class is
        // getIsRememberPsw.
        mLocalDataSource.isRememberPsw(isCheck);
    }

    @Override
    public void saveTaskCount(int count) {
        // saveTaskCount, saveAnswerCount and saveReviewCount forward the int unchanged, with no
        // range check, so zero or negative counts reach the collaborator as they are.
        mLocalDataSource.saveTaskCount(count);
    }

    @Override
    public void saveAnswerCount(int count) {
        mLocalDataSource.saveAnswerCount(count);
    }


    @Override
    public void saveReviewCount(int count) {
        mLocalDataSource.saveReviewCount(count);
    }

    @Override
    public String getPhoneNumber() {
        // Reads are not cached here. Each call goes through mLocalDataSource, so a value saved
        // through any holder of the same collaborator appears on the next read.
        return mLocalDataSource.getPhoneNumber();
    }

    @Override
    public String getToken() {
        // Returns what mLocalDataSource holds. This class does not attach the token to any remote
        // call, since every HttpDataSource method forwards only its own arguments.
        return mLocalDataSource.getToken();
    }

    @Override
    public String getUserid() {
        return mLocalDataSource.getUserid();
    }

    @Override
    public String getPassword() {
        return mLocalDataSource.getPassword();
    }

    @Override
    public String getNickName() {
        return mLocalDataSource.getNickName();
    }

    @Override
    public String getUserPic() {
        return mLocalDataSource.getUserPic();
    }

    @Override
    public boolean getIsRememberPsw() {
        // Paired with isRememberPsw above; the value comes from mLocalDataSource on every call.
        return mLocalDataSource.getIsRememberPsw();
    }

    @Override
    public int getTaskCount() {
        // The three count getters read back what the matching save methods wrote, as kept by
        // mLocalDataSource, without any adjustment here.
        return mLocalDataSource.getTaskCount();
    }


    @Override
    public int getReviewCount() {
        return mLocalDataSource.getReviewCount();
    }

    @Override
    public int getAnswerCount() {
        // Last pass-through read. Like the others, it adds no default of its own when nothing has
        // been saved.
        return mLocalDataSource.getAnswerCount();
    }


}
