/*
 * Concrete binding that keeps the login form's views and a LoginViewModel in step in both
 * directions. Five observable fields of the view model are registered as local fields 0 to 4.
 * Their change callbacks, setViewModel and invalidateAll only OR bits into mDirtyFlags and request
 * a rebind; executeBindings later takes and clears those bits under the lock and pushes just the
 * affected values and click commands into the views. Text typed into the phone and password inputs
 * flows back through two InverseBindingListener fields, which write it into viewModel.phoneNumber
 * and viewModel.password.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.login.LoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        // Views without binding expressions are still captured by id: each R.id is mapped to the
        // bindings slot where mapBindings stores the view. For example, tv_agree lands in
        // bindings[15], which the constructor passes on as tvAgree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_login_tv_title, 13);
        sViewsWithIds.put(R.id.layout_login_tv_gotoregister_title, 14);
        sViewsWithIds.put(R.id.tv_agree, 15);
        sViewsWithIds.put(R.id.tv_and, 16);
    }
    /**
     * Root LinearLayout taken from slot 0. No public field exposes it; it is kept here so its tag
     * can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Fires when the phone input's text changes (it is installed by executeBindings when flag 0x40
     * is set) and copies the current string into viewModel.phoneNumber. If the view model or that
     * field is null, the edit is dropped. Setting the field reaches onFieldChange through slot 2,
     * so executeBindings writes the same text back, and the text adapter ignores that write when
     * the content is unchanged.
     */
    private InverseBindingListener layoutLoginEtInputphoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(layoutLoginEtInputphone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;

            // mViewModel was read once into a local above, so the null check and the write below
            // use the same instance even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.phoneNumber;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding through
                    // local field 2 (flag 0x4).
                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the password input: its text goes into viewModel.password, and the
     * change comes back through local field 3 (flag 0x8).
     */
    private InverseBindingListener layoutLoginEtInputpswandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(layoutLoginEtInputpsw);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Set of pending work, guarded by synchronized(this). Bits 0x1 to 0x10 are the five observable
     * fields, 0x20 is the view model reference, and 0x40 forces a full rebind that also installs
     * the text watchers. It starts at -1, with every bit set, so a pass before invalidateAll still
     * treats everything as dirty.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns 17 slots, indexes 0 to 16, filled from the
     * binding tags and the sViewsWithIds map. The private constructor then casts each slot to its
     * view type.
     */
    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding registers (local ids 0 to 4, see
        // onFieldChange). The slot order here must match the layout; for example, slot 1 is the
        // phone input and slot 2 the password input.
        super(bindingComponent, root, 5
            , (ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that mapBindings relied on. Views reached only by id through
        // sViewsWithIds (slots 13 to 16) are left untouched.
        this.checkbox.setTag(null);
        this.layoutLoginBtLogin.setTag(null);
        this.layoutLoginCcRemember.setTag(null);
        this.layoutLoginEtInputphone.setTag(null);
        this.layoutLoginEtInputpsw.setTag(null);
        this.layoutLoginTvGotoregister.setTag(null);
        this.layoutLoginTvLoginbycaptcha.setTag(null);
        this.layoutLoginTvRetrievepsw.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordHideOrPublicIcon.setTag(null);
        this.tvChildPrivacyAgreement.setTag(null);
        this.tvPrivacyAgreement.setTag(null);
        this.tvUserAgreement.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, which also installs the
        // text watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it in. Every group mask in executeBindings (0x61, 0x62, 0x60,
     * 0x64, 0x68, 0x70) contains 0x40, so this one bit re-reads all five fields and the commands
     * and reinstalls the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Pending work is judged from the flags alone; this binding has no included child bindings to
     * consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the viewModel variable, the same id setViewModel passes to
     * notifyPropertyChanged. Any other id returns false, and a non-LoginViewModel object for id 1
     * throws ClassCastException at the cast.
     */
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

    /**
     * Sets flag 0x20, which every group mask in executeBindings contains. A new view model
     * therefore causes all its fields to be re-read and re-registered, along with all click
     * commands.
     */
    public void setViewModel(@Nullable com.brivanix.learner.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        // requestRebind coalesces: several setters called before the pending pass runs produce a
        // single executeBindings.
        super.requestRebind();
    }

    /**
     * Called by the superclass when a registered observable fires. localFieldId is the slot given
     * to updateRegistration in executeBindings, so slot n maps to flag bit 1 shifted left by n
     * (slot 4 is 0x10). Returning true makes the superclass schedule a rebind; an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAgreement((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowPswField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsRememberPsw((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id ObservableField.set reports for a new value, marks the flag; other
     * property ids are ignored.
     */
    private boolean onChangeViewModelIsAgreement(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; marks 0x2, which drives the checked state of the password visibility toggle.
     */
    private boolean onChangeViewModelIsShowPswField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowPswField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; marks 0x4, which rewrites the phone input's text.
     */
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; marks 0x8, which rewrites the password input's text.
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; marks 0x10, which drives the remember checkbox's checked state.
     */
    private boolean onChangeViewModelIsRememberPsw(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRememberPsw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so changes that arrive during this pass set
     * fresh bits and get their own rebind. It then reads the needed values from the view model and
     * applies them to the views. Each group runs when its own bit, 0x20 or 0x40 is set; for
     * example, typing a phone number sets only 0x4, so dirtyFlags & 0x64 is nonzero and only the
     * phone text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every local keeps its default (null text and commands, false
        // checks), and those defaults are what get pushed to the views.
        com.brivanix.learner.ui.login.LoginViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsAgreementGet = null;
        boolean viewModelIsShowPswFieldGet = false;
        java.lang.String viewModelPhoneNumberGet = null;
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelIsRememberPswGet = false;
        BindingCommand viewModelAgreementClick = null;
        BindingCommand viewModelLoginClick = null;
        BindingCommand<Boolean> viewModelOnRememberpswClick = null;
        BindingCommand viewModelGotoRegisterClick = null;
        BindingCommand viewModelGotoCapchaClick = null;
        BindingCommand viewModelGotoForgetClick = null;
        BindingCommand<Boolean> viewModelOnShowPswClick = null;
        BindingCommand viewModelChildPrivacyAgreementClick = null;
        BindingCommand viewModelPrivacyAgreementClick = null;
        BindingCommand viewModelUserAgreementClick = null;

        // 0x7f covers all seven bits; with none set, the read phase is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<Boolean> viewModelIsAgreement = null;

                    if (viewModel != null) {
                        // read viewModel.isAgreement
                        viewModelIsAgreement = viewModel.isAgreement;
                    }
                    // Registering under slot 0 replaces any observer on a previous view model's
                    // field, and passing null only unregisters it. Swapping view models therefore
                    // stops updates from the old one.
                    updateRegistration(0, viewModelIsAgreement);


                    if (viewModelIsAgreement != null) {
                        // read viewModel.isAgreement.get()
                        viewModelIsAgreementGet = viewModelIsAgreement.get();
                    }
            }
            // safeUnbox below turns a null Boolean, from a missing view model or field, into false
            // before it reaches setChecked.
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<Boolean> viewModelIsShowPswField = null;
                    java.lang.Boolean viewModelIsShowPswFieldValue = null;

                    if (viewModel != null) {
                        // read viewModel.isShowPswField
                        viewModelIsShowPswField = viewModel.isShowPswField;
                    }
                    updateRegistration(1, viewModelIsShowPswField);


                    if (viewModelIsShowPswField != null) {
                        // read viewModel.isShowPswField.get()
                        viewModelIsShowPswFieldValue = viewModelIsShowPswField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowPswField.get())
                    viewModelIsShowPswFieldGet = ViewDataBinding.safeUnbox(viewModelIsShowPswFieldValue);
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // view model itself changes (0x20) or on a full rebind. Reassigning a command on the
            // same view model does not reach the views.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read the click commands of viewModel
                    viewModelChildPrivacyAgreementClick = viewModel.childPrivacyAgreementClick;
                    viewModelGotoRegisterClick = viewModel.gotoRegisterClick;
                    viewModelLoginClick = viewModel.loginClick;
                    viewModelOnShowPswClick = viewModel.onShowPswClick;
                    viewModelOnRememberpswClick = viewModel.onRememberpswClick;
                    viewModelGotoCapchaClick = viewModel.gotoCapchaClick;
                    viewModelAgreementClick = viewModel.agreementClick;
                    viewModelPrivacyAgreementClick = viewModel.privacyAgreementClick;
                    viewModelUserAgreementClick = viewModel.userAgreementClick;
                    viewModelGotoForgetClick = viewModel.gotoForgetClick;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<String> viewModelPhoneNumber = null;

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    // Slot 2 is the field the phone inverse listener writes to, which closes the
                    // loop from typing back to this method.
                    updateRegistration(2, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableField<String> viewModelPassword = null;

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableField<Boolean> viewModelIsRememberPsw = null;
                    java.lang.Boolean viewModelIsRememberPswValue = null;

                    if (viewModel != null) {
                        // read viewModel.isRememberPsw
                        viewModelIsRememberPsw = viewModel.isRememberPsw;
                    }
                    updateRegistration(4, viewModelIsRememberPsw);


                    if (viewModelIsRememberPsw != null) {
                        // read viewModel.isRememberPsw.get()
                        viewModelIsRememberPswValue = viewModelIsRememberPsw.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRememberPsw.get())
                    viewModelIsRememberPswGet = ViewDataBinding.safeUnbox(viewModelIsRememberPswValue);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // isAgreement only drives the selected state of this image. A tap on it is routed to
            // agreementClick below rather than toggling the state here.
            ViewAdapter.isSelected(this.checkbox, viewModelIsAgreementGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onClickCommand(this.checkbox, viewModelAgreementClick, false);
            ViewAdapter.onClickCommand(this.layoutLoginBtLogin, viewModelLoginClick, false);
            // The remember and show-password checkboxes report check changes to their commands.
            // Their checked state is pushed separately, from isRememberPsw and isShowPswField.
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.layoutLoginCcRemember, viewModelOnRememberpswClick);
            ViewAdapter.onClickCommand(this.layoutLoginTvGotoregister, viewModelGotoRegisterClick, false);
            ViewAdapter.onClickCommand(this.layoutLoginTvLoginbycaptcha, viewModelGotoCapchaClick, false);
            ViewAdapter.onClickCommand(this.layoutLoginTvRetrievepsw, viewModelGotoForgetClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.passwordHideOrPublicIcon, viewModelOnShowPswClick);
            ViewAdapter.onClickCommand(this.tvChildPrivacyAgreement, viewModelChildPrivacyAgreementClick, false);
            ViewAdapter.onClickCommand(this.tvPrivacyAgreement, viewModelPrivacyAgreementClick, false);
            ViewAdapter.onClickCommand(this.tvUserAgreement, viewModelUserAgreementClick, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.layoutLoginCcRemember, viewModelIsRememberPswGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutLoginEtInputphone, viewModelPhoneNumberGet);
        }
        // The text watchers are added only on a full rebind (0x40). They read mViewModel each time
        // they fire, so a later view model swap needs no reinstall.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.layoutLoginEtInputphone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, layoutLoginEtInputphoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.layoutLoginEtInputpsw, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, layoutLoginEtInputpswandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutLoginEtInputpsw, viewModelPasswordGet);
        }
        // Applied last in this pass. Writing an unchanged value again is harmless, because
        // setChecked returns early when the state already matches.
        if ((dirtyFlags & 0x62L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.passwordHideOrPublicIcon, viewModelIsShowPswFieldGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isAgreement
        flag 1 (0x2L): viewModel.isShowPswField
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.isRememberPsw
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
