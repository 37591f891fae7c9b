/*
 * Backs one photo row in the paper detail list, holding its image URL and an "i/n" position label.
 * A tap passes the URL back to PaperContentViewModel.reviewPaperPhoto, which finds its index and
 * raises the preview event.
 */
package com.brivanix.learner.ui.homepage;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PaperPhotoItemViewModel extends ItemViewModel<PaperContentViewModel> {

    public ObservableField<String> entity = new ObservableField<>();

    public ObservableField<String> sizeField = new ObservableField<>();

    public BindingCommand itemClick;

    public PaperPhotoItemViewModel(PaperContentViewModel viewModel, String e, String size) {
        super(viewModel);
        itemClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Reads the URL when the tap happens, so a later change to entity is what gets
                // previewed.
                viewModel.reviewPaperPhoto(entity.get());
            }
        });
        entity.set(e);
        sizeField.set(size);
    }
}
