/*
 * Adds nothing to BaseViewModel beyond passing the application and LearnerRepository up;
 * PhotoCropManageFragment obtains it through AppViewModelFactory.
 */
package com.brivanix.learner.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.brivanix.learner.data.LearnerRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class PhotoCropManagerViewModel extends BaseViewModel<LearnerRepository>
{

    public PhotoCropManagerViewModel(@NonNull Application application, LearnerRepository model)
    {
        super(application, model);
    }
}
