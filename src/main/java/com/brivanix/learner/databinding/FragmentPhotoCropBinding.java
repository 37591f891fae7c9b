/*
 * Abstract binding for the photo crop layout, exposing its crop image view and holding the view
 * model for a concrete subclass to store. The static inflate and bind factories all funnel into
 * ViewDataBinding, which builds the concrete binding registered for this layout resource.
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

import com.brivanix.learner.R;
import com.brivanix.learner.ui.PhotoCropViewModel;
import com.brivanix.learner.weiget.crop.LearnCropImageView;

public abstract class FragmentPhotoCropBinding extends ViewDataBinding {
  @NonNull
  public final LearnCropImageView cropPhoto;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected PhotoCropViewModel mViewModel;

  protected FragmentPhotoCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LearnCropImageView cropPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropPhoto = cropPhoto;
  }

  public abstract void setViewModel(@Nullable PhotoCropViewModel viewModel);

  @Nullable
  public PhotoCropViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component, set through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id into the given parent. As with LayoutInflater,
    // attachToRoot decides whether the new view is added to the parent.
    return ViewDataBinding.<FragmentPhotoCropBinding>inflateInternal(inflater, R.layout.fragment_photo_crop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentPhotoCropBinding>inflateInternal(inflater, R.layout.fragment_photo_crop, null, false, component);
  }

  public static FragmentPhotoCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoCropBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout. The cast assumes the view's layout matches;
    // the base bind returns the binding built for it.
    return (FragmentPhotoCropBinding)bind(component, view, R.layout.fragment_photo_crop);
  }
}
