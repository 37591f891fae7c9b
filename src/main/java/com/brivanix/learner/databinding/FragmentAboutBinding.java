/*
 * Gives the about screen's binding a typed HeaderBinding for the included header layout and a slot
 * for AboutViewModel. It also offers static factories that inflate or bind
 * R.layout.fragment_about. The constructor registers the header as a contained binding of this
 * one. Every factory funnels into ViewDataBinding with that single layout id.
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
import com.brivanix.learner.ui.profile.about.AboutViewModel;

/**
 * Binding for R.layout.fragment_about. AboutFragment sets the title and back action of the
 * included header.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBinding header;

  /**
   * Null until setViewModel is called on the subclass; getViewModel returns this field unchanged.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // Registering the header as a contained binding ties it to this parent; the subclass still
    // forwards invalidateAll, hasPendingBindings and setLifecycleOwner to it explicitly.
    setContainedBinding(this.header);
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view passed in must come from fragment_about.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
