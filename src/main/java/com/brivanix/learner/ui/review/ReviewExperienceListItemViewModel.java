/*
 * Item view model for one entry in an experience list owned by a ReviewQuestionViewModel; its two
 * commands forward the entry to that parent's UI events, which do the actual work.
 */
package com.brivanix.learner.ui.review;

import androidx.databinding.ObservableField;

import com.brivanix.learner.entity.question.QuestionInfoEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ReviewExperienceListItemViewModel extends ItemViewModel<ReviewQuestionViewModel> {

    public ObservableField<QuestionInfoEntity.ExperienceListEntity> entity = new ObservableField<>();
    /**
     * Sends only the entry's question_experience_id to the parent's delete event. entity must
     * already be set, which the constructor does.
     */
    public BindingCommand onDelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.uc.delItemEvent.setValue(entity.get().getQuestion_experience_id());
        }
    });
    /**
     * Unlike delete, this passes the whole entry object to the parent's edit event.
     */
    public BindingCommand editClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.uc.editEvent.setValue(entity.get());
        }
    });

    public ReviewExperienceListItemViewModel(ReviewQuestionViewModel viewModel, QuestionInfoEntity.ExperienceListEntity obj) {
        super(viewModel);
        entity.set(obj);
    }
}
