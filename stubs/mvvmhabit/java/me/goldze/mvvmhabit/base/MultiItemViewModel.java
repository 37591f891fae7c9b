// Stands in for the mvvmhabit framework: item view model of a list with several item types.
package me.goldze.mvvmhabit.base;

public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    protected int multiType;

    public MultiItemViewModel(VM viewModel) {
        super(viewModel);
    }

    public int getItemType() {
        return multiType;
    }
}
