/*
 * Holds the bitmap that PaperPhotoFragment loads through Glide in an observable field, so the
 * bound layout redraws whenever the fragment sets a new image.
 */
package com.brivanix.learner.ui.export;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brivanix.learner.data.LearnerRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class PaperPhotoViewModel extends BaseViewModel<LearnerRepository> {

    public ObservableField<Bitmap> photoField = new ObservableField<>();

    public PaperPhotoViewModel(@NonNull Application application, LearnerRepository repository) {
        super(application, repository);
    }
}
