/*
 * Binds a login-screen layout with five text inputs, two buttons, a "go to login" text, two
 * show-password checkboxes, an agreement checkbox and three agreement links to a LoginViewModel.
 * Changes flow both ways: the view model's ObservableFields mark bits in mDirtyFlags through
 * onFieldChange, and a later executeBindings pass copies the marked values into the views. Text
 * typed into the five inputs is pushed back into matching view-model fields by the
 * InverseBindingListener fields. Click and checked-change commands are read from the view model
 * only on a full refresh or when a new view model is set. The constructor has to finish
 * invalidateAll before any binding pass, because that is what attaches the text watchers.
 */
package com.brivanix.learner.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.login.LoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentLoginRegistBindingImpl extends FragmentLoginRegistBinding {


    /**
     * No included sub-layouts, so mapBindings gets null and only walks this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, mapped to their slots in the bindings
     * array built by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 15 to 17 sit after the tagged views in slots 0 to 14, and the constructor casts
        // these same slots back out of the array.
        sViewsWithIds.put(R.id.fragment_active_tv_title, 15);
        sViewsWithIds.put(R.id.tv_agree, 16);
        sViewsWithIds.put(R.id.tv_and, 17);
    }

    /**
     * Root LinearLayout taken from slot 0; kept only so its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Two-way binding for the first input field: on each text change it copies the view's current
     * text into viewModel.activeCode, and setTextWatcher in executeBindings attaches it.
     */
    private InverseBindingListener fragmentActiveTvInputactiveandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        @UiThread
        public void onChange() {
            @NonNull
            String fragmentActiveTvInputactiveandroidTextByteAll = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentActiveTvInputactive);

            // Reads mViewModel at change time, so text typed before a view model is set, or while
            // the field is null, is dropped and not stored anywhere.
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelActiveCode = viewModel.activeCode;
                if (viewModelActiveCode != null) {
                    viewModelActiveCode.set(fragmentActiveTvInputactiveandroidTextByteAll);
                }
            }
        }
    };
    /**
     * Same pattern as the listener above, but copies the captcha input's text into
     * viewModel.activeCapcha.
     */
    private InverseBindingListener fragmentActiveTvInputcapchaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        @UiThread
        public void onChange() {
            @NonNull
            String fragmentActiveTvInputcapchaandroidTextByteAll = TextViewBindingAdapter.getTextString(fragmentActiveTvInputcapcha);

            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelActiveCapcha = viewModel.activeCapcha;
                if (viewModelActiveCapcha != null) {
                    viewModelActiveCapcha.set(fragmentActiveTvInputcapchaandroidTextByteAll);
                }
            }
        }
    };
    /**
     * Copies the phone input's text into viewModel.activePhone; the set call fires local field 3,
     * which marks bit 0x8 and later writes the same text back through setText.
     */
    private InverseBindingListener fragmentActiveTvInputphoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        @UiThread
        public void onChange() {
            @NonNull
            String fragmentActiveTvInputphoneandroidTextByteAll = TextViewBindingAdapter.getTextString(fragmentActiveTvInputphone);

            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelActivePhone = viewModel.activePhone;
                if (viewModelActivePhone != null) {
                    viewModelActivePhone.set(fragmentActiveTvInputphoneandroidTextByteAll);
                }
            }
        }
    };
    /**
     * Copies the password input's text into viewModel.activePsw, which is observed as local field
     * 1 (bit 0x2).
     */
    private InverseBindingListener fragmentActiveTvInputpswandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        @UiThread
        public void onChange() {
            @NonNull
            String fragmentActiveTvInputpswandroidTextByteAll = TextViewBindingAdapter.getTextString(fragmentActiveTvInputpsw);

            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelActivePsw = viewModel.activePsw;
                if (viewModelActivePsw != null) {
                    viewModelActivePsw.set(fragmentActiveTvInputpswandroidTextByteAll);
                }
            }
        }
    };
    /**
     * Copies the second password input's text into viewModel.activePswagain, which is observed as
     * local field 5 (bit 0x20).
     */
    private InverseBindingListener fragmentActiveTvInputpswagainandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        @UiThread
        public void onChange() {
            @NonNull
            String fragmentActiveTvInputpswagainandroidTextByteAll = TextViewBindingAdapter.getTextString(fragmentActiveTvInputpswagain);

            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelActivePswagain = viewModel.activePswagain;
                if (viewModelActivePswagain != null) {
                    viewModelActivePswagain.set(fragmentActiveTvInputpswagainandroidTextByteAll);
                }
            }
        }
    };
    /**
     * Bit set of pending work: bits 0x1 to 0x200 belong to local fields 0 to 9, 0x400 to a new
     * view model and 0x800 to a full refresh. The initial -1L is replaced by 0x800 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root into an 18-slot array, indexes 0 to 17,
     * before the private constructor picks the views out of it.
     */
    public FragmentLoginRegistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 10 as the count of observed local fields, matching the ten cases 0 to 9 handled in
     * onFieldChange.
     */
    private FragmentLoginRegistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
                , (android.widget.ImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
        );
        // Clears the binding tags that mapBindings used to find the views, so they don't linger on
        // the views after setup.
        this.checkbox.setTag(null);
        this.fragmentActiveBtActive.setTag(null);
        this.fragmentActiveBtGetcapcha.setTag(null);
        this.fragmentActiveTvGotologin.setTag(null);
        this.fragmentActiveTvInputactive.setTag(null);
        this.fragmentActiveTvInputcapcha.setTag(null);
        this.fragmentActiveTvInputphone.setTag(null);
        this.fragmentActiveTvInputpsw.setTag(null);
        this.fragmentActiveTvInputpswagain.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordHideOrPublicIcon.setTag(null);
        this.passwordHideOrPublicIcon1.setTag(null);
        this.tvChildPrivacyAgreement.setTag(null);
        this.tvPrivacyAgreement.setTag(null);
        this.tvUserAgreement.setTag(null);
        // Attaches this binding to the root view so it can be found from the root later.
        setRootTag(root);
        // Must run last, once every view field is assigned, because it schedules the first pass
        // that attaches the watchers and fills all views.
        invalidateAll();
    }

    /**
     * Forces a complete refresh: every read and write branch in executeBindings tests a mask that
     * includes 0x800.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, since 0x800 alone already makes every
            // branch run; for example 0x800 & 0xc01 is non-zero.
            mDirtyFlags = 0x800L;
        }
        // Only schedules the pass; views are not touched until executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true from any invalidation or field change until executeBindings takes and clears
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted and routed to setViewModel; any other id returns false so the
     * caller knows nothing was bound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.login.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swapping the view model marks bit 0x400, and each read mask includes it, so all fields are
     * read again and re-registered from the new object.
     */
    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.login.LoginViewModel ViewModel) {
        // Assigned before the flag is raised so the pass that follows reads the new object.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Uses the same id 1 that setVariable accepts, telling observers of this binding that the
        // view-model variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Dispatches by local field id, which is the slot passed to updateRegistration in
     * executeBindings; each handler returns whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsAgreement((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelActivePsw((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelIsShowPswField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelActivePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelCaptchaAlert((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelActivePswagain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelCaptchaBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelActiveCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelActiveCapcha((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelIsAgainShowPswField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 9 are not observed here, so no rebind is requested.
        return false;
    }

    /**
     * fieldId 0 means the whole observable changed, which is what ObservableField.set reports; any
     * other id is ignored and returns false.
     */
    private boolean onChangeViewModelIsAgreement(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // OR rather than assignment, so bits already pending from other fields survive
                // until the next pass.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the password field, marking bit 0x2 to redo the reads and the write guarded by
     * 0xc02.
     */
    private boolean onChangeViewModelActivePsw(androidx.databinding.ObservableField<java.lang.String> ViewModelActivePsw, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x4, which controls the first show-password checkbox's checked state through mask
     * 0xc04.
     */
    private boolean onChangeViewModelIsShowPswField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowPswField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActivePhone(androidx.databinding.ObservableField<java.lang.String> ViewModelActivePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x10, after which the captcha button's text is set again from captchaAlert.
     */
    private boolean onChangeViewModelCaptchaAlert(androidx.databinding.ObservableField<java.lang.String> ViewModelCaptchaAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActivePswagain(androidx.databinding.ObservableField<java.lang.String> ViewModelActivePswagain, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x40, after which the captcha button's enabled state is set again.
     */
    private boolean onChangeViewModelCaptchaBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCaptchaBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActiveCode(androidx.databinding.ObservableField<java.lang.String> ViewModelActiveCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActiveCapcha(androidx.databinding.ObservableField<java.lang.String> ViewModelActiveCapcha, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x200, the last field bit, which with 0x800 and 0x400 makes up mask 0xe00.
     */
    private boolean onChangeViewModelIsAgainShowPswField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAgainShowPswField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads every value whose bits are set, re-registering observers
     * as it goes, then writes the views in a second series of checks against the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowPswField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActiveCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaptchaAlert = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAgainShowPswField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActivePswagain = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAgreement = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActivePsw = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActivePhone = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCaptchaBtnEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActiveCapcha = null;
        java.lang.String viewModelActivePswAndroidTextViewMode = null;
        java.lang.Boolean viewModelIsShowPswFieldGet = null;
        boolean viewModelIsShowPswFieldAndroidDatabindingObservableFieldFalseViewModelIsShowPswFieldGetOrFalse = false;
        java.lang.Boolean viewModelIsAgreementGet = null;
        java.lang.String viewModelActivePhoneAndroidTextViewModelA47 = null;
        java.lang.Boolean viewModelIsAgainShowPswFieldGet = null;
        boolean viewModelIsAgainShowPswFieldAndroidDatabindingObservableFieldFalseViewModelIsAgainShowPswFieldGetOrFalse = false;
        // One snapshot of the view model is used for the whole pass, so a concurrent setViewModel
        // can't mix objects within it.
        com.brivanix.learner.ui.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelActivePswagainAndroidTextViewMode = null;
        java.lang.Boolean viewModelCaptchaBtnEnableGet = null;
        boolean viewModelCaptchaBtnEnableAndroidDatabindingObservableFieldFalseViewModelCaptchaBtnEnableGetOrFalse = false;
        java.lang.String viewModelCaptchaAlertAndroidTextViewModelA5 = null;
        BindingCommand activeActiveClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> onShowPswClick = null;
        BindingCommand agreementClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> onShowAgainPswClick = null;
        BindingCommand privacyAgreementClick = null;
        java.lang.String viewModelActiveCodeAndroidTextViewModelA47 = null;
        BindingCommand activeGotoLoginClick = null;
        BindingCommand childPrivacyAgreementClick = null;
        java.lang.String viewModelActiveCapchaAndroidTextViewModelA5 = null;
        BindingCommand userAgreementClick = null;
        BindingCommand activeGetCapcha = null;

        // 0xfff covers all twelve bits, so the read phase is skipped entirely when nothing is
        // pending.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc01 is 0x800 | 0x400 | 0x1: read on a full refresh, a new view model or an
            // isAgreement change.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAgreement
                    viewModelIsAgreement = viewModel.isAgreement;
                }
                // Re-registers local field 0 on the current isAgreement object, so changes to a
                // replacing view model's field are heard and fire onFieldChange case 0.
                updateRegistration(0, viewModelIsAgreement);


                // The Boolean stays null when the view model or its field is null, and that null
                // is passed on to the checkbox adapter.
                if (viewModelIsAgreement != null) {
                    // read viewModel.isAgreement.get()
                    viewModelIsAgreementGet = viewModelIsAgreement.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.activePsw
                    viewModelActivePsw = viewModel.activePsw;
                }
                updateRegistration(1, viewModelActivePsw);


                if (viewModelActivePsw != null) {
                    // read viewModel.activePsw.get()
                    viewModelActivePswAndroidTextViewMode = viewModelActivePsw.get();
                }
            }
            // safeUnbox below turns a missing or null value into false, so the checkbox is simply
            // unchecked rather than throwing.
            if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowPswField
                    viewModelIsShowPswField = viewModel.isShowPswField;
                }
                updateRegistration(2, viewModelIsShowPswField);


                if (viewModelIsShowPswField != null) {
                    // read viewModel.isShowPswField.get()
                    viewModelIsShowPswFieldGet = viewModelIsShowPswField.get();
                }

                // read android.databinding.ObservableField.FalseviewModel.isShowPswField.getOrFalse()
                viewModelIsShowPswFieldAndroidDatabindingObservableFieldFalseViewModelIsShowPswFieldGetOrFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPswFieldGet);
            }
            // Mask 0xc00 has no field bit: the commands are plain view-model fields with no
            // observer, so they are read only on a full refresh or a new view model.
            if ((dirtyFlags & 0xc00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.activeGotoLoginClick
                    activeGotoLoginClick = viewModel.activeGotoLoginClick;
                    // read viewModel.childPrivacyAgreementClick
                    childPrivacyAgreementClick = viewModel.childPrivacyAgreementClick;
                    // read viewModel.onShowPswClick
                    onShowPswClick = viewModel.onShowPswClick;
                    // read viewModel.activeActiveClick
                    activeActiveClick = viewModel.activeActiveClick;
                    // read viewModel.activeGetCapcha
                    activeGetCapcha = viewModel.activeGetCapcha;
                    // read viewModel.agreementClick
                    agreementClick = viewModel.agreementClick;
                    // read viewModel.privacyAgreementClick
                    privacyAgreementClick = viewModel.privacyAgreementClick;
                    // read viewModel.userAgreementClick
                    userAgreementClick = viewModel.userAgreementClick;
                    // read viewModel.onShowAgainPswClick
                    onShowAgainPswClick = viewModel.onShowAgainPswClick;
                }
            }
            // Mask 0xc08 pairs with the phone write below; typing marks 0x8 through the listener
            // and sends the text back, and the adapter's setText leaves a view alone when its text
            // is unchanged, so the cursor isn't reset and no loop starts.
            if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.activePhone
                    viewModelActivePhone = viewModel.activePhone;
                }
                updateRegistration(3, viewModelActivePhone);


                if (viewModelActivePhone != null) {
                    // read viewModel.activePhone.get()
                    viewModelActivePhoneAndroidTextViewModelA47 = viewModelActivePhone.get();
                }
            }
            // captchaAlert is only read here and is written as the captcha button's label, not
            // into an input.
            if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.captchaAlert
                    viewModelCaptchaAlert = viewModel.captchaAlert;
                }
                updateRegistration(4, viewModelCaptchaAlert);


                if (viewModelCaptchaAlert != null) {
                    // read viewModel.captchaAlert.get()
                    viewModelCaptchaAlertAndroidTextViewModelA5 = viewModelCaptchaAlert.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.activePswagain
                    viewModelActivePswagain = viewModel.activePswagain;
                }
                updateRegistration(5, viewModelActivePswagain);


                if (viewModelActivePswagain != null) {
                    // read viewModel.activePswagain.get()
                    viewModelActivePswagainAndroidTextViewMode = viewModelActivePswagain.get();
                }
            }
            // A null enable value is unboxed to false below, which leaves the captcha button
            // disabled.
            if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.captchaBtnEnable
                    viewModelCaptchaBtnEnable = viewModel.captchaBtnEnable;
                }
                updateRegistration(6, viewModelCaptchaBtnEnable);


                if (viewModelCaptchaBtnEnable != null) {
                    // read viewModel.captchaBtnEnable.get()
                    viewModelCaptchaBtnEnableGet = viewModelCaptchaBtnEnable.get();
                }

                // read android.databinding.ObservableField.FalseviewModel.captchaBtnEnable.getOrFalse()
                viewModelCaptchaBtnEnableAndroidDatabindingObservableFieldFalseViewModelCaptchaBtnEnableGetOrFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCaptchaBtnEnableGet);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.activeCode
                    viewModelActiveCode = viewModel.activeCode;
                }
                updateRegistration(7, viewModelActiveCode);


                if (viewModelActiveCode != null) {
                    // read viewModel.activeCode.get()
                    viewModelActiveCodeAndroidTextViewModelA47 = viewModelActiveCode.get();
                }
            }
            // Mask 0xd00 is 0x800 | 0x400 | 0x100, the captcha input's field bit.
            if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.activeCapcha
                    viewModelActiveCapcha = viewModel.activeCapcha;
                }
                updateRegistration(8, viewModelActiveCapcha);


                if (viewModelActiveCapcha != null) {
                    // read viewModel.activeCapcha.get()
                    viewModelActiveCapchaAndroidTextViewModelA5 = viewModelActiveCapcha.get();
                }
            }
            // Mask 0xe00 is 0x800 | 0x400 | 0x200, for the second show-password checkbox.
            if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAgainShowPswField
                    viewModelIsAgainShowPswField = viewModel.isAgainShowPswField;
                }
                updateRegistration(9, viewModelIsAgainShowPswField);


                if (viewModelIsAgainShowPswField != null) {
                    // read viewModel.isAgainShowPswField.get()
                    viewModelIsAgainShowPswFieldGet = viewModelIsAgainShowPswField.get();
                }

                // read android.databinding.ObservableField.FalseviewModel.isAgainShowPswField.getOrFalse()
                viewModelIsAgainShowPswFieldAndroidDatabindingObservableFieldFalseViewModelIsAgainShowPswFieldGetOrFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAgainShowPswFieldGet);
            }
        }
        // The write phase starts here; each check repeats the mask of its read branch, so a view
        // is only written when its value was read in this pass.
        if ((dirtyFlags & 0xc01L) != 0) {

            ViewAdapter.isSelected(this.checkbox, viewModelIsAgreementGet);
        }
        // Every click and checked-change command is bound again as a group, including null
        // commands when there is no view model.
        if ((dirtyFlags & 0xc00L) != 0) {

            ViewAdapter.onClickCommand(this.checkbox, agreementClick, false);
            ViewAdapter.onClickCommand(this.fragmentActiveBtActive, activeActiveClick, false);
            ViewAdapter.onClickCommand(this.fragmentActiveBtGetcapcha, activeGetCapcha, false);
            ViewAdapter.onClickCommand(this.fragmentActiveTvGotologin, activeGotoLoginClick, false);
            // The library's checkbox adapter gets the show-password command, tied to the
            // checkbox's checked-state changes rather than to plain clicks.
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.passwordHideOrPublicIcon, onShowPswClick);
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.passwordHideOrPublicIcon1, onShowAgainPswClick);
            ViewAdapter.onClickCommand(this.tvChildPrivacyAgreement, childPrivacyAgreementClick, false);
            ViewAdapter.onClickCommand(this.tvPrivacyAgreement, privacyAgreementClick, false);
            ViewAdapter.onClickCommand(this.tvUserAgreement, userAgreementClick, false);
        }
        // The captcha button gets its enabled state and its label from two different fields, so
        // each has its own bit and mask.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.fragmentActiveBtGetcapcha.setEnabled(viewModelCaptchaBtnEnableAndroidDatabindingObservableFieldFalseViewModelCaptchaBtnEnableGetOrFalse);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentActiveBtGetcapcha, viewModelCaptchaAlertAndroidTextViewModelA5);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentActiveTvInputactive, viewModelActiveCodeAndroidTextViewModelA47);
        }
        // Tested against 0x800 alone, so the five text watchers are attached only on a full
        // refresh and not each time a view model is set or a field changes.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentActiveTvInputactive, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, fragmentActiveTvInputactiveandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentActiveTvInputcapcha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, fragmentActiveTvInputcapchaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentActiveTvInputphone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, fragmentActiveTvInputphoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentActiveTvInputpsw, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, fragmentActiveTvInputpswandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentActiveTvInputpswagain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, fragmentActiveTvInputpswagainandroidTextAttrChanged);
        }
        // The writes after this follow no fixed view order; each only has to come after its
        // matching read in the first phase.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentActiveTvInputcapcha, viewModelActiveCapchaAndroidTextViewModelA5);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentActiveTvInputphone, viewModelActivePhoneAndroidTextViewModelA47);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentActiveTvInputpsw, viewModelActivePswAndroidTextViewMode);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentActiveTvInputpswagain, viewModelActivePswagainAndroidTextViewMode);
        }
        // Setting the checked state from the view model may also fire the command bound to the
        // same checkbox through setCheckedChanged.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.passwordHideOrPublicIcon, viewModelIsShowPswFieldAndroidDatabindingObservableFieldFalseViewModelIsShowPswFieldGetOrFalse);
        }
        // Uses the unboxed value, so a null isAgainShowPswField leaves the second checkbox
        // unchecked.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.passwordHideOrPublicIcon1, viewModelIsAgainShowPswFieldAndroidDatabindingObservableFieldFalseViewModelIsAgainShowPswFieldGetOrFalse);
        }
    }
}
