/*
 * Binds a fragment layout to a DocumentCollectViewModel. The layout holds a pull-to-refresh
 * container, a list, an empty-state text and an included header. Changes reach the views through a
 * dirty-flag word: setViewModel, invalidateAll and the onChange handlers set bits under a lock,
 * and requestRebind schedules a pass. executeBindings then snapshots and clears the bits and
 * touches only the views whose inputs are marked. The header binding is a child, so invalidation,
 * pending checks, lifecycle owner and binding passes are all forwarded to it to keep both in step.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

public class FragmentDocumentCollectBindingImpl extends FragmentDocumentCollectBinding {

    /**
     * There are seven binding slots: slot 0 is the root, and its include of the header layout
     * fills slot 4. The constructor below reads the other slots by index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {4},
            new int[] {com.brivanix.learner.R.layout.header});
        // Views that have ids but no binding expressions are still captured so the superclass can
        // expose them: tv_document_name goes to slot 5 and tv_collect_name to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_document_name, 5);
        sViewsWithIds.put(R.id.tv_collect_name, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentDocumentCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array filled by mapBindings. The 3 passed up is the number of observables
     * this binding can watch (header, observableList, showEmpty), matching the localFieldId cases
     * in onFieldChange.
     */
    private FragmentDocumentCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.brivanix.learner.databinding.HeaderBinding) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that inflation left on the bound views so they are not taken for binding
        // roots later; setRootTag then ties the root to this binding.
        this.fragmentDocumentRc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than OR-ing it in; 0x10 is the one-time setup bit. Every
     * mask tested in executeBindings includes 0x10, so that single bit reruns every branch. The
     * header is invalidated too because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included header has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1, the view model, is accepted. Any other id leaves state alone and returns
     * false, so the caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.document.DocumentCollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x8 so every model-derived branch reruns, then notifies
     * listeners of property 1 before scheduling a rebind. A null model is allowed and yields null
     * commands, list and visibility value.
     */
    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.document.DocumentCollectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable fires. localFieldId is the registration slot used with
     * updateRegistration, and returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.brivanix.learner.databinding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.brivanix.learner.ui.document.CollectPaperViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole object changed, sets the header bit 0x1; other field ids
     * are ignored.
     */
    private boolean onChangeHeader(com.brivanix.learner.databinding.HeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the list slot: a whole-object change sets 0x2, which selects only
     * the adapter branch.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.brivanix.learner.ui.document.CollectPaperViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * For showEmpty, a whole-value change sets 0x4, which reaches only the empty-text visibility
     * branch.
     */
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowEmptyGet = null;
        com.brivanix.learner.ui.document.DocumentCollectViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.brivanix.learner.ui.document.CollectPaperViewModel> viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.brivanix.learner.ui.document.CollectPaperViewModel> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowEmpty = null;

        // 0x1e covers every bit except the header's 0x1. A header-only change skips all reads here
        // and falls through to executeBindingsOn(header).
        if ((dirtyFlags & 0x1eL) != 0) {


                // 0x1a is the list, model and setup bits. For example, a list change alone gives
                // dirty 0x2: it passes this test but fails 0x18 and 0x1c, so only the adapter is
                // rebuilt.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                            // read ViewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        // Re-registers slot 1 on whichever list is current. When the model or its
                        // list is null this drops the old listener, so changes to a replaced list
                        // no longer reach this binding.
                        updateRegistration(1, viewModelObservableList);
                }
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                            // read ViewModel.onLoadMoreCommand
                            viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.showEmpty
                            viewModelShowEmpty = viewModel.showEmpty;
                        }
                        // Slot 2 follows the current showEmpty field the same way; its value stays
                        // null if the field or the model is missing.
                        updateRegistration(2, viewModelShowEmpty);


                        if (viewModelShowEmpty != null) {
                            // read ViewModel.showEmpty.get()
                            viewModelShowEmptyGet = viewModelShowEmpty.get();
                        }
                }
        }
        // Runs only on a full invalidation, so the item animator is cleared and a linear layout
        // manager installed once rather than on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.fragmentDocumentRc, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.fragmentDocumentRc, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The item binding and the list go to the adapter helper together; the remaining
            // arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.fragmentDocumentRc, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null Boolean is passed on unchanged, so the helper's handling of null decides the
            // empty text's visibility.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelShowEmptyGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Attaches the refresh and load-more commands together, so both are replaced whenever
            // the model changes.
            com.brivanix.learner.weiget.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // Runs the header's own pass last, every time, even when none of this binding's bits were
        // set.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.showEmpty
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
