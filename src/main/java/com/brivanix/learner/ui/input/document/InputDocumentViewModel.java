/*
 * Runs the save flow of a document-entry screen. It checks the chosen folder, grade, subject and
 * paper name, then uploads the page photos, their note-cleared copies and each cropped question
 * box one at a time, and then creates a new paper or appends the pages to an existing one. The
 * chain works by re-entry: handleParams and requestCreateQuestion each start one upload and
 * return, and each upload callback calls back into them, so the next missing item is picked from
 * the maps of finished URLs. Those maps and the question list are never cleared in this class, so
 * a repeated save uploads only what is still missing. Grade and subject lists are fetched once and
 * cached, and pickers are opened through UIChangeObservable events.
 */
package com.brivanix.learner.ui.input.document;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.GetUploadPicTokenEntity;
import com.brivanix.learner.entity.InputPathEntity;
import com.brivanix.learner.entity.document.MistakesBoxEntity;
import com.brivanix.learner.entity.paper.AddPaperRequest;
import com.brivanix.learner.entity.paper.AddPaperResponse;
import com.brivanix.learner.entity.paper.AddPhotoWithPaperRequest;
import com.brivanix.learner.entity.paper.PaperImage;
import com.brivanix.learner.entity.question.FinishQuestionTaskEntity;
import com.brivanix.learner.entity.question.PublishQuestionsRequestEntity;
import com.brivanix.learner.entity.question.QuestionGetGrade;
import com.brivanix.learner.entity.question.QuestionGetGradeResponse;
import com.brivanix.learner.entity.question.QuestionGetSubject;
import com.brivanix.learner.entity.question.QuestionGetSubjectResponse;
import com.brivanix.learner.event.InputSuccessEvent;
import com.brivanix.learner.event.ShowQuestionTaskAlertEvent;
import com.brivanix.learner.ui.homepage.PaperContentFragment;
import com.brivanix.learner.ui.input.DocumentBitmapUtils;
import com.brivanix.learner.utils.DateUtils;
import com.brivanix.learner.utils.RandomUtils;
import com.brivanix.learner.utils.UploadPicService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

/**
 * Shared upload state flows between callbacks on this instance, so saves are expected to run one
 * at a time from the save command or requestSaveDoc.
 */
