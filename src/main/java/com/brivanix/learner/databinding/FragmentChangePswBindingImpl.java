/*
 * Keeps the six observable fields of ChangePswViewModel and the form's views in step in both
 * directions. From model to view: setters, field-change callbacks and invalidateAll set bits in
 * mDirtyFlags and schedule a rebind. executeBindings then rereads only the fields whose masks
 * match, moves the registrations to them, and sets text, enabled state and click commands. From
 * view to model: four InverseBindingListener fields, attached as text watchers on a full pass,
 * copy edited text back into each ObservableField, whose change returns through onFieldChange. The
 * included header is invalidated and executed along with this binding.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

/**
 * Binds ChangePswViewModel: four inputs both ways, the captcha button text, state and command,
 * and the submit command.
 */
public class FragmentChangePswBindingImpl extends FragmentChangePswBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 0 is the root LinearLayout, slots 1 to 6 are the tagged inputs and
        // buttons, and slot 7 is the header included under the root; no view is found by id, so
        // sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {7},
            new int[] {R.layout.header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs on each text change in the phone input, reading the current text and storing it in
     * phoneNumber; with no view model or a null field, the typed text stays only in the view.
     */
    private InverseBindingListener fragmentChangePswEtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentChangePswEtPhone);
            com.brivanix.learner.ui.profile.changepsw.ChangePswViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = viewModel.phoneNumber;
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the captcha input, writing into activeCapcha.
     */
    private InverseBindingListener fragmentChangePswEtCaptchaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.activeCapcha.get()
            //         is viewModel.activeCapcha.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentChangePswEtCaptcha);
            com.brivanix.learner.ui.profile.changepsw.ChangePswViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelActiveCapcha = viewModel.activeCapcha;
                if (viewModelActiveCapcha != null) {
                    viewModelActiveCapcha.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the first password input, writing into activePsw.
     */
    private InverseBindingListener fragmentChangePswEtPswandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.activePsw.get()
            //         is viewModel.activePsw.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentChangePswEtPsw);
            com.brivanix.learner.ui.profile.changepsw.ChangePswViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelActivePsw = viewModel.activePsw;
                if (viewModelActivePsw != null) {
                    viewModelActivePsw.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the repeated password input, writing into activePswagain.
     */
    private InverseBindingListener fragmentChangePswEtPswagainandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.activePswagain.get()
            //         is viewModel.activePswagain.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentChangePswEtPswagain);
            com.brivanix.learner.ui.profile.changepsw.ChangePswViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelActivePswagain = viewModel.activePswagain;
                if (viewModelActivePswagain != null) {
                    viewModelActivePswagain.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentChangePswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChangePswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields: 0 is the header and 1 to 6 are the observable fields, matching the
        // onFieldChange switch and the updateRegistration ids. The casts follow the super
        // constructor's parameter order, not slot order: slot 3 is the get-captcha button, 6
        // submit, 2 captcha, 1 phone, and 4 and 5 the two password inputs.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.brivanix.learner.databinding.HeaderBinding) bindings[7]
            );
        // Clearing each view's tag removes the marker that located it during mapping.
        this.fragmentChangePswBtGetcaptcha.setTag(null);
        this.fragmentChangePswBtSubmit.setTag(null);
        this.fragmentChangePswEtCaptcha.setTag(null);
        this.fragmentChangePswEtPhone.setTag(null);
        this.fragmentChangePswEtPsw.setTag(null);
        this.fragmentChangePswEtPswagain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag lets this binding be found again from the root view; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the only bit the text-watcher block checks, and it also passes every
                // field mask below, so this rebinds everything; for example, 0x100 & 0x182 is
                // nonzero, so the phone text is reread.
                mDirtyFlags = 0x100L;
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the id setViewModel reports through notifyPropertyChanged; any other id returns
        // false, so the caller knows nothing was set.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.profile.changepsw.ChangePswViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.profile.changepsw.ChangePswViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every field mask from 0x180 up, so a new model rereads all six fields and
            // both commands and re-registers each field; the watchers are not attached again
            // because 0x100 stays clear.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so its bindings follow this screen's lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings; returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.brivanix.learner.databinding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelActiveCapcha((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCaptchaAlert((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCaptchaBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelActivePsw((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelActivePswagain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.brivanix.learner.databinding.HeaderBinding Header, int fieldId) {
        // Field id 0 is the catch-all id an ObservableField reports on change; the 0x1 bit is in
        // none of the masks in executeBindings, and the header's own work runs through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // Example: typing in the phone input sets phoneNumber, which calls here with field 0; bit
        // 0x2 then passes only the 0x182 mask and the outer 0x1fe check, so only the phone text is
        // reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveCapcha(androidx.databinding.ObservableField<java.lang.String> ViewModelActiveCapcha, int fieldId) {
        // Bit 0x4 selects the 0x184 block, which covers the captcha text only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptchaAlert(androidx.databinding.ObservableField<java.lang.String> ViewModelCaptchaAlert, int fieldId) {
        // Bit 0x8 selects the 0x188 block, which sets the get-captcha button's label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptchaBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCaptchaBtnEnable, int fieldId) {
        // Bit 0x10 selects the 0x190 block, which sets whether the get-captcha button is enabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivePsw(androidx.databinding.ObservableField<java.lang.String> ViewModelActivePsw, int fieldId) {
        // Bit 0x20 selects the 0x1a0 block for the first password input.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivePswagain(androidx.databinding.ObservableField<java.lang.String> ViewModelActivePswagain, int fieldId) {
        // Bit 0x40 selects the 0x1c0 block for the repeated password input.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a field change during this pass sets fresh
            // bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivanix.learner.ui.profile.changepsw.ChangePswViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelActiveGetCapcha = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangePswClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActiveCapcha = null;
        java.lang.String viewModelActiveCapchaGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaptchaAlert = null;
        java.lang.String viewModelCaptchaAlertGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCaptchaBtnEnable = null;
        boolean viewModelCaptchaBtnEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelActivePsw = null;
        java.lang.String viewModelActivePswGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActivePswagain = null;
        java.lang.String viewModelActivePswagainGet = null;

        // 0x1fe is every bit except the header bit; if only the header changed, no model field is
        // read and only executeBindingsOn does work.
        if ((dirtyFlags & 0x1feL) != 0) {

            // The commands are plain references, not observables, so they are reread only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.activeGetCapcha
                        viewModelActiveGetCapcha = viewModel.activeGetCapcha;
                        // read viewModel.changePswClick
                        viewModelChangePswClick = viewModel.changePswClick;
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    // Moves the listener for local field 1 to the current phoneNumber object and
                    // drops it from any earlier one; with a null model the registration is
                    // cleared.
                    updateRegistration(1, viewModelPhoneNumber);

                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeCapcha
                        viewModelActiveCapcha = viewModel.activeCapcha;
                    }
                    updateRegistration(2, viewModelActiveCapcha);

                    if (viewModelActiveCapcha != null) {
                        // read viewModel.activeCapcha.get()
                        viewModelActiveCapchaGet = viewModelActiveCapcha.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captchaAlert
                        viewModelCaptchaAlert = viewModel.captchaAlert;
                    }
                    updateRegistration(3, viewModelCaptchaAlert);

                    if (viewModelCaptchaAlert != null) {
                        // read viewModel.captchaAlert.get()
                        viewModelCaptchaAlertGet = viewModelCaptchaAlert.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captchaBtnEnable
                        viewModelCaptchaBtnEnable = viewModel.captchaBtnEnable;
                    }
                    updateRegistration(4, viewModelCaptchaBtnEnable);

                    // read viewModel.captchaBtnEnable.get(), null counts as false
                    viewModelCaptchaBtnEnableGet = ViewDataBinding.safeUnbox(viewModelCaptchaBtnEnable != null ? viewModelCaptchaBtnEnable.get() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activePsw
                        viewModelActivePsw = viewModel.activePsw;
                    }
                    updateRegistration(5, viewModelActivePsw);

                    if (viewModelActivePsw != null) {
                        // read viewModel.activePsw.get()
                        viewModelActivePswGet = viewModelActivePsw.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activePswagain
                        viewModelActivePswagain = viewModel.activePswagain;
                    }
                    updateRegistration(6, viewModelActivePswagain);

                    if (viewModelActivePswagain != null) {
                        // read viewModel.activePswagain.get()
                        viewModelActivePswagainGet = viewModelActivePswagain.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Watchers are attached only when 0x100 is set, as after the constructor's
            // invalidateAll; null before, on and after callbacks leave the inverse listener as the
            // only active callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentChangePswEtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentChangePswEtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentChangePswEtCaptcha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentChangePswEtCaptchaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentChangePswEtPsw, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentChangePswEtPswandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentChangePswEtPswagain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentChangePswEtPswagainandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // With no model, the commands passed here are null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentChangePswBtGetcaptcha, viewModelActiveGetCapcha, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentChangePswBtSubmit, viewModelChangePswClick, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Writing back text that came from the inverse listener does no harm, because the
            // androidx setText adapter leaves the view alone when the text is unchanged, which
            // stops the two-way loop from cycling.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentChangePswEtPhone, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentChangePswEtCaptcha, viewModelActiveCapchaGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The get-captcha button shows captchaAlert as its label, so the model controls its
            // wording.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentChangePswBtGetcaptcha, viewModelCaptchaAlertGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // A null or missing captchaBtnEnable reaches here as false, so the button stays
            // disabled until the model sets it true.
            this.fragmentChangePswBtGetcaptcha.setEnabled(viewModelCaptchaBtnEnableGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentChangePswEtPsw, viewModelActivePswGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentChangePswEtPswagain, viewModelActivePswagainGet);
        }
        // The header's pending bindings run last, after all of this screen's views are set.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel.activeCapcha
        flag 3 (0x8L): viewModel.captchaAlert
        flag 4 (0x10L): viewModel.captchaBtnEnable
        flag 5 (0x20L): viewModel.activePsw
        flag 6 (0x40L): viewModel.activePswagain
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
