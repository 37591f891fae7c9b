package com.brivanix.learner.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.brivanix.learner.data.LearnerRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * ViewModel of CustomH5Fragment; the page itself is driven by the fragment's web view.
 */
public class CustomH5ViewModel extends BaseViewModel<LearnerRepository> {

    public CustomH5ViewModel(@NonNull Application application, LearnerRepository repository) {
        super(application, repository);
    }
}
