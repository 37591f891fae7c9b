/*
 * Binds a password-reset form layout to a LoginViewModel, in both directions. Nine observable
 * fields of the view model are watched, each owning one bit of mDirtyFlags; two further bits stand
 * for a new view model and for a full rebind. A change sets bits under a lock and requests a
 * rebind. executeBindings then snapshots and clears the bits, re-reads only the fields whose bits
 * are set, and pushes those values into the views. Four text watchers carry typed text from the
 * edit fields back into the matching ObservableFields. Click and checked-change commands are wired
 * from the view model's BindingCommand fields.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Views are found through the bindings array filled in the public constructor. View state is only
 * written inside executeBindings, which the base class runs after requestRebind.
 */
public class FragmentLoginForgetpswBindingImpl extends FragmentLoginForgetpswBinding  {

    /**
     * Null means the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 14, 15 and 16 of the
        // bindings array, so mapBindings can still place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_login_forgetpsw_tv_title, 14);
        sViewsWithIds.put(R.id.tv_agree, 15);
        sViewsWithIds.put(R.id.tv_and, 16);
    }
    /**
     * Slot 0 of the bindings array; kept here because the superclass constructor does not take it.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener fragmentLoginForgetpswEtInpucapchaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.activeCapcha.get()
            //         is viewModel.activeCapcha.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentLoginForgetpswEtInpucapcha);
            // localize variables for thread safety
            // viewModel.activeCapcha != null
            boolean viewModelActiveCapchaJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.activeCapcha
            androidx.databinding.ObservableField<java.lang.String> viewModelActiveCapcha = null;
            // viewModel
            com.brivanix.learner.ui.login.LoginViewModel viewModel = mViewModel;



            // If no view model is set yet, or its activeCapcha is null, the typed text stays in
            // the view only and is not stored anywhere for later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelActiveCapcha = viewModel.activeCapcha;

                viewModelActiveCapchaJavaLangObjectNull = (viewModelActiveCapcha) != (null);
                if (viewModelActiveCapchaJavaLangObjectNull) {




                    // set() notifies local field 7, which sets bit 0x80; the rebind then writes
                    // the same text back. TextViewBindingAdapter.setText only touches the view
                    // when the content differs, so this does not loop.
                    viewModelActiveCapcha.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the captcha listener, for the phone edit field and viewModel.phoneNumber
     * (local field 3, bit 0x8).
     */
    private InverseBindingListener fragmentLoginForgetpswEtInputphoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentLoginForgetpswEtInputphone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel
            com.brivanix.learner.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.phoneNumber;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the first password edit field and viewModel.activePsw (local field 1, bit
     * 0x2).
     */
    private InverseBindingListener fragmentLoginForgetpswEtInputpswandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.activePsw.get()
            //         is viewModel.activePsw.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentLoginForgetpswEtInputpsw);
            // localize variables for thread safety
            // viewModel.activePsw
            androidx.databinding.ObservableField<java.lang.String> viewModelActivePsw = null;
            // viewModel
            com.brivanix.learner.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.activePsw != null
            boolean viewModelActivePswJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelActivePsw = viewModel.activePsw;

