/*
 * List item under PaperRecordViewModel whose single behaviour is a click that posts true to the
 * parent's addGradeEvent; the inherited multiType is set to 2.
 */
package com.brivanix.learner.ui.document;

import com.brivanix.learner.ui.homepage.PaperRecordViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PaperAddGradItemViewModel extends MultiItemViewModel<PaperRecordViewModel> {
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.changeObservable.addGradeEvent.setValue(true);
        }
    });

    public PaperAddGradItemViewModel(PaperRecordViewModel viewModel) {
        super(viewModel);

        multiType = 2;
    }
}
