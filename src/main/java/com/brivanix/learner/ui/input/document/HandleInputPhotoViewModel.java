/*
 * Backs a photo-editing screen for exam-paper pages and runs the save pipeline that uploads edited
 * images and publishes boxed questions. Button bindings only push signals into single-delivery
 * events that the view observes. Where an action depends on the current tab, that tab index is the
 * payload. Saving drains three public lists in order: paperChangeParams first, then
 * requestEditQuestionList, then requestEntities. Each step handles one item and calls back into
 * savePaperContent or inputQuestions. Image uploads need a token cached in UploadPicService; when
 * it is empty, getToken fetches it and resumes the same step.
 */
package com.brivanix.learner.ui.input.document;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.entity.GetUploadPicTokenEntity;
import com.brivanix.learner.entity.PaperChangeParams;
import com.brivanix.learner.entity.document.EditPaperImgRequest;
import com.brivanix.learner.entity.document.MistakesBoxEntity;
import com.brivanix.learner.entity.paper.DelPaperImgRequest;
import com.brivanix.learner.entity.question.FinishQuestionTaskEntity;
import com.brivanix.learner.entity.question.PublishQuestionResponseEntity;
import com.brivanix.learner.entity.question.PublishQuestionsRequestEntity;
import com.brivanix.learner.entity.question.UpdateQuestionInfoRequest;
import com.brivanix.learner.event.PaperImgEvent;
import com.brivanix.learner.event.ShowQuestionTaskAlertEvent;
import com.brivanix.learner.ui.input.DocumentBitmapUtils;
import com.brivanix.learner.utils.DateUtils;
import com.brivanix.learner.utils.RandomUtils;
import com.brivanix.learner.utils.UploadPicService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

/**
 * Repository calls are subscribed on the io scheduler and observed on the main thread, so their
 * callbacks run on the UI thread.
 */
public class HandleInputPhotoViewModel extends BaseViewModel<LearnerRepository> {

    public int paperId, grade_id, course_id, user_archive_id;

    /**
     * Selected tab: 0 for the printed page, 1 for the original photo. It starts on 0 only when
     * DocumentBitmapUtils.SHOW_PRINTED_PAGE is true, which matches the start value of
     * isShowPrintField.
     */
    public ObservableField<Integer> selectTypeField = new ObservableField<>(DocumentBitmapUtils.SHOW_PRINTED_PAGE?0:1);

    public HandleInputPhotoViewModel(@NonNull Application application, LearnerRepository model) {
        super(application, model);
    }

    /**
     * Holds the events the view subscribes to. A SingleLiveEvent delivers each set value once, so
     * these act as one-shot triggers rather than lasting state.
     */
    public UIChangeObservable changeObservable = new UIChangeObservable();

    public class UIChangeObservable {
        //旋转图片
        public SingleLiveEvent<Integer> rotatePageClick = new SingleLiveEvent();
        //保存图片
        public SingleLiveEvent<Integer> savePageEvent = new SingleLiveEvent();
        //退出当前页面
        public SingleLiveEvent<Integer> exitPageEvent = new SingleLiveEvent();
        //删除当前页面
        public SingleLiveEvent<Integer> delPageEvent = new SingleLiveEvent();
        //裁剪
        public SingleLiveEvent<Integer> onTailorEvent = new SingleLiveEvent();
        //去笔记
        public SingleLiveEvent<Integer> onClearNoteEvent = new SingleLiveEvent();
        //涂鸦
        public SingleLiveEvent<Integer> onGraffitiEvent = new SingleLiveEvent();
        //降噪处理
        public SingleLiveEvent<Integer> onDenoiseEvent = new SingleLiveEvent();

        /**
         * Carries the newly chosen tab, 0 or 1, from printItemClick or artworkItemClick.
         */
        public SingleLiveEvent<Integer> onChangeTableEvent = new SingleLiveEvent();

        public SingleLiveEvent<String> onUploadPicTokenFinish = new SingleLiveEvent();

        /**
         * Set to a constant 1 by onSelectBoxClick, as a bare signal.
         */
        public SingleLiveEvent<Integer> onSelectBoxEvent = new SingleLiveEvent();

