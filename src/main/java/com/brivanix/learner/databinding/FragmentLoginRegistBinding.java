/*
 * Data binding for the fragment_login_regist layout: it holds typed, final references to the
 * layout's edit texts, buttons, check boxes and text views, plus a bindable LoginViewModel.
 * Callers obtain an instance through one of the static inflate or bind methods, all of which hand
 * the layout resource id to ViewDataBinding. The concrete subclass that ViewDataBinding returns
 * implements setViewModel. The non-deprecated overloads each forward to a deprecated one, passing
 * DataBindingUtil's default component.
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
 * Abstract because setViewModel has no body here; view fields are assigned once in the constructor
 * and never change afterwards.
 */
public abstract class FragmentLoginRegistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final AppCompatButton fragmentActiveBtActive;

  @NonNull
  public final AppCompatButton fragmentActiveBtGetcapcha;

  @NonNull
  public final AppCompatTextView fragmentActiveTvGotologin;

  @NonNull
  public final AppCompatEditText fragmentActiveTvInputactive;

  @NonNull
  public final AppCompatEditText fragmentActiveTvInputcapcha;

  @NonNull
  public final AppCompatEditText fragmentActiveTvInputphone;

  @NonNull
  public final AppCompatEditText fragmentActiveTvInputpsw;

  @NonNull
  public final AppCompatEditText fragmentActiveTvInputpswagain;

  @NonNull
  public final AppCompatTextView fragmentActiveTvTitle;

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
   * Backing field for getViewModel; it stays null until a model is assigned.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected FragmentLoginRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, AppCompatButton fragmentActiveBtActive,
      AppCompatButton fragmentActiveBtGetcapcha, AppCompatTextView fragmentActiveTvGotologin,
      AppCompatEditText fragmentActiveTvInputactive, AppCompatEditText fragmentActiveTvInputcapcha,
      AppCompatEditText fragmentActiveTvInputphone, AppCompatEditText fragmentActiveTvInputpsw,
      AppCompatEditText fragmentActiveTvInputpswagain, AppCompatTextView fragmentActiveTvTitle,
      AppCompatCheckBox passwordHideOrPublicIcon, AppCompatCheckBox passwordHideOrPublicIcon1,
      TextView tvAgree, TextView tvAnd, TextView tvChildPrivacyAgreement,
      TextView tvPrivacyAgreement, TextView tvUserAgreement) {
    // The binding component, root view and local field count go to ViewDataBinding before any view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.fragmentActiveBtActive = fragmentActiveBtActive;
    this.fragmentActiveBtGetcapcha = fragmentActiveBtGetcapcha;
    this.fragmentActiveTvGotologin = fragmentActiveTvGotologin;
    this.fragmentActiveTvInputactive = fragmentActiveTvInputactive;
    this.fragmentActiveTvInputcapcha = fragmentActiveTvInputcapcha;
    this.fragmentActiveTvInputphone = fragmentActiveTvInputphone;
    this.fragmentActiveTvInputpsw = fragmentActiveTvInputpsw;
    this.fragmentActiveTvInputpswagain = fragmentActiveTvInputpswagain;
    this.fragmentActiveTvTitle = fragmentActiveTvTitle;
    this.passwordHideOrPublicIcon = passwordHideOrPublicIcon;
    this.passwordHideOrPublicIcon1 = passwordHideOrPublicIcon1;
    this.tvAgree = tvAgree;
    this.tvAnd = tvAnd;
    this.tvChildPrivacyAgreement = tvChildPrivacyAgreement;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * A null argument is allowed, which clears the model from the binding's point of view.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns mViewModel as stored, so it is null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component; with
    // attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_login_regist and returns the binding cast to this
    // type, so the layout id and this class must stay in step.
    return ViewDataBinding.<FragmentLoginRegistBinding>inflateInternal(inflater, R.layout.fragment_login_regist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component; that overload uses no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<FragmentLoginRegistBinding>inflateInternal(inflater, R.layout.fragment_login_regist, null, false, component);
  }

  public static FragmentLoginRegistBinding bind(@NonNull View view) {
    // Use this when the view already exists, for example when it was inflated elsewhere from this
    // layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginRegistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here matching the layout the view was inflated from.
    return (FragmentLoginRegistBinding)bind(component, view, R.layout.fragment_login_regist);
  }
}
