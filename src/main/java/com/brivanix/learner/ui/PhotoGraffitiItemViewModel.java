/*
 * Wraps one graffiti option entity for a list row; tapping the row hands the entity to
 * PhotoGraffitiViewModel.setActionStatus, which updates the selection of every row by action code.
 */
package com.brivanix.learner.ui;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brivanix.learner.entity.PhotoGraffitiEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PhotoGraffitiItemViewModel extends ItemViewModel<PhotoGraffitiViewModel>
{
    //涂鸦操作条目
    public ObservableField<PhotoGraffitiEntity> entity = new ObservableField<>();

    public PhotoGraffitiItemViewModel(@NonNull PhotoGraffitiViewModel viewModel, PhotoGraffitiEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }

    //条目的点击事件
    public BindingCommand onItemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The entity is read from the field at click time, so the row forwards whatever the
            // field holds at that moment.
            viewModel.setActionStatus(entity.get());
        }
    });

}
