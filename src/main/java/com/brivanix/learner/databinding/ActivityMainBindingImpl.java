/*
 * Concrete binding for the main layout: it maps ten views and keeps the select-all text in step
 * with MainViewModel. Three dirty bits drive each pass. Bit 0x1 is set when checkAllStatus fires,
 * 0x2 when the model is replaced, and 0x4 on invalidateAll. executeBindings takes the bits under a
 * lock and tests them against masks, so that only the affected bindings are reread and reapplied.
 * Listening on checkAllStatus goes through local field slot 0, re-registered on each pass that
 * reads the field.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

/**
 * Binds the select-all switch of the batch bar to MainViewModel.checkAllStatus and its click to
 * OnCheckedChange. The activity sets the other listeners and the select-all text itself.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids cover indexes 2 to 9. Index 1, the select-all text, has no id and is located by its
        // binding tag; index 0 is the root.
        sViewsWithIds.put(R.id.activity_main_fl, 2);
        sViewsWithIds.put(R.id.iv_mask_line, 3);
        sViewsWithIds.put(R.id.activity_main_bottombar, 4);
        sViewsWithIds.put(R.id.fragment_review_bottom, 5);
        sViewsWithIds.put(R.id.tv_del_select_question, 6);
        sViewsWithIds.put(R.id.tv_review_bottom, 7);
        sViewsWithIds.put(R.id.fl_mask, 8);
        sViewsWithIds.put(R.id.fl_filter_root, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the select-all text and the eight id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the checkAllStatus observable so that its changes can
        // dirty this binding.
        super(bindingComponent, root, 1
            , (com.brivanix.learner.weiget.CustomTabView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag of the select-all text once it is mapped, as the line above does
        // for the root.
        this.tvAllSelectCb.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the first pass sees only bit 0x4, which every mask
        // below includes, and both bindings are set.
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
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both OnCheckedChange and checkAllStatus from the
            // new model and move the slot-0 listener onto the new field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the checkAllStatus field, exists; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckAllStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckAllStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckAllStatus, int fieldId) {
        // ObservableField.set reports id 0 for the whole value; that sets bit 0x1, and returning
        // true asks for a rebind.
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
            // Taking and clearing under the lock lets changes made during this pass start a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivanix.learner.ui.MainViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCheckedChange = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckAllStatus = null;
        boolean viewModelCheckAllStatusGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: when only checkAllStatus changes, the bits are 0x1, so this 0x6 test fails
            // and the click command is neither re-read nor re-attached, while the 0x7 blocks still
            // refresh the selected state.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.OnCheckedChange
                        viewModelOnCheckedChange = viewModel.OnCheckedChange;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkAllStatus
                        viewModelCheckAllStatus = viewModel.checkAllStatus;
                    }
                    // Moves slot 0 onto the field just read and drops the listener on any earlier
                    // model's field; with a null model or field, nothing is watched.
                    updateRegistration(0, viewModelCheckAllStatus);

                    // read viewModel.checkAllStatus.get(), null counts as false
                    viewModelCheckAllStatusGet = ViewDataBinding.safeUnbox(viewModelCheckAllStatus != null ? viewModelCheckAllStatus.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Re-attached only when the model was replaced or everything was invalidated; with a
            // null model the command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAllSelectCb, viewModelOnCheckedChange, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model leaves viewModelCheckAllStatusGet at false as well, so the text shows
            // unselected.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvAllSelectCb, viewModelCheckAllStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkAllStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
