/*
 * Backs the question list screen. It pages question records from LearnerRepository into
 * observableList, keeps a list of checked question ids for batch delete and grouping, and holds
 * the filter criteria sent with each list request. Binding commands, and public methods called
 * from item view models and the fragment, start the network calls. Results come back either by
 * changing the observable fields or through the SingleLiveEvent fields in UIChangeObservable,
 * which the view observes. RxBus subscriptions opened in onCreate and removed in onDestroy let
 * other screens delete, update, collect or bulk-select questions here. Reloads asked for while the
 * screen is paused wait until onResume, through the isPause and isUpdate flags.
 */
package com.brivanix.learner.ui.homepage;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseEntity;
import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.entity.document.GetDocumentListRequestEntity;
import com.brivanix.learner.entity.document.GetDocumentListResponseEntity;
import com.brivanix.learner.entity.group.CreateQuestionGroupRequest;
import com.brivanix.learner.entity.group.GetQuestionGroupListRequest;
import com.brivanix.learner.entity.group.GetQuestionGroupListResponse;
import com.brivanix.learner.entity.group.QuestionGroupEntity;
import com.brivanix.learner.entity.question.DelQuestionRequest;
import com.brivanix.learner.entity.question.GetQuestionListRequestEntity;
import com.brivanix.learner.entity.question.GetQuestionListResponseEntity;
import com.brivanix.learner.entity.question.QueryCourseQuestionCountEntity;
import com.brivanix.learner.entity.question.QueryCourseQuestionCountResponse;
import com.brivanix.learner.entity.question.QuestionCollectRequest;
import com.brivanix.learner.entity.question.QuestionRememberResponse;
import com.brivanix.learner.entity.question.SetQuestionDoubtRequestEntity;
import com.brivanix.learner.event.BatchDelQuestionEvent;
import com.brivanix.learner.event.DelQuestionEvent;
import com.brivanix.learner.event.InputSuccessEvent;
import com.brivanix.learner.event.QuestionCollectActionEvent;
import com.brivanix.learner.event.ReviewBottomHiddenActionEvent;
import com.brivanix.learner.event.ReviewEvent;
import com.brivanix.learner.event.SelectAllQuestionEvent;
import com.brivanix.learner.event.UpdateQuestionEvent;
import com.brivanix.learner.ui.question.QuestionDetailFragment;
import com.brivanix.learner.ui.question.QuestionFilterItemViewModel;
import com.brivanix.learner.ui.question.QuestionListItemViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Every response handler is an observer placed after observeOn(AndroidSchedulers.mainThread()), so
 * the observable fields and lists below are only changed on the main thread.
 */
public class QuestionViewModel extends BaseViewModel<LearnerRepository> {
    /**
     * Binds each loaded question to the list item layout; observableList is the adapter's data,
     * filled page by page in loadData.
     */
    public ItemBinding<QuestionListItemViewModel> itemBinding = ItemBinding.of(1, R.layout.fragment_question_list_item);
    public ObservableList<QuestionListItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Holds the sources chosen for a combined search. Entries are added by addSearchFilter,
     * removed by removeItem, and drained by searchCommand.
     */
    public ItemBinding<QuestionFilterItemViewModel> itemFilterBinding = ItemBinding.of(1, R.layout.fragment_question_filter_item);
    public ObservableList<QuestionFilterItemViewModel> observableFilterList = new ObservableArrayList<>();

    /**
     * Turned off at the start of every loadData and on again only once a response leaves
     * observableList empty.
     */
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> showRestBtn = new ObservableField<>(false);
    public ObservableField<Boolean> showConfirmBtn = new ObservableField<>(false);

    /**
     * Next 1-based page to request. It is set back to 1 for every fresh load, and loadData moves
     * it forward only when a full page of 20 comes back.
     */
    public ObservableField<Integer> page = new ObservableField<>(1);
    public QuestionViewModel.UIChangeObservable uiChangeObservable = new QuestionViewModel.UIChangeObservable();

