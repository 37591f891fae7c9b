/*
 * Concrete binding for the answer dialog. It maps five views, attaches onPreClick and
 * saveAnswerClick to two texts, and keeps the edit text and inputContent in step both ways. It
 * also feeds observableList through itemBinding into a three-column grid. Four dirty bits drive
 * each pass: 0x1 for inputContent, 0x2 for observableList, 0x4 for a new model and 0x8 for
 * invalidateAll. executeBindings tests them against masks so each change reruns only its own
 * block. Text typed into the view returns to the model through an inverse listener installed on
 * the first pass.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Binds InputAnswerDialogViewModel: the answer text both ways, the image grid, and the cancel
 * and save commands.
 */
public class DialogInputAnswerBindingImpl extends DialogInputAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all five views are located by their binding tags, in the order root,
        // onPreClick text, saveAnswerClick text, edit text, grid.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    /**
     * Installed as the edit text's watcher by the pass that carries bit 0x8, and called on each
     * text change to push the current text into inputContent.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputContent.get()
            //         is viewModel.inputContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.brivanix.learner.ui.input.InputAnswerDialogViewModel viewModel = mViewModel;
            // Without a model or an inputContent field, the edit stays in the view and the model
            // is left unchanged.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelInputContent = viewModel.inputContent;
                if (viewModelInputContent != null) {
                    // The set fires slot 0, which marks bit 0x1 and schedules a pass that writes
                    // the same text back; setText skips a view whose content already matches,
                    // which ends the round trip.
                    viewModelInputContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public DialogInputAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogInputAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for inputContent and 1 for observableList.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so the first pass sees only 0x8; every mask below
        // includes that bit, so everything is bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.input.InputAnswerDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.input.InputAnswerDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new model re-reads the commands, text and
            // list but does not reinstall the watcher, item animator or layout manager, which only
            // bit 0x8 sets.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.brivanix.learner.ui.input.ItemAnswerImgViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputContent(androidx.databinding.ObservableField<java.lang.String> ViewModelInputContent, int fieldId) {
        // ObservableField.set reports id 0, which marks only the text bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.brivanix.learner.ui.input.ItemAnswerImgViewModel> ViewModelObservableList, int fieldId) {
        // List changes reported with id 0 set bit 0x2, which reruns only the adapter block.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change arriving during the pass start another pass.
            mDirtyFlags = 0;
        }
        com.brivanix.learner.ui.input.InputAnswerDialogViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPreClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveAnswerClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.brivanix.learner.ui.input.ItemAnswerImgViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputContent = null;
        java.lang.String viewModelInputContentGet = null;
        androidx.databinding.ObservableList<com.brivanix.learner.ui.input.ItemAnswerImgViewModel> viewModelObservableList = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a new model gives bits 0x4, and 0x4 & 0xc, 0x4 & 0xd and 0x4 & 0xe are all
            // non-zero, so all three reads run; a text change alone (0x1) passes only the 0xd
            // test.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onPreClick
                        viewModelOnPreClick = viewModel.onPreClick;
                        // read viewModel.saveAnswerClick
                        viewModelSaveAnswerClick = viewModel.saveAnswerClick;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputContent
                        viewModelInputContent = viewModel.inputContent;
                    }
                    // Moves slot 0 onto the current inputContent field, or drops the listener when
                    // the model or the field is null.
                    updateRegistration(0, viewModelInputContent);

                    if (viewModelInputContent != null) {
                        // read viewModel.inputContent.get()
                        viewModelInputContentGet = viewModelInputContent.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // The same for slot 1 and the list; itemBinding is a plain field, re-read only
                    // with the model bit or on invalidateAll.
                    updateRegistration(1, viewModelObservableList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only after invalidateAll, so the watcher, a null item animator and the
            // three-column grid are set once rather than on every text or list change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.mboundView4, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView4, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model, both commands passed are null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnPreClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSaveAnswerClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or value leaves viewModelInputContentGet null, and that null is what is
            // passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInputContentGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hands the current item binding and list to the grid, with no custom adapter, item
            // ids, view holder factory or diff config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputContent
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
