/*
 * Binds a HomeDiaryViewItemModel to one diary row: the model's entity supplies the creation time
 * and perception text, its isShowDelField decides whether a delete image is visible, and
 * onDelCommand becomes that image's click handler. Four dirty bits track the entity field (0x1),
 * the visibility field (0x2), the model itself (0x4) and a full refresh (0x8). onFieldChange turns
 * callbacks from the two observed fields into bits, and executeBindings later clears the bits and
 * updates only the views whose inputs changed.
 */
package com.brivanix.learner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivanix.learner.R;

public class FragmentHomeDiaryItemBindingImpl extends FragmentHomeDiaryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The time row is found by its id and placed in slot 4, which the base class receives as
        // fragmentPublishDiaryItemRlTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_publish_diary_item_rl_time, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentHomeDiaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDiaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, the entity at index 0 and isShowDelField at index 1,
        // matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[4]
            , (com.brivanix.learner.weiget.SpannableFoldTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDiaryContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes all three masks 0xd, 0xe and 0xc, so a full invalidation rebinds
                // both texts, the image's visibility and its click handler.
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
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.homepage.home.HomeDiaryViewItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.brivanix.learner.ui.homepage.home.HomeDiaryViewItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in 0xd, 0xe and 0xc alike, so a new model refreshes every view and
            // re-registers both observed fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the entity field and index 1 is isShowDelField; any other index
                // returns false.
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.brivanix.learner.entity.home.GetPublishDiaryListResponseEntity.DataDTO.ListDTO>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowDelField((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.brivanix.learner.entity.home.GetPublishDiaryListResponseEntity.DataDTO.ListDTO> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDelField(androidx.databinding.ObservableField<Boolean> ViewModelIsShowDelField, int fieldId) {
        // Only field id 0 marks the visibility field dirty; other ids return false and request no
        // rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetPerception = null;
        java.lang.String viewModelEntityGetCreated_at = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDelCommand = null;
        java.lang.Boolean viewModelIsShowDelFieldGet = null;
        androidx.databinding.ObservableField<com.brivanix.learner.entity.home.GetPublishDiaryListResponseEntity.DataDTO.ListDTO> viewModelEntity = null;
        com.brivanix.learner.ui.homepage.home.HomeDiaryViewItemModel viewModel = mViewModel;
        com.brivanix.learner.entity.home.GetPublishDiaryListResponseEntity.DataDTO.ListDTO viewModelEntityGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowDelField = null;

        // 0xf is the union of all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd is 0x1|0x4|0x8. Example: when only isShowDelField changes, the flags
                // are 0x2, which passes only mask 0xe, so the image's visibility is updated and
                // both texts are left alone.
                if((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Registering on each pass moves the listener to the model's current entity
                    // field, or drops it when there is none.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // When the entity field or its value is null, both strings stay null and are
                    // still passed to setText below.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().getPerception()
                        viewModelEntityGetPerception = viewModelEntityGet.getPerception();
                        // read viewModel.entity.get().getCreated_at()
                        viewModelEntityGetCreated_at = viewModelEntityGet.getCreated_at();
                    }
                }
                // Mask 0xc holds only the model and full-refresh bits, because the command is read
                // from a plain field that has no change callback.
                if((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onDelCommand
                        viewModelOnDelCommand = viewModel.onDelCommand;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowDelField
                        viewModelIsShowDelField = viewModel.isShowDelField;
                    }
                    // As with the entity, the listener follows whichever visibility field the
                    // current model holds.
                    updateRegistration(1, viewModelIsShowDelField);


                    if (viewModelIsShowDelField != null) {
                        // read viewModel.isShowDelField.get()
                        viewModelIsShowDelFieldGet = viewModelIsShowDelField.get();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityGetCreated_at);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiaryContent, viewModelEntityGetPerception);
        }
        // Visibility and the click command use separate masks, so toggling isShowDelField does not
        // reattach the click handler.
        if ((dirtyFlags & 0xeL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelIsShowDelFieldGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnDelCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.isShowDelField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
