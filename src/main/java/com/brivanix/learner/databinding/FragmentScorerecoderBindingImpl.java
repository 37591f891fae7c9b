/*
 * Binds a fragment layout's views to a ScorerecoderViewModel. The RecyclerView shows
 * observableList through itemBinding, a text view is shown only while that list is empty, the
 * SmartRefreshLayout gets the refresh and load-more commands, and another text view gets
 * onInputScoreClick. Setting the view model, a change to the observed list, a header change or
 * invalidateAll each set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, rewrites only the views those bits cover, and
 * then lets the included header bind itself last.
 */
package com.brivanix.learner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentScorerecoderBindingImpl extends FragmentScorerecoderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots in all; the header layout is included under the root view
        // (slot 0) and its binding is stored at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {5},
            new int[] {com.brivanix.learner.R.layout.header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentScorerecoderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a six-entry array, indexed like
        // sIncludes, which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentScorerecoderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots this binding watches: slot 0 is the header and
        // slot 1 is the view model's list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.brivanix.learner.databinding.HeaderBinding) bindings[5]
            );
        // The tags were only needed for mapBindings to find each view, so they are reset once the
        // views are held in fields.
        this.fragmentScoreRc.setTag(null);
        this.fragmentScoreSrf.setTag(null);
        this.fragmentScoreTvInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 also drops any pending bits, which is fine because 0x8 & 0xe and
                // 0x8 & 0xc are both non-zero, so every block in executeBindings runs, including
                // the RecyclerView setup that only this bit reaches.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending when any local bit is set or when the included header still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the same id setViewModel announces; any other id returns
        // false and changes nothing, and a value of the wrong type fails the cast.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.profile.scorerecoder.ScorerecoderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brivanix.learner.ui.profile.scorerecoder.ScorerecoderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xe and 0xc, so a new view model rereads the list, the item
            // binding and all three commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; a true result means a bit was set
        // and a rebind is wanted, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.brivanix.learner.databinding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.brivanix.learner.ui.profile.scorerecoder.ScoreRecoderItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.brivanix.learner.databinding.HeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.brivanix.learner.ui.profile.scorerecoder.ScoreRecoderItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies in 0xe but not in 0xc, so a list change refreshes the adapter
                    // and the empty-view visibility without rereading the commands.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivanix.learner.ui.profile.scorerecoder.ScorerecoderViewModel viewModel = mViewModel;
            androidx.databinding.ObservableList<com.brivanix.learner.ui.profile.scorerecoder.ScoreRecoderItemViewModel> viewModelObservableList = null;
            int viewModelObservableListSize = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.brivanix.learner.ui.profile.scorerecoder.ScoreRecoderItemViewModel> viewModelItemBinding = null;
            boolean viewModelObservableListSizeInt0 = false;
            me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnInputScoreClick = null;
            me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
            me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;

        if ((dirtyFlags & 0xeL) != 0) {



                // With a null view model the list stays null, its size stays 0 and the empty flag
                // becomes true, so the empty text view is shown.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Points observable slot 1 at the current list, or clears it when the list is
                // null, so later list changes reach onChangeViewModelObservableList.
                updateRegistration(1, viewModelObservableList);


                if (viewModelObservableList != null) {
                    // read viewModel.observableList.size()
                    viewModelObservableListSize = viewModelObservableList.size();
                }


                // read viewModel.observableList.size() == 0
                viewModelObservableListSizeInt0 = (viewModelObservableListSize) == (0);
        }
        // The commands depend only on the view model itself or on a full invalidation, that is
        // bits 0x4 and 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onInputScoreClick
                    viewModelOnInputScoreClick = viewModel.onInputScoreClick;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
        }
        // Nothing but invalidateAll and the all-ones start value sets 0x8, so the item animator is
        // removed and a linear layout manager installed only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.fragmentScoreRc, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.fragmentScoreRc, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.fragmentScoreRc, viewModelItemBinding, viewModelObservableList, null, null, null, null);
            // The empty text view is visible exactly when the list size is 0.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, viewModelObservableListSizeInt0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.brivanix.learner.weiget.ViewAdapter.onRefreshAndLoadMoreCommand(this.fragmentScoreSrf, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentScoreTvInput, viewModelOnInputScoreClick, false);
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
