/*
 * Backs a paged question list screen whose rows can be checked for group actions. loadData fills
 * observableList from the repository one page at a time. Each row's checked state is mirrored in
 * selectQuestionIds, which feeds the delete and grouping requests. The layout's binding commands
 * start refresh, load-more, select-all, cancel, grouping, delete and self-test. View-level
 * reactions go out as one-shot events in UIChangeObservable. onCreate subscribes to bus events so
 * deletions, collect toggles and exit requests from other screens reach this list, and onDestroy
 * removes those subscriptions. Set type before initData: the list, recording, grouping and node
 * requests all send it.
 */
package com.brivanix.learner.ui.homepage;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.brivanix.learner.R;
import com.brivanix.learner.audio.media.model.CommonAudioBean;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.entity.question.DelQuestionRequest;
import com.brivanix.learner.entity.question.GetQuestionListRequestEntity;
import com.brivanix.learner.entity.question.GetQuestionListResponseEntity;
import com.brivanix.learner.entity.question.QuestionCollectRequest;
import com.brivanix.learner.entity.question.QuestionRememberResponse;
import com.brivanix.learner.entity.question.QuestionsRecordSoundListRequest;
import com.brivanix.learner.entity.question.QuestionsRecordSoundListResponse;
import com.brivanix.learner.entity.question.SaveQuestionTeamRequest;
import com.brivanix.learner.entity.question.SetQuestionTeamRequest;
import com.brivanix.learner.event.DelQuestionEvent;
import com.brivanix.learner.event.ExitQuestionListEvent;
import com.brivanix.learner.event.QuestionCollectActionEvent;
import com.brivanix.learner.event.UpdateQuestionEvent;
import com.brivanix.learner.ui.question.QuestionDetailFragment;
import com.brivanix.learner.ui.question.QuestionListItemViewModel;
import com.brivanix.learner.ui.review.ReviewManagerFragment;

import io.reactivex.Observer;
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
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 问题列表
 */
public class QuestionListViewModel extends BaseViewModel<LearnerRepository> {

    /**
     * Sent as a string by the list, recording, grouping and node requests, and passed to the
     * review screen; until it is assigned, the default 0 is sent.
     */
    public int type;
    private Disposable delQuestionDisposable;
    private Disposable collectQuestionDisposable;
    /**
     * ItemBinding.of takes a binding variable id and a layout; every row is bound with variable id
     * 1 of fragment_question_list_item.
     */
    public ItemBinding<QuestionListItemViewModel> itemBinding = ItemBinding
            .of(1, R.layout.fragment_question_list_item);

    public ObservableList<QuestionListItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableField<String> emptyContent = new ObservableField<>("暂无数据");
    public ObservableField<Boolean> titleVisible = new ObservableField<>(false);
    /**
     * Kept as text, always the current size of selectQuestionIds as written by
     * selectCheckQuestion.
     */
    public ObservableField<String> selectCount = new ObservableField<>("0");
    public ObservableField<Boolean> checkAllStatus = new ObservableField<>(false);
    /**
     * The 1-based page that loadData asks for next; it moves forward only after a response with 20
     * or more rows.
     */
    public ObservableField<Integer> page = new ObservableField<>(1);

    //UI改变
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    /**
     * Lets the question-node dialog fire at most once, on the first page-1 response of this view
     * model's life.
     */
    private boolean isFirstLoad = true;
    private Disposable exitQuestionListDisposable;//退出问题列表
    //过滤数据
    private int dataFilterValue = 0;
    private int statusFilterValue = 0;
    private int sourceFilterValue = 0;
    private int familiarityFilterValue = 0;
    private int reviewNumFilterValue = 0;
    public int collect = -1;

