/*
 * Binds one graffiti option tile to a PhotoGraffitiItemViewModel. The root takes the item command,
 * while the icon, the name and the selected state of both come from the entity held in
 * viewModel.entity. mDirtyFlags uses three bits: 0x1 for an entity change, 0x2 for a new view
 * model and 0x4 for a full pass. executeBindings reads and clears them under the lock, then
 * applies the parts whose masks they hit; the entity field is re-registered on each pass that has
 * any bit set.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemPhotoGraffitiActionBindingImpl extends ItemPhotoGraffitiActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root, icon and name are all found through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Three views taken from the tag-mapped array: 0 is the root row, 1 the option icon and 2 the
     * option name.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPhotoGraffitiActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPhotoGraffitiActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field is watched: slot 0 is viewModel.entity.
        super(bindingComponent, root, 1
            );
        // Clears the mapping tags on all three views, marks the root with this binding, and queues
        // a full pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
                // 0x4 lies in both 0x6 and 0x7, so the first pass binds the click command as well
                // as the icon and name.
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
        // Variable id 1 is viewModel.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.PhotoGraffitiItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.PhotoGraffitiItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 hits both masks, so the new model's command is attached and its entity field
            // re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.brivanix.learner.entity.PhotoGraffitiEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.brivanix.learner.entity.PhotoGraffitiEntity> ViewModelEntity, int fieldId) {
        // The parent selects an option by changing the entity in place and calling notifyChange,
        // which arrives here as fieldId 0.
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
        com.brivanix.learner.ui.PhotoGraffitiItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.brivanix.learner.entity.PhotoGraffitiEntity> viewModelEntity = null;
        com.brivanix.learner.entity.PhotoGraffitiEntity viewModelEntityGet = null;
        int viewModelEntityActionRes = 0;
        java.lang.String viewModelEntityActionName = null;
        boolean viewModelEntitySelectAction = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnItemCommand = null;

        // Worked example: after notifyChange only 0x1 is set. 0x1 & 0x6 is 0, so the click command
        // stays; 0x1 & 0x7 is 1, so the icon, name and selection are all reapplied from the
        // current entity.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemCommand
                    viewModelOnItemCommand = viewModel.onItemCommand;
                }
            }

            // The entity is read under the outer mask alone, since each of the three bits can
            // change what it holds.
            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.entity;
            }
            updateRegistration(0, viewModelEntity);

            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                viewModelEntityGet = viewModelEntity.get();
            }

            // With no entity the defaults stay in place: null text and false for selection.
            if (viewModelEntityGet != null) {
                viewModelEntityActionRes = viewModelEntityGet.getActionRes();
                viewModelEntityActionName = viewModelEntityGet.getActionName();
                viewModelEntitySelectAction = viewModelEntityGet.isSelectAction();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing entity leaves res 0, which clears the icon.
            ViewAdapter.setSrc(this.mboundView1, viewModelEntityActionRes);
            // The icon and the name get the same selected flag, so both show the same state.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView1, viewModelEntitySelectAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityActionName);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView2, viewModelEntitySelectAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
