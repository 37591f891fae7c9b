/*
 * Turns one day of the week task response into a tile with its day text, a background chosen by
 * status, a finished flag and a today flag; tapping it opens the calendar screen.
 */
package com.brivanix.learner.ui.homepage.home;

import androidx.databinding.ObservableField;

import com.brivanix.learner.R;
import com.brivanix.learner.entity.home.HomepageWeekTaskResponseEntity;
import com.brivanix.learner.ui.homepage.HomeViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeTaskStatusViewItemModel extends ItemViewModel<HomeViewModel> {
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<Integer> res = new ObservableField<>();
    public ObservableField<Boolean> today = new ObservableField<>();
    public ObservableField<Boolean> finishStatus = new ObservableField<>();

    public HomeTaskStatusViewItemModel(HomeViewModel viewModel, HomepageWeekTaskResponseEntity.DataDTO data, int position) {
        super(viewModel);
        // Only the item at index 6, the seventh, is flagged as today, so the today highlight is
        // correct only when the list ends with today.
        today.set(position == 6);
        content.set(data.getDay());
        // Status 1 and 2 share the marked background; only status 2 also sets finishStatus.
        if (data.getStatus() == 1 || data.getStatus() == 2) {
            //选中状态
            res.set(R.drawable.shape_f3f1fe_oval);
        } else {
            res.set(R.drawable.shape_ffffff_5dp);
        }
        finishStatus.set(data.getStatus() == 2);
    }


    /**
     * Opens HomeLearnCalendarFragment in a container activity through the parent view model,
     * naming it by its canonical class name.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //item被点击了
            viewModel.startContainerActivity(HomeLearnCalendarFragment.class.getCanonicalName());
        }
    });
}
