/*
 * Backs the review screen for one question: it loads the question's details from the repository
 * into observable fields and item lists that the layout binds to. It also sends edits back to the
 * server: answer text and images, follow-up notes, doubt and collect flags, familiarity, a move to
 * another paper, a re-cropped question image and recorded audio. Each request runs on the io
 * scheduler and delivers on the main thread. The cached QuestionInfoEntity in questionInfoField
 * changes only after a response code of 1, and several edit methods read that cache, so they
 * expect requestQuestionData to have filled it first. Image and audio files go through the shared
 * UploadPicService; when it has no token, getToken fetches one and re-enters the method that asked
 * for it. Signals for the view leave through uc, while RxBus events from other screens come in
 * through the subscriptions opened in onCreate and removed in onDestroy.
 */
package com.brivanix.learner.ui.review;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.brivanix.learner.R;
import com.brivanix.learner.audio.media.core.AudioController;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseEntity;
import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.entity.GetUploadPicTokenEntity;
import com.brivanix.learner.entity.question.DelQuestionsWithRecordSoundRequest;
import com.brivanix.learner.entity.question.DeleteQuestionExperienceRequestEntity;
import com.brivanix.learner.entity.question.EditQuestionAnwserRequestEntity;
import com.brivanix.learner.entity.question.EditQuestionAnwserResponseEntity;
import com.brivanix.learner.entity.question.EditQuestionExperienceRequestEntity;
import com.brivanix.learner.entity.question.EditQuestionRequestEntity;
import com.brivanix.learner.entity.question.FamiliarityResponse;
import com.brivanix.learner.entity.question.PublishQuestionExperienceRequestEntity;
import com.brivanix.learner.entity.question.PublishQuestionExperienceResponseEntity;
import com.brivanix.learner.entity.question.QuestionCollectRequest;
import com.brivanix.learner.entity.question.QuestionFamiliarityRequest;
import com.brivanix.learner.entity.question.QuestionInfoEntity;
import com.brivanix.learner.entity.question.QuestionInfoRequest;
import com.brivanix.learner.entity.question.QuestionInfoResponse;
import com.brivanix.learner.entity.question.QuestionRememberResponse;
import com.brivanix.learner.entity.question.SetQuestionDoubtRequestEntity;
import com.brivanix.learner.entity.question.UpdateQuestionInfoRequest;
import com.brivanix.learner.event.CorpQuestionUpdateEvent;
import com.brivanix.learner.event.DelQuestionWithAnswerEvent;
import com.brivanix.learner.event.QuestionCollectActionEvent;
import com.brivanix.learner.event.ShowAddReviewEvent;
import com.brivanix.learner.event.UpdateQuestionWithAnswerEvent;
import com.brivanix.learner.ui.homepage.PaperContentFragment;
import com.brivanix.learner.ui.input.DocumentBitmapUtils;
import com.brivanix.learner.ui.input.InputAnswerFragment;
import com.brivanix.learner.utils.AudioPlayer;
import com.brivanix.learner.utils.DateUtils;
import com.brivanix.learner.utils.RandomUtils;
import com.brivanix.learner.utils.TimeUtils;
import com.brivanix.learner.utils.UploadPicService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.ShowOrHideSuspendWindowEvent;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONObject;

/**
 * The inherited model field is the LearnerRepository passed to the constructor; every request
 * method below calls it and subscribes with a NetObserver.
 */
public class ReviewQuestionViewModel extends BaseViewModel<LearnerRepository> {
    public ObservableField<String> indexPage = new ObservableField<>();
    public ObservableField<Boolean> indexPageVisible = new ObservableField<>(false);
    public ObservableField<Boolean> isExistAudio = new ObservableField<>(false);
    public ObservableField<String> questionTitleField = new ObservableField<>();
    public ObservableField<String> audioTimeField = new ObservableField<>("00:00");
    public ObservableField<String> answerContentField = new ObservableField<>("");
    public ObservableField<QuestionInfoEntity> questionInfoField = new ObservableField<>();
    /**
     * Follow-up notes list. initExperienceList appends the server's notes in order, and
     * publishQuestionExperience inserts new ones at index 0, so a freshly added note appears above
     * the loaded ones.
     */
    public ObservableList<ReviewExperienceListItemViewModel> observableExperienceList = new ObservableArrayList<>();
    public ItemBinding<ReviewExperienceListItemViewModel> itemExperienceBinding = ItemBinding.of(1, R.layout.review_experience_item);
    /**
     * Review history rows, filled only by initRecordList from the detail response.
     */
    public ObservableList<ReviewRecordListItemViewModel> observableReviewRecordList = new ObservableArrayList<>();
    public ItemBinding<ReviewRecordListItemViewModel> itemReviewRecordBinding = ItemBinding.of(1, R.layout.review_record_item);

    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Set asynchronously by the Glide target in requestQuestionData. After requestEditQuestionImg
     * succeeds it is replaced directly with the cropped bitmap, so the screen does not reload the
     * image from the network.
     */
    public ObservableField<Drawable> photoField = new ObservableField<>();
    /**
     * If this is true when the details arrive and answer images exist, requestQuestionData calls
     * showAnswerEvent after posting the image list.
     */
    public ObservableField<Boolean> showAnswer = new ObservableField<>(false);
    /**
     * Answer image URLs currently attached. getAnswerUrls joins them into the comma-separated form
     * the server stores, and onPhotoClick refuses to add more once the list holds 9. Nothing in
     * this class adds entries to it.
     */
    public ArrayList<String> answerPaths = new ArrayList<>();
    /**
     * Set true when actionAudioClick starts playback and false in the player's completion
     * callback. delRecordSoundWithQuestion and onPhotoClick read it to stop playback first.
     */
    public ObservableField<Boolean> isPlaying = new ObservableField<>(false);

