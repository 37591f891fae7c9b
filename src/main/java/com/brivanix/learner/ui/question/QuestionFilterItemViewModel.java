/*
 * A list-row view model for one question entry that forwards its taps to the parent view model
 * that created it. Both commands check the parent's runtime type and call the matching method on a
 * QuestionViewModel or a FilterQuestionViewModel. Under any other parent type, both commands do
 * nothing.
 */
package com.brivanix.learner.ui.question;

import androidx.databinding.ObservableField;

import com.brivanix.learner.entity.question.GetQuestionListResponseEntity;
import com.brivanix.learner.ui.homepage.FilterQuestionViewModel;
import com.brivanix.learner.ui.homepage.QuestionViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class QuestionFilterItemViewModel extends ItemViewModel<BaseViewModel> {

    /**
     * Holds the entry given to the constructor; it is passed unchanged to the parent when details
     * are opened.
     */
    public ObservableField<GetQuestionListResponseEntity.DataDTO.ListDTO> entity = new ObservableField<>();
    /**
     * Selection flag for data binding; it starts unchecked and nothing in this class changes it.
     */
    public ObservableField<Boolean> checkStatus = new ObservableField<>(false);
    public BindingCommand onItemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (viewModel instanceof QuestionViewModel) {
                ((QuestionViewModel) viewModel).startQuestionDetails(entity.get());
            } else if (viewModel instanceof FilterQuestionViewModel) {
                ((FilterQuestionViewModel) viewModel).startQuestionDetails(entity.get());
            }
        }
    });
    /**
     * Passes this item itself, so the parent can find and remove it from its own list.
     */
    public BindingCommand onRemoveCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (viewModel instanceof QuestionViewModel) {
                ((QuestionViewModel) viewModel).removeItem(QuestionFilterItemViewModel.this);
            } else if (viewModel instanceof FilterQuestionViewModel) {
                ((FilterQuestionViewModel) viewModel).removeItem(QuestionFilterItemViewModel.this);
            }
        }
    });

    public QuestionFilterItemViewModel(BaseViewModel viewModel, GetQuestionListResponseEntity.DataDTO.ListDTO entity) {
        super(viewModel);
        this.entity.set(entity);
    }

}
