/*
 * Binds a HomeDiaryViewModel to the diary page: one text view gets the model's publish click
 * command, a RecyclerView gets an adapter built from the model's observableList and itemBinding,
 * and a second text view is shown only while that list is empty. Changes become bits in
 * mDirtyFlags, set by setViewModel, by the list's change callback through onFieldChange, or by
 * invalidateAll, and each one requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits were set.
 */
package com.brivanix.learner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeDiaryBindingImpl extends FragmentHomeDiaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentHomeDiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's views into a four-slot array; slot 1 goes to the base
        // class as fragmentHomeDiaryTvGoto, and slots 0, 2 and 3 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the single observed object, the list registered at
        // index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.fragmentHomeDiaryTvGoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first pass fills all views even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone passes every mask tested in
                // executeBindings (0x7, 0x6 and 0x4), so it forces a complete rebind, including
                // the one-time layout manager and item animator setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled here, and it is routed to setViewModel; any other id
        // changes nothing and returns false.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.homepage.home.HomeDiaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.brivanix.learner.ui.homepage.home.HomeDiaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes masks 0x7 and 0x6, so a new model rebinds the click command, the
            // adapter and the empty-text visibility, but not the layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.brivanix.learner.ui.homepage.home.HomeDiaryViewItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.brivanix.learner.ui.homepage.home.HomeDiaryViewItemModel> ViewModelObservableList, int fieldId) {
        // Only field id 0 marks the list dirty (bit 0x1); any other id returns false and requests
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a change that arrives while
            // views are being updated sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.brivanix.learner.ui.homepage.home.HomeDiaryViewItemModel> viewModelObservableList = null;
        int viewModelObservableListSizeInt0 = 0;
        boolean viewModelObservableListSizeInt0Int0Boolean1 = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.brivanix.learner.ui.homepage.home.HomeDiaryViewItemModel> viewModelObservableListItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPublishDiaryClick = null;
        com.brivanix.learner.ui.homepage.home.HomeDiaryViewModel viewModel = mViewModel;

        // Example: after a list change mDirtyFlags is 0x1, so this block rereads the list and its
        // size, but the 0x6 block is skipped and the click command is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelObservableListItemBinding = viewModel.itemBinding;
                }
                // Registering on each pass moves the change listener to whatever list the model
                // holds now, or drops it when the list is null.
                updateRegistration(0, viewModelObservableList);


                if (viewModelObservableList != null) {
                    // read viewModel.observableList.size()
                    viewModelObservableListSizeInt0 = viewModelObservableList.size();
                }


                // read viewModel.observableList.size() == 0
                viewModelObservableListSizeInt0Int0Boolean1 = (viewModelObservableListSizeInt0) == (0);
            if((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onPublishDiaryClick
                        viewModelOnPublishDiaryClick = viewModel.onPublishDiaryClick;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentHomeDiaryTvGoto, viewModelOnPublishDiaryClick, false);
        }
        // Only a full invalidation sets the linear layout manager and removes the item animator;
        // list changes and new models leave them alone.
        if ((dirtyFlags & 0x4L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView2, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.mboundView2, (androidx.recyclerview.widget.RecyclerView.ItemAnimator)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelObservableListItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.brivanix.learner.ui.homepage.home.HomeDiaryViewItemModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.brivanix.learner.ui.homepage.home.HomeDiaryViewItemModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<com.brivanix.learner.ui.homepage.home.HomeDiaryViewItemModel>)null);

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelObservableListSizeInt0Int0Boolean1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