    /**
     * One-shot signals for the view layer. The view model only sets values on them or calls them,
     * and never reads them back.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<QuestionInfoEntity.ExperienceListEntity> editEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> delItemEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> experienceEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> showAnswerEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> editAnswerEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> moveQuestionEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> clearDialogEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> previewQuestionPhotoEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> addAnswerImgEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> delAnswerImgEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> audioPlayEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> delQuestionAudioEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<UpdateQuestionWithAnswerEvent> updateAnswerImgEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<String>> loadAnswerPhotoEvent = new SingleLiveEvent<>();
    }

    /**
     * Id of the question on screen. requestQuestionData and setFamiliarity set it. The RxBus
     * filters in onCreate, the upload paths, moveQuestionByPaper and most binding commands all use
     * it, so until it is set they work with 0.
     */
    public int questionId;
    /**
     * Source handed to AudioPlayer by actionAudioClick: the remote record_sound URL from the
     * detail response, or the local file path after setAudioInfo.
     */
    private String audioPath;
    /**
     * Length paired with audioPath, in the unit TimeUtils.dateLongToStringMS takes. Reset to 0
     * when the recording is deleted on the server.
     */
    private long audioTime;

    /**
     * uploadAudioFile fills this with the uploaded URL for stage 2, while setAudioInfo sets the
     * matching length at once. For the length of the upload, the length can be set while the URL
     * is still null.
     */
    public String reading_aloud; // 跟读音频
    public long reading_aloud_length; // 跟读音频时长

    /**
     * uploadAudioFile sets this for stage 3, paired with its length in the same way.
     */
    public String recite; // 记忆音频
    public long recite_length; // 记忆音频时长

    /**
     * uploadAudioFile sets this for stage 4, paired with its length in the same way.
     */
    public String reread; // 复读音频
    public long reread_length; // 复读音频时长


    /**
     * Bus subscriptions kept so onDestroy can remove them. delQuestionDisposable holds the
     * CorpQuestionUpdateEvent subscription, delAnswerDisposable the DelQuestionWithAnswerEvent one
     * and updateAnswerDisposable the UpdateQuestionWithAnswerEvent one.
     */
    Disposable delQuestionDisposable;
    Disposable delAnswerDisposable;
    Disposable updateAnswerDisposable;

    public ReviewQuestionViewModel(@NonNull Application application, LearnerRepository repository) {
        super(application, repository);
    }

