/*
 * Declares the typed binding for the main activity layout. Nine views are exposed as final fields,
 * filled by the concrete subclass from its mapped view array, next to a bindable MainViewModel
 * slot. Static inflate overloads build a new tree from R.layout.activity_main, and bind overloads
 * wrap an existing one. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component. setViewModel is left to the subclass, which turns it into
 * dirty bits and a scheduled pass.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.MainViewModel;
import com.brivanix.learner.weiget.CustomTabView;

/**
 * Binding for R.layout.activity_main: the tab container, the bottom tab bar, the batch bar of
 * the question bank and the filter panel with its mask.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabView activityMainBottombar;

  @NonNull
  public final FrameLayout activityMainFl;

  @NonNull
  public final FrameLayout flFilterRoot;

  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final LinearLayout fragmentReviewBottom;

  @NonNull
  public final ImageView ivMaskLine;

  /**
   * The one view the subclass writes on each pass: both its click command and its selected state
   * come from the view model. It has no id in the layout, so it is mapped through its binding tag
   * rather than the id map.
   */
  @NonNull
  public final TextView tvAllSelectCb;

  @NonNull
  public final TextView tvDelSelectQuestion;

  @NonNull
  public final TextView tvReviewBottom;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Parameters run in alphabetical field order, not layout order, so callers must put each mapped
   * view in its matching position. The three TextViews or the three FrameLayouts could be swapped
   * without any cast failing.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabView activityMainBottombar, FrameLayout activityMainFl, FrameLayout flFilterRoot,
      FrameLayout flMask, LinearLayout fragmentReviewBottom, ImageView ivMaskLine,
      TextView tvAllSelectCb, TextView tvDelSelectQuestion, TextView tvReviewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainBottombar = activityMainBottombar;
    this.activityMainFl = activityMainFl;
    this.flFilterRoot = flFilterRoot;
    this.flMask = flMask;
    this.fragmentReviewBottom = fragmentReviewBottom;
    this.ivMaskLine = ivMaskLine;
    this.tvAllSelectCb = tvAllSelectCb;
    this.tvDelSelectQuestion = tvDelSelectQuestion;
    this.tvReviewBottom = tvReviewBottom;
  }

  /**
   * The subclass stores the model, sets its view-model bit and schedules a pass; the select-all
   * view changes on that pass, not at once.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the deprecated overload with the default component, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only with a non-null root, as with LayoutInflater.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is attached to nothing.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the activity_main layout id, so the view should be the root of a tree
    // inflated from that layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
