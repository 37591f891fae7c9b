/*
 * Holds the views and the bound LoginViewModel for the fragment_login_forgetpsw layout. It keeps
 * non-null references to the layout's buttons, edit boxes, check boxes and text views, and leaves
 * setViewModel abstract for a concrete binding to implement. Static inflate and bind methods
 * create a binding or attach one to an existing view. The forms without a component argument pass
 * the default binding component.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.login.LoginViewModel;

public abstract class FragmentLoginForgetpswBinding extends ViewDataBinding {

    @Bindable
    protected LoginViewModel mViewModel;

    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final AppCompatButton fragmentLoginForgetpswBtGetcapcha;

    @NonNull
    public final AppCompatButton fragmentLoginForgetpswBtLogin;

    @NonNull
    public final AppCompatEditText fragmentLoginForgetpswEtInpucapcha;

    @NonNull
    public final AppCompatEditText fragmentLoginForgetpswEtInputphone;

    @NonNull
    public final AppCompatEditText fragmentLoginForgetpswEtInputpsw;

    @NonNull
    public final AppCompatEditText fragmentLoginForgetpswEtInputpswagain;

    @NonNull
    public final AppCompatTextView fragmentLoginForgetpswTvRetrievepsw;

    @NonNull
    public final AppCompatTextView fragmentLoginForgetpswTvTitle;

    @NonNull
    public final AppCompatCheckBox passwordHideOrPublicIcon;

    @NonNull
    public final AppCompatCheckBox passwordHideOrPublicIcon1;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvAnd;

    @NonNull
    public final TextView tvChildPrivacyAgreement;

    @NonNull
    public final TextView tvPrivacyAgreement;

    @NonNull
    public final TextView tvUserAgreement;

    /**
     * localFieldCount is the number of observable slots the subclass will register; each view
     * argument comes from the subclass's mapped bindings array and is stored unchanged.
     */
    protected FragmentLoginForgetpswBinding(Object bindingComponent, View root, int localFieldCount, ImageView checkbox, AppCompatButton fragmentLoginForgetpswBtGetcapcha, AppCompatButton fragmentLoginForgetpswBtLogin, AppCompatEditText fragmentLoginForgetpswEtInpucapcha, AppCompatEditText fragmentLoginForgetpswEtInputphone, AppCompatEditText fragmentLoginForgetpswEtInputpsw, AppCompatEditText fragmentLoginForgetpswEtInputpswagain, AppCompatTextView fragmentLoginForgetpswTvRetrievepsw, AppCompatTextView fragmentLoginForgetpswTvTitle, AppCompatCheckBox passwordHideOrPublicIcon, AppCompatCheckBox passwordHideOrPublicIcon1, TextView tvAgree, TextView tvAnd, TextView tvChildPrivacyAgreement, TextView tvPrivacyAgreement, TextView tvUserAgreement){
        super(bindingComponent, root, localFieldCount);
        this.checkbox=checkbox;
        this.fragmentLoginForgetpswBtGetcapcha=fragmentLoginForgetpswBtGetcapcha;
        this.fragmentLoginForgetpswBtLogin=fragmentLoginForgetpswBtLogin;
        this.fragmentLoginForgetpswEtInpucapcha=fragmentLoginForgetpswEtInpucapcha;
        this.fragmentLoginForgetpswEtInputphone=fragmentLoginForgetpswEtInputphone;
        this.fragmentLoginForgetpswEtInputpsw=fragmentLoginForgetpswEtInputpsw;
        this.fragmentLoginForgetpswEtInputpswagain=fragmentLoginForgetpswEtInputpswagain;
        this.fragmentLoginForgetpswTvRetrievepsw=fragmentLoginForgetpswTvRetrievepsw;
        this.fragmentLoginForgetpswTvTitle=fragmentLoginForgetpswTvTitle;
        this.passwordHideOrPublicIcon=passwordHideOrPublicIcon;
        this.passwordHideOrPublicIcon1=passwordHideOrPublicIcon1;
        this.tvAgree=tvAgree;
        this.tvAnd=tvAnd;
        this.tvChildPrivacyAgreement=tvChildPrivacyAgreement;
        this.tvPrivacyAgreement=tvPrivacyAgreement;
        this.tvUserAgreement=tvUserAgreement;
    }

    /**
     * Returns the current model, or null until a model has been set.
     */
    public LoginViewModel getViewModel(){
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    /**
     * Inflates the layout with the default binding component; when attachToRoot is true the new
     * view is added to root.
     */
    public static FragmentLoginForgetpswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot){
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginForgetpswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent){
        // inflateInternal inflates the layout by its id and returns the binding for it, which is
        // cast to this type.
        return (FragmentLoginForgetpswBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_forgetpsw, root, attachToRoot, bindingComponent);
    }

    public static FragmentLoginForgetpswBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginForgetpswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent){
        // A null parent and false mean the view is inflated without a parent and left unattached.
        return (FragmentLoginForgetpswBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_forgetpsw, null, false, bindingComponent);
    }

    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static FragmentLoginForgetpswBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginForgetpswBinding bind(@NonNull View view, @Nullable Object bindingComponent){
        // Delegates to ViewDataBinding.bind with this layout's id and casts the result.
        return (FragmentLoginForgetpswBinding)bind(bindingComponent, view, R.layout.fragment_login_forgetpsw);
    }
}