                viewModelActivePswJavaLangObjectNull = (viewModelActivePsw) != (null);
                if (viewModelActivePswJavaLangObjectNull) {




                    viewModelActivePsw.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the repeat-password edit field and viewModel.activePswagain (local field 5,
     * bit 0x20).
     */
    private InverseBindingListener fragmentLoginForgetpswEtInputpswagainandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.activePswagain.get()
            //         is viewModel.activePswagain.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentLoginForgetpswEtInputpswagain);
            // localize variables for thread safety
            // viewModel.activePswagain != null
            boolean viewModelActivePswagainJavaLangObjectNull = false;
            // viewModel.activePswagain
            androidx.databinding.ObservableField<java.lang.String> viewModelActivePswagain = null;
            // viewModel
            com.brivanix.learner.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelActivePswagain = viewModel.activePswagain;

                viewModelActivePswagainJavaLangObjectNull = (viewModelActivePswagain) != (null);
                if (viewModelActivePswagainJavaLangObjectNull) {




                    viewModelActivePswagain.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bits, laid out as in the flag mapping at the end of the class; every read and
     * write happens while holding this object's lock. The starting value of all ones is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an array of 17 slots (0 to 16); the private
     * constructor reads views from that array by slot.
     */
    public FragmentLoginForgetpswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed up is the number of observable local fields, ids 0 to 8, matching the cases in
     * onFieldChange. The casts must match the view types at those slots in the layout.
     */
    private FragmentLoginForgetpswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the view tags that mapBindings used to find each view, so they are free for other
        // uses.
        this.checkbox.setTag(null);
        this.fragmentLoginForgetpswBtGetcapcha.setTag(null);
        this.fragmentLoginForgetpswBtLogin.setTag(null);
        this.fragmentLoginForgetpswEtInpucapcha.setTag(null);
        this.fragmentLoginForgetpswEtInputphone.setTag(null);
        this.fragmentLoginForgetpswEtInputpsw.setTag(null);
        this.fragmentLoginForgetpswEtInputpswagain.setTag(null);
        this.fragmentLoginForgetpswTvRetrievepsw.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordHideOrPublicIcon.setTag(null);
        this.passwordHideOrPublicIcon1.setTag(null);
        this.tvChildPrivacyAgreement.setTag(null);
        this.tvPrivacyAgreement.setTag(null);
        this.tvUserAgreement.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass; without it the views would show nothing from the view
        // model until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the single bit 0x400 is enough because every
                // mask tested in executeBindings includes it. For example, 0x400 & 0x601 is
                // nonzero, so the agreement block runs.
                mDirtyFlags = 0x400L;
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
            setViewModel((com.brivanix.learner.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.login.LoginViewModel ViewModel) {
        // The field is assigned outside the lock. Bit 0x200 is part of every block mask, so each
        // field is re-read from the new model and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding, which is itself observable, that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAgreement((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelActivePsw((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowPswField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCaptchaAlert((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelActivePswagain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCaptchaBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelActiveCapcha((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsAgainShowPswField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 8 are ignored and cause no rebind.
        return false;
    }
    /**
     * ObservableField.set reports the change with fieldId 0. Other field ids are ignored, and
     * returning false causes no rebind. Returning true makes the base class request one.
     */
    private boolean onChangeViewModelIsAgreement(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 later matches mask 0x601, which updates the agreement checkbox's
                    // selected state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivePsw(androidx.databinding.ObservableField<java.lang.String> ViewModelActivePsw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches mask 0x602, which rewrites the first password field's text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPswField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowPswField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches mask 0x604, which sets the first show-password toggle's
                    // checked state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 matches mask 0x608, which rewrites the phone field.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptchaAlert(androidx.databinding.ObservableField<java.lang.String> ViewModelCaptchaAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 matches mask 0x610, which sets the captcha button's label.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivePswagain(androidx.databinding.ObservableField<java.lang.String> ViewModelActivePswagain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 matches mask 0x620, which rewrites the repeat-password field.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptchaBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCaptchaBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 matches mask 0x640, which enables or disables the captcha button.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveCapcha(androidx.databinding.ObservableField<java.lang.String> ViewModelActiveCapcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 matches mask 0x680, which rewrites the captcha field.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgainShowPswField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAgainShowPswField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 matches mask 0x700, which sets the second show-password toggle.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits that this pass does not lose.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsAgreementGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAgreement = null;
        java.lang.String viewModelActivePswGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActivePsw = null;
        com.brivanix.learner.ui.login.LoginViewModel viewModel = mViewModel;
        boolean viewModelIsShowPswFieldGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowPswField = null;
        java.lang.String viewModelPhoneNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        boolean viewModelIsAgainShowPswFieldGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAgainShowPswField = null;
        java.lang.String viewModelCaptchaAlertGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaptchaAlert = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActivePswagain = null;
        boolean viewModelCaptchaBtnEnableGet = false;
        java.lang.String viewModelActivePswagainGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCaptchaBtnEnable = null;
        java.lang.String viewModelActiveCapchaGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActiveCapcha = null;
        BindingCommand viewModelAgreementClick = null;
        BindingCommand viewModelActiveGetCapcha = null;
        BindingCommand viewModelForgetPswClick = null;
        BindingCommand viewModelActiveGotoLoginClick = null;
        BindingCommand<java.lang.Boolean> viewModelOnShowPswClick = null;
        BindingCommand<java.lang.Boolean> viewModelOnShowAgainPswClick = null;
        BindingCommand viewModelChildPrivacyAgreementClick = null;
        BindingCommand viewModelPrivacyAgreementClick = null;
        BindingCommand viewModelUserAgreementClick = null;

        // 0x7ff covers all eleven bits, so this read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // Example: after phoneNumber alone changes, dirtyFlags is 0x8, and 0x8 & 0x601 is
                // 0, so isAgreement is neither re-read nor re-registered.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isAgreement
                            viewModelIsAgreement = viewModel.isAgreement;
                        }
                        // Runs even when viewModel is null, so a listener on a field of the
                        // previous model is removed rather than left in place.
                        updateRegistration(0, viewModelIsAgreement);


                        // Left null when the field is missing; the null is then passed on to the
                        // checkbox adapter unchanged.
                        if (viewModelIsAgreement != null) {
                            // read viewModel.isAgreement.get()
                            viewModelIsAgreementGet = viewModelIsAgreement.get();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.activePsw
                            viewModelActivePsw = viewModel.activePsw;
                        }
                        updateRegistration(1, viewModelActivePsw);


                        if (viewModelActivePsw != null) {
                            // read viewModel.activePsw.get()
                            viewModelActivePswGet = viewModelActivePsw.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowPswField
                            viewModelIsShowPswField = viewModel.isShowPswField;
                        }
                        updateRegistration(2, viewModelIsShowPswField);


                        // read viewModel.isShowPswField.get(), null counts as false
                        viewModelIsShowPswFieldGet = ViewDataBinding.safeUnbox(viewModelIsShowPswField != null ? viewModelIsShowPswField.get() : null);
                }
                // Only 0x200 or 0x400 reach this block. The commands are plain fields, so
                // replacing one on the same view model is not seen until setViewModel or
                // invalidateAll runs.
                if ((dirtyFlags & 0x600L) != 0) {

                        if (viewModel != null) {
                            // read the click commands of viewModel
                            viewModelActiveGotoLoginClick = viewModel.activeGotoLoginClick;
                            viewModelChildPrivacyAgreementClick = viewModel.childPrivacyAgreementClick;
                            viewModelForgetPswClick = viewModel.forgetPswClick;
                            viewModelOnShowPswClick = viewModel.onShowPswClick;
                            viewModelActiveGetCapcha = viewModel.activeGetCapcha;
                            viewModelAgreementClick = viewModel.agreementClick;
                            viewModelPrivacyAgreementClick = viewModel.privacyAgreementClick;
                            viewModelUserAgreementClick = viewModel.userAgreementClick;
                            viewModelOnShowAgainPswClick = viewModel.onShowAgainPswClick;
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneNumber
                            viewModelPhoneNumber = viewModel.phoneNumber;
                        }
                        updateRegistration(3, viewModelPhoneNumber);


                        if (viewModelPhoneNumber != null) {
                            // read viewModel.phoneNumber.get()
                            viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                        }
                }
                // 0x700 is bit 0x100 for isAgainShowPswField plus the two shared bits.
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isAgainShowPswField
                            viewModelIsAgainShowPswField = viewModel.isAgainShowPswField;
                        }
                        updateRegistration(8, viewModelIsAgainShowPswField);


                        // read viewModel.isAgainShowPswField.get(), null counts as false
                        viewModelIsAgainShowPswFieldGet = ViewDataBinding.safeUnbox(viewModelIsAgainShowPswField != null ? viewModelIsAgainShowPswField.get() : null);
                }
                // The captcha button's label comes from captchaAlert, so that text can change
                // without touching the captcha edit field.
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.captchaAlert
                            viewModelCaptchaAlert = viewModel.captchaAlert;
                        }
                        updateRegistration(4, viewModelCaptchaAlert);


                        if (viewModelCaptchaAlert != null) {
                            // read viewModel.captchaAlert.get()
                            viewModelCaptchaAlertGet = viewModelCaptchaAlert.get();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.activePswagain
                            viewModelActivePswagain = viewModel.activePswagain;
                        }
                        updateRegistration(5, viewModelActivePswagain);


                        if (viewModelActivePswagain != null) {
                            // read viewModel.activePswagain.get()
                            viewModelActivePswagainGet = viewModelActivePswagain.get();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.captchaBtnEnable
                            viewModelCaptchaBtnEnable = viewModel.captchaBtnEnable;
                        }
                        updateRegistration(6, viewModelCaptchaBtnEnable);


                        // read viewModel.captchaBtnEnable.get(), null counts as false
                        viewModelCaptchaBtnEnableGet = ViewDataBinding.safeUnbox(viewModelCaptchaBtnEnable != null ? viewModelCaptchaBtnEnable.get() : null);
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.activeCapcha
                            viewModelActiveCapcha = viewModel.activeCapcha;
                        }
                        updateRegistration(7, viewModelActiveCapcha);


                        if (viewModelActiveCapcha != null) {
                            // read viewModel.activeCapcha.get()
                            viewModelActiveCapchaGet = viewModelActiveCapcha.get();
                        }
                }
        }
        // Write phase; each write uses the same mask as the read that produced its value, so a
        // view is only touched when its source was refreshed.
        if ((dirtyFlags & 0x601L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.checkbox, viewModelIsAgreementGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // A missing captchaBtnEnable unboxes to false, so the button is disabled while there
            // is no view model.
            this.fragmentLoginForgetpswBtGetcapcha.setEnabled(viewModelCaptchaBtnEnableGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentLoginForgetpswBtGetcapcha, viewModelCaptchaAlertGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentLoginForgetpswEtInpucapcha, viewModelActiveCapchaGet);
        }
        // Only a full rebind attaches the four text watchers; setViewModel does not. The listeners
        // read mViewModel each time they fire, so they follow a replaced view model without being
        // attached again.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentLoginForgetpswEtInpucapcha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentLoginForgetpswEtInpucapchaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentLoginForgetpswEtInputphone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentLoginForgetpswEtInputphoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentLoginForgetpswEtInputpsw, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentLoginForgetpswEtInputpswandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentLoginForgetpswEtInputpswagain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentLoginForgetpswEtInputpswagainandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentLoginForgetpswEtInputphone, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentLoginForgetpswEtInputpsw, viewModelActivePswGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentLoginForgetpswEtInputpswagain, viewModelActivePswagainGet);
        }
        // Runs on a new view model or a full rebind; a null view model passes null commands to
        // every adapter here.
        if ((dirtyFlags & 0x600L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.checkbox, viewModelAgreementClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentLoginForgetpswBtGetcapcha, viewModelActiveGetCapcha, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentLoginForgetpswBtLogin, viewModelForgetPswClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentLoginForgetpswTvRetrievepsw, viewModelActiveGotoLoginClick, false);
            // The two show-password toggles report their checked state through commands taking a
            // Boolean, while the other views use plain click commands.
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.passwordHideOrPublicIcon, viewModelOnShowPswClick);
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.passwordHideOrPublicIcon1, viewModelOnShowAgainPswClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvChildPrivacyAgreement, viewModelChildPrivacyAgreementClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPrivacyAgreement, viewModelPrivacyAgreementClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUserAgreement, viewModelUserAgreementClick, false);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // A null isShowPswField field or value gives false, so the toggle is shown unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.passwordHideOrPublicIcon, viewModelIsShowPswFieldGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.passwordHideOrPublicIcon1, viewModelIsAgainShowPswFieldGet);
        }

    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isAgreement
        flag 1 (0x2L): viewModel.activePsw
        flag 2 (0x4L): viewModel.isShowPswField
        flag 3 (0x8L): viewModel.phoneNumber
        flag 4 (0x10L): viewModel.captchaAlert
        flag 5 (0x20L): viewModel.activePswagain
        flag 6 (0x40L): viewModel.captchaBtnEnable
        flag 7 (0x80L): viewModel.activeCapcha
        flag 8 (0x100L): viewModel.isAgainShowPswField
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
