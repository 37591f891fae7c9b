/*
 * Gives typed access to the fragment_question_detail layout: a view pager, the action bar at the
 * bottom, page buttons, a mask image and the included header's own binding. The bound
 * QuestionDetailViewModel is kept in mViewModel. A subclass implements setViewModel, and the
 * static inflate and bind overloads resolve to R.layout.fragment_question_detail.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.question.QuestionDetailViewModel;

public abstract class FragmentQuestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityActionBottom;

  @NonNull
  public final ViewPager fragmentQuestionViewpager;

  /**
   * The included header layout is exposed as its own binding, not as a plain view.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final TextView tvActionAnalysis;

  @NonNull
  public final ImageView tvNextPage;

  @NonNull
  public final ImageView tvPrePage;

  @NonNull
  public final TextView tvReviewReset;

  /**
   * This is the field a subclass's setViewModel stores into. It is null until a view model is set.
   */
  @Bindable
  protected QuestionDetailViewModel mViewModel;

  protected FragmentQuestionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityActionBottom, ViewPager fragmentQuestionViewpager,
      HeaderBinding header, ImageView ivMask, TextView tvActionAnalysis, ImageView tvNextPage,
      ImageView tvPrePage, TextView tvReviewReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityActionBottom = activityActionBottom;
    this.fragmentQuestionViewpager = fragmentQuestionViewpager;
    // The header field must be assigned before setContainedBinding, which receives it.
    this.header = header;
    // Links the header as a child of this binding, so the header's rebind requests are routed
    // through this binding.
    setContainedBinding(this.header);
    this.ivMask = ivMask;
    this.tvActionAnalysis = tvActionAnalysis;
    this.tvNextPage = tvNextPage;
    this.tvPrePage = tvPrePage;
    this.tvReviewReset = tvReviewReset;
  }

  public abstract void setViewModel(@Nullable QuestionDetailViewModel viewModel);

  @Nullable
  public QuestionDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_question_detail and returns its binding, typed as this class. The header
    // binding is created with it.
    return ViewDataBinding.<FragmentQuestionDetailBinding>inflateInternal(inflater, R.layout.fragment_question_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view.
    return ViewDataBinding.<FragmentQuestionDetailBinding>inflateInternal(inflater, R.layout.fragment_question_detail, null, false, component);
  }

  public static FragmentQuestionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from fragment_question_detail.
    return (FragmentQuestionDetailBinding)bind(component, view, R.layout.fragment_question_detail);
  }
}
