/*
 * Drives the about screen from AboutViewModel: a version string goes into the first text view, and
 * seven click commands go onto the next seven rows, while the included header binding is kept in
 * step. Three inputs set bits in mDirtyFlags: a new view model (0x4), a change inside the observed
 * versionField (0x2) and a full invalidate (0x8); header changes set 0x1. executeBindings clears
 * the flags under the lock, rereads only what the set bits reach, and finishes by running the
 * header's pending bindings. versionField is watched through local field slot 1, which is
 * registered again on each pass that reads it.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

/**
 * Binds the version text and the update and document rows to AboutViewModel.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total; the include of R.layout.header inside view 0 is placed at slot 9 and
        // becomes a HeaderBinding, not a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {9},
            new int[] {R.layout.header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, 1 to 8 the bound text views and 9 the header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 is the header binding and slot 1 the view model's
        // versionField, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.brivanix.learner.databinding.HeaderBinding) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8 so the first pass binds every view and reads versionField.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating cascades to the header so the included layout rebinds too.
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
        // The header's own pending work counts, so this reports true even when this binding's
        // flags are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted variable id; others return false and change nothing.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.profile.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.profile.about.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both the 0xc and 0xe masks, so a new or null view model rebinds the
            // click rows and the version text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes the same lifecycle as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; returning true means a bit was set and a
        // rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.brivanix.learner.databinding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelVersionField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.brivanix.learner.databinding.HeaderBinding Header, int fieldId) {
        // Only field id 0 sets the bit; any other property id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in neither mask below, so a header change alone rebinds nothing
                    // here; the executeBindingsOn(header) call at the end handles the header.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionField(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0xe: a version change gives 0x2 & 0xe = 0x2, so the
                    // text is reread, while 0x2 & 0xc = 0 leaves the click commands as they are.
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
            // Swapping the flags out under the lock lets a change that arrives during the pass
            // mark a new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.brivanix.learner.ui.profile.about.AboutViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUpdateClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUserAgreementClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacyAgreementClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChildPrivacyAgreementClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPersonalDealClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSysDealClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAnotherDealClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionField = null;
        java.lang.String viewModelVersionFieldGet = null;

        if ((dirtyFlags & 0xeL) != 0) {

            // Commands are reread only for 0x4 or 0x8; with a null view model they stay null and
            // null commands reach the adapter.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.updateClick
                        viewModelUpdateClick = viewModel.updateClick;
                        // read viewModel.userAgreementClick
                        viewModelUserAgreementClick = viewModel.userAgreementClick;
                        // read viewModel.privacyAgreementClick
                        viewModelPrivacyAgreementClick = viewModel.privacyAgreementClick;
                        // read viewModel.childPrivacyAgreementClick
                        viewModelChildPrivacyAgreementClick = viewModel.childPrivacyAgreementClick;
                        // read viewModel.personalDealClick
                        viewModelPersonalDealClick = viewModel.personalDealClick;
                        // read viewModel.sysDealClick
                        viewModelSysDealClick = viewModel.sysDealClick;
                        // read viewModel.anotherDealClick
                        viewModelAnotherDealClick = viewModel.anotherDealClick;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionField
                        viewModelVersionField = viewModel.versionField;
                    }
                    // Registering again on slot 1 moves the observer to the current versionField;
                    // if the view model changed or became null, the old field stops triggering
                    // rebinds.
                    updateRegistration(1, viewModelVersionField);

                    // A null field leaves the value null, and a null value is passed to setText as
                    // is.
                    if (viewModelVersionField != null) {
                        // read viewModel.versionField.get()
                        viewModelVersionFieldGet = viewModelVersionField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Views 2 to 8 receive the update, user agreement, privacy, child privacy, personal,
            // system and other deal commands, in that order; view 1 holds the version text.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelUpdateClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelUserAgreementClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelPrivacyAgreementClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelChildPrivacyAgreementClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelPersonalDealClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelSysDealClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelAnotherDealClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVersionFieldGet);
        }
        // Runs the header's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.versionField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
