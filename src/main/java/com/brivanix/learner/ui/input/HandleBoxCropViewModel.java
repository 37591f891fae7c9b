/*
 * Holds the crop screen's state as observable fields bound in its layout, and turns layout clicks
 * into single-shot events that the fragment observes and handles. Its only direct work is deleting
 * a box on the server: requestDelQuestion sends the request through the repository and shows a
 * progress dialog. On a success code it broadcasts a DelQuestionEvent on RxBus and raises
 * serverDelBoxEvent, so the fragment removes the box locally.
 */
package com.brivanix.learner.ui.input;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.entity.question.DelQuestionRequest;
import com.brivanix.learner.event.DelQuestionEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class HandleBoxCropViewModel extends BaseViewModel<LearnerRepository> {

    /**
     * True only while an existing box is selected.
     */
    public ObservableField<Boolean> isShowDel = new ObservableField<>(false);
    /**
     * True hides the save button and lets the finish button leave; false while an edit is waiting
     * to be saved.
     */
    public ObservableField<Boolean> hideSaveBtnField = new ObservableField<>(false);
    public ObservableField<Boolean> showAddBoxField = new ObservableField<>(false);
    /**
     * Also chooses the header title in the fragment.
     */
    public ObservableField<Boolean> isQuestion = new ObservableField<>(false);
    public ObservableField<Boolean> isExistAnswer = new ObservableField<>(false);
    /**
     * Starts with the entry label; the fragment switches it to the view label when an answer
     * exists.
     */
    public ObservableField<String> inputOrLookAnswerField = new ObservableField<>("录入答案");

    public UIChangeObservable changeObservable = new UIChangeObservable();

    public HandleBoxCropViewModel(@NonNull Application application, LearnerRepository repository) {
        super(application,repository);

    }

    /**
     * The event values carry no meaning, except that serverDelBoxEvent carries the deleted id,
     * which the fragment does not read.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Integer> onInputAnswerEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> savePageEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> delBoxEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> addBoxEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> serverDelBoxEvent = new SingleLiveEvent<>();

    }

    /**
     * Save button in the layout; the fragment decides whether this posts a question crop or stores
     * a page box.
     */
    public BindingCommand savePaperClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            changeObservable.savePageEvent.setValue(1);

        }
    });

    public BindingCommand onInputAnswerClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            changeObservable.onInputAnswerEvent.setValue(1);


        }
    });
    public BindingCommand onDelBoxClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            changeObservable.delBoxEvent.setValue(1);

        }
    });
    public BindingCommand onAddBoxClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            changeObservable.addBoxEvent.setValue(1);
        }
    });

    /**
     * The numeric id is sent as a string in the request.
     */
    public void requestDelQuestion(final int question_id) {
        DelQuestionRequest request = new DelQuestionRequest();
        request.setQuestion_id(String.valueOf(question_id));
        // Subscribed on the io scheduler and observed on the main thread, so onNext may call
        // LiveData.setValue, which must run on the main thread.
        model.requestDelQuestion(request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在删除问题...");
                    }
                })
                .subscribe(new NetObserver<BaseOnlyEntity>(true) {
                    @Override
                    public void onNext(BaseOnlyEntity info) {
                        // Only code 1 counts as success; any other code shows the server message
                        // and leaves the box in place.
                        if (info.getCode() == 1){
                            RxBus.getDefault().post(new DelQuestionEvent(question_id));
                            changeObservable.serverDelBoxEvent.setValue(question_id);
                        }else{
                            ToastUtils.showShort(info.getMessage());
                        }
                    }
                });



    }

}
