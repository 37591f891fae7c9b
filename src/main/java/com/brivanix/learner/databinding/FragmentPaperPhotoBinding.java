/*
 * Declares the typed binding for the photo fragment layout. It has one image view field and a
 * bindable view model slot, and its static inflate and bind entry points all resolve the same
 * layout resource. The concrete subclass supplies setViewModel.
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
import com.brivanix.learner.ui.export.PaperPhotoViewModel;

public abstract class FragmentPaperPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @Bindable
  protected PaperPhotoViewModel mViewModel;

  protected FragmentPaperPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    // _localFieldCount is the number of observables the subclass watches; ivImg is stored exactly
    // as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  /**
   * The implementation stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PaperPhotoViewModel viewModel);

  @Nullable
  public PaperPhotoViewModel getViewModel() {
    // Returns the last model that was set, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentPaperPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaperPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaperPhotoBinding>inflateInternal(inflater, R.layout.fragment_paper_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaperPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaperPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not attached to anything.
    return ViewDataBinding.<FragmentPaperPhotoBinding>inflateInternal(inflater, R.layout.fragment_paper_photo, null, false, component);
  }

  public static FragmentPaperPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaperPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects a view inflated from fragment_paper_photo.
    return (FragmentPaperPhotoBinding)bind(component, view, R.layout.fragment_paper_photo);
  }
}
