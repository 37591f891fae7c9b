/*
 * Declares the views and the bindable PlanItemViewModel slot of the fragment_plan_item row layout,
 * and offers static inflate and bind factories for that layout. The overloads that take no
 * component pass DataBindingUtil's default component to the ones that do. The view model is stored
 * by FragmentPlanItemBindingImpl's setViewModel.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.profile.plan.PlanItemViewModel;

public abstract class FragmentPlanItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvTaskInterval;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Read by getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected PlanItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected FragmentPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSwitch, TextView tvTaskInterval, TextView tvTaskTime, TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.tvTaskInterval = tvTaskInterval;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTitle = tvTaskTitle;
  }

  public abstract void setViewModel(@Nullable PlanItemViewModel viewModel);

  @Nullable
  public PlanItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_plan_item and returns its binding. With attachToRoot set
    // to true, the row is added to root.
    return ViewDataBinding.<FragmentPlanItemBinding>inflateInternal(inflater, R.layout.fragment_plan_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentPlanItemBinding>inflateInternal(inflater, R.layout.fragment_plan_item, null, false, component);
  }

  public static FragmentPlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if the view came from
    // fragment_plan_item.
    return (FragmentPlanItemBinding)bind(component, view, R.layout.fragment_plan_item);
  }
}
