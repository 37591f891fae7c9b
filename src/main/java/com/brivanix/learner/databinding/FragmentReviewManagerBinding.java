/*
 * Gives typed access to the review manager layout and to a ReviewManagerViewModel variable. The
 * layout holds a bottom action bar, a NoScrollViewPager, two image views and the included header
 * binding. Inflate and bind overloads without a component fall back to DataBindingUtil's default
 * component. All of them end in ViewDataBinding's inflateInternal or bind, with
 * fragment_review_manager as the layout id. A subclass must supply setViewModel and the actual
 * binding work.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.review.ReviewManagerViewModel;
import com.brivanix.learner.weiget.NoScrollViewPager;

public abstract class FragmentReviewManagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityActionBottom;

  @NonNull
  public final NoScrollViewPager fragmentQuestionViewpager;

  /**
   * The included header's own binding, kept alongside the plain view fields.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivMaskLine;

  /**
   * Returned by getViewModel; only a subclass writes it.
   */
  @Bindable
  protected ReviewManagerViewModel mViewModel;

  protected FragmentReviewManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityActionBottom,
      NoScrollViewPager fragmentQuestionViewpager, HeaderBinding header, ImageView ivAudio,
      ImageView ivMaskLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityActionBottom = activityActionBottom;
    this.fragmentQuestionViewpager = fragmentQuestionViewpager;
    this.header = header;
    // Marks the header as contained by this binding right after the assignment, so rebind requests
    // from the header are routed through this binding.
    setContainedBinding(this.header);
    this.ivAudio = ivAudio;
    this.ivMaskLine = ivMaskLine;
  }

  public abstract void setViewModel(@Nullable ReviewManagerViewModel viewModel);

  @Nullable
  public ReviewManagerViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentReviewManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentReviewManagerBinding>inflateInternal(inflater, R.layout.fragment_review_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<FragmentReviewManagerBinding>inflateInternal(inflater, R.layout.fragment_review_manager, null, false, component);
  }

  public static FragmentReviewManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_review_manager layout.
    return (FragmentReviewManagerBinding)bind(component, view, R.layout.fragment_review_manager);
  }
}
