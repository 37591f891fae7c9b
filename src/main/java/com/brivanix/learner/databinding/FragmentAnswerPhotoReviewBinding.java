/*
 * Holds typed references to the views of fragment_answer_photo_review, the binding of its included
 * header layout, and the bound AnswerPhotoViewModel. It offers the same static factories as the
 * other bindings: overloads without a component use DataBindingUtil's default component and reach
 * inflateInternal with R.layout.fragment_answer_photo_review. The constructor registers the header
 * binding as contained, so the subclass can pass invalidation, pending checks and lifecycle owner
 * on to it. setViewModel is left to the subclass, which writes the model that getViewModel
 * returns.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.export.AnswerPhotoViewModel;

public abstract class FragmentAnswerPhotoReviewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager banner;

  @NonNull
  public final RelativeLayout fragmentReviewBottom;

  /**
   * The binding of the included header layout, not a plain view. It is rebound together with this
   * binding.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView ivMaskLine;

  @NonNull
  public final TextView tvAllSelectCb;

  @NonNull
  public final TextView tvReviewBottom;

  @Bindable
  protected AnswerPhotoViewModel mViewModel;

  /**
   * The header argument must already be a HeaderBinding taken from the included layout's slot.
   */
  protected FragmentAnswerPhotoReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager banner, RelativeLayout fragmentReviewBottom,
      HeaderBinding header, ImageView ivMaskLine, TextView tvAllSelectCb, TextView tvReviewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.fragmentReviewBottom = fragmentReviewBottom;
    this.header = header;
    // Marks this binding as the header's container, so updates to the nested binding go through
    // this one.
    setContainedBinding(this.header);
    this.ivMaskLine = ivMaskLine;
    this.tvAllSelectCb = tvAllSelectCb;
    this.tvReviewBottom = tvReviewBottom;
  }

  public abstract void setViewModel(@Nullable AnswerPhotoViewModel viewModel);

  @Nullable
  public AnswerPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAnswerPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAnswerPhotoReviewBinding>inflateInternal(inflater, R.layout.fragment_answer_photo_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnswerPhotoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentAnswerPhotoReviewBinding>inflateInternal(inflater, R.layout.fragment_answer_photo_review, null, false, component);
  }

  public static FragmentAnswerPhotoReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswerPhotoReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_answer_photo_review.
    return (FragmentAnswerPhotoReviewBinding)bind(component, view, R.layout.fragment_answer_photo_review);
  }
}
