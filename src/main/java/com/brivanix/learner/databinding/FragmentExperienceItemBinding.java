/*
 * Declares the typed binding for the fragment_experience_item layout, exposing a content TextView
 * and a time TextView along with an ExperienceListItemViewModel variable. Its static inflate and
 * bind helpers all end in ViewDataBinding.inflateInternal or bind with that layout id. The
 * versions without a component pass DataBindingUtil.getDefaultComponent(). A subclass supplies
 * setViewModel and does the actual binding.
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
import com.brivanix.learner.ui.question.ExperienceListItemViewModel;

public abstract class FragmentExperienceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExperienceContent;

  @NonNull
  public final TextView tvExperienceTime;

  /**
   * Changes only through setViewModel; getViewModel returns it, and it is null until set.
   */
  @Bindable
  protected ExperienceListItemViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores them in the public fields.
   */
  protected FragmentExperienceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvExperienceContent, TextView tvExperienceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExperienceContent = tvExperienceContent;
    this.tvExperienceTime = tvExperienceTime;
  }

  public abstract void setViewModel(@Nullable ExperienceListItemViewModel viewModel);

  @Nullable
  public ExperienceListItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the item is added to root; a list adapter would normally pass false
   * and attach it itself.
   */
  @NonNull
  public static FragmentExperienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentExperienceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_experience_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExperienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a container are not applied.
    return (FragmentExperienceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_experience_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_experience_item; the cast assumes that layout.
   */
  @NonNull
  public static FragmentExperienceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExperienceItemBinding)bind(component, view, R.layout.fragment_experience_item);
  }
}
