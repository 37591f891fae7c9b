/*
 * Backs the question detail screen: button bindings flip observable flags or push values into the
 * one-shot events held by uc, which the view observes to page, reset, delete or toggle the answer.
 * Repository calls delete a question, add the current question to a review team and submit a paper
 * grade. Each of them subscribes on the io scheduler and handles results on the main thread.
 * questionId is shared state: isShowAddReview sets it when a ShowAddReviewEvent arrives, and
 * requestAddQuestionTeam reads it. A grade submission runs inputScore, an optional token fetch, a
 * one-by-one image upload chain and finally requestAddGrade, all filling the same addRequest
 * field.
 */
package com.brivanix.learner.ui.question;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.entity.GetUploadPicTokenEntity;
import com.brivanix.learner.entity.paper.PaperAddGradeRequest;
import com.brivanix.learner.entity.paper.PaperAddGradeResponse;
import com.brivanix.learner.entity.question.AddQuestionTeamRequest;
import com.brivanix.learner.entity.question.AddTeamQuestionResponseEntity;
import com.brivanix.learner.entity.question.DelQuestionRequest;
import com.brivanix.learner.event.ShowAddReviewEvent;
import com.brivanix.learner.event.UpdateDocumentEvent;
import com.brivanix.learner.event.UpdateGradeEvent;
import com.brivanix.learner.event.UpdateQuestionEvent;
import com.brivanix.learner.utils.DateUtils;
import com.brivanix.learner.utils.RandomUtils;
import com.brivanix.learner.utils.UploadPicService;
import com.brivanix.learner.weiget.dialog.PaperAddGradeDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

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

public class QuestionDetailViewModel extends BaseViewModel<LearnerRepository> {
    /**
     * questionId is overwritten on each ShowAddReviewEvent and read by requestAddQuestionTeam.
     * paperId is never assigned in this class, so the owner must set it before inputScore builds a
     * request.
     */
    public int questionId, paperId;
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * notReviewCount is true when the question's review status is anything but -1, and is cleared
     * after a successful team add. analysisEnable holds whether the answer is shown and is
     * mirrored into the view by showAnalysis.
     */
    public ObservableField<Boolean> PagePreEnable = new ObservableField<>(true),
            PageNextEnable = new ObservableField<>(false),
            notReviewCount = new ObservableField<>(false),
            analysisEnable = new ObservableField<>(false),
            notShowPage = new ObservableField<>(false);
    /**
     * Label for the answer toggle, rewritten by showAnalysis to match analysisEnable.
     */
    public ObservableField<String> analysisText = new ObservableField<>("显示解答");

