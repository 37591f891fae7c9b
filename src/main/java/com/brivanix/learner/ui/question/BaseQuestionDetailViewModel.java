/*
 * Backs a question detail screen. It exposes a page-index text, an image address, and two bound
 * lists of row view models, one for experience entries and one for re-learn records, each with its
 * own item layout. Clicks on the screen's controls do no work here. Each one sets a
 * SingleLiveEvent in uc, which the view observes and acts on.
 */
package com.brivanix.learner.ui.question;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.brivanix.learner.R;
import com.brivanix.learner.data.LearnerRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BaseQuestionDetailViewModel extends BaseViewModel<LearnerRepository> {
    public ObservableField<String> indexPage = new ObservableField<>();
    /**
     * Starts with a fixed remote image address, so the bound image has a source before anything
     * else sets it.
     */
    public ObservableField<String> url = new ObservableField<>("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Ffiles.eduuu.com%2Fimg%2F2020%2F07%2F03%2F163618_5efeee0248abd.jpg&refer=http%3A%2F%2Ffiles.eduuu.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1649080270&t=caec8dd1b495d95d42486965b46adf0f");

    // 经验列表
    public ObservableList<ExperienceListItemViewModel> observableExperienceList = new ObservableArrayList<>();
    /**
     * The binding library binds each row view model to the layout variable with id 1; both lists
     * use the same id but different row layouts.
     */
    public ItemBinding<ExperienceListItemViewModel> itemExperienceBinding = ItemBinding.of(1, R.layout.fragment_experience_item);
    // 重学记录列表
    public ObservableList<ReLearnListItemViewModel> observableRecordList = new ObservableArrayList<>();
    public ItemBinding<ReLearnListItemViewModel> itemRecordBinding = ItemBinding.of(1, R.layout.fragment_relearn_item);

    public BaseQuestionDetailViewModel(@NonNull Application application, LearnerRepository model) {
        super(application, model);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Fills both lists with five rows whose entity is null, so the item layouts must cope with
        // null. Both lists are cleared first, so each onCreate call leaves exactly five rows.
        observableExperienceList.clear();
        observableRecordList.clear();
        for (int i = 0; i < 5; i++) {
            // Each row gets this view model as its parent, which is how row commands reach uc and
            // the lists.
            observableExperienceList.add(new ExperienceListItemViewModel(this, null));
            observableRecordList.add(new ReLearnListItemViewModel(this, null));

        }

    }
    /**
     * One instance per view model, public so the view can register its observers on these events.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Each click has its own SingleLiveEvent. The posted value 0 carries no data; it only signals
     * that the click happened. delItemEvent alone carries the deleted row's index.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Integer> editEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> delItemEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> experienceEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> editAnswerEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> takeAnswerPhotoEvent = new SingleLiveEvent<>();
    }

    public BindingCommand experienceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // setValue dispatches at once and must run on the main thread, which is where click
            // bindings are invoked.
            uc.experienceEvent.setValue(0);
        }
    });

    public BindingCommand editClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.editEvent.setValue(0);
        }
    });

    public BindingCommand editAnswerClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.editAnswerEvent.setValue(0);
        }
    });

    public BindingCommand takeAnswerPhoto = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals the request; taking the photo is left to whoever observes this event.
            uc.takeAnswerPhotoEvent.setValue(0);
        }
    });

}
