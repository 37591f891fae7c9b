/*
 * Binds one page thumbnail to a PaperPhotoItemViewModel: the image loads from the URL in entity,
 * the label shows sizeField, and the whole tile carries itemClick. Bits in mDirtyFlags mark what
 * changed: 0x1 the URL, 0x2 the label, 0x4 a new view model and 0x8 a full pass. executeBindings
 * takes and clears them under the lock, re-reads and re-registers only the fields whose masks are
 * hit, and updates only the matching views. Because the two fields are watched in separate slots,
 * a URL change never rewrites the label and a label change never reloads the image.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class PaperPhotoItemBindingImpl extends PaperPhotoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root, image and label are all found through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Three views from the tag-mapped array: 0 is the root tile, 1 the page image and 2 the
     * position label.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PaperPhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaperPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields are watched: slot 0 is entity (the image URL) and slot 1 is
        // sizeField.
        super(bindingComponent, root, 2
            );
        // Tags are cleared after mapping, the root is marked with this binding, and invalidateAll
        // queues the first full pass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Non-zero flags mean a pass is still owed, for example after a field change and before
        // executeBindings runs.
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
            setViewModel((com.brivanix.learner.ui.homepage.PaperPhotoItemViewModel) variable);
        }
        else {
            // Any id other than 1 is not a variable of this layout and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.homepage.PaperPhotoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of 0xc, 0xd and 0xe, so a new view model rebinds the click, the image
            // and the label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the URL field and slot 1 the label field, matching the ids given to
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSizeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<java.lang.String> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizeField(androidx.databinding.ObservableField<java.lang.String> ViewModelSizeField, int fieldId) {
        // Only fieldId 0, the whole-value change sent by set, marks the label dirty.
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
            // Copying and clearing under the lock keeps any bit set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivanix.learner.ui.homepage.PaperPhotoItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEntity = null;
        java.lang.String viewModelEntityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSizeField = null;
        java.lang.String viewModelSizeFieldGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Worked example: setting sizeField to a new label sets 0x2. Then 0x2 & 0xc and 0x2 &
            // 0xd are 0 while 0x2 & 0xe is 2, so only the label text is replaced.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Passing null when there is no view model removes the listener from the old URL
                // field.
                updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.sizeField
                    viewModelSizeField = viewModel.sizeField;
                }
                updateRegistration(1, viewModelSizeField);

                if (viewModelSizeField != null) {
                    // read viewModel.sizeField.get()
                    viewModelSizeFieldGet = viewModelSizeField.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The whole page tile opens the preview.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // 0: no placeholder while the page loads.
            ViewAdapter.setImageUri(this.mboundView1, viewModelEntityGet, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSizeFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.sizeField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
