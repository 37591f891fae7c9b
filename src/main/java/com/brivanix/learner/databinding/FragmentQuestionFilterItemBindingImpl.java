/*
 * Binds the filter item layout to a QuestionFilterItemViewModel. The text view shows the test
 * paper name of the view model's observable entity, and a click anywhere on the root runs the view
 * model's onRemoveCommand. Changes are collected as bits in mDirtyFlags: 0x1 for the entity field,
 * 0x2 for the view model reference and 0x4 for a full invalidation. executeBindings then refreshes
 * only the views those bits affect.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

public class FragmentQuestionFilterItemBindingImpl extends FragmentQuestionFilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three slots: the root at 0, the text view at 1 found by its binding tag, and the clear
        // icon at 2 found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_clear, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentQuestionFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the view model's entity field, registered as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that was used to find the text view.
        this.tvFilterContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit and is included in both masks that executeBindings tests.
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
        // Only variable id 1, the view model, is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.question.QuestionFilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.question.QuestionFilterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 records a new view model. The views update on the scheduled rebind, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.brivanix.learner.entity.question.GetQuestionListResponseEntity.DataDTO.ListDTO>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts to fieldId 0, which ObservableField.set() reports, and marks bit 0x1 so the name text
     * is re-read.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.brivanix.learner.entity.question.GetQuestionListResponseEntity.DataDTO.ListDTO> ViewModelEntity, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityTestPaperName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onRemoveCommand = null;
        com.brivanix.learner.entity.question.GetQuestionListResponseEntity.DataDTO.ListDTO viewModelEntityGetValue = null;
        com.brivanix.learner.ui.question.QuestionFilterItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.brivanix.learner.entity.question.GetQuestionListResponseEntity.DataDTO.ListDTO> viewModelEntity = null;

        // 0x7 means the entity, the view model or everything changed. Each link from view model to
        // entity field to entity may be null, and any null leaves the name null.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Moves the listener for slot 0 to the current entity field, or drops it when
                    // there is none, so an old view model's field no longer reaches this binding.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGetValue = viewModelEntity.get();
                    }


                    if (viewModelEntityGetValue != null) {
                        // read viewModel.entity.get().testPaperName
                        viewModelEntityTestPaperName = viewModelEntityGetValue.getTest_paper_name();
                    }
            // Example: entity.set(item) sets only 0x1. Since 0x1 & 0x6 is zero, the click command
            // is not re-read, while 0x1 & 0x7 refreshes the name.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRemoveCommand
                        onRemoveCommand = viewModel.onRemoveCommand;
                    }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The whole root RelativeLayout is the click target for removal; the clear icon
            // receives no binding here.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, onRemoveCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null name is passed to setText when the view model, the entity field or the entity
            // is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterContent, viewModelEntityTestPaperName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
