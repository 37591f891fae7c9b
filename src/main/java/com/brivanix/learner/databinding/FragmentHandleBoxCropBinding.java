/*
 * Declares the typed view holder for the fragment_handle_box_crop layout, exposing the button row,
 * the crop image view and the included header binding, and holding the bound
 * HandleBoxCropViewModel. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_handle_box_crop. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setViewModel and the view
 * updates.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.input.HandleBoxCropViewModel;
import com.brivanix.learner.weiget.crop.LearnBoxCropImageView;

public abstract class FragmentHandleBoxCropBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBtnAction;

  @NonNull
  public final LearnBoxCropImageView cropPhoto;

  @NonNull
  public final HeaderBinding header;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it unchanged, so
   * it is null until a model is set.
   */
  @Bindable
  protected HandleBoxCropViewModel mViewModel;

  protected FragmentHandleBoxCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBtnAction, LearnBoxCropImageView cropPhoto, HeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtnAction = clBtnAction;
    this.cropPhoto = cropPhoto;
    this.header = header;
    // Registers the included header as a child binding, so its rebinds are driven by this parent
    // binding.
    setContainedBinding(this.header);
  }

  public abstract void setViewModel(@Nullable HandleBoxCropViewModel viewModel);

  @Nullable
  public HandleBoxCropViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHandleBoxCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandleBoxCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree, which the caller must
    // add to a parent itself.
    return ViewDataBinding.<FragmentHandleBoxCropBinding>inflateInternal(inflater, R.layout.fragment_handle_box_crop, null, false, component);
  }

  @NonNull
  public static FragmentHandleBoxCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandleBoxCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHandleBoxCropBinding>inflateInternal(inflater, R.layout.fragment_handle_box_crop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHandleBoxCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandleBoxCropBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for this layout id, so the view must be the root of an inflated
    // fragment_handle_box_crop.
    return (FragmentHandleBoxCropBinding)bind(component, view, R.layout.fragment_handle_box_crop);
  }
}
