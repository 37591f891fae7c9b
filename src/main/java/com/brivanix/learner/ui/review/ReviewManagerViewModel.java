/*
 * View model for reviewing one question at a time. It fetches question sets over the network, then
 * runs the user through a phase machine kept in status. First comes a remember/don't-remember
 * choice, then correct/wrong, then read aloud, recite, read again and next question. Each reading
 * phase can be recorded and played back through AudioPlayer, tracked separately in recordStatus.
 * review_log_id is written by the fetch calls and read by requestQuestionDigestGroup and
 * requestRecordDuration, so one of the fetches has to succeed first. Results reach the view
 * through the single-delivery events in uc and the bound ObservableFields.
 */
package com.brivanix.learner.ui.review;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.brivanix.learner.R;
import com.brivanix.learner.audio.media.core.AudioController;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.entity.question.QuestionDigestRequest;
import com.brivanix.learner.entity.question.QuestionRecordDuration;
import com.brivanix.learner.entity.question.QuestionRecordDurationRequest;
import com.brivanix.learner.entity.question.QuestionRecordDurationResponse;
import com.brivanix.learner.entity.question.QuestionRememberRequest;
import com.brivanix.learner.entity.question.QuestionRememberResponse;
import com.brivanix.learner.entity.question.ReviewTeamQuestionEntity;
import com.brivanix.learner.entity.question.ReviewTeamQuestionRequest;
import com.brivanix.learner.entity.question.ReviewTeamQuestionResponse;
import com.brivanix.learner.entity.question.ReviewTempTeamQuestionRequest;
import com.brivanix.learner.entity.question.ReviewTempTeamQuestionResponse;
import com.brivanix.learner.entity.question.SaveQuestionTeamRequest;
import com.brivanix.learner.ui.input.DocumentBitmapUtils;
import com.brivanix.learner.utils.AudioPlayer;
import com.brivanix.learner.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.ShowOrHideSuspendWindowEvent;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ReviewManagerViewModel extends BaseViewModel<LearnerRepository> {
    /**
     * One-shot events the view observes; the network callbacks and button commands below set them
     * on the main thread.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Review phase: 0 asking remember, 1 remembered and asking correct/wrong, 2 read aloud, 3
     * recite with the answer hidden, 4 read again with the answer shown, 5 ready for the next
     * question. reset() returns it to 0.
     */
    private int status;

    /**
     * The two answer buttons start as remember/don't remember; a successful "remember" reply
     * relabels them to correct/wrong, and reset() restores these values.
     */
    public ObservableField<String> leftBtnTxt = new ObservableField<>("记得");
    public ObservableField<String> rightBtnTxt = new ObservableField<>("不记得");
    //取消按钮&播放按钮
    public ObservableField<String> cancelBtnTxt = new ObservableField<>("重录");
    public ObservableField<String> middleBtnTxt = new ObservableField<>("朗读一遍");
    /**
     * showBothButton and showOnlyButton are always flipped together, choosing between the two
     * answer buttons and the single middle button.
     */
    public ObservableField<Boolean> showBothButton = new ObservableField<>(true);
    public ObservableField<Boolean> showOnlyButton = new ObservableField<>(false);
    //保存&重录
    public ObservableField<Boolean> showSaveButton = new ObservableField<>(false);
    public ObservableField<Boolean> showCancelButton = new ObservableField<>(false);
    public ObservableField<Boolean> middleButtonSelect = new ObservableField<>(false);
    public ObservableField<Integer>  cancelTopDrawable = new ObservableField<>(R.mipmap.icon_rerecord);
    public ObservableField<Integer> leftDrawable = new ObservableField<>(R.mipmap.icon_crying_face);
    public ObservableField<Integer> rightDrawable = new ObservableField<>(R.mipmap.icon_smiling_face);
    public ObservableField<Integer> middleDrawable = new ObservableField<>(R.mipmap.icon_quesion_record_mic);

    /**
     * Set to 1 when the user marks the answer correct and to -1 for wrong or don't remember; it
     * stays 0 until then and is sent unchanged by requestRecordDuration.
     */
    public int is_correct;
    public int repeat_open = 0;
    public boolean isEnd;
    /**
     * Shared review session id; the fetch responses overwrite it, and later requests send whatever
     * value is current.
     */
    public int review_log_id;
    /**
     * Question the buttons act on; the view must set it before rememberRequestData or
     * requestRecordDuration run.
     */
    public int questionId;

    //录音状态 0默认 1录音中 2听录音 3听录音中
    public int recordStatus = 0;

    public ReviewManagerViewModel(Application application, LearnerRepository model) {
        super(application, model);
    }

    //申请复习团队题目
    public void requestTempTeamQuestionData(String ids) {
        ReviewTempTeamQuestionRequest request = new ReviewTempTeamQuestionRequest();
        request.setApp_question_ids(ids);
        // Network work runs on the io scheduler and onNext on the main thread; the position of
        // subscribeOn in the chain does not change that.
        model.getReviewTempTeamQuestion(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在获取题库...");
                    }
                })
                .subscribe(new BaseViewModel<LearnerRepository>.NetObserver<ReviewTempTeamQuestionResponse>(true) {
                    @Override
                    public void onNext(ReviewTempTeamQuestionResponse response) {
                        // A code of 1 means success; any other code only shows a generic failure
                        // toast and leaves the fields unchanged.
                        if (response.getCode() == 1) {
                            review_log_id = response.getData().getId();
                            uc.tempTeamQuestionEvent.setValue(response.getData());
                        } else {
                            ToastUtils.showShort("获取数据失败");
                        }
                    }
                });
    }

    /**
     * isRefresh decides whether the loading dialog appears and is also handed to NetObserver.
     */
    public void requestTeamQuestionData(boolean isRefresh, int tempId) {
        ReviewTeamQuestionRequest request = new ReviewTeamQuestionRequest(tempId);
        model.getReviewTeamQuestion(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isRefresh)
                            showDialog("正在获取题库...");
                    }
                })
                .subscribe(new BaseViewModel<LearnerRepository>.NetObserver<ReviewTeamQuestionResponse>(isRefresh) {
                    @Override
                    public void onNext(ReviewTeamQuestionResponse response) {
                        // isEnd and review_log_id are updated before teamQuestionEvent fires, so
                        // the view can read them inside its observer.
                        if (response.getCode() == 1) {
                            isEnd = response.getData().isEnd();
                            review_log_id = response.getData().getReview_log_id();
                            uc.teamQuestionEvent.setValue(response.getData());
                        } else {
                            ToastUtils.showShort("获取数据失败");
                        }
                    }
                });
    }

    /**
     * Sends the current review_log_id as a string, so without an earlier successful fetch it sends
     * "0". Success is handled like requestTeamQuestionData, on the same teamQuestionEvent.
     */
    public void requestQuestionDigestGroup(boolean isRefresh) {
        QuestionDigestRequest request = new QuestionDigestRequest();
        request.setReview_log_id(String.valueOf(review_log_id));
        model.requestQuestionDigestGroup(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isRefresh)
                            showDialog("正在获取题库...");
                    }
                })
                .subscribe(new BaseViewModel<LearnerRepository>.NetObserver<ReviewTeamQuestionResponse>(isRefresh) {
                    @Override
                    public void onNext(ReviewTeamQuestionResponse response) {
                        if (response.getCode() == 1) {
                            isEnd = response.getData().isEnd();
                            review_log_id = response.getData().getReview_log_id();
                            uc.teamQuestionEvent.setValue(response.getData());
                        } else {
                            ToastUtils.showShort("获取数据失败");
                        }
                    }
                });
    }

    /**
     * Combines the caller's per-question counts, durations and reading texts with this object's
     * questionId, is_correct, repeat_open and review_log_id. Those fields must reflect the
     * finished question when this is called.
     */
    public void requestRecordDuration(int questionCount, int questionNumber, long duration, int review_type,String reading_aloud, String recite, String reread,long reading_aloud_length,long recite_length,long reread_length) {
        QuestionRecordDurationRequest request = new QuestionRecordDurationRequest();
        request.setApp_question_id(String.valueOf(questionId));
        request.setQuestion_number(questionNumber);
        request.setQuestion_count(questionCount);
        request.setDuration(String.valueOf(duration));
        request.setIs_correct(is_correct);
        request.setRepeat_open(repeat_open);
        request.setReview_log_id(review_log_id);
        request.setReview_type(review_type);
        request.setReading_aloud(reading_aloud);
        request.setRecite(recite);
        request.setReread(reread);
        request.setReading_aloud_length(reading_aloud_length);
        request.setRecite_length(recite_length);
        request.setReread_length(reread_length);
        model.requestRecordDuration(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在加载...");
                    }
                })
                .subscribe(new BaseViewModel<LearnerRepository>.NetObserver<QuestionRecordDurationResponse>(true) {
                    @Override
                    public void onNext(QuestionRecordDurationResponse response) {
                        // On success only the statistics part of the data is passed on, through
                        // finishReview.
                        if (response.getCode() == 1) {
                            QuestionRecordDuration.StatisticsBean statistics = response.getData().getStatistics();
                            uc.finishReview.setValue(statistics);
                        } else if (TextUtils.isEmpty(response.getMessage())) {
                            ToastUtils.showShort("获取数据失败");
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The type is sent as a string; success only fires exitSuccess, and the view decides what
     * follows.
     */
    public void requestSumitQuestionNode(int type, String id) {
        SaveQuestionTeamRequest request = new SaveQuestionTeamRequest();
        request.setType(String.valueOf(type));
        request.setQuestion_id(id);
        model.requestSumitQuestionNode(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new BaseViewModel<LearnerRepository>.NetObserver<BaseOnlyEntity>(true) {
                    @Override
                    public void onNext(BaseOnlyEntity entity) {
                        if (entity.getCode() == 1) {
                            uc.exitSuccess.setValue(true);
                        } else if (TextUtils.isEmpty(entity.getMessage())) {
                            ToastUtils.showShort("获取数据失败");
                        } else {
                            ToastUtils.showShort(entity.getMessage());
                        }
                    }
                });
    }

    /**
     * The phase moves on only after the server accepts; on any failure status stays 0, so tapping
     * the button again resends the request.
     */
    public void rememberRequestData(int questionId, int isRemember) {
        QuestionRememberRequest request = new QuestionRememberRequest();
        request.setIs_remember(String.valueOf(isRemember));
        request.setQuestion_id(String.valueOf(questionId));
        model.setQuestionRemember(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new BaseViewModel<LearnerRepository>.NetObserver<QuestionRememberResponse>(true) {
                    @Override
                    public void onNext(QuestionRememberResponse response) {
                        if (response.getCode() == 1) {
                            // Example: status 0, left button, reply code 1 gives status 1 and
                            // relabels the buttons, so the next left tap marks the answer correct.
                            if (isRemember == 1) {
                                status = 1;
                                leftBtnTxt.set("正确");
                                rightBtnTxt.set("错误");
                                leftDrawable.set(R.mipmap.icon_fail_question);
                                rightDrawable.set(R.mipmap.icon_right_question);
                                uc.prePageClick.setValue(2);
                            } else {
                                // Any other isRemember value, as sent by nextPageClick with 2,
                                // skips the correct/wrong question, marks the answer wrong and
                                // moves straight to the read-aloud phase.
                                status = 2;
                                is_correct = -1;
                                uc.prePageClick.setValue(2);
                                showBothButton.set(false);
                                showOnlyButton.set(true);
                            }
                        } else if (TextUtils.isEmpty(response.getMessage())) {
                            ToastUtils.showShort("获取数据失败");
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The middle button's four-way action driven by recordStatus. 0 starts recording, 1 stops it,
     * 2 plays the recording back, and 3 stops playback. Returns true only when recordStatus is
     * outside 0 to 3.
     */
    public boolean isCheckActionNext(String msg) {
        // msg is the label shown before "00:00" replaces it. retellClick passes the label from
        // before this call, e.g. read aloud once, so a failed recording can restore it.
        if (recordStatus == 0) {
                middleDrawable.set(R.mipmap.icon_question_reocrd_starting);
                middleBtnTxt.set("00:00");
                recordStatus = 1;
                showCancelButton.set(true);
                showSaveButton.set(true);
                // Other playback is stopped and the floating window is asked to hide before the
                // recorder starts, so nothing else plays during recording.
                AudioPlayer.getInstance().stopPlay();
                AudioController.getInstance().pause();
                RxBus.getDefault().post(new ShowOrHideSuspendWindowEvent(false));
                AudioPlayer.getInstance().startRecord(AppManager.getAppManager().currentActivity(), new AudioPlayer.Callback() {
                    @Override
                    public void onCompletion(Boolean success) {
                        // After a successful recording, the middle button plays it back and the
                        // cancel button becomes "keep", which cancelRecordClick treats as
                        // save-and-advance.
                        if (success) {
                            middleDrawable.set(R.mipmap.icon_question_play_record);
                            middleButtonSelect.set(true);
                            recordStatus = 2;
                            cancelTopDrawable.set(R.mipmap.icon_paper_save);
                            cancelBtnTxt.set("保留");
                            showCancelButton.set(true);
                            showSaveButton.set(true);
                        } else {
                            middleDrawable.set(R.mipmap.icon_quesion_record_mic);
                            middleBtnTxt.set(msg);
                            recordStatus = 0;
                            showCancelButton.set(false);
                            showSaveButton.set(false);
                        }
                    }

                    @Override
                    public void onSeek(long current) {
                        middleBtnTxt.set(TimeUtils.dateLongToStringMS(current));
                    }
                });
                return false;
        } else if (recordStatus == 1) {
            // Only asks the recorder to stop; recordStatus moves to 2 or 0 when the recording
            // callback reports.
            AudioPlayer.getInstance().stopRecord();
            return false;
        } else if (recordStatus == 2) {
            // Plays the file at AudioPlayer's stored path, which is assumed to be the recording
            // just made.
            middleBtnTxt.set("00:00");
            recordStatus = 3;
            AudioPlayer.getInstance().stopPlay();
            AudioController.getInstance().pause();
            RxBus.getDefault().post(new ShowOrHideSuspendWindowEvent(false));
            uc.audioPlayEvent.setValue(true);
            AudioPlayer.getInstance().startPlay(AudioPlayer.getInstance().getPath(), new AudioPlayer.Callback() {
                @Override
                public void onCompletion(Boolean success) {
                    uc.audioPlayEvent.setValue(false);
                    // The check skips the restore if changeMiddleStatus already reset recordStatus
                    // to 0 while playback was running. Otherwise it goes back to state 2 and shows
                    // the total duration.
                    if (recordStatus == 3) {
                        recordStatus = 2;
                        middleBtnTxt.set(TimeUtils.dateLongToStringMS(AudioPlayer.getInstance().getDuration()));
                    }
                }

                @Override
                public void onSeek(long current) {
                    middleBtnTxt.set(TimeUtils.dateLongToStringMS(current));
                }
            });
            return false;
        } else if (recordStatus == 3) {
            // Stopping playback leads to onCompletion above, which returns the state to 2.
            AudioPlayer.getInstance().stopPlay();
            return false;
        }
        return true;
    }

    /**
     * Leaves the current reading phase by clearing recording state and restoring the middle button
     * first. It then advances status one step, 2 to 3 to 4 to 5, changing the label and hiding the
     * answer for recite and showing it again for read again. In status 0, 1 or 5 only the reset
     * happens.
     */
    private void changeMiddleStatus() {
        recordStatus = 0;
        resetView();
        if (status == 2) {
            status = 3;
            AudioPlayer.getInstance().stopPlay();
            middleBtnTxt.set("背诵一遍");
            uc.hideOrShowAnswerEvent.setValue(false);
        } else if (status == 3) {
            status = 4;
            uc.hideOrShowAnswerEvent.setValue(true);
            AudioPlayer.getInstance().stopPlay();
            middleBtnTxt.set("再读一遍");
        } else if (status == 4) {
            status = 5;
            // A drawable id of 0 removes the middle icon, leaving only the next-question text.
            middleDrawable.set(0);
            AudioPlayer.getInstance().stopPlay();
            middleBtnTxt.set("下一题");
        }
    }

    /**
     * Inner class, so its events belong to one view model instance. prePageClick carries 2 after a
     * remember reply, and nextPageClick carries 1 when moving to the next question.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Integer> prePageClick = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> nextPageClick = new SingleLiveEvent<>();
        public SingleLiveEvent<ReviewTeamQuestionEntity> teamQuestionEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<ReviewTempTeamQuestionResponse.DataBean> tempTeamQuestionEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<QuestionRecordDuration.StatisticsBean> finishReview = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hideOrShowAnswerEvent = new SingleLiveEvent<>();
        //保存录音
        public SingleLiveEvent<Integer> addAudioInfoEvent = new SingleLiveEvent<>();
        //重新录音
        public SingleLiveEvent<Integer> reRecordAudioEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> exitSuccess = new SingleLiveEvent<>();

        //播放音频状态
        public SingleLiveEvent<Boolean> audioPlayEvent = new SingleLiveEvent<>();

    }

    /**
     * Full reset for a new question: phase 0, original answer buttons, then resetView() for the
     * middle and side buttons. recordStatus is not changed here.
     */
    public void reset() {
        status = 0;
        leftBtnTxt.set("记得");
        leftDrawable.set(R.mipmap.icon_crying_face);
        rightBtnTxt.set("不记得");
        rightDrawable.set(R.mipmap.icon_smiling_face);
        showBothButton.set(true);
        showOnlyButton.set(false);
        resetView();
    }

    /**
     * Resets only the recording controls to their idle look; changeMiddleStatus calls it between
     * reading phases, keeping status.
     */
    public void resetView() {
        middleBtnTxt.set("朗读一遍");
        middleDrawable.set(R.mipmap.icon_quesion_record_mic);
        middleButtonSelect.set(false);
        cancelBtnTxt.set("重录");
        showCancelButton.set(false);
        cancelTopDrawable.set(R.mipmap.icon_rerecord);
        showSaveButton.set(false);
    }

    public BindingCommand actionAnalysisClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand reviewResetClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Before phase 5 the middle button drives recording and playback. In phase 5 it asks the view
     * for the next page with value 1 and resets for the next question.
     */
    public BindingCommand retellClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (status < 5) {
                isCheckActionNext(middleBtnTxt.get());
            } else {
                DocumentBitmapUtils.getInstance().play(5);
                uc.nextPageClick.setValue(1);
                reset();
            }
        }
    });

    /**
     * Left answer button. In phase 0 it asks the server to record remembered; in phase 1 it marks
     * the answer correct and jumps straight to phase 5, skipping the reading phases. Later phases
     * ignore it.
     */
    public BindingCommand prePageClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            DocumentBitmapUtils.getInstance().play(2);
            if (status == 0) {
                rememberRequestData(questionId, 1);
            } else if (status == 1) {
                status = 5;
                is_correct = 1;
                middleBtnTxt.set("下一题");
                showBothButton.set(false);
                middleDrawable.set(0);
                showOnlyButton.set(true);
            }
        }
    });
    /**
     * Right answer button. In phase 0 it asks the server to record not remembered; in phase 1 it
     * marks the answer wrong locally, with no request, and enters the read-aloud phase.
     */
    public BindingCommand nextPageClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            DocumentBitmapUtils.getInstance().play(3);
            if (status == 0) {
                rememberRequestData(questionId, 2);
            } else if (status == 1) {
                status = 2;
                is_correct = -1;
                showBothButton.set(false);
                showOnlyButton.set(true);
            }
        }
    });
    /**
     * While recording, it only reports a re-record request with value 1 and leaves the state
     * alone. Otherwise, with the button shown as "keep", it reports the current phase for saving
     * the audio and then advances the phase.
     */
    public BindingCommand cancelRecordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (recordStatus == 1) {
                uc.reRecordAudioEvent.setValue(recordStatus);
            } else {
                uc.addAudioInfoEvent.setValue(status);
                changeMiddleStatus();
            }
        }
    });
    /**
     * Stops an active recording first, then advances the phase at once, without waiting for the
     * recorder callback.
     */
    public BindingCommand saveRecordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (recordStatus == 1) {
                AudioPlayer.getInstance().stopRecord();
            }
            changeMiddleStatus();
        }
    });
}
