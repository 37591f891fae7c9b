/*
 * Backs the home screen by loading today's tasks, cumulative achievement and per-day week status
 * from the repository and writing the results into observable strings, flags and a list that the
 * layout binds to. Loading starts in the constructor and repeats on the refresh command and on an
 * InputSuccessEvent, while an UpdateHomeTaskEvent reloads only the task section. Most click
 * commands open a container fragment, some with "type", "title" or "inputQuestion" extras. The
 * review entry and StartDigestionQuestionEvent instead fetch a question set first, then either
 * open ReviewManagerFragment with it or raise onNotQuestionAlert. Bus subscriptions made in
 * onCreate are removed in onDestroy.
 */
package com.brivanix.learner.ui.homepage;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.home.HomepageThreeTaskResponseEntity;
import com.brivanix.learner.entity.home.HomepageTotalAchievementResponseEntity;
import com.brivanix.learner.entity.home.HomepageWeekTaskResponseEntity;
import com.brivanix.learner.entity.question.ReviewTeamQuestionRequest;
import com.brivanix.learner.entity.question.ReviewTeamQuestionResponse;
import com.brivanix.learner.event.InputSuccessEvent;
import com.brivanix.learner.event.StartDigestionQuestionEvent;
import com.brivanix.learner.event.UpdateHomeTaskEvent;
import com.brivanix.learner.ui.document.DocumentCollectFragment;
import com.brivanix.learner.ui.homepage.home.HomeTaskStatusViewItemModel;
import com.brivanix.learner.ui.input.InputFragment;
import com.brivanix.learner.ui.profile.plan.PlanFragment;
import com.brivanix.learner.ui.profile.scorerecoder.ScorerecoderFragment;
import com.brivanix.learner.ui.review.ReviewManagerFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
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

public class HomeViewModel extends BaseViewModel<LearnerRepository> {
    /**
     * Kept as fields so onDestroy can remove exactly the subscriptions that onCreate registered
     * with RxSubscriptions.
     */
    private Disposable inputSuccessSubscription;
    private Disposable updateTaskSubscription;
    private Disposable startDigestionQuestionSubscription;
    /**
     * Placeholder texts shown until the first getHomepageTask response overwrites them.
     */
    public ObservableField<String> reviewCountPer = new ObservableField<>("已完成:0/0轮");
    public ObservableField<String> inputCountPer = new ObservableField<>("已完成：0/0个");
    public ObservableField<String> useInputCountPer = new ObservableField<>("已录题：0个");
    public ObservableField<String> solveCountPer = new ObservableField<>("已完成:0/0个");
    public ObservableField<String> answerCountPer = new ObservableField<>("问题数:0个");
    public ObservableField<String> answerSolvedCountPer = new ObservableField<>("总待解:0个");

    /**
     * Cumulative totals kept as strings; the two count fields may carry a "w" suffix produced by
     * getThousandUnit.
     */
    public ObservableField<String> totalUseDays = new ObservableField<>("0");
    public ObservableField<String> totalFinishDays = new ObservableField<>("0");
    public ObservableField<String> totalQuestionCount = new ObservableField<>("0");
    public ObservableField<String> totalReviewCount = new ObservableField<>("0");

    /**
     * Each flag is true only when the matching task's status in the latest task response equals 1;
     * answerVisible follows the solve task, not the answer count.
     */
    public ObservableField<Boolean> reviewVisible = new ObservableField<>(false);
    public ObservableField<Boolean> answerVisible = new ObservableField<>(false);
    public ObservableField<Boolean> inputVisible = new ObservableField<>(false);


    //封装一个界面发生改变的观察者
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    /**
     * Every week-status item is inflated from item_home_task_status and bound through binding
     * variable id 1.
     */
    public ItemBinding<HomeTaskStatusViewItemModel> itemBinding = ItemBinding.of(1, R.layout.item_home_task_status);
    /**
     * Rebuilt from scratch by initDayStatus on each successful week-task response.
     */
    public ObservableList<HomeTaskStatusViewItemModel> observableList = new ObservableArrayList<>();