        /**
         * Carries the test_paper_image_id passed to requestDelPaper, set only after the server
         * answers with code 1.
         */
        public SingleLiveEvent<Integer> delFinishPhotoEvent = new SingleLiveEvent();

    }

    //是否显示印刷题图
    public ObservableField<Boolean> isShowPrintField = new ObservableField<>(DocumentBitmapUtils.SHOW_PRINTED_PAGE);
    //降噪处理 true false
    public ObservableField<Boolean> isDenoiseField = new ObservableField<>(false);
    //是否去笔记 true false
    public ObservableField<Boolean> clearNoteField = new ObservableField<>(false);


    /**
     * Sets the tab field to 0, then emits 0 so the view is told of the switch. artworkItemClick
     * below does the same with 1.
     */
    public BindingCommand printItemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            selectTypeField.set(0);
            changeObservable.onChangeTableEvent.setValue(0);
        }
    });

    public BindingCommand artworkItemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            selectTypeField.set(1);
            changeObservable.onChangeTableEvent.setValue(1);
        }
    });

    public BindingCommand onExportClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            changeObservable.exitPageEvent.setValue(1);
        }
    });

    public BindingCommand onSelectBoxClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            changeObservable.onSelectBoxEvent.setValue(1);
        }
    });

    public BindingCommand savePaperClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            changeObservable.savePageEvent.setValue(1);
        }
    });

    /**
     * Rotate, clear-note, graffiti and denoise send the current tab index, so the view knows
     * whether the action targets the printed image (0) or the original photo (1). Crop, save,
     * export and select-box send a constant 1 instead.
     */
    public BindingCommand onRatioClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            changeObservable.rotatePageClick.setValue(selectTypeField.get());
        }
    });

    public BindingCommand onTailorClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            changeObservable.onTailorEvent.setValue(1);
        }
    });

    public BindingCommand onClearNoteClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            changeObservable.onClearNoteEvent.setValue(selectTypeField.get());
        }
    });

    public BindingCommand onGraffitiClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            changeObservable.onGraffitiEvent.setValue(selectTypeField.get());
        }
    });

    public BindingCommand onDenoiseClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            changeObservable.onDenoiseEvent.setValue(selectTypeField.get());
        }
    });

    /**
     * Delete is signalled with a constant 0 rather than the tab index.
     */
    public BindingCommand onDelPhotoClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            changeObservable.delPageEvent.setValue(0);
        }
    });

    /**
     * Questions to publish, in order. inputQuestions walks this list by index, and each entry's
     * getIndex() and getBoxIndex() locate its box in DocumentBitmapUtils.
     */
    public List<PublishQuestionsRequestEntity> requestEntities = new ArrayList<>();

    /**
     * Edited question images still to save. savePaperContent always works on element 0 and removes
     * it when its request succeeds or when it has no bitmap.
     */
    public List<UpdateQuestionInfoRequest> requestEditQuestionList = new ArrayList<>();

    /**
     * Changed paper pages still to save. Element 0 is removed only by a successful
     * requestEditPaperImg, so the question steps don't start until this list is empty.
     */
    public List<PaperChangeParams> paperChangeParams = new ArrayList<>();

    /**
     * 获取token
     */
    public void getToken(int index) {

        // Fetches an upload token. Any code other than 1 dismisses the dialog and stops the
        // pipeline with a toast.
        model.getUploadPicToken().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<GetUploadPicTokenEntity>(false) {
                    @Override
                    public void onNext(GetUploadPicTokenEntity entity) {
                        if (entity.getCode() == 1) {
                            UploadPicService.getInstance().setToken(entity.getData().getToken());
                            // Resumes the caller: -1 means the save pipeline, and any other value
                            // re-enters inputQuestions at that same question index.
                            if (index == -1) {
                                savePaperContent();
                            } else {
                                inputQuestions(index, null);
                            }
                        } else {
                            dismissDialog();
                            ToastUtils.showShort("上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error the base observer's own handling runs first, then the
                        // failure toast is shown.
                        super.onError(e);
                        ToastUtils.showShort("上传失败");
                    }
                });
    }

    /**
     * 删除试卷附图
     */
    public void requestDelPaper(int test_paper_image_id) {

        DelPaperImgRequest request = new DelPaperImgRequest();
        // The id is sent as a string even though the method takes an int.
        request.setTest_paper_image_id(String.valueOf(test_paper_image_id));
        model.requestPaperDelOnlyImg(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<BaseOnlyEntity>(true) {
                    @Override
                    public void onNext(BaseOnlyEntity entity) {

                        // Only code 1 hands the same id back to the view. Any other code shows the
                        // server message.
                        if (entity.getCode() == 1)
                            changeObservable.delFinishPhotoEvent.setValue(test_paper_image_id);
                        else
                            ToastUtils.showShort(entity.getMessage());

                    }
                });

    }


    /**
     * Each call handles the head of the first non-empty list and returns. The step it starts calls
     * back here when done, so items are saved one at a time until inputQuestions(0, null) takes
     * over. Example: one page with a changed original bitmap and no token runs getToken(-1),
     * savePaperContent, uploadPaperImgFile, savePaperContent, requestEditPaperImg,
     * savePaperContent, and then moves on to the questions.
     */
    public void savePaperContent() {
        showDialog("正在保存...");
        if (paperChangeParams.size() > 0) {
            PaperChangeParams params = paperChangeParams.get(0);
            // An empty path means the changed bitmap isn't uploaded yet. Once the upload stores
            // its URL, the next pass sees a non-empty path and falls through to the print check.
            // So the original image is uploaded before the print image.
            if (params.isBitmapChange() && TextUtils.isEmpty(params.getOriginalBitmapPath())) {
                if (TextUtils.isEmpty(UploadPicService.getInstance().getToken())) {
                    getToken(-1);
                } else {
                    // Bitmaps are looked up by the page index stored in the params: in the
                    // original-bitmap collection here and in the print-bitmap map below.
                    uploadPaperImgFile(DocumentBitmapUtils.getInstance().getOriginalBitmap().get(params.getIndex()), false);
                }
            } else if (params.isPrintBitmapChange() && TextUtils.isEmpty(params.getPrintBitmapPath())) {
                if (TextUtils.isEmpty(UploadPicService.getInstance().getToken())) {
                    getToken(-1);
                } else
                    uploadPaperImgFile(DocumentBitmapUtils.getInstance().getStringBitmapHashMap().get(params.getIndex()), true);
            } else {
                // Reached once no changed image lacks a URL; this includes pages with both change
                // flags false.
                requestEditPaperImg(params);
            }
        } else if (requestEditQuestionList.size() > 0) {
            UpdateQuestionInfoRequest editQuestionInfoRequest = requestEditQuestionList.get(0);
            // An empty question_img means the edited image still needs uploading. An entry with no
            // bitmap is dropped without any request, and the next one is tried.
            if (StringUtils.isEmpty(editQuestionInfoRequest.getQuestion_img())) {
                if (TextUtils.isEmpty(UploadPicService.getInstance().getToken())) {
                    getToken(-1);
                } else {
                    if (editQuestionInfoRequest.getBitmap() == null) {
                        requestEditQuestionList.remove(0);
                        savePaperContent();
                    } else
                        uploadQuestionImgFile(editQuestionInfoRequest.getBitmap());
                }
            } else {
                // Cleared once the URL exists, so the Bitmap isn't kept in the object handed to
                // the repository.
                editQuestionInfoRequest.setBitmap(null);
                requestEditQuestionImg(editQuestionInfoRequest);
            }
        } else {

            // With both edit lists empty, publishing starts from the first question.
            inputQuestions(0, null);
        }

    }

    /**
     * On code 1 this removes the head edit and continues the pipeline. On any other code it shows
     * the server message, or a generic save-failed text when that message is empty, and the list
     * stays unchanged.
     */
    private void requestEditQuestionImg(UpdateQuestionInfoRequest request) {

        model.requestEditQuestionImg(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<BaseOnlyEntity>(true) {
                    @Override
                    public void onNext(BaseOnlyEntity baseEntity) {
                        if (baseEntity.getCode() == 1) {
                            requestEditQuestionList.remove(0);
                            savePaperContent();
                        } else if (TextUtils.isEmpty(baseEntity.getMessage()))
                            ToastUtils.showShort("保存失败");
                        else ToastUtils.showShort(baseEntity.getMessage());

                    }
                });
    }

    /**
     * 编辑/添加试卷情况
     */
    private void requestEditPaperImg(PaperChangeParams params) {

        EditPaperImgRequest request = new EditPaperImgRequest();
        request.setTest_paper_image_id(params.getId());
        // Each path is set only when its change flag is set, so an unchanged image is not sent.
        // image_type is 2 when the page is flagged as note-cleared and 1 otherwise.
        if (params.isPrintBitmapChange())
            request.setTest_paper_image_print(params.getPrintBitmapPath());
        if (params.isBitmapChange())
            request.setTest_paper_image(params.getOriginalBitmapPath());
        request.setImage_type(params.isClearNote() ? 2 : 1);
        model.requestEditPaperImg(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<BaseOnlyEntity>(false) {
                    @Override
                    public void onNext(BaseOnlyEntity entity) {
                        if (entity.getCode() == 1) {
                            // The size check keeps remove(0) from throwing on an empty list.
                            if (paperChangeParams.size() > 0)
                                paperChangeParams.remove(0);
                            savePaperContent();
                        } else {
                            // A failure leaves the head in place and stops the pipeline, so
                            // calling savePaperContent again starts over from this page.
                            dismissDialog();
                            ToastUtils.showShort(entity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("保存失败，请重试");
                        dismissDialog();
                    }
                });
    }


    //上传试题信息
    @SuppressLint("CheckResult")
    public void inputQuestions(int index, FinishQuestionTaskEntity finishQuestionTaskEntity) {
        // Past the end of the list, this posts PaperImgEvent and finishes the screen. It also
        // posts ShowQuestionTaskAlertEvent, but only when statistics were passed in. With an empty
        // list, inputQuestions(0, null) ends here at once.
        if (index >= requestEntities.size()) {
            dismissDialog();
            RxBus.getDefault().post(new PaperImgEvent());
            if (finishQuestionTaskEntity != null) {
                RxBus.getDefault().post(new ShowQuestionTaskAlertEvent(finishQuestionTaskEntity));
            }
            finish();
            return;
        }
        // The dialog is shown only at index 0. Later indexes are re-entries within the same run.
        if (index == 0)
            showDialog("正在保存...");
        PublishQuestionsRequestEntity entity = requestEntities.get(index);
        // The box is fetched before any upload, so its bitmap can be uploaded and, after
        // publishing, it can receive the server id.
        MistakesBoxEntity mistakesBoxEntity = DocumentBitmapUtils.getInstance().getMistakesBox(entity.getIndex()).get(entity.getBoxIndex());
        // A question without an image URL gets one first. A missing token is fetched and this
        // method re-enters here; a present bitmap is uploaded and the method re-enters at the same
        // index with the URL set. With no bitmap, the question is published without an image.
        if (TextUtils.isEmpty(entity.getQuestion_img())) {
            if (TextUtils.isEmpty(UploadPicService.getInstance().getToken())) {
                getToken(index);
                return;
            }
            if (mistakesBoxEntity.getBitmap() != null) {
                uploadQuestionFile(mistakesBoxEntity.getBitmap(), index);
                return;
            }
        }
        model.publisQuestions(entity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<PublishQuestionResponseEntity>(false) {
                    @Override
                    public void onNext(PublishQuestionResponseEntity entity) {
                        if (entity.getCode() == 1) {
                            if (entity.getData() != null) mistakesBoxEntity.setId(entity.getData().getId());
                            // Example with two entries: index 0 publishes and calls index 1 with
                            // its statistics. Index 1 publishes and calls index 2 with its own.
                            // Since 2 >= size, the end branch uses the last question's statistics
                            // only.
                            inputQuestions(index + 1, entity.getData() != null ? entity.getData().getStatistics() : null);
                        } else {
                            dismissDialog();
                            ToastUtils.showShort(entity.getMessage());
                        }

                    }
                });
    }

    //上传解析图片url
    private void uploadAnswerFile(Bitmap bitmap, int index) {

        // The upload key joins the current date as yyyy-MM-dd, the current time in milliseconds
        // and RandomUtils.randomFiveNum(), then adds .jpeg. The stored URL is the
        // R.string.file_url prefix followed by the key the completion handler returns. The same
        // scheme is used by every upload below.
        UploadPicService.getInstance().getManager().put(ImageUtils.bitmapToBytes(bitmap), DateUtils.getCurrDate("yyyy-MM-dd") +
                        System.currentTimeMillis() + RandomUtils.randomFiveNum() + ".jpeg",
                UploadPicService.getInstance().getToken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            // Sets reference_answer_img on the entry at index and re-enters
                            // inputQuestions at the same index. That method checks only
                            // question_img, so it won't start this upload again.
                            requestEntities.get(index).setReference_answer_img(getApplication().getString(R.string.file_url) + key);
                            inputQuestions(index, null);
                        } else {
                            dismissDialog();
                            ToastUtils.showShort("上传失败");
                        }
                    }
                }, null);
    }

    //上传试题图片url
    private void uploadQuestionFile(Bitmap bitmap, int index) {

        UploadPicService.getInstance().getManager().put(ImageUtils.bitmapToBytes(bitmap), DateUtils.getCurrDate("yyyy-MM-dd") +
                        System.currentTimeMillis() + RandomUtils.randomFiveNum() + ".jpeg",
                UploadPicService.getInstance().getToken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            // With question_img now set, the re-entered inputQuestions at the same
                            // index skips the upload and publishes. On failure the dialog closes
                            // and the index does not advance.
                            requestEntities.get(index).setQuestion_img(getApplication().getString(R.string.file_url) + key);
                            inputQuestions(index, null);
                        } else {
                            dismissDialog();
                            ToastUtils.showShort("上传失败");
                        }
                    }
                }, null);
    }

    //上传试卷图片url
    private void uploadPaperImgFile(Bitmap bitmap, boolean isPrint) {

        UploadPicService.getInstance().getManager().put(ImageUtils.bitmapToBytes(bitmap), DateUtils.getCurrDate("yyyy-MM-dd") +
                        System.currentTimeMillis() + RandomUtils.randomFiveNum() + ".jpeg",
                UploadPicService.getInstance().getToken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            String url = getApplication().getString(R.string.file_url) + key;
                            // The URL is written to the head of paperChangeParams, the item
                            // savePaperContent picked, as the print or the original path according
                            // to isPrint. That non-empty path makes the next savePaperContent pass
                            // move on.
                            if (isPrint) {
                                paperChangeParams.get(0).setPrintBitmapPath(url);
                            } else {
                                paperChangeParams.get(0).setOriginalBitmapPath(url);
                            }
                            savePaperContent();
                        } else {
                            dismissDialog();
                            ToastUtils.showShort("上传失败");
                        }
                    }
                }, null);
    }

    //上传编辑试题图片url
    private void uploadQuestionImgFile(Bitmap bitmap) {

        UploadPicService.getInstance().getManager().put(ImageUtils.bitmapToBytes(bitmap), DateUtils.getCurrDate("yyyy-MM-dd") +
                        System.currentTimeMillis() + RandomUtils.randomFiveNum() + ".jpeg",
                UploadPicService.getInstance().getToken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            String url = getApplication().getString(R.string.file_url) + key;
                            // Writes the URL onto the head edit, so the next savePaperContent pass
                            // sends requestEditQuestionImg instead of uploading again.
                            requestEditQuestionList.get(0).setQuestion_img(url);
                            savePaperContent();
                        } else {
                            dismissDialog();
                            ToastUtils.showShort("上传失败");
                        }
                    }
                }, null);
    }


}
