/*
 * View model with no state of its own; it exists only to satisfy the base dialog's type and
 * factory.
 */
package com.brivanix.learner.weiget.dialog;

import android.app.Application;

import com.brivanix.learner.data.LearnerRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SelectWheelDialogViewModel extends BaseViewModel<LearnerRepository> {
    public SelectWheelDialogViewModel(Application application, LearnerRepository model) {
        super(application, model);
    }
}
