/*
 * Keeps a RecyclerView and an empty-state TextView in step with a HomeLearnHistoryViewModel's
 * observableList and itemBinding. Each change is recorded as a bit in mDirtyFlags, and then a
 * rebind is requested. setViewModel sets one bit, a change event from the registered list sets
 * another, and invalidateAll sets the full-refresh bit. executeBindings later takes and clears the
 * bits under the object's lock and re-reads the view model. It then moves the list listener to the
 * current list, hands the list and itemBinding to the RecyclerView adapter, and ties the text
 * view's visibility to whether the list is empty or missing.
 */
package com.brivanix.learner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeLearnhistoryBindingImpl extends FragmentHomeLearnhistoryBinding {

    /**
     * No included layouts and no extra id-only views are mapped, so mapBindings receives null for
     * both.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentHomeLearnhistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 views, in the order the private constructor reads
        // them: index 0 is the root ConstraintLayout, 1 the RecyclerView and 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeLearnhistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, which executeBindings fills with the view model's
        // list.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view has its binding tag cleared once it has been picked out of the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, including the one-time RecyclerView setup that only the
        // full-refresh bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The full-refresh bit also passes the 0x7 mask that
                // guards the data reads, so overwriting pending bits loses no work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled, the same id that setViewModel passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing, and a non-null value of another type fails
        // the cast.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.homepage.home.HomeLearnHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.homepage.home.HomeLearnHistoryViewModel ViewModel) {
        // A null view model is accepted; the next pass then finds no list and treats the size as
        // 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 1; the rebind request that follows makes executeBindings
        // run later.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the view model's list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.brivanix.learner.ui.homepage.home.HomeLearnHistoryItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.brivanix.learner.ui.homepage.home.HomeLearnHistoryItemViewModel> ViewModelObservableList, int fieldId) {
        // Only field id 0 marks the list dirty. Returning true makes the base class schedule a
        // rebind, while false ignores the event.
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
            // Copying and then zeroing under the lock means changes made while the views update
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.brivanix.learner.ui.homepage.home.HomeLearnHistoryItemViewModel> viewModelObservableList = null;
        int viewModelObservableListSize = 0;
        boolean viewModelObservableListSizeInt0 = false;
        com.brivanix.learner.ui.homepage.home.HomeLearnHistoryViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.brivanix.learner.ui.homepage.home.HomeLearnHistoryItemViewModel> viewModelItemBinding = null;

        // 0x7 covers all three bits, so a list change, a new view model or a full refresh all
        // re-read the data.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the slot-0 listener from the previous list to this one, or drops it when
                // the list is null, so events come only from the current list.
                updateRegistration(0, viewModelObservableList);


                if (viewModelObservableList != null) {
                    // read viewModel.observableList.size()
                    viewModelObservableListSize = viewModelObservableList.size();
                }


                // read viewModel.observableList.size() == 0
                viewModelObservableListSizeInt0 = (viewModelObservableListSize) == (0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh. The RecyclerView gets no item animator and a linear
            // layout manager once, not on every data change.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.mboundView1, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Adapter, item ids, view-holder factory and differ config are all passed null,
            // leaving those choices to BindingRecyclerViewAdapters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
            // Example: a list of 3 gives size 3 and false, so the text is not made visible. A null
            // view model or null list leaves size 0 and gives true.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelObservableListSizeInt0);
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
