/*
 * Declares a binding for R.layout.fragment_active whose only content is a LoginViewModel slot,
 * with no public view fields. The static inflate and bind overloads resolve that layout through
 * ViewDataBinding. The concrete subclass they return stores the view model. With no fields,
 * callers reach the views only through the root.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.login.LoginViewModel;

/**
 * Binding for R.layout.fragment_active. No screen inflates this layout (ActiveFragment uses
 * fragment_login_regist); only the mapper knows it.
 */
public abstract class FragmentActiveBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and returned as is by getViewModel; null until then.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Takes no view arguments, since the binding exposes no views beyond the root.
   */
  protected FragmentActiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveBinding>inflateInternal(inflater, R.layout.fragment_active, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveBinding>inflateInternal(inflater, R.layout.fragment_active, null, false, component);
  }

  @NonNull
  public static FragmentActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from fragment_active, since the layout id is fixed.
    return (FragmentActiveBinding)bind(component, view, R.layout.fragment_active);
  }
}
