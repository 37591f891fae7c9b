/*
 * Turns the undo and save button commands into single-shot events that EditImageFragment observes;
 * the view model holds no image state itself.
 */
package com.brivanix.learner.ui.input.document;

import android.app.Application;

import androidx.annotation.NonNull;

import com.brivanix.learner.data.LearnerRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class EditImageViewModel extends BaseViewModel<LearnerRepository> {

    public UIChangeObservable changeObservable = new UIChangeObservable();

    public EditImageViewModel(@NonNull Application application, LearnerRepository repository) {
        super(application, repository);
    }

    /**
     * Groups the events the fragment observes; each delivers a value once, so a redelivery after a
     * configuration change does not repeat an undo or save.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Integer> onWithdrawClick = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> savePageEvent = new SingleLiveEvent<>();

    }

    public BindingCommand onWithdrawClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The value 0 is ignored by the observer; only the emission matters.
            changeObservable.onWithdrawClick.setValue(0);
        }
    });

    public BindingCommand savePaperClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            changeObservable.savePageEvent.setValue(0);
        }
    });

}
