/*
 * Holds the state behind the question group list: the item view models, the page counter, the
 * selected ids and names, and the header flags derived from them. Bound commands either change the
 * selection directly or raise an event in UIChangeObservable, which the fragment turns into a
 * dialog. Confirming that dialog calls mergeGroup, delGroup or reNameGroup. Each sends a
 * repository request and, on success, clears the selection, resets page to 1 and reloads through
 * getList, which reports to the refresh layout through finishRefreshing.
 */
package com.brivanix.learner.ui.homepage;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.entity.group.DelQuestionGroupRequest;
import com.brivanix.learner.entity.group.GetQuestionGroupListRequest;
import com.brivanix.learner.entity.group.GetQuestionGroupListResponse;
import com.brivanix.learner.entity.group.MergeQuestionGroupRequest;
import com.brivanix.learner.entity.group.QuestionGroupEntity;
import com.brivanix.learner.entity.group.RenameQuestionGroupRequest;
import com.brivanix.learner.ui.question.QuestionTeamItemViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class QuestionTeamListViewModel extends BaseViewModel<LearnerRepository> {

    //自组问题标题栏显示标识
    public ObservableField<Boolean> titleVisible = new ObservableField<>(false);
    //自组问题已选数量
    public ObservableField<String> selectCount = new ObservableField<>("0");
    //自组问题选中id
    public List<Integer> selectQuestionTeamIds = new ArrayList<>();
    //自组问题选中名称
    public List<String> selectDirNames = new ArrayList<>();
    //全选状态
    public ObservableField<Boolean> checkAllStatus = new ObservableField<>(false);

    //列表加载数据
    public ObservableList<QuestionTeamItemViewModel> observableList = new ObservableArrayList<>();
    //列表样式
    public ItemBinding<QuestionTeamItemViewModel> itemBinding = ItemBinding.of(1, R.layout.fragment_question_team_item);
    //当前页码
    public ObservableField<Integer> page = new ObservableField<>(1);
    //是否显示空数据
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);

    /**
     * These are the one-shot events the fragment observes; a SingleLiveEvent delivers each value
     * once, so a dialog is not shown again when the observer re-subscribes.
     */
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public QuestionTeamListViewModel(@NonNull Application application, LearnerRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    //删除自组问题
    public BindingCommand delClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The value 1 is only a trigger; the fragment ignores it and builds the confirm dialog
            // from the current selection.
            uiChangeObservable.delEvent.setValue(1);
        }
    });

    //合并自组问题
    public BindingCommand mergeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiChangeObservable.mergeEvent.setValue(1);
        }
    });

    //自组问题重命名
    public BindingCommand reNameClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Rename works on a single group, so more than one selection only shows a toast.
            // Otherwise the first selected name prefills the dialog, which needs at least one
            // selection.
            if (selectDirNames.size() > 1) {
                ToastUtils.showShort("暂不支持批量命名");
            } else {
                uiChangeObservable.reNameEvent.setValue(selectDirNames.get(0));
            }

        }
    });

    //清空已选问题
    public BindingCommand cancelClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            clearSelect();
        }
    });

    //自组问题全选反选
    public BindingCommand allSelectClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is toggled first and then applied: true checks every loaded item and adds
            // each one to the selection, while false unchecks all of them through clearSelect.
            checkAllStatus.set(!checkAllStatus.get());
            if (checkAllStatus.get()) {
                for (QuestionTeamItemViewModel itemViewModel : observableList) {
                    //全选
                    itemViewModel.checkStatus.set(true);
                    // Both the bound checkStatus and the entity's check flag are set, because
                    // selectCheckQuestionTeam chooses add or remove from the entity flag.
                    itemViewModel.entity.get().setCheck(true);
                    selectCheckQuestionTeam(itemViewModel.entity.get());
                }
            } else {
                //取消全选
                clearSelect();
            }
        }
    });


    /**
     * Unchecks every loaded item and removes each one from the selection, so the action header
     * hides and the count drops to 0 once the last id is gone.
     */
    private void clearSelect() {
        for (QuestionTeamItemViewModel itemViewModel : observableList) {
            itemViewModel.checkStatus.set(false);
            itemViewModel.entity.get().setCheck(false);
            selectCheckQuestionTeam(itemViewModel.entity.get());
        }
    }

    //观察者模式
    public class UIChangeObservable {
        //下拉刷新，上拉加载
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();

        //删除
        public SingleLiveEvent<Integer> delEvent = new SingleLiveEvent<>();
        //合并
        public SingleLiveEvent<Integer> mergeEvent = new SingleLiveEvent<>();

        //重命名
        public SingleLiveEvent<String> reNameEvent = new SingleLiveEvent<>();

        //更新自组问题数量
        public SingleLiveEvent<Integer> createQuestionCountEvent = new SingleLiveEvent<>();
    }

    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The selection is cleared before paging. page is not reset here, so the request uses
            // the page already advanced by the last full response.
            clearSelect();
            getList(false);
        }
    });

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            clearSelect();
            // Refresh restarts from page 1, so getList clears the list before adding the fresh
            // items.
            page.set(1);
            getList(false);
        }
    });

    public void mergeGroup(String groupName) {
        // Joins the selected ids with commas and drops the trailing comma; for example, [4, 9, 12]
        // becomes 4,9,12, and with nothing selected the string stays empty.
        StringBuffer ids = new StringBuffer();

        for (Integer id : selectQuestionTeamIds) {
            ids.append(id);
            ids.append(",");
        }

        if (ids.length() > 0) {
            ids.setLength(ids.length() - 1);
        }

        //合并问题
        MergeQuestionGroupRequest mergeQuestionGroupRequest = new MergeQuestionGroupRequest();
        mergeQuestionGroupRequest.setReview_team_ids(ids.toString());
        mergeQuestionGroupRequest.setName(groupName);
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the observable fields and event setValue calls are made; showDialog runs when the
        // subscription starts.
        model.requestMergeQuestionGroup(mergeQuestionGroupRequest)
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
                    public void onNext(BaseOnlyEntity baseOnlyEntity) {

                        // Code 1 means success, so the selection is cleared and the list reloads
                        // from page 1 with the loading dialog. Any other code shows the server
                        // message, or a generic failure toast when the message is empty.
                        if (baseOnlyEntity.getCode() == 1) {
                            //刷新列表
                            clearSelect();
                            ToastUtils.showShort("合并自组问题成功");
                            page.set(1);
                            getList(true);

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


    public void delGroup() {
        StringBuffer ids = new StringBuffer();

        for (Integer id : selectQuestionTeamIds) {
            ids.append(id);
            ids.append(",");
        }

        if (ids.length() > 0) {
            ids.setLength(ids.length() - 1);
        }

        //删除问题
        DelQuestionGroupRequest delQuestionGroupRequest = new DelQuestionGroupRequest();

        // The ids are sent as one comma-joined field built the same way as in mergeGroup, so a
        // batch delete is a single request.
        delQuestionGroupRequest.setReview_team_id(ids.toString());
        model.requestDelQuestionGroup(delQuestionGroupRequest)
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
                    public void onNext(BaseOnlyEntity baseOnlyEntity) {

                        if (baseOnlyEntity.getCode() == 1) {
                            //刷新列表
                            clearSelect();
                            ToastUtils.showShort("删除自组问题成功");
                            page.set(1);
                            getList(true);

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


    public void reNameGroup(String groupName) {

        RenameQuestionGroupRequest renameQuestionGroupRequest = new RenameQuestionGroupRequest();
        renameQuestionGroupRequest.setName(groupName);
        // Only the first selected id is sent, which matches reNameClick opening the dialog only
        // when a single group is selected.
        renameQuestionGroupRequest.setReview_team_id(selectQuestionTeamIds.get(0).toString());
        model.requestRenameQuestionGroup(renameQuestionGroupRequest)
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
                    public void onNext(BaseOnlyEntity baseOnlyEntity) {

                        if (baseOnlyEntity.getCode() == 1) {
                            //刷新列表
                            clearSelect();
                            ToastUtils.showShort("重命名自组问题成功");
                            page.set(1);
                            getList(true);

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

    /**
     * Loads the page held in page and appends its items to observableList; showDialog controls the
     * loading dialog and is also the flag passed to NetObserver.
     */
    public void getList(boolean showDialog) {

        // The empty view is hidden during the request and recomputed from the list size in onNext.
        showEmpty.set(false);

        //获取数据列表;
        GetQuestionGroupListRequest getQuestionGroupListRequest = new GetQuestionGroupListRequest();
        getQuestionGroupListRequest.setPage(page.get());

        model.requestGetQuestionGroupList(getQuestionGroupListRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (showDialog) {
                            showDialog();
                        }
                    }
                })
                .subscribe(new NetObserver<GetQuestionGroupListResponse>(showDialog) {
                    @Override
                    public void onNext(GetQuestionGroupListResponse response) {
                        // Page 1 replaces the list. It is cleared before the code is checked, so a
                        // failed page-1 response leaves the list empty and showEmpty true.
                        if (page.get() == 1) {
                            observableList.clear();
                        }

                        if (response.getCode() == 1) {

                            // Paging info may be absent; when it is present, its count updates the
                            // fragment's title.
                            if (response.getData().getPage() != null) {
                                uiChangeObservable.createQuestionCountEvent.setValue(response.getData().getPage().getCount());
                            }


                            for (QuestionGroupEntity entity : response.getData().getList()) {
                                QuestionTeamItemViewModel itemViewModel = new QuestionTeamItemViewModel(QuestionTeamListViewModel.this, entity);
                                observableList.add(itemViewModel);
                            }

                            // A page of 20 or more items counts as full. For example, page 1 with
                            // 20 items advances page to 2 and reports 1, while a later page of 7
                            // items leaves page at 2 and reports 0.
                            if (response.getData().getList().size() >= 20) {
                                page.set(page.get() + 1);
                                uiChangeObservable.finishRefreshing.setValue(1);
                            } else {
                                //没有更多数据
                                uiChangeObservable.finishRefreshing.setValue(0);
                            }

                        } else {
                            //刷新失败
                            uiChangeObservable.finishRefreshing.setValue(-1);
                        }

                        // This is evaluated on success and on failure, after any clearing and
                        // adding.
                        showEmpty.set(observableList.size() == 0 ? true : false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network errors also report -1 so the refresh layout stops its spinner;
                        // page is unchanged, so the next attempt asks for the same page.
                        uiChangeObservable.finishRefreshing.setValue(-1);
                    }
                });


    }

    /**
     * Syncs the selection lists with one entity's check flag and recomputes the header state. For
     * example, with 3 loaded items and 2 already checked, checking the third gives 3 ids, count 3,
     * titleVisible true and checkAllStatus true.
     */
    public void selectCheckQuestionTeam(QuestionGroupEntity entity) {
        if (entity.isCheck()) {
            // The contains check keeps an id from being added twice when an already selected item
            // is checked again, as happens when select-all runs over it.
            if (!selectQuestionTeamIds.contains(entity.getId())) {
                selectQuestionTeamIds.add(entity.getId());
                selectDirNames.add(entity.getName());
            }
        } else {
            // The cast selects List.remove(Object), so the id is removed by value instead of being
            // used as an index; the name list drops its first matching string.
            selectQuestionTeamIds.remove((Integer) entity.getId());
            selectDirNames.remove(entity.getName());
        }

        //显示删除、 合并问题、重命名按钮
        titleVisible.set(selectQuestionTeamIds.size() > 0);
        //更新选中数量展示
        selectCount.set(String.valueOf(selectQuestionTeamIds.size()));

        //判断是否全选
        checkAllStatus.set(selectQuestionTeamIds.size() == observableList.size());

    }
}
