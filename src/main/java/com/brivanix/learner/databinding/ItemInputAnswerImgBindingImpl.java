/*
 * Connects one answer-image tile to an ItemAnswerImgViewModel: the picture, its delete button, and
 * the click commands for delete and preview. Setting the view model, or changing either watched
 * observable field, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * the bits under the lock, clears them, and updates only the views whose mask overlaps them. The
 * view model's fields are re-read and re-registered on each pass that touches them, so listeners
 * follow the current view model rather than an old one.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemInputAnswerImgBindingImpl extends ItemInputAnswerImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All three slots (root, rivImage, imgDelete) are found through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root layout from slot 0; only its tag is cleared, and it is not bound to any value.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemInputAnswerImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 3 views indexed by their
        // tags: 0 is the root layout, 1 the rounded image and 2 the delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInputAnswerImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields are watched: slot 0 is showDelField and slot 1 is photoField.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Clearing the mapping tags leaves each view's tag free for other uses. setRootTag then
        // marks the root so the binding can be found from it, and invalidateAll queues the first
        // full pass.
        this.imgDelete.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rivImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask below, so the first pass binds everything.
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
        // Variable id 1 is viewModel.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.input.ItemAnswerImgViewModel) variable);
        }
        else {
            // Any id other than 1 returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.input.ItemAnswerImgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in all three masks, so a new view model rebinds the clicks, the visibility
            // and the image, and re-registers both watched fields on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for showDelField, 1 for
        // photoField. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDelField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhotoField((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDelField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowDelField, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set sends; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoField(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelPhotoField, int fieldId) {
        // The photo arrives later from Glide, so a change here must redraw the image.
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
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivanix.learner.ui.input.ItemAnswerImgViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowDelField = null;
        java.lang.Boolean viewModelShowDelFieldGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelPhotoField = null;
        android.graphics.drawable.Drawable viewModelPhotoFieldGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDelClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPreviewClick = null;

        // Worked example: a new photo sets only 0x2. Then 0x2 & 0xc and 0x2 & 0xd are 0 while 0x2
        // & 0xe is 2, so only the image is read and redrawn. A new view model (0x4) or
        // invalidateAll (0x8) passes all three masks.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onDelClick
                    viewModelOnDelClick = viewModel.onDelClick;
                    // read viewModel.onPreviewClick
                    viewModelOnPreviewClick = viewModel.onPreviewClick;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showDelField
                    viewModelShowDelField = viewModel.showDelField;
                }
                // Called even with null, so a missing view model drops the listener on the old
                // showDelField and that field can no longer trigger rebinds here.
                updateRegistration(0, viewModelShowDelField);

                if (viewModelShowDelField != null) {
                    // read viewModel.showDelField.get()
                    viewModelShowDelFieldGet = viewModelShowDelField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.photoField
                    viewModelPhotoField = viewModel.photoField;
                }
                updateRegistration(1, viewModelPhotoField);

                if (viewModelPhotoField != null) {
                    // read viewModel.photoField.get()
                    viewModelPhotoFieldGet = viewModelPhotoField.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both commands are rebound together whenever the view model changes; with no view
            // model each gets null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgDelete, viewModelOnDelClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rivImage, viewModelOnPreviewClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The first item (the add entry) has no delete button.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.imgDelete, viewModelShowDelFieldGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewAdapter.setImageDrawable(this.rivImage, viewModelPhotoFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showDelField
        flag 1 (0x2L): viewModel.photoField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
