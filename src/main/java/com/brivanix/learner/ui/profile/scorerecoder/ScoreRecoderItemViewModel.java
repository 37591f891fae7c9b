/*
 * Wraps one score record from the list response as a row of ScorerecoderViewModel's list. It
 * exposes the record and a single display string, and passes the row's edit and delete taps back
 * to the parent ViewModel along with the record it holds.
 */
package com.brivanix.learner.ui.profile.scorerecoder;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brivanix.learner.entity.home.GetScoreListResponseEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ScoreRecoderItemViewModel extends ItemViewModel<ScorerecoderViewModel> {
    public ObservableField<GetScoreListResponseEntity.DataDTO.ListDTO> entity=new ObservableField<>();
    public ObservableField<String> boldText=new ObservableField<>();
    public BindingCommand onEditClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.onItemEditClick(entity.get());
        }
    });
    /**
     * The parent removes the row whose record is this same object, so the reference passed here is
     * what identifies the row.
     */
    public BindingCommand onDelClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.onItemDelClick(entity.get());
        }
    });
    public ScoreRecoderItemViewModel(@NonNull ScorerecoderViewModel viewModel, GetScoreListResponseEntity.DataDTO.ListDTO entity) {
        super(viewModel);
        this.entity.set(entity);
        Log.d("6666644444",this.entity.get().toString());
        // Fields are joined with one space after grade and date and two spaces after the others; a
        // null field shows as the text null.
        boldText.set(entity.getGrade_name() + " "
                + entity.getExam_date() + " "
                + entity.getCourse_name() + "  "
                + entity.getRanking() + "  "
                + entity.getScore() + "  "
                + entity.getRemarks());
    }


}
