/*
 * Holds typed references to the views of the fragment_avatar_cut layout and the binding of its
 * included header layout. This binding has no variables, so no view model is stored. Overloads
 * without a component use DataBindingUtil's default component and reach inflateInternal with
 * R.layout.fragment_avatar_cut, while bind wraps a view that is already inflated. The constructor
 * sets each field once and registers the header as a contained binding.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivanix.learner.R;

/**
 * Abstract like the other bindings: a subclass maps the inflated views into these final fields.
 */
public abstract class FragmentAvatarCutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentAvatarIvCancle;

  @NonNull
  public final ImageView fragmentAvatarIvComplete;

  @NonNull
  public final ImageView fragmentAvatarIvHuanyuan;

  @NonNull
  public final RelativeLayout fragmentAvatarRl;

  @NonNull
  public final ShapeableImageView fragmentAvatarSiv;

  /**
   * The binding of the included header layout rather than a view, so its own views are reached
   * through it.
   */
  @NonNull
  public final HeaderBinding header;

  protected FragmentAvatarCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentAvatarIvCancle, ImageView fragmentAvatarIvComplete,
      ImageView fragmentAvatarIvHuanyuan, RelativeLayout fragmentAvatarRl,
      ShapeableImageView fragmentAvatarSiv, HeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAvatarIvCancle = fragmentAvatarIvCancle;
    this.fragmentAvatarIvComplete = fragmentAvatarIvComplete;
    this.fragmentAvatarIvHuanyuan = fragmentAvatarIvHuanyuan;
    this.fragmentAvatarRl = fragmentAvatarRl;
    this.fragmentAvatarSiv = fragmentAvatarSiv;
    this.header = header;
    // Registers the header as a nested binding of this one, so rebinding can be passed on to it.
    setContainedBinding(this.header);
  }

  @NonNull
  public static FragmentAvatarCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvatarCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout joins root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentAvatarCutBinding>inflateInternal(inflater, R.layout.fragment_avatar_cut, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvatarCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvatarCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentAvatarCutBinding>inflateInternal(inflater, R.layout.fragment_avatar_cut, null, false, component);
  }

  public static FragmentAvatarCutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvatarCutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_avatar_cut, because the layout id
    // chooses the binding class.
    return (FragmentAvatarCutBinding)bind(component, view, R.layout.fragment_avatar_cut);
  }
}
