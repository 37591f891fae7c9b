/*
 * Binds one question-group row to a QuestionTeamItemViewModel: the group's name, a question-count
 * text, a selected state on a check image, and two click commands. checkStatus and entity are
 * observed in slots 0 and 1 and set bits 0x1 and 0x2; setViewModel sets 0x4 and invalidateAll sets
 * 0x8. executeBindings takes and clears these bits under the lock and redoes only the views whose
 * mask matches. Every mask holds 0x4 and 0x8, so a new view model or a full invalidation refreshes
 * the whole row.
 */
package com.brivanix.learner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.question.QuestionTeamItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentQuestionTeamItemBindingImpl extends FragmentQuestionTeamItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This image has no binding expression, so it is found by its id and stored in slot 4, and
        // its tag is never cleared.
        sViewsWithIds.put(R.id.iv_question_team, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentQuestionTeamItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionTeamItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching the two onFieldChange cases; slot 0 of the array is the
        // root, and slots 1 to 3 are the views found by their binding tags.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.fragmentQuestionCount.setTag(null);
        this.fragmentQuestionItemCb.setTag(null);
        this.fragmentQuestionItemTvSource.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because it is part of every mask in executeBindings.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((QuestionTeamItemViewModel) variable);
        }
        else {
            // Any other id returns false, so a caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuestionTeamItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read the commands, checkStatus and entity from the
            // new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is checkStatus and slot 1 is entity, as registered in executeBindings; in both
        // handlers only fieldId 0, the whole-value change, sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.brivanix.learner.entity.group.QuestionGroupEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.brivanix.learner.entity.group.QuestionGroupEntity> ViewModelEntity, int fieldId) {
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
            // Copies and clears the bits under the lock, so a change that arrives during binding
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelCheckStatusGet = null;
        com.brivanix.learner.ui.question.QuestionTeamItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.brivanix.learner.entity.group.QuestionGroupEntity> viewModelEntity = null;
        java.lang.String viewModelEntityReviewTeamQuestionCountGetViewModelEntityGetNameMboundView0AndroidStringFragmentQuestionTitle = null;
        com.brivanix.learner.entity.group.QuestionGroupEntity viewModelEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnItemCommand = null;
        java.lang.String viewModelEntityReviewTeamQuestionCountGetViewModelEntityGetNameMboundView0AndroidStringFragmentQuestionTitleViewModelEntityGetReviewTeamQuestionCountInt0 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCheckedChange = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckStatus = null;
        java.lang.String viewModelEntityGetName = null;
        int viewModelEntityReviewTeamQuestionCountGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // Commands are plain fields, so they are read only when the view model is replaced
                // or everything is invalidated (mask 0xc).
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.OnCheckedChange
                    viewModelOnCheckedChange = viewModel.OnCheckedChange;
                    // read viewModel.onItemCommand
                    viewModelOnItemCommand = viewModel.onItemCommand;
                }
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checkStatus
                            viewModelCheckStatus = viewModel.checkStatus;
                        }
                        // Registering even a null field replaces any listener left from a previous
                        // view model.
                        updateRegistration(0, viewModelCheckStatus);


                        if (viewModelCheckStatus != null) {
                            // read viewModel.checkStatus.get()
                            viewModelCheckStatusGet = viewModelCheckStatus.get();
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.entity;
                        }
                        updateRegistration(1, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        // With no entity, the count stays 0 and the name stays null. Example: a
                        // count of 12 gives the fixed prefix, then 12, then the fixed suffix, and
                        // a count of 0 gives the prefix, 0 and the suffix.
                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().getReview_team_question_count()
                            viewModelEntityReviewTeamQuestionCountGet = viewModelEntityGet.getReview_team_question_count();
                            // read viewModel.entity.get().getName()
                            viewModelEntityGetName = viewModelEntityGet.getName();
                        }


                        // read ("问题数量") + (viewModel.entity.get().getReview_team_question_count())
                        viewModelEntityReviewTeamQuestionCountGetViewModelEntityGetNameMboundView0AndroidStringFragmentQuestionTitle = ("问题数量") + (viewModelEntityReviewTeamQuestionCountGet);


                        // read (("问题数量") + (viewModel.entity.get().getReview_team_question_count())) + ("个")
                        viewModelEntityReviewTeamQuestionCountGetViewModelEntityGetNameMboundView0AndroidStringFragmentQuestionTitleViewModelEntityGetReviewTeamQuestionCountInt0 = (viewModelEntityReviewTeamQuestionCountGetViewModelEntityGetNameMboundView0AndroidStringFragmentQuestionTitle) + ("个");
            }
        }
        // Name and count both come from entity, so they share bit 0x2 and update together; a null
        // name is passed to setText as is.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentQuestionCount, viewModelEntityReviewTeamQuestionCountGetViewModelEntityGetNameMboundView0AndroidStringFragmentQuestionTitleViewModelEntityGetReviewTeamQuestionCountInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentQuestionItemTvSource, viewModelEntityGetName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The check image's selected state follows checkStatus, so it can change without
            // touching the texts.
            ViewAdapter.isSelected(this.fragmentQuestionItemCb, viewModelCheckStatusGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Tapping the check image fires OnCheckedChange, while a tap on the row root fires
            // onItemCommand.
            ViewAdapter.onClickCommand(this.fragmentQuestionItemCb, viewModelOnCheckedChange, false);
            ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemCommand, false);
        }
    }
}
