/*
 * Declares the view references and the view-model slot for the fragment_grade_content_item layout,
 * along with static helpers that inflate or bind that layout. Each inflate overload without a
 * component fills in DataBindingUtil's default component and delegates to the overload that takes
 * one, which hands the layout id to ViewDataBinding.inflateInternal; bind does the same for an
 * existing view. A subclass supplies setViewModel and the work of pushing values into the views.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivanix.learner.ui.document.PaperGradContentItemViewModel;
import com.brivanix.learner.weiget.SpannableFoldTextView;

public abstract class FragmentGradeContentItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivGradeFive;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivGradeFour;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivGradeOne;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivGradeThree;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivGradeTwo;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final Space sapce;

  @NonNull
  public final TextView tvAddGrade;

  @NonNull
  public final TextView tvAddGradeTime;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final SpannableFoldTextView tvPaperExercise;

  @Bindable
  protected PaperGradContentItemViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields a subclass will listen to;
   * the views arrive already located in the inflated layout and, being final, stay fixed for the
   * binding's lifetime.
   */
  protected FragmentGradeContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivGradeFive, ShapeableImageView ivGradeFour,
      ShapeableImageView ivGradeOne, ShapeableImageView ivGradeThree,
      ShapeableImageView ivGradeTwo, ImageView ivLine, Space sapce, TextView tvAddGrade,
      TextView tvAddGradeTime, TextView tvLevel, SpannableFoldTextView tvPaperExercise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGradeFive = ivGradeFive;
    this.ivGradeFour = ivGradeFour;
    this.ivGradeOne = ivGradeOne;
    this.ivGradeThree = ivGradeThree;
    this.ivGradeTwo = ivGradeTwo;
    this.ivLine = ivLine;
    this.sapce = sapce;
    this.tvAddGrade = tvAddGrade;
    this.tvAddGradeTime = tvAddGradeTime;
    this.tvLevel = tvLevel;
    this.tvPaperExercise = tvPaperExercise;
  }

  /**
   * Left to a subclass; getViewModel returns whatever mViewModel holds, which is null until it is
   * assigned.
   */
  public abstract void setViewModel(@Nullable PaperGradContentItemViewModel viewModel);

  @Nullable
  public PaperGradContentItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the new view is not added to root; root may be null.
   */
  @NonNull
  public static FragmentGradeContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGradeContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGradeContentItemBinding>inflateInternal(inflater, com.brivanix.learner.R.layout.fragment_grade_content_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentGradeContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGradeContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGradeContentItemBinding>inflateInternal(inflater, com.brivanix.learner.R.layout.fragment_grade_content_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentGradeContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGradeContentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for this view, and the
    // result is cast to this type.
    return (FragmentGradeContentItemBinding)bind(component, view, com.brivanix.learner.R.layout.fragment_grade_content_item);
  }
}
