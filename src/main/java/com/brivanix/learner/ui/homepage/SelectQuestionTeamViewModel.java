/*
 * Holds the selectable list of question groups for the dialog and sends the request that adds the
 * chosen questions to one group. initData wraps each group in an item model with its check flag
 * cleared. selectCheckQuestionTeam records a single selection and unchecks every other row. The
 * confirm command sends questionIds and the selected group's id through the repository; only a
 * success code fires selectQuestionTeamEvent. The create command fires createQuestionTeamEvent
 * directly, without a request. Both events are SingleLiveEvents that the dialog observes.
 */
package com.brivanix.learner.ui.homepage;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.entity.group.AddQuestionsByGroupRequest;
import com.brivanix.learner.entity.group.QuestionGroupEntity;
import com.brivanix.learner.ui.question.QuestionTeamItemViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectQuestionTeamViewModel extends BaseViewModel<LearnerRepository> {

    /**
     * Each entry of observableList is inflated with this item layout.
     */
    public ItemBinding<QuestionTeamItemViewModel> itemBinding = ItemBinding.of(1, R.layout.fragment_question_team_item);
    public ObservableList<QuestionTeamItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Starts as "0" and is replaced with the count sentence once the dialog's initData runs.
     */
    public ObservableField<String> questionCountField = new ObservableField<>("0");
    /**
     * Comma-separated ids set by the dialog, sent unchanged as question_ids.
     */
    public String questionIds;
    /**
     * Null until a group is picked; sureClick refuses to send a request while it is null.
     */
    private QuestionGroupEntity selectQuestionGroup;

    public SelectQuestionTeamViewModel(@NonNull Application application, LearnerRepository repository) {
        super(application, repository);
    }

    //初始化数据
    public void initData(List<QuestionGroupEntity> questionTeamList) {
        // questionTeamList must be non-null. Rows are appended, so calling this twice shows every
        // group twice. The check flag is reset on the entity itself, so an earlier selection
        // stored on the same object is not shown as checked.
        for (QuestionGroupEntity questionGroup : questionTeamList) {
            questionGroup.setCheck(false);
            QuestionTeamItemViewModel itemViewModel = new QuestionTeamItemViewModel(this, questionGroup);
            observableList.add(itemViewModel);
        }
    }

    //选择题组
    public void selectCheckQuestionTeam(QuestionGroupEntity questionGroup) {
        selectQuestionGroup = questionGroup;
        for (QuestionTeamItemViewModel itemViewModel : observableList) {
            // Compares references. The picked row's own state is left untouched, and every other
            // row is cleared on both its item model and its entity, so the display and the data
            // agree.
            if (itemViewModel.entity.get() != questionGroup) {
                itemViewModel.checkStatus.set(false);
                itemViewModel.entity.get().setCheck(false);
            }
        }
    }

    //确定
    public BindingCommand sureClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (selectQuestionGroup != null) {
                addQuestionTeamById(selectQuestionGroup.getId());
            } else {
                ToastUtils.showLong("请先选择问题组");
            }

        }
    });

    //创建题组
    public BindingCommand createTeamClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Nothing is sent to the server here; the dialog reacts by notifying its listener and
            // closing.
            uiChangeObservable.createQuestionTeamEvent.setValue(true);
        }
    });

    //ui事件
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public class UIChangeObservable {
        //创建题组
        public SingleLiveEvent<Boolean> createQuestionTeamEvent = new SingleLiveEvent<>();
        //选中题组
        public SingleLiveEvent<Integer> selectQuestionTeamEvent = new SingleLiveEvent<>();
    }

    private void addQuestionTeamById(int id) {
        AddQuestionsByGroupRequest requestEntity = new AddQuestionsByGroupRequest();
        requestEntity.setQuestion_ids(questionIds);
        // The server expects the group id as a string in review_team_id.
        requestEntity.setReview_team_id(String.valueOf(id));
        // Subscribing on io keeps the network call off the main thread. Observing on the main
        // thread lets onNext call setValue, which LiveData allows only on the main thread.
        model.addQuestionListByTeam(requestEntity)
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
                    public void onNext(BaseOnlyEntity value) {
                        // Only code 1 counts as success. The id reported comes from the field at
                        // response time, not from the id captured when the request was sent.
                        if (value.getCode() == 1) {
                            uiChangeObservable.selectQuestionTeamEvent.setValue(selectQuestionGroup.getId());
                        } else {
                            ToastUtils.showShort("加入失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, then the failure toast.
                        super.onError(e);
                        ToastUtils.showShort("加入失败，请重试");
                    }
                });
    }
}
