/*
 * Binds one review-record list row to a ReviewRecordListItemViewModel: the entity's text goes into
 * tvExperienceContent and its exam date into tvExperienceTime. Changes are tracked in a bit set:
 * 0x1 for the observed entity field, 0x2 for a new view model and 0x4 for a full invalidate.
 * Setters and change callbacks set bits and request a rebind, and executeBindings reads and clears
 * the bits before refreshing. Every bit leads to the same refresh of both texts, because this row
 * has no click commands.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReviewRecordItemBindingImpl extends ReviewRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // Dirty flags
    private long mDirtyFlags = -1;

    public ReviewRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views gathered from the root, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ReviewRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 goes to tvExperienceContent and index 1 to tvExperienceTime, in the order the
        // parent constructor takes them. The 1 is the single observable slot, used for the entity
        // field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExperienceContent.setTag(null);
        this.tvExperienceTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 1 is known here; other ids return false and leave the binding unchanged.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.review.ReviewRecordListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.review.ReviewRecordListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Bit 0x2 is enough to re-read the view model's entity on the next pass, because the 0x7
        // mask includes it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.brivanix.learner.entity.question.QuestionInfoEntity.ReviewRecordList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.brivanix.learner.entity.question.QuestionInfoEntity.ReviewRecordList> ViewModelEntity, int fieldId) {
        // Only field id 0, the whole-value change of the ObservableField, marks the row dirty;
        // returning true asks the base class for a rebind.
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
        // Taking and zeroing the flags under the lock lets a change that arrives mid-pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetDate = null;
        androidx.databinding.ObservableField<com.brivanix.learner.entity.question.QuestionInfoEntity.ReviewRecordList> viewModelEntity = null;
        com.brivanix.learner.ui.review.ReviewRecordListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityGetText = null;
        com.brivanix.learner.entity.question.QuestionInfoEntity.ReviewRecordList viewModelEntityGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Registration follows the current entity field. After setViewModel, the listener
                // moves from the old view model's field to the new one, and it is cleared when
                // there is none.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With no view model, no entity field or a null value, both strings stay null and
                // are passed on as null.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().getText()
                    viewModelEntityGetText = viewModelEntityGet.getText();
                    // read viewModel.entity.get().getExam_date()
                    viewModelEntityGetDate = viewModelEntityGet.getExam_date();
                }
        }
        // Example: an entity change alone sets 0x1, and 0x1 & 0x7 is non-zero, so both texts are
        // rewritten from the new value.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperienceContent, viewModelEntityGetText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperienceTime, viewModelEntityGetDate);
        }
    }
}
