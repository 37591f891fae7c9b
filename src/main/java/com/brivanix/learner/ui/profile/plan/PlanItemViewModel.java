/*
 * Represents one row of the plan list: the stored plan bean and its 1-based position, both
 * observable for the row layout. The row does no storage or calendar work itself; its two commands
 * post to PlanViewModel's single-fire events, and PlanFragment observes those to persist changes
 * and update the calendar.
 */
package com.brivanix.learner.ui.profile.plan;

import androidx.databinding.ObservableField;

import com.brivanix.learner.entity.sugar.PlanBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PlanItemViewModel extends ItemViewModel<PlanViewModel> {
    public ObservableField<PlanBean> entityField = new ObservableField<>();
    /**
     * Starts at 1, but the constructor overwrites it with the position passed by
     * setCalendarEventData.
     */
    public ObservableField<Integer> indexField = new ObservableField<>(1);
    public PlanItemViewModel(PlanViewModel viewModel, PlanBean entity, int index) {
        super(viewModel);
        entityField.set(entity);
        indexField.set(index);
    }

    /**
     * 点击开关
     */
    public BindingCommand clickSwitch = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the switch state on the bean in memory only; PlanFragment saves it when the
            // event arrives.
            entityField.get().setNotify(!entityField.get().isNotify());
            // Needed because the field still holds the same bean object after the flip.
            entityField.notifyChange();
            viewModel.uiChangeObservable.switchTaskEvent.setValue(entityField.get());
        }
    });


    /**
     * 选择时间
     */
    public BindingCommand selectTimeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posts the row itself rather than the bean, so the picker can write the time back and
            // refresh this row's field.
            viewModel.uiChangeObservable.selectTimeEvent.setValue(PlanItemViewModel.this);
        }
    });
}
