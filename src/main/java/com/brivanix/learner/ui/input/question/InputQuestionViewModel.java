/*
 * Backs a screen for entering the answer to one mistake box, as typed text plus uploaded answer
 * image URLs, and saves it into the cached box from DocumentBitmapUtils. A box with a positive id
 * is sent to the edit-answer API; otherwise only the local cache is updated. Images go through
 * uploadFile, which first fetches an upload token through getToken when none is held, then reports
 * the final URL or the failed bitmap through UIChangeObservable. While alive, the ViewModel
 * listens on RxBus for delete and update events for its questionId. index, boxIndex and questionId
 * must be set before saving or before events arrive, since every lookup and match uses them.
 */
package com.brivanix.learner.ui.input.question;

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
import com.brivanix.learner.entity.document.MistakesBoxEntity;
import com.brivanix.learner.entity.question.EditQuestionAnwserRequestEntity;
import com.brivanix.learner.entity.question.EditQuestionAnwserResponseEntity;
import com.brivanix.learner.event.DelQuestionWithAnswerEvent;
import com.brivanix.learner.event.PaperImgEvent;
import com.brivanix.learner.event.UpdateQuestionWithAnswerEvent;
import com.brivanix.learner.ui.input.DocumentBitmapUtils;
import com.brivanix.learner.ui.input.InputAnswerFragment;
import com.brivanix.learner.utils.DateUtils;
import com.brivanix.learner.utils.RandomUtils;
import com.brivanix.learner.utils.UploadPicService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

/**
 * 手动录入的 ViewModel
 *
 */

public class InputQuestionViewModel extends BaseViewModel<LearnerRepository> {
    /**
     * Typed answer text; it counts as an answer when non-empty and is limited to 1000 characters
     * when sent to the server.
     */
    public ObservableField<String> inputContent = new ObservableField<>();
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    public ObservableField<String> photoContent = new ObservableField<>("拍照添加答案");
    public ObservableField<Boolean> photoSelect = new ObservableField<>(false);
    //答案的展示路径 http://....
    public ArrayList<String> answerPaths = new ArrayList<>();
    /**
     * index and boxIndex pick the box through getMistakesBox(index).get(boxIndex); questionId is
     * matched against RxBus event ids; familiarity is copied into the saved answer.
     */
    public int paperId;
    public int questionId;
    public int index;
    public int familiarity = 0;
    public int boxIndex;


    /**
     * One-shot events the view observes: navigation back, save success, removal of a shown answer
     * image, and upload results.
     */
    public class UIChangeObservable {
        //上一步点击
        public SingleLiveEvent<Boolean> onPreStepClickListener = new SingleLiveEvent<>();
        //创建成功
        public SingleLiveEvent<Integer> inputQuestionSuccessEvent = new SingleLiveEvent<>();
        //删除显示的答案图片
        public SingleLiveEvent<Integer> delAnswerImgEvent = new SingleLiveEvent<>();
        //上传成功
        public SingleLiveEvent<String> uploadImgSuccessEvent = new SingleLiveEvent<>();
        //上传失败
        public SingleLiveEvent<Bitmap> uploadImgFailEvent = new SingleLiveEvent<>();

    }

    /**
     * Held so onDestroy can remove exactly these subscriptions from RxSubscriptions.
     */
    Disposable delAnswerDisposable;
    Disposable updateAnswerDisposable;

    /**
     * Joins answerPaths with commas and trims the trailing comma, so ["a","b"] gives "a,b" and an
     * empty list gives "", never null.
     */
    private String getAnswerUrls() {
        StringBuilder answerBuilder = new StringBuilder();
        for (String s : answerPaths) {
            answerBuilder.append(s);
            answerBuilder.append(",");
        }
        if (answerBuilder.length() > 0) {
            answerBuilder.setLength(answerBuilder.length() - 1);
        }
        return answerBuilder.toString();
    }