    /**
     * One-shot events the view observes, so a value set here is delivered once rather than
     * replayed after rotation.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> onRefreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> onLoadMoreEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> onInputQuestionAlert = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> onNotQuestionAlert = new SingleLiveEvent<>();
    }

    /**
     * Re-runs all three home requests; the refresh event is raised right away, before any response
     * arrives, because the requests are asynchronous.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getTotalAchievement();
            getHomepageTask();
            getHomepageWeekTask();
            uiChangeObservable.onRefreshEvent.setValue(true);

        }
    });

    /**
     * Only signals the view to finish its load-more state; no data is requested.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiChangeObservable.onLoadMoreEvent.setValue(true);
        }
    });


    /**
     * Fetches the type 1 question set with a loading dialog instead of navigating directly; the
     * outcome is decided in requestTeamQuestionData.
     */
    public BindingCommand gotoReviewClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestTeamQuestionData(true, 1);
        }
    });

    /**
     * Opens InputFragment with "inputQuestion" set to true.
     */
    public BindingCommand gotoInputClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("inputQuestion", true);
            startContainerActivity(InputFragment.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand gotoSolvingClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(PendingQuestionFragment.class.getCanonicalName());
        }
    });
    public BindingCommand customQuestionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(QuestionTeamListFragment.class.getCanonicalName());
        }
    });

    public BindingCommand addGradeRecordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ScorerecoderFragment.class.getCanonicalName());
        }
    });

    /**
     * Opens QuestionTeamInfoFragment with a fixed title and type 1.
     */
    public BindingCommand collectQuestionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title", "收藏问题");
            bundle.putInt("type", 1);
            startContainerActivity(QuestionTeamInfoFragment.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand collectDocClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(DocumentCollectFragment.class.getCanonicalName());
        }
    });
    public BindingCommand recentlyDocClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);//最近查看
            startContainerActivity(DocumentCollectFragment.class.getCanonicalName(), bundle);
        }
    });

    /**
     * Both review list commands open QuestionListFragment and differ only in the type extra, 2
     * here and 3 below.
     */
    public BindingCommand reviewWeekClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);//近一周消化
            startContainerActivity(QuestionListFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand reviewMonthClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);//近一月消化
            startContainerActivity(QuestionListFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand taskSetClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(PlanFragment.class.getCanonicalName());
        }
    });

    /**
     * Requests data at construction, so the first load runs before onCreate has registered any bus
     * subscription.
     */
    public HomeViewModel(Application application, LearnerRepository learnerRepository) {
        super(application, learnerRepository);
        loadData();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A successful input reloads all three sections and raises the refresh event so the view
        // ends its refresh state.
        inputSuccessSubscription = RxBus.getDefault().toObservable(InputSuccessEvent.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<InputSuccessEvent>() {
                    @Override
                    public void accept(InputSuccessEvent todoEvent) throws Exception {
                        loadData();
                        uiChangeObservable.onRefreshEvent.setValue(true);
                    }
                });
        RxSubscriptions.add(inputSuccessSubscription);

        // Only the task section is reloaded; achievement and week status keep their current
        // values.
        updateTaskSubscription = RxBus.getDefault().toObservable(UpdateHomeTaskEvent.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UpdateHomeTaskEvent>() {
                    @Override
                    public void accept(UpdateHomeTaskEvent todoEvent) throws Exception {
                        getHomepageTask();
                    }
                });
        RxSubscriptions.add(updateTaskSubscription);

        // Follows the same path as gotoReviewClick: type 1 with the loading dialog.
        startDigestionQuestionSubscription = RxBus.getDefault().toObservable(StartDigestionQuestionEvent.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<StartDigestionQuestionEvent>() {
                    @Override
                    public void accept(StartDigestionQuestionEvent todoEvent) throws Exception {
                        requestTeamQuestionData(true, 1);
                    }
                });
        RxSubscriptions.add(startDigestionQuestionSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the three subscriptions added in onCreate so bus events stop reaching this view
        // model after it is destroyed.
        RxSubscriptions.remove(inputSuccessSubscription);
        RxSubscriptions.remove(updateTaskSubscription);
        RxSubscriptions.remove(startDigestionQuestionSubscription);
    }

    /**
     * All three requests run concurrently; their responses may arrive in any order because each
     * writes only its own fields.
     */
    private void loadData() {
        getHomepageTask();
        getTotalAchievement();
        getHomepageWeekTask();

    }

    /**
     * Clears first so repeated loads replace rather than append; one item per entry, with its list
     * index passed as the position. statusData must be non-null or size() throws.
     */
    private void initDayStatus(List<HomepageWeekTaskResponseEntity.DataDTO> statusData) {
        observableList.clear();
        for (int i = 0; i < statusData.size(); i++) {
            final HomeTaskStatusViewItemModel itemModel = new HomeTaskStatusViewItemModel(this, statusData.get(i), i);
            observableList.add(itemModel);
        }
    }

    /**
     * Work runs on the io scheduler and the result is delivered on the main thread, so onNext may
     * write bound fields directly.
     */
    public void getHomepageTask() {
        model.getHomepageTask().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<HomepageThreeTaskResponseEntity>(false) {
                    @Override
                    public void onNext(HomepageThreeTaskResponseEntity data) {
                        // Status 1 shows the completion text; otherwise finished/total is shown,
                        // e.g. finished 2 of 5 gives "已完成：2/5轮".
                        reviewVisible.set(data.getData().getReview().getStatus() == 1);
                        if (data.getData().getReview().getStatus() == 1) {
                            reviewCountPer.set("消化已完成!");
                        } else {
                            reviewCountPer.set("已完成：" + data.getData().getReview().getFinished_count() + "/" + data.getData().getReview().getTotal() + "轮");
                        }
                        inputVisible.set(data.getData().getInput().getStatus() == 1);
                        if (data.getData().getInput().getStatus() == 1) {
                            inputCountPer.set("录入已完成!");
                            // Set only when input is complete; in the other branch it keeps its
                            // previous value.
                            useInputCountPer.set("已录题：" + data.getData().getInput().getFinished_count() + "个");
                        } else {
                            inputCountPer.set("已完成:" + data.getData().getInput().getFinished_count() + "/" + data.getData().getInput().getTotal() + "个");
                        }
                        answerCountPer.set("问题数：" + data.getData().getAnswer_count() + "个");
                        answerVisible.set(data.getData().getSolve().getStatus() == 1);
                        // Reads back the flag just set, which is the same test as solve status ==
                        // 1.
                        if (answerVisible.get()) {
                            solveCountPer.set("今日解答完成!");
                        } else {
                            solveCountPer.set("已完成:" + data.getData().getSolve().getFinished_count() + "/" + data.getData().getSolve().getTotal() + "个");
                        }
                        // The pending-solve count is shown whether or not today's solve task is
                        // complete.
                        answerSolvedCountPer.set("总待解:" + data.getData().getSolve().getWait_solve() + "个");
                    }
                });
    }


    public void getTotalAchievement() {
        model.getHomepageTotalArchievement().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<HomepageTotalAchievementResponseEntity>(false) {
                    @Override
                    public void onNext(HomepageTotalAchievementResponseEntity data) {
                        // use_day goes to totalUseDays and access_day to totalFinishDays.
                        totalUseDays.set(String.valueOf(data.getData().getUser_days().getUse_day()));
                        totalFinishDays.set(String.valueOf(data.getData().getUser_days().getAccess_day()));
                        totalQuestionCount.set(getThousandUnit(data.getData().getQuestion_count()));
                        totalReviewCount.set(getThousandUnit(data.getData().getReview_count()));

                    }
                });
    }

    /**
     * Numbers above 10000 are divided by 10000 and kept to one decimal with a "w" suffix, e.g.
     * 123456 gives 12.3456 and then "12.3w"; exactly 10000 is not greater, so it stays "10000".
     * Because the BigDecimal is built from a double, HALF_DOWN rounds the exact binary value:
     * 12500 gives 1.25 exactly and then "1.2w", but 10500 gives a double slightly above 1.05 and
     * then "1.1w".
     */
    private String getThousandUnit(int number) {
        if (number > 10000) {
            BigDecimal bigDecimal = new BigDecimal((double) number / 10000d);
            bigDecimal = bigDecimal.setScale(1, RoundingMode.HALF_DOWN);
            return bigDecimal.toString() + "w";
        } else {
            return String.valueOf(number);
        }
    }

    public void getHomepageWeekTask() {
        model.getHomepageWeekTask().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new NetObserver<HomepageWeekTaskResponseEntity>(false) {
                    @Override
                    public void onNext(HomepageWeekTaskResponseEntity data) {
                        // Code 1 rebuilds the list; any other code shows the server message and
                        // leaves the current items unchanged.
                        if (data.getCode() == 1) {
                            initDayStatus(data.getData());
                        } else {
                            ToastUtils.showShort(data.getMessage());
                        }
                    }
                });
    }

    /**
     * isLoading decides whether a dialog is shown and is also passed to NetObserver; type is sent
     * in the request and forwarded to ReviewManagerFragment.
     */
    public void requestTeamQuestionData(boolean isLoading, int type) {
        ReviewTeamQuestionRequest request = new ReviewTeamQuestionRequest(type);
        model.getReviewTeamQuestion(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isLoading) {
                            showDialog("正在获取题库...");
                        }
                    }
                })
                .subscribe(new NetObserver<ReviewTeamQuestionResponse>(isLoading) {
                    @Override
                    public void onNext(ReviewTeamQuestionResponse data) {
                        if (data.getCode() == 1) {
                            // A null payload, a null list or an empty list raises the no-question
                            // alert instead of opening the review screen.
                            if (data.getData() == null || data.getData().getList() == null || data.getData().getList().size() <= 0) {
                                uiChangeObservable.onNotQuestionAlert.setValue(true);
                            } else {
                                Bundle bundle = new Bundle();
                                // The whole payload is passed as a Serializable extra, so its type
                                // must implement Serializable.
                                bundle.putSerializable("obj", data.getData());
                                bundle.putInt("type", type);
                                startContainerActivity(ReviewManagerFragment.class.getCanonicalName(), bundle);
                            }
                        } else {
                            // A non-1 code shows a fixed failure message; unlike the week-task
                            // request, the server message is not shown.
                            ToastUtils.showShort("获取数据失败");
                        }
                    }
                });
    }

}
