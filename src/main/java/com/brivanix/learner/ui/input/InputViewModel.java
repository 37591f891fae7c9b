/*
 * Holds the bindable state and click commands for the input screen. documentTypeField switches
 * between document and question capture. The flash and how-to-shoot commands reach InputFragment
 * through the one-shot events in uc.
 */
package com.brivanix.learner.ui.input;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brivanix.learner.data.LearnerRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class InputViewModel extends BaseViewModel<LearnerRepository> {
    /**
     * currentPhotoUrl, previewPhotoUrl and photoSize are written by InputFragment as photos are
     * captured and added.
     */
    public ObservableField<String> currentPhotoUrl = new ObservableField<>("");
    public ObservableField<String> inputName = new ObservableField<>("文档录入");
    public ObservableField<String> previewPhotoUrl = new ObservableField<>("");
    public ObservableField<String> photoSize = new ObservableField<>("0");
    /**
     * true selects multi-photo document mode and false selects single-photo question mode;
     * InputFragment reads it on each capture and pick.
     */
    public ObservableField<Boolean> documentTypeField = new ObservableField<>(true);
    /**
     * Holds the torch state; flashlightClick flips it and pushes the new value through
     * flashModeEvent.
     */
    public ObservableField<Boolean> flashModeOnField = new ObservableField<>(false);
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * One-shot events that InputFragment observes.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<String> onUploadPicTokenFinish = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> flashModeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> takenThatEvent = new SingleLiveEvent<>();
    }


    public InputViewModel(@NonNull Application application, LearnerRepository model) {
        super(application, model);
    }


    //文档录入，点击
    public BindingCommand documentInputClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            documentTypeField.set(true);
        }
    });

    //题目录入
    public BindingCommand questionClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            documentTypeField.set(false);
        }
    });

    //闪光灯
    public BindingCommand flashlightClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            flashModeOnField.set(!flashModeOnField.get());
            // The event carries the value after the flip, so going from off sends true and turns
            // the torch on.
            uc.flashModeEvent.setValue(flashModeOnField.get());
        }
    });

    //例题
    public BindingCommand exampleClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    //怎么拍
    public BindingCommand takenThatClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The false payload is ignored by the observer; setting any value opens the dialog.
            uc.takenThatEvent.setValue(false);
        }
    });
}
