/*
 * Fills an image view and two text views from the StudyLogEntity held in a
 * HomeLearnHistoryItemViewModel's entityObservableField. setViewModel, a change event from that
 * field and invalidateAll each set a bit in mDirtyFlags and then request a rebind. executeBindings
 * takes and clears the bits under the object's lock. On any bit, it re-reads the whole chain from
 * view model to field to entity. The image view's visibility depends on the entity's type being 2,
 * and any null link in the chain falls back to type 0 and null strings.
 */
package com.brivanix.learner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeLearnhistoryItemBindingImpl extends FragmentHomeLearnhistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeLearnhistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views: index 0 is the root ConstraintLayout, 1 the image, 2 the
        // content text and 3 the creation-time text. The private constructor hands indexes 1 to 3
        // to the parent class in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeLearnhistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, reserved for the entity field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Every bound view, the root included, has its binding tag cleared once mapped.
        this.ivImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvCreateTime.setTag(null);
        setRootTag(root);
        // Starts the first pass with the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting pending bits is harmless: executeBindings tests all three with the
                // same 0x7 mask, so the full-refresh bit covers them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the id setViewModel notifies. Other ids return false and change nothing, and a
        // value of the wrong type fails the cast.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.homepage.home.HomeLearnHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.homepage.home.HomeLearnHistoryItemViewModel ViewModel) {
        // Null is allowed; the next pass then sets both texts to null and passes false for the
        // image's visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntityObservableField((androidx.databinding.ObservableField<com.brivanix.learner.entity.home.StudyLogEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntityObservableField(androidx.databinding.ObservableField<com.brivanix.learner.entity.home.StudyLogEntity> ViewModelEntityObservableField, int fieldId) {
        // Only field id 0 sets the entity bit, and returning true tells the base class to schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so updates made during this pass set bits for a
            // later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityCreatedAt = null;
        com.brivanix.learner.ui.homepage.home.HomeLearnHistoryItemViewModel viewModel = mViewModel;
        boolean viewModelEntityTypeInt2ViewVISIBLEViewGONE = false;
        com.brivanix.learner.entity.home.StudyLogEntity viewModelEntityGetValue = null;
        java.lang.String viewModelEntityContent = null;
        int viewModelEntityType = 0;
        java.lang.String viewModelEntityImagePath = null;
        androidx.databinding.ObservableField<com.brivanix.learner.entity.home.StudyLogEntity> viewModelEntity = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entityObservableField
                    viewModelEntity = viewModel.entityObservableField;
                }
                // Re-registers slot 0 on the current field, dropping the previous one, or clears
                // it when the view model is null.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entityObservableField.get()
                    viewModelEntityGetValue = viewModelEntity.get();
                }


                // With no entity, the type stays 0 and the image path, content and creation time
                // stay null.
                if (viewModelEntityGetValue != null) {
                    // read viewModel.entityObservableField.get().type
                    viewModelEntityType = viewModelEntityGetValue.getType();
                    // read viewModel.entityObservableField.get().image_path
                    viewModelEntityImagePath = viewModelEntityGetValue.getImage_path();
                    // read viewModel.entityObservableField.get().content
                    viewModelEntityContent = viewModelEntityGetValue.getContent();
                    // read viewModel.entityObservableField.get().created_at
                    viewModelEntityCreatedAt = viewModelEntityGetValue.getCreated_at();
                }


                // read viewModel.entityObservableField.get().type == 2
                viewModelEntityTypeInt2ViewVISIBLEViewGONE = (viewModelEntityType) == (2);
        }
        // Uses the same mask as the read step, so every dirty bit pushes all four values to the
        // views, whether or not they changed.
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: an entity of type 2 makes the flag true; type 1, type 0 or a missing entity
            // gives false.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivImg, viewModelEntityTypeInt2ViewVISIBLEViewGONE);
            // The path is handed over even when the visibility flag is false; it is null when
            // there is no entity.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivImg, viewModelEntityImagePath, 0);
            // Both text views receive null when no entity is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelEntityContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, viewModelEntityCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entityObservableField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
