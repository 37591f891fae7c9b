/*
 * Gives a privacy-consent screen two data-binding commands, cancel and agree. Both end by calling
 * BaseViewModel's finish(), so in this class the two choices lead to the same result.
 */
package com.brivanix.learner.weiget.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.brivanix.learner.data.LearnerRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PrivacyPoliciesShowDialogViewModel extends BaseViewModel<LearnerRepository> {

    public PrivacyPoliciesShowDialogViewModel(@NonNull Application application, LearnerRepository repository) {
        super(application, repository);
    }


    //点击取消同意按钮
    public BindingCommand onCancelClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Cancel only finishes; nothing goes through the repository first.
            finish();
        }
    });

    //点击同意按钮
    public BindingCommand onEnterClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Agreeing does exactly what cancelling does here.
            finish();
        }
    });

}
