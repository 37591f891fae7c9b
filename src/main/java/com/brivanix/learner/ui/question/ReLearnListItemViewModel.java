/*
 * Row view model for a relearn list item, holding only the question record for layout binding.
 */
package com.brivanix.learner.ui.question;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brivanix.learner.entity.question.GetQuestionListResponseEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ReLearnListItemViewModel extends ItemViewModel<BaseViewModel> {

    public ObservableField<GetQuestionListResponseEntity.DataDTO.ListDTO> entity = new ObservableField<>();

    public BindingCommand onDelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public ReLearnListItemViewModel(@NonNull BaseViewModel viewModel, GetQuestionListResponseEntity.DataDTO.ListDTO itemEntity) {
        super(viewModel);
        // Only the record is stored; no display state is derived from it here.
        entity.set(itemEntity);
    }
}
