/*
 * Declares the typed binding for the fragment_pending_question layout. It exposes the layout's
 * RecyclerView, the included header binding and the SmartRefreshLayout as final fields, and it
 * holds the bindable view model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_pending_question. The data
 * binding library therefore picks the concrete subclass that fills these fields, not a direct
 * constructor call. Subclasses must implement setViewModel, which stores mViewModel and schedules
 * the rebind that pushes view model data into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.homepage.PendingQuestionViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPendingQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentQuestionRc;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setViewModel runs. getViewModel returns it and the subclass reads it when it
   * applies bindings.
   */
  @Bindable
  protected PendingQuestionViewModel mViewModel;

  protected FragmentPendingQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentQuestionRc, HeaderBinding header, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentQuestionRc = fragmentQuestionRc;
    this.header = header;
    // Registers the header as a child binding so the header's rebind requests are routed through
    // this binding instead of being scheduled on their own.
    setContainedBinding(this.header);
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations must assign mViewModel and mark it dirty, otherwise the views never pick up
   * the new model.
   */
  public abstract void setViewModel(@Nullable PendingQuestionViewModel viewModel);

  @Nullable
  public PendingQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPendingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default DataBindingComponent. With attachToParent true, the inflated
    // root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingQuestionBinding>inflateInternal(inflater, R.layout.fragment_pending_question, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPendingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root gets no layout params generated from a
    // container.
    return ViewDataBinding.<FragmentPendingQuestionBinding>inflateInternal(inflater, R.layout.fragment_pending_question, null, false, component);
  }

  public static FragmentPendingQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_pending_question inflation for the cast to hold.
    return (FragmentPendingQuestionBinding)bind(component, view, R.layout.fragment_pending_question);
  }
}
