/*
 * Connects the views of the photo-handling screen layout to a HandleInputPhotoViewModel and to its
 * included header layout. An Integer selection field chooses which of two ViewPagers is visible
 * and which of two tabs is selected. Three Boolean fields drive selected or visible states, and
 * eleven click commands from the view model are attached to text views. Setters and field-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and reapplies only the views whose bits are set, while
 * the header binding is invalidated, given the lifecycle owner and executed alongside this one.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

public class FragmentHandleInputPhotoBindingImpl extends FragmentHandleInputPhotoBinding {

    /**
     * Describes the one include in this layout: the root at slot 0 holds the header layout, whose
     * binding is placed at slot 14 of the 17-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {14},
            new int[] {R.layout.header});
        // Views located by their id take the last two slots, 15 and 16, after the root, the bound
        // views and the header in slots 0 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom_action, 15);
        sViewsWithIds.put(R.id.cl_btn_action, 16);
    }
    /**
     * The root view and the text view at slot 12 are kept in this class rather than in the parent;
     * the slot-12 view only ever receives the save-paper click command.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;

    /**
     * Walks the inflated tree once through mapBindings, filling a 17-element array indexed by the
     * slot numbers above, and hands that array to the private constructor.
     */
    public FragmentHandleInputPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHandleInputPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to super is the number of observable slots, 0 to 4, that onFieldChange
        // handles; the array elements are cast and passed in the parent's parameter order, so slot
        // numbers and argument order must stay in step with the layout.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.brivanix.learner.databinding.HeaderBinding) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the binding tags that mapBindings used to locate each bound view.
        this.fragmentPhotoViewpager.setTag(null);
        this.fragmentPrintPhotoViewpager.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.tvClearNote.setTag(null);
        this.tvDelPhoto.setTag(null);
        this.tvDenoiseAction.setTag(null);
        this.tvGraffitiAction.setTag(null);
        this.tvPaperExercise.setTag(null);
        this.tvPaperLearnRecord.setTag(null);
        this.tvRePhoto.setTag(null);
        this.tvRotate.setTag(null);
        this.tvSelectBox.setTag(null);
        this.tvTailor.setTag(null);
        setRootTag(root);
        // invalidateAll must come after every view field is assigned, because it schedules
        // executeBindings, which writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 6 (0x40), which is contained in every mask tested in
                // executeBindings, so the next pass rereads all view-model values; for example
                // 0x40 & 0x62 is nonzero, so the clear-note state is reapplied.
                mDirtyFlags = 0x40L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the included header has its
        // own; the header check runs outside the lock because it reads only the header's state.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, which tells the caller the variable does not
        // belong to this layout; a value of the wrong type for id 1 fails with a
        // ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.input.document.HandleInputPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.input.document.HandleInputPhotoViewModel ViewModel) {
        // Flag 5 (0x20) lies in the 0x60, 0x61, 0x62, 0x68 and 0x70 masks, so a new model makes
        // executeBindings reread its commands and all four observable fields and move the listener
        // registrations to the new fields. A null model binds null commands and null Boolean
        // states, and its selection is treated as 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the header so both bindings use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0, 1, 3, 4), or
        // slot 2 for the header; each case marks the matching bit from the flag mapping at the end
        // of the class, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectTypeField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelClearNoteField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHeader((com.brivanix.learner.databinding.HeaderBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsDenoiseField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowPrintField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectTypeField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectTypeField, int fieldId) {
        // Only a change reported with field id 0, which covers the whole observed object, sets the
        // bit; any other id returns false and leaves the flags unchanged, so the base class does
        // not rebind for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearNoteField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelClearNoteField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 later reaches only the 0x62 blocks, which rebind the clear-note
                    // selection.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.brivanix.learner.databinding.HeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is outside the 0x7b mask, so a header-only change skips every
                    // view-model read; the header itself is refreshed by executeBindingsOn at the
                    // end of executeBindings.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDenoiseField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDenoiseField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches only the 0x68 blocks, the denoise selection.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPrintField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowPrintField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reaches only the 0x70 blocks, the visibility of tvPaperExercise.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, which is what the views receive when the view model
        // or one of its fields is null.
        java.lang.Integer viewModelSelectTypeFieldGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnGraffitiClick = null;
        java.lang.Boolean viewModelClearNoteFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectTypeField = null;
        java.lang.Boolean viewModelIsDenoiseFieldGet = null;
        java.lang.Boolean viewModelIsShowPrintFieldGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectBoxClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDelPhotoClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrintItemClick = null;
        com.brivanix.learner.ui.input.document.HandleInputPhotoViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnTailorClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSavePaperClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnExportClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelArtworkItemClick = null;
        boolean viewModelSelectTypeFieldInt1Int0 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelClearNoteField = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRatioClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDenoiseField = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClearNoteClick = null;
        boolean viewModelSelectTypeFieldInt0Int1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowPrintField = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDenoiseClick = null;

        // 0x7b is every bit except 0x4 (header); if only the header changed, no view-model value
        // is read.
        if ((dirtyFlags & 0x7bL) != 0) {


            // Commands are plain fields of the model rather than observables, so they are reread
            // only when the model is replaced (0x20) or everything is invalidated (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onSelectBoxClick
                        viewModelSelectBoxClick = viewModel.onSelectBoxClick;
                        // read viewModel.onGraffitiClick
                        viewModelOnGraffitiClick = viewModel.onGraffitiClick;
                        // read viewModel.onTailorClick
                        viewModelOnTailorClick = viewModel.onTailorClick;
                        // read viewModel.onClearNoteClick
                        viewModelOnClearNoteClick = viewModel.onClearNoteClick;
                        // read viewModel.onDenoiseClick
                        viewModelOnDenoiseClick = viewModel.onDenoiseClick;
                        // read viewModel.onExportClick
                        viewModelOnExportClick = viewModel.onExportClick;
                        // read viewModel.artworkItemClick
                        viewModelArtworkItemClick = viewModel.artworkItemClick;
                        // read viewModel.savePaperClick
                        viewModelSavePaperClick = viewModel.savePaperClick;
                        // read viewModel.onRatioClick
                        viewModelOnRatioClick = viewModel.onRatioClick;
                        // read viewModel.printItemClick
                        viewModelPrintItemClick = viewModel.printItemClick;
                        // read viewModel.onDelPhotoClick
                        viewModelDelPhotoClick = viewModel.onDelPhotoClick;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectTypeField
                        viewModelSelectTypeField = viewModel.selectTypeField;
                    }
                    // Points listener slot 0 at the current field object; when the field is null
                    // the old listener is removed, so changes to a previous model's field no
                    // longer mark this binding.
                    updateRegistration(0, viewModelSelectTypeField);


                    // safeUnbox turns a missing value into 0, so a null field or null model counts
                    // as selection 0. Example: selection 0 makes the ==0 flag true and the ==1
                    // flag false, selection 1 gives the reverse, and any other value such as 2
                    // leaves both false.
                    if (viewModelSelectTypeField != null) {
                        // read viewModel.selectTypeField.get()
                        viewModelSelectTypeFieldGet = viewModelSelectTypeField.get();
                    }


                    // read viewModel.selectTypeField.get() == 0
                    viewModelSelectTypeFieldInt1Int0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectTypeFieldGet)) == (0);
                    // read viewModel.selectTypeField.get() == 1
                    viewModelSelectTypeFieldInt0Int1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectTypeFieldGet)) == (1);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        // read viewModel
                    if (viewModel != null) {
                        // read viewModel.clearNoteField
                        viewModelClearNoteField = viewModel.clearNoteField;
                    }
                    // Same registration pattern as slot 0, used for slots 1, 3 and 4 in this block
                    // and the two that follow.
                    updateRegistration(1, viewModelClearNoteField);


                    if (viewModelClearNoteField != null) {
                        // read viewModel.clearNoteField.get()
                        viewModelClearNoteFieldGet = viewModelClearNoteField.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        // read viewModel
                    if (viewModel != null) {
                        // read viewModel.isDenoiseField
                        viewModelIsDenoiseField = viewModel.isDenoiseField;
                    }
                    updateRegistration(3, viewModelIsDenoiseField);


                    if (viewModelIsDenoiseField != null) {
                        // read viewModel.isDenoiseField.get()
                        viewModelIsDenoiseFieldGet = viewModelIsDenoiseField.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        // read viewModel
                    if (viewModel != null) {
                        // read viewModel.isShowPrintField
                        viewModelIsShowPrintField = viewModel.isShowPrintField;
                    }
                    updateRegistration(4, viewModelIsShowPrintField);


                    if (viewModelIsShowPrintField != null) {
                        // read viewModel.isShowPrintField.get()
                        viewModelIsShowPrintFieldGet = viewModelIsShowPrintField.get();
                    }
            }
        }
        // Selection 0 shows fragmentPrintPhotoViewpager and selects tvPaperExercise; selection 1
        // shows fragmentPhotoViewpager and selects tvPaperLearnRecord.
        if ((dirtyFlags & 0x61L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.fragmentPhotoViewpager, viewModelSelectTypeFieldInt0Int1);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.fragmentPrintPhotoViewpager, viewModelSelectTypeFieldInt1Int0);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvPaperExercise, viewModelSelectTypeFieldInt1Int0);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvPaperLearnRecord, viewModelSelectTypeFieldInt0Int1);
        }
        // Click commands are reattached only under 0x60; with a null model each of these views
        // receives a null command.
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelSavePaperClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvClearNote, viewModelOnClearNoteClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDelPhoto, viewModelDelPhotoClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDenoiseAction, viewModelOnDenoiseClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvGraffitiAction, viewModelOnGraffitiClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPaperExercise, viewModelPrintItemClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPaperLearnRecord, viewModelArtworkItemClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRePhoto, viewModelOnExportClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRotate, viewModelOnRatioClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSelectBox, viewModelSelectBoxClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTailor, viewModelOnTailorClick, false);
        }
        // The Boolean is passed as read and may be null when the field or its value is null.
        if ((dirtyFlags & 0x62L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvClearNote, viewModelClearNoteFieldGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvDenoiseAction, viewModelIsDenoiseFieldGet);
        }
        // tvPaperExercise also has its selection set in the 0x61 block; the two bindings use
        // different bits and set different properties.
        if ((dirtyFlags & 0x70L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvPaperExercise, viewModelIsShowPrintFieldGet);
        }
        // Runs the header's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectTypeField
        flag 1 (0x2L): viewModel.clearNoteField
        flag 2 (0x4L): header
        flag 3 (0x8L): viewModel.isDenoiseField
        flag 4 (0x10L): viewModel.isShowPrintField
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
