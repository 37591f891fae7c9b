package com.brivanix.learner.ui.input;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brivanix.learner.data.LearnerRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Answer camera: previewPhotoUrl is the photo just taken, currentPhotoUrl the question page the
 * answer can also be cut from, flashModeOnField the torch state the fragment follows.
 */
public class InputAnswerViewModel extends BaseViewModel<LearnerRepository> {
    public ObservableField<String> previewPhotoUrl = new ObservableField<>("");
    public ObservableField<Bitmap> currentPhotoUrl = new ObservableField<>();
    public ObservableField<Boolean> flashModeOnField = new ObservableField<>(false);

    public InputAnswerViewModel(@NonNull Application application, LearnerRepository model) {
        super(application, model);
    }

    //闪光灯
    public BindingCommand flashlightClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            flashModeOnField.set(!flashModeOnField.get());
        }
    });
}
