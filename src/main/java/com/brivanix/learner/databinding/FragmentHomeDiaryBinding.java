/*
 * Declares the base binding for the home diary layout, exposing one TextView and a bindable
 * HomeDiaryViewModel. The constructor stores the view, and the static inflate and bind methods
 * create or attach the binding for R.layout.fragment_home_diary, using DataBindingUtil's default
 * component unless one is given; storing the model is left to a subclass.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.homepage.home.HomeDiaryViewModel;

public abstract class FragmentHomeDiaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentHomeDiaryTvGoto;

  /**
   * Bindable view-model property; getViewModel returns null until a model is stored.
   */
  @Bindable
  protected HomeDiaryViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the count of observable slots the subclass tracks,
   * and the single view is stored as passed.
   */
  protected FragmentHomeDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentHomeDiaryTvGoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHomeDiaryTvGoto = fragmentHomeDiaryTvGoto;
  }

  public abstract void setViewModel(@Nullable HomeDiaryViewModel viewModel);

  @Nullable
  public HomeDiaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeDiaryBinding>inflateInternal(inflater, R.layout.fragment_home_diary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root is not attached and must be added to a hierarchy by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeDiaryBinding>inflateInternal(inflater, R.layout.fragment_home_diary, null, false, component);
  }

  @NonNull
  public static FragmentHomeDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree for this layout rather than inflating one, and casts the
    // looked-up binding to this type.
    return (FragmentHomeDiaryBinding)bind(component, view, R.layout.fragment_home_diary);
  }
}