    /**
     * Deletes the recording attached to questionId on the server. Only after a code of 1 does it
     * stop playback and clear isExistAudio, audioPath and audioTime, so a failed request leaves
     * the audio controls as they were. audioTimeField keeps its last text.
     */
    public void delRecordSoundWithQuestion() {
        DelQuestionsWithRecordSoundRequest requestEntity = new DelQuestionsWithRecordSoundRequest();
        requestEntity.setQuestion_id(String.valueOf(questionId));

        // Every request in this class uses this chain. Work runs on the io scheduler, and results
        // arrive on the main thread so observable fields can be set directly. Errors are mapped by
        // RxUtils.exceptionTransformer, and where a call shows a loading dialog, doOnSubscribe
        // opens it.
        model.delRecordSoundWithQuestion(requestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog("正在删除...");
                })
                .subscribe(new NetObserver<BaseOnlyEntity>(true) {
                    @Override
                    public void onNext(BaseOnlyEntity response) {
                        if (response.getCode() == 1) {
                            if (isPlaying.get()) {
                                AudioPlayer.getInstance().stopPlay();
                            }
                            isExistAudio.set(false);
                            audioPath = null;
                            audioTime = 0;
                        }
                    }
                });
    }

    //查询问题详情
    public void requestQuestionData(int questionId) {
        // Stored before the request so the bus filters and later edits target this question even
        // before the response arrives.
        this.questionId = questionId;
        QuestionInfoRequest params = new QuestionInfoRequest();
        params.setQuestion_id(String.valueOf(questionId));

        model.getQuestionInfo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog("正在详情...");
                })
                .subscribe(new NetObserver<QuestionInfoResponse>(true) {
                    @Override
                    public void onNext(QuestionInfoResponse response) {
                        // A code of 1 marks success here and in every handler below. For other
                        // codes this method shows nothing and leaves every field unchanged.
                        if (response.getCode() == 1) {
                            // 设置问题头部信息
                            questionTitleField.set(response.getData().getInfo().getCreated_date() + "  录入" + response.getData().getInfo().getCreate_day() + "天");
                            // 设置问题详情
                            questionInfoField.set(response.getData());
                            // 加载问题图片
                            question_img = response.getData().getInfo().getQuestion_img();
                            // Loads the image against the current activity with the memory cache
                            // skipped. photoField is set later, when Glide calls onResourceReady,
                            // not before this handler returns.
                            Glide.with(AppManager.getAppManager().currentActivity())
                                    .asDrawable()
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .load(response.getData().getInfo().getQuestion_img())
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            photoField.set(resource);
                                        }
                                    });
                            // 加载参考答案
                            answerContentField.set(response.getData().getInfo().getReference_answer());
                            // 加载录音信息
                            if (!TextUtils.isEmpty(response.getData().getInfo().getRecord_sound())) {
                                // When record_sound is empty the audio fields are not touched, so
                                // isExistAudio keeps whatever value it had before this call.
                                isExistAudio.set(true);
                                audioPath = response.getData().getInfo().getRecord_sound();
                                audioTime = response.getData().getInfo().getRecord_sound_length();
                                audioTimeField.set(TimeUtils.dateLongToStringMS(audioTime));
                            }
                            // 加载答案图片
                            if (!TextUtils.isEmpty(response.getData().getInfo().getReference_answer_img())) {
                                // reference_answer_img is the comma-separated form that
                                // getAnswerUrls builds. For example, "a.jpeg,b.jpeg" is split into
                                // a two-element list and posted to the view.
                                String[] ansImgs = response.getData().getInfo().getReference_answer_img().split(",");
                                uc.loadAnswerPhotoEvent.setValue(new ArrayList<>(Arrays.asList(ansImgs)));
                                // showAnswerEvent fires only after the images have been posted,
                                // and only when the answer is already meant to be visible.
                                if (showAnswer.get()) {
                                    uc.showAnswerEvent.call();
                                }
                            }
                            // Reads review_status back from the entity just stored and broadcasts
                            // it with the question id for other listeners on the bus.
                            RxBus.getDefault().post(new ShowAddReviewEvent(questionId, questionInfoField.get().getInfo().getReview_status()));
                            // 加载追问列表
                            initExperienceList(response.getData().getExperience_list());
                            // 加载复习记录
                            initRecordList(response.getData().getReview_record_list());
                        }
                    }
                });
    }

    //移动问题到一个试卷
    public void moveQuestionByPaper(String course_id, String test_paper_id) {
        // Reassigns the stored question to the given course and test paper. The result is reported
        // only by a toast, and questionInfoField keeps the old paper id and name, which paperClick
        // reads.
        EditQuestionRequestEntity entity = new EditQuestionRequestEntity();
        entity.setQuestion_id(String.valueOf(questionId));
        entity.setCourse_id(course_id);
        entity.setTest_paper_id(test_paper_id);
        model.editQuestion(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog("移动中...");
                })
                .subscribe(new NetObserver<BaseEntity>(true) {
                    @Override
                    public void onNext(BaseEntity response) {
                        if (response.getCode() == 1) {
                            ToastUtils.showShort("移动成功");
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                });
    }

    //问题设置熟悉度
    public void setFamiliarity(int question_id, int familiarity) {
        // Overwrites questionId with question_id, so every later call that uses the stored id
        // follows this question.
        this.questionId = question_id;
        QuestionFamiliarityRequest params = new QuestionFamiliarityRequest();
        params.setQuestion_id(String.valueOf(question_id));
        params.setFamiliarity(String.valueOf(familiarity));

        // Sent without a loading dialog, and NetObserver is built with false here.
        model.setFamiliarity(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<FamiliarityResponse>(false) {
                    @Override
                    public void onNext(FamiliarityResponse response) {
                        if (response.getCode() == 1) {
                            // The new level is written into the cached entity, but
                            // questionInfoField.notifyChange is not called, so bindings that read
                            // familiarity only refresh on a later change notification.
                            questionInfoField.get().getInfo().setFamiliarity(familiarity);
                        } else {
                            if (TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort("设置失败");
                            } else {
                                ToastUtils.showShort(response.getMessage());
                            }
                        }
                    }
                });
    }


    //疑问操作
    public void requestQuestionDoubtData(int question_id, int is_doubt) {
        // is_doubt is the current flag, and the request sends its opposite: 0 sends "1", and any
        // other value, such as 1, sends "0".
        SetQuestionDoubtRequestEntity params = new SetQuestionDoubtRequestEntity();
        params.setQuestion_id(String.valueOf(question_id));
        params.setIs_doubt(is_doubt == 0 ? "1" : "0");

        model.setQuestionDoubt(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(new NetObserver<BaseEntity>(true) {
                    @Override
                    public void onNext(BaseEntity response) {
                        if (response.getCode() == 1) {
                            // Mirrors the sent value into the cache: 0 becomes 1, and 1 becomes 0.
                            // notifyChange is needed because mutating the held object does not
                            // notify bindings by itself.
                            questionInfoField.get().getInfo().setIs_doubt(is_doubt == 0 ? 1 : 0);
                            questionInfoField.notifyChange();
                            ToastUtils.showShort(is_doubt == 0 ? "标记存疑" : "取消疑问");
                        } else {
                            if (TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort("操作失败");
                            } else {
                                ToastUtils.showShort(response.getMessage());
                            }
                        }
                    }
                });
    }

    //重点复习操作
    public void requestQuestionEmphasisData(int question_id, int is_remember) {
        // is_remember carries the current is_collect value: 1 sends "0", and any other value sends
        // "1".
        QuestionCollectRequest params = new QuestionCollectRequest();
        params.setQuestion_id(String.valueOf(question_id));
        params.setIs_collect(is_remember == 1 ? "0" : "1");

        model.setQuestionCollect(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(new NetObserver<QuestionRememberResponse>(true) {
                    @Override
                    public void onNext(QuestionRememberResponse response) {
                        if (response.getCode() == 1) {
                            // For 0 the cache becomes 1, and for 1 it becomes 0, matching what was
                            // sent. QuestionCollectActionEvent then tells other bus listeners
                            // which question changed.
                            questionInfoField.get().getInfo().setIs_collect(is_remember == 0 ? 1 : 0);
                            questionInfoField.notifyChange();
                            ToastUtils.showShort(is_remember == 0 ? "收藏成功" : "取消收藏");
                            RxBus.getDefault().post(new QuestionCollectActionEvent(question_id));
                        } else {
                            if (TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort("操作失败");
                            } else {
                                ToastUtils.showShort(response.getMessage());
                            }
                        }
                    }
                });
    }

    //编辑问题答案
    public void requestEditAnswerData(int question_id, String answer, String pics) {
        // Sends both the answer text and the image list on every call. A null or empty argument is
        // filled from the cached entity, so one part can change without clearing the other, and
        // this fallback needs questionInfoField to be loaded. updateAnswerImg calls this with
        // answer null and the full new image list.
        EditQuestionAnwserRequestEntity params = new EditQuestionAnwserRequestEntity();
        params.setQuestion_id(String.valueOf(question_id));
        if (!TextUtils.isEmpty(answer)) {
            params.setReference_answer(answer);
        } else {
            params.setReference_answer(questionInfoField.get().getInfo().getReference_answer());
        }
        if (!TextUtils.isEmpty(pics)) {
            params.setReference_answer_img(pics);
        } else {
            params.setReference_answer_img(questionInfoField.get().getInfo().getReference_answer_img());
        }

        model.editQuestionAnswer(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog("保存答案");
                })
                .subscribe(new NetObserver<EditQuestionAnwserResponseEntity>(true) {
                    @Override
                    public void onNext(EditQuestionAnwserResponseEntity response) {
                        if (response.getCode() == 1) {
                            // Only the arguments that were actually given are written back,
                            // because the fallback values already match the cache.
                            if (!TextUtils.isEmpty(answer)) {
                                questionInfoField.get().getInfo().setReference_answer(answer);
                                answerContentField.set(answer);
                            }

                            if (!TextUtils.isEmpty(pics)) {
                                questionInfoField.get().getInfo().setReference_answer_img(pics);
                            }
                            ToastUtils.showShort("修改答案成功");
                            // notifyChange refreshes the bindings on the mutated entity;
                            // clearDialogEvent is called only on this success path.
                            questionInfoField.notifyChange();
                            uc.clearDialogEvent.call();
                        } else {
                            if (TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort("添加失败");
                            } else {
                                ToastUtils.showShort(response.getMessage());
                            }
                        }
                    }
                });
    }

    //发布问题追问
    public void publishQuestionExperience(int question_id, String experience_con) {
        // Adds a follow-up note. On success the list item is built from the response rather than
        // from experience_con, so it shows the text, ids and time the server stored.
        PublishQuestionExperienceRequestEntity params = new PublishQuestionExperienceRequestEntity();
        params.setQuestion_id(String.valueOf(question_id));
        params.setExperience(experience_con);

        model.publishQuestionExperience(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(new NetObserver<PublishQuestionExperienceResponseEntity>(true) {
                    @Override
                    public void onNext(PublishQuestionExperienceResponseEntity response) {
                        if (response.getCode() == 1) {
                            QuestionInfoEntity.ExperienceListEntity experienceEntity = new QuestionInfoEntity.ExperienceListEntity();
                            experienceEntity.setExperience(response.getData().getExperience());
                            experienceEntity.setApp_question_id(response.getData().getApp_question_id());
                            experienceEntity.setQuestion_experience_id(response.getData().getId());
                            // The server's created_at is copied into updated_at, the only time
                            // field set on the new entity.
                            experienceEntity.setUpdated_at(response.getData().getCreated_at());
                            ReviewExperienceListItemViewModel experienceListItemViewModel = new ReviewExperienceListItemViewModel(ReviewQuestionViewModel.this, experienceEntity);
                            // Index 0 places the new note above those loaded by
                            // initExperienceList.
                            observableExperienceList.add(0, experienceListItemViewModel);
                            uc.clearDialogEvent.call();
                        } else {
                            if (TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort("追加失败");
                            } else {
                                ToastUtils.showShort(response.getMessage());
                            }
                        }
                    }
                });
    }


    //修改问题追问
    public void editQuestionExperience(int experience_id, String experience_text) {
        // Changes a note's text. The local list changes only after success, through a linear
        // search on question_experience_id. If no item matches, only clearDialogEvent fires.
        EditQuestionExperienceRequestEntity params = new EditQuestionExperienceRequestEntity();
        params.setQuestion_experience_id(String.valueOf(experience_id));
        params.setExperience(experience_text);

        model.editQuestionExperience(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(new NetObserver<BaseEntity>(true) {
                    @Override
                    public void onNext(BaseEntity response) {
                        if (response.getCode() == 1) {
                            for (ReviewExperienceListItemViewModel itemViewModel : observableExperienceList) {
                                if (itemViewModel.entity.get().getQuestion_experience_id() == experience_id) {
                                    itemViewModel.entity.get().setExperience(experience_text);
                                    // The item's field is notified because the text was changed
                                    // inside the object it holds, which bindings would not
                                    // otherwise see.
                                    itemViewModel.entity.notifyChange();
                                    break;
                                }
                            }
                            uc.clearDialogEvent.call();
                        } else {
                            if (TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort("编辑失败");
                            } else {
                                ToastUtils.showShort(response.getMessage());
                            }
                        }
                    }
                });
    }


    //删除问题追问
    public void deleteQuestionExperience(int experience_id) {
        // Deletes a note on the server, then removes the first list item with the same
        // question_experience_id; a failure leaves the list untouched.
        DeleteQuestionExperienceRequestEntity params = new DeleteQuestionExperienceRequestEntity();
        params.setQuestion_experience_id(String.valueOf(experience_id));

        model.deleteQuestionExperience(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(new NetObserver<BaseEntity>(true) {
                    @Override
                    public void onNext(BaseEntity response) {
                        if (response.getCode() == 1) {
                            ToastUtils.showShort("删除成功");
                            for (ReviewExperienceListItemViewModel itemViewModel : observableExperienceList) {
                                if (itemViewModel.entity.get().getQuestion_experience_id() == experience_id) {
                                    // The break right after the removal matters: continuing the
                                    // for-each over a list that was just modified would throw
                                    // ConcurrentModificationException.
                                    observableExperienceList.remove(itemViewModel);
                                    break;
                                }
                            }
                        } else {
                            if (TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort("删除失败");
                            } else {
                                ToastUtils.showShort(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Takes a new recording at local path p with length t. The upload starts first and finishes
     * asynchronously, while audioPath, audioTime and the time label switch to the local file at
     * once, so the recording can be played before its URL exists. stage selects the field: 2, 3
     * and 4 each set one length here and one URL after upload. Any other value still uploads and
     * updates the label but stores neither.
     */
    public void setAudioInfo(String p, long t, int stage) {
        KLog.e("当前保存音频归属阶段:" + stage);
        uploadAudioFile(p, stage);
        audioPath = p;
        audioTime = t;
        if (stage == 2) {
            reading_aloud_length = t;
        } else if (stage == 3) {
            recite_length = t;
        } else if (stage == 4) {
            reread_length = t;
        }
        isExistAudio.set(true);
        audioTimeField.set(TimeUtils.dateLongToStringMS(t));
    }

    // 问题图片地址
    private String question_img;

    /**
     * Registers three bus listeners on the main thread. Each ignores events for other questions by
     * comparing event.getQuestionId() with questionId. A cropped question image starts
     * uploadQuestionImg, while answer-image deletions and updates pass to the view through uc.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        RxSubscriptions.add(delQuestionDisposable = RxBus.getDefault().toObservable(CorpQuestionUpdateEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CorpQuestionUpdateEvent>() {
            @Override
            public void accept(CorpQuestionUpdateEvent event) throws Exception {
                if (questionId == event.getQuestionId()) {
                    uploadQuestionImg(event);
                }
            }
        }));

        RxSubscriptions.add(delAnswerDisposable = RxBus.getDefault().toObservable(DelQuestionWithAnswerEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DelQuestionWithAnswerEvent>() {
            @Override
            public void accept(DelQuestionWithAnswerEvent event) throws Exception {
                if (questionId == event.getQuestionId()) {
                    uc.delAnswerImgEvent.setValue(event.getAnswerId());
                }
            }
        }));

        RxSubscriptions.add(updateAnswerDisposable = RxBus.getDefault().toObservable(UpdateQuestionWithAnswerEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UpdateQuestionWithAnswerEvent>() {
            @Override
            public void accept(UpdateQuestionWithAnswerEvent event) throws Exception {
                if (questionId == event.getQuestionId()) {
                    uc.updateAnswerImgEvent.setValue(event);
                }
            }
        }));
    }

    /**
     * Removes the three bus subscriptions so events stop reaching this view model once it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(delQuestionDisposable);
        RxSubscriptions.remove(delAnswerDisposable);
        RxSubscriptions.remove(updateAnswerDisposable);
    }

    /**
     * Uploads a local audio file and records its URL. Without a token it hands path and stage to
     * getToken, which calls back here once a token is stored. The key joins the current date, the
     * epoch milliseconds and a five-digit random number, then adds .m4a. The final URL is the
     * file_url string resource followed by that key.
     */
    private void uploadAudioFile(String path, int stage) {
        if (TextUtils.isEmpty(UploadPicService.getInstance().getToken())) {
            getToken(null, null, path, stage);
            return;
        }

        UploadPicService.getInstance().getManager().put(new File(path), DateUtils.getCurrDate("yyyy-MM-dd") + System.currentTimeMillis() + RandomUtils.randomFiveNum() + ".m4a", UploadPicService.getInstance().getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // A failed upload only shows a toast; the URL field for the stage keeps its
                // previous value.
                if (info.isOK()) {
                    String url = getApplication().getString(R.string.file_url) + key;
                    if (stage == 2) { // 跟读音频
                        reading_aloud = url;
                    } else if (stage == 3) { // 记忆音频
                        recite = url;
                    } else if (stage == 4) { // 复读音频
                        reread = url;
                    }
                } else {
                    ToastUtils.showShort("上传失败");
                }
            }
        }, null);
    }

    /**
     * Uploads the cropped bitmap carried by the event, then saves the new URL through
     * requestEditQuestionImg. The dialog opens before the token check, so when getToken re-enters
     * this method it opens again. It is dismissed here only on upload failure.
     */
    private void uploadQuestionImg(CorpQuestionUpdateEvent event) {
        showDialog("更新问题中...");

        if (TextUtils.isEmpty(UploadPicService.getInstance().getToken())) {
            getToken(null, event, null, 0);
            return;
        }

        // Same key scheme as the audio upload, with a .jpeg suffix; the bitmap is converted to
        // bytes by ImageUtils.
        UploadPicService.getInstance().getManager().put(ImageUtils.bitmapToBytes(event.getBitmap()), DateUtils.getCurrDate("yyyy-MM-dd") + System.currentTimeMillis() + RandomUtils.randomFiveNum() + ".jpeg", UploadPicService.getInstance().getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    String url = getApplication().getString(R.string.file_url) + key;
                    requestEditQuestionImg(url, event);
                } else {
                    dismissDialog();
                    ToastUtils.showShort("上传失败");
                }
            }
        }, null);
    }

    /**
     * Saves the new image URL together with the crop points from the event and the
     * test_paper_image_id from the cache, so questionInfoField must be loaded. On success the
     * cache and photoField take the new values, and the drawable is built from the event's bitmap
     * rather than downloaded from url.
     */
    private void requestEditQuestionImg(String url, CorpQuestionUpdateEvent event) {
        UpdateQuestionInfoRequest requestEntity = new UpdateQuestionInfoRequest();
        requestEntity.setQuestion_id(questionId);
        requestEntity.setQuestion_img(url);
        requestEntity.setTest_paper_image_id(questionInfoField.get().getInfo().getTest_paper_image_id());
        requestEntity.setImage_path_info(event.getPointToString());

        model.requestEditQuestionImg(requestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<BaseOnlyEntity>(true) {

                    @Override
                    public void onNext(BaseOnlyEntity entity) {
                        if (entity.getCode() == 1) {
                            questionInfoField.get().getInfo().setImage_path_info(event.getPointToString());
                            questionInfoField.get().getInfo().setQuestion_img(url);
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
     * Wraps each server note in an item view model that keeps a reference to this view model. A
     * null list adds nothing. Existing items are kept, so each successful requestQuestionData
     * appends the server list again.
     */
    private void initExperienceList(List<QuestionInfoEntity.ExperienceListEntity> data) {
        if (data != null) {
            for (QuestionInfoEntity.ExperienceListEntity entity : data) {
                ReviewExperienceListItemViewModel itemViewModel = new ReviewExperienceListItemViewModel(this, entity);
                observableExperienceList.add(itemViewModel);
            }
        }
    }

    /**
     * Same pattern for review records: null adds nothing, and items already in the list are kept.
     */
    private void initRecordList(List<QuestionInfoEntity.ReviewRecordList> datas) {
        if (datas != null) {
            for (QuestionInfoEntity.ReviewRecordList item : datas) {
                ReviewRecordListItemViewModel itemViewModel = new ReviewRecordListItemViewModel(this, item);
                observableReviewRecordList.add(itemViewModel);
            }
        }
    }

    /**
     * Joins answerPaths with commas. For example, ["u1", "u2"] builds "u1,u2," and the trim below
     * turns it into "u1,u2".
     */
    public String getAnswerUrls() {
        StringBuilder stringBuilder = new StringBuilder();
        for (String item : answerPaths) {
            stringBuilder.append(item);
            stringBuilder.append(",");
        }
        // Drops the trailing comma. An empty answerPaths gives "", which callers test with
        // TextUtils.isEmpty.
        if (stringBuilder.length() > 0) {
            stringBuilder.setLength(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    /**
     * Uploads a new answer image and saves the extended image list. Without a token, getToken
     * stores one and calls this method again with the same bitmap.
     */
    public void updateAnswerImg(Bitmap bitmap) {
        showDialog("正在上传...");
        if (TextUtils.isEmpty(UploadPicService.getInstance().getToken())) {
            getToken(bitmap, null, null, 0);
            return;
        }

        UploadPicService.getInstance().getManager().put(ImageUtils.bitmapToBytes(bitmap), DateUtils.getCurrDate("yyyy-MM-dd") + System.currentTimeMillis() + RandomUtils.randomFiveNum() + ".jpeg", UploadPicService.getInstance().getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // Dismissed before the result is checked, so both outcomes close the dialog;
                // requestEditAnswerData then opens its own.
                dismissDialog();
                if (info.isOK()) {
                    String url = getApplication().getString(R.string.file_url) + key;
                    // Appends the new URL to the current list. For example, answerPaths ["u1"] and
                    // a new url "u2" give "u1,u2", and an empty list gives just "u2".
                    String ansPaths = getAnswerUrls();
                    if (TextUtils.isEmpty(ansPaths)) {
                        ansPaths = url;
                    } else {
                        ansPaths = ansPaths + "," + url;
                    }
                    // The view learns the new URL before the save request is sent, so it is posted
                    // even if that request later fails.
                    uc.addAnswerImgEvent.setValue(url);
                    requestEditAnswerData(questionId, null, ansPaths);
                } else {
                    ToastUtils.showShort("上传失败");
                }
            }
        }, null);
    }

    /**
     * Fetches an upload token, stores it and resumes the upload that needed it. Only one of bitmap,
     * event and audioPath is expected. They are checked in that order and the first one present
     * wins; if none is given, a failure toast is shown.
     */
    public void getToken(Bitmap bitmap, CorpQuestionUpdateEvent event, String audioPath, int stage) {
        // The fetched token is stored in the UploadPicService singleton, where the upload methods
        // read it on their next check.
        model.getUploadPicToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<GetUploadPicTokenEntity>(false) {
                    @Override
                    public void onNext(GetUploadPicTokenEntity entity) {
                        if (entity.getCode() == 1) {
                            UploadPicService.getInstance().setToken(entity.getData().getToken());
                            // The resumed method runs its own token check again, now finds the
                            // stored token and goes straight to the upload.
                            if (bitmap != null) {
                                updateAnswerImg(bitmap);
                            } else if (event != null) {
                                uploadQuestionImg(event);
                            } else if (!TextUtils.isEmpty(audioPath)) {
                                uploadAudioFile(audioPath, stage);
                            } else {
                                ToastUtils.showShort("上传失败");
                                dismissDialog();
                            }
                        } else {
                            ToastUtils.showShort("上传失败");
                            dismissDialog();
                        }
                    }

                    // Network errors also show a toast and dismiss the dialog opened by
                    // updateAnswerImg or uploadQuestionImg.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("上传失败");
                        dismissDialog();
                    }
                });
    }

    /**
     * Previews the image URL held in the cached entity, which requestEditQuestionImg updates after
     * a re-crop; nothing happens before details load.
     */
    public BindingCommand itemQuestionPhotoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (questionInfoField.get() == null)
                return;
            uc.previewQuestionPhotoEvent.setValue(questionInfoField.get().getInfo().getQuestion_img());
        }
    });

    /**
     * Starts adding an answer image. It is blocked while AudioPlayer is recording, stops any
     * playback, and caps answerPaths at 9: a size of 8 proceeds, while 9 shows a toast.
     */
    public BindingCommand onPhotoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (AudioPlayer.getInstance().isRecording()) {
                ToastUtils.showShort("正在录音，暂不支持此操作");
            } else {
                if (isPlaying.get()) {
                    AudioPlayer.getInstance().stopPlay();
                }
                if (answerPaths.size() < 9) {
                    // Without loaded details or a test paper image URL, nothing happens and no
                    // message is shown.
                    if (questionInfoField.get() != null && !TextUtils.isEmpty(questionInfoField.get().getInfo().getTest_paper_image_url())) {
                        Glide.with(AppManager.getAppManager().currentActivity())
                                .asBitmap()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .load(questionInfoField.get().getInfo().getTest_paper_image_url())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // The shared DocumentBitmapUtils singleton is reset and
                                        // seeded with the paper image at index 0 and this question
                                        // id before InputAnswerFragment opens. The bundle repeats
                                        // questionId and index 0 for that screen.
                                        DocumentBitmapUtils.getInstance().clearData(1);
                                        DocumentBitmapUtils.getInstance().updateDenoisingOriginalBitmap(0, resource);
                                        DocumentBitmapUtils.getInstance().setQuestionId(questionId);
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("questionId", questionId);
                                        bundle.putInt("index", 0);
                                        ReviewQuestionViewModel.this.startContainerActivity(InputAnswerFragment.class.getCanonicalName(), bundle);
                                    }
                                });
                    }
                } else {
                    ToastUtils.showShort("最多只能添加9张图片");
                }
            }
        }
    });

    /**
     * Only logs the focus state.
     */
    public BindingCommand onFocusChangeListener = new BindingCommand(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean hasFocus) {
            KLog.e("onFocusChangeListener:" + hasFocus);
        }
    });

    /**
     * Blocked while recording; otherwise signals moveQuestionEvent with 0 and sends no request.
     */
    public BindingCommand moveQuestionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (AudioPlayer.getInstance().isRecording()) {
                ToastUtils.showShort("正在录音，暂不支持此操作");
            } else {
                uc.moveQuestionEvent.setValue(0);
            }
        }
    });

    /**
     * Signals experienceEvent with 0; no request is made here.
     */
    public BindingCommand experienceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.experienceEvent.setValue(0);
        }
    });

    /**
     * Opens the paper this question belongs to. It reads questionInfoField without a null check,
     * so it assumes the details have loaded. dirs ends as [fixed first label, paper name]. dirName
     * is taken before the paper name is added, so it is the fixed label, paired with dirId 0.
     */
    public BindingCommand paperClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("paperId", questionInfoField.get().getInfo().getTest_paper_id());
            bundle.putInt("dirId", 0);
            ArrayList<String> dirs = new ArrayList<>();
            dirs.add("问题详情");
            bundle.putString("dirName", dirs.get(dirs.size() - 1));
            bundle.putString("paperName", questionInfoField.get().getInfo().getTest_paper_name());
            dirs.add(questionInfoField.get().getInfo().getTest_paper_name());
            bundle.putStringArrayList("dirs", dirs);
            ReviewQuestionViewModel.this.startContainerActivity(PaperContentFragment.class.getCanonicalName(), bundle);
        }
    });

    /**
     * Only signals delQuestionAudioEvent with 1; no request is sent here.
     */
    public BindingCommand delAudioClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.delQuestionAudioEvent.setValue(1);
        }
    });

    /**
     * Plays audioPath when nothing is recording. Current AudioPlayer playback is stopped,
     * AudioController is paused and ShowOrHideSuspendWindowEvent(false) is posted, all before the
     * isPlaying check. A tap during playback therefore stops the clip and does not restart it.
     */
    public BindingCommand actionAudioClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (AudioPlayer.getInstance().isRecording()) {
                ToastUtils.showShort("正在录音，暂不支持此操作");
            } else {
                AudioPlayer.getInstance().stopPlay();
                AudioController.getInstance().pause();
                RxBus.getDefault().post(new ShowOrHideSuspendWindowEvent(false));

                if (!isPlaying.get()) {
                    uc.audioPlayEvent.setValue(true);
                    isPlaying.set(true);
                    AudioPlayer.getInstance().startPlay(audioPath, new AudioPlayer.Callback() {
                        // On completion the flags reset and the label shows the player's full
                        // duration; onSeek writes each reported position to the label.
                        @Override
                        public void onCompletion(Boolean success) {
                            uc.audioPlayEvent.setValue(false);
                            isPlaying.set(false);
                            audioTimeField.set(TimeUtils.dateLongToStringMS(AudioPlayer.getInstance().getDuration()));
                        }

                        @Override
                        public void onSeek(long time) {
                            audioTimeField.set(TimeUtils.dateLongToStringMS(time));
                        }
                    });
                }
            }
        }
    });

    /**
     * Hands the cached answer text to the view through editAnswerEvent; nothing is sent here.
     */
    public BindingCommand editAnswerClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (questionInfoField.get() == null)
                return;
            uc.editAnswerEvent.setValue(questionInfoField.get().getInfo().getReference_answer());
        }
    });

    /**
     * Passes the current is_collect value, which requestQuestionEmphasisData sends inverted.
     */
    public BindingCommand onEmphasisClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (questionInfoField.get() == null)
                return;
            requestQuestionEmphasisData(questionId, questionInfoField.get().getInfo().getIs_collect());
        }
    });

    /**
     * Passes the current is_doubt value for requestQuestionDoubtData to invert. Unlike the
     * neighbouring commands, it has no null check on questionInfoField.
     */
    public BindingCommand onQueryClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestQuestionDoubtData(questionId, questionInfoField.get().getInfo().getIs_doubt());
        }
    });
}
