/*
 * Binds the edit-image screen to an EditImageViewModel: two text views act as the withdraw and
 * save-paper buttons, and an included header binding is kept in step with this one. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach the header, and executeBindings ends by
 * running the header's own pending bindings. A new view model sets bit 0x2 and a full invalidation
 * sets 0x4. Either makes the next pass re-read both click commands. A header change, bit 0x1,
 * triggers a pass that re-runs only the header.
 */
package com.brivanix.learner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.input.document.EditImageViewModel;

public class FragmentEditImgBindingImpl extends FragmentEditImgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 3 of the six-slot bindings array holds the header binding inflated from
        // R.layout.header inside the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"header"}, new int[] {3}, new int[] {R.layout.header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The edit image and the button container have ids but no expressions; they fill slots 4
        // and 5.
        sViewsWithIds.put(R.id.activity_main_edit_image, 4);
        sViewsWithIds.put(R.id.cl_btn_action, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentEditImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 5: root, the two button texts, the header, the edit image
        // and the button container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentEditImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which onFieldChange maps to the header.
        super(bindingComponent, root, 1
                , (com.brivanix.learner.weiget.editimg.EditImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (HeaderBinding) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-invalidation bit 0x4 here and invalidates the header as well, so both
     * redraw on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the header counts too, so this reports true while either binding has
     * unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 1 is accepted and cast to EditImageViewModel; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((EditImageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 falls inside the 0x6 mask, so the next pass re-reads both commands from the new view
     * model, or clears them when it is null.
     */
    @Override
    public void setViewModel(@Nullable EditImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the header observes with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((HeaderBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1, which no mask in executeBindings tests; the rebind it causes
     * ends in executeBindingsOn(header).
     */
    private boolean onChangeHeader(HeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock; commands are read and applied only when bit 0x2
     * or 0x4 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivanix.learner.ui.input.document.EditImageViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnWithdrawClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSavePaperClick = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.savePaperClick
                    viewModelSavePaperClick = viewModel.savePaperClick;
                    // read viewModel.onWithdrawClick
                    viewModelOnWithdrawClick = viewModel.onWithdrawClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView1 receives the withdraw command and mboundView2 the save-paper command;
            // both are null without a view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnWithdrawClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSavePaperClick, false);
        }
        // Runs after this binding's own views, so the header applies its pending changes in the
        // same pass.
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
