/*
 * Abstract binding for the photo crop manager layout, exposing a crop image view, a plain image
 * view and the included header's own binding. The constructor stores the views it is handed and
 * ties the header to this binding. The static factories resolve the concrete implementation
 * through ViewDataBinding, as for the other layouts.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.PhotoCropManagerViewModel;
import com.brivanix.learner.weiget.crop.LearnCropImageView;

public abstract class FragmentPhotoCropManagerBinding extends ViewDataBinding {
  @NonNull
  public final LearnCropImageView cropPhoto;

  @NonNull
  public final ImageView fragmentPhotoViewpager;

  @NonNull
  public final HeaderBinding header;

  /**
   * Held for the concrete subclass, which sets it in setViewModel; getViewModel only returns it.
   */
  @Bindable
  protected PhotoCropManagerViewModel mViewModel;

  protected FragmentPhotoCropManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LearnCropImageView cropPhoto, ImageView fragmentPhotoViewpager,
      HeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropPhoto = cropPhoto;
    this.fragmentPhotoViewpager = fragmentPhotoViewpager;
    this.header = header;
    // Registers the header as a contained binding of this one. The subclass then passes
    // invalidation, pending checks, lifecycle owner and execution on to it.
    setContainedBinding(this.header);
  }

  public abstract void setViewModel(@Nullable PhotoCropManagerViewModel viewModel);

  @Nullable
  public PhotoCropManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhotoCropManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoCropManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot follow LayoutInflater rules; the returned binding also owns the
    // nested header binding.
    return ViewDataBinding.<FragmentPhotoCropManagerBinding>inflateInternal(inflater, R.layout.fragment_photo_crop_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoCropManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoCropManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, leaving placement of the root view to the caller.
    return ViewDataBinding.<FragmentPhotoCropManagerBinding>inflateInternal(inflater, R.layout.fragment_photo_crop_manager, null, false, component);
  }

  public static FragmentPhotoCropManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoCropManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this same layout; the result is cast to this abstract type.
    return (FragmentPhotoCropManagerBinding)bind(component, view, R.layout.fragment_photo_crop_manager);
  }
}