    /**
     * True when there is non-empty text or at least one image path; either one alone is enough.
     */
    public boolean isExistAnswer() {
        return !TextUtils.isEmpty(inputContent.get()) || answerPaths.size() != 0;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Keeps the cached box in step with deletions made elsewhere and tells the view which
        // image to drop.
        RxSubscriptions.add(delAnswerDisposable = RxBus.getDefault()
                .toObservable(DelQuestionWithAnswerEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DelQuestionWithAnswerEvent>() {
                    @Override
                    public void accept(DelQuestionWithAnswerEvent event) throws Exception {

                        // Events for other questions are ignored.
                        if (questionId == event.getQuestionId()) {
                            MistakesBoxEntity mistakesBoxEntity = DocumentBitmapUtils.getInstance().getMistakesBox(index).get(boxIndex);
                            MistakesBoxEntity.AnswerWithMistakes answerWithMistakes = mistakesBoxEntity.getAnswerWithMistakes();
                            // The null and size checks let the removal run only when the cached
                            // list has more entries than the event's answer id.
                            if (answerWithMistakes != null && answerWithMistakes.getAnswerImgUrls() != null && answerWithMistakes.getAnswerImgUrls().size() > event.getAnswerId()) {
                                answerWithMistakes.getAnswerImgUrls().remove(event.getAnswerId());
                            }
                            // The view is notified even when the cached list had nothing to
                            // remove.
                            uiChangeObservable.delAnswerImgEvent.setValue(event.getAnswerId());
                        }
                    }
                }));


        RxSubscriptions.add(updateAnswerDisposable = RxBus.getDefault()
                .toObservable(UpdateQuestionWithAnswerEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateQuestionWithAnswerEvent>() {
                    @Override
                    public void accept(UpdateQuestionWithAnswerEvent event) throws Exception {

                        if (questionId == event.getQuestionId()) {
                            // Update events also only raise delAnswerImgEvent with the answer id;
                            // the cache is not touched here.
                            uiChangeObservable.delAnswerImgEvent.setValue(event.getAnswerId());
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing both subscriptions stops bus callbacks from reaching this ViewModel after
        // destruction.
        RxSubscriptions.remove(delAnswerDisposable);
        RxSubscriptions.remove(updateAnswerDisposable);
    }

    public InputQuestionViewModel(Application application, LearnerRepository model) {
        super(application, model);
    }

    //下一步按钮点击
    public BindingCommand onSaveClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null box ends the save silently, with no message.
            MistakesBoxEntity entity = DocumentBitmapUtils.getInstance().getMistakesBox(index).get(boxIndex);
            if (entity == null) {
                return;
            }
            // A positive id sends the answer to the server with the current text and joined URLs;
            // any other id falls back to the local-only saveAnswer.
            if (entity.getId() > 0) {
                //有id，调用接口
                if (!isExistAnswer()) {
                    ToastUtils.showShort("答案图片或者内容不能为空");
                    return;
                }
                // The length check runs only for non-empty text, so an image-only answer passes.
                if (!TextUtils.isEmpty(inputContent.get()) && inputContent.get().length() > 1000) {
                    ToastUtils.showShort("答案内容过长");
                    return;
                }
                showDialog("正在提交答案...");
                requestEditAnswerData(entity, inputContent.get(), getAnswerUrls());
                return;
            }
            saveAnswer(entity);
        }
    });


    //拍照添加答案图片
    public BindingCommand onPhotoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The nine-image limit counts answerPaths; the photo screen receives the page index
            // under the "index" key.
            if (answerPaths.size() < 9) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", index);
                startContainerActivity(InputAnswerFragment.class.getCanonicalName(), bundle);
            }else{
                ToastUtils.showShort("最多只能添加9张图片");
            }
        }
    });

    //上一步点击
    public BindingCommand onPreStepClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiChangeObservable.onPreStepClickListener.setValue(true);
        }
    });


    /**
     * Fetches an upload token, stores it on the UploadPicService singleton and calls uploadFile
     * again, which now takes the upload branch because the token is set. A code other than 1, or
     * an error, dismisses the dialog and shows a failure toast.
     */
    private void getToken(final Bitmap bitmap) {
        model.getUploadPicToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<GetUploadPicTokenEntity>(false) {
                    @Override
                    public void onNext(GetUploadPicTokenEntity getUploadPicTokenEntity) {
                        if (getUploadPicTokenEntity.getCode() == 1) {
                            //token获取成功
                            UploadPicService.getInstance().setToken(getUploadPicTokenEntity.getData().getToken());
                            uploadFile(bitmap);
                        } else {
                            dismissDialog();
                            ToastUtils.showShort("上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort("上传失败");
                    }
                });

    }


    public void uploadFile(final Bitmap bitmap) {
        // The dialog is shown before branching, so both the token path and the upload path start
        // with it, and each of their failure paths dismisses it.
        showDialog("上传中...");
        if (TextUtils.isEmpty(UploadPicService.getInstance().getToken())) {
            getToken(bitmap);
        } else {
            // The object key is the current date as yyyy-MM-dd, then the current time in
            // milliseconds, then RandomUtils.randomFiveNum(), then ".jpeg", which makes repeated
            // uploads of the same bitmap get different keys.
            UploadPicService.getInstance().getManager().put(ImageUtils.bitmapToBytes(bitmap), DateUtils.getCurrDate("yyyy-MM-dd") + System.currentTimeMillis() + RandomUtils.randomFiveNum() + ".jpeg", UploadPicService.getInstance().getToken(), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    //info.error中包含了错误信息，可打印调试
                    if (info.isOK()) {
                        // The cached answer bitmap is cleared only on success; on failure the
                        // bitmap is handed back through uploadImgFailEvent so the view still has
                        // it.
                        DocumentBitmapUtils.getInstance().clearAnswerBitmap();
                        // The shown URL is the file_url setting followed by the key returned by
                        // the upload.
                        String realUrl = getApplication().getString(R.string.file_url) + key;
                        dismissDialog();
                        uiChangeObservable.uploadImgSuccessEvent.setValue(realUrl);
                    } else {
                        dismissDialog();
                        uiChangeObservable.uploadImgFailEvent.setValue(bitmap);
                    }

                }
            }, null);

        }
    }

    /**
     * 编辑答案
     */
    public void requestEditAnswerData(final MistakesBoxEntity questionEntity, final String answerContent, final String answerImg) {
        // Builds the edit request from the box id, the text and the comma-joined image URLs.
        EditQuestionAnwserRequestEntity editQuestionAnwserRequestEntity = new EditQuestionAnwserRequestEntity();
        editQuestionAnwserRequestEntity.setQuestion_id(String.valueOf(questionEntity.getId()));
        //答案内容直接作为参数
        editQuestionAnwserRequestEntity.setReference_answer(answerContent);
        //答案图片
        if (!TextUtils.isEmpty(answerImg)) {
            // An empty URL string is sent as null rather than as an empty string.
            editQuestionAnwserRequestEntity.setReference_answer_img(answerImg);
        } else {
            editQuestionAnwserRequestEntity.setReference_answer_img(null);
        }
        model.editQuestionAnswer(editQuestionAnwserRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<EditQuestionAnwserResponseEntity>(true) {
                    @Override
                    public void onNext(EditQuestionAnwserResponseEntity editAnswerResponse) {
                        // A code of 1 marks success.
                        if (editAnswerResponse.getCode() == 1) {

                            MistakesBoxEntity.AnswerWithMistakes answerWithMistakes = questionEntity.getAnswerWithMistakes();
                            // A box without an answer gets a new one, which is attached at
                            // setAnswerWithMistakes below.
                            if (answerWithMistakes == null) {
                                answerWithMistakes = new MistakesBoxEntity.AnswerWithMistakes();
                            }
                            answerWithMistakes.setFamiliarity(familiarity);
                            // The image list is cleared and rebuilt from the sent string, so the
                            // cache matches the request; splitting "" yields one empty piece,
                            // which the emptiness check skips.
                            answerWithMistakes.clearImg();
                            for (String url : answerImg.split(",")) {
                                if (!TextUtils.isEmpty(url)) {
                                    answerWithMistakes.setAnswerImgUrl(url);
                                }
                            }
                            answerWithMistakes.setAnswerContent(answerContent);
                            questionEntity.setAnswerWithMistakes(answerWithMistakes);
                            // After the cache is updated, the view is told the save succeeded and
                            // a PaperImgEvent is posted for other subscribers.
                            uiChangeObservable.inputQuestionSuccessEvent.setValue(-1);
                            //通知修改试卷内容
                            RxBus.getDefault().post(new PaperImgEvent());

                        } else {
                            // Falls back to a fixed toast when the server sends no message.
                            if (TextUtils.isEmpty(editAnswerResponse.getMessage())) {
                                ToastUtils.showShort("添加失败");
                            } else {
                                ToastUtils.showShort(editAnswerResponse.getMessage());
                            }
                        }
                    }
                });

    }


    /**
     * Local save for boxes without a server id; it requires a cached answer bitmap or non-empty
     * text, and does not look at answerPaths.
     */
    private void saveAnswer(MistakesBoxEntity entity) {
        if (DocumentBitmapUtils.getInstance().getAnswerBitmap() == null && TextUtils.isEmpty(inputContent.get())) {
            ToastUtils.showShort("答案图片或者内容不能为空");
            return;
        }
        // The success event is raised before the box is updated in the lines below.
        uiChangeObservable.inputQuestionSuccessEvent.setValue(-1);

        MistakesBoxEntity.AnswerWithMistakes answerWithMistakes = entity.getAnswerWithMistakes();
        if (answerWithMistakes == null) {
            answerWithMistakes = new MistakesBoxEntity.AnswerWithMistakes();
            entity.setAnswerWithMistakes(answerWithMistakes);
        }

        // Only text and familiarity are written; the image list of the cached answer is left as it
        // was.
        answerWithMistakes.setAnswerContent(inputContent.get());
        answerWithMistakes.setFamiliarity(familiarity);
        //清除缓存
        DocumentBitmapUtils.getInstance().setAnswerBitmap(null, null);
    }

}
