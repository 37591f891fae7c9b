/*
 * Wraps one diary entry for a list row. The parent view model decides how the row behaves. Only
 * when the parent is a PublishDiaryViewModel is the delete control flagged visible and the delete
 * command forwarded to its delDiaryView. Under any other parent, such as HomeDiaryViewModel, the
 * flag stays false and the command does nothing.
 */
package com.brivanix.learner.ui.homepage.home;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brivanix.learner.entity.home.GetPublishDiaryListResponseEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeDiaryViewItemModel extends ItemViewModel<BaseViewModel> {

    public ObservableField<GetPublishDiaryListResponseEntity.DataDTO.ListDTO> entity = new ObservableField<>();
    public ObservableField<Boolean> isShowDelField = new ObservableField<>(false);

    public HomeDiaryViewItemModel(@NonNull BaseViewModel viewModel, GetPublishDiaryListResponseEntity.DataDTO.ListDTO data) {
        super(viewModel);
        entity.set(data);
        if (viewModel instanceof PublishDiaryViewModel) {
            isShowDelField.set(true);
        }
    }

    //删除日记
    public BindingCommand onDelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Repeats the constructor's type check, so the command has no effect for rows whose
            // delete flag stayed false.
            if (viewModel instanceof PublishDiaryViewModel) {
                ((PublishDiaryViewModel) viewModel).delDiaryView(entity.get());
            }
        }
    });
}
