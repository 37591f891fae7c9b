/*
 * Declares the typed binding for the login form layout. It holds one final reference per view the
 * layout exposes, plus a LoginViewModel slot that a concrete subclass fills through setViewModel.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_login, so callers receive whichever binding subclass the data binding runtime
 * maps to that layout. The views are handed in once by the subclass constructor and never
 * reassigned, while mViewModel can change over the binding's life.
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

/**
 * Abstract because setViewModel, which must also mark the binding dirty and schedule a rebind, is
 * left to the layout-specific subclass.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final AppCompatButton layoutLoginBtLogin;

  @NonNull
  public final AppCompatCheckBox layoutLoginCcRemember;

  @NonNull
  public final AppCompatEditText layoutLoginEtInputphone;

  @NonNull
  public final AppCompatEditText layoutLoginEtInputpsw;

  @NonNull
  public final AppCompatTextView layoutLoginTvGotoregister;

  @NonNull
  public final AppCompatTextView layoutLoginTvGotoregisterTitle;

  @NonNull
  public final AppCompatTextView layoutLoginTvLoginbycaptcha;

  @NonNull
  public final AppCompatTextView layoutLoginTvRetrievepsw;

  @NonNull
  public final AppCompatTextView layoutLoginTvTitle;

  @NonNull
  public final AppCompatCheckBox passwordHideOrPublicIcon;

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

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount sizes the superclass table of observable-field registrations. The view
   * arguments must already be resolved from the inflated tree, and each is stored exactly as
   * passed.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, AppCompatButton layoutLoginBtLogin, AppCompatCheckBox layoutLoginCcRemember,
      AppCompatEditText layoutLoginEtInputphone, AppCompatEditText layoutLoginEtInputpsw,
      AppCompatTextView layoutLoginTvGotoregister, AppCompatTextView layoutLoginTvGotoregisterTitle,
      AppCompatTextView layoutLoginTvLoginbycaptcha, AppCompatTextView layoutLoginTvRetrievepsw,
      AppCompatTextView layoutLoginTvTitle, AppCompatCheckBox passwordHideOrPublicIcon,
      TextView tvAgree, TextView tvAnd, TextView tvChildPrivacyAgreement,
      TextView tvPrivacyAgreement, TextView tvUserAgreement) {
    // The superclass must be initialised first because it holds the root view and the observer
    // table the subclass later registers into.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.layoutLoginBtLogin = layoutLoginBtLogin;
    this.layoutLoginCcRemember = layoutLoginCcRemember;
    this.layoutLoginEtInputphone = layoutLoginEtInputphone;
    this.layoutLoginEtInputpsw = layoutLoginEtInputpsw;
    this.layoutLoginTvGotoregister = layoutLoginTvGotoregister;
    this.layoutLoginTvGotoregisterTitle = layoutLoginTvGotoregisterTitle;
    this.layoutLoginTvLoginbycaptcha = layoutLoginTvLoginbycaptcha;
    this.layoutLoginTvRetrievepsw = layoutLoginTvRetrievepsw;
    this.layoutLoginTvTitle = layoutLoginTvTitle;
    this.passwordHideOrPublicIcon = passwordHideOrPublicIcon;
    this.tvAgree = tvAgree;
    this.tvAnd = tvAnd;
    this.tvChildPrivacyAgreement = tvChildPrivacyAgreement;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null unless
   * one was installed.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules. When it is false, root only supplies layout
    // params and the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout params until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_login instead of inflating a new one. The
   * cast below assumes the runtime returns this layout's binding type.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
