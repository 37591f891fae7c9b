/*
 * Backs a screen for one pending question. It loads the question's detail and image, toggles its
 * collected flag, deletes it, and saves a reference answer made of text plus comma-joined image
 * URLs. Replacing the question image is a chain: a CorpQuestionUpdateEvent for the current
 * questionId starts an upload of the event's bitmap, then a server update, then a swap of
 * photoField. Both upload paths share the token cached in UploadPicService; when it is empty,
 * getToken fetches one and re-enters the upload that asked. Each network call runs on the io
 * scheduler, reports on the main thread, and changes local state only when the response code is 1.
 */
package com.brivanix.learner.ui.question;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.entity.GetUploadPicTokenEntity;
import com.brivanix.learner.entity.document.MistakesBoxEntity;
import com.brivanix.learner.entity.question.DelQuestionRequest;
import com.brivanix.learner.entity.question.EditQuestionAnwserRequestEntity;
import com.brivanix.learner.entity.question.EditQuestionAnwserResponseEntity;
import com.brivanix.learner.entity.question.FinishQuestionTaskEntity;
import com.brivanix.learner.entity.question.QuestionCollectRequest;
import com.brivanix.learner.entity.question.QuestionInfoEntity;
import com.brivanix.learner.entity.question.QuestionInfoRequest;
import com.brivanix.learner.entity.question.QuestionInfoResponse;
import com.brivanix.learner.entity.question.QuestionRememberResponse;
import com.brivanix.learner.entity.question.UpdateQuestionInfoRequest;
import com.brivanix.learner.event.CorpQuestionUpdateEvent;
import com.brivanix.learner.event.DelQuestionEvent;
import com.brivanix.learner.event.PaperImgEvent;
import com.brivanix.learner.event.UpdatePendingQuestionEvent;
import com.brivanix.learner.ui.input.DocumentBitmapUtils;
import com.brivanix.learner.ui.input.InputAnswerFragment;
import com.brivanix.learner.ui.input.question.InputQuestionFragment;
import com.brivanix.learner.utils.DateUtils;
import com.brivanix.learner.utils.RandomUtils;
import com.brivanix.learner.utils.UploadPicService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.AppManager;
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

public class PendingQuestionViewModel extends BaseViewModel<LearnerRepository> {

    /**
     * Header text built from the detail's created date and day count; it is set only after a
     * successful detail load.
     */
    public ObservableField<String> questionTitleField = new ObservableField<>();
    /**
     * Null until requestQuestionData succeeds. The commands and requests below read its info
     * object, so they either check for null or depend on the load having finished.
     */
    public ObservableField<QuestionInfoEntity> questionInfoField = new ObservableField<>();
    /**
     * Set by requestQuestionData and read by the event filter in onCreate, the image update
     * request and the answer commands, so it must be set before those run; until then it is 0.
     */
    public int questionId;
    /**
     * Despite its name, holds the bus subscription to question image updates made in onCreate; it
     * is registered with RxSubscriptions and removed again in onDestroy.
     */
    Disposable delQuestionDisposable;
    /**
     * Uploaded answer image URLs that getAnswerUrls joins for saving; onPhotoClick refuses to
     * start another answer once this holds 9 entries.
     */
    public ArrayList<String> answerPaths = new ArrayList<>();
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Answer text bound to the input; onSaveClick rejects it when longer than 1000 characters.
     */
    public ObservableField<String> inputContent = new ObservableField<>();
    /**
     * Question image as displayed; null until the Glide load in requestQuestionData delivers it,
     * which addAnswerClick checks before converting it back to a bitmap.
     */
    public ObservableField<Drawable> photoField = new ObservableField<>();
    public int familiarity = 0;

    public PendingQuestionViewModel(Application application, LearnerRepository repository) {
        super(application, repository);
    }

    /**
     * True when there is any answer text or at least one image path; null or empty text with an
     * empty list gives false.
     */
    public boolean isExistAnswer() {
        return !TextUtils.isEmpty(inputContent.get()) || answerPaths.size() != 0;
    }

    /**
     * Appends each path followed by a comma, then trims the last character: paths "a" and "b"
     * build "a,b," and end as "a,b". An empty list gives an empty string.
     */
    public String getAnswerUrls() {
        StringBuilder urls = new StringBuilder();
        for (String mPath : answerPaths) {
            urls.append(mPath).append(",");
        }
        // Without this guard an empty list would pass -1 to setLength and throw.
        if (urls.length() > 0)
            urls.setLength(urls.length() - 1);
        return urls.toString();
    }