    /**
     * Cache of question groups. ReviewEvent reuses it when it is non-empty, and it is cleared
     * after a group is created so the next ReviewEvent fetches the list again.
     */
    private List<QuestionGroupEntity> questionGroupEntityList = new ArrayList<>();
    private List<QuestionGroupEntity> tempList;

    public ObservableInt selectFilter = new ObservableInt(-1);
    /**
     * Header text showing the server-side total in parentheses, updated from the page info of each
     * successful list response.
     */
    public ObservableField<String> questionCountField = new ObservableField<>("(0)");


    /**
     * Highlight flags for the filter tabs; existFilterData clears them and then sets each one from
     * the fields filled in entity.
     */
    public ObservableField<Boolean> selectDateFilter = new ObservableField<>(false);
    public ObservableField<Boolean> selectSourceFilter = new ObservableField<>(false);
    public ObservableField<Boolean> selectFamiliarityFilter = new ObservableField<>(false);
    public ObservableField<Boolean> selectReviewNumFilter = new ObservableField<>(false);
    public ObservableField<Boolean> selectFileFilter = new ObservableField<>(false);

    /**
     * Default tab labels. resetFilterStatus writes these same strings back, so a change here must
     * also be made there.
     */
    public ObservableField<String> dateFilterField = new ObservableField<>("日期");
    public ObservableField<String> docFilterField = new ObservableField<>("文档筛选");
    public ObservableField<String> sourceFilterField = new ObservableField<>("学科");
    public ObservableField<String> familiarityFilterField = new ObservableField<>("熟悉程度");
    public ObservableField<String> reviewNumFilterField = new ObservableField<>("消化程度");
    /**
     * Toggle state for the doubt filter and the collect filter. loadData turns each into "1" when
     * on and "-1" when off.
     */
    public ObservableField<Boolean> queryFilterField = new ObservableField<>(false);
    public ObservableField<Boolean> emphasisFilterField = new ObservableField<>(false);


    /**
     * Live criteria for the question list request. loadData writes the collect, doubt and page
     * values into it before each call, and resetFilterStatus swaps in a new empty instance to drop
     * every filter at once.
     */
    public GetQuestionListRequestEntity entity = new GetQuestionListRequestEntity();
    public GetQuestionListRequestEntity requestEntity = new GetQuestionListRequestEntity();


    /**
     * Gathers the chosen sources and opens FilterQuestionFragment with them. With no source chosen
     * it shows a hint and does not navigate.
     */
    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (observableFilterList.size() == 0) {
                ToastUtils.showShort("请点击问题对应来源后，再进行搜索");
                return;
            }
            // The entities are copied into a new ArrayList before the filter list is cleared, so
            // the bundle keeps them even though the chips are emptied.
            List<GetQuestionListResponseEntity.DataDTO.ListDTO> selectedSources = new ArrayList<>();
            for (QuestionFilterItemViewModel filterItem : observableFilterList) {
                GetQuestionListResponseEntity.DataDTO.ListDTO entity = filterItem.entity.get();
                selectedSources.add(entity);
            }
            observableFilterList.clear();

