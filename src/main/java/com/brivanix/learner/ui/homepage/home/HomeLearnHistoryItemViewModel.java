/*
 * Wraps one StudyLogEntity in an observable field for a list row to bind; the base parent type
 * lets both the calendar and history view models create these rows.
 */
package com.brivanix.learner.ui.homepage.home;

import androidx.databinding.ObservableField;

import com.brivanix.learner.entity.home.StudyLogEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class HomeLearnHistoryItemViewModel extends ItemViewModel<BaseViewModel> {
    public ObservableField<StudyLogEntity> entityObservableField;

    public HomeLearnHistoryItemViewModel(BaseViewModel viewModel, StudyLogEntity entity) {
        super(viewModel);
        entityObservableField = new ObservableField<>();
        entityObservableField.set(entity);
    }
}
