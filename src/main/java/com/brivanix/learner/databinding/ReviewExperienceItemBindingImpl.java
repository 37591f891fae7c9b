/*
 * Binds one review-experience list row to a ReviewExperienceListItemViewModel. The entity's
 * experience text and updated time fill two TextViews, and the view model's delete and edit
 * commands become click handlers on the image and on the edit text. A long bit set records what
 * changed: 0x1 when the observed entity field fires, 0x2 when a new view model is set, and 0x4 on
 * a full invalidate. Each setter or change callback sets a bit and asks for a rebind.
 * executeBindings then takes and clears the bits and refreshes only the views those bits cover.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReviewExperienceItemBindingImpl extends ReviewExperienceItemBinding {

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

    public ReviewExperienceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of views collected from the root into the bindings array, indices 0
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ReviewExperienceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observables this binding listens to; slot 0 is the view model's
        // entity field, registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivDel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExperienceAgainEdit.setTag(null);
        this.tvExperienceContent.setTag(null);
        this.tvExperienceTime.setTag(null);
        setRootTag(root);
        // Sets the 0x4 flag so the first pass fills every view even though no view model has been
        // set yet.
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
        // Variable id 1 is the view model; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.review.ReviewExperienceListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.review.ReviewExperienceListItemViewModel ViewModel) {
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
                // Slot 0 is the only registered observable, so any other slot returns false and
                // causes no rebind.
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.brivanix.learner.entity.question.QuestionInfoEntity.ExperienceListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.brivanix.learner.entity.question.QuestionInfoEntity.ExperienceListEntity> ViewModelEntity, int fieldId) {
        // Field id 0 is the whole-value change that an ObservableField reports when it is set;
        // other ids leave the flags alone.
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetUpdated_at = null;
        androidx.databinding.ObservableField<com.brivanix.learner.entity.question.QuestionInfoEntity.ExperienceListEntity> viewModelEntity = null;
        java.lang.String viewModelEntityExperience = null;
        com.brivanix.learner.entity.question.QuestionInfoEntity.ExperienceListEntity viewModelEntityGet = null;
        com.brivanix.learner.ui.review.ReviewExperienceListItemViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDelCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEditClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Re-registering on each pass moves the listener to the current entity field, or
                // clears it when that field is null, so changes to an old view model's entity no
                // longer reach this row.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // A null view model, entity field or entity value leaves both strings null, and
                // they are passed to the text views as null.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().getExperience()
                    viewModelEntityExperience = viewModelEntityGet.getExperience();
                    // read viewModel.entity.get().getUpdated_at()
                    viewModelEntityGetUpdated_at = viewModelEntityGet.getUpdated_at();
                }
        }
        // Mask 0x6 leaves out the entity bit. When only the entity value changes (flags 0x1), the
        // commands are not re-read and the click handlers stay as they were; after setViewModel
        // (0x2), both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.editClick
                    viewModelEditClick = viewModel.editClick;
                    // read viewModel.onDelCommand
                    viewModelOnDelCommand = viewModel.onDelCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDel, viewModelOnDelCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvExperienceAgainEdit, viewModelEditClick, false);
        }
        // Mask 0x7 covers every bit, so the two texts refresh after any change.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperienceContent, viewModelEntityExperience);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperienceTime, viewModelEntityGetUpdated_at);
        }
    }
}
