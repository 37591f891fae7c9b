/*
 * Shows the questions that belong to the test papers listed in observableFilterList. loadData
 * joins their test_paper_id values into one comma-separated request, fetches results page by page,
 * and wraps each returned question in a QuestionListItemViewModel in observableList. The selection
 * is held in selectQuestionIds. selectCheckQuestion keeps it in step with each item's check flag,
 * resetCheckStatus clears it, and bottomVisible, selectNum and checkAllFileStatus are derived from
 * it. The select-all command and group creation read and write that shared selection. onCreate
 * subscribes to delete and collect events on RxBus to patch the list in place, and onDestroy
 * removes those subscriptions, so the two calls must stay paired.
 */
package com.brivanix.learner.ui.homepage;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseEntity;
import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.entity.group.CreateQuestionGroupRequest;
import com.brivanix.learner.entity.question.GetQuestionListRequestEntity;
import com.brivanix.learner.entity.question.GetQuestionListResponseEntity;
import com.brivanix.learner.entity.question.QuestionCollectRequest;
import com.brivanix.learner.entity.question.QuestionRememberResponse;
import com.brivanix.learner.entity.question.SetQuestionDoubtRequestEntity;
import com.brivanix.learner.event.DelQuestionEvent;
import com.brivanix.learner.event.QuestionCollectActionEvent;
import com.brivanix.learner.ui.question.QuestionDetailFragment;
import com.brivanix.learner.ui.question.QuestionFilterItemViewModel;
import com.brivanix.learner.ui.question.QuestionListItemViewModel;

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

public class FilterQuestionViewModel extends BaseViewModel<LearnerRepository> {

    public ItemBinding<QuestionListItemViewModel> itemBinding = ItemBinding.of(1, R.layout.fragment_question_list_item);
    /**
     * Holds the loaded questions. It is cleared only when a first-page response arrives, appended
     * to by later pages, and pruned by DelQuestionEvent.
     */
    public ObservableList<QuestionListItemViewModel> observableList = new ObservableArrayList<>();

    public ItemBinding<QuestionFilterItemViewModel> itemFilterBinding = ItemBinding.of(1, R.layout.fragment_question_filter_item);
    /**
     * The test papers the list is filtered by. onSearch does nothing while this list is empty, and
     * removeItem shrinks it without reloading.
     */
    public ObservableList<QuestionFilterItemViewModel> observableFilterList = new ObservableArrayList<>();


    /**
     * True exactly while at least one question is selected, as recomputed in selectCheckQuestion
     * and cleared in resetCheckStatus.
     */
    public ObservableField<Boolean> bottomVisible = new ObservableField<Boolean>(false);

    /**
     * Kept so onDestroy can remove the same subscription that onCreate registered.
     */
    private Disposable delQuestionDisposable;
    private Disposable collectQuestionDisposable;

    /**
     * The next page number to request. Refresh and search set it to 1 before loading. loadData
     * advances it only after a full page of 20 or more items, so after a short page a further
     * load-more asks for the same page again.
     */
    public ObservableField<Integer> page = new ObservableField<Integer>(0);

    /**
     * Label text that selectCheckQuestion rewrites with the current selection count, for example
     * "全部选中(3)".
     */
    public ObservableField<String> selectNum = new ObservableField<>("全部选中(0)");

    /**
     * One-shot events for the view. finishRefreshing carries 1 when another page may follow, 0
     * when the last page was reached, and -1 when the server returned a code other than 1.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> onNewFolderClick = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> createQuestionTeamEvent = new SingleLiveEvent<>();

    }

    /**
     * Opens the detail screen for a single question: the id list has one element, index 0 points
     * at it, and notShowPage is passed as true.
     */
    public void startQuestionDetails(GetQuestionListResponseEntity.DataDTO.ListDTO entity) {
        List<Integer> ids = new ArrayList<>();
        ids.add(entity.getApp_question_id());

        Bundle args = new Bundle();
        args.putIntegerArrayList("ids", new ArrayList<>(ids));
        args.putInt("index", 0);
        args.putBoolean("notShowPage", true);
        startContainerActivity(QuestionDetailFragment.class.getCanonicalName(), args);
    }

