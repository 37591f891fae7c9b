/*
 * Row view model for a question group whose click and check behaviour depends on the host type.
 * Under SelectQuestionTeamViewModel a row can be checked by tap or toggle, but the host is told
 * only when the row becomes checked. Under QuestionTeamListViewModel a tap opens the group's
 * detail page and every toggle is reported. Both paths keep checkStatus and the record's check
 * flag equal.
 */
package com.brivanix.learner.ui.question;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brivanix.learner.entity.group.QuestionGroupEntity;
import com.brivanix.learner.ui.homepage.QuestionTeamInfoFragment;
import com.brivanix.learner.ui.homepage.QuestionTeamListViewModel;
import com.brivanix.learner.ui.homepage.SelectQuestionTeamViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class QuestionTeamItemViewModel extends ItemViewModel<BaseViewModel> {

    public ObservableField<QuestionGroupEntity> entity = new ObservableField<>();

    public ObservableField<Boolean> checkStatus = new ObservableField<>(false);

    public BindingCommand onItemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (viewModel instanceof SelectQuestionTeamViewModel) {
                // A tap only checks an unchecked row; tapping a checked row does nothing, so a
                // click cannot uncheck it.
                if (!checkStatus.get()){
                    checkStatus.set(!checkStatus.get());
                    entity.get().setCheck(checkStatus.get());
                    ((SelectQuestionTeamViewModel)viewModel).selectCheckQuestionTeam(entity.get());
                }
            } else if (viewModel instanceof QuestionTeamListViewModel) {
                // The detail page gets the group's name as "title" and its id as "review_team_id".
                Bundle bundle = new Bundle();
                bundle.putString("title",entity.get().getName());
                bundle.putInt("review_team_id",entity.get().getId());
                viewModel.startContainerActivity(QuestionTeamInfoFragment.class.getCanonicalName(),bundle);
            }
        }
    });

    public BindingCommand OnCheckedChange = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (viewModel instanceof QuestionTeamListViewModel) {
                // Every toggle, checked or unchecked, is passed to this host.
                checkStatus.set(!checkStatus.get());
                entity.get().setCheck(checkStatus.get());
                ((QuestionTeamListViewModel)viewModel).selectCheckQuestionTeam(entity.get());
            } else if (viewModel instanceof SelectQuestionTeamViewModel) {
                checkStatus.set(!checkStatus.get());
                entity.get().setCheck(checkStatus.get());
                // Unchecking here updates the row and record but sends nothing to the host.
                if (checkStatus.get()){
                    ((SelectQuestionTeamViewModel)viewModel).selectCheckQuestionTeam(entity.get());
                }
            }
        }
    });

    public QuestionTeamItemViewModel(@NonNull BaseViewModel viewModel, QuestionGroupEntity itemEntity) {
        super(viewModel);
        entity.set(itemEntity);
        // itemEntity must be non-null, because isCheck is read directly.
        checkStatus.set(itemEntity.isCheck());
    }
}
