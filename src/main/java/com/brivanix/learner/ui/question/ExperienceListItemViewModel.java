/*
 * Represents one row of the experience list. It wraps a possibly null list entity in an observable
 * field for its layout and reports delete taps to the parent view model.
 */
package com.brivanix.learner.ui.question;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brivanix.learner.entity.question.GetQuestionListResponseEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ExperienceListItemViewModel extends ItemViewModel<BaseQuestionDetailViewModel> {
    /**
     * Can hold null, because the parent fills the list with rows that have no entity.
     */
    public ObservableField<GetQuestionListResponseEntity.DataDTO.ListDTO> entity = new ObservableField<>();

    public ExperienceListItemViewModel(@NonNull BaseQuestionDetailViewModel viewModel, GetQuestionListResponseEntity.DataDTO.ListDTO dto) {
        super(viewModel);
        entity.set(dto);
    }

    /**
     * Deletion is reported through the parent's shared delItemEvent, and the posted value is this
     * row's index in the experience list.
     */
    public BindingCommand onDelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // indexOf compares with equals and returns -1 when this row is no longer in the list,
            // so the event can then carry -1.
            viewModel.uc.delItemEvent.setValue(viewModel.observableExperienceList.indexOf(ExperienceListItemViewModel.this));
        }
    });
}
