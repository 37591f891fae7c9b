/*
 * Declares the typed binding for the login activity layout. It exposes the fragment container as a
 * final field and a bindable LoginViewModel slot, and offers static factories that inflate a new
 * tree or wrap an existing one. The overloads without a component argument forward to the
 * deprecated overloads, passing DataBindingUtil's default component. Those in turn call
 * ViewDataBinding's shared helpers with R.layout.activity_login. The concrete subclass supplies
 * setViewModel and passes in the views it finds in the inflated tree.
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
import androidx.fragment.app.FragmentContainerView;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.login.LoginViewModel;

/**
 * Binding for R.layout.activity_login, the host of the login navigation graph. Only the
 * fragment container has an id; nothing is bound to the view model.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * The single view with an id, handed in by the subclass from index 1 of its mapped view array.
   */
  @NonNull
  public final FragmentContainerView loginNavHost;

  /**
   * Holds whatever setViewModel last stored, null included; getViewModel returns it as is.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView loginNavHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginNavHost = loginNavHost;
  }

  /**
   * The subclass stores the value, sets its dirty bit and schedules a binding pass.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the deprecated overload with the app-wide default component, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot takes effect only with a non-null root; the generic
    // helper returns the binding already typed.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is attached to nothing.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the activity_login layout id, so the view should be the root of a
    // tree inflated from that layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
