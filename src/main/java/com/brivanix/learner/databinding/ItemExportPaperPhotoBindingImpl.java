/*
 * Keeps the export photo item's views in step with its ExportPhotoItemViewModel through a four-bit
 * dirty mask. setViewModel and the two ObservableField callbacks set bits and request a rebind.
 * executeBindings later takes and clears the mask under the lock, rereads only the model values
 * whose bits are set, and re-registers the observed fields in slots 0 and 1. It then pushes the
 * bitmap, click command and selected state to the views. invalidateAll sets the catch-all bit,
 * which forces every binding to run on the next pass.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemExportPaperPhotoBindingImpl extends ItemExportPaperPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, and each id is keyed to its slot
        // in the bindings array: 3 for cl_photo and 4 for space.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_photo, 3);
        sViewsWithIds.put(R.id.space, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemExportPaperPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped, filling slots 0 to 4 of the array passed on below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExportPaperPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved: 0 for photoField and 1 for checkStatus, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[4]
            );
        // Clears the tags used to locate these views during mapping.
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding, then schedules a full first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of ORing into it. Bit 0x8 on its own falls inside
                // every mask tested in executeBindings, so all three view updates run.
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
        // Id 1 is the viewModel variable. Any other id is left unset and reported with false.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.export.ExportPhotoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.export.ExportPhotoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reload OnCheckedChange, photoField and checkStatus,
            // since all three are read from the model object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case matches a slot passed to updateRegistration in executeBindings.
                return onChangeViewModelPhotoField((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotoField(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelPhotoField, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Any other id
        // leaves the flags alone and returns false.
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
            // Taking and clearing the mask under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivanix.learner.ui.export.ExportPhotoItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelPhotoField = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCheckedChange = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckStatus = null;
        java.lang.Boolean viewModelCheckStatusGet = null;
        android.graphics.Bitmap viewModelPhotoFieldGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc covers only the viewModel bit and the catch-all bit, so a photo or check change
            // on its own does not reread the click command.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.OnCheckedChange
                    viewModelOnCheckedChange = viewModel.OnCheckedChange;
                }
            }
            // Example: after photoField.set the mask is 0x1. Then 0x1 & 0xd is non-zero and
            // reloads the bitmap, while 0x1 & 0xc and 0x1 & 0xe are zero and leave the command and
            // selection untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.photoField
                    viewModelPhotoField = viewModel.photoField;
                }
                // Points slot 0 at the current field, so a replaced model stops driving this view.
                // With a null model the slot is emptied.
                updateRegistration(0, viewModelPhotoField);

                if (viewModelPhotoField != null) {
                    // read viewModel.photoField.get()
                    viewModelPhotoFieldGet = viewModelPhotoField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkStatus
                    viewModelCheckStatus = viewModel.checkStatus;
                }
                updateRegistration(1, viewModelCheckStatus);

                if (viewModelCheckStatus != null) {
                    // read viewModel.checkStatus.get()
                    viewModelCheckStatusGet = viewModelCheckStatus.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null model or field, the ImageView receives a null bitmap.
            ViewAdapter.setImageUri(this.ivPhoto, viewModelPhotoFieldGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnCheckedChange, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Selection comes from the boxed Boolean, which is null when the model or its
            // checkStatus field is missing.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView2, viewModelCheckStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.photoField
        flag 1 (0x2L): viewModel.checkStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