    public QuestionListViewModel(Application application, LearnerRepository model) {
        super(application, model);

        // Resets to page 1, so the page-1 branch in loadData clears the old rows before the new
        // ones are added.
        onRefreshCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                resetCheckStatus();
                page.set(1);
                loadData();
            }
        });

        // Keeps page as it is: loadData already moved it forward after the last full page, so this
        // asks for the next one and appends.
        onLoadMoreCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                resetCheckStatus();
                loadData();
            }
        });

        cancelClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                resetCheckStatus();
            }
        });

        // Toggles the check-all flag. Turning it on checks every row and records each id; turning
        // it off falls back to resetCheckStatus, which unchecks every row.
        allSelectClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                checkAllStatus.set(!checkAllStatus.get());
                if (checkAllStatus.get()) {
                    //全选
                    for (QuestionListItemViewModel itemViewModel : observableList) {
                        itemViewModel.entity.get().setCheck(true);
                        itemViewModel.checkStatus.set(true);
                        // selectCheckQuestion recomputes checkAllStatus after each row, so with 3
                        // rows it goes false, false, then true once the last id makes the counts
                        // equal.
                        selectCheckQuestion(itemViewModel.entity.get());
                    }
                } else {
                    //取消全选
                    resetCheckStatus();
                }

            }
        });

        digestionClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                requestSetQuestionTeam();
            }
        });

        // Only raises delQuestionEvent for the view; the server deletion is made by
        // requestDelQuestion.
        delClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                uiChangeObservable.delQuestionEvent.setValue(true);
            }
        });

        selfTestClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                uiChangeObservable.selfTestEvent.setValue(true);
            }
        });
    }

    public void initData() {
        // The first page and the recording list are fetched as two independent requests; neither
        // waits for the other.
        loadData();
        questionsRecordSoundList();
    }

    @Override
    public void onCreate() {
        // Each bus subscription observes on the main thread, so observableList and the bound
        // fields are only changed there.
        super.onCreate();
        //删除问题，刷新数据
        delQuestionDisposable = RxBus.getDefault().toObservable(DelQuestionEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DelQuestionEvent>() {
                    @Override
                    public void accept(DelQuestionEvent event) throws Exception {
                        // Removes the first row whose id matches; the break is required because
                        // removing from the list while its for-each continues would throw
                        // ConcurrentModificationException.
                        for (QuestionListItemViewModel itemViewModel : observableList) {
                            if (event.getQuestionId() == itemViewModel.entity.get().getApp_question_id()) {
                                observableList.remove(itemViewModel);
                                break;
                            }
                        }
                    }
                });
        RxSubscriptions.add(delQuestionDisposable);
        //问题收藏取消收藏操作
        collectQuestionDisposable = RxBus.getDefault().toObservable(QuestionCollectActionEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QuestionCollectActionEvent>() {
                    @Override
                    public void accept(QuestionCollectActionEvent event) throws Exception {
                        for (QuestionListItemViewModel itemViewModel : observableList) {
                            if (event.getQuestionId() == itemViewModel.entity.get().getApp_question_id()) {
                                // Flips is_collect between 1 and 0 locally with no request.
                                // notifyChange is needed because the field still holds the same
                                // object, so a plain set would not refresh the bound row.
                                GetQuestionListResponseEntity.DataDTO.ListDTO listDTO = itemViewModel.entity.get();
                                listDTO.setIs_collect(listDTO.getIs_collect() == 1 ? 0 : 1);
                                itemViewModel.entity.notifyChange();
                                break;
                            }
                        }
                    }
                });
        RxSubscriptions.add(collectQuestionDisposable);

        //退出问题列表
        exitQuestionListDisposable = RxBus.getDefault().toObservable(ExitQuestionListEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ExitQuestionListEvent>() {
                    @Override
                    public void accept(ExitQuestionListEvent event) throws Exception {
                        // Lets another screen close this one by posting ExitQuestionListEvent.
                        finish();
                    }
                });
        RxSubscriptions.add(exitQuestionListDisposable);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the subscriptions stops bus events from reaching a destroyed view model.
        RxSubscriptions.remove(delQuestionDisposable);
        RxSubscriptions.remove(collectQuestionDisposable);
        RxSubscriptions.remove(exitQuestionListDisposable);
    }


    //开始问题详情页面
    public void startQuestionDetails(GetQuestionListResponseEntity.DataDTO.ListDTO currentEntity) {
        // Opens the detail screen for this one question only: a one-element id list, index 0 and
        // notShowPage true.
        List<Integer> ids = new ArrayList<>();
        ids.add(currentEntity.getApp_question_id());
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("ids", new ArrayList<>(ids));
        bundle.putInt("index", 0);
        bundle.putBoolean("notShowPage", true);
        startContainerActivity(QuestionDetailFragment.class.getCanonicalName(), bundle);
        // Any selection is dropped after navigating away.
        resetCheckStatus();

    }

    //选择Item
    public void selectCheckQuestion(GetQuestionListResponseEntity.DataDTO.ListDTO item) {
        // Reads the item's own check flag, so callers set it first. The contains check keeps ids
        // unique.
        if (item.isCheck()) {
            if (!selectQuestionIds.contains(item.getApp_question_id())) {
                selectQuestionIds.add(item.getApp_question_id());
            }
        } else {
            // The (Integer) cast selects List.remove(Object), removing the id value; without it,
            // an id of 5 would remove the element at index 5.
            selectQuestionIds.remove((Integer) item.getApp_question_id());
        }

        // Example: 2 of 5 rows checked gives selectCount "2", the selection title shown and
        // check-all false.
        selectCount.set(String.valueOf(selectQuestionIds.size()));
        titleVisible.set(selectQuestionIds.size() > 0);
        checkAllStatus.set(selectQuestionIds.size() == observableList.size());

    }

    //取消所有选择
    public void resetCheckStatus() {
        // Unchecks every row and routes it through selectCheckQuestion, so its id leaves
        // selectQuestionIds and the count, title and check-all flag are recomputed.
        for (QuestionListItemViewModel itemViewModel : observableList) {
            itemViewModel.entity.get().setCheck(false);
            itemViewModel.checkStatus.set(false);
            selectCheckQuestion(itemViewModel.entity.get());
        }
    }


    /**
     * Ordered, duplicate-free ids of checked rows. getSelectQuestionIds joins it for requests, and
     * a copy goes to the review screen.
     */
    public List<Integer> selectQuestionIds = new ArrayList<>();


    public BindingCommand onRefreshCommand;
    public BindingCommand onLoadMoreCommand;
    public BindingCommand cancelClick;
    public BindingCommand allSelectClick;
    public BindingCommand digestionClick;
    public BindingCommand delClick;
    public BindingCommand selfTestClick;

    //设置问题组，成功后进入复习管理
    public void requestSetQuestionTeam() {
        // Sends type and the comma-joined selected ids. The dialog is shown when the request is
        // subscribed.
        SetQuestionTeamRequest requestEntity = new SetQuestionTeamRequest();
        requestEntity.setType(String.valueOf(type));
        requestEntity.setQuestion_team_ids(getSelectQuestionIds());
        model.requestSetQuestionTeam(requestEntity).observeOn(AndroidSchedulers.mainThread())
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
                    public void onNext(BaseOnlyEntity baseOnlyEntity) {
                        // Code 1 means success. Any other code shows the server message, or a
                        // generic failure toast when the message is empty.
                        if (baseOnlyEntity.getCode() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", type);
                            // A copy is taken because resetCheckStatus on the next lines empties
                            // selectQuestionIds; without it the bundle could end up holding the
                            // emptied list.
                            bundle.putIntegerArrayList("ids", new ArrayList<>(selectQuestionIds));
                            startContainerActivity(ReviewManagerFragment.class.getCanonicalName(), bundle);
                            resetCheckStatus();
                        } else {
                            if (TextUtils.isEmpty(baseOnlyEntity.getMessage())) {
                                ToastUtils.showShort("操作失败");
                            } else {
                                ToastUtils.showShort(baseOnlyEntity.getMessage());
                            }
                        }
                    }
                });

    }

    //点击问题的收藏
    public void requestQuestionEmphasisData(int questionId, int isCollect,
                                            QuestionListItemViewModel itemViewModel) {
        // isCollect is the current state, and the request asks for the opposite: 1 sends "0", any
        // other value sends "1".
        QuestionCollectRequest collectRequest = new QuestionCollectRequest();
        collectRequest.setQuestion_id(String.valueOf(questionId));
        collectRequest.setIs_collect(isCollect == 1 ? "0" : "1");
        model.setQuestionCollect(collectRequest).observeOn(AndroidSchedulers.mainThread())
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
                            // The row changes only after the server accepts. Example: isCollect 0
                            // sends "1", sets is_collect to 1 and toasts the collected message.
                            itemViewModel.entity.get().setIs_collect(isCollect == 1 ? 0 : 1);
                            itemViewModel.entity.notifyChange();
                            ToastUtils.showShort(isCollect == 0 ? "收藏成功" : "取消收藏");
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

    //加载录音数据
    public void questionsRecordSoundList() {

        // Only type is sent. Entries whose record_sound is empty are dropped.
        QuestionsRecordSoundListRequest questionsRecordSoundListRequest = new QuestionsRecordSoundListRequest();
        questionsRecordSoundListRequest.setType(String.valueOf(type));
        model.questionsRecordSoundList(questionsRecordSoundListRequest).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<QuestionsRecordSoundListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(QuestionsRecordSoundListResponse response) {
                        // audioListEvent is posted only for code 1 with at least one entry, yet it
                        // can still carry an empty list if every entry was dropped. Errors are
                        // ignored and post nothing.
                        if (response.getCode() == 1 && response.getData() != null && response.getData().size() > 0) {
                            List<CommonAudioBean> data = new ArrayList<>();
                            for (CommonAudioBean audioBean : response.getData()) {
                                if (!TextUtils.isEmpty(audioBean.getRecord_sound())) {
                                    data.add(audioBean);
                                }
                            }
                            uiChangeObservable.audioListEvent.setValue(data);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //获得选择的ID
    public String getSelectQuestionIds() {
        // Joins ids with commas and trims the final comma: [3, 8, 12] gives "3,8,12", and an empty
        // selection gives an empty string.
        StringBuffer ids = new StringBuffer();
        for (Integer item : selectQuestionIds) {
            ids.append(item);
            ids.append(",");
        }
        if (ids.length() > 0) {
            ids.setLength(ids.length() - 1);
        }
        return ids.toString();
    }

    //请求删除问题
    public void requestDelQuestion(int app_question_id) {
        DelQuestionRequest questionRequest = new DelQuestionRequest();
        // Sends every currently selected id joined by commas.
        questionRequest.setQuestion_id(getSelectQuestionIds());
        model.requestDelQuestion(questionRequest).observeOn(AndroidSchedulers.mainThread())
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
                            //删除成功
                            ToastUtils.showShort("删除成功");
                            // Matching rows are gathered first and removed in a second loop,
                            // because removing from observableList while iterating it would throw
                            // ConcurrentModificationException.
                            List<QuestionListItemViewModel> selectData = new ArrayList<>();
                            for (QuestionListItemViewModel itemEntity : observableList) {
                                if (selectQuestionIds.contains(itemEntity.entity.get().getApp_question_id())) {
                                    selectData.add(itemEntity);
                                }
                            }
                            for (QuestionListItemViewModel itemViewModel : selectData) {
                                observableList.remove(itemViewModel);
                                // Unchecking each removed row drops its id through
                                // selectCheckQuestion, so the count shrinks as the rows go.
                                itemViewModel.entity.get().setCheck(false);
                                itemViewModel.checkStatus.set(false);
                                selectCheckQuestion(itemViewModel.entity.get());
                            }
                            // Removed items were unchecked in the loop above; this clears the
                            // remaining ones. UpdateQuestionEvent is posted afterwards so other
                            // screens reload.
                            resetCheckStatus();
                            //提醒题集更新
                            RxBus.getDefault().post(new UpdateQuestionEvent());
                        } else {
                            // On failure the server message is shown as is, with no fallback text.
                            ToastUtils.showShort(entity.getMessage());
                        }
                    }
                });
    }

    //加载数据
    public void loadData() {
        // Hides the empty state while the request is in flight; it is recomputed when the response
        // or error arrives.
        showEmpty.set(false);
        GetQuestionListRequestEntity requestEntity = new GetQuestionListRequestEntity();
        requestEntity.setIs_doubt("-1");
        requestEntity.setType(String.valueOf(type));
        requestEntity.setPage(String.valueOf(page.get()));

        model.questionsList(requestEntity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetQuestionListResponseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetQuestionListResponseEntity entity) {
                        // Any page-1 response clears the old rows first, even when its code is not
                        // 1, so a failed refresh leaves the list empty.
                        if (page.get() == 1) {
                            observableList.clear();
                            if (isFirstLoad) {
                                isFirstLoad = false;
                                // The node dialog needs data, a node with is_node 1 and a
                                // question_id above 0. It is checked only on the first page-1
                                // response, whatever that response holds.
                                if (entity.getData() != null && entity.getData().getQuestion_node() != null
                                        && entity.getData().getQuestion_node().getIs_node() == 1
                                        && entity.getData().getQuestion_node().getQuestion_id() > 0) {
                                    uiChangeObservable.alertQuestionDialog.setValue(entity.getData().getQuestion_node());
                                }
                            }
                        }
                        if (entity.getCode() == 1) {
                            if (entity.getData().getPage() != null) {
                                // The total count reported by the server, sent to the view when
                                // the page block is present.
                                uiChangeObservable.createQuestionCountEvent.setValue(entity.getData().getPage().getCount());
                            }
                            for (GetQuestionListResponseEntity.DataDTO.ListDTO item : entity.getData().getList()) {
                                QuestionListItemViewModel itemViewModel = new QuestionListItemViewModel(QuestionListViewModel.this,
                                        item);
                                observableList.add(itemViewModel);
                            }
                            // A full page (20 or more rows) suggests more data: page moves forward
                            // and finishRefreshing gets 1. Fewer rows leave page unchanged and
                            // send 0. Example: 20 rows on page 1 sets page 2 and sends 1, while 7
                            // rows keep page 1 and send 0.
                            if (entity.getData().getList().size() >= 20) {
                                page.set(page.get() + 1);
                                uiChangeObservable.finishRefreshing.setValue(1);
                            } else {
                                uiChangeObservable.finishRefreshing.setValue(0);
                            }
                        } else {
                            // A non-1 code sends -1, the same signal as a transport error.
                            uiChangeObservable.finishRefreshing.setValue(-1);
                        }
                        showEmpty.set(observableList.size() == 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error, page and the existing rows are left untouched; only the
                        // refresh signal and the empty state change.
                        uiChangeObservable.finishRefreshing.setValue(-1);
                        showEmpty.set(observableList.size() == 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //UI改变事件
    public class UIChangeObservable {
        /**
         * Each SingleLiveEvent carries a one-shot signal to the view. finishRefreshing carries 1
         * (more pages), 0 (last page) or -1 (failure).
         */
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> selfTestEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> delQuestionEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> createQuestionCountEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<CommonAudioBean>> audioListEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<GetQuestionListResponseEntity.DataDTO.QuestionNode> alertQuestionDialog = new SingleLiveEvent<>();

    }


    /**
     * Sends type with the ids string exactly as the caller formats it, and shows the dialog on
     * subscribe; the response body is not read here.
     */
    public void requestSumitQuestionNode(String ids) {
        SaveQuestionTeamRequest requestEntity = new SaveQuestionTeamRequest();
        requestEntity.setType(String.valueOf(type));
        requestEntity.setQuestion_id(ids);
        model.requestSumitQuestionNode(requestEntity).observeOn(AndroidSchedulers.mainThread())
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
                    public void onNext(BaseOnlyEntity baseOnlyEntity) {

                    }
                });
    }
}
