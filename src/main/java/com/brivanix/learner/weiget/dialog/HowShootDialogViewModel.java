/*
 * View model for HowShootDialog; its only behavior is the cancel command, which closes the dialog
 * through finish.
 */
package com.brivanix.learner.weiget.dialog;

import android.app.Application;

import com.brivanix.learner.data.LearnerRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HowShootDialogViewModel extends BaseViewModel<LearnerRepository> {


    public HowShootDialogViewModel(Application application, LearnerRepository model) {
        super(application, model);
    }

    public BindingCommand onCancelClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // finish comes from the base view model and asks the hosting UI to close.
            finish();
        }
    });


}
