/*
 * Binds the input screen's layout to an InputViewModel. It maps twenty views once, listens to six
 * observable fields of the view model, and copies their values and four click commands onto the
 * views. Every change source sets a bit in mDirtyFlags under the object lock: a field listener
 * sets its own bit, setViewModel sets 0x40 and invalidateAll sets 0x80. requestRebind then leads
 * to executeBindings. That method takes and clears the bits, re-registers the listeners it needs
 * and refreshes only the views whose masks the bits hit.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.input.InputViewModel;

/**
 * The view fields used here, such as ivPhoto and tvFlashMode, and mViewModel are not declared in
 * this class, so they come from FragmentInputBinding, which receives the views through the super
 * call below.
 */
public class FragmentInputBindingImpl extends FragmentInputBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that have an id but no expression to slots 8 to 19 of the bindings array.
        // Slots 0 to 7 hold the root and the seven views with expressions, which are not listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 8);
        sViewsWithIds.put(R.id.fragment_input_rl_back, 9);
        sViewsWithIds.put(R.id.fragment_input_iv_back, 10);
        sViewsWithIds.put(R.id.fragment_input_previewview, 11);
        sViewsWithIds.put(R.id.focalLength, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.bottom_rl, 14);
        sViewsWithIds.put(R.id.fragment_input_rl_tabs, 15);
        sViewsWithIds.put(R.id.fragment_input_rl_takephotooptions, 16);
        sViewsWithIds.put(R.id.fragment_input_iv_take, 17);
        sViewsWithIds.put(R.id.ll_select_photo, 18);
        sViewsWithIds.put(R.id.ll_take_photo, 19);
    }

    /**
     * mapBindings walks root and fills a 20-slot array (indexes 0 to 19), using sViewsWithIds for
     * the id-only views; the private constructor then unpacks that array.
     */
    public FragmentInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, one for each observable slot 0 to 5 handled in
        // onFieldChange. Each array slot is cast to its view type in the superclass parameter
        // order, so a reordered or retyped view in the layout breaks this call with a
        // ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (androidx.camera.view.PreviewView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags of the seven views with expressions and of the root once they have been
        // mapped.
        this.fragmentInputTvHowtake.setTag(null);
        this.fragmentInputTvInputdocument.setTag(null);
        this.fragmentInputTvTaketips.setTag(null);
        this.ivPhoto.setTag(null);
        this.ivReviewResult.setTag(null);
        this.rootView.setTag(null);
        this.tvFlashMode.setTag(null);
        this.tvPhotoNum.setTag(null);
        // Associates this binding with the root view so the binding can be found from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x80 alone, so the first
        // executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x80 alone forces a full pass, because every mask tested in executeBindings (0xc0,
        // 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains it.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, including the full-refresh bit from
     * construction, until executeBindings zeroes the flags.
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
     * Variable id 1 is the only id this layout accepts. It is routed to setViewModel through a
     * cast, which throws ClassCastException for a non-null object of the wrong type. Any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((InputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Every field mask also contains 0x40, so a new view model, or null, makes the next pass
        // re-read all six fields and the four commands.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own bindable property 1 that the view model has
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration in executeBindings, from 0 for previewPhotoUrl to 5 for flashModeOnField.
     * A true result means a dirty bit was set; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreviewPhotoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhotoSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInputName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDocumentTypeField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentPhotoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFlashModeOnField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports when set, marks
     * previewPhotoUrl dirty with bit 0x1. The five handlers below do the same with bits 0x2, 0x4,
     * 0x8, 0x10 and 0x20.
     */
    private boolean onChangeViewModelPreviewPhotoUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelPreviewPhotoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoSize(androidx.databinding.ObservableField<java.lang.String> ViewModelPhotoSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputName(androidx.databinding.ObservableField<java.lang.String> ViewModelInputName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentTypeField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDocumentTypeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPhotoUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentPhotoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlashModeOnField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFlashModeOnField, int fieldId) {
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
        // Takes a snapshot of the bits and zeroes them under the lock. A change that arrives
        // during this pass sets a fresh bit and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPreviewPhotoUrlGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelExampleClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTakenThatClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPreviewPhotoUrl = null;
        java.lang.String viewModelPhotoSizeGet = null;
        java.lang.String viewModelInputNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDocumentInputClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFlashlightClick = null;
        java.lang.Boolean viewModelDocumentTypeFieldGet = null;
        java.lang.String viewModelCurrentPhotoUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhotoSize = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDocumentTypeField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPhotoUrl = null;
        java.lang.Boolean viewModelFlashModeOnFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFlashModeOnField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputName = null;
        // Reads mViewModel once into a local, so every block in this pass works with the same
        // instance.
        com.brivanix.learner.ui.input.InputViewModel viewModel = mViewModel;

        // Skips all reads when no bit is set. The view updates below test the same masks, so they
        // are skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask joins one field bit with 0x40 and 0x80. For example, when only inputName
            // fires, dirtyFlags is 0x4: 0xc1 & 0x4 is 0, so this block is skipped, while the 0xc4
            // block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.previewPhotoUrl
                        viewModelPreviewPhotoUrl = viewModel.previewPhotoUrl;
                    }
                    // Moves the slot-0 listener onto the current field, or drops it when the view
                    // model or the field is null, so later changes to the field reach
                    // onFieldChange.
                    updateRegistration(0, viewModelPreviewPhotoUrl);


                    // A null view model or field leaves the value null, and that null is still
                    // handed to the image adapter below.
                    if (viewModelPreviewPhotoUrl != null) {
                        // read viewModel.previewPhotoUrl.get()
                        viewModelPreviewPhotoUrlGet = viewModelPreviewPhotoUrl.get();
                    }
            }
            // The four commands are plain fields, not observables. They are read only on a full
            // refresh or after a new view model, and they are never registered.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exampleClick
                        viewModelExampleClick = viewModel.exampleClick;
                        // read viewModel.takenThatClick
                        viewModelTakenThatClick = viewModel.takenThatClick;
                        // read viewModel.documentInputClick
                        viewModelDocumentInputClick = viewModel.documentInputClick;
                        // read viewModel.flashlightClick
                        viewModelFlashlightClick = viewModel.flashlightClick;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoSize
                        viewModelPhotoSize = viewModel.photoSize;
                    }
                    updateRegistration(1, viewModelPhotoSize);


                    if (viewModelPhotoSize != null) {
                        // read viewModel.photoSize.get()
                        viewModelPhotoSizeGet = viewModelPhotoSize.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputName
                        viewModelInputName = viewModel.inputName;
                    }
                    updateRegistration(2, viewModelInputName);


                    if (viewModelInputName != null) {
                        // read viewModel.inputName.get()
                        viewModelInputNameGet = viewModelInputName.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.documentTypeField
                        viewModelDocumentTypeField = viewModel.documentTypeField;
                    }
                    updateRegistration(3, viewModelDocumentTypeField);


                    if (viewModelDocumentTypeField != null) {
                        // read viewModel.documentTypeField.get()
                        viewModelDocumentTypeFieldGet = viewModelDocumentTypeField.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPhotoUrl
                        viewModelCurrentPhotoUrl = viewModel.currentPhotoUrl;
                    }
                    updateRegistration(4, viewModelCurrentPhotoUrl);


                    if (viewModelCurrentPhotoUrl != null) {
                        // read viewModel.currentPhotoUrl.get()
                        viewModelCurrentPhotoUrlGet = viewModelCurrentPhotoUrl.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flashModeOnField
                        viewModelFlashModeOnField = viewModel.flashModeOnField;
                    }
                    updateRegistration(5, viewModelFlashModeOnField);


                    if (viewModelFlashModeOnField != null) {
                        // read viewModel.flashModeOnField.get()
                        viewModelFlashModeOnFieldGet = viewModelFlashModeOnField.get();
                    }
            }
        }
        // Wires taps on four views to the view model's commands. With a null view model, each view
        // receives a null command.
        if ((dirtyFlags & 0xc0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentInputTvHowtake, viewModelTakenThatClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentInputTvInputdocument, viewModelDocumentInputClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentInputTvTaketips, viewModelExampleClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFlashMode, viewModelFlashlightClick, false);
        }
        // fragmentInputTvInputdocument carries three bindings: its text from inputName, its
        // selected state from documentTypeField and its click from documentInputClick. Each is
        // refreshed under its own mask.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentInputTvInputdocument, viewModelInputNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.fragmentInputTvInputdocument, viewModelDocumentTypeFieldGet);
        }
        // currentPhotoUrl drives ivPhoto and previewPhotoUrl drives ivReviewResult; each refreshes
        // only when its own bit, 0x10 or 0x1, is set, or on a full refresh.
        if ((dirtyFlags & 0xd0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivPhoto, viewModelCurrentPhotoUrlGet, 0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivReviewResult, viewModelPreviewPhotoUrlGet, 0);
        }
        // The selected state of tvFlashMode follows flashModeOnField, while its click was wired
        // above to flashlightClick.
        if ((dirtyFlags & 0xe0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvFlashMode, viewModelFlashModeOnFieldGet);
        }
        // photoSize is already a String in the view model and is shown unchanged on tvPhotoNum.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotoNum, viewModelPhotoSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.previewPhotoUrl
        flag 1 (0x2L): viewModel.photoSize
        flag 2 (0x4L): viewModel.inputName
        flag 3 (0x8L): viewModel.documentTypeField
        flag 4 (0x10L): viewModel.currentPhotoUrl
        flag 5 (0x20L): viewModel.flashModeOnField
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