    /**
     * Uses its own questionId argument rather than the field. On code 1 it toasts success, posts a
     * list refresh event and a DelQuestionEvent carrying the id, then finishes the screen; any
     * other code toasts the server message.
     */
    public void requestDelQuestion(int questionId) {
        DelQuestionRequest request = new DelQuestionRequest();
        request.setQuestion_id(String.valueOf(questionId));
        // subscribeOn(io) runs the request off the main thread, while observeOn(mainThread) keeps
        // onNext, with its toasts and finish(), on the UI thread.
        model.requestDelQuestion(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在删除问题...");
                    }
                })
                .subscribe(new NetObserver<BaseOnlyEntity>(true) {
                    @Override
                    public void onNext(BaseOnlyEntity entity) {
                        if (entity.getCode() == 1) {
                            ToastUtils.showShort("删除成功");
                            RxBus.getDefault().post(new UpdatePendingQuestionEvent());
                            RxBus.getDefault().post(new DelQuestionEvent(questionId));
                            finish();
                        } else {
                            ToastUtils.showShort(entity.getMessage());
                        }
                    }
                });
    }


    /**
     * Listens on the main thread for image update events and acts only on those whose id equals
     * questionId, so updates meant for other questions are ignored.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        delQuestionDisposable = RxBus.getDefault().toObservable(CorpQuestionUpdateEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CorpQuestionUpdateEvent>() {
                    @Override
                    public void accept(CorpQuestionUpdateEvent event) throws Exception {
                        // An event that arrives before requestQuestionData has run is compared
                        // against the default id 0.
                        if (questionId == event.getQuestionId()) {
                            uploadQuestionImg(event);
                        }
                    }
                });
        // Registering the subscription here lets onDestroy remove it; without that the listener
        // would outlive the screen and could still start uploads.
        RxSubscriptions.add(delQuestionDisposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the add in onCreate.
        RxSubscriptions.remove(delQuestionDisposable);
    }

    /**
     * Stores the id before the request so the event filter and the commands use it even while
     * loading. On code 1 it sets the title, the detail and then starts the image load; any other
     * code leaves every field unchanged and shows no message.
     */
    public void requestQuestionData(int questionId) {
        this.questionId = questionId;
        QuestionInfoRequest request = new QuestionInfoRequest();
        request.setQuestion_id(String.valueOf(questionId));
        model.getQuestionInfo(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在详情...");
                    }
                })
                .subscribe(new NetObserver<QuestionInfoResponse>(true) {
                    @Override
                    public void onNext(QuestionInfoResponse response) {
                        if (response.getCode() == 1) {
                            // With created date D and day count 3 the title becomes D, two spaces,
                            // then the label and "3" followed by the day suffix.
                            questionTitleField.set(response.getData().getInfo().getCreated_date() + "  录入" + response.getData().getInfo().getCreate_day() + "天");
                            questionInfoField.set(response.getData());
                            ((RequestBuilder) ((RequestBuilder) Glide.with(AppManager.getAppManager().currentActivity()).asDrawable().skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.ALL)).load(response.getData().getInfo().getQuestion_img()).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    photoField.set(resource);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * isRemember is the current collected flag and the request sends its opposite: 1 sends "0",
     * any other value sends "1". On success the local flag is flipped the same way and the toast
     * is chosen from the old value.
     */
    public void requestQuestionEmphasisData(int questionId, int isRemember) {
        QuestionCollectRequest request = new QuestionCollectRequest();
        request.setQuestion_id(String.valueOf(questionId));
        request.setIs_collect(isRemember == 1 ? "0" : "1");
        model.setQuestionCollect(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<QuestionRememberResponse>(true) {
                    @Override
                    public void onNext(QuestionRememberResponse response) {
                        if (response.getCode() == 1) {
                            // Mirrors the value that was sent: a current flag of 0 becomes 1 and 1
                            // becomes 0.
                            questionInfoField.get().getInfo().setIs_collect((isRemember != 0 ? 0 : 1));
                            // The change is made inside the object the field already holds, so the
                            // field must be told explicitly to refresh its bindings.
                            questionInfoField.notifyChange();
                            // An old flag of 0 means the question has just been collected, so the
                            // success text is shown; otherwise the cancel text.
                            ToastUtils.showShort(isRemember == 0 ? "收藏成功" : "取消收藏");
                        } else {
                            // Falls back to a generic failure toast when the server sends no
                            // message.
                            if (TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort("操作失败");
                            } else {
                                ToastUtils.showShort(response.getMessage());
                            }
                        }
                    }

                });
    }

    /**
     * Builds the edit request so that an empty text or an empty image string falls back to the
     * value already stored in the loaded detail, so saving only one half resends the other half
     * unchanged. Any fallback needs questionInfoField to be loaded. On code 1 it publishes the
     * solve counts and posts list refresh and paper image events.
     */
    public void requestEditAnswerData(int questionId, String referenceAnswer, String referenceAnswerImg) {
        EditQuestionAnwserRequestEntity request = new EditQuestionAnwserRequestEntity();
        request.setQuestion_id(String.valueOf(questionId));
        // Example: empty text with images "a,b" sends the stored reference answer together with
        // "a,b".
        if (!TextUtils.isEmpty(referenceAnswer)) {
            request.setReference_answer(referenceAnswer);
        } else {
            request.setReference_answer(questionInfoField.get().getInfo().getReference_answer());
        }
        if (!TextUtils.isEmpty(referenceAnswerImg)) {
            request.setReference_answer_img(referenceAnswerImg);
        } else {
            request.setReference_answer_img(questionInfoField.get().getInfo().getReference_answer_img());
        }
        model.editQuestionAnswer(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<EditQuestionAnwserResponseEntity>(true) {
                    @Override
                    public void onNext(EditQuestionAnwserResponseEntity entity) {
                        if (entity.getCode() == 1) {
                            // The success event fires only when data is present; the two bus posts
                            // below happen either way.
                            if (entity.getData() != null)
                                uc.inputQuestionSuccessEvent.setValue(new FinishQuestionTaskEntity(entity.getData().getSolve_problem_count(), entity.getData().getSolve_task_problem_count()));
                            RxBus.getDefault().post(new UpdatePendingQuestionEvent());
                            RxBus.getDefault().post(new PaperImgEvent());
                        } else {
                            if (TextUtils.isEmpty(entity.getMessage())) {
                                ToastUtils.showShort("添加失败");
                            } else {
                                ToastUtils.showShort(entity.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Hands the question image URL to the view for preview; it does nothing before the detail is
     * loaded.
     */
    public BindingCommand itemQuestionPhotoClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (questionInfoField.get() == null)
                return;
            uc.previewQuestionPhotoEvent.setValue(questionInfoField.get().getInfo().getQuestion_img());
        }
    });

    /**
     * Opens answer input on the whole test paper image. The 9-path cap is checked first, then a
     * missing detail or paper URL makes it return silently; otherwise the paper image is loaded as
     * a bitmap and the fragment is started once it arrives.
     */
    public BindingCommand onPhotoClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (answerPaths.size() < 9) {
                if (questionInfoField.get() == null || TextUtils.isEmpty(questionInfoField.get().getInfo().getTest_paper_image_url()))
                    return;
                ((RequestBuilder) ((RequestBuilder) Glide.with(AppManager.getAppManager().currentActivity()).asBitmap().skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.ALL)).load(questionInfoField.get().getInfo().getTest_paper_image_url())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // The bitmap is passed through the DocumentBitmapUtils singleton,
                                // not the bundle, which carries only the question id and index 0,
                                // so the store is cleared and filled before the activity starts.
                                DocumentBitmapUtils.getInstance().clearData(1);
                                DocumentBitmapUtils.getInstance().updateDenoisingOriginalBitmap(0, resource);
                                Bundle bundle = new Bundle();
                                bundle.putInt("questionId", questionId);
                                bundle.putInt("index", 0);
                                startContainerActivity(InputAnswerFragment.class.getCanonicalName(), bundle);
                            }
                        });
            } else {
                ToastUtils.showShort("最多只能添加9张图片");
            }
        }
    });

    /**
     * Second step of image replacement: sends the uploaded URL, the paper image id from the loaded
     * detail and the event's point string. Only on code 1 are the points and URL copied into the
     * local detail and the event's bitmap shown directly, without reloading it from the URL.
     */
    private void requestEditQuestionImg(String questionUrl, CorpQuestionUpdateEvent event) {

        final UpdateQuestionInfoRequest request = new UpdateQuestionInfoRequest();
        request.setQuestion_id(questionId);
        request.setQuestion_img(questionUrl);
        // Reads the loaded detail, so an update event must not be handled before
        // requestQuestionData has succeeded.
        request.setTest_paper_image_id(questionInfoField.get().getInfo().getTest_paper_image_id());
        request.setImage_path_info(event.getPointToString());
        model.requestEditQuestionImg(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<BaseOnlyEntity>(true) {
                    @Override
                    public void onNext(BaseOnlyEntity entity) {
                        if (entity.getCode() == 1) {
                            questionInfoField.get().getInfo().setImage_path_info(event.getPointToString());
                            questionInfoField.get().getInfo().setQuestion_img(questionUrl);
                            photoField.set(new BitmapDrawable(event.getBitmap()));
                        } else {
                            if (TextUtils.isEmpty(entity.getMessage())) {
                                ToastUtils.showShort("更新问题失败");
                            } else {
                                ToastUtils.showShort(entity.getMessage());
                            }

                        }
                    }
                });
    }

    /**
     * First step of image replacement. It shows a progress dialog; with no cached token it hands
     * the event to getToken, which stores a token and calls back here. Otherwise it converts the
     * bitmap to bytes and uploads them under a key built from the date, the current millis and a
     * random five-digit part.
     */
    private void uploadQuestionImg(final CorpQuestionUpdateEvent event) {

        showDialog("更新问题中...");
        if (TextUtils.isEmpty(UploadPicService.getInstance().getToken())) {
            getToken(null, event);
        } else {
            // With date D, millis M and random R the key is D, M and R joined directly plus
            // ".jpeg"; the millis and random parts keep keys distinct within one day.
            UploadPicService.getInstance().getManager().put(ImageUtils.bitmapToBytes(event.getBitmap()),
                    DateUtils.getCurrDate("yyyy-MM-dd") + System.currentTimeMillis() + RandomUtils.randomFiveNum() + ".jpeg",
                    UploadPicService.getInstance().getToken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                                if (info.isOK()) {
                                    // The public URL is the file_url string resource followed by
                                    // the returned key; success goes on to requestEditQuestionImg,
                                    // while failure dismisses the dialog here because no later
                                    // step runs.
                                    final String questionUrl = getApplication().getString(R.string.file_url) + key;
                                    requestEditQuestionImg(questionUrl, event);
                                } else {
                                    dismissDialog();
                                    ToastUtils.showShort("上传失败");
                                }
                        }
                    }, null);
        }
    }

    /**
     * Fetches an upload token, stores it in the shared UploadPicService, then resumes the caller's
     * upload: a non-null event wins over a bitmap. With neither, a non-1 code or an error, it
     * toasts a failure and dismisses the dialog the calling upload method opened.
     */
    public void getToken(final Bitmap bitmap, final CorpQuestionUpdateEvent event) {
        model.getUploadPicToken().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<GetUploadPicTokenEntity>(false) {
                    @Override
                    public void onNext(GetUploadPicTokenEntity entity) {
                        if (entity.getCode() == 1) {
                            UploadPicService.getInstance().setToken(entity.getData().getToken());
                            // Because the token is now stored, the re-entered upload method takes
                            // its upload branch instead of calling getToken again.
                            if (event != null) {
                                uploadQuestionImg(event);
                            } else if (bitmap != null) {
                                uploadFile(bitmap);
                            } else {
                                ToastUtils.showShort("上传失败");
                                dismissDialog();
                            }
                        } else {
                            ToastUtils.showShort("上传失败");
                            dismissDialog();
                        }
                    }

                    // Dismisses here as well, since the calling upload method showed the dialog
                    // and nothing else would close it after a network error.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("上传失败");
                        dismissDialog();
                    }
                });

    }

    /**
     * Uploads one answer bitmap with the same token handling and key scheme as uploadQuestionImg.
     * Success clears the answer bitmap in DocumentBitmapUtils and emits the public URL through
     * uploadImgSuccessEvent; failure emits the original bitmap through uploadImgFailEvent. This
     * method does not add the URL to answerPaths.
     */
    public void uploadFile(final Bitmap bitmap) {

        showDialog("上传中...");
        if (TextUtils.isEmpty(UploadPicService.getInstance().getToken())) {
            getToken(bitmap, null);
        } else {
            UploadPicService.getInstance().getManager().put(ImageUtils.bitmapToBytes(bitmap),
                    DateUtils.getCurrDate("yyyy-MM-dd") + System.currentTimeMillis() + RandomUtils.randomFiveNum() + ".jpeg",
                    UploadPicService.getInstance().getToken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                                if (info.isOK()) {
                                    DocumentBitmapUtils.getInstance().clearAnswerBitmap();
                                    final String questionUrl = getApplication().getString(R.string.file_url) + key;
                                    // The dialog is dismissed before the event is emitted, on both
                                    // branches.
                                    dismissDialog();
                                    uc.uploadImgSuccessEvent.setValue(questionUrl);

                                } else {
                                    dismissDialog();
                                    uc.uploadImgFailEvent.setValue(bitmap);
                                }

                        }
                    }, null);
        }
    }

    /**
     * One-shot events the view observes; as SingleLiveEvents, a value set once is delivered once
     * to the observer rather than again on each re-subscription.
     */
    public class UIChangeObservable {

        public SingleLiveEvent<String> previewQuestionPhotoEvent = new SingleLiveEvent<>();
        /**
         * Carries only the constant 0 set by moveQuestionClick, so it works as a bare signal.
         */
        public SingleLiveEvent<Integer> moveQuestionEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> editAnswerEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> uploadImgSuccessEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Bitmap> uploadImgFailEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<FinishQuestionTaskEntity> inputQuestionSuccessEvent = new SingleLiveEvent<>();

    }

    /**
     * Hands the stored reference answer text to the view for editing; it does nothing before the
     * detail is loaded.
     */
    public BindingCommand editAnswerClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (questionInfoField.get() == null)
                return;
            uc.editAnswerEvent.setValue(questionInfoField.get().getInfo().getReference_answer());
        }
    });

    public BindingCommand onPreStepClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            PendingQuestionViewModel.this.onBackPressed();
        }
    });

    /**
     * Checks run in order: no text and no images, then text over 1000 characters, then the save.
     * Example: 1001 characters with two images is still refused; 10 characters with no images
     * saves that text with an empty image string, which requestEditAnswerData replaces with the
     * stored images.
     */
    public BindingCommand onSaveClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!isExistAnswer()) {
                ToastUtils.showShort("答案图片或者内容不能为空");
            } else if (!TextUtils.isEmpty(inputContent.get()) && inputContent.get().length() > 1000) {
                ToastUtils.showShort("答案内容过长");
            } else {
                requestEditAnswerData(questionId, inputContent.get(), getAnswerUrls());
            }
        }
    });

    /**
     * Needs the question image already displayed. It resets the DocumentBitmapUtils store with 0,
     * puts a box entity carrying questionId and an empty answer at slot 0, converts photoField's
     * drawable to a bitmap for slot 0, and opens InputQuestionFragment with index 0, boxIndex 0
     * and fromType 1.
     */
    public BindingCommand addAnswerClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (photoField.get() == null) {
                ToastUtils.showShort("问题还在加载中，请稍后重试");
                return;
            }
            // The store must be reset and filled before the activity starts, since the bundle
            // carries only indexes and ids.
            DocumentBitmapUtils.getInstance().clearData(0);
            MistakesBoxEntity mistakesBoxEntity = new MistakesBoxEntity(null, null);
            mistakesBoxEntity.setId(questionId);
            mistakesBoxEntity.setAnswerWithMistakes(new MistakesBoxEntity.AnswerWithMistakes());
            DocumentBitmapUtils.getInstance().addMistakesBox(0, mistakesBoxEntity);
            Bitmap bitmap = DocumentBitmapUtils.drawableToBitamp(photoField.get());
            DocumentBitmapUtils.getInstance().updateDenoisingOriginalBitmap(0,bitmap);
            Bundle bundle = new Bundle();
            bundle.putInt("questionId", questionId);
            bundle.putInt("index", 0);
            bundle.putInt("boxIndex", 0);
            bundle.putInt("fromType", 1);
            startContainerActivity(InputQuestionFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand moveQuestionClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only signals the view; the value itself carries no information.
            uc.moveQuestionEvent.setValue(0);
        }
    });
    public BindingCommand onEmphasisClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the current flag so the request can invert it. Does nothing until the
            // detail is loaded.
            if (questionInfoField.get() == null)
                return;
            requestQuestionEmphasisData(questionId, questionInfoField.get().getInfo().getIs_collect());
        }
    });
    public BindingCommand onQueryClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });


}