    public BindingCommand actionAnalysisClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is flipped before showAnalysis runs, so the view receives the new state
            // rather than the old one.
            analysisEnable.set(!analysisEnable.get());
            showAnalysis();
        }
    });

    public BindingCommand reviewResetClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.resetClick.setValue(0);
        }
    });

    public BindingCommand prePageClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.prePageClick.setValue(1);
        }
    });

    public BindingCommand nextPageClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.nextPageClick.setValue(2);
        }
    });

    /**
     * Publishes analysisEnable to the view and sets the matching label. Callers change
     * analysisEnable first: the toggle button inverts it, and the ShowAddReviewEvent handler
     * forces it to true.
     */
    public void showAnalysis() {
        uc.isShowAnswerEvent.setValue(analysisEnable.get());
        analysisText.set(analysisEnable.get() ? " 隐藏解答" : "显示解答");
    }

    /**
     * Created by inputScore and completed by requestAddGrade once the image URLs are known. It
     * lives in a field because the token and upload callbacks run later and must still reach it.
     */
    private PaperAddGradeRequest addRequest;

    public QuestionDetailViewModel(Application application, LearnerRepository model) {
        super(application, model);
    }


    /**
     * The questionId parameter shadows the field, and on success this parameter is what
     * delPageEvent carries. A reviewTeamId of 0 or less leaves the team id unset, so the request
     * names only the question.
     */
    public void requestDelQuestion(int questionId, int reviewTeamId) {
        DelQuestionRequest request = new DelQuestionRequest();
        request.setQuestion_id(String.valueOf(questionId));
        if (reviewTeamId > 0) {
            request.setReview_team_id(String.valueOf(reviewTeamId));
        }
        model.requestDelQuestion(request)
                .observeOn(AndroidSchedulers.mainThread())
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
                        // Code 1 counts as success in every response handled here; any other code
                        // shows the server's message.
                        if (entity.getCode() == 1) {
                            uc.delPageEvent.setValue(questionId);
                            ToastUtils.showShort("删除成功");
                        } else {
                            ToastUtils.showShort(entity.getMessage());
                        }
                    }
                });
    }

    Disposable disposable;

    @Override
    public void onCreate() {
        super.onCreate();
        // On each ShowAddReviewEvent the current question id and review flag are updated. When
        // notShowPage is true, the answer is also forced visible.
        disposable = RxBus.getDefault().toObservable(ShowAddReviewEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShowAddReviewEvent>() {
                    @Override
                    public void accept(ShowAddReviewEvent event) throws Exception {
                        isShowAddReview(event.getQuestionId(), event.getIsReview());
                        if (notShowPage.get()) {
                            analysisEnable.set(true);
                            showAnalysis();
                        }
                    }
                });


        // Registered with RxSubscriptions so that onDestroy can remove it. Otherwise the handler
        // would keep changing this view model after the screen is gone.
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(disposable);
    }

    /**
     * A status of -1 hides the add-to-team action and any other value shows it. The id becomes the
     * question that requestAddQuestionTeam sends.
     */
    public void isShowAddReview(int id, int status) {
        notReviewCount.set(status != -1);
        questionId = id;
    }

    /**
     * 添加问题至消化组
     */
    public void requestAddQuestionTeam() {
        AddQuestionTeamRequest request = new AddQuestionTeamRequest();
        // Sends only the single current question id, as a string.
        request.setApp_question_ids(String.valueOf(questionId));
        model.requestAddQuestionTeam(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<AddTeamQuestionResponseEntity>(true) {
                    @Override
                    public void onNext(AddTeamQuestionResponseEntity entity) {

                        if (entity.getCode() == 1) {
                            // If the server created nothing, no success toast is shown. When
                            // today's count is 15 or more, the toast adds a warning to the created
                            // count.
                            if (entity.getCreate_count() > 0) {
                                if (entity.getToday_count() >= 15) {
                                    ToastUtils.showShort("成功加入消化组"
                                            + entity.getCreate_count() + "个问题,今日加入消化组已超过15个，有点多哦～");
                                } else {
                                    ToastUtils.showShort("成功加入消化组" + entity.getCreate_count() + "个问题");
                                }
                            }
                            // Runs on any success, even when nothing new was created.
                            // UpdateQuestionEvent lets other screens refresh.
                            notReviewCount.set(false);
                            RxBus.getDefault().post(new UpdateQuestionEvent());
                        } else {
                            // Uses a fixed failure text when the server sends no message.
                            if (TextUtils.isEmpty(entity.getMessage())) {
                                ToastUtils.showShort("问题添加至消化组失败");
                            } else {
                                ToastUtils.showShort(entity.getMessage());
                            }
                        }
                    }
                });
    }


    /**
     * Starts a grade submission; the loading dialog opened here stays up through the token fetch
     * and the uploads. A null or one-element list submits with no image, because entries are read
     * only from index 1 on. If UploadPicService already holds a token, uploading starts at once;
     * otherwise getToken fetches one first.
     */
    public void inputScore(String score, String paperScore, String examSecond, String examTime, String experience, List<PaperAddGradeDialog.ImageBean> dataList) {
        addRequest = new PaperAddGradeRequest();
        addRequest.setTest_paper_id(String.valueOf(paperId));
        addRequest.setDuration(examSecond);
        addRequest.setExam_date(examTime);
        addRequest.setExperience(experience);
        addRequest.setPaper_score(paperScore);
        addRequest.setScore(score);
        showDialog();

        if (dataList == null || dataList.size() <= 1) {
            requestAddGrade(null);
        } else {
            if (TextUtils.isEmpty(UploadPicService.getInstance().getToken())) {
                getToken(dataList);
            } else {
                uploadFile(dataList, 1);
            }
        }
    }

    /**
     * Stores the token in the UploadPicService singleton so later submissions skip this request,
     * then starts uploading at index 1. A non-1 code and a transport error both close the dialog
     * and show a failure toast, and no grade is sent.
     */
    private void getToken(List<PaperAddGradeDialog.ImageBean> dataList) {
        model.getUploadPicToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<GetUploadPicTokenEntity>(false) {
                    @Override
                    public void onNext(GetUploadPicTokenEntity entity) {
                        if (entity.getCode() == 1) {
                            UploadPicService.getInstance().setToken(entity.getData().getToken());
                            uploadFile(dataList, 1);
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

    /**
     * Uploads images one at a time by recursion: the next index is handled only inside the
     * completion callback, so uploads never overlap. Entries that already have a service URL are
     * skipped, so a retry after a failure re-sends only the rest. With three entries, index 1
     * uploads, its callback calls i=2, and then i=3 equals the size, so the URLs of entries 1 and
     * 2 are joined and sent.
     */
    private void uploadFile(List<PaperAddGradeDialog.ImageBean> dataList, int i) {
        if (i >= dataList.size()) {
            StringBuilder builder = new StringBuilder();
            // Index 0 is left out here, matching the index where uploading starts.
            for (int n = 1; n < dataList.size(); n++) {
                builder.append(dataList.get(n).getServiceUrl());
                builder.append(",");
            }
            // Removes the trailing comma; for example "a,b," becomes "a,b".
            if (builder.length() > 1) {
                builder.setLength(builder.length() - 1);
            }
            requestAddGrade(builder.toString());
            return;
        }
        PaperAddGradeDialog.ImageBean imageBean = dataList.get(i);
        if (!TextUtils.isEmpty(imageBean.getServiceUrl())) {
            uploadFile(dataList, i + 1);
        } else {
            // The key joins the current date, the current milliseconds, a random five-digit number
            // and ".jpeg". The stored URL is then the file_url string resource followed by the key
            // the upload returns.
            UploadPicService.getInstance().getManager().put(
                    ImageUtils.bitmapToBytes(imageBean.getBitmap()),
                    DateUtils.getCurrDate("yyyy-MM-dd") + System.currentTimeMillis() + RandomUtils.randomFiveNum() + ".jpeg",
                    UploadPicService.getInstance().getToken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            // A failed upload ends the chain: the dialog closes and
                            // requestAddGrade is never reached.
                            if (info.isOK()) {
                                imageBean.setServiceUrl(getApplication().getString(R.string.file_url) + key);
                                uploadFile(dataList, i + 1);
                            } else {
                                dismissDialog();
                                ToastUtils.showShort("上传失败");
                            }
                        }
                    }, null);
        }
    }


    /**
     * url is null when there are no images, otherwise the comma-separated URL list. On success it
     * posts UpdateDocumentEvent and UpdateGradeEvent for other screens and fires
     * hideGradeDialogEvent so the view closes the grade dialog.
     */
    private void requestAddGrade(String url) {
        addRequest.setImage(url);
        model.requestAddGrade(addRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<PaperAddGradeResponse>(true) {
                    @Override
                    public void onNext(PaperAddGradeResponse response) {
                        if (response.getCode() == 1) {
                            ToastUtils.showLong("添加成功！");
                            RxBus.getDefault().post(new UpdateDocumentEvent());
                            RxBus.getDefault().post(new UpdateGradeEvent());
                            uc.hideGradeDialogEvent.call();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                });
    }


    /**
     * One-shot events that the view observes; the values are set only from the commands and
     * callbacks above.
     */
    public class UIChangeObservable {

        public SingleLiveEvent<Integer> prePageClick = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> nextPageClick = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> resetClick = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isShowAnswerEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> delPageEvent = new SingleLiveEvent<>();
        /**
         * Carries no value and is fired with call() rather than setValue.
         */
        public SingleLiveEvent<Void> hideGradeDialogEvent = new SingleLiveEvent<>();
    }
}
