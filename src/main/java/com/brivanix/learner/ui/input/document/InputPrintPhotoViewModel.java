package com.brivanix.learner.ui.input.document;

import android.app.Application;

import androidx.annotation.NonNull;

import com.brivanix.learner.data.LearnerRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * View model of one printed (handwriting-free) page; the layout binds nothing from it.
 */
public class InputPrintPhotoViewModel extends BaseViewModel<LearnerRepository> {

    public InputPrintPhotoViewModel(@NonNull Application application, LearnerRepository model) {
        super(application, model);
    }
}