public class InputDocumentViewModel extends BaseViewModel<LearnerRepository> {
    public ObservableField<String> inputContent = new ObservableField<>();
    public ObservableField<String> docNameField = new ObservableField<>();
    public ObservableField<String> subjectNameField = new ObservableField<>();
    public ObservableField<String> gradeNameField = new ObservableField<>();
    public ObservableField<Boolean> isPaperField = new ObservableField<>(false);
    /**
     * Folder, grade and subject ids count as unset while they are zero or negative; the save
     * checks reject any value <= 0.
     */
    public int selectDirId;
    public int gradId;
    public int subjectId;
    /**
     * Holds the target paper id, which is either passed in through initParams or taken from a
     * successful addPaper response.
     */
    public int paperId;
    /**
     * Name of the paper that paperId refers to; requestSaveDocument compares it with the typed
     * name to choose between appending and creating.
     */
    public String selectPaperName;
    //为true时，校验或上传失败直接关闭界面
    public boolean isHideUI = false;
    //UI事件
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    public List<QuestionGetSubject> subjects;
    public List<QuestionGetGrade> gradeList;
    /**
     * Set by requestSaveDocument when at least one page carries question boxes; finishAction then
     * passes the task statistics on.
     */
    private boolean isErrorBox;
    /**
     * Paper id passed in at start, kept so finishAction can tell a newly created paper from the
     * one the screen was opened for.
     */
    private int afferentPaperId;
    /**
     * Upload URLs of the original photos, keyed by position in the original bitmap list; a present
     * key means that page is already uploaded.
     */
    private HashMap<Integer, String> uploadUrlByLocal = new HashMap<>();
    /**
     * Upload URLs of the note-cleared copies, keyed by the same page index used as key in the
     * bitmap map of DocumentBitmapUtils.
     */
    private HashMap<Integer, String> uploadUrlByPrinted = new HashMap<>();
    private HashMap<Integer, List<String>> uploadQuestionUrl = new HashMap<>();
    public BindingCommand saveClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // In paper mode the folder and the paper name are already fixed, so only grade and
            // subject are checked; otherwise all four are required.
            if (!isPaperField.get()) {
                if (selectDirId <= 0) {
                    ToastUtils.showShort("请选择文件夹或者试卷");
                    return;
                }
                if (gradId <= 0) {
                    ToastUtils.showShort("请选择年级");
                    return;
                }
                if (subjectId <= 0) {
                    ToastUtils.showShort("请选择科目");
                    return;
                }
                if (TextUtils.isEmpty(inputContent.get())) {
                    ToastUtils.showShort("请输入试卷名称");
                    return;
                }
            } else {
                if (gradId <= 0) {
                    ToastUtils.showShort("请选择年级");
                    return;
                }
                if (subjectId <= 0) {
                    ToastUtils.showShort("请选择科目");
                    return;
                }
            }
            // The dialog stays shown across the whole asynchronous chain and is dismissed only on
            // success or on a failure path.
            showDialog();
            // Restarts the box progress counter only; the URL maps keep earlier results, so
            // uploads done in a failed attempt are not repeated.
            uploadMistakesBoxCount = 0;
            handleParams();
        }
    });

    /**
     * Same checks as saveClick for callers outside data binding, but each rejection also goes
     * through hideDialog, so with isHideUI set an invalid selection closes the screen instead of
     * just showing a toast.
     */
    public void requestSaveDoc() {
        if (!isPaperField.get()) {
            if (selectDirId <= 0) {
                hideDialog();
                ToastUtils.showShort("请选择文件夹或者试卷");
                return;
            }
            if (gradId <= 0) {
                hideDialog();
                ToastUtils.showShort("请选择年级");
                return;
            }
            if (subjectId <= 0) {
                hideDialog();
                ToastUtils.showShort("请选择科目");
                return;
            }
            if (TextUtils.isEmpty(inputContent.get())) {
                hideDialog();
                ToastUtils.showShort("请输入试卷名称");
                return;
            }
        } else {
            if (gradId <= 0) {
                hideDialog();
                ToastUtils.showShort("请选择年级");
                return;
            }
            if (subjectId <= 0) {
                hideDialog();
                ToastUtils.showShort("请选择科目");
                return;
            }
        }
        showDialog();
        uploadMistakesBoxCount = 0;
        handleParams();
    }

    /**
     * Does not dismiss the progress dialog; it only closes the screen when isHideUI is true, so
     * failure paths call dismissDialog separately.
     */
    private void hideDialog() {
        if (isHideUI) {
            finish();
        }
    }

    public BindingCommand cancelClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand onSelectDocClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // False is the only value sent here; the view reacts by showing the folder picker.
            uiChangeObservable.onSelectDocEvent.setValue(false);
        }
    });
    public BindingCommand onSelectSubjectClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            requestGetSubject();
        }
    });
    public BindingCommand onSelectGradeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getGradeList();
        }
    });
    private AddPaperResponse.DataBean.TestPaperInfoEntity testPaperInfoEntity;
    private Map<Integer, List<PublishQuestionsRequestEntity>> questionsList = new HashMap<>();
    /**
     * Per-page flags indexed like uploadUrlByLocal; a true entry marks the printed copy as
     * note-cleared (image type 2). It may be null or shorter than the page count, and both cases
     * are checked.
     */
    public boolean[] isClearNotes;
    /**
     * Total of valid question boxes over all pages, counted once when questionsList is built, and
     * used as the denominator in the progress text.
     */
    private int maxMistakesBoxCount = 0;
    /**
     * Number of box images uploaded so far in this save; each successful uploadQuestionFile adds
     * one.
     */
    private int uploadMistakesBoxCount = 0;

    public InputDocumentViewModel(Application application, LearnerRepository model) {
        super(application, model);
    }

    /**
     * Copies the preselected folder, subject and grade into ids and display fields. A positive
     * paper id turns on paper mode and also records afferentPaperId, which later keeps
     * finishAction from opening the same paper again.
     */
    public void initParams(InputPathEntity entity) {
        if (entity != null) {
            selectDirId = entity.getDirId();
            docNameField.set(entity.getDirName());
            subjectId = entity.getSubjectId();
            subjectNameField.set(entity.getSubjectName());
            gradId = entity.getGradeId();
            gradeNameField.set(entity.getGradeName());
            if (entity.getPaperId() > 0) {
                isPaperField.set(true);
                inputContent.set(entity.getPaperName());
                selectPaperName = entity.getPaperName();
                paperId = entity.getPaperId();
                afferentPaperId = paperId;
            }
        }
    }

    //创建一份试卷
    public void addPaper(List<PaperImage> entityList) {
        // Ids go to the request as strings; the folder id is sent as the archive id.
        AddPaperRequest request = new AddPaperRequest();
        request.setPaper_name(inputContent.get());
        request.setGrade_id(String.valueOf(gradId));
        request.setCourse_id(String.valueOf(subjectId));
        request.setArchive_id(String.valueOf(selectDirId));
        request.setImage(entityList);
        model.requestAddPaper(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<AddPaperResponse>(true) {
                    @Override
                    public void onNext(AddPaperResponse data) {
                        if (data.getCode() == 1) {
                            // On success the screen switches to paper mode with the new id and
                            // name, so a later save with an unchanged name appends to this paper
                            // instead of creating another.
                            testPaperInfoEntity = data.getData().getTest_paper_info();
                            paperId = data.getData().getTest_paper_info().getId();
                            selectPaperName = data.getData().getTest_paper_info().getPaper_name();
                            isPaperField.set(true);
                            finishAction(data.getData().getStatistics());
                        } else {
                            ToastUtils.showShort(data.getMessage());
                            hideDialog();
                        }
                    }
                });
    }

    /**
     * Ends a successful save: notifies listeners through InputSuccessEvent and closes activities
     * through the app manager. If paperId differs from the one passed in (a new paper was
     * created), it opens that paper's content page and adds the task statistics when boxes were
     * saved. Otherwise it only posts the task alert, and only when there were boxes.
     */
    private void finishAction(FinishQuestionTaskEntity taskEntity) {
        dismissDialog();
        ToastUtils.showShort("录入成功");
        RxBus.getDefault().post(new InputSuccessEvent());
        AppManager.getAppManager().finishEndActivity();
        AppManager.getAppManager().finishEndActivity();
        DocumentBitmapUtils.getInstance().play(1);
        if (afferentPaperId != paperId) {
            //进入试卷
            Bundle bundle = new Bundle();
            bundle.putInt("paperId", paperId);
            // The new paper is opened with dirId -1 and a fixed folder name, and the breadcrumb
            // list holds just the paper name.
            bundle.putInt("dirId", -1);
            ArrayList<String> paths = new ArrayList<>();
            bundle.putString("dirName", "我的文档");
            bundle.putString("paperName", inputContent.get());
            paths.add(inputContent.get());
            bundle.putStringArrayList("dirs", paths);
            if (isErrorBox) {
                bundle.putSerializable("taskEntity", taskEntity);
            }
            startContainerActivity(PaperContentFragment.class.getCanonicalName(), bundle);
        } else if (isErrorBox) {
            RxBus.getDefault().post(new ShowQuestionTaskAlertEvent(taskEntity));
        }
    }

    /**
     * 判断是否所有图片和框题数据等全都存储完毕，完毕执行录入操作
     */
    private void handleParams() {
        // Without a token no upload can start; getToken stores one and calls back into this
        // method.
        if (TextUtils.isEmpty(UploadPicService.getInstance().getToken())) {
            getToken();
            return;
        }
        // A null or empty photo list ends the save at once, because there is nothing to attach to
        // a paper.
        if (DocumentBitmapUtils.getInstance().getOriginalBitmap() == null || DocumentBitmapUtils.getInstance().getOriginalBitmap().size() == 0) {
            dismissDialog();
            ToastUtils.showShort("暂无可录入的照片");
            hideDialog();
            return;
        }
        int i = 0;
        // i follows the list position: skipped entries increment it, and the upload branch returns
        // before any increment. For example, if page 0 is done and page 1 is pending, page 1 is
        // uploaded and the text shows 2/N.
        for (Bitmap bitmap : DocumentBitmapUtils.getInstance().getOriginalBitmap()) {
            if (uploadUrlByLocal.get(i) != null || bitmap == null) {
                i++;
                continue;
            }
            uploadFile(bitmap, true, i);
            showDialog("正在上传试卷原图：" + (i + 1) + "/" + DocumentBitmapUtils.getInstance().getOriginalBitmap().size());
            return;
        }
        int printedPos = 0;
        // printedPos is a 1-based count of keys visited so far, including ones already uploaded,
        // so the progress text shows the position among all printed copies.
        for (Integer key : DocumentBitmapUtils.getInstance().getStringBitmapHashMap().keySet()) {
            Bitmap bitmap = (Bitmap) DocumentBitmapUtils.getInstance().getStringBitmapHashMap().get(key);
            printedPos++;
            // A null printed bitmap is skipped and never gets a URL, so that page is saved without
            // a printed image.
            if (uploadUrlByPrinted.get(key) != null || bitmap == null) {
                continue;
            }
            uploadFile(bitmap, false, key);
            showDialog("正在上传试卷去手写图：" + printedPos + "/" + DocumentBitmapUtils.getInstance().getStringBitmapHashMap().size());
            return;
        }
        // Reached only when every non-null original and printed bitmap has a URL.
        requestCreateQuestion();
    }

    /**
     * 保存试卷
     */
    private void requestSaveDocument() {
        // Reset before the scan so the flag reflects only the pages in this request.
        isErrorBox = false;
        List<PaperImage> imageEntities = new ArrayList<>();
        for (Integer index : uploadUrlByLocal.keySet()) {
            PaperImage imageEntity = new PaperImage();
            imageEntity.setTest_paper_image(uploadUrlByLocal.get(index));
            // Type 1 means original only. It becomes 2 only when a printed copy exists and that
            // page's isClearNotes flag is true; a page with a printed copy but a false flag stays
            // type 1.
            imageEntity.setImage_type(1);
            imageEntity.setQuestionList(questionsList.get(index));
            if (uploadUrlByPrinted.get(index) != null) {
                imageEntity.setTest_paper_image_print(uploadUrlByPrinted.get(index));
                if (isClearNotes != null && isClearNotes.length > index && isClearNotes[index]) {
                    imageEntity.setImage_type(2);
                }
            }
            if (imageEntity.getQuestionList() != null && imageEntity.getQuestionList().size() > 0) {
                isErrorBox = true;
            }
            imageEntities.add(imageEntity);
        }
        showDialog("正在保存文档...");
        // Appends to the current paper only in paper mode and when the typed name still equals
        // selectPaperName. A renamed paper, or no paper yet, creates a new one with these images.
        if (isPaperField.get() && TextUtils.equals(selectPaperName, inputContent.get())) {
            addPhotoWithPaper(imageEntities);
        } else {
            addPaper(imageEntities);
        }
    }

    //已有试卷，追加图片和题目
    public void addPhotoWithPaper(List<PaperImage> entityList) {
        AddPhotoWithPaperRequest request = new AddPhotoWithPaperRequest();
        request.setTest_paper_id(String.valueOf(paperId));
        request.setImage(entityList);
        model.requestAddPhotoWithPaper(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<AddPaperResponse>(true) {
                    @Override
                    public void onNext(AddPaperResponse data) {
                        if (data.getCode() == 1) {
                            testPaperInfoEntity = data.getData().getTest_paper_info();
                            // paperId is left as is, so finishAction sees it equal to
                            // afferentPaperId when the screen was opened for this paper and does
                            // not navigate.
                            finishAction(data.getData().getStatistics());
                        } else {
                            ToastUtils.showShort(data.getMessage());
                            hideDialog();
                        }
                    }
                });
    }

    //创建图片的错题信息：先生成题目列表，再逐个上传框题图片，全部上传后保存试卷
    private void requestCreateQuestion() {
        if (questionsList.size() == 0) {
            maxMistakesBoxCount = 0;
            // Only pages with an uploaded original are scanned, so the index matches the keys used
            // by requestSaveDocument.
            for (int index : uploadUrlByLocal.keySet()) {
                List<MistakesBoxEntity> mistakesBoxEntities = DocumentBitmapUtils.getInstance().getMistakesBox(index);
                if (mistakesBoxEntities == null || mistakesBoxEntities.size() <= 0) {
                    continue;
                }
                List<PublishQuestionsRequestEntity> questionsRequestEntities = new ArrayList<>();
                int i = 0;
                for (MistakesBoxEntity mistakesBoxEntity : mistakesBoxEntities) {
                    // Boxes lacking a point set or a bitmap are skipped, but i still advances, so
                    // boxIndex stays the position in the full box list. For example, with boxes
                    // [valid, no bitmap, valid] the requests get boxIndex 0 and 2, and 2 is added
                    // to maxMistakesBoxCount.
                    if (mistakesBoxEntity.getBitmapPoint() != null && mistakesBoxEntity.getBitmap() != null) {
                        PublishQuestionsRequestEntity questionsRequestEntity = new PublishQuestionsRequestEntity();
                        questionsRequestEntity.setBoxIndex(i);
                        // Familiarity, answer text and answer image URL are copied only when the
                        // box has an attached answer.
                        if (mistakesBoxEntity.getAnswerWithMistakes() != null) {
                            questionsRequestEntity.setFamiliarity(String.valueOf(mistakesBoxEntity.getAnswerWithMistakes().getFamiliarity()));
                            questionsRequestEntity.setReference_answer(mistakesBoxEntity.getAnswerWithMistakes().getAnswerContent());
                            questionsRequestEntity.setReference_answer_img(mistakesBoxEntity.getAnswerWithMistakes().getAnswerImgUrl());
                        }
                        questionsRequestEntity.setIndex(index);
                        // The box position on the page goes into the request as the string
                        // returned by getPointToString.
                        questionsRequestEntity.setImage_path_info(mistakesBoxEntity.getPointToString());
                        questionsRequestEntities.add(questionsRequestEntity);
                    }
                    i++;
                }
                maxMistakesBoxCount = maxMistakesBoxCount + questionsRequestEntities.size();
                questionsList.put(index, questionsRequestEntities);
            }
        }
        // Finds the first request whose box still has a bitmap but no uploaded image, uploads it
        // and returns; the upload callback calls this method again.
        for (int index : questionsList.keySet()) {
            List<PublishQuestionsRequestEntity> questionRequests = questionsList.get(index);
            if (questionRequests != null) {
                if (questionRequests.size() <= 0) {
                    continue;
                }
                for (int i = 0; i < questionRequests.size(); i++) {
                    PublishQuestionsRequestEntity questionRequest = questionRequests.get(i);
                    List<MistakesBoxEntity> boxEntities = DocumentBitmapUtils.getInstance().getMistakesBox(index);
                    if (boxEntities == null || boxEntities.isEmpty()) {
                        continue;
                    }
                    // boxIndex was recorded over the same box list, so it points back to the box
                    // the request was made from.
                    Bitmap mistakeBitmap = boxEntities.get(questionRequest.getBoxIndex()).getBitmap();
                    if (mistakeBitmap != null && TextUtils.isEmpty(questionRequest.getQuestion_img())) {
                        //存在错题图片，且没有上传，执行上传
                        if (uploadMistakesBoxCount + 1 > maxMistakesBoxCount) {
                            uploadMistakesBoxCount = maxMistakesBoxCount - 1;
                        }
                        showDialog("正在上传框题数据：" + (uploadMistakesBoxCount + 1) + "/" + maxMistakesBoxCount);
                        uploadQuestionFile(mistakeBitmap, questionRequest);
                        return;
                    }

                }
            }
        }
        // Reached when no box image is pending, including the case of pages with no boxes at all.
        requestSaveDocument();
    }


    private void handleRequestQuestion(int index) {

    }

    //获取上传图片的token
    private void getToken() {
        model.getUploadPicToken().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<GetUploadPicTokenEntity>(false) {
                    @Override
                    public void onNext(GetUploadPicTokenEntity data) {
                        if (data.getCode() == 1) {
                            UploadPicService.getInstance().setToken(data.getData().getToken());
                            handleParams();
                        } else {
                            dismissDialog();
                            ToastUtils.showShort("上传失败");
                            hideDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        hideDialog();
                        ToastUtils.showShort("上传失败");
                    }
                });
    }

    //上传图片
    private void uploadFile(Bitmap bitmap, boolean isLocal, int index) {
        byte[] bytes = ImageUtils.bitmapToBytes(bitmap);
        // The object key is the current date, the current milliseconds and five random digits plus
        // .jpeg, which makes two uploads in the same millisecond unlikely to share a key.
        UploadPicService.getInstance().getManager().put(bytes,
                DateUtils.getCurrDate("yyyy-MM-dd") + System.currentTimeMillis() + RandomUtils.randomFiveNum() + ".jpeg",
                UploadPicService.getInstance().getToken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            if (isLocal) {
                                //原图
                                uploadUrlByLocal.put(index, getApplication().getString(R.string.file_url) + key);
                                KLog.e("url:" + uploadUrlByLocal.get(index));
                            } else {
                                uploadUrlByPrinted.put(index, getApplication().getString(R.string.file_url) + key);
                                KLog.e("url:" + uploadUrlByPrinted.get(index));
                            }
                            // Re-entering handleParams moves on to the next pending image or to
                            // the question stage.
                            handleParams();
                        } else {
                            // On failure nothing is recorded for this index, so a new save retries
                            // this same image first.
                            dismissDialog();
                            ToastUtils.showShort("上传失败");
                            hideDialog();
                        }
                    }
                }, null);
    }

    //上传答案图片
    private void uploadAnswerFile(Bitmap bitmap, PublishQuestionsRequestEntity questionsRequestEntity) {
        byte[] bytes = ImageUtils.bitmapToBytes(bitmap);
        UploadPicService.getInstance().getManager().put(bytes,
                DateUtils.getCurrDate("yyyy-MM-dd") + System.currentTimeMillis() + RandomUtils.randomFiveNum() + ".jpeg",
                UploadPicService.getInstance().getToken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            questionsRequestEntity.setReference_answer_img(getApplication().getString(R.string.file_url) + key);
                            requestCreateQuestion();
                        } else {
                            dismissDialog();
                            ToastUtils.showShort("上传失败");
                            hideDialog();
                        }
                    }
                }, null);
    }

    //上传框题图片
    private void uploadQuestionFile(Bitmap bitmap, PublishQuestionsRequestEntity questionsRequestEntity) {
        byte[] bytes = ImageUtils.bitmapToBytes(bitmap);
        UploadPicService.getInstance().getManager().put(bytes,
                DateUtils.getCurrDate("yyyy-MM-dd") + System.currentTimeMillis() + RandomUtils.randomFiveNum() + ".jpeg",
                UploadPicService.getInstance().getToken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            questionsRequestEntity.setQuestion_img(getApplication().getString(R.string.file_url) + key);
                            // The counter only moves on success, so after a failed box upload the
                            // progress text goes on from the last finished box.
                            uploadMistakesBoxCount = uploadMistakesBoxCount + 1;
                            requestCreateQuestion();
                        } else {
                            dismissDialog();
                            ToastUtils.showShort("上传失败");
                            hideDialog();
                        }
                    }
                }, null);
    }

    public void getGradeList() {
        // Grades are fetched only while the cache is null or empty. Later taps reuse the list and
        // show the picker at once, without a dialog or a request.
        if (gradeList == null || gradeList.size() <= 0) {
            model.requestGetGrade().observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    }).subscribe(new NetObserver<QuestionGetGradeResponse>(true) {
                @Override
                public void onNext(QuestionGetGradeResponse data) {
                    if (data.getCode() == 1) {
                        gradeList = data.getData();
                        // The picker gets only item names, so the view has to map the chosen
                        // position back into gradeList to find the id.
                        uiChangeObservable.onSelectGradeEvent.setValue(QuestionGetGradeResponse.getIAlltemName(gradeList));
                    } else {
                        ToastUtils.showShort(data.getMessage());
                    }
                }
            });
        } else {
            uiChangeObservable.onSelectGradeEvent.setValue(QuestionGetGradeResponse.getIAlltemName(gradeList));
        }
    }

    public void requestGetSubject() {
        // Caches subjects the same way as getGradeList; an error reply leaves the cache empty, so
        // the next tap fetches again.
        if (subjects == null || subjects.size() <= 0) {
            model.requestGetSubject().observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    }).subscribe(new NetObserver<QuestionGetSubjectResponse>(true) {

                @Override
                public void onNext(QuestionGetSubjectResponse data) {
                    if (data.getCode() == 1) {
                        subjects = data.getData();
                        uiChangeObservable.onSelectSubjectEvent.setValue(QuestionGetSubjectResponse.getIAlltemName(subjects));
                    } else {
                        ToastUtils.showShort(data.getMessage());
                    }
                }
            });
        } else {
            uiChangeObservable.onSelectSubjectEvent.setValue(QuestionGetSubjectResponse.getIAlltemName(subjects));
        }
    }


    /**
     * Events the view observes to open pickers. The subject and grade events carry the name lists
     * to show.
     */
    public class UIChangeObservable {
        //显示文件夹选择弹窗
        public SingleLiveEvent<Boolean> onSelectDocEvent = new SingleLiveEvent<>();
        //显示科目选择弹窗
        public SingleLiveEvent<List<String>> onSelectSubjectEvent = new SingleLiveEvent<>();
        //显示年级选择弹窗
        public SingleLiveEvent<List<String>> onSelectGradeEvent = new SingleLiveEvent<>();
    }

}
