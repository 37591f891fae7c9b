/*
 * Drives one home task status item from a HomeTaskStatusViewItemModel using a six-bit dirty mask.
 * Four ObservableFields on the model (content, today, finishStatus and res) each own a
 * registration slot and a bit, the model itself owns 0x10, and invalidateAll owns 0x20. Change
 * callbacks and setViewModel set bits and request a rebind. executeBindings snapshots the mask and
 * rereads only the affected values. It then pushes text, background, visibility and the click
 * command to the root layout, the ImageView and the two text views.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemHomeTaskStatusBindingImpl extends ItemHomeTaskStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so every view is located through its binding tag rather than by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemHomeTaskStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: slot 0 is the root, 1 is tvDay, 2 is tvToday and 3 is the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeTaskStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots are reserved, one per observed field, in the order that
        // onFieldChange switches on.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDay.setTag(null);
        this.tvToday.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own lies inside every mask tested in executeBindings, so each view
                // update runs on the next pass.
                mDirtyFlags = 0x20L;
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
        // Only id 1, the viewModel variable, is accepted. Any other id returns false.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.homepage.home.HomeTaskStatusViewItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.homepage.home.HomeTaskStatusViewItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every read mask, so a new model rereads all four fields and the click
            // command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings and the bit
                // each handler sets.
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelToday((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFinishStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // fieldId 0 is the whole-value change reported by ObservableField.set. Anything else is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToday(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelToday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinishStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFinishStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so changes arriving mid-pass set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivanix.learner.ui.homepage.home.HomeTaskStatusViewItemModel viewModel = mViewModel;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        boolean viewModelTodayGetTvVisibilityBooleanFalse = false;
        boolean viewModelTodayGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFinishStatus = null;
        java.lang.Boolean viewModelFinishStatusGet = null;
        int viewModelResGetTvBackground = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRes = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelToday = null;
        java.lang.Integer viewModelResGet = null;
        java.lang.Boolean viewModelTodayGet1 = null;

        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Points slot 0 at the current model's content field. A null field unregisters the
                // slot.
                updateRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
        }
        // Example: today.set(true) leaves the mask at 0x2, which passes only the 0x32 tests. tvDay
        // then receives false and tvToday receives true, while text, background and the ImageView
        // are not touched.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.today
                    viewModelToday = viewModel.today;
                }
                updateRegistration(1, viewModelToday);


                if (viewModelToday != null) {
                    // read viewModel.today.get()
                    viewModelTodayGet1 = viewModelToday.get();
                }


                // read safeUnbox(viewModel.today.get())
                viewModelTodayGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTodayGet1);


                // read !safeUnbox(viewModel.today.get())
                viewModelTodayGetTvVisibilityBooleanFalse = !viewModelTodayGet;
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.finishStatus
                    viewModelFinishStatus = viewModel.finishStatus;
                }
                updateRegistration(2, viewModelFinishStatus);


                if (viewModelFinishStatus != null) {
                    // read viewModel.finishStatus.get()
                    viewModelFinishStatusGet = viewModelFinishStatus.get();
                }
        }
        // itemClick is not an observed field, so only a new model or a full rebind (mask 0x30)
        // reloads it.
        if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.res
                    viewModelRes = viewModel.res;
                }
                updateRegistration(3, viewModelRes);


                if (viewModelRes != null) {
                    // read viewModel.res.get()
                    viewModelResGet = viewModelRes.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.res.get())
                viewModelResGetTvBackground = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the boxed Boolean as read, so a null finishStatus value is passed on as null.
            ViewAdapter.isVisible(this.mboundView3, viewModelFinishStatusGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, viewModelContentGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Background and text on tvDay are set separately, each only when its own field or the
            // model changed.
            ViewAdapter.setBackground(this.tvDay, viewModelResGetTvBackground);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The two views take opposite flags, but tvToday gets the raw Boolean while tvDay gets
            // the unboxed negation. A null today value therefore passes true to tvDay and null to
            // tvToday.
            ViewAdapter.isVisible(this.tvDay, viewModelTodayGetTvVisibilityBooleanFalse);
            ViewAdapter.isVisible(this.tvToday, viewModelTodayGet1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.today
        flag 2 (0x4L): viewModel.finishStatus
        flag 3 (0x8L): viewModel.res
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
