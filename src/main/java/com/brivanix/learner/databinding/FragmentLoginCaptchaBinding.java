/*
 * Declares the typed binding for the captcha login layout, with a final field per exposed view and
 * a LoginViewModel slot that a subclass fills through setViewModel. Every inflate and bind
 * overload resolves to R.layout.fragment_login_captcha. They differ only in parent, attach flag
 * and component, and the short forms use DataBindingUtil's default component. It takes the same
 * LoginViewModel type as the password login binding, so one view model type can back both layouts.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.login.LoginViewModel;

/**
 * Abstract since setViewModel, which must flag the binding and schedule a rebind, belongs to the
 * concrete subclass for this layout.
 */
public abstract class FragmentLoginCaptchaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final AppCompatButton fragmentLoginCapchaBtGetcapcha;

  @NonNull
  public final AppCompatButton fragmentLoginCapchaBtLogin;

  @NonNull
  public final AppCompatEditText fragmentLoginCapchaEtInputphone;

  @NonNull
  public final AppCompatEditText fragmentLoginCapchaEtInputpsw;

  @NonNull
  public final AppCompatTextView fragmentLoginCapchaTvGotoregister;

  @NonNull
  public final AppCompatTextView fragmentLoginCapchaTvRetrievepsw;

  @NonNull
  public final AppCompatTextView fragmentLoginCapchaTvTitle;

  @NonNull
  public final AppCompatTextView layoutLoginCapchaTvGotoregisterTitle;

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
   * _localFieldCount tells the superclass how many observable fields the subclass will register.
   * The views are stored in the order passed, so argument order must match the subclass's slot
   * mapping.
   */
  protected FragmentLoginCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, AppCompatButton fragmentLoginCapchaBtGetcapcha,
      AppCompatButton fragmentLoginCapchaBtLogin, AppCompatEditText fragmentLoginCapchaEtInputphone,
      AppCompatEditText fragmentLoginCapchaEtInputpsw,
      AppCompatTextView fragmentLoginCapchaTvGotoregister,
      AppCompatTextView fragmentLoginCapchaTvRetrievepsw,
      AppCompatTextView fragmentLoginCapchaTvTitle,
      AppCompatTextView layoutLoginCapchaTvGotoregisterTitle, TextView tvAgree, TextView tvAnd,
      TextView tvChildPrivacyAgreement, TextView tvPrivacyAgreement, TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.fragmentLoginCapchaBtGetcapcha = fragmentLoginCapchaBtGetcapcha;
    this.fragmentLoginCapchaBtLogin = fragmentLoginCapchaBtLogin;
    this.fragmentLoginCapchaEtInputphone = fragmentLoginCapchaEtInputphone;
    this.fragmentLoginCapchaEtInputpsw = fragmentLoginCapchaEtInputpsw;
    this.fragmentLoginCapchaTvGotoregister = fragmentLoginCapchaTvGotoregister;
    this.fragmentLoginCapchaTvRetrievepsw = fragmentLoginCapchaTvRetrievepsw;
    this.fragmentLoginCapchaTvTitle = fragmentLoginCapchaTvTitle;
    this.layoutLoginCapchaTvGotoregisterTitle = layoutLoginCapchaTvGotoregisterTitle;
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
   * Delegates with the default DataBindingComponent, so binding adapters installed globally
   * through DataBindingUtil apply here as well.
   */
  @NonNull
  public static FragmentLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params and the caller must add the
    // returned root view.
    return ViewDataBinding.<FragmentLoginCaptchaBinding>inflateInternal(inflater, R.layout.fragment_login_captcha, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the root view is returned detached and without
    // parent layout params.
    return ViewDataBinding.<FragmentLoginCaptchaBinding>inflateInternal(inflater, R.layout.fragment_login_captcha, null, false, component);
  }

  /**
   * Wraps an already inflated view tree instead of creating one. The cast in the overload below
   * assumes the runtime returns this layout's binding type.
   */
  public static FragmentLoginCaptchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLoginCaptchaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginCaptchaBinding)bind(component, view, R.layout.fragment_login_captcha);
  }
}
