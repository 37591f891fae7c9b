/*
 * Binds the captcha login layout to a LoginViewModel in both directions. One long bit mask records
 * what changed. Bits 0x1 to 0x10 mark the five observable fields, 0x20 marks a new view model and
 * 0x40 marks a full refresh. Setters and field callbacks set bits and request a rebind;
 * executeBindings later takes and clears the mask and touches only views whose bits are set. Two
 * inverse listeners, attached on the first full pass, copy typed text from the phone box and the
 * second edit box back into the view model's fields.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivanix.learner.BR;
import com.brivanix.learner.R;
import com.brivanix.learner.ui.login.LoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentLoginCaptchaBindingImpl extends FragmentLoginCaptchaBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have ids but no bound expressions to slots 11 to 14 of the
     * bindings array, so mapBindings can place them for the base class fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds=new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_login_capcha_tv_title, 11);
        sViewsWithIds.put(R.id.layout_login_capcha_tv_gotoregister_title, 12);
        sViewsWithIds.put(R.id.tv_agree, 13);
        sViewsWithIds.put(R.id.tv_and, 14);
    }

    private final LinearLayout mboundView0;

    /**
     * Starts at -1, with every bit set, so the binding counts as fully dirty until invalidateAll
     * narrows it to 0x40; every read and write is made while holding the lock on this.
     */
    private long mDirtyFlags=-1;

    public FragmentLoginCaptchaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the 15 views of the layout into an array indexed by slot, then hands that array
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentLoginCaptchaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 5 is the number of observable slots, matching registration ids 0 to 4 in
        // executeBindings; each array index picks the view for one base class field.
        super(bindingComponent, root, 5, (ImageView) bindings[7], (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[8]);
        // Clears the tags the layout used to mark bound views, now that those views are held in
        // fields.
        checkbox.setTag(null);
        fragmentLoginCapchaBtGetcapcha.setTag(null);
        fragmentLoginCapchaBtLogin.setTag(null);
        fragmentLoginCapchaEtInputphone.setTag(null);
        fragmentLoginCapchaEtInputpsw.setTag(null);
        fragmentLoginCapchaTvGotoregister.setTag(null);
        fragmentLoginCapchaTvRetrievepsw.setTag(null);
        mboundView0= (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        tvChildPrivacyAgreement.setTag(null);
        tvPrivacyAgreement.setTag(null);
        tvUserAgreement.setTag(null);
        // Tags the root with this binding, then marks everything dirty so the first pass sets
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // Bit 0x40 alone forces a full refresh, because every section mask in executeBindings
            // includes it; for example 0x40 & 0x61 is nonzero, so the agreement state is read.
            mDirtyFlags=0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            // Any set bit means executeBindings still has work to do.
            if(mDirtyFlags!=0){
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet=true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if(1==variableId){
            setViewModel((LoginViewModel) variable);
        }else{
            variableSet=false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // The field is written before the flag so the next pass reads the new model; bit 0x20
        // makes every field be re-read and re-registered and every click command be rebound.
        this.mViewModel=viewModel;
        synchronized(this){
            mDirtyFlags|=0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // maps to one view model field; unknown slots report no change.
        switch (localFieldId){
            case 0:
                return onChangeViewModelIsAgreement((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelCaptcha((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPhoneNumber((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelCaptchaAlert((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelCaptchaBtnEnable((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsAgreement(ObservableField<Boolean> viewModelIsAgreement, int fieldId){
        // Only a change of the whole value (BR._all) sets the bit and returns true; any other
        // property id returns false and causes no rebind. The four handlers below follow the same
        // rule.
        if(fieldId==BR._all){
            synchronized(this){
                mDirtyFlags|=0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCaptcha(ObservableField<String> viewModelCaptcha, int fieldId){
        if(fieldId==BR._all){
            synchronized(this){
                mDirtyFlags|=0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNumber(ObservableField<String> viewModelPhoneNumber, int fieldId){
        if(fieldId==BR._all){
            synchronized(this){
                mDirtyFlags|=0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCaptchaAlert(ObservableField<String> viewModelCaptchaAlert, int fieldId){
        if(fieldId==BR._all){
            synchronized(this){
                mDirtyFlags|=0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCaptchaBtnEnable(ObservableField<Boolean> viewModelCaptchaBtnEnable, int fieldId){
        if(fieldId==BR._all){
            synchronized(this){
                mDirtyFlags|=0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags=0;
        // Takes and clears the mask under the lock, so a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this){
            dirtyFlags=mDirtyFlags;
            mDirtyFlags=0;
        }
        ObservableField<Boolean> viewModelIsAgreement=null;
        Boolean viewModelCaptchaBtnEnableGet=null;
        BindingCommand viewModelChildPrivacyAgreementClick=null;
        String viewModelPhoneNumberGet=null;
        ObservableField<String> viewModelCaptcha=null;
        String viewModelCaptchaGet=null;
        Boolean viewModelIsAgreementGet=null;
        BindingCommand viewModelActiveGetCapcha=null;
        ObservableField<String> viewModelCaptchaAlert=null;
        BindingCommand viewModelLoginClick=null;
        BindingCommand viewModelGotoForgetClick=null;
        String viewModelCaptchaAlertGet=null;
        LoginViewModel viewModel=this.mViewModel;
        BindingCommand viewModelAgreementClick=null;
        BindingCommand viewModelGotoRegisterClick=null;
        ObservableField<String> viewModelPhoneNumber=null;
        ObservableField<Boolean> viewModelCaptchaBtnEnable=null;
        BindingCommand viewModelPrivacyAgreementClick=null;
        BindingCommand viewModelUserAgreementClick=null;
        boolean viewModelCaptchaBtnEnableGet2=false;

        // 0x7f covers all seven bits; for example a field callback for the phone number sets only
        // 0x4, so of the sections below only the 0x64 ones run.
        if((dirtyFlags&0x7fL)!=0){
            // 0x61 is the agreement bit plus the view model and refresh bits; the later masks are
            // built the same way for their own field bit.
            if((dirtyFlags&0x61L)!=0){
                if(viewModel!=null){
                    viewModelIsAgreement=viewModel.isAgreement;
                }
                // Re-registering slot 0 points the change listener at the current field, so later
                // changes on it reach onFieldChange; with no view model, null is passed.
                updateRegistration(0, viewModelIsAgreement);
                if(viewModelIsAgreement!=null){
                    viewModelIsAgreementGet=viewModelIsAgreement.get();
                }
            }
            if((dirtyFlags&0x62L)!=0){
                if(viewModel!=null){
                    viewModelCaptcha=viewModel.captcha;
                }
                updateRegistration(1, viewModelCaptcha);
                if(viewModelCaptcha!=null){
                    viewModelCaptchaGet=viewModelCaptcha.get();
                }
            }
            // Commands are read only when the view model itself changes or on a full refresh,
            // since they are plain fields with no change notification.
            if((dirtyFlags&0x60L)!=0){
                if(viewModel!=null){
                    viewModelChildPrivacyAgreementClick=viewModel.childPrivacyAgreementClick;
                    viewModelActiveGetCapcha=viewModel.activeGetCapcha;
                    viewModelAgreementClick=viewModel.agreementClick;
                    viewModelGotoRegisterClick=viewModel.gotoRegisterClick;
                    viewModelPrivacyAgreementClick=viewModel.privacyAgreementClick;
                    viewModelUserAgreementClick=viewModel.userAgreementClick;
                    viewModelLoginClick=viewModel.loginClick;
                    viewModelGotoForgetClick=viewModel.gotoForgetClick;
                }
            }
            if((dirtyFlags&0x64L)!=0){
                if(viewModel!=null){
                    viewModelPhoneNumber=viewModel.phoneNumber;
                }
                updateRegistration(2, viewModelPhoneNumber);
                if(viewModelPhoneNumber!=null){
                    viewModelPhoneNumberGet=viewModelPhoneNumber.get();
                }
            }
            if((dirtyFlags&0x68L)!=0){
                if(viewModel!=null){
                    viewModelCaptchaAlert=viewModel.captchaAlert;
                }
                updateRegistration(3, viewModelCaptchaAlert);
                if(viewModelCaptchaAlert!=null){
                    viewModelCaptchaAlertGet=viewModelCaptchaAlert.get();
                }
            }
            if((dirtyFlags&0x70L)!=0){
                if(viewModel!=null){
                    viewModelCaptchaBtnEnable=viewModel.captchaBtnEnable;
                }
                updateRegistration(4, viewModelCaptchaBtnEnable);
                if(viewModelCaptchaBtnEnable!=null){
                    viewModelCaptchaBtnEnableGet=viewModelCaptchaBtnEnable.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or missing
                // value leaves the get-captcha button disabled.
                viewModelCaptchaBtnEnableGet2=ViewDataBinding.safeUnbox(viewModelCaptchaBtnEnableGet);
            }
        }
        if((dirtyFlags&0x61L)!=0){
            ViewAdapter.isSelected(this.checkbox, viewModelIsAgreementGet);
        }
        if((dirtyFlags&0x60L)!=0){
            // All eight click handlers are rebound together because they depend only on bits 0x20
            // and 0x40.
            ViewAdapter.onClickCommand(this.checkbox, viewModelAgreementClick, false);
            ViewAdapter.onClickCommand(this.fragmentLoginCapchaBtGetcapcha, viewModelActiveGetCapcha, false);
            ViewAdapter.onClickCommand(this.fragmentLoginCapchaBtLogin, viewModelLoginClick, false);
            ViewAdapter.onClickCommand(this.fragmentLoginCapchaTvGotoregister, viewModelGotoRegisterClick, false);
            ViewAdapter.onClickCommand(this.fragmentLoginCapchaTvRetrievepsw, viewModelGotoForgetClick, false);
            ViewAdapter.onClickCommand(this.tvChildPrivacyAgreement, viewModelChildPrivacyAgreementClick, false);
            ViewAdapter.onClickCommand(this.tvPrivacyAgreement, viewModelPrivacyAgreementClick, false);
            ViewAdapter.onClickCommand(this.tvUserAgreement, viewModelUserAgreementClick, false);
        }
        if((dirtyFlags&0x70L)!=0){
            this.fragmentLoginCapchaBtGetcapcha.setEnabled(viewModelCaptchaBtnEnableGet2);
        }
        if((dirtyFlags&0x68L)!=0){
            // The get-captcha button's label comes from the captchaAlert field.
            TextViewBindingAdapter.setText(this.fragmentLoginCapchaBtGetcapcha, viewModelCaptchaAlertGet);
        }
        if((dirtyFlags&0x64L)!=0){
            TextViewBindingAdapter.setText(this.fragmentLoginCapchaEtInputphone, viewModelPhoneNumberGet);
        }
        // Text watchers are attached only on a full refresh, so they are set once. They keep
        // working after the view model is swapped because the listeners read mViewModel each time
        // they run.
        if((dirtyFlags&0x40L)!=0){
            TextViewBindingAdapter.setTextWatcher(this.fragmentLoginCapchaEtInputphone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fragmentLoginCapchaEtInputphoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.fragmentLoginCapchaEtInputpsw, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fragmentLoginCapchaEtInputpswandroidTextAttrChanged);
        }
        if((dirtyFlags&0x62L)!=0){
            // The second edit box is bound to the captcha field.
            TextViewBindingAdapter.setText(this.fragmentLoginCapchaEtInputpsw, viewModelCaptchaGet);
        }
    }

    /**
     * Copies the phone box text into phoneNumber. Setting that field calls
     * onChangeViewModelPhoneNumber, which sets bit 0x4 and schedules a rebind. Nothing is stored
     * while the view model or its field is null.
     */
    private InverseBindingListener fragmentLoginCapchaEtInputphoneandroidTextAttrChanged=new InverseBindingListener() {
        @Override
        public void onChange() {
            String textGet=TextViewBindingAdapter.getTextString(fragmentLoginCapchaEtInputphone);
            LoginViewModel viewModel=mViewModel;
            if((viewModel!=null?true:false)){
                ObservableField<String> viewModelPhoneNumber=viewModel.phoneNumber;
                if((viewModelPhoneNumber==null?false:true))
                    viewModelPhoneNumber.set(textGet);
            }
        }
    };

    /**
     * Does the same for the second edit box, writing its text into captcha.
     */
    private InverseBindingListener fragmentLoginCapchaEtInputpswandroidTextAttrChanged=new InverseBindingListener() {
        @Override
        public void onChange() {
            String textGet=TextViewBindingAdapter.getTextString(fragmentLoginCapchaEtInputpsw);
            LoginViewModel viewModel=mViewModel;
            if((viewModel!=null?true:false)){
                ObservableField<String> viewModelCaptcha=viewModel.captcha;
                if((viewModelCaptcha==null?false:true))
                    viewModelCaptcha.set(textGet);
            }
        }
    };

}