    public void requestAddQuestionTeam() {
    }

    //请求问题有疑惑
    public void requestQuestionDoubtData(int id, int isDoubtStatus, QuestionListItemViewModel questionListItemViewModel) {
        // isDoubtStatus is the item's current state, and the request sends the opposite: 0 becomes
        // "1", any other value becomes "0".
        SetQuestionDoubtRequestEntity setQuestionDoubtRequestEntity = new SetQuestionDoubtRequestEntity();
        setQuestionDoubtRequestEntity.setQuestion_id(String.valueOf(id));
        setQuestionDoubtRequestEntity.setIs_doubt(isDoubtStatus == 0 ? "1" : "0");
        model.setQuestionDoubt(setQuestionDoubtRequestEntity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribe(new NetObserver<BaseEntity>(true) {
            @Override
            public void onNext(BaseEntity doubtResponse) {
                if (doubtResponse.getCode() != 1) {
                    if (TextUtils.isEmpty(doubtResponse.getMessage())) {
                        ToastUtils.showShort("添加失败");
                    } else {
                        ToastUtils.showShort(doubtResponse.getMessage());
                    }
                } else {
                    // The local flag is flipped only after the server answers with code 1, and
                    // notifyChange makes the bound row redraw. On failure the row keeps its old
                    // state.
                    questionListItemViewModel.entity.get().setIs_doubt(isDoubtStatus == 0 ? 1 : 0);
                    questionListItemViewModel.entity.notifyChange();
                }
            }
        });
    }

    //请求问题创建自组
    public void requestCreateQuestionGroup(String name) {
        // Joins the selected ids and trims the trailing comma, for example 5, 9, 12 becomes
        // "5,9,12". An empty selection sends an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        for (Integer questionId : selectQuestionIds) {
            stringBuffer.append(questionId);
            stringBuffer.append(",");
        }
        if (stringBuffer.length() > 0) {
            stringBuffer.setLength(stringBuffer.length() - 1);
        }
        CreateQuestionGroupRequest createQuestionGroupRequest = new CreateQuestionGroupRequest();
        createQuestionGroupRequest.setName(name);
        createQuestionGroupRequest.setQuestion_ids(stringBuffer.toString());
        model.requestCreateQuestionGroup(createQuestionGroupRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribe(new NetObserver<BaseOnlyEntity>(true) {
            @Override
            public void onNext(BaseOnlyEntity baseOnlyEntity) {

                if (baseOnlyEntity.getCode() == 1) {
                    ToastUtils.showShort("创建自组问题成功");
                    // After a successful create, the selection, the select-all flag and the bottom
                    // bar are all cleared.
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

    //请求问题收藏
    public void requestQuestionEmphasisData(int id, int isRemember, QuestionListItemViewModel
            questionListItemViewModel) {
        QuestionCollectRequest questionCollectRequest = new QuestionCollectRequest();
        questionCollectRequest.setQuestion_id(String.valueOf(id));
        // isRemember is the current collect state: 1 sends "0", and any other value sends "1". The
        // local entity is updated the same way only after a code 1 reply.
        questionCollectRequest.setIs_collect(isRemember == 1 ? "0" : "1");
        model.setQuestionCollect(questionCollectRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribe(new NetObserver<QuestionRememberResponse>(true) {
            @Override
            public void onNext(QuestionRememberResponse collectResponse) {
                if (collectResponse.getCode() != 1) {
                    if (TextUtils.isEmpty(collectResponse.getMessage())) {
                        ToastUtils.showShort("添加失败");
                    } else {
                        ToastUtils.showShort(collectResponse.getMessage());
                    }
                } else {
                    questionListItemViewModel.entity.get().setIs_collect(isRemember == 1 ? 0 : 1);
                    questionListItemViewModel.entity.notifyChange();
                }
            }
        });
    }


    /**
     * True when every loaded item is selected. The select-all command toggles it, and
     * selectCheckQuestion recomputes it after each change.
     */
    public ObservableField<Boolean> checkAllFileStatus = new ObservableField<>(false);

    //全选
    public BindingCommand OnCheckedChange = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //先记下目标状态，循环中 selectCheckQuestion 会改写 checkAllFileStatus
            boolean checkAll = !checkAllFileStatus.get();
            checkAllFileStatus.set(checkAll);
            // Each entity's check flag is written before selectCheckQuestion runs, because that
            // method reads the flag to decide whether to add or remove the id. Example: with 3
            // unselected items, all 3 ids are added, and the last recomputation gives 3 == 3,
            // which is true.
            for (QuestionListItemViewModel questionItemViewModel : observableList) {
                questionItemViewModel.entity.get().setCheck(checkAll);
                questionItemViewModel.checkStatus.set(checkAll);
                selectCheckQuestion(questionItemViewModel.entity.get());
            }
        }
    });

    public BindingCommand onSearch = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // With no test paper filters there is nothing to search by, so the list is left as it
            // is.
            if (observableFilterList.size() > 0) {
                page.set(1);
                loadData();
            }
        }
    });

    public BindingCommand onStartReviewClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals the view. The value 1 carries no data of its own.
            uiChangeObservable.createQuestionTeamEvent.setValue(1);
        }
    });

    //刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Restarting at page 1 makes the next response clear the list and the selection before
            // filling it again.
            page.set(1);
            loadData();
        }
    });

    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Uses the page value that the previous full response already advanced.
            loadData();
        }
    });

    public void removeItem(QuestionFilterItemViewModel viewModel) {
        observableFilterList.remove(viewModel);

    }

    public void loadData() {
        // Builds the test_paper_id parameter, for example papers 3 and 7 give "3,7".
        StringBuilder testPaperIds = new StringBuilder();
        for (QuestionFilterItemViewModel filterItem : observableFilterList) {
            testPaperIds.append(filterItem.entity.get().getTest_paper_id()).append(",");
        }
        if (testPaperIds.length() > 0) {
            testPaperIds.setLength(testPaperIds.length() - 1);
        }
        GetQuestionListRequestEntity getQuestionListRequestEntity = new GetQuestionListRequestEntity();
        // The remaining criteria are fixed, so only the test papers and the page change between
        // requests.
        getQuestionListRequestEntity.setSearch_date(String.valueOf(0));
        getQuestionListRequestEntity.setFamiliarity(String.valueOf(0));
        getQuestionListRequestEntity.setIs_collect("-1");
        getQuestionListRequestEntity.setIs_doubt("-1");
        getQuestionListRequestEntity.setCourse_id("0");
        getQuestionListRequestEntity.setReview_count("0");

        getQuestionListRequestEntity.setTest_paper_id(testPaperIds.toString());
        getQuestionListRequestEntity.setStatus("0");
        getQuestionListRequestEntity.setPage(String.valueOf(page.get()));
        model.questionsList(getQuestionListRequestEntity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //第一页时显示加载框
                        if (page.get() == 1) {
                            showDialog();
                        }
                    }
                }).subscribe(new NetObserver<GetQuestionListResponseEntity>(page.get() == 1 ? true : false) {
                    @Override
                    public void onNext(GetQuestionListResponseEntity questionListResponse) {
                        // The list and the selection are cleared before the response code is
                        // checked, so a first-page reply with a failing code leaves the list
                        // empty.
                        if (page.get() == 1) {
                            resetCheckStatus();
                            observableList.clear();
                        }

                        if (questionListResponse.getCode() == 1) {
                            List<GetQuestionListResponseEntity.DataDTO.ListDTO> tempList = questionListResponse.getData()
                                    .getList();
                            for (GetQuestionListResponseEntity.DataDTO.ListDTO entity : tempList) {
                                QuestionListItemViewModel itemViewModel = new QuestionListItemViewModel(FilterQuestionViewModel.this, entity);
                                observableList.add(itemViewModel);
                            }
                            // A full page of 20 or more means more may exist. For example, page 1
                            // returning 20 items moves page to 2 and signals 1, while 7 items
                            // signal 0 and leave page at 1.
                            if (questionListResponse.getData().getList().size() >= 20) {
                                page.set(page.get() + 1);
                                uiChangeObservable.finishRefreshing.setValue(1);
                            } else {
                                uiChangeObservable.finishRefreshing.setValue(0);
                            }
                        } else {
                            uiChangeObservable.finishRefreshing.setValue(-1);
                        }
                    }
                });
    }

    /**
     * Ids of the checked questions in the order they were checked. The contains check in
     * selectCheckQuestion keeps out duplicates.
     */
    public List<Integer> selectQuestionIds = new ArrayList<>();

    /**
     * Unchecks every loaded row both on its entity and on its bound checkStatus, so the two stay
     * consistent with the emptied id list.
     */
    public void resetCheckStatus() {
        selectQuestionIds.clear();
        for (QuestionListItemViewModel questionItemViewModel : observableList) {
            questionItemViewModel.entity.get().setCheck(false);
            questionItemViewModel.checkStatus.set(false);
        }
        checkAllFileStatus.set(false);
        bottomVisible.set(false);
    }

    //选择问题
    public void selectCheckQuestion(GetQuestionListResponseEntity.DataDTO.ListDTO dataDTO) {
        // Relies on the caller having already set the entity's check flag.
        if (dataDTO.isCheck()) {
            if (!selectQuestionIds.contains(dataDTO.getApp_question_id())) {
                selectQuestionIds.add(dataDTO.getApp_question_id());
            }
        } else {
            // Integer.valueOf makes this remove by value rather than by index. A plain int would
            // be taken as a list position.
            selectQuestionIds.remove(Integer.valueOf(dataDTO.getApp_question_id()));
        }
        bottomVisible.set(selectQuestionIds.size() > 0);
        selectNum.set("全部选中(" + selectQuestionIds.size() + ")");
        // For example, 2 of 3 selected gives false. With an empty list and no selection, 0 == 0
        // gives true.
        checkAllFileStatus.set(selectQuestionIds.size() == observableList.size());
    }


    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public FilterQuestionViewModel(Application application, LearnerRepository model) {
        super(application, model);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Removes the deleted question from the visible list on the main thread.
        delQuestionDisposable = RxBus.getDefault().toObservable(DelQuestionEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DelQuestionEvent>() {
            @Override
            public void accept(DelQuestionEvent delQuestionEvent) throws Exception {
                for (QuestionListItemViewModel questionListItemViewModel : observableList) {
                    if (delQuestionEvent.getQuestionId() == questionListItemViewModel.entity.get().getApp_question_id()) {
                        observableList.remove(questionListItemViewModel);
                        // Stopping right after the remove is required, because continuing the
                        // for-each over the modified list would throw
                        // ConcurrentModificationException.
                        break;
                    }
                }
            }
        });
        RxSubscriptions.add(delQuestionDisposable);
        //订阅收藏问题事件
        collectQuestionDisposable = RxBus.getDefault().toObservable(QuestionCollectActionEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<QuestionCollectActionEvent>() {
            @Override
            public void accept(QuestionCollectActionEvent collectActionEvent) throws Exception {
                //找到对应问题，切换收藏状态
                for (QuestionListItemViewModel questionListItemViewModel : observableList) {
                    if (collectActionEvent.getQuestionId() == questionListItemViewModel.entity.get().getApp_question_id()) {
                        GetQuestionListResponseEntity.DataDTO.ListDTO listDTO = questionListItemViewModel.entity.get();
                        // Only the local flag changes here, with no server call: 1 becomes 0, and
                        // any other value becomes 1.
                        listDTO.setIs_collect(listDTO.getIs_collect() == 1 ? 0 : 1);
                        questionListItemViewModel.entity.notifyChange();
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
        // Unregisters both bus subscriptions so that events published after destruction no longer
        // reach this view model's list.
        RxSubscriptions.remove(delQuestionDisposable);
        RxSubscriptions.remove(collectQuestionDisposable);
    }
}
