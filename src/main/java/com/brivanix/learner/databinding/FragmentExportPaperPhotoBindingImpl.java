/*
 * Implements the export-photo binding. The constructor pulls seven views out of the layout by
 * slot, clears their tags and marks the binding dirty, so the first pass runs every branch.
 * Setting the model, or a change in its observable list or check-status field, ORs a bit into
 * mDirtyFlags under the object lock. executeBindings then swaps that mask for zero and uses it to
 * choose which view adapters to call again. The list and check-status field are registered again
 * on each matching pass, so replacing the model moves the listeners to the new observables.
 */
package com.brivanix.learner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivanix.learner.R;

public class FragmentExportPaperPhotoBindingImpl extends FragmentExportPaperPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is looked up by id; slot 6 matches the bindings index the private
        // constructor casts to the title TextView.
        sViewsWithIds.put(R.id.header_tv_title, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentExportPaperPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, all read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentExportPaperPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: 0 for the model's list and 1 for its check
        // status, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags in the layout only let mapBindings find the views, so they are cleared once the
        // views are found.
        this.fragmentDocumentRc.setTag(null);
        this.ivDialogClose.setTag(null);
        this.ivSelectAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSaveAction.setTag(null);
        this.tvSelectAction.setTag(null);
        // setRootTag ties the root view to this binding so a later bind on the same view can find
        // it, and invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone selects every branch, since the masks 0xd, 0xc and 0xe all include it
                // and it also guards the recycler setup.
                mDirtyFlags = 0x8L;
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
        // Only variable id 1 is handled; any other id returns false so the caller knows it was not
        // accepted.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.export.ExportPaperPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brivanix.learner.ui.export.ExportPaperPhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reruns every branch except the recycler setup, since 0xd, 0xc and 0xe all
            // include it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.brivanix.learner.ui.export.ExportPhotoItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.brivanix.learner.ui.export.ExportPhotoItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // The mask is copied and zeroed inside the lock, so a change that arrives mid-pass
            // sets fresh bits and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.brivanix.learner.ui.export.ExportPhotoItemViewModel> androidxDatabindingObservableListViewModelObservableList = null;
        com.brivanix.learner.ui.export.ExportPaperPhotoViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.brivanix.learner.ui.export.ExportPhotoItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckStatus = null;
        java.lang.Boolean viewModelCheckStatusGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCheckedChange = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCloseClick = null;

        // 0xd covers list changes, a new model and the full pass; with a null model the list and
        // item binding stay null, and slot 0 is then unregistered.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.observableList
                    androidxDatabindingObservableListViewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(0, androidxDatabindingObservableListViewModelObservableList);
        }
        // The commands are plain fields rather than observables, so only a new model or the full
        // pass (0xc) reads them again.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.OnCheckedChange
                    viewModelOnCheckedChange = viewModel.OnCheckedChange;
                    // read viewModel.closeClick
                    viewModelCloseClick = viewModel.closeClick;
                    // read viewModel.saveClick
                    viewModelSaveClick = viewModel.saveClick;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkStatus
                    viewModelCheckStatus = viewModel.checkStatus;
                }
                // Registering before reading means later set() calls on checkStatus arrive through
                // onFieldChange slot 1 as bit 0x2.
                updateRegistration(1, viewModelCheckStatus);


                if (viewModelCheckStatus != null) {
                    // read viewModel.checkStatus.get()
                    viewModelCheckStatusGet = viewModelCheckStatus.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.fragmentDocumentRc, null);
                // On the first pass dirtyFlags is 0x8, so this runs once; setting a new model
                // (0x4) never reaches it, and the layout stays horizontal without reversal.
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.fragmentDocumentRc, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Example: an item added to observableList sets 0x1; 0x1 & 0xd is nonzero while
                // 0x1 & 0xc and 0x1 & 0xe are zero, so only the list read and this adapter call
                // run.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.fragmentDocumentRc, viewModelItemBinding, androidxDatabindingObservableListViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDialogClose, viewModelCloseClick, false);
                // The select icon and the select text share OnCheckedChange, so tapping either
                // runs the same command.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSelectAction, viewModelOnCheckedChange, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSaveAction, viewModelSaveClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSelectAction, viewModelOnCheckedChange, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // A checkStatus change (0x2) reaches only this update and the read above, since
                // 0x2 & 0xc and 0x2 & 0xd are zero.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.ivSelectAction, viewModelCheckStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.checkStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
