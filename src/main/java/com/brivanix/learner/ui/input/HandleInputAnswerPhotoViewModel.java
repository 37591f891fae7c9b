/*
 * Turns each button binding into a one-shot event carrying the value 1.
 * HandleInputAnswerPhotoFragment observes these events and does the actual work. The view model
 * holds nothing beyond the events, because the bitmap being edited lives in DocumentBitmapUtils.
 * Observers ignore the value 1; only the fact that an event fired matters.
 */
package com.brivanix.learner.ui.input;

import android.app.Application;

import androidx.annotation.NonNull;

import com.brivanix.learner.data.LearnerRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Edits the answer photo held in DocumentBitmapUtils; each command only asks the view to act.
 */
public class HandleInputAnswerPhotoViewModel extends BaseViewModel<LearnerRepository> {

    public HandleInputAnswerPhotoViewModel(@NonNull Application application, LearnerRepository model) {
        super(application, model);
    }

    /**
     * The fragment subscribes to the events grouped in this object from initViewObservable.
     */
    public UIChangeObservable changeObservable = new UIChangeObservable();

    /**
     * SingleLiveEvent hands each value to the observer once, so a configuration change does not
     * replay an old click as a new action.
     */
    public class UIChangeObservable {
        //旋转图片
        public SingleLiveEvent<Integer> rotatePageClick = new SingleLiveEvent();
        //保存图片
        public SingleLiveEvent<Integer> savePageEvent = new SingleLiveEvent();
        //退出当前页面，重拍
        public SingleLiveEvent<Integer> exitPageEvent = new SingleLiveEvent();
        //裁剪
        public SingleLiveEvent<Integer> onTailorEvent = new SingleLiveEvent();
        //涂鸦
        public SingleLiveEvent<Integer> onGraffitiEvent = new SingleLiveEvent();
    }

    /**
     * Despite its name, onExportClick raises exitPageEvent, which the fragment handles as a retake
     * by going back.
     */
    public BindingCommand onExportClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            changeObservable.exitPageEvent.setValue(1);
        }
    });

    public BindingCommand savePaperClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            changeObservable.savePageEvent.setValue(1);
        }
    });

    /**
     * onRatioClick raises rotatePageClick; the fragment applies the 900 ms tap limit before
     * rotating.
     */
    public BindingCommand onRatioClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            changeObservable.rotatePageClick.setValue(1);
        }
    });

    public BindingCommand onTailorClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            changeObservable.onTailorEvent.setValue(1);
        }
    });

    public BindingCommand onGraffitiClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            changeObservable.onGraffitiEvent.setValue(1);
        }
    });
}
