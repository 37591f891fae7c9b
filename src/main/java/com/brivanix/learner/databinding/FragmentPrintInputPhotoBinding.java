/*
 * Declares the photo ImageView, the SpinKitView and the bindable InputPrintPhotoViewModel slot of
 * the fragment_print_input_photo layout, plus static inflate and bind factories tied to that
 * layout. The factories that take no component pass DataBindingUtil's default component to the
 * overloads that do. setViewModel is left to a subclass.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.brivanix.learner.R;
import com.brivanix.learner.ui.input.document.InputPrintPhotoViewModel;

public abstract class FragmentPrintInputPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShowView;

  @NonNull
  public final SpinKitView spinKit;

  /**
   * Returned by getViewModel and assigned by the subclass's setViewModel.
   */
  @Bindable
  protected InputPrintPhotoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected FragmentPrintInputPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivShowView, SpinKitView spinKit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShowView = ivShowView;
    this.spinKit = spinKit;
  }

  public abstract void setViewModel(@Nullable InputPrintPhotoViewModel viewModel);

  @Nullable
  public InputPrintPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrintInputPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintInputPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot set to true,
    // the view is added to root.
    return ViewDataBinding.<FragmentPrintInputPhotoBinding>inflateInternal(inflater, R.layout.fragment_print_input_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrintInputPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintInputPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached to anything.
    return ViewDataBinding.<FragmentPrintInputPhotoBinding>inflateInternal(inflater, R.layout.fragment_print_input_photo, null, false, component);
  }

  public static FragmentPrintInputPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintInputPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_print_input_photo.
    return (FragmentPrintInputPhotoBinding)bind(component, view, R.layout.fragment_print_input_photo);
  }
}
