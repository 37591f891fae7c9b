/*
 * Binds the fragment_home_learnhistory layout to a HomeLearnHistoryViewModel. The abstract class
 * holds the view-model reference and offers static inflate and bind factories, while the concrete
 * subclass supplies setViewModel and the binding logic. Each overload without a component argument
 * fetches DataBindingUtil's default component and forwards to the overload that takes one. All
 * paths therefore end in ViewDataBinding's inflateInternal or bind, called with this layout's
 * resource id.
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
import com.brivanix.learner.ui.homepage.home.HomeLearnHistoryViewModel;

public abstract class FragmentHomeLearnhistoryBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass's setViewModel stores a value, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected HomeLearnHistoryViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class keeps; the subclass passes 1.
   */
  protected FragmentHomeLearnhistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HomeLearnHistoryViewModel viewModel);

  @Nullable
  public HomeLearnHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeLearnhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeLearnhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<FragmentHomeLearnhistoryBinding>inflateInternal(inflater, R.layout.fragment_home_learnhistory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeLearnhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeLearnhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters and nothing to attach to.
    return ViewDataBinding.<FragmentHomeLearnhistoryBinding>inflateInternal(inflater, R.layout.fragment_home_learnhistory, null, false, component);
  }

  public static FragmentHomeLearnhistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLearnhistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_home_learnhistory.
    return (FragmentHomeLearnhistoryBinding)bind(component, view, R.layout.fragment_home_learnhistory);
  }
}
