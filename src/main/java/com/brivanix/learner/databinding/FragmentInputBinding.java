/*
 * Binds the fragment_input layout to an InputViewModel and exposes twenty of its views as public
 * final fields, among them a CameraX PreviewView. The subclass finds those views in the inflated
 * layout and passes them to the constructor in parameter order. Each field is assigned once there
 * and never replaced. setViewModel is left to the subclass, while getViewModel returns the stored
 * reference. Factory overloads without a component fetch DataBindingUtil's default one and
 * forward, so every path ends in ViewDataBinding's inflateInternal or bind with this layout's id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.brivanix.learner.R;
import com.brivanix.learner.ui.input.InputViewModel;

public abstract class FragmentInputBinding extends ViewDataBinding {
  /**
   * All view fields are final and non-null, so code holding this binding reaches each view
   * directly, without a lookup by id.
   */
  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView focalLength;

  @NonNull
  public final ImageView fragmentInputIvBack;

  @NonNull
  public final ImageView fragmentInputIvTake;

  /**
   * PreviewView is the CameraX view that displays camera frames once a preview use case is
   * connected to it.
   */
  @NonNull
  public final PreviewView fragmentInputPreviewview;

  @NonNull
  public final RelativeLayout fragmentInputRlBack;

  @NonNull
  public final LinearLayout fragmentInputRlTabs;

  @NonNull
  public final RelativeLayout fragmentInputRlTakephotooptions;

  @NonNull
  public final TextView fragmentInputTvHowtake;

  @NonNull
  public final TextView fragmentInputTvInputdocument;

  @NonNull
  public final TextView fragmentInputTvTaketips;

  /**
   * ShapeableImageView is a Material ImageView whose outline shape can be styled, as is also used
   * for ivReviewResult.
   */
  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ShapeableImageView ivReviewResult;

  @NonNull
  public final LinearLayoutCompat llSelectPhoto;

  @NonNull
  public final RelativeLayout llTakePhoto;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvFlashMode;

  @NonNull
  public final TextView tvPhotoNum;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected InputViewModel mViewModel;

  /**
   * Arguments must arrive in the same order as the subclass extracts the mapped views. Swapping
   * two parameters of the same type, such as two TextViews or two RelativeLayouts, would still
   * compile but bind the wrong view to a field.
   */
  protected FragmentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RelativeLayout bottomRl, @NonNull TextView focalLength,
      @NonNull ImageView fragmentInputIvBack, @NonNull ImageView fragmentInputIvTake,
      @NonNull PreviewView fragmentInputPreviewview,
      @NonNull RelativeLayout fragmentInputRlBack, @NonNull LinearLayout fragmentInputRlTabs,
      @NonNull RelativeLayout fragmentInputRlTakephotooptions,
      @NonNull TextView fragmentInputTvHowtake, @NonNull TextView fragmentInputTvInputdocument,
      @NonNull TextView fragmentInputTvTaketips, @NonNull ShapeableImageView ivPhoto,
      @NonNull ShapeableImageView ivReviewResult, @NonNull LinearLayoutCompat llSelectPhoto,
      @NonNull RelativeLayout llTakePhoto, @NonNull RelativeLayout rlHeader,
      @NonNull ConstraintLayout rootView, @NonNull Space space, @NonNull TextView tvFlashMode,
      @NonNull TextView tvPhotoNum) {
    // The base class is set up first with the observable slot count chosen by the subclass; the
    // view fields are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRl = bottomRl;
    this.focalLength = focalLength;
    this.fragmentInputIvBack = fragmentInputIvBack;
    this.fragmentInputIvTake = fragmentInputIvTake;
    this.fragmentInputPreviewview = fragmentInputPreviewview;
    this.fragmentInputRlBack = fragmentInputRlBack;
    this.fragmentInputRlTabs = fragmentInputRlTabs;
    this.fragmentInputRlTakephotooptions = fragmentInputRlTakephotooptions;
    this.fragmentInputTvHowtake = fragmentInputTvHowtake;
    this.fragmentInputTvInputdocument = fragmentInputTvInputdocument;
    this.fragmentInputTvTaketips = fragmentInputTvTaketips;
    this.ivPhoto = ivPhoto;
    this.ivReviewResult = ivReviewResult;
    this.llSelectPhoto = llSelectPhoto;
    this.llTakePhoto = llTakePhoto;
    this.rlHeader = rlHeader;
    this.rootView = rootView;
    this.space = space;
    this.tvFlashMode = tvFlashMode;
    this.tvPhotoNum = tvPhotoNum;
  }

  public abstract void setViewModel(@Nullable InputViewModel viewModel);

  @Nullable
  public InputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this overload and the deprecated one behave
    // alike when no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the view is
    // added to it.
    return ViewDataBinding.<FragmentInputBinding>inflateInternal(inflater, R.layout.fragment_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent to supply layout parameters and nothing to attach.
    return ViewDataBinding.<FragmentInputBinding>inflateInternal(inflater, R.layout.fragment_input, null, false, component);
  }

  public static FragmentInputBinding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_input.
    return (FragmentInputBinding)bind(component, view, R.layout.fragment_input);
  }
}