            Bundle bundle = new Bundle();
            // The list is cast to Serializable for putSerializable; ArrayList implements it, and
            // the receiving fragment reads the list back under the key "obj".
            bundle.putSerializable("obj", (Serializable) selectedSources);
            startContainerActivity(FilterQuestionFragment.class.getCanonicalName(), bundle);
        }
    });

    /**
     * Pull-to-refresh. It restarts from page 1, which makes loadData clear the current selection
     * and then replace the list once the response arrives; passing false keeps the blocking dialog
     * hidden.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            page.set(1);
            loadData(false);
        }
    });

    /**
     * Load-more leaves page as it is, because the last successful loadData already moved it
     * forward when the previous page was full.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadData(false);
        }
    });

    /**
     * Hands the tapped tab view to the fragment through filterEvent, presumably so a popup can be
     * anchored to it.
     */
    public BindingCommand<View> filterCommand = new BindingCommand<View>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            uiChangeObservable.filterEvent.setValue(view);
        }
    });

    /**
     * Flips the doubt filter and reloads from page 1, which is needed because loadData only clears
     * old items when page is 1.
     */
    public BindingCommand queryFilterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            queryFilterField.set(!queryFilterField.get());
            page.set(1);
            loadData(true);
        }
    });

    public BindingCommand emphasisFilterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            emphasisFilterField.set(!emphasisFilterField.get());
            page.set(1);
            loadData(true);
        }
    });

    /**
     * First load of the screen, shown with the blocking dialog.
     */
    public void initData() {
        loadData(true);
    }

    /**
     * One-shot signals to the view. finishRefreshing carries 1 when more pages may exist, 0 when
     * the last page arrived and -1 on failure; createQuestionTeamEvent is sent with 1 when there
     * are no groups to choose from.
     */
    public class UIChangeObservable {

        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent<View> filterEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<QuestionGroupEntity>> questionGroupEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> batchDelQuestionEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<QueryCourseQuestionCountEntity>> questionByCourseEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<GetDocumentListResponseEntity.DirBean>> currentDocContentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> createQuestionTeamEvent = new SingleLiveEvent<>();
    }

    public QuestionViewModel(Application application, LearnerRepository repository) {
        super(application, repository);
    }

    /**
     * Subscriptions on RxBus. Each is registered with RxSubscriptions in onCreate and removed in
     * onDestroy, so all seven must be listed in both places.
     */
    private Disposable disposable;
    private Disposable delQuestionDisposable;
    private Disposable selectQuestionDisposable;
    private Disposable batchDelQuestionDisposable;
    private Disposable inputSuccessDisposable;
    private Disposable updateDisposable;
    private Disposable collectQuestionDisposable;

    /**
     * isPause follows onPause/onResume. isUpdate records that an input or update event arrived
     * while paused, so that onResume reloads once.
     */
    private boolean isPause;
    private boolean isUpdate;


    @Override
    public void onCreate() {
        super.onCreate();

        disposable = RxBus.getDefault().toObservable(ReviewEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReviewEvent>() {
                    @Override
                    public void accept(ReviewEvent e) throws Exception {
                        // Uses the cached groups when present; otherwise fetches them, and the
                        // fetch then sends either the group list or the create-group prompt.
                        if (questionGroupEntityList != null && questionGroupEntityList.size() > 0) {
                            uiChangeObservable.questionGroupEvent.setValue(questionGroupEntityList);
                        } else {
                            requestQuestionTeamList();
                        }
                    }
                });
        RxSubscriptions.add(disposable);
        batchDelQuestionDisposable = RxBus.getDefault().toObservable(BatchDelQuestionEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BatchDelQuestionEvent>() {
                    @Override
                    public void accept(BatchDelQuestionEvent e) throws Exception {
                        uiChangeObservable.batchDelQuestionEvent.setValue(true);
                    }
                });
        RxSubscriptions.add(batchDelQuestionDisposable);
        delQuestionDisposable = RxBus.getDefault().toObservable(DelQuestionEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DelQuestionEvent>() {
                    @Override
                    public void accept(DelQuestionEvent e) throws Exception {
                        // Removes the first item with the deleted id. The break ends the loop
                        // right after the removal, so the for-each iterator is never advanced over
                        // a list it has just changed.
                        for (QuestionListItemViewModel viewModel : observableList) {
                            if (e.getQuestionId() == viewModel.entity.get().getApp_question_id()) {
                                observableList.remove(viewModel);
                                break;
                            }
                        }
                    }
                });
        RxSubscriptions.add(delQuestionDisposable);
        selectQuestionDisposable = RxBus.getDefault().toObservable(SelectAllQuestionEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SelectAllQuestionEvent>() {
                    @Override
                    public void accept(SelectAllQuestionEvent e) throws Exception {
                        // Applies the select-all state to every loaded item. selectCheckQuestion
                        // is called once per item, so the bottom bar event is posted once per item
                        // and the last post holds the final count.
                        for (QuestionListItemViewModel viewModel : observableList) {
                            viewModel.entity.get().setCheck(e.isSelect());
                            viewModel.checkStatus.set(e.isSelect());
                            selectCheckQuestion(viewModel.entity.get());
                        }
                    }
                });
        RxSubscriptions.add(selectQuestionDisposable);

        inputSuccessDisposable = RxBus.getDefault().toObservable(InputSuccessEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InputSuccessEvent>() {
                    @Override
                    public void accept(InputSuccessEvent e) throws Exception {
                        // While paused, the reload is only recorded and runs later in onResume.
                        if (isPause) {
                            isUpdate = true;
                            return;
                        }
                        // Reloads from page 1 without the dialog so the edited or newly entered
                        // question appears.
                        page.set(1);
                        loadData(false);
                    }
                });
        RxSubscriptions.add(inputSuccessDisposable);
        updateDisposable = RxBus.getDefault().toObservable(UpdateQuestionEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateQuestionEvent>() {
                    @Override
                    public void accept(UpdateQuestionEvent e) throws Exception {
                        if (isPause) {
                            isUpdate = true;
                            return;
                        }
                        page.set(1);
                        loadData(false);
                    }
                });
        RxSubscriptions.add(updateDisposable);
        collectQuestionDisposable = RxBus.getDefault().toObservable(QuestionCollectActionEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QuestionCollectActionEvent>() {
                    @Override
                    public void accept(QuestionCollectActionEvent e) throws Exception {
                        // Flips the local collect flag of the matching item between 1 and 0, so
                        // the list matches a collect change made on another screen.
                        for (QuestionListItemViewModel viewModel : observableList) {
                            if (e.getQuestionId() == viewModel.entity.get().getApp_question_id()) {
                                viewModel.entity.get().setIs_collect(viewModel.entity.get().getIs_collect() == 1 ? 0 : 1);
                                // notifyChange is needed because the entity object itself is
                                // changed in place; the field's reference stays the same, so
                                // bindings would not update otherwise.
                                viewModel.entity.notifyChange();
                                break;
                            }
                        }
                    }
                });
        RxSubscriptions.add(collectQuestionDisposable);
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        // Runs the reload deferred by the event handlers, this time with the dialog, and clears
        // the flag so it happens only once.
        if (isUpdate) {
            isUpdate = false;
            page.set(1);
            loadData(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the same seven subscriptions that onCreate registered.
        RxSubscriptions.remove(disposable);
        RxSubscriptions.remove(batchDelQuestionDisposable);
        RxSubscriptions.remove(delQuestionDisposable);
        RxSubscriptions.remove(selectQuestionDisposable);
        RxSubscriptions.remove(inputSuccessDisposable);
        RxSubscriptions.remove(updateDisposable);
        RxSubscriptions.remove(collectQuestionDisposable);

    }

    /**
     * Fetches only the first page of question groups and fills the cache. An empty result, a non-1
     * code or an error all end in createQuestionTeamEvent, so the view offers to create a group
     * instead of showing a picker.
     */
    public void requestQuestionTeamList() {
        GetQuestionGroupListRequest request = new GetQuestionGroupListRequest();
        request.setPage(1);
        model.requestGetQuestionGroupList(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<GetQuestionGroupListResponse>(true) {
                    @Override
                    public void onNext(GetQuestionGroupListResponse response) {
                        if (response.getCode() == 1) {
                            // The cache is cleared and refilled rather than replaced, so
                            // questionGroupEvent always carries the same list instance.
                            questionGroupEntityList.clear();
                            questionGroupEntityList.addAll(response.getData().getList());
                            if (questionGroupEntityList.size() == 0) {
                                uiChangeObservable.createQuestionTeamEvent.setValue(1);
                            } else {
                                uiChangeObservable.questionGroupEvent.setValue(questionGroupEntityList);
                            }
                        } else {
                            uiChangeObservable.createQuestionTeamEvent.setValue(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        uiChangeObservable.createQuestionTeamEvent.setValue(1);
                    }
                });
    }

    /**
     * Opens the detail screen for one question as a one-element id list at index 0, with paging
     * hidden. The check state is cleared first so the bottom action bar is gone on return.
     */
    public void startQuestionDetails(GetQuestionListResponseEntity.DataDTO.ListDTO entity) {
        resetCheckStatus();
        List<Integer> ids = new ArrayList<>();
        ids.add(entity.getApp_question_id());

        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("ids", new ArrayList<>(ids));
        bundle.putInt("index", 0);
        bundle.putBoolean("notShowPage", true);
        startContainerActivity(QuestionDetailFragment.class.getCanonicalName(), bundle);
    }

    /**
     * Called by a filter chip to remove itself from the combined search.
     */
    public void removeItem(QuestionFilterItemViewModel item) {
        observableFilterList.remove(item);
    }

    /**
     * 设置疑问
     */
    public void requestQuestionDoubtData(int questionId, int isDoubt, QuestionListItemViewModel viewModel) {
        // isDoubt is the item's current state, and the request asks for its inverse: current 0
        // sends "1", any other value sends "0".
        SetQuestionDoubtRequestEntity request = new SetQuestionDoubtRequestEntity();
        request.setQuestion_id(String.valueOf(questionId));
        request.setIs_doubt(isDoubt == 0 ? "1" : "0");
        model.setQuestionDoubt(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<BaseEntity>(true) {
                    @Override
                    public void onNext(BaseEntity response) {
                        int code = response.getCode();
                        if (code == 1) {
                            // Only after the server reports code 1 is the local flag flipped the
                            // same way, for example 0 to 1 with the marked-as-doubt toast. On
                            // failure the server message is shown, or a generic one when it is
                            // empty.
                            viewModel.entity.get().setIs_doubt(isDoubt == 0 ? 1 : 0);
                            viewModel.entity.notifyChange();
                            ToastUtils.showShort(isDoubt == 0 ? "标记存疑" : "取消疑问");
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

    /**
     * 设置记住
     */
    public void requestQuestionEmphasisData(int questionId, int isRemember, QuestionListItemViewModel viewModel) {
        // isRemember is the current collect state: current 1 sends "0" to uncollect, and any other
        // value sends "1".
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
                        int code = response.getCode();
                        if (code == 1) {
                            // On code 1 the local is_collect is flipped to match the request and
                            // the binding is refreshed; a 0 state gives the collected toast and a
                            // 1 state gives the uncollected toast.
                            viewModel.entity.get().setIs_collect(isRemember == 1 ? 0 : 1);
                            viewModel.entity.notifyChange();
                            ToastUtils.showShort(isRemember == 0 ? "收藏成功" : "取消收藏");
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

    /**
     * Clears every filter: the labels go back to their defaults, entity is replaced, both toggles
     * and the tab highlights are turned off, and the list reloads from page 1 with the dialog.
     */
    public void resetFilterStatus() {
        dateFilterField.set("日期");
        docFilterField.set("文档筛选");
        sourceFilterField.set("学科");
        familiarityFilterField.set("熟悉程度");
        reviewNumFilterField.set("消化程度");
        entity = new GetQuestionListRequestEntity();
        queryFilterField.set(false);
        emphasisFilterField.set(false);
        resetFilterTabStatus();
        page.set(1);
        loadData(true);
    }

    /**
     * Turns off only the tab highlights; the criteria in entity are left unchanged.
     */
    private void resetFilterTabStatus() {
        selectDateFilter.set(false);
        selectSourceFilter.set(false);
        selectFamiliarityFilter.set(false);
        selectReviewNumFilter.set(false);
        selectFileFilter.set(false);
    }

    /**
     * Ids of the checked questions in check order, with no duplicates because selectCheckQuestion
     * checks contains before adding. Used for delete, grouping and the select-all count.
     */
    public List<Integer> selectQuestionIds = new ArrayList<>();

    /**
     * Unchecks every loaded item and empties the id list, then posts a zero count with
     * all-selected false so the batch bottom bar can hide.
     */
    public void resetCheckStatus() {
        selectQuestionIds.clear();
        for (QuestionListItemViewModel viewModel : observableList) {
            viewModel.entity.get().setCheck(false);
            viewModel.checkStatus.set(false);
        }
        RxBus.getDefault().post(new ReviewBottomHiddenActionEvent(0, false));
    }

    /**
     * Joins the selected ids with commas and trims the trailing one, for example [12, 7] gives
     * "12,7" and an empty selection gives "".
     */
    public String getSelectQuestionIds() {
        StringBuffer stringBuffer = new StringBuffer();
        for (Integer id : selectQuestionIds) {
            stringBuffer.append(id);
            stringBuffer.append(",");
        }
        if (stringBuffer.length() > 0) {
            stringBuffer.setLength(stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }

    /**
     * Builds the same comma-joined id string as getSelectQuestionIds and sends it with the group
     * name.
     */
    public void requestCreateQuestionGroup(String name) {
        StringBuffer stringBuffer = new StringBuffer();
        for (Integer id : selectQuestionIds) {
            stringBuffer.append(id);
            stringBuffer.append(",");
        }
        if (stringBuffer.length() > 0) {
            stringBuffer.setLength(stringBuffer.length() - 1);
        }
        CreateQuestionGroupRequest request = new CreateQuestionGroupRequest();
        request.setName(name);
        request.setQuestion_ids(stringBuffer.toString());
        model.requestCreateQuestionGroup(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<BaseOnlyEntity>(true) {
                    @Override
                    public void onNext(BaseOnlyEntity base) {
                        // After a group is created the selection is cleared, and so is the group
                        // cache, so the next ReviewEvent fetches a list that includes the new
                        // group.
                        if (base.getCode() == 1) {
                            ToastUtils.showShort("创建自组问题成功");
                            resetCheckStatus();
                            questionGroupEntityList.clear();
                        } else {
                            if (TextUtils.isEmpty(base.getMessage())) {
                                ToastUtils.showShort("操作失败");
                            } else {
                                ToastUtils.showShort(base.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Shows the reset button only while some filter criterion is set.
     */
    public void checkRestBtnStatus() {
        showRestBtn.set(existFilterData());
    }

    /**
     * Returns whether any filter criterion is non-empty, and as a side effect sets the tab
     * highlights. Date covers search date, start, end and order type; the review tab covers review
     * count type, status and error count type; the file tab covers the test paper. is_collect and
     * is_doubt are not inspected because loadData always fills them with "1" or "-1".
     */
    public boolean existFilterData() {
        boolean exist = false;
        // Highlights are cleared first so that a criterion removed since the last check also loses
        // its highlight.
        resetFilterTabStatus();
        if (!TextUtils.isEmpty(entity.getSearch_date())) {
            selectDateFilter.set(true);
            exist = true;
        }
        if (!TextUtils.isEmpty(entity.getStart_date())) {
            selectDateFilter.set(true);
            exist = true;
        }
        if (!TextUtils.isEmpty(entity.getEnd_date())) {
            selectDateFilter.set(true);
            exist = true;
        }
        if (!TextUtils.isEmpty(entity.getOrder_type())) {
            selectDateFilter.set(true);
            exist = true;
        }

        if (!TextUtils.isEmpty(entity.getCourse_id())) {
            selectSourceFilter.set(true);
            exist = true;
        }

        if (!TextUtils.isEmpty(entity.getFamiliarity())) {
            selectFamiliarityFilter.set(true);
            exist = true;
        }

        if (!TextUtils.isEmpty(entity.getReview_count_type())) {
            selectReviewNumFilter.set(true);
            exist = true;
        }

        if (!TextUtils.isEmpty(entity.getStatus())) {
            selectReviewNumFilter.set(true);
            exist = true;
        }

        if (!TextUtils.isEmpty(entity.getError_count_type())) {
            selectReviewNumFilter.set(true);
            exist = true;
        }
        if (!TextUtils.isEmpty(entity.getTest_paper_id())) {
            selectFileFilter.set(true);
            exist = true;
        }
        return exist;
    }

    /**
     * Requests page number page with the current criteria. isLoading decides whether the blocking
     * dialog is shown and is also passed to NetObserver. Callers that want a fresh list must set
     * page to 1 first.
     */
    public void loadData(boolean isLoading) {
        showEmpty.set(false);
        // Selection is cleared before a first-page load because the items it refers to are about
        // to be replaced.
        if (page.get() == 1) {
            resetCheckStatus();
        }

        // Toggles map to "1" for on and "-1" for off, so these fields are never empty.
        entity.setIs_collect(emphasisFilterField.get() ? "1" : "-1");
        entity.setIs_doubt(queryFilterField.get() ? "1" : "-1");
        entity.setPage(String.valueOf(page.get()));
        // The reset button and tab highlights are refreshed from the criteria just before each
        // request.
        checkRestBtnStatus();
        model.questionsList(entity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isLoading) {
                            showDialog();
                        }
                    }
                })
                .subscribe(new NetObserver<GetQuestionListResponseEntity>(isLoading) {
                    @Override
                    public void onNext(GetQuestionListResponseEntity entity) {
                        // Old items are cleared only when the response arrives, so the previous
                        // list stays visible while a refresh is loading.
                        if (page.get() == 1) {
                            observableList.clear();
                        }
                        if (entity.getCode() == 1) {
                            for (GetQuestionListResponseEntity.DataDTO.ListDTO info : entity.getData().getList()) {
                                QuestionListItemViewModel itemViewModel = new QuestionListItemViewModel(QuestionViewModel.this, info);
                                observableList.add(itemViewModel);
                            }

                            // A page of 20 or more means more may follow: page moves forward and 1
                            // is signalled. For example, page 1 with 20 items sets page to 2, and
                            // a later page 2 with 7 items leaves page at 2 and signals 0.
                            if (entity.getData().getList().size() >= 20) {
                                page.set(page.get() + 1);
                                uiChangeObservable.finishRefreshing.setValue(1);
                            } else {
                                uiChangeObservable.finishRefreshing.setValue(0);
                            }

                            if (entity.getData().getPage() != null) {
                                questionCountField.set("(" + entity.getData().getPage().getCount() + ")");
                            }
                        } else {
                            // A non-1 code signals -1 and leaves page as it is, so a retry asks
                            // for the same page again.
                            uiChangeObservable.finishRefreshing.setValue(-1);
                        }
                        // The empty state is checked for every response, including failures and
                        // error codes.
                        if (observableList.size() == 0) {
                            showEmpty.set(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        uiChangeObservable.finishRefreshing.setValue(-1);
                    }
                });
    }

    /**
     * Fetches the question count per course and hands the list to the view through
     * questionByCourseEvent; on a non-1 code it shows the server message, or a fallback when that
     * message is empty.
     */
    public void queryCourseQuestionCount() {
        model.queryCourseQuestionCount().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new NetObserver<QueryCourseQuestionCountResponse>(true) {
                    @Override
                    public void onNext(QueryCourseQuestionCountResponse response) {
                        if (response.getCode() == 1) {
                            uiChangeObservable.questionByCourseEvent.setValue(response.getData());
                        } else {
                            if (TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort("获取失败");
                            } else {
                                ToastUtils.showShort(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Syncs selectQuestionIds with one item's check flag and posts the count and whether every
     * loaded item is selected. For example, 3 checked out of 3 loaded posts (3, true); with
     * nothing loaded and nothing checked, 0 equals 0 so true is posted.
     */
    public void selectCheckQuestion(GetQuestionListResponseEntity.DataDTO.ListDTO entity) {
        if (entity.isCheck()) {
            if (!selectQuestionIds.contains(entity.getApp_question_id())) {
                selectQuestionIds.add(entity.getApp_question_id());
            }
        } else {
            // The cast to Integer makes remove(Object) run instead of remove(int index), so the id
            // is removed by value.
            selectQuestionIds.remove((Integer) entity.getApp_question_id());
        }
        RxBus.getDefault().post(new ReviewBottomHiddenActionEvent(selectQuestionIds.size(), selectQuestionIds.size() == observableList.size()));
    }

    /**
     * Adds a source to the combined search unless a chip with the same test paper id is already
     * present, in which case a toast is shown instead.
     */
    public void addSearchFilter(GetQuestionListResponseEntity.DataDTO.ListDTO source) {
        for (QuestionFilterItemViewModel viewModel : observableFilterList) {
            if (viewModel.entity.get().getTest_paper_id() == source.getTest_paper_id()) {
                ToastUtils.showShort("该试卷已添加到搜索中");
                return;
            }
        }
        observableFilterList.add(new QuestionFilterItemViewModel(this, source));
    }

    /**
     * Lists the contents of folder tempId, page 1 only, with no dialog. Results go to
     * currentDocContentEvent, and a non-1 code is dropped without a message.
     */
    public void getDocumentList(int tempId) {
        GetDocumentListRequestEntity entity = new GetDocumentListRequestEntity();
        // currentId is set before the request goes out, so a later call overwrites it before an
        // earlier reply can land.
        currentId = tempId;
        entity.setP_id(String.valueOf(tempId));
        entity.setPage("1");
        model.getDocumentList(entity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<GetDocumentListResponseEntity>(false) {
                    @Override
                    public void onNext(GetDocumentListResponseEntity response) {
                        // Ignore responses for a folder that is no longer the current one
                        if (tempId != currentId) {
                            return;
                        }
                        if (response.getCode() == 1) {
                            uiChangeObservable.currentDocContentEvent.setValue(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Id of the folder most recently asked for through getDocumentList.
     */
    public int currentId;

    /**
     * Deletes every selected question in one request using the comma-joined ids, then updates the
     * list locally and reloads it.
     */
    public void requestDelQuestion() {
        DelQuestionRequest request = new DelQuestionRequest();
        request.setQuestion_id(getSelectQuestionIds());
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
                    public void onNext(BaseOnlyEntity response) {
                        if (response.getCode() == 1) {
                            ToastUtils.showShort("删除成功");
                            // Matches are collected first and removed in a second loop, because
                            // removing from observableList while iterating over it would break the
                            // for-each.
                            List<QuestionListItemViewModel> tempList = new ArrayList<>();
                            for (QuestionListItemViewModel viewModel : observableList) {
                                if (selectQuestionIds.contains(viewModel.entity.get().getApp_question_id())) {
                                    tempList.add(viewModel);
                                }
                            }
                            for (QuestionListItemViewModel tempViewModel: tempList){
                                observableList.remove(tempViewModel);
                            }
                            // Selection is cleared only after the local removal, since that
                            // removal reads selectQuestionIds.
                            resetCheckStatus();
                            // Reloads the first page so the header count follows the deletion.
                            page.set(1);
                            loadData(false);
                        } else {
                            // On a non-1 code the server message is shown as it is, with no
                            // fallback text.
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                });
    }
}
