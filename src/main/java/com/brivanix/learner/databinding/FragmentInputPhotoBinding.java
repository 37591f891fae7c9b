/*
 * Provides typed access to the crop image view and loading spinner of the fragment_input_photo
 * layout, and holds the InputPhotoViewModel set on it. Every static inflate and bind method ends
 * in ViewDataBinding's inflateInternal or bind with that one layout id. Those library calls return
 * the concrete subclass that implements setViewModel. Callers inflate or bind first, then hand
 * over the view model.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.brivanix.learner.R;
import com.brivanix.learner.ui.input.document.InputPhotoViewModel;
import com.brivanix.learner.weiget.crop.LearnShowBoxImageView;

public abstract class FragmentInputPhotoBinding extends ViewDataBinding {
  @NonNull
  public final LearnShowBoxImageView ivCropView;

  @NonNull
  public final SpinKitView spinKit;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is, so it stays null
   * until a model is set.
   */
  @Bindable
  protected InputPhotoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, passed straight to
   * the base class; the two views arrive already resolved from the inflated layout.
   */
  protected FragmentInputPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LearnShowBoxImageView ivCropView, SpinKitView spinKit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCropView = ivCropView;
    this.spinKit = spinKit;
  }

  public abstract void setViewModel(@Nullable InputPhotoViewModel viewModel);

  @Nullable
  public InputPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInputPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentInputPhotoBinding>inflateInternal(inflater, R.layout.fragment_input_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentInputPhotoBinding>inflateInternal(inflater, R.layout.fragment_input_photo, null, false, component);
  }

  @NonNull
  public static FragmentInputPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_input_photo layout, since the
    // library picks the binding class from that layout.
    return (FragmentInputPhotoBinding)bind(component, view, R.layout.fragment_input_photo);
  }
}
