/*
 * Concrete binding for the question team list screen. It maps the inflated views into fields,
 * records which inputs changed in a 64-bit dirty mask, and on each rebind copies the view model's
 * observable fields and commands into the views. Each of the following sets one bit: a new view
 * model, a change in one of the five registered observables (local ids 1 to 5), or a header change
 * (id 0). invalidateAll sets bit 0x80 to force a full pass. executeBindings takes and clears the
 * mask under the lock, uses bit combinations to choose which views to update, and ends by running
 * the included header's bindings. Every mask update is made under synchronized(this), because
 * observable callbacks and the rebind both touch the mask.
 */
package com.brivanix.learner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentQuestionTeamListBindingImpl extends FragmentQuestionTeamListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, index 0, holds one include: the header layout, whose binding lands in slot 10
        // of the 11-slot array built by mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {10},
            new int[] {com.brivanix.learner.R.layout.header});
        // No view is looked up by id alone. Every view used comes from a binding tag or from the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x80.
     * Bits: 0x1 header, 0x2 titleVisible, 0x4 selectCount, 0x8 showEmpty, 0x10 observableList,
     * 0x20 checkAllStatus, 0x40 view model, 0x80 full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentQuestionTeamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-entry array, one entry per slot index, before the private
        // constructor casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionTeamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, matching localFieldId 0 to 5 in
        // onFieldChange. The slot indices cast here tie each field to its place in the layout: for
        // example, slot 1 is the refresh layout and slot 10 is the header binding.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.brivanix.learner.databinding.HeaderBinding) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, which leaves the
        // tag free for other code.
        this.fragmentDocumentMainRlDelete.setTag(null);
        this.fragmentDocumentMainRlMove.setTag(null);
        this.fragmentDocumentMainRlRename.setTag(null);
        this.fragmentDocumentRc.setTag(null);
        this.ivMaskLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.questionTeamActionLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvAllSelectDocument.setTag(null);
        // Stores this binding on the root so that later bind or getBinding calls on that view
        // return it.
        setRootTag(root);
        // Schedules the first full pass; the views show no model data until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, because every mask tested in executeBindings includes that
                // bit. The layout manager and item animator are set only under this bit.
                mDirtyFlags = 0x80L;
        }
        // The header is invalidated as well, so its next pass also rebinds everything.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header update counts as pending for the whole screen, since executeBindings
        // also runs the header's bindings.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout handles. Any other id returns false, so the caller
        // knows the value was not taken.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.homepage.QuestionTeamListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brivanix.learner.ui.homepage.QuestionTeamListViewModel ViewModel) {
        // The assignment happens outside the lock; only the dirty mask is guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 makes the next pass reread every view model field and re-register every
            // observable, because a new model means new observable instances.
            mDirtyFlags |= 0x40L;
        }
        // Announces the bindable view model change to listeners of this binding, then schedules a
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header has its own binding, so the same lifecycle owner must be passed on to it
        // explicitly.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so each case
        // knows which observable fired. Returning true asks for a rebind, and any unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.brivanix.learner.databinding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionTeamItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelCheckAllStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.brivanix.learner.databinding.HeaderBinding Header, int fieldId) {
        // Only fieldId 0, a whole-object change, sets the bit; a change to a single named property
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which drives the visibility of the mask line and the action layout.
     */
    private boolean onChangeViewModelTitleVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which rebuilds the select-all text.
     */
    private boolean onChangeViewModelSelectCount(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which toggles the visibility of the slot-3 text view.
     */
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10 on any change to the list; the next pass sets the adapter again with the current
     * list and item binding.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionTeamItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which updates only the selected state of tvAllSelectDocument.
     */
    private boolean onChangeViewModelCheckAllStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckAllStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a change that arrives
            // afterwards is recorded for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelTitleVisibleGet = null;
        // Read once, so the whole pass works with the same model even if setViewModel runs
        // meanwhile.
        com.brivanix.learner.ui.homepage.QuestionTeamListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionTeamItemViewModel> viewModelObservableList = null;
        java.lang.String viewModelSelectCountGet = null;
        java.lang.String allSelectText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand mergeClick = null;
        java.lang.Boolean viewModelShowEmptyGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.brivanix.learner.ui.question.QuestionTeamItemViewModel> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand allSelectClick = null;
        java.lang.Boolean viewModelCheckAllStatusGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand reNameClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand delClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onRefreshCommand = null;

        // 0xfe is every bit except the header's. A change that touches only the header skips all
        // view model reads and goes straight to the header's bindings.
        if ((dirtyFlags & 0xfeL) != 0) {
                // 0xc2 means a full refresh, a new model or a titleVisible change; any one of
                // these rereads titleVisible.
                if ((dirtyFlags & 0xc2L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTitleVisible = viewModel != null ? viewModel.titleVisible : null;
                    // Moves the slot-1 listener onto the current field, or drops it when the model
                    // is null, so changes on a replaced model no longer cause rebinds.
                    updateRegistration(1, ViewModelTitleVisible);


                    if (ViewModelTitleVisible != null) {
                        // read ViewModel.titleVisible.get()
                        viewModelTitleVisibleGet = ViewModelTitleVisible.get();
                    }
                }
            // The commands are plain fields rather than observables, so they are reread only on a
            // full refresh or a new view model.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.delClick
                        delClick = viewModel.delClick;
                        // read viewModel.onRefreshCommand
                        onRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.mergeClick
                        mergeClick = viewModel.mergeClick;
                        // read viewModel.reNameClick
                        reNameClick = viewModel.reNameClick;
                        // read viewModel.allSelectClick
                        allSelectClick = viewModel.allSelectClick;
                        // read viewModel.onLoadMoreCommand
                        onLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
            // The list and item binding are read together so the adapter call below gets a
            // matching pair. Registration runs even with a null model, which removes the old list
            // listener.
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(4, viewModelObservableList);
                }
                // Example: a selectCount holding "3" produces the literal prefix, then 3, then a
                // closing parenthesis. Java concatenation turns a null value into the text null.
                if ((dirtyFlags & 0xc4L) != 0) {


                    androidx.databinding.ObservableField<java.lang.String> ViewModelSelectCount = viewModel != null ? viewModel.selectCount : null;
                    updateRegistration(2, ViewModelSelectCount);


                    if (ViewModelSelectCount != null) {
                        // read ViewModel.selectCount.get()
                        viewModelSelectCountGet = ViewModelSelectCount.get();
                    }


                    // read ("全选(") + (ViewModel.selectCount.get())
                    java.lang.String selectCountPrefix = ("全选(") + (viewModelSelectCountGet);


                    // read (("全选(") + (ViewModel.selectCount.get())) + (")")
                    allSelectText = (selectCountPrefix) + (")");
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                    // A null model yields a null field, and the visibility adapter below then
                    // receives null.
                    androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowEmpty = viewModel != null ? viewModel.showEmpty : null;
                    updateRegistration(3, ViewModelShowEmpty);


                    if (ViewModelShowEmpty != null) {
                        // read ViewModel.showEmpty.get()
                        viewModelShowEmptyGet = ViewModelShowEmpty.get();
                    }
                }
                // 0xe0 covers checkAllStatus plus the two full-pass bits.
                if ((dirtyFlags & 0xe0L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckAllStatus = viewModel != null ? viewModel.checkAllStatus : null;
                    updateRegistration(5, ViewModelCheckAllStatus);


                    if (ViewModelCheckAllStatus != null) {
                        // read ViewModel.checkAllStatus.get()
                        viewModelCheckAllStatusGet = ViewModelCheckAllStatus.get();
                    }
                }
        }
        // Wires click commands to the three action rows and the select-all text, and hands the
        // refresh and load-more commands to the refresh layout. With a null model, every command
        // passed is null.
        if ((dirtyFlags & 0xc0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentDocumentMainRlDelete, delClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentDocumentMainRlMove, mergeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentDocumentMainRlRename, reNameClick, false);
            com.brivanix.learner.weiget.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, onRefreshCommand, onLoadMoreCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAllSelectDocument, allSelectClick, false);
        }
        // Runs only on invalidateAll, bit 0x80. A new view model alone sets 0x40, so the linear
        // layout manager and the null item animator are applied once per full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.fragmentDocumentRc, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.fragmentDocumentRc, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Passes the list and its item binding, with null adapter, item-id, holder-factory and
            // differ settings, to the collection adapter for the RecyclerView.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.fragmentDocumentRc, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The mask line and the action layout both read titleVisible, so they always show or
            // hide together.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivMaskLine, viewModelTitleVisibleGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.questionTeamActionLayout, viewModelTitleVisibleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // mboundView3 has no field in the base binding; only this class holds it, and its
            // visibility follows showEmpty.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelShowEmptyGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllSelectDocument, allSelectText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Text and selected state come from different bits, so a checkAllStatus change leaves
            // the select-all text as it is.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvAllSelectDocument, viewModelCheckAllStatusGet);
        }
        // Runs the header's pending bindings in the same pass, after this layout's, whether or not
        // anything here changed.
        executeBindingsOn(header);
    }
}
