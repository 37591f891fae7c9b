/*
 * Holds typed references to the views of the fragment_answer_input layout and the bound
 * InputAnswerViewModel, and offers static factories that inflate or bind that layout through
 * ViewDataBinding. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call inflateInternal with
 * R.layout.fragment_answer_input. bind wraps a view that is already inflated. A subclass fills the
 * view fields once in the constructor and must implement setViewModel, which stores the model that
 * getViewModel returns.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.input.InputAnswerViewModel;

/**
 * Abstract because the update logic lives in FragmentAnswerInputBindingImpl, which maps the
 * inflated views into these final fields and implements setViewModel.
 */
public abstract class FragmentAnswerInputBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView focalLength;

  @NonNull
  public final ImageView fragmentInputIvBack;

  @NonNull
  public final ImageView fragmentInputIvTake;

  @NonNull
  public final PreviewView fragmentInputPreviewview;

  @NonNull
  public final RelativeLayout fragmentInputRlBack;

  @NonNull
  public final LinearLayout fragmentInputRlTabs;

  @NonNull
  public final RelativeLayout fragmentInputRlTakephotooptions;

  @NonNull
  public final TextView fragmentInputTvInputdocument;

  @NonNull
  public final ImageView ivReviewResult;

  @NonNull
  public final LinearLayoutCompat llDocPhoto;

  @NonNull
  public final LinearLayoutCompat llSelectPhoto;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvFlashMode;

  @Bindable
  protected InputAnswerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and every view
   * argument must already be cast to its declared type by the caller.
   */
  protected FragmentAnswerInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomRl, TextView focalLength, ImageView fragmentInputIvBack,
      ImageView fragmentInputIvTake, PreviewView fragmentInputPreviewview,
      RelativeLayout fragmentInputRlBack, LinearLayout fragmentInputRlTabs,
      RelativeLayout fragmentInputRlTakephotooptions, TextView fragmentInputTvInputdocument,
      ImageView ivReviewResult, LinearLayoutCompat llDocPhoto, LinearLayoutCompat llSelectPhoto,
      RelativeLayout rlHeader, ConstraintLayout rootView, Space space, TextView tvFlashMode) {
    // The base constructor has to run first so that the binding is tied to _root before any field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRl = bottomRl;
    this.focalLength = focalLength;
    this.fragmentInputIvBack = fragmentInputIvBack;
    this.fragmentInputIvTake = fragmentInputIvTake;
    this.fragmentInputPreviewview = fragmentInputPreviewview;
    this.fragmentInputRlBack = fragmentInputRlBack;
    this.fragmentInputRlTabs = fragmentInputRlTabs;
    this.fragmentInputRlTakephotooptions = fragmentInputRlTakephotooptions;
    this.fragmentInputTvInputdocument = fragmentInputTvInputdocument;
    this.ivReviewResult = ivReviewResult;
    this.llDocPhoto = llDocPhoto;
    this.llSelectPhoto = llSelectPhoto;
    this.rlHeader = rlHeader;
    this.rootView = rootView;
    this.space = space;
    this.tvFlashMode = tvFlashMode;
  }

  public abstract void setViewModel(@Nullable InputAnswerViewModel viewModel);

  @Nullable
  public InputAnswerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAnswerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root is used
    // only to resolve the layout parameters of the layout's top view.
    return ViewDataBinding.<FragmentAnswerInputBinding>inflateInternal(inflater, R.layout.fragment_answer_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnswerInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the top view's layout parameters are not resolved against any
    // container and the result is not attached.
    return ViewDataBinding.<FragmentAnswerInputBinding>inflateInternal(inflater, R.layout.fragment_answer_input, null, false, component);
  }

  public static FragmentAnswerInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswerInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_answer_input, because the layout
    // id passed here chooses the binding class.
    return (FragmentAnswerInputBinding)bind(component, view, R.layout.fragment_answer_input);
  }
}
