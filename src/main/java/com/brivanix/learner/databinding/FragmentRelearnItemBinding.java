/*
 * Holds the two text views of the fragment_relearn_item layout and a ReLearnListItemViewModel
 * variable, with factory methods that inflate the layout or bind an existing view. Overloads
 * without a component use DataBindingUtil's default component. All of them end in
 * ViewDataBinding's inflateInternal or bind with this layout id, and a subclass provides
 * setViewModel.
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
import com.brivanix.learner.ui.question.ReLearnListItemViewModel;

public abstract class FragmentRelearnItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRelearnContent;

  @NonNull
  public final TextView tvRelearnTime;

  /**
   * Kept here for getViewModel; the subclass decides what setting it triggers.
   */
  @Bindable
  protected ReLearnListItemViewModel mViewModel;

  protected FragmentRelearnItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRelearnContent, TextView tvRelearnTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRelearnContent = tvRelearnContent;
    this.tvRelearnTime = tvRelearnTime;
  }

  public abstract void setViewModel(@Nullable ReLearnListItemViewModel viewModel);

  @Nullable
  public ReLearnListItemViewModel getViewModel() {
    // Null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentRelearnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelearnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentRelearnItemBinding>inflateInternal(inflater, R.layout.fragment_relearn_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRelearnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelearnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<FragmentRelearnItemBinding>inflateInternal(inflater, R.layout.fragment_relearn_item, null, false, component);
  }

  public static FragmentRelearnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelearnItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_relearn_item layout for the cast to hold.
    return (FragmentRelearnItemBinding)bind(component, view, R.layout.fragment_relearn_item);
  }
}
