/*
 * A view model for the crop screen with no state or commands; it only passes the application and
 * repository to the base class.
 */
package com.brivanix.learner.ui.profile.avatar;

import android.app.Application;

import androidx.annotation.NonNull;

import com.brivanix.learner.data.LearnerRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AvatarCutViewModel extends BaseViewModel<LearnerRepository> {

    public AvatarCutViewModel(@NonNull Application application, LearnerRepository repository) {
        super(application, repository);
    }
}
