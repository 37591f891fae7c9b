/*
 * Exposes the views of the header layout as final fields of a binding that declares no variables.
 * The static inflate and bind factories pass R.layout.header and the default or a given component
 * to ViewDataBinding, which creates the concrete binding. FragmentSuggestBinding holds one of
 * these for its included header.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

public abstract class HeaderBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Back area of the header. Like the other view fields, it is set once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final RelativeLayout headerRlBack;

  @NonNull
  public final RelativeLayout headerRoot;

  @NonNull
  public final TextView headerTvCenterTitle;

  @NonNull
  public final TextView headerTvTitle;

  @NonNull
  public final TextView headerTvTitleDesc;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvRight;

  /**
   * Views arrive already located by the subclass; this class only stores them.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerRlBack, RelativeLayout headerRoot, TextView headerTvCenterTitle,
      TextView headerTvTitle, TextView headerTvTitleDesc, ImageView ivRight, LinearLayout llTitle,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerRlBack = headerRlBack;
    this.headerRoot = headerRoot;
    this.headerTvCenterTitle = headerTvCenterTitle;
    this.headerTvTitle = headerTvTitle;
    this.headerTvTitleDesc = headerTvTitleDesc;
    this.ivRight = ivRight;
    this.llTitle = llTitle;
    this.tvRight = tvRight;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the new root is added to
   * root.
   */
  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; it inflates with no parent and without
   * attaching.
   */
  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, null, false, component);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for R.layout.header, so view must be the root of that
    // layout.
    return (HeaderBinding)bind(component, view, R.layout.header);
  }
}
