/*
 * Declares the binding type for the add-grade item layout. It keeps the row's view model in
 * mViewModel and offers static factories that either inflate the layout or attach to a view
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_add_grade_item, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to the concrete subclass, which
 * stores the model and schedules a rebind; getViewModel only returns the stored field.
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
import com.brivanix.learner.ui.document.PaperAddGradItemViewModel;

/**
 * Binding for R.layout.fragment_add_grade_item, the "add a grade" row of the paper record list.
 */
public abstract class FragmentAddGradeItemBinding extends ViewDataBinding {
  @Bindable
  protected PaperAddGradItemViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots to track; the concrete
   * subclass passes 0 because the row observes no fields.
   */
  protected FragmentAddGradeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PaperAddGradItemViewModel viewModel);

  @Nullable
  public PaperAddGradItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddGradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
    // layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddGradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddGradeItemBinding>inflateInternal(inflater, R.layout.fragment_add_grade_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddGradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddGradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentAddGradeItemBinding>inflateInternal(inflater, R.layout.fragment_add_grade_item, null, false, component);
  }

  @NonNull
  public static FragmentAddGradeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddGradeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddGradeItemBinding)bind(component, view, R.layout.fragment_add_grade_item);
  }
}
