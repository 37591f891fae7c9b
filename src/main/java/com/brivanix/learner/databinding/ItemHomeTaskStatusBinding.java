/*
 * Binds the home task status item layout to a HomeTaskStatusViewItemModel. inflate and bind create
 * an instance for R.layout.item_home_task_status, and tvDay and tvToday expose its two text views.
 * A subclass implements setViewModel to store the model and trigger a rebind.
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
import com.brivanix.learner.ui.homepage.home.HomeTaskStatusViewItemModel;

public abstract class ItemHomeTaskStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvToday;

  /**
   * Returned by getViewModel. It is null until setViewModel runs.
   */
  @Bindable
  protected HomeTaskStatusViewItemModel mViewModel;

  protected ItemHomeTaskStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDay, TextView tvToday) {
    // _localFieldCount sizes the table of observable slots that the subclass registers into.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvToday = tvToday;
  }

  public abstract void setViewModel(@Nullable HomeTaskStatusViewItemModel viewModel);

  @Nullable
  public HomeTaskStatusViewItemModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeTaskStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is true, the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTaskStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTaskStatusBinding>inflateInternal(inflater, R.layout.item_home_task_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTaskStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTaskStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemHomeTaskStatusBinding>inflateInternal(inflater, R.layout.item_home_task_status, null, false, component);
  }

  public static ItemHomeTaskStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTaskStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_home_task_status.
    return (ItemHomeTaskStatusBinding)bind(component, view, R.layout.item_home_task_status);
  }
}
