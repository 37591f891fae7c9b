package com.brivanix.learner.ui.input.document;

import android.app.Application;

import androidx.annotation.NonNull;

import com.brivanix.learner.data.LearnerRepository;
import com.brivanix.learner.entity.paper.PaperInfo;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * View model of one page in the input pager; paperImg is the saved page being edited (null for a
 * new photo).
 */
public class InputPhotoViewModel extends BaseViewModel<LearnerRepository> {
    public PaperInfo.PaperImg paperImg;

    public InputPhotoViewModel(@NonNull Application application, LearnerRepository model) {
        super(application, model);
    }
}
