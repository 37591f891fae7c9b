/*
 * Binds one score row to a ScoreRecoderItemViewModel: an exam date, a bold text, a perception line
 * with a fixed prefix, and delete and edit click commands. Binding state lives in mDirtyFlags,
 * whose bits are 0x1 for the entity field, 0x2 for boldText, 0x4 for the view model itself and 0x8
 * for a full refresh. setViewModel and the observable callbacks only set bits and request a
 * rebind; executeBindings later copies and clears the bits and updates just the view groups whose
 * masks intersect them. The observable fields are re-registered in slots 0 and 1 on every pass, so
 * a new view model replaces the old listeners.
 */
package com.brivanix.learner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentScoreItemBindingImpl extends FragmentScoreItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This view has an id but no binding expression; mapBindings stores it at index 6, and the
        // constructor passes it to the superclass without clearing its tag.
        sViewsWithIds.put(R.id.fragment_publish_diary_item_rl_time, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentScoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 7 views, indices 0 through 6; indices 0 and
        // 1 are views kept only by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentScoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable slots: slot 0 for viewModel.entity and slot 1 for
        // viewModel.boldText, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.brivanix.learner.weiget.SpannableFoldTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.fragmentScoreItemIvDelete.setTag(null);
        this.fragmentScoreItemIvEdit.setTag(null);
        this.fragmentScoreItemTvBold.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvContent.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing it in is enough, because 0x8 intersects every
                // group mask (0xc, 0xd and 0xe), so each group refreshes anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings here, so pending work depends only on this class's
            // own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the same id that setViewModel passes to notifyPropertyChanged, is accepted;
        // any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.profile.scorerecoder.ScoreRecoderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.profile.scorerecoder.ScoreRecoderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside all three group masks, so a new view model refreshes the click
            // commands, the entity texts and the bold text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false,
        // which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.brivanix.learner.entity.home.GetScoreListResponseEntity.DataDTO.ListDTO>) object, fieldId);
            case 1 :
                return onChangeViewModelBoldText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.brivanix.learner.entity.home.GetScoreListResponseEntity.DataDTO.ListDTO> ViewModelEntity, int fieldId) {
        // A fieldId of 0 is the whole-value notification sent by ObservableField.set, so any new
        // entity marks the date and perception views dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoldText(androidx.databinding.ObservableField<java.lang.String> ViewModelBoldText, int fieldId) {
        // Same rule as for entity: a new boldText value sets bit 0x2, and returning true makes the
        // base class request a rebind.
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
            // The flags are read and cleared inside one lock, so a change that arrives while views
            // are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringMyExperienceColonViewModelEntityPerception = null;
        java.lang.String ViewModelBoldTextGet = null;
        java.lang.String ViewModelEntityExam_date = null;
        BindingCommand viewModelOnDelClick = null;
        BindingCommand viewModelOnEditClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBoldText = null;
        com.brivanix.learner.ui.profile.scorerecoder.ScoreRecoderItemViewModel viewModel = mViewModel;
        com.brivanix.learner.entity.home.GetScoreListResponseEntity.DataDTO.ListDTO viewModelEntityGet = null;
        androidx.databinding.ObservableField<com.brivanix.learner.entity.home.GetScoreListResponseEntity.DataDTO.ListDTO> viewModelEntity_field = null;
        java.lang.String viewModelEntityPerception = null;

        // 0xf covers all four flags; with no bit set, the pass reads nothing.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means view model or full refresh; the commands are plain fields, so only
            // replacing the view model can change them.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onDelClick
                    viewModelOnDelClick = viewModel.onDelClick;
                    // read viewModel.onEditClick
                    viewModelOnEditClick = viewModel.onEditClick;
                }
            }

            // 0xd means entity, view model or full refresh. For example, after entity.set alone
            // the flags are 0x1, which passes this mask but fails 0xc and 0xe, so only the date
            // and content views change.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity_field = viewModel.entity;
                }
                // Runs even when the field is null: it moves slot 0's listener to the current
                // entity field, or removes it, so a replaced view model stops notifying this
                // binding.
                updateRegistration(0, viewModelEntity_field);


                if (viewModelEntity_field != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity_field.get();
                }


                // A null entity leaves both perception and exam date null; the prefix
                // concatenation then appends the text null, and the date view receives null.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().perception
                    viewModelEntityPerception = viewModelEntityGet.getPerception();
                    // read viewModel.entity.get().exam_date
                    ViewModelEntityExam_date = viewModelEntityGet.getExam_date();
                }


                // label prefix + viewModel.entity.get().perception
                javaLangStringMyExperienceColonViewModelEntityPerception = "\u6211\u7684\u611f\u609f\uff1a" + viewModelEntityPerception;
            }

            // 0xe means boldText, view model or full refresh; for example, flags of 0x2 update
            // only the bold text view.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.boldText
                    viewModelBoldText = viewModel.boldText;
                }
                // Re-registers slot 1 on the current boldText field, or clears it when the view
                // model or the field is null.
                updateRegistration(1, viewModelBoldText);


                if (viewModelBoldText != null) {
                    // read viewModel.boldText.get()
                    ViewModelBoldTextGet = viewModelBoldText.get();
                }
            }
        }
        // When the view model is null, both icons are given null commands.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.fragmentScoreItemIvDelete, viewModelOnDelClick, false);
            ViewAdapter.onClickCommand(this.fragmentScoreItemIvEdit, viewModelOnEditClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentScoreItemTvBold, ViewModelBoldTextGet);
        }
        // Applies the values read under the 0xd block; the view at index 1 shows the exam date.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewModelEntityExam_date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, javaLangStringMyExperienceColonViewModelEntityPerception);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.boldText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
