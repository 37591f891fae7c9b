/*
 * Connects the answer-photo screen's five action buttons to click commands on
 * HandleInputAnswerPhotoViewModel and keeps the included header binding in step with this one.
 * Setting the view model marks bit 0x2 and schedules a rebind. executeBindings then reads the
 * commands, attaches them to their text views, and always ends by running the header's pending
 * bindings. Invalidation, the pending-work check and the lifecycle owner are all passed on to the
 * header, so both update together.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

public class FragmentHandleAnswerInputPhotoBindingImpl extends FragmentHandleAnswerInputPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings that the root in slot 0 includes R.layout.header under the tag
        // "header", with its binding placed in slot 6; 10 is the size of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {6},
            new int[] {R.layout.header});
        // These views have no binding expression but still need fields: the crop view in slot 7
        // and the two bottom containers in slots 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_crop_view, 7);
        sViewsWithIds.put(R.id.cl_bottom_action, 8);
        sViewsWithIds.put(R.id.cl_btn_action, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text views in slots 4 and 5 receive the export and save-paper commands in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentHandleAnswerInputPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 10 slots, 0 to 9, one of them holding the header binding built from
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHandleAnswerInputPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for the header binding; the casts take each named
        // view from its slot.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.brivanix.learner.databinding.HeaderBinding) bindings[6]
            , (com.brivanix.learner.weiget.crop.LearnShowBoxImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvGraffitiAction.setTag(null);
        this.tvRotate.setTag(null);
        this.tvTailor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough to make the 0x6 command block run; the header is invalidated
                // as well, so it also rebinds fully.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending when only the included header has work left.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.input.HandleInputAnswerPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.input.HandleInputAnswerPhotoViewModel ViewModel) {
        // Bit 0x2 makes the next pass reread all five commands. With a null view model, null is
        // passed as the command for every button.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.brivanix.learner.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderBinding Header, int fieldId) {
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
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // during the pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivanix.learner.ui.input.HandleInputAnswerPhotoViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnExportClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSavePaperClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnGraffitiClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRatioClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnTailorClick = null;

        // 0x6 combines the view model bit with full invalidate; any other bit leaves the commands
        // as they were.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.savePaperClick
                    viewModelSavePaperClick = viewModel.savePaperClick;
                    // read ViewModel.onGraffitiClick
                    viewModelOnGraffitiClick = viewModel.onGraffitiClick;
                    // read ViewModel.onTailorClick
                    viewModelOnTailorClick = viewModel.onTailorClick;
                    // read ViewModel.onRatioClick
                    viewModelOnRatioClick = viewModel.onRatioClick;
                    // read ViewModel.onExportClick
                    viewModelOnExportClick = viewModel.onExportClick;
                }
        }
        // export goes to slot 4, savePaper to slot 5, graffiti to tvGraffitiAction, ratio to
        // tvRotate and tailor to tvTailor.
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnExportClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSavePaperClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvGraffitiAction, viewModelOnGraffitiClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRotate, viewModelOnRatioClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTailor, viewModelOnTailorClick, false);
        }
        // Runs on every pass, whatever bits were set, so the header's pending bindings are applied
        // together with this binding's.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
