/*
 * Connects an eight-view dialog layout to a SelectDocumentDialogViewModel. Three observable
 * strings fill the folder title, the header title and the action button text, an observable list
 * feeds the recycler view, and four click commands go to the back, close, action and new-folder
 * views. setViewModel and the onChange handlers each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the lock and pushes only the
 * values they cover to the views. The constructor ends with invalidateAll so that the first pass
 * reads everything and does the one-time recycler setup.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogSelectDocumentBindingImpl extends DialogSelectDocumentBinding  {

    /**
     * Both tables are null, so mapBindings receives no include table and no id table, and the
     * bindings array holds only the views it finds by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * The 8 sizes the bindings array for indices 0 to 7, one slot for each bound view.
     */
    public DialogSelectDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of observable slots this binding watches, which matches registration
     * slots 0 to 3 in executeBindings; the casts hand array slots to the base class's view fields
     * in its constructor order.
     */
    private DialogSelectDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate each view, so no bound view keeps its
        // binding marker after setup.
        this.dirTitle.setTag(null);
        this.fragmentDocumentRc.setTag(null);
        this.headerIvBack.setTag(null);
        this.headerTvTitle.setTag(null);
        this.ivDialogClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvNewFolder.setTag(null);
        // Records this binding on the root view before invalidateAll schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it in. Every mask tested in executeBindings contains 0x20
     * (0x30, 0x31, 0x32, 0x34, 0x38), so this one bit makes the next pass reread every value and
     * also run the recycler setup that only this bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is left uncleared by executeBindings; the field starts at all
     * ones, so a new instance counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the view model, belongs to this layout; any other id returns false and
     * changes nothing, and an object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.weiget.dialog.SelectDocumentDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of masks 0x30, 0x31, 0x32, 0x34 and 0x38. Swapping the view model therefore
     * rereads the commands, the list and all three strings, and moves the field observers onto the
     * new model's fields. A null model clears them all.
     */
    public void setViewModel(@Nullable com.brivanix.learner.weiget.dialog.SelectDocumentDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is parentDirName, 1 is
     * observableList, 2 is currentDirName and 3 is actionBtnName. Returning true means the change
     * matters and a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelParentDirName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentDirName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelActionBtnName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId 0 marks bit 0x1; any other id returns false and triggers
     * no rebind.
     */
    private boolean onChangeViewModelParentDirName(androidx.databinding.ObservableField<java.lang.String> ViewModelParentDirName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDirName(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentDirName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionBtnName(androidx.databinding.ObservableField<java.lang.String> ViewModelActionBtnName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and reset inside the lock, so a change that arrives during this pass
     * sets fresh bits for the next pass instead of being wiped out. For example, if only
     * currentDirName changed, dirtyFlags is 0x4, and only the 0x34 blocks run, which reread that
     * one field and set dirTitle; the clicks, list and other texts are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelParentDirNameGet = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelCurrentDirNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCloseClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnNewFolderClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionBtnName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelParentDirName = null;
        com.brivanix.learner.weiget.dialog.SelectDocumentDialogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentDirName = null;
        java.lang.String viewModelActionBtnNameGet = null;

        // 0x3f covers all six bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {
                    // A null view model leaves all four commands null, and those nulls are still
                    // passed to the click adapters below.
                    if (viewModel != null) {
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                        // read viewModel.submitClick
                        viewModelSubmitClick = viewModel.submitClick;
                        // read viewModel.closeClick
                        viewModelCloseClick = viewModel.closeClick;
                        // read viewModel.onNewFolderClick
                        viewModelOnNewFolderClick = viewModel.onNewFolderClick;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                        }
                        // Re-registers slot 1 on the current list; a null list only drops the
                        // observer on the previous one.
                        updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.parentDirName
                            viewModelParentDirName = viewModel.parentDirName;
                        }
                        updateRegistration(0, viewModelParentDirName);


                        // A null field leaves the text null, which setText then applies to the
                        // view.
                        if (viewModelParentDirName != null) {
                            // read viewModel.parentDirName.get()
                            viewModelParentDirNameGet = viewModelParentDirName.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentDirName
                            viewModelCurrentDirName = viewModel.currentDirName;
                        }
                        updateRegistration(2, viewModelCurrentDirName);


                        if (viewModelCurrentDirName != null) {
                            // read viewModel.currentDirName.get()
                            viewModelCurrentDirNameGet = viewModelCurrentDirName.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.actionBtnName
                            viewModelActionBtnName = viewModel.actionBtnName;
                        }
                        updateRegistration(3, viewModelActionBtnName);


                        if (viewModelActionBtnName != null) {
                            // read viewModel.actionBtnName.get()
                            viewModelActionBtnNameGet = viewModelActionBtnName.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs on bit 0x4 or 0x10 and on the initial 0x20 pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dirTitle, viewModelCurrentDirNameGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on the invalidateAll bit 0x20: it sets a linear layout manager and turns
            // off item animations by passing a null animator.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.fragmentDocumentRc, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.fragmentDocumentRc, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Rebuilds the adapter link from itemBinding and the list whenever the list changes
            // (0x2) or the view model is replaced; the other adapter options are left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.fragmentDocumentRc, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.headerIvBack, viewModelBackClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDialogClose, viewModelCloseClick, false);
            // The same action text view gets its click command here and its text in the 0x38 block
            // below.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelSubmitClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNewFolder, viewModelOnNewFolderClick, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTvTitle, viewModelParentDirNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelActionBtnNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.parentDirName
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.currentDirName
        flag 3 (0x8L): viewModel.actionBtnName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
