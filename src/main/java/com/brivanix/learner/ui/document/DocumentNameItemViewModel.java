/*
 * One segment of a folder-path breadcrumb, usable under either DocumentViewModel or
 * PaperContentViewModel. index is the segment's position in the path, and endDir marks the last
 * segment, which ignores taps.
 */
package com.brivanix.learner.ui.document;

import androidx.databinding.ObservableField;

import com.brivanix.learner.event.NavigationEvent;
import com.brivanix.learner.ui.homepage.DocumentViewModel;
import com.brivanix.learner.ui.homepage.PaperContentViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class DocumentNameItemViewModel extends ItemViewModel<BaseViewModel> {
    private int index;
    public ObservableField<String> dirName = new ObservableField<>();
    public ObservableField<Boolean> endDir = new ObservableField<>();

    public DocumentNameItemViewModel(BaseViewModel viewModel, String dirName, int index, boolean endDir) {
        super(viewModel);
        this.dirName.set(dirName);
        this.index = index;
        this.endDir.set(endDir);
    }

    /**
     * 文件夹路径导航
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(endDir.get()) return;
            // Under DocumentViewModel, the parent jumps to that path level in place.
            if (viewModel instanceof DocumentViewModel) {
                ((DocumentViewModel) viewModel).navigationDir(index);
            } else if (viewModel instanceof PaperContentViewModel) {
                // Tapping the segment for the page already shown does nothing.
                if(((PaperContentViewModel) viewModel).isCurrentPage(index)){
                    return;
                }
                // A NavigationEvent with the index is posted only when dirId is not -1, but the
                // paper page is closed in either case.
                if( ((PaperContentViewModel) viewModel).dirId!=-1)
                RxBus.getDefault().post(new NavigationEvent(index));
                viewModel.finish();


            }

        }
    });
}
