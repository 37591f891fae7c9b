/*
 * Holds the plan screen's state: the list of row view models, the three daily counts as display
 * text, and single-fire events that rows and network replies use to reach PlanFragment. Counts are
 * read from and saved to the repository, and the title text is refreshed on each save. One network
 * call fetches the counts and hands them to the fragment through taskInfoEvent. The other posts
 * new counts and broadcasts UpdateHomeTaskEvent on success. onCreate also passes the calendar,
 * account and display names to CalendarProviderManager.
 */
package com.brivanix.learner.ui.profile.plan;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.entity.TaskInfoResponse;
import com.brivanix.learner.entity.question.SetQuestionCountRequest;
import com.brivanix.learner.entity.sugar.PlanBean;
import com.brivanix.learner.event.UpdateHomeTaskEvent;
import com.brivanix.learner.utils.calendar.CalendarProviderManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PlanViewModel extends BaseViewModel<LearnerRepository> {
    /**
     * Rebuilt wholesale by setCalendarEventData and bound through itemBinding to one
     * fragment_plan_item per row.
     */
    public ObservableList<PlanItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<PlanItemViewModel> itemBinding = ItemBinding.of(1, R.layout.fragment_plan_item);
    /**
     * Display text for the counts; each starts as "0" and is refreshed in onCreate and by every
     * save.
     */
    public ObservableField<String> taskCountTitle = new ObservableField<>("0");
    public ObservableField<String> answerCountTitle = new ObservableField<>("0");
    public ObservableField<String> reviewCountTitle = new ObservableField<>("0");
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public PlanViewModel(Application application, LearnerRepository model) {
        super(application, model);
    }

    public void setCalendarEventData(List<PlanBean> data) {
        // Clears first so that repeated calls replace rather than append. Positions are 1-based,
        // so three plans get indices 1, 2 and 3.
        observableList.clear();
        int index = 1;
        for (PlanBean item : data) {
            PlanItemViewModel itemViewModel = new PlanItemViewModel(this,item, index);
            observableList.add(itemViewModel);
            index++;
        }
    }

    public String getUserId() {
        return model.getUserid();
    }

    /**
     * 读取指定进度
     */
    public int getTaskCount() {
        // A negative repository value is reported as 0, so -1 becomes 0. PlanFragment reads 0 as
        // unset and asks the server.
        int task = model.getTaskCount();
        if (task < 0) {//没有获取到
            task = 0;
        }
        return task;
    }

    public int getReviewCount() {
        int task = model.getReviewCount();
        if (task < 0) {//没有获取到
            task = 0;
        }
        return task;
    }

    public int getAnswerCount() {
        int task = model.getAnswerCount();
        if (task < 0) {//没有获取到
            task = 0;
        }
        return task;
    }


    /**
     * 保存指定进度
     */
    public void saveTaskCount(int count) {
        // Writes storage first and then the title text, so the display shows the saved value.
        model.saveTaskCount(count);
        taskCountTitle.set(""+count);
    }
    public void saveReviewCount(int count) {
        model.saveReviewCount(count);
        reviewCountTitle.set(""+count);
    }
    public void saveAnswerCount(int count) {
        model.saveAnswerCount(count);
        answerCountTitle.set(""+count);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The user id becomes the calendar account name and the phone number its display name.
        CalendarProviderManager.setCalendarName("Learner");
        CalendarProviderManager.setCalendarAccountName(model.getUserid());
        CalendarProviderManager.setCalendarDisplayName(model.getPhoneNumber());

        taskCountTitle.set(""+getTaskCount());
        reviewCountTitle.set(""+getReviewCount());
        answerCountTitle.set(""+getAnswerCount());
    }

    /**
     * 设置题数接口
     */
    public void requestSetQuestionCount(int taskCount,int reviewCount,int answerCount) {
        // Counts are sent as decimal strings, so 10 becomes "10".
        SetQuestionCountRequest request = new SetQuestionCountRequest();
        request.setQuestion_count(String.valueOf(taskCount));
        request.setReview_count(String.valueOf(reviewCount));
        request.setSolve_count(String.valueOf(answerCount));
        // The request runs on the io scheduler and results arrive on the main thread, which
        // LiveData setValue requires; showDialog runs at subscription.
        model.requestSetQuestionCount(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new NetObserver<BaseOnlyEntity>(true) {
            @Override
            public void onNext(BaseOnlyEntity baseOnlyEntity) {
                // Code 1 is success and posts UpdateHomeTaskEvent to any RxBus subscriber. Any
                // other code shows the server message, or a fixed failure text when the message is
                // empty.
                if (baseOnlyEntity.getCode() == 1) {
                    RxBus.getDefault().post(new UpdateHomeTaskEvent());
                } else {
                    if (TextUtils.isEmpty(baseOnlyEntity.getMessage())) {
                        ToastUtils.showShort("设置失败");
                    } else {
                        ToastUtils.showShort(baseOnlyEntity.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 获取题数接口
     */
    public void queryTaskInfo() {
        model.requestTaskInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new  NetObserver<TaskInfoResponse>(true){
            @Override
            public void onNext(TaskInfoResponse taskInfoResponse) {
                // Only code 1 carries usable data, which the fragment then runs through
                // saveTaskAlert; any other code just shows the server message.
                if (taskInfoResponse.getCode() == 1) {
                    uiChangeObservable.taskInfoEvent.setValue(taskInfoResponse.getData());
                } else {
                    ToastUtils.showShort(taskInfoResponse.getMessage());
                }
            }
        });
    }

    /**
     * Each SingleLiveEvent hands a value to its observer once, so a row tap or a server reply is
     * not replayed when the view is recreated.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<PlanBean> switchTaskEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<PlanItemViewModel> selectTimeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<TaskInfoResponse.DataBean> taskInfoEvent = new SingleLiveEvent<>();
    }
}
