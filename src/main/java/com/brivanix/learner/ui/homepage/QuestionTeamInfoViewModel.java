/*
 * Backs a screen that lists questions for one review team, one test paper or neither, with paging,
 * multi-select, collect toggling, deletion and a recorded-audio list. loadData asks the repository
 * for one page, wraps each entry in a QuestionListItemViewModel and appends it to observableList;
 * the page field moves forward only after a full page of 20 arrives. Selection lives in
 * selectQuestionIds and is kept in step with each row's check flag by selectCheckQuestion, which
 * also recomputes selectCount, titleVisible and checkAllStatus. onCreate subscribes to bus events
 * for deleted and collected questions, and onDestroy removes those subscriptions. review_team_id
 * and paperId are read by the requests, so they must be set before initData runs.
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
import com.brivanix.learner.event.DelQuestionEvent;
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

public class QuestionTeamInfoViewModel extends BaseViewModel<LearnerRepository> {

    /**
     * Kept so that onDestroy can remove the same subscriptions from RxSubscriptions.
     */
    private Disposable delQuestionDisposable;
    private Disposable collectQuestionDisposable;

    /**
     * Values of 0 or less mean no paper scope; loadData then omits test_paper_id.
     */
    public int paperId;
    /**
     * Values of 0 or less mean no team scope; when both ids are positive, loadData sends both but
     * questionsRecordSoundList uses only the team.
     */
    public int review_team_id;

    //给RecyclerView添加ObservableList 如果有更多的需求（需要显示多个item类型）可以使用ItemView的另一个重载函数 其中要数到的唯一的参数是：OnItemBind<T></>
    public ItemBinding<QuestionListItemViewModel> itemBinding = ItemBinding.of(1, R.layout.fragment_question_list_item);
    /**
     * One row view model per question; every row is bound with variable id 1 to the same layout.
     */
    public ObservableList<QuestionListItemViewModel> observableList = new ObservableArrayList<>();
    //界面状态通知的变更
    public ObservableField<String> emptyContent = new ObservableField<>("暂无数据");
    public ObservableField<Boolean> titleVisible = new ObservableField<>(false);
    /**
     * Held as text so the layout can show it directly; it is updated only by selectCheckQuestion.
     */
    public ObservableField<String> selectCount = new ObservableField<>("0");
    public ObservableField<Boolean> checkAllStatus = new ObservableField<>(false);
    /**
     * Next page number to request; loadData clears the list only when this is 1.
     */
    public ObservableField<Integer> page = new ObservableField<>(1);
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    /**
     * These filter values are sent to the server as strings in loadData.
     */
    private int dataFilterValue = 0;
    private int statusFilterValue = 0;
    private int sourceFilterValue = 0;
    private int familiarityFilterValue = 0;
    private int reviewNumFilterValue = 0;
    /**
     * Sent as is_collect; is_doubt is always sent as -1.
     */
    public int collect = -1;

    public QuestionTeamInfoViewModel(Application application, LearnerRepository model) {
        super(application, model);
    }

    /**
     * Starts the list request and the audio request together; neither waits for the other.
     */
    public void initData() {
        loadData();
        questionsRecordSoundList();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //删除指定复习卡
        delQuestionDisposable = RxBus.getDefault().toObservable(DelQuestionEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DelQuestionEvent>() {
                    @Override
                    public void accept(DelQuestionEvent event) throws Exception {
                        //删除指定复习卡
                        for (QuestionListItemViewModel itemViewModel : observableList) {
                            // The first row whose app_question_id matches is removed, and the loop
                            // breaks at once because continuing an enhanced for loop after removal
                            // would throw ConcurrentModificationException.
                            if (event.getQuestionId() == itemViewModel.entity.get().getApp_question_id()) {
                                observableList.remove(itemViewModel);
                                break;
                            }
                        }
                    }
                });
        //添加到 CompositeDisposable
        RxSubscriptions.add(delQuestionDisposable);

        //收藏
        collectQuestionDisposable = RxBus.getDefault().toObservable(QuestionCollectActionEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QuestionCollectActionEvent>() {
                    @Override
                    public void accept(QuestionCollectActionEvent event) throws Exception {
                        //切换指定问题的收藏状态
                        for (QuestionListItemViewModel itemViewModel : observableList) {
                            if (event.getQuestionId() == itemViewModel.entity.get().getApp_question_id()) {
                                // Local toggle only, with no server call: 1 becomes 0, and any
                                // other value becomes 1.
                                itemViewModel.entity.get().setIs_collect(itemViewModel.entity.get().getIs_collect() == 1 ? 0 : 1);
                                // Changing a field inside the held entity does not notify bindings
                                // on its own, so the row is refreshed explicitly.
                                itemViewModel.entity.notifyChange();
                                break;
                            }
                        }
                    }
                });
        RxSubscriptions.add(collectQuestionDisposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(delQuestionDisposable);
        RxSubscriptions.remove(collectQuestionDisposable);
    }

    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        //刷新列表的完成
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> selfTestEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> delQuestionEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> createQuestionCountEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<CommonAudioBean>> audioListEvent = new SingleLiveEvent<>();
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Selection is cleared, and page is set back to 1 so loadData replaces the list
            // instead of appending to it.
            resetCheckStatus();
            page.set(1);
            loadData();
        }
    });

    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // page is not touched here, so this requests the number that the last full response
            // advanced it to.
            resetCheckStatus();
            loadData();
        }
    });

    /**
     * Opens the detail screen with a one-element id list and index 0, so it shows only this
     * question, passing along the team id.
     */
    public void startQuestionDetails(GetQuestionListResponseEntity.DataDTO.ListDTO item) {
        List<Integer> list = new ArrayList<>();
        list.add(item.getApp_question_id());
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("ids", new ArrayList<>(list));
        bundle.putInt("index", 0);
        bundle.putBoolean("notShowPage", true);
        bundle.putInt("review_team_id", review_team_id);
        startContainerActivity(QuestionDetailFragment.class.getCanonicalName(), bundle);
        resetCheckStatus();
    }

    /**
     * Keeps selectQuestionIds in step with the item's check flag; the contains check stops an id
     * from being added twice. For example, with 3 rows shown and 3 ids selected, the count shows
     * "3", the title bar is visible and checkAllStatus is true.
     */
    public void selectCheckQuestion(GetQuestionListResponseEntity.DataDTO.ListDTO item) {
        if (item.isCheck()) {
            if (!selectQuestionIds.contains(item.getApp_question_id())) {
                selectQuestionIds.add(item.getApp_question_id());
            }
        } else {
            // Boxing makes this remove the id by value; remove(int) would remove by list position.
            selectQuestionIds.remove(Integer.valueOf(item.getApp_question_id()));
        }
        selectCount.set(String.valueOf(selectQuestionIds.size()));
        titleVisible.set(selectQuestionIds.size() > 0);
        checkAllStatus.set(selectQuestionIds.size() == observableList.size());
    }

    /**
     * Routes each row through selectCheckQuestion, so each id belonging to a shown row is removed
     * and the derived fields are recomputed.
     */
    public void resetCheckStatus() {
        for (QuestionListItemViewModel itemViewModel : observableList) {
            itemViewModel.entity.get().setCheck(false);
            itemViewModel.checkStatus.set(false);
            selectCheckQuestion(itemViewModel.entity.get());
        }
    }

    //收藏
    public void requestQuestionEmphasisData(int questionId, int isRemember, QuestionListItemViewModel itemViewModel) {
        QuestionCollectRequest request = new QuestionCollectRequest();
        request.setQuestion_id(String.valueOf(questionId));
        request.setIs_collect(isRemember == 1 ? "0" : "1");
        model.setQuestionCollect(request)
                .observeOn(AndroidSchedulers.mainThread())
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
                    public void onNext(QuestionRememberResponse responseEntity) {
                        if (responseEntity.getCode() == 1) {
                            // The local entity is changed only after the server answers with code
                            // 1.
                            itemViewModel.entity.get().setIs_collect(isRemember == 1 ? 0 : 1);
                            itemViewModel.entity.notifyChange();
                            ToastUtils.showShort(isRemember == 0 ? "收藏成功" : "取消收藏");
                        } else if (TextUtils.isEmpty(responseEntity.getMessage())) {
                            ToastUtils.showShort("操作失败");
                        } else {
                            ToastUtils.showShort(responseEntity.getMessage());
                        }
                    }
                });
    }

    /**
     * record_sound_type is 1 for a team, 3 for a paper and 2 for neither; for example,
     * review_team_id 5 with paperId 9 sends type 1 and no paper id.
     */
    public void questionsRecordSoundList() {
        QuestionsRecordSoundListRequest request = new QuestionsRecordSoundListRequest();
        if (review_team_id > 0) {
            request.setReview_team_id(String.valueOf(review_team_id));
            request.setRecord_sound_type(String.valueOf(1));
        } else if (paperId > 0) {
            request.setTest_paper_id(String.valueOf(paperId));
            request.setRecord_sound_type(String.valueOf(3));
        } else {
            request.setRecord_sound_type(String.valueOf(2));
        }
        model.questionsRecordSoundList(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<QuestionsRecordSoundListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QuestionsRecordSoundListResponse responseEntity) {
                        if (responseEntity.getCode() == 1) {
                            // Nothing is posted for missing or empty data, and entries without a
                            // record_sound value are dropped, so the posted list can still be
                            // empty.
                            if (responseEntity.getData() != null && responseEntity.getData().size() > 0) {
                                List<CommonAudioBean> list = new ArrayList<>();
                                for (CommonAudioBean bean : responseEntity.getData()) {
                                    if (!TextUtils.isEmpty(bean.getRecord_sound())) {
                                        list.add(bean);
                                    }
                                }
                                uiChangeObservable.audioListEvent.setValue(list);
                            }
                        }
                    }

                    // Failures cause no UI change here.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Ids in the order they were selected; read by delete, by the review screen and by
     * getSelectQuestionIds.
     */
    public List<Integer> selectQuestionIds = new ArrayList<>();

    /**
     * Joins ids with commas and trims the last one; for example, [4, 7, 9] gives "4,7,9", and no
     * ids give an empty string.
     */
    public String getSelectQuestionIds() {
        StringBuffer buffer = new StringBuffer();
        for (Integer id : selectQuestionIds) {
            buffer.append(id);
            buffer.append(",");
        }
        if (buffer.length() > 0) {
            buffer.setLength(buffer.length() - 1);
        }
        return buffer.toString();
    }

    //删除问题
    public void requestDelQuestion(int type) {
        DelQuestionRequest requestEntity = new DelQuestionRequest();
        requestEntity.setQuestion_id(getSelectQuestionIds());
        if (type == 1) {
            requestEntity.setReview_team_id(String.valueOf(review_team_id));
        }
        model.requestDelQuestion(requestEntity)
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
                    public void onNext(BaseOnlyEntity baseOnlyEntity) {
                        if (baseOnlyEntity.getCode() == 1) {
                            ToastUtils.showShort("删除成功");
                            // Matching rows are gathered first and removed in a second loop, since
                            // removing from observableList while iterating it would throw.
                            List<QuestionListItemViewModel> items = new ArrayList<>();
                            for (QuestionListItemViewModel itemViewModel : observableList) {
                                if (selectQuestionIds.contains(itemViewModel.entity.get().getApp_question_id()))
                                    items.add(itemViewModel);
                            }
                            for (QuestionListItemViewModel itemViewModel : items) {
                                itemViewModel.entity.get().setCheck(false);
                                // Unchecking before removal takes the id out of selectQuestionIds
                                // while the row is still counted in observableList.
                                selectCheckQuestion(itemViewModel.entity.get());
                                observableList.remove(itemViewModel);
                            }
                            // Removed rows were unchecked above; this clears the rows still shown.
                            resetCheckStatus();
                            // Posted only after a successful delete.
                            RxBus.getDefault().post(new UpdateQuestionEvent());
                        } else {
                            ToastUtils.showShort(baseOnlyEntity.getMessage());
                        }
                    }
                });
    }

    public BindingCommand cancelClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            resetCheckStatus();
        }
    });
    public BindingCommand allSelectClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is flipped first; when it becomes true, each row is checked in turn and the
            // last selectCheckQuestion call leaves checkAllStatus true once every shown id is
            // selected.
            checkAllStatus.set(!checkAllStatus.get());
            if (checkAllStatus.get()) {
                for (QuestionListItemViewModel itemViewModel : observableList) {
                    itemViewModel.entity.get().setCheck(true);
                    itemViewModel.checkStatus.set(true);
                    selectCheckQuestion(itemViewModel.entity.get());
                }
            } else {
                resetCheckStatus();
            }
        }
    });
    /**
     * The ids are copied into a new list before resetCheckStatus empties selectQuestionIds, so the
     * screen being opened still receives them.
     */
    public BindingCommand digestionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putIntegerArrayList("ids", new ArrayList<>(selectQuestionIds));
            startContainerActivity(ReviewManagerFragment.class.getCanonicalName(), bundle);
            resetCheckStatus();
        }
    });
    /**
     * Only signals the view; the delete request is made in requestDelQuestion, which is not called
     * here.
     */
    public BindingCommand delClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiChangeObservable.delQuestionEvent.setValue(true);

        }
    });

    public BindingCommand selfTestClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiChangeObservable.selfTestEvent.setValue(true);

        }
    });


    /**
     * Builds the request from the filter fields, scope ids and the current page, then fills
     * observableList on the main thread.
     */
    public void loadData() {
        showEmpty.set(false);
        GetQuestionListRequestEntity entity = new GetQuestionListRequestEntity();
        entity.setSearch_date(String.valueOf(dataFilterValue));
        entity.setFamiliarity(String.valueOf(familiarityFilterValue));
        entity.setIs_collect(String.valueOf(collect));
        entity.setIs_doubt(String.valueOf(-1));
        entity.setCourse_id(String.valueOf(sourceFilterValue));
        entity.setReview_count(String.valueOf(reviewNumFilterValue));
        entity.setStatus(String.valueOf(statusFilterValue));
        entity.setPage(String.valueOf(page.get()));
        if (review_team_id > 0) {
            entity.setReview_team_id(String.valueOf(review_team_id));
        }
        if (paperId > 0) {
            entity.setTest_paper_id(String.valueOf(paperId));
        }
        model.questionsList(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<GetQuestionListResponseEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(GetQuestionListResponseEntity responseEntity) {
                        // Clearing happens before the code check, so a failed first-page response
                        // leaves the list empty.
                        if (page.get() == 1) {
                            observableList.clear();
                        }
                        if (responseEntity.getCode() == 1) {
                            if (responseEntity.getData().getPage() != null) {
                                // The total count is posted only when the response carries page
                                // info.
                                uiChangeObservable.createQuestionCountEvent.setValue(responseEntity.getData().getPage().getCount());
                            }
                            for (GetQuestionListResponseEntity.DataDTO.ListDTO item : responseEntity.getData().getList()) {
                                QuestionListItemViewModel itemViewModel = new QuestionListItemViewModel(QuestionTeamInfoViewModel.this, item);
                                observableList.add(itemViewModel);
                            }
                            // Twenty entries count as a full page: for example, page 1 returning
                            // 20 sets page to 2 and posts 1, while 13 entries leave page at 1 and
                            // post 0.
                            if (responseEntity.getData().getList().size() >= 20) {
                                page.set(page.get() + 1);
                                uiChangeObservable.finishRefreshing.setValue(1);

                            } else {
                                uiChangeObservable.finishRefreshing.setValue(0);

                            }
                        } else {
                            uiChangeObservable.finishRefreshing.setValue(-1);
                        }
                        showEmpty.set(observableList.size() == 0 ? true : false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the list and showEmpty are left as they were; only the refresh
                        // state is reported.
                        uiChangeObservable.finishRefreshing.setValue(-1);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
